/*
 * Presents an array of strings in a nine-row wheel inside a full-width popup that dims the host
 * activity from the moment it is built. Wheel selections are written to the shared static
 * Constants.IntAppPos, and confirm taps go straight to the caller's listener, so the chosen index
 * reaches the caller only through that field. Cancel dismisses and restores full alpha.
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
import com.selsalio.utils.Constants;
import com.wx.wheelview.adapter.SimpleWheelAdapter;
import com.wx.wheelview.common.WheelData;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

public class ChoosePopwindow extends PopupWindow {
    private final Activity mContext;
    private WheelView eleAppliances;
    private final String[] qus;
    private View mView;

    /**
     * qus must be non-null, because createDatas reads its length while the view is built; the dim
     * is also applied here, during construction.
     */
    public ChoosePopwindow(Activity context, String[] qus, View.OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.qus = qus;
        initView(context, listener);
    }


    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void initView(Activity context, View.OnClickListener listener) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.popupwindow_application_selection, null);
        eleAppliances = (WheelView) mView.findViewById(R.id.wheelview_ele_appliances);
        eleAppliances.setWheelAdapter(new SimpleWheelAdapter(mContext));
        eleAppliances.setWheelSize(9);
        eleAppliances.setWheelData(createDatas());

        eleAppliances.setSkin(WheelView.Skin.Holo); // Holo皮肤
        eleAppliances.setLoop(false);// 是否允许循环条目

        // 是否允许点击
        eleAppliances.setWheelClickable(true);

        // Item taps do nothing; only selection changes are recorded.
        eleAppliances.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
            }
        });
        // 获取选定条目
        eleAppliances.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<WheelData>() {
            @Override
            public void onItemSelected(int position, WheelData o) {
                // Within this class only this listener writes Constants.IntAppPos, and nothing
                // resets it when a popup is built, so it holds whatever was selected last.
                Constants.IntAppPos = position;
            }
        });

        TextView cancel = (TextView) mView.findViewById(R.id.tv_cancle_appele);
        TextView confirm = (TextView) mView.findViewById(R.id.tv_appele_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // dismiss already triggers the dismiss listener, which also sets alpha to 1, so
                // this second call repeats the reset.
                backgroundAlpha(context, 1f);
            }
        });

        // The confirm button does not dismiss the popup; the passed listener must call dismiss if
        // the popup should close.
        confirm.setOnClickListener(listener);

        setContentView(mView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        backgroundAlpha(context, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * Builds one WheelData per string in array order, so wheel positions equal indexes into qus.
     */
    private ArrayList<WheelData> createDatas() {
        ArrayList<WheelData> list = new ArrayList<>();
        for (int i = 0; i < qus.length; i++) {
            WheelData wheelData = new WheelData();
            wheelData.setName(qus[i]);
            list.add(wheelData);
        }
        return list;
    }
}
