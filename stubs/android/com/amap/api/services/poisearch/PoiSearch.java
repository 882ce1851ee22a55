// Small stand-in for the AMap search SDK (com.amap.api.services), which is not served; written from its callers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 兴趣点搜索替身：搜索服务不可用，改为在类路径上的地点数据文件 pois.json 中查找。
 * 按关键字（名称或地址包含）筛选；设置了范围时只保留范围内的地点并按距中心的距离由近到远排序；再按页返回。
 * 结果在主线程回调，成功返回码为 1000。
 */
public class PoiSearch {

    /** 搜索成功 */
    private static final int CODE_SUCCESS = 1000;
    /** 地点数据不可读 */
    private static final int CODE_UNKNOWN_ERROR = 1900;
    private static final double EARTH_RADIUS = 6371000;

    /** 地点数据，首次搜索时读入 */
    private static List<JSONObject> places;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PoiResult result = null;
        int code = CODE_SUCCESS;
        try {
            // Unlike the AMap SDK, whose searchPOIAsyn searches on a background thread, this stub
            // filters the places and does the first read of pois.json on the calling thread, and
            // only the listener callback is posted to the main thread.
            result = search();
        } catch (IOException | JSONException e) {
            code = CODE_UNKNOWN_ERROR;
        }
        final PoiResult r = result;
        final int c = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(r, c);
                }
            }
        });
    }

    private PoiResult search() throws IOException, JSONException {
        List<PoiItem> found = new ArrayList<>();
        for (JSONObject p : places()) {
            if (!matches(p)) {
                continue;
            }
            PoiItem item = new PoiItem(p.getString("id"), new LatLonPoint(p.getDouble("lat"), p.getDouble("lon")),
                    p.getString("name"), p.getString("address"));
            item.setProvinceName(p.getString("province"));
            item.setCityName(p.getString("city"));
            item.setAdName(p.getString("district"));
            if (bound == null || distance(bound.center, item.getLatLonPoint()) <= bound.radiusInMeters) {
                found.add(item);
            }
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(bound.center, a.getLatLonPoint()), distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        // 页码从 1 开始
        int from = Math.min((query.pageNum - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        return new PoiResult(new ArrayList<>(found.subList(from, to)));
    }

    private boolean matches(JSONObject p) throws JSONException {
        return query.keyword.isEmpty() || p.getString("name").contains(query.keyword)
                || p.getString("address").contains(query.keyword);
    }

    private static synchronized List<JSONObject> places() throws IOException, JSONException {
        if (places == null) {
            InputStream in = PoiSearch.class.getResourceAsStream("pois.json");
            if (in == null) {
                throw new IOException("pois.json not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
            places = list;
        }
        return places;
    }

    /**
     * 两点间球面距离，米
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /**
     * 搜索条件：关键字、每页条数和页码（类别不筛选，唯一的调用方传空）
     */
    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String ctgr) {
            this.keyword = keyword == null ? "" : keyword.trim();
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * 页码从 1 开始
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * 搜索范围：以 center 为中心、半径 radiusInMeters 米的圆，结果按距中心由近到远排序
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
