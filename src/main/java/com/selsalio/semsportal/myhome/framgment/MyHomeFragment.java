/*
 * Shows the user's "my home" page: profile name, organization QR code, revenue, push, date and
 * location settings, app version and log-out. initView inflates and binds the layout, picks
 * branding by package name, and registers a receiver for the location-refresh broadcast. initData
 * then fills the version and localized labels and fetches the user profile with the stored token.
 * The profile fields saved by initDataFromNet and the is_upload flag set by the receiver are what
 * onClick later passes to the activities it opens. onDestroyView undoes the binding and the
 * registration done in initView.
 */
package com.selsalio.semsportal.myhome.framgment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.activity.MyForeignAccountActivity;
import com.selsalio.semsportal.myhome.activity.MyQRCodeActivity;
import com.selsalio.semsportal.myhome.activity.PushSetActivity;
import com.selsalio.semsportal.myhome.activity.SetProfitActivity;
import com.selsalio.semsportal.myhome.activity.SettingDateActivity;
import com.selsalio.semsportal.myhome.activity.UpLocationActivity;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHomeFragment extends BaseFragment {

    /**
     * orgCode, email and userid stay null until the first successful profile fetch. A click made
     * before then sends null extras.
     */
    private String orgCode;
    private String email;
    private String userid;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @InjectView(R.id.iv_edit)
    ImageView ivEdit;
    @InjectView(R.id.rl_edit_account)
    RelativeLayout rlEditAccount;
    @InjectView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @InjectView(R.id.tv_qrcode)
    TextView tvQrcode;
    @InjectView(R.id.rl_my_qrcode)
    RelativeLayout rlMyQrcode;
    @InjectView(R.id.iv_version)
    ImageView ivVersion;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.rl_version)
    RelativeLayout rlVersion;
    @InjectView(R.id.exit_login)
    TextView exitLogin;
    @InjectView(R.id.rl_exit_login)
    RelativeLayout rlExitLogin;
    @InjectView(R.id.set_shouyi)
    LinearLayout set_shouyi;
    @InjectView(R.id.up_location)
    LinearLayout up_location;
    @InjectView(R.id.set_emailpush)
    LinearLayout set_emailpush;
    @InjectView(R.id.up_location_isopen)
    TextView up_location_isopen;
    @InjectView(R.id.tv_hint_powered_by_selsalio)
    TextView tvHintPoweredBySelsalio;
    @InjectView(R.id.tv_hint_edit)
    TextView tvHintEdit;
    @InjectView(R.id.tv_hint_distributor_code)
    TextView tvHintDistributorCode;
    @InjectView(R.id.tv_hint_revenue_setting)
    TextView tvHintRevenueSetting;
    @InjectView(R.id.tv_hint_push_setting)
    TextView tvHintPushSetting;
    @InjectView(R.id.tv_hint_version)
    TextView tvHintVersion;
    @InjectView(R.id.tv_hint_set_date)
    TextView tvHintSetDate;
    /**
     * Replaced on every getUserInfo call, so onDestroyView dismisses only the most recent dialog.
     */
    private ProgressDialog progressDialog;
    private String otherAccount;
    private int currentAccountType;
    /**
     * Holds the last positive "time" value from the location broadcast, or 0. It is forwarded
     * unchanged to the location screen.
     */
    private int is_upload=0;

    /**
     * Reads labels through LanguageUtils keys instead of string resources. This must run after
     * ButterKnife.inject, because the fields are null before binding.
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
        tvHintSetDate.setText(LanguageUtils.loadLanguageKey("Date"));
    }

    @Override
    protected View initView() {
        View view = UiUtils.getView(R.layout.fragment_my_home);
        // Binding must happen before compatibleNeutralVersion and the visibility calls below,
        // since they all touch injected fields.
        ButterKnife.inject(this, view);
        compatibleNeutralVersion();
        // The receiver registered here is unregistered in onDestroyView, so the two calls stay
        // paired for each view lifetime.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh.location");
        refreshReceiver = new LocationBroadcastReciver();
        getContext().registerReceiver(refreshReceiver, intentFilter);
        // The empty default means that when the key is missing the equals check is false, so the
        // revenue row is hidden.
        String menu_systemset_view = (String) SPUtils.get(mContext, "menu_systemset_view", "");
        if (menu_systemset_view.equals("menu_systemsetting_view")) {
            //收益设置
            set_shouyi.setVisibility(View.VISIBLE);
        } else {
            set_shouyi.setVisibility(View.GONE);
        }
        // The phone row stays hidden even though initDataFromNet still writes the phone text into
        // it.
        tvPhoneNumber.setVisibility(View.GONE);
        return view;
    }

    /**
     * Chooses the logo and the powered-by hint by comparing the running package name with two
     * string resources. The sems-portal package and any unmatched package get logo_bg with the
     * hint visible. The solar-portal package gets the avatar image with the hint kept invisible,
     * so it still takes up layout space.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(getActivity());
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.logo_bg);
            tvHintPoweredBySelsalio.setVisibility(View.VISIBLE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.me_img_avatar);
            tvHintPoweredBySelsalio.setVisibility(View.INVISIBLE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            tvHintPoweredBySelsalio.setVisibility(View.INVISIBLE);
            ivLogo.setImageResource(R.drawable.login_ge_logo);
        } else {
            ivLogo.setImageResource(R.drawable.logo_bg);
            tvHintPoweredBySelsalio.setVisibility(View.VISIBLE);
        }
    }

    private void getUserInfo() {
        // The dialog is handed to SelsalioAPIs.getUser together with the token; this method itself
        // never shows or dismisses it.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        // With no stored token the request is still sent, using an empty string.
        final String token = (String) SPUtils.get(mContext, "token", "");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // Only code "0" updates the page; any other code is ignored without a message.
                    // The raw data JSON is cached under "userInfo" before being parsed with
                    // fastjson into UserInfo. A missing "code" or "data" key raises JSONException,
                    // which is only printed.
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                        SPUtils.put(mContext, "userInfo", data);
                        initDataFromNet(userInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String result) {
                // Failures show the returned text as a short toast and leave the previous values
                // on screen.
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the profile into the fields that onClick sends to other screens. An empty email
     * becomes "--", so both the name label and the edit-account intent get "--". The QR row is
     * hidden when the org code is empty or the email matches one of five fixed demo addresses; the
     * edit row is hidden only for those demo addresses. For example, an ordinary email with an
     * empty org code hides the QR row but keeps the edit row.
     */
    private void initDataFromNet(UserInfo userInfo) {
        orgCode = userInfo.getOrg_code();
        userid = userInfo.getId();
        email = userInfo.getEmail();
        otherAccount = userInfo.getOther_account();
        currentAccountType = userInfo.getCurrent_account_type();
        if (TextUtils.isEmpty(email)) {
            email = "--";
        }
        String phone = userInfo.getPhone();
        //如果为demo用户或者没有经销商，则不显示我的二维码
        if (TextUtils.isEmpty(orgCode) || "demo@selsalio.com".equals(email) || "demo_ge@selsalio.com".equals(email) || "demo@spsolarinverter.com".equals(email)
                || "demo@gesolarinverter.com".equals(email) || "demo@lgsolarinverter.com".equals(email)) {
            rlMyQrcode.setVisibility(View.GONE);
        } else {
            rlMyQrcode.setVisibility(View.VISIBLE);
        }
        //如果为demo，则不显示修改账号
        if ("demo@selsalio.com".equals(email) || "demo_ge@selsalio.com".equals(email) || "demo@spsolarinverter.com".equals(email)
                || "demo@gesolarinverter.com".equals(email) || "demo@lgsolarinverter.com".equals(email)) {
            rlEditAccount.setVisibility(View.GONE);
        } else {
            rlEditAccount.setVisibility(View.VISIBLE);
        }
        tvName.setText(email);
        tvPhoneNumber.setText(phone);
    }

    @Override
    protected void initData() {
        String version = getVersion();
        // getVersion returns null on failure, which would show as "Vnull".
        tvVersion.setText("V" + version);
        setLocalLanguage();
        // Starts the network fetch last, after the local labels are already set.
        getUserInfo();
    }

    /**
     * Looks up this app's own versionName through PackageManager; returns null only when the
     * package lookup throws.
     */
    private String getVersion() {
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 当View销毁的时候，
     * 就解开绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so any callback that arrives after this point and touches a view
        // field would hit null.
        ButterKnife.reset(this);
        //关闭加载环
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The receiver is non-null whenever initView has run, which matches the registration
        // there.
        if (refreshReceiver != null) {
            getContext().unregisterReceiver(refreshReceiver);
        }
    }

    @SuppressWarnings("all")
    @OnClick({R.id.rl_edit_account, R.id.rl_my_qrcode, R.id.rl_exit_login, R.id.set_emailpush
            , R.id.set_shouyi, R.id.up_location, R.id.ll_set_date})
    public void onClick(View view) {
        // The cases mirror the ids listed in @OnClick and wired in the view injector; any other id
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.up_location://位置
                Intent intent = new Intent(mContext, UpLocationActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("is_upload",is_upload);
                startActivity(intent);
                break;
            case R.id.ll_set_date://发送日期
                startActivity(new Intent(mContext, SettingDateActivity.class));
                break;
            case R.id.rl_edit_account://修改账号
                Intent myForeignAccountIntent = new Intent(mContext, MyForeignAccountActivity.class);
                myForeignAccountIntent.putExtra("Email", email);
                myForeignAccountIntent.putExtra("orgCode", orgCode);
                myForeignAccountIntent.putExtra("otherAccount", otherAccount);
                myForeignAccountIntent.putExtra("currentAccountType", currentAccountType);
                // The request code 20000 is checked in onActivityResult to decide whether to
                // reload the profile.
                startActivityForResult(myForeignAccountIntent, 20000);
                break;
            case R.id.rl_my_qrcode:     //我的二维码

                Intent myQRCodeintent = new Intent(mContext, MyQRCodeActivity.class);
                startActivity(myQRCodeintent);
                break;

            case R.id.set_shouyi:       //收益设置
                Intent shouIntent = new Intent(mContext, SetProfitActivity.class);
                startActivity(shouIntent);
                break;
            case R.id.set_emailpush:    //推送设置
                Intent pushIntent = new Intent(mContext, PushSetActivity.class);
                startActivity(pushIntent);
                break;

            case R.id.rl_exit_login:    //退出登录
                // Log-out only asks for confirmation here; the actual sign-out happens in the
                // dialog's confirm button.
                showHint();
                break;
            default:
                break;
        }
    }


    /**
     * 退出后的弹框
     * 点击取消，则不变，点击确认则跳转至登录页面
     */
    private void showHint() {
        // The dialog cannot be closed by back or by touching outside it (see also
        // setCanceledOnTouchOutside below), so only the two buttons can close it.
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View inflate = UiUtils.getView(R.layout.logon_logon);
        Button btnCancel = (Button) inflate.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) inflate.findViewById(R.id.btn_org_confirm);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content1);

        tvContent.setText(LanguageUtils.loadLanguageKey("hint_log_out"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //启动登陆页面
                Intent intent = new Intent(mContext, LoginActivity.class);
                // These flags start the login screen in a fresh task and clear the existing one,
                // so back cannot return to this page. The login flag is written as false right
                // after the start.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SPUtils.put(mContext, "isLogined", false);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile is reloaded only when the edit-account screen started with 20000 returns
        // 30000; any other result leaves the page unchanged.
        if (requestCode == 20000 && resultCode == 30000) {
            getUserInfo();
        }
    }

    /**
     * Assigned in initView and read in onDestroyView to unregister.
     */
    private MyHomeFragment.LocationBroadcastReciver refreshReceiver;
    public class LocationBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.location".equals(intent.getAction())) {
                 // A missing extra reads as 0. For example, time=30 stores 30 and sets the "on"
                 // label, while time=0 or a negative value resets is_upload to 0 and sets the
                 // "off" label.
                 if(intent.getIntExtra("time", 0)>0){
                     is_upload=intent.getIntExtra("time", 0);
                     up_location_isopen.setText("已开启");
                 }else{
                     is_upload=0;
                     up_location_isopen.setText("已关闭");
                 }
            }
        }
    }
}
