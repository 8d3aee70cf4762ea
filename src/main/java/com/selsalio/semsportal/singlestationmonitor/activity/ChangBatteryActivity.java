/*
 * Screen for replacing a battery or a battery module: it shows the old device's name and serial
 * from the launching intent, takes a new name, a serial (typed or scanned from a QR code) and a
 * note, and submits the replacement to the server. The three inputs share one TextWatcher and one
 * focus listener; onFocusChange records the active field in positon, and onTextChanged uses it to
 * validate that field, show a message under it and set the matching slot of flag. Submitting
 * checks flag, reveals the message of each unaccepted field, and sends a BatteryChangeBean or a
 * BatteryModuleChangeBean depending on the intent's type. A response code of "0" returns
 * RESULT_CODE to the caller and closes the screen.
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
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryChangeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryModuleChangeBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.Constants;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONObject;

/**
 * The activity is itself the text watcher and the focus listener for all three input fields, so a
 * single positon value decides which field a text change belongs to.
 */
public class ChangBatteryActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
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
    @InjectView(R.id.change_remark)
    EditText change_remark;
    @InjectView(R.id.show_error_name)
    TextView show_error_name;
    @InjectView(R.id.show_error_na)
    TextView show_error_na;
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
    @InjectView(R.id.tv_hint_note)
    TextView tvHintNote;
    @InjectView(R.id.change_cancle)
    TextView tvChangeCancle;
    @InjectView(R.id.change_sure)
    TextView tvChangeSure;

    private Toolbar toolbar;
    /**
     * Serial and name of the device being replaced, read from the launching intent and sent as the
     * old values.
     */
    private String sn;
    /**
     * pwid must be non-empty for submit to send anything.
     */
    private String name;
    private String pwid;
    private String batterySN;
    private String inverType;
    /**
     * Compared with Constants.REPLACE_BATTERY; any other value, including the default 0, takes the
     * battery-module path.
     */
    private int type;
    private ProgressDialog progressDialog;
    /**
     * Only checked in onActivityResult, together with result code 8888.
     */
    private static final int CHANGE_DEVICE_CODE = 9999;
    /**
     * Result code handed back to the caller after a successful replacement.
     */
    private static final int RESULT_CODE = 2222;
    /**
     * Index of the focused input: 0 name, 1 serial, 2 note; it starts at 0, so text changes before
     * any focus event are treated as name changes.
     */
    private int positon = 0;
    private String inverter_no = "";
    private String remark = "";
    private String inverter_name = "";
    /**
     * Message views in the same order as flag, so needCheck.get(i) is the message for flag[i].
     */
    private List<TextView> needCheck = new ArrayList<>();
    /**
     * flag[i] is true once field i has been accepted; submit is blocked while any entry is false.
     */
    private Boolean[] flag = {false, false, false};

    /**
     * Reads the injected fields, so it must run after ButterKnife.inject; the three message views
     * start with the empty-field texts.
     */
    private void setLocalLanguage(){
        tvChangeTitle.setText(LanguageUtils.loadLanguageKey("replaceDevice"));
        tvHintOriginal.setText(LanguageUtils.loadLanguageKey("original_devic"));
        tvHintInverter.setText(LanguageUtils.loadLanguageKey("Name"));
        tvHintNew.setText(LanguageUtils.loadLanguageKey("new_divice"));
        tvInverterTips.setText(LanguageUtils.loadLanguageKey("Name"));
        show_error_name.setText(LanguageUtils.loadLanguageKey("inverter_name_empty"));
        show_error_na.setText(LanguageUtils.loadLanguageKey("inverter_sn_empty"));
        tvHintNote.setText(LanguageUtils.loadLanguageKey("note"));
        tv_show_erro.setText(LanguageUtils.loadLanguageKey("inverter_note_empty"));
        tvChangeCancle.setText(LanguageUtils.loadLanguageKey("cancel"));
        tvChangeSure.setText(LanguageUtils.loadLanguageKey("submit"));
        new_inverter_name.setHint(LanguageUtils.loadLanguageKey("input_inverter_name"));
        new_inverter_no.setHint(LanguageUtils.loadLanguageKey("input_inverter_sn"));
        change_remark.setHint(LanguageUtils.loadLanguageKey("input_inverter_note"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before injection, or the required views would not be found.
        setContentView(R.layout.activity_chang_battery);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLocalLanguage();
        Intent intent = getIntent();
        pwid = intent.getStringExtra("pwid");
        sn = intent.getStringExtra("sn");
        name = intent.getStringExtra("name");
        batterySN = intent.getStringExtra("batterySN");
        // Falls back to 0 when the extra is absent, which selects the module path on submit.
        type = intent.getIntExtra("type", 0);

        inverter_old_name.setText(name);
        inverter_old_no.setText(sn);
        // When the stored name equals the serial, the old-name view is left blank so the serial is
        // not shown twice.
        if (!TextUtils.isEmpty(name) && name.equals(sn)) {
            inverter_old_name.setText("");
        }
        // The name counts as accepted from the start, so submit never blocks on the name field.
        flag[0] = true;
        initTextChangeListener();
        initFocus();
    }

    private void initTextChangeListener() {
        new_inverter_name.addTextChangedListener(this);
        new_inverter_no.addTextChangedListener(this);
        change_remark.addTextChangedListener(this);
        // Cleared first so the list holds exactly three entries whose order matches flag's
        // indices.
        needCheck.clear();
        needCheck.add(show_error_name);
        needCheck.add(show_error_na);
        needCheck.add(tv_show_erro);
    }

    private void initFocus() {
        new_inverter_name.setOnFocusChangeListener(this);
        new_inverter_no.setOnFocusChangeListener(this);
        change_remark.setOnFocusChangeListener(this);
        // Focus starts on the name field, consistent with positon's initial 0.
        new_inverter_name.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // The dialog may still be showing if a request is pending when the screen is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.change_cancle, R.id.change_sure, R.id.icon_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_cancle:
                finish();
                break;
            case R.id.change_sure:
                boolean result = true;
                // The loop visits all three slots without stopping, so every unaccepted field's
                // message is shown at once, not just the first.
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        result = false;
                    }
                }
                if (result) {
                    String newSn = new_inverter_no.getText().toString().trim();
                    // A value already stored by onTextChanged is kept; an empty one is filled from
                    // the field's current trimmed text.
                    if (inverter_no != null && inverter_no.equals("")) {
                        inverter_no = newSn;
                    }
                    String newName = new_inverter_name.getText().toString().trim();
                    if (inverter_name != null && inverter_name.equals("")) {
                        inverter_name = newSn;
                    }
                    String note = change_remark.getText().toString().trim();
                    if (remark != null && remark.equals("")) {
                        remark = note;
                    }
                    // The request itself carries newName, newSn and note read from the fields at
                    // this moment; when pwid is empty no bean is sent and no message is shown.
                    if (type == Constants.REPLACE_BATTERY) {
                        BatteryChangeBean batteryChangeBean = new BatteryChangeBean();
                        if (!TextUtils.isEmpty(pwid)) {
                            // For a battery the old serial and name go out as the battery's serial
                            // and name, next to the new values.
                            batteryChangeBean.setPwid(pwid);
                            batteryChangeBean.setBatterySn(sn);
                            batteryChangeBean.setBatteryName(name);
                            batteryChangeBean.setNewName(newName);
                            batteryChangeBean.setNewSn(newSn);
                            batteryChangeBean.setNote(note);
                            changeBattery(batteryChangeBean);
                        }
                    } else {
                        BatteryModuleChangeBean changeBean = new BatteryModuleChangeBean();
                        if (!TextUtils.isEmpty(pwid)) {
                            // For a module the old serial and name are sent as old values, plus
                            // the batterySN extra from the intent.
                            changeBean.setOldName(name);
                            changeBean.setOldSn(sn);
                            changeBean.setPwid(pwid);
                            changeBean.setNewName(newName);
                            changeBean.setNewSn(newSn);
                            changeBean.setNote(note);
                            changeBean.setBatterySn(batterySN);
                            changeBatteryModule(changeBean);
                        }
                    }
                }
                break;
            case R.id.icon_scan:
                // The scanner is opened only through the permission check.
                checkPermission();
                break;
        }
    }


    /**
     * Below Android M the scanner opens directly. From M on, camera is requested only when not
     * granted, but on API 33 and later READ_MEDIA_IMAGES is always added, so on those versions a
     * request is always made and the scanner opens from onRequestPermissionsResult.
     */
    private void checkPermission() {
        Intent qrScanIntent = new Intent(this, ScanerActivity.class);
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断相机权限是否开启
            if (checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (permissions.size() != 0) {
                // Request code 100 is the one onRequestPermissionsResult handles.
                requestPermissions(permissions.toArray(new String[permissions.size()]), 100);
            } else {
                // Request code 1233 links the scanner's result to onActivityResult.
                startActivityForResult(qrScanIntent, 1233);
            }
        } else {
            startActivityForResult(qrScanIntent, 1233);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode == 100) {
            Intent qrScanIntent = new Intent(this, ScanerActivity.class);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(qrScanIntent, 1233);
                }
            } else {
                // On API 33 and later the media-images permission is checked before the camera, so
                // if both are denied, settings dialog 2 is shown; when grantResults is empty both
                // checks fail and the scanner is started.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) !=
                            PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.showSettingPermissionDialog(this, 2);
                    } else if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.showSettingPermissionDialog(this, 1);
                    } else {
                        startActivityForResult(qrScanIntent, 1233);
                    }

                } else {
                    // Below API 33 only the camera permission decides between the settings dialog
                    // and the scanner.
                    if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.showSettingPermissionDialog(this, 1);
                    } else {
                        startActivityForResult(qrScanIntent, 1233);
                    }
                }


            }

        }
    }

    //更换电池
    private void changeBattery(BatteryChangeBean batteryChangeBean) {
        // The token is read under the key "token" with an empty string as default, and
        // String.valueOf turns the returned object into text.
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        // Stored in the field so that onDestroy can dismiss the latest dialog.
        progressDialog = ProgressDialogManager.getProgressDialog(this, getString(com.selsalio.semsportal.R.string.loading));
        // Both callbacks dismiss the dialog before handling the response.
        SelsalioAPIs.batteryReplace(progressDialog, token, batteryChangeBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                Log.e("result=", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // getString throws if code or msg is missing; the catch below only prints it,
                    // so the screen stays open with no message.
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    // Success is the exact string "0"; any other code shows msg, used as a
                    // language key, for 3000 ms.
                    if ("0".equals(code)) {
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    } else {
                        LemonBubble.showError(ChangBatteryActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                // Failure text is shown as received, without a language lookup.
                LemonBubble.showError(ChangBatteryActivity.this, error, 3000);
            }
        });
    }

    //更换电池模块
    private void changeBatteryModule(BatteryModuleChangeBean batteryModuleChangeBean) {
        // Same token, dialog and response handling as changeBattery, sent through the
        // battery-module replace call.
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        progressDialog = ProgressDialogManager.getProgressDialog(this, getString(com.selsalio.semsportal.R.string.loading));
        SelsalioAPIs.batteryModuleReplace(progressDialog, token, batteryModuleChangeBean, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                Log.e("result=", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    // Exact string "0" returns RESULT_CODE and closes; otherwise msg is localized
                    // and shown.
                    if ("0".equals(code)) {
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    } else {
                        LemonBubble.showError(ChangBatteryActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                LemonBubble.showError(ChangBatteryActivity.this, error, 3000);
            }
        });
    }

    /**
     * Unused; validation happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The CharSequence argument is ignored: the text is read from the field that positon selects,
     * so the result depends on positon matching the edited field. Example: with focus on the
     * serial (positon 1), typing re-reads new_inverter_no and validates it with valBatteryNo or
     * valBatteryModuleNo according to type.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String error;
        switch (positon) {
            case 0:
                // Any change to the name, even clearing it, shows the success text and keeps
                // flag[0] true.
                inverter_name = new_inverter_name.getText().toString().trim();
                show_error_name.setVisibility(View.VISIBLE);
                show_error_name.setTextColor(Color.rgb(32, 193, 0));
                show_error_name.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                flag[0] = true;
                break;
            case 1:
                inverter_no = new_inverter_no.getText().toString().trim();
                if (type == Constants.REPLACE_BATTERY) {
                    // The validators return null for valid input, otherwise the message text shown
                    // under the field.
                    error = InputValUtils.valBatteryNo(inverter_no);
                } else {
                    error = InputValUtils.valBatteryModuleNo(inverter_no);
                }
                if (error != null) {
                    show_error_na.setVisibility(View.VISIBLE);
                    show_error_na.setTextColor(Color.rgb(243, 0, 40));
                    show_error_na.setText(error);
                    flag[1] = false;
                } else {
                    show_error_na.setVisibility(View.VISIBLE);
                    show_error_na.setTextColor(Color.rgb(32, 193, 0));
                    show_error_na.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[1] = true;
                }
                break;
            case 2:
                // Unlike the name and the serial, the note is not trimmed before valRemark sees
                // it.
                remark = change_remark.getText().toString();
                error = InputValUtils.valRemark(remark);
                if (error != null) {
                    tv_show_erro.setVisibility(View.VISIBLE);
                    tv_show_erro.setTextColor(Color.rgb(243, 0, 40));
                    tv_show_erro.setText(error);
                    flag[2] = false;
                } else {
                    tv_show_erro.setVisibility(View.VISIBLE);
                    tv_show_erro.setTextColor(Color.rgb(32, 193, 0));
                    tv_show_erro.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[2] = true;
                }
                break;
        }
    }

    /**
     * Unused; see onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Gaining focus moves positon to that field; losing focus clears the message only when the
     * field was accepted, so a rejection message stays visible.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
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
            case R.id.change_remark:
                if (hasFocus) {
                    positon = 2;
                } else {
                    if (flag[2]) {
                        tv_show_erro.setText("");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns its text under the "data" extra; a null extra does nothing, an empty
        // one shows a toast.
        if (requestCode == 1233) {
            if (data != null) {
                String result = data.getStringExtra("data");
                if (result != null) {
                    if (!TextUtils.isEmpty(result)) {
                        int focused = positon;
                        positon = 1;
                        new_inverter_no.setText(result);
                        positon = focused;
                        // setText runs onTextChanged at once; positon points at the serial for that
                        // call so the scanned serial is validated, and its message is cleared only
                        // when accepted.
                        if (flag[1]) {
                            show_error_na.setText("");
                        }
                    } else {
                        Toast.makeText(this, LanguageUtils.loadLanguageKey("unidentified_qr_code_2") , Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } else if (requestCode == CHANGE_DEVICE_CODE && resultCode == 8888) {
            Intent intent = new Intent();
            setResult(RESULT_CODE, intent);
            finish();
        }
    }
}
