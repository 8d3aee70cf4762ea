/*
 * Binds the fragment's views after its layout is inflated, by ButterKnife convention. inject looks
 * up each view by id in source, casts it, and stores it in the matching field of target. It gives
 * five views a click listener that forwards to target.onClick: the four status rows and the expand
 * icon. reset sets the same fields back to null so the fragment no longer holds the views.
 * findRequiredView stops with an exception naming the field or method if an id is absent from
 * source, so the layout must contain every id used here.
 */
package com.selsalio.semsportal.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class FullMapTitleOwnerFragment$$ViewInjector {
    /**
     * source is the root view the fragment inflated, as passed by ButterKnife.inject(this, v), and
     * each lookup searches under it. Every field is set before this returns, so the fragment's
     * code after injection may use them without checks.
     */
    public static void inject(ButterKnife.Finder finder, final FullMapTitleOwnerFragment target, Object source) {
        target.scrollview = (ScrollView) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.tvpower = (TextView) finder.findRequiredView(source, R.id.tvpowerowner, "field 'tvpower'");
        // One local view serves for each clickable row, so it can be stored as a field and given a
        // listener with a single lookup. The description string names both uses, so a missing id
        // reports the field and the handler together.
        View view = finder.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onClick'");
        target.rlPower = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvawait = (TextView) finder.findRequiredView(source, R.id.tvnormalowner, "field 'tvawait'");
        view = finder.findRequiredView(source, R.id.rl_await, "field 'rlAwait' and method 'onClick'");
        target.rlAwait = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvstop = (TextView) finder.findRequiredView(source, R.id.tvstopowner, "field 'tvstop'");
        view = finder.findRequiredView(source, R.id.rl_stop, "field 'rlStop' and method 'onClick'");
        target.rlStop = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvoffline = (TextView) finder.findRequiredView(source, R.id.tvofflineowner, "field 'tvoffline'");
        view = finder.findRequiredView(source, R.id.rl_off_line, "field 'rlOffLine' and method 'onClick'");
        target.rlOffLine = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These four hold the counts from the status request, while tvpower, tvawait, tvstop and
        // tvoffline above are the clickable labels whose background marks the selected status.
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tv_power_owner, "field 'tvPower'");
        target.tvAwait = (TextView) finder.findRequiredView(source, R.id.tv_await_owner, "field 'tvAwait'");
        target.tvStop = (TextView) finder.findRequiredView(source, R.id.tv_stop_owner, "field 'tvStop'");
        target.tvOffLine = (TextView) finder.findRequiredView(source, R.id.tv_off_line_owner, "field 'tvOffLine'");
        target.tvTitlePower = (TextView) finder.findRequiredView(source, R.id.tv_title_power, "field 'tvTitlePower'");
        target.tvHintCumulative = (TextView) finder.findRequiredView(source, R.id.tv_hint_cumulative, "field 'tvHintCumulative'");
        target.tvHintYield = (TextView) finder.findRequiredView(source, R.id.tv_hint_yield, "field 'tvHintYield'");
        target.tvHintRevenue = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue, "field 'tvHintRevenue'");
        target.tvHintEnergyConservation = (TextView) finder.findRequiredView(source, R.id.tv_hint_energy_conservation, "field 'tvHintEnergyConservation'");
        target.tvHintEnergyCo2 = (TextView) finder.findRequiredView(source, R.id.tv_hint_co2, "field 'tvHintEnergyCo2'");
        target.tvHintReduction = (TextView) finder.findRequiredView(source, R.id.tv_hint_reduction, "field 'tvHintReduction'");
        target.tvHintPlanted = (TextView) finder.findRequiredView(source, R.id.tv_hint_planted, "field 'tvHintPlanted'");
        target.tvHintTrees = (TextView) finder.findRequiredView(source, R.id.tv_hint_trees, "field 'tvHintTrees'");
        target.tvHintCoal = (TextView) finder.findRequiredView(source, R.id.tv_hint_coal, "field 'tvHintCoal'");
        target.tvHintSavings = (TextView) finder.findRequiredView(source, R.id.tv_hint_savings, "field 'tvHintSavings'");
        // The expand icon only gets a listener and is not stored; the fragment reads it into
        // ivExpand itself in initview, so reset leaves that field alone.
        finder.findRequiredView(source, R.id.iv_expand, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clears every field that inject assigned, in the same order; the click listeners stay on the
     * views themselves.
     */
    public static void reset(FullMapTitleOwnerFragment target) {
        target.scrollview = null;
        target.tvpower = null;
        target.rlPower = null;
        target.tvawait = null;
        target.rlAwait = null;
        target.tvstop = null;
        target.rlStop = null;
        target.tvoffline = null;
        target.rlOffLine = null;
        target.tvPower = null;
        target.tvAwait = null;
        target.tvStop = null;
        target.tvOffLine = null;
        target.tvTitlePower = null;
        target.tvHintCumulative = null;
        target.tvHintYield = null;
        target.tvHintRevenue = null;
        target.tvHintEnergyConservation = null;
        target.tvHintEnergyCo2 = null;
        target.tvHintReduction = null;
        target.tvHintPlanted = null;
        target.tvHintTrees = null;
        target.tvHintCoal = null;
        target.tvHintSavings = null;
    }
}
