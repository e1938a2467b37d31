/*
 * Shows one ad's thumbnail and, on a click, opens its target page in ShowWebActivity_, passing the
 * title and sharing fields as intent extras. An ad flagged as requiring login sends the user to
 * LoginActivity_ when no login is stored. Otherwise the stored login id, a random nonce and a
 * signature over both are appended to its url. The image view is bound by the InflatedAdView
 * subclass, so instances must come from its build method.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.model.AdModel;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.TextUtil;

import java.util.LinkedList;
import java.util.List;

public class AdView extends LinearLayout {

    private static final String TAG = AdView.class.getSimpleName();

    /**
     * Null until InflatedAdView binds it from the inflated layout, so setAd cannot run before
     * that.
     */
    ImageView imageView;

    AdModel adModel;
    private Context context;

    public AdView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before any click, since openAd reads adModel directly.
     */
    public void setAd(AdModel adModel) {
        this.adModel = adModel;
        Glide.with(context).load(adModel.thumb).into(imageView);
    }

    void openAd() {
        if (adModel.is_require_login == 1) {
            long loginId = AppPrefs.getLatestLoginId(context);
            // -1 is the value treated here as having no stored login, so the user is routed to
            // sign in instead of to the ad.
            if (loginId == -1) {
                Intent intent = new Intent(context, LoginActivity_.class);
                context.startActivity(intent);
            } else {

                // Signed request parameters appended to the ad url
                String nonce = TextUtil.randomNonce();
                List<KeyValuePair> params = new LinkedList<>();
                params.add(new KeyValuePair("nonce_str", nonce));
                params.add(new KeyValuePair("uid", loginId + ""));
                // The signature covers only nonce_str and uid, the same two values appended to the
                // url below, so both must be sent exactly as signed.
                String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

                // For example, an ad url U with login id 42 becomes U?uid=42&nonce_str=N&sign=S,
                // where N is the nonce and S the signature.
                String url = adModel.url + "?uid=" + loginId + "&nonce_str=" + nonce + "&sign=" + sign;

                Intent intent = new Intent(context, ShowWebActivity_.class);
                intent.putExtra("ad_id", "" + adModel.id);
                intent.putExtra("httpUrl", url);
                intent.putExtra("title", adModel.title);

                intent.putExtra("is_share", adModel.is_share);
                intent.putExtra("share_image", adModel.share_image);
                intent.putExtra("share_url", adModel.share_url);
                intent.putExtra("share_title", adModel.share_title);
                intent.putExtra("share_subtitle", adModel.share_subtitle);

                context.startActivity(intent);
            }
        } else {
            // Ads not needing login open the plain url, and no ad_id extra is passed.
            Intent intent = new Intent(context, ShowWebActivity_.class);
            intent.putExtra("httpUrl", adModel.url);
            intent.putExtra("title", adModel.title);

            intent.putExtra("is_share", adModel.is_share);
            intent.putExtra("share_image", adModel.share_image);
            intent.putExtra("share_url", adModel.share_url);
            intent.putExtra("share_title", adModel.share_title);
            intent.putExtra("share_subtitle", adModel.share_subtitle);

            context.startActivity(intent);
        }
    }
}
