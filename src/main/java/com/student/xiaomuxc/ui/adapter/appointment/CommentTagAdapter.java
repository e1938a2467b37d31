/*
 * Feeds a grid or list one chip per comment tag: getView reuses a recycled chip or builds one,
 * then binds the tag, whose model carries its selected state.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.appointment.CommentTagModel;
import com.student.xiaomuxc.ui.widget.appointment.CommentTagView;
import com.student.xiaomuxc.ui.widget.appointment.CommentTagViewImpl;

import java.util.ArrayList;

/**
 * Tag chips of the comment screen; each chip shows its tag's selected state.
 */
public class CommentTagAdapter extends BaseAdapter {
	Context context;
	private ArrayList<CommentTagModel> tags = new ArrayList<>();

	public void setData(ArrayList<CommentTagModel> list) {
		// Null is ignored; otherwise the caller's list is kept, not copied, so toggling a tag's
		// state in it shows after notifyDataSetChanged.
		if (list != null) {
			tags = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentTagView tagView;
		if (convertView == null) {
			tagView = CommentTagViewImpl.build(context);
		} else {
			tagView = (CommentTagView) convertView;
		}
		// Binding runs on every call because a recycled chip still shows an earlier tag and its
		// state.
		tagView.bind(tags.get(position));
		return tagView;
	}
}
