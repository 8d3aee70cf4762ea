/*
 * List adapter for a fixed set of apps given as parallel arrays. Row i shows ids[i] as its logo,
 * title[i] and describe[i] as text, and a button labelled run or install from appIsInstall[i]. A
 * button tap passes the position and the installed flag to ButtonClick, which decides what to
 * launch or install.
 */
package com.selsalio.semsportal.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

/**
 * My -> More App
 */
public class MoreAppAdapter extends BaseAdapter {
    /**
     * Parallel arrays indexed by position; each must be at least as long as ids, since ids sets
     * the row count.
     */
    private final boolean[] appIsInstall;
    private int[] ids;
    private String[] title;
    private String[] describe;

    private ButtonClick mOnButtonClickListener;

    public void setOnButtonClickListener(ButtonClick onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }

    public MoreAppAdapter(boolean[] appIsInstall, String[] title, String[] describe, int[] ids) {
        this.appIsInstall = appIsInstall;
        this.title = title;
        this.describe = describe;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        // Example: four ids give four rows, and getView then reads index 3 of every other array.
        return ids.length;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = UiUtils.getView(R.layout.adapter_more_app);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ivAppLogo.setImageResource(ids[position]);
        holder.tvAppTitle.setText(title[position]);
        holder.tvAppDescribe.setText(describe[position]);
        // Captured as final so the click reports the state the row was drawn with; the adapter
        // must be rebuilt to show a changed install state.
        final boolean isInstalled = appIsInstall[position];
        if (isInstalled) {
            holder.btnInstall.setText(LanguageUtils.loadLanguageKey("run"));
        } else {
            holder.btnInstall.setText(LanguageUtils.loadLanguageKey("install"));
        }
        // Replaced on each bind so a recycled row reports its current position.
        holder.btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick(position, isInstalled);
                }
            }
        });
        return convertView;
    }

    public interface ButtonClick {
        void onButtonClick(int position, boolean isInstalled);
    }

    static class ViewHolder {

        @InjectView(R.id.iv_app_logo)
        ImageView ivAppLogo;
        @InjectView(R.id.tv_app_title)
        TextView tvAppTitle;
        @InjectView(R.id.btn_install)
        Button btnInstall;
        @InjectView(R.id.tv_app_describe)
        TextView tvAppDescribe;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
