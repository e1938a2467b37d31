/*
 * BackgroundExecutor task that carries a ShareActivity_ and an int code; execute calls
 * ShareActivity_.access$2800 with them, and any Throwable is handed to the default
 * uncaught-exception handler instead of leaving execute.
 */
package com.student.xiaomuxc.ui.activity;

class ShareIntTaskOne extends org.androidannotations.api.BackgroundExecutor.Task
{
  final ShareActivity_ activity;
  final int code;

  ShareIntTaskOne(ShareActivity_ activity, String id, int delay, String serial, int code)
  {
    super(id, delay, serial);
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void execute()
  {
    try
    {
      ShareActivity_.access$2800(this.activity, this.code);
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
