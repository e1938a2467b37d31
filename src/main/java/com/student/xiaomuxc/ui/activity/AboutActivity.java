/*
 * Bare screen whose only behaviour is storing itself as the activity context and closing on
 * request; its subclass below looks up the views and attaches the back handler.
 */
package com.student.xiaomuxc.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

/**
 *	关于小木学车
 */
public class AboutActivity extends BaseActivity {


	ImageButton backButton;

	TextView titleView;

	
	void initContext() {
		activityContext = this;
	}

	void initViews() {

	}
	
	void closeActivity() {
		finish();
	}

}
