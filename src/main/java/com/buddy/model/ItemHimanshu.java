/*
 * Holds one quiz set the user has opened: the set's id and title plus a finish flag.
 * QuizUnfinishedAdapter reads only the id and title to build its rows.
 */
package com.buddy.model;

/**
 * A quiz set the user opened, with its finish flag: "0" opened, "1" finished.
 */
public class ItemHimanshu {
	String genId;
	String question_set_id;
	String question_set_title;
	/**
	 * Kept as a string rather than a boolean, and it has a setter but no getter in this class, as
	 * does genId.
	 */
	String question_set_isFinish;

	public void setGenId(String genId) {
		this.genId = genId;
	}

	public void setQuestion_set_id(String question_set_id) {
		this.question_set_id = question_set_id;
	}

	public String getQuestion_set_id() {
		return question_set_id;
	}

	public void setQuestion_set_title(String question_set_title) {
		this.question_set_title = question_set_title;
	}

	public String getQuestion_set_title() {
		return question_set_title;
	}

	public void setQuestion_set_isFinish(String question_set_isFinish) {
		this.question_set_isFinish = question_set_isFinish;
	}
}
