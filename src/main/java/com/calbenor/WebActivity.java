package com.calbenor;

import android.os.Bundle;
import android.webkit.WebView;

import custom.fonts.BaseActivity;

/**
 * Shows the web page whose address comes in the "key" extra.
 */
public class WebActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// The WebView is the whole content view. BrowseTest finds it as the first child of
		// android.R.id.content.
		webView.loadUrl(getIntent().getExtras().getString("key"));
	}
}
