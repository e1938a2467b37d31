/*
 * Runnable that keeps a ShareActivity_ and a message and, when run, hands both to
 * ShareActivity_.access$3100 on the running thread.
 */
package com.student.xiaomuxc.ui.activity;

class ShareTitleRunnable
  implements Runnable
{
  final ShareActivity_ activity;
  final String message;

  ShareTitleRunnable(ShareActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    ShareActivity_.access$3100(this.activity, this.message);
  }
}
