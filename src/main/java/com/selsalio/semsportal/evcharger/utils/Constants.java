/*
 * Holds string constants, mostly .txt file names and key names, alongside mutable static fields
 * used as app-wide state. The non-final fields have no synchronization and keep whatever value was
 * last assigned for as long as the class stays loaded. IP_MARK is computed once during class
 * initialization from SelsalioAPIs.HOST_WEB, so an empty HOST_WEB at that moment would make
 * initialization throw.
 */
package com.selsalio.semsportal.evcharger.utils;

import com.selsalio.utils.SelsalioAPIs;

/**
 * 常量类
 */
public class Constants {

    /** 设置安规界面跳转密码 */
    public static final String SET_SAFETY_CODE_PWD = "SAFETY_CODE_PASSWORD_PLACEHOLDER";

    public static final String APN_COUNTRY_FILE = "APN_FILE.txt";
    public static final String APN_COUNTRY_KEY = "apnCountryKey";

    public static final String DEVICE_ERP_SN_VERSION_KEY = "device_erp_sn_version";
    public static final String DEVICE_ERP_SN_SP_LOCAL_FILE = "device_erp_sn_local_file.txt";


    /***
     * sem portal  charger 相关信息封装
     *
     * */


    public static final String DEVICE_ERP_SN_SP_FILE_KEY = "";

    //版本号
    public static final String APN_COUNTRY_VERSION_KEY = "apnCountryVersionKey";
    public static final String INVERTER_SERIES_FILE_NAME = "INVERTER_SERIES_DATA.txt";
    public static final String LANG_FONT_LIBRARY_NAME = "LANG_FONT_LIBRARY.txt";
    public static final String LANG_LIST_NAME = "LANGUAGE_LIST.txt";
    //支持的安规版本号
    public static final String SAFETY_COUNTRY_STANDARD_VERSION_KEY = "SAFETY_COUNTRY_STANDARD_VERSION_KEY";
    //支持的安规文件
    public static final String SAFETY_COUNTRY_LIST_NAME = "SAFETY_COUNTRY_LIST.txt";
    public static final String SAFETY_COUNTRY_STANDARD_LIST_NAME = "SAFETY_COUNTRY_STANDARD_LIST.txt";


    /**
     * Both key constants hold exactly their own names as values.
     */
    public static final String SAFETY_COUNTRY_CONTENT_KEY = "SAFETY_COUNTRY_CONTENT_KEY";
    public static final String SAFETY_COUNTRY_VERSION_KEY = "SAFETY_COUNTRY_VERSION_KEY";


    public static final String CONTACT_INFO_NAME = "CONTACT_INFO.txt";
    public static final String CONTACT_INFO_KEY = "CONTACT_INFO_KEY";

    /**
     * 电池相关信息
     **/

    public static final String BATTERY_VERSION_KEY = "BATTERY_VERSION_KEY";//电池版本号
    public static final String EIJ_BATTERY_VERSION_KEY = "EIJ_BATTERY_VERSION_KEY";//压缩包型电池数据版本号
    public static final String EIJ_BATTERY_LIST_HIGH_NAME = "EIJ_BATTERY_LIST_HIGH_NAME.txt";//压缩包型 H1 不可编辑类型电池数据文件名称

    public static final String BATTERY_LIST_HIGH_NAME = "BATTERY_LIST_HIGH_NAME.txt";//H1 可编辑类型电池数据文件名称
    public static final String VIESSMANN_BATTERY_LIST_HIGH_NAME = "VIESSMANN_BATTERY_LIST_HIGH_NAME.txt";//H1 电池数据文件名称
    /**
     * Same text as VIESSMANN_BATTERY_LIST_HIGH_NAME without the .txt suffix.
     */
    public static final String VIESSMANN_BATTERY_LIST_HIGH_SP_NAME = "VIESSMANN_BATTERY_LIST_HIGH_NAME";


    public static final String BATTERY_ACTIVATION_DATA_FILE_NAME = "BATTERY_ACTIVATION_DATA.txt";// 电池的激活信息
    public static final String ACTIVATION_DATA_FILE_NAME = "ACTIVATION_DATA.txt";// 激活信息


    /**
     * Starts as null, unlike the other String fields here which start empty, so readers must check
     * for null.
     */
    public static String Inverter_IP;
    public static String invoiceType = "";
    public static String wifiConfigViewMark = "";//wifi配置界面来源标识
    public static int homeFragment_na_dialog = 0;

    public static String countryName = "";    //国家名
    public static String curLanguage = "";  //当前语言


    public static final String GRID_QUALITY_CHECK_VALUE_KEY = "GRID_QUALITY_CHECK_VALUE_KEY";
    /**语言包是否需要更新*/
    public static  boolean LANGUAGE_IS_NEED_UPDATE = false;
    /**支持信息*/
    public static final String SUPPORT_DIAGNOSIS_INFO_KEY = "SUPPORT_DIAGNOSIS_INFO_KEY";
    public static final String SUPPORT_DIAGNOSIS_INFO_NAME = "SUPPORT_DIAGNOSIS_INFO.txt";//设备诊断支持的Item
    /**
     * Stays 0 until some code assigns a value.
     */
    public static int GRID_VOLTAGE_FREQUENCY = 0; //电网频率

    public static String stationId = "";
    public static String comeFrom = "";//故障列表界面来源标识
    /**
     * Starts false and keeps any later assignment for the life of the class.
     */
    public static boolean refreshHomeFragmentmark = false;
    /** Web host of the portal without the trailing slash, taken from SelsalioAPIs.HOST_WEB when this class loads. */
    public static String IP_MARK = SelsalioAPIs.HOST_WEB.substring(0, SelsalioAPIs.HOST_WEB.length() - 1);
}
