/*
 * Sends a share through the Tencent SDK and checks whether a package is installed. shareType picks
 * the target: 0 sends a QQ share with one image URL, and 1 sends a Qzone share whose image goes in
 * a list. Any other value sends nothing.
 */
package com.student.xiaomuxc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class ShareUtil {

    public static void shareToQq(Activity activity, String title, String summary, String imageUrl,
                                 String targetUrl, Tencent tencent, IUiListener listener, int shareType) {
        if (shareType == 0) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            params.putString("imageUrl", imageUrl);
            // The title is reused as appName.
            params.putString("appName", title);

            tencent.shareToQQ(activity, params, listener);
        }

        if (shareType == 1) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            params.putInt("cflag", 1);
            // 分享的图片, 以ArrayList<String>的类型传入，以便支持多张图片
            final ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(imageUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            tencent.shareToQzone(activity, params, listener);
        }
    }

    /**
     * Looks the package up in PackageManager, and a NameNotFoundException gives false.
     * GET_UNINSTALLED_PACKAGES also counts packages that were removed but kept their data.
     */
    public static final boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getApplicationInfo(uri,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
