/*
 * Supplies the Restring library with its supported language codes and with translated strings.
 * getLanguages gives a fixed list of eight codes. getStrings parses an embedded JSON language
 * package into a StringBean and then returns a new empty map, whatever language is asked for, so
 * Restring receives no replacement text from this loader.
 */
package com.selsalio.semsportal.restring;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.app.bean.StringBean;
import com.ice.restring.Restring;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载翻译文本
 */
public class stringsLoader implements Restring.StringsLoader {

   /**
    * Embedded language package whose Data object maps each string key to its text per locale tag,
    * such as en or es-es, next to status fields and a Components block.
    */
   private String languageJson="{\n" +
            "  \"Language\": \"en\",\n" +
            "  \"Function\": null,\n" +
            "  \"HasError\": false,\n" +
            "  \"Msg\": \"success\",\n" +
            "  \"Code\": \"0\",\n" +
            "  \"Data\": {\n" +
            "    \"pvbs\": {\n" +
            "      \"en\": \"battery storage\",\n" +
            "      \"es-es\": \"Almacenamiento de batería\",\n" +
            "      \"pt-pt\": \"Hibrido/Offgrid\",\n" +
            "      \"cs-cz\": \"Skladování baterie\",\n" +
            "      \"tr-tr\": \"Pil depolama\",\n" +
            "      \"ko-kr\": \"배터리 저장\",\n" +
            "      \"nl-nl\": \"Batterijopslag\",\n" +
            "      \"it-it\": \"Storage Battery\"\n" +
            "    },\n" +
            "    \"btn_login\": {\n" +
            "      \"en\": \"Login\",\n" +
            "      \"es-es\": \"Iniciar sesión\",\n" +
            "      \"pt-pt\": \"Login\",\n" +
            "      \"cs-cz\": \"Přihlásit se\",\n" +
            "      \"tr-tr\": \"Oturum aç\",\n" +
            "      \"ko-kr\": \"로그 인.\",\n" +
            "      \"nl-nl\": \"Inloggen\",\n" +
            "      \"it-it\": \"Accesso\"\n" +
            "    },\n" +
            "    \"warranty\": {\n" +
            "      \"en\": \"Warranty\",\n" +
            "      \"es-es\": \"Garantía\",\n" +
            "      \"pt-pt\": \"Garantia\",\n" +
            "      \"cs-cz\": \"Záruka\",\n" +
            "      \"tr-tr\": \"Garanti\",\n" +
            "      \"ko-kr\": \"보증\",\n" +
            "      \"nl-nl\": \"Garantie\",\n" +
            "      \"it-it\": \"Garanzia\"\n" +
            "    },\n" +
            "    \"language_korea\": {\n" +
            "      \"en\": \"한국어\",\n" +
            "      \"es-es\": \"한국어\",\n" +
            "      \"pt-pt\": \"한국어\",\n" +
            "      \"cs-cz\": \"한국어\",\n" +
            "      \"tr-tr\": \"한국어\",\n" +
            "      \"ko-kr\": \"한국어\",\n" +
            "      \"nl-nl\": \"한국어\",\n" +
            "      \"it-it\": \"한국어\"\n" +
            "    }\n" +
            "  },\n" +
            "  \"Components\": {\n" +
            "    \"Para\": \"{}\",\n" +
            "    \"LangVer\": 3,\n" +
            "    \"TimeSpan\": 39,\n" +
            "    \"Api\": \"http://203.0.113.10:8080/api/Lang/GetPackage\"\n" +
            "  }\n" +
            "}";



    //需要设置支持的语言
    @Override
    public List<String> getLanguages() {
        // Arrays.asList returns a fixed-size list, so a caller that tries to add or remove codes
        // gets an UnsupportedOperationException.
        return Arrays.asList("en", "cs", "es", "it", "ko","nl", "pt", "tr");
    }

    //解析翻译文本，返回空表
    @Override
    public Map<String, String> getStrings(String language) {
        // Parsing runs again on every call with the same embedded text, and fastjson throws if
        // that text is not valid JSON for StringBean; the language argument is never read.
        StringBean stringBean = JSON.parseObject(languageJson, StringBean.class);
        return new HashMap<>();
    }
}
