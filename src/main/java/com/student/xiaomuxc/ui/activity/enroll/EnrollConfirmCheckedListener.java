package com.student.xiaomuxc.ui.activity.enroll;

import android.widget.RadioGroup;

import com.student.xiaomuxc.R;

class EnrollConfirmCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final EnrollConfrimActivity activity;

    EnrollConfirmCheckedListener(EnrollConfrimActivity activity) {

        this.activity = activity;
    }

    // Maps the checked radio button to the pay type code: 1 offline, 2 Alipay, 3 WeChat.
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches none of the cases leaves payType at its previous value.
        switch (checkedId) {
            case R.id.price_confirm_offline:
                this.activity.payType = 1;
                break;
            case R.id.price_confirm_ali:
                this.activity.payType = 2;
                break;
            case R.id.price_confirm_wechat:
                this.activity.payType = 3;
                break;
        }

    }
}
