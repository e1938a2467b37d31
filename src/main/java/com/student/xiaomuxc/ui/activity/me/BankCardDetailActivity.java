/*
 * Shows one bound bank card passed in the "bankcard" extra and lets the user unbind it. setupViews
 * fills the bank name, the last four digits, the card type and a logo loaded with Glide.
 * unbindCard sends the full card number, the user id and a nonce as a signed POST form, and
 * handleUnbindResponse closes the page after a successful reply.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class BankCardDetailActivity extends BaseActivity {
    private static final String logTag = BankCardDetailActivity.class.getSimpleName();

    ImageButton backButton;

    TextView titleText;

    ImageView bankLogo;

    TextView bankNameText;

    TextView cardTypeText;

    TextView cardTailText;

    /**
     * Null when the extra is missing, in which case setupViews leaves every view empty.
     */
    private BankCardModel bankCard;

    void init() {
        activityContext = this;
        // Read before the views are bound; setupViews uses it afterwards.
        bankCard = (BankCardModel) getIntent().getSerializableExtra("bankcard");
    }

    void setupViews() {
        if (bankCard != null) {
            // For the tail, a card_number ending in 5678 is shown as 尾号5678.
            bankNameText.setText(bankCard.bank);
            // only the last four digits are shown
            cardTailText.setText("尾号"  + bankCard.card_number.substring(bankCard.card_number.length() - 4));
            cardTypeText.setText(bankCard.card_type);
            // Glide loads bank_photo into bankLogo asynchronously, bound to this activity's
            // lifecycle.
            Glide.with(activityContext).load(bankCard.bank_photo).into(bankLogo);
        }
    }

    void closePage() {
        finish();
    }

    /**
     * Unbinding is keyed on the full card number, not the tail shown on screen.
     */
    void unbindCard() {
        requestUnbind(bankCard.card_number);
    }

    void requestUnbind(String cardNumber) {
        // The signed fields are card_number, nonce_str and uid; sign is appended only after
        // signing, so it is not part of its own input.
        long loginId = AppPrefs.getLatestLoginId(activityContext);
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("card_number", cardNumber));
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("uid", loginId + ""));
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));
        com.squareup.okhttp.RequestBody body = ApiHelper.toFormBody(params);
        sendRequest(new com.squareup.okhttp.Request.Builder().url(ApiConfig.cancelBankCardUrl)
                .post(body)
                .build(), new BankCardDetailCallback(this), true, getString(R.string.uploading));
    }

    /**
     * Success shows the server message and finishes the activity; a non-zero respCode shows the
     * message and keeps the page open; an unparsable reply shows json_error.
     */
    void handleUnbindResponse(String response) {
        hideLoading();
        LogUtil.logInfo(logTag, " response:" + response);
        RespBaseModel respModel = ApiHelper.fromJson(response, RespBaseModel.class);
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (respModel.respCode == 0) {
                Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
