/*
 * Shows one list row per station sync result, with a system id, a localized result label and, on
 * failure, a message. getView recycles rows through a ViewHolder kept in the view's tag; the
 * holder's TextView fields are filled by ButterKnife from the row layout. Each row is then
 * coloured and texted from its bean's result code, which is either 0 or some other value.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.StationSynResultBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;

import java.util.List;

public class SynStationResultAdapter extends BaseAdapter {


    private final Context mContext;
    /**
     * The caller's list is used as given; the adapter neither copies nor changes it.
     */
    private final List<StationSynResultBean.DataBean.DetailBean> data;

    public SynStationResultAdapter(Context context, List<StationSynResultBean.DataBean.DetailBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view rather than a NullPointerException.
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
        ViewHolder viewHolder;
        // A row is inflated and given a new holder only when no view is offered for recycling. A
        // recycled row gets its holder back from the tag. For that reason, each branch below has
        // to set every colour, visibility and text the other branch sets.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_syn_station_result, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            // Result 0 gets dark and mid grey text, hides the message and shows the
            // LabelResultSOfSyncPlant text. Any other value turns the id and result red, shows the
            // message and uses LabelResultFOfSyncPlant. For example, a result of 1 shows the red
            // row with its message visible.
            if (data.get(position).getResult() == 0) {
                viewHolder.tvSystemId.setTextColor(UiUtils.getColor(R.color.color_txt_333333));
                viewHolder.tvSynResult.setTextColor(UiUtils.getColor(R.color.color_txt_666666));
                viewHolder.tvSynMsg.setVisibility(View.GONE);
                viewHolder.tvSynResult.setText(LanguageUtils.loadLanguageKey("LabelResultSOfSyncPlant"));
                viewHolder.tvSystemId.setText(data.get(position).getSystem_id());
            } else {
                viewHolder.tvSystemId.setTextColor(Color.RED);
                viewHolder.tvSynResult.setTextColor(Color.RED);
                viewHolder.tvSynMsg.setVisibility(View.VISIBLE);
                viewHolder.tvSynResult.setText(LanguageUtils.loadLanguageKey("LabelResultFOfSyncPlant"));
                viewHolder.tvSystemId.setText(LanguageUtils.loadLanguageKey(data.get(position).getSystem_id()));
                viewHolder.tvSynMsg.setText(LanguageUtils.loadLanguageKey(data.get(position).getMessage()));
            }
        } catch (Exception e) {
            // Any exception thrown while binding is only logged under this tag. The row is still
            // returned with whatever its views last held.
            Log.e("TAG333", "" + e.getMessage());
        }


        return convertView;
    }

    /**
     * Holds the three text views of one row. It is built once per inflated row and stored in that
     * row's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_system_id)
        TextView tvSystemId;
        @InjectView(R.id.tv_syn_result)
        TextView tvSynResult;
        @InjectView(R.id.tv_syn_msg)
        TextView tvSynMsg;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
