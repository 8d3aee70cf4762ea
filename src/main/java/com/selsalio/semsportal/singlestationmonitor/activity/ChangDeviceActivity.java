/*
 * Lets the user replace a power station's inverter. It shows the old name and serial from the
 * launching intent, collects a new name, serial, check code and remark, validates them as they are
 * typed, and submits a ChangBean through SelsalioAPIs. Validation state lives in flag, indexed
 * like needCheck (0 name, 1 serial, 2 check code, 3 remark); onFocusChange sets positon so that
 * onTextChanged checks only the focused field, and submit refuses to send while any flag is false.
 * The scan icon opens ScanerActivity after a permission check, and its result fills serial and
 * check code. A server reply asking for battery capacity leads to InputBatteryCapatureActivity,
 * and success on either path hands RESULT_CODE back to the caller and finishes.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.ChangBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangDeviceActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    @InjectView(R.id.icon_scan)
    ImageView icon_scan;
    @InjectView(R.id.inverter_old_name)
    TextView inverter_old_name;
    @InjectView(R.id.inverter_old_no)
    TextView inverter_old_no;
    @InjectView(R.id.new_inverter_name)
    EditText new_inverter_name;
    @InjectView(R.id.new_inverter_no)
    EditText new_inverter_no;
    @InjectView(R.id.check_code)
    EditText check_code;
    @InjectView(R.id.change_remark)
    EditText change_remark;
    @InjectView(R.id.show_error_name)
    TextView show_error_name;
    @InjectView(R.id.show_error_na)
    TextView show_error_na;
    @InjectView(R.id.tv_show_error)
    TextView tv_show_error;
    @InjectView(R.id.tv_show_erro)
    TextView tv_show_erro;

    @InjectView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @InjectView(R.id.tv_hint_original)
    TextView tvHintOriginal;
    @InjectView(R.id.tv_hint_inverter)
    TextView tvHintInverter;
    @InjectView(R.id.tv_hint_new)
    TextView tvHintNew;
    @InjectView(R.id.tv_inverter_tips)
    TextView tvInverterTips;
    @InjectView(R.id.tv_hint_checkcode)
    TextView tvHintCheckCode;
    @InjectView(R.id.tv_hint_note)
    TextView tvHintNote;
    @InjectView(R.id.change_cancle)
    TextView tvChangeCancle;
    @InjectView(R.id.change_sure)
    TextView tvChangeSure;

    private Toolbar toolbar;
    /**
     * Original name and serial from the intent; they are displayed and sent unchanged as the old
     * values in the bean.
     */
    private String old_name;
    private String old_no;
    private String stationID;

    /**
     * Request code for InputBatteryCapatureActivity; its reply is matched in onActivityResult.
     */
    private final static int CHANGE_DEVICE_CODE = 9999;
    /**
     * Result code handed back to the caller after a successful replacement, whether the
     * replacement went through directly or via battery capacity entry.
     */
    private final static int RESULT_CODE = 2222;
    /**
     * Kept in a field so the response callbacks and onDestroy can dismiss the same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Used only to fill the placeholder in the battery capacity notice. inverType goes into the
     * bean as equipment type and to the battery screen.
     */
    private String powerstation_type;
    private String inverType;
    private String stationName;

    /**
     * The error views start out holding the "empty" messages set here, and that text is what
     * submit reveals for fields the user never edited.
     */
    private void setLocalLanguage() {
        tvChangeTitle.setText(LanguageUtils.loadLanguageKey("replaceDevice"));
        tvHintOriginal.setText(LanguageUtils.loadLanguageKey("original_devic"));
        tvHintInverter.setText(LanguageUtils.loadLanguageKey("Name"));
        tvHintNew.setText(LanguageUtils.loadLanguageKey("new_divice"));
        tvInverterTips.setText(LanguageUtils.loadLanguageKey("Name"));
        show_error_name.setText(LanguageUtils.loadLanguageKey("inverter_name_empty"));
        show_error_na.setText(LanguageUtils.loadLanguageKey("inverter_sn_empty"));
        tvHintCheckCode.setText(LanguageUtils.loadLanguageKey("checkcode"));
        tv_show_error.setText(LanguageUtils.loadLanguageKey("inverter_code_empty"));
        tvHintNote.setText(LanguageUtils.loadLanguageKey("note"));
        tv_show_erro.setText(LanguageUtils.loadLanguageKey("inverter_note_empty"));
        tvChangeCancle.setText(LanguageUtils.loadLanguageKey("cancel"));
        tvChangeSure.setText(LanguageUtils.loadLanguageKey("submit"));
        new_inverter_name.setHint(LanguageUtils.loadLanguageKey("input_inverter_name"));
        new_inverter_no.setHint(LanguageUtils.loadLanguageKey("input_inverter_sn"));
        check_code.setHint(LanguageUtils.loadLanguageKey("input_inverter_code"));
        change_remark.setHint(LanguageUtils.loadLanguageKey("input_inverter_note"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must follow setContentView, because it finds views in the inflated layout. It
        // must also come before setLocalLanguage, which writes to the injected fields.
        setContentView(R.layout.activity_chang_device);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Back navigation closes the screen without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLocalLanguage();
        old_name = getIntent().getStringExtra("invertername");
        old_no = getIntent().getStringExtra("inverterno");
        inverter_old_name.setText(old_name);
        inverter_old_no.setText(old_no);
        // When the old name equals the old serial, the new name starts blank instead of copying
        // it. For example, name "X1" with serial "X1" gives a blank field, while name "Roof" with
        // serial "X1" prefills "Roof".
        if (!TextUtils.isEmpty(old_name) && old_name.equals(old_no)) {
            new_inverter_name.setText("");
        } else {
            new_inverter_name.setText(old_name);
        }
        // The name counts as valid from the start because it may be prefilled. The other three
        // flags stay false until their fields pass validation or a scan fills them.
        flag[0] = true;
        stationID = getIntent().getStringExtra("stationID");
        powerstation_type = getIntent().getStringExtra("powerstation_type");
        inverType = getIntent().getStringExtra("inver_type");
        stationName = getIntent().getStringExtra("stationName");
        initData();
        // Text listeners are attached only after the name field has been prefilled, so the prefill
        // does not trigger validation.
        initTextChangeListener();
        initFocus();
    }

    private void initData() {
        tvChangeTitle.setText(LanguageUtils.loadLanguageKey("replaceDevice"));
    }

    private void initTextChangeListener() {
        new_inverter_name.addTextChangedListener(this);
        new_inverter_no.addTextChangedListener(this);
        check_code.addTextChangedListener(this);
        change_remark.addTextChangedListener(this);
        // Cleared first so a repeated call does not append duplicates. The add order must match
        // the flag indices, because submit maps flag[i] to needCheck.get(i).
        needCheck.clear();
        needCheck.add(show_error_name);
        needCheck.add(show_error_na);
        needCheck.add(tv_show_error);
        needCheck.add(tv_show_erro);
    }

    private void initFocus() {
        new_inverter_name.setOnFocusChangeListener(this);
        new_inverter_no.setOnFocusChangeListener(this);
        check_code.setOnFocusChangeListener(this);
        change_remark.setOnFocusChangeListener(this);

        // Requesting focus fires onFocusChange for the name field, which sets positon to 0 before
        // any typing.
        new_inverter_name.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // An open progress dialog is dismissed so it does not outlive the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.change_sure, R.id.change_cancle, R.id.icon_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_scan:
                checkPermission();
                break;
            case R.id.change_cancle:
                finish();
                break;
            case R.id.change_sure:
                // Every false flag reveals its own error view, not just the first. Each view shows
                // whatever text it last held: the initial "empty" message or the last validator
                // message, since losing focus clears the text only for valid fields.
                boolean flag_bol = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        flag_bol = false;
                    }
                }
                if (!flag_bol) {
                    return;
                }

                String new_name = new_inverter_name.getText().toString().trim();
                // The four string fields are filled from the inputs here only if onTextChanged
                // never set them. They are what the battery capacity path passes on, while the
                // bean below takes the freshly trimmed input text.
                if (inverter_name != null && inverter_name.equals("")) {
                    inverter_name = new_name;
                }
                String no_new = new_inverter_no.getText().toString().trim();
                if (inverter_no != null && inverter_no.equals("")) {
                    inverter_no = no_new;
                }
                String checkcode_new = check_code.getText().toString().trim();
                if (checkCode != null && checkCode.equals("")) {
                    checkCode = checkcode_new;
                }
                String remark_new = change_remark.getText().toString().trim();
                if (remark != null && remark.equals("")) {
                    remark = remark_new;
                }
                ChangBean changBean = new ChangBean();
                // With no station id nothing is sent, so the click has no further effect.
                if (!TextUtils.isEmpty(stationID)) {
                    changBean.setPw_id(stationID);
                    changBean.setIt_name_old(old_name);
                    changBean.setIt_sn_old(old_no);
                    changBean.setIt_name_new(new_name);
                    changBean.setIt_sn_new(no_new);
                    changBean.setIt_checkcode(checkcode_new);
                    changBean.setMemo(remark_new);
                    // The first attempt always carries -1.0 as battery capacity. The same bean is
                    // handed to the battery capacity screen if the server asks for it.
                    changBean.setBattery_capacity(-1.0);
                    changBean.setEquipment_type(inverType);
                    changeInventers(changBean);
                }
                break;
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Request code 1233 used for the scanner here is the one onActivityResult matches.
        Intent intent = new Intent(this, ScanerActivity.class);
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            // On API 33 and above READ_MEDIA_IMAGES is added without checking whether it is
            // already granted. The list is therefore never empty there, and scanning always goes
            // through a permission request first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }

            if (permissionList.size() != 0) {
                //需要获取运行时权限
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
            } else {
                //有权限，则直接打开扫描
                startActivityForResult(intent, 1233);
            }
        } else {
            // Below API 23 no runtime request is made, so the scanner opens directly.
            startActivityForResult(intent, 1233);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 from checkPermission is handled. The branches read the current
        // permission state through checkSelfPermission rather than grantResults. The media
        // permission is checked before the camera, so when both are denied only the settings
        // dialog with argument 2 appears. An empty grantResults skips both checks and opens the
        // scanner.
        if (requestCode == 100) {
            Intent intent1 = new Intent(this, ScanerActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // 提示用户跳转到系统设置跳转权限
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 提示用户跳转到系统设置跳转权限
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent1, 1233);
                }
            } else {
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 提示用户跳转到系统设置跳转权限
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent1, 1233);
                }
            }
        }
    }

    /**
     * 更换逆变器或电池
     */
    private void changeInventers(ChangBean changBean) {
        // The token is read from SPUtils with "" as default; String.valueOf turns whatever is
        // stored into text.
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.changePowerStationEquipments(progressDialog, token, changBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // Dismissed before parsing so the dialog closes whatever the response holds.
                progressDialog.dismiss();
                Log.e("result=", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when code or msg is absent. The catch below
                    // only prints the trace, so the user then sees no message.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // "0" shows a success toast, sets RESULT_CODE and finishes. "100081" opens the
                    // battery capacity dialog with the same bean. "100084" shows a titled dialog
                    // with the server's msg. Any other code toasts msg.
                    if ("0".equals(code)) {
                        Toast.makeText(ChangDeviceActivity.this, LanguageUtils.loadLanguageKey("operate_success"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    } else if ("100081".equals(code)) {
                        entryBatteryCapacityDialog(changBean);
                    } else if ("100084".equals(code)) {
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.getDialogWithTitle(ChangDeviceActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), msg, LanguageUtils.loadLanguageKey("btn_ok"));
                    } else {
                        Toast.makeText(ChangDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                Toast.makeText(ChangDeviceActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 电池容量
    private void entryBatteryCapacityDialog(ChangBean changBean) {
        MyDialog myDialog = new MyDialog(this);
        // Together with setCanceledOnTouchOutside(false), the user must pick cancel or submit.
        // Cancel only closes the dialog and leaves the form as it is.
        myDialog.setCancelable(false);
        View contentView = UiUtils.getView(R.layout.add_pvbs_dialog);
        Button button = (Button) contentView.findViewById(R.id.btn_cancel);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_title);
        Button button2 = (Button) contentView.findViewById(R.id.btn_submit);
        TextView textView2 = (TextView) contentView.findViewById(R.id.tv_add_pvbs_notice_info);
        textView.setText(LanguageUtils.loadLanguageKey("notice"));
        button.setText(LanguageUtils.loadLanguageKey("cancel"));
        button2.setText(LanguageUtils.loadLanguageKey("submit"));
        String enterBatteryCapatureHint = LanguageUtils.loadLanguageKey("add_pvbs_notice_info");
        // The first run of the x placeholder in the notice is replaced with the station type when
        // one was passed. Otherwise the text is shown unchanged.
        if (powerstation_type != null) {
            enterBatteryCapatureHint = enterBatteryCapatureHint.replaceFirst("xxxxxxxxxxxxxx", powerstation_type);
        }
        textView2.setText(enterBatteryCapatureHint);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(ChangDeviceActivity.this, InputBatteryCapatureActivity.class);
                // The name, serial and check code extras are the string fields kept by
                // onTextChanged, a scan or submit, not the bean's values. The reply arrives under
                // CHANGE_DEVICE_CODE.
                intent.putExtra("station_ID", stationID);
                intent.putExtra("invertersn", inverter_no);
                intent.putExtra("checkcode", checkCode);
                intent.putExtra("invertername", inverter_name);
                intent.putExtra("equipmentType", inverType);
                intent.putExtra("change_bean", changBean);
                intent.putExtra("stationName", stationName);

                startActivityForResult(intent, CHANGE_DEVICE_CODE);
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(contentView);
        myDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Latest text of each field. Each is updated by onTextChanged for the focused field, by a
     * scan, or on submit while still empty, and is read when starting the battery capacity screen.
     */
    private String inverter_no = "";
    private String remark = "";
    private String inverter_name = "";
    private String checkCode = "";

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit in any of the four inputs lands here, but only the field named by positon is
        // re-read, so this relies on the edited field having focus. In each case the validator
        // returns null for valid input or else a message. Invalid input shows the message in red
        // and sets the flag false; valid input shows green success text and sets it true.
        switch (positon) {
            case 0:
                inverter_name = new_inverter_name.getText().toString().trim();
                String inverterNameMsg = InputValUtils.valInverterName(inverter_name);
                if (inverterNameMsg != null) {
                    show_error_name.setVisibility(View.VISIBLE);
                    show_error_name.setTextColor(Color.rgb(243, 0, 40));
                    show_error_name.setText(inverterNameMsg);
                    flag[0] = false;
                    // Returning early skips the flag[0] = true below, so the field stays blocked
                    // until a later edit passes.
                    return;
                } else {
                    show_error_name.setVisibility(View.VISIBLE);
                    show_error_name.setTextColor(Color.rgb(32, 193, 0));
                    show_error_name.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                }
                flag[0] = true;
                break;
            case 1:
                inverter_no = new_inverter_no.getText().toString().trim();
                String inverterNoMsg = InputValUtils.valInverterNo(inverter_no);
                if (inverterNoMsg != null) {
                    show_error_na.setVisibility(View.VISIBLE);
                    show_error_na.setTextColor(Color.rgb(243, 0, 40));
                    show_error_na.setText(inverterNoMsg);
                    flag[1] = false;
                    return;
                } else {
                    show_error_na.setVisibility(View.VISIBLE);
                    show_error_na.setTextColor(Color.rgb(32, 193, 0));
                    show_error_na.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                }
                flag[1] = true;
                break;
            case 2:
                checkCode = check_code.getText().toString().trim();
                String checkCodeMsg = InputValUtils.valCheckCode(checkCode);
                if (checkCodeMsg != null) {
                    tv_show_error.setVisibility(View.VISIBLE);
                    tv_show_error.setTextColor(Color.rgb(243, 0, 40));
                    tv_show_error.setText(checkCodeMsg);
                    flag[2] = false;
                    return;
                } else {
                    tv_show_error.setVisibility(View.VISIBLE);
                    tv_show_error.setTextColor(Color.rgb(32, 193, 0));
                    tv_show_error.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                }
                flag[2] = true;
                break;
            case 3:
                // Unlike the other three, the remark is validated untrimmed, while submit sends
                // the trimmed text.
                remark = change_remark.getText().toString();
                String remarkMsg = InputValUtils.valRemark(remark);
                if (remarkMsg != null) {
                    tv_show_erro.setVisibility(View.VISIBLE);
                    tv_show_erro.setTextColor(Color.rgb(243, 0, 40));
                    tv_show_erro.setText(remarkMsg);
                    flag[3] = false;
                    return;
                } else {
                    tv_show_erro.setVisibility(View.VISIBLE);
                    tv_show_erro.setTextColor(Color.rgb(32, 193, 0));
                    tv_show_erro.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                }
                flag[3] = true;
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Index of the field that last gained focus, which is the one onTextChanged validates. It
     * starts at the name field.
     */
    private int positon = 0;    // 0: inverter_name  1: inverter_no  2: checkCode  3: remark

    private List<TextView> needCheck = new ArrayList<>();
    /**
     * Boxed Booleans. All start false, and onCreate then sets flag[0] to true.
     */
    private Boolean[] flag = new Boolean[]{false, false, false, false};

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus selects the field onTextChanged will validate. Losing focus clears the
        // feedback text only when the field is valid, so a green success message disappears while
        // a red error stays.
        switch (v.getId()) {
            case R.id.new_inverter_name:
                if (hasFocus) {
                    positon = 0;
                } else {
                    if (flag[0]) {
                        show_error_name.setText("");
                    }
                }
                break;
            case R.id.new_inverter_no:
                if (hasFocus) {
                    positon = 1;
                } else {
                    if (flag[1]) {
                        show_error_na.setText("");
                    }
                }
                break;
            case R.id.check_code:
                if (hasFocus) {
                    positon = 2;
                } else {
                    if (flag[2]) {
                        tv_show_error.setText("");
                    }
                }
                break;
            case R.id.change_remark:
                if (hasFocus) {
                    positon = 3;
                } else {
                    if (flag[3]) {
                        tv_show_erro.setText("");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1233) {
            if (data != null) {
                // The scanner returns its text under "data"; null ends handling with no message.
                String sn = data.getStringExtra("data");
                if(sn == null){
                    return;
                }
                // After processSn, the first 16 characters become the serial and characters 16 to
                // 21 the check code, so this needs at least 22 characters. For example, a
                // 22-character result yields a 16-character serial and a 6-character check code.
                sn = UiUtils.processSn(sn);
                if (!TextUtils.isEmpty(sn)) {
                    // setText also fires onTextChanged, which re-checks only the focused field.
                    // The flags and strings for both scanned fields are therefore set directly
                    // here.
                    new_inverter_no.setText(sn.substring(0, 16));
                    inverter_no = sn.substring(0, 16);
                    flag[1] = true;
                    show_error_na.setText("");
                    check_code.setText(sn.substring(16, 22));
                    checkCode = sn.substring(16, 22);
                    flag[2] = true;
                    tv_show_error.setText("");
                } else {
                    Toast.makeText(this, LanguageUtils.loadLanguageKey("unidentified_qr_code_2"), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == CHANGE_DEVICE_CODE) {
            // Only the battery screen's own success code closes this screen. Any other result,
            // such as leaving that screen with back, keeps this form open.
            if (resultCode == InputBatteryCapatureActivity.RESULT_CODE) {
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
            }
        }
    }
}
