/*
 * Lists key and value rows for a device in a ListView and can switch a row into a fault display.
 * getView reuses a GIViewHolder kept in the view tag, sets the key text, and, when a fault message
 * was given, chooses per row between the key/value views and the fault layout from the row's fault
 * code. Values longer than 25 characters get an info icon that opens a popup with the full text.
 * Taps on the error icon go to the registered MyOnClickListener together with the row position.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.StoreInverter;
import com.selsalio.utils.PopupWindowUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private Activity mContext;
    private List<StoreInverter.DataBean.ColsBean> mList;
    /**
     * When empty or null, getView leaves the fault and normal views exactly as the layout or an
     * earlier bind left them.
     */
    private final String fult_message;
    private MyOnClickListener mMyOnClickListener;

    public DeviceListAdapter(Context context, List<StoreInverter.DataBean.ColsBean> list, String fult_message) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.mContext = (Activity) context;
        this.mList = list;
        this.fult_message = fult_message;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GIViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device, parent, false);
            holder = new GIViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GIViewHolder) convertView.getTag();
        }
        holder.sohsoc_prev.setText(mList.get(position).getKey());
        String value = mList.get(position).getValue();
        if (!TextUtils.isEmpty(fult_message)) {
            // Fault code 0 shows the normal key and value views in dark grey text. Any other code
            // hides them, shows the fault layout and puts fult_message in red into tvValue.
            if (mList.get(position).getFaultMsgCode() == 0) {
                holder.sohsoc_prev.setVisibility(View.VISIBLE);
                holder.tv_sohsoc1_after.setVisibility(View.VISIBLE);
                holder.rlFaultMsg.setVisibility(View.GONE);
                holder.tvValue.setTextColor(Color.rgb(51, 51, 51));
            } else {
                holder.sohsoc_prev.setVisibility(View.GONE);
                holder.tv_sohsoc1_after.setVisibility(View.GONE);
                holder.rlFaultMsg.setVisibility(View.VISIBLE);
                holder.tvValue.setText(fult_message);
                holder.tvValue.setTextColor(Color.RED);
            }
        }
        if(value != null){
            UiUtils.richText(holder.tv_sohsoc1_after, value,"/","kWh","V", "A", "W", "kW", "Hz","hour","℃","%","mA","kΩ","kVar");
        } else {
            holder.tv_sohsoc1_after.setText("");
        }

        // A null value counts as length 0. For example, a 30-character value shows the info icon
        // and a 10-character one hides it.
        int length = value == null?0:value.length();
        if(length > 25){
            holder.iv_info_detail.setVisibility(View.VISIBLE);
            GIViewHolder finalHolder = holder;
            holder.iv_info_detail.setOnClickListener(view -> {
                // The popup is anchored to the value view and shows that view's current text, with
                // an offset of dp2px(23).
                new PopupWindowUtils().showTipPopupWindow(finalHolder.tv_sohsoc1_after,finalHolder.tv_sohsoc1_after.getText().toString(),false,UiUtils.dp2px(23),popupView -> {

                });
            });
        }else {
            holder.iv_info_detail.setVisibility(View.GONE);
        }
        //查看错误信息
        holder.ivError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onMyClick(v, position);
                }
            }
        });
        return convertView;
    }

    public interface MyOnClickListener {
        void onMyClick(View v, int position);
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        this.mMyOnClickListener = listener;
    }
}
