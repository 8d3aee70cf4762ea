/*
 * Adds a battery to a station by serial number. The SN field is filled in one of three ways:
 * handleResult writes codes read by the live camera scanner, a gallery image is decoded on a
 * background task, or the user types it. The add button checks the SN, name and module count, then
 * posts them with the stored token through manualAddBattery. If the reply carries a nonzero module
 * count, a dialog can lead on to AddBatteryModuleActivity; the plain success path, the dialog's
 * skip button and the return from the module screen all end in refreshPlantList, which broadcasts
 * a refresh and finishes. The camera is started in onResume and stopped in onPause.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.scanner.ZXingScannerView;
import com.selsalio.semsportal.singlestationmonitor.bean.AddBatteryResultBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

/**
 * Screen for adding a battery to a station: the SN comes from the live camera scan, a gallery
 * image or typing, and is sent with a name and module count through SelsalioAPIs.manualAddBattery.
 */
public class AddBatteryDeviceActivity extends BaseActivity implements ZXingScannerView.ResultHandler {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_photo)
    TextView tvPhoto;
    @InjectView(R.id.zxingview)
    ZXingScannerView zxingview;
    @InjectView(R.id.iv_switch1)
    ImageView ivSwitch1;
    @InjectView(R.id.tv_hint_sn)
    TextView tvHintSn;
    @InjectView(R.id.edt_input_sn)
    EditText edtInputSn;
    @InjectView(R.id.tv_hint_device_name)
    TextView tvHintDeviceName;
    @InjectView(R.id.edt_input_device_name)
    EditText edtInputDeviceName;
    @InjectView(R.id.tv_hint_module_num)
    TextView tvHintModuleNum;
    @InjectView(R.id.edt_input_module_num)
    EditText edtInputModuleNum;
    @InjectView(R.id.btn_add)
    Button btnAdd;
    @InjectView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Torch state, flipped by the iv_switch icon and passed to setFlash. It starts false.
     */
    private boolean flag = false;
    /**
     * Station from the launching intent. If it is empty, the add button returns after validation
     * without sending anything or giving feedback.
     */
    private String stationID;
    private ProgressDialog progressDialog;
    /**
     * Marks the gallery picker's result in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 777;
    /**
     * Holds the pending gallery QR decode so that onDestroy can cancel it.
     */
    private AsyncTask<Void, Void, String> execute;
    /**
     * Compared with Constants values in refreshPlantList. It is 0 when the intent has no moveType
     * extra.
     */
    private int moveType;
    /**
     * Marks the return from AddBatteryModuleActivity. That return refreshes and finishes whatever
     * its result code.
     */
    private int REQUEST_CODE_ADD_MODULE = 778;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_battery_device);
        // Injection must come before setLocalLanguage, which writes localised text and hints into
        // the injected views.
        ButterKnife.inject(this);
        setLocalLanguage();
        initToolbar();
        getData();
    }

    private void getData() {
        stationID = getIntent().getStringExtra("stationID");
        moveType = getIntent().getIntExtra("moveType", 0);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("scan_title"));
        tvPhoto.setText(LanguageUtils.loadLanguageKey("photos"));
        tvHintSn.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1"));
        tvHintDeviceName.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Name"));
        tvHintModuleNum.setText(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM"));
        btnAdd.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        edtInputSn.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_Add_batterySNtip"));
        edtInputDeviceName.setHint(LanguageUtils.loadLanguageKey("DeviceInfo_Nametip"));
        edtInputModuleNum.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_ModuleNUM_tip1"));
    }

    private void initToolbar() {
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
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so decoded frames reach handleResult.
        zxingview.setResultHandler(this);
        zxingview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxingview.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingview.stopCamera();
        ButterKnife.reset(this);
        // Cancelling means onPostExecute does not run, so a late decode cannot write into
        // edtInputSn after ButterKnife.reset has nulled it.
        if (execute != null) {
            execute.cancel(true);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void handleResult(Result result) {
        String text = result.getText();
        // Only a non-empty scan replaces the SN field. An empty result leaves the current text as
        // it is.
        if (!TextUtils.isEmpty(text)) {
            edtInputSn.setText(text);
        }
    }

    @OnClick({R.id.tv_photo, R.id.btn_add, R.id.iv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                checkPermissionByPhoto();
                break;
            case R.id.iv_switch:
                // Both branches invert flag and pass it to the scanner; they differ only in the
                // icon. icon_code_torch_1 is shown once flash is set false, and icon_code_torch
                // once it is set true.
                if (flag) {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch_1);
                    zxingview.setFlash(flag);
                } else {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch);
                    zxingview.setFlash(flag);
                }
                break;
            case R.id.btn_add:
                String sn = edtInputSn.getText().toString().trim();
                String deviceName = edtInputDeviceName.getText().toString().trim();
                String moduleNum = edtInputModuleNum
                        .getText().toString().trim();
                if (TextUtils.isEmpty(sn)) {
                    Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("code_100110"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The SN must be exactly 16 or 18 characters after trimming. For example, a
                // 17-character entry gets the same code_100110 toast as an empty field.
                if (sn.length() != 16 &&   sn.length()!= 18) {
                    Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("code_100110"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(deviceName)) {
                    // A blank name falls back to the SN, so the server always receives a non-empty
                    // name.
                    deviceName = sn;
                }
                if (TextUtils.isEmpty(moduleNum)) {
                    Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("code_100106"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Worked cases: "5" passes; "1" or "18" is rejected with code_100106; "0" and text
                // such as "abc" both leave mn at 0, skip the range check and are sent as "0".
                int mn = 0;
                try {
                    mn = Integer.valueOf(moduleNum);
                } catch (Exception e) {
                    // non-numeric input is treated as 0
                }
                // Any nonzero count must lie within 2 to 17 inclusive.
                if (mn != 0 && (mn < 2 || mn > 17)) {
                    Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("code_100106"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(stationID)) {
                    return;
                }
                // The progress dialog is handed to manualAddBattery. The token comes from SPUtils
                // and is an empty string when none is stored.
                progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
                String token = (String) SPUtils.get(this, "token", "");
                String finalDeviceName = deviceName;
                SelsalioAPIs.manualAddBattery(progressDialog, stationID, sn, finalDeviceName, mn + "", token, new DataReceiveListener() {

                    @Override
                    public void onSuccess(String result) {
                        try {
                            AddBatteryResultBean bean = JSON.parseObject(result, AddBatteryResultBean.class);
                            int moduleNum = bean.getData().getModuleNum();
                            String sn = bean.getData().getBatterySN();
                            // A module count of 0 in the reply ends the screen at once with a
                            // success toast. Any other count offers module entry for the battery
                            // SN the server returned.
                            if (moduleNum == 0) {
                                refreshPlantList();
                                Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("Batteryinfo_Batterysuccess"), Toast.LENGTH_SHORT).show();
                            } else {
                                showMyDialog(sn);
                            }
                        } catch (Exception e) {
                            // If the reply cannot be parsed, only the progress dialog is dismissed
                            // and the screen stays open with its input.
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // The server or network error text is shown for 3000 ms. The form stays
                        // filled so the user can retry.
                        LemonBubble.showError(AddBatteryDeviceActivity.this, error, 3000);
                    }
                });
                break;
        }
    }

    /**
     * The right button opens AddBatteryModuleActivity for the returned SN with isCanAdd set to
     * true, and its return comes back to onActivityResult under REQUEST_CODE_ADD_MODULE. The left
     * button skips module entry and goes straight to refreshPlantList.
     */
    private void showMyDialog(String sn) {
        MyDialog dialog = new MyDialog(this);
        View view = UiUtils.getView(R.layout.dialog_add_module);
        Button rightBtn = (Button) view.findViewById(R.id.btn_right);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        Button btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnLeft.setText(LanguageUtils.loadLanguageKey("Do_not_add"));

        TextView tvContent2 = (TextView) view.findViewById(R.id.tv_content2);

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(AddBatteryDeviceActivity.this, AddBatteryModuleActivity.class);
                intent.putExtra("batterySN", sn);
                intent.putExtra("isCanAdd", true);
                startActivityForResult(intent, REQUEST_CODE_ADD_MODULE);
                // Passing zero animations replaces the default transition into the module screen.
                overridePendingTransition(0, 0);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                refreshPlantList();
            }
        });
        // Outside touches do not close the dialog, so a stray tap cannot skip the choice between
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * For ADD_BATTERY_ACTIVITY it passes a new AddBatteryActivity to AppManager.removeActivity,
     * and for BATTERY_LIST_ACTIVITY it passes a new AddBatteryActivity and a new
     * BatteryListActivity. Any other moveType skips both calls. In every case it then broadcasts
     * com.refresh.plant.list and finishes this screen.
     */
    private void refreshPlantList() {
        if (moveType == Constants.ADD_BATTERY_ACTIVITY) {
            AppManager.removeActivity(new AddBatteryActivity());
        } else if (moveType == Constants.BATTERY_LIST_ACTIVITY) {
            AppManager.removeActivity(new AddBatteryActivity());
            AppManager.removeActivity(new BatteryListActivity());
        }
        Intent intent = new Intent();
        intent.setAction("com.refresh.plant.list");
        sendBroadcast(intent);
        finish();
    }

    /**
     * From Android M on, the picker opens at once only when CAMERA is already granted; otherwise
     * onRequestPermissionsResult opens it once request code 100 is granted. Below M it opens directly.
     */
    private void checkPermissionByPhoto() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                requestPermissions(permissions, 100);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, since CAMERA is the only permission this screen
        // requests. A denial opens nothing and gives no message.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // The image is compressed on the main thread. Only the QR decode runs on the
            // background task.
            Bitmap bitmap = UiUtils.ImageSizeCompress(this, data.getData());
            execute = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    return QRCodeDecoder.syncDecodeQRCode(bitmap);
                }

                @Override
                protected void onPostExecute(String result) {
                    // An image with no readable code shows unidentified_qr_code and leaves the SN
                    // field unchanged.
                    if (TextUtils.isEmpty(result)) {
                        Toast.makeText(AddBatteryDeviceActivity.this, LanguageUtils.loadLanguageKey("unidentified_qr_code"), Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(result)) {
                            edtInputSn.setText(result);
                        }
                    }
                }
            };
            execute.execute();
        } else if (requestCode == REQUEST_CODE_ADD_MODULE) {
            refreshPlantList();
        }
    }


}
