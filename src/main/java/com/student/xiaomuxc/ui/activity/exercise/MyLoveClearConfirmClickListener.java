/*
 * Runs when a clear is confirmed: it builds one update on pro_exam from the activity's fromType
 * and subjectId, executes it on the activity's database, then dismisses the activity's dialog.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;

import com.student.xiaomuxc.R;

class MyLoveClearConfirmClickListener implements View.OnClickListener {
    final MyLoveActivity activity;

    MyLoveClearConfirmClickListener(MyLoveActivity activity) {
        super();
        this.activity = activity;
    }

    // Clears the flag matching the current list for this subject, then reloads the counts
    public void onClick(View view) {
        String sql = null;
        // fromType holds a string resource id, and exercise_love, exercise_exclude and
        // exercise_wrong pick the loveflag, deleteflag and errorflag columns.
        if(this.activity.fromType == R.string.exercise_love) {
            sql = "update pro_exam set loveflag = \'0\' where kemu = " + this.activity.subjectId;
        }
        else if(this.activity.fromType == R.string.exercise_exclude) {
            sql = "update pro_exam set deleteflag = \'0\' where kemu =" + this.activity.subjectId;
        }
        else if(this.activity.fromType == R.string.exercise_wrong) {
            sql = "update pro_exam set errorflag = \'0\' where kemu = " + this.activity.subjectId;
        }

        // With any other fromType, sql stays null, so no update runs and the counts are not
        // reloaded.
        if(sql != null) {
        	this.activity.database.execSQL(sql);
            this.activity.queryLoveCounts();
        }

        this.activity.dialog.dismiss();
    }
}
