/*
 * Lists the batteries found by auto-detection, lets the user tick some, and submits the ticked
 * ones for the station. onCreate reads the detection result from the intent. It shows either the
 * list or a no-data layout, then attaches an adapter over the same list, plus a footer hint.
 * Tapping a row flips that entry's checked flag and enables submit only while at least one entry
 * is ticked. Submit copies the ticked entries into a BatteryScanAddBean and calls batteryScanAdd.
 * On code "0" a success bubble shows, and four seconds later the handler broadcasts a refresh and
 * closes the screen. The add-manually link opens AddBatteryDeviceActivity for the same station.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.MyBatteryListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryAutoDetectResultBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryScanAddBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONObject;

public class BatteryListActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint0)
    TextView tvHint0;
    @InjectView(R.id.lv_list)
    ListView lvList;
    @InjectView(R.id.iv_no_data)
    ImageView ivNoData;
    @InjectView(R.id.tv_no_battery)
    TextView tvNoBattery;
    @InjectView(R.id.tv_add_manually)
    TextView tvAddManually;
    @InjectView(R.id.btn_submit)
    Button btnSubmit;
    @InjectView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * The adapter wraps the same list object, so flipping a bean's checked flag and calling
     * notifyDataSetChanged is enough to redraw the row.
     */
    MyBatteryListAdapter myBatteryListAdapter;
    private List<BatteryAutoDetectResultBean.DataBean> list;
    private String token;
    private String stationID;
    /**
     * This list is reused across submits and cleared before each one is built.
     */
    private List<BatteryScanAddBean.BatteryListBean> listNeedAdd;
    private ProgressDialog progressDialog;
    private static final int RESULT_CODE = 2222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_list);
        AppManager.addActivity(this);
        ButterKnife.inject(this);
        setLocalLanguage();
        initToolbar();
        listNeedAdd = new ArrayList<>();
        token = (String) SPUtils.get(this, "token", "");
        /*get data from lastActivity*/
        BatteryAutoDetectResultBean bean = (BatteryAutoDetectResultBean) getIntent().getSerializableExtra("BatteryAutoDetectResultBean");
        stationID = getIntent().getStringExtra("stationID");
        list = bean.getData();
        // An empty list switches to the no-data layout, but the adapter and footer are still
        // attached below.
        if (list.size() == 0) {
            initNoData();
        } else {
            initData();
        }
        myBatteryListAdapter = new MyBatteryListAdapter(this, list);
        lvList.setAdapter(myBatteryListAdapter);
        /*设置listview的页脚*/
        View view = View.inflate(this, R.layout.layout_foot, null);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvHint.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Autolist_tip2"));
        // The footer takes the position just after the last battery, which is why row clicks check
        // for position list.size().
        lvList.addFooterView(view);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // With three batteries, rows 0 to 2 are entries and position 3 is the footer,
                    // so tapping the footer returns without toggling anything.
                    if (i == list.size()) return;
                    boolean checked = list.get(i).isChecked();
                    list.get(i).setChecked(!checked);
                    myBatteryListAdapter.notifyDataSetChanged();
                    /*is any checked*/
                    boolean anyChecked = false;
                    // Scans every entry after each toggle; ticking one row and then unticking it
                    // leaves none ticked, so submit turns gray and disabled.
                    for (int j = 0; j < list.size(); j++) {
                        boolean check = list.get(j).isChecked();
                        if (check) {
                            anyChecked = true;
                        }
                    }
                    btnSubmit.setEnabled(anyChecked);
                    if (anyChecked) {
                        btnSubmit.setBackgroundResource(R.drawable.btn_blue);
                    } else {
                        btnSubmit.setBackgroundResource(R.drawable.btn_gray);
                    }


                } catch (Exception e) {

                }

            }
        });


    }

    /*if has batteryList show this layout*/
    private void initData() {
        // INVISIBLE hides the views but keeps their layout space.
        rlNoData.setVisibility(View.INVISIBLE);
        tvHint0.setVisibility(View.VISIBLE);
        lvList.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);

    }

    /*show this layout if no battery*/
    private void initNoData() {
        rlNoData.setVisibility(View.VISIBLE);
        tvHint0.setVisibility(View.INVISIBLE);
        lvList.setVisibility(View.INVISIBLE);
        btnSubmit.setVisibility(View.INVISIBLE);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Autolist"));
        tvHint0.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Autolist_tip1"));
        tvNoBattery.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Autolist_tip4"));
        // The localized text is wrapped in u tags and parsed by Html.fromHtml so it shows
        // underlined.
        tvAddManually.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("Batteryinfo_Add_Autolist_tip5") + "</u>"));
        btnSubmit.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /*点击返回图标的事件*/
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.tv_add_manually})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_manually:
                Intent intent1 = new Intent(this, AddBatteryDeviceActivity.class);
                intent1.putExtra("stationID", stationID);
                // Passes the station id and Constants.BATTERY_LIST_ACTIVITY under moveType to the
                // manual add screen.
                intent1.putExtra("moveType", Constants.BATTERY_LIST_ACTIVITY);
                startActivity(intent1);
                break;
            case R.id.btn_submit:
                /*create a list include all checks*/
                listNeedAdd.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Only ticked entries are copied, eight fields each, so ticking two of five
                    // batteries sends a list of two.
                    if (list.get(i).isChecked()) {
                        BatteryScanAddBean.BatteryListBean b = new BatteryScanAddBean.BatteryListBean();
                        b.setBatteryName(list.get(i).getBatteryName());
                        b.setBatterySN(list.get(i).getBatterySN());
                        b.setMark(list.get(i).isMark());
                        b.setModuelNum(list.get(i).getModuelNum());
                        b.setBattTypeIndex(list.get(i).getBattTypeIndex());
                        b.setBatteryProtocol(list.get(i).getBatteryprotocol());
                        b.setBatteryStrNum(list.get(i).getBatteryStrNum());
                        b.setInverterSN(list.get(i).getInverterSN());
                        listNeedAdd.add(b);
                    }
                }

                BatteryScanAddBean bean = new BatteryScanAddBean();
                // The request carries the station id as pwid.
                bean.setPwid(stationID);
                bean.setBatteryList(listNeedAdd);

                // The dialog created here is dismissed in both the success and the failure
                // callback.
                progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
                SelsalioAPIs.batteryScanAdd(progressDialog, token, bean, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String data) {
                        progressDialog.dismiss();
                        Log.e("result=", data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // getString throws if code or msg is missing; the catch only prints
                            // it, so the user sees nothing beyond the dismissed dialog.
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                LemonBubble.showRight(BatteryListActivity.this, LanguageUtils.loadLanguageKey("code_100112"), 3000);
                                // The 4000 ms delay outlasts the 3000 ms success bubble, so the
                                // bubble finishes before the screen closes.
                                handler.sendEmptyMessageDelayed(0, 4000);
                            } else {
                                // As with detection, the server msg is used as a language key.
                                LemonBubble.showError(BatteryListActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        progressDialog.dismiss();
                        // Network failures show the fixed net_error text rather than the raw error
                        // string.
                        Toast.makeText(BatteryListActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }
                });


                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity. Any
     * message it receives, whatever its what value, runs the refresh and finish below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                AppManager.removeActivity(new AddBatteryActivity());
                Intent intent = new Intent();
                // Broadcasts the com.refresh.plant.list action so receivers registered for it can
                // reload their data.
                intent.setAction("com.refresh.plant.list");
                sendBroadcast(intent);
                finish();
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields after destruction.
        ButterKnife.reset(this);

    }

}
