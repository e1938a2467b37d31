// Stand-in for the AMap 2D map's UI settings.
package com.amap.api.maps2d;

public class UiSettings {
    /**
     * Ignored here; the AMap map shows or hides its locate button with it.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
