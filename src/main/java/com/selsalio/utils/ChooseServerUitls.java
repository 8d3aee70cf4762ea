package com.selsalio.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * @description 选择服务器地址类
 */

public class ChooseServerUitls {

    /** The region hosts the screens test HOST against. */
    public static final String SERVER_EUROPEAN = "https://eu.solar-monitor.example/api/";
    public static final String SERVER_AUS = "https://au.solar-monitor.example/api/";
    public static final String SERVER_PRIMARY = "https://site-one.example/api/";

    /**
     * Points the requests at the region saved under "Server_Portal" ("european", "aus", else the
     * primary server). HOST_DEFAULT changes too, since login starts from it.
     */
    public static void chooseServer(Context context) {
        String server = (String) SPUtils.get(context, "Server_Portal", "primary");
        String host = "european".equals(server) ? SERVER_EUROPEAN : "aus".equals(server) ? SERVER_AUS : SERVER_PRIMARY;
        SelsalioAPIs.HOST = host;
        SelsalioAPIs.HOST_DEFAULT = host;
    }

    /**
     * 设置选择的语言
     **/
    public static void chooseLanguage(Context context) {
        // Nothing is changed when no language has been saved; token1 keeps its previous value.
        String language = (String) SPUtils.get(context, "Language_Portal", "");
        if (!TextUtils.isEmpty(language)) {
            //设置语言
            SelsalioAPIs.token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion() + "\",\"language\":\"" + language + "\"}";
        }
    }
}
