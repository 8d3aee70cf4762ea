package com.selsalio.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar colour and dark-text (light mode) helpers.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark status bar text; returns the ROM type that was applied (see OSUtils). */
    public static int statusBarLightMode(Activity activity) {
        int type = OSUtils.getRomType();
        statusBarLightMode(activity, type == 0 ? 1 : type == 1 ? 2 : 3);
        return type;
    }

    /** type: 1 MIUI, 2 Flyme, 3 Android 6.0 and later; all use the platform flag here. */
    public static void statusBarLightMode(Activity activity, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
