/*
 * Shows one battery attached to a station: its identity fields, monitoring rows, a chart fragment
 * and the list of added battery modules. It also offers actions to rename, replace, delete or add
 * a module. onCreate binds views, reads intent extras, builds the module adapter and fetches the
 * detail. Every server reply feeds initData, then initFragment and initListener rebuild the chart
 * and wire the buttons. addBatteryList maps list positions to module serials, and isCanAdd and
 * withPermission gate the add screen. Successful changes, a replace result and a refresh broadcast
 * each trigger a fresh fetch.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.BatteryListAdapter;
import com.selsalio.semsportal.singlestationmonitor.adapter.BatteryModuleListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryDetailResultBean;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.TodayHightChartByBatteryFragment;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.view.MyDistributeRecyclerView;
import com.selsalio.view.MyListView;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the four chart tab buttons and the add-module area share one
 * onClick that switches on view id.
 */
public class RealTimeBatteryActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_sn_number)
    TextView tvSnNumber;
    @InjectView(R.id.tv_hint_model)
    TextView tvHintModel;
    @InjectView(R.id.tv_hint_brand)
    TextView tvHintBrand;
    @InjectView(R.id.tv_hint_status1)
    TextView tvHintStatus1;
    @InjectView(R.id.tv_model)
    TextView tvModel;
    @InjectView(R.id.tv_brand)
    TextView tvBrand;
    @InjectView(R.id.inverter_title)
    TextView inverterTitle;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint_operation_data)
    TextView tvHintOperationData;
    @InjectView(R.id.tv_real_time_observer)
    TextView tvRealTimeObserver;
    @InjectView(R.id.tv_battery_module)
    TextView tvBatteryModule;
    @InjectView(R.id.tv_add_module)
    TextView tvAddModule;
    @InjectView(R.id.tv_hint_module_num)
    TextView tvHintModuleNum;
    @InjectView(R.id.tv_module_num)
    TextView tvModuleNum;
    @InjectView(R.id.tv_hint_added)
    TextView tvHintAdded;
    @InjectView(R.id.tv_added_num)
    TextView tvAddedNum;
    @InjectView(R.id.tv_add_module_tips)
    TextView tvAddModuleTips;
    @InjectView(R.id.iv_inverter)
    ImageView ivInverter;
    @InjectView(R.id.tv_no_data)
    TextView tvNoData;
    @InjectView(R.id.ll_battery_module)
    LinearLayout llBatteryModule;
    @InjectView(R.id.ll_tips)
    LinearLayout llTips;
    @InjectView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @InjectView(R.id.ll_monitoring)
    LinearLayout llMonitoring;
    @InjectView(R.id.ll_module)
    LinearLayout llModule;
    @InjectView(R.id.ll_status)
    LinearLayout llStatus;
    @InjectView(R.id.rcv_battery_list)
    MyDistributeRecyclerView rcvBatteryList;
    /**
     * Lists the monitoring rows through a BatteryListAdapter, which initData creates anew on each
     * reply.
     */
    @InjectView(R.id.real_text_list)
    MyListView lvLightStorageParam;

    /**
     * Replaced with a new list on every detail reply. It holds the chart fragments, indexed by the
     * tab position.
     */
    List<BaseFragment> fragments;
    private Button btnToday;
    private Button btnDay;
    private Button btnMonth;
    private Button btnYear;
    /**
     * The fragment currently shown in fl_type_date. switchFragment compares against it to skip a
     * transaction when the target is already current.
     */
    private BaseFragment tempFragment;
    /**
     * Index of the selected chart tab, set to 0 to 3 by the tab buttons. It starts at 0 and is
     * kept across refreshes, so initFragment reopens the same tab.
     */
    private int position;
    private Toolbar toolbar;
    /**
     * dateFormat is overwritten in getIntentData by the dateFormat extra, so it becomes null when
     * the caller passes none.
     */
    public String time = "";
    public String dateFormat = "yyyy/MM/dd";
    public String dateFormatYm = "yyyy/MM";
    public String dateFormatYYYY = "yyyy";
    private Context mContext;
    /**
     * Station id from the pw_id extra. getDataFromServer sends a request only when both this and
     * batterySN are non-empty.
     */
    public String stationID;
    //battery sn
    public String batterySN;
    //inverter sn
    public String inverterSN;
    public String unitmoney;

    /**
     * Read once in initView. Rename and delete requests use this copy, while getDataFromServer
     * reads the stored token again on each call.
     */
    private String token;
    private RelativeLayout rlAddModule;
    private RefreshLayout mRefreshLayout;
    private BatteryModuleListAdapter mListAdapter;
    private BatteryListAdapter deviceListAdapter;
    /**
     * True only when the reported module count exceeds the added count by two or more. It is
     * passed to the add-module screen as the isCanAdd extra.
     */
    private boolean isCanAdd;
    List<BatteryDetailResultBean.DataBean.MonitoringBean> listMonitoring;
    /**
     * Modules from the latest detail reply. Rename, replace and delete look up serials here by
     * adapter position, so it must be the same list the adapter was given.
     */
    private List<BatteryDetailResultBean.DataBean.AddBatteryListBean> addBatteryList;
    /**
     * Comes from the withPermission extra and defaults to false. It is passed to the module
     * adapter and is required before a tap on the add area opens anything.
     */
    private boolean withPermission;
    public boolean isConnect;

    /**
     * One progress dialog per request kind: detail fetch, rename and delete. onDestroy dismisses
     * whichever of them were created.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;

    /**
     * Fills the static labels with strings looked up by key through LanguageUtils. It is called
     * from initView, so the injected views must already be bound.
     */
    private void setLocalLanguage() {
        tvAddModule.setText(LanguageUtils.loadLanguageKey("ADD"));
        tvHintModel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_battery_model"));
        tvHintBrand.setText(LanguageUtils.loadLanguageKey("remoteBbrand"));
        tvHintStatus1.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Status"));
        tvHintOperationData.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_Operation"));
        tvRealTimeObserver.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_Monitoring"));
        tvBatteryModule.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_Module"));
        tvHintModuleNum.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_ModuleNUM"));
        tvHintAdded.setText(LanguageUtils.loadLanguageKey("Batteryinfo_battery_module_added"));
        tvAddModuleTips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_Moduleaddtip"));
        tvNoData.setText(LanguageUtils.loadLanguageKey("empty_data"));
    }

    /**
     * The order of steps matters here. Views are bound before initView uses them. initView finds
     * rlAddModule before getIntentData styles it. getIntentData sets withPermission and the ids
     * before getData builds the adapter and fetches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_battery);
        // Binds the @InjectView fields. Everything after this touches them, so it must follow
        // setContentView and precede initView.
        ButterKnife.inject(this);
        mContext = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // 使用Toolbar替换ActionBar
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the previous line, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 初始化UI，在这里实例化控件
        initView();
        compatibleNeutralVersion();
        // 获取传过来的值
        getIntentData();
        // 获取数据
        getData();

        //刷新UI
        IntentFilter filter = new IntentFilter();
        // Any sender of this action makes RefreshPlantList re-fetch the detail. The receiver is
        // unregistered in onDestroy.
        filter.addAction("com.refresh.battery.list");
        refreshPlantList = new RefreshPlantList();
        registerReceiver(refreshPlantList, filter);
    }

    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)
                || getString(R.string.solar_portal_package_name).equals(packageName)
                || getString(R.string.power_sight_package_name).equals(packageName)
                || getString(R.string.lg_package_name).equals(packageName)
        ) {

        }
    }

    /**
     * Creates a fresh BatteryModuleListAdapter on every call, including each pull-to-refresh, and
     * attaches it to the recycler. It routes the adapter's delete, replace and rename callbacks to
     * their dialogs by list position, then starts the fetch. The new adapter stays empty until
     * initData hands it the module list.
     */
    private void getData() {
        //显示电池模组数据
        mListAdapter = new BatteryModuleListAdapter(mContext, withPermission);
        // Vertical layout, not reversed, so modules appear in list order from the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rcvBatteryList.setLayoutManager(linearLayoutManager);
        rcvBatteryList.setAdapter(mListAdapter);
        mListAdapter.setOnBatteryItemListener(new BatteryModuleListAdapter.OnBatteryItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        mListAdapter.setOnBatteryDelListener(new BatteryModuleListAdapter.OnBatteryDelListener() {
            @Override
            public void onBatteryDel(int position) {
                showDelBatteryModuleDialog(position);
            }
        });
        mListAdapter.setOnBatteryChangeListener(new BatteryModuleListAdapter.OnBatteryChangeListener() {
            @Override
            public void onBatteryChange(int position) {
                showReplaceBatteryDialog(position);
            }
        });

        mListAdapter.setOnBatteryChangeNameListener(new BatteryModuleListAdapter.OnBatteryChangeNameListener() {
            @Override
            public void onBatteryChangeName(int position) {
                changeModuleName(position);
            }
        });
        // The fetch comes last, so mListAdapter exists before initData calls setData on it.
        getDataFromServer();

    }

    /**
     * Builds a rename dialog showing the serial and current name of the module at position in
     * addBatteryList. On confirm it sends the trimmed new name to changeNameFromNet.
     */
    private void changeModuleName(int position) {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.change_inverter_name);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvHintTitleOltName = (TextView) view.findViewById(R.id.tv_hint_title_old_name);
        TextView tvNewName = (TextView) view.findViewById(R.id.tv_new_name);
        EditText edtNewName = (EditText) view.findViewById(R.id.edt_new_name);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tvTitle.setText(LanguageUtils.loadLanguageKey("Renamethedevice"));
        tvHintTitleOltName.setText(LanguageUtils.loadLanguageKey("title_old_name"));
        tvNewName.setText(LanguageUtils.loadLanguageKey("NewName"));
        edtNewName.setHint(LanguageUtils.loadLanguageKey("NewName"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        TextView tvOldName = (TextView) view.findViewById(R.id.tv_old_name);
        TextView tvSNNumber = (TextView) view.findViewById(R.id.tv_sn_number);
        // Assumes position is a valid index into the current addBatteryList, as delivered by the
        // adapter that shows that list.
        tvSNNumber.setText(addBatteryList.get(position).getSn());


        tvOldName.setText(addBatteryList.get(position).getName());
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before validation. An empty or blank entry therefore
                // closes it, shows an error bubble for 3000 ms and sends nothing.
                dialog.dismiss();
                String trim = edtNewName.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("snname_isempty"), 3000);
                    return;
                }
                // addBatteryList is read again when confirm is tapped, not when the dialog opened.
                changeNameFromNet(trim, addBatteryList.get(position).getSn());

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Together with setCancelable(false) above, this means only the two buttons can close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Sends the module serial, new name, parent batterySN and cached token. Reply code 0 sets the
     * global Constants.isNeedRefresh flag, shows a success toast and re-fetches the detail. Any
     * other code shows msg translated as a language key for 3000 ms.
     */
    private void changeNameFromNet(String newName, String snNumber) {
        progressDialog1 = UiUtils.progressDialogManger(this,getString(R.string.loading));
        SelsalioAPIs.batteryModuleModify(progressDialog1, snNumber, newName, batterySN, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // code is read as an int here, while the delete handler reads it as a string
                    // and compares it with "0".
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        Constants.isNeedRefresh = true;
                        Toast.makeText(RealTimeBatteryActivity.this, LanguageUtils.loadLanguageKey("Batteryinfo_success"), Toast.LENGTH_SHORT).show();
                        getDataFromServer();
                    } else {
                        LemonBubble.showError(RealTimeBatteryActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                // The failure text from the request layer is shown as is, without translation.
                Toast.makeText(RealTimeBatteryActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for confirmation before replacing the module at position. Confirm opens
     * ChangBatteryActivity with the station id, module serial and name, batterySN and the replace
     * type, using request code 1234. onActivityResult re-fetches when that screen returns 2222.
     */
    private void showReplaceBatteryDialog(final int position) {
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.replace_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnOrgCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnOrgConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        TextView tvCotent1 = (TextView) view.findViewById(R.id.tv_cotent1);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvCotent1.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryModifuy_APPtip"));
        btnOrgCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnOrgConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnOrgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOrgConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(RealTimeBatteryActivity.this, ChangBatteryActivity.class);
                intent.putExtra("pwid", stationID);
                intent.putExtra("sn", addBatteryList.get(position).getSn());
                intent.putExtra("name", addBatteryList.get(position).getName());
                intent.putExtra("batterySN", batterySN);
                // The type extra tells the shared ChangBatteryActivity which flow to run. Here it
                // is the constant for replacing a module.
                intent.putExtra("type",Constants.REPLACE_BATTERY_MODULE);
                startActivityForResult(intent, 1234);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Asks for confirmation before deleting the module at position. Cancel only closes the dialog,
     * and confirm closes it and calls DelBatteryModuleFromServer.
     */
    private void showDelBatteryModuleDialog(final int position) {
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_battery);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        Button btnOrgCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnOrgConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        TextView tvCotent1 = (TextView) view.findViewById(R.id.tv_cotent1);
        tvCotent1.setText(LanguageUtils.loadLanguageKey("delete_inverter_hint"));
        btnOrgCancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        btnOrgConfirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btnOrgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOrgConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DelBatteryModuleFromServer(position);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Deletes the module at position from battery batterySN. The request is sent only when both
     * serials are non-empty. Code "0" sets the refresh flag and re-fetches, which rebuilds
     * addBatteryList without the deleted module. Any other code shows msg as a translated key.
     */
    private void DelBatteryModuleFromServer(int position) {
        String sn = addBatteryList.get(position).getSn();

        progressDialog2 = ProgressDialogManager.getProgressDialog(RealTimeBatteryActivity.this, "努力删除中...");
        if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(batterySN)) {
            SelsalioAPIs.batteryModuleDelete(progressDialog2, sn, batterySN, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Comparing "0".equals(code) matches a numeric 0 too, because getString
                        // converts a numeric JSON value to its text.
                        if ("0".equals(code)) {
                            Constants.isNeedRefresh = true;
                            getDataFromServer();
                        } else {
                            LemonBubble.showError(RealTimeBatteryActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String error) {
                    Toast.makeText(RealTimeBatteryActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Fetches the battery detail for stationID and batterySN, using the token read fresh from
     * SPUtils. When either id is empty it only shows a toast, so the refresh layout gets no
     * finishRefresh call from this path.
     */
    private void getDataFromServer() {
        String tempToken = (String) SPUtils.get(this, "token", "");

        if (!TextUtils.isEmpty(stationID) && !TextUtils.isEmpty(batterySN)) {
            progressDialog = UiUtils.progressDialogManger(this,getString(R.string.loading));
            SelsalioAPIs.batteryDetailsGet(progressDialog, stationID, batterySN, tempToken, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // finishRefresh(true) runs before parsing. If parsing or initData throws
                        // below, the catch block reports finishRefresh(false) instead.
                        mRefreshLayout.finishRefresh(true);

                        // fastjson maps the reply onto BatteryDetailResultBean. initData runs
                        // before the chart is rebuilt, so btnToday's visibility is already set
                        // from isConnect.
                        BatteryDetailResultBean batteryDetailResultBean = JSON.parseObject(result, BatteryDetailResultBean.class);
                        initData(batteryDetailResultBean.getData());
                        // initFragment and initListener run on success, on a parse failure and on
                        // a network failure alike. The chart and button handlers are therefore
                        // rebuilt after every reply, and the tab buttons and pull-to-refresh only
                        // respond once the first reply has arrived.
                        initFragment();
                        initListener();
                    } catch (Exception e) {
                        mRefreshLayout.finishRefresh(false);
                        initFragment();
                        initListener();
                    }
                }

                @Override
                public void onFailed(String error) {
                    mRefreshLayout.finishRefresh(false);

                    initFragment();
                    initListener();
                }
            });

        } else {
            Toast.makeText(this, "error params", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the reply into the header and sections, using "--" for any empty text. It then
     * derives the module section's visibility, add button, tips and tip text from the moduleNum
     * and added strings.
     */
    private void initData(BatteryDetailResultBean.DataBean data) {
        // A connected battery shows the status row, the module section and the today button with
        // one image. A disconnected one hides all three and uses another image.
        isConnect = data.isIsConnect();
        if (isConnect){
            ivInverter.setImageResource(R.drawable.ic_bigbatinverter);
            llStatus.setVisibility(View.VISIBLE);
            llModule.setVisibility(View.VISIBLE);
            btnToday.setVisibility(View.VISIBLE);
        }else {
            ivInverter.setImageResource(R.drawable.ic_bigbatnoinverter);
            llStatus.setVisibility(View.GONE);
            llModule.setVisibility(View.GONE);
            btnToday.setVisibility(View.GONE);
        }

        String sn = data.getSn();
        if (TextUtils.isEmpty(sn)) {
            sn = "--";
        }
        tvSnNumber.setText(sn);
        String name = data.getName();
        if (TextUtils.isEmpty(name)) {
            name = "--";
        }
        tvTitle.setText(name);
        String brand = data.getBrand();
        if (TextUtils.isEmpty(brand)) {
            brand = "--";
        }
        tvBrand.setText(brand);
        String model = data.getModel();
        if (TextUtils.isEmpty(model)) {
            model = "--";
        }
        tvModel.setText(model);
        String status = data.getStatus();
        if (TextUtils.isEmpty(status)) {
            status = "--";
        }
        // status is looked up as a language key, and that includes the "--" placeholder.
        tvStatus.setText(LanguageUtils.loadLanguageKey(status));
        //监控
        listMonitoring = data.getMonitoring();
        deviceListAdapter = new BatteryListAdapter(this, listMonitoring);
        lvLightStorageParam.setAdapter(deviceListAdapter);
        // The adapter is set even for a null or empty list. Only the section's visibility depends
        // on the list size.
        if (listMonitoring == null || listMonitoring.size() == 0) {
            llMonitoring.setVisibility(View.GONE);
        } else {
            llMonitoring.setVisibility(View.VISIBLE);
        }
        //电池模组数量
        String moduleNum = data.getModuleNum();
        if (TextUtils.isEmpty(moduleNum)) {
            moduleNum = "--";
        }
        tvModuleNum.setText(moduleNum);
        // Only the exact string "0" hides the module section. A missing count, shown as "--",
        // keeps it visible.
        if ("0".equals(moduleNum)){
            llBatteryModule.setVisibility(View.GONE);
        }else {
            llBatteryModule.setVisibility(View.VISIBLE);
        }
        //已添加电池模组个数
        String added = data.getAdded();
        if (TextUtils.isEmpty(added)) {
            added = "--";
        }
        tvAddedNum.setText(added);
        // -1 marks a count that is missing or not an integer, so "--" parses to -1 here and for
        // added below.
        int moudlenum = -1;
        try {
            moudlenum = Integer.valueOf(moduleNum);
        } catch (Exception e) {

        }
        int addedint = -1;
        try {
            addedint = Integer.valueOf(added);
        } catch (Exception e) {

        }

        // The add control keeps its layout space but turns invisible when the count is unknown or
        // both counts match. For example, moduleNum "4" with added "4" hides it, and "4" with "2"
        // shows it. Two unparsable counts give -1 == -1 and also hide it.
        if ("--".equals(moduleNum) || moudlenum == addedint) {
            rlAddModule.setVisibility(View.INVISIBLE);
        } else {
            rlAddModule.setVisibility(View.VISIBLE);
        }
        // For example, 4 and 2 give 4 > 3, so isCanAdd is true, while 4 and 3 give 4 > 4, so it is
        // false.
        if (moudlenum > addedint + 1) {
            isCanAdd = true;
        } else {
            isCanAdd = false;
        }

        // Tips hide only when both counts parsed and are equal. Both missing gives -1 == -1, but
        // the -1 check keeps the tips visible.
        if (moudlenum == addedint && moudlenum!=-1) {
            llTips.setVisibility(View.GONE);
        } else {
            llTips.setVisibility(View.VISIBLE);
        }

        // When neither branch matches, for example 4 added out of 4, the tip keeps whatever text
        // it already had, first set in setLocalLanguage.
        if (moudlenum > addedint) {
            tvAddModuleTips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_Moduleaddtip"));
        } else if ("--".equals(moduleNum) || "-".equals(moduleNum)) {
            tvAddModuleTips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_batterydetail_ModuleNUMtip"));
        }


        // A null module list makes size() below throw. getDataFromServer's catch block then still
        // rebuilds the chart and listeners.
        addBatteryList = data.getAddBatteryList();
        mListAdapter.setData(addBatteryList);
        mListAdapter.notifyDataSetChanged();
        if (addBatteryList.size() == 0) {
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            rlNoData.setVisibility(View.GONE);
        }
    }

    private void initFragment() {
        // Each call creates a new fragment, which never equals tempFragment. The previous chart is
        // removed first, then switchFragment adds the new one to fl_type_date. position keeps the
        // last selected tab index.
        if (fragments != null) {
            // Detaches the previous chart fragments in one transaction, so the new chart does not
            // stack on top of the old one in fl_type_date.
            FragmentTransaction removeFt = getSupportFragmentManager().beginTransaction();
            for (BaseFragment f : fragments) {
                if (f.isAdded() || f == tempFragment) {
                    removeFt.remove(f);
                }
            }
            // commitAllowingStateLoss does not throw if a reply arrives after the activity has
            // saved its state. The removal can then be lost if that state is restored.
            removeFt.commitAllowingStateLoss();
            tempFragment = null;
        }
        fragments = new ArrayList<>();
        fragments.add(new TodayHightChartByBatteryFragment());
        // Takes the entry at the last selected tab index from the freshly built list.
        // switchFragment then adds it because it is not attached yet.
        switchFragment(fragments.get(position));
    }

    /**
     * Makes targetFragment the visible one in fl_type_date. It hides the current fragment, then
     * adds the target if it is not attached or shows it if it is, and records it as tempFragment.
     * Passing the current fragment does nothing. A null target becomes tempFragment without any
     * transaction.
     */
    private void switchFragment(BaseFragment targetFragment) {
        if (tempFragment != targetFragment) {
            if (targetFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                if (!targetFragment.isAdded()) {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.add(R.id.fl_type_date, targetFragment);
                } else {
                    if (tempFragment != null) {
                        ft.hide(tempFragment);
                    }
                    ft.show(targetFragment);
                }
                ft.commitAllowingStateLoss();
            }
            tempFragment = targetFragment;
        }
    }

    /**
     * Looks up the views that are not injected, creates an empty monitoring list, caches the
     * token, sets the labels and installs the refresh header. It must run before getIntentData,
     * which styles rlAddModule found here.
     */
    private void initView() {
        listMonitoring = new ArrayList<>();
        btnToday = (Button) findViewById(R.id.btn_today);
        btnDay = (Button) findViewById(R.id.btn_day);
        btnMonth = (Button) findViewById(R.id.btn_month);
        btnYear = (Button) findViewById(R.id.btn_year);
        rlAddModule = (RelativeLayout) findViewById(R.id.rl_add_module);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout_alarm);
        token = (String) SPUtils.get(this, "token", "");
        setLocalLanguage();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
    }

    private void getIntentData() {
        stationID = getIntent().getStringExtra("pw_id");
        batterySN = getIntent().getStringExtra("batterySN");
        inverterSN = getIntent().getStringExtra("inver_id");
        dateFormat = getIntent().getStringExtra("dateFormat");
        unitmoney = getIntent().getStringExtra("unit");
        // An absent extra gives false, so taps on the add area do nothing and the module adapter
        // receives false.
        withPermission = getIntent().getBooleanExtra("withPermission", false);
        // The two cases differ only in background. The text color is white either way, since
        // rgb(255, 255, 255) equals Color.WHITE.
        if (withPermission) {
            rlAddModule.setBackgroundResource(R.drawable.inverter);
            tvAddModule.setTextColor(Color.rgb(255, 255, 255));
        } else {
            rlAddModule.setBackgroundResource(R.drawable.inverter_3);
            tvAddModule.setTextColor(Color.WHITE);
        }
    }

    /**
     * Runs after every reply. Each setter keeps a single listener, so calling it repeatedly
     * replaces the handlers rather than stacking them. Pull-to-refresh calls getData, which builds
     * a new adapter and fetches again.
     */
    private void initListener() {
        btnToday.setOnClickListener(this);
        btnDay.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        btnYear.setOnClickListener(this);
        rlAddModule.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * Each tab stores its index in position, marks its own button checked with blue text, lets
     * initOthers grey out the other three, and then shows the fragment at that index.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_today:
                position = 0;
                btnToday.setBackgroundResource(R.drawable.btn_checked);
                btnToday.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            case R.id.btn_day:
                position = 1;
                btnDay.setBackgroundResource(R.drawable.btn_checked);
                btnDay.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            case R.id.btn_month:
                position = 2;
                btnMonth.setBackgroundResource(R.drawable.btn_checked);
                btnMonth.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            case R.id.btn_year:
                position = 3;
                btnYear.setBackgroundResource(R.drawable.btn_checked);
                btnYear.setTextColor(Color.rgb(0, 149, 219));
                initOthers();
                switchFragment(fragments.get(position));
                break;
            // The add area reacts only when withPermission is true. It then runs the permission
            // check before opening the add screen.
            case R.id.rl_add_module:
                if (withPermission) {
                    checkBatteryModulePermission();
                }
                break;
        }
    }

    /**
     * Opens AddBatteryModuleActivity with batterySN, the caller type and isCanAdd. On Android M
     * and above it first collects CAMERA if not yet granted, and on API 33 and above always adds
     * READ_MEDIA_IMAGES. It requests them with code 101 when the list is non-empty. On API 33 and
     * above the list is never empty, so the screen is always opened from
     * onRequestPermissionsResult there.
     */
    private void checkBatteryModulePermission() {
        List<String> permisssionList = new ArrayList<>();
        Intent intent = new Intent(RealTimeBatteryActivity.this, AddBatteryModuleActivity.class);
        intent.putExtra("batterySN", batterySN);
        intent.putExtra("moveType", Constants.REALTIME_BATTERY_ACTIVITY);
        intent.putExtra("isCanAdd", isCanAdd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permisssionList.add(Manifest.permission.CAMERA);
            }

            if (Build.VERSION.SDK_INT >= 33) {//安卓13权限不一样
                permisssionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }

            if (permisssionList.size() != 0) {
                requestPermissions(permisssionList.toArray(new String[permisssionList.size()]), 101);
            } else {
                startActivity(intent);
            }
        } else {
            // Below Android M permissions are granted at install, so the screen opens directly.
            startActivity(intent);
        }
    }

    /**
     * Rebuilds the same intent as checkBatteryModulePermission for request 101. On API 33 and
     * above it checks the media permission first, then the camera. Otherwise it checks only the
     * camera. The first denied permission shows the settings dialog, with 2 for media and 1 for
     * camera, and the screen opens only when none are denied. An empty grantResults, as delivered
     * for an interrupted request, skips the checks and opens the screen.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==101){
            Intent intent = new Intent(RealTimeBatteryActivity.this, AddBatteryModuleActivity.class);
            intent.putExtra("batterySN", batterySN);
            intent.putExtra("moveType", Constants.REALTIME_BATTERY_ACTIVITY);
            intent.putExtra("isCanAdd", isCanAdd);
            if (Build.VERSION.SDK_INT>=33) {
                if (grantResults.length>0&&checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                }else if (grantResults.length>0&&checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivity(intent);
                }
            }else {
                if (grantResults.length>0&&checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Resets the three buttons other than the one at position to the unchecked background with
     * grey text. A position outside 0 to 3 changes nothing.
     */
    private void initOthers() {
        switch (position) {
            case 0:

                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;

            case 1:

                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 2:

                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 3:

                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                break;

        }
    }

    /**
     * Only result code 2222 for request 1234, the replace screen started in
     * showReplaceBatteryDialog, sets the refresh flag and re-fetches. Other results leave the page
     * as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == 2222) {
            Constants.isNeedRefresh = true;
            getDataFromServer();
        }
    }

    /**
     * Releases what onCreate and the requests set up. reset nulls the injected views, each created
     * progress dialog is dismissed, and the receiver registered in onCreate is unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }

        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        if (refreshPlantList != null) {
            unregisterReceiver(refreshPlantList);
        }
    }

    //刷新列表广播
    private RefreshPlantList refreshPlantList;

    /**
     * Inner, non-static receiver, so it can call getDataFromServer on this activity. Any exception
     * thrown while starting the fetch is swallowed.
     */
    public class RefreshPlantList extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate carries only this action, and the check repeats it
            // before re-fetching.
            if ("com.refresh.battery.list".equals(intent.getAction())) {
                try {
                    getDataFromServer();
                } catch (Exception e) {
                }
            }
        }

    }

}
