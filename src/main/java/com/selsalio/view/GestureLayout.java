/*
 * Turns a horizontal drag into one onLeft or onRight callback and then keeps the parent from
 * intercepting the rest of that touch. onTouchEvent reports down and up to the listener, clears
 * the isDisabledPreantTouch flag on both, and feeds every event to a GestureDetector whose
 * onScroll decides the direction. dispatchTouchEvent reads the same flag before each event and,
 * while it is set, calls requestDisallowInterceptTouchEvent on the parent.
 */
package com.selsalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GestureLayout extends LinearLayout {
    /**
     * Minimum horizontal travel, in pixels from the touch-down point, before a drag counts as left
     * or right; the drag must also exceed its vertical travel.
     */
    private static final int FLING_MIN_DISTANCE = 40;
    private static final int FLING_MIN_VELOCITY = 200;
    private static final int FLING_MIN_OWNED = 10;
    private GestureDetector gestureDetector;
    private OnMoveListener OnMoveListener;
    /**
     * Set after a left or right callback fires and cleared on down and up. While it is set,
     * further scrolls fire nothing and the parent is asked not to intercept. The field is public,
     * so outside code can also change it.
     */
    public boolean isDisabledPreantTouch = false;

    public GestureLayout(Context context) {
        super(context);
        initGesture(context);
    }

    public GestureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    public GestureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture(context);
    }

    public GestureLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGesture(context);
    }

    public void setOnMoveListener(OnMoveListener OMLListener) {
        this.OnMoveListener = OMLListener;
    }

    private void initGesture(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                Log.e("TAG", "onDown==");
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                Log.e("TAG", "onShowPress==");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Log.e("TAG", "onSingleTapUp==");
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.e("TAG", "onScroll==");
                // Distances are measured from the first down event e1, not from the previous move,
                // so they grow over the whole drag. Example: a touch down at x=300 that is now at
                // x=250 with 10 px of vertical change gives distanceLeft 50, which is above 40 and
                // above 10, so onLeft fires. With 60 px of vertical change, nothing fires.
                float distanceLeft = e1.getX() - e2.getX();
                float distanceRight = e2.getX() - e1.getX();
                float placeX = getX();
                float placeY = getHeight();
                float moveY = e2.getY();
                float dy = Math.abs(e1.getY() - e2.getY());
                if (distanceLeft > FLING_MIN_DISTANCE && distanceLeft > dy) {
                    if (OnMoveListener != null && !isDisabledPreantTouch) {
                        Log.e("TAG", "left==" + distanceLeft);
                        OnMoveListener.onLeft();
                        isDisabledPreantTouch = true;
                    }
                } else if (distanceRight > FLING_MIN_DISTANCE && distanceRight > dy) {
                    if (OnMoveListener != null && !isDisabledPreantTouch) {
                        Log.e("TAG", "right==" + distanceRight);
                        OnMoveListener.onRight();
                        isDisabledPreantTouch = true;
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Log.e("TAG", "onLongPress==");
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Log.e("TAG", "onFling==");
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (OnMoveListener != null) {
                    Log.e("TAG", "onTouchEvent1==");
                    OnMoveListener.onDown();
                }
                isDisabledPreantTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                if (OnMoveListener != null) {
                    Log.e("TAG", "onTouchEvent2==");
                    OnMoveListener.onUp();
                }
                isDisabledPreantTouch = false;
                break;
        }

        // The detector's return value decides whether this view keeps receiving the touch (see
        // onDown).
        return gestureDetector.onTouchEvent(ev);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Repeated on every event while the flag is set, so the parent stays out of the
            // remainder of the gesture.
            if (isDisabledPreantTouch) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * onDown and onUp mirror ACTION_DOWN and ACTION_UP reaching onTouchEvent. onLeft and onRight
     * come from the detector's scroll handling.
     */
    public interface OnMoveListener {
        void onDown();

        void onUp();

        void onLeft();

        void onRight();
    }
}
