/*
 * Runnable that keeps an activity and a message and, when run, passes both to
 * LoginActivity_.access$3000 on whichever thread runs it.
 */
package com.student.xiaomuxc.ui.activity;

class LoginMessageRunnable
  implements Runnable
{
  final LoginActivity_ activity;
  final String message;

  LoginMessageRunnable(LoginActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    LoginActivity_.access$3000(this.activity, this.message);
  }
}
