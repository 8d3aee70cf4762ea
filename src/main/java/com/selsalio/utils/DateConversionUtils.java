/*
 * Reshapes date and time text between dash- and slash-separated forms by fixed character
 * positions. It also reformats and parses dates with SimpleDateFormat patterns, converts epoch
 * timestamps, shifts wall-clock times between time zones and renders minute counts as hours and
 * minutes. The string reshapers return the input unchanged when it already holds the target
 * separator or has an unexpected length. IsToday reuses one yyyy-MM-dd formatter per thread
 * through getDateFormat, while every other parser or formatter here is built fresh per call with
 * the default locale and time zone.
 */
package com.selsalio.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateConversionUtils {

    /**
     * Holds one formatter per thread, created lazily by getDateFormat; SimpleDateFormat keeps
     * mutable state while parsing, so sharing one instance across threads could mix results.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 格式化日期
     *
     * @param str
     * @return
     */
    public static String yMDConversion(String str) {

        // Text already containing a slash counts as converted and is returned as is; null fails
        // both checks and comes back as null.
        if (str != null && str.contains("/")) {
            return str;
        }

        String year = "";
        // Only ten-character input is reshaped, read by position as YYYY-MM-DD: chars 0-3, 5-6 and
        // 8-9 are rebuilt as MM/DD/YYYY; the separators at 4 and 7 are not checked, and any other
        // length passes through.
        if (str != null && str.length() == 10) {
            year = str.substring(0, 4);
            String month = str.substring(5, 7);
            String day = str.substring(8, 10);
            str = month + "/" + day + "/" + year;
        }
        return str;
    }

    /**
     * 格式化(yyyy-MM-dd)日期
     *
     * @param str
     * @return
     */
    public static String yMDConversionReverse(String str) {

        if (str != null && str.contains("-")) {
            return str;
        }

        String year = "";
        // Ten characters are read by position as MM/DD/YYYY: chars 0-1 land in year, 3-4 in month
        // and 6-9 in day, and the day-year-month output order rebuilds YYYY-MM-DD.
        if (str != null && str.length() == 10) {
            year = str.substring(0, 2);
            String month = str.substring(3, 5);
            String day = str.substring(6, 10);
            str = day + "-" + year + "-" + month;
        }
        return str;
    }

    /**
     * 日期格式化
     *
     * @param str
     * @return
     */
    public static String yM(String str) {

        if (str != null && str.contains("/")) {
            return str;
        }

        String year = "";
        // Seven-character YYYY-MM becomes MM/YYYY, taking chars 0-3 and 5-6.
        if (str != null && str.length() == 7) {
            year = str.substring(0, 4);
            String month = str.substring(5, 7);
            str = month + "/" + year;
        }
        return str;
    }

    /**
     * 逆向
     *
     * @param str
     * @return
     */
    public static String yMReverse(String str) {

        if (str.contains("-")) {
            return str;
        }

        String year = "";
        // Seven-character MM/YYYY: chars 0-1 hold the month text and 3-6 the year text, giving
        // YYYY-MM.
        if (str != null && str.length() == 7) {
            year = str.substring(0, 2);
            String month = str.substring(3, 7);
            str = month + "-" + year;
        }

        return str;
    }

    public static String mD(String str) {

        if (str.contains("/")) {
            return str;
        }

        // Every dash becomes a slash, so MM-DD turns into MM/DD; the content is not validated.
        return str != null ? str.replace("-", "/") : str;
    }

    public static String mDReverse(String str) {
        if (str.contains("-")) {
            return str;
        }

        return str != null ? str.replace("/", "-") : str;
    }


    /**
     * 时间格式化
     *
     * @param str HH:mm:ss
     * @return HH:mm:ssAM h:mm:ssPM
     */
    public static String timeFormat(String str) {

        try {

            // Only eight-character HH:mm:ss text gets a suffix; hours below 12 keep their digits,
            // so "00:15:00" becomes "00:15:00AM". A non-numeric hour throws inside the try and the
            // input is returned unchanged.
            if (str != null && str.length() == 8) {
                Integer hour = Integer.valueOf(str.substring(0, 2));
                if (hour < 12) {
                    str = str + "AM";
                } else {
                    // Hours above 12 lose 12 and are not padded, so "15:30:00" becomes
                    // "3:30:00PM"; hour 12 stays, so "12:30:00" becomes "12:30:00PM".
                    str = (hour > 12 ? hour - 12 : hour) + str.substring(2, 8) + "PM";
                }
            }

        } catch (Exception ex) {

        }


        return str;
    }


    public static String dateFormat(String pattern) {

        // Formats the current moment in the default zone; an invalid pattern makes the constructor
        // throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = Calendar.getInstance().getTime();
        String dateString = format.format(date);

        return dateString;
    }

    /**
     * 格式化日期
     *
     * @param date         要转换的字符串
     * @param fromPattern  要转换的字符串日期格式
     * @param targetPrttan 要转换的目标日期格式
     * @return
     */
    public static String dateSpecifiedFormat(String date, String fromPattern, String targetPrttan) {

        String dateString = "";


        // Any failure, such as unparsable text, a bad pattern or null input, is caught and the
        // original text returned. For example, fromPattern yyyy-MM-dd and target MM/dd/yyyy turn
        // YYYY-MM-DD into MM/DD/YYYY.
        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(fromPattern);

            long milliseconds = inputDateFormat.parse(date).getTime();

            SimpleDateFormat forMate = new SimpleDateFormat(targetPrttan);
            dateString = forMate.format(new Date(new Long(milliseconds)));


        } catch (Exception ex) {
            ex.printStackTrace();
            dateString = date;
        }


        return dateString;
    }

    /**
     * 根据时间戳获取时间
     *
     * @param timeStamp 时间戳
     * @param pattern 日期的格式
     */
    public static String stampToDate(long timeStamp, String pattern) {
        // timeStamp is milliseconds since the epoch, rendered in the default time zone.
        SimpleDateFormat simpleDateForMate = new SimpleDateFormat(pattern);
        String dateString = simpleDateForMate.format(new Date(new Long(timeStamp)));

        return dateString;
    }

    /**
     * 把时间转化为设置的时间戳
     *
     * @param date
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static long dateToStamp(String date, String pattern) throws ParseException {
        // Unlike dateSpecifiedFormat, a parse error propagates to the caller; the text is read in
        // the default zone and returned as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long milliseconds = simpleDateFormat.parse(date).getTime();

        return milliseconds;
    }


    public static boolean IsToday(String day) throws ParseException {
        Calendar pre = Calendar.getInstance();

        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);


        Calendar cal = Calendar.getInstance();
        // Throws ParseException when the text does not start with yyyy-MM-dd; DateFormat.parse may
        // stop before the end, so a trailing time part is ignored.
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        // Today only when both year and day-of-year match; day-of-year alone would also match the
        // same day number in another year.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }


    // 获取SimpleDateFormat
    public static SimpleDateFormat getDateFormat() {
        // Lazily gives each thread its own numeric yyyy-MM-dd formatter on first use.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }


    /**
     * 时区转换
     *
     * @param time        yyyy-MM-dd HH:mm:ss
     * @param oldTimeZone
     * @param newTimeZone
     * @return
     */
    public static String transformTime(String time, TimeZone oldTimeZone, TimeZone newTimeZone) throws ParseException {
        Date date = null;
        date = ConverToDate(time);

        Date newDate = null;
        if (date != null) {
            // Offsets are taken at the parsed instant, so daylight saving applies. With the old
            // zone at +8h and the new at 0h, timeOffset is 8h and a "10:00:00" reading becomes
            // "02:00:00".
            int timeOffset = oldTimeZone.getOffset(date.getTime())
                    - newTimeZone.getOffset(date.getTime());
            newDate = new Date(date.getTime() - timeOffset);
        }
        return ConverToString(newDate);
    }


    @SuppressLint("SimpleDateFormat")
    public static Date ConverToDate(String strDate) throws ParseException {

        // Parses in the default time zone and throws ParseException on text not matching
        // yyyy-MM-dd HH:mm:ss.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(strDate);

    }

    @SuppressLint("SimpleDateFormat")
    public static String ConverToString(Date date) {

        // Same pattern as ConverToDate, so transformTime returns text in the shape it received.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * 时间转换 分钟
     *
     * @param duration
     * @return
     */
    public static String TimeConversion(String duration) {
        // Null or empty input yields the "-- min" placeholder, as does non-numeric text in the
        // catch below.
        if (TextUtils.isEmpty(duration)) {
            duration = "-- min";
        } else {
            try {
                // The value is read as a double and truncated toward zero, so "90.7" becomes 90
                // minutes.
                int cycle = (int) (Double.valueOf(duration).doubleValue());

                // Only counts above 60 are split: 125 gives hour 2 and min 5, "02 h 05 min";
                // exactly 60 falls through to the last branch as "60 min".
                if (cycle > 60) {
                    int hour = cycle / 60;

                    String sHour = "";
                    if (hour < 10) {
                        sHour = "0" + hour;
                    } else {
                        sHour = hour + "";
                    }

                    int min = cycle - hour * 60;
                    String sMin = (min < 10) ? "0" + min : "" + min;

                    duration = sHour + " h " + sMin + " min";
                } else if (cycle < 0) {
                    duration = "00 min";
                } else if (cycle < 10) {
                    duration = "0" + cycle + " min";
                } else {
                    duration = cycle + " min";
                }
            } catch (Exception e) {
                duration = "-- min";
            }
        }

        return duration;
    }

}
