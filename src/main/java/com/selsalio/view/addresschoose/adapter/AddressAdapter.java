package com.selsalio.view.addresschoose.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.utils.UiUtils;
import com.selsalio.view.addresschoose.bean.DistrictBean;

import java.util.List;

/**
 * The choices of one address level; a tap marks the row chosen and reports its name and code.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

    private final Context context;
    private final List<DistrictBean> list;
    private OnItemClickListener listener;

    public AddressAdapter(Context context, List<DistrictBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClikListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int pad = UiUtils.dp2px(12);
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final DistrictBean bean = list.get(position);
        holder.text.setText(bean.getName());
        holder.text.setTextColor(bean.isChoose() ? Color.rgb(29, 137, 228) : Color.rgb(51, 51, 51));
        holder.text.setOnClickListener(v -> {
            for (DistrictBean item : list) {
                item.setChoose(item == bean);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(bean.getName(), bean.getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name, String code);
    }
}
