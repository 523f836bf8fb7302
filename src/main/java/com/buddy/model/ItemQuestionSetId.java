/*
 * Holds one quiz set's id, title and description. The row adapters build these from other lists
 * and read back only the id and title, which they use for a row's text and for the tap's intent
 * extras.
 */
package com.buddy.model;

/**
 * A quiz set: its id, title and description.
 */
public class ItemQuestionSetId {
	String genId;
	String id;
	String title;
	String description;

	public void setGenId(String genId) {
		this.genId = genId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
