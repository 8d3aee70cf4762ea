// Stand-in for the AndroidPicker (cn.qqtheme) NumberPicker: one wheel over a number range; OK
// reports the row and the number to the OnNumberPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends WheelPicker {
    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    private int start, end, step = 1, selected;
    private String label = "";
    private OnNumberPickListener listener;
    private android.widget.NumberPicker wheel;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int startNumber, int endNumber, int step) {
        start = startNumber;
        end = endNumber;
        this.step = Math.max(1, step);
    }

    public void setSelectedItem(int number) {
        selected = number;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        int count = Math.max(1, (end - start) / step + 1);
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(start + i * step);
        }
        wheel = wheel();
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(count - 1, (selected - start) / step)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        LinearLayout row = row();
        row.addView(wheel);
        if (!label.isEmpty()) {
            TextView text = new TextView(activity);
            text.setText(label);
            row.addView(text);
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            int index = wheel.getValue();
            listener.onNumberPicked(index, start + index * step);
        }
    }
}
