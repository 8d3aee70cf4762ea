/*
 * Looks up display text for a key in a language table that is kept in a static field and shared
 * across calls. The table is loaded lazily from a saved file, or from a bundled JSON asset when
 * that file is empty. It maps each key to a map from lowercase language codes to text.
 */
package com.selsalio.semsportal.evcharger.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.evcharger.bean.StringBean;
import com.selsalio.utils.MyApplication;

import java.util.Map;

public class LanguageUtils {


    public static String currentLanguageChoose;

    private static StringBean stringBean;
    private static Map<String, Map<String, String>> dataBeanMap;


    public static String loadLanguageKey(String langKey) {

        try {
            // Reloads only when nothing is cached yet or the update flag is set. The saved file
            // takes precedence over the bundled asset.
            if (stringBean == null || com.selsalio.utils.Constants.LANGUAGE_IS_NEED_UPDATE) {
                String json;
                String lang_font_library = FileUtils.read(MyApplication.getContext(), "LANG_FONT_LIBRARY.txt");
                if (!TextUtils.isEmpty(lang_font_library)) {
                    json = lang_font_library;
                    stringBean = JSON.parseObject(json, StringBean.class);
                } else {
                    json = ReadJsonFileUtils.readLocalJsonFile(MyApplication.getContext(), "LocalLanguage.json");
                    stringBean = JSON.parseObject(json, StringBean.class);
                }
                Constants.LANGUAGE_IS_NEED_UPDATE = false;
            }

            dataBeanMap = stringBean.Data;

            // Without a chosen language, fall back to the English text
            if (TextUtils.isEmpty(currentLanguageChoose)) {

                if (dataBeanMap.get(langKey) != null) {
                    String string = dataBeanMap.get(langKey).get("en");
                    if (!TextUtils.isEmpty(string)) {
                        return string;
                    }
                }
            }

            // Any failure here, such as a key missing from the table, goes to the catch and
            // returns the key itself, so callers always get some text back. For example, key
            // "btn_ok" with no "de" entry yields "btn_ok".
            String value = dataBeanMap.get(langKey).get(currentLanguageChoose.toLowerCase());
            if (TextUtils.isEmpty(value)) {
                value = langKey;
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return langKey;
    }

}
