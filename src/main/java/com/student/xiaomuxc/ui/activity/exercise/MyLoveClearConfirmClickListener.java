package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import com.student.xiaomuxc.R;

class MyLoveClearConfirmClickListener implements View.OnClickListener {
    final MyLoveActivity activity;

    MyLoveClearConfirmClickListener(MyLoveActivity arg1) {
        super();
        this.activity = arg1;
    }

    // Clears the flag matching the current list for this subject, then reloads the counts
    public void onClick(View arg3) {
        // Stays null when fromType matches none of the three lists, so nothing is written.
        String v0 = null;
        if(this.activity.fromType == R.string.exercise_love) {
            v0 = "update pro_exam set loveflag = \'0\' where kemu = " + this.activity.subjectId;
        }
        else if(this.activity.fromType == R.string.exercise_exclude) {
            v0 = "update pro_exam set deleteflag = \'0\' where kemu =" + this.activity.subjectId;
        }
        else if(this.activity.fromType == R.string.exercise_wrong) {
            v0 = "update pro_exam set errorflag = \'0\' where kemu = " + this.activity.subjectId;
        }

        // Only reloads counts after an update ran; the dialog is dismissed either way.
        if(v0 != null) {
        	this.activity.database.execSQL(v0);
            this.activity.queryLoveCounts();
        }

        this.activity.dialog.dismiss();
    }
}
