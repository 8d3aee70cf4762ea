package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;

public class NetUtils {

    public static boolean isNetWorkAvailable(Context context) {
        return MyUtil.isNetworkAvailable(context);
    }
}
