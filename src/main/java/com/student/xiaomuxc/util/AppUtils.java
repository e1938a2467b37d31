/*
 * Two static helpers: reading this app's version name, and opening the dialer for a number.
 */
package com.student.xiaomuxc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * App facts and phone calls.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version name is empty when the package manager cannot find this app.
            return "";
        }
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(String phone, Context context) {
        // ACTION_DIAL only fills in the number, so the user places the call and no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when the context is not an Activity, which cannot start an activity without a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
