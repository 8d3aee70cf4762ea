/*
 * Backs a pop-up list of serial-number strings, one TextView row per entry. The row at selectPos
 * is drawn in bold. Tapping any row reports that row's view and position through
 * OnItemClickListener. setItemHeight gives each row a minimum height, and the default of 0 adds no
 * minimum.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;

import java.util.List;

public class TigoInverterSnPopAdapter extends BaseAdapter {
    private static final String TAG = "TigoInverterSnPopAdapter";
    private Context mContext;
    private List<String> snItems;
    private LayoutInflater inflater;
    private int itemHeight = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to 0, so the first entry shows as selected until setSelectPos is called.
     */
    private int selectPos = 0;

    public TigoInverterSnPopAdapter(Context mContext, List<String> snItems) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.snItems = snItems;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return snItems != null ? snItems.size() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so a reused view can
        // never carry the bold typeface over from another row.
        convertView = inflater.inflate(R.layout.item_pop_station_type, null);
        final View finalConvertView = convertView;
        convertView.setMinimumHeight(itemHeight);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) finalConvertView.findViewById(R.id.layout_pop_item).getLayoutParams();
        TextView tvStationType = finalConvertView.findViewById(R.id.tv_station_type);
        tvStationType.setText(snItems.get(position));

        finalConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(finalConvertView, position);
                }
            }
        });
        // Only the selected row is made bold. Every other row keeps the layout's default typeface
        // because its view is always new.
        if (selectPos == position) {
            tvStationType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return finalConvertView;
    }

    /**
     * Takes effect the next time getView runs, since no notify call is made here.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Returns no item and always returns id 0, so callers have to index their own snItems list by
     * position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
