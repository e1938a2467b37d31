package com.student.xiaomuxc.ui.activity.exercise;

import java.io.IOException;

class ExerciseHttpCallback
    implements com.d.a.k
{

    final ExerciseActivity activity;

    ExerciseHttpCallback(ExerciseActivity exerciseactivity)
    {
        activity = exerciseactivity;
    }

    @Override
    public void a(com.d.a.ao httprequest, IOException ioexception)
    {
        activity.showErrorMessage(ioexception.getMessage());
    }

    @Override
    public void a(com.d.a.av httpresponse)
        throws IOException
    {
        activity.onVersionResponse(httpresponse.g().f());
    }
}
