package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Callback for the area request: the body goes to onAreaLoaded, failures show the exception text.
 */
class FieldSelectCallback implements k{
	final FieldSelectActivity activity;
	FieldSelectCallback(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void a(ao arg0, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}
	@Override
	public void a(av arg0) throws IOException {
		 activity.onAreaLoaded(arg0.g().f());
	}
}
