/*
 * Carries one question between the server reply, the local database and the screens: its text, the
 * section and quiz set it belongs to, its category id and name, the correct answer, the feedback
 * text and its options. Every value is a string except the options list. The getter returns the
 * very list given to the setter, so changing that list changes this question's options.
 */
package com.buddy.model;

import java.util.ArrayList;

/**
 * A question of a quiz set with its options, as the server sends it and the database stores it.
 */
public class ItemQuestion {
	String gen_Id;
	String id;
	String section_id;
	String question;
	String question_set_id;
	String time_stamp;
	String correct_answer;
	String feedback;
	/**
	 * Id and name are set separately, and nothing here keeps them in step, so a caller that
	 * changes one should set the other; LoginTest reads the name "Open book" straight off a stored
	 * question.
	 */
	String question_category_id;
	String question_category_name;
	/**
	 * isFinish and isOver have setters only; no method of this class reads them.
	 */
	String isFinish;
	String isOver;
	/**
	 * Null until setItemQuestionOptions runs; LoginTest expects four options on a stored question,
	 * with the content of the first one read in order.
	 */
	ArrayList<ItemQuestionOptions> itemQuestionOptions;

	public void setGen_Id(String gen_Id) {
		this.gen_Id = gen_Id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setSection_id(String section_id) {
		this.section_id = section_id;
	}

	public String getSection_id() {
		return section_id;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion_set_id(String question_set_id) {
		this.question_set_id = question_set_id;
	}

	public String getQuestion_set_id() {
		return question_set_id;
	}

	public void setTime_stamp(String time_stamp) {
		this.time_stamp = time_stamp;
	}

	public String getTime_stamp() {
		return time_stamp;
	}

	public void setCorrect_answer(String correct_answer) {
		this.correct_answer = correct_answer;
	}

	public String getCorrect_answer() {
		return correct_answer;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setQuestion_category_id(String question_category_id) {
		this.question_category_id = question_category_id;
	}

	public String getQuestion_category_id() {
		return question_category_id;
	}

	public void setQuestion_category_name(String question_category_name) {
		this.question_category_name = question_category_name;
	}

	public String getQuestion_category_name() {
		return question_category_name;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	public void setIsOver(String isOver) {
		this.isOver = isOver;
	}

	public void setItemQuestionOptions(ArrayList<ItemQuestionOptions> itemQuestionOptions) {
		this.itemQuestionOptions = itemQuestionOptions;
	}

	public ArrayList<ItemQuestionOptions> getItemQuestionOptions() {
		return itemQuestionOptions;
	}
}
