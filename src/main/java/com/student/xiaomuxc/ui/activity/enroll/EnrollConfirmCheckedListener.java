package com.student.xiaomuxc.ui.activity.enroll;

import android.widget.RadioGroup;

import com.student.xiaomuxc.R;

class EnrollConfirmCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final EnrollConfrimActivity activity;

    EnrollConfirmCheckedListener(EnrollConfrimActivity activity) {

        this.activity = activity;
    }

    // Maps the checked radio button to the pay code: 1 Alipay, 2 WeChat, 3 UnionPay.
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches none of the cases leaves payPass at its previous value.
        switch (checkedId) {
            case R.id.pay_radio1:
                this.activity.payPass = 1;
                break;
            case R.id.pay_radio2:
                this.activity.payPass = 2;
                break;
            case R.id.pay_radio3:
                this.activity.payPass = 3;
                break;
        }

    }
}
