/*
 * Drives the quiz screens end to end under Robolectric, against the server started by the
 * StandInServer rule for each test. Screens helpers log in, open activities, click and follow each
 * started intent into the next screen. A DataBaseHelper on the same application reads and seeds
 * what the app stores. It is closed after every test. The tests cover taking a set through to its
 * score, feedback and leaderboard entry, moving between questions, the end-of-quiz check marks and
 * confirm dialog, the score bands, leaderboard rows and the empty quiz list.
 */
package com.calbenor;

import static com.calbenor.Screens.click;
import static com.calbenor.Screens.logIn;
import static com.calbenor.Screens.next;
import static com.calbenor.Screens.open;
import static com.calbenor.Screens.row;
import static com.calbenor.Screens.text;
import static com.calbenor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrizo.DataBaseHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {
	@Rule
	public StandInServer server = new StandInServer();

	/**
	 * Opened on the test application, so it sees the same database the screens write.
	 */
	DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());

	@After
	public void close() {
		helper.close();
	}

	static int background(Activity activity, int id) {
		// Returns the drawable resource the view's background was inflated from, which lets a
		// check mark be compared with checkactive or checkinactive.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void aSetTakenFromTheListEndsFinishedWithItsScoreOnTheLeaderboard() throws Exception {
		logIn();
		Quiz quiz = open(Quiz.class);
		// After logIn the stored data holds two question sets.
		assertEquals(2, ((ListView) quiz.findViewById(R.id.listView111)).getAdapter().getCount());
		View first = row(quiz, R.id.listView111, 0);
		assertEquals("Practice quiz 1", ((TextView) first.findViewById(R.id.textViewbnf)).getText().toString());
		click(first.findViewById(R.id.clilkk));
		Quizone quizone = next(quiz, Quizone.class);
		assertEquals("Quiz/Practice quiz 1", text(quizone, R.id.textViewtitle));
		assertEquals("Section 1-Open book ", text(quizone, R.id.textView3));

		click(quizone, R.id.textView2);
		Quizsectionopen questions = next(quizone, Quizsectionopen.class);
		// While the first set is in progress it appears on QuizUnfinished, and its row reopens
		// Quizone with key1 set to the set id "1".
		QuizUnfinished unfinished = open(QuizUnfinished.class);
		click(row(unfinished, R.id.listView111, 0).findViewById(R.id.clilkk));
		assertEquals("1", next(unfinished, Quizone.class).getIntent().getStringExtra("key1"));

		// 3 right of 4: the third answer (antidote) is wrong
		int[] answers = {R.id.radio0, R.id.radio0, R.id.radio1, R.id.radio0};
		// Each answer is picked and then confirmed with button2. After the fourth question,
		// Endgame is started.
		for (int answer : answers) {
			click(questions, answer);
			click(questions, R.id.button2);
		}
		Endgame endgame = next(questions, Endgame.class);
		assertEquals(R.drawable.checkactive, background(endgame, R.id.buttoncheck));
		assertEquals(R.drawable.checkactive, background(endgame, R.id.buttoncheck2));
		click(endgame, R.id.buttonsubmit);

		Score score = next(endgame, Score.class);
		// Three of four right gives 3 / 4 * 100 = 75.0, shown with a percent sign and banded as
		// "Great".
		assertEquals("75.0%", text(score, R.id.textView2));
		assertEquals("Great", text(score, R.id.button1));
		// Score hands the result to a service. Robolectric only records started services, so the
		// test builds MyService from that intent and runs its start command itself.
		Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("75.0", upload.getStringExtra("score"));
		Robolectric.buildService(MyService.class, upload).create().startCommand(0, 1);
		// Polls, running queued main-thread work, until set "1" has exactly one stored score.
		waitFor(() -> helper.getQuestionScroesBy("1").size() == 1);

		click(score, R.id.buttonfeedback);
		Feedback feedback = next(score, Feedback.class);
		assertEquals("Practice quiz 1/Feedback", text(feedback, R.id.textViewtitle));
		assertEquals("section3:Numeracy", text(feedback, R.id.textViewxcccc));
		assertEquals(2, ((ListView) feedback.findViewById(R.id.listView1111111)).getAdapter().getCount());
		click(row(feedback, R.id.listView12ser, 0).findViewById(R.id.clilkk));
		Viewfeedback view = next(feedback, Viewfeedback.class);
		assertTrue(text(view, R.id.textViewffffff).startsWith("Each 5 mL dose holds 250 mg"));

		QuizFinished finished = open(QuizFinished.class);
		click(row(finished, R.id.listView111, 0).findViewById(R.id.clilkk));
		assertEquals("Practice quiz 1", next(finished, Feedback.class).getIntent().getStringExtra("title"));
		// Once scored, the set leaves the unfinished list.
		assertEquals(0, ((ListView) open(QuizUnfinished.class).findViewById(R.id.listView111)).getAdapter().getCount());

		View leader = row(open(Leaderboard.class), R.id.listView1, 0);
		// With one score, the leaderboard shows the same value as both latest and first, as a
		// whole percent.
		assertEquals("75%Latest", ((TextView) leader.findViewById(R.id.textView5)).getText().toString());
		assertEquals("75%First score", ((TextView) leader.findViewById(R.id.textView3)).getText().toString());

		// Score stays usable after feedback: button5 goes to the main menu and buttonretry
		// finishes Score.
		click(score, R.id.button5);
		next(score, MainActivity.class);
		click(score, R.id.buttonretry);
		assertTrue(score.isFinishing());
	}

	@Test
	public void nextWaitsForAnAnswerWhileSkipAndPreviousMove() throws Exception {
		logIn();
		// Opens the question screen directly with the set id (key2) and title (key3), skipping
		// Quizone.
		Quizsectionopen questions = open(Quizsectionopen.class, "key2", "1", "key3", "Practice quiz 1");
		String first = text(questions, R.id.textView2);
		assertEquals("Quizzes/Practice quiz 1/Section-Open book", text(questions, R.id.textViewtitle));
		// No option is chosen yet, so Next leaves the question where it is.
		click(questions, R.id.button2);
		assertEquals(first, text(questions, R.id.textView2));
		// buttonque skips ahead without an answer, and button1 steps back.
		click(questions, R.id.buttonque);
		assertEquals("Which of these is a beta-blocker?", text(questions, R.id.textView2));
		click(questions, R.id.button1);
		assertEquals(first, text(questions, R.id.textView2));
		// Once an option is chosen, Next moves on.
		click(questions, R.id.radio2);
		click(questions, R.id.button2);
		assertEquals("Which of these is a beta-blocker?", text(questions, R.id.textView2));
	}

	@Test
	public void endgameMarksEachCategoryAndAsksWhenNotAllAreAnswered() throws Exception {
		logIn();
		// both open-book questions answered, the closed-book and numeracy ones skipped
		Quizsectionopen questions = open(Quizsectionopen.class, "key2", "1", "key3", "Practice quiz 1");
		click(questions, R.id.radio0);
		click(questions, R.id.button2);
		click(questions, R.id.radio0);
		click(questions, R.id.button2);
		click(questions, R.id.buttonque);
		click(questions, R.id.buttonque);
		// Two skips after two answers pass the last question, so Endgame opens.
		Endgame endgame = next(questions, Endgame.class);
		assertEquals(R.drawable.checkactive, background(endgame, R.id.buttoncheck));
		assertEquals(R.drawable.checkinactive, background(endgame, R.id.buttoncheck1));
		assertEquals(R.drawable.checkinactive, background(endgame, R.id.buttoncheck2));

		click(endgame, R.id.buttonsubmit);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The negative button keeps the user on Endgame and starts nothing.
		click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertNull(shadowOf(endgame).getNextStartedActivity());
		click(endgame, R.id.buttonsubmit);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		// Confirming submits with two right of four, so 2 / 4 * 100 = 50.0 reaches Score.
		assertEquals("50.0", next(endgame, Score.class).getIntent().getStringExtra("scores"));
	}

	@Test
	public void scoreBandsChangeAtTheirEdges() {
		// Each band edge is tested on both sides: up to 40 is Poor, 41 to 60 Good, 61 to 80 Great
		// and 81 up Excellent.
		String[] scores = {"0.0", "40.0", "41.0", "60.0", "61.0", "80.0", "81.0", "100.0"};
		String[] bands = {"Poor", "Poor", "Good", "Good", "Great", "Great", "Excellent", "Excellent"};
		for (int i = 0; i < scores.length; i++) {
			Score score = open(Score.class, "scores", scores[i], "qid", "1", "title", "Practice quiz 1");
			assertEquals(bands[i], text(score, R.id.button1));
		}
	}

	@Test
	public void leaderboardShowsSetsWithTwoScoresOneOrNone() {
		// No logIn here, so the seeded sets and scores are all the leaderboard has.
		helper.insertQuestoinHimanshu("1", "Practice quiz 1", "1");
		helper.insertQuestoinHimanshu("2", "Practice quiz 2", "1");
		helper.insertQuestoinHimanshu("3", "Practice quiz 3", "1");
		// The later timestamp is inserted first, so "Latest" and "First score" follow the
		// timestamps, not insertion order.
		helper.insertQuestoinScroes("1", "90", "2026-03-02 10:00:00");
		helper.insertQuestoinScroes("1", "60", "2026-03-01 10:00:00");
		helper.insertQuestoinScroes("2", "40", "2026-03-01 10:00:00");
		Leaderboard leaderboard = open(Leaderboard.class);
		// Set 2 has one score, shown in both columns. Set 3 has none, so both texts stay empty.
		String[][] shown = {{"90%Latest", "60%First score"}, {"40%Latest", "40%First score"}, {"", ""}};
		for (int i = 0; i < shown.length; i++) {
			View row = row(leaderboard, R.id.listView1, i);
			assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.textView5)).getText().toString());
			assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.textView3)).getText().toString());
		}
	}

	@Test
	public void quizWithoutStoredSetsSaysSo() {
		// Nothing is stored without a login, so Quiz shows an alert instead of a list.
		open(Quiz.class);
		assertEquals("No Quiz Sections",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
