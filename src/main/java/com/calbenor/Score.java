/*
 * Shows the result of a finished quiz. It reads the score, quiz id and title from the launching
 * intent, marks that quiz in the local database, and shows the score as a percentage with a rating
 * label. It also starts MyService with the user id, quiz id and score. Its controls lead to the
 * main menu, to two social pages in WebActivity, to the feedback screen for this quiz, or back to
 * the previous screen.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import custom.fonts.BaseActivity;

public class Score extends BaseActivity {
	/**
	 * Score as text; it must parse as a number, since it is passed to Double.parseDouble.
	 */
	String scores;
	TextView textView;
	Button button,btnfeed,btnretry,btnmenu;
	ImageView imageViewfb,imageViewtwit;
	DataBaseHelper helper;
	String qid;
	String title;
	private static final String TAG = "Score";
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzesectionscore1);
		textView=(TextView)findViewById(R.id.textView2);
		button=(Button)findViewById(R.id.button1);
		btnfeed=(Button)findViewById(R.id.buttonfeedback);
		btnretry=(Button)findViewById(R.id.buttonretry);
		btnmenu=(Button)findViewById(R.id.button5);
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		

		helper=new DataBaseHelper(this);
		

		 Bundle extras = getIntent().getExtras();
		    // The intent must carry extras; a launch without them throws NullPointerException
		    // here.
		    scores = extras.getString("scores");
		    qid=extras.getString("qid");
		    title=extras.getString("title");
		//update qid when quiz is completed..
		    helper.updateHimanshuById(qid,"1");
		   

			btnmenu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(Score.this,MainActivity.class);
					// The menu starts on top without finishing this screen, so Back returns here.
					startActivity(intent);
				}
			});
		    imageViewfb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(Score.this,WebActivity.class);
					intent.putExtra("key", "https://www.facebook.com/examplequizpage");
					startActivity(intent);
				}
			});
		    imageViewtwit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(Score.this,WebActivity.class);
					intent.putExtra("key", "https://twitter.com/examplequizpage");
					startActivity(intent);
				}
			});
		    btnfeed.setOnClickListener(new View.OnClickListener()
		    {

				@Override
				public void onClick(View v) {
					Intent intent=new Intent(Score.this,Feedback.class);
					// The quiz id goes under the key qid1, together with the title.
					intent.putExtra("qid1", qid);
					intent.putExtra("title", title);
					startActivity(intent);
				}
			});
		    btnretry.setOnClickListener(new View.OnClickListener()
		    {

				@Override
				public void onClick(View v) {
					// Retry only closes this screen, returning to whatever launched it.
					finish();
				}
			});
		    textView.setText(scores+"%");
		    double value = Double.parseDouble(scores);  
		    // The cast truncates toward zero, so 40.9 becomes 40 and is rated Poor, and 80.5
		    // becomes 80 and is rated Great.
		    int  m = (int)value; 
		    
		    Log.d(TAG, "check int val :: "+m);
			        // Once the score is truncated, the bands cover 0 to 100 with no gaps. A value
			        // below 0 or above 100 matches none, and the button keeps its layout text.
			        // Example: "72.5" gives 72, which falls in 61 to 80 and shows Great.
			        if(m >= 0 && m <= 40){
			        	Log.d(TAG, "poor");
		            	button.setText("Poor");
		            }
			        else if(41 <= m && m<= 60){
			        	Log.d(TAG, "good");
		            	button.setText("Good");
		            }
		            else if(61 <= m && m<=80){
		            	Log.d(TAG, "great");
		            	button.setText("Great");
		            }
		            else if(81 <= m&& m<= 100){
		            	Log.d(TAG, "Excellent");
		            	button.setText("Excellent");
		            }
			        
			        
		    
		    // onCreate already runs on the UI thread, so runOnUiThread executes this block
		    // immediately rather than posting it.
		    runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Intent intent=new Intent(Score.this,MyService.class);
					SavePref pref=new SavePref();
					pref.SavePref(Score.this);
					// The user id comes from the saved preferences, not from the intent.
					intent.putExtra("id", pref.getId());
					intent.putExtra("qid", qid);
					intent.putExtra("score", scores);
					
					startService(intent);
				}
			});
		    
	}
}
