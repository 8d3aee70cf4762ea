/*
 * Shows the header of the multi-station map screen: four station status counts, a self-scrolling
 * carousel of two or three pages (capacity, yield/revenue chart, energy saving) and an expand
 * panel that repeats those figures. onCreateView inflates the layout once, builds the pages, then
 * calls four request methods. Each callback stores its parsed bean in a field and posts a message
 * code to mHandler, which writes the views. The status boxes act as a single-choice filter
 * reported through OnStatusChecked, and the expand icon toggles the panel and reports through
 * OnExpend, MainActivity and MultiStationFullMapTitleImpl. One shared instance is handed out by
 * getInstance until clear drops it.
 */
package com.selsalio.semsportal.realtimemonitor.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.app.bean.YieldCurveBean;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.adapter.DistributeAdapter;
import com.selsalio.semsportal.realtimemonitor.adapter.DistributeAdapter1;
import com.selsalio.semsportal.realtimemonitor.adapter.TitlePagerAdapter;
import com.selsalio.semsportal.realtimemonitor.bean.PWScaleBean;
import com.selsalio.semsportal.realtimemonitor.bean.PWTotalBean;
import com.selsalio.semsportal.realtimemonitor.bean.StatusBeanBack;
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.ultraviewpager.UltraViewPager;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapTitleImpl;
import com.selsalio.semsportal.singlestationmonitor.bean.PwDistributionBean;
import com.selsalio.utils.CombinedChartManager;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MapChartUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mContext and titleFullMapHeight are used below but not declared here; they come from the
 * superclass chain.
 */
public class MultiStationFullMapTitleFragment extends MyBaseFragment {
    @InjectView(R.id.scrollview)
    public ScrollView scrollview;
    /**
     * These are message codes posted to mHandler. A *_SUCCESS code is sent only after the matching
     * bean field has been assigned. The fail codes and REQUEST_FAIL reach empty cases, so a failed
     * request leaves the views as they were.
     */
    private static final int REQUEST_FAIL = 1000;
    private static final int REQUEST_CONSERVATION_SUCCESS = 1001;
    private static final int REQUEST_Distribution_SUCCESS = 1010;
    private static final int REQUEST_Distribution_FAIL = 1011;
    private static final int REQUEST_SCALE_SUCCESS = 1020;
    private static final int REQUEST_SCALE_FAIL = 1021;
    private static final int REQUEST_YIELD_SUCCESS = 1030;
    private static final int REQUEST_YIELD_FAIL = 1031;
    private static final int REQUEST_STATUS_SUCCESS = 1032;
    private static final int FIRST_PAGE = 1;
    private PWTotalBean mPWTotalBean;
    private PWScaleBean pwScaleBean;
    private PwDistributionBean pwDistributionBean;
    private YieldCurveBean mYieldCurveBean;
    private LayoutInflater mInflater;
    private StatusBeanBack statusBeanBack;

    /**
     * Shared by every getInstance caller until clear sets it back to null. It keeps the fragment
     * alive between uses, and through v its cached view tree as well.
     */
    private static MultiStationFullMapTitleFragment instence = null;   //唯一的实例

    /**
     * 返回唯一实例
     */
    public static MultiStationFullMapTitleFragment getInstance() {

        // The outer check skips the lock once the instance exists. The inner check inside the lock
        // stops two threads that both saw null from creating two fragments.
        if (instence == null) {

            synchronized (MultiStationFullMapTitleFragment.class) {
                if (instence == null) {
                    instence = new MultiStationFullMapTitleFragment();
                }
            }
        }

        return instence;
    }

    /**
     * 清除实例
     */
    public static void clear() {
        // Only the static reference is dropped. The next getInstance builds a new fragment, while
        // a fragment already handed out keeps working.
        instence = null;
    }

    @InjectView(R.id.rl_power)
    RelativeLayout rlPower;
    @InjectView(R.id.rl_await)
    RelativeLayout rlAwait;
    @InjectView(R.id.rl_stop)
    RelativeLayout rlStop;
    @InjectView(R.id.rl_off_line)
    RelativeLayout rlOffLine;
    /**
     * Count texts for the four status boxes, written by the REQUEST_STATUS_SUCCESS case.
     */
    @InjectView(R.id.tv_power)
    TextView tvPower;
    @InjectView(R.id.tv_await)
    TextView tvAwait;
    @InjectView(R.id.tv_stop)
    TextView tvStop;
    @InjectView(R.id.tv_off_line)
    TextView tvOffLine;
    /**
     * Label views of the four boxes. setLocalLanguage writes their text, and initStatus swaps
     * their background to mark the chosen box.
     */
    @InjectView(R.id.hint)
    TextView tvpower;
    @InjectView(R.id.tvnormal)
    TextView tvawait;
    @InjectView(R.id.tvserious)
    TextView tvstop;
    @InjectView(R.id.tvtotal)
    TextView tvoffline;
    /**
     * The views below are found with findViewById, in initview or in the page builders.
     * ButterKnife.reset does not touch them, and because v is cached and reused they stay on the
     * same view tree.
     */
    private TextView tvTitle1, tvInsertedTitle, tvTotalIncome, tvTotalEnergy, tvCompany, tvTotalCompany;
    private TextView tvBuildTitle, tvCompanyBulid;
    private TextView tvPlanTitle, tvCompanyPlan;
    private TextView tvInserted, tvInsertedPw, tvBuild, tvBuildPw, tvPlan, tvPlanPw, tvIncome, du, tvTotalPower;
    private TextView tvCo2, tvCo21;
    private TextView tvTree, tvTree1;
    private TextView tvCoal, tvCoal1;
    private TextView tvTitlePower, tvCumulativeTips, tvGenerationTips, tvIncomeTips;
    private TextView tvHintEnergyConservation, tvHintCo2, tvHintReduction, tvHintPlanted, tvHintTrees, tvHintCoal, tvHintSaving;
    private RelativeLayout programmeLayout;
    private RelativeLayout lineChartLayout;
    private LinearLayout energyConservationLayout;
    private UltraViewPager titleUlviewpager;
    private CombinedChart combinedchart, combinedchart1;
    private LinearLayout visibleLayout;
    public ImageView ivExpand;
    private TitlePagerAdapter titleAdapter;
    private List<View> titleViewList;
    /**
     * Mirrors whether the expand panel is open; only the iv_expand branch of onClick changes it.
     */
    public boolean isExpand = false;
    private int currentPosition;
    /**
     * Read from preferences in initdata, with an empty default. Every request method passes it on,
     * so it must be loaded before they run.
     */
    private String token;

    private View viewLineChart, viewLineChart1;
    private View viewEnergyCon, viewEnergyCon1;

