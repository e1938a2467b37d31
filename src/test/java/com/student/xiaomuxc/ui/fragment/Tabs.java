package com.student.xiaomuxc.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.MainActivity_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Starts the main screen as the launcher does and waits on its tabs' requests. */
public final class Tabs {
    /** Android's Geocoder as the location service's city lookup sees it: the city of the last fix. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        public static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity_ start() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivity_.class).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Clicks the view and returns the screen it opened (null if none). */
    static Intent click(Activity activity, View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the location service a network fix in the given city (as the Geocoder names it). */
    static void fix(String city) {
        CityGeocoder.city = city;
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(29.57);
        location.setLongitude(106.53);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** A logged-in user the server does not know, so the me tab leaves it as stored. */
    static void login(int tid, int forbidden) {
        UserModel user = new UserModel();
        user.id = 99;
        user.mobile = "13800000099";
        user.tid = tid;
        user.forbidden = forbidden;
        AppPrefs.getDatabase(app()).save(user);
        AppPrefs.setLatestLoginId(app(), 99);
    }

    static String target(Intent intent) {
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }
}
