package com.selsalio.semsportal.myhome.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class LocationService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no IBinder, so this service can only be started, not bound.
        return null;
    }
}
