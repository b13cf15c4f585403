// Stand-in for the AMap location SDK's AMapLocationListener: receives what AMapLocationClient found.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
