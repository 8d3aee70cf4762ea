package com.selsalio.semsportal.app.bean;

import java.util.List;

/**
 * Reply of v2/Common/GetApis: the API base addresses to choose from.
 */
public class APIsBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
