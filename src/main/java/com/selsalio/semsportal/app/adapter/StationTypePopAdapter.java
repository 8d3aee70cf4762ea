/*
 * Feeds a list of text labels to a list view, one freshly inflated row per label, drawing the row
 * at the selected position in bold and passing row clicks to an optional listener. The owner sets
 * the selected index and a minimum row height. Both values are read inside getView, so a change
 * shows only when the rows are drawn again.
 */
package com.selsalio.semsportal.app.adapter;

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

public class StationTypePopAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Minimum row height applied to each new row; the default 0 leaves the layout's own height in
     * place.
     */
    private int itemHeight = 0;
    /**
     * Index drawn in bold; it starts at 0, so the first row is bold until setSelectPos is called.
     */
    private int selectPos = 0;

    public StationTypePopAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        // Every call inflates a new row and ignores the recycled view, so the bold typeface set
        // for one position never carries over to another.
        final View itemView = inflater.inflate(R.layout.item_pop_station_type, null);
        itemView.setMinimumHeight(itemHeight);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((LinearLayout) itemView.findViewById(R.id.layout_pop_item)).getLayoutParams();
        TextView tvType = itemView.findViewById(R.id.tv_station_type);
        tvType.setText(items.get(position));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemView, position);
                }
            }
        });
        if (selectPos == position) {
            Typeface tfBold = Typeface.defaultFromStyle(Typeface.BOLD);
            tvType.setTypeface(tfBold);
        }

        return itemView;
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }
}
