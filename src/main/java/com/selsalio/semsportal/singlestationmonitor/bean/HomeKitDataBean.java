/*
 * Holds a HomeKit data response: code, message and error flag, a DataBean, and a ComponentsBean of
 * request metadata. The DataBean carries a flag and three lists of dated power readings (pacs,
 * meter, load). Each reading list has its own element type, although PacsBean, MeterBean and
 * LoadBean all hold the same date String and pac double. Accessors store and return references
 * directly, so the lists from getPacs, getMeter and getLoad are the live lists held inside the
 * bean.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

import java.util.List;

public class HomeKitDataBean {

    /**
     * An int, so an unset code reads as 0.
     */
    private int code;
    private String msg;
    private DataBean data;
    private ComponentsBean components;
    /**
     * Declared last but read by isHasError. Defaults to false when never set.
     */
    private boolean hasError;

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * The flag plus three reading series. Each list is null until set, and nothing here makes the
     * three lists the same length or aligns their dates.
     */
    public static class DataBean {

        /**
         * Its getter is isIshomekit, so JavaBeans introspection names the property ishomekit.
         */
        private boolean ishomekit;
        private List<PacsBean> pacs;
        private List<MeterBean> meter;
        private List<LoadBean> load;

        public boolean isIshomekit() {
            return ishomekit;
        }

        public void setIshomekit(boolean ishomekit) {
            this.ishomekit = ishomekit;
        }

        public List<PacsBean> getPacs() {
            return pacs;
        }

        public void setPacs(List<PacsBean> pacs) {
            this.pacs = pacs;
        }

        public List<MeterBean> getMeter() {
            return meter;
        }

        public void setMeter(List<MeterBean> meter) {
            this.meter = meter;
        }

        public List<LoadBean> getLoad() {
            return load;
        }

        public void setLoad(List<LoadBean> load) {
            this.load = load;
        }

        /**
         * One reading: a date string with a pac value. pac defaults to 0.0 when unset, and the
         * date is never parsed here.
         */
        public static class PacsBean {

            private String date;
            private double pac;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getPac() {
                return pac;
            }

            public void setPac(double pac) {
                this.pac = pac;
            }
        }

        /**
         * Same fields as PacsBean but a distinct type, so a List<MeterBean> cannot be passed where
         * a List<PacsBean> is expected. Code handling all three series must convert between them
         * or repeat itself.
         */
        public static class MeterBean {

            private String date;
            private double pac;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getPac() {
                return pac;
            }

            public void setPac(double pac) {
                this.pac = pac;
            }
        }

        /**
         * A third copy of the date and pac pair, kept apart from PacsBean and MeterBean only by
         * its type.
         */
        public static class LoadBean {

            private String date;
            private double pac;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getPac() {
                return pac;
            }

            public void setPac(double pac) {
                this.pac = pac;
            }
        }
    }

    /**
     * Like the other ComponentsBean classes but without msgSocketAdr.
     */
    public static class ComponentsBean {

        private String api;
        /**
         * Typed as Object, so callers must check its type before casting. langVer and timeSpan
         * below read as 0 when unset.
         */
        private Object para;
        private int langVer;
        private int timeSpan;

        public Object getPara() {
            return para;
        }

        public void setPara(Object para) {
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
    }
}
