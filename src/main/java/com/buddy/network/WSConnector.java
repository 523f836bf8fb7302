package com.buddy.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes the app's requests to the quiz server. The Java system property "quiz.server" (for example
 * http://127.0.0.1:8080) takes the place of the server address that the code names, so that runs
 * and tests reach the stand-in on this machine.
 */
public class WSConnector {
	private static final String TAG = "WSConnector";
	private static final String SERVER = "http://203.0.113.10";

	/**
	 * Returns the body of a GET request to url, or "" when the request fails.
	 */
	public static String getStringByUrl(String url) {
		// The property is read on every call, so it can be set at any time before a request.
		String server = System.getProperty("quiz.server");
		// Only addresses that begin with SERVER are rewritten. Any other host is fetched as given.
		if (server != null && url.startsWith(SERVER)) {
			url = server + url.substring(SERVER.length());
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and for reading, so a dead server ends in "" rather
			// than a hang.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try {
				// For HTTP error statuses this throws IOException, so the caller gets "" and no
				// body.
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				// The body is decoded only once it has all been read, so a UTF-8 character split
				// across two reads stays intact.
				return body.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			Log.e(TAG, "request failed: " + url, e);
			// Callers cannot tell a failed request from an empty body.
			return "";
		}
	}

	/**
	 * Tells whether the device has a connected network.
	 */
	public static boolean checkAvail(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active.
		return info != null && info.isConnected();
	}
}
