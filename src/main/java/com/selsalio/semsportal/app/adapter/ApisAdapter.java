package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.utils.UiUtils;

import java.util.List;

/**
 * Rows of the API address list of the custom-API dialog, one address each.
 */
public class ApisAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data;

    public ApisAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = UiUtils.dp2px(10);
        text.setPadding(pad, pad, pad, pad);
        text.setText(data.get(position));
        return text;
    }
}
