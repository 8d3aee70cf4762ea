/*
 * Binds the views of MultiStationFullMapTitleFragment's layout to its fields and routes clicks to
 * its onClick. inject looks up each id in source through ButterKnife.Finder, casts the view to the
 * field's type and stores it on target. The four status boxes and the expand icon also get a
 * listener that forwards the clicked view to target.onClick. reset sets back to null exactly the
 * thirteen fields that inject assigns.
 */
package com.selsalio.semsportal.realtimemonitor.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MultiStationFullMapTitleFragment$$ViewInjector {
    /**
     * Every lookup is required: the description string is what the finder reports when an id is
     * absent from source, so a layout missing one of these ids fails here instead of leaving a
     * null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFullMapTitleFragment target, Object source) {
        target.scrollview = (ScrollView) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        // This variable is reused for each view that is both a field and a click target, so the
        // cast and the listener apply to the same lookup.
        View view;
        view = finder.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onClick'");
        target.rlPower = (RelativeLayout) view;
        // Each listener passes the clicked view on unchanged, and target.onClick tells the boxes
        // apart by view id, so all of them share one handler.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                            ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_await, "field 'rlAwait' and method 'onClick'");
        target.rlAwait = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                            ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_stop, "field 'rlStop' and method 'onClick'");
        target.rlStop = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                            ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_off_line, "field 'rlOffLine' and method 'onClick'");
        target.rlOffLine = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                            ) {
                        target.onClick(p0);
                    }
                });
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvAwait = (TextView) finder.findRequiredView(source, R.id.tv_await, "field 'tvAwait'");
        target.tvStop = (TextView) finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop'");
        target.tvOffLine = (TextView) finder.findRequiredView(source, R.id.tv_off_line, "field 'tvOffLine'");
        // The lower-case fields hold the label views. Their ids (hint, tvnormal, tvserious,
        // tvtotal) differ from the field names.
        target.tvpower = (android.widget.TextView) finder.findRequiredView(source, R.id.hint, "field 'tvpower'");
        target.tvawait = (android.widget.TextView) finder.findRequiredView(source, R.id.tvnormal, "field 'tvawait'");
        target.tvstop = (android.widget.TextView) finder.findRequiredView(source, R.id.tvserious, "field 'tvstop'");
        target.tvoffline = (android.widget.TextView) finder.findRequiredView(source, R.id.tvtotal, "field 'tvoffline'");
        // iv_expand is bound only for its click; no field is set from this lookup.
        view = finder.findRequiredView(source, R.id.iv_expand, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                            ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Click listeners set in inject stay on the views; only the target's references are dropped.
     */
    public static void reset(com.selsalio.semsportal.realtimemonitor.fragment.MultiStationFullMapTitleFragment target) {
        target.scrollview = null;
        target.rlPower = null;
        target.rlAwait = null;
        target.rlStop = null;
        target.rlOffLine = null;
        target.tvPower = null;
        target.tvAwait = null;
        target.tvStop = null;
        target.tvOffLine = null;
        target.tvpower = null;
        target.tvawait = null;
        target.tvstop = null;
        target.tvoffline = null;
    }
}
