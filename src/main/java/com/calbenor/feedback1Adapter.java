/*
 * Lists questions as bnfitems rows, each showing the question's text. Tapping a row's clilkk view
 * starts Viewfeedback with that question's feedback text. feedback2Adapter and feedback3Adapter
 * reuse it unchanged for the other category lists on Feedback.
 */
package com.calbenor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

/**
 * One row per question of a category; a tap opens Viewfeedback with that question's feedback.
 */
public class feedback1Adapter extends BaseAdapter {
	Activity activity;
	ArrayList<ItemQuestion> itemQuestions;

	public feedback1Adapter(Feedback feedback, ArrayList<ItemQuestion> itemQuestions) {
		this.activity = feedback;
		this.itemQuestions = itemQuestions;
	}

	@Override
	public int getCount() {
		// With an empty list, the view shows no rows and no taps are possible.
		return itemQuestions.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row per call; convertView is not reused.
		View rowView = inflater.inflate(R.layout.bnfitems, null);
		TextView textView = (TextView) rowView.findViewById(R.id.textViewbnf);
		textView.setText(itemQuestions.get(position).getQuestion());
		rowView.findViewById(R.id.clilkk).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, Viewfeedback.class);
				// The extra is named "catname" but holds the feedback text, so the key must match
				// whatever Viewfeedback reads.
				intent.putExtra("catname", itemQuestions.get(position).getFeedback());
				activity.startActivity(intent);
			}
		});
		return rowView;
	}
}
