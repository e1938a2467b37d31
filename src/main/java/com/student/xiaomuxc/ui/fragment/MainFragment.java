/*
 * Drives the home tab. It shows the current city, two ad carousels and a minimum price, and opens
 * the enroll, price, field, exercise and appointment screens. init starts AMap network location,
 * and each location callback saves the city and coordinates to AppPrefs and then calls requestAds,
 * which reads them back to build a signed ad query. setupViews runs once the views are bound: it
 * attaches the adapters and calls loadCities, whose response builds the city popup grid. cityName,
 * priceModel, fieldModel and cityPopup are shared between the response handlers and the click
 * handlers.
 */
package com.student.xiaomuxc.ui.fragment;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.CityRespModel;
import com.student.xiaomuxc.http.resp.MianAdRespModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.appointment.AppointmentActivity_;
import com.student.xiaomuxc.ui.activity.enroll.EnrollActivity_;
import com.student.xiaomuxc.ui.activity.enroll.FieldActivity_;
import com.student.xiaomuxc.ui.activity.enroll.PriceActivity_;
import com.student.xiaomuxc.ui.activity.exercise.ExerciseActivity_;
import com.student.xiaomuxc.ui.adapter.SmallAdAdapter;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainFragment extends BaseFragment implements AMapLocationListener
{
    static final String TAG = MainFragment.class.getSimpleName();

    TextView cityText;

    ImageView arrowImage;

    ViewPager topAdPager;
    CirclePageIndicator topIndicator;
    SmallAdAdapter topAdapter;

    ViewPager bottomAdPager;
    CirclePageIndicator bottomIndicator;
    SmallAdAdapter bottomAdapter;

    TextView priceText;


    /**
     * Holds the last confirm dialog shown by openAppointment and is replaced on each such call.
     */
    Dialog dialog;
    /**
     * Starts from the saved city in setupViews and is then replaced by the located city.
     * showCityList and highlightSelectedCity call cityName.equals, so it must be non-null by the
     * time they run.
     */
    String cityName;
    int topAdPage;
    int bottomAdPage;
    /**
     * Set from the latest ad response whose ad1List is non-null, even when that response carries
     * null, and passed on to the enroll screen by openEnroll.
     */
    private PriceModel priceModel;

    private FieldModel fieldModel;
    /**
     * Stays null until the first successful city list response, and a new popup replaces it each
     * time showCityList runs.
     */
    PopupWindow cityPopup;


    /**
     * Non-null only between startLocation and stopLocation.
     */
    private LocationManagerProxy locationManager;

    // 消息 10000：上方广告轮播；100002：下方广告轮播
    Handler adHandler = new BannerAutoScrollHandler(this);

    /**
     * Sets activity first because startLocation and every AppPrefs call in this class use it.
     */
    void init()
    {
        activity = getActivity();
        startLocation();
    }

    /**
     * Requires the view fields and both adapters to be assigned already. Reading the saved city
     * first lets the title show the last known city before a location fix arrives. A carousel's
     * indicator and its first rotation message (5000 ms delay) appear only when its adapter holds
     * more than one page. With 0 or 1 page the indicator is INVISIBLE, so it keeps its layout
     * space.
     */
    void setupViews()
    {
        LogUtil.logInfo(TAG, "afterView");

        cityName = AppPrefs.getCity(activity);
        cityText.setText(cityName);

        topAdPager.setAdapter(topAdapter);
        topIndicator.setViewPager(topAdPager);
        if (topAdapter.getCount() > 1)
        {
            adHandler.sendEmptyMessageDelayed(10000, 5000L);
            topIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            topIndicator.setVisibility(View.INVISIBLE);
        }

        bottomAdPager.setAdapter(bottomAdapter);
        bottomIndicator.setViewPager(bottomAdPager);
        if (bottomAdapter.getCount() > 1)
        {
            adHandler.sendEmptyMessageDelayed(100002, 5000L);
            bottomIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            bottomIndicator.setVisibility(View.INVISIBLE);
        }

        loadCities();
    }

    /**
     * Removing both pending rotation messages stops the carousels while the fragment is stopped;
     * setupViews or a later ad response posts them again.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        LogUtil.logInfo(TAG, "onStop");

        adHandler.removeMessages(10000);
        adHandler.removeMessages(100002);
    }

    //请求广告
    void requestAds()
    {
        // These are the values onLocationChanged saved last, so a failed fix still queries with
        // the previous city and coordinates.
        float lon = AppPrefs.getLon(activity);
        float lat = AppPrefs.getLat(activity);
        String city = AppPrefs.getCity(activity);
        String nonce_str = TextUtil.randomNonce();

        // The signature covers these four pairs, and the URL carries the same values through the
        // same float-to-string conversion. For example, lat 30.5f becomes "30.5" in both places.
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("city", city));
        params.add(new KeyValuePair("lat", lat + ""));
        params.add(new KeyValuePair("lng", lon + ""));
        params.add(new KeyValuePair("nonce_str", nonce_str));

        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);

        String url = ApiConfig.adAndMinPriceUrl + "?city=" + city + "&lng=" + lon + "&lat=" + lat + "&nonce_str=" + nonce_str + "&sign=" + sign;

        LogUtil.logInfo(TAG, url);

        // Passing false and null shows no loading dialog for this request.
        sendRequest(new com.squareup.okhttp.Request.Builder().url(url).build(), new MainFragmentHttpCallback(this), false, null);

    }

    void onAdResponse(String result)
    {
        LogUtil.logInfo(TAG, " response:" + result);


        MianAdRespModel respModel = ApiHelper.fromJson(result, MianAdRespModel.class);

        if (respModel == null)
        {
            Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
        }
        else
        {
            LogUtil.logInfo(TAG, " adNum:" + respModel.ad1Num);
            // The top list gates the whole update; the bottom list and minPrice are each checked
            // for null before use.
            if (respModel.ad1List != null)
            {
                // Removing the pending message before reposting keeps at most one rotation message
                // of each kind queued when responses repeat.
                adHandler.removeMessages(10000);
                topAdapter.setData(respModel.ad1List);
                if (respModel.ad1List.size() > 1)
                {
                    adHandler.sendEmptyMessageDelayed(10000, 5000L);
                    topIndicator.setVisibility(View.VISIBLE);
                }
                else
                {
                    topIndicator.setVisibility(View.INVISIBLE);
                }

                if (respModel.ad2List != null)
                {
                    adHandler.removeMessages(100002);
                    bottomAdapter.setData(respModel.ad2List);
                    if (respModel.ad2List.size() > 1)
                    {
                        adHandler.sendEmptyMessageDelayed(100002, 5000L);
                        bottomIndicator.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        bottomIndicator.setVisibility(View.INVISIBLE);
                    }
                }
                // Both models are overwritten even with null, so openEnroll always passes what the
                // latest such response held.
                priceModel = respModel.minPrice;
                this.fieldModel = respModel.carfield;
                if (respModel.minPrice != null)
                {
                    priceText.setText(respModel.minPrice.price + getString(R.string.main_price_suffix));
                }
            }
        }
    }


    /**
     * Closes any loading dialog first; an empty or null message only closes it.
     */
    @Override
    public void showMessage(String msg)
    {

        dismissLoading();
        if (!TextUtils.isEmpty(msg))
        {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }

    }


    void showCityPopup()
    {
        // cityPopup is created only once a city list response arrives; before that a tap does
        // nothing.
        if (cityPopup == null)
        {
            return;
        }
        // Anchored below the city title, with the arrow icon switched to the up image as the popup
        // opens.
        cityPopup.showAsDropDown(cityText);
        arrowImage.setImageResource(R.mipmap.title_bar_up_arrow);
    }

    void openPrice()
    {
        openActivity(PriceActivity_.class);
    }

    void openField()
    {
        openActivity(FieldActivity_.class);
    }

    /**
     * A latest login id of -1 means no recorded login and leads to the login screen. Otherwise the
     * enroll screen gets a "from" string resource id plus the models from the last ad response,
     * which are null if none has arrived yet.
     */
    void openEnroll()
    {
        if (AppPrefs.getLatestLoginId(activity) == -1)
        {
            openActivity(LoginActivity_.class);
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putInt("from", R.string.main_fragment_yjbm);
            bundle.putSerializable("priceModel", priceModel);
            bundle.putSerializable("fieldModel", fieldModel);
            openActivity(EnrollActivity_.class, bundle);
        }
    }

    void openExercise()
    {
        openActivity(ExerciseActivity_.class);
    }

    /**
     * Needs a stored user. With tid 0 it shows the enroll-first dialog. With a non-zero tid,
     * forbidden 0 opens appointments, forbidden 1 shows the banned dialog, and any other forbidden
     * value does nothing.
     */
    void openAppointment()
    {

        UserModel user = AppPrefs.getCurrentUser(activity);

        if (user == null)
        {
            openActivity(LoginActivity_.class);
        }
        else
        {
            if (user.tid != 0)
            {
                if (user.forbidden == 0)
                {
                    openActivity(AppointmentActivity_.class);
                }
                else
                    if (user.forbidden == 1)
                    {
                        dialog = DialogHelper.showConfirmDialog(activity, "提示", "您有违规操作，被禁止使用预约功能！", getString(R.string.dialog_cancel), new MainFragmentDismissListener(this), true, true);
                    }
            }
            else
            {
                dialog = DialogHelper.showConfirmDialog(activity, "提示", "未找到您的信息，请先报名完善信息，如您已报名，请联系青禾客服", getString(R.string.dialog_cancel), new MainFragmentDialogDismissListener(this), true, true);
            }
        }

    }

    /**
     * Signs only the nonce, and shows no loading dialog.
     */
    void loadCities()
    {
        String nonce_str = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<KeyValuePair>();
        params.add(new KeyValuePair("nonce_str", nonce_str));

        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        String url = ApiConfig.cityUrl + "?nonce_str=" + nonce_str + "&sign=" + sign;


        LogUtil.logInfo(TAG, "url = " + url);
        sendRequest(new com.squareup.okhttp.Request.Builder().url(url).build(), new MainFragmentDataCallback(this), false, null);
    }

    /**
     * With respCode 0 but a null list no popup is built, so showCityPopup stays a no-op; a
     * non-zero code shows the server's respInfo.
     */
    void onCitiesResponse(String result)
    {
        LogUtil.logInfo(TAG, " response:" + result);

        CityRespModel respModel = ApiHelper.fromJson(result, CityRespModel.class);

        if (respModel == null)
        {
            Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (respModel.respCode == 0)
            {
                if (respModel.cityList != null)
                {
                    showCityList(respModel.cityList);
                }
            }
            else
            {
                Toast.makeText(activity, respModel.respInfo, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds a new full-screen, focusable popup on every call, with three city cells per row
     * inside layout_parent.
     */
    void showCityList(ArrayList<String> cities)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.pop_choice, null);
        cityPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.layout_cancel);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.layout_parent);

        // 补齐为3的倍数，补位项在下面隐藏
        int extra = 0;
        // Pads the passed list in place. For example, 7 cities give 7 % 3 = 1, so extra is 2 and
        // the list grows to 9. Rows then start at i = 0, 3 and 6, and cells 7 and 8 are hidden
        // below. An empty list gets no padding and no rows.
        if (cities.size() % 3 != 0)
        {
            extra = 3 - cities.size() % 3;
            if (extra != 0)
            {
                for (int i = 0; i < extra; i++)
                {
                    cities.add("补位");
                }
            }
        }

        LinearLayout layout = null;

        for (int i = 0; i < cities.size(); i++)
        {
            // A row starts at every index divisible by three, and index 0 is the first, so layout
            // is already set when the first cell is added.
            if ((i % 3) == 0)
            {
                layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                layout.setPadding(20, 10, 20, 10);

                parent.addView(layout);
            }

            TextView city_tv = new TextView(activity);
            city_tv.setTag(cities.get(i));
            city_tv.setPadding(0, 20, 0, 20);
            city_tv.setBackgroundResource(R.color.full_selector);
            city_tv.setTextColor(getResources().getColor(R.color.text_black));
            city_tv.setText(cities.get(i));
            city_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            city_tv.setGravity(Gravity.CENTER);
            // A zero width with weight 1 splits each row into three equal cells. The hidden
            // fillers keep the last row's real cells at that same width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            lp.weight = 1;
            city_tv.setLayoutParams(lp);

            city_tv.setOnClickListener(new MainFragmentChoiceClickListener(this));

            if (cityName.equals(cities.get(i)))
            {
                city_tv.setBackgroundResource(R.drawable.full_bg);
                city_tv.setTextColor(getResources().getColor(R.color.txt_red));
            }

            if (layout != null)
            {
                layout.addView(city_tv);
            }

            // True only for the last extra indices; with extra 0 it never holds, because
            // cities.size() - i is at least 1.
            if ((cities.size() - i) <= extra)
            {
                city_tv.setVisibility(View.INVISIBLE);
            }

        }

        cityPopup.setTouchable(true);
        cityPopup.setTouchInterceptor(new MainFragmentImageTouchListener(this));
        cancelLayout.setOnClickListener(new MainFragmentCancelListener(this));
        cityPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank_bg));
    }

    /**
     * Restyles every cell: the one whose text matches cityName gets full_bg and red text, and the
     * rest revert to the default style. It assumes each child of layout_parent is a row of
     * TextViews, as showCityList builds it, and it does nothing before the popup exists.
     */
    void highlightSelectedCity()
    {
        if (cityPopup == null)
        {
            return;
        }
        View v = cityPopup.getContentView();
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_parent);
        int rowCount = layout.getChildCount();
        for (int i = 0; i < rowCount; i++)
        {
            LinearLayout row = (LinearLayout) layout.getChildAt(i);
            int cellCount = row.getChildCount();
            for (int j = 0; j < cellCount; j++)
            {
                TextView cityButton = (TextView) row.getChildAt(j);
                if (cityName.equals(cityButton.getText()))
                {
                    cityButton.setBackgroundResource(R.drawable.full_bg);
                    cityButton.setTextColor(getResources().getColor(R.color.txt_red));

                }
                else
                {
                    cityButton.setBackgroundResource(R.color.full_selector);
                    cityButton.setTextColor(getResources().getColor(R.color.text_black));
                }
            }
        }
    }

    /**
     * Location stops here, and only init starts it again.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        stopLocation();
    }

    /**
     * Replaces any previous proxy reference with a fresh instance each time it runs.
     */
    private void startLocation()
    {
        locationManager = LocationManagerProxy.getInstance(activity);
        /**
         * 网络定位，距离间隔50米，不使用GPS
         */
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1, 50, this);
        locationManager.setGpsEnable(false);
    }

    /**
     * 销毁定位
     *
     */
    private void stopLocation()
    {
        if (locationManager != null)
        {
            locationManager.removeUpdates(this);
            locationManager.destory();
        }
        locationManager = null;
    }

    /**
     * Only a non-null location with error code 0 updates the city and coordinates. requestAds runs
     * after every callback, including null or failed ones, so ads still load from the saved
     * values.
     */
    @Override
    public void onLocationChanged(AMapLocation location)
    {
        if (location != null)
        {
            LogUtil.logInfo(TAG, "--------onLocationChanged-----getErrorCode--------" + location.getAMapException().getErrorCode());
        }
        if (location != null && location.getAMapException().getErrorCode() == 0)
        {
            String city = location.getCity();
            String province = location.getProvince();
            String district = location.getDistrict();
            float lat = (float) location.getLatitude();
            float lon = (float) location.getLongitude();

            LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + province + city + district);
            LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + lat);

            // Drops the city's last character, e.g. a three-character city name becomes its first
            // two characters; an empty city keeps the current name.
            cityName = TextUtils.isEmpty(city) ? cityName : city.substring(0, city.length() - 1);
            // Saved before requestAds runs, because that method reads the city and coordinates
            // back from AppPrefs.
            AppPrefs.setCity(activity, cityName);
            AppPrefs.setLat(activity, lat);
            AppPrefs.setLon(activity, lon);

            cityText.setText(cityName);

            // Moves the popup's highlight to the newly located city.
            highlightSelectedCity();
        }
        requestAds();
    }

    /**
     * The remaining listener callbacks only log.
     */
    @Override
    public void onLocationChanged(Location location)
    {
        LogUtil.logDebug(TAG, "--------onLocationChanged-------------");
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle)
    {
        LogUtil.logDebug(TAG, "--------onStatusChanged-------------");
    }

    @Override
    public void onProviderEnabled(String s)
    {
        LogUtil.logDebug(TAG, "--------onProviderEnabled-------------");
    }

    @Override
    public void onProviderDisabled(String s)
    {
        LogUtil.logDebug(TAG, "--------onProviderDisabled-------------");
    }
}
