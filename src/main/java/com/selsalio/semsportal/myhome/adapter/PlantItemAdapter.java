/*
 * Shows a list of stations, each row a name and a checkbox, and keeps the ids of the chosen
 * stations in the public string sid. When a row whose bean is marked bound is bound, its box is
 * checked, the host's push button is enabled and the station's id is added to sid. Tapping a box
 * hides both hint views, tells the listener, adds or removes that id in sid and updates the bean's
 * bind flag. The host reads sid for the chosen ids; each id in it is preceded by a comma, so a
 * non-empty sid starts with one.
 */
package com.selsalio.semsportal.myhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.myhome.bean.AllStationBean;

import java.util.List;

/**
 * @描述 推送电站列表适配器
 */
public class PlantItemAdapter extends RecyclerView.Adapter<PlantItemAdapter.MyViewHolder> {

    private Context mContext;
    private List<AllStationBean.DataBean> mList;
    /**
     * Chosen station ids, each preceded by a comma, for example ",12,34"; the empty string means
     * none are chosen.
     */
    public String sid = "";

    /**
     * Set to 1 when any bound row is bound, and never set back to 0 in this class; while it is 1,
     * unchecking every box leaves the push button enabled.
     */
    public int flag = 0;

    /**
     * These views belong to the host screen; the adapter only changes their visibility, colour and
     * clickability.
     */
    private TextView hintview, hintview2, tvpush;

    public PlantItemAdapter(Context myHomeActivity, List<AllStationBean.DataBean> mList, TextView tvpush, TextView hintview, TextView hintview2) {
        this.mContext = myHomeActivity;
        this.mList = mList;
        this.tvpush = tvpush;
        this.hintview = hintview;
        this.hintview2 = hintview2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_push_plant, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.plants_name.setText(mList.get(position).getPw_name());
        // A bound station checks its box, enables the push button and appends its id if it is not
        // already in sid. This runs on every bind of that row.
        if (mList.get(position).isIs_bind()) {
            tvpush.setTextColor(mContext.getResources().getColor(R.color.color_12b9f9));
            tvpush.setClickable(true);
            holder.plants_check.setChecked(true);
            // Commas are added on both sides so ids match whole: with sid ",12,34" and id 3,
            // ",12,34," does not contain ",3,", so ",3" is appended.
            if (!(sid + ",").contains("," + mList.get(position).getId() + ",")) {
                sid += "," + mList.get(position).getId();
            }
            flag = 1;
        } else {
            holder.plants_check.setChecked(false);
        }


        holder.plants_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintview.setVisibility(View.GONE);
                hintview2.setVisibility(View.GONE);
                // The listener always gets true, whether the box was just checked or unchecked.
                if (onStationChoose != null) {
                    onStationChoose.onStationChoose(true);
                }
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state.
                if (holder.plants_check.isChecked()) {
                    sid += "," + mList.get(position).getId();
                    tvpush.setTextColor(mContext.getResources().getColor(R.color.color_12b9f9));
                    tvpush.setClickable(true);
                    mList.get(position).setIs_bind(true);
                } else {
                    // Removes the whole ",id" entry. The button is greyed only when sid is empty
                    // and no row was bound at load.
                    sid = (sid + ",").replace("," + mList.get(position).getId() + ",", ",");
                    // Worked example: sid ",12,34" with id 12 becomes ",12,34," then ",34," and
                    // after the trailing comma is cut, ",34"; removing the only id from ",12"
                    // leaves "".
                    sid = sid.substring(0, sid.length() - 1);
                    mList.get(position).setIs_bind(false);
                    if (TextUtils.isEmpty(sid) && flag == 0) {
                        tvpush.setTextColor(mContext.getResources().getColor(R.color.color_CACACA));
                        tvpush.setClickable(false);
                    }
                }


            }
        });
    }

    public void setOnStationChooseLisener(OnStationChoose onStationChoose) {
        this.onStationChoose = onStationChoose;
    }

    private OnStationChoose onStationChoose;

    public interface OnStationChoose {
        void onStationChoose(boolean isChoose);
    }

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


}
