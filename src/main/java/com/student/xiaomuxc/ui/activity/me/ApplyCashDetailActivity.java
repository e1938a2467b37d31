/*
 * Confirmation screen that shows the cashed amount and the chosen bank card. Both are read from
 * the intent extras that ApplyCashActivity.onApplyResponse sets.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.widget.TextView;

import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;

public class ApplyCashDetailActivity extends BaseActivity {
    private static final String TAG = ApplyCashDetailActivity.class.getSimpleName();

    TextView cashMoneyText;
    TextView bankText;

    CashCouponModel cashCoupon;
    BankCardModel bankCard;

    void initContext() {
        activityContext = this;
        cashCoupon = (CashCouponModel) getIntent().getSerializableExtra("cashCouponMode");
        bankCard = (BankCardModel) getIntent().getSerializableExtra("bankCardModel");
    }

    void showDetails() {
        if (cashCoupon != null) {
            cashMoneyText.setText(cashCoupon.cash_money + "");
        }

        if (bankCard != null) {
            // Joins the bank name with the last four digits of card_number, which needs at least
            // four characters or substring throws.
            String bankDetail = bankCard.bank + "" + bankCard.card_number.substring(bankCard.card_number.length() - 4);
            bankText.setText(bankDetail);
        }
    }

    void goBack() {
        finish();
    }

    void onBackClick() {
        finish();
    }

}
