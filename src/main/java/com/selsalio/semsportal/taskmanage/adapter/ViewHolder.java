/*
 * Finds three TextViews by id in the given view and keeps them in package-visible fields; an id
 * absent from that view leaves its field null.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.view.View;
import android.widget.TextView;

import com.selsalio.semsportal.R;

class ViewHolder {

    protected TextView chuli_message;
    protected TextView chuli_beizhu;
    protected TextView jl_No;

    public ViewHolder(View view) {
        this.chuli_message = (TextView) view.findViewById(R.id.chuli_message);
        this.chuli_beizhu = (TextView) view.findViewById(R.id.chuli_beizhu);
        this.jl_No = (TextView) view.findViewById(R.id.jl_No);
    }

}
