package com.buddy.model;

/**
 * A score the user made on a quiz set, with its time stamp.
 */
public class ItemScore {
	String gen_id;
	String question_set_id;
	/**
	 * The score is a String, so parse it before adding or ordering: as text, "10" sorts before
	 * "9".
	 */
	String score;
	String time_stamp;

	public void setGen_id(String gen_id) {
		this.gen_id = gen_id;
	}

	public void setQuestion_set_id(String question_set_id) {
		this.question_set_id = question_set_id;
	}

	public String getQuestion_set_id() {
		return question_set_id;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScore() {
		return score;
	}

	public void setTime_stamp(String time_stamp) {
		this.time_stamp = time_stamp;
	}

	public String getTime_stamp() {
		return time_stamp;
	}
}
