/*
 * Binds a list of station beans to RecyclerView rows that show the name, the capacity, a status
 * icon, an optional output-control badge and one chosen metric. setStationList swaps in the list
 * together with the label of the current sort choice. onBindViewHolder compares that label against
 * four localized strings, loaded once when the adapter is built, to decide whether the metric
 * column shows daily energy, daily income with currency, real-time power or equivalent hours. Row
 * taps are forwarded with their position to the listener set by setFullMapListClickListener.
 */
package com.selsalio.semsportal.realtimemonitor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.viewholder.FullMapItemHolder;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;

import java.util.LinkedList;
import java.util.List;

public class FullMapListAdapter extends RecyclerView.Adapter<FullMapItemHolder> {
    private Context mContext;
    private List<FullMapStationsBean.DataBean> mStationList;
    private FullMapListClickListener mClickListener;

    /**
     * These labels are read once when the adapter is constructed, so a later language change does
     * not refresh them in an existing adapter.
     */
    String sort_daily_power2 = LanguageUtils.loadLanguageKey("sort_daily_power2");
    String sort_daily_income = LanguageUtils.loadLanguageKey("sort_daily_income");
    String sort_single_power = LanguageUtils.loadLanguageKey("Plants_PowerkW"); //单站实时功率
    String sort_equivalent_hour = LanguageUtils.loadLanguageKey("secificYield");//今日等效小时数

    public FullMapListAdapter(Context context) {
        mContext = context;
        mStationList = new LinkedList<>();
    }

    public void setFullMapListClickListener(FullMapListClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Stores the caller's list reference as it is and does not notify the adapter, so the caller
     * triggers the redraw; sortChoose must equal one of the four labels above for the metric
     * column to be filled.
     */
    public void setStationList(List<FullMapStationsBean.DataBean> stationList, String sortChoose) {
        mStationList = stationList;
        sortChooseText = sortChoose;
    }

    /**
     * Starts empty, and each label check below first rejects an empty label, so before
     * setStationList is called no metric branch can match.
     */
    private String sortChooseText = "";

    @Override
    public FullMapItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_fullmap, parent, false);
        return new FullMapItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final FullMapItemHolder holder, final int position) {
        // Any exception while setting up the control badge is caught and ignored, so the rest of
        // the row still binds.
        try {
            holder.tvExertControl.setText(LanguageUtils.loadLanguageKey("OutputControl_Label"));
            int powercontrol_status = mStationList.get(position).getPowercontrol_status();
            // Statuses 1, 2 and 3 show the badge in green, red or yellow and cap the name at 60dp
            // to leave room for it; any other value hides the badge and sets a 2000dp cap.
            if (powercontrol_status == 1) {
                holder.tvStationName.setMaxWidth(UiUtils.dp2px(60));
                holder.rlExertControl.setVisibility(View.VISIBLE);
                holder.tvExertControl.setTextColor(mContext.getResources().getColor(R.color.color_8CC44D));
                holder.rlExertControl.setBackgroundResource(R.drawable.bg_rectangle_green_3dp);
            } else if (powercontrol_status == 2) {
                holder.tvStationName.setMaxWidth(UiUtils.dp2px(60));
                holder.rlExertControl.setVisibility(View.VISIBLE);
                holder.tvExertControl.setTextColor(Color.RED);
                holder.rlExertControl.setBackgroundResource(R.drawable.bg_rectangle_red_3dp);
            } else if (powercontrol_status == 3) {
                holder.tvStationName.setMaxWidth(UiUtils.dp2px(60));
                holder.rlExertControl.setVisibility(View.VISIBLE);
                holder.tvExertControl.setTextColor(mContext.getResources().getColor(R.color.color_FCB802));
                holder.rlExertControl.setBackgroundResource(R.drawable.bg_rectangle_yellow_3dp);
            } else {
                holder.tvStationName.setMaxWidth(UiUtils.dp2px(2000));
                holder.rlExertControl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        holder.tvStationName.setText(mStationList.get(position).getStationname());
        // A null capacity is shown as zero with two decimals instead of being parsed.
        if (mStationList.get(position).getCapacity() == null) {
            holder.tvStationCapacity.setText(UnitUtils.keepTwoDecDig(0.0));
        } else {
            holder.tvStationCapacity.setText(UnitUtils.keepTwoDecDig(Double.valueOf(mStationList.get(position).getCapacity())));
        }

        // Only the branch whose label equals sortChooseText writes tvTodayEle; each null value
        // shows as zero, and the income value is followed by the station's currency text.
        if (!TextUtils.isEmpty(sort_daily_power2) && sort_daily_power2.equals(sortChooseText)) { //今日电量
            if (mStationList.get(position).getEday() == null) {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(0.0));
            } else {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(Double.valueOf(mStationList.get(position).getEday())));
            }
        } else if (!TextUtils.isEmpty(sort_daily_income) && sort_daily_income.equals(sortChooseText)) { //今日收益
            if (mStationList.get(position).getEday_income() == null) {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(0.0));
            } else {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(Double.valueOf(mStationList.get(position).getEday_income())) + mStationList.get(position).getCurrency());
            }
        } else if (!TextUtils.isEmpty(sort_single_power) && sort_single_power.equals(sortChooseText)) { //单站实时功率
            if (mStationList.get(position).getPac_kw() == null) {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(0.0));
            } else {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(Double.valueOf(mStationList.get(position).getPac_kw())));
            }
        } else if (!TextUtils.isEmpty(sort_equivalent_hour) && sort_equivalent_hour.equals(sortChooseText)) { //今日等效小时数
            if (mStationList.get(position).getTo_hour() == null) {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(0.0));
            } else {
                holder.tvTodayEle.setText(UnitUtils.keepTwoDecDig(Double.valueOf(mStationList.get(position).getTo_hour())));
            }
        }

        int status = mStationList.get(position).getStatus();
        // The values -1, 0, 1 and 2 pick the offline, warning, normal and fault icons; any other
        // value leaves the image as it was.
        switch (status) {
            case -1://offline
                holder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.ash));
                break;
            case 0://warning
                holder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.yellow));
                break;
            case 1://normal
                holder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.green));
                break;
            case 2://fault
                holder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.ted));
                break;
        }

        //列表中item的点击事件
        holder.layoutFullmapList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调外部设置的监听
                if (mClickListener != null) {
                    // position is the index captured when this row was bound, and the tap goes
                    // nowhere when no listener is set.
                    mClickListener.onItemClick(v, position);
                }
            }
        });

        // Even positions get a white background and odd ones the alarm-item color, so position 0
        // is white and position 1 is shaded.
        if (position % 2 == 0) {
            holder.layoutFullmapList.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.layoutFullmapList.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as after setStationList(null, ...), counts as empty.
        return mStationList != null ? mStationList.size() : 0;
    }

    /**
     * 列表项点击回调
     */
    public interface FullMapListClickListener {
        /**
         * view is the tapped row layout and position is the bound index into the station list.
         */
        void onItemClick(View view, int position);
    }

}
