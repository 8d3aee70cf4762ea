/*
 * Fills a list of battery monitoring values, one row per ValueBean showing the value text and its
 * unit. Rows are recycled through a view holder stored in the view's tag. Values flagged for
 * translation are looked up as language keys through LanguageUtils.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryDetailResultBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class ValueAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Final reference set once in the constructor; a null list gives zero rows.
     */
    private final List<BatteryDetailResultBean.DataBean.MonitoringBean.ValueBean> data;


    public ValueAdapter(Context context, List<BatteryDetailResultBean.DataBean.MonitoringBean.ValueBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myviewHolder = null;
        // A new view gets a holder stored as its tag, and a recycled view reuses the holder from
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_value, parent, false);
            myviewHolder = new MyViewHolder(convertView);
            convertView.setTag(myviewHolder);
        } else {
            myviewHolder = (MyViewHolder) convertView.getTag();
        }
        // Any exception while reading or setting these fields is caught and ignored, and the row
        // keeps whatever text its view already had.
        try {
            String values = data.get(position).getValues();
            // When the flag is set, the raw value is treated as a language key and replaced by
            // LanguageUtils.loadLanguageKey's result.
            if (data.get(position).isIsTranslate()) {
                values = LanguageUtils.loadLanguageKey(data.get(position).getValues());
            }
            String unit = data.get(position).getUnit();
            myviewHolder.tv_value.setText(values);
            myviewHolder.tvCompany.setText(unit);
        } catch (Exception e) {
        }
        return convertView;
    }

}
