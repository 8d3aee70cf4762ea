package com.selsalio.view.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

/**
 * Pull-up footer of the refresh layouts: a line of text telling the loading state.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = UiUtils.dp2px(12);
        setPadding(0, pad, 0, pad);
        setText(LanguageUtils.loadLanguageKey("pull_up_to_load"));
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullUpToLoad:
                setText(LanguageUtils.loadLanguageKey("pull_up_to_load"));
                break;
            case ReleaseToLoad:
                setText(LanguageUtils.loadLanguageKey("release_to_load"));
                break;
            case Loading:
                setText(LanguageUtils.loadLanguageKey("loading"));
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        setText(LanguageUtils.loadLanguageKey(success ? "load_finished" : "load_failed"));
        return 500;
    }
}
