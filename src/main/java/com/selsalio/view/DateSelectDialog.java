/*
 * Shows a bottom-anchored, screen-wide dialog with year, month and day wheels whose range runs
 * from a start date to today. The constructor sets up the window and then calls initView, which
 * wires the buttons and hands the bounds and the initial selection to WheelTime. Confirm writes
 * the wheels' current time text into the caller's TextView, while cancel and outside taps only
 * dismiss.
 */
package com.selsalio.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.MyApplication;
import com.selsalio.view.wheelutil.WheelTime;
import com.selsalio.view.wheelutil.WheelView;

import java.util.Calendar;

public class DateSelectDialog extends Dialog {
    private Context context;
    /**
     * Built in initView, which the constructor calls, so it exists before either button can be
     * clicked.
     */
    private WheelTime wheelTime;
    private TextView tView;//用于在外部赋值与显示时间（如：textview）

    private String strtime;// 初始显示时间

    public DateSelectDialog(Context context, TextView tView, String strTime) {
        super(context, R.style.customerDialog);
        this.context = context;
        this.tView = tView;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // These window attributes pin the dialog to the bottom edge at full screen width, and it
        // slides in with the bottom-to-top animation.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        this.onWindowAttributesChanged(params);
        setContentView(R.layout.date_dialog);
        params.width = MyApplication.screenWidth;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.BottomToTopAnim);
        // Must be assigned before initView, which reads it to pick the lower bound of the range.
        strtime = strTime;
        initView();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);

        TextView cancelTV = (TextView) findViewById(R.id.cancle_date);
        TextView confirmTV = (TextView) findViewById(R.id.confirm_date);
        WheelView wv_year = (WheelView) findViewById(R.id.year);
        WheelView wv_month = (WheelView) findViewById(R.id.month);
        WheelView wv_day = (WheelView) findViewById(R.id.day);
        wv_year.setGravity(Gravity.CENTER);
        wv_month.setGravity(Gravity.CENTER);
        wv_day.setGravity(Gravity.CENTER);

        LinearLayout timePicker = (LinearLayout) findViewById(R.id.timepicker);
        // 年月日时间选择控件
        wheelTime = new WheelTime(timePicker, Gravity.CENTER, 16);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击confirm获取控件当前选择的时间作为结果
                tView.setText(wheelTime.getTime());
                dismiss();
            }
        });
        // The defaults give a range from 2000-01-01 to today. Calendar.MONTH is zero-based, so
        // endMonth adds one to get a 1-12 month; for example, 4 becomes 5 for May.
        int startYear = 2000;
        int startMonth = 1;
        int startDay = 1;
        int endYear = year;
        int endMonth = month + 1;
        int endDay = date;
        // A non-empty strTime must be three slash-separated integers such as 2021/03/15, which
        // gives a start of 2021, 3, 15. Fewer parts or non-numeric text throws out of the
        // constructor.
        if (!TextUtils.isEmpty(strtime)) {
            String[] timeStr = strtime.split("/");// "2000/01/01"
            startYear = Integer.parseInt(timeStr[0]);
            startMonth = Integer.parseInt(timeStr[1]);
            startDay = Integer.parseInt(timeStr[2]);
        }

        wheelTime.setStartYear(startYear);
        wheelTime.setStartMonth(startMonth);
        wheelTime.setStartDay(startDay);
        wheelTime.setEndYear(endYear);
        wheelTime.setEndMonth(endMonth);
        wheelTime.setEndDay(endDay);
        // 默认选中起始时间
        wheelTime.setPicker(startYear, startMonth - 1, startDay);
        wheelTime.setLabels("", "", "");
        wheelTime.setCyclic(false);
        wheelTime.isCenterLabel(false);
    }
}
