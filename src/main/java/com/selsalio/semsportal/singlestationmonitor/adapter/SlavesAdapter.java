/*
 * Binds a RecyclerView of SlavesBean entries, one item_slaves row each, showing the entry's name
 * and sn under a translated label. An empty or null name or sn is shown as "--", and a null list
 * gives zero items.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.InventerParallelsResultBean;
import com.selsalio.semsportal.singlestationmonitor.viewholder.SlavesViewHolder;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class SlavesAdapter extends RecyclerView.Adapter<SlavesViewHolder> {

    private final Context mContext;
    private final List<InventerParallelsResultBean.DataBean.SlavesBean> data;


    public SlavesAdapter(Context context, List<InventerParallelsResultBean.DataBean.SlavesBean> data) {
        this.mContext = context;
        this.data = data;
    }


    @NonNull
    @Override
    public SlavesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_slaves, parent, false);
        return new SlavesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SlavesViewHolder holder, int position) {
        // Any exception during binding is caught and dropped, so a failing row keeps whatever text
        // was set before the failure and the list goes on drawing.
        try {
            // The label is the text for key "DeviceInfo_SNNo1" with a colon appended, and it is
            // set again on every bind.
            holder.tvSnTips.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1") + ":");

            String name = data.get(position).getName();
            if (TextUtils.isEmpty(name)) {
                name = "--";
            }
            holder.tvName.setText(name);
            String sn = data.get(position).getSn();
            if (TextUtils.isEmpty(sn)) {
                sn = "--";
            }
            holder.tvSn.setText(sn);

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
