/*
 * Shows a bottom wheel picker over a list of ItemBottomPickerBean items inside a full-width popup.
 * Building the popup dims the host activity's window to half alpha, and the dismiss listener
 * restores it. Cancel dismisses, while confirm only calls the OnConfirmListener; the chosen item
 * is read through getSelectedItem. setSelection moves the wheel to an item by its text.
 */
package com.selsalio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.wifi.adapter.BottomPickerAdapter;
import com.selsalio.wifi.bean.ItemBottomPickerBean;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class BottomSelectPopupWindow extends PopupWindow {
    private Activity mContext;
    private View mRootView;
    private View.OnClickListener mListener;
    private WheelView mWheelView;
    private TextView tvConfirm, tvCancel;
    private ItemBottomPickerBean item;
    private BottomPickerAdapter mAdapter;
    private List<ItemBottomPickerBean> mList;
    private int mSelectedPosition;
    private OnConfirmListener confirmListener;

    /**
     * list must be non-null, since initView reads its size right away.
     */
    public BottomSelectPopupWindow(Activity context, List<ItemBottomPickerBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;

        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.dialog_bottom_wheel_selector, null);
        mWheelView = (WheelView) mRootView.findViewById(R.id.wheel_view);
        tvConfirm = (TextView) mRootView.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs without a null check and without dismissing, so setConfirmListener must be
                // called before the user can tap confirm, and the listener decides whether the
                // popup closes.
                confirmListener.onConfirm();
            }
        });
        mAdapter = new BottomPickerAdapter(mContext);
        mWheelView.setWheelAdapter(mAdapter); // 文本数据源
        mWheelView.setWheelSize(5); // 显示数据项个数

        // With three or more items the wheel starts on index 2, otherwise on index 0.
        if (mList.size() >= 3) {
            mWheelView.setSelection(2);
        } else {
            mWheelView.setSelection(0);
        }
        mWheelView.setWheelData(mList);

        mWheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        mWheelView.setLoop(false);// 是否允许循环条目

        // 是否允许点击
        mWheelView.setWheelClickable(true);

        setContentView(mRootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The dim is applied when the popup is built, not when it is shown, so the host stays
        // dimmed until this popup is dismissed.
        backgroundAlpha(mContext, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(mContext, 1f);
            }
        });
    }

    /**
     * Sets the alpha and adds FLAG_DIM_BEHIND on the activity's own window; calling it with 1f
     * undoes the dim.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void setOnWheelItemClickListener(WheelView.OnWheelItemClickListener itemClickListener) {
        mWheelView.setOnWheelItemClickListener(itemClickListener);
    }

    /**
     * Searches the adapter in order for an exact text match and selects the first one; with no
     * match the wheel stays where it was.
     */
    public void setSelection(String content) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            item = mAdapter.getItem(i);
            if (item.getItemText().equals(content)) {
                mWheelView.setSelection(i);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public ItemBottomPickerBean getSelectedItem() {
        // The wheel data is mList itself, so the wheel position indexes it directly; an empty list
        // makes get throw.
        int i = mWheelView.getCurrentPosition();
        return mList.get(i);
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
