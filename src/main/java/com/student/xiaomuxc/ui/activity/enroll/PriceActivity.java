/*
 * Course price page that shows exactly two price options in a ViewPager, with two tappable summary
 * tiles. setupPager attaches the adapter and page listener, then calls loadPrices, which signs the
 * city and a nonce and sends the request. onPricesLoaded parses the reply and fills the list and
 * tiles only when there are two entries. Tile taps move the pager and swap tile backgrounds. The
 * enroll button passes the current page's PriceModel to the enrollment screen and sends users who
 * are not logged in to login first.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.PriceListRespModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.adapter.enroll.PriceTabAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 课程价格页
 */
public class PriceActivity extends BaseActivity {

    private static final String TAG = PriceActivity.class.getSimpleName();

    TextView titleText;
    ImageButton backButton;
    ViewPager viewPager;
    // 两个选项
    ImageView photoOne;
    ImageView photoTwo;
    TextView priceOne;
    TextView priceTwo;
    RelativeLayout optionOne;
    RelativeLayout optionTwo;

    PriceTabAdapter adapter;
    // 课程列表
    private ArrayList<PriceModel> priceList;

    void initPriceList() {
        // activityContext is set before setupPager because the adapter, the request and the later
        // toasts all use it.
        activityContext = this;
        priceList = new ArrayList<>();
    }

    void setupPager() {
        adapter = new PriceTabAdapter(getSupportFragmentManager(), activityContext);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new PriceTabPageListener(this));
        loadPrices();
    }


    void finishPage() {
        finish();
    }

    /**
     * 立即报名
     */
    void onEnrollClick() {
        long useId = AppPrefs.getLatestLoginId(activityContext);
        // A stored login id of -1 means no user is logged in, so login opens instead of
        // enrollment.
        if (useId == -1) {
            openActivity(LoginActivity_.class);
            return;
        }
        // Guards enrolling before prices arrive: with an empty list, current item 0 is not below
        // size 0, so the tap does nothing.
        if (viewPager.getCurrentItem() >= priceList.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The origin is tagged with a string resource id as the "from" value.
        bundle.putInt("from", R.string.main_fragment_jg);
        bundle.putSerializable("priceModel", priceList.get(viewPager.getCurrentItem()));
        openActivityWithExtras(EnrollActivity_.class, bundle);
    }


    /**
     * 客服
     */
    void onServiceClick() {
        Bundle bundle = new Bundle();
        bundle.putString("httpUrl", ApiConfig.SERVICE_URL);
        bundle.putString("title", "青禾客服");
        openActivityWithExtras(ShowWebActivity_.class, bundle);
    }

    /**
     * 加载价格列表
     */
    void loadPrices() {
        String city = AppPrefs.getCity(activityContext);
        String nonceStr = TextUtil.randomNonce();
        List<KeyValuePair> paramsList = new LinkedList<>();
        paramsList.add(new KeyValuePair("city", city));
        paramsList.add(new KeyValuePair("nonce_str", nonceStr));
        // The sign covers city then nonce_str; the query string must carry the same city and nonce
        // values that were signed, plus the resulting sign.
        String sign = ApiHelper.signParams(paramsList, ApiConfig.apiKey);
        String url = ApiConfig.PRICE_LIST_URL + "?city=" + city + "&nonce_str=" + nonceStr + "&sign=" + sign;
        LogUtil.logInfo(TAG, "url = " + url);
        // The reply goes to PriceResponseCallback; onPricesLoaded hides the loading state itself.
        sendRequest(new Request.Builder().url(url).build(), new PriceResponseCallback(this), true, getString(R.string.getting_data));
    }

    void onPricesLoaded(String result) {
        LogUtil.logInfo(TAG, " response:" + result);
        // Loading is hidden before parsing, so the JSON-error, server-error and success paths all
        // end it.
        hideLoading();
        PriceListRespModel modelResp = ApiHelper.fromJson(result, PriceListRespModel.class);
        if (modelResp == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (modelResp.respCode == 0) {
            // Any other shape, such as a null list or three entries, leaves the previous list and
            // tiles unchanged and shows no message.
            if (modelResp.priceList != null && modelResp.priceList.size() == 2) {
                priceList.clear();
                priceList.addAll(modelResp.priceList);
                adapter.setPrices(priceList);
                priceOne.setText(priceList.get(0).price + getString(R.string.yuan));
                priceTwo.setText(priceList.get(1).price + getString(R.string.yuan));
                Glide.with(activityContext).load(priceList.get(0).photo).into(photoOne);
                Glide.with(activityContext).load(priceList.get(1).photo).into(photoTwo);
                // After a load, the first tile is highlighted white and the second gets the app
                // background.
                optionOne.setBackgroundResource(R.color.white);
                optionTwo.setBackgroundResource(R.color.app_main__bg);
            }
        } else {
            Toast.makeText(activityContext, modelResp.respInfo, Toast.LENGTH_SHORT).show();
        }
    }

    void selectFirst() {
        // setPrices is only ever called with a two-entry list, so taps before a successful load do
        // nothing.
        if (adapter.getCount() == 2) {
            viewPager.setCurrentItem(0);
            optionOne.setBackgroundResource(R.color.white);
            optionTwo.setBackgroundResource(R.color.app_main__bg);
        }
    }

    void selectSecond() {
        if (adapter.getCount() == 2) {
            viewPager.setCurrentItem(1);
            optionOne.setBackgroundResource(R.color.app_main__bg);
            optionTwo.setBackgroundResource(R.color.white);
        }
    }

}
