/*
 * Signs a user in against a remote API, then copies that user's quiz data into the local database
 * before opening MainActivity. A button click stores the two text fields in username and password
 * and starts LoginTask. On a nonzero status code, LoginTask saves the profile through SavePref and
 * starts Task when WSConnector.checkAvail returns true. Task reads the saved id back, downloads
 * all data for it, writes each kind of record through DataBaseHelper, then opens MainActivity and
 * closes this screen. The other button opens Demo instead.
 */
package com.calbenor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.buddy.model.ItemCategory;
import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemQuiz;
import com.buddy.model.ItemScore;
import com.buddy.model.ItemSection;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends BaseActivity {
	public static final String TAG = "Login";
	EditText editText1, editText2;
	Button button1, button2, button3;
	String username, password;
	DataBaseHelper helper;
	ImageView imageViewfb, imageViewtwit;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		util.redirectSystemStreams();
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);
		button1 = (Button) findViewById(R.id.button2);
		button2 = (Button) findViewById(R.id.button3);
		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);
		// The policy detects every kind of thread violation but only logs it, so disk or network
		// work on the main thread is reported, not stopped.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.detectAll().penaltyLog().build();

		StrictMode.setThreadPolicy(policy);
		helper = new DataBaseHelper(Login.this);
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Login.this, WebActivity.class);
				i.putExtra("key", ("https://www.facebook.com/examplequizpage"));
				startActivity(i);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Login.this, WebActivity.class);
				i.putExtra("key", "https://twitter.com/examplequizpage");
				startActivity(i);

			}
		});
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is read here on the UI thread and kept in activity fields, so
				// LoginTask's background method can build the URL without touching the views.
				username = editText1.getText().toString();
				password = editText2.getText().toString();
				new LoginTask().execute();

			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Login.this, Demo.class);
				startActivity(i);
				finish();

			}
		});
	}

	/**
	 * Sends the credentials on a background thread, then parses the reply and stores the profile
	 * on the UI thread.
	 */
	class LoginTask extends AsyncTask<String, String, String> {
		ProgressDialog dialog = new ProgressDialog(Login.this);

		@Override
		protected String doInBackground(String... params) {
			// Both values go through the one-argument URLEncoder.encode, which uses the platform
			// default charset, so characters such as '&' or spaces don't split the query string.
			String url = "http://203.0.113.10/projects/quiz_app_admin/api/login.php?username="
					+ URLEncoder.encode(username)
					+ "&password=" + URLEncoder.encode(password);
			String res = WSConnector.getStringByUrl(url);
			Log.d(TAG, "login res received");
			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Loading....\n" + " Please wait");
			// Not cancelable, so the dialog stays up until the reply has been received and
			// onPostExecute dismisses it.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			Log.d(TAG, "res received");

			try {
				// The reply must be an object whose "status" holds "code" and "message". A code of
				// "0" only shows the message; any other code is treated as success.
				JSONObject jsonObject = new JSONObject(result);
				String status = jsonObject.getString("status");
				// status is re-parsed from its string form, because getString returns a nested
				// object as its JSON text.
				JSONObject os = new JSONObject(status);
				String code = os.getString("code");
				Log.d(TAG, "code is" + code);
				String message = os.getString("message");
				if (code.equals("0")) {

					Toast.makeText(Login.this, "" + message,
							Toast.LENGTH_SHORT).show();
				} else {
					// Every body field below is required: getString throws JSONException for a
					// missing key, which ends the handling before anything is written to SavePref.
					JSONObject body = jsonObject.getJSONObject("body");
					String id = body.getString("id");
					String first_name = body.getString("first_name");
					String second_name = body.getString("second_name");
					String password = body.getString("password");
					String email = body.getString("email");

					String type = body.getString("type");
					String statusbody = body.getString("status");
					String profile_image = body.getString("profile_image");
					// SavePref(Login.this) is called on the new object before any setter, the same
					// order Task follows before calling getId.
					SavePref pref = new SavePref();
					pref.SavePref(Login.this);
					pref.setId(id);
					pref.setFName(first_name);
					pref.setLName(second_name);
					pref.setPwd(password);
					pref.setEmail(email);
					pref.setType(type);
					pref.setStatus(statusbody);
					pref.setImage(profile_image);
					// Data is synced only when checkAvail returns true; otherwise the profile is
					// saved but this screen stays open and nothing further happens.
					boolean b = WSConnector.checkAvail(Login.this);
					if (b) {
						new Task().execute();
					}
				}

			} catch (JSONException e) {

			}
		}
	}

	/**
	 * Downloads the full data set for the saved user and writes it into the local database on the
	 * background thread, then moves on to MainActivity.
	 */
	class Task extends AsyncTask<String, String, String> {
		ProgressDialog dialog = new ProgressDialog(Login.this);

		@Override
		protected String doInBackground(String... params) {
			// The id is read back from preferences, so this depends on LoginTask having saved it
			// before starting this task.
			SavePref pref = new SavePref();
			pref.SavePref(Login.this);
			String url = "http://203.0.113.10/projects/quiz_app_admin/api/getAll.php"
					+ "?user_id=" + pref.getId();
			String res = WSConnector.getStringByUrl(url);
			Log.d(TAG, "ssss resppon:; " + res);

			ParsingHelper parsingHelper = new ParsingHelper();

			// Each ItemQuiz from readParser carries five lists, written in turn: question-set ids,
			// scores, questions, sections and categories.
			ArrayList<ItemQuiz> itemQuizs = parsingHelper.readParser(res);

			for (int i = 0; i < itemQuizs.size(); i++) {

				ArrayList<ItemQuestionSetId> itemQuestionSetIds = itemQuizs
						.get(i).getItemQuestionSetIds();

				for (int j = 0; j < itemQuestionSetIds.size(); j++) {

					helper.insertQuestoinSetIdItem(
							itemQuestionSetIds.get(j).getId(),
							itemQuestionSetIds.get(j).getTitle(),
							itemQuestionSetIds.get(j).getDescription());
			
				}
				ArrayList<ItemScore> itemScores = itemQuizs.get(i)
						.getItemScores();
				for (int j = 0; j < itemScores.size(); j++) {

					helper.insertQuestoinScroes(
							itemScores.get(j).getQuestion_set_id(),
							itemScores.get(j).getScore(),
							itemScores.get(j).getTime_stamp());

				}
				ArrayList<ItemQuestion> itemQuestions = itemQuizs.get(i)
						.getItemQuestions();

				for (int j = 0; j < itemQuestions.size(); j++) {
					// Every downloaded question is stored with the same literal "0" after the
					// category name and again after the option list.
					helper.insertQuestoinItem(itemQuestions.get(j).getId(),
							itemQuestions.get(j).getSection_id(),
							itemQuestions.get(j).getQuestion(),
							itemQuestions.get(j).getQuestion_set_id(),
							itemQuestions.get(j).getTime_stamp(),
							itemQuestions.get(j).getCorrect_answer(),
							itemQuestions.get(j).getFeedback(),
							itemQuestions.get(j).getQuestion_category_id(),
							itemQuestions.get(j).getQuestion_category_name(),
							"0", itemQuestions.get(j).getItemQuestionOptions(),
							"0");
				}

				ArrayList<ItemSection> itemSections = itemQuizs.get(i)
						.getItemSections();
				for (int j = 0; j < itemSections.size(); j++) {
					helper.insertQuestoinSection(
							itemSections.get(j).getSection_id(), itemSections
									.get(j).getTitle(), itemSections.get(j)
									.getStatus(), itemSections.get(j)
									.getCategory_id(), itemSections.get(j)
									.getCategory());
				}

				ArrayList<ItemCategory> itemCategories = itemQuizs.get(i)
						.getItemCategories();
				for (int j = 0; j < itemCategories.size(); j++) {
					helper.insertQuestoinCategory(
							itemCategories.get(j).getId(), itemCategories
									.get(j).getTitle(), itemCategories.get(j)
									.getStatus(), itemCategories.get(j)
									.getTimestamp(), itemCategories.get(j)
									.getUser_id());
				}
			}
			// Returns null; onPostExecute ignores its argument and opens MainActivity once the
			// writes finish.
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Loading data\n" + "please wait...");
			dialog.show();

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// finish() removes Login from the back stack, so pressing Back in MainActivity doesn't
			// return to the sign-in form.
			Intent i = new Intent(Login.this, MainActivity.class);
			startActivity(i);
			finish();

		}
	}
}
