// Stand-in for the AndroidPicker (cn.qqtheme) wheel picker base: the look settings the app calls,
// and show() putting the wheels in a dialog with OK and Cancel; OK calls onSubmit().
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean cycleDisable;
    protected boolean dividerVisible = true;
    protected int gravity = android.view.Gravity.BOTTOM;
    protected int offset = 3;
    protected int width = ViewGroup.LayoutParams.MATCH_PARENT;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    protected android.widget.NumberPicker wheel() {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    protected LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(android.view.Gravity.CENTER);
        return row;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(makeCenterView())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> onSubmit())
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
