/*
 * Finds the tv_value and tv_company TextViews in the given view once, so callers can keep them
 * instead of searching again; a field is null when the view lacks that id.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.view.View;
import android.widget.TextView;

import com.selsalio.semsportal.R;

class MyViewHolder {
    protected TextView tv_value;
    protected TextView tvCompany;

    public MyViewHolder(View view) {
        tv_value = (TextView) view.findViewById(R.id.tv_value);
        tvCompany = (TextView) view.findViewById(R.id.tv_company);
    }
}
