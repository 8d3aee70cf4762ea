package com.selsalio.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.selsalio.semsportal.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull-down header of the refresh layouts: a line of text telling the refresh state, and the time
 * of the last refresh under it.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView titleText;
    private final TextView lastTimeText;
    private String refreshingTip;
    private boolean enableLastTime = true;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        titleText = new TextView(context);
        lastTimeText = new TextView(context);
        lastTimeText.setTextSize(12);
        addView(titleText);
        addView(lastTimeText);
        lastTimeText.setVisibility(GONE);
        titleText.setText(R.string.core_pull_down_to_refresh);
        refreshingTip = context.getString(R.string.core_refreshing);
    }

    public ClassicsHeader setRefreshHeaderRefreshingTip(String tip) {
        refreshingTip = tip;
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        if (!enable) {
            lastTimeText.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                titleText.setText(R.string.core_pull_down_to_refresh);
                break;
            case ReleaseToRefresh:
                titleText.setText(R.string.core_release_to_refresh);
                break;
            case Refreshing:
                titleText.setText(refreshingTip);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? R.string.core_refresh_done : R.string.core_refresh_failed);
        if (enableLastTime) {
            lastTimeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()));
            lastTimeText.setVisibility(VISIBLE);
        }
        return 500;
    }
}
