/*
 * List adapter for stored account names. Each row is inflated once and its ViewHolder is kept in
 * the view tag for reuse. Tapping a row's delete icon reports that row's position to the
 * OnAccountDel callback. The adapter does not remove the entry itself, so the callback owner must
 * change the list and refresh the view.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;

import java.util.List;

/**
 * Account number and password management interface adapter
 */
public class AccountsAndPasswordsAdapter extends BaseAdapter {

    private final List<String> accountsData;
    private final Context mContext;
    private OnAccountDel onAccountDel;

    public AccountsAndPasswordsAdapter(Context context, List<String> accountsData) {
        this.mContext = context;
        this.accountsData = accountsData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return accountsData == null ? 0 : accountsData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Recycled rows reuse the holder stored in the tag, which saves inflating and looking up
        // the views again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_accounts_password, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The list is read by position, so it must not shrink without the list being refreshed.
        mViewHolder.tvAccount.setText(accountsData.get(position));

        // The listener is replaced on every bind; a recycled row would otherwise report the
        // position it was first bound to.
        mViewHolder.ivDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until setOnaAccountDelLisener has been called.
                if (onAccountDel != null) {
                    onAccountDel.onAccountDelete(position);
                }
            }
        });
        return convertView;
    }

    public void setOnaAccountDelLisener(OnAccountDel onaAccountDel) {
        this.onAccountDel = onaAccountDel;
    }

    public interface OnAccountDel {
        void onAccountDelete(int position);
    }

    /**
     * Holds one row's views, filled by ButterKnife from the row layout.
     */
    class ViewHolder {
        @InjectView(R.id.tv_account)
        TextView tvAccount;
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.iv_delete_account)
        ImageView ivDeleteAccount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
