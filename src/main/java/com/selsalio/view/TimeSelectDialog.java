package com.selsalio.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * Picks a time of day ("HH:mm") into a text view. which 1 is a range's start, which may not be
 * after the other end; which 2 is its end, which may not be before the other end.
 */
public class TimeSelectDialog extends TimePickerDialog {

    public TimeSelectDialog(Context context, final TextView textView, final String other, final int which) {
        super(context, (view, hourOfDay, minute) -> {
            String time = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
            if (!TextUtils.isEmpty(other) && other.length() == 5
                    && (which == 1 ? time.compareTo(other) > 0 : time.compareTo(other) < 0)) {
                return;
            }
            textView.setText(time);
        }, hour(textView.getText().toString()), minute(textView.getText().toString()), true);
    }

    private static int hour(String text) {
        try {
            return Integer.parseInt(text.substring(0, 2));
        } catch (Exception e) {
            return 0;
        }
    }

    private static int minute(String text) {
        try {
            return Integer.parseInt(text.substring(3, 5));
        } catch (Exception e) {
            return 0;
        }
    }
}
