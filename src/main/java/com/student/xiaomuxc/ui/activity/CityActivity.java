/*
 * Screen with a title and a back button; its initData and initListeners hooks are empty, and
 * closeActivity finishes it.
 */
package com.student.xiaomuxc.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

public class CityActivity extends BaseActivity {
    TextView titleView;
    ImageButton backButton;

    void initData() {
    }

    void initListeners() {
    }

    void closeActivity() {
        finish();
    }
}
