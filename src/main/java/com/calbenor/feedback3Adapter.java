package com.calbenor;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

/**
 * The rows of the third category on Feedback; see feedback1Adapter.
 */
public class feedback3Adapter extends feedback1Adapter {

	/**
	 * Behaves exactly as feedback1Adapter; only the class differs.
	 */
	public feedback3Adapter(Feedback feedback, ArrayList<ItemQuestion> itemQuestions) {
		super(feedback, itemQuestions);
	}
}
