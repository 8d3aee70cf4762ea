/*
 * Renders a list of monitoring groups, where each row shows an optional translated group title
 * above a nested ListView of key/value entries. getView reuses rows through a ViewHolder kept in
 * the view's tag. On every bind it builds a SECSubListAdapter for that group's values, then calls
 * setPullLvHeight so the nested list is tall enough to show all of its entries at once.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.SECDetailsBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class SECListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SECDetailsBean.DataBean.MonitoringBean> data;

    public SECListAdapter(Context context, List<SECDetailsBean.DataBean.MonitoringBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position and its data.get
        // calls are not reached.
        return data == null ? 0 : data.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.sec_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String groupKey = data.get(position).getGroupKey();
        // An empty or null group key hides the title with GONE so it takes no space. A key whose
        // lookup gives empty text shows "--" instead.
        if (!TextUtils.isEmpty(groupKey)) {
            viewHolder.tvMainTitle.setVisibility(View.VISIBLE);
            String languageKey = LanguageUtils.loadLanguageKey(groupKey);
            if (TextUtils.isEmpty(languageKey)) {
                viewHolder.tvMainTitle.setText("--");
            } else {
                viewHolder.tvMainTitle.setText(languageKey);
            }

        } else {
            viewHolder.tvMainTitle.setVisibility(View.GONE);
        }

        List<SECDetailsBean.DataBean.MonitoringBean.GroupValueBean> groupValue = data.get(position).getGroupValue();
        // A fresh sub-adapter replaces the old one on each bind, so a recycled row shows the
        // current group's values. The height is set only after this, because setPullLvHeight reads
        // its items from the attached adapter.
        viewHolder.lvSubContent.setAdapter(new SECSubListAdapter(mContext, groupValue));
        setPullLvHeight(viewHolder.lvSubContent);
        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.tv_main_title)
        TextView tvMainTitle;
        @InjectView(R.id.lv_sub_content)
        ListView lvSubContent;


        ViewHolder(View v) {
            ButterKnife.inject(this, v);

        }
    }

    /**
     * Sums the measured height of every nested item, adds the dividers between them and writes the
     * total into the ListView's layout params. For example, three 40 px items with a 2 px divider
     * give 120 + 2 × 2 = 124 px. Math.max keeps the divider term at zero for an empty list.
     */
    private void setPullLvHeight(ListView pullLv) {
        ListAdapter adapter = pullLv.getAdapter();
        int listViewItemCount = adapter.getCount();
        int totalHeight = 0;   //listview总高度
        for (int i = 0; i < listViewItemCount; i++) {
            View listViewItem = adapter.getView(i, null, pullLv);
            // measure(0, 0) passes an UNSPECIFIED spec for both axes, so each item reports its
            // natural height.
            listViewItem.measure(0, 0); //计算子项View的高度,宽度。
            totalHeight += listViewItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = pullLv.getLayoutParams();
        params.height = totalHeight + pullLv.getDividerHeight() * Math.max(0, pullLv.getCount() - 1);
        pullLv.setLayoutParams(params);

    }
}
