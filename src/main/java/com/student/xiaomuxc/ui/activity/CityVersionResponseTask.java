/*
 * Runnable storing a CityActivity_ and a response string; run forwards both to
 * CityActivity_.callSuperHandleVersionResponse.
 */
package com.student.xiaomuxc.ui.activity;

class CityVersionResponseTask
    implements Runnable
{

    final CityActivity_ activity;
    final String text;

    CityVersionResponseTask(CityActivity_ cityactivity_, String response)
    {
        super();
        activity = cityactivity_;
        text = response;
    }

    public void run()
    {
        CityActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
