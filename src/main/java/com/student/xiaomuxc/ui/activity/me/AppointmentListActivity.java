/*
 * Lists the logged-in user's appointments in a pull-to-refresh list that loads more from the
 * bottom. setupViews configures the adapter and list and starts the first load; loadAppointments
 * builds a signed GET request for the current page, and handleListResponse replaces the data for
 * page 1 and appends it for later pages. updateAppointment posts a signed form that changes one
 * appointment, and handleUpdateResponse reloads from page 1 on success. page and hasMore hold the
 * shared paging state; handleCommentResult also reloads from page 1 when the returned Intent
 * reports a comment.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.AppointmentListRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.appointment.AppointmentModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.appointment.AppointmentAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AppointmentListActivity extends BaseActivity {
    private static final String logTag = AppointmentListActivity.class.getSimpleName();

    /**
     * Page sent with the next list request, 1-based; it is reset to 1 for a full reload and
     * stepped back on a failed response.
     */
    int page = 1;
    /**
     * Expected page length; a page with fewer items than this marks the end of the data.
     */
    private int pageSize = 5;
    /**
     * Set from the size of the last page received.
     */
    boolean hasMore = true;

    /**
     * Items gathered across all loaded pages; the same list instance is handed to the adapter each
     * time.
     */
    ArrayList<AppointmentModel> appointments;

    ImageButton backButton;

    Button actionButton;

    TextView titleText;

    PullToRefreshListView refreshListView;

    AppointmentAdapter adapter;

    /**
     * Runs before the views are bound, so appointments exists before setupViews starts the first
     * load whose handler clears and fills it.
     */
    void init() {
        activityContext = this;
        appointments = new ArrayList<>();
    }

    void setupViews() {
        titleText.setText(R.string.my_yuyue);
        actionButton.setVisibility(View.INVISIBLE);
        adapter.setActionListener(new AppointmentListActionListener(this));
        // PULL_FROM_END means only a pull at the bottom of the list triggers the refresh listener.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshListView.setOnRefreshListener(new AppointmentRefreshListener(this));
        refreshListView.setAdapter(adapter);
        // page is still 1 here, so the reply clears and fills the list.
        loadAppointments(true);
    }

    /**
     * resultCode is ignored; only the boolean extra "comment" decides whether to reload, and a
     * null Intent does nothing.
     */
    void handleCommentResult(int resultCode, Intent data) {
        if (data != null) {
            boolean comment = data.getBooleanExtra("comment", false);
            if (comment) {
                // Reset to page 1 so the reply replaces the list instead of appending to it.
                page = 1;
                loadAppointments(true);
            }

        }
    }

    void closePage() {
        finish();
    }

    void stopRefreshing() {
        // The refresh indicator is only stopped when the list exists and is refreshing.
        if (refreshListView != null && refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
    }

    void loadAppointments(boolean showLoading) {
        // One nonce per request; the same value is both signed and sent in the URL.
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("page", "" + page));
        params.add(new KeyValuePair("sid", "" + AppPrefs.getLatestLoginId(activityContext)));
        // request signature over the parameters above
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        // The query string repeats the three signed values in a different order; when a parameter
        // is added to the signed list it has to be added here too.
        String url = ApiConfig.getAppointmentListUrl +
                "?sid=" + AppPrefs.getLatestLoginId(activityContext) +
                "&page=" + page +
                "&nonce_str=" + nonce +
                "&sign=" + sign;
        LogUtil.logInfo(logTag, "url = " + url);
        // showLoading decides whether the getting_data dialog is shown while the request runs.
        sendRequest(new com.squareup.okhttp.Request.Builder().url(url).build(), new AppointmentHttpCallback(this), showLoading, getString(R.string.getting_data));
    }

    /**
     * A parse failure or a non-zero respCode shows a toast and steps page back by one, never below
     * 1; a missing appointmentList leaves the list and hasMore unchanged.
     */
    void handleListResponse(String response) {
        LogUtil.logInfo(logTag, " response:" + response);
        // The loading and refresh indicators are cleared before parsing, so they stop on every
        // outcome.
        hideLoading();
        stopRefreshing();
        AppointmentListRespModel respModel = ApiHelper.fromJson(response, AppointmentListRespModel.class);
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        } else {
            if (respModel.respCode == 0) {
                if (respModel.appointmentList != null) {
                    // Page 1 replaces the list; later pages append.
                    if (page == 1) {
                        appointments.clear();
                    }
                    // Example: with pageSize 5, a page of 3 items sets hasMore to false, while
                    // exactly 5 items keeps it true even if no more follow.
                    if (respModel.appointmentList.size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    appointments.addAll(respModel.appointmentList);
                    // The whole accumulated list is passed again, not only the new items.
                    adapter.setData(appointments);
                }
            } else {
                Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
                if (page > 1) page--;
            }
        }
    }

    /**
     * A null or empty message still stops the indicators but shows no toast.
     */
    @Override
    public void showErrorMessage(String message) {
        hideLoading();
        stopRefreshing();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Unlike the list request, the signature is appended to the parameter list and every field
     * goes into a POST form body, so the signed fields and the sent fields are the same set.
     */
    void updateAppointment(int pid, int type) {
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("sid", "" + AppPrefs.getLatestLoginId(activityContext)));
        params.add(new KeyValuePair("type", "" + type));
        params.add(new KeyValuePair("trainerPeriodId", "" + pid));
        params.add(new KeyValuePair("nonce_str", nonce));
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));
        com.squareup.okhttp.RequestBody formBody = ApiHelper.toFormBody(params);
        sendRequest(new com.squareup.okhttp.Request.Builder().url(ApiConfig.cancelAppointmentUrl).post(formBody).build(),
                new AppointmentHttpCallbackWithType(this, type), true, getString(R.string.uploading));
    }

    /**
     * On success the server message is shown and the list reloads from page 1; for type 2 only,
     * the stored current user gets forbidden set to 1 and is saved to the database. A failure only
     * shows a toast and keeps page as it is.
     */
    void handleUpdateResponse(String response, int type) {
        LogUtil.logInfo(logTag, " response:" + response);
        hideLoading();
        RespBaseModel respModel = ApiHelper.fromJson(response, RespBaseModel.class);
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else {
            if (respModel.respCode == 0) {
                Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
                page = 1;
                loadAppointments(true);
                if (type == 2) {
                    UserModel user = AppPrefs.getCurrentUser(activityContext);
                    user.forbidden = 1;
                    AppPrefs.getDatabase(activityContext).save(user);
                }
            } else {
                Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
