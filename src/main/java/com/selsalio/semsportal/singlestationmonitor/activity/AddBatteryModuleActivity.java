/*
 * Adds a battery module to the battery named by the batterySN extra. The module serial comes from
 * the live camera scanner, from a QR image picked from the gallery, or from typing, and is sent to
 * the server with an optional name and the stored token. The camera preview runs between onResume
 * and onPause, with this activity as the result handler. Submit-and-add-more reopens this same
 * screen carrying the server's isCanAdd flag. Plain submit, back and the toolbar arrow leave in
 * one of three ways chosen by moveType: a battery-list refresh broadcast, result code 11, or
 * AppManager.removeActivity followed by a plant-list refresh broadcast.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryModuleAddResultBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

/**
 * 电池模组添加
 */
/**
 * 二维码/条形码扫描界面
 */
public class AddBatteryModuleActivity extends BaseActivity implements ZXingScannerView.ResultHandler{
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.zxingview)
    ZXingScannerView zxingview;
    @InjectView(R.id.tv_hint_sn)
    TextView tvHintSn;
    @InjectView(R.id.edt_input_module_sn)
    EditText edtInputModuleSn;
    @InjectView(R.id.tv_hint_module_name)
    TextView tvHintModuleName;
    @InjectView(R.id.edt_input_module_name)
    EditText edtInputModuleName;
    @InjectView(R.id.btn_submit_add_more)
    Button btnSubmitAddMore;
    @InjectView(R.id.btn_submit)
    Button btnSubmit;

    @InjectView(R.id.iv_switch)
    ImageView ivSwitch;// 闪光灯
    /**
     * Torch state, off at start; onClick flips it and passes the new value to setFlash.
     */
    private boolean flag = false;
    /**
     * Request code that onActivityResult matches to recognise the gallery image pick.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 777;// 从相册选取二维码图片

    /**
     * Progress dialog handed to batteryModuleAdd; each submit press creates a new one and replaces
     * this reference.
     */
    private ProgressDialog progressDialog1;
    /**
     * The running gallery-decode task, kept so onDestroy can cancel it.
     */
    private AsyncTask<Void, Void, String> execute;
    /**
     * Session token read from SPUtils in initData, or "" when none is stored; it is sent with
     * every add request.
     */
    private String token;

    /**
     * Serial of the parent battery; it goes into every add call and is forwarded to the reopened
     * screen after add-more.
     */
    private String batterySN;
    /**
     * Caller's flag, false when the extra is missing; it alone decides whether the add-more button
     * is enabled.
     */
    private boolean isCanAdd;
    @InjectView(R.id.tv_photo)
    TextView tvPhoto;

    /**
     * Set true only after a successful add-more; back and the toolbar arrow read it to decide
     * whether to broadcast a battery-list refresh.
     */
    private boolean batteryModulePageNeedRefresh = false;//关闭页面是否刷新标识
    /**
     * Caller's entry type, 0 when missing; it is compared with REALTIME_BATTERY_ACTIVITY and
     * PLANT_DETAILS_ACTIVITY, and any other value takes the plant-list branch.
     */
    private int moveType;//入口类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_battery_module);
        // Injection has to come before setLocalLanguage and initData, because both dereference the
        // injected views.
        ButterKnife.inject(this);
        setLocalLanguage();
        initToolbar();

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        batterySN = intent.getStringExtra("batterySN");
        moveType = getIntent().getIntExtra("moveType", 0);
        isCanAdd = getIntent().getBooleanExtra("isCanAdd", false);
        token = (String) SPUtils.get(this, "token", "");

        // Enabled means a blue background and disabled a grey one, so the button's look always
        // matches its state.
        if(isCanAdd) {
            //enable
            btnSubmitAddMore.setEnabled(true);
            btnSubmitAddMore.setBackgroundResource(R.drawable.btn_blue);
        }else {
            //disable
            btnSubmitAddMore.setEnabled(false);
            btnSubmitAddMore.setBackgroundResource(R.drawable.btn_gray);
        }

    }

    private void setLocalLanguage() {
        // All visible texts and hints come from LanguageUtils keys, not string resources.
        tvTitle.setText(LanguageUtils.loadLanguageKey("scan_title"));
        tvPhoto.setText(LanguageUtils.loadLanguageKey("photos"));

        btnSubmitAddMore.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Module_Submit_Addmore"));
        btnSubmit.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Submit"));
        tvHintSn.setText(LanguageUtils.loadLanguageKey("DeviceInfo_SNNo1"));
        tvHintModuleName.setText(LanguageUtils.loadLanguageKey("DeviceInfo_Name"));
        edtInputModuleSn.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_Module_sn_tip"));
        edtInputModuleName.setHint(LanguageUtils.loadLanguageKey("Batteryinfo_Module_nametip"));

    }

    private void initToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the activity title so the action bar made from the toolbar shows no default title
        // next to tv_title.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Uses the same three branches as onBackPressed but calls finish itself, since no
                // back-press super call runs here.
                if(moveType == Constants.REALTIME_BATTERY_ACTIVITY) {
                    if(batteryModulePageNeedRefresh == true) {
                        Intent mIntent = new Intent();
                        mIntent.setAction("com.refresh.battery.list");
                        sendBroadcast(mIntent);
                    }
                    finish();
                }else if(moveType == Constants.PLANT_DETAILS_ACTIVITY) {
                    Intent intent = new Intent();
                    setResult(11,intent);
                    finish();
                }else {
                    //移除当前activity的同时移除掉 AddBatteryActivity 页面
                    AppManager.removeActivity(new AddBatteryActivity());
                    //刷新电站创建页面
                    Intent mIntent = new Intent();
                    mIntent.setAction("com.refresh.plant.list");
                    sendBroadcast(mIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Result code 11 is set before super.onBackPressed, which finishes the activity, so the
        // caller still receives it.
        if(moveType == Constants.REALTIME_BATTERY_ACTIVITY) {
            if(batteryModulePageNeedRefresh == true) {
                Intent mIntent = new Intent();
                mIntent.setAction("com.refresh.battery.list");
                sendBroadcast(mIntent);
            }
        }else if(moveType == Constants.PLANT_DETAILS_ACTIVITY) {
            Intent intent = new Intent();
            setResult(11,intent);
        }else {
            AppManager.removeActivity(new AddBatteryActivity());
            //刷新电站创建页面
            Intent mIntent = new Intent();
            mIntent.setAction("com.refresh.plant.list");
            sendBroadcast(mIntent);
        }
        super.onBackPressed();
    }

    @Override
    public void handleResult(Result rawResult) {
        // A non-empty scan overwrites whatever is in the serial field; an empty result leaves the
        // field unchanged.
        String scanResult = rawResult.getText();
        if (!TextUtils.isEmpty(scanResult)) {
            edtInputModuleSn.setText(scanResult);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so the first decoded frame already reaches
        // handleResult.
        zxingview.setResultHandler(this);
        zxingview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        zxingview.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingview.stopCamera();
        ButterKnife.reset(this);
        // cancel(true) makes AsyncTask skip onPostExecute, so a decode that finishes late cannot
        // write into the released edtInputModuleSn.
        if(execute != null) execute.cancel(true);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @OnClick({R.id.tv_photo,R.id.iv_switch,R.id.btn_submit_add_more,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // Example: when flag is false, a tap sets it to true, shows icon_code_torch and
                // calls setFlash(true); the next tap sets it back to false with icon_code_torch_1.
                if(flag==true){
                    flag=!flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch_1);
                    zxingview.setFlash(flag);
                }else {
                    flag=!flag;
                    ivSwitch.setImageResource(R.drawable.icon_code_torch);
                    zxingview.setFlash(flag);
                }
                break;
            case R.id.tv_photo:
                checkPermissionByPhoto();
                break;
            case R.id.btn_submit_add_more:
                // Trimming makes a serial of only spaces count as empty, which shows the
                // code_100107 toast and sends nothing.
                String sn = edtInputModuleSn.getText().toString().trim();
                String name = edtInputModuleName.getText().toString().trim();
                if(TextUtils.isEmpty(sn)) {
                    Toast.makeText(this, LanguageUtils.loadLanguageKey("code_100107"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The serial doubles as the name when none is typed; for example, sn "ABC123" with
                // a blank name sends "ABC123" in both places.
                String sn_name = sn;
                if(!TextUtils.isEmpty(name)){
                    sn_name = name;
                }
                progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
                SelsalioAPIs.batteryModuleAdd(progressDialog1, sn, sn_name, batterySN, token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(final String result) {
                        // Both flags are set before parsing, so they stay true even if the parse
                        // below throws; Constants.isNeedRefresh is shared with other screens.
                        batteryModulePageNeedRefresh = true;//刷新标识赋值
                        Constants.isNeedRefresh = true;
                        try {
                            // The parsed bean is used only for getData().isCanAdd(); a parse
                            // failure or missing data lands in the catch, which toasts the message
                            // and keeps this screen open.
                            BatteryModuleAddResultBean batteryModuleAddResultBean = JSON.parseObject(result,BatteryModuleAddResultBean.class);
                            Toast.makeText(AddBatteryModuleActivity.this, LanguageUtils.loadLanguageKey("code_100113"), Toast.LENGTH_SHORT).show();

                            //刷新电池详情页面的列表
                            if(moveType == Constants.REALTIME_BATTERY_ACTIVITY) {
                                Intent mIntent = new Intent();
                                mIntent.setAction("com.refresh.battery.list");
                                sendBroadcast(mIntent);
                            }
                            //继续添加电池模组功能
                            Intent intent = new Intent(AddBatteryModuleActivity.this,AddBatteryModuleActivity.class);
                            intent.putExtra("batterySN",batterySN);
                            intent.putExtra("isCanAdd",batteryModuleAddResultBean.getData().isCanAdd());//是否可以继续添加标识
                            intent.putExtra("moveType",moveType);
                            startActivity(intent);
                            overridePendingTransition(0,0);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AddBatteryModuleActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(final String msg) {
                        // On failure an error bubble shows for 3000 ms and nothing is cleared, so
                        // the user can correct the input and submit again.
                        LemonBubble.showError(AddBatteryModuleActivity.this, msg, 3000);
                    }
                });

                break;
            case R.id.btn_submit:
                // Validates and builds the name exactly as the add-more branch does.
                String sn1 = edtInputModuleSn.getText().toString().trim();
                String name1 = edtInputModuleName.getText().toString().trim();
                if(TextUtils.isEmpty(sn1)) {
                    Toast.makeText(this, LanguageUtils.loadLanguageKey("code_100107"), Toast.LENGTH_SHORT).show();
                    return;
                }
                String sn_name1 = sn1;
                if(!TextUtils.isEmpty(name1)){
                    sn_name1 = name1;
                }
                progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
                SelsalioAPIs.batteryModuleAdd(progressDialog1, sn1, sn_name1, batterySN, token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(final String result) {
                        // Unlike add-more, this branch does not parse the response; it refreshes
                        // and leaves, chosen by moveType.
                        try {
                            Constants.isNeedRefresh = true;
                            Toast.makeText(AddBatteryModuleActivity.this, LanguageUtils.loadLanguageKey("code_100113"), Toast.LENGTH_SHORT).show();

                            if(moveType == Constants.REALTIME_BATTERY_ACTIVITY) {
                                //刷新电池详情页面的列表
                                Intent mIntent = new Intent();
                                mIntent.setAction("com.refresh.battery.list");
                                sendBroadcast(mIntent);
                                finish();
                            }else if(moveType == Constants.PLANT_DETAILS_ACTIVITY) {
                                Intent intent = new Intent();
                                // Result code 11 tells the plant-details caller that this screen
                                // added a module.
                                setResult(11,intent);
                                finish();
                            }else {
                                AppManager.removeActivity(new AddBatteryActivity());
                                //刷新电站创建页面
                                Intent mIntent = new Intent();
                                mIntent.setAction("com.refresh.plant.list");
                                sendBroadcast(mIntent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AddBatteryModuleActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(final String msg) {
                        LemonBubble.showError(AddBatteryModuleActivity.this, msg, 3000);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否具有相机权限并启动相框
     */
    private void checkPermissionByPhoto() {
        List<String> permissionList = new ArrayList<>();
        // Below API 23 there are no runtime permissions, so the picker opens directly. On 23 and
        // above with camera permission missing, this call only requests it (code 100);
        // onRequestPermissionsResult opens the picker once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            // The list can only hold CAMERA, so a non-empty list means that one permission is
            // missing.
            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
            } else {
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }
        } else {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 100 with its first permission granted opens the picker; a denial or an
        // empty grant array does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理二维码扫描结果
        if (resultCode == RESULT_OK) {
            // A cancelled pick (resultCode not RESULT_OK) is ignored, so the serial field keeps
            // its current text.
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                // 获取选中图片的路径
                Uri uri = data.getData();
                // The bitmap is built from the picked uri on the main thread; only the QR decoding
                // below runs in the background.
                Bitmap bitmap = UiUtils.ImageSizeCompress(this, uri);
                // 开子线程解析二维码图片
                execute = new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        // syncDecodeQRCode runs on the task's worker thread, so a slow decode does
                        // not block the UI.
                        String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                        return result;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // An empty or null result shows the unidentified_qr_code toast; any other
                        // text replaces the serial field.
                        if (TextUtils.isEmpty(result)) {
                            Toast.makeText(AddBatteryModuleActivity.this, LanguageUtils.loadLanguageKey("unidentified_qr_code"), Toast.LENGTH_SHORT).show();
                        } else {
                            if (!TextUtils.isEmpty(result)) {
                                edtInputModuleSn.setText(result);
                            }
                        }
                    }
                };
                // The started task stays in execute so onDestroy can cancel it if the screen
                // closes first.
                execute.execute();
            }
        }
    }
}
