/*
 * Item click listener that takes the clicked row's HelpModel from the list's adapter by position
 * and passes it to openHelpDetail. The cast requires every adapter item to be a HelpModel.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.model.HelpModel;

class CustomerServiceItemClickListener
	implements AdapterView.OnItemClickListener
{

	final CustomerServiceFragment_ fragment;

	CustomerServiceItemClickListener(CustomerServiceFragment_ fragment) {
		super();
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		HelpModel model = (HelpModel) adapterview.getAdapter().getItem(i);
		fragment.openHelpDetail(model);
	}

}
