package com.student.xiaomuxc.ui.activity;

import com.d.a.ao;
import com.d.a.av;
import com.d.a.k;

import java.io.IOException;

class LoginCallback1 implements k {
    final LoginActivity activity;

    LoginCallback1(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(ao request, IOException e) {
    }

    @Override
    public void a(av response) throws IOException {
        activity.onSmsCodeResponse(response.g().f());
    }
}
