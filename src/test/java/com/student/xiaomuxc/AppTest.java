package com.student.xiaomuxc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.server.StubServer;
import com.student.xiaomuxc.ui.activity.MainActivity_;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.FileUtil;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** What every test shares: the server stand-in, the city geocoder, starting screens and waiting on their
 * replies, logins, what the server holds, and the steps that tests of one area share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.CityGeocoder.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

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

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(app(), screen);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads), for 10 s at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 0);
    }

    /** As waitFor(done), then lets the main looper run on for the given time. */
    protected static void waitFor(BooleanSupplier done, long idleAfterMillis) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(25);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
        idle(idleAfterMillis);
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, intent(screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = intent(screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(screen, intent);
    }

    /** A request that fails on the network, as OkHttp reports it to the screen's callback (named, as it is package-private). */
    @SuppressWarnings("unchecked")
    protected static void failRequest(String callback, Class<?> screenType, Object screen) throws Exception {
        ReflectionHelpers.callConstructor((Class<com.squareup.okhttp.Callback>) Class.forName(callback),
                ReflectionHelpers.ClassParameter.from(screenType, screen)).onFailure(null, new java.io.IOException("连接超时"));
        idle(0);
    }

    /** The main screen as the launcher starts it, with location allowed. */
    protected static MainActivity_ startMain() {
        allowLocation();
        return start(MainActivity_.class);
    }

    protected static void allowLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Hands the location service a network fix there, in the given city (as the Geocoder names it). */
    protected static void fix(String city, double latitude, double longitude) {
        CityGeocoder.city = city;
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** An installed app of that package, as the package manager reports it. */
    protected static android.content.pm.PackageInfo newPackage(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** Clicks the view and returns the screen it opened (null if none). */
    protected static Intent click(Activity activity, View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        view.performClick();
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the screen the intent opens, its action if it names none, or null. */
    protected static String target(Intent intent) {
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Saves the user as the app saves a login and makes it the logged-in one. */
    protected static UserModel login(UserModel user) {
        AppPrefs.getDatabase(app()).save(user);
        AppPrefs.setLatestLoginId(app(), user.id);
        return user;
    }

    /** Student 1 of the server's seed (enrolled, trainer 1), with the trainer id as given. */
    protected static UserModel student1(int tid) {
        UserModel user = new UserModel();
        user.id = 1;
        user.mobile = "13800000001";
        user.username = "周学员";
        user.tid = tid;
        return user;
    }

    /** A user the server does not know, so the me tab leaves it as stored. */
    protected static UserModel unknownUser(int tid, int forbidden) {
        UserModel user = new UserModel();
        user.id = 99;
        user.mobile = "13800000099";
        user.tid = tid;
        user.forbidden = forbidden;
        return user;
    }

    /** A student of the enrolment tests' own (so orders and coupons of others' tests stay apart), logged in on the
     * server by SMS code and saved as the app saves a login; city as the home tab stores it. */
    protected static void loginEnrolStudent() throws Exception {
        get("user/sendCode?mobile=13900000077");
        String reply = get("user/login?mobile=13900000077&code=" + StubServer.lastSmsCode("13900000077"));
        UserModel user = new UserModel();
        user.id = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("userInfo").get("id").getAsLong();
        user.realname = "周明";
        user.id_card = "510104199001011230";
        user.mobile = "13800000001";
        login(user);
        AppPrefs.setCity(app(), "成都");
    }

    /** What the server now holds, read as the app's own requests would read it. */
    protected static String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.BASE_URL + path).build())
                .execute().body().string();
    }

    protected static JsonObject getJson(String path) throws Exception {
        return JsonParser.parseString(get(path)).getAsJsonObject();
    }

    /** Field 1 of the seed (both prices, 200 off, online pay). */
    protected static FieldModel field1() {
        FieldModel field = new FieldModel();
        field.fieldId = 1;
        field.title = "高新训练场";
        field.price_id = "1,2";
        field.discount_amount = -200;
        field.is_onlinepay = 1;
        return field;
    }

    protected static PriceModel price(int id, int price) {
        PriceModel model = new PriceModel();
        model.id = id;
        model.price = price;
        return model;
    }

    /** Fetches the server's question bank zip and unpacks it where the download leaves it, at the server's version. */
    protected static void install() throws Exception {
        byte[] zip = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.BASE_URL + "exercise/bank.zip").build())
                .execute().body().bytes();
        File file = new File(app().getCacheDir(), "bank.zip");
        FileOutputStream out = new FileOutputStream(file);
        out.write(zip);
        out.close();
        FileUtil.unzip(file, FileUtil.getExternalDir(app()));
        AppPrefs.setExerciseVersion(app(), "2");
    }

    /** Runs SQL on the installed bank (to set flags) or reads one number from it. */
    protected static void sql(String sql) {
        SQLiteDatabase db = ExerciseDbHelper.open(app());
        db.execSQL(sql);
        db.close();
    }

    protected static int count(String where) {
        SQLiteDatabase db = ExerciseDbHelper.open(app());
        Cursor cursor = db.rawQuery("select count(*) from pro_exam where " + where, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        db.close();
        return n;
    }

    protected static Bundle extras(Object... kv) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) bundle.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) bundle.putBoolean((String) kv[i], (Boolean) v);
            else if (v instanceof Long) bundle.putLong((String) kv[i], (Long) v);
            else bundle.putString((String) kv[i], (String) v);
        }
        return bundle;
    }
}
