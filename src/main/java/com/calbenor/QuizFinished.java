/*
 * Shows a result list after a quiz. It reuses the quizzes1 layout, wires the two header icons to
 * open pages in WebActivity, and fills the list from the local database.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class QuizFinished extends BaseActivity {
ListView listView;
ArrayList<ItemQuestion>arrayList;
DataBaseHelper helper;
ImageView imageViewfb,imageViewtwit;

	private static final String TAG = "QuizFinished";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzes1);
		listView=(ListView)findViewById(R.id.listView111);
		helper=new DataBaseHelper(this);
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		// Icon handling matches the other screens: the page address goes to WebActivity under the
		// "key" extra.
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(QuizFinished.this, WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/samplequizpage");
				startActivity(intent);
				}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(QuizFinished.this, WebActivity.class);
				intent.putExtra("key", "https://twitter.com/samplequizpage");
				startActivity(intent);
				}
		});
		// The helper is queried with the fixed argument "1", so this screen shows the same records
		// whichever quiz was taken. The list size is logged before the adapter receives the list.
		ArrayList<ItemHimanshu>itemHimanshus= helper.getQuestionHimanshu("1");
		Log.d(TAG, "itemHimanshus itemHimanshus " +itemHimanshus.size());
		listView.setAdapter(new QuizFinishedAdapter(this, itemHimanshus));
		
	}



}
