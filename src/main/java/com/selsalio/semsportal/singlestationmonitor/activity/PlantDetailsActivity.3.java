package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PanelStatusBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.PopupWindowUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;
import com.selsalio.view.ChoosePopwindow;
import com.selsalio.view.GestureLayout;
import com.highsoft.highcharts.Common.HIChartsClasses.HIData;
import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Common.HIChartsClasses.HISolidgauge;
import com.highsoft.highcharts.Common.HIColor;
import com.highsoft.highcharts.Core.HIChartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    public String stationID = "";
    private Context mContext;
    private Toolbar toolbar;
    private RefreshLayout mRefreshLayout;
    private PWStationDetailBean stationDetail;
    private RefreshPlantList refreshPlantList;
    private LinearLayout llHome;
    private LinearLayout llEzCharger;
    private GestureLayout gesturelayout;
    private ImageView ivShare;
    private HIChartView cvContributionRatio;
    private TextView tvContributionRatio;
    private HIOptions contributionRatio;
    private HIChartView cvSelfUseRatio;
    private TextView tvSelfUseRatio;
    private HIOptions optionsSelfUse;
    private String token;
    public String unitmoney;
    private int screenWidth;
    private int bgPicWidth;
    private int bgPicHeight;
    private int homeKitBGPicWidth;
    private int homeKitBGPicHeight;
    private ChoosePopwindow mPopwindow;
    private RelativeLayout rlExertControl;
    private String exertControlHint = "";

    TextView tv_offline_num;
    TextView tv_online_num;
    private ProgressDialog progressDialog5;

    public class RefreshPlantList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.plant.list".equals(intent.getAction())) {
                try {
                    // The flag is set before the request, so it is already true while
                    // requestStationInfo runs. Exceptions are swallowed so a failed refresh cannot
                    // crash the receiver.
                    isFromBroadcast = true;
                    requestStationInfo();
                } catch (Exception e) {
                }
            }
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_appele_confirm) {
                if (mPopwindow != null) {
                    mPopwindow.dismiss();
                    mPopwindow.backgroundAlpha(PlantDetailsActivity.this, 1.0F);
                }
                // The popup is dismissed and the background alpha is restored to 1.0 before the
                // next step. IntAppPos 4 opens AddBatteryActivity for this station; any other
                // value goes to checkPermission.
                if (Constants.IntAppPos == 4) {
                    Intent intent = new Intent(PlantDetailsActivity.this, AddBatteryActivity.class);
                    intent.putExtra("stationID", stationID);
                    startActivity(intent);
                } else {
                    checkPermission();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_storage);

        // 计算合适的首页顶部效果图的宽高
        screenWidth = UiUtils.getDeviceWidth(this);
        bgPicWidth = screenWidth;
        // Keeps the header image's aspect ratio of 1364 by 600. Integer division truncates, so a
        // 1080 px wide screen gives 1080*600/1364 = 475 px.
        bgPicHeight = bgPicWidth * 600 / 1364;
        homeKitBGPicWidth = screenWidth;
        // Same for the home-kit image at 1310 by 384. At 1080 px wide this gives 316 px, truncated
        // from 316.58.
        homeKitBGPicHeight = homeKitBGPicWidth * 384 / 1310;

        AppManager.addActivity(this);
        mContext = this;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);

        //代表的是系统自带的那个返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        compatibleNeutralVersion();
        initData();
        initListeners();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPowerStationOwnerRelation();
            }
        });
        // This is the first load. Pull-to-refresh and left or right swipes repeat the same call,
        // with stationID possibly changed.
        getPowerStationOwnerRelation();

        IntentFilter intentReceive = new IntentFilter();
        intentReceive.addAction("com.refresh.plant.list");
        refreshPlantList = new RefreshPlantList();
        // The receiver holds a reference to this activity until it is unregistered.
        registerReceiver(refreshPlantList, intentReceive);
    }

    /**
     * Each package branch, and the fallback, hides the share icon.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            ivShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.GONE);
        }
    }

    private void initListeners() {

        gesturelayout.setOnMoveListener(new GestureLayout.OnMoveListener() {
            @Override
            public void onLeft() {
                if (stationDetail != null && stationDetail.getData() != null) {
                    String nexPlantId = stationDetail.getData().getNex_powerstation_id();
                    if (!TextUtils.isEmpty(nexPlantId)) {
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        // The neighbour id replaces stationID before the reload, so the request
                        // fetches that station. With an empty id, as at the end of the list, the
                        // swipe does nothing.
                        stationID = nexPlantId;
                        getPowerStationOwnerRelation();
                    }
                }
            }

            @Override
            public void onRight() {
                if (stationDetail != null && stationDetail.getData() != null) {
                    String prePlantId = stationDetail.getData().getPre_powerstation_id();
                    if (!TextUtils.isEmpty(prePlantId)) {
                        llHome.setVisibility(View.VISIBLE);
                        llEzCharger.setVisibility(View.GONE);
                        stationID = prePlantId;
                        getPowerStationOwnerRelation();
                    }
                }
            }

            @Override
            public void onDown() {

            }

            @Override
            public void onUp() {

            }
        });

        gesturelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is passed to the gesture layout, and its result decides whether the
                // event is consumed.
                return gesturelayout.onTouchEvent(event);
            }
        });

        rlExertControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils popupWindowUtils = new PopupWindowUtils();
                popupWindowUtils.showTipPopupWindow(rlExertControl, exertControlHint, false, UiUtils.dp2px(23), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        });
    }


    /**
     * 面板在线离线状态的接口不考虑缓存，直接请求最新的数据
     */
    private void queryPanelStatusFromServer() {

        // A new dialog is created on every call and handed to the request.
        progressDialog5 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.queryPanelStatus(progressDialog5, token,stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    PanelStatusBean  bean = JSON.parseObject(result, PanelStatusBean.class);
                    // Only code 0 fills the counts; any other code shows "--". An exception while
                    // parsing or reading data is printed and leaves the labels unchanged.
                    if(bean.getCode()==0){//有数据
                        String offline_num = bean.getData().getOffline() + "";
                        String online_num = bean.getData().getOnline() + "";

                        tv_offline_num.setText(offline_num);
                        tv_online_num.setText(online_num);
                    }else {//没数据
                        tv_offline_num.setText("--");
                        tv_online_num.setText("--");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage) {


            }
        });

    }

    private void conversionUnit(double energeValue, TextView value, TextView unit) {
        // The thresholds are strictly greater, so 1000 stays in kWh. 1500 is shown as 1.5 in MWh,
        // and 2500000 as 2.5 in BWh.
        if (energeValue > 1000000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000000));
            unit.setText("BWh");
        } else if (energeValue > 1000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000));
            unit.setText("MWh");
        } else {
            value.setText(UnitUtils.keepTwoDecDig(energeValue));
            unit.setText("kWh");
        }
    }

    private void conversionUnitIncome(double energeValue, TextView value, TextView unit) {
        // Income has only two tiers. Exactly 1000000 stays unscaled, while 2500000 is shown as 2.5
        // with "M" before unitmoney.
        if (energeValue > 1000000) {
            value.setText(UnitUtils.keepTwoDecDig(energeValue / 1000000));
            unit.setText("M" + unitmoney);
        } else {
            value.setText(UnitUtils.keepTwoDecDig(energeValue));
            unit.setText(unitmoney);
        }
    }

    /**
     * Rebuilds the single-point gauge series on each call and replaces any earlier series. The 88%
     * to 112% radii draw the point as a ring.
     */
    private void setContributionRate(double rate) {
        HISolidgauge solidGauge = new HISolidgauge();
        solidGauge.setName("");

        HIData currentData = new HIData();
        currentData.setColor(HIColor.initWithHexValue("1D89E4"));
        currentData.setRadius("112%");
        currentData.setInnerRadius("88%");
        currentData.setY(rate);

        solidGauge.setAllowPointSelect(false);
        ArrayList<HIData> dataList = new ArrayList<>(Collections.singletonList(currentData));
        solidGauge.setData(dataList);
        // contributionRatio must already be set, and reload is needed for the chart view to redraw
        // with the new options.
        contributionRatio.setSeries(new ArrayList<>(Arrays.asList(solidGauge)));
        cvContributionRatio.setOptions(contributionRatio);
        cvContributionRatio.reload();
        // rate is taken as a percentage and shown as the raw double, so 45 appears as "45.0%".
        tvContributionRatio.setText(rate + "%");
    }

    /**
     * Same as setContributionRate but uses the green colour and the self-use chart and options.
     */
    private void setSelfUseRate(double rate) {
        HISolidgauge solidGauge = new HISolidgauge();
        solidGauge.setName("");

        HIData currentData = new HIData();
        currentData.setColor(HIColor.initWithHexValue("8CC44D"));
        currentData.setRadius("112%");
        currentData.setInnerRadius("88%");
        currentData.setY(rate);

        solidGauge.setAllowPointSelect(false);
        ArrayList<HIData> dataList = new ArrayList<>(Collections.singletonList(currentData));
        solidGauge.setData(dataList);
        optionsSelfUse.setSeries(new ArrayList<>(Arrays.asList(solidGauge)));
        cvSelfUseRatio.setOptions(optionsSelfUse);
        cvSelfUseRatio.reload();
        tvSelfUseRatio.setText(rate + "%");
    }


}
