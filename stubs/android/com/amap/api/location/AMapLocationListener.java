// Small stand-in for the AMap location SDK (com.amap.api.location), which is not served; written from its callers.
package com.amap.api.location;

/**
 * 定位结果回调，在主线程回调。
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
