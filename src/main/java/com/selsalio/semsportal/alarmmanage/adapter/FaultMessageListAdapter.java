/*
 * Binds fault-message rows for a RecyclerView. Each row shows a station name, a fault name looked
 * up in the language table by the row's warning code, and a happen time reformatted to the row's
 * own date format, on alternating backgrounds. A row tap passes its position to an optional
 * FaultMessageListOnItemClick. Data comes in through setDataList, which ignores null.
 */
package com.selsalio.semsportal.alarmmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.ResponseFaultMessageSearchBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

/**
 * 故障消息列表页适配器
 */
public class FaultMessageListAdapter extends RecyclerView.Adapter<FaultMessageListAdapter.FaultMessageViewHolder> {

    private Context mContext;
    /**
     * Null until setDataList gets a non-null list; getItemCount and onBindViewHolder both treat
     * null as empty.
     */
    private List<ResponseFaultMessageSearchBean.DataBean> dataBeanList;
    private FaultMessageListOnItemClick onItemClickListener;

    public void setOnItemClickListener(FaultMessageListOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FaultMessageListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument keeps the previous list. Swapping lists does not notify, so the caller must
     * refresh the adapter.
     */
    public void setDataList(List<ResponseFaultMessageSearchBean.DataBean> dataBeanList) {
        if (dataBeanList == null) {
            return;
        } else {
            this.dataBeanList = dataBeanList;
        }
    }

    @NonNull
    @Override
    public FaultMessageListAdapter.FaultMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_message, parent, false);
        return new FaultMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaultMessageListAdapter.FaultMessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (dataBeanList == null) {
            return;
        }
        // A null entry returns early and leaves the holder's previous contents untouched.
        if (dataBeanList.get(position) == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataBeanList.get(position).getStationname())) {
            holder.tvStationName.setText(dataBeanList.get(position).getStationname());
        } else {
            holder.tvStationName.setText("");
        }
        // The warning name only decides whether the row gets text; the text itself is the
        // language-table entry for warning_code.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getWarningname())) {
            String warning_code = dataBeanList.get(position).getWarning_code();
            holder.tvFaultName.setText(LanguageUtils.loadLanguageKey(warning_code));
        } else {
            holder.tvFaultName.setText("");
        }
        String happentime = dataBeanList.get(position).getHappentime();
        if (TextUtils.isEmpty(happentime)) {
            holder.tvHappenTime.setText("");
        } else {
            // Input is parsed day-first, and the output drops seconds; for example, date_format
            // "yyyy-MM-dd" gives the pattern "yyyy-MM-dd HH:mm".
            String s = DateConversionUtils.dateSpecifiedFormat(happentime, "dd/MM/yyyy HH:mm:ss", dataBeanList.get(position).getDate_format() + " HH:mm");
            holder.tvHappenTime.setText(s);
        }

        // Same striping as the alarm list: even positions are white and odd positions tinted.
        if (position % 2 == 0) {
            holder.llFaultMessageItem.setBackgroundColor(UiUtils.getColor(R.color.white));
        } else {
            holder.llFaultMessageItem.setBackgroundColor(UiUtils.getColor(R.color.color_alarm_alarmitem));
        }

        holder.llFaultMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at click time, so it can be set after rows are bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    /**
     * Looks up the four row views once per inflated item so that binding only sets text and
     * colours.
     */
    public class FaultMessageViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llFaultMessageItem;
        private TextView tvStationName;
        private TextView tvFaultName;
        private TextView tvHappenTime;

        public FaultMessageViewHolder(@NonNull View view) {
            super(view);
            llFaultMessageItem = view.findViewById(R.id.ll_fault_message_item);
            tvStationName = view.findViewById(R.id.tv_station_name);
            tvFaultName = view.findViewById(R.id.tv_fault_name);
            tvHappenTime = view.findViewById(R.id.tv_happen_time);
        }
    }

    /**
     * Receives the clicked row view and its adapter position; the caller maps the position back to
     * its own list.
     */
    public interface FaultMessageListOnItemClick {
        void onItemClick(View view, int position);
    }
}
