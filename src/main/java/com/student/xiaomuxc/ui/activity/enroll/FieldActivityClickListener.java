package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.view.View;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;

/**
 * Handles four buttons on the field screen by view id; any other id falls to the default branch
 * and does nothing.
 */
class FieldActivityClickListener implements View.OnClickListener{
	final FieldActivity activity;
	FieldActivityClickListener(FieldActivity obj){
		activity = obj;
	}
	@Override
	public void onClick(View v) {
		// A fresh bundle per click, so extras from one button never leak into the next screen.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		 case R.id.enroll_now:// 立即报名，未登录时先去登录
			// A latest login id of -1 means nobody is logged in, so enrolling first opens the
			// login screen and passes no field.
			if (AppPrefs.getLatestLoginId(activity.activityContext) == -1) {
				activity.openActivity(LoginActivity_.class);
			} else {
				// The enroll screen gets the selected field plus the "from" marker of a fixed field,
				// as the field list sends it, so the form shows the field.
				bundle.putSerializable("fieldModel", activity.selectedField);
				bundle.putInt("from", R.string.main_fragment_cd);
				activity.openActivityWithExtras(EnrollActivity_.class, bundle);
			}
			break;
		 case R.id.btn_online_serivice:// 联系客服
			// The support chat opens in the web screen, which reads the "httpUrl" and "title"
			// keys.
			bundle.putString("httpUrl", ApiConfig.liveChatUrl);
			bundle.putString("title", "青禾客服");
			activity.openActivityWithExtras(ShowWebActivity_.class, bundle);
			break;
		 case R.id.btn_field_detail:// 查看详情
			// Uses the same "fieldModel" and "from" keys as the enroll branch, so both target
			// screens read one shared layout.
			bundle.putSerializable("fieldModel", activity.selectedField);
			bundle.putInt("from", R.string.field_list);
			activity.openActivityWithExtras(FieldDetailActivity_.class, bundle);
			break;
		 case R.id.btn_cancel: // 点击PopUp 选择对话框中的关闭按钮
				// Only closes the popup; popupWindow must already exist when its cancel button can
				// be clicked.
				activity.popupWindow.dismiss();
			break;
		 
		  default:
			break;
		}
		
	}
}
