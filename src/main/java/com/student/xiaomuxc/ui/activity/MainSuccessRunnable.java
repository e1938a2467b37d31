/*
 * Runnable that keeps a MainActivity_ and a message and, when run, hands both to
 * MainActivity_.access$2700 on the running thread.
 */
package com.student.xiaomuxc.ui.activity;

class MainSuccessRunnable
  implements Runnable
{
  final MainActivity_ activity;
  final String message;

  MainSuccessRunnable(MainActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    MainActivity_.access$2700(this.activity, this.message);
  }
}
