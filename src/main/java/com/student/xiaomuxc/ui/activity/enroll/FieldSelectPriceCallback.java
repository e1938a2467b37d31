package com.student.xiaomuxc.ui.activity.enroll;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

/**
 * Callback for the field list request: the body goes to onFieldsLoaded.
 */
class FieldSelectPriceCallback implements k{
	final FieldSelectActivity activity;
	FieldSelectPriceCallback(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void a(ao arg0, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}
	@Override
	public void a(av arg0) throws IOException {
		activity.onFieldsLoaded(arg0.g().f());
	}

}
