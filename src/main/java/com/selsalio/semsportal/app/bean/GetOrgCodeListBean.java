package com.selsalio.semsportal.app.bean;

import java.util.List;

/**
 * Reply of v2/PlantManage/GetInstallerOrgCodeList: the installer organisation codes of the account.
 */
public class GetOrgCodeListBean {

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

        private List<String> orgCodeList;

        public List<String> getOrgCodeList() {
            return orgCodeList;
        }

        public void setOrgCodeList(List<String> orgCodeList) {
            this.orgCodeList = orgCodeList;
        }
    }
}
