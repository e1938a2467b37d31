/*
 * Result screen that holds the "orderId" extra. openOrderDetail forwards it under the same key to
 * OrderDetailActivity_, whose parent fetches the order by that id when no order object is passed.
 */
package com.student.xiaomuxc.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

public class OrderResultActivity extends BaseActivity {

    //视图
    ImageButton backButton;
    TextView titleView;

    String orderId;

    void initialize() {
        orderId = getIntent().getStringExtra("orderId");
    }

    void setupViews() {
    }

    void close() {
        finish();
    }

    void openOrderDetail() {
        Bundle extras = new Bundle();
        extras.putString("orderId", orderId);
        openActivity(OrderDetailActivity_.class, extras);
    }

}
