/*
 * Binds fault records into rows of the layout passed to the constructor: for each record, convert
 * copies its time, content, status and code into four text views of that row, so the layout needs
 * all four ids.
 */
package com.selsalio.semsportal.evcharger.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.bean.FaultRecordBean;

import java.util.List;

public class FaultRecordAdapter extends BaseQuickAdapter<FaultRecordBean, BaseViewHolder> {

    public FaultRecordAdapter(int layoutResId, @Nullable List<FaultRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FaultRecordBean item) {
        helper.setText(R.id.tv_fault_record_date, item.getFaultTime());
        helper.setText(R.id.tv_fault_record_content, item.getFaultContent());
        helper.setText(R.id.tv_fault_work_status, item.getFaultStatus());
        helper.setText(R.id.tv_fault_code, item.getFaultCode());

    }
}
