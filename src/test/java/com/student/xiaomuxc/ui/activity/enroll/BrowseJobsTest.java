/*
 * Drives the enrolment browsing screens, started with the from extra the home tab puts: price
 * overview, field map, field list and field detail. Data comes from the server, so each test waits
 * until the adapter or map holds the seed's items before acting. Each test then checks the intent
 * or result the screen produces. That is EnrollActivity_ with the chosen price or field and a from
 * value naming the entry point, the photo pager, or a result code for the form. Failure paths call
 * the screens' response callbacks directly.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.ShowImageViewPagerActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Prices, field map, field list, field detail, each opened as the home tab opens it. */
public class BrowseJobsTest extends AppTest {
    @Before
    public void student() throws Exception {
        // Runs before each test, so every screen sees a logged-in user and a stored city.
        loginEnrolStudent();
    }

    @Test
    public void priceOverviewShowsTwoPricesAndEnrollsTheShownOne() throws Exception {
        final PriceActivity_ screen = start(PriceActivity_.class);
        // The prices arrive asynchronously, so the labels are read only after both are in the
        // adapter.
        waitFor(() -> screen.adapter.getCount() == 2);
        assertEquals("3600元", screen.priceOne.getText().toString());
        // Choosing the second option moves the pager to index 1. The enrol button then sends that
        // page's price, id 2.
        screen.optionTwo.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        screen.findViewById(R.id.tv_enroll).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        // from carries a string resource id that names the entry point. The price overview reports
        // main_fragment_jg.
        assertEquals(R.string.main_fragment_jg, next.getIntExtra("from", 0));
        assertEquals(2, ((PriceModel) next.getSerializableExtra("priceModel")).id);
    }

