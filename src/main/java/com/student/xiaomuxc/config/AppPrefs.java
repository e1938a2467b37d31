/*
 * Keeps the app's small settings in one private SharedPreferences file and hands out a single
 * LiteOrm database per application context. Every accessor opens the file by the same name through
 * prefs, so a read or write from any Context reaches the same values. Each setter commits before
 * it returns. The saved login id links the two stores: getCurrentUser reads it from the
 * preferences and then looks up the matching user row in the database.
 */
package com.student.xiaomuxc.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.student.xiaomuxc.orm.UserModel;

import java.util.ArrayList;

/**
 * The app's stored settings and state, and its local database.
 */
public class AppPrefs {
    private static final String NAME = "app_prefs";
    /**
     * Cached database, built for the application context stored in databaseContext; getDatabase
     * swaps both only when the application context changes.
     */
    private static LiteOrm database;
    private static Context databaseContext;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Runs at every start: drops what is worked out again on each run (the last position, the
     * cached MAC address and channel); the first-launch flag, the login, the city, the question
     * bank version and the practice settings stay.
     */
    public static void clearAll(Context context) {
        // commit writes synchronously, so these keys are gone from disk before start-up goes on to
        // work them out again.
        prefs(context).edit().remove("lat").remove("lon").remove("mac").remove("channel").commit();
    }

    public static synchronized LiteOrm getDatabase(Context context) {
        // Compares the application context, not the passed one, so every activity or service of
        // one process shares a single LiteOrm; on the first call databaseContext is null, so the
        // database is built then. The synchronized modifier keeps two threads from building two
        // instances.
        if (databaseContext != context.getApplicationContext()) {
            databaseContext = context.getApplicationContext();
            database = new LiteOrm(databaseContext, "xiaomuxc.db");
        }
        return database;
    }

    /** The logged-in user as last saved, or null when nobody is logged in. */
    public static UserModel getCurrentUser(Context context) {
        long id = getLatestLoginId(context);
        // A -1 id returns null without opening the database at all.
        if (id == -1) {
            return null;
        }
        // Binds the id as a query parameter; if no row has that id, the empty list yields null, so
        // callers must handle null even while a login id is saved.
        ArrayList<UserModel> users = getDatabase(context)
                .query(new QueryBuilder<UserModel>(UserModel.class).where("id = ?", new Object[]{id}));
        return users.isEmpty() ? null : users.get(0);
    }

    /** -1 when nobody is logged in. */
    public static long getLatestLoginId(Context context) {
        return prefs(context).getLong("login_id", -1);
    }

    public static void setLatestLoginId(Context context, long id) {
        prefs(context).edit().putLong("login_id", id).commit();
    }

    public static boolean isFirstLaunch(Context context) {
        // Reads true until setFirstLaunch(false) has been written once.
        return prefs(context).getBoolean("first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        prefs(context).edit().putBoolean("first_launch", firstLaunch).commit();
    }

    public static String getCity(Context context) {
        return prefs(context).getString("city", "");
    }

    public static void setCity(Context context, String city) {
        prefs(context).edit().putString("city", city).commit();
    }

    public static float getLat(Context context) {
        // Returns 0 when nothing is stored, which is the case after clearAll at each start until
        // setLat runs; getLon behaves the same way.
        return prefs(context).getFloat("lat", 0);
    }

    public static void setLat(Context context, float lat) {
        prefs(context).edit().putFloat("lat", lat).commit();
    }

    public static float getLon(Context context) {
        return prefs(context).getFloat("lon", 0);
    }

    public static void setLon(Context context, float lon) {
        prefs(context).edit().putFloat("lon", lon).commit();
    }

    public static String getMac(Context context) {
        return prefs(context).getString("mac", "");
    }

    public static void setMac(Context context, String mac) {
        prefs(context).edit().putString("mac", mac).commit();
    }

    public static String getChannel(Context context) {
        return prefs(context).getString("channel", "");
    }

    public static void setChannel(Context context, String channel) {
        prefs(context).edit().putString("channel", channel).commit();
    }

    public static String getExerciseVersion(Context context) {
        // Defaults to the string "0" when no question bank version has been saved yet.
        return prefs(context).getString("exercise_version", "0");
    }

    public static void setExerciseVersion(Context context, String version) {
        prefs(context).edit().putString("exercise_version", version).commit();
    }

    public static boolean isAutoNext(Context context) {
        // Unset defaults differ: auto_next and play_audio read true, show_explain reads false.
        return prefs(context).getBoolean("auto_next", true);
    }

    public static void setAutoNext(Context context, boolean autoNext) {
        prefs(context).edit().putBoolean("auto_next", autoNext).commit();
    }

    public static boolean isShowExplain(Context context) {
        return prefs(context).getBoolean("show_explain", false);
    }

    public static void setShowExplain(Context context, boolean showExplain) {
        prefs(context).edit().putBoolean("show_explain", showExplain).commit();
    }

    public static boolean isPlayAudio(Context context) {
        return prefs(context).getBoolean("play_audio", true);
    }

    public static void setPlayAudio(Context context, boolean playAudio) {
        prefs(context).edit().putBoolean("play_audio", playAudio).commit();
    }
}
