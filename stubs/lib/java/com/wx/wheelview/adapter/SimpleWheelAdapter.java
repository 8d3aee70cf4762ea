// Stand-in for wheelview's SimpleWheelAdapter: one centred text row per WheelData name.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.common.WheelData;

public class SimpleWheelAdapter extends BaseWheelAdapter<WheelData> {
    private final Context context;

    public SimpleWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setText(mList.get(position).getName());
        return text;
    }
}
