package com.selsalio.semsportal.evcharger.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Value-and-unit texts in two font sizes.
 */
public class StringUtils {

    public static SpannableString createDoubleFontSizeString(String value, int valueSize, String unit, int unitSize) {
        SpannableString text = new SpannableString(value + unit);
        text.setSpan(new AbsoluteSizeSpan(valueSize), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(unitSize), value.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** e.g. "2h15min" with the numbers in valueSize and the units in unitSize. */
    public static SpannableString createTimeFontSizeString(String hours, String hourUnit, String minutes, String minuteUnit,
                                                           int valueSize, int unitSize) {
        SpannableString text = new SpannableString(hours + hourUnit + minutes + minuteUnit);
        int[] bounds = {0, hours.length(), hours.length() + hourUnit.length(),
                hours.length() + hourUnit.length() + minutes.length(), text.length()};
        for (int i = 0; i < 4; i++) {
            text.setSpan(new AbsoluteSizeSpan(i % 2 == 0 ? valueSize : unitSize), bounds[i], bounds[i + 1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
