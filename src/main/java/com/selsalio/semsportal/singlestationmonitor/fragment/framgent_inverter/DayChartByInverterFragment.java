/*
 * Shows an inverter's daily yield and revenue in a combined chart, seven entries at a time.
 * initData loads the localized labels and the token, then getData requests the series using the
 * serial number and currency unit taken from the host RealTimeDeviceActivity. A successful reply
 * is parsed into dailyPowerAndIncomeBean, canScoll is set to the last page index, and setData(0)
 * draws the newest seven entries. Swipes on the gesture layout or flings on the chart move the
 * count page index between 0 and canScoll and redraw. When there is no data or the request fails,
 * the empty-state image and text replace the chart.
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

public class DayChartByInverterFragment extends BaseFragment {

    //日报数据
    @InjectView(R.id.combined_chart_day1)
    CombinedChart combinedChartDay;
    @InjectView(R.id.gesturelayout)
    GestureLayout gesturelayout;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_no_return)
    ImageView ivNoReturn;
    @InjectView(R.id.tv_no_return)
    TextView tvNoReturn;
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_profit)
    TextView tvProfit;
    private View view;
    /**
     * Page index counted back from the end of the data: 0 shows the last seven entries, and each
     * step goes seven entries earlier.
     */
    private int count = 0;
    /**
     * Highest allowed page index, set by getData from the entry count.
     */
    private int canScoll = 0;
    private ProgressDialog progressDialog;
    private DailyPowerAndIncomeBean dailyPowerAndIncomeBean;
    private String token;
    /**
     * Copied from the host activity in getData; unitmoney is passed on to the marker view.
     */
    private String unitmoney;
    private String inverterSN;

    @Override
    protected View initView() {
        view = UiUtils.getView(R.layout.fragment_day_inventer);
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
        // The token is read before getData, which sends it with the request.
        token = (String) SPUtils.get(mContext, "token", "");

        getData();

        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {

            @Override
            public void onLeft() {
                // Left moves back toward page 0, the newest entries, and does nothing until data
                // has been loaded.
                if (count > 0 && dailyPowerAndIncomeBean != null) {
                    count--;
                    setData(count);
                }
            }

            @Override
            public void onRight() {
                // Right moves to older entries and is capped at canScoll.
                if (count < canScoll && dailyPowerAndIncomeBean != null) {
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

        // Passes raw touches to the layout's own gesture handling so that onLeft and onRight fire.
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gesturelayout.onTouchEvent(event);
            }
        });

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
                // A fling behaves like the layout swipes: negative horizontal velocity acts like
                // onLeft, positive like onRight, and zero does nothing.
                if (velocityX < 0) {//从右往左滑
                    if (count > 0 && dailyPowerAndIncomeBean != null) {
                        count--;
                        setData(count);
                    }
                } else if (velocityX > 0) {//从左往右滑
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

    private void getData() {
        // The cast requires the fragment to be hosted by RealTimeDeviceActivity, otherwise it
        // throws ClassCastException.
        RealTimeDeviceActivity realTimeDeviceActivity = (RealTimeDeviceActivity) this.mContext;
        inverterSN = realTimeDeviceActivity.inverterSN;
        unitmoney = realTimeDeviceActivity.unitmoney;
        progressDialog = UiUtils.progressDialogManger(this.mContext, "loading...");
        SelsalioAPIs.getInverterPowerAndIncomeByDay(progressDialog, inverterSN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                // Once the view is destroyed, ButterKnife.reset has nulled the fields, so a late
                // reply is dropped here.
                if (combinedChartDay == null) {
                    return;
                }
                try {
                    Log.e("TAG", "result==" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String data = jsonObject.getString("data");
                    // An empty or [] data field shows the empty state whatever the code is. A
                    // non-zero code that comes with data leaves the views unchanged.
                    if (TextUtils.isEmpty(data) || data.equals("[]")) {
                        noDataXml();
                        return;
                    }
                    if ("0".equals(code)) {
                        haveDataXml();
                        dailyPowerAndIncomeBean = JSON.parseObject(result, DailyPowerAndIncomeBean.class);

                        int size = dailyPowerAndIncomeBean.getData().size();
                        // Gives the number of seven-entry pages minus one. 14 entries give
                        // canScoll 1, as pages 0 and 1. 10 entries also give 1, and the second
                        // page then holds only the first three entries.
                        if (size % 7 == 0) {
                            canScoll = (size / 7) - 1;
                        } else {
                            canScoll = (size / 7);
                        }
                        setData(0);
                    }
                } catch (Exception e) {
                    // Any failure while parsing, including a missing code or data key, falls back
                    // to the empty state.
                    e.printStackTrace();
                    noDataXml();
                }
            }

            @Override
            public void onFailed(String result) {
                if (combinedChartDay == null) {
                    return;
                }
                noDataXml();
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void noDataXml() {
        combinedChartDay.setVisibility(View.INVISIBLE);    //日报图表
        tvDate.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    private void haveDataXml() {
        combinedChartDay.setVisibility(View.VISIBLE);    //日报图表
        tvDate.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void setData(int count) {
        // The window is [size-(count+1)*7, size-count*7). With size 10 and count 0 this is entries
        // 3 to 9. With count 1, startPos is -4 and is clamped to 0, giving entries 0 to 2.
        int startPos = dailyPowerAndIncomeBean.getData().size() - (count + 1) * 7;
        if (startPos < 0) startPos = 0;
        // The date label comes from the window's first entry. It is updated only when that date
        // has exactly ten characters, otherwise the previous label stays.
        String month = dailyPowerAndIncomeBean.getData().get(startPos).getD();
        if (!TextUtils.isEmpty(month) && month.length() == 10) {
            String x = month.substring(0, 2);
            String y = month.substring(5, month.length());
            tvDate.setText(x + y);
        }

        List<String> xVals = new ArrayList<>();
        for (int i = startPos; i < dailyPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            // Axis labels are characters 3 and 4 of each entry's date, so every date needs at
            // least five characters or substring throws.
            String str = dailyPowerAndIncomeBean.getData().get(i).getD().substring(3, 5);
            xVals.add(str);
        }

        // Full dates go to the marker view so it can show the date of a tapped entry.
        List<String> yTime = new ArrayList<>();
        for (int i = startPos; i < dailyPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            String str = dailyPowerAndIncomeBean.getData().get(i).getD();
            yTime.add(str);
        }

        List<Float> yIncomes = new ArrayList<>();
        for (int i = startPos; i < dailyPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            float income = (float) (dailyPowerAndIncomeBean.getData().get(i)).getI();
            yIncomes.add(income);
        }

        List<Float> yPowers = new ArrayList<>();
        for (int i = startPos; i < dailyPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            float power = (float) dailyPowerAndIncomeBean.getData().get(i).getP();
            yPowers.add(power);
        }
        // A new manager is built on each redraw. Revenue is drawn in blue and yield in green, each
        // with its localized label.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedChartDay);
        combinedChartManager.showCombinedChart(false, xVals, yIncomes, yPowers, LanguageUtils.loadLanguageKey("revenue"),
                LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));

        // The marker's date format comes from the label text set above, so it follows whatever
        // tvDate shows at this point.
        String format = DateConversionUtils.yMReverse(tvDate.getText().toString().trim());
        MyMarkerView mv = new MyMarkerView(mContext, yIncomes, yPowers, yTime, format, unitmoney);
        mv.setChartView(combinedChartDay);  // For bounds control
        combinedChartDay.setMarker(mv); // Set the marker to the chart
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets again and closes the loading dialog in case the request is still outstanding when
        // the fragment goes away.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
