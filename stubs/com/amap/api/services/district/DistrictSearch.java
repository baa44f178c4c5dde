package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK's DistrictSearch (see README). The SDK asks AMap's
 * web service; this one answers from a small local table of districts (name, adcode, centre),
 * matching a keyword to a full name, to a name without its last character (北京 for 北京市) or to
 * an adcode.
 */
public class DistrictSearch {
    private static final String[][] DISTRICTS = {
            {"北京市", "110000", "39.904989", "116.405285"},
            {"天津市", "120000", "39.125596", "117.190182"},
            {"上海市", "310000", "31.231706", "121.472644"},
            {"重庆市", "500000", "29.533155", "106.504962"},
            {"广州市", "440100", "23.125178", "113.280637"},
            {"深圳市", "440300", "22.547", "114.085947"},
            {"杭州市", "330100", "30.287459", "120.153576"},
            {"南京市", "320100", "32.041544", "118.767413"},
            {"武汉市", "420100", "30.584355", "114.298572"},
            {"成都市", "510100", "30.659462", "104.065735"},
            {"西安市", "610100", "34.263161", "108.948024"},
    };

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** Searches and answers on the main thread, as the SDK does. */
    public void searchDistrictAnsy() {
        final DistrictResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(result);
                }
            }
        });
    }

    private DistrictResult search() {
        ArrayList<DistrictItem> found = new ArrayList<DistrictItem>();
        String keywords = query == null || query.keywords == null ? "" : query.keywords.trim();
        if (keywords.isEmpty()) {
            return new DistrictResult(found, new AMapException(
                    AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER, "参数无效"));
        }
        for (String[] district : DISTRICTS) {
            String name = district[0];
            if (name.equals(keywords) || district[1].equals(keywords)
                    || name.substring(0, name.length() - 1).equals(keywords)) {
                found.add(new DistrictItem(new LatLonPoint(Double.parseDouble(district[2]),
                        Double.parseDouble(district[3]))));
            }
        }
        return new DistrictResult(found, new AMapException(AMapException.CODE_AMAP_SUCCESS, "请求正常"));
    }
}
