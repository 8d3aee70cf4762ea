/*
 * Static checks for form fields. Each method takes the raw text and returns null when it passes,
 * or a message when it fails. Most messages are looked up by key through
 * LanguageUtils.loadLanguageKey, and a few are literal strings. No state is shared, so the methods
 * can be called in any order. valPsdAgain reuses valPsd before comparing the two entries, and the
 * variants whose names end in Empty let an empty value pass.
 */
package com.selsalio.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 作用：校验用户输入框 user
 */

public class InputValUtils {

    /**
     *              “姓名” 校验规则 rule-1
     *  1：姓名不能为空
     *  2：姓名必须是2-10位汉字
     */
    public static String valUserName(String name) {
        // TextUtils.isEmpty is true for both null and "", so the length calls below never see
        // null.
        if (TextUtils.isEmpty(name)) {
            return LanguageUtils.loadLanguageKey("name_cannot_empty");
        }

        // isChinesechar needs every character in the U+4E00 to U+9FA5 range, and the length must
        // be 2 to 10 inclusive. For example, "张三" passes, while "张" (length 1) and "张三A" fail.
        if (!isChinesechar(name)|| name.length()<=1|| name.length()>=11) {
            return "姓名必须是2-10位汉字";
        }
        return null;
    }

    /**
     *编辑-“用户名” 校验规则 rule-1
     *  1：为空时不校验
     *  2：用户名必须是2-20位英文、数字、汉字、下划线中的一种
     */
    public static String valUserEmpty(String name) {
        // The pattern is compiled on every call and allows ASCII letters, digits, underscore and
        // U+4E00 to U+9FA5 characters. matches() requires the whole name to fit.
        Pattern p = Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$");
        if (TextUtils.isEmpty(name)) {
            return null;
        } else {
            // Length 2 to 20 inclusive is tested before the pattern. For example, "a" fails on
            // length and "ab-c" fails on the '-'.
            if (name.length()<2||name.length()>20||!p.matcher(name).matches()) {
                return "请输入1-20个字符，含下划线、字母、数字、汉字中至少1种";
            }else{
                boolean checked1=false, checked2=false,checked3=false,checked4=false;
                for (int i=0;i<name.length();i++)
                {
                    char c = name.charAt(i);
                    if(Character.isDigit(name.charAt(i))) checked1=true;
                    if(Character.isLetter(name.charAt(i))) checked2=true;
                    if(String.valueOf(c).equals("_")) checked3=true;
                    if(isChinesechar(String.valueOf(c))) checked4=true;
                }
                if(checked1||checked2||checked3||checked4){
                    return null;
                }
                return "请输入1-20个字符，含下划线、字母、数字、汉字中至少1种";
            }

        }
    }

    /**
     *编辑-wifi ”SN”和 “PassWd”密码 校验规则 rule-1
     *  1: 不能为空，只能包含字母、数字、下划线或连字符
     */
    public static String valWifi_Rule(String name) {
        // Allows letters, digits, underscore and hyphen with no length limit. "my-wifi_2" passes,
        // while "my wifi" fails on the space.
        Pattern p = Pattern.compile("^[A-Za-z0-9_-]+$");
        // The emptiness test short-circuits, so the matcher never receives null.
        if (TextUtils.isEmpty(name)||!p.matcher(name).matches()) {
            return LanguageUtils.loadLanguageKey("hint_before_connet_wifi");
        }else{
        return null;
        }
    }

    /**
     * 判断是否全部为汉字
     */
    public static boolean isChinesechar(String str)
    {
        // The flag starts false, so an empty string returns true. valUserName tests emptiness
        // first for that reason.
        boolean hasNonChinese = false;
        Pattern p =  Pattern.compile("[\u4e00-\u9fa5]");
        // Each character is matched alone against the one-character class, and the first miss ends
        // the loop. For example, "中a文" stops at index 1 and returns false.
        for(int i = 0; i < str.length();i ++)
        {
            if(!p.matcher(String.valueOf(str.charAt(i))).matches())
            {
                hasNonChinese = true;
                break;
            }
        }
        return !hasNonChinese;
    }

