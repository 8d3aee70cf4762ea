/*
 * Lets the user add an inverter to a power station by entering its serial number and check code,
 * or by getting them from a live camera scan or from a QR image picked from the gallery. A gallery
 * image is decoded on a background task. Tapping the add button checks the fields, takes the token
 * from the cached field or from stored preferences, and sends the request. Depending on the reply
 * code, the activity finishes with RESULT_CODE, opens a notice dialog that leads to
 * InputBatteryCapatureActivity, or shows the server message. The camera runs only between onResume
 * and onPause.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.scanner.ZXingScannerView;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceActivity extends BaseActivity implements ZXingScannerView.ResultHandler {


    /**
     * Request code for InputBatteryCapatureActivity, checked in onActivityResult so that its
     * success result can be passed on to this activity's caller.
     */
    private static final int EQUIPMENT_REQUST_CODE = 111;
    private Toolbar toolbar;
    /**
     * Current torch state, flipped on every tap of ivSwitch; it starts false, so the first tap
     * turns the flash on.
     */
    private boolean flag = false;
    private String invertersn;
    private String checkCode;
    private String inverterName;
    /**
     * Cached login token; it is read from SPUtils only while it is still empty, so later add
     * attempts reuse the first value loaded.
     */
    private String token = "";

    /**
     * Result handed back to the caller on success; 0x000b is 11 in decimal.
     */
    private static final int RESULT_CODE = 0x000b;//返回码
    @InjectView(R.id.zxingview)
    ZXingScannerView zxingview;
    @InjectView(R.id.edt_input_sn)
    EditText edtInputSn;
    @InjectView(R.id.edt_input_check_code)
    EditText edtInputCheckCode;
    @InjectView(R.id.edt_input_equ_name)
    EditText edtInputEquName;
    @InjectView(R.id.btn_add_device)
    Button btnAddDevice;
    @InjectView(R.id.iv_switch)
    ImageView ivSwitch;
    @InjectView(R.id.tv_photo)
    TextView tvPhoto;

    private String stationID = "";
    private String powerstation_type;

    /**
     * Request code for the gallery image picker, opened from three places and matched in
     * onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 777;
    /**
     * Kept so onDestroy can cancel a QR decode still running after the activity goes away.
     */
    private AsyncTask<Void, Void, String> execute;


    /**
     * Must run after ButterKnife.inject, since it dereferences the injected views to fill in their
     * localized hints and labels.
     */
    private void setLocalLanguage() {
        edtInputSn.setHint(LanguageUtils.loadLanguageKey("input_sn_type"));
        edtInputCheckCode.setHint(LanguageUtils.loadLanguageKey("input_code_type"));
        edtInputEquName.setHint(LanguageUtils.loadLanguageKey("deviceName"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("scan_title"));
        tvPhoto.setText(LanguageUtils.loadLanguageKey("photos"));

        tvHintSn.setText(LanguageUtils.loadLanguageKey("sn"));
        tvHintCheckCode.setText(LanguageUtils.loadLanguageKey("checkcode"));
        tvHintInverter.setText(LanguageUtils.loadLanguageKey("Name"));

        btnAddDevice.setText(LanguageUtils.loadLanguageKey("add_inverter"));

    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intentr = new Intent(Intent.ACTION_GET_CONTENT);
        intentr.addCategory(Intent.CATEGORY_OPENABLE);
        intentr.setType("image/*");
        if (requestCode == 100) {// CAMERA permission
            if (grantResults.length > 0
                                && checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                // When permission is granted, this opens the image picker for a QR code.
                startActivityForResult(intentr, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            } else {
                PermissionUtils.showSettingPermissionDialog(this,1);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        // Binding has to happen before setLocalLanguage and onResume, both of which use the
        // injected views.
        ButterKnife.inject(this);

        initToolbar();

        getIntentData();

        setLocalLanguage();

    }

    /**
     * The navigation icon finishes the activity without setting a result.
     */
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
                finish();
            }
        });
    }

    /**
     * Either extra may be null when the caller omits it; a null powerstation_type is handled in
     * the battery dialog.
     */
    private void getIntentData() {
        stationID = getIntent().getStringExtra("station_ID");
        powerstation_type = getIntent().getStringExtra("powerstation_type");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts so that the first decoded frame already
        // reaches handleResult.
        zxingview.setResultHandler(this); // 设置当前类为扫描结果回调
        zxingview.startCamera(); // 启动相机
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground; onResume starts it
        // again.
        zxingview.stopCamera(); // 关闭相机
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingview.stopCamera(); // 关闭相机
        ButterKnife.reset(this);
        if (execute != null) {
            // cancel(true) on a pending AsyncTask stops onPostExecute from running, so the decode
            // no longer writes to views that reset has just cleared.
            execute.cancel(true);
        }
    }


    /**
     * Takes the scanned text through UiUtils.processSn; an empty result shows an unidentified-code
     * toast, otherwise the text is split into serial and check code.
     */
    @Override
    public void handleResult(Result result) {
        String barcode = result.getText();
        barcode = UiUtils.processSn(barcode);
        if (TextUtils.isEmpty(barcode)) {
            Toast.makeText(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("unidentified_qr_code_2"), Toast.LENGTH_SHORT).show();
        } else {
            // The split is by position: characters 0 to 15 are the 16-character serial, and
            // characters 16 to 21 are the 6-character check code. A 22-character string therefore
            // fills both fields exactly.
            invertersn =barcode.substring(0,16);
            edtInputSn.setText(invertersn);
            checkCode =barcode.substring(16,22);
            edtInputCheckCode.setText(checkCode);
        }
    }

    /**
     * Shown when the add request answers with code 100081. It is not cancelable by back press or
     * outside touch, so the user has to pick cancel or submit.
     */
    private void entryBatteryCapacityDialog() {
        final MyDialog dialog = new MyDialog(this);
        View view = UiUtils.getView(R.layout.add_pvbs_dialog);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_submit = (Button) view.findViewById(R.id.btn_submit);
        TextView tv_add_pvbs_notice_info = (TextView) view.findViewById(R.id.tv_add_pvbs_notice_info);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_submit.setText(LanguageUtils.loadLanguageKey("submit"));
        String notice = LanguageUtils.loadLanguageKey("add_pvbs_notice_info");
        if (powerstation_type != null) {
            // Only the first run of x characters in the localized notice is replaced with the
            // station type; with a null type, the notice is shown unchanged.
            notice = notice.replaceFirst("xxxxxxxxxxxxxx", powerstation_type);
        }
        tv_add_pvbs_notice_info.setText(notice);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intentOf = new Intent(AddDeviceActivity.this, InputBatteryCapatureActivity.class);
                intentOf.putExtra("station_ID", stationID);
                intentOf.putExtra("invertersn", invertersn);
                intentOf.putExtra("checkcode", checkCode);
                intentOf.putExtra("invertername", inverterName);
                // The values sent here are the ones onClick read just before the request, and the
                // request code lets onActivityResult pass a success from that screen on to this
                // activity's caller.
                startActivityForResult(intentOf, EQUIPMENT_REQUST_CODE);

            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @OnClick({R.id.btn_add_device, R.id.iv_switch, R.id.tv_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_device:
                // The request uses the edit fields rather than the values set by a scan, so any
                // edits the user makes after scanning are what gets sent.
                invertersn = edtInputSn.getText().toString().trim();
                checkCode = edtInputCheckCode.getText().toString().trim();
                inverterName = edtInputEquName.getText().toString().trim();

                if (TextUtils.isEmpty(invertersn)) {
                    Toast.makeText(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("input_sn_please"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(checkCode)) {
                    Toast.makeText(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("input_checkcode_please"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A blank device name falls back to the serial, so a serial entered with no name
                // is also sent as the name.
                if (TextUtils.isEmpty(inverterName)) {
                    inverterName=invertersn;
                }
                final ProgressDialog dialog = UiUtils.progressDialogManger(this, getString(R.string.loading));

                // The token is loaded from preferences only on the first attempt and then reused
                // from the field.
                if ("".equals(token)) {
                    token = (String) SPUtils.get(this, "token", "");
                }

                SelsalioAPIs.addPowerStationEquipments_V2(dialog, stationID, invertersn, checkCode, inverterName, token, "-1", new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // If code or msg is missing, getString throws a JSONException; it is
                            // only printed, and the user sees nothing.
                            JSONObject jsonObject = new JSONObject(result);
                            String code = jsonObject.getString("code");//返回码
                            String msg = jsonObject.getString("msg");//信息描述
                            // Code "0" is success: a toast is shown, and RESULT_CODE is returned
                            // to the caller before finishing.
                            if ("0".equals(code)) {
                                Toast.makeText(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                setResult(RESULT_CODE, intent);
                                finish();
                            } else if ("100081".equals(code)) {
                                entryBatteryCapacityDialog();
                            } else if ("100083".equals(code)) {
                                // This reply is shown in a modal dialog with the server message;
                                // any other code only gets a toast with that message.
                                new DialogUtils().getDialogWithTitle(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), msg, LanguageUtils.loadLanguageKey("btn_ok"));
                            } else {
                                Toast.makeText(AddDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed(String error) {
                        // Network or request failures show the error text as a toast, and the
                        // activity stays open.
                        Toast.makeText(AddDeviceActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.iv_switch:
                // Both branches flip flag and pass it to setFlash; they differ only in the icon.
                // Going from false to true shows icon_code_torch, and going from true to false
                // shows icon_code_torch_1.
                if (flag) {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch_1);
                    zxingview.setFlash(flag); // 开关闪光灯
                } else {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch);
                    zxingview.setFlash(flag); // 开关闪光灯
                }

                break;
            case R.id.tv_photo:
                checkPermissionByPhoto();

                break;
        }
    }




    /**
     * Opens the image picker for a QR photo, first asking for CAMERA on API 23 and later when it
     * is not granted.
     */
    private void checkPermissionByPhoto() {
        List<String> permissionList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
                if (permissionList.size() != 0) {
                    // Request code 100 links this request to onRequestPermissionsResult.
                    requestPermissions(permissionList.toArray(new String[permissionList
                            .size()]), 100);
                }else{
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                }
            }else{
                // Below API 23 permissions are granted at install time, so the picker is opened
                // directly.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }

    }

    /**
     * Handles three cases: a success from the battery capacity screen, an image picked from the
     * gallery, and request code 100, which opens the picker again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes on the battery screen's success as this activity's own RESULT_CODE, so the caller
        // gets the same result as a direct success.
        if (requestCode == EQUIPMENT_REQUST_CODE && resultCode == InputBatteryCapatureActivity.RESULT_CODE) {
            Intent intent = new Intent();
            setResult(RESULT_CODE, intent);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                    // The picked image is shrunk on the UI thread; only the QR decode is moved to
                    // the background.
                    final Bitmap bitmap = UiUtils.ImageSizeCompress(this,data.getData());
                Log.e("TAG_jh", "" + data.getData());
                Log.e("TAG_jh", "" + bitmap);
                execute = new AsyncTask<Void, Void, String>() {

                    @Override
                    protected String doInBackground(Void... voids) {
                        // Decoding runs off the UI thread; the bitmap is final so that the
                        // anonymous task can capture it.
                        return QRCodeDecoder.syncDecodeQRCode(bitmap);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // onPostExecute runs on the UI thread, so it can write to the edit fields.
                        // An empty decode shows the unidentified-code toast.
                        if (TextUtils.isEmpty(result)) {
                            Toast.makeText(AddDeviceActivity.this, LanguageUtils.loadLanguageKey("unidentified_qr_code"), Toast.LENGTH_SHORT).show();
                        } else {
                            String resultProcessed = UiUtils.processSn(result);
                            if (!TextUtils.isEmpty(resultProcessed)) {
                                // Uses the same fixed split as handleResult: serial from 0 to 16
                                // and check code from 16 to 22. A processed result that is empty
                                // is ignored without a toast.
                                edtInputSn.setText(resultProcessed.substring(0,16));
                                edtInputCheckCode.setText(resultProcessed.substring(16,22));
                            }
                        }
                    }
                };
                execute.execute();


        }else if(requestCode == 100){
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);

        }

    }

    /**
     * These views are bound by inject like the fields above and are used only by setLocalLanguage.
     */
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_hint_sn)
    TextView tvHintSn;
    @InjectView(R.id.tv_hint_check_code)
    TextView tvHintCheckCode;
    @InjectView(R.id.tv_hint_inverter)
    TextView tvHintInverter;
}
