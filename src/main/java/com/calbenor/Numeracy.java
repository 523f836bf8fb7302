/*
 * Lists the sections of the fixed category "16" from the local database, where each row leads to
 * Numeracytitle through Numeracyadapter. onCreate also wires button4 to Leaderboard and the two
 * image buttons to WebActivity, which receives a fixed page address. The inner BnfchaptersTask
 * fetches the same category's sections from the remote API. It appends their ids and titles to
 * idlist and list.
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
import android.widget.Toast;

import com.buddy.model.ItemSection;
import com.buddy.network.WSConnector;
import com.cyrizo.DataBaseHelper;

import custom.fonts.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Numeracy extends BaseActivity {
	public static final String TAG = "Numeracy";
	Button button, button4;
	ImageView imageViewfb, imageViewtwit;
	ListView lv1;

	/**
	 * list and idlist are appended together in BnfchaptersTask, so the same index gives a
	 * section's title and its id.
	 */
	ArrayList<String> list = new ArrayList<String>();
	ArrayList<String> idlist = new ArrayList<String>();
	ArrayList<String> bnflist = new ArrayList<String>();
	DataBaseHelper helper;
	ArrayList<ItemSection> itemSections;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numeracy);
		lv1 = (ListView) findViewById(R.id.listView1);
		button4 = (Button) findViewById(R.id.button4);
		helper = new DataBaseHelper(Numeracy.this);
		// Each loop pass below replaces the list's adapter, so only the sections of the final id
		// stay on screen. With the single id "16", the loop runs once.
		String[] ids = new String[] { "16" };
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Numeracy.this, Leaderboard.class);
				startActivity(i);

			}
		});
		imageViewfb = (ImageView) findViewById(R.id.imageView1);
		imageViewtwit = (ImageView) findViewById(R.id.imageView2);

		imageViewfb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Numeracy.this, WebActivity.class);
				i.putExtra("key", "https://www.facebook.com/examplequizpage");
				startActivity(i);
			}
		});
		imageViewtwit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Numeracy.this, WebActivity.class);
				i.putExtra("key", "https://twitter.com/examplequizpage");
				startActivity(i);

			}
		});
		for (int i = 0; i < ids.length; i++) {
			ArrayList<ItemSection> itemSections = helper
					.getSectionByStaticId(ids[i]);

			lv1.setAdapter(new Numeracyadapter(Numeracy.this, itemSections));

		}
	}

	/**
	 * Fetches the sections of category "16" from the server and handles the reply on the UI
	 * thread, where the ids and titles are added to the activity's lists.
	 */
	class BnfchaptersTask extends AsyncTask<String, String, String> {
		ProgressDialog dialog = new ProgressDialog(Numeracy.this);

		@Override
		protected String doInBackground(String... params) {
			String url = "http://203.0.113.10/projects/quiz_app_admin/api/section.php"
					+ "?category_id=" + "16";
			String res = WSConnector.getStringByUrl(url);
			return res;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.setMessage("loading...");
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Log.d(TAG, "res::" + result);
			dialog.dismiss();

			try {
				JSONObject jsonObject = new JSONObject(result);
				String status = jsonObject.getString("status");
				JSONObject os = new JSONObject(status);
				String code = os.getString("code");
				Log.d(TAG, "code is" + code);
				// Code "0" shows the server's message; any other code expects a "body" array of
				// section objects.
				if (code.equals("0")) {
					String message = os.getString("message");
					Toast.makeText(Numeracy.this, "" + message,
							Toast.LENGTH_SHORT).show();
				} else {

					JSONArray body = jsonObject.getJSONArray("body");

					// Every field read in this loop must be present. A missing key throws
					// JSONException and ends the loop, while entries already appended stay in the
					// lists.
					for (int i = 0; i < body.length(); i++) {
						JSONObject jsonObject3 = body.getJSONObject(i);
						String section_id = jsonObject3.getString("section_id");
						String title = jsonObject3.getString("title");

						String status3 = jsonObject3.getString("status");

						String category_id = jsonObject3
								.getString("category_id");

						String category = jsonObject3.getString("category");

						// Appending to both lists in the same step keeps their indexes aligned.
						idlist.add(section_id);
						list.add(title);

					}

				}

			} catch (JSONException e) {
			}
		}
	}
}
