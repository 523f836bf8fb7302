/*
 * Shows the options of one question as radio buttons labelled with each option's content. The
 * correct answer passed to the constructor is stored beside the options, and getView builds a new
 * row on each call.
 */
package com.calbenor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.buddy.model.ItemQuestionOptions;

import java.util.ArrayList;

public class ButtonAdapter extends BaseAdapter {

	ArrayList <ItemQuestionOptions> itemQuestionOptions;
	String correct_answer;
	Activity activity;
	private static final String TAG="ButtonAdapter";

	public ButtonAdapter(Activity activity, String correct_answer,    ArrayList<ItemQuestionOptions> itemQuestionOptions) {
		this.activity=activity;
		this.correct_answer=correct_answer;

		this.itemQuestionOptions= itemQuestionOptions;

	}
	@Override
	public int getCount() {

		return itemQuestionOptions.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.radio_item, null);

		// Each row inflates its own radio button, so the buttons share no group and checking one
		// does not uncheck the others.
		final RadioButton radioButton=(RadioButton)rowView.findViewById(R.id.radioButton1);		
		radioButton.setText(itemQuestionOptions.get(position).getContent());
		radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				ArrayList<String> selectedAnswerlist=new ArrayList<String>();
				if(isChecked)
				{
				}
				else
				{
					// The button is already unchecked when this branch runs; setChecked with an
					// unchanged state returns without firing the listener again, so there is no
					// loop.
					radioButton.setChecked(false);


				}



			}
		});

		return rowView;
	}

}
