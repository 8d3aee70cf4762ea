/*
 * A RecyclerView that, on every touch event it dispatches, asks its ancestors not to intercept. An
 * enclosing scrolling container then leaves gestures that start inside this list to the list.
 */
package com.selsalio.semsportal.singlestationmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DistributeRecyclerView extends RecyclerView {

    public DistributeRecyclerView(Context context) {
        super(context);
    }

    public DistributeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DistributeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is repeated for each event, not only the first one, because a ViewGroup clears the
        // disallow flag at the start of each gesture. getParent() is non-null only while the view
        // is attached.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
