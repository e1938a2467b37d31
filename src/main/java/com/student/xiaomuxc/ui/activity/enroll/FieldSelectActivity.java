/*
 * Shows a pull-to-refresh list of fields for the user's stored city, optionally filtered by an
 * area chosen from a popup grid, and lets the user pick one and go on to enrollment. Loading is
 * chained: initViews calls loadAreas, and a successful area response builds the popup and then
 * calls loadFields; the fields response fills fieldList and hands it to the adapter. Both requests
 * carry a random nonce and a signature over the same values placed in the URL. selectedArea, page,
 * priceModel and fieldModel decide each request and which entry is marked chosen.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.AreaRespModel;
import com.student.xiaomuxc.http.resp.FieldRespModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.adapter.enroll.FieldAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FieldSelectActivity  extends BaseActivity {

    static final String TAG = FieldSelectActivity.class.getSimpleName();

    FieldAdapter adapter;

    /**
     * Accumulates pages of results; it is cleared only when a page-1 response arrives, and it is
     * passed whole to the adapter each time.
     */
    ArrayList<FieldModel> fieldList;

    PullToRefreshListView listView;
    LinearLayout filterLayout;
    ImageButton backButton;
    TextView titleView;
    TextView areaView;

    /**
     * One-based page number sent with each fields request; page 1 replaces the list, any other
     * page appends to it.
     */
    int page = 1;

    PriceModel priceModel;

    FieldModel fieldModel;

    /**
     * Holds the int from the from extra, which is compared with string resource ids; only
     * R.string.field_list shows the area filter bar.
     */
    int sourceType;

    /**
     * Stays null until an area response with a non-null list arrives, so the area filter cannot
     * open before then.
     */
    PopupWindow areaPopup;

    /**
     * The all-areas value: it is inserted as the first popup option, and loadFields leaves out the
     * area parameter while it is selected.
     */
    String selectedArea = "全城";

    /**
     * A response with fewer entries than this marks the last page; for example, 5 entries set
     * hasMore to false, and 7 set it to true.
     */
    private int pageSize = 7;

    boolean hasMore = true;

    /**
     * Must run before any request, since loadAreas, loadFields and the toasts use activityContext
     * and onFieldsLoaded adds into fieldList.
     */
    void initFields() {
        activityContext = this;

        fieldList = new ArrayList<>();
    }

    void initViews() {
        listView.setOnRefreshListener(new FieldSelectPullToRefreshListener(this));

        adapter.setItemListener(new FieldSelectItemChooseListener(this));

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new FieldSelectItemClickListener(this));

        // Starts the area request; the field request follows only after a successful area
        // response.
        loadAreas();

        if (sourceType == R.string.field_list) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }
    }

    void goBack() {
        onBackPressed();
    }

    void showAreaPopup(View v) {
        // 区域列表未加载时弹窗尚未创建
        if (areaPopup != null) {
            areaPopup.showAsDropDown(v);
        }
    }

    void openService() {
        Bundle bundle = new Bundle();
        bundle.putString("httpUrl", ApiConfig.liveChatUrl);
        bundle.putString("title", "示例客服");
        openActivityWithExtras(ShowWebActivity_.class, bundle);
    }

    /**
     * Enrollment needs a chosen field. With one, a latest login id of -1 opens the login screen
     * instead; otherwise the field goes on to enrollment tagged with R.string.main_fragment_cd as
     * its source.
     */
    void onEnrollClick() {
        if (fieldModel != null) {
            if (AppPrefs.getLatestLoginId(activityContext) == -1) {
                openActivity(LoginActivity_.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("fieldModel", fieldModel);
                bundle.putInt("from", R.string.main_fragment_cd);
                openActivityWithExtras(EnrollActivity_.class, bundle);
            }
        } else {
            Toast.makeText(activityContext, R.string.field_toast_select, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Mutates the given list: it prepends the all-areas option and appends invisible padding
     * entries so every three-column row is full. Example: 4 areas become 5 with the all-areas
     * option, and 5 % 3 is 2, so supplement is 1. One padding entry makes 6 items, giving two
     * rows, and at i = 5 the check 6 - 5 <= 1 hides the padding cell.
     */
    void buildAreaPopup(ArrayList<String> areaList) {
        View contentView = LayoutInflater.from(activityContext).inflate(2130968682, null);
        areaPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout voidArea = (LinearLayout) contentView.findViewById(R.id.voidArea);
        LinearLayout areaLayout = (LinearLayout) contentView.findViewById(R.id.areaLayout);

        areaList.add(0, "全城");

        int supplement = 0;

        // 补齐为3的倍数，补位项不可见
        if (areaList.size() % 3 != 0) {
            supplement = 3 - (areaList.size() % 3);
            if (supplement != 0) {
                for (int i = 0; i < supplement; i++) {
                    areaList.add("补位");
                }
            }
        }

        LinearLayout rowLayout = null;

        for (int i = 0 ; i < areaList.size() ; i++) {
            // Starts a row at indices 0, 3, 6 and so on; the items after each start join that row.
            if (i % 3 == 0) {
                rowLayout = new LinearLayout(activityContext);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setPadding(20, 10, 20, 10);

                // 添加至列表
                areaLayout.addView(rowLayout);
            }

            TextView areaView = new TextView(activityContext);
            areaView.setTag(areaList.get(i));
            areaView.setPadding(0, 20, 0, 20);
            areaView.setBackgroundResource(R.color.white);
            areaView.setTextColor(getResources().getColor(R.color.my_text_2));
            areaView.setText(areaList.get(i));
            areaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 文字居中
            areaView.setGravity(Gravity.CENTER);

            // 设置布局参数
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 splits each row into three equal cells, including the
            // invisible padding cells, which still take up space.
            itemParams.setMargins(10, 10, 10, 10);
            itemParams.weight = 1;
            areaView.setLayoutParams(itemParams);
            areaView.setOnClickListener(new FieldSelectAreaOptionClickListener(this));
            // Highlights the cell matching the current selection when the popup is built; later
            // changes go through updateAreaSelection.
            if (selectedArea.equals(areaList.get(i))) {
                areaView.setBackgroundResource(2130837641);
                areaView.setTextColor(getResources().getColor(R.color.app_main_color));
            }

            if (rowLayout != null) {
                rowLayout.addView(areaView);
            }

            // The last supplement indices are the padding entries appended above; with supplement
            // 0, no cell is hidden.
            if (areaList.size() - i <= supplement) {
                areaView.setVisibility(View.INVISIBLE);
            }
        }

        areaPopup.setTouchable(true);
        areaPopup.setTouchInterceptor(new FieldSelectTouchListener(this));

        voidArea.setOnClickListener(new FieldSelectDismissClickListener(this));

        areaPopup.setBackgroundDrawable(getResources().getDrawable(2130837656));
    }

    /**
     * Requires areaPopup to exist, since it is dereferenced directly, and expects areaLayout to
     * hold only the rows of TextViews built by buildAreaPopup; each cell is recolored by comparing
     * its text with selectedArea.
     */
    void updateAreaSelection() {
        View contentView = areaPopup.getContentView();
        LinearLayout areaLayout = (LinearLayout) contentView.findViewById(R.id.areaLayout);

        int count = areaLayout.getChildCount();

        for (int i = 0 ; i < count ; i++) {
            LinearLayout rowLayout = (LinearLayout) areaLayout.getChildAt(i);
            int rowCount = rowLayout.getChildCount();
            for (int j = 0 ; j <rowCount ; j++) {
                TextView areaView = (TextView) rowLayout.getChildAt(j);
                if (selectedArea.equals(areaView.getText())) {
                    areaView.setBackgroundResource(2130837641);
                    areaView.setTextColor(getResources().getColor(R.color.app_main_color));
                } else {
                    areaView.setBackgroundResource(R.color.white);
                    areaView.setTextColor(getResources().getColor(R.color.my_text_2));
                }
            }
        }
    }

    void loadAreas() {
        String city = AppPrefs.getCity(activityContext);
        String randomStr = TextUtil.randomNonce();

        List<KeyValuePair> paramList = new LinkedList<>();
        paramList.add(new KeyValuePair("city", city));
        paramList.add(new KeyValuePair("nonce_str", randomStr));

        // The signature covers only city and nonce_str, the same two values appended to the URL
        // before sign.
        String sign = ApiHelper.signParams(paramList, ApiConfig.apiKey);

        String url = ApiConfig.areaUrl  + "?" +
                "city=" + city + "&" +
                "nonce_str=" + randomStr + "&" +
                "sign=" + sign;

        LogUtil.logInfo(TAG, "url = " + url);

        sendRequest(new Request.Builder()
                .url(url)
                .build(), new FieldSelectCallback(this), true, getString(R.string.getting_data));
    }

    void onAreaLoaded(String msg) {
        hideLoading();
        AreaRespModel resp = ApiHelper.fromJson(msg, AreaRespModel.class);
        // A null parse result shows the JSON error toast and ends the chain, so no field request
        // is made.
        if (resp == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (resp.respCode == 0) {
                // With a null area list the popup stays unbuilt, but fields are still loaded.
                if (resp.areaList != null) {
                    buildAreaPopup(resp.areaList);
                }
                LogUtil.logDebug(TAG, "--------getAreaSuccess");
                loadFields();
            } else {
                Toast.makeText(activityContext, resp.respInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void loadFields() {
        String city = AppPrefs.getCity(activityContext);
        float lng = AppPrefs.getLon(activityContext);
        float lat = AppPrefs.getLat(activityContext);

        List<KeyValuePair> paramList = new LinkedList<>();
        // Values go into the URL unencoded. Each one is also added to paramList as the same
        // string, so the signature covers what is sent; lat and lng use Java float-to-string in
        // both places.
        String url = ApiConfig.carFieldUrl + "?city=" + city + "&lng=" + lng + "&lat=" + lat + "&page=" + page;

        if (!selectedArea.equals("全城")) {
            url += "&area=" + selectedArea;
            paramList.add(new KeyValuePair("area", selectedArea));
        }

        String randomStr = TextUtil.randomNonce();

        paramList.add(new KeyValuePair("city", city));
        paramList.add(new KeyValuePair("lat", lat + ""));
        paramList.add(new KeyValuePair("lng", lng + ""));
        paramList.add(new KeyValuePair("nonce_str", randomStr));
        paramList.add(new KeyValuePair("page", page + ""));

        // With no priceModel, the request still carries price_id, as -1.
        if (priceModel != null) {
            url += "&price_id=" + priceModel.id;
            paramList.add(new KeyValuePair("price_id", priceModel.id + ""));
        } else {
            url += "&price_id=-1";
            paramList.add(new KeyValuePair("price_id", "-1"));
        }

        String sign = ApiHelper.signParams(paramList, ApiConfig.apiKey);

        url += "&nonce_str=" + randomStr + "&sign=" + sign;

        LogUtil.logInfo(TAG, "url = " + url);

        sendRequest(new Request.Builder()
                .url(url)
                .build(), new FieldSelectPriceCallback(this), false, getString(R.string.getting_data));
    }

    void onFieldsLoaded(String msg) {
        LogUtil.logInfo(TAG, " response:" + msg);
        FieldRespModel resp = ApiHelper.fromJson(msg, FieldRespModel.class);
        if (resp == null) {
            hideLoading();
            stopRefresh();
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (resp.respCode == 0) {

                hideLoading();
                stopRefresh();

                // A success response with a null list leaves fieldList and the adapter as they
                // were.
                if (resp.carFieldList != null) {

                    if (page == 1) {
                        fieldList.clear();
                    }

                    if (resp.carFieldList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                    fieldList.addAll(resp.carFieldList);

                    // Marks the entry whose fieldId matches the passed-in field, across all pages
                    // loaded so far, and clears the flag on every other entry; without a
                    // fieldModel, the flags stay as parsed.
                    if (fieldModel != null) {
                        for (int i = 0 ; i < fieldList.size() ; i++) {
                            FieldModel field = fieldList.get(i);
                            if (field.fieldId == fieldModel.fieldId) {
                                field.choose = true;
                            } else {
                                field.choose = false;
                            }
                        }
                    }

                    adapter.setFields(fieldList);
                }
            } else {
                hideLoading();
                stopRefresh();
                Toast.makeText(activityContext, resp.respInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        hideLoading();
        stopRefresh();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    void stopRefresh() {
        // listView is null until views are bound, and onRefreshComplete is called only while a
        // refresh is showing.
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }
}
