// Stand-in for Android-PickerView's OptionsPickerView: the caller's custom layout above a row of
// android.widget.NumberPicker wheels (the second one follows the first), shown in a dialog or at
// the bottom of the activity; returnData() reports the wheels' rows to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout wheelRow;
    private final NumberPicker wheel1, wheel2;
    private List<T> items1;
    private List<List<T>> items2;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        wheel1 = new NumberPicker(options.context);
        wheel2 = new NumberPicker(options.context);
        wheelRow.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheelRow.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(wheelRow);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal, wheel2.getValue()));
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            // as wide as the screen, as the library's picker dialog is: the title and both wheels get their room
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        } else if (options.outSideCancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        int n = items == null ? 0 : items.size();
        wheel.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        if (n == 0) {
            return;
        }
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            labels[i] = text(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(n - 1, selected)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    private void fillSecond(int first, int selected) {
        List<T> second = items2 != null && first >= 0 && first < items2.size() ? items2.get(first) : null;
        fill(wheel2, second, selected, options.cyclic[1]);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1, 0, options.cyclic[0]);
        fillSecond(0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, items1, option1, options.cyclic[0]);
        fillSecond(wheel1.getValue(), option2);
    }

    public void returnData() {
        if (options.listener != null) {
            int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            options.listener.onOptionsSelect(wheel1.getValue(), o2, 0, contentContainer);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (options.context instanceof Activity && rootView.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
