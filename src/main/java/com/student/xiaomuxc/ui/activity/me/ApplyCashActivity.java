/*
 * Screen for cashing out a cash coupon to a bank card. The coupon arrives as the "cashCouponMode"
 * intent extra. On each resume, loadCards requests the user's cards with a signed GET, and
 * onCardsResponse fills cardList and selects the first card. The card dialog shows the same
 * cardList, and submitApply posts a signed form with the card and coupon ids. A success response
 * opens ApplyCashDetailActivity_ with both models and closes this screen. Views and cardAdapter
 * come from the ApplyCashActivity_ subclass, which also posts the response handlers onto the main
 * thread.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.BankCardListRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.me.BankCardListAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ApplyCashActivity extends BaseActivity {

    private static final String TAG = ApplyCashActivity.class.getSimpleName();

    TextView cashMoneyText;
    TextView cardText;

    CashCouponModel cashCoupon;
    BankCardModel selectedCard;
    ArrayList<BankCardModel> cardList;
    BankCardListAdapter cardAdapter;

    void initContext() {
        activityContext = this;
        // ApplyCashDetailActivity reads this same key, so both must change together;
        // getSerializableExtra gives null when the extra is absent.
        cashCoupon = (CashCouponModel) getIntent().getSerializableExtra("cashCouponMode");
        cardList = new ArrayList<>();
    }

    void showCashMoney() {
        if (cashCoupon != null) {
            // Appending "" turns the numeric amount into text for setText.
            cashMoneyText.setText(cashCoupon.cash_money + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card list is reloaded each time the screen returns to the foreground, not only when
        // it is created.
        loadCards();
    }

    void goBack() {
        finish();
    }

    void submitClick() {
        submitApply();
    }

    void showCardDialog() {
        // The same dialog instance is handed to both the item listener and the add-card listener
        // below.
        AlertDialog cashCouponDialog = new AlertDialog.Builder(activityContext).create();
        LayoutInflater inflater = LayoutInflater.from(activityContext);
        final View layout = inflater.inflate(R.layout.dialog_card_pick, null);
        final ListView cardListView = (ListView) layout.findViewById(R.id.list_card);
        cardListView.setAdapter(cardAdapter);

        // The adapter shows cardList, the list that onCardsResponse fills; until a response
        // arrives it is empty.
        cardAdapter.setBankCards(cardList);

        cardListView.setOnItemClickListener(new ApplyCashBankPickListener(this,cashCouponDialog));

        View addCardBtn = layout.findViewById(R.id.button_add_card);
        addCardBtn.setOnClickListener(new ApplyCashAddCardClickListener(this, cashCouponDialog));

        cashCouponDialog.setCanceledOnTouchOutside(true);
        cashCouponDialog.setView(layout, 0, 0, 0, 0);
        cashCouponDialog.show();
    }

    // CALL APIS

    void submitApply() {
        // uid is the most recently stored login id.
        long userId = AppPrefs.getLatestLoginId(activityContext);

        // With no card selected, only a toast appears and no request is sent; in this class
        // selectedCard is set only by onCardsResponse.
        if (selectedCard == null) {
            Toast.makeText(activityContext, R.string.error_no_bank_card_selected, Toast.LENGTH_SHORT).show();
        } else {
            String nonceStr = TextUtil.randomNonce();
            List<KeyValuePair> keyValuePairs = new LinkedList<>();

            keyValuePairs.add(new KeyValuePair("card_id", selectedCard.id + ""));
            keyValuePairs.add(new KeyValuePair("cash_id", cashCoupon.cash_id + ""));
            keyValuePairs.add(new KeyValuePair("nonce_str", nonceStr));
            keyValuePairs.add(new KeyValuePair("uid", userId + ""));

            // The signature covers the four pairs above and uses ApiConfig.apiKey; sign is added
            // afterwards, so it is not part of the signed set.
            String sign = ApiHelper.signParams(keyValuePairs, ApiConfig.apiKey);
            keyValuePairs.add(new KeyValuePair("sign", sign));
            com.squareup.okhttp.RequestBody requestBody = ApiHelper.toFormBody(keyValuePairs);

            com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(ApiConfig.postApplyCashUrl).post(requestBody).build();
            // Like loadCards, this passes a loading hint to sendRequest; the matching response
            // handler starts with hideLoading.
            sendRequest(request, new ApplyCashApplyCallback(this), true, getString(R.string.loading_hint_applying));
        }
    }

    void onApplyResponse(String responseText) {
        LogUtil.logInfo(TAG, " response:" + responseText);
        hideLoading();

        // A null from fromJson counts as an unreadable reply and shows the generic server error.
        RespBaseModel respModel = ApiHelper.fromJson(responseText, RespBaseModel.class);

        // respCode 0 means success; any other code shows the server's respInfo text.
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.error_server_unknown, Toast.LENGTH_SHORT).show();
        } else if (respModel.respCode == 0) {

            Bundle extras = new Bundle();
            // These keys match the ones ApplyCashDetailActivity.initContext reads.
            extras.putSerializable("bankCardModel", selectedCard);
            extras.putSerializable("cashCouponMode", cashCoupon);
            openActivityWithExtras(ApplyCashDetailActivity_.class, extras);
            // Finishing here means back from the detail screen does not return to this form.
            finish();
        } else {
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The request is a GET with signed query parameters instead of a form body.
     */
    void loadCards() {
        long userId = AppPrefs.getLatestLoginId(activityContext);
        String urlPrefix = ApiConfig.getBankCardUrl;
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> keyValuePairs = new LinkedList<>();

        keyValuePairs.add(new KeyValuePair("nonce_str", nonceStr));
        keyValuePairs.add(new KeyValuePair("uid", userId + ""));

        String sign = ApiHelper.signParams(keyValuePairs, ApiConfig.apiKey);
        // nonceStr is computed once, so the nonce in the URL is the same one that was signed; uid
        // and nonce_str are repeated in the query together with sign.
        String httpsUrl = urlPrefix + "?" + "uid=" + userId + "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + httpsUrl);
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(httpsUrl).build();

        sendRequest(request, new ApplyCashCardsCallback(this), true, getString(R.string.loading_hint_loading));
    }

    void onCardsResponse(String responseText) {
        LogUtil.logInfo(TAG, " response:" + responseText);
        hideLoading();

        BankCardListRespModel respModel = ApiHelper.fromJson(responseText, BankCardListRespModel.class);

        if (respModel == null) {
            Toast.makeText(activityContext, R.string.error_server_unknown, Toast.LENGTH_SHORT).show();

        } else if (respModel.respCode == 0) {
            // An empty or missing list leaves the earlier cardList, selection and text unchanged.
            if (respModel.cardList != null && respModel.cardList.size() > 0) {
                cardList.clear();
                cardList.addAll(respModel.cardList);
                // Each successful reload selects the first card again, replacing any earlier pick.
                selectedCard = cardList.get(0);
                // Shows bank, card type and the last four digits; for card_number "123456789" the
                // suffix is "6789". card_number needs at least four characters, or substring
                // throws.
                String displayText = selectedCard.bank + selectedCard.card_type + "(" + selectedCard.card_number.substring(selectedCard.card_number.length() - 4) + ")";
                cardText.setText(displayText);
            }
        } else {
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();

        }
    }
}
