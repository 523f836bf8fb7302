/*
 * Checks the login screen against the server rule. The right password stores the profile in
 * SavePref and the server's data in DataBaseHelper. A wrong or empty field shows the server's
 * message as a toast and starts nothing. The demo button replaces Login with Demo and leads back
 * again.
 */
package com.calbenor;

import static com.calbenor.Screens.click;
import static com.calbenor.Screens.logIn;
import static com.calbenor.Screens.next;
import static com.calbenor.Screens.open;
import static com.calbenor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.buddy.model.ItemQuestion;
import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Rule
	public StandInServer server = new StandInServer();

	@Test
	public void theRightPasswordSavesTheProfileStoresTheDataAndOpensTheMenu() throws Exception {
		logIn();
		SavePref pref = new SavePref();
		// SavePref needs its context through this call before its getters return stored values.
		pref.SavePref(RuntimeEnvironment.getApplication());
		assertEquals("1", pref.getId());
		assertEquals("sam@example.com", pref.getEmail());
		assertEquals("Sam", pref.getFName());
		// Only checks that the stored password differs from the typed one, not how it is stored.
		assertNotEquals("practice1", pref.getPwd());

		DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
		// The counts follow the server's reply: 2 quiz sets, 3 categories and 3 sections under
		// category "14", with question 269 holding 4 options.
		assertEquals(2, helper.getQuestionSetId().size());
		assertEquals(3, helper.getAllCategory().size());
		assertEquals(3, helper.getSectionByStaticId("14").size());
		assertEquals("Open book", helper.getSectionByStaticId("14").get(0).getCategory());
		ArrayList<ItemQuestion> questions = helper.getQuestionsByQuestionId("269");
		assertEquals("Open book", questions.get(0).getQuestion_category_name());
		assertEquals("Omeprazole", questions.get(0).getItemQuestionOptions().get(0).getContent());
		assertEquals(4, questions.get(0).getItemQuestionOptions().size());
		// Login stores no scores, so the score list is empty.
		assertEquals(0, helper.getQuestionScroes().size());
		helper.close();
	}

	@Test
	public void aWrongPasswordOrAnEmptyFieldShowsTheServersMessageAndStays() throws Exception {
		final Login login = logIn("sam@example.com", "wrong");
		// The toast appears only after the request completes, so the test waits for it instead of
		// reading it at once.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());

		// Clearing the last toast lets the second wait see only the new message.
		ShadowToast.reset();
		final Login empty = logIn("sam@example.com", "");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Please enter your username and password", ShadowToast.getTextOfLatestToast());
		// Neither failed attempt starts another screen from its Login instance.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(shadowOf(empty).getNextStartedActivity());
	}

	@Test
	public void theDemoButtonOpensDemoWhichLeadsBackToLogin() {
		Login login = open(Login.class);
		click(login, R.id.button3);
		assertTrue(login.isFinishing());
		Demo demo = next(login, Demo.class);
		click(demo, R.id.buttonlogin);
		next(demo, Login.class);
	}
}
