/*
 * ListView adapter that shows warranty entries. Each row shows the translated warranty type, a
 * translated date label, and the warranty date after a translated "valid till" label. The date is
 * converted from month/day/year into the format given at construction. The language keys and the
 * date format are fixed when the adapter is built, and the rows come from setData.
 */
package com.selsalio.semsportal.myhome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyTypeListResultBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class WarrantyTypeAdapter extends BaseAdapter {

    private List<WarrantyTypeListResultBean.DataBean.ContentBean> data;
    private final Context mContext;
    /**
     * Target pattern for the warranty date; the input is always read as MM/dd/yyyy.
     */
    private String dateFormat;
    /**
     * Language key for the date label, looked up again on every row bind.
     */
    private String keyForWarrantyDateTitle;
    /**
     * Language key placed before the formatted date.
     */
    private String keyForValidTill;

    public WarrantyTypeAdapter(Context myHomeActivity, String dateFormat, String keyForWarrantyDateTitle, String keyForValidTill) {
        this.mContext = myHomeActivity;
        this.dateFormat = dateFormat;
        this.keyForWarrantyDateTitle = keyForWarrantyDateTitle;
        this.keyForValidTill = keyForValidTill;
    }

    @Override
    public int getCount() {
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
        WarrantyTypeAdapter.ViewHolder holder = null;

        // A new row view is inflated and its holder stored in the tag; a recycled view returns its
        // stored holder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_warranty_type, null);
            holder = new WarrantyTypeAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WarrantyTypeAdapter.ViewHolder) convertView.getTag();
        }

        // getView runs only when getCount is positive, so data is set whenever this line runs.
        WarrantyTypeListResultBean.DataBean.ContentBean items = data.get(position);
        // 质保类型
        holder.tvWarrantyTitle.setText(LanguageUtils.loadLanguageKey(items.getAliasKey()));

        //有效期至xxxx/xx/xx
        holder.tvWarrantyDateTitle.setText(LanguageUtils.loadLanguageKey(keyForWarrantyDateTitle));
        // The date string is parsed with the MM/dd/yyyy pattern and rewritten with dateFormat.
        String s = DateConversionUtils.dateSpecifiedFormat(items.getWarrantyDate(), "MM/dd/yyyy", dateFormat);
        // The label and the formatted date are joined with a single space.
        holder.tvWarrantyDate.setText(LanguageUtils.loadLanguageKey(keyForValidTill) + " " + s);

        return convertView;
    }

    /**
     * Only keeps the reference; the ListView shows the new entries after notifyDataSetChanged is
     * called or the list is laid out again.
     */
    public void setData(List<WarrantyTypeListResultBean.DataBean.ContentBean> content) {
        this.data = content;
    }


    /**
     * Holds one row's three text views; ButterKnife.inject fills the annotated fields by their
     * ids.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_warranty_title)
        TextView tvWarrantyTitle;
        @InjectView(R.id.tv_warranty_date_title)
        TextView tvWarrantyDateTitle;
        @InjectView(R.id.tv_warranty_date)
        TextView tvWarrantyDate;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void onMyClick(View v, int position);
    }

    private MyOnClickListener mMyOnClickListener;
}
