/*
 * Lists the logged-in user's bank cards and opens screens to view a card or add one. Every
 * onResume calls loadCards, which builds a signed GET URL from the stored login id and a fresh
 * nonce and sends it with a BankCardResponseCallback. That callback hands the body to
 * showCardList, which parses it and refills the cards list passed to the adapter. initFields must
 * have run before loadCards, because loadCards and showCardList both read the activity and cards
 * fields it sets.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.BankCardListRespModel;
import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.ui.activity.me.BankCardAddActivity_;
import com.student.xiaomuxc.ui.activity.me.BankCardDetailActivity_;
import com.student.xiaomuxc.ui.adapter.me.BankCardAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BankCardFragment extends BaseFragment {
    private static final String TAG = BankCardFragment.class.getSimpleName();

    ListView listView;

    BankCardAdapter adapter;

    ArrayList<BankCardModel> cards;

    void initFields() {
        activity = getActivity();
        cards = new ArrayList<>();
    }

    void initViews() {
        LogUtil.logInfo(TAG, "initAfterViews");
        listView.setAdapter(adapter);
    }


    /**
     * Runs on first display and again each time the fragment returns to the foreground, so the
     * card list is fetched anew every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCards();
    }

    void openCardDetail(BankCardModel model) {
        Bundle bundle = new Bundle();
        // The card is passed as a Serializable extra under the key "bankcard".
        bundle.putSerializable("bankcard", model);
        openActivity(BankCardDetailActivity_.class, bundle);
    }

    void openAddCard() {
        openActivity(BankCardAddActivity_.class);
    }

    void loadCards() {
        long uid = AppPrefs.getLatestLoginId(activity);
        String url = ApiConfig.getBankCardUrl;
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> requestParams = new LinkedList<>();
        requestParams.add(new KeyValuePair("nonce_str", nonceStr));
        requestParams.add(new KeyValuePair("uid", uid + ""));
        // The signed pairs are added in alphabetical key order and hold the same nonce and uid
        // that go into the query string on the next line.
        String sign = ApiHelper.signParams(requestParams, ApiConfig.apiKey);
        url = url + "?uid=" + uid + "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder()
                .url(url)
                .build(), new BankCardResponseCallback(this), false, null);
    }

    void showCardList(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        dismissLoading();
        BankCardListRespModel result = ApiHelper.fromJson(response, BankCardListRespModel.class);

        // There are three outcomes. An unparsable body shows the JSON error toast. A respCode of 0
        // replaces the list contents. Any other code shows the server's respInfo. A success whose
        // cardList is null leaves the current list as it is.
        if (result == null) {
            Toast.makeText(activity, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (result.respCode == 0) {
                if (result.cardList != null) {
                    // The same list instance is cleared and refilled, so the adapter gets one list
                    // object on every reload.
                    cards.clear();
                    cards.addAll(result.cardList);
                    adapter.setBankCards(cards);
                }
            } else {
                Toast.makeText(activity, result.respInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
