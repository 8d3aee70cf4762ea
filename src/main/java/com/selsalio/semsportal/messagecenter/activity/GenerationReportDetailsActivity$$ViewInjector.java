/*
 * Binds the three views of GenerationReportDetailsActivity by id through finder.findRequiredView
 * and casts each to its field type. reset clears them again so the activity holds no view
 * references after teardown. inject must run before any field is used.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class GenerationReportDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final GenerationReportDetailsActivity target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.lvDetails = (MyListView) finder.findRequiredView(source, R.id.lv_details, "field 'lvDetails'");
    }

    public static void reset(GenerationReportDetailsActivity target) {
        target.tvTitle = null;
        target.tvTime = null;
        target.lvDetails = null;
    }
}
