/*
 * List adapter for the language choices. Each row reuses a tagged ViewHolder and shows the
 * language name from its LanguageBean. Beans whose check flag is set get the blueUsual colour and
 * the rest get black_8a8a8a, so callers mark the chosen bean and refresh the list to move the
 * highlight.
 */
package com.selsalio.semsportal.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.intelligentgoodwe.bean.LanguageBean;
import com.selsalio.utils.UiUtils;

import java.util.List;

/**
 * Choose Language
 */
public class LanguageListAdapter extends BaseAdapter {

    private final Context mContent;
    private final List<LanguageBean> languageList;

    public LanguageListAdapter(Context content, List<LanguageBean> languageList) {
        this.mContent = content;
        this.languageList = languageList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return languageList == null ? 0 : languageList.size();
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
        if (convertView == null) {
            convertView = UiUtils.getView(R.layout.adapter_list_language);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the colour, so recycled rows never keep the previous item's highlight.
        if (languageList.get(position).isCheck()) {
            holder.tvChooseLanguage.setTextColor(mContent.getResources().getColor(R.color.blueUsual));

        } else {
            holder.tvChooseLanguage.setTextColor(mContent.getResources().getColor(R.color.black_8a8a8a));
        }
        // The name comes straight from the bean and is not looked up in the language table.
        holder.tvChooseLanguage.setText(languageList.get(position).getLanguage());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tv_choose_language)
        TextView tvChooseLanguage;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
