/*
 * Screen that shows the app version, with a back button and a dial action. The AboutUsActivity_
 * subclass assigns its views and wires its methods to them.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.AppUtils;

public class AboutUsActivity extends BaseActivity
{
	ImageButton backButton;

	TextView callButtonText;

	TextView versionText;

	void initContext() {
		activityContext = this;
	}
	void showVersion() {
		versionText.setText("" + AppUtils.getVersionName(activityContext));
	}



	void goBack() {
		finish();
	}
	void callHotline() {
		// ACTION_DIAL opens the dialer without placing a call; the intent is started with
		// FLAG_ACTIVITY_NEW_TASK.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(""));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activityContext.startActivity(intent);
	}
}
