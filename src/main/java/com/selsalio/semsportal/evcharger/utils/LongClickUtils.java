package com.selsalio.semsportal.evcharger.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * A long click that fires only after the view has been held down for a given time.
 */
public class LongClickUtils {

    public static void setLongClick(final Handler handler, final View view, final long delayMillis,
                                    final View.OnLongClickListener longClickListener) {
        final Runnable fire = new Runnable() {
            @Override
            public void run() {
                longClickListener.onLongClick(view);
            }
        };
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(fire);
                        handler.postDelayed(fire, delayMillis);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(fire);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }
}
