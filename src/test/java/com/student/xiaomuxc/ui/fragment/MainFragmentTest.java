/*
 * Exercises the home tab of MainActivity_. startIn hands the screen a location fix for a city and
 * waits for the lowest-price text, which appears only after that city's home ads have loaded. The
 * tests check that the fix city is stored without its trailing 市, that picking a city from the
 * popup reloads ads and price, that both ad carousels fill and an ad opens its page, and that
 * login-only ads and the booking and enrolment shortcuts send a logged-out user to login. Users
 * made by unknownUser then reach booking and one-tap enrolment, or get a dialog instead of
 * booking.
 */
package com.student.xiaomuxc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.MainActivity_;
import com.student.xiaomuxc.ui.activity.appointment.AppointmentActivity_;
import com.student.xiaomuxc.ui.activity.enroll.EnrollActivity_;
import com.student.xiaomuxc.ui.activity.enroll.FieldActivity_;
import com.student.xiaomuxc.ui.activity.enroll.PriceActivity_;
import com.student.xiaomuxc.ui.activity.exercise.ExerciseActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home tab: location and city, ads and lowest price, shortcuts. */
public class MainFragmentTest extends AppTest {
    /**
     * Set by startIn or by a test itself, and shared by the helpers and assertions of that test.
     */
    MainActivity_ activity;
    /**
     * The lowest-price text, used as the sign that the home ads have loaded.
     */
    TextView price;

    /** Starts the main screen, hands it a fix in the city and waits for the ads of that city. */
    void startIn(String city) throws InterruptedException {
        activity = startMain();
        price = (TextView) activity.findViewById(R.id.main_price);
        // Every city is given the same coordinates, so only the city name changes what is loaded;
        // a null name gives a fix without a city.
        fix(city, 29.57, 106.53);
        waitFor(() -> price.length() > 0, 500);
    }

    ViewPager pager(int id) {
        return (ViewPager) activity.findViewById(id);
    }

    @Test
    public void locationFixStoresTheCityAndChoosingACityReloadsItsAds() throws Exception {
        startIn("重庆市");
        TextView city = (TextView) activity.findViewById(R.id.main_city);
        // The fix city "重庆市" is stored as "重庆", with the trailing 市 dropped.
        assertEquals("重庆", AppPrefs.getCity(activity));
        assertEquals("重庆", city.getText().toString());
        // The latitude is stored as a float, hence the 0.001 tolerance.
        assertEquals(29.57f, AppPrefs.getLat(activity), 0.001f);

        // Finds the home fragment by the tag a FragmentPagerAdapter gives page 0 of view_pager
        // ("android:switcher:<pager id>:<position>").
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        // The city popup only exists once it has been built, so clicking the city before this wait
        // would open nothing.
        waitFor(() -> home.cityPopup != null, 500);
        city.performClick();
        ViewGroup rows = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_parent);
        // The first entry of the first row must be 成都, which depends on the order of the city
        // list.
        TextView chengdu = (TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals("成都", chengdu.getText().toString());
        // Blanking the price makes the next wait see the reload for the new city rather than the
        // old text.
        price.setText("");
        chengdu.performClick();
        waitFor(() -> price.length() > 0, 500);
        assertEquals("成都", AppPrefs.getCity(activity));
        assertEquals("成都", city.getText().toString());

        city.performClick();
        price.setText("");
        // Cities in the popup can also be found by a tag equal to their name.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewWithTag("西安").performClick();
        waitFor(() -> price.length() > 0);
        assertEquals("西安", city.getText().toString());
        // 西安 also shows 3600, the same lowest price as 成都 in the next test.
        assertEquals("3600" + activity.getString(R.string.main_price_suffix), price.getText().toString());
    }

    @Test
    public void aFixWithoutACityKeepsTheShownCityAndStillLoadsItsAds() throws Exception {
        // A stored city that a fix without a city must leave unchanged, while the latitude is
        // still stored.
        AppPrefs.setCity(app(), "重庆");
        startIn(null);
        assertEquals("重庆", AppPrefs.getCity(activity));
        assertEquals("重庆", ((TextView) activity.findViewById(R.id.main_city)).getText().toString());
        assertEquals(29.57f, AppPrefs.getLat(activity), 0.001f);
    }

