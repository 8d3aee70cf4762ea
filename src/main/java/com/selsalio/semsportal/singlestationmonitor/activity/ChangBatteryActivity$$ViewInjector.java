/*
 * Binds the views of ChangBatteryActivity's layout to its fields and routes clicks on the scan
 * icon, cancel and submit views to the activity's single onClick handler. inject looks up each
 * view through the finder against source, casts it to the field's widget type and stores it on
 * target; reset sets the same fields back to null. The activity calls ButterKnife.inject right
 * after setContentView and ButterKnife.reset in onDestroy, which pair with these two methods, so
 * the fields are only usable between those two calls.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/**
 * 按钮添加监听
 */

public class ChangBatteryActivity$$ViewInjector {
    /**
     * Each lookup is required: the description string names the field and method so that a missing
     * view id can be reported with that text, stopping injection before the activity uses the
     * field.
     */
    public static void inject(final ButterKnife.Finder finder, final ChangBatteryActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_scan, "field 'icon_scan' and method 'onClick'");
        target.icon_scan = (ImageView) view;
        // The listener captures the final target, so a click on this view always reaches the
        // onClick of the activity that was injected, which then tells the views apart by id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        // The casts must match the widget types declared in the layout; a mismatch fails here at
        // inject time rather than later in the activity.
        target.inverter_old_name = (TextView) finder.findRequiredView(source, R.id.inverter_old_name, "field 'inverter_old_name'");
        target.inverter_old_no = (TextView) finder.findRequiredView(source, R.id.inverter_old_no, "field 'inverter_old_no'");
        target.new_inverter_name = (EditText) finder.findRequiredView(source, R.id.new_inverter_name, "field 'new_inverter_name'");
        target.new_inverter_no = (EditText) finder.findRequiredView(source, R.id.new_inverter_no, "field 'new_inverter_no'");
        target.change_remark = (EditText) finder.findRequiredView(source, R.id.change_remark, "field 'change_remark'");
        target.show_error_name = (TextView) finder.findRequiredView(source, R.id.show_error_name, "field 'show_error_name'");
        target.show_error_na = (TextView) finder.findRequiredView(source, R.id.show_error_na, "field 'show_error_na'");
        target.tv_show_erro = (TextView) finder.findRequiredView(source, R.id.tv_show_erro, "field 'tv_show_erro'");
        target.tvChangeTitle = (TextView) finder.findRequiredView(source, R.id.tv_change_title, "field 'tvChangeTitle'");
        target.tvHintOriginal = (TextView) finder.findRequiredView(source, R.id.tv_hint_original, "field 'tvHintOriginal'");
        target.tvHintInverter = (TextView) finder.findRequiredView(source, R.id.tv_hint_inverter, "field 'tvHintInverter'");
        target.tvHintNew = (TextView) finder.findRequiredView(source, R.id.tv_hint_new, "field 'tvHintNew'");
        target.tvInverterTips = (TextView) finder.findRequiredView(source, R.id.tv_inverter_tips, "field 'tvInverterTips'");
        target.tvHintNote = (TextView) finder.findRequiredView(source, R.id.tv_hint_note, "field 'tvHintNote'");
        // The layout id change_cancle is stored in the field tvChangeCancle, so the id and the
        // field name differ; the same holds for change_sure below.
        view = finder.findRequiredView(source, R.id.change_cancle, "field 'tvChangeCancle' and method 'onClick'");
        target.tvChangeCancle = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.change_sure, "field 'tvChangeSure' and method 'onClick'");
        target.tvChangeSure = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clears every field that inject set, so that after teardown the activity holds no references
     * to its views.
     */
    public static void reset(ChangBatteryActivity target) {
        target.icon_scan = null;
        target.inverter_old_name = null;
        target.inverter_old_no = null;
        target.new_inverter_name = null;
        target.new_inverter_no = null;
        target.change_remark = null;
        target.show_error_name = null;
        target.show_error_na = null;
        target.tv_show_erro = null;

        target.tvChangeTitle = null;
        target.tvHintOriginal = null;
        target.tvHintInverter = null;
        target.tvHintNew = null;
        target.tvInverterTips = null;
        target.tvHintNote = null;
        target.tvChangeCancle = null;
        target.tvChangeSure = null;
    }
}
