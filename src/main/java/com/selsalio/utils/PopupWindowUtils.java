package com.selsalio.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small tip bubble with a text, shown under (or above) an anchor view.
 */
public class PopupWindowUtils {

    private PopupWindow popupWindow;

    /** above: show over the anchor instead of under it; offsetX moves it right (px). */
    public PopupWindow showTipPopupWindow(View anchor, String text, boolean above, int offsetX, final View.OnClickListener listener) {
        TextView tip = new TextView(anchor.getContext());
        tip.setText(text);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.argb(220, 51, 51, 51));
        int pad = UiUtils.dp2px(8);
        tip.setPadding(pad, pad, pad, pad);
        popupWindow = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tip.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        tip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetY = above ? -(anchor.getHeight() + tip.getMeasuredHeight()) : 0;
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        return popupWindow;
    }
}
