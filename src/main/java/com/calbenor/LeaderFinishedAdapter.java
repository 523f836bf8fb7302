/*
 * Adapter that turns the question-set list given by Leaderboard into rows showing each set's title
 * with its first and latest score. getView queries the database for each row, passing the set's id
 * to getQuestionScroesBy. It reads index 0 as the latest score and the last index as the first.
 * getItem and getItemId return null and 0 for every position.
 */
package com.calbenor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemScore;
import com.cyrizo.DataBaseHelper;

import java.util.ArrayList;

public class LeaderFinishedAdapter extends BaseAdapter {
	private static final String TAG = "LeaderFinishedAdapter";
	ArrayList<ItemHimanshu> itemHimanshus;
	Context activity;
	DataBaseHelper helper;

	/**
	 * Takes the Leaderboard activity as the context, used both for inflating rows and for opening
	 * the DataBaseHelper.
	 */
	public LeaderFinishedAdapter(Leaderboard leaderboard,
			ArrayList<ItemHimanshu> itemHimanshus) {
		super();
		this.activity = leaderboard;
		this.itemHimanshus = itemHimanshus;
		helper = new DataBaseHelper(activity);
	}

	@Override
	public int getCount() {
		return itemHimanshus.size();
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
		// convertView is ignored, so every call inflates and fills a new row and runs a new score
		// query.
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View ret = inflater.inflate(R.layout.leaderboardlist, null);
		TextView t2title = (TextView) ret.findViewById(R.id.textView2);
		TextView t3first = (TextView) ret.findViewById(R.id.textView3);
		TextView t5latist = (TextView) ret.findViewById(R.id.textView5);
		t2title.setText(itemHimanshus.get(position).getQuestion_set_title());
		ArrayList<ItemScore> itemScores = helper
				.getQuestionScroesBy(itemHimanshus.get(position)
						.getQuestion_set_id());
		// Scores come newest first: the latest is the first one and the first score the last one.
		if (!itemScores.isEmpty() && itemScores.get(0).getScore() != null) {
			t5latist.setText(itemScores.get(0).getScore() + "%" + "Latest");
		}
		// With one stored score, both labels show the same value, since index 0 and size()-1 name
		// the same element. With no scores, both labels keep their layout text.
		if (!itemScores.isEmpty() && itemScores.get(itemScores.size() - 1).getScore() != null) {
			t3first.setText(itemScores.get(itemScores.size() - 1).getScore() + "%" + "First score");
		}
		return ret;
	}
}
