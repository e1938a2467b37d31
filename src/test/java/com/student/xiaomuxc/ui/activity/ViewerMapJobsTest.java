/*
 * Starts the image viewer, the image pager, the map, the login screen and the WeChat pay screen
 * directly, each with the extras its callers would put. It checks what each screen shows and that
 * its back control finishes it. Events are fed in rather than awaited: the map gets a simulated
 * location update, and the login callback's failure path is called by hand.
 */
package com.student.xiaomuxc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.amap.api.maps2d.MapView;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The image viewers, the in-app map, the login screen's back and the WeChat pay result. */
public class ViewerMapJobsTest extends AppTest {
    @Test
    public void imageViewerShowsTheResourceItIsGivenAndBackLeaves() {
        Intent intent = intent(ShowImageActivity_.class).putExtra("resId", R.mipmap.start_001d);
        ShowImageActivity_ viewer = start(ShowImageActivity_.class, intent);
        ImageView image = (ImageView) viewer.findViewById(R.id.img);
        // Robolectric's drawable shadow records which resource id built the drawable, so this
        // proves the viewer loaded exactly the id passed as resId.
        assertEquals(R.mipmap.start_001d, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        viewer.findViewById(R.id.backButton).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void imagePagerOpensAtThePositionGivenAndBackLeaves() {
        // Only the adapter count and the starting page are checked, so two URLs under the API base
        // are enough.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(ApiConfig.BASE_URL + "img/field1.png", ApiConfig.BASE_URL + "img/field2.png"));
        Intent intent = intent(ShowImageViewPagerActivity_.class).putExtra("position", 1).putStringArrayListExtra("imageUrlList", urls);
        ShowImageViewPagerActivity_ pager = start(ShowImageViewPagerActivity_.class, intent);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.vp_images);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        pager.findViewById(R.id.backButton).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void mapShowsTheLocationAndroidReports() {
        allowLocation();
        MapActivity_ map = start(MapActivity_.class, intent(MapActivity_.class).putExtra("latitude", 30.55).putExtra("longitude", 104.06));
        // The location update comes after setup, and its latitude 30.57 differs from the extra's
        // 30.55. The assert below can therefore tell a live update from the starting extras.
        fix("成都市", 30.57, 104.07);
        idle(100);
        assertEquals(30.57, ((MapView) map.findViewById(R.id.map_view)).getMap().getMyLocation().getLatitude(), 0.0001);
        map.findViewById(R.id.back_button).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void loginAndPayResultOpen() {
        LoginActivity_ login = start(LoginActivity_.class);
        // Calling the failure path directly reproduces a failed SMS-code request without the
        // network. idle(0) then runs any work posted to the main looper before the toast is read.
        new LoginSmsCodeCallback(login).onFailure(null, new java.io.IOException("连接超时"));
        idle(0);
        assertEquals("连接超时", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After a failure the send-code button must be clickable again, so the user can ask for a
        // new code.
        assertTrue(login.findViewById(R.id.send_code_button).isClickable());
        login.findViewById(R.id.back_button).performClick();
        assertTrue(login.isFinishing());

        // The WeChat SDK parses these command-type and error-code extras into a response. With
        // these values, the screen sends the cancel broadcast asserted below and closes.
        Intent payResult = intent(WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", -2);
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, payResult);
        assertEquals("com.wx.pay.cancel", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        assertTrue(pay.isFinishing());
    }
}
