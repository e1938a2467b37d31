/*
 * Helpers shared by the network layer: a connectivity check, device and channel values cached in
 * AppPrefs after the first lookup, request signing over key/value lists, form-body building and
 * lenient JSON parsing. Both signers build the same "k=v&...&key=token" string and digest it.
 * signParams sorts the list and encodes values first, while signRawParams keeps the caller's order
 * and values exactly.
 */
package com.student.xiaomuxc.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.KeyValuePair;

import java.util.Collections;
import java.util.List;

public class ApiHelper {
    private static final String TAG = ApiHelper.class.getSimpleName();

    /**
     * Returns true as soon as any network reported by the ConnectivityManager is CONNECTED. A
     * missing service or a null list gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkinfo[] = manager.getAllNetworkInfo();
        if (networkinfo == null) {
            return false;
        }
        for (int i = 0; i < networkinfo.length; i++) {
            if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the MAC cached in AppPrefs. Only when it is empty does it ask the WifiManager and
     * store the answer, so later calls skip the Wi-Fi lookup.
     */
    public static String getMacAddress2(Context context) {
        String macAddress = AppPrefs.getMac(context);
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                    .getMacAddress();
            AppPrefs.setMac(context, macAddress);
        }
        return macAddress;
    }

    /**
     * Sorts the caller's list in place by KeyValuePair's own ordering and joins the pairs as
     * key=value&. Any value that is not only letters, digits or underscores is URL-encoded. It
     * then appends key=token, digests the platform-default bytes and uppercases the result.
     * Example: one pair name="a b" with token "t" gives the plain string "name=a+b&key=t".
     */
    public static String signParams(List<KeyValuePair> params, String token) {
        Collections.sort(params);
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            plain.append(params.get(i).getKey());
            plain.append('=');

            String value = params.get(i).getValue();
            if (!TextUtil.isAlphanumeric(value)) {
                value = TextUtil.urlEncode(value);
            }
            plain.append(value);

            plain.append('&');
        }

        plain.append("key=");
        plain.append(token);

        LogUtil.logInfo(TAG, "sign str===" + plain.toString());
        String sign = DigestUtil.digest(plain.toString().getBytes()).toUpperCase();
        LogUtil.logInfo("sign = ", sign);
        return sign;
    }

    /**
     * Builds the same string shape as signParams but does no sorting and no encoding. The caller
     * must add the pairs in the order the other side expects, with values already in final form.
     */
    public static String signRawParams(List<KeyValuePair> params, String token) {
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            plain.append(params.get(i).getKey());
            plain.append('=');

            plain.append(params.get(i).getValue());

            plain.append('&');
        }

        plain.append("key=");
        plain.append(token);

        LogUtil.logInfo(TAG, "sign str===" + plain.toString());
        String sign = DigestUtil.digest(plain.toString().getBytes()).toUpperCase();
        LogUtil.logInfo("sign = ", sign);
        return sign;
    }

    /**
     * Adds the pairs in list order; the form builder encodes keys and values itself.
     */
    public static RequestBody toFormBody(List<KeyValuePair> params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (KeyValuePair p : params) {
            builder.add(p.getKey(), p.getValue());
        }
        return builder.build();
    }

    /**
     * Returns null instead of throwing when the JSON is malformed. Other runtime exceptions from
     * Gson still propagate.
     */
    public static <T> T fromJson(String json, Class<T> typeOfT) {
        T object = null;
        try {
            object = new Gson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            LogUtil.logInfo("JsonSyntaxException", e.getLocalizedMessage());
        }
        return object;
    }

    /**
     * Returns the channel cached in AppPrefs. On first use it reads the channel meta-data entry
     * from the app's manifest and caches it.
     */
    public static String getChannel(Context context) {
        String channel = AppPrefs.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            ApplicationInfo appInfo = null;
            try {
                appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            AppPrefs.setChannel(context, channel);
        }
        LogUtil.logInfo(TAG, "UMENG_CHANNEL value:" + channel);
        return channel;
    }
}
