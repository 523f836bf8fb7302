package com.calbenor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import custom.fonts.BaseActivity;

/**
 * Tells a new user what the app offers, and leads back to Login.
 */
public class Demo extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.demo);
		findViewById(R.id.buttonlogin).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Demo.this, Login.class));
				// Finishing here means Back from Login does not return to Demo.
				finish();
			}
		});
	}
}
