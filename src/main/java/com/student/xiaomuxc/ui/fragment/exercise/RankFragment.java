/*
 * Shows a paged score ranking for one subject type and range in a pull-up list. setupListView
 * sends the first request through fetchPage, and each pull from the end advances page and fetches
 * again. RankCallback hands back the reply or the error, and handleResponse appends the entries,
 * replacing them on page 1. page, hasMore and scores are shared across these calls, and listView
 * and adapter must be set before setupListView runs.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.text.TextUtils;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RankListRespModel;
import com.student.xiaomuxc.model.exercise.RankScore;
import com.student.xiaomuxc.ui.adapter.exercise.RankScoreAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RankFragment extends BaseFragment{
    private static final String LOG_TAG =RankFragment.class.getSimpleName();

    String range;

    int subjectType;

    PullToRefreshListView listView;

    RankScoreAdapter adapter;

    ArrayList<RankScore> scores;

    /**
     * Page of the ranking asked for next or last; it starts at 1, is raised by RankRefreshListener
     * and is stepped back after a failed later page.
     */
    int page = 1;
    /**
     * A reply shorter than this ends paging: 7 entries keep hasMore true, while 5 set it false, so
     * the next pull only shows a no-more-data toast.
     */
    private int pageSize =7;
    boolean hasMore = true;


    void initData() {
        activity = getActivity();
        scores = new ArrayList<>();
    }

    void setupListView(){
        LogUtil.logInfo(LOG_TAG, "initAfterViews");
        // Only pulling past the end triggers the refresh listener, so a refresh here means loading
        // the next page, not reloading the first.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        listView.setOnRefreshListener(new RankRefreshListener(this));
        listView.setAdapter(adapter);

        fetchPage();
    }
    void stopRefresh()
    {
        if(listView!=null && listView.isRefreshing()){
            listView.onRefreshComplete();
        }
    }

    @Override
    public void showMessage(String errorMsg) {
        dismissLoading();
        stopRefresh();
        // TextUtils.isEmpty treats null as empty, so a missing message only closes the loading and
        // refresh indicators.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    void fetchPage() {
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("kemu_type", ""+subjectType));
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("page", ""+page));
        params.add(new KeyValuePair("range", range));

        // The signature covers the same four values that go into the query string below; a
        // parameter added to one must be added to the other.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        String url = ApiConfig.getScoreRankUrl + "?kemu_type=" + subjectType + "&page=" + page
                + "&range=" + range + "&nonce_str=" + nonce + "&sign=" + sign;

        LogUtil.logInfo(LOG_TAG, "url = " + url);
        sendRequest(new Request.Builder().url(url).build(), new RankCallback(this), false, null);
    }

    void handleResponse(String response) {
        LogUtil.logInfo(LOG_TAG, " response:" + response);
        dismissLoading();
        stopRefresh();

        RankListRespModel model = ApiHelper.fromJson(response, RankListRespModel.class);

        // A reply that does not parse shows a fixed message and leaves the list as it was; a later
        // page that failed is asked for again on the next pull.
        if(model==null){
            Toast.makeText(activity,R.string.json_error,Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        }else if(model.respCode==0){
            if(model.scoreList!=null){
                // Page 1 replaces the list, so reloading the first page never duplicates entries;
                // later pages append to it.
                if(page==1)
                {
                    scores.clear();
                }
                if(model.scoreList.size()<pageSize){
                    hasMore = false;
                }else{
                    hasMore = true;
                }
                scores.addAll(model.scoreList);
                adapter.setScores(scores);
            }
        }else{
            Toast.makeText(activity,model.respInfo,Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        }
    }


}
