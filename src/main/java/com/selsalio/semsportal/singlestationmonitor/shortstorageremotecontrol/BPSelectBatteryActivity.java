package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_BYD;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_DEFAULT;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_GCl;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_HOPPECKE;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_LG;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_PYLON;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.BatteryListAdapter_SELF_DEFINE;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.BatteryModel;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.semsportal.singlestationmonitor.common.Utils;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BPSelectBatteryActivity extends AppCompatActivity {

    private static final String TAG = "BPSelectBatteryActivity";
    private BatteryListAdapter adapter;
    /**
     * One adapter per brand list, all built in initDatas1. Each one is replaced by a new instance
     * whenever the selected index of that brand has to change, rather than being updated in place.
     */
    private BatteryListAdapter_BYD adapter_byd;
    private BatteryListAdapter_GCl adapter_gcl;
    private BatteryListAdapter_LG adapter_lg;
    /**
     * The SMILE5 list, shown under the alpha header, reuses the PYLON adapter class with its own
     * row data and its own index.
     */
    private BatteryListAdapter_PYLON adapter_alpha;
    private BatteryListAdapter_PYLON adapter_pylon;
    private BatteryListAdapter_HOPPECKE adapter_hoppecke;
    private BatteryListAdapter_DEFAULT adapter_default;
    private BatteryListAdapter_SELF_DEFINE adapter_self_define;
    /**
     * Views bound by ButterKnife.inject in onCreate. They are null before that call and again
     * after ButterKnife.reset in onDestroy, which is why handler tests lvByd before it rebuilds
     * the lists.
     */
    @InjectView(R.id.btn_left)
    Button btnLeft;
    @InjectView(R.id.tv_title_select_battery)
    TextView tvTitleSelectBattery;
    @InjectView(R.id.textView24)
    TextView textView24;
    @InjectView(R.id.spinner_battery_mode)
    Spinner spinnerBatteryMode;
    @InjectView(R.id.btn_set)
    Button btnSet;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.btn_start)
    Button btnStart;
    @InjectView(R.id.txt_country_label)
    TextView txtCountryLabel;
    @InjectView(R.id.layout)
    RelativeLayout layout;

    private boolean isSetMode = true;
    /**
     * The batterytype of the model last loaded by getSetBatteryParam. It decides how the discharge
     * voltage and the float settings are derived for the pending write.
     */
    private int batteryType;
    private Button btnBatteryMode;//选择电池选择
    private TextView txtBatteryMode;//选择电池显示
    /**
     * Brand header rows. A tap on any of them goes to onViewClicked, which opens that brand's list
     * and closes the others.
     */
    @InjectView(R.id.ll_byd)
    LinearLayout llByd;
    @InjectView(R.id.ll_gcl)
    LinearLayout llGcl;
    @InjectView(R.id.ll_lg)
    LinearLayout llLg;
    @InjectView(R.id.ll_pylon)
    LinearLayout llPylon;
    @InjectView(R.id.ll_hoppecke)
    LinearLayout llHoppecke;
    @InjectView(R.id.ll_self_define)
    LinearLayout llSelfDefine;
    /**
     * The per-brand model lists. initEvents gives each one a row-click listener, and initDatas1
     * gives an adapter to every one of them except lvSelfDefine.
     */
    @InjectView(R.id.lv_byd)
    ListView lvByd;
    @InjectView(R.id.lv_gcl)
    ListView lvGcl;
    @InjectView(R.id.lv_lg)
    ListView lvLg;
    @InjectView(R.id.lv_hoppecke)
    ListView lvHoppecke;
    @InjectView(R.id.lv_self_define)
    ListView lvSelfDefine;
    @InjectView(R.id.lv_pylon)
    ListView lvPylon;
    @InjectView(R.id.ll_alpha)
    LinearLayout llAlpha;
    @InjectView(R.id.lv_alpha)
    ListView lvAlpha;
    @InjectView(R.id.ll_default)
    LinearLayout llDefault;
    @InjectView(R.id.lv_default)
    ListView lvDefault;
    /**
     * Arrow icons beside each header. They show wifi_btn_up while the list below is open and
     * wifi_btn_down while it is collapsed, and showOrHideOthers and the data-building methods keep
     * them in step with list visibility.
     */
    @InjectView(R.id.iv_byd_show)
    ImageView ivBydShow;
    @InjectView(R.id.iv_gcl_show)
    ImageView ivGclShow;
    @InjectView(R.id.iv_lg_show)
    ImageView ivLgShow;
    @InjectView(R.id.iv_pylon_show)
    ImageView ivPylonShow;
    @InjectView(R.id.iv_alpha_show)
    ImageView ivAlphaShow;
    @InjectView(R.id.iv_hoppecke_show)
    ImageView ivHoppeckeShow;
    @InjectView(R.id.iv_default_show)
    ImageView ivDefaultShow;
    @InjectView(R.id.iv_self_define_show)
    ImageView ivSelfDefineShow;

    private String mParam1;
    private String mParam2;
    /**
     * Message codes for handler. BATTERY_MODE carries the Boolean result of a battery parameter
     * write, and RESET_ES carries the Boolean result of an inverter reset.
     */
    private static final int BATTERY_MODE = 0;
    private static final int RESET_ES = 99;
    private static final int BP_BATTERY_MODE = 0;
    /**
     * Every model returned by Utils.getBatteryMode for the current inverter serial. The
     * orginPosition_* values and getSetBatteryParam index into this full list, not into the
     * per-brand lists.
     */
    private List<BatteryModel> batteryModels;
    /**
     * Expansion state of each brand list, read by showOrHideOthers. Each header case in
     * onViewClicked flips its own flag and clears all the others, so at most one is true after a
     * header tap.
     */
    private boolean iv_byd_show_flag = false;
    private boolean iv_gcl_show_flag = false;
    private boolean iv_lg_show_flag = false;
    private boolean iv_pylon_show_flag = false;
    private boolean iv_alpha_show_flag = false;
    private boolean iv_hoppecke_show_flag = false;
    private boolean iv_default_show_flag = false;
    private boolean iv_self_define_show_flag = false;

    /**
     * Models of each brand, in the order Utils.getBatteryMode returned them. A row position in a
     * brand ListView is used directly as an index into the matching list here.
     */
    private List<BatteryModel> batteryModels_byd = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_gcl = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_lg = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_pylon = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_alpha = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_hoppecke = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_default = new ArrayList<BatteryModel>();
    private List<BatteryModel> batteryModels_self_define = new ArrayList<BatteryModel>();
    /**
     * Row data for each brand list: one HashMap per model, built in the same order as that brand's
     * batteryModels_* list, and handed to the brand's adapter together with a selected index.
     */
    private ArrayList<HashMap<String, Object>> arrayList_byd = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_gcl = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_lg = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_pylon = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_alpha = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_hoppecke = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_default = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> arrayList_self_define = new ArrayList<HashMap<String, Object>>();
    private int curPosition = 0;
    private int curPosition_byd = 0;
    private Intent intent = new Intent();
    /**
     * Index in batteryModels of the model last tapped in each brand list. It is found by comparing
     * names, so if two models share a name the first one in the full list is used.
     */
    private int orginPosition_byd = 0;
    private int orginPosition_gcl = 0;
    private int orginPosition_lg = 0;
    private int orginPosition_pylon = 0;
    private int orginPosition_alpha = 0;
    private int orginPosition_hoppecke = 0;
    private int orginPosition_default = 0;

    /**
     * Records which brand list received the last row tap. Every row-click listener sets its own
     * flag and clears the other seven, and initDatas_afterClick reads these flags to decide which
     * brand may keep a selected index after a write.
     */
    private boolean click_byd = false;
    private boolean click_gcl = false;
    private boolean click_lg = false;
    private boolean click_pylon = false;
    private boolean click_alpha = false;
    private boolean click_hoppecke = false;
    private boolean click_default = false;
    private boolean click_self_define = false;

    /**
     * Receives results from the worker threads. It is created while the activity object is built
     * on the UI thread, so handleMessage runs there and may touch views and show toasts.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Closes the shared progress dialog opened before the work started, for both message
            // types. Setting it to null lets the next row tap or reset create a fresh dialog.
            if (MyApplication.progressDialog != null) {
                if (MyApplication.progressDialog.isShowing()) {
                    MyApplication.progressDialog.cancel();
                }
                MyApplication.progressDialog = null;
            }
            switch (msg.what) {
                // Outcome of setBatteryMode. On success the pending *_set values become the
                // confirmed *_back values and are saved; on failure only the pending model index
                // is rolled back. In both cases the lists are rebuilt afterwards.
                case BATTERY_MODE:
                    // Cleared here after setBatteryMode raised it just before sending, so it is
                    // true only while a parameter write is in progress.
                    Constant.isSetBattery = false;
                    // Every sender of BATTERY_MODE in this class puts a Boolean into msg.obj, so
                    // the cast reads the write result directly.
                    if ((Boolean) msg.obj) {
                        intent.putExtra("3", Constant.Float_set_battery_model_set);
                        //电池类型
                        Constant.CURRENT_ES_BATTERY_INDEX = Constant.Float_set_battery_model_set;
                        // back_bp is the code that initDatas_afterClick reads straight after this
                        // to choose which row of which brand to mark. It therefore has to be
                        // updated before that call, and only on success.
                        Constant.Float_set_battery_model_back_bp = Constant.Float_set_battery_model_set_bp;
                        //es
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this, "battery_type_index_back_es", String.valueOf(Constant.Float_set_battery_model_set));
                        //容量
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"BatteryCapcityValueEs",""+Constant.CapacityValue_set);
                        //充电电压
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"LeadchargeVEs",""+Constant.Charge_V_Value_set);
                        //充电电流
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"LeadchargeIEs",""+Constant.Charge_I_Value_set);
                        // 放电电压
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"LeadDischargeVEs",""+Constant.Discharge_V_Value_set);
                        //放电电流
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"LeadDischargeIEs",""+Constant.Discharge_I_Value_set);
                        //放电深度
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"LeadDepthdischargeEs",""+(100-Constant.Depth_Discharge_Value_set));
                        //浮充电电压
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"Float_set_voltage_back_Es",""+Constant.Float_set_voltage);
                        //浮充电电流
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"Float_set_current_back_Es",""+Constant.Float_set_current);
                        //浮充电时间
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"Float_set_time_back_Es",""+Constant.Float_set_time);
                        //均充电电压
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"Average_set_voltage_backe_Es",""+Constant.Average_set_voltage);
                        //均充时间
                        PropertyUtil.SetValue(BPSelectBatteryActivity.this,"Average_set_time_back_Es",""+Constant.Average_set_time);


                        // Mirrors the values just saved into the in-memory *_back fields of
                        // Constant, so code that reads Constant sees the new battery without
                        // reading PropertyUtil again.
                        Constant.Float_set_battery_model_back = Constant.Float_set_battery_model_set;
                        Constant.CapacityValue_back = Constant.CapacityValue_set;
                        Constant.Charge_V_Value_back = Constant.Charge_V_Value_set;
                        Constant.Charge_I_Value_back = Constant.Charge_I_Value_set;
                        Constant.Discharge_V_Value_back = Constant.Discharge_V_Value_set;
                        Constant.Discharge_I_Value_back = Constant.Discharge_I_Value_set;
                        Constant.Depth_Discharge_Value_back = 100 - Constant.Depth_Discharge_Value_set;
                        Constant.Float_set_voltage_back = Constant.Float_set_voltage;
                        Constant.Float_set_current_back = Constant.Float_set_current;
                        Constant.Float_set_time_back = Constant.Float_set_time;
                        Constant.Average_set_voltage_back = Constant.Average_set_voltage;
                        Constant.Average_set_time_back = Constant.Average_set_time;

                        // The success text comes from LanguageUtils, and the toast is centred on
                        // screen.
                        Toast toast = Toast.makeText(BPSelectBatteryActivity.this, LanguageUtils.loadLanguageKey("str_SetSuccess"), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                        toast.show();
                        // Records whether the last battery write succeeded. The failure branch
                        // sets it back to false.
                        Constant.isCheckBatteryChargeV = true;
                    } else {
                        // Rolls the pending model index back to the last confirmed one. The other
                        // *_set values filled by getSetBatteryParam stay as they are until the
                        // next tap overwrites them. back_bp is not changed, so the rebuild below
                        // works from the previously confirmed code.
                        Constant.Float_set_battery_model_set = Constant.Float_set_battery_model_back;
                        Toast toast = Toast.makeText(BPSelectBatteryActivity.this, LanguageUtils.loadLanguageKey("str_SetFail"), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                        toast.show();
                        Constant.isCheckBatteryChargeV = false;
                    }
                    // onDestroy nulls the injected views through ButterKnife.reset. If a reply
                    // arrives after the screen is gone, the rebuild is skipped rather than calling
                    // methods on null views.
                    if (lvByd != null) {
                        initDatas_afterClick();
                    }
                    break;
                // Result of the inverter reset started from the confirmation popup. The screen
                // closes whether or not the reset succeeded, and no toast is shown.
                case RESET_ES:
                    if ((Boolean) msg.obj) {
                        finish();
                    } else {
                        finish();
                    }
                    break;
            }

        }
    };

    /**
     * Fills the title and button texts from LanguageUtils keys. It writes to injected views, so it
     * has to run after ButterKnife.inject.
     */
    private void setLocalLanguage() {
        tvTitleSelectBattery.setText(LanguageUtils.loadLanguageKey("title_select_battery"));//"请选择电池型号");
        btnNext.setText(LanguageUtils.loadLanguageKey("str_prev"));//"上一步");
        btnStart.setText(LanguageUtils.loadLanguageKey("str_ok"));//"确定");
        btnLeft.setText(LanguageUtils.loadLanguageKey("str_prev"));//"上一步");
        btnSet.setText(LanguageUtils.loadLanguageKey("str_set"));//"设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject looks up the
        // @InjectView and @OnClick ids in this layout.
        setContentView(R.layout.activity_bp_select_battery);
        ButterKnife.inject(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        // The toolbar's back arrow only closes the screen; nothing is sent and no Constant value
        // is changed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppManager.addActivity(this);
        // The order matters here. The texts and lists need the injected views, and initEvents
        // attaches row listeners whose handlers read the brand lists that initDatas1 has just
        // filled.
        setLocalLanguage();
        initViews();
        initDatas1();
        initEvents();

    }


    /**
     * Builds the brand lists for the first display. It loads all models, groups them by brand,
     * builds the row maps, turns the stored battery code into a position in one brand list,
     * expands that list and attaches fresh adapters.
     */
    private void initDatas1() {
        Log.d(TAG, "Constant.Float_set_battery_model_back_bp: " + Constant.Float_set_battery_model_back_bp);
        //获取全部电池型号
        if (batteryModels != null) {
            batteryModels.clear();
        }
        // The full list is fetched for the inverter in Constant.Inverter_sn. All later lookups by
        // name or by index, including getSetBatteryParam, use this list.
        batteryModels = Utils.getBatteryMode(Constant.Inverter_sn, this);
        // Looks up the display name of the stored battery code. The first model whose set index
        // equals back_bp wins; if none matches, Constant.batteryName keeps its earlier value.
        for (int i = 0; i < batteryModels.size(); i++) {
            if (batteryModels.get(i).getBatterySetIndexValue() == Constant.Float_set_battery_model_back_bp) {
                Constant.batteryName = batteryModels.get(i).getName();
                break;
            }
        }
        // The brand lists are fields kept across calls, so each list cleared here starts empty
        // before the grouping loop refills it.
        batteryModels_byd.clear();
        batteryModels_gcl.clear();
        batteryModels_lg.clear();
        batteryModels_pylon.clear();
        batteryModels_alpha.clear();
        batteryModels_hoppecke.clear();
        batteryModels_hoppecke.clear();
        batteryModels_default.clear();
        // Sorts each model into one brand by a case-sensitive substring test on its name, in the
        // order written. The first match wins, so a name containing both "LG" and "PYLON" goes to
        // the LG list. A name matching none of the eight markers appears in no list.
        for (int i = 0; i < batteryModels.size(); i++) {
            BatteryModel batteryModel = batteryModels.get(i);
            String name = batteryModel.getName();
            if (name.contains("Battery-Box")) {
                batteryModels_byd.add(batteryModel);
            } else if (name.contains("GCL")) {
                batteryModels_gcl.add(batteryModel);
            } else if (name.contains("LG")) {
                batteryModels_lg.add(batteryModel);
            } else if (name.contains("PYLON")) {
                batteryModels_pylon.add(batteryModel);
            } else if (name.contains("SMILE5")) {
                batteryModels_alpha.add(batteryModel);
            } else if (name.contains("Hoppecke")) {
                batteryModels_hoppecke.add(batteryModel);
            } else if (name.contains("Default")) {
                batteryModels_default.add(batteryModel);
            } else if (name.contains("Define")) {
                batteryModels_self_define.add(batteryModel);
            }
        }

        // Each row map holds the model id, an icon resource id from Utils.getImageResourceId with
        // battery_default passed as the second argument, the name, both index values, and
        // checkEnable preset to list_nocheck. Every brand below uses the same keys.
        arrayList_byd.clear();
        for (int i = 0; i < batteryModels_byd.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_byd.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_byd.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_byd.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_byd.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_byd.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_byd.add(map);
        }

        // Same row layout for the GCL models; the remaining brands follow the same pattern.
        arrayList_gcl.clear();
        for (int i = 0; i < batteryModels_gcl.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_gcl.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_gcl.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_gcl.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_gcl.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_gcl.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_gcl.add(map);
        }

        arrayList_lg.clear();
        for (int i = 0; i < batteryModels_lg.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_lg.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_lg.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_lg.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_lg.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_lg.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_lg.add(map);
        }

        arrayList_pylon.clear();
        for (int i = 0; i < batteryModels_pylon.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_pylon.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_pylon.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_pylon.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_pylon.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_pylon.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_pylon.add(map);
        }
        // The SMILE5 models get the same row maps, and their list is the one shown under the alpha
        // header.
        arrayList_alpha.clear();
        for (int i = 0; i < batteryModels_alpha.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_alpha.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_alpha.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_alpha.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_alpha.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_alpha.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_alpha.add(map);
        }
        arrayList_hoppecke.clear();
        for (int i = 0; i < batteryModels_hoppecke.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_hoppecke.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_hoppecke.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_hoppecke.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_hoppecke.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_hoppecke.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_hoppecke.add(map);
        }
        arrayList_default.clear();
        for (int i = 0; i < batteryModels_default.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_default.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_default.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_default.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_default.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_default.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_default.add(map);
        }


        Log.d(TAG, "Constant.Float_set_battery_model_back_bp: " + Constant.Float_set_battery_model_back_bp);
        //开机默认byd,1-5
        if (Constant.Float_set_battery_model_back_bp >= 1 && Constant.Float_set_battery_model_back_bp <= 5) {
            Constant.Float_set_battery_model_back_byd = Constant.Float_set_battery_model_back_bp - 1;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            // Only the visibility and the arrow change here; iv_byd_show_flag stays false. The
            // first tap on the BYD header therefore sets the flag to true, and the list stays
            // open.
            lvByd.setVisibility(View.VISIBLE);
            ivBydShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认gcl,17

        if (Constant.Float_set_battery_model_back_bp == 17) {
            Constant.Float_set_battery_model_back_gcl = 0;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvGcl.setVisibility(View.VISIBLE);
            ivGclShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认gcl,31-33
        if (Constant.Float_set_battery_model_back_bp >= 31 && Constant.Float_set_battery_model_back_bp <= 33) {
            Constant.Float_set_battery_model_back_gcl = Constant.Float_set_battery_model_back_bp - 30;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvGcl.setVisibility(View.VISIBLE);
            ivGclShow.setImageResource(R.drawable.wifi_btn_up);
        }

        //开机默认lg,6-9
        if (Constant.Float_set_battery_model_back_bp >= 6 && Constant.Float_set_battery_model_back_bp <= 9) {
            Constant.Float_set_battery_model_back_lg = Constant.Float_set_battery_model_back_bp - 6;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvLg.setVisibility(View.VISIBLE);
            ivLgShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认pylon,10-14
        if (Constant.Float_set_battery_model_back_bp >= 10 && Constant.Float_set_battery_model_back_bp <= 14) {
            Constant.Float_set_battery_model_back_pylon = Constant.Float_set_battery_model_back_bp - 10;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvPylon.setVisibility(View.VISIBLE);
            ivPylonShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认pylon,38-41
        if (Constant.Float_set_battery_model_back_bp >= 38 && Constant.Float_set_battery_model_back_bp <= 41) {
            Constant.Float_set_battery_model_back_pylon = Constant.Float_set_battery_model_back_bp - 33;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvPylon.setVisibility(View.VISIBLE);
            ivPylonShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认alpha,34-37
        if (Constant.Float_set_battery_model_back_bp >= 34 && Constant.Float_set_battery_model_back_bp <= 37) {
            Constant.Float_set_battery_model_back_alpha = Constant.Float_set_battery_model_back_bp - 34;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvAlpha.setVisibility(View.VISIBLE);
            ivAlphaShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认hoppecke,15-16
        if (Constant.Float_set_battery_model_back_bp >= 15 && Constant.Float_set_battery_model_back_bp <= 16) {
            Constant.Float_set_battery_model_back_hoppecke = Constant.Float_set_battery_model_back_bp - 15;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            Constant.Float_set_battery_model_back_default = -1;
            lvHoppecke.setVisibility(View.VISIBLE);
            ivHoppeckeShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认default,21
        if (Constant.Float_set_battery_model_back_bp == 21) {
            Constant.Float_set_battery_model_back_default = 0;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            lvDefault.setVisibility(View.VISIBLE);
            ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认default,18
        if (Constant.Float_set_battery_model_back_bp == 18) {
            Constant.Float_set_battery_model_back_default = 1;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            lvDefault.setVisibility(View.VISIBLE);
            ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
        }
        //开机默认default,19
        if (Constant.Float_set_battery_model_back_bp == 19) {
            Constant.Float_set_battery_model_back_default = 2;
            Constant.Float_set_battery_model_back_gcl = -1;
            Constant.Float_set_battery_model_back_lg = -1;
            Constant.Float_set_battery_model_back_pylon = -1;
            Constant.Float_set_battery_model_back_hoppecke = -1;
            Constant.Float_set_battery_model_back_byd = -1;
            lvDefault.setVisibility(View.VISIBLE);
            ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
        }


        // If the code matched none of the ranges above, each per-brand value keeps what it held
        // before and no list is expanded here. Each adapter receives its brand's rows and the
        // index that was worked out or kept for that brand.
        adapter_byd = new BatteryListAdapter_BYD(this, arrayList_byd, Constant.Float_set_battery_model_back_byd);
        lvByd.setAdapter(adapter_byd);
        // Single choice mode allows at most one checked row per list; each list keeps its own
        // choice separately from the other brands.
        lvByd.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Invalidating the new adapter makes the list redraw from the rebuilt row maps rather than
        // from views built for the old adapter.
        adapter_byd.notifyDataSetInvalidated();


        adapter_gcl = new BatteryListAdapter_GCl(this, arrayList_gcl, Constant.Float_set_battery_model_back_gcl);
        lvGcl.setAdapter(adapter_gcl);
        lvGcl.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_gcl.notifyDataSetInvalidated();


        adapter_lg = new BatteryListAdapter_LG(this, arrayList_lg, Constant.Float_set_battery_model_back_lg);
        lvLg.setAdapter(adapter_lg);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_lg.notifyDataSetInvalidated();


        adapter_pylon = new BatteryListAdapter_PYLON(this, arrayList_pylon, Constant.Float_set_battery_model_back_pylon);
        lvPylon.setAdapter(adapter_pylon);
        lvPylon.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_pylon.notifyDataSetInvalidated();

        adapter_alpha = new BatteryListAdapter_PYLON(this, arrayList_alpha, Constant.Float_set_battery_model_back_alpha);
        lvAlpha.setAdapter(adapter_alpha);
        lvAlpha.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_alpha.notifyDataSetInvalidated();

        adapter_hoppecke = new BatteryListAdapter_HOPPECKE(this, arrayList_hoppecke, Constant.Float_set_battery_model_back_hoppecke);
        lvHoppecke.setAdapter(adapter_hoppecke);
        lvHoppecke.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_hoppecke.notifyDataSetInvalidated();

        adapter_default = new BatteryListAdapter_DEFAULT(this, arrayList_default, Constant.Float_set_battery_model_back_default);
        lvDefault.setAdapter(adapter_default);
        lvDefault.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_default.notifyDataSetInvalidated();

    }

    /**
     * Rebuilds every brand list after a parameter write. Loading, grouping and row maps work as in
     * initDatas1, but only the brand whose click_* flag is set can receive a new selected index
     * from back_bp, and every other brand ends with -1.
     */
    private void initDatas_afterClick() {
        Log.d(TAG, "Constant.Float_set_battery_model_back_bp: " + Constant.Float_set_battery_model_back_bp);
        //获取全部电池型号
        if (batteryModels != null) {
            batteryModels.clear();
        }
        batteryModels = Utils.getBatteryMode(Constant.Inverter_sn, this);
        // Unlike the loop in initDatas1, this loop does not stop at the first hit. If several
        // models share the set index, the last matching name ends up in Constant.batteryName.
        for (int i = 0; i < batteryModels.size(); i++) {
            if (batteryModels.get(i).getBatterySetIndexValue() == Constant.Float_set_battery_model_back_bp) {
                Constant.batteryName = batteryModels.get(i).getName();
            }
        }
        // These brand lists are fields, so each one cleared here is emptied before it is regrouped
        // from the freshly loaded models.
        batteryModels_byd.clear();
        batteryModels_gcl.clear();
        batteryModels_lg.clear();
        batteryModels_pylon.clear();
        batteryModels_alpha.clear();
        batteryModels_hoppecke.clear();
        batteryModels_hoppecke.clear();
        batteryModels_default.clear();
        for (int i = 0; i < batteryModels.size(); i++) {
            BatteryModel batteryModel = batteryModels.get(i);
            String name = batteryModel.getName();
            if (name.contains("Battery-Box")) {
                batteryModels_byd.add(batteryModel);
            } else if (name.contains("GCL")) {
                batteryModels_gcl.add(batteryModel);
            } else if (name.contains("LG")) {
                batteryModels_lg.add(batteryModel);
            } else if (name.contains("PYLON")) {
                batteryModels_pylon.add(batteryModel);
            } else if (name.contains("SMILE5")) {
                batteryModels_alpha.add(batteryModel);
            } else if (name.contains("Hoppecke")) {
                batteryModels_hoppecke.add(batteryModel);
            } else if (name.contains("Default")) {
                batteryModels_default.add(batteryModel);
            } else if (name.contains("Define")) {
                batteryModels_self_define.add(batteryModel);
            }
        }

        arrayList_byd.clear();
        for (int i = 0; i < batteryModels_byd.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_byd.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_byd.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_byd.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_byd.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_byd.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_byd.add(map);
        }

        arrayList_gcl.clear();
        for (int i = 0; i < batteryModels_gcl.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_gcl.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_gcl.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_gcl.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_gcl.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_gcl.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_gcl.add(map);
        }


        arrayList_lg.clear();
        for (int i = 0; i < batteryModels_lg.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_lg.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_lg.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_lg.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_lg.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_lg.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_lg.add(map);
        }


        arrayList_pylon.clear();
        for (int i = 0; i < batteryModels_pylon.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_pylon.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_pylon.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_pylon.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_pylon.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_pylon.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_pylon.add(map);
        }

        arrayList_alpha.clear();
        for (int i = 0; i < batteryModels_alpha.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_alpha.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_alpha.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_alpha.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_alpha.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_alpha.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_alpha.add(map);
        }

        arrayList_hoppecke.clear();
        for (int i = 0; i < batteryModels_hoppecke.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_hoppecke.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_hoppecke.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_hoppecke.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_hoppecke.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_hoppecke.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_hoppecke.add(map);
        }

        arrayList_default.clear();
        for (int i = 0; i < batteryModels_default.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("batteryId", batteryModels_default.get(i).getId());
            map.put("BatteryIcon", Utils.getImageResourceId(batteryModels_default.get(i).getIcon(), R.drawable.battery_default));
            map.put("BatteryName", batteryModels_default.get(i).getName());
            map.put("batteryShowIndexValue", batteryModels_default.get(i).getBatteryShowIndex());
            map.put("batterySetIndexValue", batteryModels_default.get(i).getBatterySetIndexValue());
            map.put("checkEnable", R.drawable.list_nocheck);
            arrayList_default.add(map);
        }
        Log.d(TAG, "Constant.Float_set_battery_model_back_bp: " + Constant.Float_set_battery_model_back_bp);

        // Only the tapped brand re-derives its index from back_bp, using the same code ranges as
        // initDatas1. Example: a successful write of code 11 from the PYLON list sets back_bp to
        // 11 and click_pylon to true, so pylon gets 11 - 10 = 1 and every other brand gets -1.
        if (click_byd) {
            if (Constant.Float_set_battery_model_back_bp >= 1 && Constant.Float_set_battery_model_back_bp <= 5) {
                Constant.Float_set_battery_model_back_byd = Constant.Float_set_battery_model_back_bp - 1;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvByd.setVisibility(View.VISIBLE);
                ivBydShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            // A brand that was not tapped always loses its selection here, even when back_bp still
            // falls inside its range.
            Constant.Float_set_battery_model_back_byd = -1;
        }

        // If back_bp lies outside the tapped brand's ranges, for example after a failed write when
        // the old battery belongs to another brand, that brand's index is left as it was. Only the
        // untapped brands are reset.
        if (click_gcl) {
            //gcl,17
            if (Constant.Float_set_battery_model_back_bp == 17) {
                Constant.Float_set_battery_model_back_gcl = 0;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvGcl.setVisibility(View.VISIBLE);
                ivGclShow.setImageResource(R.drawable.wifi_btn_up);
            }

            //gcl,31-33
            if (Constant.Float_set_battery_model_back_bp >= 31 && Constant.Float_set_battery_model_back_bp <= 33) {
                Constant.Float_set_battery_model_back_gcl = Constant.Float_set_battery_model_back_bp - 30;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvGcl.setVisibility(View.VISIBLE);
                ivGclShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_gcl = -1;
        }


        // Same pattern as the GCL block: codes 6 to 9 map to LG rows 0 to 3, but only after an LG
        // row was tapped.
        if (click_lg) {
            //lg,6-9
            if (Constant.Float_set_battery_model_back_bp >= 6 && Constant.Float_set_battery_model_back_bp <= 9) {
                Constant.Float_set_battery_model_back_lg = Constant.Float_set_battery_model_back_bp - 6;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvLg.setVisibility(View.VISIBLE);
                ivLgShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_lg = -1;

        }

        // Both PYLON code ranges are tested, 10 to 14 and then 38 to 41, so a PYLON tap can select
        // any of rows 0 to 8.
        if (click_pylon) {
            //pylon,10-14
            if (Constant.Float_set_battery_model_back_bp >= 10 && Constant.Float_set_battery_model_back_bp <= 14) {
                Constant.Float_set_battery_model_back_pylon = Constant.Float_set_battery_model_back_bp - 10;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvPylon.setVisibility(View.VISIBLE);
                ivPylonShow.setImageResource(R.drawable.wifi_btn_up);
            }
            //pylon,38-41
            if (Constant.Float_set_battery_model_back_bp >= 38 && Constant.Float_set_battery_model_back_bp <= 41) {
                Constant.Float_set_battery_model_back_pylon = Constant.Float_set_battery_model_back_bp - 33;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvPylon.setVisibility(View.VISIBLE);
                ivPylonShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_pylon = -1;
        }

        if (click_alpha) {
            //alpha,34-37
            if (Constant.Float_set_battery_model_back_bp >= 34 && Constant.Float_set_battery_model_back_bp <= 37) {
                Constant.Float_set_battery_model_back_alpha = Constant.Float_set_battery_model_back_bp - 34;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvAlpha.setVisibility(View.VISIBLE);
                ivAlphaShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_alpha = -1;
        }


        if (click_hoppecke) {
            //hoppecke,15-16
            if (Constant.Float_set_battery_model_back_bp >= 15 && Constant.Float_set_battery_model_back_bp <= 16) {
                Constant.Float_set_battery_model_back_hoppecke = Constant.Float_set_battery_model_back_bp - 15;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                Constant.Float_set_battery_model_back_default = -1;
                lvHoppecke.setVisibility(View.VISIBLE);
                ivHoppeckeShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_hoppecke = -1;
        }


        // The three Default codes keep their fixed rows from initDatas1: 21 is row 0, 18 is row 1
        // and 19 is row 2.
        if (click_default) {
            //default,21
            if (Constant.Float_set_battery_model_back_bp == 21) {
                Constant.Float_set_battery_model_back_default = 0;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                lvDefault.setVisibility(View.VISIBLE);
                ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
            }
            //default,18
            if (Constant.Float_set_battery_model_back_bp == 18) {
                Constant.Float_set_battery_model_back_default = 1;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                lvDefault.setVisibility(View.VISIBLE);
                ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
            }
            //default,19
            if (Constant.Float_set_battery_model_back_bp == 19) {
                Constant.Float_set_battery_model_back_default = 2;
                Constant.Float_set_battery_model_back_gcl = -1;
                Constant.Float_set_battery_model_back_lg = -1;
                Constant.Float_set_battery_model_back_pylon = -1;
                Constant.Float_set_battery_model_back_hoppecke = -1;
                Constant.Float_set_battery_model_back_byd = -1;
                lvDefault.setVisibility(View.VISIBLE);
                ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
            }
        } else {
            Constant.Float_set_battery_model_back_default = -1;
        }

        // A new adapter is built for every brand so that each list picks up the rebuilt row maps
        // and its final index. List visibility is kept as set above or by the header taps.
        adapter_byd = new BatteryListAdapter_BYD(this, arrayList_byd, Constant.Float_set_battery_model_back_byd);
        lvByd.setAdapter(adapter_byd);
        lvByd.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_byd.notifyDataSetInvalidated();

        Log.d(TAG, "Constant.Float_set_battery_model_back_gcl:" + Constant.Float_set_battery_model_back_gcl);
        adapter_gcl = new BatteryListAdapter_GCl(this, arrayList_gcl, Constant.Float_set_battery_model_back_gcl);
        lvGcl.setAdapter(adapter_gcl);
        lvGcl.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_gcl.notifyDataSetInvalidated();


        adapter_lg = new BatteryListAdapter_LG(this, arrayList_lg, Constant.Float_set_battery_model_back_lg);
        lvLg.setAdapter(adapter_lg);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_lg.notifyDataSetInvalidated();


        adapter_pylon = new BatteryListAdapter_PYLON(this, arrayList_pylon, Constant.Float_set_battery_model_back_pylon);
        lvPylon.setAdapter(adapter_pylon);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_pylon.notifyDataSetInvalidated();


        adapter_alpha = new BatteryListAdapter_PYLON(this, arrayList_alpha, Constant.Float_set_battery_model_back_alpha);
        lvAlpha.setAdapter(adapter_alpha);
        lvAlpha.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_alpha.notifyDataSetInvalidated();


        adapter_hoppecke = new BatteryListAdapter_HOPPECKE(this, arrayList_hoppecke, Constant.Float_set_battery_model_back_hoppecke);
        lvHoppecke.setAdapter(adapter_hoppecke);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_hoppecke.notifyDataSetInvalidated();

        adapter_default = new BatteryListAdapter_DEFAULT(this, arrayList_default, Constant.Float_set_battery_model_back_default);
        lvDefault.setAdapter(adapter_default);
        lvDefault.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_default.notifyDataSetInvalidated();
    }

    private void initDatas() {
        Constant.Float_set_battery_model_set = Constant.Float_set_battery_model_back;


        try {
            if (Constant.Inverter_sn.contains("ESU")) {
                if (Constant.Inverter_fireware_version_code <= 4) {//固件版本<=4时从本地保存的值读取
                    Constant.Float_set_battery_model_back = Integer.parseInt(PropertyUtil.GetValue(this, "battery_type_index_back_es"));
                } else {
                    if (Constant.Float_set_battery_model_back == 0) {
                        txtBatteryMode.setText("Default");
                    } else if (Constant.Float_set_battery_model_back == 100) {
                        String rateWatt = batteryModels.get(0).getName();
                        txtBatteryMode.setText(rateWatt);
                    } else {
                        String rateWatt = batteryModels.get(Constant.Float_set_battery_model_back).getName();
                        txtBatteryMode.setText(rateWatt);
                    }
                }
            } else {
                if (Constant.Float_set_battery_model_back == 0) {
                    txtBatteryMode.setText("Self-Define");
                } else if (Constant.Float_set_battery_model_back == 100) {
                    String rateWatt = batteryModels.get(0).getName();
                    txtBatteryMode.setText(rateWatt);
                } else {
                    String rateWatt = batteryModels.get(Constant.Float_set_battery_model_back).getName();
                    txtBatteryMode.setText(rateWatt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            txtBatteryMode.setText("Self-Define");
        }

    }

    private void initViews() {

    }

    /**
     * Wires a row-click listener to each brand list. Seven of them follow one sequence: show the
     * shared progress dialog, mark their brand as the only true click_* flag, find the tapped
     * model's index in batteryModels by name, load its parameters with getSetBatteryParam, and
     * start setBatteryMode.
     */
    private void initEvents() {
        lvByd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is kept in a static field of MyApplication so that handler can close
                // it when the worker reports back. Because it is cancelable, the user can dismiss
                // it while the write is still running.
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                // After any row tap exactly one click_* flag is true. initDatas_afterClick relies
                // on this to keep only this brand's selection.
                click_byd = true;
                click_gcl = false;
                click_lg = false;
                click_pylon = false;
                click_alpha = false;
                click_hoppecke = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_byd");
                // 只能点击选一个选项
                curPosition = position;
                // position indexes the BYD sublist. The name is then looked up in the full
                // batteryModels list because getSetBatteryParam works with full-list indices; if
                // the BYD models sit at full indices 4 to 8, tapping BYD row 1 gives
                // orginPosition_byd = 5.
                String BatteryName = batteryModels_byd.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_byd = i;
                        break;
                    }
                }
                // The chosen name is recorded before the write starts, so it is set even if the
                // write later fails.
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                //拿到选的电池型号对象的属性
                getSetBatteryParam(orginPosition_byd);
                //调用设置电池接口

                setBatteryMode();//设置电池
            }
        });

        // Same sequence as the BYD listener, for GCL rows: dialog, click_gcl as the only true
        // flag, name lookup into orginPosition_gcl, parameter load, then the write.
        lvGcl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_gcl = true;
                click_byd = false;
                click_lg = false;
                click_pylon = false;
                click_alpha = false;
                click_hoppecke = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_gcl");
                // 只能点击选一个选项
                curPosition = position;
                // The row position indexes batteryModels_gcl, which is built in the same order as
                // arrayList_gcl, so the tapped row and the looked-up model correspond.
                String BatteryName = batteryModels_gcl.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_gcl = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "onItemClick: " + BatteryName);
                //拿到选的电池型号对象的属性
                getSetBatteryParam(orginPosition_gcl);

                Log.d(TAG, "orginPosition_gcl: " + orginPosition_gcl);
                //调用设置电池接口
                setBatteryMode();//设置电池
            }
        });

        // Same sequence for LG rows, storing the full-list index in orginPosition_lg.
        lvLg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_lg = true;
                click_gcl = false;
                click_byd = false;
                click_pylon = false;
                click_alpha = false;
                click_hoppecke = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_lg");
                // 只能点击选一个选项
                curPosition = position;
                String BatteryName = batteryModels_lg.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_lg = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "onItemClick: " + BatteryName);

                Log.d(TAG, "orginPosition_lg: " + orginPosition_lg);
                //拿到选的电池型号对象的属性
                getSetBatteryParam(orginPosition_lg);
                //调用设置电池接口
                setBatteryMode();

            }
        });


        // Same sequence for PYLON rows, storing the full-list index in orginPosition_pylon.
        lvPylon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_pylon = true;
                click_gcl = false;
                click_lg = false;
                click_byd = false;
                click_alpha = false;
                click_hoppecke = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_pylon");
                // 只能点击选一个选项
                curPosition = position;
                String BatteryName = batteryModels_pylon.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_pylon = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "orginPosition_pylon: " + orginPosition_pylon);
                Log.d(TAG, "onItemClick: " + BatteryName);
                //拿到选的电池型号对象的属性

                getSetBatteryParam(orginPosition_pylon);
                //调用设置电池接口
                setBatteryMode();
            }
        });


        // Same sequence for SMILE5 rows shown under the alpha header, storing the full-list index
        // in orginPosition_alpha.
        lvAlpha.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_alpha = true;
                click_gcl = false;
                click_lg = false;
                click_pylon = false;
                click_byd = false;
                click_hoppecke = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lvAlpha");
                // 只能点击选一个选项
                curPosition = position;
                String BatteryName = batteryModels_alpha.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_alpha = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "orginPosition_pylon: " + orginPosition_pylon);
                Log.d(TAG, "onItemClick: " + BatteryName);
                //拿到选的电池型号对象的属性

                getSetBatteryParam(orginPosition_alpha);
                //调用设置电池接口
                setBatteryMode();
            }
        });


        // Same sequence for Hoppecke rows, storing the full-list index in orginPosition_hoppecke.
        lvHoppecke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_hoppecke = true;
                click_gcl = false;
                click_lg = false;
                click_pylon = false;
                click_alpha = false;
                click_byd = false;
                click_default = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_hoppecke");
                // 只能点击选一个选项
                curPosition = position;
                String BatteryName = batteryModels_hoppecke.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_hoppecke = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "onItemClick: " + BatteryName);
                //拿到选的电池型号对象的属性

                getSetBatteryParam(orginPosition_hoppecke);
                Log.d(TAG, "orginPosition_hoppecke: " + orginPosition_hoppecke);
                //调用设置电池接口
                setBatteryMode();
            }
        });

        // Same sequence for Default rows, storing the full-list index in orginPosition_default.
        lvDefault.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                click_default = true;
                click_gcl = false;
                click_lg = false;
                click_pylon = false;
                click_alpha = false;
                click_hoppecke = false;
                click_byd = false;
                click_self_define = false;
                Log.d(TAG, "onItemClick: lv_default");
                // 只能点击选一个选项
                curPosition = position;
                String BatteryName = batteryModels_default.get(position).getName();
                for (int i = 0; i < batteryModels.size(); i++) {
                    if (batteryModels.get(i).getName().equals(BatteryName)) {
                        orginPosition_default = i;
                        break;
                    }
                }
                Constant.ES_BATTERY_MODE_NAME = BatteryName;
                Log.d(TAG, "onItemClick: " + BatteryName);
                //拿到选的电池型号对象的属性

                getSetBatteryParam(orginPosition_default);
                Log.d(TAG, "orginPosition_default: " + orginPosition_default);
                //调用设置电池接口
                setBatteryMode();
            }
        });

        lvSelfDefine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemClick: lv_self_define");
                click_self_define = true;
                click_byd = false;
                click_gcl = false;
                click_lg = false;
                click_pylon = false;
                click_alpha = false;
                click_hoppecke = false;
                click_default = false;
                // 只能点击选一个选项
                curPosition = position;
                Constant.ES_BATTERY_MODE_NAME = arrayList_self_define.get(position).get("BatteryName").toString();
                Log.d(TAG, "onItemClick: " + Constant.ES_BATTERY_MODE_NAME);

                Constant.Float_set_battery_model_set = 0;
                Constant.CURRENT_ES_BATTERY_INDEX = 0;
                Constant.isStartGetDatas = false;
            }
        });

    }

    private void setBatteryMode1() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (DataCollectUtil.setBatteryCmd()
                            && DataCollectUtil.setBatteryChargeVICmd()
                            && DataCollectUtil.setBatteryDischargeVICmd()
                            && DataCollectUtil.setFloatChargeCmd()
                            ) {
                        Message msg = new Message();
                        msg.what = BATTERY_MODE;
                        msg.obj = true;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = BATTERY_MODE;
                        msg.obj = false;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs DataCollectUtil.setBatteryParamCmd on a new thread so the UI thread is not held while
     * it works, then reports the Boolean result to handler as a BATTERY_MODE message. It has to be
     * called after getSetBatteryParam has filled the Constant *_set values for the chosen model.
     */
    private void setBatteryMode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 按下发结果处理
                Boolean success = true;
                // Raised before the command runs and cleared by handler when the result message
                // arrives.
                Constant.isSetBattery = true;
                // Both branches post a single BATTERY_MODE message carrying the result, and
                // handler closes the progress dialog on receiving it.
                if (DataCollectUtil.setBatteryParamCmd()) {
                    Message msg = new Message();
                    msg.what = BATTERY_MODE;
                    msg.obj = success;
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = BATTERY_MODE;
                    msg.obj = false;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    private void refreshOthers() {
        if (click_gcl || click_lg || click_pylon || click_alpha || click_hoppecke || click_default) {
            adapter = null;
            adapter = new BatteryListAdapter(this, arrayList_byd, -1);
            lvByd.setAdapter(adapter);
            lvByd.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_BYD = -1;
        }

        if (click_byd || click_lg || click_pylon || click_alpha || click_hoppecke || click_default) {
            adapter_gcl = null;
            adapter_gcl = new BatteryListAdapter_GCl(this, arrayList_gcl, -1);
            lvGcl.setAdapter(adapter_gcl);
            lvGcl.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_gcl.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_GCL = -1;
        }

        if (click_byd || click_gcl || click_pylon || click_alpha || click_hoppecke || click_default) {
            adapter_lg = null;
            adapter_lg = new BatteryListAdapter_LG(this, arrayList_lg, -1);
            lvLg.setAdapter(adapter_lg);
            lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_lg.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_LG = -1;
        }

        if (click_byd || click_gcl || click_lg || click_alpha || click_hoppecke || click_default) {
            adapter_pylon = null;
            adapter_pylon = new BatteryListAdapter_PYLON(this, arrayList_pylon, -1);
            lvPylon.setAdapter(adapter_pylon);
            lvPylon.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_pylon.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_PYLON = -1;
        }

        if (click_byd || click_gcl || click_lg || click_pylon || click_hoppecke || click_default) {
            adapter_alpha = null;
            adapter_alpha = new BatteryListAdapter_PYLON(this, arrayList_alpha, -1);
            lvAlpha.setAdapter(adapter_pylon);
            lvAlpha.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_alpha.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_ALPHA = -1;
        }

        if (click_byd || click_gcl || click_lg || click_pylon || click_alpha || click_default) {
            adapter_hoppecke = null;
            adapter_hoppecke = new BatteryListAdapter_HOPPECKE(this, arrayList_hoppecke, -1);
            lvHoppecke.setAdapter(adapter_hoppecke);
            lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_hoppecke.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_HOPPECKE = -1;
        }
        if (click_byd || click_gcl || click_lg || click_pylon || click_alpha || click_hoppecke) {
            adapter_default = null;
            adapter_default = new BatteryListAdapter_DEFAULT(this, arrayList_default, -1);
            lvDefault.setAdapter(adapter_default);
            lvDefault.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            adapter_default.notifyDataSetInvalidated();
            Constant.BP_Battery_Set_DEFAULT = -1;
        }


    }

    //拿到选中电池型号的相应属性
    private void getSetBatteryParam(int orginPosition) {
        // Copies the model at this batteryModels index into the Constant *_set fields. Voltages
        // and currents are parsed from strings and multiplied by 10, so a charge voltage of "57.6"
        // becomes 576.0; capacity and discharge depth are parsed as whole numbers. A non-numeric
        // field throws NumberFormatException inside the click listener, after the progress dialog
        // is already showing and before setBatteryMode starts.
        batteryType = batteryModels.get(orginPosition).getBatterytype();
        // The model's set index becomes the pending code. handler copies it into back_bp only when
        // the write succeeds.
        Constant.Float_set_battery_model_set_bp = batteryModels.get(orginPosition).getBatterySetIndexValue();
        Constant.CapacityValue_set = Integer.parseInt(batteryModels.get(orginPosition).getCapacity());
        Constant.Charge_V_Value_set = Double.parseDouble(batteryModels.get(orginPosition).getChargeVoltage()) * 10;
        Constant.Charge_I_Value_set = Double.parseDouble(batteryModels.get(orginPosition).getChargeCurrent()) * 10;
        // The discharge voltage depends on batterytype. Type 1 takes the model's value times 10,
        // type 2 uses a fixed 400, and any other type leaves the previous Discharge_V_Value_set in
        // place.
        if (batteryType == 1) {
            Constant.Discharge_V_Value_set = Double.parseDouble(batteryModels.get(orginPosition).getDisChargeVoltage()) * 10;
        } else if (batteryType == 2) {
            Constant.Discharge_V_Value_set = 400;
        }

        Constant.Discharge_I_Value_set = Double.parseDouble(batteryModels.get(orginPosition).getDisChargeCurrent()) * 10;
        Constant.Depth_Discharge_Value_set = Integer.parseInt(batteryModels.get(orginPosition).getDisChargeDepth());
        // Type 2 models supply their own float voltage, current and time. All other types get a
        // float voltage equal to the charge voltage times 10, and a float current and time both
        // fixed at 30.
        if (batteryType == 2) {
            Constant.Float_set_voltage = Double.parseDouble(batteryModels.get(orginPosition).getFloatingVoltage()) * 10;
            Constant.Float_set_current = Double.parseDouble(batteryModels.get(orginPosition).getFloatingCurrent()) * 10;
            Constant.Float_set_time = Integer.parseInt(batteryModels.get(orginPosition).getFloatingTime());
            // An average voltage containing "NA" skips both average fields, so Average_set_voltage
            // and Average_set_time keep the values from an earlier selection. Otherwise the
            // voltage is multiplied by 10 and the time by 24, so a time of 30 becomes 720.
            if (!batteryModels.get(orginPosition).getAverageVoltage().contains("NA")) {
                Constant.Average_set_voltage = Double.parseDouble(batteryModels.get(orginPosition).getAverageVoltage()) * 10;
                Constant.Average_set_time = Integer.parseInt(batteryModels.get(orginPosition).getAverageTime()) * 24;
            }
        } else {
            Constant.Float_set_voltage = Double.parseDouble(batteryModels.get(orginPosition).getChargeVoltage()) * 10;
            Constant.Float_set_current = 30;
            Constant.Float_set_time = 30;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected views. Worker results can still reach handler after this point, which
        // is why handler checks lvByd before rebuilding the lists.
        ButterKnife.reset(this);
    }

    private void showPopWindow(String title, String message) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.reset_layout, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.title);
        TextView messageTv = (TextView) contentView.findViewById(R.id.message);
        titleTv.setText(title);
        messageTv.setText(message);
        Button cancelTv = (Button) contentView.findViewById(R.id.reset_cancel);
        Button estimordTv = (Button) contentView.findViewById(R.id.reset_set);
        cancelTv.setText(LanguageUtils.loadLanguageKey("NO"));//"否");
        estimordTv.setText(LanguageUtils.loadLanguageKey("yes"));//"是");
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        estimordTv.setOnClickListener(new View.OnClickListener() {
            private ScrollView scrollView;

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //提示文字框滑到底部
                scrollView = (ScrollView) findViewById(R.id.scrollView);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isSetES = false;
                finish();
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Shows a centred yes/no popup asking whether to reset the inverter, and dims the activity
     * window while it is open. "No" clears isSetBP and closes the screen. "Yes" clears isSetBP,
     * shows the progress dialog and runs DataCollectUtil.setResetInverter on a worker thread,
     * whose RESET_ES result makes handler close the screen.
     */
    private void showPopWindow() {
        //导入布局
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.reset_layout, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        // The title row is hidden, so only the message text shows in the popup.
        title.setVisibility(View.GONE);
        TextView message = (TextView) contentView.findViewById(R.id.message);
        message.setText(LanguageUtils.loadLanguageKey("reset_es_msg"));
        Button cancel = (Button) contentView.findViewById(R.id.reset_cancel);
        Button set = (Button) contentView.findViewById(R.id.reset_set);
        title.setText(LanguageUtils.loadLanguageKey("reset_bp_msg"));
        cancel.setText(LanguageUtils.loadLanguageKey("NO"));//"否");
        set.setText(LanguageUtils.loadLanguageKey("yes"));//"是");
        //设置PopupWindow的View
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dim is applied to the whole activity window. The dismiss listener below sets the
        // alpha back to 1, so every way of closing the popup, buttons or an outside touch,
        // restores it.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        // Giving the popup a background drawable, together with setOutsideTouchable, lets a touch
        // outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);
        //居中显示
        popupWindow.showAtLocation(contentView,
                Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置按钮点击事件

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag that the set button raised before closing the screen.
                Constant.isSetBP = false;
                popupWindow.dismiss();
                finish();

            }
        });
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog shown here is closed by handler when RESET_ES arrives. The
                // popup itself is dismissed right after the thread starts, which restores the
                // window alpha while the reset runs.
                MyApplication.progressDialog = new ProgressDialog(BPSelectBatteryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(true);
                MyApplication.progressDialog.show();
                Constant.isSetBP = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Both outcomes are posted as RESET_ES with the Boolean result, and
                        // handler finishes the activity for either one.
                        if (DataCollectUtil.setResetInverter()) {
                            Message msg = new Message();
                            msg.what = RESET_ES;
                            msg.obj = true;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = RESET_ES;
                            msg.obj = false;
                            handler.sendMessage(msg);
                        }
                    }
                }).start();
                popupWindow.dismiss();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Header taps work as an accordion: the tapped brand's flag flips, all other flags are
     * cleared, and showOrHideOthers applies them. With BYD open, tapping GCL closes BYD and opens
     * GCL; tapping GCL again closes it, leaving every list collapsed.
     */
    @OnClick({R.id.ll_byd, R.id.ll_gcl, R.id.ll_lg, R.id.ll_pylon, R.id.ll_alpha, R.id.ll_hoppecke, R.id.ll_default, R.id.btn_set, R.id.ll_self_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_byd:
                iv_byd_show_flag = !iv_byd_show_flag;
                iv_alpha_show_flag = false;
                iv_gcl_show_flag = false;
                iv_lg_show_flag = false;
                iv_pylon_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_gcl:
                iv_gcl_show_flag = !iv_gcl_show_flag;
                iv_alpha_show_flag = false;
                iv_byd_show_flag = false;
                iv_lg_show_flag = false;
                iv_pylon_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_lg:
                iv_lg_show_flag = !iv_lg_show_flag;
                iv_alpha_show_flag = false;
                iv_gcl_show_flag = false;
                iv_byd_show_flag = false;
                iv_pylon_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_pylon:
                iv_pylon_show_flag = !iv_pylon_show_flag;
                iv_alpha_show_flag = false;
                iv_gcl_show_flag = false;
                iv_lg_show_flag = false;
                iv_byd_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_alpha:
                iv_alpha_show_flag = !iv_alpha_show_flag;
                iv_gcl_show_flag = false;
                iv_lg_show_flag = false;
                iv_pylon_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_byd_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_hoppecke:
                iv_hoppecke_show_flag = !iv_hoppecke_show_flag;
                iv_alpha_show_flag = false;
                iv_gcl_show_flag = false;
                iv_lg_show_flag = false;
                iv_pylon_show_flag = false;
                iv_byd_show_flag = false;
                iv_default_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            case R.id.ll_default:
                iv_default_show_flag = !iv_default_show_flag;
                iv_alpha_show_flag = false;
                iv_gcl_show_flag = false;
                iv_lg_show_flag = false;
                iv_pylon_show_flag = false;
                iv_hoppecke_show_flag = false;
                iv_byd_show_flag = false;
                iv_self_define_show_flag = false;
                showOrHideOthers();
                break;
            // The set button raises isSetBP and then asks for the inverter reset through the
            // no-argument showPopWindow. Either popup button clears the flag again.
            case R.id.btn_set:
                Log.d(TAG, "onViewClicked: btn_set");
                Constant.isSetBP = true;
                if (!Constant.isSetBP) {
                    showPopWindow(LanguageUtils.loadLanguageKey("hint_title_msg"), LanguageUtils.loadLanguageKey("hint_es_msg2"));
                } else {
                    AppManager.removeActivity(new BPSelectCountryActivity());
                    AppManager.removeActivity(new BPSelectDayOrNightActivity());
                    showPopWindow();
                }
                break;
            // The self-define header sets the current ES battery index to 0 and opens
            // BpBasicSetting5Activity. showOrHideOthers then only re-applies the current expansion
            // flags, since none of them are changed in this case.
            case R.id.ll_self_define:
                Constant.CURRENT_ES_BATTERY_INDEX = 0;
                Intent pintent = new Intent(BPSelectBatteryActivity.this, BpBasicSetting5Activity.class);
                startActivity(pintent);
                showOrHideOthers();
                break;
        }
    }

    /**
     * Applies the iv_*_show_flag fields to seven brand lists. An open list is VISIBLE with the up
     * arrow; a closed one is GONE with the down arrow, so it takes no layout space. The
     * self-define list is not changed here.
     */
    private void showOrHideOthers() {
        if (!iv_byd_show_flag) {
            lvByd.setVisibility(View.GONE);
            ivBydShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvByd.setVisibility(View.VISIBLE);
            ivBydShow.setImageResource(R.drawable.wifi_btn_up);
        }
        if (!iv_gcl_show_flag) {
            lvGcl.setVisibility(View.GONE);
            ivGclShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvGcl.setVisibility(View.VISIBLE);
            ivGclShow.setImageResource(R.drawable.wifi_btn_up);
        }
        if (!iv_lg_show_flag) {
            lvLg.setVisibility(View.GONE);
            ivLgShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvLg.setVisibility(View.VISIBLE);
            ivLgShow.setImageResource(R.drawable.wifi_btn_up);
        }
        if (!iv_pylon_show_flag) {
            lvPylon.setVisibility(View.GONE);
            ivPylonShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvPylon.setVisibility(View.VISIBLE);
            ivPylonShow.setImageResource(R.drawable.wifi_btn_up);
        }

        if (!iv_alpha_show_flag) {
            lvAlpha.setVisibility(View.GONE);
            ivAlphaShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvAlpha.setVisibility(View.VISIBLE);
            ivAlphaShow.setImageResource(R.drawable.wifi_btn_up);
        }

        if (!iv_hoppecke_show_flag) {
            lvHoppecke.setVisibility(View.GONE);
            ivHoppeckeShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvHoppecke.setVisibility(View.VISIBLE);
            ivHoppeckeShow.setImageResource(R.drawable.wifi_btn_up);
        }

        if (!iv_default_show_flag) {
            lvDefault.setVisibility(View.GONE);
            ivDefaultShow.setImageResource(R.drawable.wifi_btn_down);
        } else {
            lvDefault.setVisibility(View.VISIBLE);
            ivDefaultShow.setImageResource(R.drawable.wifi_btn_up);
        }
    }


    private void refreshAllListView() {
        if (Constant.BP_Battery_Set_BYD != -1) {
            iv_byd_show_flag = true;
            iv_gcl_show_flag = false;
            iv_lg_show_flag = false;
            iv_pylon_show_flag = false;
            iv_hoppecke_show_flag = false;
            iv_default_show_flag = false;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }
        if (Constant.BP_Battery_Set_GCL != -1) {
            iv_byd_show_flag = false;
            iv_gcl_show_flag = true;
            iv_lg_show_flag = false;
            iv_pylon_show_flag = false;
            iv_hoppecke_show_flag = false;
            iv_default_show_flag = false;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }
        if (Constant.BP_Battery_Set_LG != -1) {
            iv_byd_show_flag = false;
            iv_gcl_show_flag = false;
            iv_lg_show_flag = true;
            iv_pylon_show_flag = false;
            iv_hoppecke_show_flag = false;
            iv_default_show_flag = false;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }
        if (Constant.BP_Battery_Set_PYLON != -1) {
            iv_byd_show_flag = false;
            iv_gcl_show_flag = false;
            iv_lg_show_flag = false;
            iv_pylon_show_flag = true;
            iv_hoppecke_show_flag = false;
            iv_default_show_flag = false;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }
        if (Constant.BP_Battery_Set_HOPPECKE != -1) {
            iv_byd_show_flag = false;
            iv_gcl_show_flag = false;
            iv_lg_show_flag = false;
            iv_pylon_show_flag = false;
            iv_hoppecke_show_flag = true;
            iv_default_show_flag = false;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }
        if (Constant.BP_Battery_Set_DEFAULT != -1) {
            iv_byd_show_flag = false;
            iv_gcl_show_flag = false;
            iv_lg_show_flag = false;
            iv_pylon_show_flag = false;
            iv_hoppecke_show_flag = false;
            iv_default_show_flag = true;
            iv_self_define_show_flag = false;
            showOrHideOthers();
        }

        refreshListView_BYD();
        refreshListView_GCL();
        refreshListView_LG();
        refreshListView_PYLON();
        refreshListView_HOPPECKE();
        refreshListView_DEFAULT();


    }


    private void refreshListView_BYD() {
        adapter_byd = null;
        adapter_byd = new BatteryListAdapter_BYD(this, arrayList_byd, Constant.BP_Battery_Set_BYD);
        lvByd.setAdapter(adapter_byd);
        lvByd.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_byd.notifyDataSetInvalidated();
    }

    private void refreshListView_GCL() {
        adapter_gcl = null;
        adapter_gcl = new BatteryListAdapter_GCl(this, arrayList_gcl, Constant.Float_set_battery_model_back_gcl);
        lvGcl.setAdapter(adapter_gcl);
        lvGcl.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_gcl.notifyDataSetInvalidated();
    }

    private void refreshListView_LG() {
        adapter_lg = null;
        adapter_lg = new BatteryListAdapter_LG(this, arrayList_lg, Constant.Float_set_battery_model_back_lg);
        lvLg.setAdapter(adapter_lg);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_lg.notifyDataSetInvalidated();
    }

    private void refreshListView_PYLON() {
        adapter_pylon = null;
        adapter_pylon = new BatteryListAdapter_PYLON(this, arrayList_pylon, Constant.Float_set_battery_model_back_pylon);
        lvPylon.setAdapter(adapter_pylon);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_pylon.notifyDataSetInvalidated();
    }

    private void refreshListView_HOPPECKE() {
        adapter_hoppecke = null;
        adapter_hoppecke = new BatteryListAdapter_HOPPECKE(this, arrayList_hoppecke, Constant.Float_set_battery_model_back_hoppecke);
        lvHoppecke.setAdapter(adapter_hoppecke);
        lvLg.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_hoppecke.notifyDataSetInvalidated();
    }

    private void refreshListView_DEFAULT() {
        adapter_default = null;
        adapter_default = new BatteryListAdapter_DEFAULT(this, arrayList_default, Constant.Float_set_battery_model_back_default);
        lvDefault.setAdapter(adapter_default);
        lvDefault.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter_default.notifyDataSetInvalidated();
    }


    public class ListAdapter_BYD extends BaseAdapter {
        private LayoutInflater inflater;

        public ListAdapter_BYD(Context context) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            if (arrayList_byd != null) {
                return arrayList_byd.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return arrayList_byd.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHold {
            private ImageView countryIco;
            private TextView countryName;
            private ImageView checkEnable;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHold viewhold = new ViewHold();
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bp_battery_listview_item, null, false);
                viewhold.countryIco = (ImageView) convertView.findViewById(R.id.countryImage);
                viewhold.countryName = (TextView) convertView.findViewById(R.id.countryName);
                viewhold.checkEnable = (ImageView) convertView.findViewById(R.id.listSelectImage);
                convertView.setTag(viewhold);

            } else {
                viewhold = (ViewHold) convertView.getTag();
            }
            viewhold.countryName.setText(arrayList_byd.get(position).get("bpbatterymode").toString());

            viewhold.checkEnable.setImageResource((int) arrayList_byd.get(position).get("checkEnable"));
            if (curPosition_byd == position) {
                viewhold.checkEnable.setImageResource(R.drawable.list_check);
            } else {
                viewhold.checkEnable.setSelected(false);
            }
            return convertView;
        }
    }

}
