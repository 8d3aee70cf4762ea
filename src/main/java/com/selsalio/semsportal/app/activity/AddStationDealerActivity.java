/*
 * Collects the details of a new solar power station in a form, checks each field as it is typed,
 * and sends the station to the server. The activity loads saved user info and the validated fields
 * in initData, wires listeners in initListener, and asks the server for the yield rate, currency
 * and organization codes to prefill the form. Each validated EditText keeps its current validity
 * as a Boolean view tag: checkContent writes it, and upLoadCheck reads it when Submit is pressed.
 * A passing form may go through a capacity confirmation and an email check before upLoadCompile
 * builds the request. On success a Handler opens the new station's details page and closes this
 * screen.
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
import android.graphics.drawable.BitmapDrawable;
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
import android.view.Window;
import android.view.WindowManager;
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
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.adapter.StationTypePopAdapter;
import com.selsalio.semsportal.app.adapter.UploadGridViewAdapter;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.app.bean.GetOrgCodeListBean;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.CoinBean;
import com.selsalio.semsportal.singlestationmonitor.activity.AddDeviceActivity;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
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

public class AddStationDealerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The camera permission prompt raised from the photo source dialog uses this code.
     * onRequestPermissionsResult matches it and starts the camera once the permission is held.
     */
    public static final int CAMERA_REQUEST_CODE = 9004;
    public static final int PHOTO_REQUEST_CODE = 9003;
    private final static int GET_SITE_FOR_MAPVIEW = 6002;
    /**
     * onActivityResult tells the three launched screens apart by these codes: camera capture,
     * gallery pick and map search.
     */
    private static final int PHOTO_REQUEST_CAMERA = 6000;
    private static final int PHOTO_REQUEST_GALLERY = 6001;
    /**
     * Message kinds that the create-station callback posts to mHandler. A CREATE_STATION_FAILED
     * message carries a two-element String array in obj: the server code, then its message.
     */
    private static final int CREATE_STATION_SUCCESS = 600;
    private static final int CREATE_STATION_FAILED = 601;

    private Toolbar toolbar;
    private TextView tvTitleMyaccount;
    private TextView tvHintStationType;
    private TextView tvCapacityTips;
    private TextView textView12;
    private EditText edt_search_address;
    private RelativeLayout selectAddress;
    private TextView edt_hint_select_address;
    private EditText edtNmiNum;
    private TextView tvNmiTips;
    private TextView tvHintModule;
    private TextView tvUploadPhoto;
    private LinearLayout ll_battery_capacity;
    private TextView tvHintProfitRatio;
    private TextView tvBatteryCapacity;
    private TextView tvChooseOrgCode;

    /**
     * The organization-code chooser built by showWindow. Each of its rows sets this field to null
     * after dismissing it, so the handlers test it before calling dismiss.
     */
    private PopupWindow mPopupWindow;

    /**
     * Currency choices for the currency popup, each a currency code, a slash and the localized kWh
     * label. The list stays empty until getCurrency fills it on the first tap; later taps reuse
     * it.
     */
    private List<String> qus;
    private HouseAppliancePicturesPopwindow popupWindow1;

    private LinearLayout llNmi;

    private EditText edt_battery_capacity;
    private UploadGridViewAdapter mGridViewAdapter;

    private ListView mListView;

    /**
     * Localized station type labels, index-aligned with stationTypeEnglist, so index i in both
     * names the same type. upLoadCheck, the type popup listener and upLoadCompile all rely on that
     * order, and index 3 is the battery storage type.
     */
    private List<String> stationType;

    private StationTypePopAdapter popMenuListAdapter;

    private PopupWindow popupWindow;
    /**
     * Time values the map search returns for the picked site. Both stay 0 until a site is picked
     * and are sent as decimal strings such as "0.0".
     */
    private double timespan;
    private double dstOffset;
    private List<String> selectedDisList;
    /**
     * Photos to attach. mGridViewAdapter shows this same list instance, so every change here must
     * be followed by notifyDataSetChanged for the grid to refresh.
     */
    private List<Bitmap> bitmapList;
    Pattern symbol = Pattern.compile("\\w+");
    // up to 10 integer digits, or up to 7 integer digits with up to 4 decimals
    Pattern dec3 = Pattern.compile("^(\\d{1,10}|\\d{1,7}\\.\\d{1,4})$");
    // up to 10 integer digits with at most 1 decimal
    Pattern dec4 = Pattern.compile("^(\\d{1,10}|\\d{1,10}\\.\\d{1,1})$");
    /**
     * Organization code from the saved user info. It is sent when the chooser text is empty, and
     * it is the preferred first selection when the server offers two codes.
     */
    private String orgCode;
    /**
     * The two codes the server offers, in the server's order. Both stay null unless the server's
     * list has exactly two entries.
     */
    private String orgCodeFirst;
    private String orgCodeSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_station_dealer);
        ButterKnife.inject(this);
        mContext = AddStationDealerActivity.this;
        itemName = new String[]{LanguageUtils.loadLanguageKey("camera"),
                LanguageUtils.loadLanguageKey("Album"),};
        // Order matters here. initData hands views from initView to the adapter and the validation
        // list, and initListener walks needCheck, which initData creates and tags. A listener that
        // reads a field before its tag is set would fail on the (boolean) cast.
        initView();
        // The NMI row is shown only when the configured API host contains one particular address.
        // Elsewhere the row is hidden, but the field stays in needCheck with its initial valid
        // tag.
        if (SelsalioAPIs.HOST.contains("https://au.solar-portal.example/api/")) {
            llNmi.setVisibility(View.VISIBLE);
        } else {
            llNmi.setVisibility(View.GONE);
        }
        // English type names that are sent to the server, in the same order as the localized
        // labels added in initView.
        stationTypeEnglist.add("residential");
        stationTypeEnglist.add("ground-mounted");
        stationTypeEnglist.add("commercial rooftop");
        stationTypeEnglist.add("battery storage");
        initData();
        initListener();
        initMenuList();
        // These calls start requests that run side by side. getYield sends orgCode, so it must
        // come after initData, which reads that code from saved preferences.
        getYield();
        getOrgCodeFromServer();
        String language = Locale.getDefault().getLanguage();
        if (!"vi".equals(language)) {
            // Adjust the app locale depending on whether the client IP is in Vietnam
            checkClientIpIsVN();
        }
    }

    /**
     * Asks the server for the installer's organization codes. A null list or any count other than
     * two hides the chooser row, and exactly two shows it. A non-zero response code or a parse
     * error leaves the row as it was.
     */
    private void getOrgCodeFromServer() {
        progressDialog2 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getInstallerOrgCodeList(progressDialog2, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetOrgCodeListBean orgCodeListBean = JSON.parseObject(result, GetOrgCodeListBean.class);
                    String code = orgCodeListBean.getCode();
                    if ("0".equals(code)) {
                        List<String> dataOrgCodeList = orgCodeListBean.getData().getOrgCodeList();
                        if (dataOrgCodeList == null || dataOrgCodeList.size() != 2) {
                            rlChooseOrgCode.setVisibility(View.GONE);
                        } else {
                            rlChooseOrgCode.setVisibility(View.VISIBLE);
                            orgCodeFirst = dataOrgCodeList.get(0);
                            orgCodeSecond = dataOrgCodeList.get(1);
                            // The first text shown prefers the user's own code, then the first
                            // server code. For example, a saved code "A1" is shown even when the
                            // server lists "B1" and "B2".
                            if (!TextUtils.isEmpty(orgCode)) {
                                tvChooseOrgCode.setText(orgCode);
                            } else if (!TextUtils.isEmpty(orgCodeFirst)) {
                                tvChooseOrgCode.setText(orgCodeFirst);
                            } else {
                                tvChooseOrgCode.setText("");
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void checkClientIpIsVN() {
        SelsalioAPIs.checkClientIpIsVN(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // If the reply cannot be parsed, the exception is swallowed and the app locale
                    // stays as it was.
                    boolean is_vietnam = JSON.parseObject(result, CheckClientIpBean.class).getData().isIs_vietnam();
                    UiUtils.setAppLocal(AddStationDealerActivity.this,is_vietnam);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch does not look at resultCode, only at whether data came back.
        if (requestCode == PHOTO_REQUEST_GALLERY && data != null) {
            try {
                Uri photoUri = data.getData();
                // try-with-resources closes the stream after decoding, even when decoding throws.
                try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // The picture is shrunk to a tenth of each side before it is stored. For
                    // example, 4000x3000 pixels become 400x300, which cuts the memory held and the
                    // size of the Base64 upload.
                    addBitmap(BitmapUtils.zoom(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10));
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage(), e);
            }
            // The grid is refreshed even when decoding failed, so it always matches bitmapList.
            mGridViewAdapter.notifyDataSetChanged();
        }
        if (requestCode == PHOTO_REQUEST_CAMERA && data != null) {
            try {
                // Reads the bitmap from the "data" extra, not from the file passed as
                // EXTRA_OUTPUT, and keeps it at its thumbnail size.
                Bitmap photo = data.getParcelableExtra("data");
                if (photo != null) {
                    addBitmap(photo);
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage(), e);
            }
            mGridViewAdapter.notifyDataSetChanged();
        }

        if (requestCode == GET_SITE_FOR_MAPVIEW && data != null) {
            // Only result code GET_SITE_SUCCESS carries a picked site. Any other result leaves the address and
            // coordinates unchanged.
            if (resultCode == MapSearchActivity.GET_SITE_SUCCESS) {
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");

                String provinceCode = data.getStringExtra("provinceCode");

                String cityCode = data.getStringExtra("cityCode");

                String districtCode = data.getStringExtra("districtCode");

                // Missing extras give 0. The coordinates are passed to the next map launch and
                // sent with the station in upLoadCompile.
                longitude = data.getDoubleExtra("longitude", 0);

                latitude = data.getDoubleExtra("latitude", 0);
                dstOffset = data.getDoubleExtra("dstOffset", 0);
                timespan = data.getDoubleExtra("timespan", 0);
                String edtSearchAddress = data.getStringExtra("edtSearchAddress");
                // Setting the text fires the address field's TextWatcher. checkContent then
                // revalidates the field and updates its tag without any typing.
                edt_search_address.setText(edtSearchAddress);
                // Each successful pick appends three more codes to disQueue: province, then city,
                // then district.
                disQueue.offer(provinceCode);
                disQueue.offer(cityCode);
                disQueue.offer(districtCode);
                tvChooseLocation.setText(province + " " + city + " " + district);


                // The request uses the codes, not the display names, and upLoadCompile sends the
                // most specific non-empty one as the area code. The street is reset because the
                // map result carries only province, city and district.
                this.province = provinceCode;
                this.city = cityCode;
                this.region = districtCode;
                this.street = "";
                tvHintChooseLocation.setText("");
            }
        }
    }

    private String street;
    private String city;
    private String province;
    private String region;

    private String displayName;
    private String phone;
    private String userName;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // The permission state is read again here rather than taken from grantResults. If
                // it is still missing, the settings dialog is shown; otherwise the same capture
                // intent as the photo dialog starts.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this,1);
                } else {
                    File file = new File(getExternalCacheDir(), "output_image.jpg");
                    Intent intentPhoto = new Intent("android.media.action.IMAGE_CAPTURE");
                    intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, file);
                    startActivityForResult(intentPhoto, PHOTO_REQUEST_CAMERA);
                }
                break;
            // Code 102 comes from checkPermission. The details page opens either way, and the
            // device-adding screen is placed on top of it only when the camera permission was
            // granted.
            case 102:
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(UiUtils.getContext(), PlantDetailsActivity.class);
                    intent.putExtra("pw_id", stationID);
                    Intent intent1 = new Intent(mContext, AddDeviceActivity.class);
                    intent1.putExtra("station_ID", stationID);
                    // startActivities puts both screens on the back stack, so leaving
                    // AddDeviceActivity returns to the details page.
                    startActivities(new Intent[]{intent, intent1});
                } else {
                    Intent intent = new Intent(UiUtils.getContext(), PlantDetailsActivity.class);
                    intent.putExtra("pw_id", stationID);
                    startActivity(intent);
                }
                break;
        }
    }

    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    /**
     * Id of the station the server created. The success message opens the details page only when
     * this has been set.
     */
    private String createStationId = null;
    private ProgressDialog progressDialog2;

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The four labels come from the language table in the same order as stationTypeEnglist in
        // onCreate.
        stationType = new ArrayList<>();
        qus = new ArrayList<>();
        stationType.add(LanguageUtils.loadLanguageKey("residential"));
        stationType.add(LanguageUtils.loadLanguageKey("ground_mounted"));
        stationType.add(LanguageUtils.loadLanguageKey("commercial_rooftop"));
        stationType.add(LanguageUtils.loadLanguageKey("pvbs"));
        // The type drop-down is a plain ListView built in code; initMenuList later wraps it in
        // popupWindow.
        mListView = new ListView(mContext);
        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(Color.WHITE);
        popMenuListAdapter = new StationTypePopAdapter(mContext, stationType);

        mListView.setAdapter(popMenuListAdapter);
        edtEmail = (EditText) findViewById(R.id.edt_name);
        edtStationName = (EditText) findViewById(R.id.edt_station_name);
        edt_battery_capacity = (EditText) findViewById(R.id.edt_battery_capacity);
        ll_battery_capacity = (LinearLayout) findViewById(R.id.ll_battery_capacity);
        edtCapacity = (EditText) findViewById(R.id.edt_capacity);
        edtModuleNum = (EditText) findViewById(R.id.edt_module_num);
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
        tvChooseCompany = (TextView) findViewById(R.id.tv_choose_company);
        battery_hint_capacity = (TextView) findViewById(R.id.battery_hint_capacity);
        selectAddress = (RelativeLayout) findViewById(R.id.select_address);
        tvHintName = (TextView) findViewById(R.id.tv_hint_name);
        tvHintStationName = (TextView) findViewById(R.id.tv_hint_station_name);
        tvHintSnNumber = (TextView) findViewById(R.id.tv_hint_sn_number);
        tvHintCapacity = (TextView) findViewById(R.id.tv_hint_capacity);
        tvHintMonthlyEle = (TextView) findViewById(R.id.tv_hint_monthly_ele);
        tvHintYield = (TextView) findViewById(R.id.tv_hint_yield);
        tvHintChooseLocation = (TextView) findViewById(R.id.tv_hint_choose_location);
        // The picture source dialog lists itemName, so index 0 is the camera and index 1 the
        // album, matching the switch in initListener.
        mUploadPictureDialog = new UploadPictureDialog(mContext).builder(itemName);
        edt_search_address = (EditText) findViewById(R.id.edt_search_address);
        edt_hint_select_address = (TextView) findViewById(R.id.edt_hint_select_address);
        tvTitleMyaccount = (TextView) findViewById(R.id.tv_title_myaccount);
        tvHintStationType = (TextView) findViewById(R.id.tv_hint_station_type);
        tvCapacityTips = (TextView) findViewById(R.id.tv_capacity_tips);
        textView12 = (TextView) findViewById(R.id.textView12);
        tvHintModule = (TextView) findViewById(R.id.tv_hint_module);
        tvHintProfitRatio = (TextView) findViewById(R.id.tv_hint_profit_ratio);
        tvUploadPhoto = (TextView) findViewById(R.id.tv_upload_photo);
        tvBatteryCapacity = (TextView) findViewById(R.id.tv_battery_capacity);
        tvChooseOrgCode = (TextView) findViewById(R.id.tv_choose_org_code);
        rlChooseOrgCode = (RelativeLayout) findViewById(R.id.rl_choose_org_code);

        tvNmiTips = (TextView) findViewById(R.id.tv_nmi_tips);
        edtNmiNum = (EditText) findViewById(R.id.edt_nmi_num);
        tvHintNmi = (TextView) findViewById(R.id.tv_hint_nmi);
        llNmi = (LinearLayout) findViewById(R.id.ll_nmi);

    }

    private List<String> stationTypeEnglist = new ArrayList<>();

    private Context mContext;
    private String token;

    /**
     * Writes the localized texts and hints. Setting the type text to the residential label makes
     * residential the default type that upLoadCheck and upLoadCompile see until the user picks
     * another.
     */
    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("add_power_station"));
        edtEmail.setHint(LanguageUtils.loadLanguageKey("hint_email1"));
        edtStationName.setHint(LanguageUtils.loadLanguageKey("plant_name_hint"));
        edt_search_address.setHint(LanguageUtils.loadLanguageKey("pleaseSelectTheAddress"));
        tvHintStationType.setText(LanguageUtils.loadLanguageKey("station_type"));
        tvStationType.setText(LanguageUtils.loadLanguageKey("residential"));
        tvCapacityTips.setText(LanguageUtils.loadLanguageKey("capacity"));
        edtCapacity.setHint(LanguageUtils.loadLanguageKey("station_capacity"));
        textView12.setText(LanguageUtils.loadLanguageKey("kw"));
        tvHintModule.setText(LanguageUtils.loadLanguageKey("module_quantity"));
        edtModuleNum.setHint(LanguageUtils.loadLanguageKey("Amount_of_solar_panles"));
        tvHintProfitRatio.setText(LanguageUtils.loadLanguageKey("revenue_rate"));
        edtYield.setHint(LanguageUtils.loadLanguageKey("hint_input_revenue_rate"));
        tvUploadPhoto.setText(LanguageUtils.loadLanguageKey("upload_photo"));
        btnAddNewStation.setText(LanguageUtils.loadLanguageKey("submit"));
        edt_battery_capacity.setHint(LanguageUtils.loadLanguageKey("input_battery_capacity"));
        tvBatteryCapacity.setHint(LanguageUtils.loadLanguageKey("battery_capacity"));
        tvChooseOrgCode.setHint(LanguageUtils.loadLanguageKey("organization_code"));
        tvNmiTips.setText(LanguageUtils.loadLanguageKey("Plantinfo_NMI_Label"));
        edtNmiNum.setHint(LanguageUtils.loadLanguageKey("PlantInfo_NMI_Hint"));
    }

    private void initData() {
        // An empty string is used when no token is stored. Every request started from onCreate
        // sends this token.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        companyChoose = new ArrayList<>();
        String userInfo = (String) SPUtils.get(this, "userInfo", "");
        // Without saved user info, the display name, org code, phone and user name stay null.
        // getYield then passes a null org code, and upLoadCompile falls back to null when the
        // chooser text is empty.
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfo userInfo1 = JSON.parseObject(userInfo, UserInfo.class);
            displayName = userInfo1.getDisplay_name();
            orgCode = userInfo1.getOrg_code();
            phone = userInfo1.getPhone();
            userName = userInfo1.getUser_name();
        }
        disQueue = new LinkedList<>();
        needCheck = new ArrayList<>();
        selectedDisList = new ArrayList<>();
        bitmapList = new ArrayList<>();
        mGridViewAdapter = new UploadGridViewAdapter(mContext, bitmapList, "EDIT");
        gvUploadPhoto.setAdapter(mGridViewAdapter);
        // Order matters: upLoadCheck treats the last entry as the battery capacity and skips it
        // for other station types, so any new field must be added before it.
        needCheck.add(edtEmail);
        needCheck.add(edt_search_address);
        needCheck.add(edtCapacity);
        needCheck.add(edtStationName);
        needCheck.add(edtYield);
        needCheck.add(edtNmiNum);
        needCheck.add(edt_battery_capacity);

        // Every field starts invalid. Setting a tag on each one means the (boolean) casts in
        // upLoadCheck and in the focus listener never meet a null.
        for (int i = 0; i < needCheck.size(); i++) {
            needCheck.get(i).setTag(false);
        }
        // Email and NMI start valid, so leaving them blank passes the submit check. Typing in them
        // runs checkContent, which can set the tag to false.
        edtEmail.setTag(true);
        edtNmiNum.setTag(true);

        setLocalLanguage();
    }

    private void initMenuList() {
        // The popup's width is reset before each show in onClick to match the type text. Being
        // focusable lets it take touches and keys while it is open.
        popupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_address:
                // Ask the user to enable GPS before opening the map
                if (!isGPSOpen()) {
                    // One DialogUtils is reused, and its confirm and cancel listeners are replaced
                    // on every tap, so the latest ones apply.
                    if (dialogUt == null) {
                        dialogUt = new DialogUtils();
                    }
                    dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override
                        public void onConfrim() {
                            Intent gpsIntent = new Intent();
                            gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // onActivityResult has no branch for request code 1315, so coming back
                            // from settings changes nothing until the address row is tapped again.
                            startActivityForResult(gpsIntent, 1315);
                        }
                    });

                    dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                        @Override
                        public void onCancel() {
                            // Cancelling still opens the map, just without GPS. The current
                            // coordinates (0 and 0 before any pick) are passed as the starting
                            // point.
                            Intent intent = new Intent(AddStationDealerActivity.this, MapSearchActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putDouble("longitude", longitude);
                            bundle.putDouble("latitude", latitude);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);
                        }
                    });
                    dialogUt.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("Tips"),
                            LanguageUtils.loadLanguageKey("openGPSTips"),
                            LanguageUtils.loadLanguageKey("_lSetting"), "Cancel");
                } else {
                    Intent intent = new Intent(this, MapSearchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("longitude", longitude);
                    bundle.putDouble("latitude", latitude);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);
                }
                break;
            case R.id.rl_station_type:
                chooseStationType();
                break;
            case R.id.tv_station_type:
                // The popup width and each row's height are taken from the type text view, so the
                // list lines up under it as a drop-down of the same width.
                int width = tvStationType.getWidth();
                int height = tvStationType.getHeight();
                popMenuListAdapter.setItemHeight(height);
                popupWindow.setWidth(width);
                popupWindow.showAsDropDown(tvStationType, 0, 0);
                break;
            case R.id.btn_addnew_station:
                // upLoadCheck both makes the decision and shows every failing hint. Nothing is
                // sent when it returns false.
                if (upLoadCheck()) {
                    if (inputCapacity >= 1000) {
                        // Large capacity: ask the user to confirm the value converted by 1000
                        myShowMyDialog(Double.valueOf(new DecimalFormat("###.00").format(inputCapacity / 1000).replace(",", ".")));
                    } else {
                        // Below 1000 the dialog is skipped and the same email branch as its
                        // confirm button runs. An empty email submits at once; otherwise the
                        // server checks the address first.
                        String mail = edtEmail.getText().toString().trim();
                        if (TextUtils.isEmpty(mail)) {
                            upLoadCompile();
                        } else {
                            verifyEmail(mail);
                        }
                    }
                }
                break;
            case R.id.btn_map:
                Intent intent = new Intent(this, MapSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("longitude", longitude);
                bundle.putDouble("latitude", latitude);
                intent.putExtras(bundle);
                startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);
                break;
            case R.id.tv_choose_company:
                // The currency list is fetched only while qus is empty. After that, taps build the
                // popup from the cached list.
                if (qus.size() > 0) {
                    String currText = tvChooseCompany.getText().toString().trim();
                    // Preselects the entry equal to the current text, such as the currency filled
                    // in by getYield, or the first entry when nothing matches.
                    int selectPos = 0;
                    for (int i = 0; i < qus.size(); i++) {
                        if (!TextUtils.isEmpty(currText) && currText.equals(qus.get(i))) {
                            selectPos = i;
                            break;
                        }
                    }

                    popupWindow1 = new HouseAppliancePicturesPopwindow(AddStationDealerActivity.this, qus) {
                        @Override
                        public void myonclik(int location) {
                            if (popupWindow1 != null) {
                                popupWindow1.dismiss();
                                popupWindow1.backgroundAlpha(AddStationDealerActivity.this, 1f);
                            }
                            tvChooseCompany.setText(qus.get(location));
                        }
                    };
                    popupWindow1.showAtLocation(tvChooseCompany, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupWindow1.setDefaultPostion(selectPos);
                } else {
                    getCurrency();
                }

                break;
            case R.id.tv_choose_org_code:
                showWindow();
                break;
        }
    }

    /**
     * @return whether the GPS provider is enabled
     */
    private boolean isGPSOpen() {
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        }
        return false;
    }

    /**
     * Asks the server about the email and acts on the numeric code it returns. Code 100070 shows a
     * format error, 100071 asks the user to confirm binding before submitting, and 0 submits
     * directly. Any other code or an unparseable reply does nothing, and a failed request only
     * shows the error text in a toast.
     */
    private void verifyEmail(final String mail) {
        ProgressDialog progressDialog =
                UiUtils.progressDialogManger(AddStationDealerActivity.this, getString(R.string.loading));
        SelsalioAPIs.ValidateEmailExists(progressDialog, mail, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 100070) {
                        DialogUtils.getDailog(AddStationDealerActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));
                    } else if (code == 100071) {
                        showAddEmailSuccessDialog(mail);
                    } else if (code == 0) {
                        upLoadCompile();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(AddStationDealerActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shown when the server returns 100071. Only the confirm button goes on to upLoadCompile; the
     * other button just closes the dialog. Back presses and outside taps are ignored because the
     * dialog is not cancelable.
     */
    private void showAddEmailSuccessDialog(final String result) {
        final MyDialog myDialog = new MyDialog(this);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_add_vistor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content4);
        TextView tvContent2 = (TextView) view.findViewById(R.id.tv_content5);
        Button btnAccept = (Button) view.findViewById(R.id.btn_accept);
        Button btnNotAccept = (Button) view.findViewById(R.id.btn_not_accept);
        tvTitle.setText(LanguageUtils.loadLanguageKey("important_notice"));
        tvContent.setText(LanguageUtils.loadLanguageKey("hint_bind_email_one"));
        tvContent2.setText(LanguageUtils.loadLanguageKey("hint_bind_email_two"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnNotAccept.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                upLoadCompile();
            }
        });
        btnNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    /**
     * The message puts the capacity divided by 1000 between two localized parts. Re-input closes
     * the dialog and moves focus back to the capacity field without submitting; confirm goes on to
     * the email branch.
     */
    private void myShowMyDialog(Double inputCap) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.yield_hint_dialog);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView hintEnterCapture = (TextView) view.findViewById(R.id.tv_hint_enter_capture);
        hintEnterCapture.setText(LanguageUtils.loadLanguageKey("enter_capture_hint") + " " +
                inputCap + LanguageUtils.loadLanguageKey("capture_confirm"));
        Button btnConfirmCap = (Button) view.findViewById(R.id.btn_confirm_cap);
        Button btnCancelCap = (Button) view.findViewById(R.id.btn_cancel_cap);
        title.setText(LanguageUtils.loadLanguageKey("notice"));
        btnConfirmCap.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnCancelCap.setText(LanguageUtils.loadLanguageKey("Re_Input"));

        btnCancelCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                edtCapacity.requestFocus();
            }
        });
        btnConfirmCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                String mail = edtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(mail)) {
                    upLoadCompile();
                } else {
                    verifyEmail(mail);
                }
            }
        });

        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(view);
        myDialog.show();
    }

    private UploadPictureDialog mUploadPictureDialog;

    private String[] itemName;
    private int photoselectPos = -1;

    private boolean flag;
    private boolean isHasFocus = false;
    private boolean isManually = false;

    private boolean upLoadCheck() {
        // The selected type is found by comparing the shown text with each localized label. When
        // no label matches, the index stays 0 (residential), so the battery field is skipped.
        int stationTypeIndex = 0;
        for (int i = 0; i < stationType.size(); i++) {
            if (tvStationType.getText().toString().trim().equals(stationType.get(i))) {
                stationTypeIndex = i;
            }
        }
        // Every invalid field is counted and given its hint, not only the first, so the user sees
        // all problems at once.
        int invalidCount = 0;
        // The battery capacity (last entry) is only checked for battery storage stations
        if (stationTypeIndex == 3) {
            for (int i = 0; i < needCheck.size(); i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    invalidCount = invalidCount + 1;
                    updataCheck(needCheck.get(i));
                }
            }
        } else {
            for (int i = 0; i < needCheck.size() - 1; i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    invalidCount = invalidCount + 1;
                    updataCheck(needCheck.get(i));
                }
            }
        }
        if (invalidCount > 0) {
            return false;
        }
        // The location check runs only when every field passed. Its text comes only from a map
        // pick, so an untouched form stops here with the select-location hint.
        if (TextUtils.isEmpty(tvChooseLocation.getText().toString().trim())) {
            tvHintChooseLocation.setVisibility(View.VISIBLE);
            tvHintChooseLocation.setTextColor(UiUtils.getColor(R.color.check_red));
            tvHintChooseLocation.setText(LanguageUtils.loadLanguageKey("hint_select_location"));
            return false;
        } else {
            tvHintChooseLocation.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    private DialogUtils dialogUt;

    private void initListener() {
        tvStationType.setOnClickListener(this);
        btnMap.setOnClickListener(this);
        selectAddress.setOnClickListener(this);
        tvChooseCompany.setOnClickListener(this);
        rlStationType.setOnClickListener(this);
        btnAddNewStation.setOnClickListener(this);
        btnEstimateReckon.setOnClickListener(this);
        btnAccurately.setOnClickListener(this);
        tvChooseOrgCode.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGridViewAdapter.setMyOnClickListener(new UploadGridViewAdapter.MyOnClickListener() {
            @Override
            public void onSelectClick(View titleView, int position) {
                // The tapped grid position is remembered so that addBitmap can place the returned
                // picture there.
                mUploadPictureDialog.show();
                photoselectPos = position;
            }

            @Override
            public void onDelete(View v, int p) {
                // Removing a photo shifts later photos one position down, and the refresh shows
                // the new order.
                bitmapList.remove(p);
                mGridViewAdapter.notifyDataSetChanged();
            }
        });

        mUploadPictureDialog.setOnItemClick(new UploadPictureDialog.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0: // camera
                        // When the camera permission is missing, capture waits for
                        // onRequestPermissionsResult; otherwise it starts at once with
                        // PHOTO_REQUEST_CAMERA.
                        if (ContextCompat.checkSelfPermission(AddStationDealerActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddStationDealerActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        } else {
                            File file = new File(getExternalCacheDir(), "output_image.jpg");
                            Intent intentPhoto = new Intent("android.media.action.IMAGE_CAPTURE");
                            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, file);
                            startActivityForResult(intentPhoto, PHOTO_REQUEST_CAMERA);
                        }
                        break;
                    case 1: // album
                        // ACTION_PICK is limited to images, and onActivityResult reads the chosen
                        // Uri.
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                        break;
                    default:

                        break;
                }
                // The dialog closes after every choice, including positions the switch ignores.
                mUploadPictureDialog.dismiss();
            }
        });

        popMenuListAdapter.setOnItemClickListener(new StationTypePopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // Shows the chosen localized label, which upLoadCheck and upLoadCompile later map
                // back to an index.
                tvStationType.setText(stationType.get(p));
                tvStationType.setTextColor(Color.BLACK);
                popMenuListAdapter.setSelectPos(p);
                popupWindow.dismiss();
                // Battery capacity is only shown for battery storage stations
                if (stationTypeEnglist.get(p).equals("battery storage")) {
                    ll_battery_capacity.setVisibility(View.VISIBLE);
                } else {
                    ll_battery_capacity.setVisibility(View.GONE);
                }
            }
        });

        /*
            Validate each input as it changes
         */
        for (int j = 0; j < needCheck.size(); j++) {
            // The final local gives each anonymous watcher its own field, so checkContent is told
            // which input changed.
            final EditText edt = needCheck.get(j);
            edt.addTextChangedListener(new TextWatcher() {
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

        /*
            Clear the hint of a valid input when it loses focus
         */
        for (int i = 0; i < needCheck.size(); i++) {
            needCheck.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only a valid field loses its hint when it loses focus; an invalid field
                    // keeps its red message.
                    if (!hasFocus && (boolean) v.getTag()) {
                        loseFocus(v);
                    }

                    // isHasFocus records whether the station name field has focus; any focus
                    // change on another field sets it to false.
                    if (hasFocus && v.getId() == R.id.edt_station_name) {
                        isHasFocus = true;
                    } else {
                        isHasFocus = false;
                    }
                }
            });
        }
    }

    /**
     * Maps each field id to its hint view and empties that hint. Ids not listed are left alone.
     */
    private void loseFocus(View v) {
        switch (v.getId()) {
            case R.id.edt_battery_capacity:
                battery_hint_capacity.setText("");
                break;
            case R.id.edt_search_address:
                edt_hint_select_address.setText("");
                break;
            case R.id.edt_module_num:
                tvHintMonthlyEle.setText("");
                break;
            case R.id.edt_capacity:
                tvHintCapacity.setText("");
                break;
            case R.id.edt_name:
                tvHintName.setText("");
                break;
            case R.id.edt_station_name:
                tvHintStationName.setText("");
                break;
            case R.id.edt_nmi_num:
                tvHintNmi.setText("");
                break;
            case R.id.edt_yield:
                tvHintYield.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * The last capacity parsed by checkContent, or 0.0 when the text does not parse. onClick
     * compares it with 1000 to decide whether to show the confirmation dialog.
     */
    private double inputCapacity;
    /**
     * Inputs that are validated both as they change and on submit; each carries its Boolean
     * validity as its tag.
     */
    private List<EditText> needCheck;

    /*
        Validates the input and stores the result in the view's tag
     */
    private void checkContent(EditText edt, Editable s) {
        if (s == null) {
            return;
        }

        double num = 0;
        String content = s.toString().trim();
        switch (edt.getId()) {
            case R.id.edt_name:
                // A null message from the validator means the email passes. Any message is shown
                // in red and marks the field invalid.
                String emailMessage = InputValUtils.valEmailEmpty(content);
                if (emailMessage != null) {
                    tvHintName.setText(emailMessage);
                    tvHintName.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                    break;
                }
                edt.setTag(true);
                tvHintName.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                tvHintName.setTextColor(UiUtils.getColor(R.color.check_green));
                // A valid email also clears the station name hint when that name is already valid.
                if ((boolean) edtStationName.getTag()) {
                    tvHintStationName.setText("");
                }

                break;
            case R.id.edt_nmi_num:
                // NMI follows the same pattern, but it reads the field text directly instead of
                // the trimmed content.
                String nmiMessage = InputValUtils.valNmiRule(edtNmiNum.getText().toString());
                if (nmiMessage != null) {
                    tvHintNmi.setText(nmiMessage);
                    tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                    break;
                }
                edt.setTag(true);
                tvHintNmi.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_green));
                break;
            case R.id.edt_station_name:
                // The name is valid while flag is false and it has 1 to 50 characters after
                // trimming. For example, 50 characters pass, while 51 characters or only spaces
                // fail.
                if (!flag && content.length() > 0 && content.length() <= 50) {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }
                break;
            case R.id.edt_search_address:
                String selectAddressMessage = InputValUtils.valSelectAddress(edt_search_address.getText().toString());
                if (selectAddressMessage != null) {
                    edt_hint_select_address.setText(selectAddressMessage);
                    edt_hint_select_address.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                    break;
                }
                edt.setTag(true);
                edt_hint_select_address.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                edt_hint_select_address.setTextColor(UiUtils.getColor(R.color.check_green));
                // The tag was set to true just above, so a valid address ends with an empty hint
                // rather than the success text.
                if ((boolean) edt_search_address.getTag()) {
                    edt_hint_select_address.setText("");
                }
                break;
            case R.id.edt_module_num:
                num = 1;
                try {
                    num = Integer.valueOf(content);
                } catch (Exception e) {
                }
                if (num > 0) {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_red));
                    edt.setTag(false);
                }
                break;
            case R.id.edt_capacity:
                // The value is reset before parsing, so an empty field or text that does not parse
                // leaves inputCapacity at 0.0.
                this.inputCapacity = 0.0;
                try {
                    this.inputCapacity = Double.valueOf(content);
                } catch (NumberFormatException e) {
                }

                if (StringUtils.isEmpty(content)) {
                    edt.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    // Empty input returns early, because the substring(0, 1) below needs at least
                    // one character.
                    return;
                }

                String beforeDot = content.substring(0, 1);
                // A leading dot is rejected. For example, ".5" fails even though it parses as 0.5.
                if (beforeDot.equals(".")) {
                    edt.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    break;
                }
                if (content.contains(".")) {
                    // Allows at most three digits after the first dot and a value above 0 up to
                    // 100000. For example, "12.345" passes, "12.3456" and "0" fail, and "100001"
                    // fails the range check.
                    String afterDot = content.substring(content.indexOf(".") + 1);
                    if (afterDot.length() <= 3) {
                        if (this.inputCapacity > 0 && this.inputCapacity <= 100000) {
                            tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                            tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                            edt.setTag(true);
                        } else {
                            tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                            edt.setTag(false);
                            tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        }
                    } else {
                        edt.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    }
                } else {
                    if (this.inputCapacity > 0 && this.inputCapacity <= 100000) {
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                        edt.setTag(true);
                    } else {
                        edt.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    }
                }
                break;
            case R.id.edt_battery_capacity:
                try {
                    // num stays 0 when the text does not parse, and 0 fails the num > 0 test
                    // below, so empty or non-numeric text is invalid.
                    num = Double.valueOf(content);
                } catch (NumberFormatException e) {
                }
                // The range test comes before the pattern, so a value that is too large gets the
                // second range message. For example, "12.5" passes, "12.55" and "0" get the first
                // message, and "20000000000" gets the second.
                if (num <= 10000000000.0) {
                    boolean matches = dec4.matcher(content).matches();
                    if (matches && num > 0) {
                        battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_green));
                        edt.setTag(true);
                    } else {
                        edt.setTag(false);
                        battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                    }
                } else {
                    edt.setTag(false);
                    battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                }
                break;
            case R.id.edt_yield:
                try {
                    num = Double.valueOf(content);
                } catch (NumberFormatException e) {
                }
                // The dec3 pattern and the 0 to 5000 range must both hold. For example, "5000" and
                // "0.1234" pass, "5000.5" and "0.12345" fail, and empty text fails the pattern.
                if (dec3.matcher(content).matches() && num >= 0 && num <= 5000) {
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_green));
                    edt.setTag(true);
                } else {
                    edt.setTag(false);
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                }
                break;
            default:
                break;
        }
    }

    /*
        Appends the picture or replaces the one at the selected position
     */
    private void addBitmap(Bitmap bitmap) {
        // A position at or past the end of the list appends. For example, with two photos,
        // position 2 appends and position 1 replaces the second photo.
        if (photoselectPos >= 0 && photoselectPos + 1 > bitmapList.size()) {
            bitmapList.add(bitmap);
        } else {
            bitmapList.set(photoselectPos, bitmap);
        }
    }

    /*
        Shows the error hint of an input that failed validation
     */
    private void updataCheck(EditText edt) {
       
        // Writes the failure text for a field that upLoadCheck flagged. It does not touch the tag,
        // and the hint keeps the colour it already had.
        double num = 0;
        switch (edt.getId()) {
            case R.id.edt_name:
                tvHintName.setText(LanguageUtils.loadLanguageKey("input_email"));
                break;
            case R.id.edt_station_name:
                tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan50"));
                break;
            case R.id.edt_module_num:
                tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));
                break;
            case R.id.edt_capacity:
                tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                break;
            case R.id.edt_search_address:
                edt_hint_select_address.setText(LanguageUtils.loadLanguageKey("pleaseSelectTheAddress"));
                break;
            case R.id.edt_yield:
                tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                break;
            case R.id.edt_battery_capacity:
                // Picks between the two range messages using the same 10000000000 limit as
                // checkContent; text that does not parse counts as 0.
                try {
                    num = Double.valueOf(edt_battery_capacity.getText().toString());
                } catch (NumberFormatException e) {
                }
                if (num <= 10000000000.0) {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                } else {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                }

                break;
            default:
                break;
        }
    }

    private void chooseStationType() {
        // The row opens the same type drop-down as the type text itself.
        onClick(tvStationType);
    }

    private void upLoadCompile() {
        /*
            Attached pictures
         */
        List<StationOwnerBean.ListAttachmentBean> codes = new ArrayList<>();
        // Each photo gets a fresh random name, used as the id and, with ".png" added, as the file
        // name. Every attachment is sent with file type 4.
        for (int i = 0; i < bitmapList.size(); i++) {
            StationOwnerBean.ListAttachmentBean lb = new StationOwnerBean.ListAttachmentBean();
            String tFileName = UiUtils.getRandomFileName();
            lb.setBase64(BitmapUtils.bitmap2Base64(bitmapList.get(i)));
            lb.setFile_name(tFileName + ".png");
            lb.setId(tFileName);
            lb.setFile_type(4);
            codes.add(lb);
        }
        /*
            Station owner
         */
        List<StationOwnerBean.ListPwownerBean> ls = new ArrayList<>();
        // An owner entry is added only when an email was given. It is marked as the first owner
        // and has an empty owner id.
        if (!TextUtils.isEmpty(edtEmail.getText().toString().trim())) {
            StationOwnerBean.ListPwownerBean lpb = new StationOwnerBean.ListPwownerBean();
            lpb.setOwner_id("");
            lpb.setOwner_email(edtEmail.getText().toString().trim());
            lpb.setIs_first_owner(true);
            ls.add(lpb);
        }
        // The token is read again from preferences here instead of using the field set in
        // initData.
        String token = String.valueOf(SPUtils.get(mContext, "token", ""));

        StationOwnerBean stationOwnerBean = new StationOwnerBean();
        stationOwnerBean.setId("");
        stationOwnerBean.setPw_name(edtStationName.getText().toString().trim());
        // The connection date is the device time at the moment of submitting.
        stationOwnerBean.setConn_date(UiUtils.getSystemTime());
        stationOwnerBean.setPw_capacity(edtCapacity.getText().toString().trim());
        stationOwnerBean.setBattery_capacity(edt_battery_capacity.getText().toString());
        stationOwnerBean.setLocation(edt_search_address.getText().toString());
        String stationTypeStr = tvStationType.getText().toString();
        String typeEnglish = "";
        // Maps the shown label back to its English name by index. When no label matches, an empty
        // type is sent.
        for (int type = 0; type < stationType.size(); type++) {
            if (stationType.get(type).equals(stationTypeStr)) {
                typeEnglish = stationTypeEnglist.get(type);
                break;
            }
        }
        stationOwnerBean.setPw_type(typeEnglish);

        String nmiText = edtNmiNum.getText().toString().trim();
        if (!TextUtils.isEmpty(nmiText)){
            // A given NMI is sent in upper case; when none is given, an empty string is sent.
            stationOwnerBean.setNmi(nmiText.toUpperCase());
        } else {
            stationOwnerBean.setNmi("");
        }
        stationOwnerBean.setPw_address(edt_search_address.getText().toString().trim());

        // Each later non-empty code overwrites the earlier one, so the most specific code wins.
        // For example, province P, city C and an empty region send C.
        if (!TextUtils.isEmpty(province)) {
            stationOwnerBean.setPw_areacode(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stationOwnerBean.setPw_areacode(city);
        }
        if (!TextUtils.isEmpty(region)) {
            stationOwnerBean.setPw_areacode(region);
        }
        // street is reset to empty on each map pick and stays null before any pick.
        stationOwnerBean.setPw_towncn(street);

        stationOwnerBean.setPw_longitude(String.valueOf(longitude));
        stationOwnerBean.setPw_latitude(String.valueOf(latitude));
        stationOwnerBean.setPw_inventersnum(edtModuleNum.getText().toString().trim());
        stationOwnerBean.setPw_yieldrate(edtYield.getText().toString().trim());
        // The chooser text takes priority; when it is empty, the saved user org code is sent.
        String orgCodeBefor = tvChooseOrgCode.getText().toString().trim();
        if (!TextUtils.isEmpty(orgCodeBefor)) {
            stationOwnerBean.setOrg_code(orgCodeBefor);
        } else {
            stationOwnerBean.setOrg_code(orgCode);
        }
        stationOwnerBean.setPw_synopsishide(false);
        stationOwnerBean.setList_attachment(codes);
        stationOwnerBean.setList_pwowner(ls);
        // Adding an empty string gives the double's decimal form. For example, 2.0 becomes "2.0".
        stationOwnerBean.setDstoffset(dstOffset + "");
        stationOwnerBean.setTimespan(timespan + "");
        // Currency code is the part before "/"
        String s = tvChooseCompany.getText().toString();
        int slashIndex = s.indexOf("/");
        // For example, "AUD/" followed by the kWh label gives "AUD". Text without a slash is sent
        // whole, even when it is empty.
        String substring = slashIndex >= 0 ? s.substring(0, slashIndex) : s;
        stationOwnerBean.setPw_currencie(substring);

        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The callback parses the reply and passes the result to mHandler rather than touching
        // views itself. A network failure does nothing, so the user stays on the form.
        SelsalioAPIs.addPowerStationOwner(progressDialog1, stationOwnerBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("addStationOwner+result", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg;
                    if ("0".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The id must be stored before the message is sent, because handleMessage
                        // reads createStationId.
                        createStationId = data.getString("id");
                        mHandler.sendEmptyMessage(CREATE_STATION_SUCCESS);
                    } else {
                        msg = jsonObject.getString("msg");
                        Message msg_ = new Message();
                        // The code goes first and the message second; the failure branch of
                        // handleMessage reads index 0 as the code.
                        String[] msgArray = new String[]{code, msg};
                        msg_.what = CREATE_STATION_FAILED;
                        msg_.obj = msgArray;
                        mHandler.sendMessage(msg_);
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

    /**
     * Built with the no-argument constructor, so the Handler runs messages on the looper of the
     * thread that created the activity. That is the main thread, where views and startActivity can
     * be used.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CREATE_STATION_SUCCESS:
                    if (createStationId != null) {
                        Intent intent = new Intent(UiUtils.getContext(), PlantDetailsActivity.class);
                        intent.putExtra("pw_id", createStationId);
                        intent.putExtra("fromCreatePW", true);
                        // Result code 1002 is set with the same intent for the screen that started
                        // this one, before the details page opens and this activity finishes.
                        setResult(1002, intent);
                        startActivity(intent);
                    }
                    // The activity finishes even when no id came back.
                    AddStationDealerActivity.this.finish();
                    break;
                case CREATE_STATION_FAILED:
                    String[] strings = (String[]) msg.obj;
                    switch (strings[0]) {
                        case "100028":
                            break;
                        case "100036":
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Closes mPopwindow and restores full background opacity when its confirm view is tapped;
     * clicks on other views are ignored.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_appele_confirm:
                    if (mPopwindow != null) {
                        mPopwindow.dismiss();
                        mPopwindow.backgroundAlpha(AddStationDealerActivity.this, 1f);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Prefills the yield rate and currency for the user's org code. A non-negative rate is written
     * into the yield field, which fires its watcher and validates it. The currency is shown in the
     * same code-slash-label form as the currency popup, so the popup can preselect it. A missing
     * or unparseable rate throws before the currency is read, leaving both fields unchanged.
     */
    private void getYield() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getYieldRate(progressDialog, token, orgCode, new DataReceiveGenericListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    double yieldrate1 = Double.valueOf(object.getString("yieldrate"));
                    if (!StringUtils.isEmpty(object.getString("currency"))) {
                        String currency = object.getString("currency") + "/" + LanguageUtils.loadLanguageKey("kwh");
                        tvChooseCompany.setText(currency);
                    }
                    if (yieldrate1 >= 0) {
                        edtYield.setText(String.valueOf(yieldrate1));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * Resets both calculation buttons to grey text and the default shape.
     */
    private void clearBtnDrawable() {
        btnAccurately.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnAccurately.setBackgroundResource(R.drawable.layout_shape);
        btnEstimateReckon.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnEstimateReckon.setBackgroundResource(R.drawable.layout_shape);
    }

    private List<String> companyChoose;

    /**
     * Loads the currency list on demand and opens the same popup as onClick. A successful reply
     * with entries replaces the whole of qus. A non-zero code, an empty list or a JSON error
     * leaves qus as it was and shows nothing.
     */
    private void getCurrency() {
        String token = (String) SPUtils.get(this, "token", "");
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
                                String currency = coinBean.getData().get(i).getCode() + "/" + LanguageUtils.loadLanguageKey("kwh");
                                qus.add(currency);
                            }
                            String currText = tvChooseCompany.getText().toString().trim();
                            int selectPos = 0;
                            for (int i = 0; i < qus.size(); i++) {
                                if (!TextUtils.isEmpty(currText) && currText.equals(qus.get(i))) {
                                    selectPos = i;
                                    break;
                                }
                            }
                            popupWindow1 = new HouseAppliancePicturesPopwindow(AddStationDealerActivity.this, qus) {
                                @Override

                                public void myonclik(int location) {
                                    if (popupWindow1 != null) {
                                        popupWindow1.dismiss();
                                        popupWindow1.backgroundAlpha(AddStationDealerActivity.this, 1f);
                                    }
                                    tvChooseCompany.setText(qus.get(location));
                                }
                            };
                            popupWindow1.showAtLocation(tvChooseCompany, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            popupWindow1.setDefaultPostion(selectPos);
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

    private String stationID;

    /**
     * Builds the details intent and the device-adding intent for the given station. Both start at
     * once below API 23, or when the camera permission is already held. Otherwise the permission
     * is requested with code 102, and onRequestPermissionsResult decides which screens open.
     */
    private void checkPermission(String stationID) {
        List<String> permissionList = new ArrayList<>();
        Intent intent = new Intent(UiUtils.getContext(), PlantDetailsActivity.class);
        intent.putExtra("pw_id", stationID);
        Intent intent1 = new Intent(mContext, AddDeviceActivity.class);
        intent1.putExtra("station_ID", stationID);
        Intent[] intents = {intent, intent1};
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 102);
            } else {
                startActivities(intents);
            }
        } else {
            startActivities(intents);
        }
    }

    private LinearLayout llChooseLocation;
    private LinearLayout llAccuracyCalculate;
    private LinearLayout llEstimateReckon;
    private RelativeLayout rlStationType;
    private RelativeLayout rlChooseOrgCode;
    private GridView gvUploadPhoto;
    private Button btnEstimateReckon;
    private Button btnAccurately;
    private Button btnAddNewStation;
    private EditText edtEmail, edtStationName, edtCapacity, edtYield, edtModuleNum;
    private TextView tvChooseLocation, tvStationType;
    private TextView tvChooseCompany;
    private ScrollView mScrollView;
    private HouseAppliancePicturesPopwindow mPopwindow;
    private Button btnMap;
    private TextView battery_hint_capacity;
    private Queue<String> disQueue;
    /**
     * Coordinates of the site from the last map pick. They are 0 until a pick is made and are sent
     * as strings in the request.
     */
    private double longitude = 0;
    private double latitude = 0;
    private TextView tvHintName;
    private TextView tvHintStationName;
    private TextView tvHintSnNumber;
    private TextView tvHintCapacity;
    private TextView tvHintMonthlyEle;
    private TextView tvHintYield;
    private TextView tvHintChooseLocation;
    private TextView tvHintNmi;

    @Override
    protected void onDestroy() {
        // Dismisses every progress dialog this screen created, so none stays attached to the
        // destroyed window.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    private void showWindow() {       
        // Dim the window while the popup is shown
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Any dismissal of the popup, by a row or by an outside tap, runs the listener below and
        // brings the opacity back to 1.
        params.alpha = 0.6f;
        window.setAttributes(params);
        View view = View.inflate(this, R.layout.window_choose_org_code, null);
        RelativeLayout rlMainAccount = view.findViewById(R.id.rl_main_account);
        RelativeLayout rlSubAccount = view.findViewById(R.id.rl_sub_account);
        RelativeLayout rlCancel = view.findViewById(R.id.rl_cancel);
        TextView tvMainAccount = view.findViewById(R.id.tv_main_account);
        TextView tvSubAccount = view.findViewById(R.id.tv_sub_account);
        TextView tvHintOrgCode = view.findViewById(R.id.tv_hint_org_code);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // A row keeps its layout text when its code is missing.
        if (!TextUtils.isEmpty(orgCodeFirst)) {
            tvMainAccount.setText(orgCodeFirst);
        }
        if (!TextUtils.isEmpty(orgCodeSecond)) {
            tvSubAccount.setText(orgCodeSecond);
        }
        tvHintOrgCode.setText(LanguageUtils.loadLanguageKey("organization_code"));
        tvCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        // Each row first dismisses the popup and sets it to null. A row whose code is empty
        // changes nothing else.
        rlMainAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (!TextUtils.isEmpty(orgCodeFirst)) {
                    tvChooseOrgCode.setText(orgCodeFirst);
                }
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rlSubAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (!TextUtils.isEmpty(orgCodeSecond)) {
                    tvChooseOrgCode.setText(orgCodeSecond);
                }
            }
        });
        // The background drawable and outside touchability let a tap outside close the popup, and
        // the dismiss listener then restores the window opacity.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        Bitmap bitmap = null;
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restore the window brightness
                final Window window = getWindow();
                final WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }

}
