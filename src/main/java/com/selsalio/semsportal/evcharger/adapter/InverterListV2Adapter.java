/*
 * Binds device entries into draggable rows of item_inverter_new, each showing the device name, a
 * connection icon and a localized delete label. A shared swipe flag, set by callers through
 * setSwipe, decides on every bind whether the row's swipe menu can be opened. Clicks on the delete
 * area and on the row root are registered as child clicks, so the owner handles them through the
 * base adapter's child-click listener.
 */
package com.selsalio.semsportal.evcharger.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.bean.InverterListBean;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class InverterListV2Adapter extends BaseItemDraggableAdapter<InverterListBean, BaseViewHolder> {

    /**
     * Read only while binding, so rows already bound keep their old swipe setting until they are
     * bound again.
     */
    boolean swipe = false;

    public InverterListV2Adapter(@Nullable List<InverterListBean> data) {
        super(R.layout.item_inverter_new, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InverterListBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_delete, LanguageUtils.loadLanguageKey("str_delete"));

        holder.setText(R.id.tv_sn, item.getInverterName());

        // Type 1 and any unknown type get the Wi-Fi icon, type 3 gets the GPRS icon, and type 2
        // gets a charge-pile or booth icon depending on its Bluetooth device.
        if (item.getType() == 1) {
            holder.setImageResource(R.id.iv_inverter, R.mipmap.icon_list_wifi);
        } else if (item.getType() == 2) {
            if (ModelUtils.isChargePile(item.getBleDevice())) {
                holder.setImageResource(R.id.iv_inverter, R.mipmap.icon_charge_pile);
            } else {
                holder.setImageResource(R.id.iv_inverter, R.mipmap.icon_list_booth);
            }
        } else if (item.getType() == 3) {
            holder.setImageResource(R.id.iv_inverter, R.mipmap.icon_list_gprs);
        } else {
            holder.setImageResource(R.id.iv_inverter, R.mipmap.icon_list_wifi);
        }
        holder.addOnClickListener(R.id.ll_delete);
        holder.addOnClickListener(R.id.cl_root);
        if (isSwipe()) {
            SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.sml_device);
            swipeMenuLayout.setSwipeEnable(true);
        } else {
            SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.sml_device);
            swipeMenuLayout.setSwipeEnable(false);
        }
    }

    public boolean isSwipe() {
        return swipe;
    }

    public void setSwipe(boolean swipe) {
        this.swipe = swipe;
    }
}
