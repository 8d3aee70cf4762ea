/*
 * Fills and clears the title field of SafetyRegulationsActivity: inject stores the TextView found
 * by id in the target, and reset sets that field back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SafetyRegulationsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.SafetyRegulationsActivity target, Object source) {
        // findRequiredView throws instead of returning null when the layout lacks this id, and
        // names the field in its message.
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    }

    public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.SafetyRegulationsActivity target) {
        target.tvTitleMyaccount = null;
    }
}
