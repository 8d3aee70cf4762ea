package com.selsalio.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * @description 选择服务器地址类
 */

public class ChooseServerUitls {

    public static void chooseServer(Context context) {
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
