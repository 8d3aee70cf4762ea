package com.selsalio.semsportal.evcharger.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static String FormatFloat(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String FormatDouble(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String GetSysNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
