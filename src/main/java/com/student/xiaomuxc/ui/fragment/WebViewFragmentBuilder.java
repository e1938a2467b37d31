/*
 * Builder that collects fragment arguments and creates a WebViewFragment_ carrying them.
 */
package com.student.xiaomuxc.ui.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class WebViewFragmentBuilder extends FragmentBuilder<WebViewFragmentBuilder, WebViewFragment> {
    @Override
    public WebViewFragment build() {
        WebViewFragment_ fragment_ = new WebViewFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public WebViewFragmentBuilder httpUrl(String httpUrl) {
        // Stored under "httpUrl", the key that WebViewFragment_.readArguments reads back.
        args.putString("httpUrl", httpUrl);
        return this;
    }
}
