package com.student.xiaomuxc.ui.activity;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

class StartRequestCallback1 implements k {
	final StartActivity activity;

	StartRequestCallback1(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(ao request, IOException e) {
		activity.showErrorMessage(e.getLocalizedMessage());
	}


	@Override
	public void a(av response) throws IOException {
		activity.logConfigResult(response.g().f());
	}
}
