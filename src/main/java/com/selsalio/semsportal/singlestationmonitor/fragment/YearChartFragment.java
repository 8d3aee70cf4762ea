/*
 * Shows a station's yearly revenue and yield as a combined chart, seven years per page, and swipes
 * or flings page through older and newer years. initData sets the labels and reads the token, and
 * getData takes the station id, money unit and time from whichever host activity holds the
 * fragment, then requests the yearly data. On success the response is parsed into
 * yearPowerAndIncomeBean, the last page index canScoll is worked out, and setData(0) draws the
 * newest seven years. count holds the current page, with 0 the newest, and empty, failed or
 * unparsable responses switch to the no-data image and text.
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

/**
 * 年图表界面
 */

public class YearChartFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.inject in initView and set back to null by
     * ButterKnife.reset in onDestroyView.
     */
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

    /**
     * Page index shown, counted back from the newest years: 0 is the last seven entries, 1 the
     * seven before, and so on, kept between 0 and canScoll.
     */
    private int count;
    /**
     * Highest page index, derived from the data size in onSuccess; it stays 0 until data arrives,
     * and paging is also blocked by the null check on the bean.
     */
    private int canScoll;
    /**
     * Created in getData and dismissed on success or in onDestroyView.
     */
    private ProgressDialog progressDialog;
    /**
     * Empty until getData copies them from the host activity; they stay empty if the host is
     * neither of the two activities it checks.
     */
    private String stationID = "";
    private String unitmoney = "";
    private String stationTime = "";
    /**
     * Read in initData before getData passes it to the request.
     */
    private String token;
    /**
     * Parsed response; null until the first successful load, and every paging handler checks it
     * before calling setData.
     */
    private YearPowerAndIncomeBean yearPowerAndIncomeBean;

    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.fragment_year);
        // Binds the annotated fields to views in this inflated layout.
        ButterKnife.inject(this, view);

        return view;

    }

    //  设置本地多语言
    private void setLocalLanguage() {
        tvPower.setText(LanguageUtils.loadLanguageKey("yield"));
        tvProfit.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvNoReturn.setText(LanguageUtils.loadLanguageKey("no_return_bg"));
    }
    @Override
    protected void initData() {
        // The token must be read before getData, which sends it with the request.
        setLocalLanguage();
        token = (String) SPUtils.get(mContext, "token", "");
        //得到2级界面传过来的电站注册号 和 单位
        getData();
        //划屏切换年
        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards each touch to gesturelayout so its move listener below receives the
                // gesture; the returned value says whether the touch was consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });
        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                // A left move pages toward newer years; at count 0, the newest page, nothing
                // happens.
                if (count > 0 && yearPowerAndIncomeBean !=null) {
                    count--;
                    setData(count);
                }
            }

            @Override
            public void onRight() {

                // A right move pages toward older years and stops at canScoll.
                if (count < canScoll && yearPowerAndIncomeBean !=null) {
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

        //划屏切换年
        combinedChartYear.setOnChartGestureListener(new OnChartGestureListener() {

            //滑动chart 向左和右移动
            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                // Same paging as the layout listener: a fling with negative velocityX moves to
                // newer years, a positive one to older years, and zero does nothing.
                if (velocityX < 0) {
                    if (count > 0 && yearPowerAndIncomeBean !=null) {
                        count--;
                        setData(count);
                    }
                } else if (velocityX > 0) {
                    if (count < canScoll && yearPowerAndIncomeBean !=null) {
                        count++;
                        setData(count);
                    }
                }

            }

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
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

    }

    private void getData() {
        //从单电站主界面进入时，取电站注册号、单位和时间
        if (mContext instanceof MainActivityByOwnerSingle) {
            // Values are copied only when singleStationMonitorLightStorageFragment is non-null;
            // otherwise the empty defaults are sent.
            MainActivityByOwnerSingle mainActivityByOwner = (MainActivityByOwnerSingle) mContext;
            if (mainActivityByOwner.singleStationMonitorLightStorageFragment != null) {
                stationID = mainActivityByOwner.singleStationMonitorLightStorageFragment.stationID;
                unitmoney = mainActivityByOwner.singleStationMonitorLightStorageFragment.unitmoney;
                stationTime = mainActivityByOwner.singleStationMonitorLightStorageFragment.time;
            }
        } else if (mContext instanceof PlantDetailsActivity) {
            //从电站详情界面进入时，取电站注册号、单位和时间
            PlantDetailsActivity plantDetailsActivity = (PlantDetailsActivity) mContext;
            stationID = plantDetailsActivity.stationID;
            unitmoney = plantDetailsActivity.unitmoney;
            stationTime = plantDetailsActivity.time;
        }

        //初始化加载框
        progressDialog = UiUtils.progressDialogManger(mContext, "loading...");

        SelsalioAPIs.getPowerStationPowerAndIncomeByYear(progressDialog, stationID, token, new DataReceiveListener() {
            //返回成功
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                // The view may have been destroyed and its fields reset before the response
                // arrives, and the chart fields would then be null.
                if (combinedChartYear == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");

                    // getString throws if data is absent, which lands in the catch and shows the
                    // no-data state; an empty string or "[]" is handled here directly.
                    if (TextUtils.isEmpty(jsonObject.getString("data")) || jsonObject.getString("data").equals("[]")) {
                        noDataXml();
                    } else {
                        // When data is present but the code is anything other than "0", the
                        // visible state is left unchanged.
                        if ("0".equals(code)) {
                            haveDataXml();
                            yearPowerAndIncomeBean = JSON.parseObject(result, YearPowerAndIncomeBean.class);
                            int size =yearPowerAndIncomeBean.getData().size();

                            //每页显示7年
                            if (size % 7 == 0) {
                                // Last page index is ceil(size/7)-1: size 14 gives 14/7-1 = 1 (two
                                // full pages), while size 10 gives 10/7 = 1 (a full page plus a
                                // page of 3).
                                canScoll = (size / 7) - 1;
                            } else {
                                canScoll = size / 7;
                            }

                            // Draws the newest page, matching count's starting value of 0.
                            setData(0);
                        }
                    }
                } catch (Exception e) {
                    // Any JSON or parse error, including a missing field, falls back to the
                    // no-data view.
                    noDataXml();
                }

            }

            //返回失败
            @Override
            public void onFailed(String error) {
                // On request failure the no-data view is shown along with the error text.
                noDataXml();
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void noDataXml() {
        // Returns early when ButterKnife.reset has cleared the views, since callbacks can arrive
        // after onDestroyView.
        if (combinedChartYear == null) {
            return;
        }
        combinedChartYear.setVisibility(View.INVISIBLE);
        ivNoReturn.setVisibility(View.VISIBLE);
        tvNoReturn.setVisibility(View.VISIBLE);
        tvPower.setVisibility(View.INVISIBLE);
        tvProfit.setVisibility(View.INVISIBLE);
    }

    /**
     * No null check here: it is only called from onSuccess after combinedChartYear has been
     * checked.
     */
    private void haveDataXml() {
        combinedChartYear.setVisibility(View.VISIBLE);
        ivNoReturn.setVisibility(View.INVISIBLE);
        tvNoReturn.setVisibility(View.INVISIBLE);
        tvPower.setVisibility(View.VISIBLE);
        tvProfit.setVisibility(View.VISIBLE);
    }

    //根据数据设置图表
    private void setData(int count) {

        // First index of the page: size 10 with count 0 gives begin 3, and the loop runs to 10 for
        // seven items; count 1 gives -4, clamped to 0, and the loop ends at 10-7 = 3, so the
        // oldest page may hold fewer than seven.
        int begin = yearPowerAndIncomeBean.getData().size() - (count + 1) * 7;
        if (begin < 0) {
            begin = 0;
        }

        //x轴数据（2016例）
        List<String> xData = new ArrayList<>();
        // All four loops walk the same range from begin to size-count*7, so the axis, date, income
        // and power lists stay aligned by position.
        for (int i = begin; i < yearPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            xData.add(yearPowerAndIncomeBean.getData().get(i).getDate() + "");

            // Keeps only the first four characters as the axis label, so getDate() text must be at
            // least four characters long; i - begin is the item's position in xData.
            String year = xData.get(i - begin).substring(0, 4);//强制取前四位
            xData.set(i - begin, year);//重新设置值
        }

        //获取到完整时间
        List<String> dateData = new ArrayList<>();
        // The full date text is kept for the marker, while the axis shows only the shortened year.
        for (int i = begin; i < yearPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            dateData.add(yearPowerAndIncomeBean.getData().get(i).getDate() + "");
        }

        //金额数据
        List<Float> incomeData = new ArrayList<>();
        for (int i = begin; i < yearPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            incomeData.add((float) yearPowerAndIncomeBean.getData().get(i).getIncome());
        }

        //发电量数据
        List<Float> powerData = new ArrayList<>();
        for (int i = begin; i < yearPowerAndIncomeBean.getData().size() - (count * 7); i++) {
            powerData.add((float) yearPowerAndIncomeBean.getData().get(i).getPower());
        }

        //调用展示组合图
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext,combinedChartYear);
        // Income is drawn in blue and yield in green under their localized labels; a new manager
        // is built on each page change.
        combinedChartManager.showCombinedChart(false, xData, incomeData, powerData,
                LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"),
                Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));

        //自定义markerView
        MyMarkerView markerView = new MyMarkerView(mContext, incomeData, powerData, dateData, "", unitmoney);
        // The marker gets the same page slices, so a selected point's index maps to the matching
        // income, power and full date, and unitmoney is passed as the money unit.
        markerView.setChartView(combinedChartYear);
        combinedChartYear.setMarker(markerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields so late callbacks see null views and return early; the dialog
        // is dismissed so it does not outlive the view.
        ButterKnife.reset(this);
        if (progressDialog != null)
            progressDialog.dismiss();

    }
}
