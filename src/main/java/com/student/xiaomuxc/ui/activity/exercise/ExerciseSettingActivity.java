/*
 * Settings screen with three check boxes for auto-advance, showing the explanation and playing
 * audio, each saved to AppPrefs as soon as it is clicked. Auto-advance and show-explanation
 * exclude each other: checking one clears the other on screen and in the preferences. loadSettings
 * fills the boxes from AppPrefs once the views are bound.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;
import android.widget.CheckBox;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;

public class ExerciseSettingActivity extends BaseActivity {

    void initContext() {
        activityContext = this;
    }

    /**
     * Needs the views bound and activityContext set, so it runs after initContext and after the
     * box lookups.
     */
    void loadSettings() {
        third_option_select_box.setChecked(AppPrefs.isPlayAudio(activityContext));
        first_option_select_box.setChecked(AppPrefs.isAutoNext(activityContext));
        second_option_select_box.setChecked(AppPrefs.isShowExplain(activityContext));
    }

    CheckBox first_option_select_box;
    CheckBox second_option_select_box;
    CheckBox third_option_select_box;
    View back_arrow_iv;
    View exercise_setting_close;

    /**
     * The transition is set after finish so it applies to this exit; 0 means no enter animation
     * for the screen beneath.
     */
    @Override
    public void finish() {
        super.finish();
        // exit animation only
        overridePendingTransition(0, 2131034123);
    }

    void handleClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow_iv:
                this.finish();
                break;
            case R.id.exercise_setting_close:
                this.finish();
                break;
            // Checking auto-advance turns show-explanation off; unchecking it leaves
            // show-explanation as it was.
            case R.id.first_option_select_box:
                AppPrefs.setAutoNext(activityContext, first_option_select_box.isChecked());
                if (first_option_select_box.isChecked()){
                    AppPrefs.setShowExplain(activityContext, false);
                    second_option_select_box.setChecked(false);
                }
                break;
            case R.id.second_option_select_box:
                AppPrefs.setShowExplain(activityContext, second_option_select_box.isChecked());
                if (second_option_select_box.isChecked()){
                    AppPrefs.setAutoNext(activityContext, false);
                    first_option_select_box.setChecked(false);
                }
                break;
            // Audio is independent of the other two options.
            case R.id.third_option_select_box:
                AppPrefs.setPlayAudio(activityContext, third_option_select_box.isChecked());
                break;
        }
    }
}
