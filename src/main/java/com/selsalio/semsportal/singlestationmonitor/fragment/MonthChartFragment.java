/*
 * Shows one station's monthly yield and revenue as a combined chart, paged seven entries at a time
 * from the newest end. initData localizes the labels, reads the token, starts the request, then
 * wires swipe and fling gestures that move count between 0 and canScoll and redraw through
 * setData. getData copies station values from the hosting activity, and its callback parses the
 * response into monthPowerAndIncomeBean and sets canScoll. count, canScoll and the bean are shared
 * by the callback and the gesture handlers, which do nothing until the bean exists. onDestroyView
 * resets the injected views, so a late callback finds a null chart and returns.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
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

public class MonthChartFragment extends BaseFragment {

    @InjectView(R.id.combined_chart_month)
    CombinedChart combinedChartMonth;
    private String stationID = "";
    private ProgressDialog progressDialog;
    private String token;
    /**
     * Page index counted back from the newest entry: 0 shows the last seven entries, and each step
     * up moves seven entries earlier.
     */
    private int count;
    private MonthPowerAndIncomeBean monthPowerAndIncomeBean;
    /**
     * Highest page index that count may reach; it stays 0 until a response has been parsed.
     */
    private int canScoll;
    /**
     * Currency unit copied from the host activity and handed to the marker view.
     */
    private String unitmoney = "";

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
    private String stationTime = "";
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;

    @Override
    protected View initView() {
        // Injection must follow inflation because the bindings look views up inside the inflated
        // layout.
        View inflate = UiUtils.getView(R.layout.fragment_month);
        ButterKnife.inject(this, inflate);
        return inflate;
    }

    private void setLocalLanguage() {
        // 设置本地化语言
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }

    @Override
    protected void initData() {
        //设置本地化语言
        setLocalLanguage();

        // Token from shared preferences, or an empty string when none is stored.
        token = (String) SPUtils.get(mContext, "token", "");

        getData();

        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw touches are passed to the layout's own gesture handling, which is what fires
                // the OnMoveListener callbacks below.
                return gesturelayout.onTouchEvent(event);
            }
        });

        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // Left swipe steps to a newer page and stops at 0; the null check ignores swipes
                // made before data has loaded.
                if (count > 0 && monthPowerAndIncomeBean != null) {
                    count--;
                    setData(count);
                }
            }

            @Override
            public void onRight() {
                // Right swipe steps to an older page and stops at canScoll.
                if (count < canScoll && monthPowerAndIncomeBean != null) {
                    count++;
                    setData(count);
                }
            }

            @Override
            public void onDown() {

            }

            @Override
            public void onUp() {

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
                // A negative velocityX acts like a left swipe, a positive one like a right swipe,
                // and zero changes nothing.
                if (velocityX < 0) {
                    if (count > 0 && monthPowerAndIncomeBean != null) {
                        count--;
                        setData(count);
                    }
                } else if (velocityX > 0) {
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

    private void getData() {
        // Station values come from whichever of the two activities hosts this fragment; under any
        // other host they keep their empty-string defaults.
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle activity_tab = (MainActivityByOwnerSingle) mContext;
            if (activity_tab.singleStationMonitorLightStorageFragment != null) {
                stationID = activity_tab.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = activity_tab.singleStationMonitorLightStorageFragment.unitmoney;
                stationTime = activity_tab.singleStationMonitorLightStorageFragment.time;

            }
        } else if (mContext instanceof PlantDetailsActivity) {
            PlantDetailsActivity activity = (PlantDetailsActivity) mContext;
            stationID = activity.stationID;
            unitmoney = activity.unitmoney;
            stationTime = activity.time;
        }

        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getPowerStationPowerAndIncomeByMonth(progressDialog, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                // A null chart means onDestroyView has already reset the views, so updating them
                // must be skipped.
                if (combinedChartMonth == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    String strData = jsonObject.getString("data");
                    // Empty data or an empty JSON array shows the no-data state whatever the code
                    // is. A non-zero code with non-empty data leaves the views unchanged.
                    if (TextUtils.isEmpty(strData) || strData.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    if ("0".equals(code)) {
                        haveDataXml();
                        // The whole response, not only the data string, is parsed into the bean.
                        monthPowerAndIncomeBean = JSON.parseObject(data, MonthPowerAndIncomeBean.class);
                        int size = monthPowerAndIncomeBean.getData().size();
                        // canScoll is the number of seven-entry pages minus one: 14 entries give
                        // 14/7-1=1, 12 entries give 12/7=1, and 7 entries give 0.
                        if (size % 7 == 0) {
                            canScoll = size / 7 - 1;
                        } else {
                            canScoll = size / 7;
                        }
                        setData(0);
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a missing key, malformed JSON or a bean mismatch,
                    // falls back to the no-data state.
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String error) {
                if (combinedChartMonth == null) {
                    return;
                }
                noDataXml();
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * INVISIBLE hides the chart and labels but keeps their layout space while the no-return image
     * and text are shown.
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
     * Draws the window from number1 up to size-count*7. With 12 entries, count 0 gives indices 5
     * to 11, and count 1 gives number1 clamped to 0 and indices 0 to 4, so the oldest page can
     * hold fewer than seven entries.
     */
    private void setData(int count) {

        int number1 = 0;
        if (monthPowerAndIncomeBean.getData().size() - (count + 1) * 7 >= 0) {
            number1 = monthPowerAndIncomeBean.getData().size() - (count + 1) * 7;
        }
        // The header takes the first four characters of the window's earliest date string; each
        // date needs at least six characters for the axis substring below.
        String substring1 = monthPowerAndIncomeBean.getData().get(number1).getDate() + "";
        tvDate.setText(substring1.substring(0, 4));


        //设置分区X轴坐标
        List<String> xValues = new ArrayList<>();
        // Characters 4 and 5 of each date become the x-axis labels, one label per entry in the
        // window.
        for (int i = number1; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            String substring = (monthPowerAndIncomeBean.getData().get(i).getDate() + "").substring(4, 6);
            xValues.add(substring);
        }

        // Full date strings are kept separately so the marker can show the complete date for a
        // tapped entry.
        List<String> xValues2 = new ArrayList<>();
        for (int i = number1; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            String substring = monthPowerAndIncomeBean.getData().get(i).getDate() + "";
            xValues2.add(substring);
        }

        List<Float> incomeList = new ArrayList<>();
        for (int i = number1; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            incomeList.add((float) monthPowerAndIncomeBean.getData().get(i).getIncome());
        }

        List<Float> xPowerList = new ArrayList<>();
        for (int i = number1; i < monthPowerAndIncomeBean.getData().size() - count * 7; i++) {
            xPowerList.add((float) monthPowerAndIncomeBean.getData().get(i).getPower());
        }

        // A new manager is built on every redraw and is given the window's revenue and yield lists
        // together with their localized labels and colors.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedChartMonth);
        combinedChartManager.showCombinedChart(false, xValues, incomeList, xPowerList,
                LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));

        // 自定义气泡效果
        MyMarkerView myMarkerView = new MyMarkerView(mContext, incomeList, xPowerList, xValues2, tvDate.getText().toString().trim(), unitmoney);
        myMarkerView.setChartView(combinedChartMonth);
        combinedChartMonth.setMarker(myMarkerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting nulls the views that the request callbacks check, and dismissing the dialog
        // closes it if the view goes away while a request is still pending.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
