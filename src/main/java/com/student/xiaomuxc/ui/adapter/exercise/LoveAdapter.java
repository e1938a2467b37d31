/*
 * Feeds a list view one header row per Love: setData copies the given list, and getView reuses or
 * builds an ExerciseHeaderView and binds the Love at that position to it.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.exercise.Love;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseHeaderView;
import com.student.xiaomuxc.ui.widget.exercise.ExerciseHeaderView_;

import java.util.ArrayList;

/**
 * Rows of chapter name and question count, one per Love.
 */
public class LoveAdapter extends BaseAdapter {
	Context context;
	private ArrayList<Love> loves = new ArrayList<Love>();

	public void setData(ArrayList<Love> loves) {
		// Copies the list, so later changes by the caller do not reach the rows until setData is
		// called again; the argument must not be null.
		this.loves = new ArrayList<Love>(loves);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return loves.size();
	}

	@Override
	public Love getItem(int position) {
		return loves.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExerciseHeaderView headerView;
		if (convertView == null) {
			headerView = ExerciseHeaderView_.build(context);
		} else {
			// Recycled rows are assumed to be header views built here.
			headerView = (ExerciseHeaderView) convertView;
		}
		// Binding runs on every call because a recycled row still shows an earlier Love.
		headerView.bind(loves.get(position));
		return headerView;
	}
}
