/*
 * Callbacks the alarm list adapter fires for a row: tapping the row with its expand state and
 * detail view, filtering by station, following the alarm, and opening the station.
 */
package com.selsalio.semsportal.alarmmanage;

import android.view.View;
import android.widget.ImageView;

public interface OnItemClickListener {
    void onItemClick(View view, int postion,boolean isExpand,View detailView);
    void onDisplayStation(View view, int postion);
    void onFollowAlarm(View view, int postion, ImageView imageView,String attronOrNo);
    void onToStationHome(View view, int postion);

}
