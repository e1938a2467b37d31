package com.student.xiaomuxc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.orm.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signSortsEncodesAndUpperCases() {
        List<KeyValuePair> params = new ArrayList<KeyValuePair>();
        params.add(new KeyValuePair("mobile", "13800000001"));
        params.add(new KeyValuePair("city", "北京"));
        String sign = ApiHelper.signParams(params, "k");
        assertEquals("city", params.get(0).getKey());
        String plain = "city=" + TextUtil.urlEncode("北京") + "&mobile=13800000001&key=k";
        assertEquals(DigestUtil.digest(plain.getBytes()).toUpperCase(), sign);
        assertEquals(32, sign.length());
    }

    @Test
    public void badJsonParsesToNull() {
        assertNull(ApiHelper.fromJson("{respCode:", RespBaseModel.class));
        assertEquals(3, ApiHelper.fromJson("{\"respCode\":3}", RespBaseModel.class).respCode);
    }

    @Test
    public void startClearKeepsLaunchFlagLoginAndCity() {
        AppPrefs.setFirstLaunch(context, false);
        AppPrefs.setLatestLoginId(context, 7);
        AppPrefs.setCity(context, "北京");
        AppPrefs.setLat(context, 39.9f);
        AppPrefs.clearAll(context);
        assertFalse(AppPrefs.isFirstLaunch(context));
        assertEquals(7, AppPrefs.getLatestLoginId(context));
        assertEquals("北京", AppPrefs.getCity(context));
        assertEquals(0f, AppPrefs.getLat(context), 0);
    }

    @Test
    public void savedUserIsTheCurrentUser() {
        assertNull(AppPrefs.getCurrentUser(context));
        UserModel user = new UserModel();
        user.id = 42;
        user.mobile = "13800000001";
        user.tid = 1;
        AppPrefs.getDatabase(context).save(user);
        AppPrefs.setLatestLoginId(context, 42);
        UserModel current = AppPrefs.getCurrentUser(context);
        assertEquals("13800000001", current.mobile);
        assertEquals(1, current.tid);
    }
}
