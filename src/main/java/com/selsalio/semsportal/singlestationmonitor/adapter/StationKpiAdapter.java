/*
 * Shows four fixed KPI tiles, one for each entry of icon, each with an icon, a title over up to
 * two lines, a number and a unit. Titles and default units are looked up through LanguageUtils
 * when the adapter is built. setIconcompany later supplies the numbers, the revenue unit text and,
 * optionally, two renamed titles. getView scales large numbers before showing them.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UnitUtils;

public class StationKpiAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The four parallel arrays are indexed by position 0 to 3. getView treats positions 0 and 2 as
     * energy tiles and 1 and 3 as revenue tiles.
     */
    private int[] icon = {R.drawable.kpi_ic_eday, R.drawable.kpi_ic_inday, R.drawable.kpi_ic_etotal, R.drawable.kpi_ic_intotal};
    private String[] iconTitle = {LanguageUtils.loadLanguageKey("day_power_total"), LanguageUtils.loadLanguageKey("day_revenue"),
            LanguageUtils.loadLanguageKey("all_power_total"), LanguageUtils.loadLanguageKey("all_revenue")};
    private String[] iconcompany = {LanguageUtils.loadLanguageKey("kwh"), LanguageUtils.loadLanguageKey("usd"),
            LanguageUtils.loadLanguageKey("kwh"), LanguageUtils.loadLanguageKey("usd")};

    /**
     * Slots 0 to 3 hold each tile's number as text; slot 4 holds the unit text shown on tiles 1
     * and 3.
     */
    private String[] num = {"0", "0", "0", "0", "0"};

    /**
     * Replaces the whole number array, so callers must pass at least five entries, with slots 0 to
     * 3 parseable by Double.valueOf. With isSecond, the titles of tiles 0 and 2 are replaced for
     * the rest of this adapter's life. Changes show on the next getView.
     */
    public void setIconcompany(String[] num, boolean isSecond) {
        this.num = num;
        LanguageUtils.loadLanguageKey("day_revenue");
        if (isSecond) {
            iconTitle[0] = LanguageUtils.loadLanguageKey("Daily_Output");
            iconTitle[2] = LanguageUtils.loadLanguageKey("Total_output");
        }
    }


    public StationKpiAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return icon == null ? 0 : icon.length;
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
            convertView = View.inflate(mContext, R.layout.adapter_station_kpi, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.ivImg.setImageResource(icon[position]);

        String iconTitle1 = iconTitle[position];

        // Splits the title at spaces. A single word stays on the first line and the second line is
        // hidden. Otherwise the first word goes on the first line and the rest, rejoined with
        // single spaces, on the second; for example "Total power output" becomes "Total" and
        // "power output".
        String[] split = iconTitle1.trim().split(" ");
        if (split.length == 1) {
            viewHolder.tvTilte.setText(iconTitle[position]);
            viewHolder.tvTilteSecond.setVisibility(View.INVISIBLE);
        } else if (split.length == 2) {
            viewHolder.tvTilte.setText(split[0]);
            viewHolder.tvTilteSecond.setText(split[1]);
            viewHolder.tvTilteSecond.setVisibility(View.VISIBLE);
        } else if (split.length >= 3) {
            StringBuffer temp = new StringBuffer();
            temp.append(split[1]);
            for (int i = 2; i < split.length; i++) {
                temp.append(" " + split[i]);
            }
            viewHolder.tvTilte.setText(split[0]);
            viewHolder.tvTilteSecond.setText(temp.toString());
            viewHolder.tvTilteSecond.setVisibility(View.VISIBLE);
        }

        // Energy tiles switch units by size. Above 1,000,000 the value is divided by 1,000,000 and
        // shown with "BWh"; above 1000 it is divided by 1000 and shown with "MWh". Otherwise the
        // raw text is shown with the looked-up kwh unit; for example "2500" shows as
        // keepTwoDecDig(2.5) with "MWh".
        if (position == 0 || position == 2) {
            if (Double.valueOf(num[position]) > 1000000.0) {
                String keepTwoDecDig = UnitUtils.keepTwoDecDig(Double.valueOf(num[position]) / 1000000);
                viewHolder.tvNum.setText(keepTwoDecDig);
                viewHolder.tvCompany.setText("BWh");
            } else if (Double.valueOf(num[position]) > 1000) {
                String keepTwoDecDig = UnitUtils.keepTwoDecDig(Double.valueOf(num[position]) / 1000);
                viewHolder.tvNum.setText(keepTwoDecDig);
                viewHolder.tvCompany.setText("MWh");
            } else {
                viewHolder.tvCompany.setText(iconcompany[position]);
                viewHolder.tvNum.setText(num[position]);
            }
        } else {
            // Revenue tiles scale only above 1,000,000, where "M " is put in front of the unit
            // from slot 4. Smaller values show the raw text with that unit.
            if (Double.valueOf(num[position]) > 1000000.0) {
                String keepTwoDecDig = UnitUtils.keepTwoDecDig(Double.valueOf(num[position]) / 1000000);
                viewHolder.tvNum.setText(keepTwoDecDig);
                viewHolder.tvCompany.setText("M " + num[4]);
            } else {
                viewHolder.tvCompany.setText(num[4]);
                viewHolder.tvNum.setText(num[position]);
            }
        }


        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.iv_img)
        ImageView ivImg;
        @InjectView(R.id.tv_tilte)
        TextView tvTilte;
        @InjectView(R.id.tv_tilte_second)
        TextView tvTilteSecond;
        @InjectView(R.id.tv_company)
        TextView tvCompany;
        @InjectView(R.id.tv_num_item)
        TextView tvNum;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
