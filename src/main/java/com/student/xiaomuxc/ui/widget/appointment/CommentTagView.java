/*
 * Renders one selectable review tag, blue on a blue-tinted background when selected and with an
 * inactive border otherwise. CommentTagViewImpl fills tagText before bind() is used.
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.appointment.CommentTagModel;

public class CommentTagView extends LinearLayout {
	
	private static final String TAG = CommentTagView.class.getSimpleName();
	private Context context;
	TextView tagText;

	public CommentTagView(Context context) {
		super(context);
		this.context = context;
	}

	public void bind(CommentTagModel model){
		tagText.setText(model.title);
		// Both branches set the background and the text colour, so binding a tag again always
		// replaces its earlier style.
		if (model.selected){
			tagText.setBackgroundResource(R.color.bg_stroke_blue_button);
			tagText.setTextColor(context.getResources().getColor(R.color.bule_bg));
		} else {
			tagText.setBackgroundResource(R.drawable.bg_solid_border_unvalid_button);
			tagText.setTextColor(context.getResources().getColor(R.color.bule_txt));
		}
	}

	
}
