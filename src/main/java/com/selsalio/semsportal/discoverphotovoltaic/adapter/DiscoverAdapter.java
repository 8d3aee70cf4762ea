/*
 * Shows a fixed menu of entries in an AdapterView, each an image resource paired with a title
 * string. The row count comes from the title array, and getView splits each title at its first
 * space into a first line and a second line.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;

public class DiscoverAdapter extends BaseAdapter {
    private final Context mContent;
    /**
     * Image resources matched to title by index; getCount uses only title's length, so ids needs
     * at least as many entries.
     */
    private final int[] ids;
    private final String[] title;

    public DiscoverAdapter(Context content, String[] title, int[] ids) {
        mContent = content;
        this.title = title;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return title == null ? 0 : title.length;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContent, R.layout.adapter_discover, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.ivImage.setImageResource(ids[position]);
        // Titles split on single spaces: "Smart Meter Data" gives three parts, so the first line
        // shows Smart and the second shows Meter Data. An empty title gives one empty part and
        // shows nothing.
        String[] split = title[position].split(" ");
        if (split.length == 1) {
            viewHolder.tvTitle.setText(title[position]);
            // The second line is hidden but keeps whatever text a recycled row last set.
            viewHolder.tvTitleSecond.setVisibility(View.INVISIBLE);
        } else if (split.length == 2) {
            viewHolder.tvTitle.setText(split[0]);
            viewHolder.tvTitleSecond.setText(split[1]);
            viewHolder.tvTitleSecond.setVisibility(View.VISIBLE);
        } else if (split.length >= 3) {
            // Every part after the first is rejoined with single spaces, so two adjacent spaces in
            // a title produce an empty part and a leading space on the second line.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(split[1]);
            for (int i = 2; i < split.length; i++) {
                stringBuffer.append(" " + split[i]);
            }
            viewHolder.tvTitle.setText(split[0]);
            viewHolder.tvTitleSecond.setText(stringBuffer.toString());
            viewHolder.tvTitleSecond.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.tv_title_second)
        TextView tvTitleSecond;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
