/*
 * Checks ParsingHelper.readParser against hand-built JSON replies. question() builds one question
 * object and appends the options fragment verbatim, so "" leaves options out. reply() wraps the
 * questions in a status/body envelope, and the caller names its last list. A failed, empty or
 * code-"0" reply yields no quiz, and so does a body lacking the "score" list. A question without
 * options ends the question list but keeps the quiz.
 */
package com.calbenor;

import static org.junit.Assert.assertEquals;

import com.buddy.model.ItemQuiz;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsingHelperTest {
	/**
	 * No leading comma, so callers prepend "," to join it after category_name.
	 */
	static final String OPTIONS = "\"options\":[{\"id\":\"1\",\"content\":\"a\"}]";

	static String question(String id, String options) {
		return "{\"id\":\"" + id + "\",\"section_id\":\"101\",\"question\":\"q\",\"question_set_id\":\"1\","
				+ "\"time_stamp\":\"t\",\"correct_answer\":\"1\",\"feedback\":\"f\",\"category_id\":\"14\","
				+ "\"category_name\":\"Open book\"" + options + "}";
	}

	/**
	 * scoreKey lets a test rename the last body list: "score" is parsed (see the third test),
	 * "scores" is not.
	 */
	static String reply(String code, String questions, String scoreKey) {
		return "{\"status\":{\"code\":\"" + code + "\",\"message\":\"m\"},\"body\":{\"question\":[" + questions
				+ "],\"category\":[],\"section\":[],\"question_set_id\":[{\"id\":\"1\",\"title\":\"t\","
				+ "\"description\":\"d\"}],\"" + scoreKey + "\":[]}}";
	}

	@Test
	public void aFailedRequestOrCodeZeroGivesNoQuiz() {
		assertEquals(0, new ParsingHelper().readParser("").size());
		assertEquals(0, new ParsingHelper().readParser(reply("0", question("1", "," + OPTIONS), "score")).size());
	}

	@Test
	public void aMissingListDropsTheWholeQuiz() {
		assertEquals(0, new ParsingHelper().readParser(reply("1", question("1", "," + OPTIONS), "scores")).size());
	}

	@Test
	public void aQuestionWithoutOptionsEndsOnlyTheQuestionList() {
		// Question 2 lacks options, so only question 1 is kept; question 3 after it is never read.
		String questions = question("1", "," + OPTIONS) + "," + question("2", "") + "," + question("3", "," + OPTIONS);
		ArrayList<ItemQuiz> quizzes = new ParsingHelper().readParser(reply("1", questions, "score"));
		assertEquals(1, quizzes.size());
		assertEquals(1, quizzes.get(0).getItemQuestions().size());
		assertEquals("a", quizzes.get(0).getItemQuestions().get(0).getItemQuestionOptions().get(0).getContent());
		assertEquals(1, quizzes.get(0).getItemQuestionSetIds().size());
	}
}
