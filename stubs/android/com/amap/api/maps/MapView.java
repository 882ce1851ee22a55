// Small stand-in for the AMap map SDK (com.amap.api.maps), which is not served; written from its callers.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 地图控件替身：不加载地图瓦片，只是一块普通的视图区域（背景在布局中设置）。
 * 宿主页面按地图 SDK 的要求转发生命周期；替身没有渲染线程和缓存，所以这些方法无事可做。
 */
public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        // 没有需要恢复的地图状态
    }

    public void onResume() {
        // 没有需要恢复的渲染
    }

    public void onPause() {
        // 没有需要暂停的渲染
    }

    public void onDestroy() {
        // 没有需要释放的地图资源
    }

    public void onSaveInstanceState(Bundle outState) {
        // 没有需要保存的地图状态
    }
}
