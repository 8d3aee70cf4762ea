package com.selsalio.semsportal.evcharger.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.adapter.BottomPickerAdapter;
import com.selsalio.semsportal.evcharger.bean.ItemBottomPickerBean;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

/**
 * Bottom sheet with a wheel picker over the charger's Wi-Fi networks. Confirm hands over to the
 * listener, which reads getSelectedItem and dismisses the sheet.
 */
public class BottomSelectPopupWindow extends PopupWindow {
    private final List<ItemBottomPickerBean> mList;
    private final WheelView mWheelView;
    private OnConfirmListener confirmListener;

    public BottomSelectPopupWindow(Activity context, List<ItemBottomPickerBean> list) {
        super(context);
        mList = list;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_wheel_selector, null);
        mWheelView = rootView.findViewById(R.id.wheel_view);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        mWheelView.setWheelAdapter(new BottomPickerAdapter(context));
        mWheelView.setWheelSize(5);
        mWheelView.setWheelData(mList);
        mWheelView.setSkin(WheelView.Skin.Holo);
        mWheelView.setLoop(false);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public ItemBottomPickerBean getSelectedItem() {
        return mList.get(mWheelView.getCurrentPosition());
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
