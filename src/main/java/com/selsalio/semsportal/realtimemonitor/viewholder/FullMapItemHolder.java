/*
 * Holds the views of one station row in the full-map list. They are looked up once, when the
 * holder is built, so an adapter can fill them on each bind without searching the row again.
 */
package com.selsalio.semsportal.realtimemonitor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;

public class FullMapItemHolder extends RecyclerView.ViewHolder {
    public TextView tvStationName;
    public TextView tvStationCapacity;
    public TextView tvTodayEle;
    public ImageView ivStatus;
    public LinearLayout layoutFullmapList;
    public RelativeLayout rlExertControl;
    public TextView tvExertControl;

    /**
     * findViewById yields null for any id missing from the inflated row, so the matching field
     * stays null; every id here must exist in the row layout that is passed in.
     */
    public FullMapItemHolder(View itemView) {
        super(itemView);
        tvStationName = itemView.findViewById(R.id.tv_station_name);
        tvStationCapacity = itemView.findViewById(R.id.tv_station_capacity);
        tvTodayEle = itemView.findViewById(R.id.tv_today_ele);
        ivStatus = itemView.findViewById(R.id.iv_status);
        layoutFullmapList = itemView.findViewById(R.id.layout_fullmap_list);
        rlExertControl = itemView.findViewById(R.id.rl_exert_control);
        tvExertControl = itemView.findViewById(R.id.tv_exert_control);
    }
}
