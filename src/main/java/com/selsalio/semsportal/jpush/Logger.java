/*
 * Forwards info, verbose, debug, warning and error messages to android.util.Log with the same tag
 * and text. The constant LOG_ENABLE can turn all of them off at once, and the compiler drops the
 * calls when it is false.
 */
package com.selsalio.semsportal.jpush;

import android.util.Log;

public class Logger {
    private static final boolean LOG_ENABLE = true; //这边这个设置为false,那么logcat就不会有输出。

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }
}
