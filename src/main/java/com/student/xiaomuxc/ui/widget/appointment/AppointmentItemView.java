package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.AppointmentModel;
import com.student.xiaomuxc.util.TextUtil;

public class AppointmentItemView extends LinearLayout {

	private static final String TAG = AppointmentItemView.class.getSimpleName();

	Context context;

	AppointmentActionListener listener;

	AppointmentModel appointment;

	ImageView avatar;
	ImageView genderIcon;
	ImageView menuIcon;

	TextView trainerName;
	TextView timeText;
	TextView statusText;
	TextView ageText;
	TextView contentText;

	Button actionButton;

	public AppointmentItemView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Fills the row from one appointment. The views must already be bound by the Impl (build or
	 * onFinishInflate), or every field here is null. A birth that does not start with four digits
	 * shows no age.
	 */
	public void bind(AppointmentModel app, AppointmentActionListener listener) {
		this.appointment = app;
		this.listener = listener;

		// With no photo URL any pending load is cleared and the avatar emptied, so a reused row
		// does not show the previous trainer's face.
		if (!TextUtils.isEmpty(app.trainerPhoto)) {
			Glide.with(context).load(app.trainerPhoto).asBitmap()
					.centerCrop().placeholder(R.mipmap.loading)
					.into(new AvatarTarget(this, avatar)); // 圆角处理
		} else {
			Glide.clear(avatar);
			avatar.setImageDrawable(null);
		}
		timeText.setText(app.date + "  " + app.start_time + "-" + app.end_time);
		// The blue style is reset on every bind because status 2 overwrites it with gray; without
		// the reset a reused row would stay gray.
		actionButton.setBackgroundResource(R.drawable.bg_action_button);
		actionButton.setTextColor(context.getResources().getColor(R.color.bule_txt));
		// Each status falls back to a built-in label when the server text is empty. A status
		// outside 0 to 3 leaves both texts as they were.
		if (app.status == 0) {
			statusText.setText(TextUtils.isEmpty(app.status_txt) ? "未完成" : app.status_txt);
			actionButton.setText(TextUtils.isEmpty(app.btn_txt) ? "取消预约" : app.btn_txt);
		}
		if (app.status == 1) {
			statusText.setText(TextUtils.isEmpty(app.status_txt) ? "完成" : app.status_txt);
			actionButton.setText(TextUtils.isEmpty(app.btn_txt) ? "评价教练" : app.btn_txt);
		}

		if (app.status == 2) {
			statusText.setText(TextUtils.isEmpty(app.status_txt) ? "未到" : app.status_txt);
			actionButton.setText(TextUtils.isEmpty(app.btn_txt) ? "2日内不可再次预约" : app.btn_txt);
			actionButton.setBackgroundResource(R.color.bg_gray_button);
			actionButton.setTextColor(context.getResources().getColor(R.color.gray_txt));
		}
		if (app.status == 3) {
			statusText.setText(TextUtils.isEmpty(app.status_txt) ? "已评价" : app.status_txt);
			actionButton.setText(TextUtils.isEmpty(app.btn_txt) ? "已评价" : app.btn_txt);
		}
		trainerName.setText(app.realname);
		// Only the first four characters are passed on, taken as the birth year, e.g. "1990-05-01"
		// gives "1990".
		ageText.setText(TextUtil.hasBirthYear(app.birth) ? TextUtil.ageFromBirthYear(app.birth.substring(0, 4)) : "");

		// A sex of 1 or 2 sets the icon. Any other value leaves the earlier image in place.
		if (app.sex == 1) {
			genderIcon.setImageResource(R.mipmap.ic_male);
		}
		if (app.sex == 2) {
			genderIcon.setImageResource(R.mipmap.ic_female);
		}

		// Only menu 2 shows an icon; any other value clears it, so a reused row drops it.
		if (app.menu == 2) {
			menuIcon.setImageResource(R.mipmap.ic_auto);
		} else {
			menuIcon.setImageDrawable(null);
		}
		contentText.setText(app.appoint_content);
	}

	/**
	 * Both actions need a non-null listener, so bind must run before any click.
	 */
	void cancelAppointment() {
		listener.onCancel(appointment);
	}

	void evaluateTrainer() {
		listener.onEvaluate(appointment);
	}
}
