package com.selsalio.semsportal.myhome.bean;

import java.util.List;

/**
 * Reply of v2/Common/GetDateFormatSettingList: the formats and the one selected.
 */
public class DateFormatSettingListBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        private List<ListBean> list;
        private ListBean selected;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public ListBean getSelected() {
            return selected;
        }

        public void setSelected(ListBean selected) {
            this.selected = selected;
        }
    }

    public static class ListBean {

        private String id;
        private String date_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate_text() {
            return date_text;
        }

        public void setDate_text(String date_text) {
            this.date_text = date_text;
        }
    }
}
