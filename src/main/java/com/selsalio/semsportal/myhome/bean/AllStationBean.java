/*
 * Mutable holder for a response made of an integer code, a message string and a list of per-entry
 * records. Each DataBean entry carries an id, a name string and several boolean flags, all with
 * plain getters and setters and no validation. The outer bean only stores references, so callers
 * read and replace the list directly.
 */
package com.selsalio.semsportal.myhome.bean;

import java.util.List;

public class AllStationBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; the setter keeps the caller's list itself and getData
     * hands back that same list, so edits through either reference alter this bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list: an id and a name string, left null until set, plus boolean flags that
     * default to false and are only stored.
     */
    public static class DataBean {

        private boolean is_bind;
        private boolean user_is_first_owner;
        private boolean pw_isnoticemsg;
        private boolean pw_changeorgcode;
        private boolean pw_synopsishide;
        private String pw_name;
        private String id;
        /**
         * Starts false, the same as Java's default for the other flags. Nothing in this class
         * reads it, so its meaning comes only from callers of setIs_choose.
         */
        private boolean is_choose = false;

        public boolean isIs_choose() {
            return is_choose;
        }

        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPw_name() {
            return pw_name;
        }

        public void setPw_name(String pw_name) {
            this.pw_name = pw_name;
        }

        public boolean isPw_synopsishide() {
            return pw_synopsishide;
        }

        public void setPw_synopsishide(boolean pw_synopsishide) {
            this.pw_synopsishide = pw_synopsishide;
        }

        public boolean isPw_changeorgcode() {
            return pw_changeorgcode;
        }

        public void setPw_changeorgcode(boolean pw_changeorgcode) {
            this.pw_changeorgcode = pw_changeorgcode;
        }

        public boolean isPw_isnoticemsg() {
            return pw_isnoticemsg;
        }

        public void setPw_isnoticemsg(boolean pw_isnoticemsg) {
            this.pw_isnoticemsg = pw_isnoticemsg;
        }

        public boolean isUser_is_first_owner() {
            return user_is_first_owner;
        }

        public void setUser_is_first_owner(boolean user_is_first_owner) {
            this.user_is_first_owner = user_is_first_owner;
        }

        public boolean isIs_bind() {
            return is_bind;
        }

        public void setIs_bind(boolean is_bind) {
            this.is_bind = is_bind;
        }
    }
}
