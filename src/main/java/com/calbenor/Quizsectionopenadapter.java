/*
 * Feeds a list view with one quiz question per row, each offering four radio-button options read
 * from that question's option list. getView builds the row, fills in the question text and the
 * four option labels, and attaches a listener to the row's radio group. When the user picks an
 * option, the listener compares the question's correct answer with the chosen option's id. It then
 * pops a dialog through ShowMsg saying whether the answer is right. The adapter keeps no record of
 * answers; a selection lives only in the row view that shows it.
 */
package com.calbenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionOptions;
import com.zalvenex.utils.ShowMsg;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class Quizsectionopenadapter extends BaseAdapter {
	
	/**
	 * Used both to get the layout inflater and as the context for the answer dialogs.
	 */
	Activity activity;
	/**
	 * Backing list; its size is the row count and each position indexes straight into it.
	 */
	ArrayList<ItemQuestion> arrItemQuestions;
	View view;
	int val=0;
	ArrayList<String> arrayList=new ArrayList<String>();

	public Quizsectionopenadapter(Bnfquestionoption activity,
			ArrayList<ItemQuestion> arrItemquestions) {
			this.activity=activity;
			arrItemQuestions=arrItemquestions;
	}

	@Override
	public int getCount() {
		return arrItemQuestions.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(final int position, View convertview, ViewGroup viewGroup) {
		LayoutInflater layoutInflater;
		this.view = convertview;
		layoutInflater = (LayoutInflater) activity.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
		// convertview is stored and then replaced here, so every call inflates a new row rather
		// than reusing a recycled one.
		view=layoutInflater.inflate(R.layout.quizzesectionopenitems, null);
		
		final TextView textView2=(TextView)view.findViewById(R.id.textView2);
		textView2.setText(arrItemQuestions.get(position).getQuestion());
		
		
		final RadioGroup ItemtypeGroup=(RadioGroup)view.findViewById(R.id.radioGroup1);
		final RadioButton radioButton0=(RadioButton)view.findViewById(R.id.radio0);
		final RadioButton radioButton1=(RadioButton)view.findViewById(R.id.radio1);
		final RadioButton radioButton2=(RadioButton)view.findViewById(R.id.radio2);
		final RadioButton radioButton3=(RadioButton)view.findViewById(R.id.radio3);
		
		// Each question must have at least four options: indexes 0 to 3 are read below, and a
		// shorter list throws IndexOutOfBoundsException.
		final ArrayList<ItemQuestionOptions> itemQuestionOptions=arrItemQuestions.get(position).getItemQuestionOptions();
		
		radioButton0.setText(itemQuestionOptions.get(0).getContent());
		radioButton1.setText(itemQuestionOptions.get(1).getContent());
		radioButton2.setText(itemQuestionOptions.get(2).getContent());
		radioButton3.setText(itemQuestionOptions.get(3).getContent());
		
		ItemtypeGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				final RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
				ItemtypeGroup.check(checkedId);
				Log.d("chk", "id" + checkedId);
				

				
			  // A RadioGroup lets only one of its child buttons be checked, so one of these four
			  // blocks fires per change. The match uses equals, so the correct answer and the
			  // option id must be equal objects of the same type. Example: if the correct answer
			  // equals option 2's id, choosing radio2 gives the correct message and any other
			  // button gives the wrong one.
			  if(radioButton0.isChecked()){
				  if(arrItemQuestions.get(position).getCorrect_answer().equals(itemQuestionOptions.get(0).getId())){
						
					  new ShowMsg().createDialog(activity, "Your answer is correct");
				  }else{
					  new ShowMsg().createDialog(activity, "Your answer is wrong");
				  }
			  }
			  if(radioButton1.isChecked()){
				  if(arrItemQuestions.get(position).getCorrect_answer().equals(itemQuestionOptions.get(1).getId())){

					  new ShowMsg().createDialog(activity, "Your answer is correct");
				  }else{
					  new ShowMsg().createDialog(activity, "Your answer is wrong");
				  }
			  }
			  if(radioButton2.isChecked()){
				  if(arrItemQuestions.get(position).getCorrect_answer().equals(itemQuestionOptions.get(2).getId())){
					  new ShowMsg().createDialog(activity, "Your answer is correct");
				  }else{
					  new ShowMsg().createDialog(activity, "Your answer is wrong");
				  }
			  }
			  if(radioButton3.isChecked()){
				  if(arrItemQuestions.get(position).getCorrect_answer().equals(itemQuestionOptions.get(3).getId())){
					  new ShowMsg().createDialog(activity, "Your answer is correct");
				  }else{
					  new ShowMsg().createDialog(activity, "Your answer is wrong");
				  }
			  }
				
				
			}
		});
		
		return view;
	}

	/**
	 * Shows a short toast with the given text on the adapter's activity.
	 */
	private void msg(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		
	}
}
