/*
 * Wraps one AMapLocationClient in an eagerly created singleton: init builds the client from the
 * application context, registers the manager as its listener and starts continuous location.
 * Successful fixes are kept as the last location and published through EventPublisher, and
 * failures are logged. Two option sets, continuous every 2000 ms and one-shot, are built once in
 * the constructor and swapped in by switchOption. init must run before startLocation, stopLocation
 * or destroy, which use the client without a null check; applyOption and isStarted tolerate a
 * missing client.
 */
package com.pelvovel.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.logger.Logger;
import com.pelvovel.universalib.util.EventPublisher;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提供定位功能
 * 注意：定位时请安保权限，一般在应用运行时权限获取，本类只负责定位实现
 */
public class LocationManager implements AMapLocationListener {

    private AMapLocation lastLocation; // 最后一次定位结果
    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption continuousOption; // 持续定位方案
    private AMapLocationClientOption singleOption; // 单次定位方案

    private Context context;

    /**
     * Built when the class loads, so both option sets exist before init; the client stays null
     * until init runs.
     */
    private static final LocationManager instance = new LocationManager();

    public static LocationManager getInstance() {
        return instance;
    }

    private LocationManager() {
        continuousOption = createContinuousOption(); // 持续定位
        singleOption = createSingleOption(); // 单次定位
    }

    /**
     * 获取最后一次定位结果
     */
    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Throws NullPointerException if init has not run yet.
        locationClient.startLocation();
    }

    /**
     * 切换定位方式：0 为持续定位，其他值为单次定位
     */
    public void switchOption(int mode) {
        // Any nonzero mode, negative ones included, selects the one-shot option.
        if (mode == 0) {
            applyOption(continuousOption);
        } else {
            applyOption(singleOption);
        }
    }

    /**
     * 设置定位参数配置
     */
    public void applyOption(AMapLocationClientOption option) {
        // Before init this does nothing, and the option is not kept for later, so init's
        // switchOption(0) decides the first option.
        if (locationClient != null) {
            locationClient.setLocationOption(option);
            // Stopping and starting makes a running client pick up the new option; it also starts
            // a client that was stopped.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 初始化定位
     */
    public void init(Context context) {
        this.context = context;

        // Only the application context goes to the client; the context passed in is kept in the
        // field.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(this);

        // Location starts here, through applyOption's stop and start, in continuous mode.
        switchOption(0);
    }

    private AMapLocationClientOption createContinuousOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000L);
        // The two options differ only in this setOnceLocation flag and in the setInterval(2000L)
        // call, which the single option does not make.
        option.setOnceLocation(false);
        return option;
    }

    private AMapLocationClientOption createSingleOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        return option;
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null callbacks are ignored, and only LOCATION_SUCCESS replaces lastLocation, so a failed
        // fix leaves the previous one in place.
        if (location != null) {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                handleLocation(location);
            } else {
                //定位失败
                Logger.error("location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    private void handleLocation(AMapLocation location) {
        lastLocation = location;

        // 读取定位详情，结果未被使用
        location.getLocationType();
        location.getLatitude();
        location.getLongitude();
        location.getAccuracy();
        location.getAddress();
        location.getCountry();
        location.getProvince();
        location.getCity();
        location.getDistrict();
        location.getStreet();
        location.getStreetNum();
        location.getCityCode();
        location.getAdCode();
        location.getAoiName();
        location.getBuildingId();
        location.getFloor();
        location.getGpsAccuracyStatus();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(location.getTime()));

        // Publishes the same object just stored in lastLocation.
        EventPublisher.publish(lastLocation);
    }

    public void destroy() {
        // destroy does not reset locationClient to null, so isStarted still asks the old
        // client afterwards.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    public static AMapLocation wrapLocation(AMapLocation location) {
        // Returns its argument unchanged.
        return location;
    }

    public boolean isStarted() {
        return locationClient != null && locationClient.isStarted();
    }
}
