// Small stand-in for the AMap location SDK (com.amap.api.location), which is not served; written from its callers.
package com.amap.api.location;

import android.location.Location;

/**
 * 定位结果：系统定位的经纬度，加上逆地理编码得到的省市区和地址。错误码 0 表示定位成功。
 */
public class AMapLocation extends Location {

    /** 定位成功 */
    static final int LOCATION_SUCCESS = 0;
    /** 缺少定位权限 */
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** 没有可用的定位来源（GPS 与网络定位均已关闭） */
    static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    /** 结果类型：GPS 定位 */
    static final int LOCATION_TYPE_GPS = 1;
    /** 结果类型：缓存的定位结果（系统最后一次定位） */
    static final int LOCATION_TYPE_FIX_CACHE = 4;
    /** 结果类型：网络定位 */
    static final int LOCATION_TYPE_WIFI = 5;

    private final int errorCode;
    private final String errorInfo;
    private final int locationType;
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";

    /**
     * This constructor is package-private in this stub, as are the error-code and location-type
     * constants; in the AMap location SDK the constructors and these constants are public.
     */
    AMapLocation(Location location, int locationType) {
        super(location);
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
        this.locationType = locationType;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.locationType = 0;
    }

    void setAddress(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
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

    public String getAddress() {
        return address;
    }
}
