/*
 * Runnable that holds a string and, when run, passes it with the fragment to
 * CustomerServiceFragment_'s static access$2700.
 */
package com.student.xiaomuxc.ui.fragment;

class CustomerServicePostRunnable
implements Runnable
{

	final String title;
	final CustomerServiceFragment_ fragment;

	CustomerServicePostRunnable(CustomerServiceFragment_ fragment, String title) {
		super();
		this.fragment = fragment;
		this.title = title;
	}

	public void run() {
		CustomerServiceFragment_.access$2700(fragment, title);
	}

}
