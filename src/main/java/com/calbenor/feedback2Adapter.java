package com.calbenor;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

/**
 * The rows of the second category on Feedback; see feedback1Adapter.
 */
public class feedback2Adapter extends feedback1Adapter {

	/**
	 * Behaves exactly as feedback1Adapter; only the class differs.
	 */
	public feedback2Adapter(Feedback feedback, ArrayList<ItemQuestion> itemQuestions) {
		super(feedback, itemQuestions);
	}
}
