/*
 * Looks up warranty data for an inverter serial number, either typed in or taken from a scanned
 * code. onCreate binds the views and localises the labels. It then shows an unread marker based on
 * a saved flag and fetches a promotion config, whose language keys are kept in fields and later
 * passed as extras when the bottom hint row is tapped. Searches go through getQualityInfo. It
 * either fills a list of warranty entries or, when the package matches the LG build, opens the PDF
 * screen directly. Scanning runs checkPermission, an optional camera permission request (code
 * 100), then the scanner (code 12345), whose result onActivityResult turns into a search.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyPromotionResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyTypeListResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.adapter.WarrantyTypeAdapter;
import com.selsalio.semsportal.myhome.bean.QualityQueryInfo;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 1.质保期查询页面1
 */
public class QualityQueryActivity extends BaseActivity {

    private static final String TAG = "QualityQueryActivity";
    /**
     * Read from SPUtils under "token" with default "" in onCreate and passed to both warranty API
     * calls.
     */
    private String token;
    @InjectView(R.id.search)
    ImageView search;
    @InjectView(R.id.serialNo)
    EditText serialNo;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    @InjectView(R.id.tv_hint_warranty)
    TextView tvHintWarranty;
    @InjectView(R.id.tv_no_read)
    TextView tvNoRead;
    @InjectView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @InjectView(R.id.tv_no_data)
    TextView tvNoData;
    @InjectView(R.id.iv_sems_plus)
    ImageView ivSemsPlus;
    @InjectView(R.id.rl_quality_bottom_hint)
    RelativeLayout rlQualityBottomHint;

    private ProgressDialog progressDialog2;
    @InjectView(R.id.lv_warranty_type_list)
    MyListView lvWarrantyTypeList;
    @InjectView(R.id.ll_warranty_search_result)
    LinearLayout llWarrantySearchResult;
    @InjectView(R.id.tv_sn)
    TextView tvWarrantySearchResultSN;
    @InjectView(R.id.rl_warranty_certification)
    RelativeLayout rlWarrantyCertification;
    @InjectView(R.id.tv_warranty_certification_title)
    TextView tvWarrantyCertificationTitle;
    /**
     * Holds the data from the last successful lookup; the certification row reads its serial
     * number when tapped.
     */
    private WarrantyTypeListResultBean.DataBean searchResult;
    /**
     * This and the following key fields are filled only when getWarrantyTypeFromServer succeeds
     * and stay null until then; they are forwarded as intent extras or adapter arguments.
     */
    private String titApprovedKey;
    private String nodevHELPKey;
    private String unit10WarrantyKey;
    private String unitWarrantyInfoKey;
    private String keyForWarrantyTitle;
    private String keyForHelpTitle;
    private String keyForWarrantyContent;
    private String keyForValidTill;
    private String keyForHelpContent;
    private String keyForWarrantyContact;
    private String keyForHelpContact;
    private boolean hasPlusLogo;
    private int helpBackgroundPic;
    private String keyForWarrantyDateTitle;
    /**
     * Receiver registered in onCreate and unregistered in onDestroy.
     */
    private RefreshReadWarranty refreshReadWarranty;
    /**
     * Copied from the config's hasDevice flag; it decides whether the bottom hint opens
     * ApprovedUnitsActivity or WarrantyHelpActivity.
     */
    private boolean hasEquipment;


