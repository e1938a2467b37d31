package com.student.xiaomuxc.ui.activity.exercise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.FileUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The question bank as the practice hub installs it, and the steps the exercise tests share. */
final class Bank {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fetches the server's bank zip and unpacks it where the download leaves it, at the server's version. */
    static void install() throws Exception {
        String base = ApiConfig.BASE_URL.endsWith("/") ? ApiConfig.BASE_URL : ApiConfig.BASE_URL + "/";
        byte[] zip = new OkHttpClient().newCall(new Request.Builder().url(base + "exercise/bank.zip").build())
                .execute().body().bytes();
        File file = new File(app().getCacheDir(), "bank.zip");
        FileOutputStream out = new FileOutputStream(file);
        out.write(zip);
        out.close();
        FileUtil.unzip(file, FileUtil.getExternalDir(app()));
        AppPrefs.setExerciseVersion(app(), "2");
    }

    /** Runs SQL on the installed bank (to set flags) or reads one number from it. */
    static void sql(String sql) {
        SQLiteDatabase db = ExerciseDbHelper.open(app());
        db.execSQL(sql);
        db.close();
    }

    static int count(String where) {
        SQLiteDatabase db = ExerciseDbHelper.open(app());
        Cursor cursor = db.rawQuery("select count(*) from pro_exam where " + where, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        db.close();
        return n;
    }

    /** Student 1 of the server's seed, saved as the app saves a login. */
    static void login() {
        UserModel user = new UserModel();
        user.id = 1;
        user.username = "周学员";
        user.mobile = "13800000001";
        AppPrefs.getDatabase(app()).save(user);
        AppPrefs.setLatestLoginId(app(), 1);
    }

    static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Bundle extras(Object... kv) {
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

    /** Clicks the view and returns the screen it opened (null if none). */
    static Intent click(Activity activity, View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        view.performClick();
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("timed out");
    }
}
