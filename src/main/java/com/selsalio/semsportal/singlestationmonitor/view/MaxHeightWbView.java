package com.selsalio.semsportal.singlestationmonitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MaxHeightWbView extends WebView {


    public MaxHeightWbView(Context context) {
        super(context);
    }

    public MaxHeightWbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightWbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaxHeightWbView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * -1 means no cap. Any other value becomes the measured height in pixels after normal
     * measuring.
     */
    private int maxHeight = -1;

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Measures the web view normally first. Then, when a cap is set, it replaces the measured height
     * with maxHeight when the height spec's size is above it or the spec is negative (at-most mode).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (maxHeight > -1 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        } else if (maxHeight > -1 && heightMeasureSpec < 0) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }


}
