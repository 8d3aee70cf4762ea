/*
 * Binds the three views of CreateStationFragment from a source view and wires the clickable row to
 * the fragment's onClick; reset clears the same fields again.
 */
package com.selsalio.semsportal.app.activity_by_owner.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class CreateStationFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CreateStationFragment target, Object source) {
        // findRequiredView fails when the id is absent from the source, so the inflated layout
        // must contain every id used here; the text names the field and method in that error.
        View view = finder.findRequiredView(source, R.id.rl_username, "field \'rlUsername\' and method \'onClick\'");
        target.rlUsername = (RelativeLayout)view;
        // The listener forwards to onClick, so the fragment's method must stay public with no
        // parameters.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick();
            }
        });
        target.tvHintCreateStation = (TextView)finder.findRequiredView(source, R.id.tv_hint_create_station, "field \'tvHintCreateStation\'");
        target.tvCreateStation = (TextView)finder.findRequiredView(source, R.id.tv_create_station, "field \'tvCreateStation\'");
    }

    /**
     * Nulls each bound field so the fragment no longer holds views once its view is destroyed.
     */
    public static void reset(CreateStationFragment target) {
        target.rlUsername = null;
        target.tvHintCreateStation = null;
        target.tvCreateStation = null;
    }
}