    /**
     * 第一次创建的标志
     */
    private boolean firstCreate = true;
    /**
     * Called on every expand and collapse, so setFullMapTitleImpl must be called before the icon
     * can be tapped.
     */
    private MultiStationFullMapTitleImpl mFullMapTitleImpl;
    /**
     * Permission string read from preferences in initview. When it contains app_user_org_type, the
     * capacity page is left out of the carousel and the capacity layout stays hidden on expand.
     */
    private String jurisdiction = "";
    private RotateAnimation animation;
    private int visibleLayoutHeight;
    /**
     * Holds one flag per status box: index 0 to 3 stands for rl_power, rl_await, rl_stop and
     * rl_off_line. initStatus keeps at most one flag true, and this same array object is handed to
     * OnStatusChecked.
     */
    public boolean[] statusChecked = {false, false, false, false};
    /**
     * Completion flags for the three data requests: index 0 is total data, 1 is scale and 2 is
     * yield curve. Each request method clears its flag, and the handler sets it again once the
     * views are written.
     */
    private boolean[] refresh = {false, false, false};
    private ProgressDialog progressDialog;
    private PieChart pieChart;

    /**
     * Index of the last tapped status box. It stays -1 until a box is tapped, and initStatus is
     * only called after it has been set to 0..3.
     */
    private int position = -1;
    private OnStatusChecked onStatusChecked;
    /**
     * Root view, inflated once and returned again by later onCreateView calls.
     */
    private View v;
    /**
     * These are copies of the scale texts on the carousel's capacity page. They are filled in the
     * REQUEST_SCALE_SUCCESS case next to the panel's own texts.
     */
    private TextView tvInserted1;
    private TextView tvInsertedPw1;
    private TextView tvBuild1;
    private TextView tvBuildPw1;
    private TextView tvPlan1;
    private TextView tvPlanPw1;
    private TextView tvCompanyTop;
    private TextView tvCompanyNow;
    private TextView tvCompanyBulidTop;
    private TextView tvCompanyPlanTop;
    private View viewProgramme1;
    private View viewById;

