/*
 * Serves a ViewPager one page per view in the list: the view at a position is added to the pager
 * and returned as its page key, and it is removed again when the pager destroys that page, so a
 * later instantiateItem can add the same view back.
 */
package com.selsalio.semsportal.realtimemonitor.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TitlePagerAdapter extends PagerAdapter {

    private List<View> views;

    private boolean isMultiScr;
    public TitlePagerAdapter(List<View> views) {
        this.views =views;
    }

    public TitlePagerAdapter(boolean isMultiScr, List<View> views) {
        this.isMultiScr = isMultiScr;
        this.views = views;
    }


    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // If the view still has a parent, addView throws IllegalStateException; it is logged and
        // the view is still returned as the page key.
        try {
            container.addView(views.get(position));

        } catch (IllegalStateException e) {
            Log.e("instantiateItem错误===", e.getMessage().toString());
        }
        return views.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires every page view to be a LinearLayout.
        container.removeView((LinearLayout)object);


    }


    /**
     * 返回POSITION_NONE，使notifyDataSetChanged时ViewPager重新创建所有页面
     * */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }
}
