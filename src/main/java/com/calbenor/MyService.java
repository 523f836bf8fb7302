/*
 * Sends a finished quiz's score to the server in a background task. Once the request returns, it
 * starts RefreshTask and stops the service for that start. Each start command gets its own
 * ScoreTask carrying its startId. Under Android's rules, stopSelf(startId) ends the service only
 * when that id is the most recent start.
 */
package com.calbenor;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.buddy.network.WSConnector;

/**
 * Sends the score of a finished quiz ("id" user, "qid" set, "score") to the server, then fetches
 * the user's scores again with RefreshTask.
 */
public class MyService extends Service {
	private static final String TAG = "MyService";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new ScoreTask(startId).execute(intent.getStringExtra("id"),
				intent.getStringExtra("qid"), intent.getStringExtra("score"));
		// The system is not asked to recreate the service after its process dies, so a send lost
		// that way is not retried.
		return START_NOT_STICKY;
	}

	class ScoreTask extends AsyncTask<String, String, String> {
		int startId;

		ScoreTask(int startId) {
			this.startId = startId;
		}

		@Override
		protected String doInBackground(String... params) {
			String url = "http://203.0.113.10/projects/quiz_app_admin/api/score.php?user_id="
					+ params[0] + "&question_set_id=" + params[1] + "&score=" + params[2];
			// WSConnector returns "" when the request fails, so onPostExecute still refreshes the
			// scores and stops the service even if the score was never sent.
			return WSConnector.getStringByUrl(url);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Log.d(TAG, "score res:: " + result);
			new RefreshTask(getApplicationContext()).execute();
			stopSelf(startId);
		}
	}
}
