package com.selsalio.utils;

/**
 * Screens a push message can open, with the page number its "code" extra carries.
 */
public enum SkipRuleEnum {
    FAULT_DETAIL("1"),
    MC_PLANT_FAULT_LIST("2"),
    MC_GENERATION_LIST("3");

    private final String insidePageNo;

    SkipRuleEnum(String insidePageNo) {
        this.insidePageNo = insidePageNo;
    }

    public String getInsidePageNo() {
        return insidePageNo;
    }
}
