/*
 * Edits one existing power station: it loads the station record by id from the server and fills a
 * form with owner emails, third-party access, location, type, capacity, module count, yield rate,
 * currency, NMI, battery capacity, organization code and photos. It checks each field as the user
 * types and sends the edited record back. Data flows from getStationInfo through the
 * GET_STATION_INFO_SUCCESS message in mHandler into the views, then from the views through
 * upLoadCheck and upLoadCompile into the same stationOwnerBean that goes to UpDataStation. The
 * permissions string from the intent decides what is editable, and the Tag of each EditText in
 * needCheck holds its last validation result. Photos, owners and the station itself change through
 * separate server calls whose callbacks keep bitmapList and stationImageList in step, while the
 * map, scanner, camera and gallery screens return through onActivityResult.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.activity.MapSearchActivity;
import com.selsalio.semsportal.app.adapter.StationTypePopAdapter;
import com.selsalio.semsportal.app.adapter.UploadGridViewAdapter;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.CoinBean;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.semsportal.singlestationmonitor.adapter.OwnerInfoAdatper;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.BitmapUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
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
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.regex.Pattern;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles most form clicks in one onClick switch keyed by view id, and receives the runtime
 * permission results that gate the camera and the scanner.
 */
public class EditorStationActivity extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request codes for startActivityForResult; onActivityResult matches these three plus the
     * literal 10 used for the scanner, so any new child screen needs a value distinct from all
     * four.
     */
    private static final int PHOTO_REQUEST_CAMERA = 6000;
    private static final int PHOTO_REQUEST_GALLERY = 6001;
    private static final int GET_SITE_FOR_MAPVIEW = 6002;
    /**
     * One or more word characters (letters, digits, underscore); checkContent pairs it with a
     * 30-character limit for the organization code, so "AB_12" passes while "AB-12" fails.
     */
    Pattern symbol = Pattern.compile("\\w+");
    /**
     * Yield rate format: 1 to 10 integer digits, or 1 to 7 integer digits with 1 to 4 decimals;
     * "1234567.1234" matches, while "12345678.1" and "1.12345" do not. The 0 to 5000 range is
     * checked separately.
     */
    Pattern dec3 = Pattern.compile("^(\\d{1,10}|\\d{1,7}\\.\\d{1,4})$");
    /**
     * Battery capacity format: 1 to 10 integer digits with an optional single decimal digit, so
     * "12.5" matches and "12.55" does not.
     */
    Pattern dec4 = Pattern.compile("^(\\d{1,10}|\\d{1,10}\\.\\d{1,1})$");
    @InjectView(R.id.tishi0)
    TextView tishi0;
    @InjectView(R.id.tv_hint_qr_code)
    TextView tvHintQrCode;
    private Context mContext;
    private Toolbar toolbar;
    private Button btnCancel, btnMap, btnConfirm, btnEstimateReckon, btnAccurately, btnQrCode, tvHintAddThirdParty;
    private EditText edtEmail, edtModuleNum, edtStationName, edtCapacity, edtYield, edtQRCode, edtLocationDetails, edt_search_address, edt_battery_capacity;
    private EditText edtNmiNum;
    private RelativeLayout selectAddress, rlAppend, rlStationType;
    private LinearLayout llChooseLocation, llEstimateReckon, llAccuracyCalculate, ll_battery_capacity;
    private ListView lvOwnerInfo, lvThirdPartyInfo, mListView;
    private LinearLayout rlAppendThirdParty;
    private StationTypePopAdapter popMenuListAdapter;
    private OwnerInfoAdatper ownerInfoAdatper;
    private List<String> stationType;
    /**
     * Server-side type names in the same index order as the localized labels in stationType;
     * mapping in both directions, the index-3 battery test in upLoadCheck and the battery row
     * visibility all depend on that alignment.
     */
    private List<String> stationTypeEnglist = new ArrayList<>();
    private UploadPictureDialog mUploadPictureDialog;
    /**
     * Attachment records from the server; entry i describes the bitmap at index i of bitmapList,
     * and the add, replace and delete callbacks change both lists at the same index.
     */
    private List<StationOwnerBean.ListAttachmentBean> stationImageList;
    private DialogUtils dialogUt;
    /**
     * Grid slot the user tapped, set before the picture source dialog opens and read by addBitmap
     * when the camera or gallery returns; -1 until a slot is tapped.
     */
    private int photoselectPos = -1;
    private TextView tvChooseLocation, tvStationType, tvOtherOwner, tvDelStation, tvThirdParty, tvHintRevenunRate;
    private PopupWindow popupWindow;
    private List<String> qus;
    private UploadGridViewAdapter mGridViewAdapter;
    private GridView gvUploadPhoto;
    /**
     * Bitmaps shown in the photo grid; the grid adapter is built over this same list object in
     * initData, so changes appear after notifyDataSetChanged.
     */
    private List<Bitmap> bitmapList;
    private View view, view1, view3;
    /**
     * Last number parsed from the capacity field by checkContent, or 0 when the text does not
     * parse; the submit button compares it with 1000, so it stays 0 until the capacity text
     * changes.
     */
    private double inputCapacity;
    /**
     * Owner id of the first third-party entry found in the owner list; the remove button passes it
     * to the delete dialog while hasThirdParty is true.
     */
    private String currentThirdPartyId;
    private boolean ownerEmailEmptyOrNot = true;//判断是否是空的邮件

    // 判断是不是三方是否有三方
    private boolean hasThirdParty = false;

    //判断是否是从相机和相册返回的
    private boolean isFromCameraOrGallery = false;

    private TextView tv_battery_capacity;
    private TextView tvTitleMyaccount, tvHintEmail, tvHintAddOwner, tvCapacityTips, tvCompany;
    private TextView tvHintStationName, tvHintChooseLocation, tvHintLocationDetails, tvHintMonthlyEle, tvModuleTips;
    private TextView tvNmiTips;
    private TextView tvHintCapacity;
    private TextView tvHintYield;
    private TextView revenue_rate;
    private TextView battery_hint_capacity;
    private TextView tvHintNmi;
    private TextView tvHintStationType, tvUploadPhote;
    /**
     * Area codes from the loaded record or the map result, outermost first; the map branch clears
     * it and refills it with province, city and district codes.
     */
    private Queue<String> disQueue;
    /**
     * Fields with live validation, in the order set by setNeedCheck; each field's Tag is a Boolean
     * telling whether its current text passed checkContent.
     */
    private List<EditText> needCheck;
    private TextView tvHintSnNumber;
    private RelativeLayout rlOrgCodeClick;
    /**
     * File names still to download; getBitmap takes one at a time, so images arrive in attachment
     * order.
     */
    private Queue<String> bitmapUrls;
    private ProgressDialog progressDialog1;
    private List<String> selectedDisList;
    /**
     * Scratch values for the first owner, filled by upLoadCompile just before sending; org_code is
     * the signed-in user's code read in initData and only decides whether the owner email can be
     * enabled.
     */
    private String owner_acname, owner_id, owner_email, org_code;
    private String jurisdiction;

    /**
     * Labels for the picture source dialog, camera at index 0 and album at index 1, matching the
     * positions handled in its click listener.
     */
    private String[] itemName;
    /**
     * Permission string from the intent; contains checks for EDIT, DELETE and UNBIND gate editing,
     * deletion and hints, and null or empty counts as read-only.
     */
    private String permissions;
    private static final int GET_STATION_INFO_SUCCESS = 602;
    private static final int GET_STATION_INFO_FAILED = 603;
    /**
     * Record loaded from the server; upLoadCompile writes the form back into this same object and
     * sends it, so a submit before any successful load does nothing.
     */
    private StationOwnerBean stationOwnerBean;
    private PopupWindow mPopupWindow;
    private String orgCodeFirst;
    private String orgCodeSecond;
    /**
     * Server flag copied from the record; together with EDIT it enables the organization code
     * field, scanner button and owner email, and upLoadCompile sends the typed owner email only
     * when it is set.
     */
    private boolean pw_changeorgcode = false;
    private ImageView iv_org_code;
    public static final int CAMERA_REQUEST_CODE = 9004;
    public static final int PHOTO_REQUEST_CODE = 9003;
    /**
     * True when the reload follows an owner deletion; the success handler then skips the photo
     * reload so the grid keeps its bitmaps.
     */
    private boolean isRefresh = false;
    private ScrollView mScrollView;
    private HouseAppliancePicturesPopwindow popupWindow1;
    private ProgressDialog progressDialog;

    private LinearLayout llNmi;

    /**
     * Time zone values from the record or the map result, written back into the record on submit;
     * the map branch stores doubles as text, e.g. 8.0 becomes "8.0".
     */
    private String timespan;
    private String dstOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject binds tishi0 and tvHintQrCode and
        // before initView looks up the other views.
        setContentView(R.layout.activity_editor_sataion);
        ButterKnife.inject(this);
        mContext = this;
        // Built before initView, which passes these labels to the picture dialog builder.
        itemName = new String[]{LanguageUtils.loadLanguageKey("camera"), LanguageUtils.loadLanguageKey("Album")};
        initView();
        // The NMI row is shown only when the API host contains the AU host string; elsewhere it is
        // hidden, and upLoadCompile sends an empty NMI when the field is empty.
        if (SelsalioAPIs.HOST.contains("https://au.portal.example/api/")) {
            llNmi.setVisibility(View.VISIBLE);
        } else {
            llNmi.setVisibility(View.GONE);
        }
        /**
         * 英文版本
         */
        stationTypeEnglist.add("residential");
        stationTypeEnglist.add("ground-mounted");
        stationTypeEnglist.add("commercial rooftop");
        stationTypeEnglist.add("battery storage");
        // The order matters: initData creates needCheck, the lists and the grid adapter that
        // initListener attaches to, and initMenuList wraps the mListView built in initView.
        initData();
        initMenuList();
        initListener();
        initThirdPartyView();
    }

    /**
     * Sets third-party controls in two passes: the list and add button appear only for a
     * recognized package on the AU or local host, and the label and list are then hidden again for
     * any package isThirdParty rejects.
     */
    private void initThirdPartyView() {
        tvThirdParty.setVisibility(View.GONE);
        if (isThirdPartyAndAU()) {
            //显示三方数据的列表
            lvThirdPartyInfo.setVisibility(View.VISIBLE);
            rlAppendThirdParty.setVisibility(View.VISIBLE);
            tvThirdParty.setVisibility(View.VISIBLE);
        } else {
            lvThirdPartyInfo.setVisibility(View.GONE);
            rlAppendThirdParty.setVisibility(View.GONE);
        }
        if (!isThirdParty()) {
            tvThirdParty.setVisibility(View.GONE);
            lvThirdPartyInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so the camera, gallery, map and scanner branches
        // set this flag first. That skips the reload once; a reload here would refill the fields
        // from the server and clear bitmapList, wiping the location, code or picture just chosen.
        if (isFromCameraOrGallery) {
            isFromCameraOrGallery = false;
        } else {
            getStationInfo(false);
        }
    }

    /**
     * Both recognized package names apply the same test: the host must contain the local-network
     * prefix or the AU host string; any other package gives false whatever the host.
     */
    private boolean isThirdPartyAndAU() {
        String packageName = UiUtils.getPackageName(EditorStationActivity.this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return SelsalioAPIs.HOST.contains("http://192.168") || SelsalioAPIs.HOST.contains("https://au.portal.example/api/");
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return SelsalioAPIs.HOST.contains("http://192.168") || SelsalioAPIs.HOST.contains("https://au.portal.example/api/");
        }
        return false;
    }

    /**
     * True for either of the two recognized package names, false for every other package.
     */
    private boolean isThirdParty() {
        String packageName = UiUtils.getPackageName(EditorStationActivity.this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return true;
        } else return getString(R.string.power_sight_package_name).equals(packageName);
    }

    //获取STATION电站信息
    private void getStationInfo(boolean isRefresh) {
        // Stores the flag for the success handler; the parsed bean is handed over through mHandler
        // rather than applied here. A non-zero code, a parse error or a network failure falls back
        // to init, which leaves the form values as they were.
        this.isRefresh = isRefresh;
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getPowerStationByID(token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String string) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(string.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        Gson gson = new Gson();
                        stationOwnerBean = gson.fromJson(data, StationOwnerBean.class);
                        mHandler.sendEmptyMessage(GET_STATION_INFO_SUCCESS);
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                        init();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    init();
                }

            }

            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                init();
            }
        });
    }

    /**
     * Removes placeholder hints when the user lacks EDIT, so disabled empty fields show nothing
     * instead of a prompt to type.
     */
    private void init() {
        if (TextUtils.isEmpty(permissions) || !permissions.contains("EDIT")) {
            edtEmail.setHint(null);
            edt_search_address.setHint(null);
            edtStationName.setHint(null);
            edtQRCode.setHint(null);
            edtStationName.setHint(null);
            edtLocationDetails.setHint(null);
            edtCapacity.setHint(null);
            edtModuleNum.setHint(null);
            edtYield.setHint(null);
        }
    }

    //滚动到EditText顶部
    private void setScrollViewPositon() {
        // Scrolls near the top and makes the owner list non-focusable so the newly filled list
        // does not take focus.
        mScrollView.smoothScrollTo(0, 20);
        lvOwnerInfo.setFocusable(false);
    }


    /**
     * Maps the stored organization code to its displayed form for two package flavors: "GW000000"
     * shows as "000000" and any other code is unchanged. compatibleNeutralVersion reverses this on
     * submit, so an untouched field sends back the stored value.
     */
    private String compatibleNeutralVersionInVisiable(String orgCode) {
        String compatibleCode = orgCode;
        String packageName = UiUtils.getPackageName(EditorStationActivity.this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            compatibleCode = orgCode;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            compatibleCode = "GW000000".equals(orgCode) ? "000000" : orgCode;
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            compatibleCode = "GW000000".equals(orgCode) ? "000000" : orgCode;
        }
        return compatibleCode;
    }

    /**
     * 删除身份的弹框
     */
    private void showDialog(String owner_id) {
        MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_owner);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);
        tv_title.setText(LanguageUtils.loadLanguageKey("note"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_del_owner_content"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delOwnerFromServer(owner_id);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * 删除三方身份的弹框
     */
    private void showDialog4ThirdParty(String owner_id) {
        MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_owner);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);
        tv_title.setText(LanguageUtils.loadLanguageKey("note"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("PlantManagement_DeleteNote_Content"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delOwnerFromServer(owner_id);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

    }

    private ProgressDialog progressDialog2;

    /**
     * 删除身份接口
     *
     * @param owner_id 身份ID
     */
    private void delOwnerFromServer(String owner_id) {
        progressDialog2 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.removePowerstationOwner(progressDialog2, owner_id, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        LemonBubble.getRightBubbleInfo().setTitle(msg)
                                .setTitleFontSize(12)
                                .setTitleColor(Color.BLUE)
                                .setMaskColor(Color.argb(100, 0, 0, 0))
                                .show(EditorStationActivity.this, 2000);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getStationInfo(true);//请求接口获取修改后的删除信息
                            }
                        }, 2500);
                    } else {
                        Toast.makeText(EditorStationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(EditorStationActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns null and empty into "" so setText and equals calls never get null.
     */
    public String formatNull(String val) {
        return TextUtils.isEmpty(val) ? "" : val;
    }

    /**
     * Handler for the load and submit results; the same instance runs the delayed finish and
     * reload, and onDestroy removes its pending messages so none runs after the screen is gone.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The bubble stays 2000 ms and the screen finishes 500 ms after it closes,
                // returning result 7777 to the caller.
                case CREATE_STATION_SUCCESS:
                    LemonBubble.getRightBubbleInfo().setTitle(LanguageUtils.loadLanguageKey("modify_success"))
                            .setTitleFontSize(12)
                            .setTitleColor(Color.BLUE)
                            .setMaskColor(Color.argb(100, 0, 0, 0))
                            .show(EditorStationActivity.this, 2000);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(7777);
                            finish();
                        }
                    }, 2500);
                    break;
                case CREATE_STATION_FAILED:
                    // msg.obj is the {code, message} pair built in upLoadCompile. Code 100028 puts
                    // the message under the organization code field, 100094 opens a dialog, and
                    // 100036 or any other code shows nothing.
                    String[] msgs = (String[]) msg.obj;
                    switch (msgs[0]) {
                        case "100028":
                            tvHintSnNumber.setText(msgs[1]);
                            break;
                        case "100036":
                            break;
                        case "100094":
                            new DialogUtils().getDialogWithTitle(EditorStationActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), msgs[1], LanguageUtils.loadLanguageKey("btn_ok"));
                            break;
                    }
                    break;
                case GET_STATION_INFO_SUCCESS:
                    //成功地取到电站信息
                    if (stationOwnerBean != null) {

                        // NMI is written only when the record has one, so an empty value leaves
                        // whatever the field held.
                        if (!TextUtils.isEmpty(stationOwnerBean.getNmi())) {
                            edtNmiNum.setText(stationOwnerBean.getNmi());
                        }

                        //组织编码
                        List<String> org_code_list = stationOwnerBean.getOrg_code_list();
                        // The organization code picker opens only when the record lists exactly
                        // two codes, main account first and sub account second; any other count
                        // removes the click listener and hides the arrow.
                        if (org_code_list != null && org_code_list.size() == 2) {
                            rlOrgCodeClick.setOnClickListener(EditorStationActivity.this);
                            iv_org_code.setVisibility(View.VISIBLE);
                            orgCodeFirst = org_code_list.get(0);//主账户的组织编码
                            orgCodeSecond = org_code_list.get(1);//次账户的组织编码
                        } else {
                            rlOrgCodeClick.setOnClickListener(null);
                            iv_org_code.setVisibility(View.INVISIBLE);
                        }
                        pw_changeorgcode = stationOwnerBean.isPw_changeorgcode();
                        timespan = stationOwnerBean.getTimespan();
                        dstOffset = stationOwnerBean.getDstoffset();
                        // Editing the organization code needs both the server flag and EDIT; the
                        // owner email becomes editable only if the signed-in user also has an
                        // organization code.
                        if (pw_changeorgcode && !TextUtils.isEmpty(permissions) && permissions.contains("EDIT")) {
                            tvHintQrCode.setVisibility(View.VISIBLE);
                            edtQRCode.setEnabled(true);
                            btnQrCode.setEnabled(true);
                            btnQrCode.setBackgroundResource(R.drawable.btn_code_);
                            if (!TextUtils.isEmpty(org_code)) {
                                edtEmail.setEnabled(true);
                            }
                        } else {
                            tvHintQrCode.setVisibility(View.GONE);
                            edtQRCode.setEnabled(false);
                            btnQrCode.setBackgroundResource(R.drawable.btn_code_gray);
                            btnQrCode.setEnabled(false);
                            edtEmail.setEnabled(false);
                        }

                        // Resets the third-party button to its add state; the branches below
                        // switch it to remove only when an owner with the fixed third-party email
                        // is found.
                        lvThirdPartyInfo.setVisibility(View.GONE);
                        tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Add"));
                        tvHintAddThirdParty.setBackgroundColor(Color.rgb(29, 178, 228));
                        hasThirdParty = false;

                        // Owner cases: a first owner alone shows just that email; a first owner
                        // plus others puts the first owner's email in the field and the rest in
                        // the visitor list; no first owner puts every entry in the visitor list;
                        // an empty list clears the field. ownerEmailEmptyOrNot is false only when
                        // a first owner exists, which makes the email check reject an empty value.
                        if (stationOwnerBean.getList_pwowner() != null) {
                            if (stationOwnerBean.isHas_first_owner() && stationOwnerBean.getList_pwowner().size() == 1) {
                                ownerEmailEmptyOrNot = false;
                                view.setVisibility(View.GONE);
                                tvOtherOwner.setVisibility(View.GONE);
                                lvOwnerInfo.setVisibility(View.GONE);
                                edtEmail.setText(formatNull(stationOwnerBean.getList_pwowner().get(0).getOwner_email()));
                            } else if (stationOwnerBean.isHas_first_owner() && stationOwnerBean.getList_pwowner().size() > 1) {
                                ownerEmailEmptyOrNot = false;
                                view.setVisibility(View.GONE);
                                tvOtherOwner.setVisibility(View.VISIBLE);
                                lvOwnerInfo.setVisibility(View.VISIBLE);
                                List<StationOwnerBean.ListPwownerBean> list = new ArrayList<>();
                                // Example: owners A (first), B and C give A in the email field and
                                // a visitor list of B and C, copied with email and id only.
                                for (int i = 0; i < stationOwnerBean.getList_pwowner().size(); i++) {
                                    if (stationOwnerBean.getList_pwowner().get(i).isIs_first_owner()) {
                                        edtEmail.setText(formatNull(stationOwnerBean.getList_pwowner().get(i).getOwner_email()));
                                    } else {
                                        StationOwnerBean.ListPwownerBean listPwownerBean = new StationOwnerBean.ListPwownerBean();
                                        listPwownerBean.setOwner_email(stationOwnerBean.getList_pwowner().get(i).getOwner_email());
                                        listPwownerBean.setOwner_id(stationOwnerBean.getList_pwowner().get(i).getOwner_id());
                                        list.add(listPwownerBean);
                                    }
                                }
                                ownerInfoAdatper = new OwnerInfoAdatper(EditorStationActivity.this, list, permissions);
                                lvOwnerInfo.setAdapter(ownerInfoAdatper);

                                //对三方进行展示处理
                                List<StationOwnerBean.ListPwownerBean> list2 = new ArrayList<>();
                                // Only the first matching entry's id is kept, so with two
                                // third-party entries the remove button deletes the first one
                                // found.
                                for (int i = 0; i < stationOwnerBean.getList_pwowner().size(); i++) {
                                    if (Objects.equals(stationOwnerBean.getList_pwowner().get(i).getOwner_email(), "thirdparty@partner.example")) {
                                        //取到三方账户的列表数据
                                        list2.add(stationOwnerBean.getList_pwowner().get(i));
                                    }
                                }
                                if (list2.size() > 0 && isThirdParty()) {
                                    tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Remove"));
                                    tvHintAddThirdParty.setBackgroundColor(Color.rgb(222, 133, 142));
                                    hasThirdParty = true;
                                    currentThirdPartyId = list2.get(0).getOwner_id();
                                } else {
                                    lvThirdPartyInfo.setVisibility(View.GONE);
                                    tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Add"));
                                    tvHintAddThirdParty.setBackgroundColor(Color.rgb(29, 178, 228));
                                    hasThirdParty = false;
                                }
                            } else if (!stationOwnerBean.isHas_first_owner() && stationOwnerBean.getList_pwowner().size() >= 1) {
                                List<StationOwnerBean.ListPwownerBean> list2 = new ArrayList<>();
                                for (int i = 0; i < stationOwnerBean.getList_pwowner().size(); i++) {
                                    if (Objects.equals(stationOwnerBean.getList_pwowner().get(i).getOwner_email(), "thirdparty@partner.example")) {
                                        //取到三方账户的列表数据
                                        list2.add(stationOwnerBean.getList_pwowner().get(i));
                                    }
                                }
                                if (list2.size() > 0 && isThirdParty()) {
                                    tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Remove"));
                                    tvHintAddThirdParty.setBackgroundColor(Color.rgb(222, 133, 142));
                                    hasThirdParty = true;
                                    currentThirdPartyId = list2.get(0).getOwner_id();
                                } else {
                                    lvThirdPartyInfo.setVisibility(View.GONE);
                                    tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty_Add"));
                                    tvHintAddThirdParty.setBackgroundColor(Color.rgb(29, 178, 228));
                                    hasThirdParty = false;
                                }

                                ownerEmailEmptyOrNot = true;
                                tishi0.setVisibility(View.GONE);
                                tvOtherOwner.setVisibility(View.VISIBLE);
                                lvOwnerInfo.setVisibility(View.VISIBLE);
                                edtEmail.setText("");
                                // Here the adapter gets the full server list rather than a
                                // filtered copy, so a third-party entry also appears as a visitor
                                // row.
                                ownerInfoAdatper = new OwnerInfoAdatper(EditorStationActivity.this, stationOwnerBean.getList_pwowner(), permissions);
                                lvOwnerInfo.setAdapter(ownerInfoAdatper);
                            } else if (!stationOwnerBean.isHas_first_owner() && stationOwnerBean.getList_pwowner().size() == 0) {
                                ownerEmailEmptyOrNot = true;
                                tishi0.setVisibility(View.GONE);
                                edtEmail.setText("");
                                lvOwnerInfo.setVisibility(View.GONE);
                                tvOtherOwner.setVisibility(View.GONE);
                            } else {
                                ownerEmailEmptyOrNot = true;
                                tishi0.setVisibility(View.GONE);
                                lvOwnerInfo.setVisibility(View.GONE);
                                edtEmail.setText("");
                                tvOtherOwner.setVisibility(View.GONE);
                            }
                            setScrollViewPositon();
                            // ownerInfoAdatper can still hold the adapter from an earlier load
                            // when this branch built none; the delete listener is attached again
                            // on each load.
                            if (ownerInfoAdatper != null) {
                                ownerInfoAdatper.setOnDelOwnerListener(new OwnerInfoAdatper.OnDelOwnerListener() {
                                    @Override
                                    public void onDelOwnerListener(int position, String item) {
                                        showDialog(item);
                                    }
                                });
                            }
                        } else {
                            ownerEmailEmptyOrNot = true;
                            tishi0.setVisibility(View.GONE);
                        }
                        // The record holds the English type name; its index in stationTypeEnglist
                        // picks the localized label, e.g. "battery storage" at index 3 gives the
                        // fourth label. An unknown type leaves the label empty and no popup row
                        // selected.
                        String pw_type = formatNull(stationOwnerBean.getPw_type());
                        if (pw_type.equals("battery storage")) {
                            ll_battery_capacity.setVisibility(View.VISIBLE);
                        } else {
                            ll_battery_capacity.setVisibility(View.GONE);
                        }

                        String chineseType = "";
                        for (int i = 0; i < stationTypeEnglist.size(); i++) {
                            if (pw_type.equals(stationTypeEnglist.get(i))) {
                                chineseType = stationType.get(i);
                                break;
                            }
                        }
                        tvStationType.setText(chineseType);
                        tvStationType.setTextColor(Color.BLACK);
                        int positon = -1;
                        for (int i = 0; i < stationTypeEnglist.size(); i++) {
                            if (stationTypeEnglist.get(i).equals(pw_type)) {
                                positon = i;
                                break;
                            }
                        }
                        if (positon != -1) {
                            popMenuListAdapter.setSelectPos(positon);
                        }

                        edtStationName.setText(stationOwnerBean.getPw_name());
                        edt_search_address.setText(stationOwnerBean.getLocation());
                        // This local org_code shadows the field of the same name; the stored code
                        // is converted to its displayed form before filling the field.
                        String org_code = formatNull(stationOwnerBean.getOrg_code());
                        org_code = compatibleNeutralVersionInVisiable(org_code);
                        edtQRCode.setText(org_code);
                        edtCapacity.setText(formatNull(stationOwnerBean.getPw_capacity()));
                        edtLocationDetails.setText(formatNull(stationOwnerBean.getPw_address()));
                        edtModuleNum.setText(formatNull(stationOwnerBean.getPw_inventersnum()));
                        edtYield.setText(formatNull(stationOwnerBean.getPw_yieldrate()));
                        // The label is the currency code, "/", and the localized kWh unit;
                        // upLoadCompile cuts out the part before "/" again, so the separator must
                        // stay.
                        revenue_rate.setText(stationOwnerBean.getPw_currencie() + "/" + LanguageUtils.loadLanguageKey("kwh"));
                        stationID = stationOwnerBean.getId();
                        edt_battery_capacity.setText(stationOwnerBean.getBattery_capacity());
                        try {
                            // Slashes in the stored area become spaces, e.g. "A/B/C" shows as "A B
                            // C"; a missing area leaves the label unchanged.
                            String pw_selarea = stationOwnerBean.getPw_selarea();
                            String pw_selarea1 = pw_selarea.replace("/", " ");
                            tvChooseLocation.setText(formatNull(pw_selarea1));
                        } catch (Exception e) {

                        }

                        // Area codes come from the first three district entries; a shorter list
                        // stops at the missing entry and keeps the earlier values of the rest.
                        if (null != stationOwnerBean.getList_dist()) {
                            try {
                                province = stationOwnerBean.getList_dist().get(0).getAdcode();
                                city = stationOwnerBean.getList_dist().get(1).getAdcode();
                                region = stationOwnerBean.getList_dist().get(2).getAdcode();
                                street = stationOwnerBean.getPw_towncn();
                            } catch (Exception e) {
                            }
                        }
                        // Queues an empty marker followed by province, city and region, stopping
                        // at the first empty level.
                        if (province != null && !province.equals("")) {
                            disQueue.offer("");
                            disQueue.offer(province);
                            if (city != null && !city.equals("")) {
                                disQueue.offer(city);
                                if (region != null && !region.equals("")) {
                                    disQueue.offer(region);
                                }
                            }
                        }

                        try {
                            // Missing or non-numeric coordinates reset both to 0, which the map
                            // screen then receives as its start point.
                            latitude = Double.valueOf(stationOwnerBean.getPw_latitude());
                            longitude = Double.valueOf(stationOwnerBean.getPw_longitude());
                        } catch (Exception e) {
                            latitude = 0;
                            longitude = 0;
                        }
                        // Photos reload only on a full load. File names are queued and fetched one
                        // after another by getBitmap; with no photos the progress dialog closes at
                        // once.
                        if (!isRefresh) {
                            stationImageList = stationOwnerBean.getList_attachment();
                            if (stationImageList.size() > 0) {
                                tvUploadPhote.setVisibility(View.VISIBLE);
                                gvUploadPhoto.setVisibility(View.VISIBLE);
                            } else {
                                // With no photos the grid is still shown to editors so they can
                                // add the first one.
                                if (!TextUtils.isEmpty(permissions) && permissions.contains("EDIT")) {
                                    tvUploadPhote.setVisibility(View.VISIBLE);
                                    gvUploadPhoto.setVisibility(View.VISIBLE);
                                }
                            }

                            for (int i = 0; i < stationImageList.size(); i++) {
                                String file_name = stationImageList.get(i).getFile_name();
                                bitmapUrls.offer(file_name);
                            }
                            // Clearing bitmapList keeps it aligned with the fresh stationImageList
                            // before the downloads append in order.
                            bitmapList.clear();
                            String url = bitmapUrls.poll();
                            if (url != null) {
                                getBitmap(url);//根据图片获取获取服务器的图片
                            } else {
                                progressDialog.dismiss();
                            }
                        }

                    }
                    //匹配需要的内容
                    for (int i = 0; i < needCheck.size(); i++) {
                        EditText edt = needCheck.get(i);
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
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is decoded at full size and BitmapUtils.zoom is asked for one tenth of
        // each side, e.g. 4000 by 3000 gives 400 by 300, before addBitmap uploads it. The stream
        // is closed in finally even if decoding fails.
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            isFromCameraOrGallery = true;
            if (data != null) {
                try {
                    Uri uri = data.getData();
                    InputStream in = getContentResolver().openInputStream(uri);
                    Bitmap bm;
                    try {
                        bm = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                    addBitmap(BitmapUtils.zoom(bm, bm.getWidth() / 10, bm.getHeight() / 10));
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage(), e);
                }
            }
        }
        if (requestCode == PHOTO_REQUEST_CAMERA) {
            isFromCameraOrGallery = true;
            if (data != null) {
                try {
                    // Without EXTRA_OUTPUT being read back, the camera result used here is the
                    // thumbnail bitmap in the "data" extra, kept at its size.
                    Bitmap bm = (Bitmap) data.getParcelableExtra("data");
                    if (bm != null) {
                        addBitmap(bm);
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage(), e);
                }
            }
        }

        // The flag is raised before the early returns, so a cancelled map still skips the reload
        // in onResume; only the success result code fills the location.
        if (requestCode == GET_SITE_FOR_MAPVIEW) {
            isFromCameraOrGallery = true;
            if (data == null) {
                return;
            }
            if (resultCode != MapSearchActivity.GET_SITE_SUCCESS) {
                return;
            }

            String province_s = data.getStringExtra("province");
            String city_s = data.getStringExtra("city");
            String region_s = data.getStringExtra("district");
            String province = data.getStringExtra("provinceCode");
            String city = data.getStringExtra("cityCode");
            String region = data.getStringExtra("districtCode");
            longitude = data.getDoubleExtra("longitude", 0);
            latitude = data.getDoubleExtra("latitude",0);
            dstOffset = "" + data.getDoubleExtra("dstOffset", 0);
            timespan = "" + data.getDoubleExtra("timespan", 0);
            String callBAddress = data.getStringExtra("edtSearchAddress");
            edt_search_address.setText(callBAddress);
            // The chosen place replaces all area state: queue, codes and label. Street is cleared
            // because the map result carries none, and the two hints are emptied to drop old
            // errors.
            disQueue.clear();
            disQueue.offer(province);
            disQueue.offer(city);
            disQueue.offer(region);
            tvChooseLocation.setText(province_s + " " + city_s + " " + region_s);
            edtLocationDetails.setText(data.getStringExtra("location"));
            this.province = province;
            this.city = city;
            this.region = region;
            this.street = "";
            tvHintChooseLocation.setText("");
            tvHintLocationDetails.setText("");
        }
        // Request 10 is the scanner started from checkPermission or the permission result; its
        // text replaces the organization code.
        if (requestCode == 10) {
            isFromCameraOrGallery = true;
            if (data != null) {
                String string = data.getStringExtra("data");
                if (string == null) {
                    return;
                }
                edtQRCode.setText(string);
            }

        }


    }

    /**
     * Code 100 comes from checkPermission and opens the scanner once camera access is granted;
     * CAMERA_REQUEST_CODE comes from the picture dialog and opens the camera. A refusal in either
     * case shows the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(this, ScanerActivity.class), 10);
                    } else {
                        PermissionUtils.showSettingPermissionDialog(this, 1);
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    //用于保存调用相机拍照后所生成的文件
                    File file = new File(getExternalCacheDir(), "output_image.jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, file);
                    startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                }
                break;
            default:
        }
    }


    /**
     * Builds the station type menu over stationType, whose four labels must keep the order of
     * stationTypeEnglist, and looks up every view; everything else in setup depends on these
     * fields.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        //修改toollbar的颜色
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        stationType = new ArrayList<>();
        qus = new ArrayList<>();
        stationType.add(LanguageUtils.loadLanguageKey("residential"));
        stationType.add(LanguageUtils.loadLanguageKey("ground_mounted"));
        stationType.add(LanguageUtils.loadLanguageKey("commercial_rooftop"));
        stationType.add(LanguageUtils.loadLanguageKey("pvbs"));
        mListView = new ListView(mContext);
        popMenuListAdapter = new StationTypePopAdapter(mContext, stationType);
        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setAdapter(popMenuListAdapter);
        edtEmail = findViewById(R.id.edt_name);
        tv_battery_capacity = findViewById(R.id.tv_battery_capacity);
        edt_battery_capacity = findViewById(R.id.edt_battery_capacity);
        edtStationName = findViewById(R.id.edt_station_name);
        edtCapacity = findViewById(R.id.edt_capacity);
        edtModuleNum = findViewById(R.id.edt_module_num);
        edtQRCode = findViewById(R.id.edt_org_code);
        edtLocationDetails = findViewById(R.id.edt_location_details);
        edtYield = findViewById(R.id.edt_yield);
        llChooseLocation = findViewById(R.id.ll_choose_location);
        tvChooseLocation = findViewById(R.id.tv_choose_location);
        rlStationType = findViewById(R.id.rl_station_type);
        tvStationType = findViewById(R.id.tv_station_type);
        gvUploadPhoto = findViewById(R.id.gv_upload);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnEstimateReckon = findViewById(R.id.btn_estimate_reckon);
        btnAccurately = findViewById(R.id.btn_accurately);
        btnCancel = findViewById(R.id.btn_cancel);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        llAccuracyCalculate = findViewById(R.id.ll_accuracy_calculate);
        llEstimateReckon = findViewById(R.id.ll_estimate_reckon);
        btnMap = findViewById(R.id.btn_map);
        btnQrCode = findViewById(R.id.btn_qrcode);
        tvUploadPhote = findViewById(R.id.tv_upload_photo);
        ll_battery_capacity = findViewById(R.id.ll_battery_capacity);
        battery_hint_capacity = findViewById(R.id.battery_hint_capacity);
        edt_search_address = findViewById(R.id.edt_search_address);
        selectAddress = findViewById(R.id.select_address);
        tvOtherOwner = findViewById(R.id.tv_other);
        view = findViewById(R.id.view);
        view1 = findViewById(R.id.view1);
        view3 = findViewById(R.id.view3);
        rlAppend = findViewById(R.id.rl_append);
        lvOwnerInfo = findViewById(R.id.lv_owner_info);
        tvThirdParty = findViewById(R.id.tv_third_party);
        rlAppendThirdParty = findViewById(R.id.rl_append_third_party);
        lvThirdPartyInfo = findViewById(R.id.lv_third_party_info);
        revenue_rate = findViewById(R.id.revenue_rate);
        tvHintEmail = findViewById(R.id.tv_hint_email);
        tvHintStationName = findViewById(R.id.tv_hint_station_name);
        tvHintSnNumber = findViewById(R.id.tv_hint_sn_number);
        tvHintLocationDetails = findViewById(R.id.tv_hint_location_details);
        tvHintCapacity = findViewById(R.id.tv_hint_capacity);
        tvHintMonthlyEle = findViewById(R.id.tv_hint_monthly_ele);
        tvHintYield = findViewById(R.id.tv_hint_yield);
        tvHintChooseLocation = findViewById(R.id.tv_hint_choose_location);
        tvDelStation = findViewById(R.id.tv_del_station);
        llChoose = findViewById(R.id.ll_choose);
        // Uses itemName from onCreate; the dialog's positions 0 and 1 map to camera and album.
        mUploadPictureDialog = new UploadPictureDialog(mContext).builder(itemName);
        tvTitleMyaccount = findViewById(R.id.tv_title_myaccount);
        tvHintStationType = findViewById(R.id.tv_hint_station_type);
        tvCapacityTips = findViewById(R.id.tv_capacity_tips);
        tvCompany = findViewById(R.id.tv_company);
        tvModuleTips = findViewById(R.id.tv_module_tips);
        tvHintAddOwner = findViewById(R.id.tv_hint_add_owner);
        tvHintAddThirdParty = findViewById(R.id.tv_hint_add_third_party);
        tvHintRevenunRate = findViewById(R.id.tv_hint_revenue_rate);
        rlOrgCodeClick = findViewById(R.id.rl_org_code_click);
        iv_org_code = findViewById(R.id.iv_org_code);
        tvNmiTips = findViewById(R.id.tv_nmi_tips);
        edtNmiNum = findViewById(R.id.edt_nmi_num);
        tvHintNmi = findViewById(R.id.tv_hint_nmi);
        llNmi      = findViewById(R.id.ll_nmi);
    }

    //配置本地语言
    private void setLocalLanguage() {
        // Sets every label and hint from the language table; init and the load handler may later
        // clear hints or replace the station type text.
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("editor_info"));
        tvDelStation.setText(LanguageUtils.loadLanguageKey("inverter_delete"));
        edtEmail.setHint(LanguageUtils.loadLanguageKey("hint_input_userName"));
        edtStationName.setHint(LanguageUtils.loadLanguageKey("plant_name_hint"));
        edtQRCode.setHint(LanguageUtils.loadLanguageKey("Installers_contributor_code"));
        btnQrCode.setText(LanguageUtils.loadLanguageKey("qr_code"));
        tvHintQrCode.setText(LanguageUtils.loadLanguageKey("hint_qr_code"));
        edt_search_address.setHint(LanguageUtils.loadLanguageKey("pleaseSelectTheAddress"));
        tvHintStationType.setText(LanguageUtils.loadLanguageKey("station_type"));
        tvStationType.setText(LanguageUtils.loadLanguageKey("residential"));
        tvCapacityTips.setText(LanguageUtils.loadLanguageKey("capacity"));
        edtCapacity.setHint(LanguageUtils.loadLanguageKey("station_capacity"));
        tv_battery_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity"));
        tvCompany.setText(LanguageUtils.loadLanguageKey("kwh"));
        tvModuleTips.setText(LanguageUtils.loadLanguageKey("module_quantity"));
        edt_battery_capacity.setHint(LanguageUtils.loadLanguageKey("input_battery_capacity"));
        edtModuleNum.setHint(LanguageUtils.loadLanguageKey("Amount_of_solar_panles"));
        tvUploadPhote.setText(LanguageUtils.loadLanguageKey("upload_photo"));
        tvOtherOwner.setText(LanguageUtils.loadLanguageKey("visitor"));
        tvThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Label_3rdParty"));
        tvHintAddOwner.setText(LanguageUtils.loadLanguageKey("add_owner"));
        tvHintAddThirdParty.setText(LanguageUtils.loadLanguageKey("PlantEdit_Btn_3rdParty"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
        tvHintRevenunRate.setText(LanguageUtils.loadLanguageKey("revenue_rate"));
        edtYield.setHint(LanguageUtils.loadLanguageKey("hint_input_revenue_rate"));

        tvNmiTips.setText(LanguageUtils.loadLanguageKey("Plantinfo_NMI_Label"));
        edtNmiNum.setHint(LanguageUtils.loadLanguageKey("PlantInfo_NMI_Hint"));
    }

    /**
     * Reads the station id and permission string from the intent, then disables and greys out
     * editing controls when EDIT is missing. The lists, queues and grid adapter are created here,
     * so initListener and the load handler must run after it.
     */
    private void initData() {
        setLocalLanguage();
        stationID = getIntent().getStringExtra("stationId");
        permissions = getIntent().getStringExtra("permissions");
        //读取用户的组织编码
        String userInfo = (String) SPUtils.get(EditorStationActivity.this, "userInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            // The signed-in user's organization code is only used to decide whether the owner
            // email can be enabled.
            UserInfo parseObject = JSON.parseObject(userInfo, UserInfo.class);
            org_code = parseObject.getOrg_code();
        }
        // Deletion shows for either DELETE or UNBIND; INVISIBLE keeps its space in the layout.
        if (!TextUtils.isEmpty(permissions) && (permissions.contains("DELETE") || permissions.contains("UNBIND"))) {
            tvDelStation.setVisibility(View.VISIBLE);
        } else {
            tvDelStation.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(permissions) || !permissions.contains("EDIT")) {
            edtStationName.setEnabled(false);
            edt_search_address.setEnabled(false);
            edtQRCode.setEnabled(false);
            btnQrCode.setEnabled(false);
            btnMap.setEnabled(false);
            tvChooseLocation.setEnabled(false);
            edtLocationDetails.setEnabled(false);
            tvStationType.setEnabled(false);
            edtCapacity.setEnabled(false);
            edtModuleNum.setEnabled(false);
            edtYield.setEnabled(false);
            llChooseLocation.setEnabled(false);
            tvUploadPhote.setVisibility(View.GONE);
            gvUploadPhoto.setVisibility(View.GONE);
            tvOtherOwner.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            lvOwnerInfo.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);

            rlAppend.setVisibility(View.GONE);
            llChoose.setVisibility(View.GONE);
            edtStationName.setTextColor(Color.rgb(173, 173, 173));
            edtQRCode.setTextColor(Color.rgb(173, 173, 173));
            edtLocationDetails.setTextColor(Color.rgb(173, 173, 173));
            edtCapacity.setTextColor(Color.rgb(173, 173, 173));
            edtModuleNum.setTextColor(Color.rgb(173, 173, 173));
            edtYield.setTextColor(Color.rgb(173, 173, 173));
            edt_search_address.setTextColor(Color.rgb(173, 173, 173));
            btnMap.setBackgroundResource(R.drawable.btn_code_gray);

        }
        // The token read from preferences, empty by default, is written back unchanged and used
        // for the server calls here.
        token = String.valueOf(SPUtils.get(mContext, "token", ""));
        SPUtils.put(this, "token", token);
        disQueue = new LinkedList<>();
        needCheck = new ArrayList<>();
        selectedDisList = new ArrayList<>();
        bitmapList = new ArrayList<>();
        bitmapUrls = new LinkedList<>();
        //设置图片适配器
        mGridViewAdapter = new UploadGridViewAdapter(mContext, bitmapList, permissions);
        gvUploadPhoto.setAdapter(mGridViewAdapter);
        setNeedCheck();

    }

    /**
     * Order matters: upLoadCheck skips the last entry, the battery field, unless the battery type
     * is chosen, and the focus listener treats index 0, the organization code, specially. Every
     * Tag starts true, so a field the user never edits counts as valid on submit.
     */
    private void setNeedCheck() {
        needCheck.add(edtQRCode);
        needCheck.add(edt_search_address);
        needCheck.add(edtCapacity);
        needCheck.add(edtModuleNum);
        needCheck.add(edtStationName);
        needCheck.add(edtYield);
        needCheck.add(edtEmail);
        needCheck.add(edtNmiNum);
        needCheck.add(edt_battery_capacity);

        for (int i = 0; i < needCheck.size(); i++) {
            needCheck.get(i).setTag(true);
        }
    }

    //初始化弹出菜单
    private void initMenuList() {
        // Popup for the station type menu around mListView; it is focusable with a transparent
        // background, and onClick sets its width each time it opens.
        popupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * Sends every form control to onClick and attaches the grid, picture dialog, type menu and
     * focus callbacks; it needs the grid adapter and needCheck from initData.
     */
    private void initListener() {
        tvStationType.setOnClickListener(this);//选择电站类型
        btnCancel.setOnClickListener(this);//取消
        btnMap.setOnClickListener(this);//地图定位
        selectAddress.setOnClickListener(this);
        rlStationType.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);//提交
        btnEstimateReckon.setOnClickListener(this);
        btnAccurately.setOnClickListener(this);
        tvDelStation.setOnClickListener(this);//删除
        rlAppend.setOnClickListener(this);//添加访客
        rlAppendThirdParty.setOnClickListener(this);
        tvHintAddThirdParty.setOnClickListener(this);//添加第三方访客的按钮
        btnQrCode.setOnClickListener(this);//添加二维码
        revenue_rate.setOnClickListener(this);//选择币种
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Grid callbacks do nothing without EDIT. Selecting remembers the slot for addBitmap;
        // deleting needs a matching attachment record.
        mGridViewAdapter.setMyOnClickListener(new UploadGridViewAdapter.MyOnClickListener() {
            @Override
            public void onSelectClick(View view, int postion) {
                //选择照片
                if (TextUtils.isEmpty(permissions) || !permissions.contains("EDIT")) {
                    return;
                }
                mUploadPictureDialog.show();
                photoselectPos = postion;
            }

            @Override
            public void onDelete(View view, int position) {
                if (TextUtils.isEmpty(permissions) || !permissions.contains("EDIT")) {
                    return;
                }
                if (stationImageList == null || stationImageList.size() <= 0) {
                    //删除位置的图片什么都不做,理论不存在这种情况
                    return;
                }
                // Only positions that have an attachment record can be deleted; the record is sent
                // with the current station id as its object id.
                if ( position < stationImageList.size() ) {
                    StationOwnerBean.ListAttachmentBean listAttachmentBean = stationImageList.get(position);
                    listAttachmentBean.setObject_id(stationID);
                    removePwImage(listAttachmentBean, position);
                }
            }
        });
        mUploadPictureDialog.setOnItemClick(new UploadPictureDialog.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Position 0 is the camera, which first asks for camera permission when missing
                // and continues in onRequestPermissionsResult; position 1 opens the gallery picker
                // for any image type.
                switch (position) {
                    case 0:
                        //无权限给权限的判断
                        if (ContextCompat.checkSelfPermission(EditorStationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(EditorStationActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                        } else {
                            //用于保存调用相机拍照后所生成的文件
                            File file = new File(getExternalCacheDir(), "output_image.jpg");
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, file);
                            startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setType("image/*");
                        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                        break;
                }
                mUploadPictureDialog.dismiss();
            }
        });
        // Choosing a type updates the label, highlight and battery row; the record changes only on
        // submit, where the label is mapped back to the English name.
        popMenuListAdapter.setOnItemClickListener(new StationTypePopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tvStationType.setText(stationType.get(position));//选择电站类型
                tvStationType.setTextColor(Color.BLACK);
                popMenuListAdapter.setSelectPos(position);
                popupWindow.dismiss();

                // The battery row follows the chosen type through the English name at the same
                // index.
                if (stationTypeEnglist.get(position).equals("battery storage")) {
                    ll_battery_capacity.setVisibility(View.VISIBLE);
                } else {
                    ll_battery_capacity.setVisibility(View.GONE);
                }
            }
        });

        // Focus on the organization code, index 0, shows the notice with no follow-up action;
        // leaving a field whose Tag is true clears its hint, while an invalid field keeps its red
        // message.
        for (int i = 0; i < needCheck.size(); i++) {
            final int finalI = i;
            needCheck.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //获得焦点的控件:StationQR
                    if (finalI == 0 && hasFocus == true) {
                        showPromptDialog(false);
                    }
                    if (!hasFocus) {//失去焦点
                        if ((boolean) v.getTag()) {
                            loseFocus(v);
                        }
                    }
                }
            });
        }
    }

    //失去焦点需要做的工作
    private void loseFocus(View view) {
        // Clears only the hint of the field that lost focus; views not listed are ignored.
        switch (view.getId()) {
            case R.id.edt_name:
                tvHintEmail.setText("");
                break;
            case R.id.edt_station_name:
                tvHintStationName.setText("");
                break;
            case R.id.edt_location_details:
                tvHintLocationDetails.setText("");
                break;
            case R.id.edt_capacity:
                tvHintCapacity.setText("");
                break;
            case R.id.edt_yield:
                tvHintYield.setText("");
                break;
            case R.id.edt_battery_capacity:
                battery_hint_capacity.setText("");
                break;
            case R.id.edt_module_num:
                tvHintMonthlyEle.setText("");
                break;
            case R.id.edt_org_code:
                tvHintSnNumber.setText("");
                break;
            case R.id.edt_nmi_num:
                tvHintNmi.setText("");
                break;
            default:
        }
    }

    /**
     * Fetches one image, appends it and then requests the next queued name, so one download runs
     * at a time and the grid refreshes once, after the last image. Each call opens a new progress
     * dialog; focus moves to submit only if the last one was still showing.
     */
    private void getBitmap(String key) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.UrlToBitmap(key, new DataReceiveGenericListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {//获得图片
                boolean wasShowing = progressDialog1.isShowing();
                progressDialog1.dismiss();
                // The bitmap is appended before the next download starts, so list order follows
                // the queue.
                bitmapList.add(bitmap);
                if (bitmapUrls.size() > 0) {
                    String poll = bitmapUrls.poll();
                    getBitmap(poll);
                } else if (bitmapUrls.size() == 0) {
                    mGridViewAdapter.notifyDataSetChanged();

                    if (wasShowing) {
                        btnConfirm.requestFocus();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A blank placeholder keeps bitmapList in step with stationImageList and lets the
                // remaining images load.
                onSuccess(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            }
        });
    }

    //匹配需要的内容
    /* content 获得数据的EdiText
     * editable 返回的数据
     * */
    private void checkContent(EditText content, Editable editable) {
        // Each case sets the field's hint and its Tag, true when valid; upLoadCheck reads the Tag
        // on submit. Text is trimmed first, so spaces alone count as empty.
        if (editable == null) {
            return;
        }
        String string = editable.toString().trim();
        switch (content.getId()) {
            case R.id.edt_name:
                String s;
                // When ownerEmailEmptyOrNot is true an empty email is allowed; otherwise a first
                // owner exists and a valid address is required. A null result means valid.
                if (ownerEmailEmptyOrNot) {
                    s = InputValUtils.valEmailEmpty(string);
                } else {
                    s = InputValUtils.valEmail(string);
                }
                if (s == null) {
                    tvHintEmail.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintEmail.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    content.setTag(false);
                    tvHintEmail.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintEmail.setText(s);
                }
                break;
            case R.id.edt_org_code:
                if (TextUtils.isEmpty(string) || (symbol.matcher(string).matches() && string.length() <= 30)) {
                    tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintSnNumber.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    tvHintSnNumber.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("lessthan30"));
                    content.setTag(false);
                }

                break;

            case R.id.edt_station_name:

                // Only a length test: an empty name passes and 30 characters is the maximum.
                if (string.length() <= 30) {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan30"));
                    tvHintStationName.setTextColor(UiUtils.getColor(R.color.check_red));
                    content.setTag(false);
                }
                break;
            case R.id.edt_location_details:
                // Fewer than 100 characters: 99 passes and 100 fails.
                if (string.length() < 100) {
                    tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintLocationDetails.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    content.setTag(false);
                    tvHintLocationDetails.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("lessthan100"));
                }
                break;
            case R.id.edt_capacity:
                // inputCapacity is reset and reparsed on every change; unparsable text leaves 0,
                // which fails the range. Examples: "12.345" passes, "12.3456" fails on decimals,
                // ".5" fails on the leading dot, and "100001" fails the range.
                inputCapacity = 0;
                try {
                    inputCapacity = Double.valueOf(string);
                } catch (NumberFormatException e) {
                }
                if (StringUtils.isEmpty(string)) {
                    content.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                } else if (string.substring(0, 1).equals(".")) {
                    content.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                } else if (string.contains(".")) {
                    String substring1 = string.substring(string.indexOf(".") + 1);
                    if (substring1.length() > 3) {
                        content.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                    } else if (inputCapacity > 0 && inputCapacity <= 100000) {
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                        content.setTag(true);
                    } else {
                        tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                        content.setTag(false);
                        tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    }
                } else if (inputCapacity > 0 && inputCapacity <= 100000) {
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    content.setTag(false);
                    tvHintCapacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                }
                break;
            case R.id.edt_battery_capacity:
                double inputbatCapacity = 0;
                try {
                    inputbatCapacity = Double.valueOf(string);
                } catch (NumberFormatException e) {
                }
                // Above 10,000,000,000 gets the range message; otherwise the text must match dec4
                // and be positive, so "0" and "12.55" fail and "12.5" passes.
                if (inputbatCapacity > 10000000000.0) {
                    content.setTag(false);
                    battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                } else if (!dec4.matcher(string).matches() || inputbatCapacity <= 0) {
                    content.setTag(false);
                    battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_red));
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                } else {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    battery_hint_capacity.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                }
                break;
            case R.id.edt_module_num:
                // Integer.valueOf rejects decimals and text, leaving 0, so "1.5" and "abc" fail
                // like "0"; only whole numbers above 0 pass.
                int module_num = 0;
                try {
                    module_num = Integer.valueOf(string);
                } catch (NumberFormatException e) {
                }
                if (module_num > 0) {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));
                    tvHintMonthlyEle.setTextColor(UiUtils.getColor(R.color.check_red));
                    content.setTag(false);
                }
                break;
            case R.id.edt_yield:
                // Both the pattern and the 0 to 5000 range must hold: "0.1234" passes, "5000.5"
                // matches the pattern but fails the range, and empty fails the pattern.
                double yield = 0;
                try {
                    yield = Double.valueOf(string);
                } catch (NumberFormatException e) {
                }
                if (dec3.matcher(string).matches() && yield >= 0 && yield <= 5000) {
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_green));
                    content.setTag(true);
                } else {
                    content.setTag(false);
                    tvHintYield.setTextColor(UiUtils.getColor(R.color.check_red));
                    tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                }
                break;
            case R.id.edt_nmi_num:
                // The NMI rule lives in InputValUtils; a null result means valid.
                String nmiRule = InputValUtils.valNmiRule(edtNmiNum.getText().toString());
                if(nmiRule != null){
                    tvHintNmi.setText(nmiRule);
                    tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_red));
                    content.setTag(false);
                }else{
                    content.setTag(true);
                    tvHintNmi.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    tvHintNmi.setTextColor(UiUtils.getColor(R.color.check_green));
                }

            default:
        }
    }


    /**
     * Chooses add or replace from the tapped slot: with two bitmaps shown, slot 2 gives 2+1 > 2
     * and uploads a new attachment with a random .png name, while slot 1 replaces attachment 1.
     * The picture goes to the server as Base64 and the local lists change only in the success
     * callbacks.
     */
    private void addBitmap(final Bitmap bitmap) {
        if (photoselectPos >= 0 && photoselectPos+1 > bitmapList.size() ){

            StationOwnerBean.ListAttachmentBean listAttachmentBean = new StationOwnerBean.ListAttachmentBean();
            listAttachmentBean.setFile_name(UiUtils.getRandomFileName()+".png");
            listAttachmentBean.setFile_type(4);
            listAttachmentBean.setId("");
            listAttachmentBean.setObject_id(this.stationID);
            listAttachmentBean.setBase64(BitmapUtils.bitmap2Base64(bitmap));
            addPwImage(listAttachmentBean, bitmap);
        }else {
            StationOwnerBean.ListAttachmentBean listAttachmentBean = stationImageList.get(photoselectPos);
            listAttachmentBean.setObject_id(this.stationID);
            listAttachmentBean.setBase64(BitmapUtils.bitmap2Base64(bitmap));
            replacePwImage(listAttachmentBean, bitmap, photoselectPos);
        }
    }

    //提交时检查内容
    private void updataCheck(EditText content) {
        switch (content.getId()) {
            case R.id.edt_name:
                tvHintEmail.setText(LanguageUtils.loadLanguageKey("input_email"));
                break;
            case R.id.edt_station_name:
                tvHintStationName.setText(LanguageUtils.loadLanguageKey("lessthan30"));
                break;
            case R.id.edt_location_details:
                tvHintLocationDetails.setText(LanguageUtils.loadLanguageKey("lessthan100"));
                break;
            case R.id.edt_capacity:
                tvHintCapacity.setText(LanguageUtils.loadLanguageKey("inputhint_capture"));
                break;
            case R.id.edt_yield:
                tvHintYield.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                break;
            case R.id.edt_battery_capacity:
                double inputbatCapacity = 0;
                try {
                    inputbatCapacity = Double.valueOf(edt_battery_capacity.getText().toString());
                } catch (NumberFormatException e) {
                }
                if (inputbatCapacity > 10000000000.0) {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range2"));
                } else {
                    battery_hint_capacity.setText(LanguageUtils.loadLanguageKey("battery_capacity_range1"));
                }
                break;
            case R.id.edt_module_num:
                tvHintMonthlyEle.setText(LanguageUtils.loadLanguageKey("greaterthan0integer"));
                break;
            case R.id.edt_org_code:
                tvHintSnNumber.setText(LanguageUtils.loadLanguageKey("lessthan30"));
            default:
        }
    }

    /**
     * Location state shared by the load handler, the map result and upLoadCompile; province, city
     * and region hold area codes, street the town name, and 0 coordinates mean none known.
     */
    private double longitude = 0;
    private double latitude = 0;
    private String province = "";
    private String city = "";
    private String region = "";
    private String street = "";
    /**
     * Arrives in the intent and is replaced by the id of the loaded record.
     */
    private String stationID = "";
    private String token = "";

    private LinearLayout llChoose;
    /**
     * Whether the owner notice box was ticked, sent to the delete call as "true" or "false".
     */
    private boolean checked = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_address:
                // With GPS off the user picks between location settings and opening the map
                // anyway; both map paths pass the current coordinates as the start point.
                if (!isGPSOpen()) {
                    if (dialogUt == null) {
                        dialogUt = new DialogUtils();
                    }
                    dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override//去开启
                        public void onConfrim() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1315);
                        }
                    });
                    dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                        @Override//不开启
                        public void onCancel() {
                            Intent intent2 = new Intent(EditorStationActivity.this, MapSearchActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putDouble("longitude", longitude);//设置值
                            bundle2.putDouble("latitude", latitude);//设置值
                            intent2.putExtras(bundle2);
                            startActivityForResult(intent2, GET_SITE_FOR_MAPVIEW);
                        }
                    });
                    dialogUt.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("Tips"), LanguageUtils.loadLanguageKey("openGPSTips"), LanguageUtils.loadLanguageKey("_lSetting"), "Cancel");
                } else {
                    Intent intent = new Intent(this, MapSearchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("longitude", longitude);//设置值
                    bundle.putDouble("latitude", latitude);//设置值
                    intent.putExtras(bundle);
                    startActivityForResult(intent, GET_SITE_FOR_MAPVIEW);
                }
                break;

            case R.id.btn_qrcode:   //SN码提示
                showPromptDialog(true);
                break;
            case R.id.btn_cancel:   //取消
                finish();
                break;

            case R.id.btn_confirm:  //提交

                // Submitting needs every required field valid. A capacity of 1000 or more is shown
                // in thousands for confirmation; otherwise an empty owner email submits directly
                // and a filled one is first checked with the server.
                if (upLoadCheck()) {
                    if (inputCapacity >= 1000) {

                        // Example: 1234.5 / 1000 = 1.2345, formatted to two decimals as "1.23"; in
                        // locales with a comma separator the text is "1,23" and the replace lets
                        // Double.valueOf parse it. HALF_EVEN sends a tie to the even digit, so
                        // 1.125 becomes 1.12.
                        DecimalFormat df = new DecimalFormat("###.00");
                        df.setRoundingMode(RoundingMode.HALF_EVEN); //当你保留两位小数的时候选择四舍六入五取偶
                        double divide = inputCapacity / 1000.0;
                        String format = df.format(divide);
                        format = format.replace(",", ".");
                        myShowMyDialog(Double.valueOf(format));
                    } else {

                        // The same email step runs after the capacity confirmation in
                        // myShowMyDialog.
                        String owner_email = edtEmail.getText().toString().trim();

                        if (TextUtils.isEmpty(owner_email)) {
                            upLoadCompile();
                        } else {
                            verifyEmail(owner_email);//验证邮箱
                        }
                    }
                }
                break;

            case R.id.rl_append://添加访客
                // Its result code has no branch in onActivityResult, so onResume reloads the
                // station and refreshes the visitor list.
                Intent intent_aow = new Intent(this, AddOwnerActivity.class);
                intent_aow.putExtra("stationID", stationID);
                startActivityForResult(intent_aow, 9999);
                break;

            //添加或删除第三方授权
            case R.id.tv_hint_add_third_party:
                // The same button adds or removes third-party access, according to hasThirdParty
                // from the load handler.
                if (hasThirdParty == true) {
                    showDialog4ThirdParty(currentThirdPartyId);
                } else {
                    AddThirdPartyActivityStep2.start(EditorStationActivity.this,stationID);
                }
                break;

            case R.id.btn_map://地图定位
                Intent intent1 = new Intent(this, MapSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("longitude", longitude);//设置值
                bundle.putDouble("latitude", latitude);//设置值
                intent1.putExtras(bundle);
                startActivityForResult(intent1, GET_SITE_FOR_MAPVIEW);
                break;
            case R.id.tv_del_station://删除电站
                showMyDialog();
                break;
            case R.id.revenue_rate://收益率选币种

                // Currencies are fetched once and cached in qus for later taps; the chosen entry
                // replaces the revenue rate label in its code/unit form.
                if (qus.size() > 0) {
                    popupWindow1 = new HouseAppliancePicturesPopwindow(EditorStationActivity.this, qus) {
                        @Override
                        public void myonclik(int position) {
                            if (popupWindow1 != null) {
                                popupWindow1.dismiss();
                                popupWindow1.backgroundAlpha(EditorStationActivity.this, 1f);
                            }
                            revenue_rate.setText(qus.get(position));
                        }
                    };
                    popupWindow1.showAtLocation(revenue_rate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    getCurrency();
                }
                break;
            case R.id.tv_station_type://电站类型选择
                // The popup is sized to the station type field and each row given its height, so
                // the menu lines up under it.
                int textViewWidth = tvStationType.getWidth();
                int textViewHeight = tvStationType.getHeight();
                popMenuListAdapter.setItemHeight(textViewHeight);
                popupWindow.setWidth(textViewWidth);
                popupWindow.showAsDropDown(tvStationType, 0, 0);
                break;

            case R.id.rl_org_code_click://组织编码弹框
                showWindow();
                break;

            default:
        }
    }

    //PopupWindow显示组织编码
    private void showWindow() {
        // Dims the screen to 60 percent while the picker is open and restores full opacity on
        // dismiss, however it closes. Picking an account writes its code into the organization
        // code field; an empty code leaves the field as is.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.6f;
        window.setAttributes(params);
        View view_org_code = View.inflate(this, R.layout.window_choose_org_code, null);
        RelativeLayout rl_main_account = view_org_code.findViewById(R.id.rl_main_account);
        RelativeLayout rl_sub_account = view_org_code.findViewById(R.id.rl_sub_account);
        RelativeLayout rl_cancel = view_org_code.findViewById(R.id.rl_cancel);
        TextView tv_main_account = view_org_code.findViewById(R.id.tv_main_account);
        TextView tv_sub_account = view_org_code.findViewById(R.id.tv_sub_account);
        TextView tv_hint_org_code = view_org_code.findViewById(R.id.tv_hint_org_code);
        TextView tv_cancel = view_org_code.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(orgCodeFirst)) {
            tv_main_account.setText(orgCodeFirst);
        }
        if (!TextUtils.isEmpty(orgCodeSecond)) {
            tv_sub_account.setText(orgCodeSecond);
        }
        tv_hint_org_code.setText(LanguageUtils.loadLanguageKey("organization_code"));
        tv_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        rl_main_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (!TextUtils.isEmpty(orgCodeFirst)) {
                    edtQRCode.setText(orgCodeFirst);
                }
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_sub_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (!TextUtils.isEmpty(orgCodeSecond)) {
                    edtQRCode.setText(orgCodeSecond);
                }
            }
        });
        mPopupWindow = new PopupWindow(view_org_code, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);//可玩Touch操作
        mPopupWindow.setOutsideTouchable(true);//设置点击外部隐藏消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//设置背景透明
        mPopupWindow.showAtLocation(view_org_code, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }


    //判断GPS是否打开
    private boolean isGPSOpen() {
        // Checks only the GPS provider; network location alone counts as off.
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 验证邮箱地址是否存在
     */
    private void verifyEmail(String owner_email) {
        // Code 100070 reports a bad format, 100071 means the address already has an account and
        // asks for confirmation before submitting, and 0 submits at once; any other code does
        // nothing.
        ProgressDialog progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.ValidateEmailExists(progressDialog, owner_email, new DataReceiveListener() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    if (code == 100070) {
                        //邮箱格式错误
                        DialogUtils.getDailog(EditorStationActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));
                    } else if (code == 100071) {
                        //该用户邮箱不是新用户
                        showAddEmailSuccessDialog(owner_email);
                    } else if (code == 0) {
                        //该用户邮箱是新用户，可是添加
                        upLoadCompile();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(EditorStationActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //添加邮箱的确认框
    private void showAddEmailSuccessDialog(String ediEmail) {
        // Submission happens only on accept; cancel closes the dialog and leaves the form unsent.
        MyDialog dialog = new MyDialog(EditorStationActivity.this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_add_vistor);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content4 = view.findViewById(R.id.tv_content4);
        TextView tv_content5 = view.findViewById(R.id.tv_content5);
        Button btn_accept = view.findViewById(R.id.btn_accept);
        Button btn_not_accept = view.findViewById(R.id.btn_not_accept);
        tv_title.setText(LanguageUtils.loadLanguageKey("important_notice"));
        tv_content4.setText(LanguageUtils.loadLanguageKey("hint_bind_email_one"));
        tv_content5.setText(LanguageUtils.loadLanguageKey("hint_bind_email_two"));
        btn_accept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_not_accept.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                upLoadCompile();
            }
        });
        btn_not_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    //弹出框模块
    private void myShowMyDialog(Double i) {
        // Shows the capacity in thousands, e.g. 1.23 for an input of 1234.5. Re-input closes the
        // dialog and focuses the capacity field; confirm continues with the same email step as a
        // direct submit.
        MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.yield_hint_dialog);
        //实例化UI组件
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_hint_enter_capture = view.findViewById(R.id.tv_hint_enter_capture);
        Button bt_confirm = view.findViewById(R.id.btn_confirm_cap);
        Button bt_re_ipnut = view.findViewById(R.id.btn_cancel_cap);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_hint_enter_capture.setText(LanguageUtils.loadLanguageKey("enter_capture_hint") + " " + i + LanguageUtils.loadLanguageKey("capture_confirm"));
        bt_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        bt_re_ipnut.setText(LanguageUtils.loadLanguageKey("Re_Input"));
        bt_re_ipnut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                edtCapacity.requestFocus();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String owner_email = edtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(owner_email)) {
                    upLoadCompile();
                } else {
                    verifyEmail(owner_email);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    //弹出框模块
    private void showPromptDialog(boolean b) {
        // The flag decides whether confirm opens the scanner: true from the scan button, false
        // from focusing the organization code field, where confirm only closes the notice.
        MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.modify_code_hints);
        //实例化UI组件
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_modify_org_code"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b) {
                    checkPermission();
                }

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    //检查权限
    private void checkPermission() {
        // From API 23 a missing camera permission is requested with code 100; below that, or when
        // already granted, the scanner opens with request 10.
        Intent intent = new Intent(EditorStationActivity.this, ScanerActivity.class);
        List<String> arr = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                arr.add(Manifest.permission.CAMERA);
            }
            if (arr.size() != 0) {
                requestPermissions(arr.toArray(new String[arr.size()]), 100);
            } else {
                startActivityForResult(intent, 10);
            }
        } else {
            startActivityForResult(intent, 10);
        }
    }

    //显示删除电站对话框
    private void showMyDialog() {
        // Confirm reads the notice checkbox into checked and calls delStation; the notice row is
        // set to GONE in both branches of the flag.
        MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_station);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);

        tv_title.setText(LanguageUtils.loadLanguageKey("hint_delete_station"));

        tv_content2.setText(LanguageUtils.loadLanguageKey("hint_delete_content"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));

        LinearLayout ll_msg_notice = view.findViewById(R.id.ll_msg_notice);
        CheckBox cb_notice_owner = view.findViewById(R.id.cb_notice_owner);
        if (pw_changeorgcode) {
            ll_msg_notice.setVisibility(View.GONE);
        } else {
            ll_msg_notice.setVisibility(View.GONE);
        }
        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checked = cb_notice_owner.isChecked();
                delStation();//删除电站的方法
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    private ProgressDialog progressDialog4;
    private ProgressDialog progressDialog3;

    /**
     * On success, a user whose stored Jurisdiction string contains the organization list marker
     * returns to the caller with result 8888 at once; others first count their remaining stations.
     * Server errors show the message, and parse errors a generic failure.
     */
    private void delStation() {
        progressDialog4 = ProgressDialogManager.getProgressDialog(EditorStationActivity.this, getString(R.string.loading));
        SelsalioAPIs.removePowerStation(progressDialog4, stationID, checked + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        Toast.makeText(EditorStationActivity.this, LanguageUtils.loadLanguageKey("delete_plant_success"), Toast.LENGTH_SHORT).show();
                        String android_login_powerstation_list_org = (String) SPUtils.get(EditorStationActivity.this, "Jurisdiction", "");
                        Boolean aBoolean = android_login_powerstation_list_org.contains("android_login_powerstation_list_org");
                        if (aBoolean) {
                            SPUtils.put(EditorStationActivity.this, "stationDeled", true);
                            setResult(8888);
                            finish();
                            AppManager.removeActivity(new PlantDetailsActivity());
                        } else {
                            getStationNumberFromNet();
                        }
                    } else {
                        Toast.makeText(EditorStationActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(EditorStationActivity.this, LanguageUtils.loadLanguageKey("operationFailed"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(EditorStationActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks for the first page of up to 500 stations; one or fewer sends the user to the login
     * screen in a fresh task, otherwise the screen returns result 8888 and finishes. A null result
     * or a failure leaves the screen open.
     */
    private void getStationNumberFromNet() {
        QueryPwRequestBean queryPwRequestBean = new QueryPwRequestBean();
        queryPwRequestBean.setPage_index(1);
        queryPwRequestBean.setKey("");
        queryPwRequestBean.setPage_size(500);
        SelsalioAPIs.queryPowerStationMonitorForApp(token, queryPwRequestBean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getData().size() <= 1) {
                    SPUtils.put(EditorStationActivity.this, "LoginAgain", true);
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    SPUtils.put(EditorStationActivity.this, "stationDeled", true);
                    setResult(8888);
                    finish();
                    AppManager.removeActivity(new PlantDetailsActivity());
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * Finds the index of the shown type label, 0 when none matches. Index 3, the fourth type,
     * checks all nine fields; any other type checks the first eight and leaves out the battery
     * field. Each invalid field gets its message, and submission needs zero failures.
     */
    private boolean upLoadCheck() {
        int chineseType = 0;
        for (int i = 0; i < stationType.size(); i++) {
            if (tvStationType.getText().toString().trim().equals(stationType.get(i))) {
                chineseType = i;
            }
        }
        int check = 0;
        if (chineseType == 3) {   //检查电站类型，不是电池电站不检查电池容量
            for (int i = 0; i < needCheck.size(); i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    check++;
                    updataCheck(needCheck.get(i));
                }
            }
        } else {
            for (int i = 0; i < needCheck.size() - 1; i++) {
                if (!(boolean) needCheck.get(i).getTag()) {
                    check++;
                    updataCheck(needCheck.get(i));
                }
            }
        }
        return check > 0 ? false : true;
    }

    private void upLoadCompile() {
        // Copies the form into stationOwnerBean and sends it; without a loaded record nothing is
        // sent.
        if (stationOwnerBean == null) {
            return;
        }
        stationOwnerBean.setPw_name(edtStationName.getText().toString().trim());
        stationOwnerBean.setLocation(formatNull(edt_search_address.getText().toString().trim()));
        stationOwnerBean.setPw_capacity(edtCapacity.getText().toString().trim());
        //设置电站类型时候，应该设置英文的
        String stationTypeChine = tvStationType.getText().toString();
        // The localized label is mapped back through the parallel lists; an unmatched label sends
        // an empty type.
        String engishType = "";
        for (int i = 0; i < stationType.size(); i++) {
            if (stationType.get(i).equals(stationTypeChine)) {
                engishType = stationTypeEnglist.get(i);
                break;
            }
        }
        stationOwnerBean.setPw_type(engishType);
        stationOwnerBean.setPw_address(formatNull(edtLocationDetails.getText().toString().trim()));
        //设置电池的容量
        String bat_capacitys = edt_battery_capacity.getText().toString();
        stationOwnerBean.setBattery_capacity(bat_capacitys);

        //设置NMI值
        String nmiNum = edtNmiNum.getText().toString().trim();
        // NMI goes in upper case, e.g. "abc123" becomes "ABC123"; empty sends an empty string.
        if(!TextUtils.isEmpty(nmiNum)){
            stationOwnerBean.setNmi(nmiNum.toUpperCase());
        }else{
            stationOwnerBean.setNmi("");
        }

        // The area code ends as the most specific non-empty level: province "A", city "B" and an
        // empty region send "B".
        if (!TextUtils.isEmpty(province)) {
            stationOwnerBean.setPw_areacode(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stationOwnerBean.setPw_areacode(city);
        }
        if (!TextUtils.isEmpty(region)) {
            stationOwnerBean.setPw_areacode(region);
        }
        stationOwnerBean.setPw_towncn(street);
        stationOwnerBean.setPw_longitude(String.valueOf(longitude));
        stationOwnerBean.setPw_latitude(String.valueOf(latitude));
        stationOwnerBean.setPw_inventersnum(edtModuleNum.getText().toString().trim());
        stationOwnerBean.setPw_yieldrate(edtYield.getText().toString().trim());
        // The currency is the text before "/" in the label, e.g. "USD/kWh" gives "USD".
        String s = revenue_rate.getText().toString();
        if (null != s) {
            String substring = s.substring(0, s.indexOf("/"));
            stationOwnerBean.setPw_currencie(substring);
        }
        String etQRCode = edtQRCode.getText().toString().trim();
        //设置更新时的组织编码兼容与中性版本
        etQRCode = compatibleNeutralVersion(etQRCode);
        stationOwnerBean.setOrg_code(etQRCode);

        // The owner list is replaced by one first-owner entry. The stored first owner's name, id
        // and email are used unless the code may be changed and the user has EDIT, in which case
        // the typed email is sent; an empty email marks the entry as not a first owner.
        List<StationOwnerBean.ListPwownerBean> list = new ArrayList<>();//总的数据
        StationOwnerBean.ListPwownerBean listPwownerBean = new StationOwnerBean.ListPwownerBean();//是第一个身份的数据
        if (stationOwnerBean.getList_pwowner() == null || stationOwnerBean.getList_pwowner().size() == 0) { //如果原来没有身份
            owner_acname = "";
            owner_id = "";
            if (pw_changeorgcode && !TextUtils.isEmpty(permissions) && permissions.contains("EDIT")) {
                owner_email = edtEmail.getText().toString().trim();
            } else {
                owner_email = "";
            }
        } else {
            for (int i = 0; i < stationOwnerBean.getList_pwowner().size(); i++) {
                if (stationOwnerBean.getList_pwowner().get(i).isIs_first_owner() == true) {
                    owner_acname = stationOwnerBean.getList_pwowner().get(i).getOwner_acname();
                    owner_id = stationOwnerBean.getList_pwowner().get(i).getOwner_id();
                    owner_email = stationOwnerBean.getList_pwowner().get(i).getOwner_email();
                }
            }
            if (pw_changeorgcode) {
                if (!TextUtils.isEmpty(permissions) && permissions.contains("EDIT"))
                    owner_email = edtEmail.getText().toString().trim();
            }
        }
        if (TextUtils.isEmpty(owner_email)) {
            owner_email = "";
            listPwownerBean.setIs_first_owner(false);
        } else {
            listPwownerBean.setIs_first_owner(true);
        }
        if (owner_acname == null) {
            owner_acname = "";
        }
        if (owner_id == null) {
            owner_id = "";
        }

        listPwownerBean.setOwner_acname(owner_acname);//是第一个身份的数据
        listPwownerBean.setOwner_id(owner_id);
        listPwownerBean.setOwner_email(owner_email);

        list.add(listPwownerBean);
        stationOwnerBean.setList_pwowner(list);
        stationOwnerBean.setDstoffset(dstOffset);
        stationOwnerBean.setTimespan(timespan);

        progressDialog3 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.UpDataStation(progressDialog3, stationOwnerBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    // Code 100104 rejects the NMI and shows a toast; other non-zero codes reach
                    // the handler as {code, msg}.
                    if ("0".equals(code)) {
                        mHandler.sendEmptyMessage(CREATE_STATION_SUCCESS);
                    } else if ("100104".equals(code)) {
                        // 错误 NMI
                        Toast.makeText(EditorStationActivity.this, LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message"), Toast.LENGTH_SHORT).show();
                    } else {
                        String msg = jsonObject.getString("msg");
                        Message message = new Message();
                        String[] msgs = {code, msg};
                        message.what = CREATE_STATION_FAILED;
                        message.obj = msgs;
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(EditorStationActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //添加二维码更新电站
    private String compatibleNeutralVersion(String orgCode) {
        // Reverse of compatibleNeutralVersionInVisiable: for the two flavors "000000" goes back to
        // "GW000000" before saving, so a code displayed in its short form is stored in full.
        String compatibleCode = orgCode;
        String packageName = UiUtils.getPackageName(EditorStationActivity.this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            compatibleCode = orgCode;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            compatibleCode = "000000".equals(orgCode) ? "GW000000" : orgCode;
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            compatibleCode = "000000".equals(orgCode) ? "GW000000" : orgCode;
        }
        return compatibleCode;
    }

    /**
     * Submit result messages; they differ from 602 and 603 used for loading because all four share
     * mHandler.
     */
    private static final int CREATE_STATION_SUCCESS = 600;
    private static final int CREATE_STATION_FAILED = 601;

    //收益率币种选择界面
    private void getCurrency() {
        // Builds "code/unit" labels, caches them in qus and opens the picker; an empty list or a
        // non-zero code opens nothing, and a failure is ignored.
        SelsalioAPIs.getCurrency((String) SPUtils.get(this, "token", ""), new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    if (jsonObject.getString("code").equals("0")) {
                        CoinBean beans = gson.fromJson(s, CoinBean.class);
                        if (beans.getData() == null || beans.getData().size() <= 0) {
                            return;
                        } else {
                            qus.clear();
                            for (int i = 0; i < beans.getData().size(); i++) {
                                qus.add(beans.getData().get(i).getCode() + "/" + LanguageUtils.loadLanguageKey("kwh"));
                            }
                            popupWindow1 = new HouseAppliancePicturesPopwindow(EditorStationActivity.this, qus) {
                                @Override
                                public void myonclik(int position) {
                                    if (popupWindow1 != null) {
                                        popupWindow1.dismiss();
                                        popupWindow1.backgroundAlpha(EditorStationActivity.this, 1f);
                                    }
                                    revenue_rate.setText(qus.get(position));
                                }
                            };
                            popupWindow1.showAtLocation(revenue_rate, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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

    private void addPwImage(StationOwnerBean.ListAttachmentBean listAttachmentBean, Bitmap bitmap) {
        // The bitmap and the server's returned attachment are appended together only after the
        // upload succeeds, keeping both lists the same length; a failure shows the error and
        // changes nothing.
        SelsalioAPIs.addPWImage(UiUtils.progressDialogManger(EditorStationActivity.this, getString(R.string.loading)), token, listAttachmentBean, new DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean>() {
            @Override
            public void onSuccess(StationOwnerBean.ListAttachmentBean bean) {
                bitmapList.add(bitmap);
                stationImageList.add(bean);
                mGridViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(EditorStationActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void replacePwImage(StationOwnerBean.ListAttachmentBean listAttachmentBean, Bitmap bitmap, int position) {
        // Replaces both lists at the same position after success; a failure keeps the old picture.
        SelsalioAPIs.ReplacePWImage(token, listAttachmentBean, new DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean>() {
            @Override
            public void onSuccess(StationOwnerBean.ListAttachmentBean bean) {
                bitmapList.set(position, bitmap);
                stationImageList.set(position, bean);
                mGridViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void removePwImage(StationOwnerBean.ListAttachmentBean listAttachmentBean, int position) {
        // Removes from both lists at the same index after the server confirms, so later positions
        // shift down together; a failure leaves the grid as it was.
        Log.e("TAG_JH", "remove:position==" + position + ",bitmapList.size():" + bitmapList.size());
        SelsalioAPIs.RemovePWImage(token, listAttachmentBean, new DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean>() {
            @Override
            public void onSuccess(StationOwnerBean.ListAttachmentBean s) {
                bitmapList.remove(position);
                stationImageList.remove(position);
                mGridViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void clearBtnDrawable() {
        // Resets both calculation buttons to grey text and the plain shape background.
        btnAccurately.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnAccurately.setBackgroundResource(R.drawable.layout_shape);
        btnEstimateReckon.setTextColor(UiUtils.getColor(R.color.color_background_c9c8cb));
        btnEstimateReckon.setBackgroundResource(R.drawable.layout_shape);
    }

    private void successDialog() {
        // Either button returns result 7777 and finishes, the same result the success message path
        // sends.
        final MyDialog dialog = new MyDialog(mContext);
        View view = UiUtils.getView(R.layout.dialog_device_control);
        //实例化UI组件
        Button btn_right = view.findViewById(R.id.btn_right);
        Button btn_left = view.findViewById(R.id.btn_left);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(LanguageUtils.loadLanguageKey("modify_success"));
        tv_content2.setText("");
        tv_title.setTextSize(16);
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(7777);
                finish();
                dialog.dismiss();
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(7777);
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialogs still held and removes every pending handler message and
        // runnable, cancelling any delayed finish, reload or submit result.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        if (progressDialog3 != null) {
            progressDialog3.dismiss();
        }
        if (progressDialog4 != null) {
            progressDialog4.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

}
