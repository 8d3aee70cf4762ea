/*
 * Shows an owner's portfolio summary above a map or list: four station-status counts that act as
 * toggle filters, income and energy totals, an environmental-savings panel, and a monthly revenue
 * and yield chart. The chart and savings panel appear in an auto-scrolling two-page pager and
 * again in an expandable section. onCreateView inflates the view once, reuses it later, and starts
 * three network requests. Their callbacks store parsed beans in fields and post message codes to
 * mHandler, which writes the views. Two refresh flags tie the totals and yield responses to the
 * pull-to-refresh spinner, and expansion and status selection are reported outward through
 * OnExpend, OnStatusChecked and MultiStationFullMapTitleImpl.
 */
package com.selsalio.semsportal.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwner;
import com.selsalio.semsportal.app.bean.YieldCurveBean;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.adapter.TitlePagerAdapter;
import com.selsalio.semsportal.realtimemonitor.bean.PWTotalBean;
import com.selsalio.semsportal.realtimemonitor.bean.StatusBeanBack;
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.ultraviewpager.UltraViewPager;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationFullMapTitleImpl;
import com.selsalio.utils.CombinedChartManager;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.MyMarkerView;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.header.ClassicsHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FullMapTitleOwnerFragment extends MyBaseFragment {
    public LinearLayout llMapOwner;
    public LinearLayout llListOwner;
    public ImageView ivExpand;
    private View v;
    private LayoutInflater mInflater;
    private LinearLayout visibleLayout;
    private UltraViewPager titleUlviewpager;
    private View viewLineChart, viewLineChart1;
    private List<View> stationInfoList, stationInfoList1;
    private List<View> titleViewList;
    private TitlePagerAdapter titleAdapter;
    /**
     * Mirrors the expanded state set by onClick on the expand icon; starts collapsed.
     */
    public boolean isExpand = false;
    private boolean firstCreate = true;
    private TextView tvTotalIncome, tvTotalEnergy, tvIncome, tvDu;
    private TextView tvCo2, tvTree, tvCoal, tvCo21, tvCoal1, tvTree1;
    private static FullMapTitleOwnerFragment instence = null;
    private RefreshLayout mRefreshLayout;
    private CombinedChart combinedchart;
    private CombinedChart combinedchart1;
    private FrameLayout flTitle;
    private String token;
    private PWTotalBean mPWTotalBean;
    private YieldCurveBean mYieldCurveBean;
    private MultiStationFullMapTitleImpl mFullMapTitleImpl;
    /**
     * One flag per status row, indexed 0 power, 1 await, 2 stop, 3 offline, matching the position
     * set in onClick; after initStatus at most one is true.
     */
    public boolean[] statusChecked = new boolean[]{false, false, false, false};
    /**
     * Stays -1 until the first status row is clicked; initStatus only runs after onClick has set
     * it to 0 through 3.
     */
    private int position = -1;
    /**
     * These annotated fields are filled by the ViewInjector during onCreateView and may be null
     * before that, which is why the handler and initStatus check them.
     */
    @InjectView(R.id.scrollview)
    public ScrollView scrollview;
    @InjectView(R.id.tvpowerowner)
    TextView tvpower;
    @InjectView(R.id.rl_power)
    RelativeLayout rlPower;
    @InjectView(R.id.tvnormalowner)
    TextView tvawait;
    @InjectView(R.id.rl_await)
    RelativeLayout rlAwait;
    @InjectView(R.id.tvstopowner)
    TextView tvstop;
    @InjectView(R.id.rl_stop)
    RelativeLayout rlStop;
    @InjectView(R.id.tvofflineowner)
    TextView tvoffline;
    @InjectView(R.id.rl_off_line)
    RelativeLayout rlOffLine;
    @InjectView(R.id.tv_power_owner)
    TextView tvPower;
    @InjectView(R.id.tv_await_owner)
    TextView tvAwait;
    @InjectView(R.id.tv_stop_owner)
    TextView tvStop;
    @InjectView(R.id.tv_off_line_owner)
    TextView tvOffLine;
    @InjectView(R.id.tv_title_power)
    TextView tvTitlePower;
    @InjectView(R.id.tv_hint_cumulative)
    TextView tvHintCumulative;
    @InjectView(R.id.tv_hint_yield)
    TextView tvHintYield;
    @InjectView(R.id.tv_hint_revenue)
    TextView tvHintRevenue;
    @InjectView(R.id.tv_hint_energy_conservation)
    TextView tvHintEnergyConservation;
    @InjectView(R.id.tv_hint_co2)
    TextView tvHintEnergyCo2;
    @InjectView(R.id.tv_hint_reduction)
    TextView tvHintReduction;
    @InjectView(R.id.tv_hint_planted)
    TextView tvHintPlanted;
    @InjectView(R.id.tv_hint_trees)
    TextView tvHintTrees;
    @InjectView(R.id.tv_hint_coal)
    TextView tvHintCoal;
    @InjectView(R.id.tv_hint_savings)
    TextView tvHintSavings;

    private RotateAnimation animation;
    private LinearLayout energyConservationLayout;
    private View viewEnergyCon, viewEnergyCon1;
    private RelativeLayout programmeLayout;
    private RelativeLayout lineChartLayout;

    private int visibleLayoutHeight;

    /**
     * Reads the injected fields, so it is valid only after ButterKnife.inject; initdata calls it.
     */
    private void setLocalLanguage() {
        tvpower.setText(LanguageUtils.loadLanguageKey("generate_electricity"));
        tvawait.setText(LanguageUtils.loadLanguageKey("await"));
        tvstop.setText(LanguageUtils.loadLanguageKey("stop"));
        tvoffline.setText(LanguageUtils.loadLanguageKey("offline"));
        tvTitlePower.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        tvHintCumulative.setText(LanguageUtils.loadLanguageKey("cumulative"));
        tvHintYield.setText(LanguageUtils.loadLanguageKey("yield"));
        tvHintRevenue.setText(LanguageUtils.loadLanguageKey("revenue"));
        tvHintEnergyConservation.setText(LanguageUtils.loadLanguageKey("energy_conservation"));
        tvHintEnergyCo2.setText(LanguageUtils.loadLanguageKey("co2"));
        tvHintReduction.setText(LanguageUtils.loadLanguageKey("reduction"));
        tvHintPlanted.setText(LanguageUtils.loadLanguageKey("planted"));
        tvHintTrees.setText(LanguageUtils.loadLanguageKey("trees"));
        tvHintCoal.setText(LanguageUtils.loadLanguageKey("coal"));
        tvHintSavings.setText(LanguageUtils.loadLanguageKey("savings"));
    }

    public FullMapTitleOwnerFragment() {
    }

    /**
     * Lazily creates one shared fragment, checking instence a second time inside the class lock so
     * two threads racing past the first check still make only one.
     */
    public static FullMapTitleOwnerFragment getInstance() {
        if (instence == null) {
            synchronized (FullMapTitleOwnerFragment.class) {
                if (instence == null) {
                    instence = new FullMapTitleOwnerFragment();
                }
            }
        }
        return instence;
    }

    /**
     * Drops the shared instance so the next getInstance builds a fresh fragment with no cached
     * view or state.
     */
    public static void clear() {
        instence = null;
    }

    /**
     * The callback is told isExpandSrcoll(true or false) on each expand toggle; it may stay null,
     * in which case nothing is told.
     */
    public void setFullMapTitleImpl(MultiStationFullMapTitleImpl fullMapTitleImpl) {
        mFullMapTitleImpl = fullMapTitleImpl;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A stored "ExitedByOwner" flag forces a rebuild: it is cleared at once and the cached
        // view discarded, so the code below inflates and requests everything again.
        if ((boolean) SPUtils.get(mContext, "ExitedByOwner", false)) {
            SPUtils.put(mContext, "ExitedByOwner", false);
            v = null;
        }
        // Returns the view built earlier instead of inflating again. It must first be detached
        // from its old parent, because a view that still has a parent cannot be added to the new
        // container.
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
            return v;
        }
        v = inflater.inflate(R.layout.fragment_fullmap_title_owner, container, false);
        // Injection must come before initdata, since setLocalLanguage there writes to injected
        // fields. The lists must exist before initview, because initLineChart and
        // initEnergyConservation add pages to titleViewList.
        ButterKnife.inject(this, v);
        stationInfoList = new ArrayList<>();
        stationInfoList1 = new ArrayList<>();
        titleViewList = new ArrayList<>();
        mInflater = inflater;
        initview(v);
        initdata();
        initListener();

        // All three requests start only on a fresh inflate; a reused view keeps the values it
        // already shows until a pull-to-refresh.
        getPowerStationTotalData();
        requestYieldCurveData();
        requestStatus();
        return v;
    }

    /**
     * Written by the status callback and read by mHandler when it handles REQUEST_STATUS_SUCCESS.
     */
    private StatusBeanBack statusBeanBack;

    /**
     * Reads the token again on each call and passes an empty first argument. If the response does
     * not parse, or the request fails, no message is posted and the counts keep their previous
     * text.
     */
    public void requestStatus() {
        token = (String) SPUtils.get(mContext, "token", "");
        SelsalioAPIs.getPowerstationStatusForApp("", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    statusBeanBack = JSON.parseObject(s, StatusBeanBack.class);
                    mHandler.sendEmptyMessage(REQUEST_STATUS_SUCCESS);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    /**
     * Network callbacks only store results and post a code; this Handler runs on the looper of the
     * thread that created the fragment, and all view updates for those results happen here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUEST_FAIL:

                    break;
                // Fills both copies of the savings figures, the one in the fragment layout and the
                // one in the pager page, from the same bean. This block is skipped when the data
                // part is null.
                case REQUEST_CONSERVATION_SUCCESS:
                    if (mPWTotalBean.getData() != null) {
                        tvCo2.setText(UiUtils.format2(mPWTotalBean.getData().getCo2()));
                        tvCo21.setText(UiUtils.format2(mPWTotalBean.getData().getCo2()));
                        // Rounds the tree count half up by adding 0.5 and truncating: 12.5 shows
                        // as 13 and 12.4 as 12.
                        tvTree.setText((int) (mPWTotalBean.getData().getTree() + 0.5) + "");
                        tvTree1.setText((int) (mPWTotalBean.getData().getTree() + 0.5) + "");
                        tvCoal.setText(UiUtils.format2(mPWTotalBean.getData().getCoal()));
                        tvCoal1.setText(UiUtils.format2(mPWTotalBean.getData().getCoal()));

                        // Each unit map supplies a scaled number under "price" and its unit under
                        // "unit", which go into separate views.
                        Map<String, String> unitMapIncome = UnitUtils.unitFormatMoney(mPWTotalBean.getData().getIncome_sum());
                        Map<String, String> unitEnMap = UnitUtils.unitFormatEn(mPWTotalBean.getData().getPower_sum());
                        tvTotalIncome.setText(unitMapIncome.get("price"));
                        tvTotalEnergy.setText(unitEnMap.get("price"));
                        tvIncome.setText(unitMapIncome.get("unit"));
                        tvDu.setText(unitEnMap.get("unit"));
                    }
                    // The check runs before refresh[0] is set, so here the spinner finishes only
                    // if both flags were already true from earlier responses.
                    isCommitRefresh();
                    refresh[0] = true;
                    break;
                // Both guards return rather than break: the counts stay unchanged when no bean was
                // parsed or the views are not bound.
                case REQUEST_STATUS_SUCCESS:
                    if (statusBeanBack == null) {
                        return;
                    }
                    if (tvStop == null || tvPower == null || tvAwait == null || tvOffLine == null) {
                        return;
                    }
                    // The server's down, normal, warning and offline counts go to the stop, power,
                    // await and offline views in that pairing.
                    tvStop.setText(statusBeanBack.getData().getDown() + "");
                    tvPower.setText(statusBeanBack.getData().getNormal() + "");
                    tvAwait.setText(statusBeanBack.getData().getWarning() + "");
                    tvOffLine.setText(statusBeanBack.getData().getOffline() + "");
                    break;
                // Builds both charts from the same monthly list.
                case REQUEST_YIELD_SUCCESS:
                    if (mYieldCurveBean.getMonth() != null) {
                        initCombinedChart(mYieldCurveBean.getMonth());
                        initCombinedChart1(mYieldCurveBean.getMonth());
                        // Until a pull-to-refresh sets isfresh, this steps the pager from index
                        // size down to 0 and so ends on the first page. With the two pages it
                        // visits 2, 1, 0; after a pull-to-refresh the pager stays on its current
                        // page.
                        for (int i = titleViewList.size(); i >= 0; i--) {
                            if (isfresh == false) {
                                isfresh = false;
                                titleUlviewpager.getViewPager().setCurrentItem(i);
                            }
                        }
                    }
                    isCommitRefresh();
                    refresh[1] = true;
                    break;
                case REQUEST_YIELD_FAIL:

                    break;
            }
        }
    };

    /**
     * Index 0 marks a totals response handled and index 1 a yield response handled; the shown code
     * sets them true but never back to false.
     */
    private boolean[] refresh = {false, false}; // 控制刷新状态

    /**
     * Counts flags still false and ends the pull-to-refresh as successful only when that count is
     * zero.
     */
    private void isCommitRefresh() {
        int num = 0;
        for (int i = 0; i < refresh.length; i++) {
            if (!refresh[i]) {
                num++;
            }
        }
        if (num == 0) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Feeds the pager's chart page (combinedchart1) with the false mode flag and no marker.
     */
    private void initCombinedChart(List<YieldCurveBean.MonthBean> monthDatasDate) {
        List<String> days = new ArrayList<String>();
        // Pads the labels with an empty entry at each end, so n months give n+2 labels: for 3
        // months, "", m1, m2, m3, "".
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            if (i == 0 | i == monthDatasDate.size() + 1) {
                days.add("");
            } else {
                String date = monthDatasDate.get(i - 1).getDate();
                // Takes the last two characters of the date and drops a leading zero, so a date
                // ending in "07" gives "7" while one ending in "10" keeps "10". That month number
                // is then formatted with dateFormatMM.
                String mm = date.substring(date.length() - 2, date.length());
                if (mm.substring(0, 1).equals("0")) {
                    mm = mm.replace("0", "");
                }
                days.add(DateConversionUtils.dateSpecifiedFormat(mm, "M", dateFormatMM));

            }
        }
        List<Float> monthDatas = new ArrayList<Float>();
        // Index 0 calls get(-1) and index n+1 calls get(n); both throw and are caught as 0, which
        // matches the empty padding labels. Any value that fails to convert also becomes 0.
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            try {
                monthDatas.add(Float.valueOf(monthDatasDate.get(i - 1).getIncome()));
            } catch (Exception e) {
                monthDatas.add(0.0f);
            }
        }
        List<Float> monthDatas2 = new ArrayList<Float>();
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            try {
                monthDatas2.add(Float.valueOf(monthDatasDate.get(i - 1).getPower()));
            } catch (Exception e) {
                monthDatas2.add(0.0f);
            }
        }
        new CombinedChartManager(mContext, combinedchart1).showCombinedChart(false, days, monthDatas, monthDatas2, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
    }

    /**
     * Builds the same three lists for the expandable section's chart (combinedchart) with the true
     * mode flag. It also attaches a marker that reads the lists by index.
     */
    private void initCombinedChart1(List<YieldCurveBean.MonthBean> monthDatasDate) {
        List<String> days = new ArrayList<String>();
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            if (i == 0 | i == monthDatasDate.size() + 1) {
                days.add("");
            } else {

                String date = monthDatasDate.get(i - 1).getDate();
                String mm = date.substring(date.length() - 2, date.length());
                if (mm.substring(0, 1).equals("0")) {
                    mm = mm.replace("0", "");
                }
                days.add(DateConversionUtils.dateSpecifiedFormat(mm, "M", dateFormatMM));
            }
        }
        List<Float> monthDatas = new ArrayList<Float>();
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            try {
                monthDatas.add(Float.valueOf(monthDatasDate.get(i - 1).getIncome()));
            } catch (Exception e) {
                monthDatas.add(0.0f);
            }
        }
        List<Float> monthDatas2 = new ArrayList<Float>();
        for (int i = 0; i < monthDatasDate.size() + 2; i++) {
            try {
                monthDatas2.add(Float.valueOf(monthDatasDate.get(i - 1).getPower()));
            } catch (Exception e) {
                monthDatas2.add(0.0f);
            }
        }
        new CombinedChartManager(mContext, combinedchart).showCombinedChart(true, days, monthDatas, monthDatas2, LanguageUtils.loadLanguageKey("revenue"), LanguageUtils.loadLanguageKey("yield"), Color.rgb(70, 149, 248), Color.rgb(0, 204, 0));
        // A missing or empty currency becomes "" so the marker always gets a non-null string.
        String price = mYieldCurveBean.getCurrency();
        price = TextUtils.isEmpty(price) ? "" : price;
        MyMarkerView mv = new MyMarkerView(mContext, monthDatas, monthDatas2, days, "", price);
        mv.setChartView(combinedchart);
        combinedchart.setMarker(mv);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up the views that are not injected and sizes the pager and list area from
     * titleFullMapHeight. It ends by building the two pager pages.
     */
    private void initview(View v) {
        flTitle = (FrameLayout) v.findViewById(R.id.fl_title);
        visibleLayout = (LinearLayout) v.findViewById(R.id.visible_layout1);
        mRefreshLayout = (RefreshLayout) v.findViewById(R.id.refreshLayout_open);
        programmeLayout = (RelativeLayout) v.findViewById(R.id.line_chart_layout);
        titleUlviewpager = (UltraViewPager) v.findViewById(R.id.title_ulviewpager);
        combinedchart = (CombinedChart) v.findViewById(R.id.combinedchart);
        titleUlviewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        tvTotalIncome = (TextView) v.findViewById(R.id.tv_total_income);
        tvDu = (TextView) v.findViewById(R.id.tv_du);
        tvIncome = (TextView) v.findViewById(R.id.tv_yuan);
        tvTotalEnergy = (TextView) v.findViewById(R.id.tv_total_energy);
        llMapOwner = (LinearLayout) v.findViewById(R.id.ll_map_owner);
        llListOwner = (LinearLayout) v.findViewById(R.id.ll_list_owner);
        tvCo2 = (TextView) v.findViewById(R.id.tv_co2);
        tvTree = (TextView) v.findViewById(R.id.tv_tree);
        tvCoal = (TextView) v.findViewById(R.id.tv_coal);
        // The pager loops past its last page and scrolls by itself, with 3000 passed as the
        // interval.
        titleUlviewpager.setInfiniteLoop(true);
        titleUlviewpager.setAutoScroll(3000);
        ivExpand = (ImageView) v.findViewById(R.id.iv_expand);

        FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) titleUlviewpager.getLayoutParams();
        // Integer arithmetic: a titleFullMapHeight of 550 gives a pager 500 high, while the list
        // area below gets the full 550.
        titleLayoutParams.height = titleFullMapHeight * 10 / 11;
        titleUlviewpager.setLayoutParams(titleLayoutParams);

        RelativeLayout.LayoutParams listLayoutParams = (RelativeLayout.LayoutParams) llListOwner.getLayoutParams();
        listLayoutParams.height = titleFullMapHeight;
        llListOwner.setLayoutParams(listLayoutParams);

        initLineChart();
        initEnergyConservation();
    }

    /**
     * Builds page 0 of the pager, holding the yield and revenue chart that initCombinedChart
     * fills.
     */
    private void initLineChart() {
        viewLineChart1 = LayoutInflater.from(mContext).inflate(R.layout.item_vp_line_chart, null, false);
        combinedchart1 = (CombinedChart) viewLineChart1.findViewById(R.id.combinedchart1);
        TextView tvLine = (TextView) viewLineChart1.findViewById(R.id.tv_hint_yield_revenue);
        tvLine.setText(LanguageUtils.loadLanguageKey("yield_revenue"));
        titleViewList.add(viewLineChart1);
    }

    /**
     * Builds page 1, the savings panel. The local hint variables shadow the injected fields of the
     * same names: these belong to the inflated page, the fields to the fragment layout. tvCo21,
     * tvTree1 and tvCoal1 keep this page's value views for the handler.
     */
    private void initEnergyConservation() {
        viewEnergyCon1 = LayoutInflater.from(mContext).inflate(R.layout.item_vp_layout_energy_conservation, null, false);
        TextView tvHintEnergyConservation = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_energy_conservation);
        TextView tvHintEnergyCo2 = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_co2);
        TextView tvHintReduction = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_reduction);
        TextView tvHintPlanted = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_planted);
        TextView tvHintTrees = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_trees);
        TextView tvHintCoal = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_coal);
        TextView tvHintSavings = (TextView) viewEnergyCon1.findViewById(R.id.tv_hint_savings);
        tvCo21 = (TextView) viewEnergyCon1.findViewById(R.id.tv_co2);
        tvTree1 = (TextView) viewEnergyCon1.findViewById(R.id.tv_tree);
        tvCoal1 = (TextView) viewEnergyCon1.findViewById(R.id.tv_coal);

        tvHintEnergyConservation.setText(LanguageUtils.loadLanguageKey("energy_conservation"));
        tvHintEnergyCo2.setText(LanguageUtils.loadLanguageKey("co2"));
        tvHintReduction.setText(LanguageUtils.loadLanguageKey("reduction"));
        tvHintPlanted.setText(LanguageUtils.loadLanguageKey("planted"));
        tvHintTrees.setText(LanguageUtils.loadLanguageKey("trees"));
        tvHintCoal.setText(LanguageUtils.loadLanguageKey("coal"));
        tvHintSavings.setText(LanguageUtils.loadLanguageKey("savings"));
        titleViewList.add(viewEnergyCon1);
    }

    private void initdata() {
        // The adapter wraps titleViewList, so both pages must already have been added by initview.
        titleAdapter = new TitlePagerAdapter(titleViewList);
        titleUlviewpager.setAdapter(titleAdapter);
        token = String.valueOf(SPUtils.get(mContext, "token", ""));

        setLocalLanguage();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

    }

    private void initListener() {
        // Pull-to-refresh repeats only the totals and yield requests; status counts are not
        // refreshed here. It sets isfresh so the yield handler leaves the pager's page alone.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isfresh = true;
                getPowerStationTotalData();
                requestYieldCurveData();
            }
        });
    }

    /**
     * Set true on the first pull-to-refresh; nothing shown sets it back to false.
     */
    private boolean isfresh = false;

    /**
     * The response is read twice: org.json checks "code" and "msg", then Gson maps the whole text
     * to PWTotalBean only when code is 0.
     */
    private void getPowerStationTotalData() {
        SelsalioAPIs.GetPowerStationTotalData(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // A missing "code" or "msg" throws JSONException, which lands in the catch and
                    // ends the refresh as failed.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        Gson gson = new Gson();

                        mPWTotalBean = gson.fromJson(result, PWTotalBean.class);
                        mHandler.sendEmptyMessage(REQUEST_CONSERVATION_SUCCESS);
                    } else {
                        // A non-zero code shows the server's message and ends the refresh as
                        // failed without posting anything, so the totals keep their old text.
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                        mRefreshLayout.finishRefresh(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRefreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onFailed(String result) {
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Passes the token and an empty second argument, and receives an already parsed
     * YieldCurveBean.
     */
    private void requestYieldCurveData() {
        SelsalioAPIs.getYieldCurveData(token, "", new DataReceiveGenericListener<YieldCurveBean>() {
            @Override
            public void onSuccess(YieldCurveBean result) {
                mYieldCurveBean = result;
                String dateText = mYieldCurveBean.getDate_format();
                // dateFormatMM is set before the message is posted, so the chart labels built in
                // the handler use this response's date format.
                dateFormatMM = StringUtils.getSubstringByLetter(dateText, 'M');
                mHandler.sendEmptyMessage(REQUEST_YIELD_SUCCESS);
            }

            @Override
            public void onFailed(String resultMsg) {
                // A failure posts REQUEST_YIELD_FAIL, which the handler ignores, and ends the
                // refresh as failed; the charts keep their previous data.
                mHandler.sendEmptyMessage(REQUEST_YIELD_FAIL);
                mRefreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Message codes for mHandler; the handler's switch acts on 1001, 1030 and 1032.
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Serves the expand icon and the four status rows; the ViewInjector forwards clicks from those
     * five views here.
     */
    @OnClick({R.id.iv_expand, R.id.rl_power, R.id.rl_await, R.id.rl_stop, R.id.rl_off_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                // The current visibility of visibleLayout decides whether this click expands or
                // collapses, so isExpand simply follows it.
                if (visibleLayout.getVisibility() == View.GONE) {
                    visibleLayout.setVisibility(View.VISIBLE);
                    programmeLayout.setVisibility(View.VISIBLE);
                    ((MainActivityByOwner) getActivity()).ivShare.setVisibility(View.INVISIBLE);
                    isExpand = true;
                    if (onExpend != null) {
                        onExpend.onExtend(true);
                    }
                    // INVISIBLE rather than GONE keeps the pager's space in the layout while the
                    // expanded section shows.
                    titleUlviewpager.setVisibility(View.INVISIBLE);
                    ivExpand.setImageDrawable(UiUtils.getDrawable(R.drawable.home_cbb_1));
                    ((ViewGroup.MarginLayoutParams) ivExpand.getLayoutParams()).setMargins(0, 0, 0, 50);
                    if (mFullMapTitleImpl != null) {
                        mFullMapTitleImpl.isExpandSrcoll(true);
                    }
                } else {
                    if (onExpend != null) {
                        onExpend.onExtend(false);
                    }
                    isExpand = false;
                    visibleLayout.setVisibility(View.GONE);
                    programmeLayout.setVisibility(View.GONE);
                    ((MainActivityByOwner) getActivity()).ivShare.setVisibility(View.INVISIBLE);
                    titleUlviewpager.setVisibility(View.VISIBLE);
                    ivExpand.setImageDrawable(UiUtils.getDrawable(R.drawable.home_cbb));
                    ((ViewGroup.MarginLayoutParams) ivExpand.getLayoutParams()).setMargins(0, 0, 0, 0);
                    if (mFullMapTitleImpl != null) {
                        mFullMapTitleImpl.isExpandSrcoll(false);
                    }
                }
                break;
            case R.id.rl_power:
                // Each row sets its index in statusChecked before initStatus toggles it.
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
     * Toggles the clicked status and clears the others, so clicking power twice goes from
     * power-only to none selected. Clicking await after power leaves only await selected. The
     * array changes even when the label views are unbound, but in that case the listener is not
     * told.
     */
    private void initStatus() {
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

        if (tvpower == null || tvawait == null || tvstop == null || tvoffline == null) {
            return;
        }

        // Only the selected label gets the highlight drawable, and 0 removes the background from
        // the rest; with nothing selected all four are cleared.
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
            tvpower.setBackgroundResource(0);
            tvawait.setBackgroundResource(0);
            tvstop.setBackgroundResource(0);
            tvoffline.setBackgroundResource(0);
        }
        // The listener receives the fragment's own array rather than a copy, so later clicks
        // change what it holds.
        if (onStatusChecked != null) {
            onStatusChecked.onStatusChecked(position, statusChecked);
        }
    }

    private OnExpend onExpend;

    public void setOnExpendListener(OnExpend onExpend) {
        this.onExpend = onExpend;
    }

    private OnStatusChecked onStatusChecked;

    public void setOnStatusCheckedListener(OnStatusChecked onStatusChecked) {
        this.onStatusChecked = onStatusChecked;
    }

    /**
     * Reports the index of the clicked row and the flags for all four statuses after the toggle.
     */
    public interface OnStatusChecked {
        void onStatusChecked(int position, boolean[] statusChecked);
    }

    /**
     * Reports true on expanding and false on collapsing, before the pager and icon change.
     */
    public interface OnExpend {
        void onExtend(boolean isExpend);
    }

    /**
     * Starts as "MM" and is replaced on each successful yield response; chart labels use it to
     * format month numbers.
     */
    private String dateFormatMM = "MM";
}
