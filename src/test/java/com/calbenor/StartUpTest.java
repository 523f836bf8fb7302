/*
 * Tests where Splashscreen leads and what it leaves in the database, with the StandInServer rule
 * serving the app's requests. Without a saved email, Splashscreen opens Login. With saveUser()
 * called first, it opens the main menu. When the network is up, the stored scores are replaced by
 * the server's and the question sets and questions are stored. When there is no network or the
 * server cannot be reached, the stored scores remain. The last test shows onUpgrade leaving the
 * tables empty.
 */
package com.calbenor;

import static com.calbenor.Screens.next;
import static com.calbenor.Screens.open;
import static com.calbenor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import com.buddy.model.ItemScore;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
	@Rule
	public StandInServer server = new StandInServer();

	DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());

	@After
	public void close() {
		helper.close();
	}

	/**
	 * SavePref is first given the application, then id "1" and the email are written, so
	 * Splashscreen finds a saved user.
	 */
	void saveUser() {
		SavePref pref = new SavePref();
		pref.SavePref(RuntimeEnvironment.getApplication());
		pref.setId("1");
		pref.setEmail("sam@example.com");
	}

	@Test
	public void withoutSavedEmailItOpensLogin() throws Exception {
		final Splashscreen splash = open(Splashscreen.class);
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		next(splash, Login.class);
	}

	@Test
	public void withSavedEmailItClearsScoresStoresTheServersDataAndOpensTheMenu() throws Exception {
		saveUser();
		// A local score for set 2 that the server does not hold; it must be gone after start-up.
		helper.insertQuestoinScroes("2", "10.0", "2026-01-01 10:00:00");
		// Sends a 75.0 score for user 1 and set 1 before start-up, so there is one score to fetch
		// back.
		WSConnector.getStringByUrl("http://203.0.113.10/projects/quiz_app_admin/api/score.php"
				+ "?user_id=1&question_set_id=1&score=75.0");
		final Splashscreen splash = open(Splashscreen.class);
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		next(splash, MainActivity.class);
		ArrayList<ItemScore> scores = helper.getQuestionScroes();
		// Only the fetched score is left, stored as "75", so the local set-2 row was cleared.
		assertEquals(1, scores.size());
		assertEquals("75", scores.get(0).getScore());
		assertEquals(2, helper.getQuestionSetId().size());
		// Start-up stores two question sets and seven questions, all marked unfinished ("0").
		assertEquals(7, helper.getQuestionsByIsFinished("0").size());
	}

	@Test
	public void withoutNetworkItOpensTheMenuWithWhatIsStored() throws Exception {
		saveUser();
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, start-up skips the server and keeps the local score.
		shadowOf(manager).setActiveNetworkInfo(null);
		helper.insertQuestoinScroes("2", "10.0", "2026-01-01 10:00:00");
		final Splashscreen splash = open(Splashscreen.class);
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		next(splash, MainActivity.class);
		assertEquals(1, helper.getQuestionScroes().size());
	}

	@Test
	public void whenTheServerFailsTheStoredScoresStay() throws Exception {
		saveUser();
		helper.insertQuestoinScroes("2", "10.0", "2026-01-01 10:00:00");
		// Nothing listens on port 1, so every request fails while the seeded score must stay.
		System.setProperty("quiz.server", "http://127.0.0.1:1");
		final Splashscreen splash = open(Splashscreen.class);
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		next(splash, MainActivity.class);
		assertEquals(1, helper.getQuestionScroes().size());

		// A RefreshTask run against the failing server also leaves the stored score in place.
		final RefreshTask refresh = new RefreshTask(RuntimeEnvironment.getApplication());
		refresh.execute();
		waitFor(() -> refresh.getStatus() == AsyncTask.Status.FINISHED);
		assertEquals(1, helper.getQuestionScroes().size());
	}

	@Test
	public void anUpgradeRebuildsTheTablesEmpty() {
		helper.insertQuestoinScroes("2", "10.0", "2026-01-01 10:00:00");
		// Upgrading from version 1 to 2 rebuilds the tables, so the seeded score is gone.
		helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
		assertEquals(0, helper.getQuestionScroes().size());
	}
}