    @Test
    public void aFailedPriceRequestClosesTheLoaderAndSaysWhy() {
        PriceActivity_ prices = start(PriceActivity_.class);
        // A direct onFailure call reproduces a failed request. The screen must toast the exception
        // message and dismiss its loading dialog, which is the latest dialog shown.
        new PriceResponseCallback(prices).onFailure(null, new IOException("连接超时"));
        idle(0);
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The price chooser is checked the same way with a different message, so the toast
        // asserted afterwards is its own.
        PriceSelectActivity_ select = start(PriceSelectActivity_.class);
        new PriceSelectResponseCallback(select).onFailure(null, new IOException("读取超时"));
        idle(0);
        assertEquals("读取超时", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fieldMapMarksFieldsAndItsPopupEnrolsTheTappedField() throws Exception {
        allowLocation();
        // Permission is granted before the screen starts, so the location update simulated
        // afterwards reaches it.
        final FieldActivity_ screen = start(FieldActivity_.class);
        fix("成都", 30.54, 104.06);
        // The map gets three children once the fields arrive. Tapping child 1 opens the popup for
        // field 2, as the asserts below show.
        waitFor(() -> screen.mapView.getChildCount() == 3);
        screen.mapView.getChildAt(1).performClick();
        View popup = screen.popupWindow.getContentView();
        assertEquals("武侯训练场", ((TextView) popup.findViewById(R.id.name_text)).getText().toString());
        popup.findViewById(R.id.enroll_now).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((FieldModel) next.getSerializableExtra("fieldModel")).fieldId);
        assertEquals(R.string.main_fragment_cd, next.getIntExtra("from", 0));
    }

    /** The field list as the home tab opens it, once its three fields have come. */
    static FieldSelectActivity_ fieldList() throws InterruptedException {
        // With field_list as from, the list shows its filter and enrols the chosen field instead
        // of returning a result.
        FieldSelectActivity_ screen = start(FieldSelectActivity_.class, intent(FieldSelectActivity_.class).putExtra("from", R.string.field_list));
        waitFor(() -> screen.adapter.getCount() == 3);
        return screen;
    }

    @Test
    public void fieldListChoosesAFieldAndEnrolsIt() throws Exception {
        FieldSelectActivity_ screen = fieldList();
        // With nothing chosen, the enrol hint starts no screen. After the third row's checkbox is
        // tapped, it enrols field 3.
        screen.findViewById(R.id.new_hint).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.adapter.getView(2, null, screen.listView.getRefreshableView()).findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.new_hint).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((FieldModel) next.getSerializableExtra("fieldModel")).fieldId);
        assertEquals(R.string.main_fragment_cd, next.getIntExtra("from", 0));
    }

    /** Scrolls the list to its end and drags it upward there, as a finger does. */
    static void pullUp(PullToRefreshListView list) {
        // Ten scrolls of one list height each bring the last row into view. Idling after each
        // scroll lets it settle.
        for (int i = 0; i < 10; i++) {
            list.getRefreshableView().scrollListBy(list.getHeight());
            idle(10);
        }
        // A press near the bottom edge, a 200-pixel move upward and a release make up the finger
        // drag that the pull-to-refresh list reacts to at its end.
        int bottom = list.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, bottom - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, bottom - 200, 0));
    }

    @Test
    public void pullingUpAtTheEndAsksForTheNextPageAndSaysWhenThereIsNone() throws Exception {
        FieldSelectActivity_ screen = fieldList();
        // hasMore is forced on, so the first pull asks for page 2. The reply adds no rows and
        // clears hasMore.
        screen.hasMore = true;
        pullUp(screen.listView);
        assertEquals(2, screen.page);
        waitFor(() -> !screen.hasMore);
        assertEquals(3, screen.adapter.getCount());
        // No toast appears yet, because the first pull went to the server.
        assertNull(ShadowToast.getLatestToast());
        pullUp(screen.listView);
        // With hasMore off, a second pull only toasts and leaves page at 2.
        assertEquals(screen.getString(R.string.no_more_data_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.page);
    }

    @Test
    public void fieldListAreaFilterReloadsTheFirstPage() throws Exception {
        FieldSelectActivity_ screen = fieldList();
        assertEquals(View.VISIBLE, screen.filterLayout.getVisibility());
        // Area entries are found by their tag, the district name, inside the area popup's content.
        View area = screen.areaPopup.getContentView().findViewWithTag("武侯区");
        area.performClick();
        // Choosing an area reloads the list from page one with the filter applied, which leaves
        // one field.
        waitFor(() -> screen.adapter.getCount() == 1);
        assertEquals("武侯区", screen.areaView.getText().toString());
        assertEquals("武侯训练场", ((FieldModel) screen.adapter.getItem(0)).title);
    }

    @Test
    public void fieldListOpenedByTheFormReturnsTheChosenField() throws Exception {
        // Opened from the form with price 2, the list shows only two fields and hides the filter.
        // Tapping a row returns that field and finishes.
        final FieldSelectActivity_ screen = start(FieldSelectActivity_.class,
                intent(FieldSelectActivity_.class).putExtra("from", R.string.main_fragment_jg)
                        .putExtra("priceModel", price(2, 4200)));
        waitFor(() -> screen.adapter.getCount() == 2);
        assertEquals(View.GONE, screen.filterLayout.getVisibility());
        screen.adapter.getView(1, null, screen.listView.getRefreshableView()).findViewById(R.id.checkBox).performClick();
        // 1001 is the result code the form reads as a chosen field.
        assertEquals(1001, shadowOf(screen).getResultCode());
        assertEquals(3, ((FieldModel) shadowOf(screen).getResultIntent().getSerializableExtra("fieldModel")).fieldId);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fieldDetailShowsPricesAndPhotosAndEnrols() throws Exception {
        FieldModel field = field1();
        field.priceList = new ArrayList<>(Arrays.asList(price(1, 3600), price(2, 4200)));
        // field1's discount_amount of -200 appears in the label as 200 under its prefix.
        field.photosList = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        FieldDetailActivity_ screen = start(FieldDetailActivity_.class, intent(FieldDetailActivity_.class)
                .putExtra("fieldModel", field).putExtra("from", R.string.field_list));
        assertEquals(2, screen.priceContainer.getChildCount());
        assertEquals(View.VISIBLE, screen.enrollHint.getVisibility());
        assertEquals("直降\n200", screen.discountLabel.getText().toString());
        // Tapping the second photo opens the pager at position 1.
        screen.photosContainer.getChildAt(1).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImageViewPagerActivity_.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("position", -1));
        // detailText acts as the enrol control. Though the detail was opened with field_list, the
        // enrol intent reports the field entry point and carries only CLEAR_TOP.
        screen.detailText.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(R.string.main_fragment_cd, next.getIntExtra("from", 0));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void loggedOutEnrolGoesToLogin() throws Exception {
        // A latest-login id of -1 leaves no logged-in user, so enrolling opens the login screen,
        // which is named below by its class name string.
        AppPrefs.setLatestLoginId(app(), -1);
        FieldDetailActivity_ screen = start(FieldDetailActivity_.class, intent(FieldDetailActivity_.class)
                .putExtra("fieldModel", field1()).putExtra("from", R.string.main_fragment_cd));
        screen.detailText.performClick();
        assertEquals("com.student.xiaomuxc.ui.activity.LoginActivity_",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
