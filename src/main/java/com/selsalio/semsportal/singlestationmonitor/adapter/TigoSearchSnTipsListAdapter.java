/*
 * Shows serial-number suggestions for a search box. Each result string is drawn by
 * ChangeColorTextView together with the current keyword and a highlight colour. setResults and
 * setSearchKeyWord update the shared state that the next bind reads. A tap reports the position
 * through OnItemClickListener.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.ChangeColorTextView;

import java.util.List;

public class TigoSearchSnTipsListAdapter extends RecyclerView.Adapter<TigoSearchSnTipsListAdapter.TigoSearchSnTipsViewHolder> {
    private Context mContext;
    private List<String> results;
    /**
     * Null until setSearchKeyWord is called, and passed to the text view as it stands on every
     * bind.
     */
    private String searchKeyWord;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TigoSearchSnTipsListAdapter(Context mContext, List<String> results) {
        this.mContext = mContext;
        this.results = results;
    }

    @NonNull
    @Override
    public TigoSearchSnTipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tigo_search_sn_tips, parent, false);
        return new TigoSearchSnTipsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TigoSearchSnTipsViewHolder holder, final int position) {
        holder.tvResult.setSpecifiedTextsColor(results.get(position), searchKeyWord, UiUtils.getColor(R.color.color_search_result));
        // holder.itemView here is the holder's own LinearLayout field (layout_map_search_list),
        // which hides RecyclerView.ViewHolder.itemView, so the click area is that layout and not
        // necessarily the row's root view.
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
     * Replaces the list without notifying; positions passed to the click listener index whichever
     * list was current at bind time.
     */
    public void setResults(List<String> results) {
        this.results = results;
    }

    public void setSearchKeyWord(String searchKeyWord){
        this.searchKeyWord = searchKeyWord;
    }

    public static class TigoSearchSnTipsViewHolder extends RecyclerView.ViewHolder {
        public ChangeColorTextView tvResult;
        /**
         * This public field shares its name with the inherited itemView and hides it for code that
         * goes through this class.
         */
        public LinearLayout itemView;

        public TigoSearchSnTipsViewHolder(View itemView) {
            super(itemView);
            tvResult = (ChangeColorTextView) itemView.findViewById(R.id.tv_sn_tip);
            this.itemView = itemView.findViewById(R.id.layout_map_search_list);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
