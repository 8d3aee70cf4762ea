package com.selsalio.view.addresschoose.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selsalio.semsportal.R;
import com.selsalio.utils.MyApplication;
import com.selsalio.view.addresschoose.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Bottom dialog choosing an address level by level: one tab and page per level (ViewPagerAdapter);
 * each choice is reported to the OnAddressChooseListener.
 */
public class ChooseAddressDialog extends Dialog {

    private final ViewPagerAdapter adapter;
    private OnAddressChooseListener listener;

    public ChooseAddressDialog(Context context) {
        super(context, R.style.customerDialog);
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        TabLayout tabLayout = new TabLayout(context);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setId(android.view.View.generateViewId());
        root.addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyApplication.screenHeight / 2));
        setContentView(root);
        adapter = new ViewPagerAdapter(context, viewPager);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.setOnAddressChooseListener(new ViewPagerAdapter.OnAddressChooseListener() {
            @Override
            public void onChoose(String province, String city, String region, String street) {
                if (listener != null) {
                    listener.onChoose(province, city, region, street);
                }
            }

            @Override
            public void onChooseList(List<String> list) {
                if (listener != null) {
                    listener.onChoose(list);
                }
            }

            @Override
            public void onChooseCode(String province, String city, String region, String street) {
                if (listener != null) {
                    listener.onChooseCode(province, city, region, street);
                }
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /** Drops every level, e.g. after the address was taken from the map instead. */
    public void cleanViewPager() {
        adapter.setCleanData();
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    public interface OnAddressChooseListener {
        void onChoose(String province, String city, String region, String street);

        void onChoose(List<String> list);

        void onChooseCode(String province, String city, String region, String street);
    }
}
