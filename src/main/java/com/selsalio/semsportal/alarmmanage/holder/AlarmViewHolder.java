/*
 * Caches the views of one alarm list item for a RecyclerView: the constructor looks up each child
 * of the item layout once and stores it in a public field. Code binding a row can then reach the
 * station, alarm, level, time, follow and detail views through these fields on every bind instead
 * of searching the view tree again. The holder keeps no data of its own; it only holds references
 * tied to one itemView.
 */
package com.selsalio.semsportal.alarmmanage.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class AlarmViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and non-final so binding code reads and writes them directly; nothing guards against
     * reassignment.
     */
    public LinearLayout mLinearLayout;
    public ConstraintLayout detailView;
    public LinearLayout layoutOnlyStation;
    public LinearLayout layoutFollowAlarm;
    public TextView tvStationName;
    public TextView tvStationNameExp;
    /**
     * Two groups of detail text views exist, the tvEx fields here and the expand fields below,
     * each bound to its own view id.
     */
    public TextView tvAlarmName,tvStationStatus,tvExAlarmName,tvExAlarmDevice,tvExFailLevel,tvExStartTime,tvExRecTime;
    public TextView tvAlarmFollow;
    /**
     * MyListView is this app's own list view type; the casts below require the layout to declare
     * these ids with that class.
     */
    public MyListView listReason, listSuggest;
    public ImageView ivFollowAlarm, ivTitleFollowStar, ivToStation;
    public TextView expandAlarmName,expandAlarmDevice,expandFailLevel, expandRecTime,expandStartTime, expandReason,expandSuggest;
    public TextView tvOnlyShowThisStation;


    /**
     * Must receive the inflated item layout; each findViewById searches only inside itemView, so
     * an id missing from that layout leaves its field null, and a view of another type fails the
     * cast with ClassCastException.
     */
    public AlarmViewHolder(View itemView) {
        super(itemView);
        mLinearLayout = (LinearLayout) itemView.findViewById(R.id.linear_item_alarm);
        detailView = (ConstraintLayout) itemView.findViewById(R.id.hide_view);
        layoutOnlyStation = (LinearLayout) itemView.findViewById(R.id.layout_only_this_station);
        layoutFollowAlarm = (LinearLayout) itemView.findViewById(R.id.layout_follow_alarm);
        tvStationName = (TextView) itemView.findViewById(R.id.tv_station_name);
        tvStationNameExp = (TextView) itemView.findViewById(R.id.tv_station_name_exp);
        tvAlarmName = (TextView) itemView.findViewById(R.id.tv_alarm_name);
        tvStationStatus = (TextView) itemView.findViewById(R.id.tv_status);
        tvExAlarmName = (TextView) itemView.findViewById(R.id.tv_expand_alarm_name);
        tvExAlarmDevice = (TextView) itemView.findViewById(R.id.tv_expand_alarm_device);
        tvExFailLevel = (TextView) itemView.findViewById(R.id.tv_expand_fail_level);
        tvExStartTime = (TextView) itemView.findViewById(R.id.tv_expand_start_time);
        tvExRecTime = (TextView) itemView.findViewById(R.id.tv_expand_rec_time);
        tvAlarmFollow = (TextView) itemView.findViewById(R.id.tv_alarm_follow);
        listReason = (MyListView) itemView.findViewById(R.id.list_reason);
        listSuggest = (MyListView) itemView.findViewById(R.id.list_suggest);
        ivFollowAlarm = (ImageView) itemView.findViewById(R.id.iv_alarm_follow);
        ivTitleFollowStar = (ImageView) itemView.findViewById(R.id.iv_title_follow_star);
        ivToStation = (ImageView) itemView.findViewById(R.id.iv_to_station);
        expandAlarmName = (TextView) itemView.findViewById(R.id.expand_alarm_name);
        expandAlarmDevice = (TextView) itemView.findViewById(R.id.expand_alarm_device);
        expandFailLevel = (TextView) itemView.findViewById(R.id.expand_fail_level);
        expandRecTime= (TextView) itemView.findViewById(R.id.expand_rec_time);
        expandStartTime = (TextView) itemView.findViewById(R.id.expand_start_time);
        expandReason = (TextView) itemView.findViewById(R.id.expand_reason);
        expandSuggest = (TextView) itemView.findViewById(R.id.expand_suggest);
        tvOnlyShowThisStation = (TextView) itemView.findViewById(R.id.tv_hint_only_show_this_stataion);
    }
}
