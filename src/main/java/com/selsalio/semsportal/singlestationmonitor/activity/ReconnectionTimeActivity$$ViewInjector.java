/*
 * Binds the five widgets of the reconnection-time screen from the given source into the activity's
 * fields. It also wires the submit button's click to the activity's onViewClicked, and reset
 * clears the same five fields to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ReconnectionTimeActivity$$ViewInjector
{
    /**
     * Each lookup is required, so a layout missing one of these IDs fails here with the quoted
     * field description instead of leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final ReconnectionTimeActivity target, Object source) {
        target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvRtSetTitle = (TextView)finder.findRequiredView(source, R.id.tv_rt_set_title, "field 'tvRtSetTitle'");
        target.edtRtSetValue = (EditText)finder.findRequiredView(source, R.id.edt_rt_set_value, "field 'edtRtSetValue'");
        target.tvHintErrorMsg = (TextView)finder.findRequiredView(source, R.id.tv_hint_error_msg, "field 'tvHintErrorMsg'");
        // The submit view is looked up once and used both as the field value and as the host of
        // the click listener.
        View view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button)view;
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p0) {
                target.onViewClicked();
            }
        });
    }
    
    /**
     * Clears exactly the fields inject assigned; the listener on the button is not removed.
     */
    public static void reset(ReconnectionTimeActivity target) {
        target.tvTitle = null;
        target.tvRtSetTitle = null;
        target.edtRtSetValue = null;
        target.tvHintErrorMsg = null;
        target.btnSubmit = null;
    }
}
