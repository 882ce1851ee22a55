// Small stand-in for the AMap location SDK (com.amap.api.location), which is not served; written from its callers.
package com.amap.api.location;

import android.location.LocationManager;

/**
 * 定位参数。
 */
public class AMapLocationClientOption {

    /**
     * 定位模式，带有按优先顺序使用的系统定位来源。
     */
    public enum AMapLocationMode {
        /** 高精度模式：GPS 优先，其次网络定位 */
        Hight_Accuracy(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

        final String[] providers;

        AMapLocationMode(String... providers) {
            this.providers = providers;
        }
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /**
     * 是否在结果中带上省市区和地址（逆地理编码）
     */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /**
     * 替身只做单次定位（调用方都只要一次结果），拿到一次结果后不再回调
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        // The argument is ignored, so passing false does not give repeated location updates here
        // as it does in the AMap SDK.
        return this;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
