/*
 * Handles a tap on a city entry. The tapped view's text becomes the selected city, which is shown,
 * saved to preferences and highlighted. That city is then used to request the ads again.
 */
package com.student.xiaomuxc.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.util.LogUtil;

class MainFragmentChoiceClickListener
        implements View.OnClickListener
{

    final MainFragment fragment;

    MainFragmentChoiceClickListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // Only TextView entries may use this listener, because the cast fails for any other view.
        TextView textView = (TextView) view;
        fragment.cityName = textView.getText().toString();
        fragment.cityText.setText(fragment.cityName);
        fragment.cityPopup.dismiss();
        LogUtil.logDebug(MainFragment.TAG, "----------textView.setOnClickListener");
        AppPrefs.setCity(fragment.activity, fragment.cityName);
        fragment.highlightSelectedCity();
        fragment.requestAds();
    }

}
