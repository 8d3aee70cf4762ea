/*
 * Binds the fragment's four view fields to views found in the layout source, and routes clicks on
 * the date label to the fragment's onClick. reset clears the same four fields, so after it runs
 * the fragment holds no view references. inject has to run after the layout is inflated, because
 * every lookup is a required one and fails when its id is absent.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayoutHorizontal;

public class TodayHightChartByInverterFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TodayHightChartByInverterFragment target, Object source) {
        target.gesturelayout = ((GestureLayoutHorizontal) finder.findRequiredView(source, R.id.gesturelayout, "field 'gesturelayout'"));
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = ((TextView) view);
        // The listener ignores the clicked view and always calls the fragment's no-argument
        // onClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick();
            }
        });
        target.ivNoReturn = ((ImageView) finder.findRequiredView(source, R.id.iv_no_return, "field 'ivNoReturn'"));
        target.tvNoReturn = ((TextView) finder.findRequiredView(source, R.id.tv_no_return, "field 'tvNoReturn'"));
    }

    public static void reset(TodayHightChartByInverterFragment target) {
        target.gesturelayout = null;
        target.tvDate = null;
        target.ivNoReturn = null;
        target.tvNoReturn = null;
    }
}