    /**
     * These labels are resolved when the instance is constructed, before onCreate runs.
     */
    String ship_date = LanguageUtils.loadLanguageKey("Ship_Date");
    String warranty_years = LanguageUtils.loadLanguageKey("Warranty_Years");
    String expiration_date = LanguageUtils.loadLanguageKey("Expiration_Date");
    String status = LanguageUtils.loadLanguageKey("Status");
    String status_expired = LanguageUtils.loadLanguageKey("status_expired");
    String normal = LanguageUtils.loadLanguageKey("normal");
    private int type = 3;//0:国内版1:英国版本 2:powersight 3 LG版本
    /**
     * Build variant code from compatibleNeutralVersion, using the same 0 to 3 scheme as type.
     */
    private int appType;
    /**
     * 是否过期
     */
    private boolean expired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans rather than resizes for the keyboard, and keeps the keyboard hidden when the screen
        // opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_quality_query);
        // Must precede setLocalLanguage and the tvNoRead access below, because the view fields are
        // null until injection.
        ButterKnife.inject(this);
        appType = compatibleNeutralVersion();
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
        setLocalLanguage();
        token = (String) SPUtils.get(this, "token", "");
        // The marker stays visible until the user taps the bottom hint, which stores true under
        // this key.
        boolean read = (boolean) SPUtils.get(this, "readWarrantyType", false);
        if (read) {
            tvNoRead.setVisibility(View.GONE);
        } else {
            tvNoRead.setVisibility(View.VISIBLE);
        }
        // Listens for the broadcast that onViewClicked sends, so the marker hides without
        // reloading the screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh.read.warranty");
        refreshReadWarranty = new RefreshReadWarranty();
        this.registerReceiver(refreshReadWarranty, intentFilter);
        // Started last, after the views and the token are ready, because the callback writes to
        // views and the call needs the token.
        getWarrantyTypeFromServer();
    }

    /**
     * Hides the unread marker when the read-warranty broadcast arrives; any exception from the
     * view update is ignored.
     */
    public class RefreshReadWarranty extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.read.warranty".equals(intent.getAction())) {
                try {
                    tvNoRead.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * INVISIBLE hides the no-data panel but keeps its space in the layout.
     */
    private void haveData() {
        rlNoData.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the no-data panel together with the same warrantyTip text as a toast.
     */
    private void noData() {
        rlNoData.setVisibility(View.VISIBLE);
        Toast.makeText(this, LanguageUtils.loadLanguageKey("warrantyTip"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the running package name to a variant code. For example, the LG package name gives 3. A
     * package matching none of the four names falls back to 1, the same value as the solar portal
     * build.
     */
    private int compatibleNeutralVersion() {
        String packagename = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packagename)) {
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packagename)) {
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packagename)) {
            return 2;
        } else if (getString(R.string.lg_package_name).equals(packagename)) {
            return 3;
        }
        return 1;
    }

    /**
     * Loads the promotion config that drives the bottom hint row. Any parse failure, including a
     * missing data or langKeys object, is caught and only printed, leaving the fields and views as
     * they were.
     */
    private void getWarrantyTypeFromServer() {
        progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getWarrantyPage(progressDialog2, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getWarrantyTypeFromServer result: " + result);

                try {
                    WarrantyPromotionResultBean promotionResultBean = JSON.parseObject(result, WarrantyPromotionResultBean.class);
                    WarrantyPromotionResultBean.DataBean data = promotionResultBean.getData();
                    WarrantyPromotionResultBean.DataBean.LangKeysBean langKeys = promotionResultBean.getData().getLangKeys();
                    // All keys are stored before the code check, so they are kept even when code
                    // is not 0.
                    titApprovedKey = langKeys.getTitApproved();
                    nodevHELPKey = langKeys.getNodevHELP();
                    unit10WarrantyKey = langKeys.getUnit10Warranty();
                    unitWarrantyInfoKey = langKeys.getWarrantyInfo();
                    hasPlusLogo = data.isHasPlusLogo();
                    helpBackgroundPic = data.getBackgroundPic();
                    keyForWarrantyTitle = langKeys.getTit10Warranty();
                    keyForHelpTitle = langKeys.getTitHelp();
                    keyForWarrantyContent = langKeys.getProDesc();
                    keyForHelpContent = langKeys.getSemsProRule();
                    keyForWarrantyContact = langKeys.getContactAftersales();
                    keyForHelpContact = langKeys.getHelpContact();
                    keyForWarrantyDateTitle = langKeys.getWarrantyDate();
                    keyForValidTill = langKeys.getValidTill();
                    tvWarrantyCertificationTitle.setText(LanguageUtils.loadLanguageKey(langKeys.getWarrCer()));
                    boolean hasEntrance = data.isHasEntrance();
                    boolean hasDevice = data.isHasDevice();
                    hasEquipment = data.isHasDevice();
                    // This local copy shadows the field of the same name and holds the same value.
                    boolean hasPlusLogo = data.isHasPlusLogo();
                    int code = promotionResultBean.getCode();
                    String unit10Warranty = langKeys.getUnit10Warranty();
                    String how2free = langKeys.getHow2free();
                    // Views change only for code 0. When there is no entrance, the row is hidden
                    // and the method returns, so the plus logo and hint text keep their layout
                    // defaults.
                    if (code == 0) {
                        if (!hasEntrance) {
                            rlQualityBottomHint.setVisibility(View.GONE);
                            return;
                        } else {
                            rlQualityBottomHint.setVisibility(View.VISIBLE);
                        }
                        if (hasPlusLogo) {
                            ivSemsPlus.setVisibility(View.VISIBLE);
                        } else {
                            ivSemsPlus.setVisibility(View.GONE);
                        }
                        // Users with a device see the unit10Warranty text; users without one see
                        // the how2free text.
                        if (hasDevice) {
                            tvHintWarranty.setText(LanguageUtils.loadLanguageKey(unit10Warranty));
                        } else {
                            tvHintWarranty.setText(LanguageUtils.loadLanguageKey(how2free));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Log.d(TAG, "error:" + error);
            }
        });
    }

    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("warranty"));
        String discovery_inverterSNPlaceHolder = LanguageUtils.loadLanguageKey("Discovery_inverterSNPlaceHolder");
        serialNo.setHint(discovery_inverterSNPlaceHolder);
        tvNoData.setText(LanguageUtils.loadLanguageKey("warrantyTip"));
    }

    /**
     * Handles taps on the bottom hint and on the certification row, switching on the view id.
     */
    @OnClick({R.id.rl_quality_bottom_hint, R.id.rl_warranty_certification})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_quality_bottom_hint:
                // Saving the flag first keeps the marker hidden on later launches, and the
                // broadcast hides it on any screen whose receiver is registered now.
                SPUtils.put(this, "readWarrantyType", true);
                Intent intentBrod = new Intent();
                intentBrod.setAction("com.refresh.read.warranty");
                this.sendBroadcast(intentBrod);
                // Both branches use the extras "keyForTitle", "keyForContent" and "keyForContact",
                // but the approved-units screen gets the help keys while the help screen gets the
                // warranty keys.
                if (hasEquipment) {
                    intent = new Intent(this, ApprovedUnitsActivity.class);
                    intent.putExtra("titApprovedKey", titApprovedKey);
                    intent.putExtra("nodevHELPKey", nodevHELPKey);
                    intent.putExtra("unit10WarrantyKey", unit10WarrantyKey);
                    intent.putExtra("unitWarrantyInfoKey", unitWarrantyInfoKey);
                    intent.putExtra("hasPlusLogo", hasPlusLogo);
                    intent.putExtra("backgroundPic", helpBackgroundPic);
                    intent.putExtra("keyForTitle", keyForHelpTitle);
                    intent.putExtra("keyForContent", keyForHelpContent);
                    intent.putExtra("keyForContact", keyForHelpContact);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, WarrantyHelpActivity.class);
                    intent.putExtra("hasPlusLogo", hasPlusLogo);
                    intent.putExtra("backgroundPic", helpBackgroundPic);
                    intent.putExtra("keyForTitle", keyForWarrantyTitle);
                    intent.putExtra("keyForContent", keyForWarrantyContent);
                    intent.putExtra("keyForContact", keyForWarrantyContact);
                    startActivity(intent);
                }
                break;
            // Uses the serial number from the last successful lookup; in the builds this screen
            // handles, the row is made visible only after such a lookup.
            case R.id.rl_warranty_certification:
                intent = new Intent(this, WarrantyPdfActivity.class);
                intent.putExtra("inverterSN", searchResult.getSn());
                startActivity(intent);
                break;
        }

    }


    /**
     * Routes the scan button to the permission check and the search button to a lookup.
     */
    @OnClick({R.id.search, R.id.scan_zhibao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_zhibao:
                checkPermission();
                break;
            case R.id.search:
                String serialNum = serialNo.getText().toString();
                // Only empty text is skipped; the value is not trimmed, so text made only of
                // spaces is still sent.
                if (!TextUtils.isEmpty(serialNum)) {
                    getQualityInfo(serialNum);
                }
                break;
        }
    }

    /**
     * Unbinds the views, dismisses the lookup dialog if one was created, and unregisters the
     * receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (refreshReadWarranty != null) {
            this.unregisterReceiver(refreshReadWarranty);
        }
    }


    /**
     * Opens the scanner with flag "2" and request code 12345. On API 23 and later without camera
     * permission, it first requests the permission with code 100, and the scanner is then launched
     * from onRequestPermissionsResult.
     */
    private void checkPermission() {
        Intent intent = new Intent(this, ScanerActivity.class);
        intent.putExtra("flag", "2");
        List<String> mPermissionList = new ArrayList<String>();
        //android6.0以上需要动态申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);// 相机
            }
            if (mPermissionList.size() != 0) {
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 100);
            } else {
                startActivityForResult(intent, 12345);
            }
        } else {
            startActivityForResult(intent, 12345);
        }
    }

    /**
     * Only request code 100 is handled. The scanner opens only if the results are non-empty and
     * the camera permission is now granted; a denial or an interrupted request with empty results
     * shows the settings dialog instead.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(this, ScanerActivity.class);
        intent.putExtra("flag", "2");
        if (requestCode == 100) {
            if (grantResults.length > 0 && (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                startActivityForResult(intent, 12345);
            } else {
                PermissionUtils.showSettingPermissionDialog(this, 1);
            }
        }
    }

    /**
     * Hides the no-data panel, shows a progress dialog, and queries the warranty by serial number.
     */
    private void getQualityInfo(String sn) {
        haveData();
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        progressDialog.show();
        SelsalioAPIs.getWarrantyBySN(progressDialog, token, sn, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getQualityInfo result: " + result);
                try {
                    WarrantyTypeListResultBean warrantyTypeListResultBean = JSON.parseObject(result, WarrantyTypeListResultBean.class);
                    WarrantyTypeListResultBean.DataBean data = warrantyTypeListResultBean.getData();
                    // A null data object means no warranty was found, so the result panel is
                    // removed and the no-data state is shown.
                    if (data != null) {
                        llWarrantySearchResult.setVisibility(View.VISIBLE);
                        // Variant 1, which also covers any unrecognised package, never shows the
                        // certification row.
                        if (compatibleNeutralVersion() == 1) {
                            rlWarrantyCertification.setVisibility(View.GONE);
                        } else {
                            rlWarrantyCertification.setVisibility(View.VISIBLE);
                        }
                        searchResult = data;
                        // In the LG build the result is not listed. The panel made visible just
                        // above is hidden again and the PDF screen opens for the returned serial
                        // number.
                        if(compatibleNeutralVersion() == 3){//lg版本,查询结果之后进入PDF
                            llWarrantySearchResult.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(QualityQueryActivity.this, WarrantyPdfActivity.class);
                            intent.putExtra("inverterSN", searchResult.getSn());
                            startActivity(intent);
                        } else {
                            tvWarrantySearchResultSN.setText(data.getSn());
                            String dateFormat = data.getDateFormat();
                            List<WarrantyTypeListResultBean.DataBean.ContentBean> contentList = data.getContentList();
                            // The date title and valid-till keys come from the earlier config call
                            // and are null if that call has not succeeded.
                            WarrantyTypeAdapter adapter = new WarrantyTypeAdapter(QualityQueryActivity.this, dateFormat, keyForWarrantyDateTitle, keyForValidTill);
                            adapter.setData(contentList);
                            lvWarrantyTypeList.setAdapter(adapter);
                        }

                    } else {
                        llWarrantySearchResult.setVisibility(View.GONE);
                        noData();
                    }
                } catch (Exception e) {
                    noData();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                } finally {
                    progressDialog.dismiss();
                }
            }


            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                noData();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Older lookup through getQualityInfo. It dismisses the dialog on arrival, checks the code and
     * parses into QualityQueryInfo with Gson.
     */
    private void getQualityInfo_old(String sn) {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        progressDialog.show();
        SelsalioAPIs.getQualityInfo(token, sn, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                haveData();
                Gson gson = new Gson();
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(result.toString());
                    String code = object.getString("code");
                    // The code is compared as a string; org.json's getString turns a numeric 0
                    // into "0", so either form matches.
                    if ("0".equals(code)) {
                        QualityQueryInfo qualityQueryInfo = gson.fromJson(result, QualityQueryInfo.class);
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    noData();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                noData();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Handles the scanner result sent back for request code 12345, reading the scanned text from
     * the "data" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345) {
            if (data != null) {
                String code = data.getStringExtra("data");
                Log.d(TAG, "code:" + code);
                if (code == null) {
                    return;
                } else if (code.length() <= 16) {
                    serialNo.setText(code);
                    getQualityInfo(serialNo.getText().toString());
                } else {
                    String inverterSN = UiUtils.processSn(code);
                    if (!TextUtils.isEmpty(inverterSN)) {
                        serialNo.setText(inverterSN.substring(0, 16));
                        getQualityInfo(serialNo.getText().toString());
                    } else {
                        // An empty processed value means the scanned code held no usable serial
                        // number.
                        Toast.makeText(this, LanguageUtils.loadLanguageKey("unidentified_qr_code_2"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
