/*
 * Click listener that calls the customer service fragment's callService, whichever view was
 * clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class CustomerServiceCancelListener
	implements View.OnClickListener
{

	final CustomerServiceFragment_ fragment;

	CustomerServiceCancelListener(CustomerServiceFragment_ fragment) {
		super();
		this.fragment = fragment;
	}

	public void onClick(View view) {
		fragment.callService();
	}

}
