/*
 * Shows a quiz's landing screen: the title comes from the "key2" extra, with three colour-prefixed
 * section labels and links to the leaderboard, two web pages and the first section. Tapping the
 * first section's text forwards the set id and title to Quizsectionopen under different extra
 * names. The inner AsyncTask fetches a question set from a web service on a worker thread and
 * parses the JSON reply back on the UI thread. A non-cancelable progress dialog is open for the
 * whole request.
 */
package com.calbenor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.buddy.model.ItemQuestionSetId;
import com.buddy.network.WSConnector;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quizone extends BaseActivity {

	ImageView imageViewfb, imageViewtwit;
	Button button4;
	TextView textViewtitle, textView, textView2, textView3, textView4;
	ArrayList<ItemQuestionSetId> itemQuestionSetIds;
	String quesid;
	String first = "Open book ";
	String second = "Close book ";
	String third = "Numeracy ";
	/**
	 * The prefixes carry inline font tags, so they only render coloured when passed through
	 * Html.fromHtml, as onCreate does before appending each section name.
	 */
	String section1 = "<font color='#FF6600'>Section 1-</font>";
	String section2 = "<font color='#FF6600'>Section 2-</font>";
	String section3 = "<font color='#FF6600'>Section 3-</font>";
	private static final String TAG = "Quizone";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzesone);
		
		util.redirectSystemStreams();
		textView = (TextView) findViewById(R.id.textView2);
		textView2 = (TextView) findViewById(R.id.textView3);
		textView3 = (TextView) findViewById(R.id.textView4);
		textView4 = (TextView) findViewById(R.id.textView5);
		textViewtitle = (TextView) findViewById(R.id.textViewtitle);
		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);
		button4 = (Button) findViewById(R.id.button4);

		textView2.setText(Html.fromHtml(section1 + first));
		textView3.setText(Html.fromHtml(section2 + second));
		textView4.setText(Html.fromHtml(section3 + third));
		// Declared final so the click listener below can read it. The screen expects extras
		// carrying "key1" (the set id) and "key2" (the title), and getExtras returns null when no
		// extras were sent.
		final Bundle b1 = getIntent().getExtras();
		textViewtitle.setText("Quiz" + "/" + b1.getString("key2"));
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizone.this, Leaderboard.class);
				startActivity(i1);
			}

		});

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizone.this, WebActivity.class);
				i1.putExtra("key", "https://www.facebook.com/examplepage");
				startActivity(i1);
			}
		});

		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizone.this, WebActivity.class);
				i1.putExtra("key", "https://twitter.com/examplepage");
				startActivity(i1);
			}
		});

		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i1 = new Intent(Quizone.this, Quizsectionopen.class);
				// Key names shift here: "key1" becomes "key2" and "key2" becomes "key3", matching
				// what Quizsectionopen reads as qid and qtitle.
				i1.putExtra("key2", b1.getString("key1"));
				i1.putExtra("key3", b1.getString("key2"));
				startActivity(i1);
			}
		});
	}

	class QuizoneTask extends AsyncTask<String, String, String> {

		/**
		 * Created together with the task object and bound to this activity as its context.
		 */
		ProgressDialog dialog = new ProgressDialog(Quizone.this);

		@Override
		protected String doInBackground(String... params) {
			// doInBackground runs off the UI thread, so the blocking WSConnector call belongs
			// here; its returned string is handed to onPostExecute. quesid is appended unencoded
			// as the question_set_id query value.
			String url = "http://203.0.113.10/projects/quiz_app_admin/api/question.php?question_set_id="
					+ quesid;

			String res = WSConnector.getStringByUrl(url);
			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Loading....\n Please wait");
			// Non-cancelable, so the dialog stays up until onPostExecute dismisses it.
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			Log.d(TAG, "res::" + result);

			// Any missing key or malformed text throws JSONException and stops parsing at that
			// point. The toast appears only if "status" parsed first.
			try {

				// Expected reply shape: a top-level object with "status" (holding "code" and
				// "message") and a "body" array of questions, each question carrying an "options"
				// array of id/content objects.
				JSONObject jsonObject = new JSONObject(result);
				String status = jsonObject.getString("status");
				// "status" is read as text and parsed a second time. getString on a nested object
				// yields its JSON text, so both a nested object and a JSON-encoded string parse
				// here.
				JSONObject jsonObject2 = new JSONObject(status);
				String responseCode = jsonObject2.getString("code");
				String responseString = jsonObject2.getString("message");
				Toast.makeText(Quizone.this, "" + responseString,
						Toast.LENGTH_SHORT).show();

				// Each question's fields and its option ids are read in order and written to the
				// log.
				JSONArray array = jsonObject.getJSONArray("body");
				for (int i = 0; i < array.length(); i++) {
					JSONObject jsonObject3 = array.getJSONObject(i);
					String id = jsonObject3.getString("id");
					String section_id = jsonObject3.getString("section_id");
					String question = jsonObject3.getString("question");
					String question_set_id = jsonObject3
							.getString("question_set_id");
					String time_stamp = jsonObject3.getString("time_stamp");
					String correct_answer = jsonObject3
							.getString("correct_answer");
					Log.d(TAG, "correct_answer :: " + correct_answer);
					JSONArray jsonArray2 = jsonObject3.getJSONArray("options");
					for (int j = 0; j < jsonArray2.length(); j++) {
						JSONObject jsonObject4 = jsonArray2.getJSONObject(j);
						String id1 = jsonObject4.getString("id");
						String content = jsonObject4.getString("content");

						Log.d(TAG, "option id is" + id1);
					}

				}
			} catch (JSONException e) {

			}
		}
	}

}
