/*
 * Adapter that shows one row per section from the list Numeracy passes in. Each row displays the
 * section's title. Tapping the row's clilkk layout opens Numeracytitle with that section's id
 * under the extra "keybnf". Every getView call inflates a new row, and getItem and getItemId
 * return null and 0.
 */
package com.calbenor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.buddy.model.ItemSection;

import java.util.ArrayList;

public class Numeracyadapter extends BaseAdapter {
	private static final String TAG = "Bnfchapter1adapter";
	Context context;
	ArrayList<ItemSection> itemSections;

	public Numeracyadapter(Numeracy numeracy, ArrayList<ItemSection> itemSections) {
		super();
		this.context = numeracy;
		this.itemSections = itemSections;
	}

	@Override
	public int getCount() {
		return itemSections.size();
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
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View ret = inflater.inflate(R.layout.bnfitems, null);
		TextView textViewbnf = (TextView) ret.findViewById(R.id.textViewbnf);
		// Concatenating with "" turns a null title into the text "null" rather than passing null
		// to setText.
		textViewbnf.setText(""+ itemSections.get(position).getTitle());
		RelativeLayout clilkk = (RelativeLayout) ret.findViewById(R.id.clilkk);
		clilkk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// context is the Numeracy activity, so startActivity can launch without
				// FLAG_ACTIVITY_NEW_TASK.
				Intent i = new Intent(context, Numeracytitle.class);
				i.putExtra("keybnf", itemSections.get(position).getSection_id());
				context.startActivity(i);
			}
		});
		return ret;
	}

}
