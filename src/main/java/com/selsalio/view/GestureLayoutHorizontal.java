/*
 * Turns a horizontal drag into onLeft or onRight callbacks and then asks the parent not to
 * intercept. Unlike a layout that resets on down and up, it manages the isDisabledPreantTouch flag
 * only inside onScroll. onTouchEvent just reports down and up to the listener and passes each
 * event to the GestureDetector. onScroll sets the flag when a direction callback fires and clears
 * it whenever the drag falls back under the threshold, and dispatchTouchEvent reads the flag
 * before each event.
 */
package com.selsalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GestureLayoutHorizontal extends LinearLayout {
    /**
     * Horizontal travel, in pixels from the down point, that a drag must exceed (and that must
     * also exceed its vertical travel) to count as a move.
     */
    private static final int FLING_MIN_DISTANCE = 40;
    private static final int FLING_MIN_VELOCITY = 200;
    private static final int FLING_MIN_OWNED = 10;
    private GestureDetector gestureDetector;
    private OnMoveListener OnMoveListener;
    /**
     * Changed only by onScroll, or by outside code since it is public: it becomes true after a
     * direction callback and false once a scroll no longer qualifies. Up does not clear it, so a
     * touch that ends past the threshold leaves it set when the next touch starts.
     */
    public boolean isDisabledPreantTouch = false;

    public GestureLayoutHorizontal(Context context) {
        super(context);
        initGesture(context);
    }

    public GestureLayoutHorizontal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    public GestureLayoutHorizontal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture(context);
    }

    public GestureLayoutHorizontal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
                // Returning true claims the touch at ACTION_DOWN so that later move events reach
                // onScroll.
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
                float distanceLeft = e1.getX() - e2.getX();
                float distanceRight = e2.getX() - e1.getX();
                float placeX = getX();
                float placeY = getHeight();
                float moveY = e2.getY();
                float dy = Math.abs(e1.getY() - e2.getY());
                // Because distances are cumulative from e1, the flag stays set while the finger
                // remains past 40 px, so a held drag fires only once. Example: moving left by 50
                // fires onLeft, moving back to 30 clears the flag, and passing 40 again fires
                // onLeft a second time in the same touch.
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
                } else {
                    isDisabledPreantTouch = false;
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

    private boolean mScrolling;
    private float touchDownX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
       return super.onInterceptTouchEvent(ev);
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
                break;
            case MotionEvent.ACTION_UP:
                if (OnMoveListener != null) {
                    Log.e("TAG", "onTouchEvent2==");
                    OnMoveListener.onUp();
                }
                break;
        }

        // Down and up are reported to the listener without clearing the flag. The detector's
        // result decides whether this view keeps receiving the touch.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Requested before each event while the flag is set, including the down event of a new
            // touch if the previous touch left the flag set.
            if (isDisabledPreantTouch) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {

            Log.e("TAG123", e.getMessage() + "");
            e.printStackTrace();
        }
        return false;
    }


    public interface OnMoveListener {
        void onDown();

        void onUp();

        void onLeft();

        void onRight();
    }
}
