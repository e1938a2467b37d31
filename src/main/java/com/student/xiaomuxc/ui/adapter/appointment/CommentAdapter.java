/*
 * Feeds a list view one row per comment: getView reuses a recycled row or builds one, then binds
 * it to the comment at that position.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.appointment.CommentModel;
import com.student.xiaomuxc.ui.widget.appointment.CommentItemView;
import com.student.xiaomuxc.ui.widget.appointment.CommentItemViewImpl;

import java.util.ArrayList;

/**
 * Rows of a trainer's comment list.
 */
public class CommentAdapter extends BaseAdapter {
	Context context;
	private ArrayList<CommentModel> comments = new ArrayList<>();

	public void setData(ArrayList<CommentModel> list) {
		// Null is ignored, keeping the current rows; otherwise the caller's list itself is kept,
		// not copied.
		if (list != null) {
			comments = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentItemView itemView;
		if (convertView == null) {
			itemView = CommentItemViewImpl.build(context);
		} else {
			itemView = (CommentItemView) convertView;
		}
		// Binding runs on every call because a recycled row still holds an earlier comment.
		itemView.bind(comments.get(position));
		return itemView;
	}
}
