/*
 * Shows a form for rating a training period: a star score, a grid of selectable tags fetched from
 * the server and free text, which submitComment posts as a signed form. loadTags fills tagList
 * through onTagListResponse, toggleTag flips a tag's selected flag, and submitComment collects the
 * ids of the selected tags at send time. The view fields and trainerPeriodId are assigned by
 * CommentActivity_ before initViews runs. A successful submit returns RESULT_OK with a boolean
 * "comment" extra and closes the screen.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.CommentTagListRespModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.model.appointment.CommentTagModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.appointment.CommentTagAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommentActivity extends BaseActivity {
    private static final String TAG = CommentActivity.class.getSimpleName();
    // header
    ImageButton backButton;
    TextView titleView;

    Button submitButton;

    RatingBar ratingBar;
    // main
    GridView tagGridView;

    CommentTagAdapter tagAdapter;

    // datas
    ArrayList<CommentTagModel> tagList;

    EditText contentEdit;

    // extras
    int trainerPeriodId;

    void initFields() {
        activityContext = this;

        // The adapter is handed this same list on every refresh; server tags are appended to it
        // and selections are stored on its elements.
        tagList = new ArrayList<>();
    }

    void initViews() {
        titleView.setText(R.string.comment_coach);
        submitButton.setText(R.string.submit);

        tagGridView.setAdapter(tagAdapter);

        loadTags();
    }

    void goBack() {
        this.finish();
    }

    void onSubmitClick() {
        submitComment();
    }

    /**
     * Flips the flag on the given model and passes tagList to the adapter again so the grid
     * redraws; submitComment later reads the flags from tagList.
     */
    void toggleTag(CommentTagModel ct) {
        ct.selected = !ct.selected;

        tagAdapter.setData(tagList);
    }

    void loadTags() {
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("nonce_str", nonce));

        // Only nonce_str is signed, and the query string carries that same nonce with its
        // signature.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        String url = ApiConfig.getFlagUrl + "?nonce_str=" + nonce + "&sign=" + sign;

        LogUtil.logInfo(TAG, "url = " + url);

        sendRequest(new Request.Builder().url(url).build(), new CommentHttpCallback(CommentActivity.this), true, getString(R.string.getting_data));
    }

    void onTagListResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        hideLoading();

        CommentTagListRespModel respModel = ApiHelper.fromJson(response, CommentTagListRespModel.class);
        // A body that can't be parsed shows the JSON error toast and leaves tagList unchanged.
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // A non-zero respCode, or an empty or missing flagList, leaves the grid as it is with no
        // message; tags are appended, so a second load adds to the existing ones.
        if (respModel.respCode == 0) {
            if (respModel.flagList != null && respModel.flagList.size() > 0) {
                tagList.addAll(respModel.flagList);

                tagAdapter.setData(tagList);
            }
        }
    }

    void submitComment() {
        UserModel user = AppPrefs.getCurrentUser(activityContext);
        // With no stored user, or with tid 0, nothing is sent and no message is shown.
        if (user == null || user.tid == 0) {
            return;
        }

        // getRating returns a float and the cast truncates: 3.5 stars sends score 3, and 0.5
        // becomes 0, which is refused below.
        int score = (int) ratingBar.getRating();
        LogUtil.logInfo(TAG, "score = " + score);
        if (score == 0) {
            Toast.makeText(activityContext, "请评分", Toast.LENGTH_SHORT).show();
            return;
        }

        // Holds the ids of the currently selected tags in tagList order; Gson writes them as a
        // JSON array such as [2,5], or [] when none is selected.
        ArrayList<Integer> flagList = new ArrayList<>();
        for (CommentTagModel ct : tagList) {
            if (ct.selected) {
                flagList.add(ct.id);
            }
        }

        com.google.gson.Gson gson = new com.google.gson.Gson();

        String flag = gson.toJson(flagList);

        String nonce = TextUtil.randomNonce();

        String content = contentEdit.getText().toString().trim();

        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("flag", flag));
        params.add(new KeyValuePair("score", "" + score));
        params.add(new KeyValuePair("content", content));
        params.add(new KeyValuePair("sid", "" + user.id));
        params.add(new KeyValuePair("trainerPeriodId", "" + trainerPeriodId));
        params.add(new KeyValuePair("nonce_str", nonce));

        // The signature covers every field added so far, so sign is appended only afterwards and
        // any new field must be added before this call.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        params.add(new KeyValuePair("sign", sign));

        RequestBody body = ApiHelper.toFormBody(params);
        sendRequest(new Request.Builder().url(ApiConfig.postTrainerCommentUrl)
                .post(body).build(), new CommentLocalizedHttpCallback(CommentActivity.this), true, getString(R.string.uploading));
    }

    void onSubmitResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        hideLoading();

        RespBaseModel respModel = ApiHelper.fromJson(response, RespBaseModel.class);
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (respModel.respCode == 0) {
            Intent data = new Intent();
            data.putExtra("comment", true);
            setResult(RESULT_OK, data);

            finish();

            // respInfo is shown on both success and failure; on failure the screen stays open so
            // the user can try again.
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
