package com.selsalio.semsportal.discoverphotovoltaic.bean;

import java.util.List;

/**
 * Reply of v3/Warranty/GetWarrantyBySn: the unit and its warranties.
 */
public class WarrantyTypeListResultBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

        private String sn;
        private String dateFormat;
        private List<ContentBean> contentList;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public List<ContentBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentBean> contentList) {
            this.contentList = contentList;
        }

        public static class ContentBean {

            private String aliasKey;
            private String warrantyDate;

            public String getAliasKey() {
                return aliasKey;
            }

            public void setAliasKey(String aliasKey) {
                this.aliasKey = aliasKey;
            }

            public String getWarrantyDate() {
                return warrantyDate;
            }

            public void setWarrantyDate(String warrantyDate) {
                this.warrantyDate = warrantyDate;
            }
        }
    }
}
