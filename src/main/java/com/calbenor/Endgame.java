/*
 * Ends a quiz by showing, for three question categories, whether every question in each is
 * flagged, and then passes the score on to Score. It reads scores, qid and title from the
 * launching intent. For each category it compares the number of all questions for qid with the
 * number DataBaseHelper returns for flag "1", and sets the matching check button to checkactive or
 * checkinactive. Submit goes straight to Score when all three match and asks for confirmation
 * otherwise; either way, the same three extras are passed on.
 */
package com.calbenor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class Endgame extends BaseActivity {
	private static final String TAG="Endgame";
	Button btnsub,buttoncheckClosebook,buttoncheckOpenBook,buttoncheckNumarsy;
	ImageView imageViewfb;
	ImageView imageViewtwit;


	String title, qid;
	DataBaseHelper  helper;
	String scores;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzeoneend);
		btnsub=(Button)findViewById(R.id.buttonsubmit);
		buttoncheckOpenBook=(Button)findViewById(R.id.buttoncheck);
		buttoncheckClosebook=(Button)findViewById(R.id.buttoncheck1);
		buttoncheckNumarsy=(Button)findViewById(R.id.buttoncheck2);

		// scores, qid and title are forwarded unchanged to Score; qid also selects the questions
		// counted below.
		Bundle extras = getIntent().getExtras(); 
		scores = extras.getString("scores");
		qid = extras.getString("qid");
		title = extras.getString("title");
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Endgame.this,WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/examplepage");	
				startActivity(intent);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Endgame.this,WebActivity.class);
				intent.putExtra("key", "https://twitter.com/examplepage");	
				startActivity(intent);

			}
		});

		helper=new DataBaseHelper(this);
		// Categories "14", "15" and "16" feed buttoncheckOpenBook, buttoncheckClosebook and
		// buttoncheckNumarsy respectively, matching the flagged lists below.
		ArrayList<ItemQuestion> arrayListAllOpenBook=helper.getQuestionsByIdANDCategoryId(qid,"14");
		ArrayList<ItemQuestion> arrayListAllCloseBook=helper.getQuestionsByIdANDCategoryId(qid,"15");
		ArrayList<ItemQuestion> arrayListAllNumrasy=helper.getQuestionsByIdANDCategoryId(qid,"16");

		ArrayList<ItemQuestion> arrayListCheckIsCheckedTrueOpenBook=helper.getQuestionsByOpenCloseNumeracy(qid,"14","1");
		ArrayList<ItemQuestion> arrayListCheckIsCheckedTrueCloseBook=helper.getQuestionsByOpenCloseNumeracy(qid,"15","1");
		ArrayList<ItemQuestion> arrayListCheckIsCheckedTrueNumrasy=helper.getQuestionsByOpenCloseNumeracy(qid,"16","1");



		// These defaults are always replaced by the if/else blocks below, each of which sets its
		// button one way or the other.
		buttoncheckOpenBook.setBackgroundResource(R.drawable.checkinactive);
		buttoncheckClosebook.setBackgroundResource(R.drawable.checkinactive);
		buttoncheckNumarsy.setBackgroundResource(R.drawable.checkinactive);


		// Only counts are compared. 5 questions with 5 flagged gives checkactive, 5 with 3 flagged
		// gives checkinactive, and a category with no questions gives 0 == 0, so it shows active.
		if(arrayListAllOpenBook.size()==arrayListCheckIsCheckedTrueOpenBook.size())
		{
			buttoncheckOpenBook.setBackgroundResource(R.drawable.checkactive);
		}
		else
		{
			buttoncheckOpenBook.setBackgroundResource(R.drawable.checkinactive);
		}
		if(arrayListAllCloseBook.size()==arrayListCheckIsCheckedTrueCloseBook.size())
		{
			buttoncheckClosebook.setBackgroundResource(R.drawable.checkactive);
		}
		else
		{
			buttoncheckClosebook.setBackgroundResource(R.drawable.checkinactive);
		}
		if(arrayListAllNumrasy.size()==arrayListCheckIsCheckedTrueNumrasy.size())
		{
			buttoncheckNumarsy.setBackgroundResource(R.drawable.checkactive);
		}
		else
		{
			buttoncheckNumarsy.setBackgroundResource(R.drawable.checkinactive);
		}
		// all three sections fully answered
		final boolean allAnswered=arrayListAllOpenBook.size()==arrayListCheckIsCheckedTrueOpenBook.size()
				&& arrayListAllCloseBook.size()==arrayListCheckIsCheckedTrueCloseBook.size()
				&& arrayListAllNumrasy.size()==arrayListCheckIsCheckedTrueNumrasy.size();
		// allAnswered is computed once in onCreate, so the choice between going straight to Score
		// and asking first reflects the database as it was when this screen was created.
		btnsub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Log.d("check","check"+ buttoncheckClosebook.getBackground());
				if(allAnswered)
				{

					Intent intent=new Intent(Endgame.this,Score.class);
					intent.putExtra("scores", scores);
					intent.putExtra("title",title);
					intent.putExtra("qid",qid);
					startActivity(intent);
					// finish removes this screen, so going back from Score does not return here.
					finish();
				}

				else{
					AlertDialog.Builder alert = new AlertDialog.Builder(Endgame.this);
					alert.setTitle("Are you sure you want to submit your score? Not all of the questions have been answered");


					// Yes repeats the direct path with the same extras and also finishes this
					// screen; No only closes the dialog and leaves the screen open.
					alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							Intent intent=new Intent(Endgame.this,Score.class);
							intent.putExtra("scores", scores);
							intent.putExtra("title",title);
							intent.putExtra("qid",qid);
							startActivity(intent);
							finish();
						}
					});

					alert.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					});

					alert.show();



				}
			}
		});

	}

}
