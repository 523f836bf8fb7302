/*
 * Turns a count of right answers into a whole-number percentage of the total.
 */
package com.zalvenex.utils;

import android.util.Log;

public class ScorePercent
{
	private static final String TAG="ScorePercent";
	
	public Double getPercentage(int rightQuestions,int totalQuestions)
	{
		Log.d(TAG, "rightQuestions : "+rightQuestions+" ::::: totalQuestions : "+totalQuestions);
		
		int product =(rightQuestions*100);
		// Integer division truncates: 2 of 3 gives 200/3 = 66, returned as 66.0; a zero total
		// throws.
		int calculatedPercent =(product/totalQuestions);
		
		double percent = calculatedPercent;
		
		return percent;
	}

}
