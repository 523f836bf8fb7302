package com.calbenor;

import static com.calbenor.Screens.logIn;
import static com.calbenor.Screens.next;
import static com.calbenor.Screens.open;
import static com.calbenor.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches Splashscreen under Robolectric against the server stand-in, logs in
 * with the sample user through Login and ends on the main menu, printing each screen it reaches
 * and what that screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	// kept, because Login sends System.out to the Android log
	static final PrintStream out = System.out;

	@Rule
	public StandInServer server = new StandInServer();

	/**
	 * Prints the screen's class name, then the text of every text view in its window.
	 */
	static void show(Activity screen) {
		out.println("== " + screen.getClass().getSimpleName());
		show(screen.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first; views that are neither text views nor groups print nothing.
	 */
	static void show(View view) {
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// An empty text view prints its hint in brackets, so empty fields still show what they
			// ask for.
			out.println("   " + (textView.length() > 0 ? textView.getText() : "[" + textView.getHint() + "]"));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void start() throws Exception {
		final Splashscreen splash = open(Splashscreen.class);
		show(splash);
		// Splashscreen moves on from background work, so this waits until it has started the next
		// screen.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		final Login login = next(splash, Login.class);
		show(login);
		out.println("-> logging in as sam@example.com");
		logIn(login, "sam@example.com", "practice1");
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		show(next(login, MainActivity.class));
	}
}
