/*
 * Converts a quiz server's JSON response into model objects. readParser checks the status code,
 * hands each of the five arrays under "body" to its own private parser, and packs the five
 * resulting lists into one ItemQuiz. Every parser builds its list element by element and swallows
 * exceptions, so a failure shortens a list instead of propagating. Callers get an empty list, not
 * an exception, for a failure status or a malformed response.
 */
package com.calbenor;

import android.util.Log;

import com.buddy.model.ItemCategory;
import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionOptions;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemQuiz;
import com.buddy.model.ItemScore;
import com.buddy.model.ItemSection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParsingHelper {
	
	
	private static final String TAG = "ParsingHelper";

	/**
	 * Returns an empty list when the status code is "0" or the top-level structure cannot be read;
	 * otherwise it returns a list holding exactly one ItemQuiz. The quiz is added last, so a
	 * partly built quiz is never returned.
	 */
	public ArrayList<ItemQuiz>readParser(String res)
	{
		
		JSONObject jsonObject;
		ArrayList<ItemQuiz>itemQuizs=new ArrayList<ItemQuiz>();
		try {
			jsonObject=new JSONObject(res);
			
			JSONObject jsonStaus=jsonObject.getJSONObject("status");
			
			String code=jsonStaus.getString("code");
			
			// A code of "0" is treated as a failure status, and the body is not read at all.
			if(code.equals("0"))
			{
				return itemQuizs;
			}else
			{
				// All five arrays are fetched before any parsing starts. If any one is missing,
				// getJSONArray throws, the catch below discards the whole body, and an empty list
				// is returned.
				JSONObject body=jsonObject.getJSONObject("body");
				JSONArray question=body.getJSONArray("question");
				JSONArray category=body.getJSONArray("category");
				JSONArray section=body.getJSONArray("section");
				JSONArray question_set_id=body.getJSONArray("question_set_id");
				JSONArray score=body.getJSONArray("score");
				
				
				// Each sub-parser catches its own exceptions, so a bad element in one array cannot
				// stop the other arrays from being parsed.
				ArrayList<ItemQuestion>arrItemQuestions=getItemQuestions(question);
				ArrayList<ItemCategory>arrItemCategory=getItemCategory(category);
				ArrayList<ItemSection>arrItemSection=getItemSection(section);
				ArrayList<ItemQuestionSetId>arrItemQuestionSetIds=getItemQuestionSetId(question_set_id);
				ArrayList<ItemScore>arrItemScores=getItemQuestionScroe(score);
				
				ItemQuiz quiz=new ItemQuiz();
				quiz.setItemQuestions(arrItemQuestions);
				quiz.setItemCategories(arrItemCategory);
				quiz.setItemSections(arrItemSection);
				quiz.setItemQuestionSetIds(arrItemQuestionSetIds);
				quiz.setItemScores(arrItemScores);
				
				itemQuizs.add(quiz);
				
				
				
			}
			
		} catch (Exception e) {
		}
		
		
		
		return itemQuizs;
	}

	/**
	 * Each score object must carry question_set_id, score and time_stamp, and all three are kept
	 * as strings. The try wraps the whole loop, so the first element missing a key ends parsing
	 * and only the scores read so far are returned. For example, with five entries and a bad third
	 * one, two scores come back.
	 */
	private ArrayList<ItemScore> getItemQuestionScroe(JSONArray score) {

		ArrayList<ItemScore> arrItemScores=new ArrayList<ItemScore>();
		try {
			
			for (int i = 0; i < score.length(); i++) {
				JSONObject object=score.getJSONObject(i);
				String question_set_id=object.getString("question_set_id");
				String score_=object.getString("score");
				String time_stamp=object.getString("time_stamp");
				Log.d(TAG, "time_stamp "+time_stamp);
				
				
				ItemScore itemScore=new ItemScore();
				itemScore.setQuestion_set_id(question_set_id);
				itemScore.setScore(score_);
				itemScore.setTime_stamp(time_stamp);
				
				arrItemScores.add(itemScore);
				
				
				
			}
			
			
			
		} catch (Exception e) {
		}
		
		
		return arrItemScores;
	}

	private ArrayList<ItemQuestionSetId> getItemQuestionSetId(
			JSONArray question_set_id) {
		ArrayList<ItemQuestionSetId>arrItemQuestionSetIds=new ArrayList<ItemQuestionSetId>();
		try {
			// Follows the same stop-at-first-failure rule as the score parser: an element lacking
			// id, title or description ends the loop.
			for (int i = 0; i < question_set_id.length(); i++) {
				
				JSONObject obj=question_set_id.getJSONObject(i);
			    String id=obj.getString("id");
			    String title=obj.getString("title");
			    String description=obj.getString("description");
			    
			    Log.d("getItemQuestionSetId", "title"+title);
			    ItemQuestionSetId itemQuestionSetId=new ItemQuestionSetId();
			    itemQuestionSetId.setId(id);
			    itemQuestionSetId.setTitle(title);
			    itemQuestionSetId.setDescription(description);
			    
				arrItemQuestionSetIds.add(itemQuestionSetId);
			}
			
			
			
			
			
			
		} catch (Exception e) {
		}
		
		
		return arrItemQuestionSetIds;
	}

	private ArrayList<ItemSection> getItemSection(JSONArray section) {
		ArrayList<ItemSection>arrItemSections=new ArrayList<ItemSection>();
		
		try {
			// Each section needs section_id, title, status, category_id and category. The category
			// name comes from the section object itself, not from the category array.
			for (int i = 0; i < section.length(); i++) {
				JSONObject obj=section.getJSONObject(i);
				String section_id=obj.getString("section_id");
				String title=obj.getString("title");
				String status=obj.getString("status");
				String category_id=obj.getString("category_id");
				String category=obj.getString("category");
				
				Log.d("getItemSection", "section_id"+section_id);
				ItemSection itemSection=new ItemSection();
				itemSection.setSection_id(section_id);
				itemSection.setTitle(title);
				itemSection.setStatus(status);
				itemSection.setCategory_id(category_id);
				itemSection.setCategory(category);
				
				arrItemSections.add(itemSection);
				
				
			}
			
			
			
		} catch (Exception e) {
		}
		
		
		
		return arrItemSections;
	}

	private ArrayList<ItemCategory> getItemCategory(JSONArray category) {
		ArrayList<ItemCategory>arrItemCategories=new ArrayList<ItemCategory>();
		try {
			// Each category needs id, title, status, timestamp and user_id, and all are kept as
			// text.
			for (int i = 0; i < category.length(); i++) {
				JSONObject jsonObject=category.getJSONObject(i);
				String id=jsonObject.getString("id");
				String title=jsonObject.getString("title");
				String status=jsonObject.getString("status");
				String timestamp=jsonObject.getString("timestamp");
				String user_id=jsonObject.getString("user_id");
				
				Log.d("getItemCategory", "id"+id);
				ItemCategory itemCategory=new ItemCategory();
				itemCategory.setId(id);
				itemCategory.setTitle(title);
				itemCategory.setStatus(status);
				itemCategory.setTimestamp(timestamp);
				itemCategory.setUser_id(user_id);
				
				
				arrItemCategories.add(itemCategory);
				
				
			}
			
		} catch (Exception e) {
		}
		
		
		return arrItemCategories;
	}

	/**
	 * Builds each question together with its nested options. A new options list is created per
	 * question, so no two questions share an options list.
	 */
	private ArrayList<ItemQuestion> getItemQuestions(JSONArray question) {
		ArrayList<ItemQuestion>arrItemQuestions=new ArrayList<ItemQuestion>();
		try {
			for (int i = 0; i < question.length(); i++) {
				
				
				JSONObject object=question.getJSONObject(i);
				String id=object.getString("id");
				String section_id=object.getString("section_id");
				String question_=object.getString("question");
				String question_set_id=object.getString("question_set_id");
				String time_stamp=object.getString("time_stamp");
				String correct_answer=object.getString("correct_answer");
				String feedback=object.getString("feedback");
				// The JSON keys category_id and category_name become the question's category id
				// and category name.
				String question_category_id=object.getString("category_id");
				String question_category_name=object.getString("category_name");
				
				// A question without an "options" array, or with an option lacking id or content,
				// throws here. Because the catch sits outside the outer loop, that ends parsing
				// for this question and every later one.
				JSONArray options=object.getJSONArray("options");
				ArrayList<ItemQuestionOptions>arrItemQuestionOptions=new ArrayList<ItemQuestionOptions>();
				for (int j = 0; j < options.length(); j++) {
					JSONObject jsonOptions=options.getJSONObject(j);
					String ooid=jsonOptions.getString("id");
					String optionsContent=jsonOptions.getString("content");
					
					Log.d("getItemQuestions", "option id is"+ooid);
					ItemQuestionOptions itemQuestionOptions=new ItemQuestionOptions();
					itemQuestionOptions.setId(ooid);
					itemQuestionOptions.setContent(optionsContent);
					
					arrItemQuestionOptions.add(itemQuestionOptions);
					
					
				}
				
				
				Log.d(TAG, "correct_answer :: "+correct_answer);
				ItemQuestion itemQuestion=new ItemQuestion();
				itemQuestion.setId(id);
				itemQuestion.setSection_id(section_id);
				itemQuestion.setQuestion(question_);
				itemQuestion.setQuestion_set_id(question_set_id);
				itemQuestion.setTime_stamp(time_stamp);
				itemQuestion.setCorrect_answer(correct_answer);
				itemQuestion.setFeedback(feedback);
				itemQuestion.setQuestion_category_id(question_category_id);
				itemQuestion.setQuestion_category_name(question_category_name);
				itemQuestion.setItemQuestionOptions(arrItemQuestionOptions);
				
				arrItemQuestions.add(itemQuestion);
				
				
				
			}
			
			
			
			
		} catch (Exception e) {
		}
		
		
		return arrItemQuestions;
	}
}
