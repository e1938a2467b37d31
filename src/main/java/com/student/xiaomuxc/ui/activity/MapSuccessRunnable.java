/*
 * Runnable that keeps a MapActivity_ and a message and, when run, hands both to
 * MapActivity_.access$2700 on the running thread.
 */
package com.student.xiaomuxc.ui.activity;

class MapSuccessRunnable
  implements Runnable
{
  final MapActivity_ activity;
  final String message;

  MapSuccessRunnable(MapActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    MapActivity_.access$2700(this.activity, this.message);
  }
}
