/*
 * BackgroundExecutor task with no payload: execute calls ShareActivity_.access$2700 for the held
 * activity and reports any Throwable to the default uncaught-exception handler.
 */
package com.student.xiaomuxc.ui.activity;

class ShareSimpleTask extends org.androidannotations.api.BackgroundExecutor.Task
{
  final ShareActivity_ activity;

  ShareSimpleTask(ShareActivity_ activity, String id, int delay, String serial)
  {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute()
  {
    try
    {
      ShareActivity_.access$2700(this.activity);
    }
    catch (Throwable e)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
