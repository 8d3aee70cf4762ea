/*
 * Binds the help screen's contact link, title, content text, warranty image and the rlSems layout
 * to the activity. It also routes contact clicks to onViewClicked, and reset nulls every bound
 * field.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class WarrantyHelp55Activity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyHelp55Activity target, Object source) {
        // A single lookup provides both the contact field and the view that receives the click
        // listener.
        View view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvWarrantyContent = (TextView) finder.findRequiredView(source, R.id.tv_warranty_content, "field 'tvWarrantyContent'");
        // The image and layout bound here are later shown or hidden according to the app package.
        target.ivWarranty = (ImageView) finder.findRequiredView(source, R.id.iv_warranty, "field 'ivWarranty'");
        target.rlSems = (RelativeLayout) finder.findRequiredView(source, R.id.rl_sems, "field 'rlSems'");
    }

    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.WarrantyHelp55Activity target) {
        target.tvContact = null;
        target.tvTitle = null;
        target.tvWarrantyContent = null;
        target.ivWarranty = null;
        target.rlSems = null;
    }
}
