/*
 * Shows the list of quiz question sets. onCreate reads them from the local database and either
 * shows a "No Quiz Sections" dialog or fills the list with QuizQuestionSetIdAdapter. QuizTask is a
 * second path: it fetches the sets from a server off the UI thread and fills the same list with
 * Quizadapter, built from two parallel lists of ids and titles.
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

import com.buddy.model.ItemQuestionSetId;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;
import com.zalvenex.utils.ShowMsg;

import custom.fonts.BaseActivity;
import custom.fonts.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz  extends BaseActivity{
	TextView textView;
	Button button1,button2,button3;
	public static final String TAG = "quiz";
	ArrayList<String>list=new ArrayList<String>();
	ArrayList<String>list1=new ArrayList<String>();
	ArrayList<ItemQuestionSetId>itemQuestionSetIds;
	ListView lv1;
	DataBaseHelper helper;
	ImageView imageViewfb,imageViewtwit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quizzes1);
		util.redirectSystemStreams();
		button1=(Button)findViewById(R.id.button1);
		textView=(TextView)findViewById(R.id.textView1);
		lv1=(ListView)findViewById(R.id.listView111);
		textView.setText("Quizzes");
		helper=new DataBaseHelper(this);
		imageViewfb=(ImageView)findViewById(R.id.imageView1);
		imageViewtwit=(ImageView)findViewById(R.id.imageView2);
		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Quiz.this, WebActivity.class);
				intent.putExtra("key", "https://www.facebook.com/samplequizpage");
				startActivity(intent);
				}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Quiz.this, WebActivity.class);
				intent.putExtra("key", "https://twitter.com/samplequizpage");
				startActivity(intent);
				}
		});
		
		ArrayList<ItemQuestionSetId>itemQuestionSetIds=helper.getQuestionSetId();
		// A null result and an empty result both lead to the message dialog, and in that case the
		// list gets no adapter.
		if(itemQuestionSetIds==null || itemQuestionSetIds.size()==0)
		{
			new ShowMsg().createDialog(Quiz.this, "No Quiz Sections");
		}else
		{
		lv1.setAdapter(new QuizQuestionSetIdAdapter(this, itemQuestionSetIds));
	
		}
		
	}

	

	/**
	 * doInBackground performs the blocking HTTP fetch on a worker thread. onPreExecute and
	 * onPostExecute run on the UI thread and bracket the fetch with a non-cancelable progress
	 * dialog, which onPostExecute dismisses first.
	 */
	class QuizTask extends AsyncTask<String, String, String>
	{
		ProgressDialog dialog=new ProgressDialog(Quiz.this);
		@Override
		protected String doInBackground(String... params) {
			String url="http://203.0.113.10/projects/quiz_app_admin/api/questionSet.php";
			String res=WSConnector.getStringByUrl(url);

			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("Loading....\n Please wait");
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismiss();
			Log.d(TAG,"res::"+result);
			try {
				JSONObject jsonObject=new JSONObject(result);
				// "status" is read as text and parsed again as an object. This works because
				// getString on a nested object returns its JSON text.
				String status=jsonObject.getString("status");
				JSONObject st=new JSONObject(status);
				String code=st.getString("code");
				Log.d(TAG, "code is"+code);
				String message=st.getString("message");
				Toast.makeText(Quiz.this, ""+message,Toast.LENGTH_SHORT).show();
				JSONArray bodyArray=jsonObject.getJSONArray("body");
				// For each set, the id and title are appended to list1 and list in the same step,
				// keeping the two lists aligned by index. The distribution entries are read and
				// logged but not stored.
				for (int i = 0; i < bodyArray.length(); i++) {
					JSONObject obj=bodyArray.getJSONObject(i);
					String id=obj.getString("id");
					Log.d(TAG, "id is"+id);
					String title=obj.getString("title");
					Log.d(TAG, "title is"+title);
					String description=obj.getString("description");
					String total_question=obj.getString("total_question");
					JSONArray jarray=obj.getJSONArray("distribution");
					for(int j=0;j<jarray.length();j++)
					{
						JSONObject jsonObject2=jarray.getJSONObject(j);
						String category_name=jsonObject2.getString("category_name");
						String count=jsonObject2.getString("count");
						Log.d(TAG, "count is"+count);
						

						

					}

					list1.add(id);
					Log.d(TAG, "id is"+list1.get(i));
					list.add(title);
				}

			} catch (JSONException e) {

			}

			// The adapter is set after the catch, so if parsing fails part-way, the rows parsed
			// before the error are still shown. The lists are fields and are never cleared, so
			// running the task again would append duplicates.
			lv1.setAdapter(new Quizadapter(Quiz.this, list,list1));

		}
	}
}
