/*
 * Shows an inverter's yearly yield and revenue in a combined chart, seven entries per page, with
 * page 0 taken from the end of the data list. initData reads the saved token and calls getData.
 * getData takes the serial number and money unit from the host RealTimeDeviceActivity and requests
 * the yearly data. On success the parsed bean and the page limit canScoll are stored and page 0 is
 * drawn. Swipes on the gesture layout and flings on the chart then move the shared page index
 * count between 0 and canScoll and redraw through setData. A failed, empty or unparsable response
 * switches to the no-data image and text.
 */
package com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter;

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
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.activity.RealTimeDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.YearPowerAndIncomeBean;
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

public class YearChartByInverterFragment extends BaseFragment {

    @InjectView(R.id.combined_chart_year)
    CombinedChart combinedChartYear;

    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;

    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;

    private String token;

    /**
     * Index of the page currently drawn. 0 is the last seven entries, and each step up moves seven
     * entries toward the start of the list.
     */
    private int count;
    //可滚动的最大页数
    private int canScoll;
    /**
     * Money unit handed to the marker view so popup values carry it.
     */
    private String unitmoney;
    /**
     * Copied from the host activity on each getData call.
     */
    private String inverterSN;
    /**
     * Stays null until a successful response is parsed. Every gesture handler checks it, so swipes
     * before then do nothing.
     */
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;
    /**
     * Kept in a field so both onSuccess and onDestroyView can dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.fragment_year_inventer);
        // Fills the @InjectView fields through the generated ViewInjector. It must run before
        // initData uses any of them.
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
        //设置文字
        setLocalLanguage();

        token = (String) SPUtils.get(mContext, "token", "");
        // The request starts before the listeners are attached, but the handlers only page once
        // the bean exists.
        getData();

        // Hands each touch on the layout to the layout's own onTouchEvent, and its result decides
        // whether the event is consumed.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // Moving left lowers count toward 0, the page at the end of the list. At 0 the
                // swipe is ignored.
                if (count > 0) {
                    if (yearPowerAndIncomeBean != null) {
                        count--;
                        setData(count);
                    }
                }
            }

            @Override
            public void onRight() {
                // Moving right raises count toward older entries, stopping at canScoll.
                if (count < canScoll) {
                    if (yearPowerAndIncomeBean != null) {
                        count++;
                        setData(count);
                    }
                }
            }

            @Override
            public void onUp() {
            }

            @Override
            public void onDown() {
            }
        });


        combinedChartYear.setOnChartGestureListener(new OnChartGestureListener() {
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
                // A negative horizontal velocity pages like onLeft, and a positive one like
                // onRight. A zero velocity changes nothing.
                if (velocityX < 0) {
                    //the graph was scroll left，即手指在屏幕上从右往左滑动
                    if (count > 0) {
                        if (yearPowerAndIncomeBean != null) {
                            count--;
                            setData(count);
                        }
                    }

                } else if (velocityX > 0) {
                    //the graph was scroll right，即手指在屏幕上从左往右滑动
                    if (count < canScoll) {
                        if (yearPowerAndIncomeBean != null) {
                            count++;
                            setData(count);
                        }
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
     * 通过逆变器序列号获取年度数据
     */
    private void getData() {
        // The fragment must be hosted by RealTimeDeviceActivity, or this cast throws.
        RealTimeDeviceActivity mActivity = (RealTimeDeviceActivity) mContext;

        inverterSN = mActivity.inverterSN;
        unitmoney = mActivity.unitmoney;
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByYear(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onFailed(String message) {
                // ButterKnife.reset nulls the views in onDestroyView, so a reply that arrives
                // after the view is gone returns here without touching them.
                if (combinedChartYear == null) {
                    return;
                }
                noDataXml();

                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String jsonData) {
                progressDialog.dismiss();//隐藏加载圈
                if (combinedChartYear == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // The empty-data check comes before the code check. A non-zero code with
                    // non-empty data leaves the views unchanged.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                    } else if ("0".equals(code)) {
                        haveDataXml();

                        // The whole response is parsed a second time, with fastjson, into the bean
                        // that setData reads.
                        yearPowerAndIncomeBean = JSON.parseObject((jsonData), YearPowerAndIncomeBean.class);

                        int i = yearPowerAndIncomeBean.getData().size();
                        // The last page index is the number of seven-entry pages minus one. For
                        // example, 14 entries give 14/7-1 = 1, meaning pages 0 and 1, and 10
                        // entries give 10/7 = 1, where page 1 holds only the first 3.
                        if (i % 7 == 0) {
                            canScoll = i / 7 - 1;
                        } else {
                            canScoll = i / 7;
                        }

                        // Any exception in parsing or in drawing page 0, such as a date shorter
                        // than four characters, falls to the catch and shows the no-data state.
                        setData(0);
                    }
                } catch (Exception e) {
                    noDataXml();
                }
            }
        });
    }

    private void noDataXml() {
        combinedChartYear.setVisibility(View.INVISIBLE);

        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);

        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    private void haveDataXml() {
        combinedChartYear.setVisibility(View.VISIBLE);

        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);

        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    private void setData(int POSITION) {
        //每页7条，从末尾往前取
        int position = yearPowerAndIncomeBean.getData().size() - (POSITION + 1) * 7;
        //position不小于0
        if (position < 0) {
            // Clamping lets the first page be partial. For example, with 10 entries, page 1 gives
            // 10-14 = -4, which becomes 0, so indices 0 to 2 are shown.
            position = 0;
        }
        //显示x轴数据
        List<String> xVals = new ArrayList<>();
        // The end bound excludes the entries of lower-numbered pages. With 10 entries, page 0 runs
        // from 3 up to 10, which is indices 3 to 9.
        for (int i = position; i < yearPowerAndIncomeBean.getData().size() - POSITION * 7; i++) {
            // Keeps the first four characters of each date as its axis label.
            xVals.add((yearPowerAndIncomeBean.getData().get(i).getDate() + "").substring(0, 4));
        }
        //markview显示x轴数据
        List<String> xValsMarkview = new ArrayList<>();
        // Same labels as xVals, kept as a separate list for the marker view.
        for (int i = position; i < yearPowerAndIncomeBean.getData().size() - POSITION * 7; i++) {
            xValsMarkview.add((yearPowerAndIncomeBean.getData().get(i).getDate() + "").substring(0, 4));
        }
        List<Float> valueincome = new ArrayList<>();
        for (int i = position; i < yearPowerAndIncomeBean.getData().size() - POSITION * 7; i++) {
            valueincome.add((float) yearPowerAndIncomeBean.getData().get(i).getIncome());
        }

        List<Float> valuepower = new ArrayList<>();
        for (int i = position; i < yearPowerAndIncomeBean.getData().size() - POSITION * 7; i++) {
            valuepower.add((float) yearPowerAndIncomeBean.getData().get(i).getPower());
        }


        // A new manager is built on every page change and redraws the same chart view with this
        // page's values.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedChartYear);
        // Revenue is passed before yield, each with its own legend key and colour, and the bars
        // and lines are matched by index with xVals.
        combinedChartManager.showCombinedChart(false, xVals, valueincome, valuepower, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));


        //设置markview
        MyMarkerView myMarkerView = new MyMarkerView(mContext, valueincome, valuepower, xValsMarkview, "", unitmoney);
        myMarkerView.setChartView(combinedChartYear); // For bounds control
        combinedChartYear.setMarker(myMarkerView); // Set the marker to the chart
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the bound views here is what the null checks in the request callbacks rely on.
        ButterKnife.reset(this);
        // The dialog is also dismissed here, so it does not stay on screen if the view is
        // destroyed before the reply arrives.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
