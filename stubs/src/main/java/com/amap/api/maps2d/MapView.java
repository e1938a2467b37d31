// Stand-in for the AMap 2D map view: a plain view holding the markers the code adds.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        if (map != null) {
            map.onResume();
        }
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
