/*
 * Runs the login screen. It brands the layout by the running package name, restores remembered
 * credentials and up to three history accounts from SPUtils, and fetches the server's language
 * list, whose result reaches the views through mHandler. A login click builds a JSON user body and
 * sends it through SelsalioAPIs.crossLogin. The reply then opens an agreement screen, starts the
 * first-login chain (verifyLogin, then riskPrompt or organizationDet, then modifyPassword), shows
 * an error picked by result code, or stores the token and calls getPermission, which chooses the
 * main screen and finishes this activity. The userName and psdPrg fields captured by loginToMain
 * are reused by the later dialogs, and the shared handler field runs every delayed dialog step,
 * being cleared before each new post and in onDestroy.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.BleManager;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.app.adapter.AccountsAndPasswordsAdapter;
import com.selsalio.semsportal.app.adapter.ApisAdapter;
import com.selsalio.semsportal.app.adapter.LanguageListAdapter;
import com.selsalio.semsportal.app.bean.APIsBean;
import com.selsalio.semsportal.app.bean.ChooseBean;
import com.selsalio.semsportal.app.bean.User;
import com.selsalio.semsportal.base.MyCustomBaseActivity;
import com.selsalio.semsportal.evcharger.bean.LanguageListBean;
import com.selsalio.semsportal.intelligentgoodwe.bean.LanguageBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.ChangeIconUtils;
import com.selsalio.utils.ChooseServerUitls;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.activity.WifiConfigNextActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with AppManager in onCreate and keeps all login-screen state in instance
 * fields, so a language change that relaunches the activity starts again from fresh fields and
 * re-reads everything from SPUtils.
 */
