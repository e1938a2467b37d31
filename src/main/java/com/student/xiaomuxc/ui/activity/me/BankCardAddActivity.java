/*
 * First step of adding a bank card: reads the typed card number, checks it with BankCardUtils, and
 * passes it to BankCardAddDetailActivity_ under the extra key "num".
 */
package com.student.xiaomuxc.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.BankCardUtils;

public class BankCardAddActivity extends BaseActivity {

    ImageButton backButton;

    TextView titleText;

    EditText cardNumberInput;

    void init() {
        activityContext = this;
    }

    void setupViews() {
    }

    void closePage() {
        finish();
    }

    void submitCardNumber() {
        String bankCardNum = cardNumberInput.getText().toString().trim();
        // The number is rejected when it is empty, or when isValidCardNumber fails and getCardType
        // also returns nothing; a number that fails the check but has a known type still goes
        // through.
        if (TextUtils.isEmpty(bankCardNum) || (!BankCardUtils.isValidCardNumber(bankCardNum) && TextUtils.isEmpty(BankCardUtils.getCardType(bankCardNum)))) {
            Toast.makeText(activityContext, R.string.card_add_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("num", bankCardNum);
        openActivityWithExtras(BankCardAddDetailActivity_.class, bundle);
    }

}
