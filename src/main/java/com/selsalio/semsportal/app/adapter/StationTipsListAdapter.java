/*
 * RecyclerView adapter for plant search suggestions. Each row shows a result string in which the
 * current keyword is painted in the color_search_result colour, and a tap reports the row position
 * to OnItemClickListener. setResults and setSearchKeyWord only replace fields, so callers refresh
 * the adapter afterwards to redraw the rows.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.viewholder.StationTipsViewHolder;
import com.selsalio.utils.UiUtils;

import java.util.List;

/**
 * Search plant
 */
public class StationTipsListAdapter extends RecyclerView.Adapter<StationTipsViewHolder> {
    private List<String> results;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Starts empty so onBindViewHolder never passes null as the keyword before setSearchKeyWord is
     * called.
     */
    private String searchKeyWord = "";

    public StationTipsListAdapter(Context mContext, List<String> results) {
        this.mContext = mContext;
        this.results = results;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public StationTipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_station_tips, parent, false);
        return new StationTipsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(StationTipsViewHolder holder, final int position) {
        // The keyword is read at bind time, so only rows bound after a keyword change show the new
        // highlight.
        holder.tvResult.setSpecifiedTextsColor(results.get(position), searchKeyWord, UiUtils.getColor(R.color.color_search_result));
        // Bound with the final position each time, so a reused holder reports its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    /**
     * Refresh data source
     *
     * @param results result
     */
    public void setResults(List<String> results) {
        // Replaces the list reference without notifying, so callers must request a refresh for the
        // rows to change.
        this.results = results;
    }

    /**
     * Set the keyword for special processing
     */
    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    /**
     * item click
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
