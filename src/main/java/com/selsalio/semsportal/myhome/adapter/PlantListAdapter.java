/*
 * Shows a list of stations, each row a name and a checkbox, and stores the choice for each row in
 * that bean's is_choose flag instead of building a string of ids. Tapping a box hides the two tip
 * views, tells the listener, and copies the box's new state into the bean. The host reads the
 * choices from the same list it passed in, because the adapter writes into those beans directly.
 */
package com.selsalio.semsportal.myhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.myhome.bean.AllStationBean;

import java.util.List;

/**
 * @描述 推送电站列表适配器
 */
public class PlantListAdapter extends RecyclerView.Adapter<PlantListAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<AllStationBean.DataBean> mList;
    private final TextView tvTips1;
    private final TextView tvTips2;


    public PlantListAdapter(Context myHomeActivity, List<AllStationBean.DataBean> mList, TextView tvTips1, TextView tvTips2) {
        this.mContext = myHomeActivity;
        this.mList = mList;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_push_plant, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.plants_name.setText(mList.get(position).getPw_name());
        // Holders are recycled, so each bind resets the box from the bean; otherwise a reused row
        // would keep the previous row's check.
        if (mList.get(position).isIs_choose()) {
            holder.plants_check.setChecked(true);
        } else {
            holder.plants_check.setChecked(false);
        }
        // The listener is replaced on every bind so that it refers to this holder and the current
        // position.
        holder.plants_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                if (onStationChoose != null) {
                    // Always reports true, whichever way the box was toggled.
                    onStationChoose.onStationChoose(true);
                }
                // The box has already toggled on click, so isChecked is the new state written to
                // the bean.
                if (holder.plants_check.isChecked()) {
                    mList.get(position).setIs_choose(true);
                } else {
                    mList.get(position).setIs_choose(false);
                }
            }
        });
    }


    /**
     * The parameter type is PlantItemAdapter.OnStationChoose, so callers must pass an object of
     * that interface type.
     */
    public void setOnStationChooseLisener(PlantItemAdapter.OnStationChoose onStationChoose) {
        this.onStationChoose = onStationChoose;
    }

    private PlantItemAdapter.OnStationChoose onStationChoose;

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mList != null ? mList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView plants_name;
        private CheckBox plants_check;

        public MyViewHolder(View view) {
            super(view);
            plants_name = (TextView) view.findViewById(R.id.plants_name);
            plants_check = (CheckBox) view.findViewById(R.id.plants_check);
        }
    }


    public interface OnStationChoose {
        void onStationChoose(boolean isChoose);
    }

}
