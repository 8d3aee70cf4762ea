package com.selsalio.semsportal.realtimemonitor.customview;

import android.content.Context;
import android.view.View;

import com.selsalio.semsportal.base.BaseFragment;

/**
 * Base of the plant-list fragments. They build their own view in onCreateView and load from
 * there, so the initView and initData steps of BaseFragment do nothing here. It keeps the
 * heights in pixels that the list screens lay their panels out with: the summary panel over the
 * full list (titleFullMapHeight), the header in the nearby mode (titleNearHeight) and the gap
 * below them (dis).
 */
public class MyBaseFragment extends BaseFragment {
    protected int titleFullMapHeight;
    protected int titleNearHeight;
    protected int dis;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        float density = context.getResources().getDisplayMetrics().density;
        titleFullMapHeight = (int) (220 * density + 0.5f);
        titleNearHeight = (int) (50 * density + 0.5f);
        dis = (int) (8 * density + 0.5f);
    }

    @Override
    protected View initView() {
        return null;
    }

    @Override
    protected void initData() {
    }
}
