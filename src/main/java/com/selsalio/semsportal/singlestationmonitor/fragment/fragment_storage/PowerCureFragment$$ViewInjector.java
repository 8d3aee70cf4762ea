/*
 * Binds the fragment's eight view fields to views in the inflated layout by resource id. Clicks on
 * the today button, both arrows and the date row all go to the fragment's single onViewClicked
 * handler. reset nulls the same fields.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.fragment_storage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class PowerCureFragment$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, so a view missing from the source fails here. The last
     * argument names the field and method for that error message.
     */
    public static void inject(ButterKnife.Finder finder, final PowerCureFragment target, Object source) {


        target.llLeftLabels = (LinearLayout) finder.findRequiredView(source, R.id.ll_leftLabels, "field 'llLeftLabels'");
        // One local is reused for the four clickable views. Each view is stored in its field and
        // given its listener before the local is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
        target.btnToday = (Button) view;
        // The listener captures the final target, so the click reaches the injected fragment,
        // whose onViewClicked switches on the view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_before, "field 'ivBefore' and method 'onViewClicked'");
        target.ivBefore = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_after, "field 'ivAfter' and method 'onViewClicked'");
        target.ivAfter = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'llChooseDate' and method 'onViewClicked'");
        target.llChooseDate = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These three text views only show text, so they get no listener.
        target.tvChooseDate = (TextView) finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate'");
        target.tvPowerHint = (TextView) finder.findRequiredView(source, R.id.tv_power_hint, "field 'tvPowerHint'");
        target.tvSocHint = (TextView) finder.findRequiredView(source, R.id.tv_soc_hint, "field 'tvSocHint'");
    }

    /**
     * Clears every field that inject sets. Calling it a second time leaves the same result.
     */
    public static void reset(PowerCureFragment target) {

        target.llLeftLabels = null;
        target.btnToday = null;
        target.ivBefore = null;
        target.ivAfter = null;
        target.llChooseDate = null;
        target.tvChooseDate = null;
        target.tvPowerHint = null;
        target.tvSocHint = null;
    }
}
