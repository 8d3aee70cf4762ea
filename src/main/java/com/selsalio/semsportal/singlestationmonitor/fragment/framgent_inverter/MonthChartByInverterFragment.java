/*
 * Shows one inverter's yield and revenue as a combined chart, seven entries at a time, inside
 * RealTimeDeviceActivity. initData sets the labels, reads the saved token and starts getData; on
 * success the response is parsed into monthPowerAndIncomeBean, the last page index is computed,
 * and setData draws page 0, the newest seven entries. Swipes on gesturelayout and flings on the
 * chart move count between 0 and canScoll and redraw the page. onDestroyView unbinds the views,
 * and the asynchronous callbacks check for a null chart so they skip UI work once that has
 * happened.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.MonthPowerAndIncomeBean;
import com.selsalio.utils.CombinedChartManager;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.GestureLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MonthChartByInverterFragment extends BaseFragment {

    @InjectView(R.id.combined_chart_month)
    CombinedChart combinedChartMonth;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    private ProgressDialog progressDialog;
    private String inverterSN;
    private String token;
    /**
     * Highest page index that count may reach, derived from the number of entries in the last
     * response.
     */
    private int canScoll;
    /**
     * Current page; 0 is the newest seven entries, and higher values go further back.
     */
    private int count;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    /**
     * Currency type read from the host activity and handed to the marker view.
     */
    private String unitmoney;

    @Override
    protected View initView() {
        // The bound fields are read by initData, getData and setData, so the view must be inflated
        // and injected here first.
        View view = UiUtils.getView(R.layout.fragment_month_inventer);
        ButterKnife.inject(this, view);
        return view;
    }

    private void setLocalLanguage() {
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {
        setLocalLanguage();
        // Falls back to an empty string when no token has been saved.
        token = (String) SPUtils.get(mContext, "token", "");

        // The request is started before the swipe listeners are attached; swipes made before a
        // successful response do nothing, because the bean is still null.
        getData();

        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // gesturelayout interprets the raw events itself and reports swipes through the
                // move listener below.
                return gesturelayout.onTouchEvent(event);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // count stops at 0, so the newest page is the furthest a left swipe can go.
                if (count > 0 && monthPowerAndIncomeBean != null) {//左滑,减少
                    count--;
                    setData(count);
                }
            }

            @Override
            public void onRight() {
                // count stops at canScoll, the oldest page.
                if (count < canScoll && monthPowerAndIncomeBean != null) {//右滑,增加
                    count++;
                    setData(count);
                }
            }

            @Override
            public void onUp() {
            }

            @Override
            public void onDown() {
            }
        });
        combinedChartMonth.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                // Flings follow the same bounds as swipes; a fling with zero horizontal velocity
                // changes nothing.
                if (velocityX < 0) {//左滑,减少
                    if (count > 0 && monthPowerAndIncomeBean != null) {
                        count--;
                        setData(count);
                    }
                } else if (velocityX > 0) {//右滑,增加
                    if (count < canScoll && monthPowerAndIncomeBean != null) {
                        count++;
                        setData(count);
                    }
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    /*逆变器月份收益和发电量图*/
    private void getData() {
        // The cast ties this fragment to RealTimeDeviceActivity; any other host throws
        // ClassCastException here.
        inverterSN = ((RealTimeDeviceActivity) mContext).inverterSN;
        unitmoney = ((RealTimeDeviceActivity) mContext).unitmoney;//货币type
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByMonth(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String jsonStr) {
                progressDialog.dismiss();
                // A null chart means onDestroyView has already reset the bindings, so the response
                // is dropped.
                if (combinedChartMonth == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // An empty or "[]" data field shows the no-data state before the code is even
                    // checked.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    // Only code "0" is parsed; any other code leaves the views as they were.
                    if ("0".equals(code)) {
                        haveDataXml();
                        monthPowerAndIncomeBean = JSON.parseObject(jsonStr, MonthPowerAndIncomeBean.class);
                        // Seven entries per page. Example: 14 entries give canScoll 1 (pages 0 and
                        // 1); 15 entries give canScoll 2, and page 2 holds a single entry.
                        int size = monthPowerAndIncomeBean.getData().size();
                        if (size % 7 == 0)
                            canScoll = size / 7 - 1;
                        else
                            canScoll = size / 7;
                        // Each new load starts again on the newest page.
                        count = 0;
                        setData(count);
                    }
                } catch (Exception e) {
                    // A missing key or malformed JSON falls through to the no-data state.
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String msg) {
                // The toast is shown even after the view is gone; only the visibility change needs
                // the bound views.
                if (combinedChartMonth != null)
                    noDataXml();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the chart, date and labels and shows the no-data image and text; haveDataXml is its
     * exact inverse.
     */
    private void noDataXml() {
        combinedChartMonth.setVisibility(View.INVISIBLE);
        tvDate.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    private void haveDataXml() {
        combinedChartMonth.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    /**
     * The window runs from start to the exclusive end size - count*7. Example with 20 entries:
     * count 1 gives start 6 and end 13 (seven entries); count 2 gives start -1, clamped to 0, and
     * end 6 (six entries).
     */
    private void setData(int count) {
        //随月份变化x轴
        MonthPowerAndIncomeBean.DataBean dataBean;
        int start = monthPowerAndIncomeBean.getData().size() - (count + 1) * 7;
        if (start < 0)
            start = 0;
        // The date is turned into a string; its first four characters become the header text, and
        // the two after them become each x label, so each date needs at least six characters.
        String d = "" + monthPowerAndIncomeBean.getData().get(start).getDate();
        Log.e("TAG", "d==" + d);
        String date = d.substring(0, 4);
        tvDate.setText(date);
        //x坐标值
        List<String> values = new ArrayList<>();
        for (int i = start; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            dataBean = monthPowerAndIncomeBean.getData().get(i);
            String days = dataBean.getDate() + "";
            String day = days.substring(4, 6);
            values.add(day);
        }
        //y坐标值
        final List<String> values0 = new ArrayList<>();//tooltip提示框掉用x坐标
        for (int i = start; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            dataBean = monthPowerAndIncomeBean.getData().get(i);
            values0.add(dataBean.getDate() + "");
        }
        List<Float> dataIncome = new ArrayList<Float>();
        for (int i = start; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            dataBean = monthPowerAndIncomeBean.getData().get(i);
            dataIncome.add(((float) dataBean.getIncome()));
        }
        final List<Float> dataPower = new ArrayList<Float>();
        for (int i = start; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            dataBean = monthPowerAndIncomeBean.getData().get(i);
            dataPower.add(((float) dataBean.getPower()));
        }
        // A fresh manager redraws the chart for every page, with income and power passed as the
        // two series, in the label and color order given.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedChartMonth);
        combinedChartManager.showCombinedChart(false, values, dataIncome, dataPower,
                LanguageUtils.loadLanguageKey("revenue"),
                LanguageUtils.loadLanguageKey("yield"),
                Color.rgb(70, 149, 248),
                Color.rgb(0, 204, 0));

        //tooltip提示框
        final MyMarkerView mv = new MyMarkerView(mContext, dataIncome, dataPower, values0, tvDate.getText().toString().trim(), unitmoney);
        mv.setChartView(combinedChartMonth); // For bounds control
        combinedChartMonth.setMarker(mv); // Set the marker to the chart

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound fields is what lets the pending getData callbacks detect that the view
        // is gone.
        ButterKnife.reset(this);
        // The dialog is dismissed here as well, in case the request is still running when the view
        // is destroyed.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
