/*
 * Decides where the app starts after a two-second splash. A worker thread waits, then reads the
 * saved login. With no saved email it opens Login. With a saved email and no network it opens
 * MainActivity at once. With a network it first runs Task, which downloads the user's quiz data,
 * rebuilds the local database and then opens MainActivity. Each navigating path finishes the
 * splash so it is not left in the back stack.
 */
package com.calbenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemQuiz;
import com.buddy.model.ItemScore;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import java.util.ArrayList;

public class Splashscreen extends Activity {

	DataBaseHelper helper;
	private static final String TAG = "Splashscreen";
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		// This policy only logs thread violations such as disk or network access on the main
		// thread; it does not stop them.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll()
				.penaltyLog().build();
		StrictMode.setThreadPolicy(policy);
		
		helper = new DataBaseHelper(Splashscreen.this);
		new Thread(new Runnable() {
			public void run() {
				try {
					// The sleep runs on the new thread, so the splash stays responsive. An
					// interrupt skips all navigation and leaves the splash showing.
					Thread.sleep(2000);

					final SavePref sPref = new SavePref();
					sPref.SavePref(Splashscreen.this);
					
					// An empty saved email is treated as signed out.
					if ("".equals(sPref.getEmail())) {
						Intent intent = new Intent(Splashscreen.this,
								Login.class);
						startActivity(intent);
						finish();
					} else {
						
						boolean hasInternet = WSConnector
								.checkAvail(Splashscreen.this);

								if (hasInternet) {
									new Task().execute();

								} else {
									
									// This branch is reached only with a non-empty email, so
									// offline users go to MainActivity with whatever data is
									// already stored.
									if ("".equals(sPref.getEmail())) {
										Intent intent = new Intent(
												Splashscreen.this, Login.class);
										startActivity(intent);
										finish();
									} else {
										Intent intent = new Intent(
												Splashscreen.this,
												MainActivity.class);
										startActivity(intent);
										finish();

									}
								}
							}
					

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Unlike RefreshTask, this task parses and rewrites the database inside doInBackground, off
	 * the UI thread, and uses onPostExecute only to move on.
	 */
	class Task extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			

			SavePref s = new SavePref();
			s.SavePref(Splashscreen.this);
			

			String url = "http://203.0.113.10/projects/quiz_app_admin/api/getAll.php?user_id="
					+ s.getId();

			String responseStr = WSConnector.getStringByUrl(url);
			Log.d(TAG, "ssss resppon:; " + responseStr);

			ArrayList<ItemQuiz> arrayList = new ParsingHelper()
					.readParser(responseStr);
			// The stored scores are replaced only when the server's data came back.
			if (!arrayList.isEmpty()) {
				helper.deleteAll();
			}
			
				// For each quiz, question sets, scores and questions are inserted in that order.
				// Each question gets the literal "0" for two of its arguments.
				for(int i=0;i<arrayList.size();i++){
				
				ArrayList<ItemQuestionSetId> arrQuestionSetIds=arrayList.get(i).getItemQuestionSetIds();
					
				for(int k=0;k<arrQuestionSetIds.size();k++){
						helper.insertQuestoinSetIdItem(arrQuestionSetIds.get(k).getId(), arrQuestionSetIds.get(k).getTitle(), arrQuestionSetIds.get(k).getDescription());
					
				}
				
				ArrayList<ItemScore> itemScores=arrayList.get(i).getItemScores();
				
				for(int j=0;j<itemScores.size();j++){
					
					helper.insertQuestoinScroes(itemScores.get(j).getQuestion_set_id(), itemScores.get(j).getScore(), itemScores.get(j).getTime_stamp());
					
					
				}
				ArrayList<ItemQuestion> itemQuestions = arrayList.get(i).getItemQuestions();
				
				for(int f=0;f<itemQuestions.size();f++){
					
					helper.insertQuestoinItem(itemQuestions.get(f).getId(), itemQuestions.get(f).getSection_id(), itemQuestions.get(f).getQuestion(), itemQuestions.get(f).getQuestion_set_id(), itemQuestions.get(f).getTime_stamp(), itemQuestions.get(f).getCorrect_answer(), itemQuestions.get(f).getFeedback(),itemQuestions.get(f).getQuestion_category_id(),itemQuestions.get(f).getQuestion_category_name(),"0",itemQuestions.get(f).getItemQuestionOptions(),"0");
					
				}
				
				

		}
			// No value is needed; onPostExecute opens MainActivity whether or not any data was
			// stored.
			return null;
		}

		@Override
		protected void onPreExecute() {
			
			super.onPreExecute();
			
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			

			
			Intent intent = new Intent(Splashscreen.this,
					MainActivity.class);
			startActivity(intent);
			finish();
			
		}
	}

}
