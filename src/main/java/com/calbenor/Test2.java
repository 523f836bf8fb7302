/*
 * Debug screen that walks every stored question set. For each set, it logs the text of the
 * questions the helper returns for that set and the value "0". Nothing is shown beyond the test
 * layout; all output goes to the log.
 */
package com.calbenor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionSetId;
import com.cyrizo.DataBaseHelper;

import java.util.ArrayList;

public class Test2 extends Activity {

	private static final String TAG = "Test2";
	DataBaseHelper helper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		helper = new DataBaseHelper(Test2.this);
		
		ArrayList<ItemQuestionSetId> arr = helper.getQuestionSetId();

		for (int i = 0; i < arr.size(); i++) {
			
			ArrayList<ItemQuestion> mQuestions = helper
					.getQuestionsByQuestionSetIdANDIsFinished(arr.get(i).getId(), "0");

			for (int j = 0; j < mQuestions.size(); j++) {

				Log.d(TAG, "arrayList " + mQuestions.get(j).getQuestion());
			}
		}
		
	}
}
