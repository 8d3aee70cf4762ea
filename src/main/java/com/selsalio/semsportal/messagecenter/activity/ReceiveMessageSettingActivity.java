/*
 * Loads a user's message-notification settings from the server, shows them as checkboxes and
 * pickers, and saves the edited result back. onCreate fills the option lists, chooses an org or
 * no-org layout from the stored Jurisdiction string, and reads the token. It then creates the save
 * bean, attaches the checkbox listeners and requests the current settings. Every control writes
 * into the single bean in gSaveMessageCenterSettingBean: the checkbox listeners, the two
 * bottom-sheet pickers and the plant-range result from PlantRangeSettingActivity. Pressing save
 * posts that bean, and a response code of "0" closes the screen.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.adapter.SelectItemAdapter;
import com.selsalio.semsportal.messagecenter.bean.MessageCenterSettingBean;
import com.selsalio.semsportal.messagecenter.bean.SaveMessageCenterSettingBean;
import com.selsalio.semsportal.messagecenter.bean.SelectItemBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.NotificationUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.TLog;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Injected fields are package-visible so the view injector in the same package can assign them.
 * They are null before onCreate's inject call and after onDestroy's reset.
 */
public class ReceiveMessageSettingActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    private Toolbar toolbar;
    @InjectView(R.id.tv_notification_preference)
    TextView tvNotificationPreference;
    @InjectView(R.id.tv_email)
    TextView tvEmail;
    @InjectView(R.id.cb_email)
    CheckBox cbEmail;
    @InjectView(R.id.tv_email_notice)
    TextView tvEmailNotice;
    @InjectView(R.id.tv_message_center)
    TextView tvMessageCenter;
    @InjectView(R.id.cb_message_center)
    CheckBox cbMessageCenter;
    @InjectView(R.id.rl_pop_up)
    RelativeLayout rlPopUp;
    @InjectView(R.id.tv_pop_up)
    TextView tvPopUp;
    @InjectView(R.id.tv_pop_up_dialog)
    TextView tvPopUpDialog;
    @InjectView(R.id.tv_app_value)
    TextView tvAppValue;
    @InjectView(R.id.iv_pop_up)
    ImageView ivPopUp;
    @InjectView(R.id.tv_message_type)
    TextView tvMessageType;
    @InjectView(R.id.rl_message_type)
    RelativeLayout rlMessageType;
    @InjectView(R.id.tv_alarm_message)
    TextView tvAlarmMessage;
    @InjectView(R.id.cb_alarm_message)
    CheckBox cbAlarmMessage;
    @InjectView(R.id.tv_generation_report)
    TextView tvGenerationReport;
    @InjectView(R.id.cb_generation_report)
    CheckBox cbGenerationReport;
    @InjectView(R.id.v_owner)
    View vOwner;
    @InjectView(R.id.rl_frequency)
    RelativeLayout rlFrequency;
    @InjectView(R.id.tv_frequency)
    TextView tvFrequency;
    @InjectView(R.id.tv_frequency_value)
    TextView tvFrequencyValue;
    @InjectView(R.id.iv_frequency)
    ImageView iv_frequency;
    @InjectView(R.id.rl_range)
    RelativeLayout rlRange;
    @InjectView(R.id.tv_range)
    TextView tvRange;
    @InjectView(R.id.tv_range_value)
    TextView tvRangeValue;
    @InjectView(R.id.iv_range)
    ImageView iv_range;
    @InjectView(R.id.v_line3)
    View vLine3;
    @InjectView(R.id.tv_hint_range)
    TextView tvHintRange;
    private Context mContext;
    private ProgressDialog progressDialog;
    private String token;
    /**
     * Plant ids chosen for the report range. It starts empty in initData, is replaced by the
     * server's list on load (which may be null) and by the list returned from
     * PlantRangeSettingActivity.
     */
    private List<String> selectPlantIdList;
    /**
     * Holds the four push-channel labels and the selected index. Indexes 0, 1, 2 and 3 correspond
     * to push types 1, 2, 3 and 0.
     */
    private SelectItemBean appSelectItemBean=new SelectItemBean();
    /**
     * Holds the frequency labels and the selected index. Indexes 0 to 2 correspond to
     * pushReportType 1 to 3.
     */
    private SelectItemBean timeSelectItemBean=new SelectItemBean();
    /**
     * Server settings from the last successful load. It is null until then, and the checkbox
     * listeners catch the exception this causes.
     */
    private MessageCenterSettingBean.DataBean dataBean;
    /**
     * Count shown in the range row and passed to PlantRangeSettingActivity. It changes only when a
     * non-null plant list arrives.
     */
    private int selectedCount=0;
    /**
     * The one object sent on save. Every control writes into it, so its fields, not the widgets'
     * states, decide what is saved.
     */
    private SaveMessageCenterSettingBean gSaveMessageCenterSettingBean;
    /**
     * Shared by both pickers. Each opening replaces it, so dismissBottomDialog closes only the
     * most recently opened sheet.
     */
    private BottomSheetDialog bottomSheetContactDialog;
    /**
     * Permission string read from SPUtils. Containing android_login_powerstation_list_org selects
     * the org layout both in initUI and in the load callback.
     */
    private String jurisdiction;

    /**
     * Label order is load-bearing. getPushTypeByName, getPushReportTypeByName and the load
     * callback all treat positions 0 to 3 and 0 to 2 as fixed, so reordering these adds changes
     * which type each label saves as. Both indexes start at 0 until the server load overrides
     * them.
     */
    private void initDatas() {
        // push channel options
        List<String> app=new ArrayList<>();
        app.add(LanguageUtils.loadLanguageKey("web"));
        app.add(LanguageUtils.loadLanguageKey("app"));
        app.add(LanguageUtils.loadLanguageKey("webapp"));
        app.add(LanguageUtils.loadLanguageKey("none"));
        appSelectItemBean.setName(app);
        appSelectItemBean.setIndex(0);

        // report frequency options
        List<String> time=new ArrayList<>();
        time.add(LanguageUtils.loadLanguageKey("daily"));
        time.add(LanguageUtils.loadLanguageKey("weekly"));
        time.add(LanguageUtils.loadLanguageKey("monthly"));
        timeSelectItemBean.setName(time);
        timeSelectItemBean.setIndex(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order is required. initDatas must come before any visiblePopup call that
        // indexes the label lists, and initView sets the jurisdiction that the listeners and the
        // load callback test. initData reads the token and creates the save bean before the
        // listeners or the request can use them. The request runs last so its callback finds all
        // of this in place.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_message_recv_setting);
        ButterKnife.inject(this);
        initDatas();
        initToolbar();
        initView();
        initData();
        initListener();
        getMessageCenterSettingList();
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The back arrow closes the screen without saving, so edits held only in the save bean are
        // dropped.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        initUI();
    }
    private void initUI(){
        // With nothing stored, the default empty string contains no permission and the no-org
        // layout is used. The load callback may switch layouts again once isSetPushWarning is
        // known.
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");
        if (jurisdiction.contains("android_login_powerstation_list_org")) {
            initOrgUI();
        } else {
            initNoOrgUI();
        }
    }
    /**
     * The org layout shows the message-type section with the alarm and generation-report boxes and
     * hides the frequency and range rows. initNoOrgUI sets the opposite visibility on the same
     * nine views and uses a different heading key.
     */
    private void initOrgUI(){
        tvNotificationPreference.setText(LanguageUtils.loadLanguageKey("notiPre"));

        tvMessageType.setVisibility(View.VISIBLE);
        tvGenerationReport.setVisibility(View.VISIBLE);
        cbGenerationReport.setVisibility(View.VISIBLE);
        vOwner.setVisibility(View.GONE);
        rlFrequency.setVisibility(View.GONE);
        rlRange.setVisibility(View.GONE);

        vLine3.setVisibility(View.VISIBLE);
        tvAlarmMessage.setVisibility(View.VISIBLE);
        cbAlarmMessage.setVisibility(View.VISIBLE);
    }

    private void initNoOrgUI(){
        tvNotificationPreference.setText(LanguageUtils.loadLanguageKey("GenerationNotification"));

        tvMessageType.setVisibility(View.GONE);
        tvGenerationReport.setVisibility(View.GONE);
        cbGenerationReport.setVisibility(View.GONE);
        vOwner.setVisibility(View.VISIBLE);
        rlFrequency.setVisibility(View.VISIBLE);
        rlRange.setVisibility(View.VISIBLE);

        vLine3.setVisibility(View.GONE);
        tvAlarmMessage.setVisibility(View.GONE);
        cbAlarmMessage.setVisibility(View.GONE);
    }

    /**
     * Runs once from initData, before the server load, so every label comes from LanguageUtils
     * keys when the settings arrive.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("messageSet"));
        tvSave.setText(LanguageUtils.loadLanguageKey("save"));
        tvEmail.setText(LanguageUtils.loadLanguageKey("currentEmail"));
        tvEmailNotice.setText(LanguageUtils.loadLanguageKey("emailJunk"));
        tvMessageCenter.setText(LanguageUtils.loadLanguageKey("messCen"));
        tvPopUp.setText(LanguageUtils.loadLanguageKey("popUp"));
        tvPopUpDialog.setText(LanguageUtils.loadLanguageKey("popUpMes"));
        tvMessageType.setText(LanguageUtils.loadLanguageKey("messageType"));
        tvAlarmMessage.setText(LanguageUtils.loadLanguageKey("alaMes"));
        tvGenerationReport.setText(LanguageUtils.loadLanguageKey("genReport"));
        tvFrequency.setText(LanguageUtils.loadLanguageKey("frequency"));
        tvRange.setText(LanguageUtils.loadLanguageKey("range"));
        tvHintRange.setText(LanguageUtils.loadLanguageKey("emailNotfitforsbp"));
    }

    /**
     * getToken must run here, because getMessageCenterSettingList reads token at the end of
     * onCreate.
     */
    private void initData() {
        getToken();
        selectPlantIdList = new ArrayList<>();
        setLocalLanguage();
        gSaveMessageCenterSettingBean=new SaveMessageCenterSettingBean();
    }

    private void getToken() {
        token = (String) SPUtils.get(mContext, "token", "");
    }

    private void initListener() {

        // These listeners only change the save bean and some visibility; nothing is sent until
        // save is pressed. They also fire when the load callback calls setChecked with a state
        // different from the current one.
        cbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    gSaveMessageCenterSettingBean.setIsSendEmail(1);
                }else {
                    gSaveMessageCenterSettingBean.setIsSendEmail(0);
                }
            }
        });

        cbMessageCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    visiblePopup();
                    gSaveMessageCenterSettingBean.setIsOpen(1);
                    gSaveMessageCenterSettingBean.setIsPush(1);
                    try {
                        // Before the settings load, dataBean is null, so this test throws and the
                        // empty catch leaves pushReport unchanged. After the load, a non-org user
                        // whose isSetPushWarning is not 1 gets pushReport set to 1 in both
                        // branches, whichever way the box is turned.
                        if (!jurisdiction.contains("android_login_powerstation_list_org")
                                && dataBean.getIsSetPushWarning()!=1){
                            gSaveMessageCenterSettingBean.setPushReport(1);
                        }
                    } catch (Exception e) {
                    }
                }else{
                    invisiblePopup();
                    gSaveMessageCenterSettingBean.setIsOpen(0);
                    gSaveMessageCenterSettingBean.setIsPush(0);
                    try {
                        if (!jurisdiction.contains("android_login_powerstation_list_org")
                                && dataBean.getIsSetPushWarning()!=1){
                            gSaveMessageCenterSettingBean.setPushReport(1);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The alarm box maps directly to pushWarning 1 or 0.
        cbAlarmMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    gSaveMessageCenterSettingBean.setPushWarning(1);

                }else{
                    gSaveMessageCenterSettingBean.setPushWarning(0);
                }
            }
        });

        // The generation box toggles the frequency and range rows as well as pushReport.
        // Unchecking uses INVISIBLE, so those rows keep their space, unlike the GONE used by
        // initOrgUI.
        cbGenerationReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    visibleGenerationReport();
                    gSaveMessageCenterSettingBean.setPushReport(1);
                }else{
                    invisibleGenerationReport();
                    gSaveMessageCenterSettingBean.setPushReport(0);
                }
            }
        });
    }

    /**
     * Reached when saving a specific-plants range whose list is empty. Only the confirm choice
     * goes on to saveMessageCenterSetting; the other button saves nothing.
     */
    private void showHint() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("notice"),
                LanguageUtils.loadLanguageKey("noPlants"),LanguageUtils.loadLanguageKey("ok"),
                LanguageUtils.loadLanguageKey("cancel_1"));
        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                saveMessageCenterSetting();
            }
        });
    }

    private void visiblePopup(){
        rlPopUp.setVisibility(View.VISIBLE);
        tvAppValue.setVisibility(View.VISIBLE);
        // The index comes from appSelectItemBean, so it must stay within the 0 to 3 range of the
        // label list filled in initDatas.
        tvAppValue.setText(appSelectItemBean.getName().get(appSelectItemBean.getIndex()));
        ivPopUp.setVisibility(View.VISIBLE);
    }

    private void invisiblePopup(){
        rlPopUp.setVisibility(View.GONE);
    }

    private void visibleGenerationReport(){
        rlFrequency.setVisibility(View.VISIBLE);
        tvFrequencyValue.setText(timeSelectItemBean.getName().get(timeSelectItemBean.getIndex()));
        rlRange.setVisibility(View.VISIBLE);
    }

    private void invisibleGenerationReport(){
        rlFrequency.setVisibility(View.INVISIBLE);
        rlRange.setVisibility(View.INVISIBLE);
    }

    /**
     * Request code for PlantRangeSettingActivity, checked again in onActivityResult.
     */
    public static final int SElECT_STATION_SUM_REQUEST_CODE = 1000;

    @OnClick({R.id.rl_pop_up, R.id.tv_save,R.id.rl_frequency,R.id.rl_range})
    public void onClick(View v) {
        // Each case id must also be wired in the view injector, and all four ids are.
        switch (v.getId()) {
            case R.id.rl_pop_up:
                selectAppDialog();
                break;
            case R.id.rl_frequency:
                timeSelectDialog();
                break;
            case R.id.rl_range:
                Intent intent = new Intent(this, PlantRangeSettingActivity.class);
                // Passes the current selection and count to the range screen. Its answer comes
                // back through onActivityResult with this request code.
                intent.putExtra("selectPlantIdList", (Serializable) selectPlantIdList);
                intent.putExtra("selectedCount", selectedCount);
                startActivityForResult(intent, SElECT_STATION_SUM_REQUEST_CODE);
                break;
            case R.id.tv_save:
                // An empty specific-plant list triggers the hint: allPlants 0 with [] asks first.
                // A null list, or allPlants 1, saves straight away.
                if (gSaveMessageCenterSettingBean.getPushReportAllPlants()==0
                            &&gSaveMessageCenterSettingBean.getSelectPlantIdList()!=null
                        &&gSaveMessageCenterSettingBean.getSelectPlantIdList().size()==0) {
                    showHint();
                }else{
                    saveMessageCenterSetting();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2000 carries a chosen list: with 3 ids the row reads the hint_plants label
        // followed by ": [3]", and the bean switches to specific plants. Result 3000 marks all
        // plants and leaves the stored list and count untouched. Any other result, such as
        // RESULT_CANCELED from a back press, changes nothing.
        if (requestCode == SElECT_STATION_SUM_REQUEST_CODE && resultCode == 2000) {// specific plants selected
            selectPlantIdList = (List<String>) data.getSerializableExtra("selectPlantIdList");
            selectedCount = selectPlantIdList.size();
            gSaveMessageCenterSettingBean.setPushReportAllPlants(0);
            gSaveMessageCenterSettingBean.setSelectPlantIdList(selectPlantIdList);
            tvRangeValue.setText(LanguageUtils.loadLanguageKey("hint_plants")+": ["+selectedCount+"]");
        } else if (requestCode == SElECT_STATION_SUM_REQUEST_CODE && resultCode == 3000) {// all plants selected
            gSaveMessageCenterSettingBean.setPushReportAllPlants(1);
            tvRangeValue.setText(LanguageUtils.loadLanguageKey("allplants"));
        }
    }

    private void getMessageCenterSettingList() {
            // A new progress dialog is handed to SelsalioAPIs with each request and replaces the
            // field's previous one.
            progressDialog = UiUtils.progressDialogManger(mContext, "");
            SelsalioAPIs.getMessageCenterSettingList(progressDialog, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String json) {
                    TLog.log(json);
                    try {
                        // Only JsonSyntaxException is caught here. A null data block returns
                        // early, leaving the layout chosen in initUI and a save bean without
                        // server values.
                        MessageCenterSettingBean messageCenterSettingBean = new Gson().fromJson(json, MessageCenterSettingBean.class);
                        dataBean = messageCenterSettingBean.getData();
                        if (dataBean == null) {
                            return;
                        }

                        // The layout is chosen again using server data. A non-org user whose
                        // isSetPushWarning is not 1 gets the no-org layout and pushReport 1;
                        // everyone else gets the org layout and the server's pushReport. For
                        // example, a non-org user with isSetPushWarning 1 sees the org layout.
                        if (!jurisdiction.contains("android_login_powerstation_list_org")
                                &&dataBean.getIsSetPushWarning()!=1){
                            initNoOrgUI();
                            gSaveMessageCenterSettingBean.setPushReport(1);
                        }else{
                            initOrgUI();
                            gSaveMessageCenterSettingBean.setPushReport(dataBean.getPushReport());
                        }

                        // setChecked fires the initListener listeners whenever the state changes,
                        // and those write to the save bean and change visibility. The copy at the
                        // end overwrites most of those fields with server values, but not
                        // pushReport. Values other than 0 or 1 leave a box as it was.
                        if (dataBean.getIsSendEmail() == 0) {
                            cbEmail.setChecked(false);
                        } else if (dataBean.getIsSendEmail() == 1) {
                            cbEmail.setChecked(true);
                        }

                        if (dataBean.getIsOpen() == 0) {
                            cbMessageCenter.setChecked(false);
                            invisiblePopup();
                        } else if (dataBean.getIsOpen() == 1) {
                            cbMessageCenter.setChecked(true);
                            visiblePopup();
                        }

                        // Maps pushType to the picker index as 0 to 3, 1 to 0, 2 to 1 and 3 to 2,
                        // the inverse of getPushTypeByName. Any other value leaves both the index
                        // and the label unchanged.
                        if (dataBean.getPushType() == 0){
                            tvAppValue.setText(LanguageUtils.loadLanguageKey("none"));
                            appSelectItemBean.setIndex(3);
                        }else if (dataBean.getPushType() == 1){
                            tvAppValue.setText(LanguageUtils.loadLanguageKey("web"));
                            Log.e("TAG11",LanguageUtils.loadLanguageKey("web")+"");
                            appSelectItemBean.setIndex(0);
                        }else if (dataBean.getPushType() == 2) {
                            tvAppValue.setText(LanguageUtils.loadLanguageKey("app"));
                            appSelectItemBean.setIndex(1);
                        } else if (dataBean.getPushType() == 3){
                            tvAppValue.setText(LanguageUtils.loadLanguageKey("webapp"));
                            appSelectItemBean.setIndex(2);
                        }

                        if (dataBean.getPushReport() == 0){
                            cbGenerationReport.setChecked(false);
                        }else if (dataBean.getPushReport() == 1){
                            cbGenerationReport.setChecked(true);
                        }
                        if (dataBean.getPushWarning() == 1){
                            cbAlarmMessage.setChecked(true);
                        }else{
                            cbAlarmMessage.setChecked(false);
                        }

                        // pushReportType 1, 2 and 3 select daily, weekly and monthly. Any other
                        // value shows daily with index 0 on screen, while the copy below still
                        // stores the server's raw value in the bean.
                        if (dataBean.getPushReportType() == 1){
                            tvFrequencyValue.setText(LanguageUtils.loadLanguageKey("daily"));
                            timeSelectItemBean.setIndex(0);
                        } else if (dataBean.getPushReportType() == 2) {
                            tvFrequencyValue.setText(LanguageUtils.loadLanguageKey("weekly"));
                            timeSelectItemBean.setIndex(1);
                        } else if (dataBean.getPushReportType() == 3) {
                            tvFrequencyValue.setText(LanguageUtils.loadLanguageKey("monthly"));
                            timeSelectItemBean.setIndex(2);
                        }else{
                            tvFrequencyValue.setText(LanguageUtils.loadLanguageKey("daily"));
                            timeSelectItemBean.setIndex(0);
                        }

                        // When the range is not all plants, the server's list replaces
                        // selectPlantIdList. If that list is null, the count keeps its earlier
                        // value, which is 0 on a first load.
                        if (dataBean.getPushReportAllPlants() == 1){
                            tvRangeValue.setText(LanguageUtils.loadLanguageKey("allplants"));
                        } else {
                            selectPlantIdList = dataBean.getSelectPlantIdList();
                            if (selectPlantIdList!=null){
                                selectedCount = selectPlantIdList.size();
                            }
                            tvRangeValue.setText(LanguageUtils.loadLanguageKey("hint_plants")+": ["+selectedCount+"]");
                        }

                        // copy the loaded settings into the bean that gets saved
                        gSaveMessageCenterSettingBean.setId(dataBean.getId());
                        gSaveMessageCenterSettingBean.setUserId(dataBean.getUserId());
                        gSaveMessageCenterSettingBean.setIsSendEmail(dataBean.getIsSendEmail());
                        gSaveMessageCenterSettingBean.setIsOpen(dataBean.getIsOpen());
                        gSaveMessageCenterSettingBean.setIsPush(dataBean.getIsPush());
                        gSaveMessageCenterSettingBean.setPushType(dataBean.getPushType());
                        gSaveMessageCenterSettingBean.setPushWarning(dataBean.getPushWarning());
                        gSaveMessageCenterSettingBean.setPushReportType(dataBean.getPushReportType());
                        gSaveMessageCenterSettingBean.setPushReportAllPlants(dataBean.getPushReportAllPlants());
                        gSaveMessageCenterSettingBean.setSelectPlantIdList(selectPlantIdList);

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String e) {
                    // A failed load only shows the message, and the screen keeps the defaults from
                    // initDatas and initUI.
                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                }
            });
    }

    private void saveMessageCenterSetting() {
        // With all plants selected, the bean is sent with an empty id list instead of the earlier
        // selection. onFailed puts selectPlantIdList back into the bean so it matches the
        // activity's list again.
        if (gSaveMessageCenterSettingBean.getPushReportAllPlants() == 1){
            List<String> ids=new ArrayList<>();
            gSaveMessageCenterSettingBean.setSelectPlantIdList(ids);
        }
            progressDialog = UiUtils.progressDialogManger(mContext, "");
            SelsalioAPIs.saveMessageCenterSetting(progressDialog, token, gSaveMessageCenterSettingBean,new DataReceiveListener() {
                @Override
                public void onSuccess(String json) {

                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Only code "0" closes the screen and shows the server's msg. Other codes
                        // keep the screen open without a message, and a response missing code or
                        // msg is only printed.
                        if("0".equals(code)){
                            finish();
                            Toast.makeText(ReceiveMessageSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String e) {
                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                    gSaveMessageCenterSettingBean.setSelectPlantIdList(selectPlantIdList);
                }
            });
    }

    private AlertDialog alertDialog;

    /**
     * Two-button prompt shown when app or webapp is picked while notifications are disabled. The
     * later button only closes it; the confirm button closes it and then calls
     * NotificationUtils.gotoSet.
     */
    private void openPushTip() {
        View v = View.inflate(this, R.layout.message_open_push_dialog, null);
        TextView tvTitle=v.findViewById(R.id.tv_title);
        TextView tvContent=v.findViewById(R.id.tv_content);
        TextView tvCancel=v.findViewById(R.id.tv_cancel);
        TextView tvConfirm=v.findViewById(R.id.tv_confirm);

        tvTitle.setText(LanguageUtils.loadLanguageKey("turnOnNote"));
        tvContent.setText(LanguageUtils.loadLanguageKey("receiveMes"));
        tvCancel.setText(LanguageUtils.loadLanguageKey("later"));
        tvConfirm.setText(LanguageUtils.loadLanguageKey("justNow"));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAlertDialog();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAlertDialog();
                NotificationUtils.gotoSet(ReceiveMessageSettingActivity.this);
            }
        });
        pushAlertDialog(v);
    }
    private void dismissAlertDialog() {
        // alertDialog holds only the latest prompt, so this closes that one.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * These steps must run in this order. The transparent background lets the inflated view draw
     * its own. requestWindowFeature has to come before show, because the dialog installs its
     * content during show. The width is set after show: a 1080 px wide screen gives 756 px.
     */
    private void pushAlertDialog(@NonNull View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(v);
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Outside touches do not close it, but the dialog stays cancelable, so the back key still
        // dismisses it and reaches the empty cancel listener.
        alertDialog.setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // dialog takes 70% of the screen width
        lp.width = (int) (width *0.7);
        alertDialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    private void selectAppDialog() {
        View v = View.inflate(this, R.layout.setting_bottom_dialog, null);
        // A new sheet is built on every opening and stored in the shared field that
        // dismissBottomDialog closes.
        bottomSheetContactDialog =new BottomSheetDialog(mContext);
        bottomSheetContactDialog.setCancelable(true);
        bottomSheetContactDialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (bottomSheetContactDialog.getWindow() != null) {
            // design_bottom_sheet is the Material container around the content. Clearing its
            // background lets the inflated layout's own background show.
            bottomSheetContactDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        bottomSheetContactDialog.show();


        ListView lv=v.findViewById(R.id.lv_app_list);
        SelectItemAdapter selectItemAdapter=new SelectItemAdapter(this,appSelectItemBean);
        lv.setAdapter(selectItemAdapter);
        selectItemAdapter.setAppOnItemClick(new SelectItemAdapter.AppOnItemClick() {
            @Override
            public void onItemClick(View v, int pos) {
                // Sets the index, redraws the list, then derives the type from the label at pos:
                // pos 1 gives the app label and type 2. Pos 1 or 2 with notifications disabled
                // also opens the push prompt before the sheet closes.
                appSelectItemBean.setIndex(pos);
                selectItemAdapter.notifyDataSetChanged();
                String name = appSelectItemBean.getName().get(pos);
                tvAppValue.setText(name);
                int type=getPushTypeByName(name);
                gSaveMessageCenterSettingBean.setPushType(type);
                if ( (pos==1||pos==2) && !NotificationUtils.isNotificationEnabled(ReceiveMessageSettingActivity.this) ){
                    openPushTip();
                }
                dismissBottomDialog();
            }
        });
    }
    /**
     * Matches by label text, not by position, so two identical labels resolve to the earlier one.
     * No match returns 0, the same value as none.
     */
    private int getPushTypeByName(String name){
        int type = 0;
        if (name.equals(appSelectItemBean.getName().get(0))){//web
            type=1;
        } else if (name.equals(appSelectItemBean.getName().get(1))) {//app
            type=2;
        } else if (name.equals(appSelectItemBean.getName().get(2))){//webapp
            type=3;
        } else if (name.equals(appSelectItemBean.getName().get(3))){//none
            type=0;
        }
        return type;
    }

    /**
     * Uses the same sheet setup as selectAppDialog, but with the frequency labels. Choosing pos 2
     * shows the monthly label and stores pushReportType 3.
     */
    private void timeSelectDialog() {
        View v = View.inflate(this, R.layout.setting_bottom_dialog, null);
        bottomSheetContactDialog =new BottomSheetDialog(mContext);
        bottomSheetContactDialog.setCancelable(true);
        bottomSheetContactDialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (bottomSheetContactDialog.getWindow() != null) {
            bottomSheetContactDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        bottomSheetContactDialog.show();


        ListView lv=v.findViewById(R.id.lv_app_list);
        SelectItemAdapter selectItemAdapter=new SelectItemAdapter(this,timeSelectItemBean);
        lv.setAdapter(selectItemAdapter);
        selectItemAdapter.setAppOnItemClick(new SelectItemAdapter.AppOnItemClick() {
            @Override
            public void onItemClick(View v, int pos) {
                timeSelectItemBean.setIndex(pos);
                selectItemAdapter.notifyDataSetChanged();
                String name=timeSelectItemBean.getName().get(pos);
                tvFrequencyValue.setText(name);
                int type=getPushReportTypeByName(name);
                gSaveMessageCenterSettingBean.setPushReportType(type);
                dismissBottomDialog();
            }
        });
    }
    private void dismissBottomDialog(){
        if (bottomSheetContactDialog!=null){
            bottomSheetContactDialog.dismiss();
        }
    }
    /**
     * No match returns 0, a value the load callback displays as daily.
     */
    private int getPushReportTypeByName(String name){
        int type = 0;
        if (name.equals(timeSelectItemBean.getName().get(0))){//daily
            type = 1;
        }else if (name.equals(timeSelectItemBean.getName().get(1))) {//Weekly
            type = 2;
        } else if (name.equals(timeSelectItemBean.getName().get(2))){//Monthly
            type = 3;
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        // reset clears the injected view fields, so no code may touch those views after this
        // point.
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
