/*
 * Treats null, whitespace-only text and the word null in any letter case as empty.
 */
package com.selsalio.utils;

public class MyStringUtils {
    /**
     * 判断字符串是否为null、空等
     */
    public static boolean isEmpty(String processName) {
        return processName==null
                || "null".equals(processName.toLowerCase())
                || processName.trim().length()==0
                || "".equals(processName);
    }
}
