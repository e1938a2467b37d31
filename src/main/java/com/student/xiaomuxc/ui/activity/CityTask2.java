package com.student.xiaomuxc.ui.activity;

class CityTask2
    implements Runnable
{

    final CityActivity_ activity;
    final String text;

    CityTask2(CityActivity_ cityactivity_, String s)
    {
        super();
        activity = cityactivity_;
        text = s;
    }

    public void run()
    {
        CityActivity_.callSuperShowErrorMessage(activity, text);
    }
}
