// Stand-in for the AMap 2D map's marker.
package com.amap.api.maps2d.model;

public final class Marker {
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
