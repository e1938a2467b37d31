/*
 * Runnable holding a message. When run, it calls superShowMessage, which reaches the inherited
 * showMessage without posting again.
 */
package com.student.xiaomuxc.ui.fragment;

class WebViewFragmentPostRunnable
        implements Runnable
{

    final String title;
    final WebViewFragment_ fragment;

    WebViewFragmentPostRunnable(WebViewFragment_ fragment, String title) {
        super();
        this.fragment = fragment;
        this.title = title;
    }

    public void run() {
        fragment.superShowMessage(title);
    }

}
