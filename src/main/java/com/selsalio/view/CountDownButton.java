package com.selsalio.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "send code" button: a click disables it for 60 s and shows the seconds left; reset gives it
 * back its text and makes it clickable again at once (e.g. when sending failed).
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL = 60000;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        if (timer == null) {
            normalText = getText();
            setEnabled(false);
            timer = new CountDownTimer(TOTAL, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    reset();
                }
            }.start();
        }
        return super.performClick();
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
        setEnabled(true);
    }
}
