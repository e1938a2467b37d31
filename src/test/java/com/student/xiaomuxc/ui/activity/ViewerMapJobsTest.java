package com.student.xiaomuxc.ui.activity;

import static com.student.xiaomuxc.ui.activity.Screens.app;
import static com.student.xiaomuxc.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.server.StubServer;
import com.student.xiaomuxc.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.student.xiaomuxc.ui.fragment.Tabs;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The image viewers, the in-app map and the screens no caller opens. */
@RunWith(RobolectricTestRunner.class)
public class ViewerMapJobsTest {
    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Test
    public void imageViewerShowsTheResourceItIsGivenAndBackLeaves() {
        Intent intent = new Intent(app(), ShowImageActivity_.class).putExtra("resId", R.mipmap.start_001d);
        ShowImageActivity_ viewer = Robolectric.buildActivity(ShowImageActivity_.class, intent).setup().get();
        ImageView image = (ImageView) viewer.findViewById(R.id.img);
        assertEquals(R.mipmap.start_001d, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        viewer.findViewById(R.id.backButton).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void imagePagerOpensAtThePositionGivenAndBackLeaves() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(ApiConfig.BASE_URL + "img/field1.png", ApiConfig.BASE_URL + "img/field2.png"));
        Intent intent = new Intent(app(), ShowImageViewPagerActivity_.class).putExtra("position", 1).putStringArrayListExtra("imageUrlList", urls);
        ShowImageViewPagerActivity_ pager = Robolectric.buildActivity(ShowImageViewPagerActivity_.class, intent).setup().get();
        ViewPager pages = (ViewPager) pager.findViewById(R.id.vp_images);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        pager.findViewById(R.id.backButton).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    @Config(shadows = Tabs.CityGeocoder.class)
    public void mapShowsTheLocationAndroidReports() {
        Tabs.CityGeocoder.city = "成都市";
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app(), MapActivity_.class).putExtra("latitude", 30.55).putExtra("longitude", 104.06);
        MapActivity_ map = Robolectric.buildActivity(MapActivity_.class, intent).setup().get();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.57);
        fix.setLongitude(104.07);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle(100);
        assertEquals(30.57, ((MapView) map.findViewById(R.id.map_view)).getMap().getMyLocation().getLatitude(), 0.0001);
        map.findViewById(R.id.back_button).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void helpAboutCityLoginAndPayResultOpen() {
        Intent help = new Intent(app(), HelpDetailActivity_.class).putExtra("help_title", "如何报名").putExtra("help_content", "选择驾校后在线支付");
        HelpDetailActivity_ detail = Robolectric.buildActivity(HelpDetailActivity_.class, help).setup().get();
        assertEquals("如何报名", ((TextView) detail.findViewById(R.id.title_view)).getText().toString());
        assertEquals("选择驾校后在线支付", ((TextView) detail.findViewById(R.id.content_view)).getText().toString());
        detail.findViewById(R.id.back_button).performClick();
        assertTrue(detail.isFinishing());

        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class).setup().get();
        about.findViewById(R.id.ib_nav_back).performClick();
        assertTrue(about.isFinishing());
        CityActivity_ city = Robolectric.buildActivity(CityActivity_.class).setup().get();
        city.findViewById(R.id.navi_back).performClick();
        assertTrue(city.isFinishing());
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.back_button).performClick();
        assertTrue(login.isFinishing());

        Intent payResult = new Intent(app(), WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", -2);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, payResult).setup().get();
        assertEquals("com.wx.pay.cancel", shadowOf(app()).getBroadcastIntents().get(0).getAction());
        assertTrue(pay.isFinishing());
    }
}
