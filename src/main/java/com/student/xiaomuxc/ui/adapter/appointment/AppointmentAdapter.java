/*
 * Feeds a list view one appointment row per model. getView reuses a recycled row or builds one,
 * then binds that row's appointment together with the shared action listener.
 */
package com.student.xiaomuxc.ui.adapter.appointment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.appointment.AppointmentModel;
import com.student.xiaomuxc.ui.widget.appointment.AppointmentActionListener;
import com.student.xiaomuxc.ui.widget.appointment.AppointmentItemView;
import com.student.xiaomuxc.ui.widget.appointment.AppointmentItemViewImpl;

import java.util.ArrayList;

/**
 * Rows of my appointments; each row hands its two buttons to the action listener.
 */
public class AppointmentAdapter extends BaseAdapter {
	Context context;
	private ArrayList<AppointmentModel> appointments = new ArrayList<>();
	private AppointmentActionListener actionListener;

	public void setActionListener(AppointmentActionListener listener) {
		actionListener = listener;
	}

	/**
	 * Keeps the caller's list itself rather than a copy; null is ignored, so the previous rows
	 * stay.
	 */
	public void setData(ArrayList<AppointmentModel> list) {
		if (list != null) {
			appointments = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return appointments.size();
	}

	@Override
	public Object getItem(int position) {
		return appointments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across setData calls.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppointmentItemView itemView;
		if (convertView == null) {
			itemView = AppointmentItemViewImpl.build(context);
		} else {
			// Recycled rows are assumed to be views this adapter built.
			itemView = (AppointmentItemView) convertView;
		}
		// Binding runs on every call because a recycled row still shows its previous appointment;
		// set the listener before rows are drawn, or they get null.
		itemView.bind(appointments.get(position), actionListener);
		return itemView;
	}
}
