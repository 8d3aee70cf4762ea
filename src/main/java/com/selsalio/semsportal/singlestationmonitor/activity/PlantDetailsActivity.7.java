package com.selsalio.semsportal.singlestationmonitor.activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.InverterListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.semsportal.singlestationmonitor.minterface.OnInverterItemListener;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.CustomToast;
import com.selsalio.view.MyDialog;
import java.util.List;
import java.util.Objects;

import net.lemonsoft.lemonbubble.LemonBubble;
import org.json.JSONObject;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {

    private String token;
    private PWStationDetailBean stationDetail;
    private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
    /**
     * Starts empty and is forwarded as pw_id to the detail pages.
     */
    public String stationID = "";
    private List<PWStationDetailBean.DataBean.InverterBean> mInverterBeen;
    private int statType = 1;
    public String dateFormat = "yyyy/MM/dd";
    private ImageView ivEdit;
    private String batterySN;
    private boolean isCanAdd;
    private int edtNumInt;
    private int batteryModuleAddedInt;
    private String permissions;
    private Button btnDay;
    private Button btnMonth;
    private Button btnToday;
    private Button btnTodayData;
    private Button btnTotalData;
    private Button btnYear;
    Button btn_micro_inversion;
    private FrameLayout fl_type_date;
    private boolean isBpuDevice;
    private ImageView ivChangeFullscreen;
    private ImageView ivShare;
    private Context mContext;
    private InverterListAdapter mListAdapter;
    RelativeLayout rl_micro_inversion;
    public String unitmoney;

    private void initListener() {
        //日统计监听
        btnToday.setOnClickListener(this);
        btnDay.setOnClickListener(this);
        btnMonth.setOnClickListener(this);
        btnYear.setOnClickListener(this);
        rlAddDevice.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        rlAddressOnlyBpu.setOnClickListener(this);
        btnTigo.setOnClickListener(this);
        //修改电站信息监听
        ivEdit.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivChangeFullscreen.setOnClickListener(this);
        rlWeather.setOnClickListener(this);
        //切换当日发电量和总发电量
        btnTodayData.setOnClickListener(this);
        btnTotalData.setOnClickListener(this);

        rl_micro_inversion.setOnClickListener(this);
        btn_micro_inversion.setOnClickListener(this);

        //item监听
        mListAdapter.setOnInverterItemListener(new OnInverterItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "9" opens the battery page and "8" opens the charger page. Objects.equals
                // lets a null type fall through to the inverter branch instead of throwing.
                if(Objects.equals(equipmentBean.get(position).getType(), "9")){//储能
                    Intent intent = new Intent(mContext,RealTimeBatteryActivity.class);
                    intent.putExtra("batterySN",equipmentBean.get(position).getBatterySN());
                    intent.putExtra("inver_id",equipmentBean.get(position).getSn());
                    intent.putExtra("pw_id",stationID);
                    intent.putExtra("dateFormat",dateFormat);
                    intent.putExtra("unit",unitmoney);
                    // withPermission is true only when permissions is non-empty and contains
                    // "EDIT".
                    if (!TextUtils.isEmpty(permissions) && permissions.contains("EDIT")) {
                        intent.putExtra("withPermission",true);
                    }else {
                        intent.putExtra("withPermission",false);
                    }
                    Constants.isNeedRefresh = false;
                    // Request code 12 marks the reply from the battery page in onActivityResult.
                    startActivityForResult(intent,12);
                } else if (Objects.equals(equipmentBean.get(position).getType(),"8")){//充电桩
                    EvChargerDetailActivity.start(PlantDetailsActivity.this, stationDetail, equipmentBean.get(position));
                }else {
                    String inver_SN = equipmentBean.get(position).getSn();
                    //根据序列号查找对应的实时设备列表
                    int positionRealTimeIn = getPositionFromInverterBeen(inver_SN);
                    // -1 means the serial has no entry in mInverterBeen. Only SEC devices still
                    // open a page in that case; every other device makes the click do nothing.
                    if(positionRealTimeIn == -1){//没有关联对应设备 ,直接返回
                        //SEC设备进入详情
                        if(equipmentBean.get(position).isIs_sec()){
                            Intent intent = new Intent(PlantDetailsActivity.this, SECDetailActivity.class);
                            intent.putExtra("dateFormat", dateFormat);
                            intent.putExtra("SEC_SN", equipmentBean.get(position).getSn());
                            startActivity(intent);
                        }
                        return;
                    }
                    boolean isInvStored = mInverterBeen.get(positionRealTimeIn).isIs_stored();
                    String inver_id = mInverterBeen.get(positionRealTimeIn).getSn();
                    Intent intent = new Intent(mContext,RealTimeDeviceActivity.class);
                    intent.putExtra("inver_id", inver_id);
                    intent.putExtra("tigoIntervalTimeMinute", tigoIntervalTimeMinute);
                    intent.putExtra("dateFormat", dateFormat);
                    intent.putExtra("pw_id", stationID);
                    intent.putExtra("hasGenset",hasGenset);
                    intent.putExtra("unit",unitmoney);
                    // The length check guards substring(5, 8), which needs at least 8 characters.
                    // Characters 5 to 7 are the type code, so "12345BPU9" yields "BPU".
                    if (!TextUtils.isEmpty(inver_id) && inver_id.length() >= 8) {
                        String typeCode = inver_id.substring(5, 8);
                        if (typeCode.equals("BPU")) {
                            isBpuDevice = true;
                        }
                    }
                    intent.putExtra("isBPUDevice",isBpuDevice);
                    // stationType is 1 for a storage inverter and 0 otherwise.
                    if (isInvStored) {
                        statType = 1;
                    } else {
                        statType = 0;
                    }
                    intent.putExtra("stationType", statType);
                    // Appending "" turns a null name into the string "null", so the next line also
                    // maps "null" back to an empty name.
                    String name = mInverterBeen.get(positionRealTimeIn).getName() + "";
                    name = TextUtils.isEmpty(name) || "null".equals(name) ? "" : name;
                    intent.putExtra("owner_name", name);
                    // Passes the matched realtime entry together with the list size, so the target
                    // page can tell a single-inverter station from a multi-inverter one.
                    intent.putExtra("inverterBean", mInverterBeen.get(positionRealTimeIn));
                    intent.putExtra("inverterSize", mInverterBeen.size());
                    startActivity(intent);

                }
            }
        });

        mListAdapter.setOnInventerDelListener(new InverterListAdapter.OnInventerDelListener() {
            @Override
            public void onInverterDel(int position, String sn) {
                // A value of "9" opens the battery delete dialog. Anything else goes to
                // showDelDialog with mode 1; the change callback below uses mode 2.
                if ("9".equals(sn)) {
                    showDelBatteryDialog(position);
                }else {
                    showDelDialog(position, 1, sn);
                }
            }
        });

        mListAdapter.setOnInventerChangeListener(new InverterListAdapter.OnInventerChangeListener() {
            @Override
            public void onInventerChange(int position, String sn) {
                // As with delete, "9" selects the battery dialog and other values use
                // showDelDialog in mode 2.
                if ("9".equals(sn)) {
                    showReplaceBatteryDialog(position);
                }else {
                    showDelDialog(position, 2, sn);
                }
            }
        });

        mListAdapter.setOnInverterChangeNameListener(new InverterListAdapter.OnInverterChangeNameListener() {
            @Override
            public void onInverterChangeName(int position) {
                // Rename picks the battery or device dialog from the equipment type, not from a
                // value passed by the adapter.
                if ("9".equals(equipmentBean.get(position).getType())) {
                    changeBatteryName(position);
                }else {
                    changeInverterName(position);
                }
            }
        });

        // Runs on every layout pass of fl_type_date. The isFirst flag makes initFragment run only
        // once, after the container has been laid out for the first time.
        fl_type_date.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirst) {
                    isFirst = false;
                    initFragment();
                }
            }
        });
    }

    private boolean isFirst = true;

    private RelativeLayout rlWeather, rlAddress, rlAddressOnlyBpu, rlAddDevice;
    private Button btnTigo;
    private boolean hasGenset;//是否有发电机

    //通过SN号返回这个SN对应的下标。
    private int getPositionFromInverterBeen(String inver_sn) {
        // Linear scan where the first match wins. Entries with an empty serial are skipped, so an
        // empty inver_sn never matches.
        for (int i = 0; i < mInverterBeen.size(); i++) {
            String sn = mInverterBeen.get(i).getSn();
            if (!TextUtils.isEmpty(sn) && sn.equals(inver_sn)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Forwarded unchanged to RealTimeDeviceActivity; 1 is used unless something else sets it.
     */
    private int tigoIntervalTimeMinute = 1;
    /**
     * Battery edit dialog. It cannot be cancelled by back or an outside touch; only the two
     * buttons close it.
     */
    private void changeBatteryName(final int equipPosition) {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);

        View view = UiUtils.getView(R.layout.change_battery_name);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_sn_number = view.findViewById(R.id.tv_sn_number);
        TextView tv_sn_hint = view.findViewById(R.id.tv_sn_hint);
        TextView tv_name_hint = view.findViewById(R.id.tv_name_hint);
        TextView tv_new_num_tips = view.findViewById(R.id.tv_new_num_tips);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final EditText edt_new_name = view.findViewById(R.id.edt_new_name);
        final EditText edt_new_module_num = view.findViewById(R.id.edt_new_module_num);

        btn_confirm.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Cancel"));
        tv_title.setText(LanguageUtils.loadLanguageKey("Batteryinfo_BatteryModify"));
        tv_sn_hint.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1"));
        tv_name_hint.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Name"));
        tv_new_num_tips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM"));
        tv_hint.setText(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip3"));
        edt_new_name.setHint(LanguageUtils.loadLanguageKey("hint_input_new_name"));
        edt_new_module_num.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip1"));
        tv_sn_number.setText(equipmentBean.get(equipPosition).getBatterySN());
        edt_new_name.setText(equipmentBean.get(equipPosition).getTitle());
        String batteryModuleNum = equipmentBean.get(equipPosition).getBatteryModuleNum();
        // The module count is prefilled only when it is present and is not the placeholder "-".
        if (!TextUtils.isEmpty(batteryModuleNum) && !"-".equals(batteryModuleNum)){
            edt_new_module_num.setText(batteryModuleNum);
        }

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so after an input error the user has to
                // reopen it to try again.
                dialog.dismiss();
                String newName = edt_new_name.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("snname_isempty"), 3000);
                    return;
                }
                String newModuleNum = edt_new_module_num.getText().toString().trim();
                if (TextUtils.isEmpty(newModuleNum)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip2"), 3000);
                    return;
                }
                // These fields are kept on the activity because the success callback of the
                // request compares batteryModuleAddedInt with edtNumInt.
                batterySN = equipmentBean.get(equipPosition).getBatterySN();
                String batteryModuleAdded = equipmentBean.get(equipPosition).getBatteryModuleAdded();
                batteryModuleAddedInt = -1;
                try {
                    batteryModuleAddedInt = Integer.valueOf(batteryModuleAdded);
                }catch (Exception ignore){
                }
                edtNumInt = -1;
                try {
                    edtNumInt = Integer.valueOf(newModuleNum);
                }catch (Exception ignore){
                }
                // Both values default to -1 when parsing fails. isCanAdd is true only when the new
                // count is more than one above the added count: with 2 added, 4 gives true and 3
                // gives false.
                if (edtNumInt > batteryModuleAddedInt + 1) {
                    isCanAdd = true;
                }else {
                    isCanAdd = false;
                }
                // An empty battery serial stops the request, but only after batterySN, the parsed
                // counts and isCanAdd have been overwritten.
                if (TextUtils.isEmpty(batterySN)) {
                    return;
                }
                changeBatteryInfoFromNet(newName, newModuleNum, batterySN);

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    //修改设备的名称
    private void changeInverterName(final int position) {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);

        View view = UiUtils.getView(R.layout.change_inverter_name);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_hint_title_old_name = view.findViewById(R.id.tv_hint_title_old_name);
        TextView tv_new_name = view.findViewById(R.id.tv_new_name);
        final EditText edt_new_name = view.findViewById(R.id.edt_new_name);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        tv_title.setText(LanguageUtils.loadLanguageKey("Renamethedevice"));
        tv_hint_title_old_name.setText(LanguageUtils.loadLanguageKey("title_old_name"));
        tv_new_name.setText(LanguageUtils.loadLanguageKey("new_psd"));
        edt_new_name.setHint(LanguageUtils.loadLanguageKey("NewName"));
        btn_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));

        TextView tv_old_name = view.findViewById(R.id.tv_old_name);
        TextView tv_sn_number = view.findViewById(R.id.tv_sn_number);

        tv_sn_number.setText(equipmentBean.get(position).getSn());
        tv_old_name.setText(equipmentBean.get(position).getTitle());

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String newName = edt_new_name.getText().toString().trim();
                // Only an empty name after trim is rejected here; no other check is made on the
                // device name.
                if (TextUtils.isEmpty(newName)) {
                    LemonBubble.showError(mContext, LanguageUtils.loadLanguageKey("snname_isempty"), 3000);
                    return;
                }
                String relationId = equipmentBean.get(position).getRelationId();
                String sn = equipmentBean.get(position).getSn();
                String type = equipmentBean.get(position).getType();
                changeNameFromNet(newName, relationId, sn, type);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    private ProgressDialog progressDialog1;

    private void changeBatteryInfoFromNet(String newName, String newModuleNum, String batterySN) {
        // The progress dialog is kept in a field and handed to the API call together with the
        // request.
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.batteryModify(progressDialog1,
                batterySN, newName, newModuleNum, token,new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject root = new JSONObject(result);
                            int code = root.getInt("code");
                            String msg = root.getString("msg");
                            if (code == 0) {
                                mHandler.sendEmptyMessage(604);
                                // The 604 message is sent on every successful reply. After that, a
                                // plain toast shows when the entered count equals the count
                                // already added, or is 0. Both parsed values are -1 when parsing
                                // fails, so they compare equal and the toast shows. Any other
                                // count opens the add-module prompt.
                                if (batteryModuleAddedInt == edtNumInt || edtNumInt == 0){
                                    Toast.makeText(PlantDetailsActivity.this,
                                            LanguageUtils.loadLanguageKey("Batteryinfo_success"),
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }else {
                                    showModifyDialog();
                                }
                            }else {
                                // The server msg is used as a language key, so the text shown
                                // depends on that key existing in the language table.
                                new CustomToast(PlantDetailsActivity.this).showToast(LanguageUtils.loadLanguageKey(msg), 3000);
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

    /**
     * Only the confirm button is wired here. It leads to the battery permission check before
     * modules can be added.
     */
    private void showModifyDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getDailogWithTitleAndTwo(this,
                LanguageUtils.loadLanguageKey("Batteryinfo_success"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_add_quickly"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_add"),
                LanguageUtils.loadLanguageKey("Batteryinfo_Module_not_to_add"));
        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                checkBatteryPermission();
            }
        });
    }

}
