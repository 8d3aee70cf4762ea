/*
 * Adapts a list of WIFiItem network names to a list view, one list_item row per entry showing its
 * SSID. getView reuses rows through a ViewHolder kept in the view tag. It styles the last row
 * apart from the rest, using the primary colour and centered text where other rows get the normal
 * text colour and vertical centering. The list is stored as the reference passed in and is read in
 * place.
 */
package com.selsalio.wifi.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.wifi.bean.WIFiItem;

import java.util.List;

public class WiFiAdapter extends BaseAdapter {


    private Context mContext;
    private List<WIFiItem> mLists;
    private int layoutResId;

    public WiFiAdapter(Context context, List<WIFiItem> lists) {
        mContext = context;
        mLists = lists;
        layoutResId = R.layout.list_item;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an entry's id shifts when earlier entries are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(layoutResId, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.rl_root = (RelativeLayout) convertView.findViewById(R.id.activity_main);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set colour and gravity because a recycled row may have been styled as the
        // last row before. With four items, only position 3 is centered in the primary colour.
        if (position == mLists.size() - 1) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.rl_root.setGravity(Gravity.CENTER);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color));
            holder.rl_root.setGravity(Gravity.CENTER_VERTICAL);
        }

        holder.tv_name.setText(mLists.get(position).getSSID());

        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
        RelativeLayout rl_root;
    }
}
