/*
 * Supplies rows for a wheel picker, each a text label with an optional signal icon described by an
 * ItemBottomPickerBean. bindView reuses a row's ViewHolder when the wheel passes a view back, then
 * reads the bean at the given index from the base adapter's list. It picks one of eight signal
 * drawables from the bean's encryption type and signal level. Rows whose type is not 1 hide the
 * icon.
 */
package com.selsalio.wifi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.wifi.bean.ItemBottomPickerBean;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class BottomPickerAdapter extends BaseWheelAdapter<ItemBottomPickerBean> {

    /**
     * Used only to get a LayoutInflater when a new row has to be created.
     */
    private Context mContext;

    public BottomPickerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stored as the row's tag, so a recycled row reuses its two child views without looking them
     * up again.
     */
    static class ViewHolder {
        TextView textView;
        ImageView imageView;

    }

    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_picker, null);
            holder.textView = (TextView) view.findViewById(R.id.tv_item_name);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_signal);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // mList is the base adapter's data, so i must be a valid index into it.
        ItemBottomPickerBean itemBean = mList.get(i);
        holder.textView.setText(itemBean.getItemText());

        if (itemBean.getType() == 1) {
            holder.imageView.setVisibility(View.VISIBLE);

            // A nonzero encryption type selects the signal5 to signal8 set, and zero selects
            // signal1 to signal4. Within a set, levels 0 to 3 pick the drawables in order, so at
            // level 2 an encrypted entry shows wifi_ic_signal7 and an open one shows
            // wifi_ic_signal3. A level outside 0 to 3 sets no image.
            if (itemBean.getEncryptType() != 0) {
                if (itemBean.getSignalLevel() == 0) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal5);
                } else if (itemBean.getSignalLevel() == 1) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal6);
                } else if (itemBean.getSignalLevel() == 2) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal7);
                } else if (itemBean.getSignalLevel() == 3) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal8);
                }
            } else {
                if (itemBean.getSignalLevel() == 0) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal1);
                } else if (itemBean.getSignalLevel() == 1) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal2);
                } else if (itemBean.getSignalLevel() == 2) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal3);
                } else if (itemBean.getSignalLevel() == 3) {

                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal4);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the row layout.
            holder.imageView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

}
