/*
 * Binds a list of maps, one per battery row, to ListView rows with an icon, a name and a check
 * image, and marks the row at position curPosition with the list_check drawable. Both constructors
 * load battery models for the shared Constant.Inverter_sn through Utils.getBatteryMode, and
 * getView reads them by row position.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.BatteryModel;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.singlestationmonitor.common.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatteryListAdapter_SELF_DEFINE extends BaseAdapter {

    private ArrayList<HashMap<String, Object>> mLists;
    private int layoutResId;
    private Context mContext;
    private List<BatteryModel> batteryModels;

    /**
     * Defaults to 0, so the two-argument constructor checks the first row.
     */
    private int curPosition = 0;

    public BatteryListAdapter_SELF_DEFINE(Context context, ArrayList<HashMap<String, Object>> lists) {
        this.mContext = context;
        this.mLists = lists;
        this.layoutResId = R.layout.country_listview_item;
        batteryModels = Utils.getBatteryMode(Constant.Inverter_sn, context);
    }

    public BatteryListAdapter_SELF_DEFINE(Context context, ArrayList<HashMap<String, Object>> lists, int position) {
        this.mContext = context;
        this.mLists = lists;
        curPosition = position;
        this.layoutResId = R.layout.country_listview_item;
        batteryModels = Utils.getBatteryMode(Constant.Inverter_sn, context);
    }


    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Child views are looked up only for new rows; recycled rows reuse the holder kept in the
        // view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(layoutResId, null);
            holder.batteryIcon = (ImageView) convertView.findViewById(R.id.countryImage);
            holder.batteryName = (TextView) convertView.findViewById(R.id.countryName);
            holder.checkEnable = (ImageView) convertView.findViewById(R.id.listSelectImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.batteryIcon.setImageResource((Integer) mLists.get(position).get("BatteryIcon"));
        holder.batteryName.setText(mLists.get(position).get("BatteryName").toString());
        // Reset on every bind so that a recycled row loses a list_check set for another position.
        // The entry must be a non-null Integer resource id.
        holder.checkEnable.setImageResource((Integer) mLists.get(position).get("checkEnable"));



        // batteryModels is read without a null check and by row position, so it must be non-null
        // and hold at least as many entries as mLists.
        int bateryIndex = batteryModels.get(position).getBatteryShowIndex();


        int currenIndex = batteryModels.get(position).getBatterySetIndexValue();
        // Example: with curPosition 1, only the second row shows list_check.
        if (position == curPosition) {
            holder.checkEnable.setImageResource(R.drawable.list_check);
        } else {
            holder.checkEnable.setSelected(false);
        }


        return convertView;
    }

    private class ViewHolder {
        private ImageView batteryIcon;
        private TextView batteryName;
        private ImageView checkEnable;
    }
}
