/*
 * Runnable storing a CityActivity_ and a message; run passes both to
 * CityActivity_.callSuperShowErrorMessage.
 */
package com.student.xiaomuxc.ui.activity;

class CityErrorMessageTask
    implements Runnable
{

    final CityActivity_ activity;
    final String text;

    CityErrorMessageTask(CityActivity_ cityactivity_, String message)
    {
        super();
        activity = cityactivity_;
        text = message;
    }

    public void run()
    {
        CityActivity_.callSuperShowErrorMessage(activity, text);
    }
}
