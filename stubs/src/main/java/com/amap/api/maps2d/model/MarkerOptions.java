// Stand-in for the AMap 2D map's marker options.
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    private BitmapDescriptor icon;

    /** The stand-in map shows markers as a row of icons, so the place is not kept. */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
