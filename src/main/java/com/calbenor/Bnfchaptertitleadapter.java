/*
 * Turns a list of ItemQuestion objects into numbered rows showing each question's text, and opens
 * Bnfquestionoption for the tapped question. getView inflates a fresh row on each call and binds
 * both the text and the click handler to that row's position.
 */
package com.calbenor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

public class Bnfchaptertitleadapter extends BaseAdapter {

	ArrayList<ItemQuestion> arr1itemQuestions;
	Activity activity;
	private static final String TAG="Bnfchaptertitleadapter";
	/**
	 * Row number of the row most recently built; every getView call overwrites it.
	 */
	int val;

	/**
	 * Only the list reference is kept, so getCount and getView always read the list the activity
	 * passed in.
	 */
	public Bnfchaptertitleadapter(Bnfchaptertitle bnfchaptertitle, ArrayList<ItemQuestion> itemQuestions) {
		this.activity=bnfchaptertitle;
		this.arr1itemQuestions=itemQuestions;
	}
	@Override
	public int getCount() {
		return arr1itemQuestions.size();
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
		View rowView = inflater.inflate(R.layout.bnfitems, null);

		RelativeLayout relativeLayout=(RelativeLayout)rowView.findViewById(R.id.clilkk);
		relativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(activity,Bnfquestionoption.class);
				// position is captured as final, so a tap sends the id of the question this row
				// was built for, passed as "keybnfques".
				intent.putExtra("keybnfques", arr1itemQuestions.get(position).getId());
				activity.startActivity(intent);


			}
		});

		TextView bnflist=(TextView)rowView.findViewById(R.id.textViewbnf);
		Log.d(TAG,"arr1itemQuestions.get(position).getQuestion() :: "+arr1itemQuestions.get(position).getQuestion());
		// Numbers are one-based and padded to two digits for the first nine: position 0 gives
		// "01.", position 8 gives "09.", and position 9 gives "10.".
		val=position+1;
		if(val<=9)
		{

			bnflist.setText(Html.fromHtml("<font color=\"#FF6600\">0</font>"+"<font color=\"#FF6600\">"+val+"."+"</font>"+" "+arr1itemQuestions.get(position).getQuestion()));
		}
		else
		{
			bnflist.setText(Html.fromHtml("<font color=\"#FF6600\">"+val+"."+"</font>"+" "+arr1itemQuestions.get(position).getQuestion()));
		}

		return rowView;
	}

}
