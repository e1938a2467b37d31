/*
 * Extends MapActivity with extras loading, view binding and main-thread dispatch. init_ registers
 * the activity on this instance's notifier, reads the latitude and longitude extras and calls
 * bindActivity. After super.onCreate the map layout is set, and onViewChanged binds the MapView,
 * title and back button, then calls initMap. showErrorMessage and handleVersionResponse post the
 * superclass methods to a main-looper Handler.
 */
package com.student.xiaomuxc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class MapActivity_ extends MapActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  private Handler handler = new Handler(Looper.getMainLooper());

  // Entry points for the posted helpers to reach the superclass implementations.
  static void access$2700(MapActivity_ activity, String message)
  {
    // Runs the superclass version handling at once on the calling thread.
    activity.super$handleVersionResponse(message);
  }

  static void access$2800(MapActivity_ activity, String message)
  {
    activity.super$showErrorMessage(message);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousState = OnViewChangedNotifier.replaceNotifier(this.injector);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousState);
    // The resulting onViewChanged call runs initMap, which needs the mapView field bound first.
    setContentView(R.layout.activity_map);
  }

  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras load before the views exist, so latitude and longitude are already set when initMap
    // runs.
    loadExtras();
    requestWindowFeature(1);
    bindActivity();
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view)
  {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onViewChanged(HasViews finder) {
    this.mapView = ((MapView)finder.findViewById(R.id.map_view));
    this.titleView = ((TextView)finder.findViewById(R.id.title_view));
    this.backButton = ((ImageButton)finder.findViewById(R.id.back_button));
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new MapBackClickListener(this));
    }
    // initMap runs only after mapView has been assigned from the layout.
    initMap();
  }

  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      // A missing key leaves the field at its earlier value, 0.0 for a new activity.
      if (extras_.containsKey("latitude")) {
        this.latitude = extras_.getDouble("latitude");
      }
      if (extras_.containsKey("longitude"))
        this.longitude = extras_.getDouble("longitude");
    }
  }

  /**
   * A replacement intent updates the coordinates, but nothing here redraws the map.
   */
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    loadExtras();
  }

  public void showErrorMessage(final String message)
  {
    // The superclass error handling runs later on the UI thread, after this method returns.
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        MapActivity_.super.showErrorMessage(message);
      }
    });
  }

  public void handleVersionResponse(final String response)
  {
    this.handler.post(new Runnable() {
      @Override
      public void run() {
        MapActivity_.super.handleVersionResponse(response);
      }
    });
  }

  private void super$handleVersionResponse(String message)
  {
    super.handleVersionResponse(message);
  }

  private void super$showErrorMessage(String message)
  {
    super.showErrorMessage(message);
  }
}
