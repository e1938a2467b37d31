// Stand-in for the AMap 2D map's marker icon.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
