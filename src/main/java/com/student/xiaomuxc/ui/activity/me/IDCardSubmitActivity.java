/*
 * Collects a real name, ID card number, birth date and sex, checks the number locally, and posts
 * them as a signed form for the user held in userModel. The input dialogs and the date picker only
 * store values in fields. verifyIdCard decides whether a request is sent, and submitIdCard builds
 * and sends it. onResponse then writes the accepted values into userModel and saves it to the
 * local database. The entry screen recorded in origin decides which parts of the layout stay
 * visible.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.DatePickerDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.fragment.DatePickerFragment;
import com.student.xiaomuxc.ui.fragment.DatePickerFragment_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.IdCardVerifier;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class IDCardSubmitActivity extends BaseActivity {
    private static final String TAG = IDCardSubmitActivity.class.getSimpleName();

    ImageButton backButton;
    TextView noticeText;
    TextView headerText;
    RelativeLayout verifyLayout;
    RadioButton maleRadio;
    RadioButton femaleRadio;
    LinearLayout sexLayout;
    TextView statusText;
    TextView tipText;
    TextView submitButton;

    /**
     * Resource id of the screen that opened this one, taken from the "from" extra; it stays 0 when
     * that extra is absent.
     */
    int origin;

    /**
     * Must be set before submitting, because submitIdCard reads its id and onResponse writes the
     * submitted values into it and saves it.
     */
    UserModel userModel;

    String realName;
    String idCardNumber;
    String birthDate;
    /**
     * Holds 1 for male and 2 for female, as chosen in submitIdCard; it keeps its current value
     * when neither radio button is checked.
     */
    int sex = 1;

    void bindContext() {
        activityContext = this;
    }

    /**
     * Runs after the views are looked up. An origin of 0, meaning no "from" extra, also differs
     * from login_login, so the submit button is hidden then too.
     */
    void updateViews() {
        //仅从该入口进入时显示提交按钮
        if (origin != R.string.login_login)
            submitButton.setVisibility(View.GONE);
        //从该入口进入时隐藏身份信息和性别区域
        if (origin == R.string.my_info) {
            verifyLayout.setVisibility(View.GONE);
            sexLayout.setVisibility(View.GONE);
        }
    }

    void onBackClick() {
        finish();
    }

    void onCancelClick() {
        finish();
    }


    void editRealName() {
        DialogHelper.showInputDialog(activityContext, "", "", realName, InputType.TYPE_CLASS_TEXT, new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                realName = content;
            }
        });
    }

    void editIdCard() {
        DialogHelper.showInputDialog(activityContext, "", "", idCardNumber, InputType.TYPE_CLASS_TEXT, new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                idCardNumber = content;
            }
        });
    }

    /**
     * Calendar months are zero-based, so the default 1990, 3, 6 opens the picker on 6 April 1990.
     * A parsable birthDate replaces it, while a ParseException keeps the default.
     */
    void showDatePicker() {
        int y = 1990;
        int m = 3;
        int d = 6;
        if (!TextUtils.isEmpty(birthDate)) {
            try {
                Date date = TextUtil.DATE_FORMAT.parse(birthDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                y = calendar.get(Calendar.YEAR);
                m = calendar.get(Calendar.MONTH);
                d = calendar.get(Calendar.DATE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DatePickerFragment datePickerFragment = DatePickerFragment_.newInstance().setYear(y).setMonth(m).setDay(d).build();
        datePickerFragment.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(DatePicker view, int year, int month, int day) {
                                                        // DatePicker reports a zero-based month, which is
                                                        // what Calendar.set expects, so it is passed through
                                                        // unchanged; only the formatted text is stored and
                                                        // shown in tipText.
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.set(year, month, day);
                                                        birthDate = TextUtil.DATE_FORMAT.format(calendar.getTime());
                                                        tipText.setText(birthDate);
                                                    }
                                                }
        );
        datePickerFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Checks run in order: name, then number, then the local check. The first failure shows a
     * toast and returns, so no request is built.
     */
    void verifyIdCard() {
        if (TextUtils.isEmpty(realName)) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(idCardNumber)) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // verify returns a status message and may throw ParseException. Only the exact
            // valid-card message lets submission continue; any other message is shown to the user
            // as is.
            String verifyingStatus = IdCardVerifier.verify(idCardNumber);

            if (!verifyingStatus.equals("该身份证有效！")) {
                Toast.makeText(activityContext, verifyingStatus, Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (ParseException e) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            return;
        }


        submitIdCard();
    }

    void submitIdCard() {
//组装参数
        if (maleRadio.isChecked())
            sex = 1;
        // The female check runs after the male one, so if both report checked, sex ends up 2.
        if (femaleRadio.isChecked())
            sex = 2;

        final String nonce = TextUtil.randomNonce();

        final List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("id_card", idCardNumber));
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("realname", realName));
        params.add(new KeyValuePair("birth", birthDate));
        params.add(new KeyValuePair("", sex + ""));
        params.add(new KeyValuePair("uid", userModel.id + ""));

//对参数进行签名
        final String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        params.add(new KeyValuePair("sign", sign));
        final RequestBody requestBody = ApiHelper.toFormBody(params);
        final Request request = new Request.Builder().url(ApiConfig.realNameUrl).post(requestBody).build();
        // The callback object is given this activity; the true flag and the sending message go to
        // BaseActivity.sendRequest.
        sendRequest(request, new IDCardSubmitNetworkCallback(this), true, getString(R.string.alert_sending_req));
    }

    void onResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        // Loading is hidden before parsing, so every branch, including an unparseable reply,
        // clears it.
        hideLoading();
        final RespBaseModel respBaseModel = ApiHelper.fromJson(response, RespBaseModel.class);
        if (respBaseModel == null) {
            Toast.makeText(activityContext, R.string.alert_broken_response, Toast.LENGTH_SHORT).show();
        } else if (respBaseModel.respCode == 0) {
            Toast.makeText(activityContext, respBaseModel.respInfo, Toast.LENGTH_SHORT).show();
            userModel.realname = realName;
            userModel.id_card = idCardNumber;
            userModel.sex = sex;
            userModel.birth = birthDate;
            userModel.status = 1;//状态变为验证中
            AppPrefs.getDatabase(activityContext).save(userModel);
            finish();
        } else {
            Toast.makeText(activityContext, respBaseModel.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
