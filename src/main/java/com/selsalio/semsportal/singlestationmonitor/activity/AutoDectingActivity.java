/*
 * Detects micro inverters behind a station's gateways and adds them to the station in two steps
 * that share the Next button. While isNext is true, Next shows the detecting state and calls
 * scanMicroInverter with the station id and gateway list. A non-empty result switches the screen
 * to list mode and sets isNext to false, so the next press sends every found device to
 * addPowerStationEquipmentsList. An empty result, an error code or a failure returns the button to
 * its default state. A successful add sets result 2222 and finishes. onDestroy clears the injected
 * views, and the scan callbacks return early once btnNext is null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.MicroInverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.AddEquipmentsListRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.AddEquipmentsListResultBean;
import com.selsalio.semsportal.singlestationmonitor.bean.ScanMicroInverterRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.ScanMicroInverterResultBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoDectingActivity extends BaseActivity {


    /**
     * This value is set as the result after a successful add, so the caller can tell that devices
     * were added.
     */
    private static final int RESULT_CODE = 2222;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.tv_hint_decting)
    TextView tvHintDecting;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.tv_hint_list)
    TextView tvHintList;
    @InjectView(R.id.lv_micro_list)
    ListView lvMicroList;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read from the "gatewayList" extra and sent in the scan request as the data logger serials.
     */
    List<String> gatewayList;
    /**
     * Set only when a scan reply has code 0; the add request reads it. Add is reachable only after
     * showMicroInverterList, which runs only for a non-empty list.
     */
    private List<ScanMicroInverterResultBean.DataBean> microInverterList;
    /**
     * true: Next starts a scan; false: Next adds the listed devices. Only showMicroInverterList
     * sets it to false, and showDefault sets it back to true.
     */
    boolean isNext = true;
    private String stationId;
    private String token;
    private MicroInverterListAdapter microInverterListAdapter;
    /**
     * Used only by the add request.
     */
    private ProgressDialog progressDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_decting);
        ButterKnife.inject(this);
        setLocalLanguage();
        initTooblar();
        // String.valueOf turns any stored value into text instead of failing on a cast.
        token = String.valueOf(SPUtils.get(this, "token", ""));
        getIntentData();
        microInverterListAdapter = new MicroInverterListAdapter(this);
        lvMicroList.setAdapter(microInverterListAdapter);
        try {
            // Shows the still image before a scan; a loading failure is printed and does not stop
            // onCreate.
            Glide.with(this).load(R.drawable.img_checking).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("AutoDetect_title"));
        tvHintDecting.setText(LanguageUtils.loadLanguageKey("AutoDetect_Description"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("AutoDetect_Cancel_button"));
        btnNext.setText(LanguageUtils.loadLanguageKey("AutoDetect_Next_button"));
        tvHintList.setText(LanguageUtils.loadLanguageKey("AutoDetect_Result_Tips"));
    }

    private void getIntentData() {
        // Unchecked cast of the serializable extra; this is null if "gatewayList" was not passed.
        gatewayList = (List<String>) getIntent().getSerializableExtra("gatewayList");

        stationId = getIntent().getStringExtra("stationId");
    }

    private void initTooblar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reset views become null here, and any pending scan reply sees btnNext as null and
        // returns.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_next:

                // The first press scans; after a non-empty list is shown, the same button sends
                // the add request.
                if (isNext) {
                    showLoadingImg();
                    //获取列表
                    getListByServer();
                } else {
                    //确认添加
                    addPowerStationEquipmentsList();
                }
                break;
        }
    }

    private void showLoadingImg() {
        try {
            // Replaces the still image with the animated GIF for the scan; showDefault does not
            // switch it back.
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.checking)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addPowerStationEquipmentsList() {
        progressDialog2 = UiUtils.progressDialogManger(AutoDectingActivity.this, getString(R.string.loading));
        AddEquipmentsListRequestBean addEquipmentsListRequestBean = new AddEquipmentsListRequestBean();
        addEquipmentsListRequestBean.setPw_id(stationId);

        List<AddEquipmentsListRequestBean.SnDataBean> snDataBeans = new ArrayList<>();

        // Every device from the scan is sent, and none can be deselected here; an exception while
        // copying one entry skips only that entry.
        for (int i = 0; i < microInverterList.size(); i++) {
            try {
                AddEquipmentsListRequestBean.SnDataBean snDataBean = new AddEquipmentsListRequestBean.SnDataBean();
                snDataBean.setName(microInverterList.get(i).getName());
                snDataBean.setSn(microInverterList.get(i).getSn());
                snDataBean.setCheckcode(microInverterList.get(i).getCheckcode());
                snDataBean.setScan_type(microInverterList.get(i).getScan_type());
                snDataBean.setDataLogger_sn(microInverterList.get(i).getDataLogger_sn());
                snDataBean.setDataLogger_name(microInverterList.get(i).getDataLogger_name());
                snDataBeans.add(snDataBean);
            } catch (Exception e) {

            }

        }
        addEquipmentsListRequestBean.setSn_data(snDataBeans);
        SelsalioAPIs.addPowerStationEquipmentsList(progressDialog2, token, addEquipmentsListRequestBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AddEquipmentsListResultBean addEquipmentsListResultBean = JSON.parseObject(result, AddEquipmentsListResultBean.class);
                    int code = addEquipmentsListResultBean.getCode();
                    String msg = addEquipmentsListResultBean.getMsg();
                    // Code 0 sets the result and closes the screen. Any other code shows the
                    // server message, and isNext stays false, so pressing Next again retries the
                    // add.
                    if (code == 0) {
                        //add success
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    } else {
                        //add failed
                        Toast.makeText(AutoDectingActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // On failure nothing changes, and the list stays on screen for another try.
            @Override
            public void onFailed(String result) {

            }
        });

    }

    private void getListByServer() {

        // Next is disabled first, so the scan cannot be started twice while a reply is pending;
        // the scan call gets no progress dialog.
        showDecting();
        ScanMicroInverterRequestBean scanMicroInverterRequestBean = new ScanMicroInverterRequestBean();
        scanMicroInverterRequestBean.setStationId(stationId);
        scanMicroInverterRequestBean.setDataLoggerSn(gatewayList);
        SelsalioAPIs.scanMicroInverter(token, scanMicroInverterRequestBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // The activity was destroyed and its views reset, so the reply is ignored.
                if (btnNext == null) {
                    return;
                }
                try {
                    ScanMicroInverterResultBean scanMicroInverterResultBean = JSON.parseObject(result, ScanMicroInverterResultBean.class);
                    int code = scanMicroInverterResultBean.getCode();
                    String msg = scanMicroInverterResultBean.getMsg();
                    if (code == 0) {
                        microInverterList = scanMicroInverterResultBean.getData();
                        // A null data list throws here and is caught below, which ends in
                        // showDefault just like an empty list.
                        if (microInverterList.size() == 0) {
                            Toast.makeText(AutoDectingActivity.this, LanguageUtils.loadLanguageKey("AutoDetect_Description_nodevice"), Toast.LENGTH_SHORT).show();
                            // isNext becomes true again, so the next press scans once more.
                            showDefault();
                        } else {
                            showMicroInverterList();
                            microInverterListAdapter.setData(microInverterList);
                            microInverterListAdapter.notifyDataSetChanged();

                        }
                    } else {
                        // A non-zero code shows the server's message and re-enables scanning.
                        Toast.makeText(AutoDectingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        showDefault();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    showDefault();
                }

            }

            @Override
            public void onFailed(String result) {
                if (btnNext == null) {
                    return;
                }
                // The failure text is shown as the toast.
                Toast.makeText(AutoDectingActivity.this, result, Toast.LENGTH_SHORT).show();
                showDefault();
            }
        });

    }

    /**
     * Leaves isNext unchanged; the scan reply decides the next state.
     */
    private void showDecting() {

        tvHintDecting.setText(LanguageUtils.loadLanguageKey("AutoDetect_Detecting"));
        btnNext.setText(LanguageUtils.loadLanguageKey("AutoDetect_Detect_Complete_button"));
        btnNext.setEnabled(false);
        btnNext.setBackgroundResource(R.drawable.btn_gray);
    }

    /**
     * Called only from scan replies, which can arrive only while isNext is true, before the list
     * is shown, so the list never needs hiding here.
     */
    private void showDefault() {
        isNext = true;
        tvHintDecting.setText(LanguageUtils.loadLanguageKey("AutoDetect_Description"));
        btnNext.setText(LanguageUtils.loadLanguageKey("AutoDetect_Next_button"));
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.btn_blue);
    }

    /**
     * Keeps the "detect complete" label from showDecting on the button, which now triggers the
     * add.
     */
    private void showMicroInverterList() {
        isNext = false;
        btnNext.setEnabled(true);
        btnNext.setBackgroundResource(R.drawable.btn_blue);
        tvTitle.setText(LanguageUtils.loadLanguageKey("AutoDetect_Result_list_title"));
        ivSearch.setVisibility(View.GONE);
        tvHintDecting.setVisibility(View.GONE);
        tvHintList.setVisibility(View.VISIBLE);
        lvMicroList.setVisibility(View.VISIBLE);
    }
}
