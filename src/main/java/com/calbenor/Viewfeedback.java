/*
 * Shows one piece of feedback text, passed in the launching intent under the key catname, with an
 * OK button that closes the screen.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class Viewfeedback extends BaseActivity {
	
	Button buttonok;
	TextView textViewfeedback;
	DataBaseHelper helper;
	ArrayList<ItemQuestion> array;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewfeedback);
		 helper=new DataBaseHelper(this);
		textViewfeedback=(TextView)findViewById(R.id.textViewffffff);
		buttonok=(Button)findViewById(R.id.buttonok);

		Intent intent=getIntent();
		Bundle bundle=intent.getExtras();
		// The intent must carry extras. feedbackbnf sends its feedback text under this key. A
		// missing key yields null, which leaves the text view empty.
		String feed=bundle.getString("catname");
		buttonok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		textViewfeedback.setText(feed);
		
			
			
	}

}
