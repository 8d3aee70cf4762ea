/*
 * Lets the user fetch a device manual as a PDF, either by scanning a code with the camera view or
 * by typing a serial number. A scan reaches handleResult and a button press reaches onClick;
 * either can take a direct link or look one up by serial through getManualBySN. getManualFromNet
 * then downloads the file into the external cache, and the download callback opens PdfActivity.
 * The fields invertersn, urlBySn and name carry state between these steps, so urlBySn must be
 * filled before the download reads it. The camera runs only between onResume and onPause, and the
 * photo text runs a permission check before opening an image picker.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.InstructionBySNBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.scanner.ZXingScannerView;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.google.zxing.Result;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements ResultHandler so that the scanner view can deliver decoded codes to handleResult.
 */
public class ScanDeviceActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private static final int RESULT_CODE = 11;
    @InjectView(R.id.zxingview)
    ZXingScannerView zxingview;
    @InjectView(R.id.edt_input_sn)
    EditText edtInputSn;
    @InjectView(R.id.edt_input_check_code)
    EditText edtInputCheckCode;
    @InjectView(R.id.edt_input_equ_name)
    EditText edtInputEquName;
    @InjectView(R.id.btn_get_manual)
    Button btnGetManual;
    @InjectView(R.id.iv_switch)
    ImageView ivSwitch;
    @InjectView(R.id.tv_photo)
    TextView tvPhoto;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_hint_scan_sn)
    TextView tvHintScanSN;
    private Toolbar toolbar;
    private AsyncTask<Void, Void, String> execute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_device);
        // Injection must follow setContentView, because the lookups search the layout that call
        // installs. Every later method reads the injected fields.
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
    }

    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("scan_qr_title"));
        tvPhoto.setText(LanguageUtils.loadLanguageKey("photos"));
        tvHintScanSN.setText(LanguageUtils.loadLanguageKey("hint_scan_sn"));
        edtInputSn.setHint(LanguageUtils.loadLanguageKey("input_sn_type"));
        btnGetManual.setText(LanguageUtils.loadLanguageKey("Get_manual"));
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // The toolbar is installed as the action bar before getSupportActionBar is read on the
        // next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanDeviceActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera, so a result decoded right after the camera starts
        // already has a receiver.
        zxingview.setResultHandler(this);
        zxingview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause releases the camera whenever the screen leaves the foreground.
        // onResume starts it again.
        zxingview.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.reset nulls zxingview and the other views, so nothing may touch them after
        // this point.
        zxingview.stopCamera();
        ButterKnife.reset(this);
    }

    @Override
    public void handleResult(Result rawResult) {
        String s = rawResult.getText();
        if (s.contains("oversea")) {
            urlBySn = s;
            getManualFromNet();
        }else if (s.length() > 15) {
            // substring(0, 16) cannot fail here because the branch requires at least 16
            // characters. The serial is also written into the input field, where the manual button
            // can reuse it.
            invertersn = s.substring(0, 16);
            edtInputSn.setText(invertersn);
            if (!TextUtils.isEmpty(invertersn)) {
                getManualBySN();
            }
        } else {
            showNotice(LanguageUtils.loadLanguageKey("hint_no_manual"));
        }
    }

    /**
     * Serial being looked up. handleResult or the manual button sets it before getManualBySN reads
     * it.
     */
    private String invertersn;

    /**
     * Asks SelsalioAPIs for the manual of invertersn, passing the stored token and the lookup
     * dialog. A response code of "0" supplies the link and file name and starts the download. Any
     * other code shows the server message as a toast.
     */
    private void getManualBySN() {
        progressDialog1 = UiUtils.progressDialogManger(this, "loading...");//显示加载dialog
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getInstructions(progressDialog1, invertersn, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    InstructionBySNBean instructionBySNBean = JSON.parseObject(data, InstructionBySNBean.class);
                    String code = instructionBySNBean.getCode();
                    String msg = instructionBySNBean.getMsg();
                    // The constant is compared first, so a null code goes to the else branch
                    // instead of throwing.
                    if ("0".equals(code)) {
                        // Both urlBySn and name are set before getManualFromNet runs. It reads the
                        // link at once and the name later, in the download callback.
                        urlBySn = instructionBySNBean.getData().getUrl();
                        name = instructionBySNBean.getData().getFileName();
                        getManualFromNet();
                    }else {
                        Toast.makeText(ScanDeviceActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Catching Exception covers both malformed JSON and a null data object, and
                    // either ends in the no-manual notice.
                    showNotice(LanguageUtils.loadLanguageKey("hint_no_manual"));
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Dialog for the file download, separate from progressDialog1, which belongs to the serial
     * lookup. DownloadFileCallBack dismisses it on both success and error.
     */
    private ProgressDialog progressDialog;
    /**
     * Link of the manual to download, taken either from a scanned code or from the lookup
     * response.
     */
    private String urlBySn;

    /**
     * A null or empty link stops here with the notice, before any dialog is shown. Otherwise the
     * GET response is written as qcl.pdf in a temp folder under the external cache directory.
     */
    private void getManualFromNet() {
        if (TextUtils.isEmpty(urlBySn)) {
            showNotice(LanguageUtils.loadLanguageKey("hint_no_manual"));
            return;
        }
        progressDialog = UiUtils.progressDialogManger(this, "loading...");//显示加载dialog
        OkHttpUtils
                .get(urlBySn)
                .tag(this)
                .execute(new DownloadFileCallBack(getExternalCacheDir() + "/temp", "qcl.pdf"));
    }

    private ProgressDialog progressDialog1;

    /**
     * One handler serves three views and dispatches by view id.
     */
    @OnClick({R.id.iv_switch,R.id.tv_photo, R.id.btn_get_manual})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // flag holds the torch state. Each tap inverts it, swaps the icon and passes the
                // new value to setFlash. Starting from false, the first tap takes the else branch:
                // flag becomes true, the icon becomes icon_code_torch and the flash turns on. The
                // next tap reverses all three.
                if (flag) {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch_1);
                    zxingview.setFlash(flag);
                }else
                {
                    flag = !flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch);
                    zxingview.setFlash(flag);
                }
                break;
            case R.id.tv_photo:
                checkPermissionByPhoto();
                break;
            case R.id.btn_get_manual:
                // The typed serial is trimmed, so leading and trailing spaces don't count toward
                // the length check.
                invertersn = edtInputSn.getText().toString().trim();
                if (TextUtils.isEmpty(invertersn)) {
                    showNotice(LanguageUtils.loadLanguageKey("hint_input_sn"));
                    return;
                }
                // Only exactly 16 typed characters go to the lookup, so an entry of 15 or 17
                // characters gets the notice. Scanned codes, by contrast, are cut down to 16.
                if (invertersn.length() == 16) {
                    getManualBySN();
                } else {
                    showNotice(LanguageUtils.loadLanguageKey("hint_no_manual"));
                }
                break;
        }
    }

    /**
     * Shows s in a modal dialog with a localized title and OK button. Because both cancel flags
     * are false, neither back nor a touch outside closes it; only the button does.
     */
    private void showNotice(String s) {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View noticeView = UiUtils.getView(R.layout.dialog_simple_with_title);
        TextView tv_content1 = (TextView) noticeView.findViewById(R.id.tv_content1);
        TextView tv_title = (TextView) noticeView.findViewById(R.id.tv_title);
        Button btn_accept = (Button) noticeView.findViewById(R.id.btn_accept);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(s);
        btn_accept.setText(LanguageUtils.loadLanguageKey("ok"));
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(noticeView);
        dialog.show();
    }


    /**
     * Request code for the image picker, used both by checkPermissionByPhoto and by the permission
     * result.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 777;
    private static final int EQUIPMENT_REQUST_CODE = 111;

    /**
     * Request code 100 comes from checkPermissionByPhoto. Without the API level, with empty
     * results, or with camera granted, the image picker is opened with code 777. When camera
     * is denied, the settings dialog is shown instead.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra("station_ID", stationID);
        switch (requestCode) {
            case 100://相机权限
                if (Build.VERSION.SDK_INT >= 23) {
                    if (grantResults.length > 0) {
                        // The outcome comes from re-checking the camera permission, not from
                        // reading grantResults, so it reflects the grant state at the time of this
                        // callback.
                        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.showSettingPermissionDialog(ScanDeviceActivity.this, 1);
                        } else {
                            startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                        }
                    } else {
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                    }
                } else {
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                }
        }

    }

    /**
     * Torch state, toggled by the switch icon and false at start.
     */
    private boolean flag = false;

    /**
     * On API 23 and up, a missing camera grant triggers a request with code 100, which
     * onRequestPermissionsResult answers. If the grant is already present, or on older versions,
     * the image picker opens at once under code 777.
     */
    private void checkPermissionByPhoto() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                requestPermissions(permissions, 100);
            } else {
                Intent intentPhoto = new Intent(Intent.ACTION_GET_CONTENT);
                intentPhoto.addCategory(Intent.CATEGORY_OPENABLE);
                intentPhoto.setType("image/*");
                startActivityForResult(intentPhoto, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }
        } else {
            Intent intentPhoto = new Intent(Intent.ACTION_GET_CONTENT);
            intentPhoto.addCategory(Intent.CATEGORY_OPENABLE);
            intentPhoto.setType("image/*");
            startActivityForResult(intentPhoto, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: //自定义的code
                Intent intentPhoto = new Intent(Intent.ACTION_GET_CONTENT);
                intentPhoto.addCategory(Intent.CATEGORY_OPENABLE);
                intentPhoto.setType("image/*");
                startActivityForResult(intentPhoto, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                break;

        }
    }

    /**
     * Sent as the station_ID extra on the picker intent built in onRequestPermissionsResult.
     */
    private String stationID = "";
    /**
     * File name from the lookup response, used as the PDF screen's title. After a scanned direct
     * link it keeps whatever an earlier lookup set, or null if no lookup has run.
     */
    private String name;

    /**
     * Receives the download into the directory and file name given at construction. onBefore and
     * downloadProgress do nothing, so the dialog is the only progress display.
     */
    private class DownloadFileCallBack extends FileCallback {
        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onBefore(BaseRequest request) {

        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // On success the download dialog is closed and PdfActivity is started with name as the
            // PDFTitle extra.
            progressDialog.dismiss();
            Intent intent = new Intent(ScanDeviceActivity.this, PdfActivity.class);
            intent.putExtra("PDFTitle", name);
            startActivity(intent);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // The base onError runs first. Then the dialog is closed and the no-manual notice is
            // shown.
            super.onError(isFromCache, call, response, e);
            progressDialog.dismiss();
            showNotice(LanguageUtils.loadLanguageKey("hint_no_manual"));
        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

        }
    }
}
