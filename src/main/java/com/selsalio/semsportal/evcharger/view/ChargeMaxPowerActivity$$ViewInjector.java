/*
 * Binds the views of ChargeMaxPowerActivity's layout to its fields and wires its one click
 * handler; inject must run after the layout is set, and reset clears the same fields afterwards.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ChargeMaxPowerActivity$$ViewInjector {

    /**
     * Each id is looked up in source and cast to the field's declared type, so a layout view of
     * another class fails at the cast; the quoted text names the field in the error ButterKnife
     * raises when the id is missing.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargeMaxPowerActivity target, Object source) {
        View view;
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tvMaxPowerKey = (TextView) finder.findRequiredView(source, R.id.tv_max_power_key, "field 'tvMaxPowerKey'");
        target.tvMaxPowerRange = (TextView) finder.findRequiredView(source, R.id.tv_max_power_range, "field 'tvMaxPowerRange'");
        // This view is both stored and given a listener that forwards every tap to the activity's
        // no-argument onClick.
        view = finder.findRequiredView(source, R.id.img_max_power, "field 'imgMaxPower' and method 'onClick'");
        target.imgMaxPower = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick();
            }
        });
        target.etMaxPower = (EditText) finder.findRequiredView(source, R.id.et_max_power, "field 'etMaxPower'");
        target.conMaxPower = (ConstraintLayout) finder.findRequiredView(source, R.id.con_max_power, "field 'conMaxPower'");
    }

    /**
     * Nulls exactly the fields that inject assigns; the listener set on img_max_power is not
     * removed.
     */
    public static void reset(com.selsalio.semsportal.evcharger.view.ChargeMaxPowerActivity target) {
        target.tvTitle = null;
        target.toolbar = null;
        target.tvMaxPowerKey = null;
        target.tvMaxPowerRange = null;
        target.imgMaxPower = null;
        target.etMaxPower = null;
        target.conMaxPower = null;
    }
}
