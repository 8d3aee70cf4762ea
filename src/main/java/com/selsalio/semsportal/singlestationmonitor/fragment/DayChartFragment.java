/*
 * Loads a station's daily yield and revenue series and shows it in a combined chart, seven days
 * per page, with swipes and flings paging through older days. initData sets the labels, reads the
 * token and calls getData, then wires the gesture listeners. getData reads the station id, money
 * unit and time from whichever activity hosts the fragment, then requests the series. On success
 * it computes canScoll and draws page 0 through setData. The field count holds the current page,
 * and every gesture handler keeps it between 0 and canScoll. The handlers act only once
 * dailyPowerAndIncomeBean has been parsed.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment;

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
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.DailyPowerAndIncomeBean;
import com.selsalio.utils.CombinedChartManager;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.GestureLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DayChartFragment extends BaseFragment {

    private View view;

    @InjectView(R.id.combined_chart_day)
    CombinedChart combinedChartDay;
    @InjectView(R.id.gesturelayout)
    GestureLayout mGestureLayout;
    @InjectView(R.id.tv_date)
    TextView tvData;//时间日期

    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;

    /**
     * Holds the parsed response; it stays null until a successful load with code "0", which blocks
     * paging until then.
     */
    private DailyPowerAndIncomeBean dailyPowerAndIncomeBean;

    private String stationID = "";
    /**
     * Holds the current page; 0 is the newest seven days and higher values step back in time.
     */
    private int count = 0;
    private ProgressDialog progressDialog;
    private String token;
    private String unitmoney = "";

    /**
     * Holds the highest page index allowed, set from the series size in getData.
     */
    private int canScoll;
    private String stationTime;//当前电站时间


    @Override
    protected View initView() {
        view = UiUtils.getView(R.layout.fragment_day);
        // Must run before initData touches any field annotated with InjectView, or those fields
        // are still null.
        ButterKnife.inject(this, view);
        return view;
    }

    //国际化
    private void setLocalLanguage(){
        // Labels come from LanguageUtils keys rather than string resources.
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }
    @Override
    protected void initData() {
        setLocalLanguage();
        // Defaults to an empty string when no token has been stored.
        token = (String) SPUtils.get(mContext, "token", "");
        getData();
        //左右滑动屏幕回调接口
        mGestureLayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // onLeft steps to a newer page; it stops at page 0.
                if (count > 0 && dailyPowerAndIncomeBean != null) {
                    count--;
                    setData(count);
                }
            }

            @Override
            public void onRight() {
                // onRight steps to an older page, up to canScoll.
                if (count < canScoll && dailyPowerAndIncomeBean != null) {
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
        mGestureLayout.setOnTouchListener(new View.OnTouchListener() {


            // Hands every touch to the GestureLayout's own handler so that its move callbacks
            // fire; its return value decides whether the touch is consumed.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //GestureLayout的onTouchEvent
                return mGestureLayout.onTouchEvent(motionEvent);
            }
        });
        //拖拽屏幕时回调
        combinedChartDay.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("TAG", "单击");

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
                Log.e("TAG", "甩动");
                //速率>0向右，<0向左
                if (velocityX < 0) {
                    // A negative velocity steps to a newer page and a positive one to an older
                    // page, with the same bounds as onLeft and onRight. A velocity of exactly 0
                    // does nothing.
                    if (count > 0 && dailyPowerAndIncomeBean != null) {
                        count--;
                        setData(count);
                    }
                } else if (velocityX > 0) {
                    if (count < canScoll && dailyPowerAndIncomeBean != null) {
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


    /**
     * If the host is neither activity, or the single-station host's fragment is null, stationID
     * keeps its previous value, which starts as an empty string.
     */
    private void getData() {
        //单电站里面取
        if (mContext instanceof MainActivityByOwnerSingle) {
            MainActivityByOwnerSingle singleActivity = (MainActivityByOwnerSingle) mContext;
            if(singleActivity.singleStationMonitorLightStorageFragment!=null) {
                stationID = singleActivity.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = singleActivity.singleStationMonitorLightStorageFragment.unitmoney;
                stationTime = singleActivity.singleStationMonitorLightStorageFragment.time;
            }
        } else if (mContext instanceof PlantDetailsActivity){
            PlantDetailsActivity plantDetailsActivity = (PlantDetailsActivity) mContext;
            stationID = plantDetailsActivity.stationID;
            unitmoney =  plantDetailsActivity.unitmoney;
            stationTime = plantDetailsActivity.time;
        }
        // The dialog is passed to the request call and dismissed in onSuccess, and again in
        // onDestroyView.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.getPowerStationPowerAndIncomeByDay(progressDialog, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("TAG", "getPowerStationPowerAndIncomeByDay==" + success);
                progressDialog.dismiss();
                // A null chart means onDestroyView has already reset the views, so the late
                // response is dropped.
                if (combinedChartDay == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // Empty data is checked before code, so an empty or "[]" payload shows the
                    // no-data view whatever the code says.
                    if (TextUtils.isEmpty(data) || data.equals("[]")){
                        noDataXml();
                        return;
                    }
                    // Any code other than "0" with non-empty data leaves the screen unchanged.
                    if ("0".equals(code)) {
                        haveDataXml();
                        dailyPowerAndIncomeBean = JSON.parseObject(success, DailyPowerAndIncomeBean.class);
                        //可以滑动的次数
                        int size = dailyPowerAndIncomeBean.getData().size();
                        // canScoll is the page count minus one. For example, 20 entries give 20 %
                        // 7 = 6, so canScoll = 2 (three pages), and 14 entries give canScoll = 1.
                        if (size % 7 == 0) {
                            canScoll = (size / 7) - 1;
                        } else {
                            canScoll = size / 7;
                        }
                        setData(0);
                    }
                } catch (Exception e) {
                    // Parse failures and any runtime error in setData end up here too, and show
                    // the no-data view.
                    noDataXml();
                }

            }

            @Override
            public void onFailed(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                // The toast is shown even when the views are gone; only the view changes are
                // skipped.
                if (combinedChartDay == null) {
                    return;
                }
                noDataXml();
            }
        });


    }
    /**
     * Uses INVISIBLE rather than GONE, so the hidden views still take up their layout space.
     */
    private void noDataXml(){
        combinedChartDay.setVisibility(View.INVISIBLE);
        tvData.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }
    private void haveDataXml(){
        combinedChartDay.setVisibility(View.VISIBLE);
        tvData.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);

    }

    /**
     * Draws page count as the slice [size - 7(count+1), size - 7·count), with the start clamped at
     * 0. With 20 entries, page 0 covers 13..19 and page 1 covers 6..12. Page 2 would start at -1,
     * so it is clamped to 0..5 and holds only six days.
     */
    private void setData(int count) {
        int sum = 7;
        int start = dailyPowerAndIncomeBean.getData().size() - sum * (count + 1);
        if (start < 0) {
            start = 0;
        }

        // The header text is set from the first entry of the slice.
        String daystring = dailyPowerAndIncomeBean.getData().get(start).getD();
        if (!TextUtils.isEmpty(daystring) && daystring.length() == 10) {
            // For a 10-character value, the header is characters 0–1 joined to characters 5 to the
            // end. Any other length leaves the previous header text in place.
            String start_year = daystring.substring(0, 2);
            String start_month = daystring.substring(5, daystring.length());
            String start_date = start_year + start_month;
            tvData.setText(start_date);
        }

        List<String> xValue = new ArrayList<>();
        // The four loops walk the same index range. The x labels are characters 3–4 of each d
        // value, while dt keeps the full string for the marker.
        for (int i = start; i < dailyPowerAndIncomeBean.getData().size() - sum * count; i++) {
            xValue.add(dailyPowerAndIncomeBean.getData().get(i).getD().substring(3, 5));
        }
        List<String> dt = new ArrayList<>();
        for (int i = start; i < dailyPowerAndIncomeBean.getData().size() - sum * count; i++) {
            dt.add(dailyPowerAndIncomeBean.getData().get(i).getD());
        }
        //显示收益
        List<Float> yValueIncome = new ArrayList<>();
        for (int i = start; i < dailyPowerAndIncomeBean.getData().size() - sum * count; i++) {
            yValueIncome.add((float) dailyPowerAndIncomeBean.getData().get(i).getI());
        }
        //显示发电量
        List<Float> yValuePower = new ArrayList<>();
        for (int i = start; i < dailyPowerAndIncomeBean.getData().size() - sum * count; i++) {
            yValuePower.add((float) dailyPowerAndIncomeBean.getData().get(i).getP());
        }
        // A new manager is built on each page change and redraws the chart from the new lists.
        // Revenue is drawn in blue and yield in green.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedChartDay);
        combinedChartManager.showCombinedChart(false, xValue, yValueIncome, yValuePower, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));


        String trim = tvData.getText().toString().trim();
        // The marker's date text is read back from the header, so the header must be set before
        // this call.
        String s = DateConversionUtils.yMReverse(trim);
        // The marker receives the same lists as the chart, so entry indexes line up with the x
        // positions.
        MyMarkerView mv = new MyMarkerView(mContext, yValueIncome, yValuePower, dt, s,unitmoney);

        // set the marker to the chart
        mv.setChartView(combinedChartDay);
        combinedChartDay.setMarker(mv);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, which is what the network callbacks check before touching
        // them.
        ButterKnife.reset(this);//关闭view InjectView
        // Dismisses the dialog in case the request is still running when the view goes away.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
