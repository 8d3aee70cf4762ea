package com.selsalio.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Small view, resource, date and device helpers shared by the screens.
 */
public class UiUtils {

    private static long lastClickTime;

    public static Context getContext() {
        return MyApplication.getContext();
    }

    /** Creates, shows and returns a non-cancelable progress dialog with the message. */
    public static ProgressDialog progressDialogManger(Context context, String message) {
        return ProgressDialogManager.getProgressDialog(context, message);
    }

    public static View getView(int layoutId) {
        return View.inflate(getContext(), layoutId, null);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static String getString(int stringId) {
        return getContext().getString(stringId);
    }

    public static String[] getStringArrary(int arrayId) {
        return getContext().getResources().getStringArray(arrayId);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersion() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getDeviceID() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String GetSystemModel() {
        return Build.MODEL;
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Language code of the phone in the form the language list uses, e.g. "en" or "de-de". */
    public static String getLocalLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language) || "en".equals(language)) {
            return LanguageUtils.ENGLISH_INDEX;
        }
        if ("th".equals(language)) {
            return LanguageUtils.THAI_INDEX;
        }
        String country = locale.getCountry();
        return TextUtils.isEmpty(country) ? language : (language + "-" + country).toLowerCase(Locale.ROOT);
    }

    /** Switches the app resources to Vietnamese when isVietnam is set, else to the phone locale. */
    public static void setAppLocal(Context context, boolean isVietnam) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = isVietnam ? new Locale("vi", "") : Locale.getDefault();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void setStatusBarTransparent(Activity activity, boolean transparent) {
        if (transparent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Shows a phone row's combined text (number, three spaces, dial hint). */
    public static void setPhone(TextView textView, String text) {
        textView.setText(text);
    }

    /** True when a flow label holds a non-zero number, e.g. "1.2kW"; false for "--W", "0W" or empty. */
    public static boolean isShowArrow(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String number = text.replaceAll("[^0-9.\\-]", "");
        try {
            return Double.parseDouble(number) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** False for a tap within 500 ms of the last accepted one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** Letters and digits of a scanned code when at least 22 (serial 16 + check code 6), else "". */
    public static String processSn(String code) {
        if (code == null) {
            return "";
        }
        String sn = code.replaceAll("[^A-Za-z0-9]", "");
        return sn.length() >= 22 ? sn : "";
    }

    public static String doubleToString(double value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public static String format2(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static long dateToStamp(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime();
    }

    public static long dateToStamp2(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime();
    }

    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Weekday name of a "yyyy-MM-dd" date in the app's language. */
    public static String getWeekOfDate(String date) {
        String[] keys = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
        return LanguageUtils.loadLanguageKey(keys[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    public static String getRandomFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date())
                + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /** Decodes a picked image scaled down so that its longer side is at most 1024 px. */
    public static Bitmap ImageSizeCompress(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows text with its units drawn smaller than the numbers. */
    public static void richText(TextView textView, String text, String... units) {
        SpannableString span = new SpannableString(text);
        for (String unit : units) {
            int from = text.indexOf(unit);
            while (from >= 0) {
                span.setSpan(new RelativeSizeSpan(0.8f), from, from + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(unit, from + unit.length());
            }
        }
        textView.setText(span);
    }
}
