package com.student.xiaomuxc.ui.adapter.exercise;

import com.student.xiaomuxc.model.exercise.Love;

import java.util.ArrayList;

/**
 * The chapter list's rows: the same rows as the favourites list.
 */
public class ChapterAdapter extends LoveAdapter {

	/**
	 * Same as setData: the list is copied, so later edits to chapters are not shown.
	 */
	public void updateData(ArrayList<Love> chapters) {
		setData(chapters);
	}
}
