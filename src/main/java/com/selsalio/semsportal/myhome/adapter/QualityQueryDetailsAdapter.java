/*
 * ListView adapter that shows one row per warranty entry, with the serial number and a link to
 * view the warranty certificate. The caller supplies the rows with setData and the click handling
 * with setMyOnClickListener. Rows reuse convertView and keep their ViewHolder in its tag. When
 * appType is 1 the certificate link is hidden.
 */
package com.selsalio.semsportal.myhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyTypeListResultBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.view.MyListView;

import java.util.List;

public class QualityQueryDetailsAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount then reports zero rows.
     */
    private List<WarrantyTypeListResultBean.DataBean> data;
    private final Context mContext;
    /**
     * Fixed at construction; the value 1 hides the certificate link in every row.
     */
    private final int appType;

    public QualityQueryDetailsAdapter(Context myHomeActivity, int appType) {
        this.mContext = myHomeActivity;
        this.appType = appType;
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
        QualityQueryDetailsAdapter.ViewHolder holder = null;

        // A new row view is inflated and its holder stored in the tag; a recycled view returns its
        // stored holder, so view injection runs once per view.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_quality_query, null);
            holder = new QualityQueryDetailsAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QualityQueryDetailsAdapter.ViewHolder) convertView.getTag();
        }

        // 序列号
        holder.tvSn.setText(data.get(position).getSn());

        // 保修证书
        holder.tvWarrantyCertificationTitle.setText(LanguageUtils.loadLanguageKey("warrCer"));
        // 查看保修证书
        holder.rlWarrantyCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed on only when a listener is set, with the clicked view and
                // this row's position.
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onMyClick(v, position);
                }
            }
        });
        // Both branches set visibility, so a recycled row never keeps the state left by a
        // different row.
        if (appType == 1) {
            holder.rlWarrantyCertification.setVisibility(View.GONE);
        } else {
            holder.rlWarrantyCertification.setVisibility(View.VISIBLE);
        }
        try {
            String sn = "";
            sn = data.get(position).getSn();
            // A null or empty serial number is shown as an empty string.
            sn = TextUtils.isEmpty(sn) ? "" : sn;
            holder.tvSn.setText(sn);
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * Only keeps the reference; the ListView shows new data after notifyDataSetChanged is called
     * or the list is laid out again.
     */
    public void setData(List<WarrantyTypeListResultBean.DataBean> data) {
        this.data = data;
    }



    /**
     * Holds the views of one row; ButterKnife.inject fills the annotated fields by their ids.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_sn)
        TextView tvSn;
        @InjectView(R.id.lv_warranty_type_list)
        MyListView lvWarrantyTypeList;
        @InjectView(R.id.tv_warranty_certification_title)
        TextView tvWarrantyCertificationTitle;
        @InjectView(R.id.rl_warranty_certification)
        RelativeLayout rlWarrantyCertification;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Null until setMyOnClickListener is called; clicks are then ignored.
     */
    private MyOnClickListener mMyOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void onMyClick(View v, int position);
    }
}
