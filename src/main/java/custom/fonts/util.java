package custom.fonts;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class util {
	private static final String TAG = "System";

	/**
	 * Sends what the code prints to System.out and System.err to the Android log, a line at a time.
	 */
	public static void redirectSystemStreams() {
		System.setOut(new PrintStream(new LogStream(Log.INFO), true));
		System.setErr(new PrintStream(new LogStream(Log.WARN), true));
	}

	static class LogStream extends OutputStream {
		int priority;
		ByteArrayOutputStream line = new ByteArrayOutputStream();

		LogStream(int priority) {
			this.priority = priority;
		}

		/**
		 * Bytes gather until a newline, then log as one line, so a last line with no newline is
		 * never logged. Synchronized because several threads may print at once.
		 */
		@Override
		public synchronized void write(int b) {
			if (b == '\n') {
				Log.println(priority, TAG, line.toString());
				line.reset();
			} else {
				line.write(b);
			}
		}
	}
}