    public LinearLayout llList;
    public LinearLayout llMap;
    private FrameLayout flTitle;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and fires requests. A reused view is injected again, since
        // onDestroyView reset the views, and keeps whatever data it last showed; requestStatus is
        // not run again from here.
        if (v != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
            ButterKnife.inject(this, v);
            return v;
        }
        // attachToRoot is false, so container only supplies layout params; the fragment framework
        // attaches the returned view itself.
        v = inflater.inflate(R.layout.fragment_multistation_fullmap_title, container, false);
        ButterKnife.inject(this, v);
        // The lists must exist before initview runs, because its page builders add to
        // titleViewList.
        stationInfoList = new ArrayList<>();
        stationInfoList1 = new ArrayList<>();
        titleViewList = new ArrayList<>();
        // Kept for initProgramme, which inflates with it during initview.
        mInflater = inflater;
        // Order matters here. initview finds the views and builds the pages, then initdata hands
        // the page list to the adapter and loads the token. Only after that do the requests start,
        // since each one reads token.
        initview(v);
        initdata();
        initListener();
        // Each result is written by its own handler case, so the order in which the responses
        // arrive does not matter.
        requestStatus();
        getPowerStationTotalData();
        requestPwScale();
        requestYieldCurveData();
        return v;
    }

    /**
     * Carousel adapters built in the REQUEST_Distribution_SUCCESS case from stationInfoList and
     * stationInfoList1.
     */
    private DistributeAdapter stationAdapter;
    private DistributeAdapter1 stationAdapter1;
    private List<View> stationInfoList;
    private List<View> stationInfoList1;

    /**
     * Two chained requests. The user is fetched first, and only when its code is "0" is
     * isSelsalioOrg updated and the station status requested. Failures, non-zero codes and parse
     * errors are dropped silently, so the counts keep their previous text.
     */
    public void requestStatus() {
        SelsalioAPIs.getUser(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        UserInfo userInfo = JSON.parseObject(jsonObject.getString("data"), UserInfo.class);
                        String org_code = userInfo.getOrg_code();
                        // The org code is compared with a fixed code. A null org code throws here,
                        // and the catch below then skips the status request as well.
                        isSelsalioOrg = org_code.equals("GW000000");
                        // The empty first argument is passed as is, and the whole response is
                        // parsed into StatusBeanBack.
                        SelsalioAPIs.getPowerstationStatusForApp("", token, new DataReceiveListener() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    // The bean is stored before the message is sent, so the
                                    // handler case reads the new value. The view update itself
                                    // runs on mHandler's thread.
                                    statusBeanBack = JSON.parseObject(result, StatusBeanBack.class);
                                    mHandler.sendEmptyMessage(REQUEST_STATUS_SUCCESS);
                                } catch (Exception ignored) {

                                }
                            }

                            @Override
                            public void onFailed(String error) {
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private void initPieChartDefault() {
        float[] data = {100, 0, 0};
    	initPieChart(String.valueOf(0), data, true);
    	initPieChart1(String.valueOf(0), data, true);
    }

    private void getUserInfo() {
        progressDialog = UiUtils.progressDialogManger(getContext(), getString(R.string.loading));

        SelsalioAPIs.getUser(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        UserInfo userInfo = JSON.parseObject(jsonObject.getString("data"), UserInfo.class);
                        String org_code = userInfo.getOrg_code();
                        org_code.equals("GW000000");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private boolean isAvaiblePlat() {
        String packageName = UiUtils.getPackageName(Objects.requireNonNull(this.getContext()));
        return getString(R.string.sems_portal_package_name).equals(packageName)
                || getString(R.string.power_sight_package_name).equals(packageName)
                || getString(R.string.solar_portal_package_name).equals(packageName);
    }

    /**
     * Changes the value only when both isAvaiblePlat() and isSelsalioOrg hold and SelsalioAPIs.HOST
     * matches one of the listed hosts. Hosts are tested in order and the first match wins. The
     * result is clamped at 0. Example with the 4600 offset: 5000 gives 400, and 3000 gives 0.
     * Until requestStatus has set isSelsalioOrg, the input comes back unchanged.
     */
    private int getDownCount(int downCount) {
        if (isAvaiblePlat() && isSelsalioOrg) {
            if (SelsalioAPIs.HOST.contains("http://192.168")) {
                downCount -= 7400;
                downCount = Math.max(downCount, 0);
                return downCount;
            } else if (SelsalioAPIs.HOST.contains("https://hk.solar-monitor.example/api/")) {
                downCount -= 7400;
                downCount = Math.max(downCount, 0);
                return downCount;
            } else if (SelsalioAPIs.HOST.contains("https://au.solar-monitor.example/api/")) {
                downCount -= 4600;
                downCount = Math.max(downCount, 0);
                return downCount;
            } else if (SelsalioAPIs.HOST.contains("https://eu.solar-monitor.example/api/")) {
                downCount -= 6900;
                downCount = Math.max(downCount, 0);
                return downCount;
            }
        }
        return downCount;
    }

    private void isCommitRefresh() {
        for (boolean re : refresh) {
            if (!re) {
                return;
            }
        }
    }

    /**
     * 构造饼图
     */
    private void initPieChart(String total, float[] data, boolean animation) {
        // data must hold at least three values. Each value becomes one slice with an empty label,
        // and total is passed to MapChartUtils together with the set.
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(data[0], ""));
        pieEntries.add(new PieEntry(data[1], ""));
        pieEntries.add(new PieEntry(data[2], ""));
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        MapChartUtils.showPieChart(pieChart, dataSet, total, animation);
    }
    private void initPieChart1(String total, float[] data, boolean animation) {
        List<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(data[0], ""));
        pieEntries.add(new PieEntry(data[1], ""));
        pieEntries.add(new PieEntry(data[2], ""));
        PieDataSet dataSet = new PieDataSet(pieEntries, total);
    }

    /**
     * Month pattern for the x-axis labels. Before the charts are drawn, requestYieldCurveData
     * replaces it with the part of the server's date format that StringUtils picks out for 'M'.
     */
    private String dateFormatMM = "MM";

    /**
     * 收益曲线
     * 初始化组合图表
     */
    private void initCombinedChart(List<YieldCurveBean.MonthBean> days) {
        List<String> xLables = new ArrayList<>();
        // Labels get one blank slot before and after the months. Example with three months: five
        // labels, which are blank, m1, m2, m3, blank.
        for (int i = 0; i < days.size() + 2; i++) {
            if (i == 0 | i == days.size() + 1) {
                xLables.add("");
                continue;
            }
            String date = days.get(i - 1).getDate();
            // Takes the last two characters of the date, which the "M" pattern below treats as a
            // month number, e.g. 07.
            String substring = date.substring(date.length() - 2, date.length());
            String dayNum = substring;
            // A leading zero is removed so the value fits the single-letter M pattern: 07 becomes
            // 7. 10 is kept, because only a leading 0 triggers the replace.
            if (substring.substring(0, 1).equals("0")) {
                dayNum = substring.replace("0", "");
            }
            // Reformats the month number with the server's month pattern for display.
            String dayNum1 = DateConversionUtils.dateSpecifiedFormat(dayNum, "M", dateFormatMM);
            xLables.add(dayNum1);
        }

        //加两天占位数据
        List<Float> jIncome = new ArrayList<>();
        // Index i - 1 throws at i = 0 and at i = days.size(), and the catch turns both into 0f, so
        // the values line up with the blank labels. An unparseable income also becomes 0f.
        // Example: incomes 5, 8, 2 give 0, 5, 8, 2, 0.
        for (int i = 0; i < days.size() + 2; i++) {
            try {
                jIncome.add(Float.valueOf(days.get(i - 1).getIncome()));
            } catch (Exception e) {
                jIncome.add(0f);
            }
        }
        //加两天占位数据
        List<Float> jEnergy = new ArrayList<>();
        // Power values get the same padding and the same zero fallback.
        for (int i = 0; i < days.size() + 2; i++) {
            try {
                jEnergy.add(Float.valueOf(days.get(i - 1).getPower()));
            } catch (Exception e) {
                jEnergy.add(0f);
            }

        }
        // This chart is on the carousel's line-chart page. It is drawn with the flag false and the
        // same colors and language-key legends as the other chart.
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedchart1);
        combinedChartManager.showCombinedChart(false, xLables, jIncome, jEnergy, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        // A null or empty currency becomes an empty string before it reaches the marker.
        String currency = mYieldCurveBean.getCurrency();
        currency = TextUtils.isEmpty(currency)?"" :currency;
        // The marker gets the same padded lists and labels as the chart, which keeps their indexes
        // aligned.
        MyMarkerView myMarkerView = new MyMarkerView(mContext, jIncome, jEnergy, xLables, "", currency);
        myMarkerView.setChartView(combinedchart1);
        combinedchart1.setMarker(myMarkerView);
    }

    /**
     * 收益曲线
     * 初始化组合图表
     */
    private void initCombinedChart1(List<YieldCurveBean.MonthBean> days) {
        // Builds the same padded labels and values as initCombinedChart. Only the target differs:
        // combinedchart from the root layout, drawn with the flag set to true.
        List<String> xLables = new ArrayList<>();
        for (int i = 0; i < days.size() + 2; i++) {
            if (i == 0 | i == days.size() + 1) {
                xLables.add("");
                continue;
            }
            String date = days.get(i - 1).getDate();
            String substring = date.substring(date.length() - 2, date.length());
            String dayNum = substring;
            if (substring.substring(0, 1).equals("0")) {
                dayNum = substring.replace("0", "");
            }
            String dayNum1 = DateConversionUtils.dateSpecifiedFormat(dayNum, "M", dateFormatMM);
            xLables.add(dayNum1);
        }

        //加两天占位数据
        List<Float> jIncome = new ArrayList<>();
        for (int i = 0; i < days.size() + 2; i++) {
            try {
                jIncome.add(Float.valueOf(days.get(i - 1).getIncome()));
            } catch (Exception e) {
                jIncome.add(0f);
            }

        }
        //加两天占位数据
        List<Float> jEnergy = new ArrayList<>();
        for (int i = 0; i < days.size() + 2; i++) {
            try {
                jEnergy.add(Float.valueOf(days.get(i - 1).getPower()));
            } catch (Exception e) {
                jEnergy.add(0f);
            }
        }
        CombinedChartManager combinedChartManager = new CombinedChartManager(mContext, combinedchart);
        combinedChartManager.showCombinedChart(true, xLables, jIncome, jEnergy, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        // Uses the same currency handling and the same marker setup, bound to combinedchart.
        String currency = mYieldCurveBean.getCurrency();
        currency = TextUtils.isEmpty(currency)?"" :currency;
        MyMarkerView myMarkerView = new MyMarkerView(mContext, jIncome, jEnergy, xLables, "", currency);
        myMarkerView.setChartView(combinedchart);
        combinedchart.setMarker(myMarkerView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finds the root layout's views and builds the carousel pages. It must run before initdata,
     * which wraps titleViewList in the adapter and fills the label texts found here.
     */
    private void initview(View view) {
        flTitle = (FrameLayout) view.findViewById(R.id.fl_title);
        viewById = (View) view.findViewById(R.id.view);
        visibleLayout = (LinearLayout) view.findViewById(R.id.visible_layout);
        programmeLayout = (RelativeLayout) view.findViewById(R.id.programme_layout);
        titleUlviewpager = (UltraViewPager) view.findViewById(R.id.title_ulviewpager);
        combinedchart = (CombinedChart) view.findViewById(R.id.combinedchart);

        // Pages scroll horizontally. With the infinite loop and the 5000 ms auto scroll set below,
        // the carousel cycles through its pages on its own.
        titleUlviewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        tvTotalIncome = (TextView) view.findViewById(R.id.tv_total_income);
        tvTotalEnergy = (TextView) view.findViewById(R.id.tv_total_energy);
        tvCompany = (TextView) view.findViewById(R.id.tv_company);
        tvCompanyBulid = (TextView) view.findViewById(R.id.tv_company_build);
        tvCompanyPlan = (TextView) view.findViewById(R.id.tv_company_plan);
        tvIncome = view.findViewById(R.id.tv_yuan);
        du = view.findViewById(R.id.tv_du);
        llList = (LinearLayout) view.findViewById(R.id.ll_list);
        llMap = (LinearLayout) view.findViewById(R.id.ll_map);
        tvCo2 = view.findViewById(R.id.tv_co2);
        tvTree = view.findViewById(R.id.tv_tree);
        tvCoal = view.findViewById(R.id.tv_coal);
        tvTotalPower = view.findViewById(R.id.tv_total_power);
        tvTotalCompany = view.findViewById(R.id.tv_total_company);
        tvInserted = view.findViewById(R.id.tv_inserted);
        tvInsertedPw = view.findViewById(R.id.tv_inserted_pw);
        tvBuild = view.findViewById(R.id.tv_build);
        tvBuildPw = view.findViewById(R.id.tv_build_pw);
        tvPlan = view.findViewById(R.id.tv_plan);
        tvPlanPw = view.findViewById(R.id.tv_plan_pw);
        tvTitle1 = view.findViewById(R.id.tv_title1);
        tvInsertedTitle = view.findViewById(R.id.tv_inserted_title);
        tvBuildTitle = view.findViewById(R.id.tv_build_title);
        tvPlanTitle = view.findViewById(R.id.tv_plan_title);
        tvTitlePower = view.findViewById(R.id.tv_title_power);
        tvCumulativeTips = view.findViewById(R.id.tv_cumulative_tips);
        tvGenerationTips = view.findViewById(R.id.tv_generation_tips);
        tvIncomeTips = view.findViewById(R.id.tv_income_tips);
        tvHintEnergyConservation = view.findViewById(R.id.tv_hint_energy_conservation);
        tvHintCo2 = view.findViewById(R.id.tv_hint_co2);
        tvHintReduction = view.findViewById(R.id.tv_hint_reduction);
        tvHintPlanted = view.findViewById(R.id.tv_hint_planted);
        tvHintTrees = view.findViewById(R.id.tv_hint_trees);
        tvHintCoal = view.findViewById(R.id.tv_hint_coal);
        tvHintSaving = view.findViewById(R.id.tv_hint_savings);
        titleUlviewpager.setInfiniteLoop(true);
        titleUlviewpager.setAutoScroll(5000);
        ivExpand = (ImageView) view.findViewById(R.id.iv_expand);

        // The pager and the list get the same height: 10/11 of titleFullMapHeight, with integer
        // division. For example 660 gives 600, and 100 gives 90.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleUlviewpager.getLayoutParams();
        layoutParams.height = (titleFullMapHeight * 10 / 11);
        titleUlviewpager.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llList.getLayoutParams();
        layoutParams1.height = (titleFullMapHeight * 10 / 11);
        llList.setLayoutParams(layoutParams1);

        // Loaded before initProgramme, which checks it to decide whether the capacity page is
        // added.
        jurisdiction = String.valueOf(SPUtils.get(mContext, "Jurisdiction", ""));

        // These calls fix the page order in titleViewList: capacity when allowed, then the yield
        // chart, then energy saving.
        initProgramme();
        initLineChart();
        initEnergyConservation();


    }

    /**
     * Fills the static labels from LanguageUtils keys. tvCompany, tvCompanyBulid and tvCompanyPlan
     * get a placeholder here, which the scale case later replaces with the unit in parentheses.
     */
    private void setLocalLanguage() {
        tvpower.setText(LanguageUtils.loadLanguageKey("StatusOfMonitorList_Working"));
        tvawait.setText(LanguageUtils.loadLanguageKey("StatusOfMonitorList_Waiting"));
        tvstop.setText(LanguageUtils.loadLanguageKey("StatusOfMonitorList_Fault"));
        tvoffline.setText(LanguageUtils.loadLanguageKey("StatusOfMonitorList_Offline"));

        tvTitle1.setText(LanguageUtils.loadLanguageKey("plant_scale"));
        tvInsertedTitle.setText(LanguageUtils.loadLanguageKey("connected"));
        tvCompany.setText(LanguageUtils.loadLanguageKey("megawait"));
        tvBuildTitle.setText(LanguageUtils.loadLanguageKey("constructing"));
        tvCompanyBulid.setText(LanguageUtils.loadLanguageKey("megawait"));
        tvPlanTitle.setText(LanguageUtils.loadLanguageKey("planning"));
        tvCompanyPlan.setText(LanguageUtils.loadLanguageKey("megawait"));
        tvTitlePower.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvCumulativeTips.setText(LanguageUtils.loadLanguageKey("cumulative"));
        tvGenerationTips.setText(LanguageUtils.loadLanguageKey("yield"));
        tvIncomeTips.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvHintEnergyConservation.setText(LanguageUtils.loadLanguageKey("energy_conservation"));
        tvHintCo2.setText(LanguageUtils.loadLanguageKey("co2"));
        tvHintReduction.setText(LanguageUtils.loadLanguageKey("reduction"));
        tvHintPlanted.setText(LanguageUtils.loadLanguageKey("planted"));
        tvHintTrees.setText(LanguageUtils.loadLanguageKey("trees"));
        tvHintCoal.setText(LanguageUtils.loadLanguageKey("coal"));
        tvHintSaving.setText(LanguageUtils.loadLanguageKey("savings"));
    }


    /**
     * Builds the capacity page. The local TextViews declared first shadow the fields of the same
     * names, so those fields keep pointing at the panel's labels.
     */
    private void initProgramme() {
        //总装机量
        viewProgramme1 = mInflater.inflate(R.layout.item_vp_programme, null, false);
        TextView tvTitle1 = viewProgramme1.findViewById(R.id.tv_title1);
        TextView tvInsertedTitle = viewProgramme1.findViewById(R.id.tv_inserted_title);
        TextView tvBuildTitle = viewProgramme1.findViewById(R.id.tv_build_title);
        TextView tvPlanTitle = viewProgramme1.findViewById(R.id.tv_plan_title);
        tvInserted1 = viewProgramme1.findViewById(R.id.tv_inserted);
        tvInsertedPw1 = viewProgramme1.findViewById(R.id.tv_inserted_pw);
        tvBuild1 = viewProgramme1.findViewById(R.id.tv_build);
        tvBuildPw1 = viewProgramme1.findViewById(R.id.tv_build_pw);
        tvPlan1 = viewProgramme1.findViewById(R.id.tv_plan);
        tvPlanPw1 = viewProgramme1.findViewById(R.id.tv_plan_pw);
        tvCompanyTop = viewProgramme1.findViewById(R.id.tv_company);
        tvCompanyNow = viewProgramme1.findViewById(R.id.tv_company_now);
        tvCompanyBulidTop = viewProgramme1.findViewById(R.id.tv_company_build_top);
        tvCompanyPlanTop = viewProgramme1.findViewById(R.id.tv_company_plan_top);
        tvTitle1.setText(LanguageUtils.loadLanguageKey("plant_scale"));
        tvInsertedTitle.setText(LanguageUtils.loadLanguageKey("connected"));
        tvBuildTitle.setText(LanguageUtils.loadLanguageKey("constructing"));
        tvPlanTitle.setText(LanguageUtils.loadLanguageKey("planning"));
        tvCompanyPlanTop.setText(LanguageUtils.loadLanguageKey("megawait"));
        tvCompanyNow.setText(LanguageUtils.loadLanguageKey("megawait"));
        tvCompanyBulidTop.setText(LanguageUtils.loadLanguageKey("megawait"));
        // Without this permission marker the page is still built and its texts found, but it is
        // not added, so the carousel has two pages.
        if (!jurisdiction.contains("app_user_org_type")) {
            titleViewList.add(viewProgramme1);

            // This listener and the one in initLineChart share firstCreate. Whichever page is laid
            // out first runs the reset, and later callbacks of either listener do nothing.
            viewProgramme1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (firstCreate) {
                        firstCreate = false;
                        // Walks the current item down from titleViewList.size() to 0, so the pager
                        // ends on item 0. Example with three pages: 3, 2, 1, 0.
                        for (int i = titleViewList.size(); i >= 0; i--) {
                            titleUlviewpager.getViewPager().setCurrentItem(i);
                        }

                    }
                }
            });
        }
    }

    /**
     * Builds the yield chart page, which is always added. The combinedchart1 on it is drawn later
     * by initCombinedChart.
     */
    private void initLineChart() {
        viewLineChart1 = LayoutInflater.from(mContext).inflate(R.layout.item_vp_line_chart, null, false);
        combinedchart1 = (CombinedChart) viewLineChart1.findViewById(R.id.combinedchart1);
        TextView tvHintYieldRevenue = viewLineChart1.findViewById(R.id.tv_hint_yield_revenue);
        tvHintYieldRevenue.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        titleViewList.add(viewLineChart1);

        // This is the same one-time start-page reset as in initProgramme, guarded by the shared
        // firstCreate flag. It is the only reset when the capacity page was left out.
        viewLineChart1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstCreate) {
                    firstCreate = false;
                    for (int i = titleViewList.size(); i >= 0; i--) {
                        titleUlviewpager.getViewPager().setCurrentItem(i);
                    }
                }
            }
        });


    }

    /**
     * Builds the energy-saving page, which is always added last. tvCo21, tvTree1 and tvCoal1 are
     * filled by the REQUEST_CONSERVATION_SUCCESS case along with the panel's own texts.
     */
    private void initEnergyConservation() {
        viewEnergyCon1 = LayoutInflater.from(mContext).inflate(R.layout.item_vp_layout_energy_conservation, null, false);
        TextView tvHintEnergyConservation1 = viewEnergyCon1.findViewById(R.id.tv_hint_energy_conservation);
        TextView tvHintCo21 = viewEnergyCon1.findViewById(R.id.tv_hint_co2);
        TextView tvHintReduction1 = viewEnergyCon1.findViewById(R.id.tv_hint_reduction);
        TextView tvHintPlanted1 = viewEnergyCon1.findViewById(R.id.tv_hint_planted);
        TextView tvHintTrees1 = viewEnergyCon1.findViewById(R.id.tv_hint_trees);
        TextView tvHintCoal1 = viewEnergyCon1.findViewById(R.id.tv_hint_coal);
        TextView tvHintSaving1 = viewEnergyCon1.findViewById(R.id.tv_hint_savings);
        tvCo21 = viewEnergyCon1.findViewById(R.id.tv_co2);
        tvTree1 = viewEnergyCon1.findViewById(R.id.tv_tree);
        tvCoal1 = viewEnergyCon1.findViewById(R.id.tv_coal);

        tvHintEnergyConservation1.setText(LanguageUtils.loadLanguageKey("energy_conservation"));
        tvHintCo21.setText(LanguageUtils.loadLanguageKey("co2"));
        tvHintReduction1.setText(LanguageUtils.loadLanguageKey("reduction"));
        tvHintPlanted1.setText(LanguageUtils.loadLanguageKey("planted"));
        tvHintTrees1.setText(LanguageUtils.loadLanguageKey("trees"));
        tvHintCoal1.setText(LanguageUtils.loadLanguageKey("coal"));
        tvHintSaving1.setText(LanguageUtils.loadLanguageKey("savings"));
        titleViewList.add(viewEnergyCon1);
    }

    /**
     * Runs after initview, so titleViewList already holds every page when the adapter is created.
     */
    private void initdata() {
        titleAdapter = new TitlePagerAdapter(titleViewList);
        titleUlviewpager.setAdapter(titleAdapter);
        // String.valueOf turns whatever SPUtils returns into text. With no stored token the empty
        // default is used, and the requests go out with it.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        setLocalLanguage();
    }


    /**
     * 得到电站总数据
     */
    private void getPowerStationTotalData() {
        // Cleared before the call and set again in the handler once the views are written.
        refresh[0] = false;
        SelsalioAPIs.GetPowerStationTotalData(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "GetPowerStationTotalData==" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Both code and msg must be present. A missing key throws JSONException, which
                    // is caught below and leaves the views unchanged.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");

                    if (code == 0) {
                        Gson gson = new Gson();
                        // On code 0 the whole response body is parsed again with Gson into
                        // PWTotalBean, and the handler then reads its data part.
                        mPWTotalBean = gson.fromJson(result, PWTotalBean.class);
                        mHandler.sendEmptyMessage(REQUEST_CONSERVATION_SUCCESS);
                    } else {
                        // The application context is used, so the toast does not depend on the
                        // fragment being attached when the response arrives.
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });

    }

    /**
     * On success, stores the parsed distribution and posts the success code. On failure, posts
     * only the fail code, which the handler ignores.
     */
    private void requestPwDistribution() {
        SelsalioAPIs.getPwDistribution(token, new DataReceiveGenericListener<PwDistributionBean>() {
            @Override
            public void onSuccess(PwDistributionBean result) {
                pwDistributionBean = result;
                mHandler.sendEmptyMessage(REQUEST_Distribution_SUCCESS);
            }

            @Override
            public void onFailed(String error) {
                mHandler.sendEmptyMessage(REQUEST_Distribution_FAIL);
            }
        });
    }

    /**
     * The listener delivers a parsed PWScaleBean, from which the handler reads the counts and
     * capacities.
     */
    private void requestPwScale() {
        refresh[1] = false;
        SelsalioAPIs.getPowerStationScaleForApp(token, new DataReceiveGenericListener<PWScaleBean>() {
            @Override
            public void onSuccess(PWScaleBean result) {
                pwScaleBean = result;
                mHandler.sendEmptyMessage(REQUEST_SCALE_SUCCESS);
            }

            @Override
            public void onFailed(String error) {
                mHandler.sendEmptyMessage(REQUEST_SCALE_FAIL);
            }
        });
    }

    private void requestYieldCurveData() {
        refresh[2] = false;
        // The empty second argument is passed as is.
        SelsalioAPIs.getYieldCurveData(token, "", new DataReceiveGenericListener<YieldCurveBean>() {
            @Override
            public void onSuccess(YieldCurveBean result) {
                mYieldCurveBean = result;
                // dateFormatMM is updated before the success message is sent, so the charts drawn
                // in the handler use the server's month pattern.
                String date_format = mYieldCurveBean.getDate_format();
                dateFormatMM = StringUtils.getSubstringByLetter(date_format, 'M');
                mHandler.sendEmptyMessage(REQUEST_YIELD_SUCCESS);
            }

            @Override
            public void onFailed(String error) {
                mHandler.sendEmptyMessage(REQUEST_YIELD_FAIL);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @InjectView field; onCreateView injects them again when the cached view is
        // reused. Views found with findViewById are kept.
        ButterKnife.reset(this);
    }

    private void initListener() {

    }

    /**
     * Stays false until requestStatus has compared the user's org code; getDownCount reads it.
     */
    private boolean isSelsalioOrg = false;

    @OnClick({R.id.rl_power, R.id.rl_await, R.id.rl_stop, R.id.rl_off_line, R.id.iv_expand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                // visibleLayout's visibility is the expand state. GONE means collapsed, so this
                // branch opens the panel.
                if (visibleLayout.getVisibility() == View.GONE) {

                    visibleLayout.setVisibility(View.VISIBLE);
                    // With the permission marker, the capacity layout, the title frame and the
                    // divider view are hidden instead. The collapse branch brings back the frame
                    // and the divider.
                    if (jurisdiction.contains("app_user_org_type")) {
                        programmeLayout.setVisibility(View.GONE);
                        flTitle.setVisibility(View.GONE);
                        viewById.setVisibility(View.GONE);
                    } else {
                        programmeLayout.setVisibility(View.VISIBLE);
                    }

                    // The fragment must be hosted by MainActivity, because getActivity is cast to
                    // it on both branches.
                    isExpand = true;
                    ((MainActivity) getActivity()).compatibleNeutralVersion(true);
                    if (onExpend != null) {
                        onExpend.onExtend(true);
                    }
                    // The carousel is hidden while the panel is open and shown again on collapse.
                    titleUlviewpager.setVisibility(View.GONE);
                    // The icon and its bottom margin of 80 px change together. requestLayout is
                    // needed because editing the params object in place does not trigger a new
                    // layout.
                    ivExpand.setImageDrawable(UiUtils.getDrawable(R.drawable.home_cbb_1));
                    ((ViewGroup.MarginLayoutParams) ivExpand.getLayoutParams())
                            .setMargins(0, 0, 0, 80);
                    ivExpand.requestLayout();
                    // mFullMapTitleImpl must already be set. It receives true here and false on
                    // collapse.
                    mFullMapTitleImpl.isExpandSrcoll(true);
                } else {
                    if (jurisdiction.contains("app_user_org_type")) {
                        flTitle.setVisibility(View.VISIBLE);
                        viewById.setVisibility(View.VISIBLE);
                    }
                    if (onExpend != null) {
                        onExpend.onExtend(false);
                    }
                    visibleLayout.setVisibility(View.GONE);
                    // programmeLayout is hidden on collapse whatever the permission.
                    programmeLayout.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).compatibleNeutralVersion(false);
                    isExpand = false;
                    titleUlviewpager.setVisibility(View.VISIBLE);
                    ivExpand.setImageDrawable(UiUtils.getDrawable(R.drawable.home_cbb));
                    ((ViewGroup.MarginLayoutParams) ivExpand.getLayoutParams())
                            .setMargins(0, 0, 0, 0);
                    ivExpand.requestLayout();
                    mFullMapTitleImpl.isExpandSrcoll(false);
                }
                break;
            // Each box sets its index in statusChecked before initStatus toggles it.
            case R.id.rl_power:
                position = 0;
                initStatus();
                break;
            case R.id.rl_await:
                position = 1;
                initStatus();
                break;
            case R.id.rl_stop:
                position = 2;
                initStatus();
                break;
            case R.id.rl_off_line:
                position = 3;
                initStatus();
                break;
        }
    }

    /**
     * Tapping the chosen box again clears the choice, and tapping another box moves it. Example:
     * tapping rl_stop gives false, false, true, false and highlights tvstop. Tapping it again
     * gives all false and no highlight.
     */
    private void initStatus() {
        // Flips the tapped index and clears the others, so afterwards at most one flag is true.
        for (int i = 0; i < statusChecked.length; i++) {
            if (i == position) {
                if (statusChecked[position]) {
                    statusChecked[position] = false;
                } else {
                    statusChecked[position] = true;
                }
            } else {
                statusChecked[i] = false;
            }
        }
        if (statusChecked[position]) {
            switch (position) {
                case 0:
                    tvpower.setBackgroundResource(R.drawable.choosed);
                    tvawait.setBackgroundResource(0);
                    tvstop.setBackgroundResource(0);
                    tvoffline.setBackgroundResource(0);
                    break;
                case 1:
                    tvpower.setBackgroundResource(0);
                    tvawait.setBackgroundResource(R.drawable.choosed);
                    tvstop.setBackgroundResource(0);
                    tvoffline.setBackgroundResource(0);
                    break;
                case 2:
                    tvpower.setBackgroundResource(0);
                    tvawait.setBackgroundResource(0);
                    tvstop.setBackgroundResource(R.drawable.choosed);
                    tvoffline.setBackgroundResource(0);
                    break;
                case 3:
                    tvpower.setBackgroundResource(0);
                    tvawait.setBackgroundResource(0);
                    tvstop.setBackgroundResource(0);
                    tvoffline.setBackgroundResource(R.drawable.choosed);
                    break;
            }
        } else {
            // With nothing chosen, all four labels lose their background.
            tvpower.setBackgroundResource(0);
            tvawait.setBackgroundResource(0);
            tvstop.setBackgroundResource(0);
            tvoffline.setBackgroundResource(0);
        }
        // Runs on every tap and passes the position together with the statusChecked field itself.
        if (onStatusChecked != null) {
            onStatusChecked.onStatusChecked(position, statusChecked);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. The request callbacks only
     * store data and post a code, and every view write happens in handleMessage on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_FAIL:
                    break;
                case REQUEST_CONSERVATION_SUCCESS:
                    try {
                        // A null data part leaves the texts as they were. Any exception in this
                        // case is swallowed, and refresh[0] is then not set.
                        if (mPWTotalBean.getData() != null) {
                            tvCo2.setText(UiUtils.format2(mPWTotalBean.getData().getCo2()));
                            tvCo21.setText(UiUtils.format2(mPWTotalBean.getData().getCo2()));
                            // Trees are rounded half up by adding 0.5 before the int cast: 12.6
                            // shows as 13, and 12.4 shows as 12.
                            tvTree.setText((int) (mPWTotalBean.getData().getTree() + 0.5) + "");
                            tvTree1.setText((int) (mPWTotalBean.getData().getTree() + 0.5) + "");
                            tvCoal.setText(UiUtils.format2(mPWTotalBean.getData().getCoal()));
                            tvCoal1.setText(UiUtils.format2(mPWTotalBean.getData().getCoal()));


                            String orgCurrency = mPWTotalBean.getData().getOrg_currency();
                            // An empty or null currency becomes an empty string, so the unit text
                            // never shows "null".
                            if (TextUtils.isEmpty(orgCurrency)){
                               orgCurrency = "";
                            }
                            // UnitUtils returns a map whose price entry is the number text and
                            // whose unit entry is the unit. The money unit is followed by the org
                            // currency.
                            Map enIncome = UnitUtils.unitFormatMoney(mPWTotalBean.getData().getIncome_sum());
                            Map<String, String> enEnergy = UnitUtils.unitFormatEn(mPWTotalBean.getData().getPower_sum());
                            tvTotalIncome.setText((CharSequence) enIncome.get("price"));
                            tvTotalEnergy.setText(enEnergy.get("price"));
                            tvIncome.setText((String) enIncome.get("unit") + orgCurrency);
                            du.setText(enEnergy.get("unit"));
                        }
                        refresh[0] = true;
                        isCommitRefresh();
                    } catch (Exception e) {

                    }
                    break;
                // Builds the two carousel page lists. The lists are not cleared here, so each
                // response appends after what earlier ones added. With no data, three placeholder
                // pages go into each list.
                case REQUEST_Distribution_SUCCESS:
                    if (pwDistributionBean.getData() == null) {
                        for (int i = 0; i < 3; i++) {
                            View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);
                            stationInfoList.add(inflate);
                            View view1 = stationInfoList.get(0);
                        }
                        for (int i = 0; i < 3; i++) {
                            View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);
                            stationInfoList1.add(inflate);
                        }

                        stationAdapter = new DistributeAdapter(stationInfoList);
                        stationAdapter1 = new DistributeAdapter1(stationInfoList1);
                    } else {
                        List<PwDistributionBean.DataBean.DistrictBean> district = pwDistributionBean.getData().getDistrict();
                        // With fewer than three districts, each list gets a placeholder, then each
                        // district, then placeholders until it holds four, then a copy of the
                        // first district (blank when there is none). Example from empty lists with
                        // one district A: placeholder, A, placeholder, placeholder, A.
                        if (district.size() < 3) {
                            View inflate_default = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);
                            View inflate_default1 = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);

                            stationInfoList.add(inflate_default);

                            stationInfoList1.add(inflate_default1);

                            for (int i = 0; i < district.size(); i++) {
                                View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                                TextView tv_dis_name = inflate.findViewById(R.id.tv_dis_name);
                                TextView tv_station_num = inflate.findViewById(R.id.tv_station_num);
                                TextView tv_power = inflate.findViewById(R.id.tv_power);
                                TextView tv_company = inflate.findViewById(R.id.tv_company);

                                // getInteger's text is split so its last two characters are the
                                // unit and the rest is the number. For example, a text 150kW would
                                // give 150 and kW.
                                String datas = UnitUtils.getInteger(district.get(i).getCapacity());
                                String value = datas.substring(0, datas.length() - 2);
                                String unit = datas.substring(datas.length() - 2, datas.length());

                                tv_dis_name.setText(district.get(i).getName());
                                tv_station_num.setText(district.get(i).getCount());
                                tv_power.setText(value);
                                tv_company.setText(unit);
                                stationInfoList.add(inflate);
                            }

                            for (int i = 0; i < district.size(); i++) {
                                View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                                TextView tv_dis_name = inflate.findViewById(R.id.tv_dis_name);
                                TextView tv_station_num = inflate.findViewById(R.id.tv_station_num);
                                TextView tv_power = inflate.findViewById(R.id.tv_power);
                                TextView tv_company = inflate.findViewById(R.id.tv_company);
                                tv_dis_name.setText(district.get(i).getName());
                                tv_station_num.setText(district.get(i).getCount());
                                String datas = UnitUtils.getInteger(district.get(i).getCapacity());
                                String value = datas.substring(0, datas.length() - 2);
                                String unit = datas.substring(datas.length() - 2, datas.length());

                                tv_power.setText(value);
                                tv_company.setText(unit);
                                stationInfoList1.add(inflate);
                            }

                            // Pads both lists together, using the size of stationInfoList, so both
                            // end at the same length.
                            while (stationInfoList.size() < 4) {
                                View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);
                                View inflate1 = getActivity().getLayoutInflater().inflate(R.layout.item_distribute_default, (ViewGroup) null, false);
                                stationInfoList.add(inflate);
                                stationInfoList1.add(inflate1);
                            }

                            View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                            TextView tv_dis_name = inflate.findViewById(R.id.tv_dis_name);
                            TextView tv_station_num = inflate.findViewById(R.id.tv_station_num);
                            TextView tv_power = inflate.findViewById(R.id.tv_power);
                            TextView tv_company = inflate.findViewById(R.id.tv_company);

                            // With no districts, the trailing page is added with blank texts.
                            if (district.size() == 0) {
                                tv_dis_name.setText("");
                                tv_station_num.setText("");
                                tv_power.setText("");
                                tv_company.setText("");
                            } else {
                                tv_dis_name.setText(district.get(0).getName());
                                tv_station_num.setText(district.get(0).getCount());
                                String datas = UnitUtils.getInteger(district.get(0).getCapacity());
                                String value = datas.substring(0, datas.length() - 2);
                                String unit = datas.substring(datas.length() - 2, datas.length());

                                tv_power.setText(value);
                                tv_company.setText(unit);
                            }


                            View inflate1 = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                            TextView tv_dis_name1 = inflate1.findViewById(R.id.tv_dis_name);
                            TextView tv_station_num1 = inflate1.findViewById(R.id.tv_station_num);
                            TextView tv_power1 = inflate1.findViewById(R.id.tv_power);
                            TextView tv_company1 = inflate1.findViewById(R.id.tv_company);

                            if (district.size() == 0) {
                                tv_dis_name1.setText("");
                                tv_station_num1.setText("");
                                tv_company1.setText("");
                                tv_power1.setText("");
                            } else {
                                tv_dis_name1.setText(district.get(0).getName());
                                tv_station_num1.setText(district.get(0).getCount());
                                String datas = UnitUtils.getInteger(district.get(0).getCapacity());
                                String value = datas.substring(0, datas.length() - 2);
                                String unit = datas.substring(datas.length() - 2, datas.length());

                                tv_company1.setText(unit);
                                tv_power1.setText(value);
                            }


                            stationInfoList.add(inflate);
                            stationInfoList1.add(inflate1);


                        } else {
                            // With three or more districts there are size + 2 pages. The first
                            // holds the last district, the last holds the first, and all districts
                            // appear in order between them. Example: A, B, C gives C, A, B, C, A.
                            for (int i = 0; i < district.size() + 2; i++) {
                                View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                                TextView tv_dis_name = inflate.findViewById(R.id.tv_dis_name);
                                TextView tv_station_num = inflate.findViewById(R.id.tv_station_num);
                                TextView tv_power = inflate.findViewById(R.id.tv_power);
                                TextView tv_company = inflate.findViewById(R.id.tv_company);

                                if (i == 0) {
                                    tv_dis_name.setText(district.get(district.size() - 1).getName());
                                    tv_station_num.setText(district.get(district.size() - 1).getCount());
                                    String datas = UnitUtils.getInteger(district.get(district.size() - 1).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power.setText(value);
                                    tv_company.setText(unit);
                                } else if (i == district.size()+1) {
                                    tv_dis_name.setText(district.get(0).getName());
                                    tv_station_num.setText(district.get(0).getCount());
                                    String datas = UnitUtils.getInteger(district.get(0).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power.setText(value);
                                    tv_company.setText(unit);
                                } else {
                                    tv_dis_name.setText(district.get(i - 1).getName());
                                    tv_station_num.setText(district.get(i - 1).getCount());
                                    String datas = UnitUtils.getInteger(district.get(i - 1).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power.setText(value);
                                    tv_company.setText(unit);
                                }


                                stationInfoList.add(inflate);
                            }

                            // Builds the same wrap-around pages for the second adapter's list.
                            for (int i = 0; i < district.size() + 2; i++) {
                                View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_vp_distribute, (ViewGroup) null, false);
                                TextView tv_dis_name1 = inflate.findViewById(R.id.tv_dis_name);
                                TextView tv_station_num1 = inflate.findViewById(R.id.tv_station_num);
                                TextView tv_company1 = inflate.findViewById(R.id.tv_company);
                                TextView tv_power1 = inflate.findViewById(R.id.tv_power);

                                if (i == 0) {
                                    tv_dis_name1.setText(district.get(district.size() - 1).getName());
                                    tv_station_num1.setText(district.get(district.size() - 1).getCount());
                                    String datas = UnitUtils.getInteger(district.get(district.size() - 1).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power1.setText(value);
                                    tv_company1.setText(unit);
                                } else if (i == district.size() +1) {
                                    tv_dis_name1.setText(district.get(0).getName());
                                    tv_station_num1.setText(district.get(0).getCount());
                                    String datas = UnitUtils.getInteger(district.get(0).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power1.setText(value);
                                    tv_company1.setText(unit);
                                } else {
                                    tv_dis_name1.setText(district.get(i - 1).getName());
                                    tv_station_num1.setText(district.get(i - 1).getCount());
                                    String datas = UnitUtils.getInteger(district.get(i - 1).getCapacity());
                                    String value = datas.substring(0, datas.length() - 2);
                                    String unit = datas.substring(datas.length() - 2, datas.length());

                                    tv_power1.setText(value);
                                    tv_company1.setText(unit);
                                }

                                stationInfoList1.add(inflate);
                            }
                        }

                        stationAdapter = new DistributeAdapter(stationInfoList);

                        stationAdapter1 = new DistributeAdapter1(stationInfoList1);
                    }
                    break;
                case REQUEST_Distribution_FAIL:
                    break;
                case REQUEST_SCALE_SUCCESS:
                    // A null bean skips all the scale texts, and refresh[1] is set either way.
                    if (pwScaleBean != null) {
                        int inserted_powerstation = pwScaleBean.getInserted_powerstation();
                        float inserted = pwScaleBean.getInserted();

                        // Capacities are scaled by 1000 before formatting, then split like the
                        // district texts: the last two characters become the unit shown in
                        // parentheses, and the rest is the number.
                        String inserted1 = UnitUtils.getInteger(inserted * 1000);

                        String inserted_data = inserted1.substring(0, inserted1.length() - 2);
                        String company_now = inserted1.substring((inserted1.length()) - 2, inserted1.length());


                        int build_powerstation = pwScaleBean.getBuild_powerstation();
                        float build = pwScaleBean.getBuild();

                        String build1 = UnitUtils.getInteger(build * 1000);
                        String build_data = build1.substring(0, build1.length() - 2);
                        String company = build1.substring((build1.length()) - 2, build1.length());


                        int plan_powerstation = pwScaleBean.getPlan_powerstation();
                        float plan = pwScaleBean.getPlan();

                        String plan1 = UnitUtils.getInteger(plan * 1000);
                        String plan_data = plan1.substring(0, plan1.length() - 2);
                        String company_plan = plan1.substring((plan1.length()) - 2, plan1.length());


                        // Sum of the three capacities before scaling; it gets the same 1000
                        // scaling when formatted below.
                        float total = inserted + build + plan;

                        // The panel texts and the carousel page texts get the same values.
                        tvInserted.setText(inserted_powerstation + "");
                        tvInsertedPw.setText(inserted_data);
                        tvCompany.setText("(" + company_now + ")");

                        tvBuild.setText(build_powerstation + "");
                        tvBuildPw.setText(build_data);
                        tvCompanyBulid.setText("(" + company + ")");


                        tvPlan.setText(plan_powerstation + "");
                        tvPlanPw.setText(plan_data);
                        tvCompanyPlan.setText("(" + company_plan + ")");


                        tvInserted1.setText(inserted_powerstation + "");
                        tvInsertedPw1.setText(inserted_data);
                        tvCompanyNow.setText("(" + company_now + ")");

                        tvBuild1.setText(build_powerstation + "");
                        tvCompanyBulidTop.setText("(" + company + ")");
                        tvBuildPw1.setText(build_data);

                        tvPlan1.setText(plan_powerstation + "");
                        tvCompanyPlanTop.setText("(" + company_plan + ")");
                        tvPlanPw1.setText(plan_data);


                        // When all three station counts are zero, the total reads 0 and
                        // tvTotalCompany keeps its previous text. Otherwise the summed capacity is
                        // shown.
                        if (inserted_powerstation + plan_powerstation + build_powerstation == 0) {
                            tvTotalPower.setText("0");
                        } else {
                            String total1 = UnitUtils.getInteger((double) total * 1000);
                            String total_data = total1.substring(0, total1.length() - 2);
                            String company_total = total1.substring((total1.length()) - 2, total1.length());
                            tvTotalPower.setText(total_data);
                            tvTotalCompany.setText("(" + company_total + ")");
                        }

                    } else {
                        float[] data = {100, 0, 0};
                        initPieChart(String.valueOf(0), data, true);
                        initPieChart1(String.valueOf(0), data, true);
                    }
                    refresh[1] = true;
                    isCommitRefresh();
                    break;
                case REQUEST_SCALE_FAIL:

                    break;
                case REQUEST_YIELD_SUCCESS:
                    // Charts are drawn only when the month list is present, and refresh[2] is set
                    // either way.
                    if (mYieldCurveBean.getMonth() != null) {
                        initCombinedChart(mYieldCurveBean.getMonth());
                        initCombinedChart1(mYieldCurveBean.getMonth());
                    }
                    refresh[2] = true;

                    isCommitRefresh();
                    break;
                case REQUEST_YIELD_FAIL:

                    break;
                case REQUEST_STATUS_SUCCESS:
                    // A null bean ends handleMessage here and leaves the counts as they were.
                    if(statusBeanBack==null) return;
                    try {
                        // The down count goes to rl_stop's text, normal to rl_power's, warning to
                        // rl_await's and offline to rl_off_line's. An exception, such as from a
                        // null data part, is swallowed and keeps the old texts.
                        tvStop.setText(statusBeanBack.getData().getDown()+"");
                        tvPower.setText(statusBeanBack.getData().getNormal()+"");
                        tvAwait.setText(statusBeanBack.getData().getWarning()+"");
                        tvOffLine.setText(statusBeanBack.getData().getOffline() + "");
                    }catch (Exception ignored){

                    }
                    break;
            }
        }
    };
    /**
     * Told true on expand and false on collapse. It may stay null, since onClick checks before
     * calling it.
     */
    private OnExpend onExpend;

    public void setOnExpendListener(OnExpend onExpend) {
        this.onExpend = onExpend;
    }

    /**
     * Receives the new expand state from onClick.
     */
    public interface OnExpend {
        void onExtend(boolean isExtend);
    }

    public void setOnStatusCheckedListener(OnStatusChecked onStatusChecked) {
        this.onStatusChecked = onStatusChecked;
    }

    /**
     * position is 0 to 3 in box order. statusChecked is the fragment's own array, all false when
     * the tap cleared the choice.
     */
    public interface OnStatusChecked {
        void onStatusChecked(int position, boolean[] statusChecked);
    }

    /**
     * Receives isExpandSrcoll(true) or isExpandSrcoll(false) on each toggle of the panel.
     */
    public void setFullMapTitleImpl(MultiStationFullMapTitleImpl mFullMapTitleImpl) {
        this.mFullMapTitleImpl = mFullMapTitleImpl;
    }
}
