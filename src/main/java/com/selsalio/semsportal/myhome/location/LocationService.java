/*
 * Shares the phone's GPS position for a set number of hours. Each start reads a user id and an
 * hour count from the intent, asks for GPS fixes at most about once a minute, and arms a single
 * main-thread timer. Each fix is uploaded with the stored token, and the two fields set at start
 * are read by every later fix. When the timer fires, the service broadcasts time 0 and stops
 * itself. onDestroy cancels the timer and the GPS subscription.
 */
package com.selsalio.semsportal.myhome.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;

public class LocationService extends Service implements LocationListener {
    /**
     * Holds only the stop timer, so removeCallbacksAndMessages(null) can cancel it without
     * touching anything else.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten on every start, and read by each later fix, so a restart switches the uploads to
     * the new user id and hour count.
     */
    private String userid;
    private int time;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: the service only runs while started.
        return null;
    }

    /**
     * Sends the phone's GPS position, each time it gets one, for the "time" extra (hours) of
     * UpLocationActivity, through the same portal call the screen makes, then tells the screens and stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no user id or duration, so only this start id is stopped and no
        // GPS request is made.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        userid = intent.getStringExtra("userid");
        time = intent.getIntExtra("time", 0);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 0, this);
        // Drops any timer from an earlier start, so a new start resets the deadline instead of
        // leaving two timers.
        handler.removeCallbacksAndMessages(null);
        // The delay is hours times 3600000 as a long: 1 hour gives 3,600,000 ms, and 1000 hours
        // (3.6e9 ms) would overflow an int. Time 0 gives a delay of 0, which stops the service on
        // the next loop.
        handler.postDelayed(() -> {
            // the screens showing the sharing switch it off on time 0
            sendBroadcast(new Intent("com.refresh.location").putExtra("time", 0));
            // stopSelf() with no id stops the service even if other starts came in, and onDestroy
            // then removes the GPS updates.
            stopSelf();
        }, time * 3600000L);
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The token comes from SPUtils with "" as default. Longitude and latitude are sent as
        // decimal strings, in that order, followed by the hour count and two empty strings.
        // Success and failure are both ignored, so a failed upload is not retried.
        SelsalioAPIs.upLocationInfo(String.valueOf(SPUtils.get(this, "token", "")), userid,
                location.getLongitude() + "", location.getLatitude() + "", time + "", "", "",
                new DataReceiveListener() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels the pending timer so it cannot broadcast after the service is gone.
        // removeUpdates then ends the GPS callbacks to this listener.
        handler.removeCallbacksAndMessages(null);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }
}
