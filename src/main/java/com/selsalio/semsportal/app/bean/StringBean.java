/*
 * Holds a language, an untyped Function value, an error flag with a message and a code, and a
 * nested ComponentsBean. Each is read and written through plain getters and setters that store
 * values without checks. The class also carries a built-in JSON text, copywriting, and a public
 * Data map. Data's two-level shape, an entry key then a locale code mapping to text, matches that
 * JSON.
 */
package com.selsalio.semsportal.app.bean;

import java.util.Map;

public class StringBean {

    private String Language;
    /**
     * Function is typed Object, so callers must cast whatever they store or read back.
     */
    private Object Function;
    /**
     * A primitive, so it reads false until setHasError is called.
     */
    private boolean HasError;
    private String Msg;
    private String Code;
    private ComponentsBean Components;

    /**
     * A JSON object literal with two entries, each mapping locale codes such as "en" and "zh-cn"
     * to one piece of text; within this class it stays a raw string and is never turned into a
     * map.
     */
    String copywriting="{\n" +
            "        \"Charge_copywriting98\":{\n" +
            "            \"en\":\"Max charging power can be set\",\n" +
            "            \"zh-cn\":\"可设置最大充电功率\",\n" +
            "            \"es-es\":\"Se puede configurar la potencia de carga máxima\",\n" +
            "            \"cs-cz\":\"Maximální nabíjecí výkon lze nastavit\",\n" +
            "            \"it-it\":\"È possibile impostare la potenza di carica massima\",\n" +
            "            \"de-de\":\"Die maximale Ladeleistung kann eingestellt werden\",\n" +
            "            \"ja-ja\":\"最大充電電力を設定可能\",\n" +
            "            \"vi-vi\":\"Công suất sạc tối đa có thể được đặt\"\n" +
            "        },\n" +
            "        \"Charge_copywriting99\":{\n" +
            "            \"en\":\"Charging power setting\",\n" +
            "            \"zh-cn\":\"充电功率设置\",\n" +
            "            \"es-es\":\"Ajuste de potencia de carga\",\n" +
            "            \"cs-cz\":\"Nastavení nabíjecího výkonu\",\n" +
            "            \"it-it\":\"Impostazione della potenza di ricarica\",\n" +
            "            \"de-de\":\"Einstellung der Ladeleistung\",\n" +
            "            \"ja-ja\":\"充電電力設定\",\n" +
            "            \"vi-vi\":\"Cài đặt nguồn sạc\"\n" +
            "        }\n" +
            "    }";

    /**
     * Public and null until assigned; the outer key names an entry and the inner map goes from
     * locale code to text, the same nesting as copywriting.
     */
    public Map<String,Map<String,String>> Data;



    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public Object getFunction() {
        return Function;
    }

    public void setFunction(Object Function) {
        this.Function = Function;
    }

    public boolean isHasError() {
        return HasError;
    }

    public void setHasError(boolean HasError) {
        this.HasError = HasError;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public ComponentsBean getComponents() {
        return Components;
    }

    public void setComponents(ComponentsBean Components) {
        this.Components = Components;
    }

    /**
     * Nested static holder with the same plain accessor pattern; LangVer and TimeSpan are
     * primitive ints, so an unset value reads as 0 rather than null.
     */
    public static class ComponentsBean {

        private String Para;
        private int LangVer;
        private int TimeSpan;
        private String Api;

        public String getPara() {
            return Para;
        }

        public void setPara(String Para) {
            this.Para = Para;
        }

        public int getLangVer() {
            return LangVer;
        }

        public void setLangVer(int LangVer) {
            this.LangVer = LangVer;
        }

        public int getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(int TimeSpan) {
            this.TimeSpan = TimeSpan;
        }

        public String getApi() {
            return Api;
        }

        public void setApi(String Api) {
            this.Api = Api;
        }
    }
}
