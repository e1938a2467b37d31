/*
 * Header row that shows a Love item's chapter name and count in two text views, which must be
 * assigned before bind runs.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.model.exercise.Love;

public class ExerciseHeaderView extends LinearLayout {

    private static final String TAG = ExerciseHeaderView.class.getSimpleName();

    TextView chapterName;

    TextView count;

    public ExerciseHeaderView(Context context) {
        super(context);
    }

    public void bind(Love item) {
        chapterName.setText(item.chapter_name);
        // Appending an empty string turns the count into text, so setText receives a String.
        count.setText(item.count + "");
    }
}
