package com.selsalio.semsportal.evcharger.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class MyUtil {

    /** True while the phone is joined to the access point of an inverter's Wi-Fi module. */
    public static boolean isSolarWiFi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid != null && ssid.replace("\"", "").startsWith("Solar-WiFi");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Hides the soft keyboard when a touch lands outside the focused text field. */
    public static void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        if (!(v instanceof EditText)) {
            return;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        boolean inside = ev.getX() > location[0] && ev.getX() < location[0] + v.getWidth()
                && ev.getY() > location[1] && ev.getY() < location[1] + v.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
