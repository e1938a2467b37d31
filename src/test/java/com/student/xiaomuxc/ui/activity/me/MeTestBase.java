package com.student.xiaomuxc.ui.activity.me;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.server.StubServer;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Server start, the seeded user 1 logged in, and a bounded wait for network answers. */
public abstract class MeTestBase {
    final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    UserModel login() {
        UserModel user = new UserModel();
        user.id = 1;
        user.mobile = "13800000001";
        user.username = "周学员";
        user.tid = 1;
        AppPrefs.getDatabase(context).save(user);
        AppPrefs.setLatestLoginId(context, 1);
        return user;
    }

    Intent intent(Class<?> cls) {
        return new Intent(context, cls);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
