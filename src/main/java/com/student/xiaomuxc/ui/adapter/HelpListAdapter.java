/*
 * List adapter over help entries that reuses recycled rows. A null convertView gets a new HelpView
 * from InflatedHelpView.build; otherwise the row is cast back and bound to the entry at its
 * position. The constructor is package-private, so HelpListAdapterCreator.create is the public way
 * to build one.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.student.xiaomuxc.model.HelpModel;
import com.student.xiaomuxc.ui.widget.HelpView;
import com.student.xiaomuxc.ui.widget.InflatedHelpView;

import java.util.List;

/**
 * Help entries, one title row each.
 */
public class HelpListAdapter extends ArrayAdapter<HelpModel> {
	Context context;

	HelpListAdapter(Context context) {
		super(context, 0);
		this.context = context;
	}

	public void setHelpList(List<HelpModel> helpList) {
		// Replaces the whole contents rather than appending: the old entries are cleared before
		// the new ones are added.
		clear();
		addAll(helpList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HelpView helpView;
		if (convertView == null) {
			helpView = InflatedHelpView.build(context);
		} else {
			// The cast relies on every recycled row having come from this adapter's getView.
			helpView = (HelpView) convertView;
		}
		helpView.setModel(getItem(position));
		return helpView;
	}
}
