package com.calbenor;

import com.buddy.model.ItemQuestionSetId;

import java.util.ArrayList;

/**
 * Rows for quiz sets given as two lists, titles and ids at matching indexes.
 */
public class Quizadapter extends QuizQuestionSetIdAdapter {

	public Quizadapter(Quiz quiz, ArrayList<String> titles, ArrayList<String> ids) {
		super(quiz, new ArrayList<ItemQuestionSetId>());
		// Counts by titles, so ids needs at least as many entries. Extra ids are ignored.
		for (int i = 0; i < titles.size(); i++) {
			ItemQuestionSetId set = new ItemQuestionSetId();
			set.setId(ids.get(i));
			set.setTitle(titles.get(i));
			itemQuestionSetIds.add(set);
		}
	}
}
