/*
 * Feeds a ListView with device warnings, showing each error title with a handling state label that
 * opens JiediStoppageActivity for a result. Row views are recycled, with a MyViewHolder stored as
 * each view's tag. A processed row shows a grey label; for other rows the holder's saved default
 * color is restored, and the errorStatus picks between two labels. The started activity receives
 * the adapter's type and pozition along with the row position, error id, title and a status code
 * of 1 or 2.
 */
package com.selsalio.semsportal.taskmanage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.taskmanage.activity.JiediStoppageActivity;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;

import java.util.List;

public class WarnListAdapter extends BaseAdapter {
    private Activity mContext;
    private List<TaskSheetDetail.DataBean.WarningListBean.DeviceListBean> mList;
    /**
     * chulistate is 2 for a processed row and 1 otherwise; type and pozition are fixed at
     * construction and passed unchanged on every click.
     */
    private int type,chulistate = 1,pozition;

    public WarnListAdapter(Activity mContext, List<TaskSheetDetail.DataBean.WarningListBean.DeviceListBean> mList, int type, int pozition) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
        this.pozition=pozition;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        // Inflate and tag a holder only when no recycled view is supplied; otherwise reuse the
        // holder from the tag.
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_warn_list, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (MyViewHolder) view.getTag();
        }
        holder.fault_name.setText(mList.get(position).getErrorTitleCn());
        // A processorStatus of 1 counts as processed, and any other value as not processed.
        if(mList.get(position).getProcessorStatus()==1){
            chulistate = 2;
            holder.is_handle.setText("已处理");
            holder.is_handle.setTextColor(mContext.getResources().getColor(R.color.black_8a8a8a));
        }
        else{
            chulistate = 1;
            // A recycled view may still carry the grey color set for a processed row, so the
            // original color is restored here.
            holder.is_handle.setTextColor(holder.defaultColor);
            // equals is called on errorStatus itself, so a null value throws here for any
            // unprocessed row.
            if(mList.get(position).getErrorStatus().equals("U")){
                holder.is_handle.setText("未处理");
            }else {
                holder.is_handle.setText("已恢复");
            }
        }
        // keep this row's state; the field is overwritten by later rows
        final int itemState = chulistate;

        // The listener is replaced on every bind, so it captures this row's position and state
        // rather than those of the view's earlier row.
        holder.jjiedi_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, JiediStoppageActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("id",mList.get(position).getErrorId());
                intent.putExtra("name",mList.get(position).getErrorTitleCn());
                intent.putExtra("status",itemState);
                intent.putExtra("pozition",pozition);
                intent.putExtra("position",position);
                // Request code 111 routes the result to this activity's onActivityResult.
                mContext.startActivityForResult(intent,111);
            }
        });
        return view;
    }

    class MyViewHolder {
        private TextView jjiedi_list;
        private TextView fault_name;
        private TextView is_handle;
        private ColorStateList defaultColor;

        public MyViewHolder(View view) {
            fault_name = (TextView) view.findViewById(R.id.fault_name);
            is_handle = (TextView) view.findViewById(R.id.is_handle);
            // Read right after inflation, before any bind changes the color, so it holds the
            // layout's own text colors.
            defaultColor = is_handle.getTextColors();
            jjiedi_list = (TextView) view.findViewById(R.id.jjiedi_list);

        }
    }
}
