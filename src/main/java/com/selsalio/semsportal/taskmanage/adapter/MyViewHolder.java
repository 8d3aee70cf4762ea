/*
 * Holds the row container, the fault name text and the handled-state text found once in an
 * inflated row, so an adapter can reuse them.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;

class MyViewHolder {
    protected LinearLayout jjiedi_list;
    protected TextView fault_name;
    protected TextView is_handle;

    public MyViewHolder(View view) {
        this.jjiedi_list = view.findViewById(R.id.jjiedi_list);
        this.fault_name = view.findViewById(R.id.fault_name);
        this.is_handle = view.findViewById(R.id.is_handle);
    }
}