    @Test
    public void adsFillBothCarouselsAndThePriceAndAnAdOpensItsPage() throws Exception {
        startIn("成都市");
        assertEquals("3600" + activity.getString(R.string.main_price_suffix), price.getText().toString());
        // The top carousel holds two ads and the bottom one holds one.
        assertEquals(2, pager(R.id.main_top_ad_pager).getAdapter().getCount());
        assertEquals(1, pager(R.id.main_bottom_ad_pager).getAdapter().getCount());

        Intent page = click(activity, pager(R.id.main_top_ad_pager).getChildAt(0).findViewById(R.id.imageView));
        assertEquals(ApiConfig.BASE_URL + "page/adHome1.html", page.getStringExtra("httpUrl"));
        assertEquals("新学员报名优惠", page.getStringExtra("title"));
    }

    @Test
    public void loginOnlyAdAsksForLoginThenOpensASignedPage() throws Exception {
        startIn("成都市");
        View ad = pager(R.id.main_top_ad_pager).getChildAt(1).findViewById(R.id.imageView);
        // The second top ad needs a login, so while logged out the tap opens LoginActivity_.
        assertEquals(LoginActivity_.class.getName(), target(click(activity, ad)));
        login(unknownUser(1, 0));
        Intent page = click(activity, ad);
        // After login the ad opens a signed URL; its nonce_str changes on every call, so only the
        // part up to "nonce_str=" is compared.
        assertTrue(page.getStringExtra("httpUrl").startsWith(ApiConfig.BASE_URL + "page/adHome2.html?uid=99&nonce_str="));
        // The ad id is passed as the string "3".
        assertEquals("3", page.getStringExtra("ad_id"));
    }

    @Test
    public void shortcutsOpenTheirScreensAndBookingAndEnrolmentAskForLoginFirst() throws Exception {
        activity = startMain();
        // Logged out, action_one and action_five open login while the other shortcuts open their
        // screens directly.
        assertEquals(LoginActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_one))));
        assertEquals(ExerciseActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_two))));
        assertEquals(PriceActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_three))));
        assertEquals(LoginActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_five))));
        assertEquals(FieldActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_six))));
    }

    @Test
    public void studentWithTrainerBooksAndOneTapEnrolmentCarriesTheLowestPriceAndItsField() throws Exception {
        login(unknownUser(1, 0));
        startIn("重庆市");
        assertEquals(AppointmentActivity_.class.getName(), target(click(activity, activity.findViewById(R.id.action_one))));

        Intent enroll = click(activity, activity.findViewById(R.id.action_five));
        assertEquals(EnrollActivity_.class.getName(), target(enroll));
        // The from extra holds the string resource id R.string.main_fragment_yjbm itself, not its
        // text.
        assertEquals(R.string.main_fragment_yjbm, enroll.getIntExtra("from", 0));
        // The enrolment carries the cheapest class found for 重庆 (3600) and the field that offers
        // it (江北训练场), as loaded by startIn.
        assertEquals(3600, ((PriceModel) enroll.getSerializableExtra("priceModel")).price);
        assertEquals("江北训练场", ((FieldModel) enroll.getSerializableExtra("fieldModel")).title);
    }

    @Test
    public void bannedOrUnassignedStudentGetsADialogInsteadOfBooking() throws Exception {
        login(unknownUser(1, 1));
        activity = startMain();
        View booking = activity.findViewById(R.id.action_one);
        // Counts the dialogs already shown, so dialogs left from earlier steps do not disturb the
        // count.
        int shown = ShadowDialog.getShownDialogs().size();
        // click returns null when the tap starts no activity; a dialog is shown instead.
        assertNull(click(activity, booking));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A second user is logged in on the same running screen, and the booking tap must add one
        // more dialog.
        login(unknownUser(0, 0));
        assertNull(click(activity, booking));
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }
}
