/*
 * Answers language questions from the saved language preference and the device locale.
 */
package com.selsalio.semsportal.evcharger.utils;

import android.text.TextUtils;

import java.util.Locale;

import com.selsalio.semsportal.evcharger.bean.LanguageEnum;
import com.selsalio.utils.MyApplication;

public class LocaleUtil {


    /**
     * Returns true only when the saved preference equals the Chinese language key, ignoring case.
     * An unset or empty preference counts as not Chinese.
     */
    public static boolean isChineseEx() {
        String lang = (String) com.selsalio.utils.SPUtils.get(MyApplication.getContext(), "currentLanguageChooseString", "");
        boolean isNew = TextUtils.isEmpty(lang);
        if(isNew||lang==null) {
            return false;
        } else {
            return lang.equalsIgnoreCase(LanguageEnum.APP_CHINESE.getLangKey());
        }
    }

    /** Language of the phone, e.g. "en". */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }
}
