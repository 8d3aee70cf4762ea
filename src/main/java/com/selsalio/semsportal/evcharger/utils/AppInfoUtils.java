package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
