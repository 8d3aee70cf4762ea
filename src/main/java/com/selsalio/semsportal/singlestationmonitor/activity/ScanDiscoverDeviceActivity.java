/*
 * Runs a server-side device scan for one power station and shows what it found, split into
 * inverters, environment monitors and meters. onCreate reads the station id from the "pw_id"
 * extra, builds the views and starts an animated waiting image. Two seconds later it calls the
 * scan API with the stored token. The reply stops the animation through scanHandler and fills one
 * adapter per category; if anything fails, all three sections show the not-found text instead. The
 * add button works only when some category has entries; it calls the add API for the station and
 * closes the screen after a readable reply.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.ScanDiscoverDeviceAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.ScanDiscoverDeviceResponseBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.view.MyGridView;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描发现设备后的展示界面
 */

public class ScanDiscoverDeviceActivity extends BaseActivity{

    private Context mContext;
    private Toolbar toolbar;
    private NestedScrollView svDiscoverEquipment;
    private TextView tvInverterResult,tvMonitorResult,tvMeterResult,tv_scan_waiting;  //扫描设备结果文本显示
    private MyGridView gvInverter,gvMonitor,gvMeter;   //扫描设备结果网格显示
    private Button btnAddStation;
    private ScanDiscoverDeviceAdapter invertersAdapter,environmentDevicesAdapter,metersAdapter;
    private SimpleDraweeView sdvScanDevice;
    private AbstractDraweeController draweeController;
    /**
     * Message code that scanHandler reacts to; any other what value is ignored.
     */
    private static final int SCAN_STOP = 1002;
    /**
     * Filled from the scan reply; any of the three lists may be null or empty, and both cases
     * count as nothing found.
     */
    private List<String> inverters;   //逆变器
    private List<String> meters;  //电表
    private List<String> environmentDevices;  //环境监测仪
    private String token = "";
    /**
     * Set from the "pw_id" extra and sent with both the scan and the add requests; it becomes null
     * if the extra is absent.
     */
    private String stationId = "";

    /**
     * Handles SCAN_STOP by stopping the animation; hideScanDeviceAnimation posts the message so
     * the stop runs on the main thread this Handler was created on with the activity.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_STOP) {
                stopScan();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_discover_device);
        mContext = this;
        // Order: the toolbar and station id come first, views must exist before listeners and
        // adapters are attached, and initData, which starts the scan timer, runs last.
        initToolbar();
        getIntentData();
        initView();
        initListener();
        initData();
    }

    private void getIntentData() {
        stationId = getIntent().getStringExtra("pw_id");
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanDiscoverDeviceActivity.this.finish();
            }
        });
    }


    private void initView() {
        svDiscoverEquipment = (NestedScrollView) findViewById(R.id.sv_discover_equipment);
        sdvScanDevice = (SimpleDraweeView) findViewById(R.id.sdv_scan_animation);
        tv_scan_waiting = (TextView) findViewById(R.id.tv_scan_waiting);
        tvInverterResult = (TextView) findViewById(R.id.tv_inverter_result);
        tvMonitorResult = (TextView) findViewById(R.id.tv_monitor_result);
        tvMeterResult = (TextView) findViewById(R.id.tv_meter_result);
        gvInverter = (MyGridView) findViewById(R.id.gv_inverter);
        gvMonitor = (MyGridView) findViewById(R.id.gv_monitor);
        gvMeter = (MyGridView) findViewById(R.id.gv_meter);
        btnAddStation = (Button) findViewById(R.id.btn_add_station);
        // INVISIBLE rather than GONE keeps the button's space in the layout during the scan;
        // scanDeviceResult or noDataVisible later makes it visible.
        btnAddStation.setVisibility(View.INVISIBLE);
        initUI();
    }

    /**
     * Starting state: the animation and waiting text are shown and the results area stays hidden
     * until hideScanDeviceAnimation swaps them.
     */
    private void initUI() {
        sdvScanDevice.setVisibility(View.VISIBLE);
        tv_scan_waiting.setVisibility(View.VISIBLE);
        svDiscoverEquipment.setVisibility(View.GONE);
    }

