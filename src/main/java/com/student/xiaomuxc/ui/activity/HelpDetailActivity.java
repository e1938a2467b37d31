/*
 * Shows a help topic's title and body text; closeActivity finishes the screen.
 */
package com.student.xiaomuxc.ui.activity;

import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

public class HelpDetailActivity extends BaseActivity {
    TextView titleView;
    TextView subtitleView;
    TextView contentView;
    String title, content;

    ImageButton backButton;

    void initData() {
    }

    /**
     * The title goes into subtitleView, not titleView; a null or empty title or content leaves
     * that view's layout text in place.
     */
    void fillViews() {
        if (!TextUtils.isEmpty(title)) {
            subtitleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    void closeActivity() {
        finish();
    }
}
