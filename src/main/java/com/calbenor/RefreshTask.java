/*
 * Refreshes the local quiz database from the server. doInBackground reads the saved user id,
 * requests that user's combined data through WSConnector and parses the reply into quiz items.
 * onPostExecute then runs on the UI thread. It clears the stored data when the parse produced
 * anything, then writes each quiz's question sets, scores and questions through DataBaseHelper.
 */
package com.calbenor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionSetId;
import com.buddy.model.ItemQuiz;
import com.buddy.model.ItemScore;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;
import com.cyrizo.SavePref;

import java.util.ArrayList;

public class RefreshTask extends
		AsyncTask<String, ArrayList<ItemQuiz>, ArrayList<ItemQuiz>> {
	private static final String TAG = "RefreshTask";
	DataBaseHelper helper;
	Context context;

	public RefreshTask(Context applicationContext) {
		this.context = applicationContext;
		// The same context is kept so the background step can read the saved user id.
		this.helper = new DataBaseHelper(applicationContext);
	}

	@Override
	protected ArrayList<ItemQuiz> doInBackground(String... params) {

		SavePref s = new SavePref();
		s.SavePref(context);

		// The request is keyed only by the saved user id, appended as a query parameter.
		String url = "http://203.0.113.10/projects/quiz_app_admin/api/getAll.php?user_id="
				+ s.getId();

		String responseStr = WSConnector.getStringByUrl(url);
		Log.d(TAG, "ssss resppon:; " + responseStr);

		ArrayList<ItemQuiz> arrayList = new ParsingHelper()
				.readParser(responseStr);
		return arrayList;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected void onPostExecute(ArrayList<ItemQuiz> result) {
		// result must be non-null, since isEmpty is called on it without a check.
		super.onPostExecute(result);
		// A failed or refused request parses to an empty list: keep the stored scores then.
		if (!result.isEmpty()) {
			helper.deleteAll();
		}
			// These inserts run on the UI thread, so a large reply holds it until the loops
			// finish. An empty result makes every loop run zero times.
			for(int i=0;i<result.size();i++){
			
			ArrayList<ItemQuestionSetId> arrQuestionSetIds=result.get(i).getItemQuestionSetIds();
				
			for(int k=0;k<arrQuestionSetIds.size();k++){
					helper.insertQuestoinSetIdItem(arrQuestionSetIds.get(k).getId(), arrQuestionSetIds.get(k).getTitle(), arrQuestionSetIds.get(k).getDescription());
				
			}
			
			ArrayList<ItemScore> itemScores=result.get(i).getItemScores();
			
			for(int j=0;j<itemScores.size();j++){
				
				helper.insertQuestoinScroes(itemScores.get(j).getQuestion_set_id(), itemScores.get(j).getScore(), itemScores.get(j).getTime_stamp());
				
				
			}
			ArrayList<ItemQuestion> itemQuestions = result.get(i).getItemQuestions();
			
			for(int f=0;f<itemQuestions.size();f++){
				
				// Each question is stored with the literal "0" passed for two of the helper's
				// arguments.
				helper.insertQuestoinItem(itemQuestions.get(f).getId(), itemQuestions.get(f).getSection_id(), itemQuestions.get(f).getQuestion(), itemQuestions.get(f).getQuestion_set_id(), itemQuestions.get(f).getTime_stamp(), itemQuestions.get(f).getCorrect_answer(), itemQuestions.get(f).getFeedback(),itemQuestions.get(f).getQuestion_category_id(),itemQuestions.get(f).getQuestion_category_name(),"0",itemQuestions.get(f).getItemQuestionOptions(),"0");
				
			}
			
			

	}}
}
