/*
 * Binds the views of MainActivityByOwner's layout into its fields, sends clicks on four of them to
 * its onClick, and later clears those fields. inject looks up each view in the source by resource
 * id through the finder. It casts each view to its field's widget type. For the speech,
 * exit-account, share and setting views it also attaches a listener that passes the clicked view
 * on. reset nulls the same twelve fields, so it belongs after inject, once the views are no longer
 * used.
 */
package com.selsalio.semsportal.app.activity_by_owner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MainActivityByOwner$$ViewInjector {

    /**
     * Each cast after a lookup must match the widget type declared for that id in the layout, or
     * it throws ClassCastException here. The string given to findRequiredView names the field, and
     * any method, that the lookup serves.
     */
    public static void inject(ButterKnife.Finder finder, final MainActivityByOwner target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_main, "field 'flMain'");
        target.flMain = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
        target.rgMain = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onClick'");
        target.ivSpeech = (ImageView) view;
        // All four click listeners pass the view to the single onClick of the target, which tells
        // them apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_exit_account, "field 'tvExitAccount' and method 'onClick'");
        target.tvExitAccount = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_main_by_owner, "field 'activityMainByOwner'");
        target.activityMainByOwner = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_realtime_monitor, "field 'rbRealtimeMonitor'");
        target.rbRealtimeMonitor = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_discoverphotovoltaic, "field 'rbDiscoverphotovoltaic'");
        target.rbDiscoverphotovoltaic = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_message, "field 'rbMessage'");
        target.rbMessage = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_wifi, "field 'rbWifi'");
        target.rbWifi = (RadioButton) view;
    }


    /**
     * Only the view references are dropped; the click listeners set in inject are not removed.
     */
    public static void reset(MainActivityByOwner target) {
        target.flMain = null;
        target.rgMain = null;
        target.ivSpeech = null;
        target.tvTitle = null;
        target.tvExitAccount = null;
        target.activityMainByOwner = null;
        target.ivShare = null;
        target.rbRealtimeMonitor = null;
        target.rbDiscoverphotovoltaic = null;
        target.rbMessage = null;
        target.tvSetting = null;
        target.rbWifi = null;
    }

}
