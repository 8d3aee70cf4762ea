/*
 * Binds a list of maps, one per battery row, to ListView rows that show an icon, a name and a
 * check image. One row gets the list_check drawable. If the shared Constant.Inverter_sn contains
 * "ETU", that is the row whose "batterySetIndexValue" equals curPosition; otherwise it is the row
 * at position curPosition. The three-argument constructor sets curPosition and loads battery
 * models for that serial.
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

public class BatteryListAdapter_PYLON extends BaseAdapter {

    /**
     * Holds the same list reference as pylonModsls. mLists gives the row count and content, and
     * pylonModsls gives the value tested in the ETU check.
     */
    private ArrayList<HashMap<String, Object>> mLists;
    private int layoutResId;
    private Context mContext;
    private List<BatteryModel> batteryModels;
    private ArrayList<HashMap<String, Object>> pylonModsls;

    /**
     * Defaults to 0, so the two-argument constructor checks the first row, or on ETU the row whose
     * index value is 0.
     */
    private int curPosition = 0;

    public BatteryListAdapter_PYLON(Context context, ArrayList<HashMap<String, Object>> lists) {
        this.mContext = context;
        this.mLists = lists;
        this.layoutResId = R.layout.country_listview_item;
        pylonModsls = lists;
    }

    public BatteryListAdapter_PYLON(Context context, ArrayList<HashMap<String, Object>> lists, int position) {
        this.mContext = context;
        this.mLists = lists;
        curPosition = position;
        this.layoutResId = R.layout.country_listview_item;
        batteryModels = Utils.getBatteryMode(Constant.Inverter_sn, context);
        pylonModsls = lists;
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
        // Reset from the map on every bind so that a recycled row which showed list_check for
        // another position loses it. The icon and check entries must be Integer resource ids; a
        // missing one unboxes null and throws NullPointerException.
        holder.checkEnable.setImageResource((Integer) mLists.get(position).get("checkEnable"));



        // When batteryModels is loaded it is indexed by row position, so it needs at least as many
        // entries as mLists.
        int bateryIndex = batteryModels == null ? 0 : batteryModels.get(position).getBatteryShowIndex();


        if (Constant.Inverter_sn.contains("ETU")) {

            // Example: with curPosition 2, the row whose batterySetIndexValue is 2 is checked,
            // wherever it sits in the list.
            if ((int) pylonModsls.get(position).get("batterySetIndexValue") == curPosition) {
                holder.checkEnable.setImageResource(R.drawable.list_check);
            } else {
                holder.checkEnable.setSelected(false);
            }
        } else {

            if (position == curPosition) {
                holder.checkEnable.setImageResource(R.drawable.list_check);
            } else {
                holder.checkEnable.setSelected(false);
            }
        }


        return convertView;
    }

    private class ViewHolder {
        private ImageView batteryIcon;
        private TextView batteryName;
        private ImageView checkEnable;
    }
}
