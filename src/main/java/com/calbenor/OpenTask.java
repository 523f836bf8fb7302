/*
 * An ArrayList of questions whose constructor ignores both arguments, so each instance starts
 * empty.
 */
package com.calbenor;

import android.content.Context;

import com.buddy.model.ItemQuestion;

import java.util.ArrayList;

public class OpenTask extends ArrayList<ItemQuestion> {
public OpenTask(Context baseContext, String string) {
	
	
	
}
}
