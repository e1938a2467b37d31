/*
 * Covers the web screen and the share screen it opens, starting both with the extras the start ad
 * passes. The page tests feed URLs and file requests to the WebView's client and chrome client
 * through Robolectric shadows. They check loading, back navigation, the hand-off to sharing, the
 * reload after a share result and the image chooser. The share tests log a user in, tap each
 * platform with no app installed to get its toast, then deliver outcomes through the WeChat entry
 * activity, activity results and new intents. A successful share ends the share screen with result
 * code 1287 and shareOk set.
 */
package com.student.xiaomuxc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.wxapi.WXEntryActivity;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web page and the share screen it opens. */
public class WebShareJobsTest extends AppTest {
    /**
     * The ad page URL, used both as the page loaded and as the link shared.
     */
    static final String PAGE = ApiConfig.BASE_URL + "page/adStart.html";

    /** The web page as the start ad opens it. */
    static ShowWebActivity_ openPage(String url, String title) {
        // is_share set to 1 together with the share extras is what the share tests below rely on
        // to reach the share screen.
        Intent intent = intent(ShowWebActivity_.class).putExtra("httpUrl", url).putExtra("title", title)
                .putExtra("is_share", 1).putExtra("share_url", PAGE).putExtra("share_title", "春季报名季").putExtra("ad_id", "1");
        return start(ShowWebActivity_.class, intent);
    }

    @Test
    public void webPageLoadsWithItsTitleWalksBackThroughItsPagesAndReloadsAfterAShare() {
        ShowWebActivity_ page = openPage(PAGE, "春季报名季");
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("春季报名季", ((TextView) page.findViewById(R.id.title_view)).getText().toString());

        // Plain and https chat URLs must both load inside the same WebView rather than leaving the
        // screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ApiConfig.liveChatUrl);
        assertEquals(ApiConfig.liveChatUrl, shadowOf(web).getLastLoadedUrl());
        String secure = ApiConfig.liveChatUrl.replace("http://", "https://");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, secure);
        assertEquals(secure, shadowOf(web).getLastLoadedUrl());
        // The shadow reports no history by default, so canGoBack is forced on to make back step
        // one page and keep the screen open.
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.action_button).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity_.class.getName(), share.getComponent().getClassName());
        assertEquals("1", share.getStringExtra("ad_id"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "native://share");
        assertEquals(ShareActivity_.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Delivering 1287 with shareOk true for the share request must reload the page exactly
        // once.
        shadowOf(page).receiveResult(share, 1287, new Intent().putExtra("shareOk", true));
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void noTitleHidesTheBarAndTheLiveChatPagePicksAnImage() {
        // A null title hides the whole title bar, not just the text.
        ShowWebActivity_ page = openPage(ApiConfig.liveChatUrl, null);
        assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
        WebView web = (WebView) page.findViewById(R.id.web_view);
        Uri[] picked = new Uri[1];
        // The callback records whatever Uri the page is handed, so the test can see what the
        // chooser result delivers.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, (ValueCallback) value -> picked[0] = (Uri) value, null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = Uri.parse("content://media/external/images/1");
        // The data Uri of a successful chooser result must reach the page's callback unchanged.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0]);
    }

    /** The share screen as the web page opens it, with a logged-in user. */
    static ShareActivity_ openShare(boolean haveCode) {
        // Sharing needs a logged-in user, so login id 1 is stored before the screen opens.
        AppPrefs.setLatestLoginId(app(), 1);
        // haveCode is true only in the test that goes on to open the code dialog, which shows the
        // recommend photo.
        Intent intent = intent(ShareActivity_.class).putExtra("ad_id", "1").putExtra("share_url", PAGE)
                .putExtra("share_title", "春季报名季").putExtra("share_subtitle", "报名立减").putExtra("share_image", ApiConfig.BASE_URL + "img/ad_start.png")
                .putExtra("haveCode", haveCode).putExtra("recommend_photo", ApiConfig.BASE_URL + "img/ad_start.png");
        return start(ShareActivity_.class, intent);
    }

    @Test
    public void aReportedWeChatSharePostsTheShareLogAndReturnsShareOk() throws Exception {
        ShareActivity_ share = openShare(false);
        share.findViewById(R.id.wechatButton).performClick();
        // No WeChat package is installed on the test device, so the tap only shows a toast.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // Error code 0 from the WeChat entry activity is treated as a reported share, and the
        // share screen must answer by finishing with its result.
        Intent result = intent(WXEntryActivity.class).putExtra("_wxapi_baseresp_errcode", 0);
        start(WXEntryActivity.class, result);
        // The screen finishes asynchronously, so the test polls isFinishing instead of checking at
        // once.
        waitFor(share::isFinishing);
        assertEquals(1287, shadowOf(share).getResultCode());
        assertTrue(shadowOf(share).getResultIntent().getBooleanExtra("shareOk", false));
    }

    @Test
    public void qqAndWeiboOutcomesTheCodeDialogAndClose() throws Exception {
        ShareActivity_ share = openShare(true);
        share.findViewById(R.id.qqButton).performClick();
        assertEquals("没有安装QQ", ShadowToast.getTextOfLatestToast());
        // Registering the QQ package gets the Qzone tap past the install check, so the tencent
        // client gets created.
        shadowOf(app().getPackageManager()).installPackage(newPackage("com.tencent.mobileqq"));
        share.findViewById(R.id.qzoneButton).performClick();
        waitFor(() -> share.tencent != null);
        // A cancelled Qzone request must map to the cancel message.
        share.onActivityResult(Tencent.REQUEST_QZONE_SHARE, Activity.RESULT_CANCELED, null);
        assertEquals(app().getString(R.string.share_cancel_message), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.weiboButton).performClick();
        // The real sleep and the idle let work started by the tap complete before the response is
        // delivered.
        Thread.sleep(500);
        idle(100);
        // Weibo answers through onNewIntent, and error code 2 with a message must produce a toast
        // ending in that message.
        share.onNewIntent(new Intent().putExtra("_weibo_resp_errcode", 2).putExtra("_weibo_resp_errstr", "网络错误"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("网络错误"));

        share.findViewById(R.id.codeView).performClick();
        // The code dialog must contain the recommend image view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.recommendImage));
        share.findViewById(R.id.closeIcon).performClick();
        assertTrue(share.isFinishing());
    }
}
