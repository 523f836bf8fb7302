/*
 * Shows a question's section name and text, both passed in the launching intent along with its
 * feedback text. Tapping the question text opens Viewfeedback and hands the feedback over under
 * the catname key that Viewfeedback reads.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class feedbackbnf extends BaseActivity {

	TextView textViewse1, textViewse2;
	String feedback,questionName;
	DataBaseHelper helper;
	ArrayList<ItemQuestion> itemQuestions;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bnffeedback);
		textViewse1 = (TextView) findViewById(R.id.textViewse1);
		textViewse2 = (TextView) findViewById(R.id.textViewse2);
		helper=new DataBaseHelper(this);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String name = bundle.getString("categoryName");
		questionName=bundle.getString("questionName");
		// The feedback is kept in a field so the click listener can read it after onCreate
		// returns.
		feedback=bundle.getString("feedback");
		
		textViewse1.setText("Section:" + name);
		textViewse2.setText(questionName);
// Only the question line reacts to taps; the section line is for display only.
textViewse2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(feedbackbnf.this,Viewfeedback.class);
				intent.putExtra("catname", feedback);
				startActivity(intent);
			}
		});

	
	}

}
