/*
 * Backs the question list of Numeracytitle. It reports the list size as its row count and renders
 * each question's text into a bnfitems row. Tapping a row opens Bnfquestionoption with that
 * question's id.
 */
package com.calbenor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

public class  Numeracytitleadapter extends BaseAdapter{
	Activity activity;
	ArrayList<ItemQuestion>arr1itemQuestions=new ArrayList<ItemQuestion>();
	public Numeracytitleadapter(Numeracytitle activity,
			ArrayList<ItemQuestion> itemQuestions) {
		this.activity=activity;
		// The caller's list replaces the empty one created at the field, so the adapter shares
		// that list rather than holding its own copy.
		this.arr1itemQuestions=itemQuestions;
	}

	@Override
	public int getCount() {
		return arr1itemQuestions.size();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertview, ViewGroup arg2) {
		LayoutInflater layoutInflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bnfview=layoutInflater.inflate(R.layout.bnfitems, null);
		final RelativeLayout layout=(RelativeLayout)bnfview.findViewById(R.id.clilkk);
		layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(activity,Bnfquestionoption.class);
				// The id travels under the "keybnfques" extra. The list is read at click time, so
				// it must still hold this position when the row is tapped.
				intent.putExtra("keybnfques", arr1itemQuestions.get(position).getId());
				activity.startActivity(intent);
				
				
			}
		});
		Log.d("","arr1itemQuestions.get(position).getQuestion() :: "+arr1itemQuestions.get(position).getQuestion());
		TextView obj=(TextView)bnfview.findViewById(R.id.textViewbnf);
		// Concatenating with "" turns a null question into the text "null" instead of throwing.
		obj.setText(""+arr1itemQuestions.get(position).getQuestion());
		
		return bnfview;
	}
}
