/*
 * Shows a text overlay centered in the window for a given time. It adds an inflated view straight
 * to the WindowManager and removes it later with a delayed Handler post. The view is inflated once
 * in the constructor and reused by every showToast call.
 */
package com.selsalio.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selsalio.semsportal.R;

/**
 * 设置显示的Toast的view
 */
public class CustomToast {

    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private View mView;
    private TextView mTextView;

    public CustomToast(Context context) {
        this.mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mView = LayoutInflater.from(mContext).inflate(R.layout.custom_toast, null);
        mTextView = (TextView) mView.findViewById(R.id.toast_text);
    }

    public void showToast(String text, int nTime) {
        mTextView.setText(text);
        mLayoutParams = new WindowManager.LayoutParams();
        //设置自定义toast大小
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置图片格式,效果为背景透明
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.gravity = Gravity.CENTER;
        // Not touchable and not focusable, so touches and key input go to the windows below; the
        // screen stays on while it is shown.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //显示自定义View
        mWindowManager.addView(mView, mLayoutParams);

        // new Handler() binds to the calling thread's Looper, so showToast must run on a thread
        // that has one; nTime is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mWindowManager.removeView(mView);
            }
        }, nTime);
    }
}
