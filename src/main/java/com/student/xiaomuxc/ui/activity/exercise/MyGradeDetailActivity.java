/*
 * Shows one Grade passed in the starting Intent. When the back button is clicked, it returns the
 * grade's id to the caller and then closes.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.model.exercise.Grade;
import com.student.xiaomuxc.ui.activity.BaseActivity;

public class MyGradeDetailActivity extends BaseActivity {

	ImageButton backButton;
	TextView scoreText;
	TextView dateText;
	TextView useTimeText;
	TextView totalText;
	TextView correctText;
	TextView wrongText;
	TextView rateText;

	private Grade grade;

	void loadGrade() {
		activityContext = this;
		grade = (Grade) getIntent().getSerializableExtra("grade");
	}

	/**
	 * Needs loadGrade to have run and every text view bound. grade.totalnum must be non-zero for
	 * the rate line. Wrong answers are total minus correct, so 10 and 8 give 2. The rate uses
	 * integer division, so 2 of 3 shows 66.
	 */
	void showGrade() {
		scoreText.setText(grade.score + "分");
		dateText.setText(grade.regdate);
		useTimeText.setText("总用时:" + grade.usetime);
		totalText.setText("总题数:" + grade.totalnum + "题");
		correctText.setText("总对数:" + grade.correctnum + "题");
		wrongText.setText("做错题:" + (grade.totalnum - grade.correctnum) + "题");
		// The rate is correctnum out of totalnum, e.g. 8 of 10 gives 80.
		rateText.setText("正确率:" + grade.correctnum * 100 / grade.totalnum + "%");
	}

	void handleClick(View view) {
		switch (view.getId()) {
		case 2131558649:
			Intent intent = new Intent();
			intent.putExtra("gradeId", grade.id);
			// Result code 1002 with the "gradeId" extra reaches the starting activity's
			// onActivityResult.
			setResult(1002, intent);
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
