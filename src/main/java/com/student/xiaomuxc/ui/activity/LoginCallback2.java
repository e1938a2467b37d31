package com.student.xiaomuxc.ui.activity;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

class LoginCallback2 implements k {
	final LoginActivity activity;

	LoginCallback2(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(ao request, IOException exception) {
		activity.showErrorMessage(exception.getLocalizedMessage());
	}

	@Override
	public void a(av response) throws IOException {
		activity.onLoginResponse(response.g().f());
	}
}
