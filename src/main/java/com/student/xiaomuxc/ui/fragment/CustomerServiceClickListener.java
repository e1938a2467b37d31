/*
 * Click listener that calls openCustomerServiceWeb on the customer service fragment, ignoring
 * which view was clicked.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;

class CustomerServiceClickListener
	implements View.OnClickListener
{

	final CustomerServiceFragment_ fragment;

	CustomerServiceClickListener(CustomerServiceFragment_ fragment) {
		super();
		this.fragment = fragment;
	}

	public void onClick(View view) {
		fragment.openCustomerServiceWeb();
	}

}