    /**
     *                  “密码” 校验规则 rule-2;
     *
     *1：不能为空 2：长度为8-16 3：必须是字母和数字组合 4：密码中不能输入汉字和特殊字符
     */
    public static String valPsd(String password) {

        // matches() covers the whole string. Underscore is allowed here, but below it counts as
        // neither digit nor letter.
        Pattern p = Pattern.compile("[a-zA-Z0-9_]+"); //只允许字母、数字、下划线
        if (TextUtils.isEmpty(password)) {
            return LanguageUtils.loadLanguageKey("empty_psd_1");
        } else if (password.length() < 8 || password.length() > 16) {
            return LanguageUtils.loadLanguageKey("psd_number");
        } else {
            if(p.matcher(password).matches()){
                boolean  checked1=false;
                boolean checked2=false;
                // A digit sets checked1; otherwise a letter sets checked2.
                for (int i=0;i<password.length();i++)
                {
                    char c = password.charAt(i);
                    if(Character.isDigit(password.charAt(i))) checked1=true;
                    else if(Character.isLetter(password.charAt(i))) checked2=true;
                }
                // Both a digit and a letter are required. "abcdefgh" and "12345678" get
                // code_rule_only, "________" gets code_rule_only_one, and "abcd1234" returns null.
                if(!checked1||!checked2){
                    if(checked1){
                        return LanguageUtils.loadLanguageKey("code_rule_only");
                    }else if(checked2){
                        return LanguageUtils.loadLanguageKey("code_rule_only");
                    }else {
                        return LanguageUtils.loadLanguageKey("code_rule_only_one");
                    }
                }else{
                    return null;
                }
            }else{
                // A character outside the class, as in "abcd1234!", reports the same key as a
                // wrong length.
                return LanguageUtils.loadLanguageKey("psd_number");
            }
        }

    }

    /**
     * 编辑- “密码”  校验规则 rule - 2
     *1：为空时不校验 2：只能包含字母A~Z、数字0~9、下划线 3：不需要同时包含英文和数字
     */
    public static String valPsdEmpty(String password){

        // Same class as valPsd, but with no length limit and no need to mix letters and digits.
        Pattern p = Pattern.compile("[a-zA-Z0-9_]+"); //只允许字母、数字、下划线
        if (TextUtils.isEmpty(password)) {
            return null;
        } else {
            // "pass_1" passes, while "密码" or "a b" falls to the code_rules message below.
            if(p.matcher(password).matches()){
                boolean  checked1=false, checked2=false,checked3=false;
                for (int i=0;i<password.length();i++)
                {
                    char c = password.charAt(i);
                    if(Character.isDigit(password.charAt(i))) checked1=true;
                    if(Character.isLetter(password.charAt(i))) checked2=true;
                    if(String.valueOf(c).equals("_")) checked3=true;
                }
                if(!checked1&&!checked2&&!checked3){
                    return LanguageUtils.loadLanguageKey("code_rules");
                }else{
                    return null;
                }
            }else{
                return LanguageUtils.loadLanguageKey("code_rules");
            }

        }
    }

    /**
     *                  “密码” 校验规则 rule-3;
     *
     * 1：第二次输入的密码需满足 rule-2
     * 2：两次密码要一致
     */
    public static String valPsdAgain(String psd, String againpsd) {
        // The second entry is checked first with the full password rule, and its message is
        // returned unchanged. A mismatch is therefore reported only once againpsd is valid on its
        // own; psd itself is not validated here.
        String validPsd = valPsd(againpsd);
        if (validPsd != null) {
            return validPsd;
        }
        // String.equals is case-sensitive, so "Abcd1234" and "abcd1234" differ.
        if (!psd.equals(againpsd)) {
            return LanguageUtils.loadLanguageKey("dif_psd");
        }
        return null;
    }



