package com.selsalio.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

/**
 * String helpers; isEmpty comes from MyStringUtils.
 */
public class StringUtils extends MyStringUtils {

    /** Joins the parts; a single time field comes back in two digits ("7" gives "07"). */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return parts.length == 1 && builder.length() == 1 ? "0" + builder : builder.toString();
    }

    /** Joins the parts of a '|'-split text one per line. */
    public static String concatString(String[] parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append("\n");
            }
            builder.append(parts[i].trim());
        }
        return builder.toString();
    }

    /** The run of a letter in a date pattern, e.g. "MM" of "dd/MM/yyyy"; "" when absent. */
    public static String getSubstringByLetter(String text, char letter) {
        if (text == null || text.indexOf(letter) < 0) {
            return "";
        }
        return text.substring(text.indexOf(letter), text.lastIndexOf(letter) + 1);
    }

    /** A value in one text size followed by its unit in another (sizes in px). */
    public static SpannableString createDoubleFontSizeString(String value, int valueSize, String unit, int unitSize) {
        SpannableString span = new SpannableString(value + unit);
        span.setSpan(new AbsoluteSizeSpan(valueSize), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(unitSize), value.length(), value.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Number of character kinds (digits, letters, other) in a password; 0 when it holds a
     * character outside printable ASCII.
     */
    public static int validatePwd(String pwd) {
        boolean digit = false, letter = false, other = false;
        for (char c : pwd.toCharArray()) {
            if (c < 0x21 || c > 0x7e) {
                return 0;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else if (Character.isLetter(c)) {
                letter = true;
            } else {
                other = true;
            }
        }
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (other ? 1 : 0);
    }
}
