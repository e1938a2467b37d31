/*
 * Shows the signed-in user's profile card on the "me" tab and routes its menu entries, sending the
 * user to login whenever no user is stored. onResume reloads the user from AppPrefs and redraws
 * the card. loadUserInfo asks the server for the info of the latest login id. A successful reply
 * updates that id, saves the user to the database and redraws. The user field is the state most
 * menu handlers branch on.
 */
package com.student.xiaomuxc.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.GetUserInfoRespModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.activity.me.AppointmentListActivity_;
import com.student.xiaomuxc.ui.activity.me.MyInfoActivity_;
import com.student.xiaomuxc.ui.activity.me.OrderListActivity_;
import com.student.xiaomuxc.ui.activity.me.SettingActivity_;
import com.student.xiaomuxc.ui.activity.me.WalletActivity_;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class MeFragment extends BaseFragment
{
    private static final String TAG6 = MeFragment.class.getSimpleName();


    TextView nameText;
    TextView phoneText;
    ImageView levelImage;
    ImageView avatarImage;

    /**
     * Null means no stored user. It is set by onResume and by a successful user info response.
     */
    UserModel user;
    /**
     * Holds the last confirm dialog shown by navigation.
     */
    Dialog dialog;

    /**
     * Sets activity, which every AppPrefs call and each activity launch here use.
     */
    void init()
    {
        activity = getActivity();
    }

    /**
     * A latest login id of -1 means nobody has logged in, so no request is sent. Otherwise the
     * request is cancelable and shows a loading message.
     */
    void loadUserInfo()
    {
        LogUtil.logInfo(TAG6, "initAfterViews");


        long lastedLoginUserId = AppPrefs.getLatestLoginId(activity);

        if (lastedLoginUserId != -1)
        {
            requestUserInfo(lastedLoginUserId, true);
        }

    }

    /**
     * Re-reads the user on every resume, so the card matches whatever user AppPrefs holds when
     * this tab returns.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        LogUtil.logInfo(TAG6, "onResume");
        user = AppPrefs.getCurrentUser(activity);
        refreshUserView();
    }

    /**
     * With a user, status 2 shows xueji_ring, status 1 shows studentloginstatus and any other
     * value shows loginstatus. With no user, it shows the login prompt, hides the phone and badge,
     * and resets the avatar.
     */
    void refreshUserView()
    {
        if (user != null)
        {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(user.username);
            phoneText.setText(user.mobile);

            if (!TextUtils.isEmpty(user.photo))
            {

                // Loads the avatar with a default placeholder image; nothing is loaded when photo
                // is empty, so the current image stays. Bound to the activity: support-v4 r7's
                // fragments have no child fragment manager for Glide to bind to.
                Glide.with(activity).load(user.photo).asBitmap().centerCrop().placeholder(R.mipmap.icon_avatar).into(new MeFragmentAvatarTarget(this, avatarImage));

            }


            phoneText.setVisibility(View.VISIBLE);
            levelImage.setVisibility(View.VISIBLE);
            if (user.status == 2)
            {
                levelImage.setImageResource(R.mipmap.xueji_ring);
            }
            else
                if (user.status == 1)
                {
                    levelImage.setImageResource(R.mipmap.studentloginstatus);
                }
                else
                {
                    levelImage.setImageResource(R.mipmap.loginstatus);
                }

        }
        else
        {
            nameText.setText(R.string.me_login);
            phoneText.setVisibility(View.GONE);
            levelImage.setVisibility(View.GONE);
            avatarImage.setImageResource(R.mipmap.icon_avatar);
        }


    }

    /**
     * Passes the current user to the info screen under "userModel"; with no user, login opens with
     * an empty bundle.
     */
    void myinfoLayout()
    {
        if (user != null)
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userModel", user);
            openActivity(MyInfoActivity_.class, bundle);
        }
        else
        {
            openActivity(LoginActivity_.class, new Bundle());
        }
    }

    void order()
    {
        if (user != null)
        {
            openActivity(OrderListActivity_.class);
        }
        else
        {
            openActivity(LoginActivity_.class);
        }
    }

    void coupon()
    {
        if (user != null)
        {
            openActivity(WalletActivity_.class);
        }
        else
        {
            openActivity(LoginActivity_.class);
        }
    }

    /**
     * A tid of 0 means no enrolment record, so the dialog asks the user to enrol first instead of
     * opening the appointment list.
     */
    void navigation()
    {
        if (user == null)
        {
            openActivity(LoginActivity_.class);
        }
        else
        {
            if (user.tid != 0)
            {
                openActivity(AppointmentListActivity_.class);

            }
            else
            {
                dialog = DialogHelper.showConfirmDialog(activity, "提示", "未找到您的信息，请先报名完善信息，如您已报名，请联系青禾客服", getString(R.string.dialog_cancel), new MeFragmentCancelListener(this), true, true);
            }

        }

    }

    void subwayline()
    {

    }

    /**
     * Sends the web screen the recommend page plus the user's share texts, image, link and photo,
     * with haveCode set to true.
     */
    void shareLayout()
    {
        if (user != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("title", "推荐有奖");
            bundle.putString("httpUrl", ApiConfig.appointRecommendUrl);

            bundle.putString("share_title", user.share_title);
            bundle.putString("share_image", user.share_image);
            bundle.putString("share_subtitle", user.share_subtitle);
            bundle.putString("share_url", user.recommend_url);
            bundle.putBoolean("haveCode", true);
            bundle.putString("recommend_photo", user.recommend_photo);

            openActivity(ShowWebActivity_.class, bundle);
        }
        else
        {
            openActivity(LoginActivity_.class);
        }

    }

    void settingLayout()
    {
        openActivity(SettingActivity_.class);
    }


	/**
	 * The signature covers nonce_str and uid, and the URL carries the same values. cancelable and
	 * the loading text go to sendRequest.
	 */
	void requestUserInfo(long uid, boolean cancelable)
	{
		String url = ApiConfig.userUrl;
		String nonce_str = TextUtil.randomNonce();
		List<KeyValuePair> formBodyParams = new LinkedList<KeyValuePair>();
		formBodyParams.add(new KeyValuePair("nonce_str", nonce_str));
		formBodyParams.add(new KeyValuePair("uid", uid + ""));

		String sign = ApiHelper.signParams(formBodyParams, ApiConfig.apiKey);

		url = url + "?uid=" + uid + "&nonce_str=" + nonce_str + "&sign=" + sign;

		LogUtil.logInfo(TAG6, "url = " + url);
		sendRequest(new com.squareup.okhttp.Request.Builder().url(url).build(), new MeFragmentHttpCallback(this), cancelable, getString(R.string.loading_upload_data));
	}

    /**
     * Closes the loading dialog first, so it closes on every outcome, including a reply that fails
     * to parse. A respCode of 0 reads respModel.userInfo.id, so a successful reply must carry
     * userInfo.
     */
    void onUserInfoResponse(String result)
    {
        LogUtil.logInfo(TAG6, " response:" + result);
        dismissLoading();
        GetUserInfoRespModel respModel = ApiHelper.fromJson(result, GetUserInfoRespModel.class);

        if (respModel == null)
        {
            Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (respModel.respCode == 0)
            {
                // The latest login id is updated before the user is saved and the card redrawn.
                AppPrefs.setLatestLoginId(activity, respModel.userInfo.id);
                AppPrefs.getDatabase(activity).save(respModel.userInfo);
                user = respModel.userInfo;
                refreshUserView();
            }
            else
            {
                Toast.makeText(activity, respModel.respInfo, Toast.LENGTH_SHORT).show();
            }

        }
    }

	/**
	 * Closes any loading dialog and toasts only a non-empty message.
	 */
	@Override
	public void showMessage(String msg)
	{
		dismissLoading();
		if (!TextUtils.isEmpty(msg))
		{
			Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
		}
	}


}
