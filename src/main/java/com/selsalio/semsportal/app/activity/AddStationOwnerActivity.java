/*
 * Collects the details of a new power station from a form and posts them to the server. The form
 * covers the name, capacity, module count, yield rate and currency, a map-picked address, the
 * station type, an optional battery capacity and NMI, and photos. Every EditText in needCheck
 * carries a Boolean tag that checkContent rewrites on each text change. upLoadCheck counts the
 * false tags and checks the area codes before upLoadCompile builds a StationOwnerBean. Results
 * from the map, gallery, camera and scanner screens arrive in onActivityResult and fill the shared
 * fields. On a success code, mHandler picks the next screen from the stored user_permission value
 * and rewrites that value.
 */
package com.selsalio.semsportal.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.app.adapter.StationTypePopAdapter;
import com.selsalio.semsportal.app.adapter.UploadGridViewAdapter;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.app.bean.YieldRateBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.CoinBean;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.BitmapUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.HouseAppliancePicturesPopwindow;
import com.selsalio.view.MyDialog;
import com.selsalio.view.UploadPictureDialog;
import com.selsalio.view.addresschoose.dialog.ChooseAddressDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for its own views through onClick, and receives permission answers
 * through onRequestPermissionsResult.
 */
public class AddStationOwnerActivity extends BaseActivity
        implements View.OnClickListener,ActivityCompat.OnRequestPermissionsResultCallback {



    private static final int SELECT_DIS_OVER=9000;
    private EditText edtEmail;
    private EditText edtStationName;
    private EditText edtCapacity;
    private EditText edtModuleNum;
    private EditText edtOrgNumber;
    private EditText edtLocationDetails;
    private EditText edtYield;
    private Button btnAddNewStation;
    private Button btnEstimateReckon;
    private Toolbar toolbar;
    private TextView tvChooseLocation;
    private ListView mListView;
    private PopupWindow popupWindow;
    private RelativeLayout rlStationType;
    private TextView tvStationType;
    /**
     * Holds the localized type labels in the same index order as stationTypeEnglist. upLoadCheck
     * and upLoadCompile map the label shown in tvStationType back to an index by exact text match,
     * so both lists must stay aligned.
     */
    private List<String> stationType;
    private GridView gvUploadPhoto;
    /**
     * Backs the upload grid, because the adapter is built on this same list. addBitmap appends or
     * replaces entries here, and upLoadCompile encodes every entry as an attachment when the form
     * is submitted.
     */
    private List<Bitmap> bitmapList;
    private UploadGridViewAdapter mGridViewAdapter;
    private StationTypePopAdapter popMenuListAdapter;
    private Context mContext;
    /**
     * Receives the province, city and district codes, in that order, each time the map screen
     * returns a location.
     */
    private Queue<String> disQueue;
    /**
     * Activity request codes that onActivityResult tests one by one. They must not clash with each
     * other or with the literal 1315 used for the location settings screen.
     */
    private static final int GET_SITE_FOR_MAPVIEW = 6002;
    private static final int PHOTO_REQUEST_CAMERA = 6000;
    private static final int PHOTO_REQUEST_GALLERY = 6001;
    /**
     * Permission request code for the photo camera. It is passed to
     * ActivityCompat.requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int CAMERA_REQUEST_CODE = 9004;

    /**
     * SCAN_REQUEST is the activity code for the scanner. SCAN_CAMERA_REQUEST_SUCCESS is only a
     * permission request code, which onRequestPermissionsResult turns into the scanner launch.
     */
    private static final int SCAN_REQUEST = 10;
    private static final int SCAN_CAMERA_REQUEST_SUCCESS = 100;
    /**
     * These are Message.what values for mHandler, not request codes: success after the server
     * returns code "0", failure for any other code except "100104".
     */
    private static final int CREATE_STATION_SUCCESS = 600;
    private static final int CREATE_STATION_FAILED = 601;

    private String token;
    private String displayName;
    private String orgCode;
    private String userEmail;
    private String userName;
    private String stationName;
    private String phone;
    /**
     * These hold area codes, not names. The map result or the address dialog's onChooseCode sets
     * them. upLoadCheck fails only when all four are empty, and upLoadCompile sends the last
     * non-empty one of province, city and region as pw_areacode.
     */
    private String province;
    private String city;
    private String region;
    private String street;
    /**
     * Used with matches(), so the whole trimmed text must be letters, digits or underscores. For
     * example, "AB_12" passes and "AB-12" fails.
     */
    Pattern symbol = Pattern.compile("\\w+");

    /**
     * Accepts up to 10 whole digits, or 1 to 7 whole digits plus 1 to 4 decimals. For example,
     * "0.1234" and "5000" pass, while "12345678.1" fails. It checks the yield field.
     */
    Pattern dec3 = Pattern.compile( "^(\\d{1,10}|\\d{1,7}\\.\\d{1,4})$");
    /**
     * Accepts up to 10 digits with at most one decimal digit. For example, "12.5" passes and
     * "12.55" fails. It checks the battery capacity field.
     */
    Pattern dec4 = Pattern.compile( "^(\\d{1,10}|\\d{1,10}\\.\\d{1,1})$");
    /**
     * Holds currency labels of the form code + "/" + the localized kWh key, which getCurrency
     * fills. While the list is empty, tapping the unit label fetches it first instead of opening
     * the picker.
     */
    private List<String> qus;
    private EditText edtNmiNum;

    private HouseAppliancePicturesPopwindow popupWindow1;
    private TextView revenue_unit_owner;



    public static final int PHOTO_REQUEST_CODE = 9003;
    private LinearLayout llChooseLocation;

    private DialogUtils dialogUt;
    private ChooseAddressDialog chooseAddressDialog;
    private EditText edt_search_address;
    private TextView edt_hint_select_address;

    /**
     * Index 0 is the camera entry and index 1 the album entry. The UploadPictureDialog callback
     * switches on these same positions.
     */
    private String[] itemName;


    private UploadPictureDialog mUploadPictureDialog;
    private ListView mListView1;
    private StationTypePopAdapter popMenuListAdapter1;
    private EditText edt_battery_capacity;
    private TextView tv_battery_capacity;
    private LinearLayout ll_battery_capacity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_station_owner);
        this.mContext = this;
        // Must be set before initView, which builds mUploadPictureDialog from these labels.
        itemName = new String[]{LanguageUtils.loadLanguageKey("camera") , LanguageUtils.loadLanguageKey("Album") };

        // initView must run first, because it assigns llNmi and every view that the later init
        // calls touch. initData then creates needCheck and the adapters that initListener attaches
        // listeners to.
        initView();
        // Shows the NMI row only when the configured API host contains this fixed prefix.
        // edtNmiNum starts with a true tag in initData, so a hidden, untouched NMI field never
        // blocks submit.
        if (SelsalioAPIs.HOST.contains("https://au.semsportal.com/api/")){
            llNmi.setVisibility(View.VISIBLE);
        }else{
            llNmi.setVisibility(View.GONE);
        }
        // English type keys in the same order as the localized stationType labels. upLoadCompile
        // sends these keys as pw_type, and index 3 ("battery storage") reveals the battery
        // capacity row.
        stationTypeEnglist.add("residential");
        stationTypeEnglist.add("ground-mounted");
        stationTypeEnglist.add("commercial rooftop");
        stationTypeEnglist.add("battery storage");

        initData();
        initListener();
        initMenuList();
        // The client IP is checked only when the device language is not Vietnamese. The answer is
        // handed to UiUtils.setAppLocal, and any parse error or failure is ignored.
        if (!"vi".equals(Locale.getDefault().getLanguage())){
            //判断客户端IP是否属于越南
            checkClientIpIsVN();
        }
        // Fills the yield and currency fields on open for the org code read from the stored user
        // info in initData.
        getYield();
    }

    private void  checkClientIpIsVN(){
        // Parses the reply with fastjson into CheckClientIpBean. A missing data object throws
        // inside the try and leaves the locale untouched.
        SelsalioAPIs.checkClientIpIsVN(token,new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    CheckClientIpBean bean = JSON.parseObject(result,CheckClientIpBean.class);
                    boolean is_vietnam = bean.getData().isIs_vietnam();
                    UiUtils.setAppLocal(AddStationOwnerActivity.this,is_vietnam);

                }catch (Exception e){

                }
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    /**
     * 添加sn号
     */
    private void checkPermissionAddSN() {
        // Opens the scanner for a result only once CAMERA is available. On API 23 and above
        // without the permission, it asks with SCAN_CAMERA_REQUEST_SUCCESS, and
        // onRequestPermissionsResult starts the scanner if granted. Below API 23, it starts at
        // once.
        Intent intent = new Intent(AddStationOwnerActivity.this, ScanerActivity.class);
        //扫一扫权限
        List<String> permissionList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), SCAN_CAMERA_REQUEST_SUCCESS);
            } else {
                startActivityForResult(intent, SCAN_REQUEST);
            }

        } else {
            startActivityForResult(intent, SCAN_REQUEST);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery pick. A null intent means nothing was picked. The image is decoded from the
        // content stream and then shrunk to a tenth of each side, so a 4000x3000 photo is stored
        // as 400x300. Any decode or scaling exception is only logged.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                try {
                    Uri uri = data.getData();
                    Bitmap bitm;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitm = BitmapFactory.decodeStream(in);// 解析选中的相片
                    }
                    addBitmap(BitmapUtils.zoom(bitm, bitm.getWidth() / 10, bitm.getHeight() / 10));
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage(), e);
                }
                // The grid is refreshed even when adding failed, so it always reflects the current
                // bitmapList.
                mGridViewAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == PHOTO_REQUEST_CAMERA) {
            if (data != null) {
                try {
                    // This reads the thumbnail bitmap that the camera app returns in the "data"
                    // extra and keeps it at its thumbnail size; a failure is only logged.
                    Bitmap bitm = (Bitmap) data.getParcelableExtra("data");
                    if (bitm != null) {
                        addBitmap(bitm);
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage(), e);
                }
                mGridViewAdapter.notifyDataSetChanged();
            }
        }
        // A null intent is skipped here, as it is for the scan branch below.
        if (requestCode == GET_SITE_FOR_MAPVIEW && data != null) {
            // Only result code GET_SITE_SUCCESS carries a picked location; any other result leaves the form as
            // it was.
            if (resultCode == MapSearchActivity.GET_SITE_SUCCESS) {
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String region = data.getStringExtra("district");
                String cityCode = data.getStringExtra("cityCode");
                String provinceCode = data.getStringExtra("provinceCode");
                String regionCode = data.getStringExtra("districtCode");
                // A missing extra becomes 0. These fields seed the next map search in onClick, and
                // upLoadCompile sends them as strings, e.g. "0.0" for a value never picked.
                longitude = data.getDoubleExtra("longitude",0);//经度
                latitude = data.getDoubleExtra("latitude",0);//纬度
                dstOffset = data.getDoubleExtra("dstOffset",0);
                timespan = data.getDoubleExtra("timespan",0);
                String locationName = data.getStringExtra("edtSearchAddress");
                edt_search_address.setText(locationName);
                // The queue keeps growing by three codes on every accepted map result.
                disQueue.offer(provinceCode);
                disQueue.offer(cityCode);
                disQueue.offer(regionCode);

                tvChooseLocation.setText(province + ' ' + city + ' ' + region);
                edtLocationDetails.setText(data.getStringExtra("location"));
                chooseAddressDialog.cleanViewPager();

                // A map pick overrides any codes from the address dialog and clears street,
                // because the map result carries no street code. One non-empty code is enough for
                // upLoadCheck.
                this.province = provinceCode;
                this.city = cityCode;
                this.region = regionCode;
                this.street = "";
                // Clears the red hints that upLoadCheck may have set for the location.
                tvHintLocationDetails.setText("");
                tvHintChooseLocation.setText("");
            }

        }
        // Scanner result. Putting the code into edtOrgNumber fires its TextWatcher, so
        // checkContent validates it before the yield lookup.
        if (requestCode == SCAN_REQUEST && data != null) {
            String data1 = data.getStringExtra("data");
            //自动查收益率
            if (data1 == null) return;
            edtOrgNumber.setText(data1);
            // The code is read back from the field so the lookup uses the trimmed text.
            String org_code = edtOrgNumber.getText().toString().trim();
            String token = SPUtils.get(mContext, "token", "").toString();
            if (org_code.length() > 0) {
                // Kept in a field so onDestroy can dismiss it if the activity closes mid-request.
                progressDialog3 = UiUtils.progressDialogManger(AddStationOwnerActivity.this, getString(R.string.loading));
                SelsalioAPIs.getYieldRate(progressDialog3, token, org_code, new DataReceiveGenericListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The reply is read twice: org.json gives code and currency, and
                            // fastjson gives the yield bean. Only code "0" updates the fields, and
                            // the unit becomes currency + "/" + kWh label, e.g. "AUD/kWh". A
                            // missing key throws and is only printed.
                            JSONObject result1 = new JSONObject(result);
                            String code = result1.getString("code");
                            YieldRateBean yieldRateBean = JSON.parseObject(result,  YieldRateBean.class);
                            if ("0".equals(code)) {
                                edtYield.setText(yieldRateBean.getYieldrate()+"");
                                if (!StringUtils.isEmpty(result1.getString("currency"))){
                                    revenue_unit_owner.setText(result1.getString("currency")+"/"+LanguageUtils.loadLanguageKey("kwh"));
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Starts the scanner only if the CAMERA check now succeeds. Below API 23, this case
            // shows the settings dialog instead.
            case SCAN_CAMERA_REQUEST_SUCCESS:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(AddStationOwnerActivity.this, ScanerActivity.class), SCAN_REQUEST);
                    }
                } else {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                }

                break;

            // Photo camera permission answer. A denial opens the settings prompt. A grant launches
            // the same capture intent as the upload dialog's camera item, so onActivityResult
            // handles both under PHOTO_REQUEST_CAMERA.
            case CAMERA_REQUEST_CODE:
                if (ContextCompat.checkSelfPermission(AddStationOwnerActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    File f = new File(getExternalCacheDir(), "output_image.jpg");
                    Intent popCarmera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                    popCarmera.putExtra(MediaStore.EXTRA_OUTPUT, f);
                    startActivityForResult(popCarmera, PHOTO_REQUEST_CAMERA);
                }
                break;

        }
    }


    /**
     * Binds every view field and builds the localized type list. It runs before initData,
     * initListener and initMenuList, which all depend on the references it assigns.
     */
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The four labels are added in the order residential, ground-mounted, commercial rooftop,
        // battery storage, which matches stationTypeEnglist in onCreate.
        stationType = new ArrayList<String>();
        qus = new ArrayList<String>();
        stationType.add(LanguageUtils.loadLanguageKey("residential"));
        stationType.add(LanguageUtils.loadLanguageKey("ground_mounted"));
        stationType.add(LanguageUtils.loadLanguageKey("commercial_rooftop"));
        stationType.add(LanguageUtils.loadLanguageKey("pvbs"));

        revenue_unit_owner = (TextView) findViewById(R.id.revenue_unit_owner);
        tv_battery_capacity = (TextView) findViewById(R.id.tv_battery_capacity);
        edt_battery_capacity = (EditText) findViewById(R.id.edt_battery_capacity);
        edtEmail = (EditText) findViewById(R.id.edt_name);
        edtStationName = (EditText) findViewById(R.id.edt_station_name);
        edtCapacity = (EditText) findViewById(R.id.edt_capacity);
        edtModuleNum = (EditText) findViewById(R.id.edt_module_num);
        edtOrgNumber = (EditText) findViewById(R.id.edt_org_number);
        edtLocationDetails = (EditText) findViewById(R.id.edt_location_details);
        edtYield = (EditText) findViewById(R.id.edt_yield);
        llChooseLocation = (LinearLayout) findViewById(R.id.ll_choose_location);
        tvChooseLocation = (TextView) findViewById(R.id.tv_choose_location);

        rlStationType = (RelativeLayout) findViewById(R.id.rl_station_type);
        tvStationType = (TextView) findViewById(R.id.tv_station_type);
        gvUploadPhoto = (GridView) findViewById(R.id.gv_upload);
        btnAddNewStation = (Button) findViewById(R.id.btn_addnew_station);
        btnEstimateReckon = (Button) findViewById(R.id.btn_estimate_reckon);
        btnAccurately = (Button) findViewById(R.id.btn_accurately);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        llAccuracyCalculate = (LinearLayout) findViewById(R.id.ll_accuracy_calculate);
        llEstimateReckon = (LinearLayout) findViewById(R.id.ll_estimate_reckon);
        btnMap = (Button) findViewById(R.id.btn_map);

        battery_hint_capacity = (TextView) findViewById(R.id.battery_hint_capacity);
        selectAddress = (RelativeLayout) findViewById(R.id.select_address);//选择地址

        tvHintName = (TextView) findViewById(R.id.tv_hint_name);//邮箱
        tvHintStationName = (TextView) findViewById(R.id.tv_hint_station_name);//电站名称
        tvHintSnNumber = (TextView) findViewById(R.id.tv_hint_sn_number);//contributor number
        tvHintLocationDetails = (TextView) findViewById(R.id.tv_hint_location_details);//详细地址
        tvHintCapacity = (TextView) findViewById(R.id.tv_hint_capacity);//装机容量
        tvHintMonthlyEle = (TextView) findViewById(R.id.tv_hint_monthly_ele);//组件数量
        tvHintYield = (TextView) findViewById(R.id.tv_hint_yield);// 预计收益率
        tvHintChooseLocation = (TextView) findViewById(R.id.tv_hint_choose_location);

        ll_battery_capacity = (LinearLayout) findViewById(R.id.ll_battery_capacity);
        // These lists are created in code rather than inflated. mListView becomes the content of
        // the type popup in initMenuList.
        mListView = new ListView(mContext);
        mListView1 = new ListView(mContext);
        chooseAddressDialog = new ChooseAddressDialog(this);
        mUploadPictureDialog = new UploadPictureDialog(mContext).builder(itemName);

        edt_search_address = (EditText) findViewById(R.id.edt_search_address);
        edt_hint_select_address = (TextView) findViewById(R.id.edt_hint_select_address);

        tvTitleMyaccount = (TextView) findViewById(R.id.tv_title_myaccount);//标题
        tvHintQrCode = (TextView)findViewById(R.id.tv_hint_qr_code);//sn提示
        tvHintClassification = (TextView) findViewById(R.id.tv_hint_classification);
        tvCapacityTips = (TextView) findViewById(R.id.tv_capacity_tips);//装机容量
        tvModuleTips = (TextView) findViewById(R.id.tv_module_tips);//模块数量
        tvProfitRatioTips = (TextView) findViewById(R.id.tv_profit_ratio_tips);//收益率提示
        tvUploadPhoto = (TextView) findViewById(R.id.tv_upload_photo);//上传图片
        tvNmiTips = findViewById(R.id.tv_nmi_tips);
        edtNmiNum = findViewById(R.id.edt_nmi_num);
        tvHintNmi = findViewById(R.id.tv_hint_nmi);
        llNmi = findViewById(R.id.ll_nmi);
    }

    private LinearLayout llNmi;
    private TextView tvHintNmi;
    //设置语言
    private void setLocalLanguage() {
        // Runs at the end of initData. Setting tvStationType to the residential label makes the
        // default type resolve to index 0 in upLoadCheck and upLoadCompile.
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("add_power_station"));
        edtEmail.setHint(LanguageUtils.loadLanguageKey("hint_input_email_address"));
        edtStationName.setHint(LanguageUtils.loadLanguageKey("plant_name_hint"));
        edtOrgNumber.setHint(LanguageUtils.loadLanguageKey("Installers_contributor_code"));
        edt_search_address.setHint(LanguageUtils.loadLanguageKey("pleaseSelectTheAddress"));
        edtCapacity.setHint(LanguageUtils.loadLanguageKey("station_capacity"));
        tvHintQrCode.setText(LanguageUtils.loadLanguageKey("hint_qr_code"));
        tvHintClassification.setText(LanguageUtils.loadLanguageKey("station_type"));
        tvStationType.setText(LanguageUtils.loadLanguageKey("residential"));
        tv_battery_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity"));
        edt_battery_capacity.setHint(LanguageUtils.loadLanguageKey("input_battery_capacity"));
        tvCapacityTips.setText(LanguageUtils.loadLanguageKey("capacity"));
        tvModuleTips.setText(LanguageUtils.loadLanguageKey("module_quantity"));
        tvProfitRatioTips.setText(LanguageUtils.loadLanguageKey("revenue_rate"));
        edtModuleNum.setHint(LanguageUtils.loadLanguageKey("Amount_of_solar_panles"));
        tvUploadPhoto.setText(LanguageUtils.loadLanguageKey("upload_photo"));
        btnAddNewStation.setText(LanguageUtils.loadLanguageKey("submit"));
        tvNmiTips.setText(LanguageUtils.loadLanguageKey("Plantinfo_NMI_Label"));
        edtNmiNum.setHint(LanguageUtils.loadLanguageKey("PlantInfo_NMI_Hint"));
    }

    private void initData() {
        // The token is read once here. The scan, focus and currency callbacks read it from SPUtils
        // again.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        String userInfoString = (String) SPUtils.get(this, "userInfo", "");
        UserInfo userInfo = null;
        // Without stored user info, displayName, orgCode and userEmail stay null. The email field
        // then shows empty, and getYield runs with a null org code.
        if (!TextUtils.isEmpty(userInfoString)) {
            userInfo = JSON.parseObject(userInfoString, UserInfo.class);
            displayName = userInfo.getDisplay_name();
            orgCode = userInfo.getOrg_code();
            userEmail = userInfo.getEmail();
        }
        edtEmail.setText(userEmail);
        tvHintStationName.setText("");

        disQueue = new LinkedList<String>();
        needCheck = new ArrayList<>();
        selectedDisList = new ArrayList<>();

        popMenuListAdapter = new StationTypePopAdapter(mContext, stationType);
        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setAdapter(popMenuListAdapter);


        popMenuListAdapter1 = new StationTypePopAdapter(mContext, qus);
        mListView1.setDividerHeight(0);
        mListView1.setAdapter(popMenuListAdapter1);


        // The adapter shares this list instance, so every change to bitmapList needs
        // notifyDataSetChanged to appear in the grid.
        bitmapList = new ArrayList<Bitmap>();
        mGridViewAdapter = new UploadGridViewAdapter(mContext, bitmapList ,"EDIT");
        gvUploadPhoto.setAdapter(mGridViewAdapter);

        // Order matters: edt_battery_capacity must stay last, because upLoadCheck drops the last
        // entry unless the station type index is 3.
        needCheck.add(edtCapacity);
        needCheck.add(edt_search_address);
        needCheck.add(edtOrgNumber);
        needCheck.add(edtStationName);
        needCheck.add(edtYield);
        needCheck.add(edtNmiNum);
        needCheck.add(edt_battery_capacity);

        // Every listed field starts invalid until checkContent approves it. The org number and NMI
        // are then marked valid, so they may stay empty.
        for (int i = 0; i < needCheck.size(); i++) {
            needCheck.get(i).setTag(false);
        }
        edtOrgNumber.setTag(true);
        edtNmiNum.setTag(true);
        setLocalLanguage();

    }

    private void initMenuList() {
        // Width is fixed at show time in onClick from tvStationType. Focusable lets the list take
        // touches, and the back key closes it.
        popupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }




    private void initListener() {
        tvStationType.setOnClickListener(this);
        btnMap.setOnClickListener(this);
        selectAddress.setOnClickListener(this);
        rlStationType.setOnClickListener(this);
        btnAddNewStation.setOnClickListener(this);
        btnEstimateReckon.setOnClickListener(this);
        btnAccurately.setOnClickListener(this);

        revenue_unit_owner.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                       finish();
            }
        });

        // Address dialog callbacks. onChooseCode replaces all four area codes, including street,
        // which the map path always clears.
        chooseAddressDialog.setOnAddressChooseListener(new ChooseAddressDialog.OnAddressChooseListener() {
            @Override
            public void onChoose(String province, String city, String loc, String locCode) {
                tvChooseLocation.setText(province + city + loc + locCode);
                tvHintChooseLocation.setText("");

            }

            @Override
            public void onChoose(List<String> codeList) {
                selectedDisList = codeList;
                tvHintChooseLocation.setText("");
                Toast.makeText(mContext, "", Toast.LENGTH_LONG);
            }

            @Override
            public void onChooseCode(String mProvinceCode, String mCityCode, String mAreaCode, String mStreetCode) {
                province = mProvinceCode;
                city = mCityCode;
                region = mAreaCode;
                street = mStreetCode;

            }
        });

        // onSelectClick remembers the tapped tile so addBitmap can append or replace at that
        // position when the photo returns. onDelete removes the bitmap at the given position.
        mGridViewAdapter.setMyOnClickListener(new UploadGridViewAdapter.MyOnClickListener() {
            @Override
            public void onSelectClick(View v, int position) {
                mUploadPictureDialog.show();
                photoselectPos = position;
            }

            @Override
            public void onDelete(View v, int position) {
                bitmapList.remove(position);
                mGridViewAdapter.notifyDataSetChanged();
            }
        });


        // Position 0 is the camera and position 1 the gallery, matching itemName. The dialog is
        // dismissed after either choice, and the result arrives later in onActivityResult.
        mUploadPictureDialog.setOnItemClick(new UploadPictureDialog.OnItemClick() {
            @Override
            public void onClick(View v, int position) {

                switch (position) {
                    case 0:
                        // 判断是否有拍照权限
                        if (ContextCompat.checkSelfPermission(AddStationOwnerActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // 没权限，向用户请求权限
                            ActivityCompat.requestPermissions(AddStationOwnerActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        } else {
                            File f = new File(getExternalCacheDir(), "output_image.jpg");
                            Intent popCarmera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                            popCarmera.putExtra(MediaStore.EXTRA_OUTPUT, f);
                            startActivityForResult(popCarmera, PHOTO_REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        Intent picturetwo = new Intent(Intent.ACTION_PICK);
                        picturetwo.setType("image/*");
                        startActivityForResult(picturetwo, PHOTO_REQUEST_GALLERY);
                        break;
                }

                mUploadPictureDialog.dismiss();


            }
        });




        // The tapped position indexes both stationType and stationTypeEnglist. Only the "battery
        // storage" key shows the battery row; any other type hides it.
        popMenuListAdapter.setOnItemClickListener(new StationTypePopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tvStationType.setText(stationType.get(position));
                tvStationType.setTextColor(Color.BLACK);
                popMenuListAdapter.setSelectPos(position);
                popupWindow.dismiss();
                if (stationTypeEnglist.get(position).equals("battery storage")) {
                    ll_battery_capacity.setVisibility(View.VISIBLE);
                } else {
                    ll_battery_capacity.setVisibility(View.GONE);
                }

            }
        });


        // edt is final per iteration, so each watcher validates its own field after every edit.
        for (int i = 0; i < needCheck.size(); i++) {
            final EditText  edt = needCheck.get(i);
            needCheck.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {

                    checkContent(edt, s);
                }
            });
        }

        // On losing focus with a valid tag, loseFocus clears that field's hint. Gaining focus, or
        // leaving while invalid, on the station name sets isManually.
        for (int i = 0; i < needCheck.size(); i++) {
            needCheck.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && (boolean) v.getTag()) {
                        loseFocus(v);
                    } else {
                        if (v.getId() == R.id.edt_station_name) {
                            isManually = true;
                        }
                    }
                    // Leaving the org number field looks up its yield rate. The code first passes
                    // through compatibleNeutralVersion, and an empty field makes no request.
                    if (!hasFocus && v.getId() == R.id.edt_org_number){
                        Log.e("TAG", "11111");
                        String organizationCode = edtOrgNumber.getText().toString().trim();

                        String token = SPUtils.get(mContext, "token", "").toString();
                        if(!TextUtils.isEmpty(organizationCode) && organizationCode.length() > 0) {
                            organizationCode = compatibleNeutralVersion(organizationCode);
                            progressDialog3 = UiUtils.progressDialogManger(AddStationOwnerActivity.this, getString(R.string.loading));
                            String finalOrgCode = organizationCode;
                            // Parsing follows the scan path, except the unit suffix comes from the
                            // kwh string resource instead of LanguageUtils.
                            SelsalioAPIs.getYieldRate(progressDialog3, token, finalOrgCode, new DataReceiveGenericListener<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.e("TAG", "result==" + result);
                                    try {
                                        JSONObject result1 = new JSONObject(result);
                                        String code = result1.getString("code");
                                        YieldRateBean yieldRateBean = JSON.parseObject(result,  YieldRateBean.class);
                                        if ("0".equals(code)) {
                                            edtYield.setText(yieldRateBean.getYieldrate()+"");
                                            if (!StringUtils.isEmpty(result1.getString("currency"))){
                                                revenue_unit_owner.setText(result1.getString("currency")+"/"+getString(R.string.kwh));
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String error) {
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the org code unchanged except for one case: "000000" becomes "GW000000" when the
     * app's package name equals either of two package-name resources. For the first package, or
     * any other package, the input is returned as given.
     */
    private String compatibleNeutralVersion(String org_code){
        String packageName = UiUtils.getPackageName(this);
        if( getString(R.string.sems_portal_package_name).equals(packageName)  ){
            return org_code;
        }else if(getString(R.string.solar_portal_package_name).equals(packageName)){
            if( "000000".equals(org_code)){
                return "GW000000";
            }else{
                return org_code;
            }
        }else if( getString(R.string.lg_package_name).equals(packageName)){
            if( "000000".equals(org_code)){
                return "GW000000";
            }else{
                return org_code;
            }
        }
        return org_code;
    }

    /**
     * Clears the hint under the given field. It is called only for fields whose tag is true, so a
     * passing field loses its green success text once focus moves on.
     */
    private void loseFocus(View v){
        switch (v.getId()){
            case R.id.edt_battery_capacity:
                battery_hint_capacity.setText("");
                break;
            case R.id.edt_capacity:
                tvHintCapacity.setText("");
                break;
            case R.id.edt_location_details:
                tvHintLocationDetails.setText("");
                break;
            case R.id.edt_module_num:
                tvHintMonthlyEle.setText("");
                break;
            case R.id.edt_name:
                tvHintName.setText("");
                break;
            case R.id.edt_nmi_num:
                tvHintNmi.setText("");
                break;
            case R.id.edt_org_number:
                tvHintSnNumber.setText("");
                break;
            case R.id.edt_search_address:
                edt_hint_select_address.setText("");
                break;
            case R.id.edt_station_name:
                tvHintStationName.setText("");
                break;
            case R.id.edt_yield:
                tvHintYield.setText("");
                break;
        }
    }
    /**
     * Last parsed capacity, kept because onClick and the confirmation dialogs test it against
     * 1000. checkContent resets it to 0 before parsing, so bad input never leaves an old value
     * behind.
     */
    private double inputCapacity;
    /**
     * 检验输入框
     * @param s 输入内容
     */
    private void checkContent(EditText edt, Editable s) {

        // Validates one field, writes a red or green hint, and sets the field's tag that
        // upLoadCheck reads. The station name is valid when 1 to 50 characters long after
        // trimming.
        if (s==null) return;
        String temp = s.toString().trim();

        switch (edt.getId()) {
            case R.id.edt_station_name:

                if (flag) {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                } else if (temp.length() > 50) {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                } else if (temp.length() > 0) {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }

                break;

            case R.id.edt_org_number:{
                // Empty is valid because the org code is optional. Otherwise it must match symbol
                // and be at most 30 characters; e.g. "ABC 123" fails on the space.
                if (!TextUtils.isEmpty(temp) && (!symbol.matcher(temp).matches() || temp.length() > 30)) {
                    tvHintSnNumber.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("lessthan30"));
                    edt.setTag(false);
                }else{
                    tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintSnNumber.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                }
            }
            break;
            case R.id.edt_nmi_num:{
                // valNmiRule returns null for a valid NMI, or else the message to show.
                String valNmiRule = InputValUtils.valNmiRule(edtNmiNum.getText().toString());
                if( valNmiRule != null ){
                    tvHintNmi.setText(valNmiRule);
                    tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }else{
                    edt.setTag(true);
                    tvHintNmi.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_green));
                }
            }
            break;

            case R.id.edt_module_num: {
                // A parse failure keeps the default of 1, so only a parsed value of 0 or less
                // shows the error.
                int inputSpInt = 1;
                try {
                    inputSpInt = Integer.valueOf(temp);
                } catch (Exception e) {
                }

                if (inputSpInt > 0) {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }
            }
            break;

            case R.id.edt_yield: {
                double inputYielddouble = 0;
                try {
                    inputYielddouble = Double.valueOf(temp);
                } catch (NumberFormatException e) {
                }
                // The regex and the range must both hold. For example, "12.5" passes; "5000.1"
                // matches but exceeds 5000; "" fails the regex.
                if (dec3.matcher(temp).matches()&&inputYielddouble>=0 && inputYielddouble <= 5000) {
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    edt.setTag(false);
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                }
            }
            break;

            case R.id.edt_capacity: {

                inputCapacity = 0;
                try {
                    inputCapacity = Double.valueOf(temp);
                } catch (NumberFormatException e) {
                }
                // Empty input is rejected and returns before the other checks.
                if (StringUtils.isEmpty(temp)) {
                    edt.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    return;
                }
                // Rejects a leading dot, then more than three decimals; e.g. "12.3456" fails.
                // Otherwise the value must be above 0 and at most 100000, so "100000" passes and
                // "1.2.3" fails, because it parses to 0.
                if (temp.substring(0,1).equals(".")){
                    edt.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                }else if ((temp.contains("."))) {
                    // 小数位超过3位时提示
                    if (temp.substring(temp.indexOf(".") + 1).length() > 3) {
                        edt.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    }else{
                        if (inputCapacity > 0 && inputCapacity <= 100000) {
                            tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                            tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                            edt.setTag(true);
                        }else {
                            edt.setTag(false);
                            tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                            tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                        }
                    }

                } else {
                    if (inputCapacity > 0 && inputCapacity <= 100000) {
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                        edt.setTag(true);
                    }else {
                        edt.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    }
                }
            }
            break;

            case R.id.edt_battery_capacity: {

                double battery_capacity_double = 0;
                try {
                    battery_capacity_double = Double.valueOf(temp);
                } catch (NumberFormatException e) {
                }
                // The value must be at most 1e10, match dec4 and be above 0. Unparsable text stays
                // 0 and fails. A value above 1e10 gets the second range message.
                if (battery_capacity_double <= 10000000000.0) {
                    if (dec4.matcher(temp).matches() && battery_capacity_double > 0) {
                        battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_green));
                        edt.setTag(true);
                    }else {
                        edt.setTag(false);
                        battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                    }
                } else {
                    edt.setTag(false);
                    battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                }
            }
            break;

            case R.id.edt_location_details: {

                // Valid when 1 to 99 characters long after trimming.
                if (temp.length() < 100&&!TextUtils.isEmpty(temp)) {
                    tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintLocationDetails.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    edt.setTag(false);
                    tvHintLocationDetails.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("lessthan100"));
                }
            }
            break;

            case R.id.edt_search_address: {
                // valSelectAddress returns null when the address is acceptable. The success text
                // is cleared at once because the tag was just set to true, so a valid address
                // shows no hint.
                String valSelectAddress = InputValUtils.valSelectAddress(edt_search_address.getText().toString());
                if (valSelectAddress != null) {
                    edt_hint_select_address.setText(valSelectAddress);
                    edt_hint_select_address.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }else{
                    edt.setTag(true);
                    edt_hint_select_address.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    edt_hint_select_address.setTextColor(UiUtils.getColor(R.color.check_green));
                    if ((boolean) edt.getTag()) {
                        edt_hint_select_address.setText("");
                    }
                }
            }
            break;
        }
    }

    private void addBitmap(Bitmap bitmap){
        // Appends when the chosen tile is at or past the end of the list, and otherwise replaces
        // that photo. With two photos, position 2 appends a third and position 0 replaces the
        // first.
        if (photoselectPos>=0&&(photoselectPos+1)>bitmapList.size()){
            bitmapList.add(bitmap);
        }else{
            bitmapList.set(photoselectPos,bitmap);
        }
    }

    /**
     * Shows the rule text again for a field that upLoadCheck found invalid, so fields never typed
     * into also explain why submit is blocked. It changes only the text, not the colour.
     */
    private void updataCheck(EditText edit){

        switch (edit.getId()){
            case R.id.edt_battery_capacity:double data5 = 0;
                try {
                    data5 = Double.valueOf(edt_battery_capacity.getText().toString());
                } catch (NumberFormatException e) {
                }
                if (data5 <= 10000000000.0) {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                } else {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                }break;
            case R.id.edt_capacity:tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));break;
            case R.id.edt_location_details:tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("lessthan100"));break;
            case R.id.edt_module_num:tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));break;
            case R.id.edt_name:tvHintName.setText(LanguageUtils.loadLanguageKey("input_email"));break;
            case R.id.edt_nmi_num:tvHintNmi.setText(LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message"));break;
            case R.id.edt_org_number:tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("lessthan30"));break;
            case R.id.edt_search_address:edt_hint_select_address.setText(LanguageUtils.loadLanguageKey("pleaseSelectTheAddress"));break;
            case R.id.edt_station_name:tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));break;
            case R.id.edt_yield:tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));break;
        }
    }

    private boolean isManually = false;

    private boolean flag = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addnew_station:
                // After upLoadCheck passes, a capacity of 1000 or more asks for confirmation
                // before upLoadCompile. The value is divided by 1000 and formatted to two
                // decimals; e.g. 2500 becomes "2.50", shown as 2.5. Replacing "," with "." lets
                // Double.valueOf parse locales that use a decimal comma.
                if (upLoadCheck())
                    if (TextUtils.isEmpty(edtOrgNumber.getText().toString().trim())) {
                            if (inputCapacity>= 1000){
                                    Double data = Double.valueOf(new DecimalFormat("###.00").format(inputCapacity / 1000).replace(",", "."));
                                myShowMyDialog(data);
                            } else {
                                upLoadCompile();
                            }
                    } else {
                        if (inputCapacity >= 1000) {
                            Double data = Double.valueOf(new DecimalFormat("###.00").format(inputCapacity / 1000).replace(",", "."));
                            myShowMyDialog(data);
                        } else {
                            upLoadCompile();
                        }
                    }
                break;
            case R.id.btn_qrcode:
                checkPermissionAddSN();
                break;
            //选择地址
            case R.id.select_address:

                // With GPS off, a dialog offers the location settings screen or, on cancel, the
                // map anyway. Both map paths pass the current coordinates, which are 0 before the
                // first pick.
                if (!isGPSOpen()) {
                    if (dialogUt == null) {
                        dialogUt = new DialogUtils();
                    }
                    dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override
                        public void onConfrim() {
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // 设置完成后返回到原来的界面
                            startActivityForResult(intent, 1315);
                        }
                    });
                    dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                        @Override
                        public void onCancel() {
                            Intent intent = new Intent(AddStationOwnerActivity.this, MapSearchActivity.class);
                            Bundle bundle = new Bundle();//创建Bundle对象
                            bundle.putDouble("longitude", longitude);//装入数据
                            bundle.putDouble("latitude", latitude);
                            intent.putExtras(bundle);//把bundle对象赋给Intent

                            startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);

                        }
                    });
                    dialogUt.getDailogWithTitleAndTwo(AddStationOwnerActivity.this,
                            LanguageUtils.loadLanguageKey("Tips"),
                            LanguageUtils.loadLanguageKey("openGPSTips"),
                            LanguageUtils.loadLanguageKey("_lSetting"),
                            "Cancel");
                } else {
                    Intent intent = new Intent(AddStationOwnerActivity.this, MapSearchActivity.class);
                    Bundle bundle = new Bundle();//创建Bundle对象
                    bundle.putDouble("longitude", longitude);//装入数据
                    bundle.putDouble("latitude", latitude);
                    intent.putExtras(bundle);//把bundle对象赋给Intent

                    startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);
                }
                break;

            case R.id.btn_map:

                Intent intent = new Intent(AddStationOwnerActivity.this, MapSearchActivity.class);
                Bundle bundle = new Bundle();//创建Bundle对象
                bundle.putDouble("longitude", longitude);//装入数据
                bundle.putDouble("latitude", latitude);
                intent.putExtras(bundle);//把bundle对象赋给Intent

                startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);

                break;

            case R.id.tv_station_type:
                // Sizes the popup and its rows to match the type text view, then drops the list
                // directly below it.
                int width = tvStationType.getWidth();
                int height = tvStationType.getHeight();
                popMenuListAdapter.setItemHeight(height);
                popupWindow.setWidth(width);
                popupWindow.showAsDropDown(tvStationType, 0, 0);
                break;

            case R.id.rl_station_type:

                chooseStationType();
                break;

            case R.id.revenue_unit_owner:
                // With currencies already loaded, the picker opens at the entry equal to the
                // current unit label, or at 0 when none matches. Otherwise getCurrency fetches the
                // list and opens the same picker.
                if (qus.size()>0) {
                    String units = revenue_unit_owner.getText().toString().trim();
                    int currentItem = 0;
                    for (int i = 0; i < qus.size(); i++) {
                        if (!TextUtils.isEmpty(units)) {
                            if (units.equals(qus.get(i))) {
                                currentItem = i;
                                break;
                            }
                        }
                    }

                    popupWindow1 = new HouseAppliancePicturesPopwindow(AddStationOwnerActivity.this, qus) {

                        @Override
                        public void myonclik(int position) {
                            if (popupWindow1 != null) {
                                popupWindow1.dismiss();
                                popupWindow1.backgroundAlpha(AddStationOwnerActivity.this, 1f);
                            }
                            revenue_unit_owner.setText(qus.get(position));
                        }
                    };
                    popupWindow1.showAtLocation(revenue_unit_owner, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupWindow1.setDefaultPostion(currentItem);
                } else {
                    getCurrency();
                }

                break;

        }

    }

    /**
     * Tests only the GPS provider, so location from other providers counts as off.
     */
    private boolean isGPSOpen() {
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Confirmation dialog that cannot be cancelled, for large capacities. Re-input returns focus
     * to the capacity field, and confirm submits through upLoadCompile.
     */
    private void myShowMyDialog(final Double data) {
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view_mydialog = UiUtils.getView(R.layout.yield_hint_dialog);

        TextView tv_title = (TextView) view_mydialog.findViewById(R.id.tv_title);
        TextView tv_enter_capture = (TextView) view_mydialog.findViewById(R.id.tv_hint_enter_capture);
        tv_enter_capture.setText(LanguageUtils.loadLanguageKey("enter_capture_hint") +" "+ data + LanguageUtils.loadLanguageKey("capture_confirm"));
        Button btnRevice = (Button) view_mydialog.findViewById(R.id.btn_confirm_cap);
        Button btnReinput = (Button) view_mydialog.findViewById(R.id.btn_cancel_cap);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        btnRevice.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnReinput.setText(LanguageUtils.loadLanguageKey("Re_Input"));
        btnReinput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                edtCapacity.requestFocus();
            }
        });
        btnRevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                upLoadCompile();

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view_mydialog);
        dialog.show();
    }


    private void showMyDialog() {

        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view_mydialog = UiUtils.getView(R.layout.entry_prompt);
        Button btnCancle = (Button) view_mydialog.findViewById(R.id.btn_org_cancel);
        Button btnSure = (Button) view_mydialog.findViewById(R.id.btn_org_confirm);

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                edtOrgNumber.requestFocus();

            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (inputCapacity >= 1000) {
                    Double data = Double.valueOf(new DecimalFormat("###.00").format(inputCapacity / 1000).replace(",", "."));
                    myShowMyDialog(data);
                } else {
                    upLoadCompile();
                }

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view_mydialog);
        dialog.show();
    }

    private void chooseLocation() {
        chooseAddressDialog.show();
    }
    /**
     * Filled in onCreate; see stationType for the shared index order.
     */
    private List<String> stationTypeEnglist = new ArrayList<>();
    /**
     * Set from the id in the create response and read by mHandler to open the new station.
     */
    private String createStationId = null;

    private boolean upLoadCheck() {


        // Maps the shown label to its index. If no label matches, the index stays 0, so the
        // battery field is skipped.
        int pw_type = 0;
        for (int i = 0; i < stationType.size(); i++) {
            if (tvStationType.getText().toString().trim().equals(stationType.get(i))) {
                pw_type = i;
            }
        }

        int k = 0;
        // 储能电站需额外校验电池容量（needCheck的最后一项）
        if (pw_type == 3) {
            for (int i = 0; i < needCheck.size(); i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    k++;
                    updataCheck(needCheck.get(i));
                }
            }

        } else {
            // Every other type checks all fields except the last, which is the battery capacity.
            for (int i = 0; i < needCheck.size() - 1; i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    k++;
                    updataCheck(needCheck.get(i));
                }
            }
        }

        // Area selection is checked only after all fields pass. It fails only when province, city,
        // region and street are all empty.
        if (k <= 0) {
            if (TextUtils.isEmpty(province)&&TextUtils.isEmpty(city)&&TextUtils.isEmpty(region)&&TextUtils.isEmpty(street)) {
                tvHintChooseLocation.setTextColor(UiUtils.getColor(R.color.check_red));
                tvHintChooseLocation.setText(LanguageUtils.loadLanguageKey("select_area"));
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    private double longitude=0;
    private double latitude=0;


    private void upLoadCompile() {


        // Each photo becomes a base64 attachment with a random ".png" name and file type 4.
        List<StationOwnerBean.ListAttachmentBean> listAttachment = new ArrayList<>();
        for (int i = 0; i < bitmapList.size(); i++) {
            StationOwnerBean.ListAttachmentBean bean = new StationOwnerBean.ListAttachmentBean();
            String fileName = UiUtils.getRandomFileName();
            bean.setBase64(BitmapUtils.bitmap2Base64(bitmapList.get(i)));
            bean.setFile_name(fileName + ".png");
            bean.setFile_type(4);
            listAttachment.add(bean);
        }

        List<StationOwnerBean.ListPwownerBean> listPwowner = new ArrayList<>();
        // The owner is the single email from the form, with an empty owner id.
        StationOwnerBean.ListPwownerBean ListPwownerBean = new StationOwnerBean.ListPwownerBean();
        ListPwownerBean.setOwner_id("");
        ListPwownerBean.setOwner_email(edtEmail.getText().toString().trim());
        listPwowner.add(ListPwownerBean);


        StationOwnerBean body = new StationOwnerBean();
        body.setId("");
        body.setPw_name(edtStationName.getText().toString().trim());
        body.setConn_date(UiUtils.getSystemTime());
        body.setPw_capacity(edtCapacity.getText().toString().trim());
        // The battery capacity is sent untrimmed for every type, including when its row is hidden.
        body.setBattery_capacity(edt_battery_capacity.getText().toString());
        body.setLocation(edt_search_address.getText().toString());

        //station type
        String pw_type = "";
        String type = tvStationType.getText().toString();
        // Reset and then set by the same label match as upLoadCheck. mHandler reads it, and index
        // 3 adds myStationType to the intent.
        createStationType = 0;
        if (type != null) {
            for (int i = 0; i < stationType.size(); i++) {
                if (stationType.get(i).equals(type)) {
                    pw_type = stationTypeEnglist.get(i);
                    createStationType = i;
                    break;
                }
            }
        }
        String nmi = edtNmiNum.getText().toString().trim();
        if (!TextUtils.isEmpty(nmi)){
            // A non-empty NMI is sent upper-cased; an empty one is sent as "".
            body.setNmi(nmi.toUpperCase());
        }else{
            body.setNmi("");
        }
        body.setPw_type(pw_type);
        body.setPw_address(edt_search_address.getText().toString().trim());
        // Each non-empty code overwrites the previous one, so the most specific wins. With
        // province and city set and region empty, the city code is sent.
        if (!TextUtils.isEmpty(province)) {
            body.setPw_areacode(province);
        }
        if (!TextUtils.isEmpty(city)) {
            body.setPw_areacode(city);
        }
        if (!TextUtils.isEmpty(region)) {
            body.setPw_areacode(region);
        }
        body.setPw_towncn(street);
        body.setPw_longitude(String.valueOf(longitude));
        body.setPw_latitude(String.valueOf(latitude));
        body.setPw_inventersnum(edtModuleNum.getText().toString().trim());
        body.setPw_yieldrate(edtYield.getText().toString().trim());
        body.setOrg_code(edtOrgNumber.getText().toString().trim());
        body.setPw_synopsishide(false);
        body.setList_attachment(listAttachment);
        body.setList_pwowner(listPwowner);
        body.setDstoffset(dstOffset+"");
        body.setTimespan(timespan+"");
        String pw_currencie = revenue_unit_owner.getText().toString();
        // Sends only the currency code before the slash, e.g. "AUD/kWh" becomes "AUD". A label
        // without a "/", such as the empty one left when the yield request failed, is sent whole.
        int slashIndex = pw_currencie.indexOf("/");
        body.setPw_currencie(slashIndex >= 0 ? pw_currencie.substring(0, slashIndex) : pw_currencie);

        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // Code "0" stores the new id and name and signals success. "100104" shows the NMI message
        // in a toast. Any other code passes code and msg to mHandler; a JSON error is only
        // printed.
        SelsalioAPIs.addPowerStationOwner(progressDialog1, body, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject resultObj = new JSONObject(result);
                    String code = resultObj.getString("code");
                    if ("0".equals(code)){
                        JSONObject data = resultObj.getJSONObject("data");
                        createStationId = data.getString("id");
                        stationName = data.getString("pw_name");
                        mHandler.sendEmptyMessage(CREATE_STATION_SUCCESS);
                    }else if ("100104".equals(code)){
                        Toast.makeText(AddStationOwnerActivity.this, LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message"), Toast.LENGTH_SHORT).show();
                    } else {
                        String msg = resultObj.getString("msg");
                        Message message = new Message();
                        String[] return_code_msg = new String[]{code, msg};
                        message.what = CREATE_STATION_FAILED;
                        message.obj = return_code_msg;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });


    }
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog2;
    private ProgressDialog progressDialog3;
    /**
     * Created during field initialisation with no looper argument, so it runs on the thread that
     * builds the activity.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // user_permission "create" becomes "single" and opens the single-owner main
                // screen. "single" becomes "org_list", clears the task and stacks the main screen
                // under the plant details. Any other value sets result 1002 and opens the plant
                // details. Every path then finishes this screen.
                case CREATE_STATION_SUCCESS:
                    //创建电站成功
                    String roleName = SPUtils.get(mContext, "user_permission", "").toString();
                    if (roleName.equals("create")) {
                        SPUtils.remove(mContext, "user_permission");
                        SPUtils.put(mContext, "user_permission", "single");
                        Intent intent = new Intent(mContext, MainActivityByOwnerSingle.class);
                        intent.putExtra("fromCreatePWCreate", true);
                        intent.putExtra("pw_id", createStationId);
                        intent.putExtra("stationName", stationName);
                        if (createStationType==3){
                            intent.putExtra("myStationType",1);
                        }
                        AppManager.removeActivity(new MainActivityByOwnerCreateStation());
                        startActivity(intent);
                    } else if (roleName.equals("single")) {
                        SPUtils.remove(mContext, "user_permission");
                        SPUtils.put(mContext, "user_permission", "org_list");
                        final Intent main = new Intent(mContext, MainActivity.class);
                        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Intent plantIntent = new Intent(mContext, PlantDetailsActivity.class);

                        plantIntent.putExtra("fromCreatePW", true);
                        plantIntent.putExtra("needRefreshPermission", true);
                        plantIntent.putExtra("pw_id", createStationId);
                        plantIntent.putExtra("stationName", stationName);


                        Intent[] intents = {main, plantIntent};
                        startActivities(intents);
                    } else {
                        Intent intent = new Intent(mContext,PlantDetailsActivity.class);
                        intent.putExtra("pw_id", createStationId);
                        intent.putExtra("fromCreatePW", true);
                        intent.putExtra("stationName", stationName);

                        setResult(1002,intent);
                        startActivity(intent);
                    }

                    finish();
                    break;
                // Only code 100028 is shown, under the org number field; other failure codes
                // change nothing on screen.
                case CREATE_STATION_FAILED:
                    //创建电站失败
                    String[] mArr = (String[]) msg.obj;
                    String returnCode = mArr[0];
                    switch (returnCode) {
                        case "100028":
                            tvHintSnNumber.setText(mArr[1]);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * 自动查收益率
     */
    private void getYield() {
        // Looks up the yield for the user's org code when the screen opens. A negative yield is
        // not shown, a parse error is ignored, and a request failure shows its error text in a
        // toast.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getYieldRate(progressDialog, token, orgCode, new DataReceiveGenericListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultObject = new JSONObject(result);
                    double yieldrate = Double.valueOf(resultObject.getString("yieldrate"));
                    if (yieldrate >= 0) {
                        edtYield.setText(String.valueOf(yieldrate));

                        if (!StringUtils.isEmpty(resultObject.getString("currency"))){
                            revenue_unit_owner.setText(resultObject.getString("currency")+"/"+LanguageUtils.loadLanguageKey("kwh"));
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(AddStationOwnerActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void clearBtnDrawable() {
        btnAccurately.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnAccurately.setBackgroundResource(R.drawable.layout_shape);
        btnEstimateReckon.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnEstimateReckon.setBackgroundResource(R.drawable.layout_shape);
    }

    /**
     * Both come from the map result and are sent as strings; a value never picked is sent as
     * "0.0".
     */
    private double timespan;
    private double dstOffset;
    private void getCurrency() {

        final String token = (String) SPUtils.get(this, "token", "");
        // Fetches the currency list, rebuilds qus as code + "/" + kWh label, and opens the picker
        // at the entry equal to the current unit. An empty list or a code other than "0" leaves
        // everything as it was.
        SelsalioAPIs.getCurrency(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {

                        CoinBean coinBean = gson.fromJson(result, CoinBean.class);
                        if (coinBean.getData() != null && coinBean.getData().size() > 0) {
                            qus.clear();
                            for (int i = 0; i < coinBean.getData().size(); i++) {

                                CoinBean.DataBean dataBean = coinBean.getData().get(i);
                                qus.add(dataBean.getCode()+"/"+LanguageUtils.loadLanguageKey("kwh"));

                            }

                            String units = revenue_unit_owner.getText().toString().trim();

                            int currentItem = 0;
                            for(int i=0;i<qus.size();i++){
                                if(!TextUtils.isEmpty(units)){
                                    if(units.equals(qus.get(i))){
                                        currentItem = i;
                                        break;
                                    }
                                }
                            }

                            popupWindow1 = new HouseAppliancePicturesPopwindow(AddStationOwnerActivity.this,qus){

                                @Override
                                public void myonclik(int position) {
                                    if(popupWindow1!=null){
                                        popupWindow1.dismiss();
                                        popupWindow1.backgroundAlpha(AddStationOwnerActivity.this,1f);
                                    }
                                    revenue_unit_owner.setText(qus.get(position));

                                }
                            };
                            popupWindow1.showAtLocation(revenue_unit_owner, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                            popupWindow1.setDefaultPostion(currentItem);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }


    private List<String> selectedDisList; // 地址
    private Button btnMap;
    /**
     * Fields validated on every text change; each view's tag holds its Boolean pass state.
     */
    private List<EditText> needCheck;
    private TextView battery_hint_capacity;
    private TextView tvTitleMyaccount;
    private TextView tvHintQrCode;//sn提示
    private TextView tvHintClassification;//电站类型
    private TextView tvCapacityTips;//装机容量
    private TextView tvModuleTips;//模型数量
    private TextView tvProfitRatioTips;//收益率提示
    private TextView tvUploadPhoto;//上传图片
    private TextView tvNmiTips;
    private Button btnAccurately;
    private ScrollView mScrollView;
    private LinearLayout llAccuracyCalculate;
    private LinearLayout llEstimateReckon;
    private RelativeLayout selectAddress;
    private TextView tvHintName;
    private TextView tvHintStationName;
    private TextView tvHintSnNumber;
    private TextView tvHintLocationDetails;
    private TextView tvHintCapacity;
    private TextView tvHintMonthlyEle;
    private TextView tvHintYield;
    private TextView tvHintChooseLocation;
    private int createStationType;
    private int positon;
    private Boolean[] myFlag = {false, false, false, false, false, false};
    /**
     * Stays -1 until a grid tile is tapped; addBitmap uses it as the target position.
     */
    private int photoselectPos = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still open so it does not outlive the window.
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
        if (progressDialog1!=null){
            progressDialog1.dismiss();
        }
        if (progressDialog2!=null){
            progressDialog2.dismiss();
        }
        if (progressDialog3!=null){
            progressDialog3.dismiss();
        }

    }

    private void chooseStationType() {
        // The row opens the same type drop-down as the type text itself.
        onClick(tvStationType);
    }
}
