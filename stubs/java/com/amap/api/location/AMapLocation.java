// Stand-in for the AMap location SDK's AMapLocation: the province and city found, or a non-zero error code
// with its reason.
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;
    private final String province;
    private final String city;

    AMapLocation(int errorCode, String errorInfo, String province, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.province = province;
        this.city = city;
    }

    /** 0 when a place was found */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
