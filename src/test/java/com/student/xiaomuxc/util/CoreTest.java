/*
 * Unit checks of shared helpers: request signing, JSON parsing, the JSON form of linked region
 * models, what AppPrefs keeps across clearAll, and how it returns the current user. They run under
 * AppTest for its application context but start no screens.
 */
package com.student.xiaomuxc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.orm.AreaModel;
import com.student.xiaomuxc.orm.CityModel;
import com.student.xiaomuxc.orm.ProvicneModel;
import com.student.xiaomuxc.orm.UserModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CoreTest extends AppTest {
    @Test
    public void signSortsEncodesAndUpperCases() {
        List<KeyValuePair> params = new ArrayList<KeyValuePair>();
        params.add(new KeyValuePair("mobile", "13800000001"));
        params.add(new KeyValuePair("city", "北京"));
        // signParams sorts the list in place by key, so city moves ahead of mobile. It then joins
        // key=value pairs with URL-encoded values using &, appends &key= and the secret, digests
        // the result and upper-cases it.
        String sign = ApiHelper.signParams(params, "k");
        assertEquals("city", params.get(0).getKey());
        // For these two params the signed text is city, its encoded value, then mobile, then
        // key=k. The resulting signature is 32 characters long.
        String plain = "city=" + TextUtil.urlEncode("北京") + "&mobile=13800000001&key=k";
        assertEquals(DigestUtil.digest(plain.getBytes()).toUpperCase(), sign);
        assertEquals(32, sign.length());
    }

    @Test
    public void badJsonParsesToNull() {
        // Malformed JSON yields null instead of throwing, so callers must check for null.
        assertNull(ApiHelper.fromJson("{respCode:", RespBaseModel.class));
        assertEquals(3, ApiHelper.fromJson("{\"respCode\":3}", RespBaseModel.class).respCode);
    }

    @Test
    public void aCityLinkedBothWaysToItsAreasAndProvinceBecomesJson() {
        ProvicneModel province = new ProvicneModel();
        province.name = "四川";
        CityModel city = new CityModel();
        city.name = "成都";
        // The links run both ways, from city to province and back, and later from area to city and
        // back. toJson must therefore get past the cycle and still include every name.
        city.provicne = province;
        province.cityModels = new ArrayList<CityModel>(java.util.Collections.singletonList(city));
        AreaModel area = new AreaModel();
        area.name = "武侯区";
        area.city = city;
        city.areaModels = new ArrayList<AreaModel>(java.util.Collections.singletonList(area));
        String json = area.toJson();
        assertTrue(json, json.contains("武侯区") && json.contains("成都") && json.contains("四川"));
        assertTrue(province.toJson().contains("四川"));
    }

    @Test
    public void startClearKeepsLaunchFlagLoginAndCity() {
        AppPrefs.setFirstLaunch(app(), false);
        AppPrefs.setLatestLoginId(app(), 7);
        AppPrefs.setCity(app(), "北京");
        AppPrefs.setLat(app(), 39.9f);
        // clearAll keeps the first-launch flag, the latest login id and the city, but resets the
        // latitude to 0.
        AppPrefs.clearAll(app());
        assertFalse(AppPrefs.isFirstLaunch(app()));
        assertEquals(7, AppPrefs.getLatestLoginId(app()));
        assertEquals("北京", AppPrefs.getCity(app()));
        assertEquals(0f, AppPrefs.getLat(app()), 0);
    }

    @Test
    public void savedUserIsTheCurrentUser() {
        // With nothing saved there is no current user.
        assertNull(AppPrefs.getCurrentUser(app()));
        UserModel user = new UserModel();
        user.id = 42;
        user.mobile = "13800000001";
        user.tid = 1;
        AppPrefs.getDatabase(app()).save(user);
        // A user that is saved and then named by setLatestLoginId is what getCurrentUser returns.
        AppPrefs.setLatestLoginId(app(), 42);
        UserModel current = AppPrefs.getCurrentUser(app());
        assertEquals("13800000001", current.mobile);
        assertEquals(1, current.tid);
    }
}
