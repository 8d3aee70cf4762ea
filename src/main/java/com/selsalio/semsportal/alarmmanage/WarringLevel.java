/*
 * Alarm levels as single-bit flags, so they can be OR-ed together; ALL combines the three into 7.
 */
package com.selsalio.semsportal.alarmmanage;

public class WarringLevel {
    //提示
    public static final int HINT = 1;
    //一般
    public static final int COMMON = 1 << 1;
    //严重
    public static final int SEVERITY = 1 << 2;
    //同时选择三个级别：提示、一般、严重  7
    public static final int ALL = HINT | COMMON | SEVERITY;
}
