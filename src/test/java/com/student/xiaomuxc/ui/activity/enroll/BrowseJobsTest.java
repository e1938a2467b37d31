package com.student.xiaomuxc.ui.activity.enroll;

import static com.student.xiaomuxc.ui.activity.enroll.EnrollTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.server.StubServer;
import com.student.xiaomuxc.ui.activity.ShowImageViewPagerActivity_;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.student.xiaomuxc.ui.fragment.Tabs;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Issue 10: prices, field map, field list, field detail, each opened as the home tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Before
    public void student() throws Exception {
        login();
    }

    @Test
    public void priceOverviewShowsTwoPricesAndEnrollsTheShownOne() throws Exception {
        final PriceActivity_ screen = Robolectric.buildActivity(PriceActivity_.class, intent(PriceActivity_.class)).setup().get();
        waitFor(() -> screen.adapter.getCount() == 2);
        assertEquals("3600元", screen.priceOne.getText().toString());
        screen.optionTwo.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        screen.findViewById(R.id.tv_enroll).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(R.string.main_fragment_jg, next.getIntExtra("from", 0));
        assertEquals(2, ((PriceModel) next.getSerializableExtra("priceModel")).id);
    }

    @Test
    @Config(shadows = Tabs.CityGeocoder.class)
    public void fieldMapMarksFieldsAndItsPopupEnrolsTheTappedField() throws Exception {
        Tabs.CityGeocoder.city = "成都";
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final FieldActivity_ screen = Robolectric.buildActivity(FieldActivity_.class, intent(FieldActivity_.class)).setup().get();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.54);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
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

    @Test
    public void fieldListChoosesAFieldAndEnrolsIt() throws Exception {
        final FieldSelectActivity_ screen = Robolectric.buildActivity(FieldSelectActivity_.class,
                intent(FieldSelectActivity_.class).putExtra("from", R.string.field_list)).setup().get();
        waitFor(() -> screen.adapter.getCount() == 3);
        screen.findViewById(R.id.new_hint).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.adapter.getView(2, null, screen.listView.getRefreshableView()).findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.new_hint).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(3, ((FieldModel) next.getSerializableExtra("fieldModel")).fieldId);
        assertEquals(R.string.main_fragment_cd, next.getIntExtra("from", 0));
    }

    @Test
    public void fieldListAreaFilterReloadsTheFirstPage() throws Exception {
        final FieldSelectActivity_ screen = Robolectric.buildActivity(FieldSelectActivity_.class,
                intent(FieldSelectActivity_.class).putExtra("from", R.string.field_list)).setup().get();
        waitFor(() -> screen.adapter.getCount() == 3);
        assertEquals(View.VISIBLE, screen.filterLayout.getVisibility());
        View area = screen.areaPopup.getContentView().findViewWithTag("武侯区");
        area.performClick();
        waitFor(() -> screen.adapter.getCount() == 1);
        assertEquals("武侯区", screen.areaView.getText().toString());
        assertEquals("武侯训练场", ((FieldModel) screen.adapter.getItem(0)).title);
    }

    @Test
    public void fieldListOpenedByTheFormReturnsTheChosenField() throws Exception {
        final FieldSelectActivity_ screen = Robolectric.buildActivity(FieldSelectActivity_.class,
                intent(FieldSelectActivity_.class).putExtra("from", R.string.main_fragment_jg)
                        .putExtra("priceModel", price(2, 4200))).setup().get();
        waitFor(() -> screen.adapter.getCount() == 2);
        assertEquals(View.GONE, screen.filterLayout.getVisibility());
        screen.adapter.getView(1, null, screen.listView.getRefreshableView()).findViewById(R.id.checkBox).performClick();
        assertEquals(1001, shadowOf(screen).getResultCode());
        assertEquals(3, ((FieldModel) shadowOf(screen).getResultIntent().getSerializableExtra("fieldModel")).fieldId);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fieldDetailShowsPricesAndPhotosAndEnrols() throws Exception {
        FieldModel field = field1();
        field.priceList = new ArrayList<>(Arrays.asList(price(1, 3600), price(2, 4200)));
        field.photosList = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        FieldDetailActivity_ screen = Robolectric.buildActivity(FieldDetailActivity_.class, intent(FieldDetailActivity_.class)
                .putExtra("fieldModel", field).putExtra("from", R.string.field_list)).setup().get();
        assertEquals(2, screen.priceContainer.getChildCount());
        assertEquals(View.VISIBLE, screen.enrollHint.getVisibility());
        assertEquals("直降\n200", screen.discountLabel.getText().toString());
        screen.photosContainer.getChildAt(1).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImageViewPagerActivity_.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("position", -1));
        screen.detailText.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrollActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(R.string.main_fragment_cd, next.getIntExtra("from", 0));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void loggedOutEnrolGoesToLogin() throws Exception {
        AppPrefs.setLatestLoginId(context(), -1);
        FieldDetailActivity_ screen = Robolectric.buildActivity(FieldDetailActivity_.class, intent(FieldDetailActivity_.class)
                .putExtra("fieldModel", field1()).putExtra("from", R.string.main_fragment_cd)).setup().get();
        screen.detailText.performClick();
        assertEquals("com.student.xiaomuxc.ui.activity.LoginActivity_",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
