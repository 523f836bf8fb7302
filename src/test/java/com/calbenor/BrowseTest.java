/*
 * Drives the browsing screens under Robolectric against the server rule. Most tests log in first
 * so the local database holds the server's data, then open a screen with Screens.open, tap row
 * views with click and check the next started activity with next. Together they follow numeracy
 * sections to their questions, a BNF chapter to a question, a question's answer dialogs and
 * feedback, the social icon pages and the remaining screens' log output.
 */
package com.calbenor;

import static com.calbenor.Screens.click;
import static com.calbenor.Screens.logIn;
import static com.calbenor.Screens.next;
import static com.calbenor.Screens.open;
import static com.calbenor.Screens.row;
import static com.calbenor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	/**
	 * JUnit creates a new rule for each test, and Robolectric gives each test a fresh application.
	 * A test that skips logIn therefore starts with an empty database.
	 */
	@Rule
	public StandInServer server = new StandInServer();

	/**
	 * Every list row in these screens shows its text in textViewbnf, so one helper reads any of
	 * them.
	 */
	static String rowText(View row) {
		return ((TextView) row.findViewById(R.id.textViewbnf)).getText().toString();
	}

	/**
	 * Reads the message of the most recently shown dialog, so it must be called right after the
	 * click that shows it.
	 */
	static String latestDialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void numeracyListsItsSectionsThenTheirQuestions() throws Exception {
		logIn();
		Numeracy numeracy = open(Numeracy.class);
		assertEquals(2, ((ListView) numeracy.findViewById(R.id.listView1)).getAdapter().getCount());
		View section = row(numeracy, R.id.listView1, 0);
		assertEquals("Dose calculations", rowText(section));
		click(section.findViewById(R.id.clilkk));
		Numeracytitle questions = next(numeracy, Numeracytitle.class);
		View question = row(questions, R.id.listView1, 0);
		assertTrue(rowText(question).startsWith("A patient takes 5 mL"));
		click(question.findViewById(R.id.clilkk));
		// The first numeracy question passes id 272, while the first question of BNF chapter 101
		// passes 269, as shown below.
		assertEquals("272", next(questions, Bnfquestionoption.class).getIntent().getStringExtra("keybnfques"));
	}

	@Test
	public void numeracyWithNoStoredSectionsShowsAnEmptyList() {
		// No logIn here, so nothing is stored and the list is built from zero sections.
		Numeracy numeracy = open(Numeracy.class);
		assertEquals(0, ((ListView) numeracy.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	@Test
	public void aBnfChapterNumbersItsQuestions() throws Exception {
		logIn();
		Bnfchaptertitle chapter = open(Bnfchaptertitle.class, "keybnf", "101");
		View question = row(chapter, R.id.listView1, 0);
		// Rows carry a two-digit number before the text: index 0 shows "01. " and then the
		// question.
		assertEquals("01. Which of these is a proton pump inhibitor?", rowText(question));
		click(question.findViewById(R.id.clilkk));
		assertEquals("269", next(chapter, Bnfquestionoption.class).getIntent().getStringExtra("keybnfques"));
		// button4 on the chapter screen leads to the leaderboard.
		click(chapter, R.id.button4);
		next(chapter, Leaderboard.class);
	}

	@Test
	public void aQuestionTellsARightAnswerFromAWrongOneAndShowsItsFeedback() throws Exception {
		logIn();
		Bnfquestionoption question = open(Bnfquestionoption.class, "keybnfques", "269");
		View options = row(question, R.id.listView1, 0);
		assertEquals("Omeprazole", ((TextView) options.findViewById(R.id.radio0)).getText().toString());
		click(options.findViewById(R.id.radio0));
		// Option 0 is the right answer and option 1 a wrong one; each message is read before the
		// next click shows another dialog.
		assertEquals("Your answer is correct", latestDialogMessage());
		click(options.findViewById(R.id.radio1));
		assertEquals("Your answer is wrong", latestDialogMessage());

		click(question, R.id.buttonques);
		feedbackbnf feedback = next(question, feedbackbnf.class);
		// The section line joins a "Section:" label with the category name stored with question
		// 269.
		assertEquals("Section:Open book", text(feedback, R.id.textViewse1));
		click(feedback, R.id.textViewse2);
		Viewfeedback view = next(feedback, Viewfeedback.class);
		assertTrue(text(view, R.id.textViewffffff).startsWith("Omeprazole is a proton pump inhibitor"));
		click(view, R.id.buttonok);
		assertTrue(view.isFinishing());
	}

	@Test
	public void theSocialIconsOpenTheirPages() {
		Login login = open(Login.class);
		click(login, R.id.imageView1);
		WebActivity page = next(login, WebActivity.class);
		// WebActivity sets a bare WebView as its content, so it is the first child of
		// android.R.id.content.
		WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://www.facebook.com/examplequizpage", shadowOf(webView).getLastLoadedUrl());
		click(login, R.id.imageView2);
		// The second icon is checked only through the "key" extra of its intent, without creating
		// the page.
		assertEquals("https://twitter.com/examplequizpage",
				shadowOf(login).getNextStartedActivity().getStringExtra("key"));
	}

	@Test
	public void theOtherScreensOpenAndTheTestScreensLogTheDatabase() throws Exception {
		logIn();
		open(facebooklink.class);
		open(com.calbenor.Test.class);
		// The Test screen logs under tag "Test"; this matches one exact line that ends with a
		// stored question's text.
		assertTrue(ShadowLog.getLogsForTag("Test").stream()
				.anyMatch(log -> log.msg.equals("hello kkk222 Which of these is a proton pump inhibitor?")));
		open(Test2.class);
		// Test2 logs exactly seven lines under its tag for the data that login stored.
		assertEquals(7, ShadowLog.getLogsForTag("Test2").size());
		// Robolectric builds the application class named in the manifest, which must be
		// QuizApplication.
		assertTrue(RuntimeEnvironment.getApplication() instanceof QuizApplication);
	}
}
