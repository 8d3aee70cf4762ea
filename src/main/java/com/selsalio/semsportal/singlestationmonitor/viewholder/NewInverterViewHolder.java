/*
 * Holds the views of an inverter row that adds a detail block to the name, status, power, energy
 * and battery fields. The detail block shows the sub-collector, serial number, model, capacity,
 * action threshold, status and battery-module count. Each detail row is held both as its
 * RelativeLayout container and as its value TextView, so visibility can be set on the container
 * and text on the value. Every reference is resolved once in the constructor and is then read
 * through public fields on each bind.
 */
package com.selsalio.semsportal.singlestationmonitor.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

public class NewInverterViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are two secondary value TextViews, looked up first in the constructor. Unlike the
     * detail rows below, they have no paired container field.
     */
    public TextView tvSecValue1;
    public TextView tvSecValue2;

    public LinearLayout llInverterItem;
    public ImageView mMyArchView;
    public ImageView ivStatus;
    public TextView tvName;
    public TextView tvInputPower;
    public TextView tvTodayEnergy;
    public LinearLayout llDel;
    public LinearLayout llChangeDev;
    public LinearLayout llChangeDevName;
    public Button btn_manufacturer;
    public TextView tv_battery_value;
    public TextView tv_battery_status;
    public RelativeLayout rlSoc;
    public TextView tvSoc;
    public RelativeLayout rl_daily_generation;
    public RelativeLayout rlSubAcqEqu;//从采集器型号
    public RelativeLayout rlSn;//逆变器sn号
    public RelativeLayout rlCapacity;//逆变器容量
    public RelativeLayout rlActionThr;
    public RelativeLayout rlStatus;
    public LinearLayout llPower;//功率
    public RelativeLayout rl_battery_module_info;//电池组


    /**
     * tvSubAcqEqu looks up tv_acq_equ_name, not an id that matches its field name. tvModel has no
     * RelativeLayout field of its own, so hiding it means hiding the TextView itself.
     */
    public TextView tvSubAcqEqu;
    public TextView tvSn;
    public TextView tvModel;
    public TextView tvCapacity;
    public TextView tvActionThr;
    public TextView tvStatus;
    public TextView tvHintDelete;
    public TextView tvHintRename;
    public TextView tvHintReplace;
    public TextView tvModuleNum;


    /**
     * Every findViewById below yields null if the inflated row lacks that id. A single layout
     * change can therefore leave a field null until the adapter first uses it, so all thirty-four
     * ids must stay in the row layout.
     */
    public NewInverterViewHolder(View itemView) {
        super(itemView);
        tvSecValue1 = itemView.findViewById(R.id.tv_sec_value1);
        tvSecValue2 = itemView.findViewById(R.id.tv_sec_value2);

        llInverterItem = itemView.findViewById(R.id.ll_inverter_item);
        mMyArchView = itemView.findViewById(R.id.iv_inv_img);
        ivStatus = itemView.findViewById(R.id.iv_status);
        tvName = itemView.findViewById(R.id.tv_inv_name);
        tvInputPower = itemView.findViewById(R.id.tv_input_power);
        tvTodayEnergy = itemView.findViewById(R.id.tv_today_energy);
        llDel = itemView.findViewById(R.id.ll_del);
        llChangeDev = itemView.findViewById(R.id.ll_change_device);
        llChangeDevName = itemView.findViewById(R.id.ll_change_deviceName);
        btn_manufacturer = itemView.findViewById(R.id.btn_manufacturer);
        tv_battery_value = itemView.findViewById(R.id.tv_battery_value);
        tv_battery_status = itemView.findViewById(R.id.tv_battery_status);
        rlSoc = itemView.findViewById(R.id.rl_soc);
        tvSoc = itemView.findViewById(R.id.tv_soc);
        rl_daily_generation = itemView.findViewById(R.id.rl_daily_generation);
        rlSubAcqEqu = itemView.findViewById(R.id.rl_sub_acq_equ);
        rlSn = itemView.findViewById(R.id.rl_sn);
        rlCapacity = itemView.findViewById(R.id.rl_capacity);
        rlActionThr = itemView.findViewById(R.id.rl_action_thr);
        rlStatus = itemView.findViewById(R.id.rl_status);
        llPower = itemView.findViewById(R.id.ll_power);
        rl_battery_module_info = itemView.findViewById(R.id.rl_battery_module_info);

        tvSubAcqEqu = itemView.findViewById(R.id.tv_acq_equ_name);
        tvSn = itemView.findViewById(R.id.tv_sn);
        tvModel = itemView.findViewById(R.id.tv_model);
        tvCapacity = itemView.findViewById(R.id.tv_capacity);
        tvActionThr = itemView.findViewById(R.id.tv_action_thr);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvHintDelete = itemView.findViewById(R.id.tv_hint_delete);
        tvHintRename = itemView.findViewById(R.id.tv_hint_rename);
        tvHintReplace = itemView.findViewById(R.id.tv_hint_replace);
        tvModuleNum = itemView.findViewById(R.id.tv_module_num);
    }
}
