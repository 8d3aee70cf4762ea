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
     * Measures the web view normally first. Then it replaces the measured height with maxHeight
     * when the height spec is above it or negative.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (maxHeight > -1 && heightMeasureSpec > maxHeight) {
            setMeasuredDimension(widthMeasureSpec, maxHeight);
        } else if (heightMeasureSpec < 0) {
            setMeasuredDimension(widthMeasureSpec, maxHeight);
        }
    }


}
