/*
 * Shows a feedback screen for one question set, split into three sections. onCreate reads the
 * caller's extras "title" and "qid1" and loads every category from the local database. It takes
 * the first three categories in list order as the sections. For each one it fetches that set's
 * questions in that category and binds them to a separate ListView, each through its own adapter
 * class. The two image buttons open WebActivity with a fixed page address passed under the extra
 * "key".
 */
package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.buddy.model.ItemCategory;
import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;
import com.zalvenex.utils.Utility;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

public class Feedback extends BaseActivity {
	private static final String TAG = "Feedback";
	ImageView imageViewfb, imageViewtwit;
	ListView listView, listView2, listView3;
	ArrayList<ItemQuestion> itemQuestions;
	DataBaseHelper helper;
	TextView textViewsec, textViewsec2, textViewsec3, textViewtitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a);
		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);
		listView = (ListView) findViewById(R.id.listView1111111);

		listView2 = (ListView) findViewById(R.id.listView122s);
		listView3 = (ListView) findViewById(R.id.listView12ser);
		helper = new DataBaseHelper(Feedback.this);
		textViewsec = (TextView) findViewById(R.id.textView1as);
		textViewsec2 = (TextView) findViewById(R.id.textViewxc1);
		textViewsec3 = (TextView) findViewById(R.id.textViewxcccc);
		textViewtitle = (TextView) findViewById(R.id.textViewtitle);
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Feedback.this, WebActivity.class);
				i.putExtra("key", "https://www.facebook.com/examplequizpage");
				startActivity(i);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Feedback.this, WebActivity.class);
				i.putExtra("key", "https://twitter.com/examplequizpage");
				startActivity(i);

			}
		});

		// getExtras() returns null when the launching intent carried no extras, so this screen
		// must be started with extras set. A missing "title" key gives null, which the next line
		// turns into the text "null/Feedback".
		Bundle bundle = getIntent().getExtras();
		String titstaqu = bundle.getString("title") + "/Feedback";
		textViewtitle.setText(titstaqu);
		// At least three categories must exist, or get(0), get(1) or get(2) throws
		// IndexOutOfBoundsException. The labels and the three queries below use the same indexes,
		// so label N and list N always refer to the same category.
		ArrayList<ItemCategory> itemCategories = helper.getAllCategory();
		textViewsec.setText("section1:" + itemCategories.get(0).getTitle());
		textViewsec2.setText("section2:" + itemCategories.get(1).getTitle());
		textViewsec3.setText("section3:" + itemCategories.get(2).getTitle());
		// All three queries pass the same set id from "qid1" and differ only in the category id,
		// so the three lists hold that set's questions split by category.
		ArrayList<ItemQuestion> itemQuestions = helper
				.getQuestionsByIdANDCategoryId(bundle.getString("qid1"),
						itemCategories.get(0).getId());
		ArrayList<ItemQuestion> itemQuestions2 = helper
				.getQuestionsByIdANDCategoryId(bundle.getString("qid1"),
						itemCategories.get(1).getId());
		ArrayList<ItemQuestion> itemQuestions3 = helper
				.getQuestionsByIdANDCategoryId(bundle.getString("qid1"),
						itemCategories.get(2).getId());

		listView.setAdapter(new feedback1Adapter(Feedback.this, itemQuestions));
		listView2.setAdapter(new feedback2Adapter(Feedback.this, itemQuestions2));
		listView3.setAdapter(new feedback3Adapter(Feedback.this, itemQuestions3));
		// These calls run after all three adapters are attached, so each list already has its rows
		// when the helper is called.
		Utility.setListViewHeightBasedOnChildren(listView);
		Utility.setListViewHeightBasedOnChildren(listView2);
		Utility.setListViewHeightBasedOnChildren(listView3);
	}
}
