package com.student.xiaomuxc.ui.activity.enroll;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Shared steps of the enrolment tests: a logged-in student of the seed data, waiting, models. */
final class EnrollTestSupport {
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A student of this area's own (so orders and coupons of others' tests stay apart), logged in on the
     * server by SMS code and saved as the app saves a login; city as the home tab stores it. */
    static void login() throws Exception {
        get("user/sendCode?mobile=13900000077");
        String reply = get("user/login?mobile=13900000077&code=" + StubServer.lastSmsCode("13900000077"));
        UserModel user = new UserModel();
        user.id = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("userInfo").get("id").getAsLong();
        user.realname = "周明";
        user.id_card = "510104199001011230";
        user.mobile = "13800000001";
        AppPrefs.getDatabase(context()).save(user);
        AppPrefs.setLatestLoginId(context(), user.id);
        AppPrefs.setCity(context(), "成都");
    }

    /** Runs the main looper until the condition holds (network replies arrive on OkHttp's threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static Intent intent(Class<?> screen) {
        return new Intent(context(), screen);
    }

    /** Field 1 of the seed (both prices, 200 off, online pay). */
    static FieldModel field1() {
        FieldModel field = new FieldModel();
        field.fieldId = 1;
        field.title = "高新训练场";
        field.price_id = "1,2";
        field.discount_amount = -200;
        field.is_onlinepay = 1;
        return field;
    }

    static PriceModel price(int id, int price) {
        PriceModel model = new PriceModel();
        model.id = id;
        model.price = price;
        return model;
    }

    /** What the server now holds, read as the app's own requests would read it. */
    static String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.BASE_URL + path).build())
                .execute().body().string();
    }
}
