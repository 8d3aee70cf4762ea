/*
 * Serves a ViewPager from a list of pre-built views but reports ten thousand times as many pages,
 * so swiping can go on in either direction while the same views repeat. Each position is mapped
 * back onto the list by modulo, and the view is detached from any old parent, added to the pager
 * and returned as its own page key.
 */
package com.selsalio.semsportal.realtimemonitor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DistributeAdapter1 extends PagerAdapter {

    private List<View> views;

    private boolean isMultiScr;
    public DistributeAdapter1(List<View> views) {
        this.views =views;
    }

    public DistributeAdapter1(boolean isMultiScr, List<View> views) {
        this.isMultiScr = isMultiScr;
        this.views = views;
    }


    @Override
    public int getCount() {
        // Three views give 30000 pages.
        return views != null ? views.size()*10000 : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Position 10002 with three views gives index 0, the first view.
        View viewView=views.get(position % views.size());

        ViewParent parent=viewView.getParent();

        // 先从原父容器中移除，避免重复添加
        if (parent!=null){

            ViewGroup viewGroup=(ViewGroup)parent;

            viewGroup.removeView(viewView);


        }
        container.addView(views.get(position%views.size()));


        return views.get(position%views.size());

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
