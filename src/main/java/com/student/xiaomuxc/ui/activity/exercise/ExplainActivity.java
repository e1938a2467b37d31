/*
 * Shows the explanation text of an Exercise passed in the starting Intent, and closes with a
 * custom exit animation when either of two views is clicked.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.view.View;
import android.widget.TextView;

import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.ui.activity.BaseActivity;

public class ExplainActivity extends BaseActivity {

	TextView explainText;

	private Exercise exercise;

	void loadExercise() {
		activityContext = this;
		exercise = (Exercise) getIntent().getSerializableExtra("exercise");
	}

	void showExplain() {
		// Needs loadExercise to have run and explainText to be bound first. A missing "exercise"
		// extra leaves exercise null.
		explainText.setText(exercise.explain);
	}

	void handleClick(View view) {
		switch (view.getId()) {
		case 2131558448:
			finish();
			break;
		case 2131558449:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Enter animation 0 means none; the exit animation comes from the given resource id.
		overridePendingTransition(0, 2131034123);
	}

}
