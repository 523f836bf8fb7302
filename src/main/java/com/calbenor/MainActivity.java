/*
 * Builds the main menu. Five buttons each start a fixed screen through open. The BNF button reads
 * the sections of category "14" from the local database at the moment of the click and lists their
 * titles in a dialog. Picking a title starts Bnfchaptertitle with that section's id.
 */
package com.calbenor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.buddy.model.ItemSection;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

/**
 * The main menu: it opens the quizzes, the BNF chapters, numeracy, the finished and unfinished
 * quizzes and the leaderboard.
 */
public class MainActivity extends BaseActivity {
	DataBaseHelper helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Created before any listener is set, so every click below has a helper to read from.
		helper = new DataBaseHelper(MainActivity.this);
		open(R.id.buttonquiz, Quiz.class);
		open(R.id.buttonnumeracy, Numeracy.class);
		open(R.id.buttonfinished, QuizFinished.class);
		open(R.id.buttonunfinished, QuizUnfinished.class);
		open(R.id.buttonleaderboard, Leaderboard.class);
		findViewById(R.id.buttonbnf).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The BNF chapters are the sections of the open-book category, "14".
				final ArrayList<ItemSection> itemSections = helper.getSectionByStaticId("14");
				// titles[i] comes from itemSections.get(i), so the dialog's which index selects
				// the same section. With no stored sections, the array is empty and the dialog
				// lists nothing.
				String[] titles = new String[itemSections.size()];
				for (int i = 0; i < itemSections.size(); i++) {
					titles[i] = itemSections.get(i).getTitle();
				}
				new AlertDialog.Builder(MainActivity.this)
						.setTitle("BNF chapters")
						.setItems(titles, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent i = new Intent(MainActivity.this, Bnfchaptertitle.class);
								// Example: picking the second title passes itemSections.get(1)'s
								// id, which is "102" in MainMenuTest.
								i.putExtra("keybnf", itemSections.get(which).getSection_id());
								startActivity(i);
							}
						}).show();
			}
		});
	}

	/**
	 * Each call captures its own screen class in a separate listener, so one method wires all five
	 * buttons.
	 */
	private void open(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
