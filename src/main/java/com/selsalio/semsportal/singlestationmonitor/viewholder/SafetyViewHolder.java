/*
 * Caches four views of one safety-county entry: icon, selected mark, name and frame. It extends no
 * RecyclerView.ViewHolder, so it keeps no adapter position or item state and only holds
 * references.
 */
package com.selsalio.semsportal.singlestationmonitor.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsalio.semsportal.R;

public class SafetyViewHolder {
    public ImageView ivCountyIcon;
    public ImageView ivSelected;
    public TextView tvCountyName;
    public FrameLayout frameSafety;

    public SafetyViewHolder(View itemView) {
        ivCountyIcon = itemView.findViewById(R.id.iv_county_img);
        ivSelected = itemView.findViewById(R.id.iv_selected);
        tvCountyName = itemView.findViewById(R.id.tv_county_name);
        frameSafety = itemView.findViewById(R.id.frame_safety);
    }
}
