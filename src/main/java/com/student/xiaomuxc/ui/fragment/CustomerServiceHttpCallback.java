package com.student.xiaomuxc.ui.fragment;

import java.io.IOException;

/**
 * Network callback that passes a response body to onHelpListResponse.
 */
class CustomerServiceHttpCallback
implements com.d.a.k
{

	final CustomerServiceFragment fragment;

	CustomerServiceHttpCallback(CustomerServiceFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * A failure is ignored, so no message is shown.
	 */
	public void a(com.d.a.ao request, IOException e) {
	}

	public void a(com.d.a.av response)
	throws IOException
	{
		fragment.onHelpListResponse(response.g().f());
	}

}
