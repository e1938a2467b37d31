/*
 * OkHttp callback that passes a failed call's localized exception message to showMessage. For a
 * completed call, it passes the full response body string to onHelpListResponse, whatever the HTTP
 * status.
 */
package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

class CustomerServiceHttpCallback
implements com.squareup.okhttp.Callback
{

	final CustomerServiceFragment fragment;

	CustomerServiceHttpCallback(CustomerServiceFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void onFailure(com.squareup.okhttp.Request request, IOException e) {
		fragment.showMessage(e.getLocalizedMessage());
	}

	public void onResponse(com.squareup.okhttp.Response response)
	throws IOException
	{
		fragment.onHelpListResponse(response.body().string());
	}

}
