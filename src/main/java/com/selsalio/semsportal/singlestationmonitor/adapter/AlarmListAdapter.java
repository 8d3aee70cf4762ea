/*
 * Fills a ListView with alarm rows from a list of warning entries handed over through setData.
 * getView inflates a row only when no recycled view is offered, keeps its ViewHolder in the view
 * tag, and writes a localized alarm message, a localized occurrence label and a reformatted
 * occurrence time into it. Message and time text come from LanguageUtils and DateConversionUtils.
 * The date pattern given at construction shapes every displayed time.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.AlarmListBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class AlarmListAdapter extends BaseAdapter {

    private final Context mContext;
    private List<AlarmListBean.DataBean.WarnInfosBean> data;
    /**
     * Pattern for the date part of the shown time; getView appends two spaces and HH:mm:ss to it.
     */
    private final String dateFormat;

    public AlarmListAdapter(Context context, String dateFormat) {
        this.mContext = context;
        this.dateFormat = dateFormat;
    }

    @Override
    public int getCount() {
        // Before setData is called, or after it is passed null, the list shows no rows.
        return data == null ? 0 : data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_alarm_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is caught and ignored, so the row keeps whatever
        // text it held before.
        try {
            String warn_lang_key = data.get(position).getWarn_lang_key();
            // A null or empty key sets empty text, so a recycled row does not keep the previous
            // alarm's message.
            if (!TextUtils.isEmpty(warn_lang_key)) {
                holder.tvErrorMsg.setText(LanguageUtils.loadLanguageKey(warn_lang_key));
            } else {
                holder.tvErrorMsg.setText("");
            }
            //发生时间
            holder.tvOccurrence.setText(LanguageUtils.loadLanguageKey("rmHappenTime") + ":");

            //发生时间
            String warn_happend_time = data.get(position).getWarn_happend_time();
            if (!TextUtils.isEmpty(warn_happend_time)) {
                // The raw time is read as yyyy/MM/dd HH:mm:ss and written out again. For example,
                // with dateFormat dd.MM.yyyy the output pattern becomes dd.MM.yyyy  HH:mm:ss.
                String specifiedFormat = DateConversionUtils.dateSpecifiedFormat(warn_happend_time, "yyyy/MM/dd HH:mm:ss", dateFormat+ "  HH:mm:ss");
                holder.tvOccurrenceDate.setText(specifiedFormat);
            } else {
                holder.tvOccurrenceDate.setText("");
            }
        } catch (Exception e) {

        }
        return convertView;
    }

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the caller has to do
     * that for the ListView to redraw.
     */
    public void setData(List<AlarmListBean.DataBean.WarnInfosBean> data) {
        this.data = data;
    }

    /**
     * The three fields are filled by ButterKnife.inject through
     * AlarmListAdapter$ViewHolder$$ViewInjector.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_error_msg)
        TextView tvErrorMsg;
        @InjectView(R.id.tv_occurrence)
        TextView tvOccurrence;
        @InjectView(R.id.tv_occurrence_date)
        TextView tvOccurrenceDate;



        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Items are not exposed, and every row reports id 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
