/*
 * Runnable holding a LoginActivity_ and a response string; run passes both to
 * LoginActivity_.access$2900.
 */
package com.student.xiaomuxc.ui.activity;

class LoginResponseTask
    implements Runnable
{

    final LoginActivity_ activity;
    final String text;

    LoginResponseTask(LoginActivity_ loginactivity_, String response)
    {
        super();
        activity = loginactivity_;
        text = response;
    }

    public void run()
    {
        LoginActivity_.access$2900(activity, text);
    }
}
