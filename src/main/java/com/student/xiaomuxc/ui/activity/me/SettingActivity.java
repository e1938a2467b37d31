/*
 * Settings screen logic: shows the app version and cache size, clears the cache, opens the
 * feedback and about screens, and starts a version check. It also switches the login button
 * between signing out and going to login, depending on whether a stored user exists. The user is
 * reread on every resume, and logout acts on that value.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.util.AppUtils;
import com.student.xiaomuxc.util.CacheUtils;

public class SettingActivity extends BaseActivity {

    private static final String TAG = SettingActivity.class.getSimpleName();

    ImageButton backButton;
    TextView titleText;
    TextView versionText;
    TextView cacheSizeText;
    Button loginButton;

    UserModel user;

    void setContext() {
        activityContext = SettingActivity.this;
    }

    void loadInfo() {
        String version = AppUtils.getVersionName(activityContext);
        versionText.setText("当前版本" + "V" + version);
        try {
            String cacheSize = CacheUtils.getCacheSize(activityContext);
            cacheSizeText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            cacheSizeText.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on each resume keeps the button label and logout in step with logins done on
        // other screens.
        user = AppPrefs.getCurrentUser(activityContext);
        if (user != null) {
            loginButton.setText("退出登录");
        } else {
            loginButton.setText("立即登陆");
        }
    }

    void closeActivity() {
        finish();
    }

    void setLoading() {
        checkVersion(true);
    }

    void clearCache() {
        showLoading("正在清除缓存");
        CacheUtils.clearCache(activityContext);
        hideLoading();
        cacheSizeText.setText("");

    }

    void openFeedback() {
        openActivity(FeedbackActivity_.class);
    }

    void openAboutUs() {
        openActivity(AboutUsActivity_.class);
    }

    void logout() {
        if (user != null) {
            // Signing out removes stored UserModel records through the app database and sets the
            // latest login id to -1, then finishes and opens login; with no user it only opens
            // login.
            AppPrefs.getDatabase(activityContext).delete(UserModel.class);
            AppPrefs.setLatestLoginId(activityContext, -1L);
            finish();
            openActivity(LoginActivity_.class);
        } else {
            openActivity(LoginActivity_.class);
        }
    }
}
