/*
 * Shows grades as GradeItemView rows built by GradeItemViewFactory, using the context set by
 * ContextGradeAdapter. setGrades empties the list before copying any non-empty input, so null or
 * empty input clears the rows, and then it notifies the view.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.exercise.Grade;
import com.student.xiaomuxc.ui.widget.exercise.GradeItemView;
import com.student.xiaomuxc.ui.widget.exercise.GradeItemViewFactory;

import java.util.ArrayList;
import java.util.List;

public class GradeAdapter extends BaseAdapter {
	Context context;
	private ArrayList<Grade> grades=new ArrayList<>();
	public void setGrades(List<Grade> grades) {
		this.grades.clear();
		if(grades!=null && grades.size()>0){
			this.grades.addAll(grades);
		}
		try{
			notifyDataSetChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public int getCount() {
		return grades.size();
	}

	@Override
	public Object getItem(int position) {
		return grades.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Grade grade=grades.get(position);
		GradeItemView gradeItemView;
		if(convertView==null){
			gradeItemView=GradeItemViewFactory.create(context);
		}else {
			// A recycled row is taken to be a GradeItemView, which holds while the list only
			// receives rows made by this adapter.
			gradeItemView= (GradeItemView) convertView;
		}
		gradeItemView.bind(grade);
		return gradeItemView;
	}

}
