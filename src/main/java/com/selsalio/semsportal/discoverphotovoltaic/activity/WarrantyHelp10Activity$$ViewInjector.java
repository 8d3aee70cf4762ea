/*
 * Binds the help screen's contact link, title and content views to the activity. It wires the
 * contact link's click to onViewClicked, and reset nulls all three fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WarrantyHelp10Activity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyHelp10Activity target, Object source) {
        // The contact view is both stored and given the click listener from this single lookup.
        View view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvWarrantyContent = (TextView) finder.findRequiredView(source, R.id.tv_warranty_content, "field 'tvWarrantyContent'");
    }

    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyHelp10Activity target) {
        target.tvContact = null;
        target.tvTitle = null;
        target.tvWarrantyContent = null;
    }
}
