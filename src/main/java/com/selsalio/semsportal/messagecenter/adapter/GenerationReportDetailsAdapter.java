/*
 * Supplies list rows, one per plant-detail entry of a generation report response. getCount sizes
 * the list from the supplied entries. getView inflates item_generation_report_details only when no
 * recycled row is passed in, caches its views in a ViewHolder stored as the row's tag, and fills
 * in the plant name plus a key, value and unit for both the queried and the total generation. Only
 * the key labels pass through LanguageUtils.loadLanguageKey; values and units are shown as
 * received.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.utils.LanguageUtils;

import java.util.List;

public class GenerationReportDetailsAdapter extends BaseAdapter {
    /**
     * Context used only to inflate row layouts.
     */
    private final Context mContent;
    /**
     * May be null; getCount then reports zero rows, so getView is never asked to read it.
     */
    private List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean.PlantDetailsBean> plantDetails;

    public GenerationReportDetailsAdapter(Context mContent,List<ResponseGenerationReportBean.DataBean.ListMessageEntityBean.PlantDetailsBean> plantDetails) {
        this.mContent = mContent;
        this.plantDetails = plantDetails;
    }
    /**
     * Holds the row's seven TextViews so view lookups happen once per inflated row, not on every
     * bind.
     */
    static class ViewHolder {

        @InjectView(R.id.tv_plant_name)
        TextView tvPlantName;
        @InjectView(R.id.tv_generation_key)
        TextView tvGenerationKey;
        @InjectView(R.id.tv_generation_unit)
        TextView tvGenerationUnit;
        @InjectView(R.id.tv_generation_value)
        TextView tvGenerationValue;
        @InjectView(R.id.tv_total_generation_key)
        TextView tvTotalGenerationKey;
        @InjectView(R.id.tv_total_generation_unit)
        TextView tvTotalGenerationUnit;
        @InjectView(R.id.tv_total_generation_value)
        TextView tvTotalGenerationValue;

        /**
         * Fills the annotated fields from the row view; each listed id must exist in the row
         * layout or injection fails.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    @Override
    public int getCount() {
        // A null or empty list gives 0 rows; a list of 3 entries gives 3 rows.
        if (plantDetails == null || plantDetails.size() == 0) {
            return 0;
        }else {
            return plantDetails.size();
        }
    }

    /**
     * Returns null for every position, and getItemId returns 0, so rows carry no item or stable id
     * through the adapter.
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
        ViewHolder holder;
        // A null convertView means no row to recycle: inflate a new one with no parent, bind a
        // holder and tag it. A reused row is assumed to carry a holder set here.
        if (convertView == null) {
            convertView = View.inflate(mContent, R.layout.item_generation_report_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each bind, so a recycled row keeps no text from the position
        // it showed before.
        holder.tvPlantName.setText(plantDetails.get(position).getPlant_name());
        // Keys are looked up through LanguageUtils for display text; the value and unit fields are
        // set from the entry without conversion.
        holder.tvGenerationKey.setText(LanguageUtils.loadLanguageKey(plantDetails.get(position).getQuery_portalkey()));
        holder.tvGenerationValue.setText(plantDetails.get(position).getQuery_data());
        holder.tvGenerationUnit.setText(plantDetails.get(position).getQuery_data_unit());
        holder.tvTotalGenerationKey.setText(LanguageUtils.loadLanguageKey(plantDetails.get(position).getTotal_portalkey()));
        holder.tvTotalGenerationValue.setText(plantDetails.get(position).getTotal_data());
        holder.tvTotalGenerationUnit.setText(plantDetails.get(position).getTotal_data_unit());
        return convertView;
    }
}
