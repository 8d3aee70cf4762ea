package com.selsalio.utils;

import android.util.Log;

/**
 * Error-level log lines.
 */
public class LogUitls {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
