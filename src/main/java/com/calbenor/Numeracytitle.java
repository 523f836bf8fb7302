/*
 * Lists the questions of one section. The section id arrives in the launching intent, the question
 * rows come from the local database through DataBaseHelper, and Numeracytitleadapter turns each
 * question into a clickable row. Two header icons open fixed pages in WebActivity.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.util.ArrayList;

public class Numeracytitle extends BaseActivity {
	ListView lv1;
	ArrayList<String>list =new ArrayList<String>();
	ArrayList<ItemQuestion>itemQuestions;
	DataBaseHelper helper;
	ImageView imageViewfb,imageViewtwit;
String section_id;
	public static final String TAG = "Numeracytitle";
	int count=0;
	ArrayList<ItemQuestion>arr1itemQuestions=new ArrayList<ItemQuestion>();
	Button button;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numeracychapterstitle);
		util.redirectSystemStreams();
		Bundle bundle=getIntent().getExtras();
		// The section id is read from the "keybnf" extra, and it alone selects which questions
		// appear.
		section_id=bundle.getString("keybnf");
		Log.d(TAG, "section id"+section_id);
		helper=new DataBaseHelper(this);

		lv1=(ListView)findViewById(R.id.listView1);
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		// Both icon handlers follow the same pattern: they start WebActivity with the page address
		// passed under the "key" extra.
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Numeracytitle.this, WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/samplequizpage");
				startActivity(intent);
				}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Numeracytitle.this, WebActivity.class);
				intent.putExtra("key", "https://twitter.com/samplequizpage");
				startActivity(intent);
				}
		});
		// The query runs on the UI thread during onCreate, and the returned list goes to the
		// adapter as is, so the row count equals this list's size.
		itemQuestions=helper.getQuestionsBySectionId(section_id);	
		lv1.setAdapter(new Numeracytitleadapter(this, itemQuestions));

	}



}
