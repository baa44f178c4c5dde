package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient (see README): it reports
 * what android.location gives it (GPS and network fixes, the address from Geocoder when the
 * option asks for one) on the main thread. Without a location permission, or with no provider
 * on, it reports error 12 as the SDK does.
 */
public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                stopLocation();
            }
            report(toAMapLocation(location));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            report(error("缺少定位权限"));
            return;
        }
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                started = true;
            }
        }
        if (!started) {
            report(error("定位服务没有开启"));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private static AMapLocation error(String info) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
        location.errorInfo = info;
        return location;
    }

    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (LocationManager.GPS_PROVIDER.equals(fix.getProvider())) {
            location.locationType = AMapLocation.LOCATION_TYPE_GPS;
            // A position fix needs four satellites.
            int satellites = fix.getExtras() == null ? -1 : fix.getExtras().getInt("satellites", -1);
            if (satellites >= 0) {
                location.gpsAccuracyStatus = satellites >= 4 ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD;
            }
        } else {
            // Every fix not from GPS is typed as Wi-Fi here, including fixes from the cell
            // network, where the SDK would report LOCATION_TYPE_CELL.
            location.locationType = AMapLocation.LOCATION_TYPE_WIFI;
        }
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                // Addresses come from Android's Geocoder rather than AMap's service, so each part
                // follows that geocoder's wording, and the city and area codes the SDK fills in
                // are never set.
                List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.country = nullToEmpty(address.getCountryName());
                    location.province = nullToEmpty(address.getAdminArea());
                    location.city = nullToEmpty(address.getLocality());
                    location.district = nullToEmpty(address.getSubLocality());
                    location.street = nullToEmpty(address.getThoroughfare());
                    location.streetNum = nullToEmpty(address.getSubThoroughfare());
                    location.address = nullToEmpty(address.getAddressLine(0));
                }
            } catch (IOException e) {
                // No geocoder service: the fix goes out without an address, as the SDK's does.
            }
        }
        return location;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
