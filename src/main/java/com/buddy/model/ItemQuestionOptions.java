/*
 * Holds one answer option: its own id, the id of the question it belongs to and its display text.
 * Only id and content can be read back, because gen_id and question_id have setters only.
 */
package com.buddy.model;

/**
 * One answer option of a question.
 */
public class ItemQuestionOptions {
	String gen_id;
	String question_id;
	String id;
	String content;

	public void setGen_id(String gen_id) {
		this.gen_id = gen_id;
	}

	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
