/*
 * Shows a paged list of comments for the stored user's tid and a given type, loaded from the
 * trainer comment endpoint with a signed query. setupListView sets up pull-up paging and an empty
 * view, then loads the current page. Each pull increments page and requests the next one.
 * onCommentsLoaded parses the JSON, replaces the list on page 1 and appends on later pages, and
 * sets hasMore by whether a full page of pageSize came back. On a parse failure or a nonzero
 * respCode it shows a toast and steps page back, and the refresh listener and the callback share
 * page, hasMore and comments.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.CommentListRespModel;
import com.student.xiaomuxc.model.appointment.CommentModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.adapter.appointment.CommentAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommentListFragment extends BaseFragment {
    private static final String TAG8 = CommentListFragment.class.getSimpleName();

    PullToRefreshListView listView;

    CommentAdapter adapter;

    /**
     * Comments from every page loaded so far; created in initData, and the whole list is handed to
     * the adapter after each append.
     */
    ArrayList<CommentModel> comments;

    /**
     * Sent both in the signed parameters and in the query string; filled from the fragment
     * arguments.
     */
    String type;

    /**
     * 1-based number of the page most recently requested; the refresh listener increments it
     * before a load, and failures step it back but never below 1.
     */
    int page = 1;
    /**
     * A response with fewer items than this sets hasMore to false.
     */
    private  int pageSize = 5;
    /**
     * Read by the refresh listener to decide whether a pull requests another page.
     */
    boolean hasMore = true;

    /**
     * Must run before setupListView, which uses activity for the empty view and the comments list
     * through the response path.
     */
    void initData() {
        activity = getActivity();
        comments = new ArrayList<>();
    }

    void setupListView() {
        // Only pulling up from the bottom is enabled, and it loads the next page rather than
        // reloading the first.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new CommentListRefreshListener(this));
        listView.setAdapter(adapter);

        TextView emptyTextView = new TextView(activity);
        emptyTextView.setText("还没有评论哦...");
        emptyTextView.setTextColor(getResources().getColor(R.color.black_mian_font_color));
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        Drawable drawable= getResources().getDrawable(R.drawable.failure_nothing_big);
        // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, uses the drawable's current bounds, which would otherwise be empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        emptyTextView.setCompoundDrawables(null, drawable, null, null);
        emptyTextView.setCompoundDrawablePadding(10);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        emptyTextView.setLayoutParams(layoutParams);

        listView.setEmptyView(emptyTextView);
        // First load, with the loading indicator shown.
        loadComments(true);
    }


    /**
     * Does nothing before the list view exists or when no refresh gesture is in progress.
     */
    void stopRefreshing() {
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    /**
     * isShow decides whether sendRequest shows the loading dialog; the first load passes true and
     * a pull passes false.
     */
    void loadComments(boolean isShow) {
        UserModel user = AppPrefs.getCurrentUser(activity);
        // Returns without a request when no user is stored or its tid is 0, since tid goes into
        // both the signature and the URL.
        if (user == null || user.tid == 0) {
            return;
        }
        String nonce  = TextUtil.randomNonce();
        List<KeyValuePair> parameters = new LinkedList<>();
        parameters.add(new KeyValuePair("nonce_str", nonce));
        parameters.add(new KeyValuePair("page", ""+page));
        parameters.add(new KeyValuePair("type", type));
        parameters.add(new KeyValuePair("tid", ""+user.tid));
        // The signature covers nonce_str, page, type and tid with the API key, and the query
        // string below repeats the same four values alongside sign.
        String sign = ApiHelper.signParams(parameters, ApiConfig.apiKey);

        String url = ApiConfig.getTrainerCommentUrl + "?tid=" + user.tid + "&page=" + page + "&type=" + type +
                "&nonce_str=" + nonce + "&sign=" + sign;
        LogUtil.logInfo(TAG8, "url = " + url);
        Request.Builder builder = new Request.Builder().url(url);
        sendRequest(builder.build(), new CommentResponseCallback(this), isShow, getString(R.string.loading));
    }

    /**
     * Example with pageSize 5: page 1 returns 5 items, so the list is cleared and filled and
     * hasMore stays true; page 2 returns 3 items, which are appended, and hasMore becomes false.
     */
    void onCommentsLoaded(String body) {

        LogUtil.logInfo(TAG8, " response:" + body);
        // Both the loading dialog and the pull indicator are cleared before parsing, so they end
        // on every outcome.
        dismissLoading();
        stopRefreshing();
        CommentListRespModel commentListReq = ApiHelper.fromJson(body, CommentListRespModel.class);
        if (commentListReq == null) {
            Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
            // Undoes the refresh listener's increment so the next pull asks for the same page
            // again; page 1 is never decremented.
            if (page > 1) page--;
        } else if(commentListReq.respCode == 0) {
            // A success with a null list leaves comments, page and hasMore unchanged.
            if (commentListReq.commentList != null) {
                if (page == 1) {
                    // Page 1 replaces the list instead of appending, so a reload of the first page
                    // does not duplicate entries.
                    comments.clear();
                }
                if (commentListReq.commentList.size() < pageSize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                comments.addAll(commentListReq.commentList);
                // The adapter receives the same list instance each time, now holding every page.
                adapter.setData(comments);
            }
        } else {
            Toast.makeText(activity, commentListReq.respInfo, Toast.LENGTH_SHORT).show();
            if (page > 1) page--;
        }
    }

    /**
     * Also ends the loading and refresh UI for network failures; a null or empty message shows no
     * toast.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
        stopRefreshing();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
