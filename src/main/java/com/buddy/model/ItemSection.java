/*
 * Holds one section row: its section id, title and status, plus the id and name of the category it
 * falls under. Because the category name travels with the section, a screen can show it without
 * looking up the category, as LoginTest does with getSectionByStaticId.
 */
package com.buddy.model;

/**
 * A section of a category, such as a BNF chapter.
 */
public class ItemSection {
	String genId;
	String section_id;
	String title;
	String status;
	/**
	 * category_id and category are set separately, and nothing in this class checks that they
	 * agree.
	 */
	String category_id;
	String category;

	public void setGenId(String genId) {
		this.genId = genId;
	}

	public void setSection_id(String section_id) {
		this.section_id = section_id;
	}

	public String getSection_id() {
		return section_id;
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

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getCategory_id() {
		return category_id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}
}
