/*
 * Backs a ListView of scanned micro inverters. Each row shows a localized SN hint, the inverter
 * name and its serial. setData keeps the caller's list by reference and does not notify, and
 * getCount treats a null list as empty. getItem and getItemId return null and 0, so callers have
 * to index the list they supplied themselves.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.ScanMicroInverterResultBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class MicroInverterListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Null until setData runs, so the list starts out empty.
     */
    private List<ScanMicroInverterResultBean.DataBean> data ;
    public MicroInverterListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data==null? 0:data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view2, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder is kept in the
        // view's tag so later calls skip the view lookups.
        if (view2 == null) {
            view2 = View.inflate(mContext,R.layout.micro_inverter_list_adapter,null);
            holder = new ViewHolder(view2);
            view2.setTag(holder);
        } else {
            holder = (ViewHolder) view2.getTag();
        }
        // Exceptions are swallowed. An empty name or SN clears the text a recycled view
        // already had.
        try {
            // The localized label is fetched on every bind and gets a trailing colon.
            holder.tvHintSn.setText(LanguageUtils.loadLanguageKey("AutoDetect_Result_Tips_SN")+":");
            String name = data.get(position).getName();
            holder.tvInverterTitle.setText(TextUtils.isEmpty(name) ? "" : name);
            String sn = data.get(position).getSn();
            holder.tvSn.setText(TextUtils.isEmpty(sn) ? "" : sn);
        }catch (Exception e){

        }

        return view2;
    }

    public void setData(List<ScanMicroInverterResultBean.DataBean> data) {
        this.data = data;
    }

    static
    class ViewHolder {
        @InjectView(R.id.tv_hint_sn)
        TextView tvHintSn;
        @InjectView(R.id.tv_sn)
        TextView tvSn;
        @InjectView(R.id.tv_inverter_title)
        TextView tvInverterTitle;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
