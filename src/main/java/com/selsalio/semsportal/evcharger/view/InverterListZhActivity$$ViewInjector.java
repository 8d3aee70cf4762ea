/*
 * Binds the inverter list screen's views to fields of InverterListZhActivity and wires its click
 * handlers, in the ButterKnife injector style. inject looks up each view by resource id in source,
 * casts it to the field's type and assigns it. Four views (iv_download_sems, iv_select_lang,
 * iv_add_device, iv_change) get listeners that all forward to the single
 * target.onViewClicked(View), so that method has to tell them apart by the clicked view. reset
 * nulls the stored fields again.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InverterListZhActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a layout lacking any of these ids makes injection
     * fail at the first missing one, and the quoted description names the field or method in that
     * failure; each cast likewise assumes the view behind the id has the declared type.
     */
    public static void inject(ButterKnife.Finder finder, final InverterListZhActivity target, Object source) {
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.rvDeviceList = (RecyclerView) finder.findRequiredView(source, R.id.rv_device_list, "field 'rvDeviceList'");
        target.ivNoDevice = (ImageView) finder.findRequiredView(source, R.id.iv_no_device, "field 'ivNoDevice'");
        target.tvNoDevice = (TextView) finder.findRequiredView(source, R.id.tv_no_device, "field 'tvNoDevice'");
        target.svNoDevice = (ScrollView) finder.findRequiredView(source, R.id.sv_no_device, "field 'svNoDevice'");
        target.tv_version_value = (TextView) finder.findRequiredView(source, R.id.tv_version_value, "field 'tv_version_value'");
        target.swipeRefreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.tvRefreshReminder = (TextView) finder.findRequiredView(source, R.id.tv_refresh_reminder, "field 'tvRefreshReminder'");
        target.ch_header = (ClassicsHeader) finder.findRequiredView(source, R.id.ch_header, "field 'ch_header'");
        target.tvDeviceList = (TextView) finder.findRequiredView(source, R.id.tv_device_list, "field 'tvDeviceList'");
        // The same looked-up view is both the ivDownloadSems field and the click source, so it is
        // held in the reusable local view before the cast and reused for the listener.
        View view = finder.findRequiredView(source, R.id.iv_download_sems, "field 'ivDownloadSems' and method 'onViewClicked'");
        target.ivDownloadSems = (ImageView) view;
        // target is a final parameter so this anonymous listener can capture it; the listener
        // hands the clicked view through unchanged.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_select_lang, "field 'ivSelectLang' and method 'onViewClicked'");
        target.ivSelectLang = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLocalRemote and tvLocalRemote are bound as plain fields with no listener, unlike the
        // clickable image views around them.
        target.ivLocalRemote = (ImageView) finder.findRequiredView(source, R.id.iv_local_remote, "field 'ivLocalRemote'");
        target.tvLocalRemote = (TextView) finder.findRequiredView(source, R.id.tv_local_remote, "field 'tvLocalRemote'");
        view = finder.findRequiredView(source, R.id.iv_add_device, "field 'ivAddDevice' and method 'onViewClicked'");
        target.ivAddDevice = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRemoteControlTips = (LinearLayout) finder.findRequiredView(source, R.id.ll_remote_control_tips, "field 'llRemoteControlTips'");
        target.llLocalTips = (LinearLayout) finder.findRequiredView(source, R.id.ll_local_tips, "field 'llLocalTips'");
        target.tvWifiTitle = (TextView) finder.findRequiredView(source, R.id.tv_wifi_title, "field 'tvWifiTitle'");
        target.tvWifiTips = (TextView) finder.findRequiredView(source, R.id.tv_wifi_tips, "field 'tvWifiTips'");
        target.tvBluetoothTitle = (TextView) finder.findRequiredView(source, R.id.tv_bluetooth_title, "field 'tvBluetoothTitle'");
        target.tvBluetoothTips = (TextView) finder.findRequiredView(source, R.id.tv_bluetooth_tips, "field 'tvBluetoothTips'");
        target.tvRemoteControlTitle = (TextView) finder.findRequiredView(source, R.id.tv_remote_control_title, "field 'tvRemoteControlTitle'");
        target.tvRemoteControlTips = (TextView) finder.findRequiredView(source, R.id.tv_remote_control_tips, "field 'tvRemoteControlTips'");
        target.tvBluetoothConnectTips = (TextView) finder.findRequiredView(source, R.id.tv_bluetooth_connect_tips, "field 'tvBluetoothConnectTips'");
        target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // iv_change gets a click listener but no field, so nothing here keeps a reference to it
        // and reset has nothing to clear for it.
        finder.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears each field set in inject, in the same order, so the activity no longer holds the
     * views; the click listeners attached in inject stay on their views.
     */
    public static void reset(InverterListZhActivity target) {
        target.toolbar = null;
        target.rvDeviceList = null;
        target.ivNoDevice = null;
        target.tvNoDevice = null;
        target.svNoDevice = null;
        target.tv_version_value = null;
        target.swipeRefreshLayout = null;
        target.tvRefreshReminder = null;
        target.ch_header = null;
        target.tvDeviceList = null;
        target.ivDownloadSems = null;
        target.ivSelectLang = null;
        target.ivLocalRemote = null;
        target.tvLocalRemote = null;
        target.ivAddDevice = null;
        target.llRemoteControlTips = null;
        target.llLocalTips = null;
        target.tvWifiTitle = null;
        target.tvWifiTips = null;
        target.tvBluetoothTitle = null;
        target.tvBluetoothTips = null;
        target.tvRemoteControlTitle = null;
        target.tvRemoteControlTips = null;
        target.tvBluetoothConnectTips = null;
        target.ivBack = null;
    }
}
