/*
 * Wraps a response that carries language strings: a code, a message, an error flag, a language
 * name, a Components record and a two-level map in Data. Fields keep capitalised names while the
 * accessors use the usual get, set and is forms.
 */
package com.selsalio.semsportal.evcharger.bean;

import java.util.Map;

public class StringBean {


    private ComponentsBean Components;
    /**
     * A String here, whereas EIJBatteryListBean keeps its code as an int.
     */
    private String Code;
    private String Msg;
    private boolean HasError;
    /**
     * Typed as Object, so a reader must check and cast it; no shape is fixed here.
     */
    private Object Function;
    private String Language;

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public Object getFunction() {
        return Function;
    }

    public void setFunction(Object function) {
        Function = function;
    }

    public boolean isHasError() {
        return HasError;
    }

    public void setHasError(boolean hasError) {
        HasError = hasError;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ComponentsBean getComponents() {
        return Components;
    }

    public void setComponents(ComponentsBean components) {
        Components = components;
    }

    public static class ComponentsBean {
        private String Para;
        /**
         * LangVer and TimeSpan are ints and stay 0 when never set.
         */
        private int LangVer;
        private int TimeSpan;
        private String Api;

        public String getPara() {
            return Para;
        }

        public void setPara(String para) {
            Para = para;
        }

        public int getLangVer() {
            return LangVer;
        }

        public void setLangVer(int langVer) {
            LangVer = langVer;
        }

        public int getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(int timeSpan) {
            TimeSpan = timeSpan;
        }

        public String getApi() {
            return Api;
        }

        public void setApi(String api) {
            Api = api;
        }
    }

    /**
     * Public with no accessor, unlike every other field; a lookup needs an outer key and then an
     * inner key, as in Data.get(outer).get(inner), and either step may yield null when a key is
     * missing or Data was never set.
     */
    public Map<String, Map<String, String>> Data;
}
