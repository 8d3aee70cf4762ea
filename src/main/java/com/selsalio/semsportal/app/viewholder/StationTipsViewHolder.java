/*
 * Finds the tip text view and the list-item layout inside each inflated row, and keeps them in
 * public fields for the adapter.
 */
package com.selsalio.semsportal.app.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.view.ChangeColorTextView;

public class StationTipsViewHolder extends RecyclerView.ViewHolder {
    public ChangeColorTextView tvResult;
    /**
     * This field hides the inherited itemView. Through this class, the name means the inner layout
     * found by id, not the root view passed to the constructor.
     */
    public LinearLayout itemView;

    public StationTipsViewHolder(View itemView) {
        super(itemView);
        tvResult  = (ChangeColorTextView)itemView.findViewById(R.id.tv_station_tip);
        this.itemView =(LinearLayout)itemView.findViewById(R.id.layout_map_search_list);
    }
}
