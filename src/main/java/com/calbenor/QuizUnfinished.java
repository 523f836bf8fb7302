/*
 * Shows the question sets stored with the flag "0" in a ListView through QuizUnfinishedAdapter;
 * "0" is the same value Quizsectionopen writes when a set is first opened. The screen also has a
 * breadcrumb header and two image buttons that open WebActivity with a page address passed as the
 * "key" string extra.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;
import com.zalvenex.utils.ShowMsg;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class QuizUnfinished extends BaseActivity{
	ImageView imageViewfb,imageViewtwit;
TextView textView;
ListView listView;
private static final String TAG = "QuizUnfinished";
DataBaseHelper helper;
ArrayList<ItemQuestion> arrayList;
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.quizzes1);
	
	
	textView=(TextView)findViewById(R.id.textView1);
	listView=(ListView)findViewById(R.id.listView111);
	textView.setText("Quizzes"+"/"+"Unfinished");
	helper=new DataBaseHelper(QuizUnfinished.this);
	
	imageViewfb=(ImageView)findViewById(R.id.imageView1);
	imageViewtwit=(ImageView)findViewById(R.id.imageView2);
	
	// Both social icons follow one pattern: WebActivity receives the page to load as the "key"
	// extra.
	imageViewfb.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent i1=new Intent(QuizUnfinished.this,WebActivity.class);
			i1.putExtra("key", "https://www.facebook.com/examplepage");
			startActivity(i1);
		}
	});

	imageViewtwit.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent i1=new Intent(QuizUnfinished.this,WebActivity.class);
			i1.putExtra("key", "https://twitter.com/examplepage");
			startActivity(i1);
		}
	});
	// The "0" argument selects sets by their stored flag, and the loop logs each set's id and
	// title for tracing.
	ArrayList<ItemHimanshu> arrayList1=helper.getQuestionHimanshu("0");
	for (int i = 0; i < arrayList1.size(); i++) {
		Log.d(TAG, "arrayList "+arrayList1.get(i).getQuestion_set_id());
		Log.d(TAG, "arrayList title "+arrayList1.get(i).getQuestion_set_title());
	}
	// A null result shows a dialog instead of binding the list, while an empty list still gets an
	// adapter that simply has no rows.
	if(arrayList1==null){
		new ShowMsg().createDialog(QuizUnfinished.this,"No Finished Questions");
	}else{
		listView.setAdapter(new QuizUnfinishedAdapter(QuizUnfinished.this, arrayList1));
	}
	
}
}
