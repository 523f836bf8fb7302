package com.calbenor;

import android.app.Activity;

import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemQuestionSetId;

import java.util.ArrayList;

/**
 * One row per opened quiz set, showing its title; a tap opens Quizone for that set.
 */
public class QuizUnfinishedAdapter extends QuizQuestionSetIdAdapter {

	public QuizUnfinishedAdapter(Activity activity, ArrayList<ItemHimanshu> itemHimanshus) {
		// The empty list becomes itemQuestionSetIds, and the loop fills it in place in order. Only
		// id and title are copied; the finish flag is dropped.
		super(activity, new ArrayList<ItemQuestionSetId>());
		for (int i = 0; i < itemHimanshus.size(); i++) {
			ItemQuestionSetId set = new ItemQuestionSetId();
			set.setId(itemHimanshus.get(i).getQuestion_set_id());
			set.setTitle(itemHimanshus.get(i).getQuestion_set_title());
			itemQuestionSetIds.add(set);
		}
	}
}
