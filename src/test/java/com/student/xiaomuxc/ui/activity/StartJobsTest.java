/*
 * Drives the app's entry flow under Robolectric through the shared AppTest helpers. The first test
 * carries one run across screens. Each activity is started from the intent its predecessor queued,
 * and the test checks both the target class and the first-launch flag stored in AppPrefs. The
 * other tests start the ad screen with the flag already cleared, open the guide on its own, and
 * work the main screen's tab indicator and its two-step back exit.
 */
package com.student.xiaomuxc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;

import org.junit.Before;
import org.junit.Test;

/** The launcher, the guide and the main tabs. */
public class StartJobsTest extends AppTest {
    /**
     * Runs before each test so every screen here starts with location access already allowed.
     */
    @Before
    public void grantLocation() {
        allowLocation();
    }

    /** The class name of the screen the activity started last, or null. */
    static String started(Activity activity) {
        // Peeking leaves the intent queued, so a later getNextStartedActivity in the same test can
        // still take it and start that screen.
        return target(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void firstLaunchGoesThroughTheGuideToMainAndTheNextLaunchStraightToMain() {
        StartActivity_ start = start(StartActivity_.class);
        // The launcher moves on only after a delay, so 4000 ms of scheduler time is advanced
        // before checking where it went.
        idle(4000);
        assertEquals(GuidActivity_.class.getName(), started(start));
        assertTrue(start.isFinishing());

        // Starting the guide from the launcher's own intent keeps whatever extras the launcher put
        // on it.
        GuidActivity_ guide = start(GuidActivity_.class, shadowOf(start).getNextStartedActivity());
        ViewPager pages = (ViewPager) guide.findViewById(R.id.guid_pager);
        // Jumps to the last page, index count minus one (3 for four pages), because that is where
        // the action view leads on.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idle(100);
        guide.findViewById(R.id.action_view).performClick();
        assertEquals(MainActivity_.class.getName(), started(guide));
        // Leaving the guide clears the first-launch flag, and this is what makes the second launch
        // below skip the guide.
        assertFalse(AppPrefs.isFirstLaunch(app()));

        MainActivity_ main = start(MainActivity_.class, shadowOf(guide).getNextStartedActivity());
        // The indicator's first child holds one view per tab, and four are expected.
        assertEquals(4, ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_indicator_00ef)).getChildAt(0)).getChildCount());

        StartActivity_ again = start(StartActivity_.class);
        // Same delay as the first launch, but with the flag now false the launcher goes straight
        // to the main screen.
        idle(4000);
        assertEquals(MainActivity_.class.getName(), started(again));
    }

    @Test
    public void theStartAdShowsWithSkipAndOpensItsPageWhoseBackLandsOnMain() throws Exception {
        // Clearing the flag first keeps the launcher off the guide path, so the ad screen stays in
        // view.
        AppPrefs.setFirstLaunch(app(), false);
        StartActivity_ start = start(StartActivity_.class);
        View skip = start.findViewById(R.id.skip_view);
        // The skip view turns visible only once the ad is up, so waiting on it keeps the click
        // below from landing too early.
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        start.findViewById(R.id.ad_image).performClick();
        // Using get rather than peek removes the intent, so started(web) below sees only the web
        // screen's own next start.
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(ApiConfig.BASE_URL + "page/adStart.html", page.getStringExtra("httpUrl"));
        assertTrue(start.isFinishing());

        ShowWebActivity_ web = start(ShowWebActivity_.class, page);
        // The launcher has already finished, so back from the ad page opens the main screen
        // instead of returning.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity_.class.getName(), started(web));
        assertTrue(web.isFinishing());

        // A fresh launcher instance checks the skip path separately from the ad-click path.
        StartActivity_ skipped = start(StartActivity_.class);
        View skip2 = skipped.findViewById(R.id.skip_view);
        waitFor(() -> skip2.getVisibility() == View.VISIBLE);
        skip2.performClick();
        assertEquals(MainActivity_.class.getName(), started(skipped));
    }

    @Test
    public void guideBackLeaves() {
        GuidActivity_ guide = start(GuidActivity_.class);
        guide.findViewById(R.id.navi_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainTabsSwitchThroughTheIndicatorAndBackLeaves() {
        MainActivity_ main = start(MainActivity_.class);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_indicator_00ef)).getChildAt(0);
        assertEquals("我的", ((TextView) tabs.getChildAt(3)).getText().toString());
        tabs.getChildAt(3).performClick();
        idle(100);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        main.findViewById(R.id.back_button).performClick();
        main.findViewById(R.id.action_button).performClick();
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
