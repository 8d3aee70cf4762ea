/*
 * Callback for a list item click, given its view and position.
 */
package com.selsalio.semsportal.singlestationmonitor.minterface;

import android.view.View;

public interface OnInverterItemListener {
    public void onItemClick(View view , int pos);
}
