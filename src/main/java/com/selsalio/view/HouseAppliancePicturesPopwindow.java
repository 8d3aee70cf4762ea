/*
 * Full-width popup with a five-row, non-looping wheel that lists the given strings, plus localized
 * cancel and confirm buttons. Constructing it builds the view and immediately dims the host
 * activity's window to half opacity. Dismissing it, by cancel or any other way, restores full
 * opacity through the dismiss listener. The wheel's selection listener keeps the current index in
 * sposition, and confirm passes that index to myonclik without dismissing.
 */
package com.selsalio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.LanguageUtils;
import com.wx.wheelview.adapter.SimpleWheelAdapter;
import com.wx.wheelview.common.WheelData;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class HouseAppliancePicturesPopwindow extends PopupWindow {

    private View mView;
    private final Activity mContext;
    private WheelView eleAppliances;
    /**
     * Index of the last selected wheel row. It starts at 0, matching the initial setSelection(0),
     * until the wheel reports a selection.
     */
    private int sposition;
    private final List<String> qus;

    public HouseAppliancePicturesPopwindow(Activity context, List<String> qus) {
        super(context);
        mContext = context;
        this.qus = qus;
        initView(context);

    }

    /**
     * Expects an index from 0 to qus.size() - 1 into the list passed to the constructor. The wheel
     * exists by now because initView runs in the constructor.
     */
    public void setDefaultPostion(int postion) {
        eleAppliances.setSelection(postion);
    }

    private void initView(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popupwindow_application_selection, null);
        eleAppliances = mView.findViewById(R.id.wheelview_ele_appliances);
        eleAppliances.setWheelAdapter(new SimpleWheelAdapter(mContext));
        eleAppliances.setSelection(0);
        eleAppliances.setWheelSize(5);
        // One row per string in qus, kept in the same order.
        eleAppliances.setWheelData(createDatas());
        eleAppliances.setSkin(WheelView.Skin.Holo);
        eleAppliances.setLoop(false);
        eleAppliances.setWheelClickable(true);
        eleAppliances.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {

            }
        });
        eleAppliances.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<WheelData>() {
            @Override
            public void onItemSelected(int position, WheelData o) {
                sposition = position;
            }
        });

        TextView cancle_appele = mView.findViewById(R.id.tv_cancle_appele);
        TextView appele_confirm = mView.findViewById(R.id.tv_appele_confirm);

        // Button labels come from language-package keys rather than from Android string resources.
        cancle_appele.setText(LanguageUtils.loadLanguageKey("cancel"));
        appele_confirm.setText(LanguageUtils.loadLanguageKey("conDia_pop"));
        cancle_appele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(context, 1f);
            }
        });

        appele_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only hands over the selected index and leaves the popup open.
                myonclik(sposition);
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dimming happens at construction, before the popup is shown, so the activity stays at
        // half opacity until this popup is dismissed.
        backgroundAlpha(context, 0.5f);//0.0-1.0
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * Empty body. An override receives the row index that the user confirmed.
     */
    public void myonclik(int position) {

    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND: 0.5f halves its opacity and 1f
     * restores it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Wraps each string as a WheelData name; an empty list gives an empty wheel.
     */
    private ArrayList<WheelData> createDatas() {
        ArrayList<WheelData> list = new ArrayList<>();
        for (int i = 0; i < qus.size(); i++) {
            WheelData data = new WheelData();
            data.setName(qus.get(i));
            list.add(data);
        }
        return list;
    }
}
