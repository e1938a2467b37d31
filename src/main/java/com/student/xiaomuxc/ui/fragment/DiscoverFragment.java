/*
 * Shows the discover screen: three article headlines filled from a server response, a paged ad
 * carousel with a circle indicator, and a set of fixed guide entries that each open a web page.
 * setupAdPager attaches the adapter and indicator, queues the first slide message when there is
 * more than one ad, and then requests the article list. onDiscoverResponse fills the headlines,
 * replaces the ad data and queues the slide message again. Each headline view keeps its target
 * address in its view tag, and onEntryClick reads that tag to open ShowWebActivity_. onStop
 * removes any pending slide message.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.resp.DiscoverListRespModel;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.adapter.SmallAdAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.viewpagerindicator.CirclePageIndicator;

public class DiscoverFragment extends BaseFragment {
    private final static String TAG = DiscoverFragment.class.getSimpleName();
    
    TextView firstArticleView;
    TextView secondArticleView;
    TextView thirdArticleView;
    
    ViewPager adPager;
    CirclePageIndicator adIndicator;
    
    SmallAdAdapter adAdapter;
    
    /**
     * This is the code of the slide message. onStop and onDiscoverResponse remove messages by this
     * code, so every sender must use the same value.
     */
    final static int AD_PAGE_MSG_CODE = 100002;
    int pageIndex;
    Handler slideHandler = new DiscoverHandler(this);
    
    void bindActivity() {
        activity = getActivity();
    }
    
    /**
     * The method needs adPager, adIndicator and adAdapter to be set before it runs. With two or
     * more ads, the first slide is queued 5000 ms out and the indicator is shown. With one ad or
     * none, nothing is queued and the indicator is hidden but keeps its space, because it uses
     * INVISIBLE and not GONE.
     */
    void setupAdPager() {
        adPager.setAdapter(adAdapter);
        adIndicator.setViewPager(adPager);
        if (adAdapter.getCount() > 1) {
            slideHandler.sendEmptyMessageDelayed(AD_PAGE_MSG_CODE, 5000);
            adIndicator.setVisibility(View.VISIBLE);
        } else {
            adIndicator.setVisibility(View.INVISIBLE);
        }
        // The request is sent last. Until the response replaces the ad data, the adapter's current
        // count decides whether the indicator is shown.
        requestDiscoverList();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logInfo(TAG, "onStop");
        // This drops any queued slide. Nothing in this class queues one again until setupAdPager
        // runs or a successful response arrives.
        slideHandler.removeMessages(AD_PAGE_MSG_CODE);
    }

    /**
     * The address is chosen by the clicked view's id. The three headline views use the address
     * that onDiscoverResponse stored as their tag, and the other cases use fixed ApiConfig
     * addresses. Every matched case passes the address under httpUrl and a title under title to
     * ShowWebActivity_. An id that matches no case opens nothing.
     */
    void onEntryClick(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.first_article_view:
                bundle.putString("httpUrl", (String)v.getTag());
                bundle.putString("title", "考试秘籍");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case R.id.second_article_view:
                bundle.putString("httpUrl", (String)v.getTag());
                bundle.putString("title", "考试秘籍");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            // These raw values are compared with v.getId(). They are the same values
            // DiscoverFragment_ looks up in onViewChanged, so the two lists must stay equal.
            case 0x7f0d0154:
                bundle.putString("httpUrl", ApiConfig.article11Url);
                bundle.putString("title", "考前必读");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d0155:
                bundle.putString("httpUrl", ApiConfig.article12Url);
                bundle.putString("title", "考前必读");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d0156:
                bundle.putString("httpUrl", ApiConfig.article21Url);
                bundle.putString("title", "理论考试");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d0157:
                bundle.putString("httpUrl", ApiConfig.article22Url);
                bundle.putString("title", "科目二");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d0158:
                bundle.putString("httpUrl", ApiConfig.article23Url);
                bundle.putString("title", "科目三");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case R.id.third_article_view:
                bundle.putString("httpUrl", (String)v.getTag());
                bundle.putString("title", "考试秘籍");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d015a:
                bundle.putString("httpUrl", ApiConfig.article31Url);
                bundle.putString("title", "汽车宝典");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d015b:
                bundle.putString("httpUrl", ApiConfig.article32Url);
                bundle.putString("title", "汽车宝典");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            case 0x7f0d015c:
                bundle.putString("httpUrl", ApiConfig.article33Url);
                bundle.putString("title", "汽车宝典");
                openActivity(ShowWebActivity_.class, bundle);
                break;
            default:
                break;
        }
    }
    
    /**
     * The request is built with OkHttp's default GET for the recommended-article address and
     * handed to sendRequest, together with a DiscoverCallback that is given this fragment.
     */
    void requestDiscoverList() {
        String url = ApiConfig.recommendArticleUrl;
        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new Request.Builder().url(url).build(),
                new DiscoverCallback(this), false, null);
    }
    
    /**
     * The body is parsed into a DiscoverListRespModel. A null model shows the json_error toast, a
     * respCode of 0 counts as success, and any other code shows respInfo as a toast. On success,
     * each headline is filled only when the list reaches that index and the entry there is not
     * null. For example, a list of two entries fills the first two headlines and leaves the third
     * one unchanged.
     */
    void onDiscoverResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        DiscoverListRespModel adsRespModel = ApiHelper.fromJson(response,
                DiscoverListRespModel.class);
        if (adsRespModel == null) {
            Toast.makeText(activity, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else if (adsRespModel.respCode == 0) {
            if (adsRespModel.artList != null) {
                if(adsRespModel.artList.size() > 0 && adsRespModel.artList.get(0) != null) {
                    firstArticleView.setText(adsRespModel.artList.get(0).title);
                    firstArticleView.setTag(adsRespModel.artList.get(0).url);
                }
                if(adsRespModel.artList.size() > 1 && adsRespModel.artList.get(1) != null) {
                    secondArticleView.setText(adsRespModel.artList.get(1).title);
                    secondArticleView.setTag(adsRespModel.artList.get(1).url);
                }
                if(adsRespModel.artList.size() > 2 && adsRespModel.artList.get(2) != null) {
                    thirdArticleView.setText(adsRespModel.artList.get(2).title);
                    thirdArticleView.setTag(adsRespModel.artList.get(2).url);
                }
            }
            // Any earlier queued slide is removed before the ad data is replaced, so it is not
            // left pending next to the new one. For example, 3 ads queue a slide 5000 ms out and
            // show the indicator, while 1 ad queues nothing and hides it.
            slideHandler.removeMessages(AD_PAGE_MSG_CODE);
            adAdapter.setData(adsRespModel.adList);
            if (adsRespModel.adList.size() > 1) {
                slideHandler.sendEmptyMessageDelayed(AD_PAGE_MSG_CODE, 5000);
                adIndicator.setVisibility(View.VISIBLE);
            } else {
                adIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            Toast.makeText(activity, adsRespModel.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * DiscoverFragment_ overrides this method and reaches BaseFragment's version through this
     * method via super.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }
    
}
