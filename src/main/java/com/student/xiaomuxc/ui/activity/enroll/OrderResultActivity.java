/*
 * Shows whether an order succeeded, using the success flag, and can open the order's detail screen
 * with orderId.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.me.OrderDetailActivity_;

public class OrderResultActivity extends BaseActivity {

    String orderId;

    /**
     * 默认为false
     */
    boolean success;

    ImageButton backButton;

    ImageView statusIcon;

    TextView statusText;

    TextView titleView;

    void initFields() {
    }

    /**
     * Needs statusIcon and statusText bound; a false or unset success shows the failure icon and
     * text.
     */
    void updateStatus() {
        if (success) {
            statusIcon.setImageResource(2130903067);
            statusText.setText(R.string.result_text_ok);
        } else {
            statusIcon.setImageResource(2130903066);
            statusText.setText(R.string.result_text_fail);
        }
    }

    void onBack() {
        finish();
    }

    void closeResult() {
        finish();
    }

    /**
     * orderId is passed as is, so it is null when the orderId extra was absent.
     */
    void viewOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        openActivityWithExtras(OrderDetailActivity_.class, bundle);
    }
}
