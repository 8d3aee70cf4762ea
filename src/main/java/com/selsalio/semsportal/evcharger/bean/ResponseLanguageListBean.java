package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

/**
 * Reply of the language-list request: the list's version, the update interval, the languages and
 * the address of the language package.
 */
public class ResponseLanguageListBean {
    private String code;
    private DataBean data;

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

    public static class DataBean {
        private int langVer;
        private int langTimeInterval;
        private List<LangListBean> langList;
        private String langUrl;

        public int getLangVer() {
            return langVer;
        }

        public void setLangVer(int langVer) {
            this.langVer = langVer;
        }

        public int getLangTimeInterval() {
            return langTimeInterval;
        }

        public void setLangTimeInterval(int langTimeInterval) {
            this.langTimeInterval = langTimeInterval;
        }

        public List<LangListBean> getLangList() {
            return langList;
        }

        public void setLangList(List<LangListBean> langList) {
            this.langList = langList;
        }

        public String getLangUrl() {
            return langUrl;
        }

        public void setLangUrl(String langUrl) {
            this.langUrl = langUrl;
        }


        public static class LangListBean {
            private String code;
            private String label;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

        }
    }
}
