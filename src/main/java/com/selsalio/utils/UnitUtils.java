/*
 * Turns raw numbers into display text. The unitFormat methods scale a value by powers of 1000 into
 * a unit band and return a two-entry map: the number as formatted by UiUtils.format2 goes under
 * PIC and the unit under UNIT. The other methods round to a fixed count of decimals, size power
 * values into W to GW strings, upper-case a leading letter, or test the sn string against a
 * pattern. Everything is static and stateless, so calls can come in any order.
 */
package com.selsalio.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class UnitUtils {

    /**
     * Keys of the maps that the unitFormat methods return.
     */
    public static final String PIC = "price";
    public static final String UNIT = "unit";

    /**
     * 单位转换，（传入收益最小单位转换iu 元）
     */
    public static Map<String, String> unitFormatMoney(double price) {
        Map<String, String> map = new HashMap<>(2);
        // Below one million, negatives included, the value keeps its scale and the unit is empty;
        // 2,500,000 becomes 2.5 with the million_M label.
        if (price < 1000000) {
            map.put(PIC, UiUtils.format2(price));
            map.put(UNIT, "");
        } else {
            price = price / 1000000;
            map.put(PIC, UiUtils.format2(price));
            map.put(UNIT, LanguageUtils.loadLanguageKey("million_M"));
        }
        return map;
    }

    /**
     * 单位转换
     * （传入发电最小单位转换为kwh， 保留两位小数） 小于1000， 显示kwh，1000~1000000， 显示Mwh，大于1000000， 显示Gwh
     */
    public static Map<String, String> unitFormatEn(double energy) {
        Map<String, String> map = new HashMap<>(2);
        // The bands are half-open, so exactly 1000 already moves to the mwh key and 45,600 becomes
        // 45.6; from 1,000,000 up, the value is divided by a million and gets the gwh key.
        if (energy < 1000) {
            map.put(PIC, UiUtils.format2(energy));
            map.put(UNIT, LanguageUtils.loadLanguageKey("kwh"));
        } else if (energy < 1000000) {
            energy = energy / 1000;
            map.put(PIC, UiUtils.format2(energy));
            map.put(UNIT, LanguageUtils.loadLanguageKey("mwh"));
        } else {
            energy = energy / 1000000;
            map.put(PIC, UiUtils.format2(energy));
            map.put(UNIT, LanguageUtils.loadLanguageKey("gwh"));
        }
        return map;
    }

    /**
     * 瞬时功率显示 瓦、千瓦、兆瓦、吉瓦
     */
    public static Map<String, String> unitFormatWatt(double power) {
        Map<String, String> map = new HashMap<>(2);
        // 1,500,000 becomes 1.5 with MW and 999 stays 999 with W; from one billion up the unit is
        // GW.
        if (power < 1000) {
            map.put(PIC, UiUtils.format2(power));
            map.put(UNIT, "W");
        } else if (power < 1000000) {
            power = power / 1000;
            map.put(PIC, UiUtils.format2(power));
            map.put(UNIT, "kW");
        } else if (power < 1000000000) {
            power = power / 1000000;
            map.put(PIC, UiUtils.format2(power));
            map.put(UNIT, "MW");
        } else {
            power = power / 1000000000;
            map.put(PIC, UiUtils.format2(power));
            map.put(UNIT, "GW");
        }
        return map;
    }
    /**
     * 保留一位小数点，后面去掉
     */
    public static String keepOneDecDig(double d){
        try{
            // new BigDecimal(double) uses the exact binary value of d; NaN or an infinity throws
            // here, and the catch then returns an empty string.
            BigDecimal b   =   new   BigDecimal(d);
            double  f1   =   b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
            DecimalFormat df=new DecimalFormat("######0.0");
            // DecimalFormat follows the default locale, so a comma decimal separator is turned
            // back into a point; 2.25 rounds half up and prints "2.3".
            return df.format(f1).replace(",",".");
        }catch (Exception e){
            return "";
        }
    }
    /**
     * 保留二位小数点，不够的补0
     */
    public static String keepTwoDecDig(double d){
        try{
            BigDecimal b   =   new   BigDecimal(d);
            double  f1   =   b.setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue();
            // The zeros in the pattern pad short values, so 3.1 prints "3.10".
            DecimalFormat df=new DecimalFormat("######0.00");
            return df.format(f1).replace(",",".");
        }catch (Exception e){
            return "";
        }
    }
    /**
     * 保留三位小数点，不够的补0
     */
    public static String keepThreeDecDig(double d){
        try{
            BigDecimal b   =   new   BigDecimal(d);
            double  f1   =   b.setScale(3,   BigDecimal.ROUND_HALF_UP).doubleValue();
            DecimalFormat df=new DecimalFormat("######0.000");
            return df.format(f1).replace(",",".");
        }catch (Exception e){
            return "";
        }
    }
    /**
     * 保留2位小数 遵循四舍五入
     */
    public static double formatDouble(double d) {
        try {
            // The cast keeps the division in double, since Math.round returns a long: 3.14159
            // gives 314, then 3.14. Halves round toward positive infinity, so -0.125 gives -12.5,
            // then -12, then -0.12.
            return (double) Math.round(d * 100) / 100;
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * @description 格式化功率数据格式
     */
    public static String getInteger(double d) {

        // 0.5 gives 500.0, five characters, so "500 W" comes back; 0.0023 gives "2.0", "2.3" and
        // "2.3" again, so the 3-place "2.3 W" is returned.
        if (d < 1) {
            BigDecimal bd = new BigDecimal(d * 1000);
            //保留零位小数
            double tempd = bd.setScale(0, 4).doubleValue();
            String tempStr = tempd + "";
            if (tempStr.length() < 4) {
                tempd = bd.setScale(1, 4).doubleValue();
                tempStr = tempd + "";
                if (tempStr.length() < 4) {
                    tempd = bd.setScale(2, 4).doubleValue();
                    tempStr = tempd + "";
                    if (tempStr.length() < 4) {
                        tempd = bd.setScale(3, 4).doubleValue();
                        return tempd + " W";
                    } else {
                        return tempd + " W";
                    }
                } else {
                    return tempd + " W";
                }
            } else {
                if (tempStr.length() > 4) {
                    return (int) tempd + " W";
                }
                return tempd + " W";
            }
        } else if (d >= 1 && d < 1000) {
            BigDecimal bd = new BigDecimal(d);
            //保留零位小数
            double tempd = bd.setScale(0, 4).doubleValue();
            String tempStr = tempd + "";
            // 5.27 gives "5.0" and "5.3" before "5.27kW" at two places; 12.345 stops at "12.0kW",
            // which is exactly four characters; 123.4 gives "123.0", so the int cast returns
            // "123kW".
            if (tempStr.length() < 4) {
                tempd = bd.setScale(1, 4).doubleValue();
                tempStr = tempd + "";
                if (tempStr.length() < 4) {
                    tempd = bd.setScale(2, 4).doubleValue();
                    tempStr = tempd + "";
                    if (tempStr.length() < 4) {
                        tempd = bd.setScale(3, 4).doubleValue();
                        return tempd + "kW";
                    } else {
                        return tempd + "kW";
                    }
                } else {
                    return tempd + "kW";
                }
            } else {
                if (tempStr.length() > 4) {
                    return (int) tempd + "kW";
                }
                return tempd + "kW";
            }
        } else if (d >= 1000 && d < 1000000) {
            BigDecimal bd = new BigDecimal(d / 1000);
            //保留零位小数
            double tempd = bd.setScale(0, 4).doubleValue();
            String tempStr = tempd + "";
            if (tempStr.length() < 4) {
                tempd = bd.setScale(1, 4).doubleValue();
                tempStr = tempd + "";
                if (tempStr.length() < 4) {
                    tempd = bd.setScale(2, 4).doubleValue();
                    tempStr = tempd + "";
                    if (tempStr.length() < 4) {
                        tempd = bd.setScale(3, 4).doubleValue();
                        return tempd + "MW";
                    } else {
                        return tempd + "MW";
                    }
                } else {
                    return tempd + "MW";
                }
            } else {
                if (tempStr.length() > 4) {
                    return (int) tempd + "MW";
                }
                return tempd + "MW";
            }
        } else if (d >= 1000000) {
            BigDecimal bd = new BigDecimal(d / 1000000);
            //保留零位小数
            double tempd = bd.setScale(0, 4).doubleValue();
            String tempStr = tempd + "";
            if (tempStr.length() < 4) {
                tempd = bd.setScale(1, 4).doubleValue();
                tempStr = tempd + "";
                if (tempStr.length() < 4) {
                    tempd = bd.setScale(2, 4).doubleValue();
                    tempStr = tempd + "";
                    if (tempStr.length() < 4) {
                        tempd = bd.setScale(3, 4).doubleValue();
                        return tempd + "GW";
                    } else {
                        return tempd + "GW";
                    }

                } else {
                    return tempd + "GW";
                }
            } else {
                if (tempStr.length() > 4) {
                    return (int) tempd + "GW";
                }
                return tempd + "GW";
            }
        }
        // Reached only when d fails every comparison, as NaN does.
        return "kW";

    }
    //取字符串第一个字符
    public static String getFirstCharacter(String src) {
        String ret;
        try {
            // An empty string throws here and null throws on the call; in both cases the catch
            // returns src itself.
            char c = src.charAt(0);
            ret = String.valueOf(c);
            // Only cased letters are upper-cased; other characters come back unchanged.
            if(Character.isUpperCase(c) || Character.isLowerCase(c)){
                return ret.toUpperCase();
            }
        } catch (Exception e) {
            ret = src;
        }

        return ret;
    }
    //带ht的逆变器
    public static boolean isHt(String sn) {
        // Matches the whole string: any five characters, then HT or PTM, then at least one word
        // character. So "12345HT0001" passes and "1234HT0001" fails; the empty check keeps null
        // away from the matcher.
        Pattern pattern = Pattern.compile("^.{5}(HT|PTM)\\w+");
        return !TextUtils.isEmpty(sn) && pattern.matcher(sn).matches();
    }
}
