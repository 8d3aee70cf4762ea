/*
 * Applies an app locale from a short language code, stores the user's language choice and puts it
 * into a JSON client header, and translates message keys using JSON string tables. The translation
 * lookup keeps its state in static fields: the current language code and two parsed tables, one
 * bundled file picked by package name (or a downloaded copy saved in SharedPreferences) and a
 * second bundled fallback table. The flags Constants.LANGUAGE_IS_NEED_CHANGE and
 * LANGUAGE_IS_NEED_UPDATE tell loadLanguageKey when to re-read the language code and when to swap
 * in the downloaded table. Any failed lookup returns the key itself.
 */
package com.selsalio.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.StringBean;
import com.selsalio.semsportal.evcharger.utils.ReadJsonFileUtils;

import java.util.Locale;
import java.util.Map;

public class LanguageUtils {
    public static final String ENGLISH_INDEX = "en";
    public static final String KOREA_INDEX = "ko-kr";
    public static final String THAI_INDEX = "Thai";
    public static final String CZECH_INDEX = "cs-cz";
    public static final String SPAIN_INDEX = "es-es";
    public static final String TURKEY_INDEX = "tr-tr";
    public static final String PORTUGAL_INDEX = "pt-pt";
    public static final String Dutch_INDEX = "nl-nl";
    public static final String ITALY_INDEX = "it-it";

    public static final String GERMANY = "de-de";
    public static final String POLAND = "po-pl";
    public static String currentLanguageChoose;
    private static StringBean stringBean;
    private static Map<String, Map<String, String>> dataBeanMap;
    private static StringBean stringBean4PVMaster;
    private static Map<String, Map<String, String>> dataBeanMap4PVMaster;

    /**
     * Sets a Locale on the Resources' own Configuration and commits it with updateConfiguration.
     * The language must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static void initLanguage(Context context, String language) {
        Resources resources = context.getResources();//获取资源对象
        Configuration config = resources.getConfiguration();//获取配置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获取显示配置对象
        // Matching is exact and case-sensitive, so "thai" or "EN" falls to the English default.
        switch (language) {
            case ENGLISH_INDEX:
                config.locale = Locale.ENGLISH;

                break;
            case CZECH_INDEX:
                config.locale = new Locale("cs");
                break;
            case KOREA_INDEX:
                config.locale = Locale.KOREAN;
                break;
            case THAI_INDEX:
                config.locale = new Locale("th", "");
                break;
            case SPAIN_INDEX:
                config.locale = new Locale("es");
                break;
            case TURKEY_INDEX:
                config.locale = new Locale("tr", "");
                break;
            case PORTUGAL_INDEX:
                config.locale = new Locale("pt", "");
                break;
            case Dutch_INDEX:
                config.locale = new Locale("nl", "");
                break;
            case ITALY_INDEX:
                config.locale = Locale.ITALIAN;
                break;
            default:
                config.locale = Locale.ENGLISH;
                break;
        }
        // GERMANY and POLAND have no switch case, so for them the switch first sets English and
        // these checks then replace it. "po-pl" becomes the "pl" locale.
        if (GERMANY.equals(language)) {
            config.locale = new Locale("de", "");
        }
        if (POLAND.equals(language)) {
            config.locale = new Locale("pl", "");
        }

        // The Configuration came from the same Resources object, so the change affects every user
        // of that Resources instance.
        resources.updateConfiguration(config, dm);//更新配置
    }

    /**
     * 选择语言
     *
     * @param context
     * @param language
     */
    public static void selectLanguage(Context context, String language) {


        // Only stores the choice and rebuilds the header. The Resources locale is left unchanged
        // here.
        saveChooseLanguage(context, language);


    }

    public static void saveChooseLanguage(Context context, String language) {

        // The value must be saved before chooseLanguage runs, because chooseLanguage reads the
        // language back from preferences rather than taking it as an argument.
        SPUtils.remove(context, "Language_Portal");
        SPUtils.put(context, "Language_Portal", language);
        chooseLanguage(context);
    }


    /**
     * LocaleList and setLocales need API 24, which is why the method is marked for
     * Build.VERSION_CODES.N. It returns a new Context holding a single locale: "vi" when isVi is
     * true, otherwise the JVM default locale.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResourcesNew(Context context, boolean isVi) {

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = Locale.getDefault();
        if (isVi) {
            locale = new Locale("vi", "");
        }
        configuration.setLocales(new LocaleList(locale));
        context = context.createConfigurationContext(configuration);
        return context;
    }

    /**
     * 选择语言
     *
     * @param context
     */
    public static void chooseLanguage(Context context) {
        String language = (String) SPUtils.get(context, "Language_Portal", "");
        if (!TextUtils.isEmpty(language)) {
            SelsalioAPIs.token1 = "{" +
                    "\"client\":\"android\"," +
                    "\"version\":" + "\"" + UiUtils.getVersion() + "\"," +
                    "\"language\":" + "\"" + language + "\"" +
                    "}";
        }


    }

    /**
     * 兼容 SEMS 和 PViSION 国外版本号
     *
     * @return
     */
    private static boolean compatibleNeutralVersion() {
        // Returns true only when the package name equals the solar_portal_package_name resource.
        // Every other package returns false.
        String mPackageName = UiUtils.getPackageName(MyApplication.getContext());
        if (MyApplication.getContext().getString(R.string.sems_portal_package_name).equals(mPackageName)) {
            return false;
        } else if (MyApplication.getContext().getString(R.string.solar_portal_package_name).equals(mPackageName)) {
            return true;
        }
        return false;
    }

