/*
 * Runs a callback repeatedly on the thread that built this manager. A Timer thread fires with no
 * initial delay and then every period milliseconds, posting message 1 to mHandler, whose
 * handleMessage calls onRefresh there.
 */
package com.selsalio.semsportal.singlestationmonitor.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class RefreshManager {
    private Timer mTimer;
    private long period;
    private refreshCallback refresh;

    public RefreshManager(long period) {
        this.period = period;
        mTimer = new Timer();

    }

    public void start(final refreshCallback refresh) {

        this.refresh = refresh;

        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 0, period);
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refresh.onRefresh();
            }

        }
    };

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // A tick may already be queued when the timer is cancelled; dropping message 1 keeps
        // onRefresh from running after stop returns.
        mHandler.removeMessages(1);

    }

    public interface refreshCallback {

        void onRefresh();
    }
}
