/*
 * ViewPager adapter that shows one full-page image per drawable id. instantiateItem builds an
 * ImageView with the resource as its background, adds it to the container and returns the view
 * itself as the page key. That lets isViewFromObject compare by identity and destroyItem remove
 * the same view.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * welcome page
 */
public class MyPageAdapter extends PagerAdapter {

    private final int[] ids;
    private final Context mContext;

    public MyPageAdapter(Context mContext,int[] ids) {
        this.mContext = mContext;
        this.ids = ids;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null array gives no pages.
        return ids != null ? ids.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        // The image is set as background, so it stretches to the page size.
        iv.setBackgroundResource(ids[position]);
        container.addView(iv);
        return iv;
    }

}
