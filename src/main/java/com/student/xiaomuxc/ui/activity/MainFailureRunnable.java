/*
 * Runnable that keeps a MainActivity_ and a message and, when run, hands both to
 * MainActivity_.access$2800 on the running thread.
 */
package com.student.xiaomuxc.ui.activity;

class MainFailureRunnable
  implements Runnable
{
  final MainActivity_ activity;
  final String message;

  MainFailureRunnable(MainActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    MainActivity_.access$2800(this.activity, this.message);
  }
}
