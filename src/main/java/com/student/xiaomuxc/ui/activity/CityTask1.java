package com.student.xiaomuxc.ui.activity;

class CityTask1
    implements Runnable
{

    final CityActivity_ activity;
    final String text;

    CityTask1(CityActivity_ cityactivity_, String s)
    {
        super();
        activity = cityactivity_;
        text = s;
    }

    public void run()
    {
        CityActivity_.callSuperHandleVersionResponse(activity, text);
    }
}
