package com.selsalio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * One-off current position from the phone's location providers.
 */
public class LocationUtil {

    /** How long a request waits for a fix before it gives up, in milliseconds. */
    private static final long FIX_TIMEOUT = 60 * 1000;

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String message);
    }

    /**
     * Answers with the last known fix when there is one, else with the next GPS or network fix, or
     * fails when none comes within FIX_TIMEOUT.
     */
    @SuppressLint("MissingPermission")
    public static void getCurrentLocation(Context context, final LocationCallBack callBack) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            callBack.onFail("no location service");
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    callBack.onSuccess(last);
                    return;
                }
            }
            String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                    : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
            if (provider == null) {
                callBack.onFail("location disabled");
                return;
            }
            final Handler timeout = new Handler(Looper.getMainLooper());
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    timeout.removeCallbacksAndMessages(null);
                    manager.removeUpdates(this);
                    callBack.onSuccess(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            timeout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    manager.removeUpdates(listener);
                    callBack.onFail("no location fix");
                }
            }, FIX_TIMEOUT);
        } catch (SecurityException e) {
            callBack.onFail(e.getMessage());
        }
    }
}
