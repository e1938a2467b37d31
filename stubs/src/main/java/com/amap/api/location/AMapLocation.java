// Stand-in for the AMap location SDK's fix: an Android location plus the address parts from Geocoder.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {
    private final AMapLocException exception;
    private String province;
    private String city;
    private String district;

    public AMapLocation(Location location, Address address) {
        super(location);
        exception = new AMapLocException(address == null ? 31 : 0);
        if (address != null) {
            province = address.getAdminArea();
            city = address.getLocality();
            district = address.getSubLocality();
        }
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
