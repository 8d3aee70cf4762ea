/*
 * Shows a fixed list of twenty logistics status rows in a RecyclerView and varies only their look
 * by position: date text size, status visibility, margins and status icon. onCreateViewHolder
 * records the layout defaults from the first row it inflates. onBindViewHolder puts those defaults
 * back before applying the position rules, so a recycled holder never keeps the changes made for
 * the position it last showed.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.holder.LogisticsViewHolder;
import com.selsalio.utils.UiUtils;

public class LogisticsDetailsAdapter extends RecyclerView.Adapter<LogisticsViewHolder> {

    private Context mContext;

    // Layout defaults read from the first inflated row, restored before each bind.
    private boolean mDefaultsCaptured;
    private float mDefaultDateSizePx;
    private int mDefaultStatusVisibility;
    private int[] mDefaultContentMargins;
    private int[] mDefaultIconMargins;
    /**
     * Kept as a ConstantState so each bind gets its own new Drawable instead of sharing one
     * instance between rows.
     */
    private Drawable.ConstantState mDefaultIcon;

    public LogisticsDetailsAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //ItemView 布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_logsitics_details_status, viewGroup, false);
        LogisticsViewHolder logisticsViewHolder = new LogisticsViewHolder(view);
        if (!mDefaultsCaptured) {
            mDefaultDateSizePx = logisticsViewHolder.tvDate.getTextSize();
            mDefaultStatusVisibility = logisticsViewHolder.tvStatus.getVisibility();
            mDefaultContentMargins = readMargins(logisticsViewHolder.tvContent);
            mDefaultIconMargins = readMargins(logisticsViewHolder.ivStatus);
            Drawable icon = logisticsViewHolder.ivStatus.getDrawable();
            mDefaultIcon = icon == null ? null : icon.getConstantState();
            mDefaultsCaptured = true;
        }
        return logisticsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder logisticsViewHolder, final int position) {
        // The saved size is in pixels, so it is restored with COMPLEX_UNIT_PX; the later
        // setTextSize(18) calls use the default scaled-pixel unit.
        logisticsViewHolder.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultDateSizePx);
        logisticsViewHolder.tvStatus.setVisibility(mDefaultStatusVisibility);
        applyMargins(logisticsViewHolder.tvContent, mDefaultContentMargins);
        applyMargins(logisticsViewHolder.ivStatus, mDefaultIconMargins);
        logisticsViewHolder.ivStatus.setImageDrawable(mDefaultIcon == null ? null : mDefaultIcon.newDrawable());
        // The three rules run in order and later ones overwrite the icon. Position 0 matches all
        // three and ends with logistic_cdd_2, size 18 and no status line; position 4 ends with
        // logistic_cdd_3; position 3 gets logistic_cdd_2 and size 18 with the status line shown.
        if (position == 0) {
            logisticsViewHolder.tvDate.setTextSize(18);
            logisticsViewHolder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.logistic_cdd_1));

        }
        if (position % 2 == 0) {
            logisticsViewHolder.tvStatus.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logisticsViewHolder.tvContent.getLayoutParams();

            layoutParams.setMargins(0, 0, 0, 0);
            int h = layoutParams.height;
            logisticsViewHolder.tvContent.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) logisticsViewHolder.ivStatus.getLayoutParams();
            // These margins are raw pixels, 20 at the top.
            layoutParams1.setMargins(0, 20, 0, 0);
            logisticsViewHolder.ivStatus.setLayoutParams(layoutParams1);
            logisticsViewHolder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.logistic_cdd_3));
        }
        if (position % 3 == 0) {
            logisticsViewHolder.tvDate.setTextSize(18);
            logisticsViewHolder.ivStatus.setImageDrawable(UiUtils.getDrawable(R.drawable.logistic_cdd_2));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, and rows bind no data, only the position-based styling.
        return 20;
    }

    /**
     * Returns margins in left, top, right, bottom order, the order applyMargins reads; both casts
     * require the view's layout params to carry margins.
     */
    private static int[] readMargins(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
    }

    private static void applyMargins(View view, int[] margins) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(margins[0], margins[1], margins[2], margins[3]);
        view.setLayoutParams(lp);
    }
}