    public static String loadLanguageHtml(String type) {
        // The lowercased type is appended as a URL fragment, so "FAQ" ends in "#faq". A null type
        // throws NullPointerException.
        return compatibleNeutralVersion() ? ("https://www.site-b.example/inner/qa#" + type.toLowerCase()) : ("https://www.site-a.example/inner/qa#" + type.toLowerCase());
    }

    /**
     * Picks the bundled translation file by package name. Unknown packages get the same file as
     * sems_portal_package_name.
     */
    private static String getLocalLanguageFileName() {
        String mPackageName = UiUtils.getPackageName(MyApplication.getContext());
        if (MyApplication.getContext().getString(R.string.sems_portal_package_name).equals(mPackageName)) {
            return "LocalLanguage4SemsPortal.json";
        } else if (MyApplication.getContext().getString(R.string.power_sight_package_name).equals(mPackageName)) {
            return "LocalLanguage4GE.json";
        } else if (MyApplication.getContext().getString(R.string.solar_portal_package_name).equals(mPackageName)) {
            return "LocalLanguage4SolarPortal.json";
        } else if (MyApplication.getContext().getString(R.string.lg_package_name).equals(mPackageName)) {
            return "LocalLanguage4LG.json";
        }
        else {
            return "LocalLanguage4SemsPortal.json";
        }
    }

    /**
     * Resolution order: the main table's entry for the current language, then the SolarGo table's
     * entry, then the key itself. An empty language first tries the main table's "en" entry.
     */
    public static String loadLanguageKey(String messageKey) {
        try {

            //1.拿到当前语言
            if (Constants.LANGUAGE_IS_NEED_CHANGE || currentLanguageChoose == null) {
                Constants.LANGUAGE_IS_NEED_CHANGE = false;
                currentLanguageChoose = (String) SPUtils.get(MyApplication.getContext(), "currentLanguageChooseString", UiUtils.getLocalLanguage());

            }
            //2.通过当前语言 获取json文件中不同的语言
            if (stringBean == null) {
                // If a reload is flagged but no downloaded JSON has been saved, the bundled file
                // is parsed and the flag stays set. A later call keeps that table until a
                // downloaded JSON is saved.
                if (Constants.LANGUAGE_IS_NEED_UPDATE) {
                    //去SharedPreferences 取json数据，如果有直接解析，没有再取本地json
                    if (TextUtils.isEmpty((String) SPUtils.get(MyApplication.getContext(), "JsonLanguage", ""))) {
                        stringBean = JSON.parseObject(ReadJsonFileUtils.readLocalJsonFile(MyApplication.getContext(), getLocalLanguageFileName()), StringBean.class);
                    } else {
                        Constants.LANGUAGE_IS_NEED_UPDATE = false;
                        stringBean = JSON.parseObject((String) SPUtils.get(MyApplication.getContext(), "JsonLanguage", ""), StringBean.class);
                    }
                } else {
                    // Without the update flag, only the bundled file is used, even if a downloaded
                    // JSON was saved earlier.
                    stringBean = JSON.parseObject(ReadJsonFileUtils.readLocalJsonFile(MyApplication.getContext(), getLocalLanguageFileName()), StringBean.class);
                }

            } else if (Constants.LANGUAGE_IS_NEED_UPDATE && !TextUtils.isEmpty((String) SPUtils.get(MyApplication.getContext(), "JsonLanguage", ""))) {
                stringBean = JSON.parseObject((String) SPUtils.get(MyApplication.getContext(), "JsonLanguage", ""), StringBean.class);
                //将标记置为false 防止多次更新语言
                Constants.LANGUAGE_IS_NEED_UPDATE = false;
            }
            // The fallback table is parsed on the first call only and never reloaded.
            if (stringBean4PVMaster == null) {
                stringBean4PVMaster = JSON.parseObject(ReadJsonFileUtils.readLocalJsonFile(MyApplication.getContext(), "LocalLanguage4SolarGo.json"), StringBean.class);
            }

            // If parsing produced null, this line throws and the outer catch returns messageKey.
            dataBeanMap = stringBean.Data;
            dataBeanMap4PVMaster = stringBean4PVMaster.Data;
            String retStr = null;
            if (TextUtils.isEmpty(currentLanguageChoose)) {
                // An empty language looks up "en". If the key has no English text, execution falls
                // through, and the lowercase lookup with "" normally finds nothing, which sends it
                // to the fallback table.
                if (dataBeanMap.get(messageKey) != null) {
                    retStr = dataBeanMap.get(messageKey).get("en");
                    if (!TextUtils.isEmpty(retStr)) {
                        return retStr;
                    }
                }
            }
            // A key missing from the main table throws NullPointerException here. The exception is
            // caught so that retStr stays null and the fallback table is still consulted.
            try {

                retStr = dataBeanMap.get(messageKey).get(currentLanguageChoose.toLowerCase());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //如果SEMS的json没有数据，再使用pvmaster的json数据
            if (TextUtils.isEmpty(retStr)) {
                // A key missing from the fallback table also throws here, and the outer catch
                // returns messageKey. So an unknown key such as "abc" comes back as "abc".
                retStr = dataBeanMap4PVMaster.get(messageKey).get(currentLanguageChoose.toLowerCase());
                if (TextUtils.isEmpty(retStr)) {
                    return messageKey;
                }
            }
            return retStr;
        } catch (Exception e) {
            return messageKey;
        }

    }

}
