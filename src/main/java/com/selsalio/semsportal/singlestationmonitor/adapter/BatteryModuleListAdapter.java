/*
 * Shows battery modules in a RecyclerView, one swipeable row each, with name and serial number,
 * and passes row actions out to listeners. Whether the swipe menu can open is fixed at
 * construction by the permission flag. onBindViewHolder fills the texts and sets four click
 * handlers: item, delete, replace and rename. Each handler reads the holder's current adapter
 * position when clicked and calls its listener only if one has been set. The caller supplies the
 * list with setData and registers the four listeners through their setters.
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
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryDetailResultBean;
import com.selsalio.semsportal.singlestationmonitor.viewholder.BatteryModuleViewHolder;
import com.selsalio.utils.LanguageUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class BatteryModuleListAdapter extends RecyclerView.Adapter<BatteryModuleViewHolder> {

    private final Context mContext;
    /**
     * When false, every row has swiping turned off in onCreateViewHolder.
     */
    private final boolean mWithPermission;
    private List<BatteryDetailResultBean.DataBean.AddBatteryListBean> mList;
    private OnBatteryItemListener mItemListener;
    private OnBatteryChangeNameListener onBatteryChangeNameListener;
    private OnBatteryChangeListener onBatteryChangeListener;
    private OnBatteryDelListener onBatteryDelListener;
    /**
     * The three action labels are looked up once, when the adapter is created, and reused on every
     * bind.
     */
    String inverter_delete = LanguageUtils.loadLanguageKey("inverter_delete");
    String change_inverter_name = LanguageUtils.loadLanguageKey("change_inverter_name");
    String change_inverter = LanguageUtils.loadLanguageKey("change_inverter");

    public BatteryModuleListAdapter(Context context, boolean mWithPermission) {
        this.mContext = context;
        this.mWithPermission = mWithPermission;
    }

    @NonNull
    @Override
    public BatteryModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_details_battery, parent, false);
        // The item layout's root must be a SwipeMenuLayout, otherwise this cast throws
        // ClassCastException.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;
        if (!mWithPermission) swipeMenuLayout.setSwipeEnable(false);
        return new BatteryModuleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BatteryModuleViewHolder holder, int position) {
        // The action labels are set again on each bind because the holder may come from a recycled
        // row.
        setLocalLanguageByAdapter(holder);
        //名字
        String name = mList.get(position).getName();
        // A null or empty name or serial number is shown as "--".
        if (TextUtils.isEmpty(name)) name = "--";
        holder.tvModuleName.setText(name);
        //sn
        String sn = mList.get(position).getSn();
        if (TextUtils.isEmpty(sn)) sn = "--";
        holder.tvModuleSn.setText(sn);
        //删除
        holder.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBatteryDelListener != null) {
                    // getAdapterPosition gives the row's position at the moment of the click
                    // rather than at bind time, so moved rows report where they are now. While a
                    // row is being removed it can be RecyclerView.NO_POSITION (-1).
                    onBatteryDelListener.onBatteryDel(holder.getAdapterPosition());
                }
            }
        });
        //更换设备
        holder.llChangeDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBatteryChangeListener != null) {
                    onBatteryChangeListener.onBatteryChange(holder.getAdapterPosition());
                }
            }
        });
        //修改名称
        holder.llChangeDevName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBatteryChangeNameListener != null) {
                    onBatteryChangeNameListener.onBatteryChangeName(holder.getAdapterPosition());
                }
            }
        });
        //item点击
        holder.llBatteryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    private void setLocalLanguageByAdapter(BatteryModuleViewHolder holder) {
        holder.tvHintDelete.setText(inverter_delete);
        holder.tvHintRename.setText(change_inverter_name);
        holder.tvHintReplace.setText(change_inverter);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only stores the reference, so the caller must notify the adapter after swapping lists.
     */
    public void setData(List<BatteryDetailResultBean.DataBean.AddBatteryListBean> list) {
        this.mList = list;
    }

    public interface OnBatteryItemListener {
        void onItemClick(View view, int position);
    }

    public void setOnBatteryItemListener(OnBatteryItemListener listener) {
        this.mItemListener = listener;
    }

    public interface OnBatteryDelListener {
        void onBatteryDel(int position);
    }

    public void setOnBatteryDelListener(OnBatteryDelListener listener) {
        this.onBatteryDelListener = listener;
    }

    public interface OnBatteryChangeListener {
        void onBatteryChange(int position);
    }

    public void setOnBatteryChangeListener(OnBatteryChangeListener listener) {
        this.onBatteryChangeListener = listener;
    }

    public interface OnBatteryChangeNameListener {
        void onBatteryChangeName(int position);
    }

    public void setOnBatteryChangeNameListener(OnBatteryChangeNameListener listener) {
        this.onBatteryChangeNameListener = listener;
    }
}
