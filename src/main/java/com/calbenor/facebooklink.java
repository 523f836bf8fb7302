/*
 * Displays the facelink layout and nothing more.
 */
package com.calbenor;

import android.app.Activity;
import android.os.Bundle;

public class facebooklink extends Activity
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facelink);
	}

}
