package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.app.activity.AddStationDealerActivity;
import com.selsalio.semsportal.app.activity.AddStationOwnerActivity;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.activity.MoreAppActivity;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.discoverphotovoltaic.activity.AfterSaleInformationActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.AfterSaleInformationH5Activity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.AuthManagementActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.CommunityActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.GDPRActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.QualityQueryActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.SynStationActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.VersionUpdateActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.DiscoverAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryWaitingRecordsResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyPromotionResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.activity.MyForeignAccountActivity;
import com.selsalio.semsportal.myhome.activity.MyQRCodeActivity;
import com.selsalio.semsportal.myhome.activity.PushSetActivity;
import com.selsalio.semsportal.myhome.activity.SetProfitActivity;
import com.selsalio.semsportal.myhome.activity.SettingDateActivity;
import com.selsalio.semsportal.myhome.activity.UpLocationActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.MyDialogUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyGridView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the two BaseFragment hooks: initView returns the inflated tab and initData starts the
 * network work. mContext is not declared in this class, so it is inherited from the base class.
 * Every UI update made in the callbacks below goes through the injected view fields.
 */
public class DisCoverPhotoVoltaicFragment extends BaseFragment {


    /**
     * Each InjectView field is assigned by ButterKnife.inject in initView, matched to the inflated
     * layout by the resource id in its annotation. ButterKnife.reset in onDestroyView sets the
     * fields back to null, so view access works only while the view is bound.
     */
    @InjectView(R.id.iv_edit)
    ImageView ivEdit;
    @InjectView(R.id.tv_hint_edit)
    TextView tvHintEdit;
    @InjectView(R.id.rl_edit_account)
    RelativeLayout rlEditAccount;
    @InjectView(R.id.rl_bg)
    RelativeLayout rlBg;
    @InjectView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @InjectView(R.id.tv_qrcode)
    TextView tvQrcode;
    /**
     * Shown by initDataFromNet only when the fetched user has a non-empty org code and an email
     * outside the five fixed addresses checked there. A tap opens MyQRCodeActivity through
     * onClick.
     */
    @InjectView(R.id.rl_my_qrcode)
    RelativeLayout rlMyQrcode;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_hint_distributor_code)
    TextView tvHintDistributorCode;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_hint_powered_by_selsalio)
    TextView tvHintPoweredBySelsalio;
    /**
     * initView sets this view to GONE, and no code in this class makes it visible again. The phone
     * text that initDataFromNet writes into it therefore stays hidden.
     */
    @InjectView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @InjectView(R.id.tv_hint_revenue_setting)
    TextView tvHintRevenueSetting;
    /**
     * Revenue-setting row. It is visible only when the value stored under menu_systemset_view
     * equals the literal menu_systemsetting_view and the demo flag is false. Otherwise it is GONE,
     * which also removes its layout space.
     */
    @InjectView(R.id.set_shouyi)
    LinearLayout set_shouyi;
    @InjectView(R.id.tv_hint_push_setting)
    TextView tvHintPushSetting;
    @InjectView(R.id.set_emailpush)
    LinearLayout set_emailpush;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.rl_version)
    RelativeLayout rlVersion;
    /**
     * Badge for a newer app version. getUnReadVersionStatus toggles it, and onClick hides it
     * directly when the version row is tapped. It uses INVISIBLE rather than GONE, so the row
     * layout does not shift.
     */
    @InjectView(R.id.tv_no_read)
    TextView tvNoRead;
    @InjectView(R.id.exit_login)
    TextView exitLogin;
    @InjectView(R.id.rl_exit_login)
    RelativeLayout rlExitLogin;
    @InjectView(R.id.tv_hint_version)
    TextView tvHintVersion;
    @InjectView(R.id.iv_version)
    ImageView ivVersion;
    /**
     * Badge on the authorization-management row. queryWaitingRecords makes it VISIBLE when the
     * server reports one or more waiting records and INVISIBLE when it reports zero.
     */
    @InjectView(R.id.tv_no_read_am)
    TextView tvNoReadAm;
    @InjectView(R.id.tv_hint_am)
    TextView tvHintAm;
    @InjectView(R.id.view_am)
    View viewAm;
    /**
     * rlAm and its divider viewAm are hidden together in initDataFromNet for the five fixed
     * addresses and shown together otherwise, so the divider follows its row.
     */
    @InjectView(R.id.rl_am)
    RelativeLayout rlAm;
    /**
     * LocationBroadcastReciver sets this text to an on or off label, depending on the time extra
     * of the com.refresh.location broadcast.
     */
    @InjectView(R.id.up_location_isopen)
    TextView up_location_isopen;
    @InjectView(R.id.up_location)
    LinearLayout up_location;

    /**
     * Tile grid. Each setPageData run gives it a new DiscoverAdapter and then, through
     * initListener, a new item listener, so a warranty broadcast that re-runs getWarrantyType
     * rebuilds both.
     */
    @InjectView(R.id.gv_discover)
    MyGridView gvDiscover;
    @InjectView(R.id.sv_content)
    ScrollView svContent;
    /**
     * Login token, read once in initView from the stored token key. queryWaitingRecords,
     * getWarrantyType and delFcmToken send this field, while getUserInfo reads its own local copy
     * each time it runs. An empty string is sent as is when nothing is stored.
     */
    private String token;
    /**
     * Dialog created in getUserInfo and passed to the API helper with the user request. Each call
     * replaces the field with a new dialog, and onDestroyView dismisses the current one.
     */
    private ProgressDialog progressDialog;
    /**
     * Dialog for the warranty-entrance request. It is created only when getWarrantyType actually
     * goes to the network, so it stays null while the readWarrantyType flag is true.
     */
    private ProgressDialog progressDialog2;
    /**
     * User id from the last successful user request. It is null until initDataFromNet runs and is
     * passed as the userid extra when the location row is tapped.
     */
    private String userid;
    /**
     * Last value taken from the com.refresh.location broadcast: the positive time extra, or 0 when
     * the extra is missing, zero or negative. It starts at 0 and is sent to UpLocationActivity as
     * is_upload.
     */
    private int is_upload;


    /**
     * Candidate tile titles and icon ids for the dealer path, used when the user has an org code
     * or the app_user_org_type permission. Index 0 is create_plant and index 1 is revenue_setting
     * in every branch that fills them, and setPageData trims one or both before showing the grid.
     */
    private String[] title;
    private int[] ids;

    /**
     * Candidate tiles for the owner path, used when the org code is empty and the permission
     * string lacks app_user_org_type. They hold no revenue_setting or SyncOfPlant entry. Index 0
     * is create_plant, which is dropped unless menu_powerstation_add is granted.
     */
    private String[] titleByOwner;
    private int[] idsByOwner;

    /**
     * Flavor code from compatibleNeutralVersion: 0, 1, 2 or 3 by package name, with 1 also used
     * for unknown packages. setPageData sets it before building tiles, and the click listener
     * reads the same field, so both sides branch on the same value.
     */
    private int isNeutral = 1;
    /**
     * Permission string from the stored Jurisdiction key, reloaded in setPageData. Every
     * permission test here is a substring check with contains, for tokens such as role_admin,
     * role_technician, menu_powerstation_add and app_user_org_type. With the empty default none of
     * them match, so the user gets the owner path without create_plant.
     */
    private String jurisdiction = "";

    /**
     * Organization code. setPageData fills it from the cached userInfo JSON and initDataFromNet
     * from a fresh server reply, and whichever runs last wins. An empty or null value sends
     * setPageData and the click handler down the owner path, unless app_user_org_type is granted.
     */
    private String orgCode;

    /**
     * Account email, set from the same two sources as orgCode. initDataFromNet replaces an empty
     * value with two dashes, while setPageData copies it as parsed. It is passed as the Email
     * extra to the account-edit and date-format screens.
     */
    private String email;

    /**
     * Demo-login flag, read in initView from the isDemoAccountLogin key. When true, setPageData
     * leaves out the warranty1 tile, and in the last flavor also SyncOfPlant, while the click
     * handler uses its shorter demo position tables.
     */
    private Boolean isDemoAccountLogin = false;

    /**
     * Receivers registered in initView and unregistered in onDestroyView. Each is kept in a field
     * because unregisterReceiver needs the same instance that was registered.
     */
    private LocationBroadcastReciver refreshReceiver;
    private RefreshReadVersion refreshReadVersion;
    private RefreshReadWarranty refreshReadWarranty;
    private RefreshReadAuthManagement refreshReadAuthManagement;

    /**
     * Inflates fragment_discovery, binds views, applies package branding, registers the four
     * receivers, sets the revenue row visibility, stores the token and sets the version badge.
     * Requests that send the token field depend on this method having run first; before that the
     * field is null.
     */
    @Override
    protected View initView() {
        // 初始化布局的时候也显示版本状态
        View view = View.inflate(mContext, R.layout.fragment_discovery, null);
        // Binding has to come before compatibleNeutralVersion_V2 and the visibility calls below,
        // because they all write to injected views that stay null until this call.
        ButterKnife.inject(this, view);
        // 根据包名，数据主题图片
        compatibleNeutralVersion_V2();

        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        // Each filter matches one custom action. The receiver is registered on getContext(), and
        // onDestroyView unregisters it from that same context.
        filter.addAction("com.refresh.location");
        refreshReceiver = new LocationBroadcastReciver();
        getContext().registerReceiver(refreshReceiver, filter);

        //注册广播接收者
        IntentFilter filter1 = new IntentFilter();
        // com.refresh.read.version re-runs getUnReadVersionStatus, so the badge follows any change
        // to the stored versionCode or readVersion values.
        filter1.addAction("com.refresh.read.version");
        refreshReadVersion = new RefreshReadVersion();
        getContext().registerReceiver(refreshReadVersion, filter1);

        //        注册 监听 权益 的广播
        IntentFilter filter2 = new IntentFilter();
        // com.refresh.read.warranty re-runs getWarrantyType, which can start a new request and
        // then rebuild the tile grid and its listener through setPageData.
        filter2.addAction("com.refresh.read.warranty");
        refreshReadWarranty = new RefreshReadWarranty();
        getContext().registerReceiver(refreshReadWarranty, filter2);

        //        注册 监听 授权管理 的广播
        IntentFilter filter3 = new IntentFilter();
        // com.refresh.auth.management re-runs queryWaitingRecords to refresh the authorization
        // badge without reopening the tab.
        filter3.addAction("com.refresh.auth.management");
        refreshReadAuthManagement = new RefreshReadAuthManagement();
        getContext().registerReceiver(refreshReadAuthManagement, filter3);


        //        利润设置 权限管理
        String menu_systemsetting_view = (String) SPUtils.get(mContext, "menu_systemset_view", "");

        // Read before the revenue-row decision and kept in the field for setPageData and the click
        // handler. The default passed to SPUtils.get is false, so a missing key counts as a normal
        // login.
        isDemoAccountLogin = (Boolean) SPUtils.get(mContext, "isDemoAccountLogin", false);

        // Both conditions are required: a matching menu value with the demo flag set still hides
        // the row. Because the comparison is against one literal, any other stored value,
        // including the empty default, also hides it.
        if ("menu_systemsetting_view".equals(menu_systemsetting_view) && !isDemoAccountLogin) {
            set_shouyi.setVisibility(View.VISIBLE);
        } else {
            set_shouyi.setVisibility(View.GONE);
        }

        tvPhoneNumber.setVisibility(View.GONE);

        token = (String) SPUtils.get(mContext, "token", "");

        // Uses only locally stored values, so the badge is correct as soon as the view exists,
        // before any request returns.
        getUnReadVersionStatus();

        return view;
    }

    /**
     * Sets the static labels from LanguageUtils keys rather than layout text. The labels therefore
     * show whatever LanguageUtils serves for those keys, the same source setPageData uses for tile
     * titles.
     */
    private void setLocalLanguage() {
        tvHintPoweredBySelsalio.setText(LanguageUtils.loadLanguageKey("Powered_by_SELSALIO"));
        tvHintEdit.setText(LanguageUtils.loadLanguageKey("Edit"));
        tvQrcode.setText(LanguageUtils.loadLanguageKey("My_QR_Code"));
        tvHintDistributorCode.setText(LanguageUtils.loadLanguageKey("Organization_Code"));
        tvHintRevenueSetting.setText(LanguageUtils.loadLanguageKey("Revenue_setting"));
        tvHintPushSetting.setText(LanguageUtils.loadLanguageKey("pushsetting"));
        tvHintVersion.setText(LanguageUtils.loadLanguageKey("Version"));
        exitLogin.setText(LanguageUtils.loadLanguageKey("Log_Out"));
        tvDate.setText(LanguageUtils.loadLanguageKey("dateFormat"));
        tvHintAm.setText(LanguageUtils.loadLanguageKey("AuthManage_Menu_Title"));
    }

    /**
     * Fills the tab after the view exists: version label, localized labels, then three requests
     * whose callbacks update the view on their own. getWarrantyType builds the grid at once when
     * its stored flag is true; otherwise the grid appears only after the warranty request ends.
     */
    @Override
    protected void initData() {
        // getVersion returns null when the package lookup fails, and string concatenation then
        // shows the label as Vnull.
        String version = getVersion();
        tvVersion.setText("V" + version);

        setLocalLanguage();
        // Refreshes orgCode, email, userid and the cached userInfo. setPageData may run before
        // this reply arrives, and in that case it works from the userInfo cached by an earlier
        // run.
        getUserInfo();
        getWarrantyType();
        // Independent of the grid: it only toggles tvNoReadAm.
        queryWaitingRecords();
    }

    /**
     * Asks the server for waiting authorization records using the token field, then sets the badge
     * from the record count in the reply.
     */
    private void queryWaitingRecords() {
        SelsalioAPIs.queryWaitingRecords(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    // Any parse failure or missing data object is caught by the empty catch below,
                    // which leaves the badge as it was.
                    QueryWaitingRecordsResultBean queryWaitingRecordsResultBean = JSON.parseObject(result, QueryWaitingRecordsResultBean.class);

                    if (queryWaitingRecordsResultBean.getCode() == 0) {

                        // Example: a record of 3 shows the badge and 0 hides it. A reply with a
                        // non-zero code skips both branches and keeps the current badge state.
                        if (queryWaitingRecordsResultBean.getData().getRecord() >= 1) {
                            tvNoReadAm.setVisibility(View.VISIBLE);
                        } else {
                            tvNoReadAm.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            // A failed request is ignored, so the badge keeps its previous state.
            @Override
            public void onFailed(String error) {

            }
        });
    }


    /**
     * 设置布局数据
     */
    private void setPageData(boolean existWarrantyType) {
        // Re-read on every call, so a changed permission value takes effect when a warranty
        // broadcast triggers a rebuild.
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");

        // The flavor decides which tile families exist. Code 0 has no after-sales or apps tiles, 3
        // adds after_sales, 2 adds after_sales and apps, and every other code adds after_sales,
        // apps and toolCommunity.
        isNeutral = compatibleNeutralVersion();
        // In flavor 0, an admin or technician role appends SyncOfPlant to title and the demo flag
        // drops warranty1. titleByOwner depends only on the demo flag.
        if (isNeutral == 0) {

            // Example: a jurisdiction containing role_technician passes this test. An empty
            // jurisdiction fails at isEmpty before contains is tried.
            if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {

                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("SyncOfPlant"),
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("SyncOfPlant"),
                    };
                }

            } else {

                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                    };
                }

            }

            // In flavor 0, titleByOwner ignores the role and has no SyncOfPlant entry; only the
            // demo flag changes its length, from three to two.
            if (isDemoAccountLogin) {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts")};
            } else {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("warranty1"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts")};
            }

            // existWarrantyType is true only when the server reported a warranty entrance. Here it
            // swaps in the discovery_ic_warranty1 icon for the warranty1 tile, and the titles stay
            // the same. Each icon array must stay index-aligned and equal in length with its title
            // array, since DiscoverAdapter receives them as parallel arrays.
            if (existWarrantyType) {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_6};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {

                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,
                        };
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,
                        };
                    }
                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_6};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6};
                    }
                }
            } else {
                // Same layout as the branch above, with discovery_ic_warranty as the icon of the
                // warranty tile.
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_6};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {

                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    }

                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_6};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6};
                    }
                }
            }
        } else if (isNeutral == 3) {
            if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("SyncOfPlant")
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("SyncOfPlant")
                    };
                }
            } else {
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                    };
                }
            }

            // The owner titles in flavor 3 are create_plant, after_sales, warranty1 unless demo,
            // then GDPR_contacts.
            if (isDemoAccountLogin) {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                };
            } else {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("warranty1"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                };
            }

            // The icon arrays follow the title order exactly: sun_list_1 for create_plant,
            // sun_list_5 for revenue_setting, sun_list_3 for after_sales, the warranty icon,
            // sun_list_6 for GDPR_contacts and discovery_ic_synchronize for SyncOfPlant.
            if (existWarrantyType) {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    }
                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1, R.drawable.sun_list_6};
                    }
                }
            } else {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_synchronize,};
                    }

                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6};
                    }
                }
            }
        } else if (isNeutral == 2) {
            if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps")
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps")
                    };
                }
            } else {
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),

                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),

                    };
                }
            }

            if (isDemoAccountLogin) {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                        LanguageUtils.loadLanguageKey("apps"),};
            } else {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("warranty1"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                        LanguageUtils.loadLanguageKey("apps"),};
            }

            // In flavor 2 the two existWarrantyType branches build identical icon arrays using
            // discovery_ic_warranty, so the warranty reply does not change what this flavor shows.
            if (existWarrantyType) {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                            R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps};
                    }
                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps};
                    }
                }
            } else {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                            R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps};
                    }
                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6, R.drawable.discovery_ic_apps};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps};
                    }
                }
            }
        } else {
            // All other flavor codes, including unknown packages, land here. They add apps and
            // toolCommunity (icon ic_community).
            if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                // In this block only the non-demo admin or technician list carries SyncOfPlant,
                // and it sits before toolCommunity rather than at the end.
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),
                            LanguageUtils.loadLanguageKey("toolCommunity")

                    };
                } else {
                    // Eight entries. Once setPageData drops revenue_setting the grid shows seven,
                    // so click positions run from 0 to 6, with SyncOfPlant at 5 and toolCommunity
                    // at 6.
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),
                            LanguageUtils.loadLanguageKey("SyncOfPlant"),
                            LanguageUtils.loadLanguageKey("toolCommunity")
                    };
                }
            } else {
                if (isDemoAccountLogin) {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),
                            LanguageUtils.loadLanguageKey("toolCommunity"),
                    };
                } else {
                    title = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                            LanguageUtils.loadLanguageKey("revenue_setting"),
                            LanguageUtils.loadLanguageKey("after_sales"),
                            LanguageUtils.loadLanguageKey("warranty1"),
                            LanguageUtils.loadLanguageKey("GDPR_contacts"),
                            LanguageUtils.loadLanguageKey("apps"),
                            LanguageUtils.loadLanguageKey("toolCommunity")
                    };
                }
            }

            // Owner titles here have no SyncOfPlant, whatever the role, so toolCommunity is their
            // last entry in both demo and non-demo lists.
            if (isDemoAccountLogin) {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                        LanguageUtils.loadLanguageKey("apps"),
                        LanguageUtils.loadLanguageKey("toolCommunity"),
                };
            } else {
                titleByOwner = new String[]{LanguageUtils.loadLanguageKey("create_plant"),
                        LanguageUtils.loadLanguageKey("after_sales"),
                        LanguageUtils.loadLanguageKey("warranty1"),
                        LanguageUtils.loadLanguageKey("GDPR_contacts"),
                        LanguageUtils.loadLanguageKey("apps"),
                        LanguageUtils.loadLanguageKey("toolCommunity")
                };
            }

            if (existWarrantyType) {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps,
                            R.drawable.ic_community};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1,
                            R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps,
                            R.drawable.ic_community};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.ic_community};
                    } else {
                        // discovery_ic_synchronize sits between discovery_ic_apps and
                        // ic_community, matching where SyncOfPlant appears in the non-demo admin
                        // title list.
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.discovery_ic_synchronize,
                                R.drawable.ic_community};
                    }
                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.ic_community
                        };
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty1,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.ic_community};
                    }
                }
            } else {
                if (isDemoAccountLogin) {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps,
                            R.drawable.ic_community};
                } else {
                    idsByOwner = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                            R.drawable.sun_list_6,
                            R.drawable.discovery_ic_apps,
                            R.drawable.ic_community};
                }

                if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.ic_community
                        };
                    } else {
                        // Same eight-icon order as the warranty1 variant above, with
                        // discovery_ic_warranty instead.
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps,
                                R.drawable.discovery_ic_synchronize, R.drawable.ic_community};
                    }

                } else {
                    if (isDemoAccountLogin) {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps, R.drawable.ic_community};
                    } else {
                        ids = new int[]{R.drawable.sun_list_1, R.drawable.sun_list_5, R.drawable.sun_list_3, R.drawable.discovery_ic_warranty,
                                R.drawable.sun_list_6,
                                R.drawable.discovery_ic_apps, R.drawable.ic_community};
                    }
                }
            }
        }

        // Fills orgCode and email from the userInfo JSON cached by getUserInfo, so the grid can be
        // built before a fresh user request returns. When nothing is cached the fields keep their
        // earlier values, which are null on a first run.
        String userInfo = (String) SPUtils.get(getActivity(), "userInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfo info = JSON.parseObject(userInfo, UserInfo.class);
            orgCode = info.getOrg_code();
            email = info.getEmail();
        }

        // Owner path: no org code and no app_user_org_type. Example: with orgCode null and a
        // jurisdiction containing menu_powerstation_add, the full titleByOwner is shown; without
        // that token the first tile, create_plant, is dropped.
        if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {
            if (jurisdiction.contains("menu_powerstation_add")) {
                String[] sTmpOwner = new String[titleByOwner.length];
                int[] iTmpOwner = new int[idsByOwner.length];
                System.arraycopy(titleByOwner, 0, sTmpOwner, 0, sTmpOwner.length);
                System.arraycopy(idsByOwner, 0, iTmpOwner, 0, iTmpOwner.length);
                DiscoverAdapter discoverAdapterOwner = new DiscoverAdapter(mContext, sTmpOwner, iTmpOwner);
                gvDiscover.setAdapter(discoverAdapterOwner);
            } else {
                // Drops index 0 by copying from offset 1 into arrays one shorter. Example: flavor
                // 0 non-demo titleByOwner [create_plant, warranty1, GDPR_contacts] becomes
                // [warranty1, GDPR_contacts], which the click handler maps to QualityQueryActivity
                // and GDPRActivity.
                String[] sTmpOwner = new String[titleByOwner.length - 1];
                int[] iTmpOwner = new int[idsByOwner.length - 1];
                System.arraycopy(titleByOwner, 1, sTmpOwner, 0, sTmpOwner.length);
                System.arraycopy(idsByOwner, 1, iTmpOwner, 0, iTmpOwner.length);
                DiscoverAdapter discoverAdapterOwner = new DiscoverAdapter(mContext, sTmpOwner, iTmpOwner);
                gvDiscover.setAdapter(discoverAdapterOwner);
            }

        } else {
            // Dealer path, taken when an org code exists or app_user_org_type is granted. With
            // menu_powerstation_add only revenue_setting, at index 1, is removed: create_plant is
            // copied by hand into slot 0, and the tail from index 2 fills slots 1 onward.
            if (jurisdiction.contains("menu_powerstation_add")) {
                // 去掉第二项（收益设置）
                String[] sTmpDealer = new String[title.length - 1];
                int[] iTmpDealer = new int[ids.length - 1];
                sTmpDealer[0] = title[0];
                iTmpDealer[0] = ids[0];
                // Example: flavor 3 non-demo admin title has six entries, so the new array holds
                // five, and the copy moves 5 minus 1 = 4 entries from index 2, giving
                // [create_plant, after_sales, warranty1, GDPR_contacts, SyncOfPlant].
                System.arraycopy(title, 2, sTmpDealer, 1, sTmpDealer.length - 1);
                System.arraycopy(ids, 2, iTmpDealer, 1, iTmpDealer.length - 1);
                DiscoverAdapter discoverAdapterDealer = new DiscoverAdapter(mContext, sTmpDealer, iTmpDealer);
                gvDiscover.setAdapter(discoverAdapterDealer);
            } else {
                // Without menu_powerstation_add both create_plant and revenue_setting go: length
                // minus 2 entries are copied from index 2. Example: flavor 2 non-demo title of six
                // becomes [after_sales, warranty1, GDPR_contacts, apps].
                String[] sTmpDealer = new String[title.length - 2];
                int[] iTmpDealer = new int[ids.length - 2];
                System.arraycopy(title, 2, sTmpDealer, 0, sTmpDealer.length);
                System.arraycopy(ids, 2, iTmpDealer, 0, iTmpDealer.length);
                DiscoverAdapter discoverAdapterDealer = new DiscoverAdapter(mContext, sTmpDealer, iTmpDealer);
                gvDiscover.setAdapter(discoverAdapterDealer);
            }
        }

        // The listener is installed only here, after the adapter is set, so the grid has no tap
        // handling until setPageData has run once. The listener reads the fields this method has
        // just set.
        initListener();
    }

    /**
     * 是否存在权益promotion
     */
    private void getWarrantyType() {

        // When readWarrantyType is stored as true the request is skipped, and the grid is built at
        // once with the plain warranty icons through setPageData(false). The RefreshReadWarranty
        // receiver re-runs this method, so a changed flag is picked up without recreating the
        // view.
        Boolean existWarrantyType = (Boolean) SPUtils.get(mContext, "readWarrantyType", false);

        if (!existWarrantyType) {
            // A new dialog is created for each network call and passed to the API helper along
            // with the token field.
            progressDialog2 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
            SelsalioAPIs.getWarrantyPage(progressDialog2, token, new DataReceiveListener() {
                @Override
                public void onSuccess(String result) {
                    // A missing data object or any parse failure falls to the catch, which builds
                    // the grid without the warranty entrance. The catch also wraps the setPageData
                    // calls, so an exception thrown while building the grid leads to a second
                    // attempt with false.
                    boolean hasEntrance = false;
                    try {

                        WarrantyPromotionResultBean warrantyPromotionResultBean = JSON.parseObject(result, WarrantyPromotionResultBean.class);

                        hasEntrance = warrantyPromotionResultBean.getData().isHasEntrance();

                        if (hasEntrance) {//说明有权益可以有
                            setPageData(true);
                        } else {
                            setPageData(false);
                        }
                    } catch (Exception e) {
                        setPageData(false);
                    }
                }

                @Override
                public void onFailed(String error) {
                    // A failed request still builds the grid, with the plain warranty icon, so the
                    // grid is built on every outcome.
                    setPageData(false);
                }
            });
        } else {
            setPageData(false);
        }

    }


    /**
     * Compares three version codes: the installed one, the stored versionCode and the stored
     * readVersion, with both stored values defaulting to the installed code. The badge shows only
     * when the stored versionCode is above both. Example: installed 40, versionCode 42 and
     * readVersion 40 shows it; once the version row is tapped readVersion becomes 42 and it hides;
     * with nothing stored all three are 40 and it stays hidden.
     */
    private void getUnReadVersionStatus() {
        int nowVerCode = getNowVerCode();
        // The int casts expect SPUtils to return an Integer for these keys; a value stored under
        // another type would fail at the cast.
        int versionCode = (int) SPUtils.get(getActivity(), "versionCode", nowVerCode);
        int readCode = (int) SPUtils.get(getActivity(), "readVersion", nowVerCode);
        if (versionCode > readCode && versionCode > nowVerCode) {
            tvNoRead.setVisibility(View.VISIBLE);
        } else {
            tvNoRead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求网络获取数据
     */
    private void getUserInfo() {
        // A new dialog on each call replaces the field, so onDestroyView dismisses the newest one.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        // Reads the token again instead of using the field, so a call from onActivityResult sends
        // whatever token is stored at that moment.
        String token = (String) SPUtils.get(mContext, "token", "");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Android's org.json returns non-string values from getString as text, so both
                    // a numeric 0 and the string 0 match below. A missing code key throws
                    // JSONException, which the catch handles.
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                        // The raw data JSON is cached under userInfo before the view is updated,
                        // so later setPageData runs read this account without a request.
                        SPUtils.put(mContext, "userInfo", data);
                        initDataFromNet(userInfo);
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed, and the view keeps what it showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                // The error text from the API helper is shown unchanged in a short toast.
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 展示数据
     */
    private void initDataFromNet(UserInfo userInfo) {
        // Overwrites the values setPageData took from the cache but does not rebuild the grid. The
        // tiles follow the cached org code until the next setPageData run, for example after a
        // warranty broadcast.
        orgCode = userInfo.getOrg_code();

        userid = userInfo.getId();

        email = userInfo.getEmail();

        // An empty email becomes two dashes, which fails every fixed-address comparison below, so
        // such an account is treated as a regular one.
        if (TextUtils.isEmpty(email)) {
            email = "--";
        }

        // The five fixed addresses appear in three separate conditions, so adding or removing one
        // means changing all three the same way. Example: an account with an org code and one of
        // these addresses gets no QR row, no edit or authorization rows, and the name guest.
        String phone = userInfo.getPhone();
        //关于分销商的数据
        if (!TextUtils.isEmpty(orgCode)
                && !"demo@portal-one.example".equals(email)
                && !"demo_alt@portal-one.example".equals(email)
                && !"demo@portal-two.example".equals(email)
                && !"demo@portal-three.example".equals(email)
                && !"demo@portal-four.example".equals(email)
        ) {
            //不是demo账号 显示分销商
            rlMyQrcode.setVisibility(View.VISIBLE);

        } else {
            rlMyQrcode.setVisibility(View.GONE);

        }

        if ("demo@portal-one.example".equals(email)
                || "demo_alt@portal-one.example".equals(email)
                || "demo@portal-two.example".equals(email)
                || "demo@portal-three.example".equals(email)
                || "demo@portal-four.example".equals(email)
        ) {
            rlEditAccount.setVisibility(View.GONE);
            rlAm.setVisibility(View.GONE);
            viewAm.setVisibility(View.GONE);
        } else {
            rlEditAccount.setVisibility(View.VISIBLE);
            rlAm.setVisibility(View.VISIBLE);
            viewAm.setVisibility(View.VISIBLE);
        }

        //设置昵称
        if ("demo@portal-one.example".equals(email)
                || "demo_alt@portal-one.example".equals(email)
                || "demo@portal-two.example".equals(email)
                || "demo@portal-three.example".equals(email)
                || "demo@portal-four.example".equals(email)
        ) {
            tvName.setText("guest");
        } else {
            tvName.setText(email);
        }
        tvPhoneNumber.setText(phone);
    }

    /**
     * 获取版本名称
     */
    private String getVersion() {
        // Installed versionName for the version label; null when the package lookup fails.
        PackageManager packageManager = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 兼容中立版本
     */
    private int compatibleNeutralVersion() {
        // Maps the running package name to a flavor code by comparing it with four string
        // resources in order. The first match wins, and anything else falls back to 1, the same
        // code as the first resource.
        String packageName = UiUtils.getPackageName(getActivity());
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return 1;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            return 0;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return 3;
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            return 2;
        }
        return 1;
    }

    /**
     * 兼容中立版本
     */

    private void compatibleNeutralVersion_V2() {
        // Applies header branding with the same package comparisons as compatibleNeutralVersion:
        // logo, background and visibility of the powered-by label. Unmatched packages get the
        // first resource's branding, mirroring the fallback code 1 there.
        String packageName = UiUtils.getPackageName(getActivity());
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.logo_bg);
            tvHintPoweredBySelsalio.setVisibility(View.VISIBLE);
            rlBg.setBackgroundResource(R.drawable.me_bg);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.me_img_avatar);
            tvHintPoweredBySelsalio.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.me_bg);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.discovery_img_avatar);
            tvHintPoweredBySelsalio.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.discovery_img_banner);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.lg_me_img_avatar);
            tvHintPoweredBySelsalio.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.me_bg);
        } else {
            ivLogo.setImageResource(R.drawable.logo_bg);
            tvHintPoweredBySelsalio.setVisibility(View.VISIBLE);
            rlBg.setBackgroundResource(R.drawable.me_bg);
        }
    }

    /**
     * Installs one grid listener that resolves a tap through the same conditions setPageData used:
     * flavor code, owner or dealer path, menu_powerstation_add, app_user_org_type, demo flag and,
     * in the last flavor, role. Positions refer to the trimmed list in the adapter, so adding,
     * removing or reordering a tile in setPageData means shifting the matching cases here. A
     * position with no case does nothing.
     */
    private void initListener() {
        gvDiscover.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fields are read at tap time rather than captured when the listener is
                // created, so a later setPageData run changes the mapping together with the
                // adapter.
                if (isNeutral == 0) {

                    // Same owner test as in setPageData, so this branch sees titleByOwner, either
                    // full or without create_plant.
                    if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {

                        if (jurisdiction.contains("menu_powerstation_add")) {

                            // Flavor 0 demo owner list with the add permission: [create_plant,
                            // GDPR_contacts].
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        // Started from the host activity with request 1001, so the
                                        // result is delivered to the activity; this fragment's
                                        // onActivityResult reacts only to request 20000.
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1:
                                        Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent2);
                                        break;
                                }
                            } else {
                                // Non-demo list here is [create_plant, warranty1, GDPR_contacts].
                                // The warranty1 tile opens QualityQueryActivity, as it does in the
                                // other flavors.
                                switch (position) {
                                    case 0:
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1:
                                        Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(qualityQueryInt);
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent2);
                                        break;
                                }
                            }

                        } else {

                            // Without the add permission create_plant was dropped, leaving a
                            // single tile, GDPR_contacts, for demo logins.
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        Intent intent = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        startActivity(new Intent(getContext(), GDPRActivity.class));
                                        break;
                                }
                            } else {
                                // Non-demo list without create_plant: [warranty1, GDPR_contacts].
                                switch (position) {
                                    case 0:
                                        Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(qualityQueryInt);
                                        break;
                                    case 1:
                                        Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent2);
                                        break;
                                }
                            }
                        }
                    } else {

                        // Dealer path with the add permission: revenue_setting was removed, so the
                        // positions are create_plant followed by the title entries from index 2.
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            if (jurisdiction.contains("app_user_org_type")) {
                                // Demo, flavor 0: [create_plant, GDPR_contacts], plus SyncOfPlant
                                // at 2 for admins or technicians. For other roles the grid has two
                                // tiles, so position 2 is never tapped.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                            getActivity().startActivityForResult(intent1, 1001);
                                            break;
                                        case 1:
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 2:
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                } else {
                                    // Non-demo: [create_plant, warranty1, GDPR_contacts], plus
                                    // SyncOfPlant at 3 for admins or technicians.
                                    switch (position) {
                                        case 0://创建电站
                                            // This branch already requires app_user_org_type, so
                                            // the test is true and the owner creation screen
                                            // opens.
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://周边
                                            Intent intent1 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent1);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            } else {

                                // Here app_user_org_type is absent and the path was chosen by a
                                // non-empty org code, so case 0 takes the AddStationDealerActivity
                                // arm.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 2://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;

                                    }
                                } else {
                                    // Same four-position table as the org-type branch, with the
                                    // dealer creation screen at 0.
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://周边
                                            Intent intent1 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent1);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://电站同步
                                            Intent intent4 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent4);
                                            break;
                                    }
                                }

                            }

                        } else {
                            // No add permission: both create_plant and revenue_setting were
                            // removed, so position 0 is the first entry after them. The org-type
                            // and non-org-type branches below open the same screens at each
                            // position.
                            if (jurisdiction.contains("app_user_org_type")) {

                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), SynStationActivity.class));
                                            break;
                                    }
                                } else {
                                    // Example: the non-demo admin list [warranty1, GDPR_contacts,
                                    // SyncOfPlant] maps to QualityQueryActivity, GDPRActivity and
                                    // SynStationActivity.
                                    switch (position) {
                                        case 0://周边
                                            Intent intent1 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent1);
                                            break;
                                        case 1://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 2://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;

                                    }
                                }

                            } else {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            Intent intent = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent);
                                            break;
                                        case 1:
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }

                                } else {
                                    switch (position) {
                                        case 0://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 1://GDPR联系人
                                            Intent intent = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent);
                                            break;
                                        case 2://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } else if (isNeutral == 3) {
                    if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            // Demo owner list with the add permission: [create_plant, after_sales,
                            // GDPR_contacts].
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1:
                                        Intent intent4 = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(intent4);
                                        break;
                                    case 2:
                                        Intent intent5 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent5);
                                        break;
                                }
                            } else {
                                // Non-demo: [create_plant, after_sales, warranty1, GDPR_contacts].
                                switch (position) {
                                    case 0://创建电站
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1://售后详情
                                        Intent intent2 = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 2://周边
                                        Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(qualityQueryInt);
                                        break;
                                    case 3://GDPR联系人
                                        Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent3);
                                        break;
                                }
                            }
                        } else {
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        startActivity(new Intent(getContext(), AfterSaleInformationActivity.class));
                                        break;
                                    case 1:
                                        Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent3);
                                        break;
                                    case 2:
                                        Intent intent = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent);
                                        break;
                                }
                            } else {
                                // Without the add permission create_plant is gone: [after_sales,
                                // warranty1, GDPR_contacts].
                                switch (position) {
                                    case 0://售后详情
                                        Intent intent2 = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 1://周边
                                        Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(intent0);
                                        break;
                                    case 2://GDPR联系人
                                        Intent intent = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent);
                                        break;
                                }
                            }
                        }
                    } else {
                        // Dealer lists come from title with revenue_setting removed. Example,
                        // non-demo admin: [create_plant, after_sales, warranty1, GDPR_contacts,
                        // SyncOfPlant], positions 0 to 4.
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            if (jurisdiction.contains("app_user_org_type")) {

                                // Demo admin list [create_plant, after_sales, GDPR_contacts,
                                // SyncOfPlant]; other demo roles stop at position 2.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                            getActivity().startActivityForResult(intent1, 1001);
                                            break;
                                        case 1:
                                            Intent intent4 = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(intent4);
                                            break;
                                        case 2:
                                            Intent intent5 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent5);
                                            break;
                                        case 3:
                                            Intent intent6 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent6);
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 2://周边
                                            Intent intent1 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent1);
                                            break;
                                        case 3://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 4://电站同步
                                            Intent intent4 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent4);
                                            break;
                                    }
                                }
                            } else {
                                // Same positions as the org-type branch above. Only case 0
                                // differs, opening AddStationDealerActivity because
                                // app_user_org_type is absent here.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1:
                                            Intent intent4 = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(intent4);
                                            break;
                                        case 2:
                                            Intent intent5 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent5);
                                            break;
                                        case 3:
                                            Intent intent6 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent6);
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 2://周边
                                            Intent intent1 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent1);
                                            break;
                                        case 3://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 4://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            }
                        } else {
                            if (jurisdiction.contains("app_user_org_type")) {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), SynStationActivity.class));
                                            break;
                                    }
                                } else {
                                    // Non-demo list without create_plant and revenue_setting:
                                    // [after_sales, warranty1, GDPR_contacts], plus SyncOfPlant at
                                    // 3 for admins or technicians.
                                    switch (position) {
                                        case 0://售后详情
                                            Intent intent2 = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 1://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent);
                                            break;
                                        case 3://电站同步
                                            Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            } else {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            startActivity(new Intent(mContext, AfterSaleInformationActivity.class));
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://售后详情
                                            Intent intent2 = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 1://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } else if (isNeutral == 2) {
                    if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {
                        if (jurisdiction.contains("menu_powerstation_add")) {

                            // Demo owner list with the add permission: [create_plant, after_sales,
                            // GDPR_contacts, apps].
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1:
                                        Intent intent2 = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 2:
                                        Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent3);
                                        break;
                                    case 3:
                                        Intent intent4 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent4);
                                        break;
                                }
                            } else {
                                // Non-demo: [create_plant, after_sales, warranty1, GDPR_contacts,
                                // apps].
                                switch (position) {
                                    case 0://创建电站
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1://售后详情
                                        Intent warrantyIntent = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(warrantyIntent);
                                        break;
                                    case 2://周边
                                        Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(intent0);
                                        break;
                                    case 3://GDPR联系人
                                        Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 4://更多应用
                                        Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent3);
                                        break;
                                }
                            }
                        } else {
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        startActivity(new Intent(getContext(), AfterSaleInformationActivity.class));
                                        break;
                                    case 1:
                                        startActivity(new Intent(getContext(), GDPRActivity.class));
                                        break;
                                    case 2:
                                        startActivity(new Intent(mContext, MoreAppActivity.class));
                                        break;
                                    case 3:
                                        startActivity(new Intent(mContext, MoreAppActivity.class));
                                        break;
                                }
                            } else {
                                // Without create_plant: [after_sales, warranty1, GDPR_contacts,
                                // apps].
                                switch (position) {
                                    case 0://售后详情
                                        Intent warrantyIntent = new Intent(getContext(), AfterSaleInformationActivity.class);
                                        startActivity(warrantyIntent);
                                        break;
                                    case 1://周边
                                        Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(intent0);
                                        break;
                                    case 2://GDPR联系人
                                        Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 3://更多应用
                                        Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent3);
                                        break;
                                }
                            }
                        }
                    } else {
                        // After trimming, the dealer lists of this flavor equal its owner lists,
                        // so the position tables repeat those above, apart from the owner or
                        // dealer choice at position 0.
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            if (jurisdiction.contains("app_user_org_type")) {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                            getActivity().startActivityForResult(intent1, 1001);
                                            break;
                                        case 1:
                                            startActivity(new Intent(mContext, AfterSaleInformationActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 2://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 3://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 4://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            } else {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1:
                                            startActivity(new Intent(mContext, AfterSaleInformationActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 2://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 3://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 4://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            }
                        } else {
                            if (jurisdiction.contains("app_user_org_type")) {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            startActivity(new Intent(mContext, AfterSaleInformationActivity.class));
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 1://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            } else {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            startActivity(new Intent(mContext, AfterSaleInformationActivity.class));
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://售后详情
                                            Intent warrantyIntent = new Intent(mContext, AfterSaleInformationActivity.class);
                                            startActivity(warrantyIntent);
                                            break;
                                        case 1://周边
                                            Intent intent0 = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(intent0);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Remaining flavor codes: after_sales opens AfterSaleInformationH5Activity
                    // through its static start helper with mContext, apps opens MoreAppActivity
                    // and toolCommunity opens CommunityActivity.
                    if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {
                        if (jurisdiction.contains("menu_powerstation_add")) {

                            // Demo owner list with the add permission: [create_plant, after_sales,
                            // GDPR_contacts, apps, toolCommunity].
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1:
                                        AfterSaleInformationH5Activity.start(mContext);
                                        break;
                                    case 2:
                                        Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent3);
                                        break;
                                    case 3:
                                        Intent intent4 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent4);
                                        break;
                                    case 4:
                                        Intent intent5 = new Intent(mContext, CommunityActivity.class);
                                        startActivity(intent5);
                                        break;
                                }
                            } else {
                                // Non-demo: [create_plant, after_sales, warranty1, GDPR_contacts,
                                // apps, toolCommunity], positions 0 to 5.
                                switch (position) {
                                    case 0://创建电站
                                        Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                        getActivity().startActivityForResult(intent1, 1001);
                                        break;
                                    case 1://售后详情
                                        AfterSaleInformationH5Activity.start(mContext);
                                        break;
                                    case 2://周边
                                        Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(qualityQueryInt);
                                        break;
                                    case 3://GDPR联系人
                                        Intent gdprIntent = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(gdprIntent);
                                        break;
                                    case 4://更多应用
                                        Intent intent2 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 5:
                                        Intent intent3 = new Intent(mContext, CommunityActivity.class);
                                        startActivity(intent3);
                                        break;
                                }
                            }
                        } else {

                            // Without create_plant the demo list is [after_sales, GDPR_contacts,
                            // apps, toolCommunity].
                            if (isDemoAccountLogin) {//demo账号
                                switch (position) {
                                    case 0:
                                        AfterSaleInformationH5Activity.start(mContext);
                                        break;
                                    case 1:
                                        startActivity(new Intent(getContext(), GDPRActivity.class));
                                        break;
                                    case 2:
                                        startActivity(new Intent(mContext, MoreAppActivity.class));
                                        break;
                                    case 3:
                                        startActivity(new Intent(mContext, CommunityActivity.class));
                                        break;
                                }
                            } else {
                                // Non-demo without create_plant: [after_sales, warranty1,
                                // GDPR_contacts, apps, toolCommunity].
                                switch (position) {
                                    case 0://售后
                                        AfterSaleInformationH5Activity.start(mContext);
                                        break;
                                    case 1://周边
                                        Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                        startActivity(qualityQueryInt);
                                        break;
                                    case 2://GDPR联系人
                                        Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                        startActivity(intent3);
                                        break;
                                    case 3://更多应用
                                        Intent intent2 = new Intent(mContext, MoreAppActivity.class);
                                        startActivity(intent2);
                                        break;
                                    case 4:
                                        Intent intent5 = new Intent(mContext, CommunityActivity.class);
                                        startActivity(intent5);
                                        break;
                                }
                            }
                        }
                    } else {
                        // Only this flavor's dealer branches check the role again, because only
                        // the non-demo admin or technician title carries SyncOfPlant, which moves
                        // toolCommunity one position later.
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            if (jurisdiction.contains("app_user_org_type")) {

                                // Demo dealer list with the add permission, whatever the role:
                                // [create_plant, after_sales, GDPR_contacts, apps, toolCommunity].
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                            getActivity().startActivityForResult(intent1, 1001);
                                            break;
                                        case 1:
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 2:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                        case 4:
                                            startActivity(new Intent(mContext, CommunityActivity.class));
                                            break;
                                    }

                                } else {

                                    // Worked case: a non-demo technician with the add permission
                                    // sees seven tiles, [create_plant, after_sales, warranty1,
                                    // GDPR_contacts, apps, SyncOfPlant, toolCommunity], so 5 opens
                                    // SynStationActivity and 6 opens CommunityActivity.
                                    if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                                        switch (position) {
                                            case 0://创建电站
                                                if (jurisdiction.contains("app_user_org_type")) {
                                                    Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                    getActivity().startActivityForResult(intent1, 1001);
                                                } else {
                                                    Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                    getActivity().startActivityForResult(intent2, 1001);
                                                }
                                                break;
                                            case 1://售后详情
                                                AfterSaleInformationH5Activity.start(mContext);
                                                break;
                                            case 2://周边
                                                Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                                startActivity(qualityQueryInt);
                                                break;
                                            case 3://GDPR联系人
                                                Intent gdprIntent = new Intent(getContext(), GDPRActivity.class);
                                                startActivity(gdprIntent);
                                                break;
                                            case 4://更多应用
                                                Intent intent2 = new Intent(mContext, MoreAppActivity.class);
                                                startActivity(intent2);
                                                break;
                                            case 5://电站同步
                                                Intent intent3 = new Intent(getContext(), SynStationActivity.class);
                                                startActivity(intent3);
                                                break;
                                            case 6:
                                                Intent intent4 = new Intent(mContext, CommunityActivity.class);
                                                startActivity(intent4);
                                                break;
                                        }
                                    } else {
                                        // Other roles have no SyncOfPlant tile, so toolCommunity
                                        // sits at 5.
                                        switch (position) {
                                            case 0://创建电站
                                                if (jurisdiction.contains("app_user_org_type")) {
                                                    Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                    getActivity().startActivityForResult(intent1, 1001);
                                                } else {
                                                    Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                    getActivity().startActivityForResult(intent2, 1001);
                                                }
                                                break;
                                            case 1://售后详情
                                                AfterSaleInformationH5Activity.start(mContext);
                                                break;
                                            case 2://周边
                                                Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                                startActivity(qualityQueryInt);
                                                break;
                                            case 3://GDPR联系人
                                                Intent gdprIntent = new Intent(getContext(), GDPRActivity.class);
                                                startActivity(gdprIntent);
                                                break;
                                            case 4://更多应用
                                                Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                                startActivity(intent3);
                                                break;

                                            case 5:
                                                Intent intent4 = new Intent(getContext(), CommunityActivity.class);
                                                startActivity(intent4);
                                                break;
                                        }
                                    }

                                }

                            } else {
                                // Same demo list as the org-type branch. Case 0 opens the dealer
                                // creation screen because app_user_org_type is absent.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0://创建电站
                                            if (jurisdiction.contains("app_user_org_type")) {
                                                Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                getActivity().startActivityForResult(intent1, 1001);
                                            } else {
                                                Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                getActivity().startActivityForResult(intent2, 1001);
                                            }
                                            break;
                                        case 1:
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 2:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                        case 4:
                                            startActivity(new Intent(getContext(), CommunityActivity.class));
                                            break;
                                    }
                                } else {
                                    // Same seven-tile table as the org-type branch, with the
                                    // dealer creation screen for create_plant.
                                    if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                                        switch (position) {
                                            case 0://创建电站
                                                if (jurisdiction.contains("app_user_org_type")) {
                                                    Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                    getActivity().startActivityForResult(intent1, 1001);
                                                } else {
                                                    Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                    getActivity().startActivityForResult(intent2, 1001);
                                                }
                                                break;
                                            case 1://售后详情
                                                AfterSaleInformationH5Activity.start(mContext);
                                                break;
                                            case 2://周边
                                                Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                                startActivity(qualityQueryInt);
                                                break;
                                            case 3:
                                                // GDPR联系人
                                                Intent intent3 = new Intent(getContext(), GDPRActivity.class);
                                                startActivity(intent3);
                                                break;
                                            case 4:
                                                //更多应用
                                                Intent intent2 = new Intent(mContext, MoreAppActivity.class);
                                                startActivity(intent2);
                                                break;
                                            case 5:
                                                //电站同步
                                                Intent intent4 = new Intent(getContext(), SynStationActivity.class);
                                                startActivity(intent4);
                                                break;
                                            case 6:
                                                Intent intent5 = new Intent(mContext, CommunityActivity.class);
                                                startActivity(intent5);
                                                break;

                                        }

                                    } else {
                                        switch (position) {
                                            case 0://创建电站
                                                if (jurisdiction.contains("app_user_org_type")) {
                                                    Intent intent1 = new Intent(getActivity(), AddStationOwnerActivity.class);
                                                    getActivity().startActivityForResult(intent1, 1001);
                                                } else {
                                                    Intent intent2 = new Intent(getActivity(), AddStationDealerActivity.class);
                                                    getActivity().startActivityForResult(intent2, 1001);
                                                }
                                                break;
                                            case 1://售后详情
                                                AfterSaleInformationH5Activity.start(mContext);
                                                break;
                                            case 2://周边

                                                Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                                startActivity(qualityQueryInt);

                                                break;
                                            case 3://GDPR联系人
                                                Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                                startActivity(intent2);
                                                break;
                                            case 4://更多应用
                                                Intent intent4 = new Intent(mContext, MoreAppActivity.class);
                                                startActivity(intent4);
                                                break;
                                            case 5:
                                                Intent intent3 = new Intent(getContext(), CommunityActivity.class);
                                                startActivity(intent3);
                                                break;

                                        }
                                    }


                                }
                            }
                        } else {
                            // No add permission: create_plant and revenue_setting are gone, so
                            // after_sales is position 0. Demo list: [after_sales, GDPR_contacts,
                            // apps, toolCommunity].
                            if (jurisdiction.contains("app_user_org_type")) {
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(getContext(), CommunityActivity.class));
                                            break;
                                    }
                                } else if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                                    switch (position) {
                                        case 0://售后详情
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1://周边
                                            Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(qualityQueryInt);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                        case 4://电站同步
                                            Intent intent4 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent4);
                                            break;
                                        case 5:
                                            Intent intent5 = new Intent(mContext, CommunityActivity.class);
                                            startActivity(intent5);
                                            break;
                                    }
                                } else {
                                    // Other roles: [after_sales, warranty1, GDPR_contacts, apps,
                                    // toolCommunity].
                                    switch (position) {
                                        case 0://售后详情
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1:
                                            //周边

                                            Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(qualityQueryInt);

                                            break;
                                        case 2:
                                            //GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3:
                                            //更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                        case 4:
                                            Intent intent4 = new Intent(getContext(), CommunityActivity.class);
                                            startActivity(intent4);
                                            break;
                                    }
                                }
                            } else {
                                // The tables here repeat the org-type branch above, since the
                                // titles do not depend on app_user_org_type.
                                if (isDemoAccountLogin) {//demo账号
                                    switch (position) {
                                        case 0:
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1:
                                            startActivity(new Intent(getContext(), GDPRActivity.class));
                                            break;
                                        case 2:
                                            startActivity(new Intent(mContext, MoreAppActivity.class));
                                            break;
                                        case 3:
                                            startActivity(new Intent(getContext(), CommunityActivity.class));
                                            break;
                                    }
                                } else if (!TextUtils.isEmpty(jurisdiction) && (jurisdiction.contains("role_admin") || jurisdiction.contains("role_technician"))) {
                                    switch (position) {
                                        case 0://售后详情
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1://周边
                                            Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(qualityQueryInt);
                                            break;
                                        case 2://GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3://更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                        case 4://电站同步
                                            Intent intent4 = new Intent(getContext(), SynStationActivity.class);
                                            startActivity(intent4);
                                            break;
                                        case 5:
                                            Intent intent5 = new Intent(mContext, CommunityActivity.class);
                                            startActivity(intent5);
                                            break;
                                    }
                                } else {
                                    switch (position) {
                                        case 0://售后详情
                                            AfterSaleInformationH5Activity.start(mContext);
                                            break;
                                        case 1:
                                            //周边
                                            Intent qualityQueryInt = new Intent(getContext(), QualityQueryActivity.class);
                                            startActivity(qualityQueryInt);

                                            break;
                                        case 2:
                                            //GDPR联系人
                                            Intent intent2 = new Intent(getContext(), GDPRActivity.class);
                                            startActivity(intent2);
                                            break;
                                        case 3:
                                            //更多应用
                                            Intent intent3 = new Intent(mContext, MoreAppActivity.class);
                                            startActivity(intent3);
                                            break;
                                        case 4:
                                            Intent intent4 = new Intent(getContext(), CommunityActivity.class);
                                            startActivity(intent4);
                                            break;
                                    }
                                }
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * One handler for nine clickable views, bound by ButterKnife's OnClick and dispatched on the
     * view id. ll_date has no injected field; the binding finds it by id alone.
     */
    @OnClick({R.id.rl_my_qrcode, R.id.ll_date, R.id.rl_version, R.id.rl_edit_account,
            R.id.set_shouyi, R.id.rl_exit_login, R.id.up_location, R.id.set_emailpush, R.id.rl_am})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_my_qrcode:
                startActivity(new Intent(mContext, MyQRCodeActivity.class));
                break;
            case R.id.rl_version:
                // 跳转到版本更新界面
                // 刷新当前页面的版本检测是否存在更新
                int nowCode = getNowVerCode();
                // Marks the stored versionCode as read before the update screen opens, so
                // getUnReadVersionStatus stays false until a higher versionCode is stored.
                // Example: with versionCode 42 stored, readVersion becomes 42.
                int versionCode = (int) SPUtils.get(mContext, "versionCode", nowCode);
                // 获取版本信息之后
                SPUtils.put(mContext, "readVersion", versionCode);
                // Hidden directly as well, because the badge is not re-evaluated here.
                tvNoRead.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                startActivity(intent);
                break;
            // Started from the fragment with request 20000. onActivityResult refetches the user
            // only when that screen finishes with result code 30000, which updates the name and
            // rows.
            case R.id.rl_edit_account: //跳转到编辑用户信息界面
                Intent intent1 = new Intent(mContext, MyForeignAccountActivity.class);
                intent1.putExtra("Email", email);
                intent1.putExtra("orgCode", orgCode);
                startActivityForResult(intent1, 20000);
                break;
            // Logging out goes through a confirmation dialog, and nothing changes until confirm is
            // pressed.
            case R.id.rl_exit_login:
                showHint();
                break;
            case R.id.set_shouyi:
                Intent intent_set = new Intent(mContext, SetProfitActivity.class);
                startActivity(intent_set);
                break;
            case R.id.ll_date://日期格式设置
                Intent setdateIntent = new Intent(mContext, SettingDateActivity.class);
                setdateIntent.putExtra("Email", email);

                startActivity(setdateIntent);
                break;
            // Sends userid and is_upload as last received. Before the user request succeeds userid
            // is null, and before any location broadcast is_upload is 0.
            case R.id.up_location:
                Intent locationIntent = new Intent(mContext, UpLocationActivity.class);
                locationIntent.putExtra("userid", userid);
                locationIntent.putExtra("is_upload", is_upload);
                startActivity(locationIntent);
                break;
            case R.id.set_emailpush:
                Intent emailIntent = new Intent(mContext, PushSetActivity.class);
                startActivity(emailIntent);
                break;
            // Started from the host activity with request 2002, so the result is delivered there
            // rather than to this fragment's onActivityResult, which checks only 20000. The
            // authorization badge here refreshes when a com.refresh.auth.management broadcast
            // arrives.
            case R.id.rl_am:
                Intent amIntent = new Intent(mContext, AuthManagementActivity.class);

                getActivity().startActivityForResult(amIntent, 2002);
                break;
        }
    }

    /**
     * 获取当前手机上应用的版本号
     */
    private int getNowVerCode() {
        // Installed versionCode of this package, the baseline for both stored values in
        // getUnReadVersionStatus. It returns 1 when the lookup fails, and 1 then serves as that
        // baseline.
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Shows a two-button dialog with localized notice, message, cancel and confirm texts. Only the
     * confirm action is wired here.
     */
    private void showHint() {
        MyDialogUtils myDialogUtils = new MyDialogUtils();
        myDialogUtils.getDialogWithTitleAndTwo(mContext,
                LanguageUtils.loadLanguageKey("notice"),
                LanguageUtils.loadLanguageKey("hint_log_out"),
                LanguageUtils.loadLanguageKey("cancel"),
                LanguageUtils.loadLanguageKey("confirm"));
        myDialogUtils.setOnConfirmListener(new MyDialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                // Issued first, while the token field still holds the current login. The request
                // is not awaited, and its result is only logged.
                delFcmToken();

                Intent intent1 = new Intent(mContext, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, including this fragment's
                // host activity, and starts the login screen as its new root.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                // isLogined is cleared after the login screen is started. This method leaves the
                // stored token and userInfo values in place.
                SPUtils.put(mContext, "isLogined", false);
            }
        });
    }

    /**
     * Builds the token-removal payload: the client token held in MyApplication.clientToken, client
     * type 1, the device id from UiUtils and save type 0. It is sent with the login token field.
     */
    private void delFcmToken() {
        SaveFcmTokenBean fcmTokenBean = new SaveFcmTokenBean();
        fcmTokenBean.setClientToken(MyApplication.clientToken);
        fcmTokenBean.setClientType(1);
        fcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        fcmTokenBean.setSaveType(0);

        SelsalioAPIs.saveFcmToken(fcmTokenBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // Only success is logged and failures are dropped, so logout proceeds whether or
                // not this request succeeds.
                Log.e("TAG", "saveFcmToken result" + result);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20000 with result code 30000 triggers a refetch. Any other pair, including
        // a cancelled edit, leaves the view unchanged.
        if (requestCode == 20000 && resultCode == 30000) {//用户名返回
            getUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset the injected views are null. The steps below dismiss dialogs that may still
        // be showing and unregister the receivers registered in initView, pairing each register
        // call with one unregister.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }

        if (refreshReceiver != null) {
            getContext().unregisterReceiver(refreshReceiver);
        }

        if (refreshReadVersion != null) {
            getContext().unregisterReceiver(refreshReadVersion);
        }

        if (refreshReadWarranty != null) {
            getContext().unregisterReceiver(refreshReadWarranty);
        }

        if (refreshReadAuthManagement != null) {
            getContext().unregisterReceiver(refreshReadAuthManagement);
        }
    }

    /**
     * Reacts to com.refresh.location by storing the time extra in is_upload and setting the status
     * label.
     */
    public class LocationBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("com.refresh.location".equals(intent.getAction())) {
                int time = intent.getIntExtra("time", 0);

                // Example: time 30 stores 30 and shows the on label. Time 0, a negative value or a
                // missing extra, which defaults to 0, stores 0 and shows the off label. The labels
                // are fixed strings, not language keys.
                if (time > 0) {
                    is_upload = intent.getIntExtra("time", 0);
                    up_location_isopen.setText("已开启");
                } else {
                    is_upload = 0;
                    up_location_isopen.setText("已关闭");
                }

            }
        }
    }

    /**
     * Re-evaluates the version badge on com.refresh.read.version; exceptions from the re-check are
     * caught and ignored.
     */
    public class RefreshReadVersion extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("com.refresh.read.version".equals(intent.getAction())) {
                try {
                    getUnReadVersionStatus();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Re-runs getWarrantyType on com.refresh.read.warranty, which may start a new request with a
     * new dialog and then rebuild the grid and listener. Exceptions thrown synchronously are
     * caught and ignored.
     */
    public class RefreshReadWarranty extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ("com.refresh.read.warranty".equals(intent.getAction())) {
                try {
                    getWarrantyType();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Logs every delivery, then re-runs queryWaitingRecords when the action matches. The log line
     * is written before the action test.
     */
    public class RefreshReadAuthManagement extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG_J_H", "com.refresh.auth.management");
            if ("com.refresh.auth.management".equals(intent.getAction())) {
                try {
                    queryWaitingRecords();
                } catch (Exception e) {
                }
            }
        }
    }
}
