package com.selsalio.semsportal.messagecenter.bean;

import java.util.List;

/**
 * Options of a pick list and the index of the chosen one.
 */
public class SelectItemBean {

    private List<String> name;
    private int index;

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
