package com.calbenor;

import android.content.Intent;

import com.buddy.model.ItemHimanshu;
import com.buddy.model.ItemQuestionSetId;

import java.util.ArrayList;

/**
 * One row per finished quiz set, showing its title; a tap opens its Feedback.
 */
public class QuizFinishedAdapter extends QuizUnfinishedAdapter {

	public QuizFinishedAdapter(QuizFinished quizFinished, ArrayList<ItemHimanshu> itemHimanshus) {
		super(quizFinished, itemHimanshus);
	}

	/**
	 * Sends "qid1" and "title" instead of the base class's "key1" and "key2", because these are
	 * the keys Feedback is sent.
	 */
	@Override
	Intent open(ItemQuestionSetId set) {
		Intent intent = new Intent(activity, Feedback.class);
		intent.putExtra("qid1", set.getId());
		intent.putExtra("title", set.getTitle());
		return intent;
	}
}
