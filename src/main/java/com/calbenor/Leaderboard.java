/*
 * Lists question sets with their score history. onCreate wires the two image buttons to open
 * WebActivity with a fixed page address. It then loads the sets from the local database with the
 * fixed argument "1", logs how many came back and hands the list to LeaderFinishedAdapter, which
 * does the per-row score lookups.
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.buddy.model.ItemHimanshu;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class Leaderboard extends BaseActivity {
	ImageView imageViewfb, imageViewtwit;
	DataBaseHelper helper;

	ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leaderboard);
		listView = (ListView) findViewById(R.id.listView1);
		helper = new DataBaseHelper(Leaderboard.this);
		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Leaderboard.this, WebActivity.class);
				i.putExtra("key", "https://www.facebook.com/examplequizpage");
				startActivity(i);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Leaderboard.this, WebActivity.class);
				i.putExtra("key", "https://twitter.com/examplequizpage");
				startActivity(i);

			}
		});

		// The adapter stores this same list reference, so its row count is this list's size.
		ArrayList<ItemHimanshu> itemHimanshus = helper.getQuestionHimanshu("1");
		Log.d("", "itemHimanshus itemHimanshus " + itemHimanshus.size());
		listView.setAdapter(new LeaderFinishedAdapter(Leaderboard.this,
				itemHimanshus));

	}

}
