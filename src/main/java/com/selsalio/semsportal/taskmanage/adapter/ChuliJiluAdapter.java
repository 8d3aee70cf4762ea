package com.selsalio.semsportal.taskmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.bean.HandleRecord;

import java.util.List;

/**
 * 处理记录: one row per state change of a task, with its time, operator, new state and remark.
 */
public class ChuliJiluAdapter extends BaseAdapter {
    /** Labels of task states 1 to 8, as on the task screens. */
    private static final String[] STATES = {"", "未接单", "退回", "被撤回", "未完成", "已解决-待确认", "未解决-待确认", "确认已解决", "确认未解决"};
    private final Context mContext;
    private final List<HandleRecord.DataBean> mList;

    public ChuliJiluAdapter(Context mContext, List<HandleRecord.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_handle_record, viewGroup, false);
        }
        HandleRecord.DataBean record = mList.get(i);
        int status = record.getStatus();
        ((TextView) view.findViewById(R.id.tv_record_time)).setText(record.getTime());
        ((TextView) view.findViewById(R.id.tv_record_operator)).setText(record.getOperator());
        ((TextView) view.findViewById(R.id.tv_record_state)).setText(status > 0 && status < STATES.length ? STATES[status] : "");
        ((TextView) view.findViewById(R.id.tv_record_remark)).setText(record.getRemark());
        return view;
    }
}
