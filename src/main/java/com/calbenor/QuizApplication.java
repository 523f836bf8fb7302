/*
 * Application-wide holder for quiz data. Plain getters and setters let activities share the parsed
 * quizzes, questions, question sets and scores, along with a stored Context.
 */
package com.calbenor;

import android.app.Application;
import android.content.Context;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemQuiz;
import com.buddy.model.ItemScore;
import com.cyrizo.DataBaseHelper;

import java.util.ArrayList;

public class QuizApplication extends Application {
	private static final String TAG = "QuizApplication";
	/**
	 * Each list field starts null and holds whatever its setter last stored; nothing in this class
	 * fills or copies them.
	 */
	ArrayList<ItemQuiz>itemQuizs;
	ArrayList<ItemQuestion>itemQuestions;
	ArrayList<ItemQuestionSetId>itemQuestionSetIds;
	ArrayList<ItemScore>itemScores;
	DataBaseHelper helper;
	public ArrayList<ItemScore> getItemScores() {
		return itemScores;
	}
	public void setItemScores(ArrayList<ItemScore> itemScores) {
		this.itemScores = itemScores;
	}
	Context context;
	
	
	
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public static String getTag() {
		return TAG;
	}
	/**
	 * Despite its name this is an ordinary method, not a constructor. It stores the context and
	 * creates the DataBaseHelper only when called explicitly, so helper stays null until then.
	 */
	public void QuizApplication(Context context)
	{
		this.context=context;
		helper=new DataBaseHelper(context);
	}
	public ArrayList<ItemQuiz> getItemQuizs() {
		return itemQuizs;
	}
	public void setItemQuizs(ArrayList<ItemQuiz> itemQuizs) {
		this.itemQuizs = itemQuizs;
	}
	
	public ArrayList<ItemQuestion> getItemQuestions() {
		return itemQuestions;
	}
	public void setItemQuestions(ArrayList<ItemQuestion> itemQuestions) {
		this.itemQuestions = itemQuestions;
	}
	public ArrayList<ItemQuestionSetId> getItemQuestionSetIds() {
		return itemQuestionSetIds;
	}
	public void setItemQuestionSetIds(
			ArrayList<ItemQuestionSetId> itemQuestionSetIds) {
		this.itemQuestionSetIds = itemQuestionSetIds;
	}
}
