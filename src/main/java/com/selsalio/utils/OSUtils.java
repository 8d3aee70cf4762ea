package com.selsalio.utils;

import android.os.Build;

/**
 * The phone's ROM family: 0 MIUI, 1 Flyme, 2 any other.
 */
public class OSUtils {

    public static int getRomType() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return 0;
        }
        if (manufacturer.contains("meizu")) {
            return 1;
        }
        return 2;
    }
}
