package com.student.xiaomuxc.ui.activity.appointment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.orm.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the lesson tests: the server's enrolled student, waiting on replies, reading the server. */
final class Lessons {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in student 1 of the server's seed (trainer 1) as the app stores a login; tid as given. */
    static void login(int tid) {
        UserModel user = new UserModel();
        user.id = 1;
        user.mobile = "13800000001";
        user.tid = tid;
        AppPrefs.getDatabase(app()).save(user);
        AppPrefs.setLatestLoginId(app(), 1);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(app(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the screen it opened (null if none). */
    static Intent click(Activity activity, View view) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** GETs a server path and returns its JSON answer. */
    static JsonObject get(String path) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.BASE_URL + path).build())
                .execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Books a period of trainer 1 for student 1 straight on the server, days from today. */
    static void book(int days, int periodId) throws Exception {
        String date = java.time.LocalDate.now().plusDays(days).toString();
        RequestBody form = new FormEncodingBuilder().add("sid", "1").add("tid", "1")
                .add("body", "[{\"date\":\"" + date + "\",\"period_id\":" + periodId + "}]").build();
        new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.postAppointmentByStudentUrl).post(form).build()).execute();
    }

    /** trainerPeriodId of the first appointment of student 1 with this status (0 upcoming, 1 done). */
    static int appointment(int status) throws Exception {
        for (int page = 1; ; page++) {
            JsonArray list = get("appointment/list?sid=1&page=" + page).getAsJsonArray("appointmentList");
            if (list.size() == 0) {
                throw new AssertionError("no appointment with status " + status);
            }
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("status").getAsInt() == status) {
                    return e.getAsJsonObject().get("trainerPeriodId").getAsInt();
                }
            }
        }
    }
}
