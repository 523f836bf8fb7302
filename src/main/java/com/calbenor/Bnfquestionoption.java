/*
 * Shows one question, picked by the id in the "keybnfques" extra, with a button that opens
 * feedbackbnf carrying that question's category name, text and feedback. onCreate queries
 * DataBaseHelper by question id twice. The first query fills the fields sent to feedbackbnf, and
 * the second supplies the list handed to Quizsectionopenadapter. The social icons start
 * WebActivity with a fixed page address. The inner BnfopenTask fetches the question over HTTP and
 * parses only the body element at index count into arrItemQuestions.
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
import android.widget.TextView;
import android.widget.Toast;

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

public class Bnfquestionoption extends  BaseActivity
{
	private static final String TAG="Bnfquestionoption";
	ListView lv1;
	String questionid;
	DataBaseHelper helper;
	/**
	 * Index of the body element BnfopenTask reads; it starts at 0 and nothing in this class
	 * changes it.
	 */
	int count=0;
	ArrayList<ItemQuestion>  arrItemQuestions=new ArrayList<ItemQuestion>();
	Button buttonques,prevbtn,nxtbtn;
	TextView textView;
	ImageView imageViewfb;
	ImageView imageViewtwit;
	/**
	 * categoryName, questionName and feedback are set from the database rows in onCreate and read
	 * later by the button's click handler; they stay null if no row matches.
	 */
	String categoryName;
	String questionName;
	String feedback;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionbnfffff);
		util.redirectSystemStreams();
		lv1=(ListView)findViewById(R.id.listView1);
		buttonques=(Button)findViewById(R.id.buttonques);
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		
		helper=new DataBaseHelper(this);
		Bundle extras = getIntent().getExtras(); 
		// A launch without extras makes getExtras return null, and this line then throws.
		questionid = extras.getString("keybnfques");

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Bnfquestionoption.this,WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/examplepage");	
				startActivity(intent);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent=new Intent(Bnfquestionoption.this,WebActivity.class);
				intent.putExtra("key", "https://twitter.com/examplepage");	
				startActivity(intent);

			}
		});

		
		
		
		Log.d(TAG, "hello  "+questionid);
		ArrayList<ItemQuestion> arrayListFeedback=helper.getQuestionsByQuestionId(questionid);
		// Every row overwrites the three fields, so with several rows the last row's values are
		// the ones sent; with zero rows they stay null.
		for(int i=0;i<arrayListFeedback.size();i++)
		{
			Log.d(TAG, "hello1111  ");
			Log.d(TAG, "hello kkk11 "+arrayListFeedback.get(i).getQuestion_category_name());
			Log.d(TAG, "hello kkk222 "+arrayListFeedback.get(i).getQuestion());
			categoryName= arrayListFeedback.get(i).getQuestion_category_name();
			questionName= arrayListFeedback.get(i).getQuestion();
			feedback=arrayListFeedback.get(i).getFeedback();
			
		}
		buttonques.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The handler reads the fields at tap time, but they were filled once above, so
				// they hold the values found in onCreate.
				Intent intent=new Intent(Bnfquestionoption.this,feedbackbnf.class);
				intent.putExtra("categoryName", categoryName);
				intent.putExtra("questionName", questionName);
				intent.putExtra("feedback", feedback);
				startActivity(intent);

			}
		});


		// This local helper shadows the field for the rest of onCreate, and the query runs again
		// to get the list given to the adapter.
		DataBaseHelper helper=new DataBaseHelper(Bnfquestionoption.this);

		ArrayList<ItemQuestion>  itemQuestions=helper.getQuestionsByQuestionId(questionid);


		Quizsectionopenadapter q1=new Quizsectionopenadapter(Bnfquestionoption.this, itemQuestions);
		lv1.setAdapter(q1);

	}




	class BnfopenTask extends AsyncTask<String , String , String>
	{
		ProgressDialog dialog = new ProgressDialog(Bnfquestionoption.this);



		@Override
		protected String doInBackground(String... arg0) {

			String url="http://203.0.113.10/projects/quiz_app_admin/api/question.php?question_id="+questionid;
			String res = WSConnector.getStringByUrl(url);

			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Loading....\n"+" Please wait");
			dialog.setCancelable(false);
			dialog.show();	
			arrItemQuestions.clear();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			Log.d(TAG, "res::"+result);

			// A JSONException abandons parsing without a message, leaving arrItemQuestions as it
			// was when the error was hit.
			try {

				JSONObject o1 = new JSONObject(result);

				String status = o1.getString("status");
				// As in the section screen, the "status" value is read as text and parsed again to
				// reach its "code" and "message".
				JSONObject o2 = new JSONObject(status);

				String code = o2.getString("code");

				// Code "0" shows the server's message as a short toast; any other code reads the
				// body array.
				if(code.equals("0"))
				{
					String message = o2.getString("message");
					Toast.makeText(Bnfquestionoption.this, message+"",Toast.LENGTH_SHORT).show();
				}
				else
				{	

					JSONArray jsonArray = o1.getJSONArray("body");

					// Only one question is parsed. With count at 0 and three body entries, only
					// the first becomes an ItemQuestion; with an empty body, nothing is added.
					if(count<jsonArray.length())
					{

						JSONObject jsobj = jsonArray.getJSONObject(count);
						String id = jsobj.getString("id");
						String section_id = jsobj.getString("section_id");
						String question = jsobj.getString("question");
						String question_set_id = jsobj.getString("question_set_id");
						String time_stamp = jsobj.getString("time_stamp");
						String correct_answer = jsobj.getString("correct_answer");


						JSONArray optionsJsonArray =jsobj.getJSONArray("options");
						ArrayList<ItemQuestionOptions> arrItemQuestionOptions=new ArrayList<ItemQuestionOptions>();
						for(int j=0;j<optionsJsonArray.length();j++)
						{
							// jsobj is reused for each option; all of the question's own fields
							// were read above, so overwriting it here loses nothing.
							jsobj=optionsJsonArray.getJSONObject(j);
							String id1 = jsobj.getString("id");
							String content = jsobj.getString("content");
							Log.d(TAG, "option id is"+id1);

							ItemQuestionOptions  itemQuestionOptions=new ItemQuestionOptions();
							itemQuestionOptions.setId(id1);
							itemQuestionOptions.setContent(content);
							arrItemQuestionOptions.add(itemQuestionOptions);
						}

						Log.d(TAG, "correct_answer :: "+correct_answer);

						ItemQuestion itemQuestion=new ItemQuestion();
						itemQuestion.setId(id);
						itemQuestion.setSection_id(section_id);
						itemQuestion.setQuestion(question);
						itemQuestion.setQuestion_set_id(question_set_id);
						itemQuestion.setTime_stamp(time_stamp);
						itemQuestion.setCorrect_answer(correct_answer);
						itemQuestion.setItemQuestionOptions(arrItemQuestionOptions);
						arrItemQuestions.add(itemQuestion);

					}



				}



			}




			catch(JSONException e)
			{

			}

			// Logs how many questions were added: 0 or 1, since the list is cleared in
			// onPreExecute and at most one element is parsed.
			Log.d("", "heheheheheeh"+arrItemQuestions.size());


		}
	}
}
