/*
 * Holds an alarm-list reply: the usual envelope of language, function, hasError, msg and a String
 * code, a ComponentsBean of request metadata, and a DataBean with the inverter and its warnings.
 * DataBean nests an InverterBean naming the inverter and a list of WarnInfosBean, one per warning,
 * each with a code, text, language key and time. Everything is a plain field with a getter and
 * setter; nothing is sorted, filtered or converted.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class AlarmListBean {


    /**
     * language : en
     * function : null
     * hasError : false
     * msg : success
     * code : 000
     * data : {"warnInfos":[{"warn_code":"0","warn_en":"Warn1","warn_lang_key":"warn_code_ARC2","warn_happend_time":"2018-10-01 12:03:59"},{"warn_code":"0","warn_en":"Warn2","warn_lang_key":"warn_code_PVSCRedge","warn_happend_time":"2018-10-01 12:04:10"},{"warn_code":"0","warn_en":"Warn3","warn_lang_key":"warn_code_PVSCReverse","warn_happend_time":"2018-10-01 12:04:18"},{"warn_code":"0","warn_en":"Warn4","warn_lang_key":"warn_code_Vg_Beyond_Range4","warn_happend_time":"2018-10-01 12:04:56"},{"warn_code":"0","warn_en":"Warn5","warn_lang_key":"warn_code_Vg_Beyond_Range5","warn_happend_time":"2018-10-01 12:05:03"},{"warn_code":"0","warn_en":"Warn1","warn_lang_key":"warn_code_ARC2","warn_happend_time":"2018-10-01 12:03:59"},{"warn_code":"0","warn_en":"Warn2","warn_lang_key":"warn_code_PVSCRedge","warn_happend_time":"2018-10-01 12:04:10"},{"warn_code":"0","warn_en":"Warn3","warn_lang_key":"warn_code_PVSCReverse","warn_happend_time":"2018-10-01 12:04:18"},{"warn_code":"0","warn_en":"Warn4","warn_lang_key":"warn_code_Vg_Beyond_Range4","warn_happend_time":"2018-10-01 12:04:56"},{"warn_code":"0","warn_en":"Warn5","warn_lang_key":"warn_code_Vg_Beyond_Range5","warn_happend_time":"2018-10-01 12:05:03"}],"inverter":{"name":"ET","sn":""}}
     */

    private String language;
    /**
     * Typed Object because the sample only shows null.
     */
    private Object function;
    private boolean hasError;
    private String msg;
    /**
     * A String, so "000" keeps its leading zeros; compare it as text.
     */
    private String code;
    /**
     * Null when the reply has no data.
     */
    private DataBean data;
    private ComponentsBean components;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Object getFunction() {
        return function;
    }

    public void setFunction(Object function) {
        this.function = function;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ComponentsBean getComponents() {
        return components;
    }

    public void setComponents(ComponentsBean components) {
        this.components = components;
    }

    /**
     * Groups one inverter with its warnings; the sample holds one inverter and ten warnings.
     */
    public static class DataBean {
        /**
         * warnInfos : [{"warn_code":"0","warn_en":"Warn1","warn_lang_key":"warn_code_ARC2","warn_happend_time":"2018-10-01 12:03:59"},{"warn_code":"0","warn_en":"Warn2","warn_lang_key":"warn_code_PVSCRedge","warn_happend_time":"2018-10-01 12:04:10"},{"warn_code":"0","warn_en":"Warn3","warn_lang_key":"warn_code_PVSCReverse","warn_happend_time":"2018-10-01 12:04:18"},{"warn_code":"0","warn_en":"Warn4","warn_lang_key":"warn_code_Vg_Beyond_Range4","warn_happend_time":"2018-10-01 12:04:56"},{"warn_code":"0","warn_en":"Warn5","warn_lang_key":"warn_code_Vg_Beyond_Range5","warn_happend_time":"2018-10-01 12:05:03"},{"warn_code":"0","warn_en":"Warn1","warn_lang_key":"warn_code_ARC2","warn_happend_time":"2018-10-01 12:03:59"},{"warn_code":"0","warn_en":"Warn2","warn_lang_key":"warn_code_PVSCRedge","warn_happend_time":"2018-10-01 12:04:10"},{"warn_code":"0","warn_en":"Warn3","warn_lang_key":"warn_code_PVSCReverse","warn_happend_time":"2018-10-01 12:04:18"},{"warn_code":"0","warn_en":"Warn4","warn_lang_key":"warn_code_Vg_Beyond_Range4","warn_happend_time":"2018-10-01 12:04:56"},{"warn_code":"0","warn_en":"Warn5","warn_lang_key":"warn_code_Vg_Beyond_Range5","warn_happend_time":"2018-10-01 12:05:03"}]
         * inverter : {"name":"ET","sn":""}
         */

        private InverterBean inverter;
        /**
         * Kept in the order received and never deduplicated. The sample repeats each of five
         * warnings twice with identical fields, so equal entries can appear.
         */
        private List<WarnInfosBean> warnInfos;

        public InverterBean getInverter() {
            return inverter;
        }

        public void setInverter(InverterBean inverter) {
            this.inverter = inverter;
        }

        public List<WarnInfosBean> getWarnInfos() {
            return warnInfos;
        }

        public void setWarnInfos(List<WarnInfosBean> warnInfos) {
            this.warnInfos = warnInfos;
        }

        /**
         * Names the inverter the warnings belong to; sn may be an empty string, as in the sample.
         */
        public static class InverterBean {
            /**
             * name : ET
             * sn :
             */

            private String name;
            private String sn;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One warning, with all four values held as Strings.
         */
        public static class WarnInfosBean {
            /**
             * warn_code : 0
             * warn_en : Warn1
             * warn_lang_key : warn_code_ARC2
             * warn_happend_time : 2018-10-01 12:03:59
             */

            private String warn_code;
            private String warn_en;
            /**
             * A key string such as "warn_code_ARC2" in the sample; warn_en holds a text such as
             * "Warn1".
             */
            private String warn_lang_key;
            /**
             * Text in year-month-day hours:minutes:seconds form, as in the sample. In this
             * fixed-width form, plain string order matches time order, but the value must be
             * parsed before it can be used as a time.
             */
            private String warn_happend_time;

            public String getWarn_lang_key() {
                return warn_lang_key;
            }

            public void setWarn_lang_key(String warn_lang_key) {
                this.warn_lang_key = warn_lang_key;
            }

            public String getWarn_code() {
                return warn_code;
            }

            public void setWarn_code(String warn_code) {
                this.warn_code = warn_code;
            }

            public String getWarn_en() {
                return warn_en;
            }

            public void setWarn_en(String warn_en) {
                this.warn_en = warn_en;
            }

            public String getWarn_happend_time() {
                return warn_happend_time;
            }

            public void setWarn_happend_time(String warn_happend_time) {
                this.warn_happend_time = warn_happend_time;
            }
        }
    }

    /**
     * Request metadata. langVer and timeSpan stay 0 when absent, and api, para and msgSocketAdr
     * stay null.
     */
    public static class ComponentsBean {
        /**
         * langVer : 0
         * timeSpan : 1538286061
         * msgSocketAdr : null
         */

        private int langVer;
        /**
         * The sample 1538286061 fits in an int.
         */
        private int timeSpan;
        private String api;
        private Object msgSocketAdr;
        private String para;

        public String getPara() {
            return para;
        }

        public void setPara(String para) {
            this.para = para;
        }

        public int getLangVer() {
            return langVer;
        }

        public void setLangVer(int langVer) {
            this.langVer = langVer;
        }

        public int getTimeSpan() {
            return timeSpan;
        }

        public void setTimeSpan(int timeSpan) {
            this.timeSpan = timeSpan;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public Object getMsgSocketAdr() {
            return msgSocketAdr;
        }

        public void setMsgSocketAdr(Object msgSocketAdr) {
            this.msgSocketAdr = msgSocketAdr;
        }
    }
}
