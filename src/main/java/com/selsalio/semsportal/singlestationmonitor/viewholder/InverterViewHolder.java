/*
 * Holds the views of one inverter row for a RecyclerView adapter: name, status icon, input power,
 * today's energy, the battery and SOC readouts, and the delete, replace and rename actions with
 * their hint labels. The constructor resolves every view once from the row passed to it. After
 * that, the adapter sets text, images and visibility through the public fields each time it binds
 * a row.
 */
package com.selsalio.semsportal.singlestationmonitor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

public class InverterViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llInverterItem;
    public ImageView mMyArchView;
    public ImageView ivStatus;
    public TextView tvName;
    public TextView tvInputPower;
    public TextView tvTodayEnergy;
    public LinearLayout llDel;
    public LinearLayout llChangeDev;
    public LinearLayout llChangeDevName;
    public ImageView  ivIsReplaced;
    public TextView tv_battery;
    public TextView tv_battery_value;
    public TextView tvCompany2;
    public TextView tv_power;
    /**
     * textView2 is bound to the view with id tv_module_tips, and textView3 to the view with id
     * textView3, so trace these fields by id rather than by field name when editing the layout.
     */
    public TextView textView2;
    public TextView textView3;
    public TextView tvHintDelte;
    public TextView tvHintRename;
    public TextView tvHintReplace;
    public TextView tv_battery_status;
    public RelativeLayout rlSoc;
    public TextView tvSoc;
    public RelativeLayout rl_daily_generation;


    /**
     * A lookup returns null for any id the inflated layout lacks, and a null field fails only when
     * the adapter first touches it, so every id below must stay in the row layout.
     */
    public InverterViewHolder(View itemView) {
        super(itemView);

        llInverterItem = itemView.findViewById(R.id.ll_inverter_item);
        mMyArchView = itemView.findViewById(R.id.iv_inv_img);
        ivStatus = itemView.findViewById(R.id.iv_status);
        tvName = itemView.findViewById(R.id.tv_inv_name);
        tvInputPower = itemView.findViewById(R.id.tv_input_power);
        tvTodayEnergy = itemView.findViewById(R.id.tv_today_energy);
        llDel = itemView.findViewById(R.id.ll_del);
        llChangeDev = itemView.findViewById(R.id.ll_change_device);
        llChangeDevName = itemView.findViewById(R.id.ll_change_deviceName);
        ivIsReplaced = itemView.findViewById(R.id.iv_is_replaced);
        tv_battery = itemView.findViewById(R.id.tv_battery);
        tv_battery_value = itemView.findViewById(R.id.tv_battery_value);
        tvCompany2 = itemView.findViewById(R.id.tv_company2);
        tv_power = itemView.findViewById(R.id.tv_power);
        textView2 = itemView.findViewById(R.id.tv_module_tips);
        textView3 = itemView.findViewById(R.id.textView3);
        tvHintDelte = itemView.findViewById(R.id.tv_hint_delete);
        tvHintRename = itemView.findViewById(R.id.tv_hint_rename);
        tvHintReplace = itemView.findViewById(R.id.tv_hint_replace);
        tv_battery_status = itemView.findViewById(R.id.tv_battery_status);
        rlSoc = itemView.findViewById(R.id.rl_soc);
        tvSoc = itemView.findViewById(R.id.tv_soc);
        rl_daily_generation = itemView.findViewById(R.id.rl_daily_generation);

    }
}
