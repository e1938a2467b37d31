/*
 * Shows one trainer review: user name, time, text and star score, plus a row of tag labels built
 * in code. The Impl subclass inflates item_comment and fills the view fields before bind() may be
 * called.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.CommentModel;
import com.student.xiaomuxc.model.appointment.CommentTagModel;

public class CommentItemView extends LinearLayout {
	
	private static final String TAG = CommentItemView.class.getSimpleName();
	TextView usernameText;
	TextView timeText;
	LinearLayout tagContainer;
	RatingBar ratingBar;
	TextView contentText;

	private Context context;

	public CommentItemView(Context context) {
		super(context);
		this.context = context;
	}

	public void bind(CommentModel model){
		usernameText.setText(model.username);
		timeText.setText(model.ctime);
		contentText.setText(model.content);
		ratingBar.setRating(model.score);

		// Sizes are given in dp and converted to pixels for the current screen, so tags keep the
		// same size on any density. At density 1.5, 3 dp gives 4.5 and the int cast truncates it
		// to 4 px, while 5 dp gives 7.5 and becomes 7 px.
		int paddingVer = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 3, getResources()
						.getDisplayMetrics());
		int paddingVerBot = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 3, getResources()
						.getDisplayMetrics());

		int paddingHor = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int paddingHorBot = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
						.getDisplayMetrics());
		int marignHor = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 3, getResources()
						.getDisplayMetrics());

		if (model.flag != null && model.flag.size() > 0) {
			tagContainer.setVisibility(VISIBLE);
			// Old tags are removed first, so a view bound again does not keep the previous
			// review's labels.
			tagContainer.removeAllViews();

			for (CommentTagModel tagModel: model.flag) {
				TextView textView = new TextView(context);
				textView.setText(tagModel.title);
				textView.setTextColor(context.getResources().getColor(
						R.color.bule_bg));
				textView.setBackgroundResource(R.color.bg_stroke_blue_button);

				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

				textView.setPadding(paddingHor, paddingVer, paddingHorBot,
						paddingVerBot);
				LinearLayout.LayoutParams params = new LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// Only a right margin is set, which spaces the tags apart along the row.
				params.setMargins(0, 0, marignHor, 0);

				textView.setLayoutParams(params);
				tagContainer.addView(textView);

			}
		} else {
			// A null or empty tag list hides the container.
			tagContainer.setVisibility(GONE);
		}

	}

	
}
