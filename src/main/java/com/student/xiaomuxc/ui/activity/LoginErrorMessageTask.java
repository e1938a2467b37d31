/*
 * Runnable holding a LoginActivity_ and a message; run passes both to LoginActivity_.access$2700.
 */
package com.student.xiaomuxc.ui.activity;

class LoginErrorMessageTask
    implements Runnable
{

    final LoginActivity_ activity;
    final String text;

    LoginErrorMessageTask(LoginActivity_ loginactivity_, String message)
    {
        super();
        activity = loginactivity_;
        text = message;
    }

    public void run()
    {
        LoginActivity_.access$2700(activity, text);
    }
}
