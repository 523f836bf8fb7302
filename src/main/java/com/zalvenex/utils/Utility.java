package com.zalvenex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Utility
{
	/**
	 * Sets the list's height to that of all its rows and the dividers between them, so that several
	 * lists show whole on one scrolling screen.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView)
	{
		// The list must have its adapter set before this is called.
		ListAdapter adapter = listView.getAdapter();
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows, so n rows add n-1 dividers, and max keeps an empty list
		// at 0. Three 40px rows with 2px dividers give 124.
		params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}
}
