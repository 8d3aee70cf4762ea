/*
 * List adapter that shows accounts and emails for a password reset choice. Each row reuses a
 * tagged ViewHolder and draws its state from the bean's checked flag. Checked rows get one text
 * colour and the check_2 icon, and unchecked rows get another colour and the check icon. Selection
 * itself lives in the beans, so callers change isChecked and then refresh the list.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RetrievalBySNBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

/**
 * Forgot password
 */
public class ChooseEmailAdatper extends BaseAdapter {

    private final Context mContent;
    private final List<RetrievalBySNBean.DataBean> data;

    public ChooseEmailAdatper(Context content, List<RetrievalBySNBean.DataBean> data) {
        this.mContent = content;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Null or empty data both give a count of 0.
        return data == null || data.size() == 0 ? 0 : data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated through UiUtils and tagged with their holder; recycled rows take
        // the holder back from the tag.
        if (convertView == null) {
            convertView = UiUtils.getView(R.layout.adatper_choose_email);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the colours and the icon, so a recycled row never keeps the look of
        // its previous item.
        if (data.get(position).isChecked()) {
            holder.tvTitle.setTextColor(Color.rgb(29,137,228));
            holder.tvEmail.setTextColor(Color.rgb(29,137,228));
            holder.cbChoose.setImageResource(R.drawable.check_2);
        } else {
            holder.tvTitle.setTextColor(Color.rgb(51,51,51));
            holder.tvEmail.setTextColor(Color.rgb(51,51,51));
            holder.cbChoose.setImageResource(R.drawable.check);
        }
        // The account goes in the title view and the email in the email view.
        holder.tvEmail.setText(data.get(position).getEmail());
        holder.tvTitle.setText(data.get(position).getAccount());
        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.tv_title)
        TextView tvTitle;

        @InjectView(R.id.tv_email)
        TextView tvEmail;

        @InjectView(R.id.cb_choose)
        ImageView cbChoose;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
