/*
 * Lists course prices for selection and returns the chosen one to the caller. setupList attaches
 * the adapter and calls requestPrices, which signs the city, an optional carfield taken from
 * fieldModel.fieldId, and a nonce, then sends the request. onPricesLoaded refills the list and
 * marks the entry whose id matches selectedPrice. onPriceChosen marks the picked entry, returns it
 * under "priceModel" with result code 1000, and finishes.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.PriceListRespModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.enroll.PriceAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PriceSelectActivity extends BaseActivity {

    private static final String TAG = PriceSelectActivity.class.getSimpleName();

    TextView titleText;
    ListView listView;
    ImageButton backButton;
    PriceAdapter adapter;
    // 课程field
    FieldModel fieldModel;
    //当前选中的课程
    PriceModel selectedPrice;
    // 课程列表
    private ArrayList<PriceModel> priceList;

    void initPriceList() {
        activityContext = this;
        priceList = new ArrayList<>();
    }

    void setupList() {
        listView.setAdapter(adapter);
        requestPrices();
    }


    void finishPage() {
        finish();
    }

    void onPriceChosen(PriceModel priceModel) {
        for (PriceModel model : priceList) {
            // Marks every entry whose id equals the chosen id and clears the rest; for example,
            // picking id 3 from ids 1, 3, 5 leaves only the middle entry true.
            if (model.id == priceModel.id) {
                model.choose = true;
            } else {
                model.choose = false;
            }
        }
        adapter.setPrices(priceList);
        Intent intent = new Intent();
        intent.putExtra("priceModel", priceModel);
        setResult(1000, intent);
        finish();
    }

    /**
     * 请求课程数据
     */
    void requestPrices() {
        String url = ApiConfig.PRICE_LIST_URL;
        String city = AppPrefs.getCity(activityContext);
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> paramsList = new LinkedList<>();
        paramsList.add(new KeyValuePair("city", city));
        // carfield sits between city and nonce_str in the signed list; the same null check below
        // keeps the URL and the signed parameters matching.
        if (fieldModel != null) {
            paramsList.add(new KeyValuePair("carfield", "" + fieldModel.fieldId));
        }
        paramsList.add(new KeyValuePair("nonce_str", nonceStr));
        String sign = ApiHelper.signParams(paramsList, ApiConfig.apiKey);
        if (fieldModel != null) {
            // With a fieldModel whose fieldId is 12, the query carries city, carfield=12,
            // nonce_str and sign, which are the same values that were signed.
            url += ("?city=" + city + "&carfield=" + fieldModel.fieldId + "&nonce_str=" + nonceStr + "&sign=" + sign);
        } else {
            url += ("?city=" + city + "&nonce_str=" + nonceStr + "&sign=" + sign);
        }
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder().url(url).build(), new PriceSelectResponseCallback(this), true, getString(R.string.getting_data));
    }

    void onPricesLoaded(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        hideLoading();
        PriceListRespModel modelResp = ApiHelper.fromJson(response, PriceListRespModel.class);
        if (modelResp == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (modelResp.respCode == 0) {
            // A null list keeps the previous entries; an empty list clears them.
            if (modelResp.priceList != null) {
                priceList.clear();
                priceList.addAll(modelResp.priceList);
                // Without a selectedPrice, the choose flags stay as they were parsed from the
                // reply.
                if (selectedPrice != null) {
                    for (PriceModel model : priceList) {
                        if (model.id == selectedPrice.id) {
                            model.choose = true;
                        } else {
                            model.choose = false;
                        }
                    }
                }
                adapter.setPrices(priceList);
            }
        } else {
            Toast.makeText(activityContext, modelResp.respInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
