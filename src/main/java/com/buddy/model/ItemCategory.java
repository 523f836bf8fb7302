/*
 * Holds one question category as plain strings: its id, title, status, timestamp and the id of the
 * user it belongs to. Each of these is written and read through a matching setter and getter,
 * while genId has only a setter, so nothing in this class reads it back.
 */
package com.buddy.model;

/**
 * A question category: Open book, Closed book or Numeracy.
 */
public class ItemCategory {
	String genId;
	String id;
	String title;
	String status;
	String timestamp;
	String user_id;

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

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}
}
