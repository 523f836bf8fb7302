/*
 * Logs in, taps each of the five fixed menu buttons in turn and checks that the matching screen
 * starts. It then opens the BNF dialog, checks its chapter list and picks the second chapter.
 */
package com.calbenor;

import static com.calbenor.Screens.click;
import static com.calbenor.Screens.logIn;
import static com.calbenor.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Rule
	public StandInServer server = new StandInServer();

	@Test
	public void theMenuReachesEveryScreenThatNothingElseStarts() throws Exception {
		MainActivity menu = logIn();
		int[] buttons = {R.id.buttonquiz, R.id.buttonnumeracy, R.id.buttonfinished, R.id.buttonunfinished,
				R.id.buttonleaderboard};
		Class<?>[] screens = {Quiz.class, Numeracy.class, QuizFinished.class, QuizUnfinished.class,
				Leaderboard.class};
		for (int i = 0; i < buttons.length; i++) {
			click(menu, buttons[i]);
			// asSubclass narrows the plain Class to an Activity type, so next can check the
			// started screen.
			next(menu, screens[i].asSubclass(Activity.class));
		}

		click(menu, R.id.buttonbnf);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView chapters = dialog.getListView();
		// The dialog lists the three sections of category "14" that login stored, and index 1 is
		// the second of them.
		assertEquals(3, chapters.getAdapter().getCount());
		assertEquals("Cardiovascular system", chapters.getAdapter().getItem(1));
		shadowOf(dialog).clickOnItem(1);
		Bnfchaptertitle chapter = next(menu, Bnfchaptertitle.class);
		// The picked chapter's section id is passed on as "keybnf".
		assertEquals("102", chapter.getIntent().getStringExtra("keybnf"));
	}
}
