/*
 * Second step of adding a bank card: shows the number received as "num" and the card type that
 * BankCardUtils derives from it, then collects the holder's name and phone. submitForm checks both
 * fields and forwards number, type, name and phone to BankCardVerifyCodeActivity_.
 * showConfirmDialog opens a dialog built from the card_phone strings.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.BankCardUtils;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

public class BankCardAddDetailActivity extends BaseActivity {
    private static final String logTag = BankCardAddDetailActivity.class.getSimpleName();

    ImageButton backButton;

    TextView titleText;

    TextView typeText;

    TextView cardNumberText;

    EditText phoneInput;

    EditText nameInput;

    private String cardNumber;
    /**
     * Derived in setupViews; it stays null when the number is empty or no type is found, and is
     * forwarded as is.
     */
    String cardType;

    Dialog confirmDialog;

    void init() {
        activityContext = this;
        // Read before the views exist; setupViews shows it once they are bound.
        cardNumber = getIntent().getStringExtra("num");
    }

    void setupViews() {
        LogUtil.logInfo(logTag, "init after view " + cardNumber);
        // With an empty number neither text view is filled and cardType stays null.
        if (!TextUtils.isEmpty(cardNumber)) {
            cardNumberText.setText(cardNumber);
            cardType = BankCardUtils.getCardType(cardNumber);
            if (!TextUtils.isEmpty(cardType)) {
                typeText.setText(cardType);
            }
        }
    }

    void closePage() {
        finish();
    }

    /**
     * The name is checked before the phone, so an empty name is reported first; each failed check
     * shows a toast and stops without opening the next screen.
     */
    void submitForm() {
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(activityContext, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = phoneInput.getText().toString().trim();
        // An empty phone is rejected before isValidPhone is consulted.
        if (TextUtils.isEmpty(phone) || !TextUtil.isValidPhone(phone)) {
            Toast.makeText(activityContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bankCardNum", cardNumber);
        bundle.putString("type",cardType);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        openActivityWithExtras(BankCardVerifyCodeActivity_.class, bundle);
    }

    /**
     * The dialog is kept in confirmDialog, replacing any earlier reference.
     */
    void showConfirmDialog() {
        confirmDialog = DialogHelper.showConfirmDialog(activityContext, getString(R.string.card_phone), getString(R.string.card_phone_tips), getString(R.string.ok),
                new BankCardAddDetailDismissClickListener(this), true, true);
    }
}
