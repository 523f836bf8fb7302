/*
 * Runs one question set as a step-through quiz: onCreate loads the set's questions from
 * DataBaseHelper by the "key2" id, records the set with flag "0" and shows the first question.
 * count is the shared cursor into itemQuestions, and size is the last valid index. The Next, Skip
 * and Previous buttons move count and redraw through setQuestion, and Next or Skip on the last
 * question opens Endgame with a score. setQuestion fills four radio buttons and installs listeners
 * that write the result of each pick back to the database, where the score is later counted from.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionOptions;
import com.cyrizo.DataBaseHelper;
import com.zalvenex.utils.ScorePercent;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.util.ArrayList;

public class Quizsectionopen extends BaseActivity {

	ListView lv1;
	Button nxtbtn, prevbtn,quesbtn;
	ArrayList<ItemQuestion> itemQuestions;
	TextView textView,textViewtitle;
	ImageView imageViewfb, imageViewtwit;
	RadioGroup radioGroup;
	RadioButton radioButton1,radioButton2,radioButton3,radioButton4;
	/**
	 * Index of the last question (list size minus one), not the number of questions.
	 */
	int size;
	int val;
	String qid;
	String qtitle;

	private static final String TAG = "Quizsectionopen";

	DataBaseHelper helper;
	ArrayList<String> right = new ArrayList<String>();
	/**
	 * Index of the question on screen, kept within 0..size by the button guards.
	 */
	int count = 0;
	/**
	 * Set true by any option listener and reset by setQuestion. Next advances only when it is
	 * true, Skip only when it is false.
	 */
	boolean answered = false;
	boolean skipped=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzesectionopen1);
		util.redirectSystemStreams();

		lv1 = (ListView) findViewById(R.id.listView1);
		nxtbtn = (Button) findViewById(R.id.button2);
		prevbtn = (Button) findViewById(R.id.button1);
		quesbtn = (Button) findViewById(R.id.buttonque);

		textView = (TextView) findViewById(R.id.textView2);
		textViewtitle = (TextView) findViewById(R.id.textViewtitle);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		radioButton1 = (RadioButton) findViewById(R.id.radio0);
		radioButton2 = (RadioButton) findViewById(R.id.radio1);
		radioButton3 = (RadioButton) findViewById(R.id.radio2);
		radioButton4 = (RadioButton) findViewById(R.id.radio3);

		helper = new DataBaseHelper(Quizsectionopen.this);

		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizsectionopen.this, WebActivity.class);
				i1.putExtra("key", "https://www.facebook.com/examplepage");
				startActivity(i1);
			}
		});

		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizsectionopen.this, WebActivity.class);
				i1.putExtra("key", "https://twitter.com/examplepage");
				startActivity(i1);
			}
		});

		Bundle bundle = getIntent().getExtras();
		// Extra names come from Quizone: "key2" carries the set id and "key3" the title.
		qid = bundle.getString("key2");
		qtitle = bundle.getString("key3");
		Log.d(TAG, "qid :: " + qid);
		Log.d(TAG, "qtitle :: " + qtitle);
		itemQuestions = helper.getQuestionsById(qid);
		// The "0" flag is the same value QuizUnfinished passes to getQuestionHimanshu, so a set
		// opened here appears in that list.
		helper.insertQuestoinHimanshu(qid,qtitle,"0");
		// Example: 10 questions give size 9, so valid counts are 0..9. An empty set gives -1,
		// leaving no question at index 0 for the first setQuestion call.
		size = itemQuestions.size() - 1;
		Log.d(TAG, "length :: " + size);

		setQuestion(count);

		// skips ahead only while the current question is unanswered
		quesbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// skipped marks the skip path, and the other two buttons clear it.
				skipped=true;
				if (size < count) {
				} else if (count == size) {
					Log.d(TAG, "next btn if 1 ");
					// The score compares the rows the helper returns for this set with "1" against
					// size+1 questions; with 10 questions and 7 such rows, getPercentage receives
					// 7 and 10. On the last question this path runs without checking answered.
					ArrayList<ItemQuestion> items = helper.getQuestionsByQuestionSetIdANDIsFinished(qid, "1");
					Double data= new ScorePercent().getPercentage(items.size(), (size+1));
					Intent intent = new Intent(Quizsectionopen.this, Endgame.class);
					intent.putExtra("scores", String.valueOf(data));
					intent.putExtra("title", qtitle);
					intent.putExtra("qid", qid);
					startActivity(intent);
					// finish removes this screen, so backing out of Endgame does not return to the
					// quiz.
					finish();
				} else {
					Log.d(TAG, "next btn if 2 ");
					prevbtn.setBackgroundResource(R.drawable.back);
					if(answered==false){
						count++;
						setQuestion(count);
					}


				}
				
			}
		});

		nxtbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				skipped=false;
				if (size < count) {
					Log.d(TAG, "next btn else call");
				} else if (count == size) {
					Log.d(TAG, "next btn if 1 ");
					ArrayList<ItemQuestion> items = helper.getQuestionsByQuestionSetIdANDIsFinished(qid, "1");
					Double data= new ScorePercent().getPercentage(items.size(), (size+1));
					Intent intent = new Intent(Quizsectionopen.this, Endgame.class);
					intent.putExtra("scores", String.valueOf(data));
					intent.putExtra("title", qtitle);
					intent.putExtra("qid", qid);
					startActivity(intent);
					finish();
				} else {
					Log.d(TAG, "next btn if 2 ");
					prevbtn.setBackgroundResource(R.drawable.back);
					// This is the inverse of the skip button: Next advances only after an option
					// was checked for the current question (answered true).
					if(answered==false){
					} else {
						count++;
						setQuestion(count);
					}


				}
	
			}
		});

		prevbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Log.d(TAG, "prev cl ");
				skipped=false;
				// At the first question Previous stays put. Otherwise it steps back, and
				// setQuestion re-marks the earlier question as unanswered in the database.
				if (count == 0) {
					Log.d(TAG, "sic1 :" + count);
					prevbtn.setBackgroundResource(R.drawable.back);
				} else {
					count--;
					Log.d(TAG, "sic2 :" + count);
					setQuestion(count);
				}

			}
		});

	}
	
	
	/**
	 * Shows the question at questionIndex and rewires the four options. The index must lie within
	 * itemQuestions and the question must have at least four options, since get(0) through get(3)
	 * are read directly.
	 */
	private void setQuestion(int questionIndex) {
		
		// clearCheck can fire the listeners left over from the previous question, which set answered
		// true and mark that question. Resetting answered on the following line is therefore what
		// leaves the new question unanswered.
		radioGroup.clearCheck();
		answered = false;
		if(skipped==true){
		runOnUiThread(new Runnable() {
			public void run() {
		}
	});
		}
		radioButton1.setFocusable(false);
		radioButton2.setFocusable(false);
		radioButton3.setFocusable(false);
		radioButton4.setFocusable(false);

		radioButton1.setSelected(false);
		radioButton2.setSelected(false);
		radioButton3.setSelected(false);
		radioButton4.setSelected(false);
		
		Log.d("", "itemQuestionsgggggg"
				+ itemQuestions.get(questionIndex)
						.getQuestion_category_name());
		textViewtitle.setText("Quizzes/" + qtitle + "/Section-"
				+ itemQuestions.get(questionIndex)
						.getQuestion_category_name());
		textView.setText(""
				+ itemQuestions.get(questionIndex).getQuestion());
		final ArrayList<ItemQuestionOptions> itemQuestionOptions = itemQuestions.get(questionIndex)
				.getItemQuestionOptions();
		radioButton1.setText(""
				+ itemQuestionOptions.get(0).getContent());
		radioButton2.setText(""
				+ itemQuestionOptions.get(1).getContent());
		radioButton3.setText(""
				+ itemQuestionOptions.get(2).getContent());
		radioButton4.setText(""
				+ itemQuestionOptions.get(3).getContent());
		Log.d(TAG, "setQuestion "+questionIndex);
		// Showing a question resets its record to "2" and "0" before the listeners go in.
		// Revisiting an answered question therefore drops its earlier result until an option is
		// checked again.
		helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"2");
		helper.updateItemQuestionIsOver(itemQuestions.get(questionIndex).getId(),"0");

		// Each listener captures questionIndex and this question's options, and it replaces the
		// previous question's listener on the same button. It fires on both check and uncheck:
		// either way it sets answered and writes "1" through updateItemQuestionIsOver. Only the
		// checked button compares its option id with the correct answer, ignoring case.
		radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				answered = true;
				Log.d(TAG, "Hello radio1");
				helper.updateItemQuestionIsOver(itemQuestions.get(questionIndex).getId(),"1");
			if(radioButton1.isChecked()==true){
			 // Example: a correct answer of "12" and an option 0 id of "12" write "1"; an id of
			 // "13" writes "2".
			 if(itemQuestions.get(questionIndex).getCorrect_answer().equalsIgnoreCase(itemQuestionOptions.get(0).getId())){
				 Log.d(TAG, "ans 1 add "+itemQuestionOptions.get(0).getId());
				 helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"1");
				}else{
					Log.d(TAG, "ans 1 else "+itemQuestionOptions.get(0).getId() );
					helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"2");
				}
			 }
			// The uncheck path only logs, tagged by whether the question was reached through the
			// skip button.
			if(radioButton1.isChecked()==false){
				if(skipped==false){
					Log.d(TAG, "isTrue  radioButton1 false");
				}
				if(skipped==true){
					Log.d(TAG, "isTrue  radioButton1 true");
				}
			}
			}
		});
		
		// Same logic as radioButton1, applied to option index 1.
		radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				answered = true;
				helper.updateItemQuestionIsOver(itemQuestions.get(questionIndex).getId(),"1");
			if(radioButton2.isChecked()==true){
			 if(itemQuestions.get(questionIndex).getCorrect_answer().equalsIgnoreCase(itemQuestionOptions.get(1).getId())){
				 Log.d(TAG, "ans 2 add "+itemQuestionOptions.get(1).getId());
				 helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"1");
				}else{
					Log.d(TAG, "ans 2 else "+itemQuestionOptions.get(1).getId());
					helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"2");
				}
			 }
			if(radioButton2.isChecked()==false){
				if(skipped==false){
					Log.d(TAG, "isTrue  radioButton2 false");
				}
				if(skipped==true){
					Log.d(TAG, "isTrue  radioButton2 true");
				}
			}
			}
		});
		
		// Same logic as radioButton1, applied to option index 2.
		radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				answered = true;
				helper.updateItemQuestionIsOver(itemQuestions.get(questionIndex).getId(),"1");
			if(radioButton3.isChecked()==true){
			 if(itemQuestions.get(questionIndex).getCorrect_answer().equalsIgnoreCase(itemQuestionOptions.get(2).getId())){
				 Log.d(TAG, "ans 3 add "+itemQuestionOptions.get(2).getId());
				 helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"1");
				}else{
					Log.d(TAG, "ans 3 else "+itemQuestionOptions.get(2).getId() );
					helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"2");
				}
			 }
			if(radioButton3.isChecked()==false){
				if(skipped==false){
					Log.d(TAG, "isTrue  radioButton3 false");
				}
				if(skipped==true){
					Log.d(TAG, "isTrue  radioButton3 true");
				}
			}
			}
		});

		// Same logic as radioButton1, applied to option index 3.
		radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				answered = true;
				helper.updateItemQuestionIsOver(itemQuestions.get(questionIndex).getId(),"1");
			if(radioButton4.isChecked()==true){
			 if(itemQuestions.get(questionIndex).getCorrect_answer().equalsIgnoreCase(itemQuestionOptions.get(3).getId())){
				 Log.d(TAG, "ans 4 add "+itemQuestionOptions.get(3).getId());
				 helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"1");
				}else{
					Log.d(TAG, "ans 4 else "+itemQuestionOptions.get(3).getId() );
					helper.updateItemQuestion(itemQuestions.get(questionIndex).getId(),"2");
				}
			 }
			if(radioButton4.isChecked()==false){
				if(skipped==false){
					Log.d(TAG, "isTrue  radioButton4 false");
				}
				if(skipped==true){
					Log.d(TAG, "isTrue  radioButton4 true");
				}
			}
			}
		});
	}

	private boolean getVal(String correct_answer,
			ArrayList<String> rs) {
		return false;
	}

	/**
	 * Shows question i's text and binds its options to lv1 through ButtonAdapter, together with
	 * that question's correct answer.
	 */
	private void callAdapter(int i) {
		textView.setText(""
				+ itemQuestions.get(i).getQuestion());
		lv1.setAdapter(new ButtonAdapter(Quizsectionopen.this,
				itemQuestions.get(i).getCorrect_answer(),
				itemQuestions.get(i).getItemQuestionOptions()));
	}
}
