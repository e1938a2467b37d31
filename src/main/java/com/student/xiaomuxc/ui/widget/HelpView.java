/*
 * Shows a help entry's title. titleView is bound by InflatedHelpView after inflation, so setModel
 * works only on instances built there.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.model.HelpModel;

public class HelpView extends LinearLayout {

    private static final String TAG = HelpView.class.getSimpleName();

    TextView titleView;

    public HelpView(Context context) {
        super(context);
    }

    public void setModel(HelpModel model) {
        titleView.setText(model.title);
    }
}
