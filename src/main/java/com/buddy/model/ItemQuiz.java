/*
 * Groups the five lists parsed from one server reply: questions, categories, sections, quiz sets
 * and scores. Each getter returns the same list object that was given to its setter, with no copy,
 * and a list stays null until its setter runs. A reader should therefore check for null before
 * iterating.
 */
package com.buddy.model;

import java.util.ArrayList;

/**
 * Everything one getAll.php reply holds.
 */
public class ItemQuiz {
	/**
	 * The lists are independent. Items refer to one another only through the string ids they
	 * carry, such as a question's section_id and question_set_id.
	 */
	ArrayList<ItemQuestion> itemQuestions;
	ArrayList<ItemCategory> itemCategories;
	ArrayList<ItemSection> itemSections;
	ArrayList<ItemQuestionSetId> itemQuestionSetIds;
	ArrayList<ItemScore> itemScores;

	public void setItemQuestions(ArrayList<ItemQuestion> itemQuestions) {
		this.itemQuestions = itemQuestions;
	}

	public ArrayList<ItemQuestion> getItemQuestions() {
		return itemQuestions;
	}

	public void setItemCategories(ArrayList<ItemCategory> itemCategories) {
		this.itemCategories = itemCategories;
	}

	public ArrayList<ItemCategory> getItemCategories() {
		return itemCategories;
	}

	public void setItemSections(ArrayList<ItemSection> itemSections) {
		this.itemSections = itemSections;
	}

	public ArrayList<ItemSection> getItemSections() {
		return itemSections;
	}

	public void setItemQuestionSetIds(ArrayList<ItemQuestionSetId> itemQuestionSetIds) {
		this.itemQuestionSetIds = itemQuestionSetIds;
	}

	public ArrayList<ItemQuestionSetId> getItemQuestionSetIds() {
		return itemQuestionSetIds;
	}

	public void setItemScores(ArrayList<ItemScore> itemScores) {
		this.itemScores = itemScores;
	}

	public ArrayList<ItemScore> getItemScores() {
		return itemScores;
	}
}
