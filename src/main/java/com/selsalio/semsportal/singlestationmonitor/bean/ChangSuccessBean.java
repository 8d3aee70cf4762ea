/*
 * Wraps the reply to an equipment change: an int code, a message, and a DataBean echoing the
 * stored change record. DataBean mirrors ChangBean's fields except equipment_type and
 * battery_capacity, and it types change_userid and param_err as Object instead of String. Neither
 * class here implements Serializable, unlike ChangBean. Each accessor reads or writes a single
 * field only.
 */
package com.selsalio.semsportal.singlestationmonitor.bean;

public class ChangSuccessBean {

    /**
     * An int, so an unset code reads as 0, and it is compared with == rather than equals.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before reading any record fields through getData.
     */
    private DataBean data;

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

    /**
     * Echo of the change record. Its String fields default to null and ch_no to 0.
     */
    public static class DataBean {

        private String id;
        private int ch_no;
        private String pw_id;
        private String it_checkcode;
        private String it_name_new;
        private String it_sn_new;
        private String it_name_old;
        private String it_sn_old;
        private String change_date;
        /**
         * Typed as Object rather than String, so copying it into ChangBean.setChange_userid needs
         * a type check and cast, or a toString call. Calling toString on a null value throws
         * NullPointerException.
         */
        private Object change_userid;
        private String memo;
        /**
         * Also an Object, so the same care applies when moving it into ChangBean's String
         * param_err.
         */
        private Object param_err;
        private String current_user_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCh_no() {
            return ch_no;
        }

        public void setCh_no(int ch_no) {
            this.ch_no = ch_no;
        }

        public String getPw_id() {
            return pw_id;
        }

        public void setPw_id(String pw_id) {
            this.pw_id = pw_id;
        }

        public String getIt_checkcode() {
            return it_checkcode;
        }

        public void setIt_checkcode(String it_checkcode) {
            this.it_checkcode = it_checkcode;
        }

        public String getIt_name_new() {
            return it_name_new;
        }

        public void setIt_name_new(String it_name_new) {
            this.it_name_new = it_name_new;
        }

        public String getIt_sn_new() {
            return it_sn_new;
        }

        public void setIt_sn_new(String it_sn_new) {
            this.it_sn_new = it_sn_new;
        }

        public String getIt_name_old() {
            return it_name_old;
        }

        public void setIt_name_old(String it_name_old) {
            this.it_name_old = it_name_old;
        }

        public String getIt_sn_old() {
            return it_sn_old;
        }

        public void setIt_sn_old(String it_sn_old) {
            this.it_sn_old = it_sn_old;
        }

        public String getChange_date() {
            return change_date;
        }

        public void setChange_date(String change_date) {
            this.change_date = change_date;
        }

        public Object getChange_userid() {
            return change_userid;
        }

        public void setChange_userid(Object change_userid) {
            this.change_userid = change_userid;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public Object getParam_err() {
            return param_err;
        }

        public void setParam_err(Object param_err) {
            this.param_err = param_err;
        }

        public String getCurrent_user_id() {
            return current_user_id;
        }

        public void setCurrent_user_id(String current_user_id) {
            this.current_user_id = current_user_id;
        }
    }
}
