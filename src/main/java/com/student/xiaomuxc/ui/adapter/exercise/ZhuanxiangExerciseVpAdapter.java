/*
 * Pages through exercise questions, creating one ExerciseQuestionView per page with the shared
 * answer listener. Each page object is the view itself, added to the container in instantiateItem
 * and removed in destroyItem. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager drop all live pages and rebuild them from the current list.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseAnswerListener;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseQuestionView;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseQuestionView_;

import java.util.ArrayList;

public class ZhuanxiangExerciseVpAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    ArrayList<Exercise> exercises;
    ExerciseAnswerListener listener;
    public ZhuanxiangExerciseVpAdapter(Context context,ArrayList<Exercise> exercises,ExerciseAnswerListener listener) {
        this.context=context;
        this.exercises=exercises;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return exercises==null?0:exercises.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }
    /**
     * 处理主要部分
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Exercise exercise=exercises.get(position);
        ExerciseQuestionView questionView=ExerciseQuestionView_.build(context);
        questionView.bind(exercise,listener);
        // Only exercises that already carry a user answer get it restored, so a rebuilt page gets
        // the earlier answer back.
        if(!TextUtils.isEmpty(exercise.user_answer)){
            questionView.setUserAns(exercise);
        }
        container.addView(questionView);
        return questionView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {

        int size=getCount();
        super.notifyDataSetChanged();
    }
}
