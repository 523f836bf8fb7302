package com.zalvenex.utils;

import android.app.AlertDialog;
import android.content.Context;

public class ShowMsg
{
	/**
	 * Shows the message in a dialog that its OK button closes.
	 */
	public void createDialog(Context context, String message)
	{
		// The OK button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton("OK", null)
				.show();
	}
}
