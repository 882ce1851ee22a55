// Small stand-in for the AMap location SDK (com.amap.api.location), which is not served; written from its callers.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 定位客户端：把单次定位交给系统的 LocationManager（先用系统最后一次定位结果），
 * 省市区和地址由系统 Geocoder 逆地理编码得到。结果在主线程回调。
 */
public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Stops after the first fix without consulting the option's once-location setting,
            // whereas the real client, unless set to locate once, keeps reporting at the option's
            // interval.
            locationManager.removeUpdates(this);
            deliver(location, LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        // GPS 需要精确定位权限；只有粗略定位权限时只用网络定位
        List<String> providers = new ArrayList<>();
        for (String provider : option.getLocationMode().providers) {
            if ((fine || !LocationManager.GPS_PROVIDER.equals(provider)) && locationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，请打开GPS或网络定位"));
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            deliver(last, AMapLocation.LOCATION_TYPE_FIX_CACHE);
            return;
        }
        // 各来源同时请求，先到的结果生效
        for (String provider : providers) {
            locationManager.requestSingleUpdate(provider, systemListener, Looper.getMainLooper());
        }
    }

    /**
     * 停止定位并不再回调
     */
    public void onDestroy() {
        locationManager.removeUpdates(systemListener);
        listener = null;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location, int locationType) {
        AMapLocation result = new AMapLocation(location, locationType);
        if (option.isNeedAddress()) {
            try {
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    result.setAddress(text(a.getAdminArea()), text(a.getLocality()), text(a.getSubLocality()), text(a.getAddressLine(0)));
                }
            } catch (IOException e) {
                // 逆地理编码不可用时只返回经纬度
            }
        }
        post(result);
    }

    /**
     * 结果总是在 startLocation 返回之后、在主线程回调
     */
    private void post(final AMapLocation result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(result);
                }
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
