package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.selsalio.utils.MyApplication;

/**
 * Toasts from any thread, on the application context.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_LONG, false);
    }

    public static void showLongCenter(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_LONG, true);
    }

    private static void show(final Context context, final String msg, final int duration, final boolean center) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }
}
