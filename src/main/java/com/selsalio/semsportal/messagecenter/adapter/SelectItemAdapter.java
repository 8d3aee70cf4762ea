/*
 * Shows each name from a SelectItemBean as a row in a list view, with a selection image visible
 * only on the row whose position equals the bean's index. Rows are inflated once and reused
 * through a holder stored in the view's tag. Clicks on a row's container go, with that row's
 * position, to whatever listener setAppOnItemClick last set.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.SelectItemBean;

public class SelectItemAdapter extends BaseAdapter {

    private AppOnItemClick appOnItemClick;
    public void setAppOnItemClick(AppOnItemClick onItemClick) {
        this.appOnItemClick = onItemClick;
    }
    public interface AppOnItemClick {
        void onItemClick(View view, int position);
    }


    private Context mContext;
    private SelectItemBean selectItemBean;

    public SelectItemAdapter(Context context, SelectItemBean itemBean) {
        mContext = context;
        selectItemBean = itemBean;
    }

    @Override
    public int getCount() {
        // A null bean or null name list gives zero rows, so getView is never asked to read from
        // either.
        if(selectItemBean != null) {
            if (selectItemBean.getName() != null) {
                return selectItemBean.getName().size();
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the name at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_select_list, parent, false);

            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // An index that matches no position, such as -1, leaves every row's image hidden;
        // INVISIBLE keeps the row's spacing.
        if (position == selectItemBean.getIndex()) {
            myViewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivSelected.setVisibility(View.INVISIBLE);
        }
        myViewHolder.tvName.setText(selectItemBean.getName().get(position));

        // A fresh listener is attached on every bind so a recycled row reports its current
        // position, not the one it was built for.
        myViewHolder.rlAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so clicks before a listener is set are dropped
                // and later replacements take effect.
                if (appOnItemClick != null) {
                    appOnItemClick.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the three view lookups so findViewById runs only once per inflated row.
     */
    class MyViewHolder {
        RelativeLayout rlAppItem;
        TextView tvName;
        ImageView ivSelected;

        MyViewHolder(View view) {
            rlAppItem = (RelativeLayout) view.findViewById(R.id.rl_app_item);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivSelected = (ImageView) view.findViewById(R.id.iv_selected);
        }
    }
}
