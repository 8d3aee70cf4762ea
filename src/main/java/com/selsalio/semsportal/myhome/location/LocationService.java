package com.selsalio.semsportal.myhome.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;

public class LocationService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no IBinder, so this service can only be started, not bound.
        return null;
    }

    /**
     * Sends the phone's last GPS position for the "time" extra (hours) of UpLocationActivity,
     * through the same portal call the screen makes, then stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (intent == null || location == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        SelsalioAPIs.upLocationInfo(String.valueOf(SPUtils.get(this, "token", "")), intent.getStringExtra("userid"),
                location.getLongitude() + "", location.getLatitude() + "", intent.getIntExtra("time", 0) + "", "", "",
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String response) {
                        stopSelf(startId);
                    }

                    @Override
                    public void onFailed(String message) {
                        stopSelf(startId);
                    }
                });
        return START_NOT_STICKY;
    }
}
