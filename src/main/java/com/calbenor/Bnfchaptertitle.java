/*
 * Shows the questions of one section as a numbered list. onCreate reads the section id from the
 * launching intent and loads that section's questions through DataBaseHelper. It hands the
 * resulting list to Bnfchaptertitleadapter, whose rows open Bnfquestionoption. The icons and
 * button4 start WebActivity with a fixed page address or open Leaderboard. The inner
 * BnfchapterstitleTask fetches the same section's questions over HTTP and parses the JSON reply
 * into arr1itemQuestions, which is a separate list from the one the adapter holds.
 */
package com.calbenor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.buddy.model.ItemQuestion;
import com.buddy.model.ItemQuestionOptions;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bnfchaptertitle extends BaseActivity{
	Button button,button4;
	public static final String TAG="Bnfchaptertitle";
	int count=0;
	DataBaseHelper helper;
	String section_id;
	ImageView imageViewfb;
	ImageView imageViewtwit;
	ArrayList<String> list = new ArrayList<String>();
	ListView lv1;
	/**
	 * Questions loaded from the database in onCreate; the adapter keeps this same list reference
	 * and reads its size and elements directly.
	 */
	ArrayList<ItemQuestion>  itemQuestions;

	/**
	 * Filled only by BnfchapterstitleTask; onPreExecute clears it, so each run starts from an
	 * empty list rather than appending to the last one.
	 */
	ArrayList<ItemQuestion>  arr1itemQuestions=new ArrayList<ItemQuestion>();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bnfchapterstitle);

		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		button4=(Button)findViewById(R.id.button4);

		util.redirectSystemStreams();
		Bundle extras = getIntent().getExtras(); 
		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with a "keybnf" string or this line throws.
		section_id = extras.getString("keybnf");

		Log.d(TAG, "section id"+ section_id);

		helper=new DataBaseHelper(this);
		lv1=(ListView)findViewById(R.id.listView1);

		// The list must be loaded before the adapter below is built, since the adapter's row count
		// comes straight from this list.
		itemQuestions=helper.getQuestionsBySectionId(section_id);
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(Bnfchaptertitle.this,Leaderboard.class);
				startActivity(intent);
			}
		});

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Bnfchaptertitle.this,WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/examplepage");	
				startActivity(intent);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Bnfchaptertitle.this,WebActivity.class);
				intent.putExtra("key", "https://twitter.com/examplepage");	
				startActivity(intent);

			}
		});



		Bnfchaptertitleadapter b1=new Bnfchaptertitleadapter(this, itemQuestions);
		lv1.setAdapter(b1);

	}

	/**
	 * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the UI
	 * thread, so the dialog and the list changes happen there.
	 */
	class BnfchapterstitleTask extends AsyncTask<String ,String,String>
	{
		/**
		 * The dialog is built when the task object is created, so the task needs a live
		 * Bnfchaptertitle instance as its context at that moment.
		 */
		ProgressDialog dialog = new ProgressDialog(Bnfchaptertitle.this);

		@Override
		protected String doInBackground(String... arg0) {

			String url="http://203.0.113.10/projects/quiz_app_admin/api/question.php?section_id="+section_id;
			String res = WSConnector.getStringByUrl(url);
			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("loading...");
			dialog.setCancelable(false);
			dialog.show();	
			arr1itemQuestions.clear();

		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			Log.d(TAG, "res::"+result);
			dialog.dismiss();

			// Any JSONException, from a missing key or a malformed reply, ends parsing with no
			// message; questions added before the failing element stay in arr1itemQuestions.
			try {

				// The reply's "status" value is read with getString, which turns a nested object
				// into its JSON text, and then parsed again into o2 to reach "code".
				JSONObject o1=new JSONObject(result);

				String status=o1.getString("status");
				JSONObject o2=new JSONObject(status);

				String code=o2.getString("code");
				Log.d(TAG, "code is"+code);
				// A code of "0" takes the message branch and adds nothing; any other code reads
				// the "body" array.
				if(code.equals("0"))
				{
					String message=o2.getString("message");

				}
				else
				{
					JSONArray jarray=o1.getJSONArray("body");
					for(int i=0;i<jarray.length();i++)
					{
						JSONObject jsObj=jarray.getJSONObject(i);

						String id=jsObj.getString("id");
						// This local shadows the activity's section_id field, so each item records
						// the section id the server reports, not the one from the intent.
						String section_id=jsObj.getString("section_id");
						String question=jsObj.getString("question");
						String question_set_id=jsObj.getString("question_set_id");
						String time_stamp=jsObj.getString("time_stamp");
						String correct_answer=jsObj.getString("correct_answer");


						// Options keep the order of the "options" array, and each question gets
						// its own fresh option list.
						JSONArray option=jsObj.getJSONArray("options");
						ArrayList<ItemQuestionOptions> arrItemQuestionOptions=new ArrayList<ItemQuestionOptions>();
						for(int j=0;j<option.length();j++)
						{
							JSONObject jsObj1=option.getJSONObject(j);
							String id1   = jsObj1.getString("id");


							String content = jsObj1.getString("content");
							Log.d(TAG, "option id is"+id1);


							ItemQuestionOptions  itemQuestionOptions=new ItemQuestionOptions();
							itemQuestionOptions.setId(id1);
							itemQuestionOptions.setContent(content);

							arrItemQuestionOptions.add(itemQuestionOptions);

						}

						Log.d(TAG , "correct_answer :: "+correct_answer);
						ItemQuestion itemQuestion=new ItemQuestion();
						itemQuestion.setId(id);
						itemQuestion.setSection_id(section_id);
						itemQuestion.setQuestion(question);
						itemQuestion.setQuestion_set_id(question_set_id);
						itemQuestion.setTime_stamp(time_stamp);
						itemQuestion.setCorrect_answer(correct_answer);
						itemQuestion.setItemQuestionOptions(arrItemQuestionOptions);
						arr1itemQuestions.add(itemQuestion);
					}



				}
			} catch (JSONException e1) {
			}

		}
	}


}
