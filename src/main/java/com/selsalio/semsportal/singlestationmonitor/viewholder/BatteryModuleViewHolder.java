/*
 * Caches the views of one battery-module row so a RecyclerView adapter can set the module's name
 * and serial number, and wire the delete, replace and rename actions and their hints, without
 * looking the views up again.
 */
package com.selsalio.semsportal.singlestationmonitor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

public class BatteryModuleViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llDel;
    public LinearLayout llChangeDev;
    public LinearLayout llChangeDevName;
    public LinearLayout llBatteryItem;
    public TextView tvModuleName;
    public TextView tvModuleSn;
    public TextView tvHintDelete;
    public TextView tvHintRename;
    public TextView tvHintReplace;
    /**
     * Each findViewById returns null when the inflated row has no view with that id, so the layout
     * passed in must contain all nine ids.
     */
    public BatteryModuleViewHolder(@NonNull View itemView) {
        super(itemView);
        llDel = itemView.findViewById(R.id.ll_del);
        llChangeDev = itemView.findViewById(R.id.ll_change_device);
        llChangeDevName = itemView.findViewById(R.id.ll_change_deviceName);
        llBatteryItem = itemView.findViewById(R.id.ll_battery_item);
        tvModuleName = itemView.findViewById(R.id.tv_module_name);
        tvModuleSn = itemView.findViewById(R.id.tv_module_sn);
        tvHintDelete = itemView.findViewById(R.id.tv_hint_delete);
        tvHintRename = itemView.findViewById(R.id.tv_hint_rename);
        tvHintReplace = itemView.findViewById(R.id.tv_hint_replace);
    }
}
