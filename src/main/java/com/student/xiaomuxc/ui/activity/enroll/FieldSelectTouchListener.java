/*
 * Returns false for every touch, so the event is not consumed and the view handles it normally.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.view.MotionEvent;
import android.view.View;

class FieldSelectTouchListener implements View.OnTouchListener{
	final FieldSelectActivity activity;
	FieldSelectTouchListener(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
