/*
 * Holds the views of one device row, found by id once when the row is inflated, so
 * DeviceListAdapter can reuse them when a row is recycled.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;

class GIViewHolder {
    protected TextView sohsoc_prev;
    /**
     * DeviceListAdapter writes the row value into tv_sohsoc1_after and the fault message into
     * tvValue.
     */
    protected TextView tv_sohsoc1_after, tvValue;
    protected ImageView iv_info_detail;

    protected ImageView ivError;
    protected RelativeLayout rlFaultMsg;

    /**
     * The view must be inflated from a layout that contains all six ids. Otherwise the matching
     * field is null and the adapter fails when it first uses it.
     */
    public GIViewHolder(View view) {
        sohsoc_prev = view.findViewById(R.id.sohsoc_prev);
        tv_sohsoc1_after = view.findViewById(R.id.tv_sohsoc1_after);
        tvValue = view.findViewById(R.id.tv_value);
        rlFaultMsg = view.findViewById(R.id.rl_fault_msg);
        ivError = view.findViewById(R.id.iv_error);
        iv_info_detail = view.findViewById(R.id.iv_info_detail);
    }
}