    /**
     *                 “手机号码” 校验规则 rule -4;
     *
     * 1：为空
     * 2：长度不对，非11位
     */
    public static String isMobileNO(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return LanguageUtils.loadLanguageKey("empty_phoneno");
        } else if (phoneNo.length() != 11) {
            return LanguageUtils.loadLanguageKey("input_11_phoneno");
        }
        return null;
    }
    /**
     * 验证验证码（忽略大小写），为空时不校验
     */
    public static String valCheckCode(String input, String image_code) {
        // An empty input passes without comparing. Otherwise the comparison ignores case, so
        // "AbC1" against "abc1" passes.
        if (TextUtils.isEmpty(input)) {
            return null;
        }else if (!image_code.equalsIgnoreCase(input)){
            return LanguageUtils.loadLanguageKey("checkcode_error");
        }
        return null;
    }
    /**
     *         验证码 校验规则 rule -6;
     *
     * 1：为空     2：长度不为4
     */
    public static String isCheckCode(String msn) {
        if (TextUtils.isEmpty(msn)) {
            return LanguageUtils.loadLanguageKey("checkcode_empty");
        } else if (msn.length() != 4) {
            return LanguageUtils.loadLanguageKey("checkcode_error");
        }
        return null;
    }
    /**
     * 编辑 - 验证码 校验规则 rule -6;
     *
     * 1：为空时不校验     2：长度不为4
     */
    public static String isCheckCodeEmpty(String msn) {
        if (TextUtils.isEmpty(msn)) {
            return null;
        } else if (msn.length() != 4) {
            return LanguageUtils.loadLanguageKey("checkcode_error");
        }
        return null;
    }

    /**
     *                 “邮箱” 校验规则 rule —7；
     *
     * 1：为空
     * 2：格式不正确
     */
    public static String valEmail(String email) {
        // '@' is not in either character class, so exactly one '@' is accepted. The part after it
        // must not be empty, so neither "a@" nor "@a" matches.
        Pattern pat = Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9_.-]+$");
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("empty_email");
        }else if (!pat.matcher(email).matches()) {//正则判断
            return LanguageUtils.loadLanguageKey("email_format_error");
        }
        return null;
    }
    /**
     * 编辑 -“邮箱” 校验规则 rule —7；
     *
     * 1：为空时不校验
     * 2：格式不正确
     */
    public static String valEmailEmpty(String email) {
        // Same pattern as valEmail, so "a@b" passes and "a@b@c" fails.
        Pattern pat = Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9_.-]+$");
        if (TextUtils.isEmpty(email)) {
            return null;
        }else if (!pat.matcher(email).matches()) {//正则判断
            return LanguageUtils.loadLanguageKey("email_format_error");
        }
        return null;
    }

    /**
     *         “经销商code” 校验规则 rule —8；
     *
     * 1：为空
     */
    public static String isDealerCode(String email) {
        // Any non-empty text passes.
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("organization_code_empty");
        }
        return null;
    }


    /**
     * 编辑 -意见反馈 校验规则 rule —9；
     *
     * 长度必须大于10个字符
     */
    public static String isFeekBackTrue(String email) {
        // Length must be strictly greater than 10: 11 characters pass, and exactly 10 fail.
        if (email.length()>10 ){
            return null;
        }
        return LanguageUtils.loadLanguageKey("fill_in_hint");
    }

    /**
     * 添加电站 -逆变器名称 校验规则 rule —10；
     *
     * 不能为空
     */
    public static String valInverterName(String email) {
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_name_empty");
        }
        return null;
    }

    /**
     * 添加电站 -逆变器序列号 校验规则 rule —11；
     *
     * 不能为空；长度必须为16位
     */
    public static String valInverterNo(String email) {
        // Empty input is reported before length, and the length must be exactly 16.
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_sn_empty");
        }else if (email.length() != 16){
            return LanguageUtils.loadLanguageKey("sn_be_16");
        }
        return null;
    }

    /**
     * 导入电池-电池序列号 校验规则 rule —11；
     *
     * 不能为空；长度为16位或18位
     */
    public static String valBatteryNo(String email) {
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_sn_empty");
        }else if (email.length() != 16 && email.length() != 18){
            return LanguageUtils.loadLanguageKey("code_100110");
        }
        return null;
    }

    /**
     * 导入电池-模块序列号校验规则 rule —11；
     *
     * 不能为空；长度必须为18位
     */
    public static String valBatteryModuleNo(String email) {
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_sn_empty");
        }else if (email.length() != 18){
            return LanguageUtils.loadLanguageKey("code_100107");
        }
        return null;
    }

    /**
     * 添加电站 -逆变器校验码 校验规则 rule —11；
     *
     * 不能为空；长度必须为6位
     */
    public static String valCheckCode(String email) {
        // A single argument selects this overload rather than the two-argument valCheckCode. Here
        // the input is required and must be exactly 6 characters.
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_code_empty");
        }else if (email.length() != 6){
            return LanguageUtils.loadLanguageKey("checkcode_be_6");
        }
        return null;
    }

    /**
     * 台区设置-备注 校验规则 rule —12；
     *
     * 不能为空
     */
    public static String valRemark(String email) {
        // Any non-empty remark passes.
        if (TextUtils.isEmpty(email)) {
            return LanguageUtils.loadLanguageKey("inverter_note_empty");
        }
        return null;
    }

    /**
     * 选择地址
     */
    public static String valSelectAddress(String selectAddress) {
        // An empty or null selection yields the prompt key.
        if (TextUtils.isEmpty(selectAddress)){
            return LanguageUtils.loadLanguageKey("pleaseSelectTheAddress");
        }
        return null;
    }

    /**
     * 电站信息 NMI：为空时不校验，否则必须是11位字母或数字
     */
    public static String valNmiRule(String nmi) {
        if (TextUtils.isEmpty(nmi)) {
            return null;
        } else {
            // The length must be exactly 11 before any character is examined. Other lengths go
            // straight to the message below.
            if (nmi.length()==11){
            // The class allows underscore, but the loop below rejects it, so only letters and
            // digits pass.
            Pattern p = Pattern.compile("[a-zA-Z0-9_]+");
            boolean  r =false;
            for (int i=0;i<nmi.length();i++){
                // The whole-string match is repeated at every index and gives the same result each
                // time. A failed match breaks on index 0.
                if(p.matcher(nmi).matches()){
                    // "ABC12345678" leaves r true and returns null. "ABC_1234567" passes the
                    // pattern but stops at index 3 with r false.
                    if(Character.isDigit(nmi.charAt(i))||Character.isLetter(nmi.charAt(i))){
                        r = true;
                    }else{
                        r = false;
                        break;
                    }
                }else {
                    r = false;
                    break;
                }

            }

            if(r){
                return null;
            }else{
                return LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message");
            }
            }else {
                // A length other than 11 gets the same NMI message as bad characters.
                return LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message");
            }
        }

    }
}
