/*
 * Supplies rows for a wheel picker, each built from an item bean: every row shows the item text,
 * and the bean's type decides whether the row also shows a signal icon or a signal-strength text.
 * bindView reuses a recycled row view through the ViewHolder kept in its tag, then rebinds every
 * field for the given position.
 */
package com.selsalio.semsportal.evcharger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.bean.ItemBottomPickerBean;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class BottomPickerAdapter extends BaseWheelAdapter<ItemBottomPickerBean> {

    /**
     * Used only to get a LayoutInflater when a new row has to be built.
     */
    private Context mContext;

    public BottomPickerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is available for reuse, so a new one is inflated and its child
        // views are looked up once and cached in a holder stored as the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_picker, null);
            holder.textView = view.findViewById(R.id.tv_item_name);
            holder.imageView = view.findViewById(R.id.iv_signal);
            holder.wifiSignalStrength = view.findViewById(R.id.tv_wifi_signal_strength);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ItemBottomPickerBean bean = mList.get(position);
        holder.textView.setText(bean.getItemText());
        // A null or empty strength becomes an empty string, so a reused row never keeps the
        // previous item's strength text.
        holder.wifiSignalStrength.setText(TextUtils.isEmpty(bean.getSignalStrength()) ? "" : bean.getSignalStrength());
        // Type 1 rows show the icon and hide the strength text; every other type does the reverse,
        // so a type 0 row shows only the strength text.
        if (bean.getType() == 1) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.wifiSignalStrength.setVisibility(View.GONE);
            if (bean.getEncryptType() != 0) {
                // Signal levels 0 to 3 map to icons 5 to 8; any other level sets no image, so a
                // reused row keeps the icon it showed before.
                if (bean.getSignalLevel() == 0) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal5_hybrid);
                } else if (bean.getSignalLevel() == 1) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal6_hybrid);
                } else if (bean.getSignalLevel() == 2) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal7_hybrid);
                } else if (bean.getSignalLevel() == 3) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal8_hybrid);
                }
            } else {
                if (bean.getSignalLevel() == 0) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal5_hybrid);
                } else if (bean.getSignalLevel() == 1) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal6_hybrid);
                } else if (bean.getSignalLevel() == 2) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal7_hybrid);
                } else if (bean.getSignalLevel() == 3) {
                    holder.imageView.setImageResource(R.drawable.wifi_ic_signal8_hybrid);
                }
            }
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.wifiSignalStrength.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {

        TextView textView;

        ImageView imageView;

        TextView wifiSignalStrength;
    }
}