    private void initData() {
        // The token must be loaded before the delayed scan, which sends it.
        getToken();
        //初始化逆变器控制GridView
        invertersAdapter = new ScanDiscoverDeviceAdapter(mContext);
        gvInverter.setAdapter(invertersAdapter);
        //初始化环境监测仪控制GridView
        environmentDevicesAdapter = new ScanDiscoverDeviceAdapter(mContext);
        gvMonitor.setAdapter(environmentDevicesAdapter);
        //初始化电表控制GridView
        metersAdapter = new ScanDiscoverDeviceAdapter(mContext);
        gvMeter.setAdapter(metersAdapter);
        //加载扫描设备的动画
        loadScanDeviceGif();
        //延时两秒后扫描设备
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread two seconds after onCreate, since the Handler was
                // created there; the animation plays during the wait.
                scanEquipment();
            }
        }, 2000);
    }

    /**
     * 扫描设备加载进度等待的动画
     */
    private void loadScanDeviceGif() {
        // Fresco loads a drawable through a "res" URI whose path is the resource id as text, so
        // the id is turned into a string first.
        String id = String.valueOf(R.drawable.scan_device);
        Uri uri = new Uri.Builder().scheme("res").path(id).build();
        // setOldController lets Fresco reuse the view's current controller, and autoplay starts
        // the animation as soon as the image loads.
        draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .setOldController(sdvScanDevice.getController())
                .build();
        // 1.33 is width over height, so a view 300 px wide is laid out about 225 px tall.
        sdvScanDevice.setAspectRatio(1.33f);
        sdvScanDevice.setController(draweeController);
    }

    /**
     * 停止扫描设备的动画
     */
    private void stopScan() {
        // The animatable is null until the image has loaded, so the check guards an early stop; an
        // animation that is not running is left alone.
        Animatable animatable = sdvScanDevice.getController().getAnimatable();
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }

    private void initListener() {
        gvInverter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        gvMonitor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        gvMeter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // The button stays invisible until a result arrives and is made unclickable when nothing
        // was found, so this runs only after a scan that found devices.
        btnAddStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addScanEquipment();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanHandler != null) {
            scanHandler.removeCallbacks(null);
        }
    }

    private void getToken() {
        // Empty string when no token is stored.
        token = (String) SPUtils.get(mContext, "token", "");
    }

    /**
     * 扫描设备
     */
    private void scanEquipment() {
        // No progress dialog is passed (null); the on-screen animation is the only waiting
        // indicator.
        SelsalioAPIs.scanEquipment(null, token, stationId, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                TLog.log(data);
                // The animation is hidden before parsing, so the results area appears whatever the
                // outcome.
                hideScanDeviceAnimation();
                try {
                    if (data != null) {
                        // Gson maps the JSON into the response bean; malformed JSON throws into
                        // the catch, which shows the not-found state.
                        ScanDiscoverDeviceResponseBean responseBean = new Gson().fromJson(data, ScanDiscoverDeviceResponseBean.class);
                        // A null bean or a missing data object is treated like an empty scan.
                        if (responseBean != null && responseBean.getData() != null) {
                            inverters = responseBean.getData().getInverters();
                            environmentDevices = responseBean.getData().getEnvironmentDevices();
                            meters = responseBean.getData().getMeters();
                            scanDeviceResult();
                        } else {
                            noDataVisible();
                        }
                    } else {
                        noDataVisible();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    noDataVisible();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On request failure the server message is toasted and all three sections show not
                // found.
                hideScanDeviceAnimation();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                noDataVisible();
            }
        });
    }

    /**
     * 隐藏扫描设备加载进度等待的动画，通过handler停止动画
     */
    private void hideScanDeviceAnimation() {
        scanHandler.sendEmptyMessage(SCAN_STOP);
        sdvScanDevice.setVisibility(View.GONE);
        tv_scan_waiting.setVisibility(View.GONE);
        svDiscoverEquipment.setVisibility(View.VISIBLE);
    }

    /**
     * 显示扫描设备的结果
     */
    private void scanDeviceResult() {
        // Each category is handled on its own: a non-empty list fills its adapter and sets the
        // found heading, while null or empty shows the shared not-found string. For example, two
        // inverters and no meters give an inverter grid, a not-found meter heading and an enabled
        // button.
        if (inverters != null && inverters.size() > 0) {
            tvInverterResult.setText("经扫描发现以下逆变器可以被添加到该电站");
            invertersAdapter.setDeviceList(inverters);
            invertersAdapter.notifyDataSetChanged();
        } else {
            tvInverterResult.setText(getString(R.string.scan_no_discover_equipment));
        }

        if (environmentDevices != null && environmentDevices.size() > 0) {
            tvMonitorResult.setText("经扫描发现以下环境监测仪可以被添加到该电站");
            environmentDevicesAdapter.setDeviceList(environmentDevices);
            environmentDevicesAdapter.notifyDataSetChanged();
        } else {
            tvMonitorResult.setText(getString(R.string.scan_no_discover_equipment));
        }

        if (meters != null && meters.size() > 0) {
            tvMeterResult.setText("经扫描发现以下电表可以被添加到该电站");
            metersAdapter.setDeviceList(meters);
            metersAdapter.notifyDataSetChanged();
        } else {
            tvMeterResult.setText(getString(R.string.scan_no_discover_equipment));
        }

        btnAddStation.setVisibility(View.VISIBLE);
        // The button is grey and unclickable only when all three lists are null or empty; a single
        // device in any list turns it blue and clickable.
        if ((inverters == null || inverters.size() <= 0)
                && (environmentDevices == null || environmentDevices.size() <= 0)
                && (meters == null || meters.size() <= 0)) {
            btnAddStation.setBackground(getResources().getDrawable(R.drawable.background_grayd2));
            btnAddStation.setClickable(false);
        }else {
            btnAddStation.setBackground(getResources().getDrawable(R.drawable.background_blue));
            btnAddStation.setClickable(true);
        }
    }

    /**
     * 展示无数据情况
     */
    private void noDataVisible() {
        // Shared by every failure path: network error, null reply, unparsable reply or missing
        // data object.
        tvInverterResult.setText(getString(R.string.scan_no_discover_equipment));
        tvMonitorResult.setText(getString(R.string.scan_no_discover_equipment));
        tvMeterResult.setText(getString(R.string.scan_no_discover_equipment));
        btnAddStation.setVisibility(View.VISIBLE);
        btnAddStation.setBackground(getResources().getDrawable(R.drawable.background_grayd2));
        btnAddStation.setClickable(false);
    }

    /**
     * 添加已发现设备到电站
     */
    private void addScanEquipment() {
        // The request carries only the token and station id; the found lists are not sent with it.
        SelsalioAPIs.addScanEquipment(null, token, stationId, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
              TLog.log(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Reads a boolean under "data"; true and false show different toasts, and
                    // either way the screen closes.
                    boolean result = jsonObject.getBoolean("data");
                    if (result){
                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(mContext, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On request failure the message is shown and the screen stays open.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
