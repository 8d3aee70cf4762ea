/*
 * Fills the nested key/value list for one monitoring group. Each row shows the translated key, the
 * raw value and, when one is given, a custom color for the value. An empty key or value is shown
 * as "--". Rows are reused through a ViewHolder stored in the view's tag.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.SECDetailsBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class SECSubListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SECDetailsBean.DataBean.MonitoringBean.GroupValueBean> data;

    public SECSubListAdapter(Context context, List<SECDetailsBean.DataBean.MonitoringBean.GroupValueBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching it keeps the row's XML layout
            // parameters; the ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sec_sub_list_adapter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String key = data.get(position).getKey();
        if (!TextUtils.isEmpty(key)) {
            // Only the key is passed through LanguageUtils.loadLanguageKey; the value below is
            // shown exactly as received.
            viewHolder.tvSubKey.setText(LanguageUtils.loadLanguageKey(key));
        } else {
            viewHolder.tvSubKey.setText("--");
        }

        String value = data.get(position).getValue();
        if (!TextUtils.isEmpty(value)) {
            viewHolder.tvSubValue.setText(value);
        } else {
            viewHolder.tvSubValue.setText("--");
        }

        String foreColor = data.get(position).getForeColor();
        if (!TextUtils.isEmpty(foreColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse, which aborts this bind. When no
            // color is given, the text color is left unchanged.
            viewHolder.tvSubValue.setTextColor(Color.parseColor(foreColor));
        }

        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.tv_sub_key)
        TextView tvSubKey;
        @InjectView(R.id.tv_sub_value)
        TextView tvSubValue;
        ViewHolder(View v) {
            ButterKnife.inject(this, v);

        }
    }

}
