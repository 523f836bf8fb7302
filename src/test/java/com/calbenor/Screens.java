package com.calbenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app's screens under Robolectric as a user would.
 */
public class Screens {

	/** Runs what the main thread has queued until done holds; background tasks run meanwhile. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Gives up after 15 seconds so a condition that never holds fails the test instead of
		// hanging it.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs tasks posted to the main thread, such as results that background tasks post
			// back.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Leaves background threads time to run before the next check.
			Thread.sleep(20);
		}
	}

	static void click(View view) {
		view.performClick();
		// Runs what the click posted, such as starting the next screen, before the caller asserts
		// anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		click(activity.findViewById(id));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The row at position, as the list's adapter makes it. */
	static View row(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// A null convertView makes the adapter build a fresh row on each call, with the listeners
		// it sets on it.
		return list.getAdapter().getView(position, null, list);
	}

	/** Opens screen with the given extras, as keys and values in turn. */
	static <T extends Activity> T open(Class<T> screen, String... keysAndValues) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		// keysAndValues must have an even length; an odd count throws on the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
		}
		// setup() takes the screen through create, start and resume, so its views are ready.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Checks that from started screen, and opens it with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns, so each start can be taken only
		// once; with no start, intent is null and this throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Types the user's name and password on login and taps its log-in button. */
	static void logIn(Login login, String username, String password) {
		((EditText) login.findViewById(R.id.editText1)).setText(username);
		((EditText) login.findViewById(R.id.editText2)).setText(password);
		click(login, R.id.button2);
	}

	static Login logIn(String username, String password) {
		Login login = open(Login.class);
		logIn(login, username, password);
		return login;
	}

	/** Logs in as the sample user and waits for the stored data and the main menu. */
	static MainActivity logIn() throws InterruptedException {
		final Login login = logIn("sam@example.com", "practice1");
		// peek leaves the intent in place, so next() can still take it.
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		return next(login, MainActivity.class);
	}
}
