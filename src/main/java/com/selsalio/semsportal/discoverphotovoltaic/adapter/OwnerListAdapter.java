/*
 * Lists the accounts of a plant in an AdapterView, one row per account with an owner title and an
 * email. getView recycles rows through a tagged ViewHolder and styles each row by whether the
 * account has an email and whether it is the owner.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.TigoSystemInfoBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class OwnerListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference and read on each getView; null gives zero rows.
     */
    private final List<TigoSystemInfoBean.DataBean.PlantsBean.AccountBean> data;

    public OwnerListAdapter(Context context, List<TigoSystemInfoBean.DataBean.PlantsBean.AccountBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * No item object or id is exposed for any position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_owner_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Any exception while binding is swallowed, and the row is cleared.
        try {
            // A null data element makes getEmail throw, and control goes to the catch.
            String email = data.get(position).getEmail();
            // An empty or null email shows the owner title and an empty email text in the owner
            // colour.
            if (TextUtils.isEmpty(email)) {
                viewHolder.tvOwnerTitle.setVisibility(View.VISIBLE);
                viewHolder.tvOwnerEmail.setTextColor(UiUtils.getColor(R.color.color_txt_333333));
                viewHolder.tvOwnerEmail.setText("");
            } else {
                // Owner accounts show the title and the darker colour; all other accounts hide the
                // title and use the lighter colour.
                if (data.get(position).isIsOwner()) {
                    viewHolder.tvOwnerTitle.setVisibility(View.VISIBLE);
                    viewHolder.tvOwnerEmail.setTextColor(UiUtils.getColor(R.color.color_txt_333333));
                } else {
                    viewHolder.tvOwnerTitle.setVisibility(View.GONE);
                    viewHolder.tvOwnerEmail.setTextColor(UiUtils.getColor(R.color.color_txt_666666));
                }
                viewHolder.tvOwnerEmail.setText(email);
            }

        } catch (Exception ignored) {
            // Only the title and the text are reset here, so the email colour stays as the
            // recycled row last set it.
            viewHolder.tvOwnerTitle.setVisibility(View.GONE);
            viewHolder.tvOwnerEmail.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_owner_title)
        TextView tvOwnerTitle;
        @InjectView(R.id.tv_owner_email)
        TextView tvOwnerEmail;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
