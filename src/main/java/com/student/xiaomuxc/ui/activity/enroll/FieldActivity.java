/*
 * Shows driving-school fields on an AMap map around the user's position and lets the user open
 * details for one of them. The map takes this activity as its location source: activate starts
 * AMap location updates, and each successful fix is forwarded to the map and triggers a signed
 * request for the field list. A successful response adds one marker per field with its FieldModel
 * attached, and tapping a marker opens a popup filled from that model whose buttons share one
 * listener. Map lifecycle calls are forwarded to the MapView, and location updates stop on pause
 * through deactivate.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.FieldRespModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;

public class FieldActivity
  extends BaseActivity
  implements AMapLocationListener, AMap.OnMarkerClickListener, LocationSource
{
  private static final String TAG = FieldActivity.class.getSimpleName();
  MapView mapView;
  ImageButton backButton;
  TextView titleView;
  LinearLayout anchorLayout;
  TextView actionText;
  /**
   * Non-null only between activate and deactivate; activate creates it once and deactivate
   * destroys it and clears the reference.
   */
  private LocationManagerProxy locationManager;
  /**
   * Supplied by the map in activate and cleared in deactivate, so fixes are not passed to the map
   * after a pause.
   */
  private com.amap.api.maps2d.LocationSource.OnLocationChangedListener locationListener;
  private AMap aMap;
  private int pageIndex = 1;
  /**
   * Holds the model of the popup shown last; it is assigned even when that model is null.
   */
  FieldModel selectedField;
  PopupWindow popupWindow;
  /**
   * One listener instance shared by all four popup buttons.
   */
  View.OnClickListener popupClickListener = new FieldActivityClickListener(this);
  
  void bindContext()
  {
    activityContext = this;
  }
  
  void initMap()
  {
    // mapView must already be bound; the subclass calls initMap at the end of onViewChanged, after
    // the lookup.
    mapView.onCreate(null);
    aMap = mapView.getMap();
    initLocationLayer();
  }
  
  void closeActivity()
  {
    finish();
  }
  
  void openFieldSelect()
  {
    Bundle localBundle = new Bundle();
    // The string resource id is passed as an int tag; FieldDetailActivity compares its own source
    // against the same field_list id.
    localBundle.putInt("from", R.string.field_list);
    openActivityWithExtras(FieldSelectActivity_.class, localBundle);
  }
  
  void showErrorToast()
  {
    Toast.makeText(activityContext, R.string.field_toast_select, 0).show();
  }
  
  void openCustomerService()
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("httpUrl", ApiConfig.liveChatUrl);
    localBundle.putString("title", "青禾客服");
    openActivityWithExtras(ShowWebActivity_.class, localBundle);
  }
  
  void showFieldPopup(FieldModel paramFieldModel)
  {
    selectedField = paramFieldModel;
    
    View localView = LayoutInflater.from(activityContext).inflate(2130968698, null, false);
    
    // A new popup is built on every call.
    popupWindow = new PopupWindow(localView, -1, -2, true);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setAnimationStyle(2131296579);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setSoftInputMode(16);
    int[] arrayOfInt = new int[2];
    anchorLayout.getLocationOnScreen(arrayOfInt);
    int i = arrayOfInt[0];
    int j = arrayOfInt[1] - anchorLayout.getHeight();
    
    // The popup is shown before its views are filled; the text and images set below land in the
    // same view tree that is already on screen.
    popupWindow.showAtLocation(anchorLayout, 53, 0, popupWindow.getHeight());
    
    TextView localTextView1 = (TextView)localView.findViewById(R.id.name_text);
    TextView localTextView2 = (TextView)localView.findViewById(2131558617);
    TextView localTextView3 = (TextView)localView.findViewById(2131558618);
    TextView localTextView4 = (TextView)localView.findViewById(2131558621);
    ImageView localImageView1 = (ImageView)localView.findViewById(2131558615);
    ImageView localImageView2 = (ImageView)localView.findViewById(R.id.discount_icon);
    TextView localTextView5 = (TextView)localView.findViewById(R.id.discount_text);
    TextView localTextView6 = (TextView)localView.findViewById(2131558616);
    LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(2131558805);
    TextView localTextView7 = (TextView)localView.findViewById(2131558620);
    // With a null model the layout keeps its own content, but the four buttons are still wired
    // below.
    if (paramFieldModel != null)
    {
      localTextView1.setText(paramFieldModel.title);
      // The range is shown with a KM suffix, so a range of 3 reads "3KM".
      localTextView2.setText(paramFieldModel.range + "KM");
      localTextView3.setText(paramFieldModel.address);
      localTextView4.setText(paramFieldModel.content);
      if (!TextUtils.isEmpty(paramFieldModel.photo_avatar)) {
        Glide.with(activityContext).load(paramFieldModel.photo_avatar).into(localImageView1);
      }
      if (paramFieldModel.is_onlinepay == 1) {
        localTextView7.setVisibility(0);
      } else {
        localTextView7.setVisibility(8);
      }
      // The sign of discount_amount picks one of three icon and label setups; only a negative
      // amount shows a number, with its sign removed.
      if (paramFieldModel.discount_amount > 0)
      {
        localImageView2.setVisibility(0);
        localImageView2.setImageResource(2130903133);
        localTextView5.setVisibility(8);
      }
      else if (paramFieldModel.discount_amount == 0)
      {
        localImageView2.setVisibility(4);
        localTextView5.setVisibility(4);
      }
      else
      {
        localImageView2.setImageResource(2130903132);
        localImageView2.setVisibility(0);
        localTextView5.setVisibility(0);
        
        // For example, a discount_amount of -50 gives the label text 直降, a line break, then 50.
        localTextView5.setText("直降\n" + paramFieldModel.discount_amount * -1);
      }
      localTextView6.setText("青禾学员人数：" + paramFieldModel.enrollNumber + "人");
      // The price row is rebuilt only when the list has entries; removeAllViews first drops
      // whatever the layout holds.
      if ((paramFieldModel.priceList != null) && (paramFieldModel.priceList.size() > 0))
      {
        localLinearLayout.removeAllViews();
        for (PriceModel localPriceModel : paramFieldModel.priceList)
        {
          ImageView localImageView3 = new ImageView(activityContext);
          // Each price icon is 45 by 45 pixels.
          LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(45, 45);
          // The child count includes the text views added in earlier rounds, so only the first
          // icon gets margins (0, 0, 10, 0) and every later one gets (10, 0, 10, 0).
          if (localLinearLayout.getChildCount() == 0) {
            localLayoutParams.setMargins(0, 0, 10, 0);
          } else {
            localLayoutParams.setMargins(10, 0, 10, 0);
          }
          localImageView3.setLayoutParams(localLayoutParams);
          Glide.with(activityContext).load(localPriceModel.photo).centerCrop().into(localImageView3);
          localLinearLayout.addView(localImageView3);
          
          TextView localTextView = new TextView(activityContext);
          localTextView.setText(localPriceModel.period_name);
          localTextView.setTextSize(2, 12.0F);
          localTextView.setTextColor(getResources().getColor(R.color.text_color_black_7f));
          localLinearLayout.addView(localTextView);
        }
      }
    }
    localView.findViewById(R.id.btn_online_serivice).setOnClickListener(popupClickListener);
    localView.findViewById(R.id.enroll_now).setOnClickListener(popupClickListener);
    localView.findViewById(R.id.btn_field_detail).setOnClickListener(popupClickListener);
    localView.findViewById(R.id.btn_cancel).setOnClickListener(popupClickListener);
  }
  
  void addMarkers(ArrayList<FieldModel> paramArrayList)
  {
    // One options object is reused; position and icon are set again before each addMarker call.
    MarkerOptions localMarkerOptions = new MarkerOptions();
    // An empty list adds no markers.
    for (FieldModel localFieldModel : paramArrayList)
    {
      localMarkerOptions.position(new LatLng(localFieldModel.latitude, localFieldModel.longitude));
      
      localMarkerOptions.icon(BitmapDescriptorFactory.fromResource(2130903140));
      
      Marker localMarker = aMap.addMarker(localMarkerOptions);
      // Attaches the model so onMarkerClick can get it back from the marker.
      localMarker.setObject(localFieldModel);
    }
  }
  
  private void initLocationLayer()
  {
    MyLocationStyle localMyLocationStyle = new MyLocationStyle();
    localMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2130903153));
    localMyLocationStyle.strokeColor(-16777216);
    localMyLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
    
    localMyLocationStyle.strokeWidth(1.0F);
    
    aMap.setMyLocationStyle(localMyLocationStyle);
    
    // Makes the map call activate and deactivate on this activity.
    aMap.setLocationSource(this);
    
    aMap.getUiSettings().setMyLocationButtonEnabled(true);
    aMap.setMyLocationEnabled(true);
    

    aMap.setOnMarkerClickListener(this);
  }
  
  @Override
  public boolean onMarkerClick(Marker paramMarker)
  {
    LogUtil.logInfo(TAG, "--------onMarkerClick---------");
    FieldModel localFieldModel = (FieldModel)paramMarker.getObject();
    // A marker with no attached object opens no popup.
    if (localFieldModel != null) {
      showFieldPopup(localFieldModel);
    }
    // Returns false, so the click is not reported as consumed.
    return false;
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    mapView.onResume();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    mapView.onPause();
    // Stopping location here tears down the proxy; the next activate builds a new one.
    deactivate();
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    mapView.onSaveInstanceState(paramBundle);
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    mapView.onDestroy();
  }
  
  /**
   * These platform-listener callbacks are left empty; only the AMapLocation overload does any
   * work.
   */
  @Override
  public void onLocationChanged(Location paramLocation) {}
  
  @Override
  public void onProviderDisabled(String paramString) {}
  
  @Override
  public void onProviderEnabled(String paramString) {}
  
  @Override
  public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {}
  
  @Override
  public void onLocationChanged(AMapLocation paramAMapLocation)
  {
    // Acts only while the map listener is set and the fix is non-null with error code 0.
    if ((locationListener != null) && (paramAMapLocation != null) && (paramAMapLocation.getAMapException().getErrorCode() == 0))
    {
      // Moves the map's own location display to the new fix.
      locationListener.onLocationChanged(paramAMapLocation);
      
      String str1 = paramAMapLocation.getCity();
      String str2 = paramAMapLocation.getProvince();
      String str3 = paramAMapLocation.getDistrict();
      float f1 = (float)paramAMapLocation.getLatitude();
      float f2 = (float)paramAMapLocation.getLongitude();
      

      LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + str2 + str1 + str3);
      


      LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + f1);
      

      // Runs on every qualifying fix; the request takes its city and coordinates from AppPrefs,
      // not from this fix.
      requestFieldList();
    }
  }
  
  @Override
  public void activate(com.amap.api.maps2d.LocationSource.OnLocationChangedListener paramOnLocationChangedListener)
  {
    locationListener = paramOnLocationChangedListener;
    // Creating the proxy only while it is null stops a repeated activate from registering a second
    // time.
    if (locationManager == null)
    {
      locationManager = LocationManagerProxy.getInstance(this);
      


      locationManager.requestLocationData("lbs", -1L, 10.0F, this);
    }
  }
  
  @Override
  public void deactivate()
  {
    locationListener = null;
    if (locationManager != null)
    {
      locationManager.removeUpdates(this);
      locationManager.destroy();
    }
    // Cleared so the next activate creates a fresh proxy.
    locationManager = null;
  }
  
  void requestFieldList()
  {
    String str1 = AppPrefs.getCity(activityContext);
    
    float f1 = AppPrefs.getLon(activityContext);
    
    float f2 = AppPrefs.getLat(activityContext);
    
    LinkedList localLinkedList = new LinkedList();
    // page and price_id are fixed at -1; with city X, lng 116.4 and lat 39.9, the query reads
    // ?city=X&lng=116.4&lat=39.9&page=-1&price_id=-1.
    String str2 = ApiConfig.carFieldUrl + "?city=" + str1 + "&lng=" + f1 + "&lat=" + f2 + "&page=" + -1 + "&price_id=" + -1;
    
    // One nonce is used both in the signed list and in the URL, so the signature covers the value
    // that is sent.
    String str3 = TextUtil.randomNonce();
    // Same parameters as the query string, signed with the API key
    localLinkedList.add(new KeyValuePair("city", str1));
    localLinkedList.add(new KeyValuePair("lat", "" + f2));
    localLinkedList.add(new KeyValuePair("lng", "" + f1));
    localLinkedList.add(new KeyValuePair("nonce_str", str3));
    localLinkedList.add(new KeyValuePair("page", "-1"));
    localLinkedList.add(new KeyValuePair("price_id", "-1"));
    // The signature is computed over all six pairs, nonce included, and is appended after the
    // nonce.
    str2 = str2 + "&nonce_str=" + str3 + "&sign=" + ApiHelper.signParams(localLinkedList, ApiConfig.apiKey);
    LogUtil.logInfo(TAG, "url = " + str2);
    sendRequest(new Request.Builder().url(str2).build(), new FieldActivityCallback(this), true, getString(R.string.getting_data));
  }
  
  void handleFieldResponse(String paramString)
  {
    LogUtil.logInfo(TAG, " response:" + paramString);
    // Loading is hidden before parsing, so it goes away on every outcome.
    hideLoading();
    FieldRespModel localFieldRespModel = ApiHelper.fromJson(paramString, FieldRespModel.class);
    // Three outcomes: unparseable JSON shows the json_error toast, respCode 0 adds the markers,
    // and any other code shows the server's respInfo text.
    if (localFieldRespModel == null) {
      Toast.makeText(activityContext, R.string.json_error, 0).show();
    } else if (localFieldRespModel.respCode == 0) {
      addMarkers(localFieldRespModel.carFieldList);
    } else {
      Toast.makeText(activityContext, localFieldRespModel.respInfo, 0).show();
    }
  }
}
