/*
 * Binds a list of task bills to RecyclerView rows and opens a detail screen when a row is tapped.
 * Each row shows the task number, a sheet-type badge, the remark, the update time and a status
 * label. The constructor's nn value sets the status label color and decides which activity and
 * extras a tap builds. The task type decides which text fields are shown and which badge
 * background is used. changState turns status codes 1 to 8 into labels.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.activity.AlarmUnansweredActivity;
import com.selsalio.semsportal.taskmanage.activity.TaskFinishedActivity;
import com.selsalio.semsportal.taskmanage.bean.TaskBillList;

import java.util.List;

public class UnFinishedAdapter extends RecyclerView.Adapter<UnFinishedAdapter.MyViewHolder> {
    private Context mContext;
    private List<TaskBillList.DataBeanX.DataBean> mList;
    private Intent intent;
    /**
     * Mode fixed at construction; only 1, 2 and 3 are handled, and any other value leaves the
     * state label and the click intent untouched.
     */
    private int nn;

    public UnFinishedAdapter(Context mContext, List<TaskBillList.DataBeanX.DataBean> mList,int nn) {
        this.mContext = mContext;
        this.mList = mList;
        this.nn=nn;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_unfinished, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.uf_taskNo.setText(mList.get(position).getTask_no());
        // Both branches set visibility explicitly because holders are recycled, so a row may
        // arrive with the other type's fields hidden or shown.
        if (mList.get(position).getTasktype() == 0) {
            holder.uf_sheet_type.setText("直派单");
            holder.task_info.setVisibility(View.VISIBLE);
            holder.uf_cause.setVisibility(View.GONE);
            holder.uf_powstation_name.setVisibility(View.GONE);
            holder.task_info.setText("任务信息:" + mList.get(position).getInfo());
        } else {
            holder.uf_sheet_type.setText("告警单");
            holder.uf_remark.setVisibility(View.VISIBLE);
            holder.task_info.setVisibility(View.GONE);
            holder.uf_cause.setVisibility(View.VISIBLE);
            holder.uf_powstation_name.setVisibility(View.VISIBLE);
            holder.uf_powstation_name.setText(mList.get(position).getPowerstations_name());
            holder.uf_cause.setText(mList.get(position).getError_info_cn());
        }
        holder.uf_remark.setText("备注:" + mList.get(position).getRemark());
        holder.uf_time.setText(mList.get(position).getUpdate_time());

        // In every handled mode the label text comes from changState, and only the color differs
        // (hint, red or green for nn 1, 2, 3).
        if (nn == 1){
            holder.uf_sheet_state.setText(changState(mList.get(position).getStatus()));
            holder.uf_sheet_state.setTextColor(mContext.getResources().getColor(R.color.hint_color));
        }else if (nn == 2){
            holder.uf_sheet_state.setText(changState(mList.get(position).getStatus()));
            holder.uf_sheet_state.setTextColor(mContext.getResources().getColor(R.color.color_task_red));
        }else if (nn == 3){
            holder.uf_sheet_state.setText(changState(mList.get(position).getStatus()));
            holder.uf_sheet_state.setTextColor(mContext.getResources().getColor(R.color.text_8cc44d));
        }

        if (mList.get(position).getTasktype() == 0) {
            holder.uf_sheet_type.setBackgroundResource(R.drawable.choosed_green);
        } else {
            holder.uf_sheet_type.setBackgroundResource(R.drawable.choosed_red);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For nn 1 every row opens AlarmUnansweredActivity with type 0; for nn 2 a status
                // 4 row opens it with type 2, while status 5 or 6 switches to TaskFinishedActivity
                // with nn 2.
                if (nn == 1){
                    intent = new Intent(mContext, AlarmUnansweredActivity.class);
                    intent.putExtra("type", 0);
                }else if (nn == 2){
                    intent = new Intent(mContext, AlarmUnansweredActivity.class);
                    // Status 2 or 3 keeps the AlarmUnansweredActivity intent created just above
                    // and adds type 1.
                    if (mList.get(position).getStatus() == 2 || mList.get(position).getStatus() == 3) {
                        intent.putExtra("type", 1);
                    }else if (mList.get(position).getStatus() == 4) {
                        intent.putExtra("type", 2);
                    }else if (mList.get(position).getStatus() == 5){
                        intent = new Intent(mContext, TaskFinishedActivity.class);
                        intent.putExtra("nn", 2);
                    }else if (mList.get(position).getStatus() == 6){
                        intent = new Intent(mContext, TaskFinishedActivity.class);
                        intent.putExtra("nn", 2);
                    }
                }else if (nn == 3){
                    // For nn 3 every row opens TaskFinishedActivity with nn 3, whatever its
                    // status.
                    intent = new Intent(mContext, TaskFinishedActivity.class);
                    if (mList.get(position).getStatus() == 7){
                        intent.putExtra("nn", 3);
                    }else{
                        intent.putExtra("nn", 3);
                    }
                }

                // Any non-zero task type collapses to sheettype 1, so tasktype 2 is sent as 1.
                if (mList.get(position).getTasktype() == 0) {
                    intent.putExtra("sheettype", 0);
                } else {
                    intent.putExtra("sheettype", 1);
                }
                // These extras go on whichever intent the branches above left in the shared field.
                intent.putExtra("id",mList.get(position).getId());
                intent.putExtra("pw_id",mList.get(position).getPowerstation_id());
                intent.putExtra("taskNo",mList.get(position).getTask_no());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so nothing is bound.
        return mList != null ? mList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView uf_taskNo;
        private TextView uf_sheet_type;
        private TextView uf_sheet_state;
        private TextView uf_powstation_name;
        private TextView uf_cause;
        private TextView uf_remark;
        private TextView uf_time;
        private TextView task_info;

        public MyViewHolder(View view) {
            super(view);
            uf_taskNo = (TextView) view.findViewById(R.id.uf_taskNo);
            uf_sheet_type = (TextView) view.findViewById(R.id.uf_sheet_type);
            uf_sheet_state = (TextView) view.findViewById(R.id.uf_sheet_state);
            uf_powstation_name = (TextView) view.findViewById(R.id.uf_powstation_name);
            uf_cause = (TextView) view.findViewById(R.id.uf_cause);
            uf_remark = (TextView) view.findViewById(R.id.uf_remark);
            uf_time = (TextView) view.findViewById(R.id.uf_time);
            task_info = (TextView) view.findViewById(R.id.task_info);
        }
    }

    /**
     * Codes outside 1 to 8, including 0, fall through to an empty string, which leaves the state
     * label blank.
     */
    public String changState(int state) {
        switch (state) {
            case 1:
                return "未接单";
            case 2:
                return "退回";
            case 3:
                return "被撤回";
            case 4:
                return "未完成";
            case 5:
                return "已解决-待确认";
            case 6:
                return "未解决-待确认";
            case 7:
                return "确认已解决";
            case 8:
                return "确认未解决";
        }
        return "";
    }

}