public class LoginActivity extends MyCustomBaseActivity {
    public static final String LANG_LIST_NAME = "LANGUAGE_LIST.txt";
    /**
     * Views bound by ButterKnife.inject in onCreate and released by ButterKnife.reset in
     * onDestroy; every method that touches them must run between those two calls.
     */
    @InjectView(R.id.iv_showpassword)
    ImageView ivShowpassword;
    @InjectView(R.id.login_btn)
    Button loginBtn;
    @InjectView(R.id.tv_forgetPw)
    TextView tvForgetPw;
    @InjectView(R.id.tv_into)
    TextView tvInto;
    @InjectView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @InjectView(R.id.rl_input_username)
    RelativeLayout rlInputUsername;
    @InjectView(R.id.iv_clean)
    ImageView ivClean;
    @InjectView(R.id.iv_login_down)
    ImageView ivLoginDown;
    @InjectView(R.id.ll_input_psd)
    LinearLayout llInputPsd;
    @InjectView(R.id.iv_clean2)
    ImageView ivClean2;
    @InjectView(R.id.checkbox_remember)
    AppCompatCheckBox checkboxRemember;
    @InjectView(R.id.lv_choose_account)
    ListView lvChooseAccount;
    @InjectView(R.id.iv_server_choose)
    ImageView ivServerChoose;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.rl_version)
    RelativeLayout rlVersion;
    @InjectView(R.id.editText_password)
    EditText editTextPassword;
    @InjectView(R.id.editText_username)
    EditText editTextUsername;
    @InjectView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @InjectView(R.id.tv_ge_introduce)
    TextView tvGeIntroduce;
    @InjectView(R.id.tv_selected_language)
    TextView tvSelectedLanguage;
    @InjectView(R.id.iv_drop_down)
    ImageView ivDropDown;
    @InjectView(R.id.ll_language_selection)
    LinearLayout llLanguageSelection;
    @InjectView(R.id.lv_language_list)
    ListView lvLanguageList;
    @InjectView(R.id.tv_version_name)
    TextView tvVersionName;
    @InjectView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @InjectView(R.id.iv_login_logo_ge)
    ImageView ivLoginLogoGe;
    @InjectView(R.id.tv_demo_account)
    TextView tvDemoAccount;
    @InjectView(R.id.tv_wifi_configuration)
    TextView tvWifiConfiguration;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.ll_to_evcharger_list)
    LinearLayout llToEvchargerList;
    private PackageManager pm;
    /**
     * Tracks whether the password field is in visible mode; it starts false, matching the masked
     * input type that initData applies, and is flipped by the iv_showpassword click.
     */
    private boolean isShowPassWord = false;
    /**
     * Trimmed password captured by loginToMain for a normal login; verifyLogin and modifyPassword
     * send it again to checkUserName and updatePwdByName, so they rely on a login attempt having
     * set it first.
     */
    private String psdPrg;
    /**
     * Trimmed account captured by loginToMain; reused by the first-login dialogs and by
     * saveAccountAndPsd, and left unchanged by a demo login, which never reads the input fields.
     */
    private String userName;
    /**
     * Progress dialog for the crossLogin request; the agreement, first-login and error paths of
     * the reply dismiss it, and otherwise getPermission dismisses it once the permission list
     * arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Progress dialog for checkUserName in verifyLogin, held as a field so onDestroy can dismiss
     * it.
     */
    private ProgressDialog progressDialog1;
    /**
     * Shared by the password-update requests in modifyPassword and showModPsd; a newer request
     * replaces the reference to the earlier dialog.
     */
    private ProgressDialog progressDialog2;
    /**
     * Progress dialog for the language-list request started by setLanguage.
     */
    private ProgressDialog progressDialog3;
    /**
     * History accounts in slot order with empty slots skipped; position i in the drop-down list is
     * index i here.
     */
    private List<String> accountsDate;
    /**
     * Passwords parallel to accountsDate: passwordsDate[i] belongs to accountsDate.get(i), and the
     * text watcher, the list click and the delete dialog all index both with the same number.
     */
    private String[] passwordsDate;
    private Context mContext;
    private AccountsAndPasswordsAdapter accountsAndPasswordsAdapter;
    /**
     * First name sent back in the data of a first_login reply; shown read-only in verifyLogin and
     * used as the start of fullName.
     */
    private String first_name;
    /**
     * first_name followed directly by the typed last name with no separator, for example Ann and
     * Lee give AnnLee; sent to checkUserName and updatePwdByName.
     */
    private String fullName;
    /**
     * Parsed from the able_change value of the checkUserName reply; true routes to riskPrompt,
     * false goes straight to modifyPassword(false), and a reply that cannot be parsed keeps the
     * previous value, which starts as false.
     */
    private boolean isExtOrg;
    /**
     * Main-thread handler for the delayed dialog steps; each post is preceded by
     * removeCallbacksAndMessages(null), so only the most recently scheduled step can still run.
     */
    private Handler handler = new Handler();
    /**
     * Host list from getApis used as the ApisAdapter source; a failed fetch leaves whatever it
     * held before, starting as null.
     */
    private List<String> data;
    private ListView lvApis;
    /**
     * API chooser dialog, held as a field so the list click set up in initClickListener can close
     * it.
     */
    private MyDialog dialog;
    /**
     * Host chosen in the API dialog, always ending in a slash; when non-empty, loginToMain copies
     * it into SelsalioAPIs.HOST and HOST_DEFAULT before logging in.
     */
    private String needChoooseAPI;
    /**
     * Scratch value for onTextChanged: set when the typed account matches a history entry and
     * reset to false at the end of each call.
     */
    private boolean flag = false;
    /**
     * Copy of the isDemo argument so the crossLogin callback can still tell a demo login from a
     * normal one.
     */
    private boolean isDemoAccountRemmber;
    /**
     * JSON body of the current crossLogin request, built by fastjson from a User.
     */
    private String content;
    /**
     * Parsed server language list; null until setLanguage succeeds, and read only on paths where
     * languageByDefault is false.
     */
    private ChooseBean chooseBean;
    /**
     * Chooses the language source: true uses the built-in languageCodeDefult and languageList
     * arrays, false uses chooseBean; mHandler sets it according to whether the server list
     * arrived.
     */
    private boolean languageByDefault = false;

    /**
     * Built-in fallback, parallel to languageList: index i of this code array pairs with index i
     * of the label array, and both hold one English entry.
     */
    private String[] languageCodeDefult = {"en"};
    private String[] languageList = {LanguageUtils.loadLanguageKey("language_english")};

    /**
     * Code of the language last picked in the list; written to SPUtils under
     * currentLanguageChooseString so the next start finds it.
     */
    private String code = "en";
    /**
     * Rows for LanguageListAdapter; initLanguageData replaces this list with a new object, which
     * is why every caller then builds a new adapter.
     */
    private List<LanguageBean> languageBeens = new ArrayList<>();
    private LanguageListAdapter languageListAdapter;

    private List<LanguageListBean> gLanguageList;
    /**
     * Index of the selected language in whichever list languageByDefault points at;
     * getRealPositionByCode leaves it unchanged when the saved code is not found, so it stays 0
     * and the first entry is used.
     */
    private int currentLanguangPosition = 0;
    /**
     * Agreement value returned by the agreement screen through onActivityResult and sent as
     * agreement_agreement in the next login body; 0 until that screen returns.
     */
    private int state_back = 0;
    private static final int GET_CHOOSE_LANGUAGE_SUCCESS = 0;
    private static final int GET_CHOOSE_LANGUAGE_FAILED = 1;
    /**
     * Built with no Looper argument while the activity is being constructed, so handleMessage runs
     * on the main thread; setLanguage posts one of the two message codes here so the language
     * views are updated on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //获取本地保存的选中语言
            String saveLanguage = (String) SPUtils.get(LoginActivity.this, "currentLanguageChooseString", UiUtils.getLocalLanguage());
            // saveLanguage is the code stored under currentLanguageChooseString, or the device
            // language from UiUtils when none was stored; both branches map it to an index, show
            // its label, build the list rows and apply the language without relaunching.
            switch (msg.what) {
                case GET_CHOOSE_LANGUAGE_SUCCESS:
                    try {
                        // Server-list path; any exception, such as an index outside the list, is
                        // swallowed and the selection label keeps the placeholder text set by
                        // setLocalLanguage.
                        languageByDefault = false;
                        //获取真实坐标值
                        getRealPositionByCode(saveLanguage);
                        //绑定选中语言显示
                        tvSelectedLanguage.setText(chooseBean.getData().get(currentLanguangPosition).getLabel());
                        //加载所有语言
                        initLanguageData(false);
                        // A new adapter is needed because initLanguageData replaced languageBeens
                        // with a new list object.
                        languageListAdapter = new LanguageListAdapter(LoginActivity.this, languageBeens);
                        lvLanguageList.setAdapter(languageListAdapter);
                    } catch (Exception e) {
                    }
                    break;
                case GET_CHOOSE_LANGUAGE_FAILED:
                    try {
                        // Fallback path for an empty list, an unreadable reply or a failed
                        // request; with a single built-in entry the selection ends at index 0.
                        languageByDefault = true;
                        //获取真实坐标值
                        getRealPositionByCode(saveLanguage);
                        //绑定选中语言显示
                        tvSelectedLanguage.setText(languageList[currentLanguangPosition]);
                        //加载所有语言
                        initLanguageData(false);
                        languageListAdapter = new LanguageListAdapter(LoginActivity.this, languageBeens);
                        lvLanguageList.setAdapter(languageListAdapter);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };


    /**
     * Fills hints and labels from LanguageUtils keys; the three link texts are wrapped in u tags
     * and passed through Html.fromHtml so they show underlined, and the language label set here is
     * only a placeholder until mHandler replaces it.
     */
    private void setLocalLanguage() {
        editTextUsername.setHint(LanguageUtils.loadLanguageKey("hint_input_email"));
        editTextPassword.setHint(LanguageUtils.loadLanguageKey("hint_input_password"));
        tvSelectedLanguage.setText(LanguageUtils.loadLanguageKey("language_selection"));
        checkboxRemember.setText(LanguageUtils.loadLanguageKey("remember_psd"));
        tvForgetPw.setText(LanguageUtils.loadLanguageKey("forget_psd"));
        tvDemoAccount.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("Login_Demo") + "</u>"));
        loginBtn.setText(LanguageUtils.loadLanguageKey("btn_login"));
        tvRegisterAccount.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("btn_register") + "</u>"));
        tvWifiConfiguration.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("loginConfigration") + "</u>"));
        tvInto.setText(LanguageUtils.loadLanguageKey("apps") + "  >");
        tvGeIntroduce.setText(LanguageUtils.loadLanguageKey("tMarkDesc"));
    }

    /**
     * Linear search for code in the active list; the first match sets currentLanguangPosition and
     * returns. Example: server codes en, de, fr with code de give index 1. No match leaves the
     * index as it was. The server branch dereferences chooseBean, so it may only run once
     * setLanguage has parsed a reply.
     */
    private void getRealPositionByCode(String code) {
        if (languageByDefault) {
            for (int j = 0; j < languageCodeDefult.length; j++) {
                if (languageCodeDefult[j].equals(code)) {
                    currentLanguangPosition = j;
                    return;
                }
            }
        } else {
            for (int i = 0; i < chooseBean.getData().size(); i++) {
                if (chooseBean.getData().get(i).getCode().equals(code)) {
                    currentLanguangPosition = i;
                    return;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean support = BleManager.getInstance().isBlueEnable();
        // Keeps the soft keyboard hidden when the screen opens and pans the window instead of
        // resizing it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_login);
        AppManager.addActivity(this);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.rgb(255, 255, 255));
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        toolbar.setBackgroundColor(Color.rgb(255, 255, 255));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mContext = this;
        // Must come before the three calls below, which all read injected views.
        ButterKnife.inject(this);
        compatibleNeutralVersion();
        // initData must run before initListener: it creates accountsAndPasswordsAdapter, which
        // initListener dereferences, and its setText calls on the input fields happen before the
        // username text watcher exists, so the restored password is not cleared by that watcher.
        initData();
        initListener();

    }


    /**
     * Chooses logo, product label and which links show by comparing the running package name with
     * four string resources; a package that matches none gets the same layout as the
     * sems_portal_package_name case. INVISIBLE keeps tvInto's space in the layout, while GONE
     * removes it.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLoginLogo.setVisibility(View.VISIBLE);
            ivLoginLogoGe.setVisibility(View.GONE);
            tvVersionName.setText(getString(R.string.sems_portal));
            tvInto.setVisibility(View.VISIBLE);
            tvDemoAccount.setVisibility(View.VISIBLE);
            tvGeIntroduce.setVisibility(View.GONE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivLoginLogo.setVisibility(View.GONE);
            ivLoginLogoGe.setVisibility(View.GONE);
            tvVersionName.setText("SolarPortal");
            tvInto.setVisibility(View.INVISIBLE);
            tvDemoAccount.setVisibility(View.VISIBLE);
            tvGeIntroduce.setVisibility(View.GONE);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            // The lg_package_name branch loads its own logo drawable and hides the demo-account
            // link, so no demo login can be started from this layout.
            ivLoginLogo.setVisibility(View.VISIBLE);
            ivLoginLogo.setImageResource(R.drawable.lg_login_logo);
            ivLoginLogoGe.setVisibility(View.GONE);
            tvVersionName.setText("Partner Monitoring");
            tvInto.setVisibility(View.VISIBLE);
            tvDemoAccount.setVisibility(View.GONE);
            tvGeIntroduce.setVisibility(View.GONE);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivLoginLogo.setVisibility(View.GONE);
            ivLoginLogoGe.setVisibility(View.VISIBLE);
            tvVersionName.setText(getString(R.string.Power_Sight));
            tvDemoAccount.setVisibility(View.VISIBLE);
            tvInto.setVisibility(View.INVISIBLE);
            tvGeIntroduce.setVisibility(View.VISIBLE);
        } else {
            ivLoginLogo.setVisibility(View.VISIBLE);
            ivLoginLogoGe.setVisibility(View.GONE);
            tvVersionName.setText(getString(R.string.sems_portal));
            tvInto.setVisibility(View.VISIBLE);
            tvDemoAccount.setVisibility(View.VISIBLE);
            tvGeIntroduce.setVisibility(View.GONE);
        }
    }

    /**
     * 刚进来的时候，判断是否自动登录
     */
    private void initData() {
        // Restores the last session: remember-me defaults to true on first run, the account and
        // password fields are refilled from SPUtils, and the history drop-down is built before any
        // automatic login.
        ChooseServerUitls.chooseLanguage(this);
        boolean isChecked = (boolean) SPUtils.get(this, "isChecked", true);
        editTextUsername.setText((String) SPUtils.get(LoginActivity.this, "userName", ""));
        // The password variation masks the text; the typeface is set again afterwards because
        // Android switches a field to a monospace face when a password input type is applied.
        editTextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        editTextPassword.setTypeface(Typeface.DEFAULT);
        editTextPassword.setText((String) SPUtils.get(this, "Psd", ""));
        checkboxRemember.setChecked(isChecked);
        //显示输入历史框
        getAccountAndPassword();
        // LoginAgain asks for an immediate login with the restored fields; it is reset to false
        // right after, so one request causes one automatic login, while the loginAgain field stays
        // true for getPermission, which then suppresses the transition animation on two of its
        // routes.
        loginAgain = (boolean) SPUtils.get(this, "LoginAgain", false);
        if (loginAgain) {
            loginToMain(false);
            SPUtils.put(this, "LoginAgain", false);
        } else {
            // Without remember-me the stored Psd is still present, because loginToMain writes it
            // in both cases, so the field is blanked here instead.
            if (!isChecked) {
                editTextPassword.setText("");
            }
        }
        // Shown as V followed by the versionName returned by getVersion.
        String version = getVersion();
        tvVersion.setText("V" + version);
        // setLanguage must come after this call because its reply overwrites tvSelectedLanguage,
        // which setLocalLanguage fills with a placeholder.
        setLocalLanguage();
        //添加语言设置
        setLanguage();
    }

    /**
     * Requests the supported languages and caches the raw reply under languageData; mHandler
     * receives SUCCESS only when parsing works and the list has at least one entry, and FAILED for
     * an empty list, a parse error or a failed request.
     */
    private void setLanguage() {
        progressDialog3 = ProgressDialogManager.getProgressDialog(LoginActivity.this, getString(R.string.loading));
        SelsalioAPIs.getSupport(progressDialog3, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    chooseBean = JSON.parseObject(result, ChooseBean.class);
                    SPUtils.put(LoginActivity.this, "languageData", result);
                    if (chooseBean.getData().size() > 0) {
                        mHandler.sendEmptyMessage(GET_CHOOSE_LANGUAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(GET_CHOOSE_LANGUAGE_FAILED);
                    }
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(GET_CHOOSE_LANGUAGE_FAILED);
                }
            }

            @Override
            public void onFailed(String result) {
                mHandler.sendEmptyMessage(GET_CHOOSE_LANGUAGE_FAILED);
            }
        });
    }

    /**
     * Computes the SHA digest of each certificate that signed this package and logs it
     * Base64-encoded under the tag TAG; lookup and algorithm errors are ignored.
     */
    private void getKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");

                md.update(signature.toByteArray());

                Log.e("TAG", "KeyHash==" + Base64.encodeToString(md.digest(),

                        Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Rebuilds the language rows from the active source with exactly one row checked, the one at
     * currentLanguangPosition, then applies that row's code through LanguageUtils.selectLanguage:
     * on the activity below API 24 and on the application context from API 24. Example: server
     * codes en and de with position 1 give two rows with only the second checked, and select de.
     */
    private void initLanguageData(boolean isReStart) {
        languageBeens = new ArrayList<>();
        if (languageByDefault) {
            for (int i = 0; i < languageList.length; i++) {
                LanguageBean languageBean = new LanguageBean();
                languageBean.setLanguage(languageList[i]);
                if (currentLanguangPosition == i) {
                    languageBean.setCheck(true);
                } else {
                    languageBean.setCheck(false);
                }
                languageBeens.add(languageBean);
            }
            if (android.os.Build.VERSION.SDK_INT < 24) {
                LanguageUtils.selectLanguage(this, languageCodeDefult[currentLanguangPosition]);
            }
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                LanguageUtils.selectLanguage(MyApplication.getContext(), languageCodeDefult[currentLanguangPosition]);
            }
        } else {
            for (int i = 0; i < chooseBean.getData().size(); i++) {
                LanguageBean languageBean = new LanguageBean();
                languageBean.setLanguage(chooseBean.getData().get(i).getLabel());
                if (currentLanguangPosition == i) {
                    languageBean.setCheck(true);
                } else {
                    languageBean.setCheck(false);
                }
                languageBeens.add(languageBean);
            }
            if (android.os.Build.VERSION.SDK_INT < 24) {
                LanguageUtils.selectLanguage(this, chooseBean.getData().get(currentLanguangPosition).getCode());
            }
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                LanguageUtils.selectLanguage(MyApplication.getContext(), chooseBean.getData().get(currentLanguangPosition).getCode());
            }
        }
        // With isReStart true the screen is relaunched as the only activity of a new task with no
        // animation, so all views are rebuilt under the new language; mHandler calls this with
        // false, the language list click with true.
        if (isReStart) {
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, LoginActivity.class);
            //清空组件回退栈上的所有活动
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            AppManager.removeActivity(new LoginActivity());
        }

    }

    /**
     * Returns this package's versionName, or null when the package manager cannot find the
     * package.
     */
    private String getVersion() {
        PackageManager manager = mContext.getPackageManager();
        String version = null;
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置历史账号+密码
     */

    private void getAccountAndPassword() {
        // Reads the three history slots; accounts keep slot order with empty slots skipped, and
        // passwordsDate takes the first N stored passwords. The pairing holds because
        // saveAccountAndPsd and the delete dialog keep filled slots packed from slot 0. Example:
        // account0 a, account1 b, account2 empty give accountsDate a, b and passwordsDate
        // password0, password1.
        String account0 = (String) SPUtils.get(LoginActivity.this, "account0", "");
        String account1 = (String) SPUtils.get(LoginActivity.this, "account1", "");
        String account2 = (String) SPUtils.get(LoginActivity.this, "account2", "");
        String[] accounts = new String[]{account0, account1, account2};
        String password0 = (String) SPUtils.get(LoginActivity.this, "password0", "");
        String password1 = (String) SPUtils.get(LoginActivity.this, "password1", "");
        String password2 = (String) SPUtils.get(LoginActivity.this, "password2", "");
        String[] passwords = new String[]{password0, password1, password2};
        accountsDate = new ArrayList<>();
        for (int i = 0; i < accounts.length; i++) {
            if (!TextUtils.isEmpty(accounts[i])) {
                accountsDate.add(accounts[i]);
            }
        }
        passwordsDate = Arrays.copyOfRange(passwords, 0, accountsDate.size());
        // The drop-down arrow becomes INVISIBLE rather than GONE when there is no history, so the
        // layout keeps its space.
        if (accountsDate.size() == 0) {
            ivLoginDown.setVisibility(View.INVISIBLE);
        } else {
            ivLoginDown.setVisibility(View.VISIBLE);
        }
        // The adapter created here is reused by initListener for its delete callback and by the
        // delete dialog for notifyDataSetChanged.
        accountsAndPasswordsAdapter = new AccountsAndPasswordsAdapter(LoginActivity.this, accountsDate);
        lvChooseAccount.setAdapter(accountsAndPasswordsAdapter);
    }

    /**
     * 对账号进行验证
     */
    private void verifyLogin() {
        // First-login name check: shows first_name, takes the typed last name and sends account,
        // password and the joined name to checkUserName. Success leads after a bubble to
        // modifyPassword or riskPrompt; failure shows the server error and reopens this dialog, so
        // the user stays in this loop until a check succeeds or Cancel is pressed. With
        // setCancelable(false) and no outside-touch cancel, the buttons are the only way out.
        MyDialog verifyDialog = new MyDialog(this);
        verifyDialog.setCancelable(false);
        final View verifyView = UiUtils.getView(R.layout.verify_name);
        TextView fitstNameVerify = (TextView) verifyView.findViewById(R.id.tv_first_name);
        fitstNameVerify.setText(first_name);
        Button btnConfirmName = (Button) verifyView.findViewById(R.id.btn_confirm);
        TextView tvTitleVerifyName = (TextView) verifyView.findViewById(R.id.tv_title);
        TextView tvContentVerifyName = (TextView) verifyView.findViewById(R.id.tv_content1);
        Button btnCancelName = (Button) verifyView.findViewById(R.id.btn_cancel);
        TextView tvFirstName = (TextView) verifyView.findViewById(R.id.tv_hint_first_name);
        TextView tvLastName = (TextView) verifyView.findViewById(R.id.tv_name);
        EditText etVerifyName = (EditText) verifyView.findViewById(R.id.edt_name);
        tvTitleVerifyName.setText(LanguageUtils
                .loadLanguageKey("first_org_landing"));
        tvContentVerifyName.setText(LanguageUtils
                .loadLanguageKey("hint_input_name"));
        btnConfirmName.setText(LanguageUtils.loadLanguageKey("next"));
        btnCancelName.setText(LanguageUtils.loadLanguageKey("cancel"));
        tvFirstName.setText(LanguageUtils.loadLanguageKey("hint_first_name"));
        tvLastName.setText(LanguageUtils.loadLanguageKey("hint_last_name"));
        btnConfirmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the request; the reply decides whether a dialog comes back.
                verifyDialog.dismiss();
                String last_name = etVerifyName.getText().toString().trim();
                // The last name is trimmed but first_name is used as received.
                fullName = first_name + last_name;
                progressDialog1 = UiUtils.progressDialogManger(LoginActivity.this, getString(R.string.loading));

                SelsalioAPIs.checkUserName(progressDialog1, userName, psdPrg, fullName, new DataReceiveListener() {

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // data is read as text and parsed again, which works whether the
                            // server sent an object or a string holding one; Boolean.parseBoolean
                            // yields true only for the text true in any letter case, so every
                            // other value routes to modifyPassword(false).
                            JSONObject jsonObject = new JSONObject(result);
                            String data = jsonObject.getString("data");
                            JSONObject ableJJsonObject = new JSONObject(data);
                            String ableChange = ableJJsonObject.getString("able_change");
                            isExtOrg = Boolean.parseBoolean(ableChange);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The bubble lasts 2000 ms and the next dialog is posted at 2500 ms, so it
                        // opens after the bubble has gone.
                        LemonBubble.getRightBubbleInfo().setTitle(LanguageUtils.loadLanguageKey
                                ("name_verification_success")).setTitleFontSize(12).setTitleColor(Color.rgb(29, 137, 228)).setMaskColor(Color.argb(100, 0, 0, 0)).show(LoginActivity.this, 2000);
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isExtOrg) {
                                    modifyPassword(false);
                                } else {
                                    riskPrompt();
                                }
                            }
                        }, 2500);

                    }

                    @Override
                    public void onFailed(final String error) {
                        // The error bubble lasts 4000 ms; verifyLogin is rerun at 4500 ms with a
                        // fresh, empty last-name field.
                        LemonBubble.showError(LoginActivity.this, error, 4000);
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                verifyLogin();
                            }
                        }, 4500);
                    }
                });
            }
        });

        // Cancel only closes the dialog; the login stays unfinished and the progress dialog was
        // already closed by loginToMain.
        btnCancelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyDialog.dismiss();
            }
        });
        verifyDialog.setCanceledOnTouchOutside(false);
        verifyDialog.setContentView(verifyView);
        verifyDialog.show();
    }

    /**
     * 设置密码
     *
     * @param isModify 是否是机构变更后修改
     */
    private void modifyPassword(boolean isModify) {
        // Sets a new password after verification. Checks run in order: empty, then
        // InputValUtils.valPsd, whose non-null return is its error text, then valPsdAgain for the
        // confirmation; each failure shows a bubble and reopens this dialog with the same isModify
        // after the bubble ends, with both fields empty again. isModify goes to updatePwdByName:
        // false from a non-changeable account and from the accept button of riskPrompt, true from
        // the submit button of organizationDet.
        MyDialog modifyDialog = new MyDialog(this);
        modifyDialog.setCancelable(false);
        final View modifyView = UiUtils.getView(R.layout.modify_password);
        final Button btnModifyPwConfirm = (Button) modifyView.findViewById(R.id.btn_confirm_set_password);
        Button btnModifyPwCancel = (Button) modifyView.findViewById(R.id.btn_cancel_set_password);
        final EditText etInputPsd = (EditText) modifyView.findViewById(R.id.edt_input_psd);
        etInputPsd.setTypeface(Typeface.DEFAULT);
        etInputPsd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        final EditText etInputPsdAgain = (EditText) modifyView.findViewById(R.id.edt_input_psd_again);
        etInputPsdAgain.setTypeface(Typeface.DEFAULT);
        etInputPsdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        TextView tvModifyTitle = (TextView) modifyView.findViewById(R.id.tv_title);
        TextView tvContentModify = (TextView) modifyView.findViewById(R.id.tv_content);
        TextView tvInputPsd = (TextView) modifyView.findViewById(R.id.tv_hint_psd);
        TextView tvInputPsdAgain = (TextView) modifyView.findViewById(R.id.tv_hint_psd_again);
        TextView tvPsdRule = (TextView) modifyView.findViewById(R.id.tv_psd_rule);
        tvModifyTitle.setText(LanguageUtils.loadLanguageKey("authentication_passed"));
        tvContentModify.setText(LanguageUtils.loadLanguageKey("set_login_psd"));
        tvInputPsd.setText(LanguageUtils.loadLanguageKey("password"));
        tvInputPsdAgain.setText(LanguageUtils.loadLanguageKey("confirm"));
        tvPsdRule.setText(LanguageUtils.loadLanguageKey("password_rule_hints"));
        btnModifyPwConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnModifyPwCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        etInputPsd.setHint(LanguageUtils.loadLanguageKey("enter_password"));
        etInputPsdAgain.setHint(LanguageUtils.loadLanguageKey("enter_password"));

        btnModifyPwCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyDialog.dismiss();
            }
        });
        btnModifyPwConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before validation; a failing check builds a new dialog later instead of
                // keeping this one.
                modifyDialog.dismiss();
                String inputPsd = etInputPsd.getText().toString().trim();
                final String inputPsdAgain = etInputPsdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(inputPsd)) {
                    LemonBubble.showError(LoginActivity.this, LanguageUtils
                            .loadLanguageKey("psd_number"), 3000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modifyPassword(isModify);
                        }
                    }, 3500);
                } else if (InputValUtils.valPsd(inputPsd) != null) {
                    String errorPsd = InputValUtils.valPsd(inputPsd);
                    LemonBubble.showError(LoginActivity.this, errorPsd, 4000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modifyPassword(isModify);
                        }
                    }, 4500);
                } else if (InputValUtils.valPsdAgain(inputPsd, inputPsdAgain) != null) {
                    LemonBubble.showError(LoginActivity.this, LanguageUtils
                            .loadLanguageKey("dif_psd"), 3000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            modifyPassword(isModify);
                        }
                    }, 3500);
                } else {
                    progressDialog2 = UiUtils.progressDialogManger(LoginActivity.this, getString(R.string.loading));
                    // Sends the account and old password captured at login together with fullName
                    // and the new password.
                    SelsalioAPIs.updatePwdByName(progressDialog2, userName, psdPrg, fullName, inputPsd, isModify, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String result) {
                            LemonBubble.getRightBubbleInfo().setTitle(LanguageUtils
                                    .loadLanguageKey("psd_set_success")).setTitleFontSize(10).setTitleColor(Color.rgb(29, 137, 228)).setMaskColor(Color.argb(100, 0, 0, 0)).show(LoginActivity.this, 2000);
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // After success the token and remembered credentials are
                                    // cleared and remember-me is stored as false, so the next
                                    // start opens with empty fields and the new password must be
                                    // typed.
                                    SPUtils.remove(LoginActivity.this, "token");
                                    SPUtils.remove(LoginActivity.this, "isChecked");
                                    SPUtils.remove(LoginActivity.this, "userName");
                                    SPUtils.remove(LoginActivity.this, "Psd");
                                    SPUtils.put(LoginActivity.this, "isChecked", false);
                                    SPUtils.put(LoginActivity.this, "userName", "");
                                    SPUtils.put(LoginActivity.this, "Psd", "");
                                    editTextPassword.setText("");
                                }
                            }, 2500);

                        }

                        @Override
                        public void onFailed(String error) {
                            // A failed update only shows a toast; the dialog is not reopened.
                            Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });


        modifyDialog.setCanceledOnTouchOutside(false);
        modifyDialog.setContentView(modifyView);
        modifyDialog.show();
    }

    /**
     * Static check for 8 to 16 characters with no space. The lookaheads need at least one letter
     * or digit, at least one letter or non-word character, and at least one digit or non-word
     * character. Examples: abcd1234 passes; abcdefgh fails the third lookahead; 12345678 fails the
     * second; abc 1234 passes the pattern, since a space is a non-word character, but is then
     * rejected by the space test.
     */
    public static boolean isPsd(String psd) {
        String regTech = "^(?=.*[a-zA-Z0-9].*)(?=.*[a-zA-Z\\W].*)(?=.*[0-9\\W].*).{8,16}$";
        Pattern pattern = Pattern.compile(regTech);
        Matcher matcher = pattern.matcher(psd);
        if (!matcher.matches()) {
            return false;
        }
        if (psd.contains(" ")) {
            return false;
        }
        return true;
    }

    /**
     * Shown when able_change is true. Accept goes to modifyPassword(false); reject goes to
     * organizationDet, whose cancel returns here, so the user moves between these two dialogs
     * until one of them leads to modifyPassword.
     */
    private void riskPrompt() {
        MyDialog riskDialog = new MyDialog(this);
        riskDialog.setCancelable(false);
        final View riskView = UiUtils.getView(R.layout.rist_prompt);
        final Button btnAccept = (Button) riskView.findViewById(R.id.btn_accept);
        Button btnNotAccept = (Button) riskView.findViewById(R.id.btn_not_accept);
        TextView tvRiskTitle = (TextView) riskView.findViewById(R.id.tv_title);
        TextView tvRiskContent1 = (TextView) riskView.findViewById(R.id.tv_content1);
        TextView tvRiskContent2 = (TextView) riskView.findViewById(R.id.tv_content2);
        tvRiskTitle.setText(LanguageUtils.loadLanguageKey("risk_hints"));
        tvRiskContent1.setText(LanguageUtils.loadLanguageKey("risk_hint1"));
        tvRiskContent2.setText(LanguageUtils.loadLanguageKey("risk_hint2"));

        btnAccept.setText(LanguageUtils.loadLanguageKey("accept"));
        btnNotAccept.setText(LanguageUtils.loadLanguageKey("reject"));

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                riskDialog.dismiss();
                boolean isAccount = false;
                modifyPassword(isAccount);

            }
        });

        btnNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                riskDialog.dismiss();
                organizationDet();
            }
        });
        riskDialog.setCanceledOnTouchOutside(false);
        riskDialog.setContentView(riskView);
        riskDialog.show();
    }

    /**
     * Second step of the reject path: submit calls modifyPassword(true), cancel goes back to
     * riskPrompt.
     */
    private void organizationDet() {
        MyDialog orgDetDialog = new MyDialog(this);
        orgDetDialog.setCancelable(false);
        View orgDetView = UiUtils.getView(R.layout.organization_det);
        Button btnOrgCancel = (Button) orgDetView.findViewById(R.id.btn_org_cancel);
        Button btnOrgConfirm = (Button) orgDetView.findViewById(R.id.btn_org_confirm);
        TextView tvOrgTitle = (TextView) orgDetView.findViewById(R.id.tv_title);
        TextView tvOrgContent = (TextView) orgDetView.findViewById(R.id.tv_content1);
        tvOrgTitle.setText(LanguageUtils.loadLanguageKey("hint_org"));
        tvOrgContent.setText(LanguageUtils.loadLanguageKey("hint_change_org"));
        btnOrgCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnOrgConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
        btnOrgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orgDetDialog.dismiss();
                riskPrompt();
            }
        });
        btnOrgConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orgDetDialog.dismiss();
                boolean isAccount = true;
                modifyPassword(isAccount);
            }
        });
        orgDetDialog.setCanceledOnTouchOutside(false);
        orgDetDialog.setContentView(orgDetView);
        orgDetDialog.show();
    }

    private void initListener() {
        // Runs on every change of the account field, including setText calls made by code: it
        // hides the history list, copies in the password of a matching history account and
        // otherwise empties the password field. So typing over a remembered account wipes its
        // password, and code that restores both fields must set the account first.
        editTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputAccount = editTextUsername.getText().toString().trim();
                lvChooseAccount.setVisibility(View.GONE);
                if (accountsDate == null) {
                    return;
                }
                // The trimmed text is compared exactly with each history account; if two entries
                // matched, the later one's password would be the one left in the field.
                for (int i = 0; i < accountsDate.size(); i++) {
                    if (inputAccount.equals(accountsDate.get(i))) {
                        flag = true;
                        editTextPassword.setText(passwordsDate[i]);
                    }
                }
                if (!flag) {
                    editTextPassword.setText("");
                }
                flag = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each clear icon is visible only while its own field has focus.
        editTextUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivClean2.setVisibility(View.VISIBLE);
                } else {
                    ivClean2.setVisibility(View.GONE);
                }
            }
        });
        // Fills both fields from the picked row; setting the account first lets the watcher fill
        // the matching password, and the explicit password set then writes the same value.
        lvChooseAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String account = accountsDate.get(position);
                String password = passwordsDate[position];
                editTextUsername.setText(account);
                editTextPassword.setText(password);
                lvChooseAccount.setVisibility(View.GONE);
            }
        });
        // Row delete icons in the adapter report their position here, which opens the confirmation
        // dialog.
        accountsAndPasswordsAdapter.setOnaAccountDelLisener(new AccountsAndPasswordsAdapter.OnAccountDel() {
            @Override
            public void onAccountDelete(int position) {
                showMyDialog(position);
            }
        });
        //监听语言选择
        lvLanguageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Picking a different language stores its code, sets Constants.LANGUAGE_IS_NEED_CHANGE
            // and calls initLanguageData(true), which relaunches the screen; picking the row
            // already selected only collapses the list.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentLanguangPosition != position) {
                    currentLanguangPosition = position;
                    if (languageByDefault) {
                        code = languageCodeDefult[currentLanguangPosition];
                        tvSelectedLanguage.setText(languageList[currentLanguangPosition]);
                    } else {
                        code = chooseBean.getData().get(currentLanguangPosition).getCode();
                        tvSelectedLanguage.setText(chooseBean.getData().get(currentLanguangPosition).getLabel());
                    }
                    SPUtils.put(LoginActivity.this, "currentLanguageChooseString", code);
                    Constants.LANGUAGE_IS_NEED_CHANGE = true;
                    //加载所有语言
                    initLanguageData(true);
                    languageListAdapter = new LanguageListAdapter(LoginActivity.this, languageBeens);
                    lvLanguageList.setAdapter(languageListAdapter);
                    lvLanguageList.setVisibility(View.GONE);
                    ivDropDown.setImageResource(R.drawable.dropdown_1);

                } else {
                    lvLanguageList.setVisibility(View.GONE);
                    ivDropDown.setImageResource(R.drawable.dropdown_1);
                }
            }
        });
        // Long press on the version row opens the API host chooser; returning false leaves the
        // event unconsumed.
        rlVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getApisUrlFromNet();
                return false;
            }
        });
        llToEvchargerList.setOnClickListener(v -> {
        });

    }

    /**
     * Fetches the host list and opens the chooser in every outcome; on a failed request or a parse
     * error the dialog shows whatever data held before.
     */
    private void getApisUrlFromNet() {
        ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(LoginActivity.this, "Loading");

        SelsalioAPIs.getApis(progressDialog, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    APIsBean apIsBean = JSON.parseObject(result, APIsBean.class);
                    data = apIsBean.getData();
                    showAPIDialog();
                } catch (Exception e) {
                    showAPIDialog();
                }

            }

            @Override
            public void onFailed(String error) {
                showAPIDialog();
            }
        });


    }

    /**
     * Offers the hosts from data plus a text field prefilled with the current SelsalioAPIs.HOST. A
     * typed value is accepted only if it is non-empty, at least 10 characters long and contains
     * http; otherwise a toast appears and the dialog stays open. An accepted value gets a trailing
     * slash if it lacks one, so a 12-character entry without one is stored as 13 characters. The
     * choice only takes effect at the next loginToMain.
     */
    private void showAPIDialog() {
        dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View apiView = UiUtils.getView(R.layout.choose_apis);
        Button btnApiAccept = (Button) apiView.findViewById(R.id.btn_accept);
        Button btnApiNotAccept = (Button) apiView.findViewById(R.id.btn_not_accept);
        final EditText edtInputCusotomApis = (EditText) apiView.findViewById(R.id.edt_input_cusotom_apis);
        edtInputCusotomApis.setText(SelsalioAPIs.HOST);
        lvApis = (ListView) apiView.findViewById(R.id.lv_apis);
        ApisAdapter apisAdapter = new ApisAdapter(this, data);
        lvApis.setAdapter(apisAdapter);
        // Attaches the list click after lvApis is set, because initClickListener reads that field.
        initClickListener();
        btnApiAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String addressInput = edtInputCusotomApis.getText().toString().trim();
                if (TextUtils.isEmpty(addressInput) || addressInput.length() < 10 || !addressInput.contains("http")) {
                    Toast.makeText(LoginActivity.this, "亲，请输入合法的API地址！", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (addressInput.endsWith("/")) {
                        needChoooseAPI = addressInput;
                    } else {
                        needChoooseAPI = addressInput + "/";
                    }
                }
            }
        });

        btnApiNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(apiView);
        dialog.show();

    }

    private void initClickListener() {
        lvApis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked list entry always gets a slash appended and closes the dialog, with no
                // length or http check.
                needChoooseAPI = data.get(position) + "/";
                dialog.dismiss();
            }
        });
    }

    /**
     * 从ListView删除历史账号和密码
     */
    private void showMyDialog(final int position) {
        // Confirms removal of the history account at position. On submit the stored slots after
        // position move up by one and the last filled slot is cleared, then the in-memory lists
        // are updated to match. Example with three accounts and position 0: slot 0 gets slot 1,
        // slot 1 gets slot 2, slot 2 is cleared.
        MyDialog alertDialog2 = new MyDialog(this);
        alertDialog2.setCancelable(false);
        final View dialogView2 = UiUtils.getView(R.layout.del_history_account);
        Button btnDelHisAccn = (Button) dialogView2.findViewById(R.id.btn_accept);
        Button btnCancel = (Button) dialogView2.findViewById(R.id.btn_not_accept);
        TextView txtContent23 = (TextView) dialogView2.findViewById(R.id.tv_content2);
        TextView txtDelHisAccnTitle = (TextView) dialogView2.findViewById(R.id.tv_title);
        TextView txtContent11 = (TextView) dialogView2.findViewById(R.id.tv_content1);


        txtDelHisAccnTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        txtContent11.setText(LanguageUtils.loadLanguageKey("delete_hint"));
        btnDelHisAccn.setText(LanguageUtils.loadLanguageKey("submit"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));

        txtContent23.setText(accountsDate.get(position) + "?");

        btnDelHisAccn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // Slots 1 and 2 are read when Submit is pressed, as they are the only ones copied
                // downward.
                String account1 = (String) SPUtils.get(LoginActivity.this, "account1", "");
                String account2 = (String) SPUtils.get(LoginActivity.this, "account2", "");
                String password1 = (String) SPUtils.get(LoginActivity.this, "password1", "");
                String password2 = (String) SPUtils.get(LoginActivity.this, "password2", "");
                // length is the count before removal; together with position it selects which
                // slots move, and a combination the switch does not list writes nothing.
                int length = accountsDate.size();
                switch (position) {
                    case 0:
                        if (length == 1) {
                            SPUtils.put(LoginActivity.this, "account0", "");
                            SPUtils.put(LoginActivity.this, "password0", "");
                        } else if (length == 2) { //覆盖
                            SPUtils.put(LoginActivity.this, "account0", account1);
                            SPUtils.put(LoginActivity.this, "password0", password1);
                            SPUtils.put(LoginActivity.this, "account1", "");
                            SPUtils.put(LoginActivity.this, "password1", "");
                        } else if (length == 3) {
                            SPUtils.put(LoginActivity.this, "account0", account1);
                            SPUtils.put(LoginActivity.this, "password0", password1);
                            SPUtils.put(LoginActivity.this, "account1", account2);
                            SPUtils.put(LoginActivity.this, "password1", password2);
                            SPUtils.put(LoginActivity.this, "account2", "");
                            SPUtils.put(LoginActivity.this, "password2", "");
                        }
                        break;
                    case 1:
                        if (length == 2) {
                            SPUtils.put(LoginActivity.this, "account1", "");
                            SPUtils.put(LoginActivity.this, "password1", "");
                        } else if (length == 3) { //覆盖
                            SPUtils.put(LoginActivity.this, "account1", account2);
                            SPUtils.put(LoginActivity.this, "password1", password2);
                            SPUtils.put(LoginActivity.this, "account2", "");
                            SPUtils.put(LoginActivity.this, "password2", "");
                        }
                        break;
                    case 2:
                        if (length == 3) {
                            SPUtils.put(LoginActivity.this, "account2", "");
                            SPUtils.put(LoginActivity.this, "password2", "");
                        }
                        break;
                    default:
                        break;
                }
                // Deleting the account currently in the field also forgets it as the remembered
                // login and empties both fields; this has to run before accountsDate.remove, which
                // shifts the indexes.
                if ((accountsDate.get(position)).equals(editTextUsername.getText().toString().trim())) {//如果删除当前账号
                    SPUtils.put(LoginActivity.this, "userName", "");
                    SPUtils.put(LoginActivity.this, "Psd", "");
                    editTextUsername.setText("");
                    editTextPassword.setText("");
                }
                accountsDate.remove(position);
                // passwordsDate keeps its length: its first length-1 slots take the compacted
                // passwords so indexes again match accountsDate, and its last slot is left as it
                // was and no longer pairs with any account.
                String[] passwords = remotePsdPosition(position);
                for (int i = 0; i < passwordsDate.length - 1; i++) {
                    passwordsDate[i] = passwords[i];
                }
                if (accountsDate.size() == 0) {
                    ivLoginDown.setVisibility(View.INVISIBLE);
                } else {
                    ivLoginDown.setVisibility(View.VISIBLE);
                }
                accountsAndPasswordsAdapter.notifyDataSetChanged();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });
        alertDialog2.setCanceledOnTouchOutside(false);
        alertDialog2.setContentView(dialogView2);
        alertDialog2.show();
    }

    /**
     * 删除密码
     */
    private String[] remotePsdPosition(int position) {
        // Returns a copy of passwordsDate without the entry at position, one element shorter.
        // Example: p0, p1, p2 with position 1 give p0, p2.
        List<String> passwordsList = new ArrayList<>();
        for (int i = 0; i < passwordsDate.length; i++) {
            passwordsList.add(passwordsDate[i]);
        }
        passwordsList.remove(position);
        String[] passwords = new String[passwordsDate.length - 1];
        for (int i = 0; i < passwordsDate.length - 1; i++) {
            passwords[i] = passwordsList.get(i);
        }
        return passwords;
    }

    /**
     * Read from LoginAgain in initData; when true, getPermission suppresses the transition
     * animation on the single and create routes.
     */
    private boolean loginAgain = false;


    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.ll_language_selection, R.id.login_btn, R.id.tv_forgetPw, R.id.tv_register_account, R.id.iv_server_choose, R.id.iv_showpassword, R.id.tv_into, R.id.ll_top,
            R.id.tv_demo_account, R.id.tv_wifi_configuration, R.id.iv_login_down, R.id.iv_clean2, R.id.iv_clean, R.id.activity_login, R.id.ll_to_evcharger_list})
    public void onClick(View view) {
        // The root layout and ll_top act as tap-outside areas that collapse the account list and
        // the language list respectively.
        switch (view.getId()) {
            case R.id.iv_login_down:
                lvChooseAccount.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_clean2:
                editTextPassword.setText("");
                break;
            case R.id.iv_clean:
                editTextUsername.setText("");
                break;
            case R.id.activity_login:
                lvChooseAccount.setVisibility(View.GONE);
                break;
            case R.id.iv_server_choose:
                Intent intent = new Intent(this, ServerSeclectionActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_showpassword:
                // Toggles between the masked and visible password types; the typeface is set again
                // after each change because a password input type switches the field to monospace,
                // and the eye icon shows the new state.
                if (isShowPassWord) {
                    isShowPassWord = !isShowPassWord;
                    editTextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    editTextPassword.setTypeface(Typeface.DEFAULT);
                    ivShowpassword.setImageResource(R.drawable.icon_eye);
                } else {
                    isShowPassWord = !isShowPassWord;
                    editTextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    editTextPassword.setTypeface(Typeface.DEFAULT);
                    ivShowpassword.setImageResource(R.drawable.icon_eye_1);
                }
                break;
            case R.id.tv_register_account:
                startActivity(new Intent(LoginActivity.this, OwnerRegisterActivity.class));
                break;
            case R.id.tv_into:
                startActivity(new Intent(LoginActivity.this, MoreAppActivity.class));
                break;
            case R.id.tv_forgetPw:
                startActivity(new Intent(LoginActivity.this, PassWordRetrievalActivity.class));
                break;
            case R.id.login_btn:
                loginToMain(false);
                break;
            case R.id.ll_top:
                lvLanguageList.setVisibility(View.GONE);
                ivDropDown.setImageResource(R.drawable.dropdown_1);
                break;
            // Opens or collapses the language list and swaps the arrow icon to match.
            case R.id.ll_language_selection://选择语言
                if (lvLanguageList.getVisibility() == View.VISIBLE) {
                    ivDropDown.setImageResource(R.drawable.dropdown_1);
                    lvLanguageList.setVisibility(View.GONE);
                } else {
                    ivDropDown.setImageResource(R.drawable.dropdown_2);
                    lvLanguageList.setVisibility(View.VISIBLE);
                }
                break;
            // Demo login skips the input fields and uses a fixed account chosen by package name.
            case R.id.tv_demo_account:
                loginToMain(true);
                break;
            case R.id.tv_wifi_configuration:
                // Offers two setup targets: the Wi-Fi choice shows a notice first and opens
                // WifiConfigNextActivity on confirm, the EV charger choice starts its
                // WelcomeActivity.
                DialogUtils dialogUt = new DialogUtils();
                dialogUt.getDailogForConfig(this);
                dialogUt.setOnSelectForConfigListener(new DialogUtils.OnSelectForConfigListener() {
                    @Override
                    public void onSelectWifi() {
                        dialogUt.getDailogWithTitle(LoginActivity.this, LanguageUtils.loadLanguageKey("hint_solar_wifi"), LanguageUtils.loadLanguageKey("hint_i_know"));
                        dialogUt.setOnConfirmListener(() -> {
                            startActivity(new Intent(mContext, WifiConfigNextActivity.class));
                        });
                    }

                    @Override
                    public void onSelectEvCharger() {
                        com.selsalio.semsportal.evcharger.view.WelcomeActivity.start(LoginActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * 开始登陆 true 游客登陆 false 账号密码登陆
     *
     * @param isDemo
     */
    private void loginToMain(final boolean isDemo) {
        // Starts a login: isDemo true sends a fixed demo account per package, false sends the
        // trimmed fields plus state_back. The reply handling decides between the agreement screen,
        // the first-login dialogs, a coded error, or storing the token and moving on to
        // permissions.
        isDemoAccountRemmber = isDemo;
        // Reset so a request never reuses an earlier body.
        content = "";
        if (isDemoAccountRemmber) {
            // The demo account depends on the running package; a package matching none of the
            // three resources uses the last branch.
            String packageName = UiUtils.getPackageName(LoginActivity.this);
            if (getString(R.string.power_sight_package_name).equals(packageName)) {
                User user = new User();
                user.setAccount("demo@brand-a.example");
                user.setPwd("DEMO_ACCOUNT_PASSWORD");
                content = JSON.toJSONString(user);
            } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                User user = new User();
                user.setAccount("demo@brand-b.example");
                user.setPwd("DEMO_ACCOUNT_PASSWORD");
                content = JSON.toJSONString(user);
            } else if (getString(R.string.lg_package_name).equals(packageName)) {
                User user = new User();
                user.setAccount("demo@brand-c.example");
                user.setPwd("DEMO_ACCOUNT_PASSWORD");
                content = JSON.toJSONString(user);
            } else {
                User user = new User();
                user.setAccount("demo@portal.example");
                user.setPwd("DEMO_ACCOUNT_PASSWORD");
                content = JSON.toJSONString(user);
            }

        } else {
            // Hides the previous error text before validating; an empty account or password shows
            // the same notice dialog and sends nothing.
            tvErrorMsg.setVisibility(View.INVISIBLE);
            userName = editTextUsername.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                DialogUtils.getDailogWithTitleAndButton(LoginActivity.this, LanguageUtils.loadLanguageKey("important_notice"), LanguageUtils.loadLanguageKey("empty_email_psd"), LanguageUtils.loadLanguageKey("ok"));
                return;
            }
            psdPrg = editTextPassword.getText().toString().trim();
            if (TextUtils.isEmpty(psdPrg)) {
                DialogUtils.getDailogWithTitleAndButton(LoginActivity.this, LanguageUtils.loadLanguageKey("important_notice"), LanguageUtils.loadLanguageKey("empty_email_psd"), LanguageUtils.loadLanguageKey("ok"));
                return;
            }
            User user = new User();
            user.setAccount(userName);
            user.setPwd(psdPrg);
            // state_back stays 0 until the agreement screen returns a value, after which every
            // later login from this instance carries it.
            user.setAgreement_agreement(state_back);
            content = JSON.toJSONString(user);
        }

        // Shown before the host is chosen; dismissed by the reply handling or by getPermission.
        progressDialog = UiUtils.progressDialogManger(LoginActivity.this, getString(R.string.loading));
        // A host picked in the API dialog replaces both HOST and HOST_DEFAULT; with none picked,
        // HOST is reset to HOST_DEFAULT, replacing any api value an earlier reply set in this
        // process.
        if (!TextUtils.isEmpty(needChoooseAPI)) {
            SelsalioAPIs.HOST = needChoooseAPI;
            SelsalioAPIs.HOST_DEFAULT = SelsalioAPIs.HOST;
        } else {
            SelsalioAPIs.HOST = SelsalioAPIs.HOST_DEFAULT;
        }
        Log.d("login==", "HOST" + SelsalioAPIs.HOST);

        SelsalioAPIs.crossLogin(progressDialog, content, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "login== result received");
                try {
                    // The reply is read as code, msg, data and api; msg is read before branching,
                    // so a reply without msg throws and ends in the catch below.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        // A data value mentioning agreement_agreement sends the user to the
                        // agreement screen with request code 200; onActivityResult then retries
                        // the login with the returned state_back.
                        if (!TextUtils.isEmpty(data) && data.contains("agreement_agreement")) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            String packageName = UiUtils.getPackageName(LoginActivity.this);
                            if (getString(R.string.lg_package_name).equals(packageName)) {
                                Intent intent = new Intent(LoginActivity.this, LgAgreementActivity.class);
                                startActivityForResult(intent, 200);
                            } else {
                                Intent intent = new Intent(LoginActivity.this, StateMentActivity.class);
                                startActivityForResult(intent, 200);
                            }
                            return;
                        }

                        // A non-empty api value becomes the host for the following requests and is
                        // persisted under sems_api_new; getString throws if the key is absent,
                        // which ends in the catch below.
                        String api = jsonObject.getString("api");
                        if (!TextUtils.isEmpty(api)) {
                            SelsalioAPIs.HOST = api;
                            SPUtils.remove(LoginActivity.this, "sems_api_new");
                            SPUtils.put(LoginActivity.this, "sems_api_new", api);
                        }

                        JSONObject jsonData = new JSONObject(data);
                        // first_login is tested as a substring of the whole reply. Its data must
                        // carry first_name; an empty name leaves the user on this screen with the
                        // progress dialog closed.
                        if (result.contains("first_login")) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            first_name = jsonData.getString("first_name");
                            if (!TextUtils.isEmpty(first_name)) {
                                verifyLogin();
                            }
                        } else {
                            // A demo login is recognised by the demo button or by the account
                            // field holding one of the listed demo accounts; such logins store the
                            // token but not the history or remembered credentials.
                            if (isDemoAccountRemmber || "demo@portal.example".equals(editTextUsername.getText().toString().trim())
                                    || "demo_ge@portal.example".equals(editTextUsername.getText().toString().trim())
                                    || "demo@brand-b.example".equals(editTextUsername.getText().toString().trim())
                                    || "demo@brand-a.example".equals(editTextUsername.getText().toString().trim())
                                    || "demo@brand-c.example".equals(editTextUsername.getText().toString().trim())) {
                                SPUtils.put(LoginActivity.this, "token", data);
                                SPUtils.put(LoginActivity.this, "isDemoAccountLogin", true);
                            } else {
                                // Normal login: flags, token and isLogined are stored, then the
                                // history slots are updated through saveAccountAndPsd.
                                SPUtils.put(LoginActivity.this, "isDemoAccountLogin", false);
                                SPUtils.remove(LoginActivity.this, "token");
                                SPUtils.put(LoginActivity.this, "token", data);
                                SPUtils.put(LoginActivity.this, "isLogined", true);
                                // Without remember-me the history entry gets an empty password but
                                // Psd still holds the real one; initData blanks the field on the
                                // next start because isChecked is false.
                                if (checkboxRemember.isChecked()) { //需要记住密码
                                    saveAccountAndPsd(userName, psdPrg);
                                    SPUtils.put(LoginActivity.this, "isChecked", true);
                                    SPUtils.put(LoginActivity.this, "userName", userName);
                                    SPUtils.put(LoginActivity.this, "Psd", psdPrg);
                                } else { //不需要记住 但是要记住账号
                                    saveAccountAndPsd(userName, "");
                                    SPUtils.put(LoginActivity.this, "isChecked", false);
                                    SPUtils.put(LoginActivity.this, "userName", userName);
                                    SPUtils.put(LoginActivity.this, "Psd", psdPrg);
                                }
                            }
                            // The solar_portal_package_name build first loads the user config to
                            // choose the app icon; every other package goes straight to
                            // getPermission.
                            String packageName = UiUtils.getPackageName(LoginActivity.this);
                            if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                                getPermission(data);
                            } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                                //先按机构切换图标
                                getUserConfig(data);
                            } else {
                                getPermission(data);
                            }
                        }
                    } else {
                        // Non-zero codes close the progress dialog and pick a reaction by code;
                        // codes not listed below show the server msg in tvErrorMsg.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Code 100005 shows the localized email_password_error text instead of the
                        // server msg.
                        if (code == 100005) {
                            tvErrorMsg.setVisibility(View.VISIBLE);
                            tvErrorMsg.setText(LanguageUtils.loadLanguageKey("email_password_error"));
                        } else if (code == 100068) {
                            // Code 100068 expects data with closed_time and shows it between two
                            // localized hints; confirm opens a mail composer through
                            // ACTION_SENDTO, cancel does nothing.
                            String data = jsonObject.getString("data");
                            JSONObject oj = new JSONObject(data);
                            String closed_time = oj.getString("closed_time");
                            DialogUtils dialog = new DialogUtils();
                            dialog.getDailogWithTwo(LoginActivity.this, LanguageUtils.loadLanguageKey("account_cancellation_hint1") + closed_time + LanguageUtils.loadLanguageKey("account_cancellation_hint2"),
                                    LanguageUtils.loadLanguageKey("send_email"), LanguageUtils.loadLanguageKey("ok"));
                            dialog.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                @Override
                                public void onConfrim() {
                                    Intent data = new Intent(Intent.ACTION_SENDTO);
                                    data.setData(Uri.parse("mailto:service@portal.example"));
                                    data.putExtra(Intent.EXTRA_SUBJECT, "");
                                    data.putExtra(Intent.EXTRA_TEXT, "");
                                    startActivity(data);
                                }
                            });
                            dialog.setOnCancelListener(new DialogUtils.OnCancel() {
                                @Override
                                public void onCancel() {

                                }
                            });

                        } else if (code == 100066) {
                            // Code 100066 opens the notice whose OK leads on to BindEmailActivity.
                            displayBindEmail(true, "");

                        } else if (code == 100067) {
                            // Code 100067 expects data with email and only shows that address.
                            String data = jsonObject.getString("data");
                            JSONObject oj = new JSONObject(data);
                            String email = oj.getString("email");
                            displayBindEmail(false, email);
                        } else if (code == 100072) { //弹框
                            // Code 100072 asks for a new password through showModPsd.
                            showModPsd();
                        } else {
                            tvErrorMsg.setVisibility(View.VISIBLE);
                            tvErrorMsg.setText(msg);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error lands here: the progress dialog closes and the
                    // exception message is shown, and the inner try keeps a second failure from
                    // escaping the callback.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    try {
                        tvErrorMsg.setVisibility(View.VISIBLE);
                        tvErrorMsg.setText(e.getMessage());
                    } catch (Exception e2) {
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A transport failure shows the error text in tvErrorMsg.
                Log.e("TAG", "login== error" + error);
                tvErrorMsg.setVisibility(View.VISIBLE);
                tvErrorMsg.setText(error);
            }
        });
    }

    /**
     * Reads data.orgCode from the user config and asks ChangeIconUtils for icon variant 1 or 2 for
     * two specific codes and variant 0 for any other. getPermission(token) runs afterwards in
     * every case, including parse errors and a failed request, so the login always continues to
     * the permission step.
     */
    private void getUserConfig(final String token) {
        SelsalioAPIs.getUserConfig(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);
                    String orgCode = jsonObject1.getString("orgCode");
                    if ("D055056000".equals(orgCode)) {
                        //更换启动页 和图标
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(LoginActivity.this, 1);
                    } else if ("D550033000".equals(orgCode)) {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(LoginActivity.this, 2);
                    } else {
                        ChangeIconUtils changeIconUtils = new ChangeIconUtils();
                        changeIconUtils.changeIcon(LoginActivity.this, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getPermission(token);
            }

            @Override
            public void onFailed(String error) {
                getPermission(token);
            }
        });
    }

    /**
     * Prompt for a new password, shown for result code 100072. It validates like modifyPassword,
     * but a failed check shows only the bubble and the dialog does not come back. The update sends
     * the account field as email and the password field as the old password, and a reply with code
     * 0 clears the token and remembered credentials in the same way as modifyPassword.
     */
    private void showModPsd() {
        MyDialog myDialog = new MyDialog(this);
        myDialog.setCancelable(false);
        final View myView = UiUtils.getView(R.layout.modify_simple_password);
        Button btnGdpRight = (Button) myView.findViewById(R.id.btn_right);
        TextView tvTitleGdp = (TextView) myView.findViewById(R.id.tv_title);
        TextView tvContent1Gdp = (TextView) myView.findViewById(R.id.tv_content1);
        TextView tvPasswordGdp = (TextView) myView.findViewById(R.id.tv_hint_password);
        final TextView tvConfirm = (TextView) myView.findViewById(R.id.tv_confirm);
        TextView tvContent3Gdp = (TextView) myView.findViewById(R.id.tv_content3);
        Button btnGdpLeft = (Button) myView.findViewById(R.id.btn_left);
        final EditText edtInputPsdGdp = (EditText) myView.findViewById(R.id.edt_input_psd);
        final EditText edtInputPsdAgain = (EditText) myView.findViewById(R.id.edt_input_psd_again);

        tvTitleGdp.setText(LanguageUtils.loadLanguageKey("important_notice"));
        tvContent1Gdp.setText(LanguageUtils.loadLanguageKey("hint_gdpr"));
        tvPasswordGdp.setText(LanguageUtils.loadLanguageKey("password"));
        tvConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        tvContent3Gdp.setText(LanguageUtils.loadLanguageKey("password_rule_hints"));
        btnGdpLeft.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnGdpRight.setText(LanguageUtils.loadLanguageKey("submit"));
        edtInputPsdGdp.setHint(LanguageUtils.loadLanguageKey("enter_password"));
        edtInputPsdAgain.setHint(LanguageUtils.loadLanguageKey("enter_password"));
        edtInputPsdGdp.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        edtInputPsdGdp.setTypeface(Typeface.DEFAULT);
        edtInputPsdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        edtInputPsdAgain.setTypeface(Typeface.DEFAULT);
        btnGdpRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                String inputPsd = edtInputPsdGdp.getText().toString().trim();
                final String inputPsdAgain = edtInputPsdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(inputPsd)) {
                    LemonBubble.showError(LoginActivity.this, LanguageUtils
                            .loadLanguageKey("psd_number"), 3000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3500);
                } else if (InputValUtils.valPsd(inputPsd) != null) {
                    String errorPsd = InputValUtils.valPsd(inputPsd);
                    LemonBubble.showError(LoginActivity.this, errorPsd, 4000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 4500);
                } else if (InputValUtils.valPsdAgain(inputPsd, inputPsdAgain) != null) {
                    LemonBubble.showError(LoginActivity.this, LanguageUtils
                            .loadLanguageKey("dif_psd"), 3000);
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3500);
                } else {

                    String psd = inputPsd;
                    String email = editTextUsername.getText().toString().trim();
                    // The password field still holds the value just used for the rejected login,
                    // which serves as the old password.
                    String oldPsd = editTextPassword.getText().toString().trim();
                    progressDialog2 = UiUtils.progressDialogManger(LoginActivity.this, getString(R.string.loading));
                    SelsalioAPIs.updatePwdByAccount(progressDialog2, email, oldPsd, psd, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                String message = jsonObject.getString("msg");
                                if (code == 0) {
                                    LemonBubble.getRightBubbleInfo().setTitle(LanguageUtils
                                            .loadLanguageKey("psd_set_success")).setTitleFontSize(12).setTitleColor(Color.rgb(29, 137, 228)).setMaskColor(Color.argb(100, 0, 0, 0)).show(LoginActivity.this, 2000);
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            SPUtils.remove(LoginActivity.this, "token");
                                            SPUtils.remove(LoginActivity.this, "isChecked");
                                            SPUtils.remove(LoginActivity.this, "userName");
                                            SPUtils.remove(LoginActivity.this, "Psd");
                                            SPUtils.put(LoginActivity.this, "isChecked", false);
                                            SPUtils.put(LoginActivity.this, "userName", "");
                                            SPUtils.put(LoginActivity.this, "Psd", "");
                                            editTextPassword.setText("");
                                        }
                                    }, 2500);

                                } else {
                                    // A non-zero code shows the server msg; a reply that cannot be
                                    // parsed is only logged.
                                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        btnGdpLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(myView);
        myDialog.show();
    }

    /**
     * Notice for codes 100066 and 100067. The email row shows only when email is non-empty. With
     * isEmail true, OK opens BindEmailActivity with the current fields for request code 100, and
     * onActivityResult refills the fields from its result.
     */
    private void displayBindEmail(boolean isEmail, String email) {
        MyDialog myDialog = new MyDialog(this);
        myDialog.setCancelable(false);
        final View myView = UiUtils.getView(R.layout.important_notice);
        Button btnImportentNoticeRight = (Button) myView.findViewById(R.id.btn_accept);
        TextView tvLoginByEmailImportNotie = (TextView) myView.findViewById(R.id.tv_title);
        TextView tvContent1LoginByEmail = (TextView) myView.findViewById(R.id.tv_content1);
        TextView tvHintYouEmail = (TextView) myView.findViewById(R.id.tv_hint_you_email);
        LinearLayout linShowEmail = (LinearLayout) myView.findViewById(R.id.ll_show_email);
        TextView tvShowEmailAll = (TextView) myView.findViewById(R.id.tv_email_address);
        tvLoginByEmailImportNotie.setText(LanguageUtils.loadLanguageKey("important_notice"));
        tvContent1LoginByEmail.setText(LanguageUtils.loadLanguageKey("hint_login_by_email1"));
        tvHintYouEmail.setText(LanguageUtils.loadLanguageKey("hint_you_email"));
        btnImportentNoticeRight.setText(LanguageUtils.loadLanguageKey("ok"));
        if (!TextUtils.isEmpty(email)) {
            linShowEmail.setVisibility(View.VISIBLE);
            tvShowEmailAll.setText(email);
        } else {
            linShowEmail.setVisibility(View.GONE);
        }
        btnImportentNoticeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if (isEmail) {
                    //去绑定邮箱
                    Intent intent = new Intent(LoginActivity.this, BindEmailActivity.class);
                    intent.putExtra("email_account", editTextUsername.getText().toString().trim());
                    intent.putExtra("email_password", editTextPassword.getText().toString().trim());
                    startActivityForResult(intent, 100);
                }
            }
        });
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setContentView(myView);
        myDialog.show();
    }

    /**
     * Keeps up to three recent logins in slots 0 to 2, most recent first, with filled slots packed
     * from slot 0; the branch depends on how many slots are filled. A new account goes into slot 0
     * and the others move down, dropping slot 2 when all three are full; an account found in slot
     * 1 or 2 moves to slot 0 with the new password; an account already in slot 0 only has its
     * password rewritten when it differs.
     */
    private void saveAccountAndPsd(String nowAccount, String nowPsd) {
        String account0 = (String) SPUtils.get(this, "account0", "");
        String account1 = (String) SPUtils.get(this, "account1", "");
        String account2 = (String) SPUtils.get(this, "account2", "");
        String password0 = (String) SPUtils.get(this, "password0", "");
        String password1 = (String) SPUtils.get(this, "password1", "");
        String password2 = (String) SPUtils.get(this, "password2", "");
        // Empty history: the login becomes slot 0.
        if (TextUtils.isEmpty(account0)) {
            SPUtils.put(this, "account0", nowAccount);
            SPUtils.put(this, "password0", nowPsd);
        } else if (TextUtils.isEmpty(account1)) {
            if (nowAccount.equals(account0)) {
                // Both tests together amount to password0 differing from nowPsd, so an empty
                // nowPsd from a login without remember-me clears the stored password.
                if (TextUtils.isEmpty(password0) && !TextUtils.isEmpty(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                } else if (!password0.equals(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                }
            } else { //account不存在
                // One slot filled and a different account: a logging in b gives b, a.
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "password1", password0);
            }
        } else if (TextUtils.isEmpty(account2)) {
            // Two slots filled: a, b logging in b gives b, a; logging in c gives c, a, b.
            if (nowAccount.equals(account1)) { //存在在account1
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "password1", password0);
            } else if (nowAccount.equals(account0)) {
                if (TextUtils.isEmpty(password0) && !TextUtils.isEmpty(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                } else if (!password0.equals(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                }
            } else {
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "password1", password0);
                SPUtils.put(this, "account2", account1);
                SPUtils.put(this, "password2", password1);
            }
        } else if (!TextUtils.isEmpty(nowAccount)) {
            // All three filled, and only for a non-empty account: a, b, c logging in b gives b, a,
            // c; logging in c gives c, a, b; logging in d gives d, a, b and drops c.
            if (nowAccount.equals(account1)) { //存在在account1
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "account2", account2);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "password1", password0);
                SPUtils.put(this, "password2", password2);
            } else if (nowAccount.equals(account2)) { //存在在account2
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "account2", account1);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "password1", password0);
                SPUtils.put(this, "password2", password1);
            } else if (!nowAccount.equals(account0)) {  // 不存在三个里面
                SPUtils.put(this, "account0", nowAccount);
                SPUtils.put(this, "account1", account0);
                SPUtils.put(this, "account2", account1);
                SPUtils.put(this, "password0", nowPsd);
                SPUtils.put(this, "password1", password0);
                SPUtils.put(this, "password2", password1);
            } else if (nowAccount.equals(account0)) { //存在在account0
                if (TextUtils.isEmpty(password0) && !TextUtils.isEmpty(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                } else if (!password0.equals(nowPsd)) {
                    SPUtils.put(this, "password0", nowPsd);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are released here; the lines after it only touch handlers and dialogs.
        ButterKnife.reset(this);
        // Drops pending delayed dialog steps so none opens on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // Dismissing open progress dialogs keeps their windows from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        if (progressDialog3 != null) {
            progressDialog3.dismiss();
        }
        // Drops a pending language message so handleMessage does not run against released views.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 获取权限
     *
     * @param token
     */

    private void getPermission(final String token) {
        // Fetches the permission list for token and routes by substrings of its data. The raw data
        // is stored under Jurisdiction and three flags are recorded; then the first matching
        // permission decides the main screen, in the order app_user_org_type,
        // android_login_powerstation_list_org, android_login_powerstation_list_owner,
        // android_login_powerstation_single, android_login_powerstation_create. When none matches
        // or code is not 0, the activity stays open with the progress dialog closed.
        SelsalioAPIs.getPermissionList(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // code is compared as text, so a numeric 0 and a string 0 in the reply both
                    // match.
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        SPUtils.put(LoginActivity.this, "Jurisdiction", data);
                        // user_permission is removed first so an earlier login's value cannot
                        // remain when no route matches.
                        SPUtils.remove(mContext, "user_permission");
                        //判断是否有更新权限
                        if (data.contains("menu_task_update")) {
                            SPUtils.put(mContext, "task_update", "task_update");
                        } else {
                            SPUtils.put(mContext, "task_update", "");
                        }
                        //判断是否有跟踪单权限
                        if (data.contains("app_menu_task_view")) {
                            SPUtils.put(mContext, "task_view", "task_view");
                        } else {
                            SPUtils.put(mContext, "task_view", "");
                        }
                        //判断是否有查看权限
                        if (data.contains("menu_systemsetting_view")) {
                            SPUtils.put(mContext, "menu_systemset_view", "menu_systemsetting_view");
                        } else {
                            SPUtils.put(mContext, "menu_systemset_view", "");
                        }
                        // The first two routes both open MainActivity with user_permission
                        // org_list and differ only in isOrgCode.
                        if (data.contains("app_user_org_type")) {
                            SPUtils.put(LoginActivity.this, "isOrgCode", false);
                            SPUtils.put(mContext, "user_permission", "org_list");
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_list_org")) {
                            SPUtils.put(LoginActivity.this, "isOrgCode", true);
                            SPUtils.put(mContext, "user_permission", "org_list");
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_list_owner")) {
                            SPUtils.put(LoginActivity.this, "isOrgCode", false);
                            SPUtils.put(mContext, "user_permission", "list_owner");
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_single")) {
                            // A permission ending in single_1 also matches the contains test for
                            // single, and additionally puts myStationType 1 on the intent.
                            SPUtils.put(LoginActivity.this, "isOrgCode", false);
                            SPUtils.put(mContext, "user_permission", "single");
                            // loginAgain only requests no transition animation; otherwise both
                            // branches start the same activity with the same extras.
                            if (loginAgain) {
                                Intent intent = new Intent(LoginActivity.this, MainActivityByOwnerSingle.class);
                                if (data.contains("android_login_powerstation_single_1")) {
                                    intent.putExtra("myStationType", 1);
                                }
                                overridePendingTransition(0, 0);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LoginActivity.this, MainActivityByOwnerSingle.class);
                                if (data.contains("android_login_powerstation_single_1")) {
                                    intent.putExtra("myStationType", 1);
                                }
                                startActivity(intent);
                                finish();
                            }

                        } else if (data.contains("android_login_powerstation_create")) {
                            SPUtils.put(LoginActivity.this, "isOrgCode", false);
                            SPUtils.put(mContext, "user_permission", "create");
                            if (loginAgain) {
                                Intent intent = new Intent(LoginActivity.this, MainActivityByOwnerCreateStation.class);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                finish();
                            } else {
                                Intent intent = new Intent(LoginActivity.this, MainActivityByOwnerCreateStation.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure shows the exception message in tvErrorMsg and keeps the user
                    // on this screen.
                    e.printStackTrace();
                    tvErrorMsg.setVisibility(View.VISIBLE);
                    tvErrorMsg.setText(e.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed request only closes the progress dialog, leaving the user on this
                // screen.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 200 comes back from BindEmailActivity carrying the account and
        // password to use.
        if (requestCode == 100 && resultCode == 200) {//绑定邮箱页面转过来的
            String email_back = data.getStringExtra("email_back");
            String psd_back = data.getStringExtra("psd_back");
            // The account is set first because its text watcher clears or refills the password,
            // which is then set after it.
            editTextUsername.setText(email_back);
            editTextPassword.setText(psd_back);
        } else if (requestCode == 200 && resultCode == 300) {
            // Request 200 with result 300 comes from the agreement screen; its state_back value,
            // default 0, goes into an immediate retry of the normal login.
            state_back = data.getIntExtra("state_back",0);
            loginToMain(false);
        }
    }
}
