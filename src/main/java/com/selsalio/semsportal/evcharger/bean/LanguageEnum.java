/*
 * Lists the app's supported languages, each with a numeric index, a locale key and a native
 * display name.
 */
package com.selsalio.semsportal.evcharger.bean;

public enum LanguageEnum {
    APP_ENGLISH(1, "en", "English", "英语"),
    APP_SPANISH(2, "es-es", "Español", "西班牙语"),
    APP_CZECH(3, "cs-cz", "Čeština", "捷克语"),
    APP_ITALIAN(7, "it-it", "Italiano", "意大利语"),
    APP_GERMAN(10, "de-de", "Deutsch", "德语"),
    APP_CHINESE(12, "zh-cn", "Chinese", "中文");


    /**
     * Does not match ordinal(): APP_ITALIAN has ordinal 3 but index 7, so the two must not be used
     * in place of each other.
     */
    private final int index;
    private final String langKey;
    private final String langValue;
    private final String zhValue;

    LanguageEnum(int index, String langKey, String langValue, String zhValue) {
        this.index = index;
        this.langKey = langKey;
        this.langValue = langValue;
        this.zhValue = zhValue;
    }

    public int getIndex() {
        return index;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangValue() {
        return langValue;
    }
}
