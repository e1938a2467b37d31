// Stand-in for the AMap 2D map: keeps markers (one child view each, a tap goes to the listener) and the my-location layer.
package com.amap.api.maps2d;

import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private OnMarkerClickListener markerClickListener;
    private Location myLocation;
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Empty body: the style is dropped, while the library draws the my-location layer with it.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    /** The map turns its location layer back on when the screen resumes. */
    void onResume() {
        if (myLocationEnabled) {
            setMyLocationEnabled(true);
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker();
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) {
            icon.setImageResource(options.getIcon().getResId());
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    // The returned flag is ignored, while in the library false lets the map's
                    // default marker handling run.
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        view.addView(icon);
        return marker;
    }
}
