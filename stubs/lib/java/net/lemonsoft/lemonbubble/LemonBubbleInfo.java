// Stand-in for LemonBubble's LemonBubbleInfo: a bubble's title, its look and a symbol, shown as a
// small dialog over a mask that closes itself after the time given.
package net.lemonsoft.lemonbubble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LemonBubbleInfo {
    private final String symbol;
    private final int symbolColor;
    private String title = "";
    private int titleFontSize = 14;
    private int titleColor = Color.DKGRAY;
    private int maskColor = Color.TRANSPARENT;

    LemonBubbleInfo(String symbol, int symbolColor) {
        this.symbol = symbol;
        this.symbolColor = symbolColor;
    }

    public LemonBubbleInfo setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public LemonBubbleInfo setTitleFontSize(int size) {
        titleFontSize = size;
        return this;
    }

    public LemonBubbleInfo setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public LemonBubbleInfo setMaskColor(int color) {
        maskColor = color;
        return this;
    }

    public void show(Context context, int autoCloseTime) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        TextView mark = new TextView(context);
        mark.setText(symbol);
        mark.setTextSize(32);
        mark.setTextColor(symbolColor);
        mark.setGravity(Gravity.CENTER);
        box.addView(mark);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(titleFontSize + 4);
        text.setTextColor(titleColor);
        text.setGravity(Gravity.CENTER);
        box.addView(text);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(Color.alpha(maskColor) / 255f);
        }
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        }, autoCloseTime);
    }
}
