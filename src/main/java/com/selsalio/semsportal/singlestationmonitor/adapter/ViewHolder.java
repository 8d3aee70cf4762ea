/*
 * Holds the SOH/SOC text view and the nested value list view found in one battery row view.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

class ViewHolder {

    protected TextView sohsoc_prev;
    protected MyListView lvValue;

    public ViewHolder(View v) {
        sohsoc_prev = (TextView) v.findViewById(R.id.sohsoc_prev);
        lvValue = (MyListView) v.findViewById(R.id.lv_value);
    }
}
