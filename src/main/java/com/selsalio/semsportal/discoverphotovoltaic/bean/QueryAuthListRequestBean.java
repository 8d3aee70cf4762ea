package com.selsalio.semsportal.discoverphotovoltaic.bean;

/**
 * Body of RemoteAuth/QueryThirdpartyAuthList: authorisation state and page.
 */
public class QueryAuthListRequestBean {

    private int status_of_auth;
    private int pageIndex;
    private int pageSize;

    public int getStatus_of_auth() {
        return status_of_auth;
    }

    public void setStatus_of_auth(int status_of_auth) {
        this.status_of_auth = status_of_auth;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
