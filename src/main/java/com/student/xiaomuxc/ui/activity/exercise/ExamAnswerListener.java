/*
 * Handles answer events from the exercise widget during an exam. It updates the counters held on
 * ExamActivity and writes flags into the pro_exam table through the activity's database. After an
 * answer is recorded, it marks the row and moves the pager forward half a second later, unless the
 * pager is already on the last exercise.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.os.Handler;

import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseAnswerListener;

 class ExamAnswerListener implements ExerciseAnswerListener {


	final ExamActivity activity;
	ExamAnswerListener(ExamActivity activity)
	{

		this.activity=activity;
	}
	@Override
	public void onAnswerStart() {
		activity.answeredCount++;
	}

	@Override
	public void onAnswerWrong(Exercise exercise) {
		activity.wrongCount++;
		// The wrong answer is also stored on the pro_exam row with this exercise's id, next to the
		// in-memory wrongCount.
		activity.database.execSQL("update pro_exam set errorflag = '1' where id = "+exercise.id);
	}

	@Override
	public void onAnswerRecorded(Exercise exercise) {
		 
		// When user_flag is set, statusflag is 1, otherwise 2; the exercise object and its
		// database row are given the same value.
		if(exercise.user_flag){
			exercise.statusflag = 1;
			activity.database.execSQL("update pro_exam set statusflag = 1 where id = "+exercise.id);
		}
		else{
			exercise.statusflag = 2;
			activity.database.execSQL("update pro_exam set statusflag = 2 where id = "+exercise.id);
		}

		// when select a choice, switch page to next item
		if (activity.viewPager.getCurrentItem() < activity.exercises.size() - 1)
		{
			// The runnable runs after 500 ms on this thread's looper and reads the current page
			// again at that moment.
			new Handler().postDelayed(new Runnable()
									  {
										  @Override
										  public void run()
										  {
											  int currentIdx = activity.viewPager.getCurrentItem();
											  activity.viewPager.setCurrentItem(currentIdx + 1);
											  activity.updatePageIndicator(activity.viewPager.getCurrentItem());
											  activity.updateFavoriteButton(activity.viewPager.getCurrentItem());
										  }
									  }
					, 500);
		}
	}
}
