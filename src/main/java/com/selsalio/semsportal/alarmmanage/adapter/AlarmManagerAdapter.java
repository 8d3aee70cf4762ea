/*
 * Binds alarm rows for a RecyclerView from a list of alarm beans. Each row has a collapsed summary
 * and a detail panel, filled with localized labels, reformatted times and status and level
 * colours. Every bind routes row, station-filter, follow and station-home clicks to one shared
 * OnItemClickListener with the row position, so the listener reads the same list the adapter
 * holds. The panel's visibility comes from each bean's isExpand at bind time. Reason and
 * suggestion texts are one pair of arrays shared by all rows, set with setDetailInfo and emptied
 * by cleanDetail.
 */
package com.selsalio.semsportal.alarmmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.OnItemClickListener;
import com.selsalio.semsportal.alarmmanage.WarringLevel;
import com.selsalio.semsportal.alarmmanage.bean.AlarmListBean;
import com.selsalio.semsportal.alarmmanage.holder.AlarmViewHolder;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class AlarmManagerAdapter extends RecyclerView.Adapter<AlarmViewHolder> {
    private Context mContext;
    /**
     * Held by reference; setData only swaps it, so the caller must notify the adapter before rows
     * redraw.
     */
    private List<AlarmListBean.DataBean> data;
    private OnItemClickListener mOnItemClickListener;
    private int hidPosition;
    /**
     * Both arrays are read by the reason and suggestion lists of every row, not per alarm; a null
     * array gives an empty list.
     */
    private String[] reasons;
    private String[] suggestions;

    //页面本地语言适配
    private String happen = LanguageUtils.loadLanguageKey("happen");
    /**
     * All of these labels are looked up once, when the adapter is built, so later language changes
     * show only in a new adapter.
     */
    private String recovery = LanguageUtils.loadLanguageKey("Recovery");
    private String restoration = LanguageUtils.loadLanguageKey("restoration");
    private String tips = LanguageUtils.loadLanguageKey("Tips");
    private String alarm_normal = LanguageUtils.loadLanguageKey("alarm_normal");
    private String alarm_serious = LanguageUtils.loadLanguageKey("alarm_serious");
    private String follow_alarm = LanguageUtils.loadLanguageKey("follow_alarm");
    private String station_name = LanguageUtils.loadLanguageKey("station_name");
    private String alarm_name = LanguageUtils.loadLanguageKey("alarm_name");
    private String expand_alarm_name = LanguageUtils.loadLanguageKey("expand_alarm_name");
    private String alarm_device = LanguageUtils.loadLanguageKey("alarm_device");
    private String fail_lv = LanguageUtils.loadLanguageKey("fail_lv");
    private String station_status= LanguageUtils.loadLanguageKey("station_status");
    private String rec_time = LanguageUtils.loadLanguageKey("rec_time");
    private String start_time = LanguageUtils.loadLanguageKey("start_time");
    private String reason = LanguageUtils.loadLanguageKey("reason");
    private String suggest = LanguageUtils.loadLanguageKey("suggest");
    private String only_show_this_station = LanguageUtils.loadLanguageKey("only_show_this_station");

    public AlarmManagerAdapter(Context context, List<AlarmListBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setDetailInfo(String[] reasons,String[] suggestions){
        this.reasons = reasons;
        this.suggestions = suggestions;
    }

    /**
     * Empty arrays rather than null, so getCount returns 0 and getView never indexes into them.
     */
    public void cleanDetail(){
        reasons = new String[0];
        suggestions =  new String[0];
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<AlarmListBean.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the parent's layout
        // params; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_alarm_station, parent, false);
        return new AlarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Runs first, so the row values set below overwrite the label text it writes into
        // tvStationName, tvAlarmName and tvStationStatus.
        setLocalLanguagByAlarmAdapter(holder);
        // Status and level arrive as strings; Integer.valueOf throws NumberFormatException on a
        // null or non-numeric value.
        int status = Integer.valueOf(data.get(position).getStatus());
        int warningLevel = Integer.valueOf(data.get(position).getWarninglevel());
        holder.tvStationName.setText(data.get(position).getStationname());
        holder.tvAlarmName.setText(data.get(position).getWarningname());
        holder.tvStationNameExp.setText(data.get(position).getStationname());
        holder.tvExAlarmName.setText(data.get(position).getWarningname());
        holder.tvExAlarmDevice.setText(data.get(position).getDevicesn());

        String recoverytime = data.get(position).getRecoverytime();
        String date_format = data.get(position).getDate_format();
        // An alarm with no recovery time shows "--" instead of a formatted date.
        if (TextUtils.isEmpty(recoverytime)) {
            holder.tvExStartTime.setText("--");
        } else {
            // Parses the month-first server time and prints it in the bean's own date format plus
            // time; for example, date_format "yyyy-MM-dd" gives the pattern "yyyy-MM-dd HH:mm:ss".
            String s = DateConversionUtils.dateSpecifiedFormat(recoverytime, "MM/dd/yyyy HH:mm:ss", date_format + " HH:mm:ss");
            holder.tvExStartTime.setText(s);
        }
        String s = DateConversionUtils.dateSpecifiedFormat(data.get(position).getHappentime(), "MM/dd/yyyy HH:mm:ss", date_format + " HH:mm:ss");
        holder.tvExRecTime.setText(s);


        // Zebra striping by adapter position: even rows are white and odd rows tinted, so row 3
        // gets color_alarm_alarmitem.
        if (position % 2 == 0) {
            holder.mLinearLayout.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.mLinearLayout.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }

        // Any non-zero status counts as recovered (green) and only 0 as happening (red).
        // tvExFailLevel also gets the status text here, which the level switch below replaces.
        if (status != 0) {
            holder.tvStationStatus.setText(recovery);
            holder.tvStationStatus.setTextColor(UiUtils.getColor(R.color.color_alarm_hint_green));
            holder.tvStationStatus.setText(restoration);
            holder.tvExFailLevel.setText(recovery);
            holder.tvExFailLevel.setTextColor(UiUtils.getColor(R.color.color_alarm_hint_green));
        } else {
            holder.tvStationStatus.setText(happen);
            holder.tvStationStatus.setTextColor(UiUtils.getColor(R.color.color_alarm_hint_red));
            holder.tvExFailLevel.setText(happen);
            holder.tvExFailLevel.setTextColor(UiUtils.getColor(R.color.color_alarm_hint_red));
        }

        // Matches only the exact single-flag values 1, 2 and 4. A combined value such as 3 or 7
        // hits no case, so tvExFailLevel keeps the status text and colour set above.
        switch (warningLevel) {
            case WarringLevel.COMMON:
                holder.tvExFailLevel.setText(alarm_normal);
                holder.tvExFailLevel.setTextColor(Color.rgb(252, 184, 2));
                break;
            case WarringLevel.HINT:
                holder.tvExFailLevel.setText(tips);
                holder.tvExFailLevel.setTextColor(Color.rgb(0, 204, 0));
                break;
            case WarringLevel.SEVERITY:
                holder.tvExFailLevel.setText(alarm_serious);
                holder.tvExFailLevel.setTextColor(Color.rgb(255, 0, 0));
                break;
        }
        // Only the exact string "1" counts as followed, which shows the filled icon and the title
        // star; a null attention value throws here.
        if (data.get(position).getAttention().equals("1")) {
            holder.ivFollowAlarm.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow));
            holder.ivTitleFollowStar.setVisibility(View.VISIBLE);
            holder.tvAlarmFollow.setText(follow_alarm);
        } else {
            holder.ivFollowAlarm.setImageDrawable(UiUtils.getDrawable(R.drawable.warning_icon_follow_pre));
            holder.ivTitleFollowStar.setVisibility(View.GONE);
            holder.tvAlarmFollow.setText(follow_alarm);

        }


        // Listeners are replaced on every bind, so a recycled holder reports the position it now
        // shows rather than an older one.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    // Hands over the bean's current expand flag and this holder's detail panel so
                    // the listener can decide and apply the toggle.
                    mOnItemClickListener.onItemClick(view, position, data.get(position).isExpand(), holder.detailView);
                }
            }
        });

        //仅展示该电站的告警
        holder.layoutOnlyStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onDisplayStation(view, position);
                }
            }
        });

        //关注告警
        holder.layoutFollowAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {

                    // Passes the current attention string and the follow icon so the listener can
                    // flip the state and update the image.
                    mOnItemClickListener.onFollowAlarm(view, position, holder.ivFollowAlarm, data.get(position).getAttention());
                }
            }
        });

        //查看电站
        holder.ivToStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onToStationHome(view,position);
            }
        });

        // Visibility is set in both branches because holders are recycled; otherwise one row's
        // expanded panel would appear on another row.
        if (data.get(position).isExpand()){
            holder.detailView.setVisibility(View.VISIBLE);
        }else {
            holder.detailView.setVisibility(View.GONE);
        }

        // A new list adapter is built on each bind, and it reads the outer reasons field when
        // asked rather than a copy.
        BaseAdapter reasonAdapter = new BaseAdapter() {


            @Override
            public int getCount() {
                return reasons!=null?reasons.length:0;
            }

            @Override
            public Object getItem(int position) {
                return reasons!=null?reasons.length:0;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View reasonView=LayoutInflater.from(mContext).inflate(R.layout.item_alarm_detail, parent,false);
                TextView tvReason=reasonView.findViewById(R.id.tv_alarm_detail);
                // position stays below getCount, which is reasons.length, so the index is in
                // range.
                tvReason.setText(reasons[position]);
                int lines=tvReason.getLineCount();
                return reasonView;
            }
        };

        // Its size comes from suggestions, so the suggestion list can differ in length from the
        // reason list.
        BaseAdapter suggestAdapter = new BaseAdapter() {


            @Override
            public int getCount() {
                return suggestions!=null?suggestions.length:0;
            }

            @Override
            public Object getItem(int position) {
                return reasons!=null?reasons.length:0;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View suggestView=LayoutInflater.from(mContext).inflate(R.layout.item_alarm_detail, parent,false);
                TextView tvSuggest=suggestView.findViewById(R.id.tv_alarm_detail);
                tvSuggest.setText(suggestions[position]);
                int height=tvSuggest.getHeight();
                return suggestView;
            }
        };

        // Both detail lists in every row show the same shared arrays.
        holder.listReason.setAdapter(reasonAdapter);
        holder.listSuggest.setAdapter(suggestAdapter);
    }

    /**
     * Sets the fixed caption labels of the summary and detail panel on every bind, since a
     * recycled holder may carry text from another row.
     */
    private void setLocalLanguagByAlarmAdapter(AlarmViewHolder holder) {

        holder.tvStationName.setText(station_name);
        holder.tvAlarmName.setText(alarm_name);
        holder.expandAlarmName.setText(expand_alarm_name);
        holder.expandAlarmDevice.setText(alarm_device);
        holder.expandFailLevel.setText(fail_lv);
        holder.tvStationStatus.setText(station_status);
        holder.expandRecTime.setText(rec_time);
        holder.expandStartTime.setText(start_time);
        holder.expandReason.setText(reason);
        holder.expandSuggest.setText(suggest);
        holder.tvOnlyShowThisStation.setText(only_show_this_station);
        holder.tvAlarmFollow.setText(follow_alarm);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return data != null ? data.size() : 0;
    }

    public void setHidPosition(int hidPosition) {
        this.hidPosition = hidPosition;
    }

    public int getHidPosition() {
        return hidPosition;
    }
}
