/*
 * Backs a list view with one row per ItemQuestionSetId. getView inflates a bnfitems row, writes
 * the set's title into it and makes its clilkk view start whatever Intent open returns. Subclasses
 * change where a tap leads by overriding open. They also fill itemQuestionSetIds after calling
 * super, so the list passed in must stay mutable.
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

import com.buddy.model.ItemQuestionSetId;

import java.util.ArrayList;

/**
 * One row per quiz set, showing its title; a tap opens Quizone with "key1" = set id and "key2" =
 * title.
 */
public class QuizQuestionSetIdAdapter extends BaseAdapter {
	Activity activity;
	ArrayList<ItemQuestionSetId> itemQuestionSetIds;

	public QuizQuestionSetIdAdapter(Activity activity, ArrayList<ItemQuestionSetId> itemQuestionSetIds) {
		this.activity = activity;
		this.itemQuestionSetIds = itemQuestionSetIds;
	}

	@Override
	public int getCount() {
		// The count is read from the live list, so rows that subclasses add after super appear.
		return itemQuestionSetIds.size();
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
		// convertView is ignored, so each call inflates a new row.
		View rowView = inflater.inflate(R.layout.bnfitems, null);
		TextView textView = (TextView) rowView.findViewById(R.id.textViewbnf);
		textView.setText(itemQuestionSetIds.get(position).getTitle());
		rowView.findViewById(R.id.clilkk).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The set is looked up when the row is tapped, not when it is bound, so a list
				// changed in between can give a different set.
				activity.startActivity(open(itemQuestionSetIds.get(position)));
			}
		});
		return rowView;
	}

	/**
	 * The screen that a tap on the row of this set opens.
	 */
	Intent open(ItemQuestionSetId set) {
		// QuizFinishedAdapter overrides this to open Feedback with "qid1" and "title".
		// QuizUnfinishedAdapter and Quizadapter keep this Quizone target.
		Intent intent = new Intent(activity, Quizone.class);
		intent.putExtra("key1", set.getId());
		intent.putExtra("key2", set.getTitle());
		return intent;
	}
}
