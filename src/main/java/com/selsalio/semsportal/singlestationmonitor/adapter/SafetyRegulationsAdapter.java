/*
 * Shows a single-choice list of SafetyCountyBean rows, each with an icon, a name and a selected
 * mark driven by the bean's selected flag. A click on a row's frame updates the beans so that only
 * the clicked row stays selected. It then notifies the registered OnItemClickListener and redraws
 * the list. historyPosition remembers the last clicked row, so later clicks only need to clear
 * that one bean.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.SafetyCountyBean;
import com.selsalio.semsportal.singlestationmonitor.viewholder.SafetyViewHolder;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class SafetyRegulationsAdapter extends BaseAdapter {
    private Context mContext;
    private List<SafetyCountyBean> mBeanList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row has been clicked yet; after the first click this holds the last clicked
     * position.
     */
    private int historyPosition = -1;

    public SafetyRegulationsAdapter(Context mContext, List<SafetyCountyBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mBeanList != null ? mBeanList.size() : 0;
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
        final SafetyViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_safety_regulations, parent, false);
            viewHolder = new SafetyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SafetyViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the mark's space reserved, so names stay in line
        // whether or not a row is selected.
        if (mBeanList.get(position).isSelected()) {
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSelected.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvCountyName.setText(mBeanList.get(position).getCountyName());
        viewHolder.ivCountyIcon.setImageDrawable(UiUtils.getDrawable(mBeanList.get(position).getCountyIcon()));
        // A new listener is attached on each bind and captures this call's position and holder, so
        // a recycled frame acts on the row it currently shows.
        viewHolder.frameSafety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a click changes nothing, not even the selection.
                if (onItemClickListener != null) {
                    viewHolder.ivSelected.setVisibility(View.VISIBLE);
                    mBeanList.get(position).setSelected(true);
                    // The previously clicked row is cleared, or, before any click, every other row.
                    // Clicking the same row again keeps it selected.
                    if (historyPosition >= 0 && historyPosition != position) {
                        mBeanList.get(historyPosition).setSelected(false);
                    } else if (historyPosition < 0) {
                        for (int i = 0; i < mBeanList.size(); i++) {
                            if (i != position) {
                                mBeanList.get(i).setSelected(false);
                            }
                        }
                    }
                    // The listener runs after the beans are updated but before historyPosition
                    // moves, so it sees the new selection. Example: the first click on row 2 of
                    // four clears rows 0, 1 and 3 and sets historyPosition to 2. A later click on
                    // row 0 then clears only row 2.
                    onItemClickListener.onItemClick(v, position);
                    notifyDataSetChanged();
                    historyPosition = position;
                }
            }
        });
        return convertView;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
