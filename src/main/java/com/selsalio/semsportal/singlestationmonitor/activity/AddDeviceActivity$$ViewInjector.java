/*
 * Binds each annotated view field of AddDeviceActivity by looking up its id in the given source
 * through the ButterKnife Finder. It also routes the clicks of the add button, torch icon and
 * photo label to the activity's single onClick handler. inject must run before the activity reads
 * any of these fields, and reset clears the same eleven fields afterwards.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.scanner.ZXingScannerView;

public class AddDeviceActivity$$ViewInjector {
    /**
     * Each findRequiredView call carries a description naming the field, and the method where one
     * is bound, so a view missing from the layout can be reported by name.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.AddDeviceActivity target, Object source) {
        // Holds the three views that need both a field assignment and a click listener, so each
        // lookup is done once and then cast and wired.
        View view;
        target.zxingview = (ZXingScannerView) finder.findRequiredView(source, R.id.zxingview, "field 'zxingview'");
        target.edtInputSn = (EditText) finder.findRequiredView(source, R.id.edt_input_sn, "field 'edtInputSn'");
        target.edtInputCheckCode = (EditText) finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
        target.edtInputEquName = (EditText) finder.findRequiredView(source, R.id.edt_input_equ_name, "field 'edtInputEquName'");
        view = finder.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice' and method 'onClick'");
        target.btnAddDevice = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // All three listeners forward the clicked view to the same target.onClick,
                        // which tells them apart by view id.
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
        target.ivSwitch = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
        target.tvPhoto = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
        target.tvHintSn = (TextView) finder.findRequiredView(source, R.id.tv_hint_sn, "field 'tvHintSn'");
        target.tvHintCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_check_code, "field 'tvHintCheckCode'");
        target.tvHintInverter = (TextView) finder.findRequiredView(source, R.id.tv_hint_inverter, "field 'tvHintInverter'");
    }

    /**
     * Sets to null every field assigned in inject, so the activity drops its view references; the
     * click listeners set on the views are left in place.
     */
    public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.AddDeviceActivity target) {
        target.zxingview = null;
        target.edtInputSn = null;
        target.edtInputCheckCode = null;
        target.edtInputEquName = null;
        target.btnAddDevice = null;
        target.ivSwitch = null;
        target.tvPhoto = null;
        target.tvTitleMyaccount = null;
        target.tvHintSn = null;
        target.tvHintCheckCode = null;
        target.tvHintInverter = null;
    }
}
