/*
 * Shows a list of authorisation records in an AdapterView, one row per record. The owner passes
 * the record list with setData, getCount reads its size, and getView builds or recycles a row,
 * finds its ViewHolder from the view tag and binds the record at that position. Binding first
 * clears the row. It then fills the app title, the created date, the start~end period, the serial
 * text and the translated labels, shows a red point for some statuses, and puts one character of
 * the third-party name in a coloured oval.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthListResultBean;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UnitUtils;

import java.util.List;

public class AuthManageAdapter extends BaseAdapter {
    /**
     * Context used only to inflate rows.
     */
    private final Context mContext;

    public AuthManageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Record list held by reference and read again on every getView; null counts as an empty list.
     */
    private List<QueryAuthListResultBean.DataBean.RecordsDataBean> datas;

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view requests no row while datas is null.
        return datas == null ? 0 : datas.size();
    }

    /**
     * No item objects or ids are exposed: getItem returns null and getItemId returns 0 for every
     * position.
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
        // A row is inflated only when there is no view to recycle; its ViewHolder is stored as the
        // tag so a recycled row reuses the same bound TextViews.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_auth_manage, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception stops binding at that step. The row then shows the cleared values set
        // below for every field not yet bound.
        viewHolder.tvAuthApp.setText("");
        viewHolder.tvAuthListCreateTime.setText("");
        viewHolder.tvAuthStartEndTime.setText("");
        viewHolder.tvSn.setText("");
        viewHolder.tvAuthShortFor.setText("");
        viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_other);
        viewHolder.tvRedPoint.setVisibility(View.INVISIBLE);
        // Each step reads datas.get(position) again; an out-of-range position or a null record
        // throws here and is caught below.
        try {
            final String dateFormat = datas.get(position).getDate_format();
            viewHolder.tvAuthApp.setText(datas.get(position).getAuthmanage_authapp_title());
            String originAuthListCreateTime = datas.get(position).getAuth_list_create_time();
            // The raw date string is passed with the pattern yyyy-MM-dd together with the record's
            // own date format, and the returned string is shown as is.
            String authListCreateTime = DateConversionUtils.dateSpecifiedFormat(originAuthListCreateTime, "yyyy-MM-dd", dateFormat);
            viewHolder.tvAuthListCreateTime.setText(authListCreateTime);
            String originAuthStartTime = datas.get(position).getAuth_start_date();
            String originAuthEndTime = datas.get(position).getAuth_end_date();
            String authStartTime = DateConversionUtils.dateSpecifiedFormat(originAuthStartTime, "yyyy-MM-dd", dateFormat);
            String authEndTime = DateConversionUtils.dateSpecifiedFormat(originAuthEndTime, "yyyy-MM-dd", dateFormat);
            // Two converted dates are joined by a tilde, start~end; a null conversion result
            // appears as the text null, because of string concatenation.
            viewHolder.tvAuthStartEndTime.setText(authStartTime + "~" + authEndTime);
            viewHolder.tvSn.setText(datas.get(position).getAuthmanage_sn_text());

            // Labels are looked up by language key on each bind and end with a colon, giving the
            // term label followed by ':'.
            viewHolder.tvAuthTermTitle.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthTerm_text") + ":");
            viewHolder.tvDeviceName.setText(LanguageUtils.loadLanguageKey("AuthManage_SN_text") + ":");

            int authStatus = datas.get(position).getStatus_of_auth();
            // statuses 0 and 6 show the red point
            if (authStatus == 0 || authStatus == 6) {
                viewHolder.tvRedPoint.setVisibility(View.VISIBLE);
            } else {
                // The else branch repeats the hidden state set before the try, so the result does
                // not depend on that earlier line.
                viewHolder.tvRedPoint.setVisibility(View.INVISIBLE);
            }

            // Only the single uppercase letters A to Z pick a lettered oval; any other result,
            // such as a lowercase letter, a digit or an empty string, falls to the default oval. A
            // null result makes the String switch throw NullPointerException, which leaves the
            // cleared empty text and the default oval.
            String shortFor = UnitUtils.getFirstCharacter(datas.get(position).getThird_party());
            switch (shortFor) {
                case "A":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_a);
                    break;
                case "B":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_b);
                    break;
                case "C":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_c);
                    break;
                case "D":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_d);
                    break;
                case "E":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_e);
                    break;
                case "F":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_f);
                    break;
                case "G":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_g);
                    break;
                case "H":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_h);
                    break;
                case "I":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_i);
                    break;
                case "J":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_j);
                    break;
                case "K":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_k);
                    break;
                case "L":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_l);
                    break;
                case "M":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_m);
                    break;
                case "N":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_n);
                    break;
                case "O":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_o);
                    break;
                case "P":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_p);
                    break;
                case "Q":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_q);
                    break;
                case "R":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_r);
                    break;
                case "S":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_s);
                    break;
                case "T":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_t);
                    break;
                case "U":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_u);
                    break;
                case "V":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_v);
                    break;
                case "W":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_w);
                    break;
                case "X":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_x);
                    break;
                case "Y":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_y);
                    break;
                case "Z":
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_z);
                    break;
                default:
                    viewHolder.tvAuthShortFor.setBackgroundResource(R.drawable.layout_shape_oval_other);
                    break;

            }
            // The text is set after the background, so a failure in the switch leaves the row's
            // text empty rather than showing a letter with the wrong colour.
            viewHolder.tvAuthShortFor.setText(shortFor);
        } catch (Exception ignored) {

        }

        // The same view is returned whether or not binding succeeded.
        return convertView;
    }

    /**
     * Observers are not notified; rows already shown change only after notifyDataSetChanged or
     * another rebind.
     */
    public void setData(List<QueryAuthListResultBean.DataBean.RecordsDataBean> datas) {
        this.datas = datas;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_auth_short_for)
        TextView tvAuthShortFor;
        @InjectView(R.id.tv_auth_app)
        TextView tvAuthApp;
        @InjectView(R.id.tv_auth_list_create_time)
        TextView tvAuthListCreateTime;
        @InjectView(R.id.tv_auth_term_title)
        TextView tvAuthTermTitle;
        @InjectView(R.id.tv_auth_start_end_time)
        TextView tvAuthStartEndTime;
        @InjectView(R.id.tv_device_name)
        TextView tvDeviceName;
        @InjectView(R.id.tv_sn)
        TextView tvSn;
        @InjectView(R.id.tv_red_point)
        TextView tvRedPoint;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }

    }
}
