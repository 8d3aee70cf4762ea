/*
 * Supplies a ViewPager with a list of pre-built views, one page per list entry. instantiateItem
 * takes the view out of any parent it still has, attaches it to the pager and returns the view
 * itself as the page key, which isViewFromObject compares by identity. destroyItem leaves pages
 * attached, so a view is only detached when it is instantiated again.
 */
package com.selsalio.semsportal.realtimemonitor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DistributeAdapter extends PagerAdapter {

    private List<View> views;

    private boolean isMultiScr;
    public DistributeAdapter(List<View> views) {
        this.views =views;
    }

    public DistributeAdapter(boolean isMultiScr, List<View> views) {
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

        // With getCount equal to the list size, the modulo leaves every valid position unchanged.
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
