/*
 * Lets the user pick online or offline payment and returns the choice to the caller. readIntent
 * seeds payWay from the "pay_way" extra, defaulting to 1. updatePayWayIcons marks the current
 * choice. Each click handler swaps the two icons, puts "payway" 1 or 2 into a result intent with
 * result code 1005, and finishes. Online payment is accepted only when fieldModel reports
 * is_onlinepay 1.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;

public class PayWayActivity extends BaseActivity {

    TextView titleText;
    ImageButton backButton;
    ImageView onlineIcon;
    ImageView offlineIcon;
    FieldModel fieldModel;
    /**
     * 1 is treated as online by updatePayWayIcons; any other value shows the offline icon as
     * selected, and offline clicks return 2.
     */
    int payWay;

    void readIntent() {
        activityContext = this;
        payWay = getIntent().getIntExtra("pay_way", 1);
    }

    void updatePayWayIcons() {
        if (payWay == 1) {
            onlineIcon.setImageResource(2130903155);
            offlineIcon.setImageResource(2130903156);
        } else {
            onlineIcon.setImageResource(2130903156);
            offlineIcon.setImageResource(2130903155);
        }
    }

    void goBack() {
        onBackPressed();
    }

    void onOnlinePayClick() {
        // 所选场地支持在线支付
        if (fieldModel != null && fieldModel.is_onlinepay == 1) {
            onlineIcon.setImageResource(2130903155);
            offlineIcon.setImageResource(2130903156);
            // 返回并要改变支付方式
            Intent intent = new Intent();
            intent.putExtra("payway", 1);
            setResult(1005, intent);
            finish();
        } else {
            // 所选场地不支持在线支付
            Toast.makeText(activityContext, "所选场地不支持在线支付", Toast.LENGTH_SHORT).show();
        }
    }

    void onOfflinePayClick() {
        onlineIcon.setImageResource(2130903156);
        offlineIcon.setImageResource(2130903155);
        // 返回并要改变支付方式
        Intent intent = new Intent();
        intent.putExtra("payway", 2);
        setResult(1005, intent);
        finish();
    }
}
