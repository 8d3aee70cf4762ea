/*
 * Holds a server reply as plain properties with getters and setters: a numeric code, a message, a
 * boolean data result, an error flag and a nested Components object with its own string and
 * integer settings. Because it is Serializable, a whole reply can be put into an Intent or Bundle
 * as a Serializable extra.
 */
package com.selsalio.semsportal.bean;

import java.io.Serializable;

public class RecallBean implements Serializable {


    private int code;
    private String msg;
    private Components components;
    /**
     * The boolean and int fields are primitives, so data and hasError read false and the numbers
     * read 0 until set; only msg and components can be null.
     */
    private boolean data;
    private boolean hasError;

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean getData() {
        return data;
    }

    public void setComponents(Components components) {
        this.components = components;
    }

    public Components getComponents() {
        return components;
    }

    /**
     * Components is a non-static inner class, so each instance is tied to an enclosing RecallBean,
     * and serializing one also serializes that enclosing object.
     */
    public class Components implements Serializable {


        private String para;
        private int langVer;
        private int timeSpan;
        private String api;
        private String msgSocketAdr;

        public void setPara(String para) {
            this.para = para;
        }

        public String getPara() {
            return para;
        }

        public void setLangVer(int langVer) {
            this.langVer = langVer;
        }

        public int getLangVer() {
            return langVer;
        }

        public void setTimeSpan(int timeSpan) {
            this.timeSpan = timeSpan;
        }

        public int getTimeSpan() {
            return timeSpan;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public String getApi() {
            return api;
        }

        public void setMsgSocketAdr(String msgSocketAdr) {
            this.msgSocketAdr = msgSocketAdr;
        }

        public String getMsgSocketAdr() {
            return msgSocketAdr;
        }

    }


}
