/*
 * Debug screen that loads the questions stored under the fixed id "269" through DataBaseHelper. It
 * writes each question's category name and text to the log. StrictMode is set to log thread-policy
 * violations rather than block them.
 */
package com.calbenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import java.util.ArrayList;

public class Test extends Activity {

	String id,question_set_id, section_id,content1,content2,content3,content4,time_stamp;
	DataBaseHelper helper;
	private static final String TAG = "Test";
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll()
				.penaltyLog().build();
		StrictMode.setThreadPolicy(policy);
		
		helper = new DataBaseHelper(Test.this);

		ArrayList<ItemQuestion> arrQue = helper.getQuestionsByQuestionId("269");

		// An empty result writes nothing to the log.
		for (int i = 0; i < arrQue.size(); i++) {
			Log.d(TAG, "hello1111  ");
			Log.d(TAG, "hello kkk11 "+arrQue.get(i).getQuestion_category_name());
			Log.d(TAG, "hello kkk222 "+arrQue.get(i).getQuestion());
			
		}
		
		
		
		
	}
}
