/*
 * Keeps the name and serial text views and the nested task list found once in an inflated alarm
 * row, so GaojingInfoAdapter can reuse them through the row's tag.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

/**
 * 逆变器厂家报警
 */
class GIViewHolder {
    protected TextView inverter_name;
    protected TextView inverter_No;
    protected MyListView list_task;

    public GIViewHolder(View view) {
        this.inverter_name = view.findViewById(R.id.inverter_name);
        this.inverter_No= view.findViewById(R.id.inverter_No);
        this.list_task = view.findViewById(R.id.list_task);
    }
}
