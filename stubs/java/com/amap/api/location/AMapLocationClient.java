// Stand-in for the AMap location SDK's AMapLocationClient, a device service here: startLocation reports once,
// on the main thread, the province and city that the JVM properties amap.province / amap.city name.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** the error code reported when no place is set */
    private static final int ERROR_NO_PLACE = 1;

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** the properties are read now; an unset or empty one gives a non-zero error code */
    public void startLocation() {
        String province = System.getProperty("amap.province");
        String city = System.getProperty("amap.city");
        final AMapLocation location;
        if (province == null || province.isEmpty() || city == null || city.isEmpty()) {
            location = new AMapLocation(ERROR_NO_PLACE,
                    "no place set: system properties amap.province and amap.city are needed", null, null);
        } else {
            location = new AMapLocation(0, "success", province, city);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
