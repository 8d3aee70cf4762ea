/*
 * Holds app-wide constants next to mutable static flags that screens read and write directly, with
 * no synchronisation or persistence, so every flag returns to its initial value when the process
 * restarts.
 */
package com.selsalio.utils;

public class Constants {

    //常量（当前的界面是哪个）
    public static int FlagIsRefresh;
    //语言依赖
    public static boolean LANGUAGE_IS_NEED_CHANGE = false;

    //判断语言是不是增加(更新)了
    public static boolean LANGUAGE_IS_NEED_UPDATE = false;

    public static boolean isNeedRefresh = false;

    // va:0:电网1：储能
    public static int IntAppPos;

    //判断首次进入app一样
    public static boolean isFirst = true;

    public static String wifiConfigViewMark = "";

    public static boolean isChooseEnglish = false;//是否选择了英文

    public static boolean NeedRefrshMessage = false;//通知界面是否需要重新请求

    //电网
    public static final int GRID = 0;
    //储能
    public static final int LIGHTSTORAGE = 1;

    //替换蓄电池
    public static final int REPLACE_BATTERY = 0;
    //替换蓄电池模块
    public static final int REPLACE_BATTERY_MODULE = 1;

    //第几页跳转而来
    public static final int BATTERY_LIST_ACTIVITY = 1;
    /**
     * Screen identifiers; each value is distinct, so a receiver can tell which of the four screens
     * it was opened from.
     */
    public static final int ADD_BATTERY_ACTIVITY = 2;
    public static final int REALTIME_BATTERY_ACTIVITY = 3;
    public static final int PLANT_DETAILS_ACTIVITY = 4;

    //0:非机构（目前）
    public static String NEUTRAL = "0";

    //new message center 消息中心主界面 以及跳转到详情页 然后返回到重新刷新页面
    public static String MESSAGE_CENTER_MAIN_PAGE_REFRESH = "MESSAGE_CENTER_MAIN_PAGE_REFRESH";
    //new message center 消息中心详情页面刷新
    public static String MESSAGE_CENTER_FRAGMENT_PAGE_REFRESH = "MESSAGE_CENTER_FRAGMENT_PAGE_REFRESH";
}
