/*
 * Shows an AMap 2D map with a device location layer. initMap creates the map view and calls
 * setupLocationStyle, which styles the location dot, registers this activity as the map's location
 * source and marker-click listener, and enables the location layer. activate starts AMap location
 * requests. Each fix that reaches onLocationChanged(AMapLocation) without an error is passed to
 * the map's listener and logged, and deactivate stops and destroys the location manager. onResume,
 * onPause, onSaveInstanceState and onDestroy forward the lifecycle to the MapView.
 */
package com.student.xiaomuxc.ui.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.util.LogUtil;

public class MapActivity extends BaseActivity implements AMapLocationListener, AMap.OnMarkerClickListener,
		LocationSource
{
	private static final String TAG = MapActivity.class.getSimpleName();
	ImageButton backButton;
	TextView titleView;
	MapView mapView;

	/**
	 * Filled from intent extras by the subclass; nothing in this class reads them.
	 */
	double latitude;
	double longitude;

	private AMap aMap;

	private LocationManagerProxy locationManager; // 定位管理者
	/**
	 * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
	 */
	private LocationSource.OnLocationChangedListener changedListener;

	void initMap()
	{
		// The MapView gets onCreate before getMap is called; passing null restores no saved map
		// state.
		this.mapView.onCreate(null);
		this.aMap = this.mapView.getMap();
		setupLocationStyle();
	}

	@Override
	void bindActivity()
	{
		activityContext = this;
	}

	@Override
	void goBack()
	{
		finish();
	}

	/**
	 * 配置定位的样式
	 */
	private void setupLocationStyle()
	{
		// 自定义系统定位蓝点
		MyLocationStyle style = new MyLocationStyle();
		style.myLocationIcon(BitmapDescriptorFactory
				.fromResource(2130903153));// 设置小蓝点的图标
		style.strokeColor(Color.BLACK);// 设置圆形的边框颜色
		// An alpha of 100 out of 255 makes the blue accuracy circle translucent.
		style.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
		style.strokeWidth(1.0f);// 设置圆形的边框粗细
		this.aMap.setMyLocationStyle(style);
		// Registering this activity as the location source means the map calls activate and
		// deactivate here.
		this.aMap.setLocationSource(this);// 设置定位监听
		this.aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		this.aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
		// 设置标记点击监听
		this.aMap.setOnMarkerClickListener(MapActivity.this);
	}

	@Override
	public boolean onMarkerClick(Marker marker)
	{
		LogUtil.logInfo(TAG, "--------onMarkerClick---------");
		FieldModel model = (FieldModel) marker.getObject();
		if (model != null)
		{
		}
		// Returning false does not mark the marker click as consumed.
		return false;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// 重新绘制加载地图
		this.mapView.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		this.mapView.onPause();
		// Stopping location here destroys the manager, so the next activate call builds a new one.
		deactivate();
	}

	/**
	 * 保存地图的状态
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		this.mapView.onSaveInstanceState(outState);
	}

	/**
	 * 销毁地图
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The map view is destroyed after the superclass teardown.
		this.mapView.onDestroy();
	}

	@Override
	public void onLocationChanged(Location location)
	{

	}

	@Override
	public void onProviderDisabled(String provider)
	{

	}

	@Override
	public void onProviderEnabled(String provider)
	{

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{

	}

	// 定位成功后回调函数
	@Override
	public void onLocationChanged(AMapLocation aMapLocation)
	{
		// Fixes arriving while no map listener is registered, or with a nonzero error code, are
		// dropped.
		if (this.changedListener != null && aMapLocation != null)
		{
			if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0)
			{
				this.changedListener.onLocationChanged(aMapLocation);// 显示系统蓝点
				final String city = aMapLocation.getCity();
				final String province = aMapLocation.getProvince();
				final String district = aMapLocation.getDistrict();
				// These locals are narrowed to float for logging only; they do not change the
				// latitude and longitude fields.
				float latitude = (float) aMapLocation.getLatitude();
				float longitude = (float) aMapLocation.getLongitude();
				LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + province + city + district);
				LogUtil.logInfo(TAG, "--------onLocationChanged-------------" + latitude);
			}
		}
	}

	// 激活定位
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener)
	{
		this.changedListener = listener;
		// A manager is created only on the first activate since the last deactivate, so repeated
		// activate calls just replace the listener.
		if (this.locationManager == null)
		{
			this.locationManager = LocationManagerProxy.getInstance(this);
			// Registers this activity for location updates, which arrive in
			// onLocationChanged(AMapLocation).
			this.locationManager.requestLocationData("lbs", -1, 10, this);
		}
	}

	// 停止定位
	@Override
	public void deactivate()
	{
		this.changedListener = null;
		if (this.locationManager != null)
		{
			this.locationManager.removeUpdates(this);
			this.locationManager.destroy();
		}
		// Clearing the field lets the next activate create a fresh manager.
		this.locationManager = null;
	}
}
