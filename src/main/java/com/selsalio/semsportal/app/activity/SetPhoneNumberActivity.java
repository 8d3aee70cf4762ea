/*
 * Lets a user bind a phone number to an account: the user asks for an SMS check code, types it in,
 * and confirming sends the number and code with the credentials passed in the launching Intent.
 * Each text change validates whichever input last gained focus, tracked in position, and records
 * the verdict in flag, which the confirm click checks before calling the server. After a
 * successful bind it shows a bubble, waits two seconds, logs in again with the same credentials,
 * and stores the token and remembered-account history in shared preferences. It then picks the
 * next screen from the permission list, changing the launcher icon by organisation first for one
 * package.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.app.bean.User;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.ChangeIconUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.CountDownButton;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPhoneNumberActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {


    @InjectView(R.id.edt_input_phone_number)
    EditText edtInputPhoneNumber;
    @InjectView(R.id.edt_input_check_code)
    EditText edtInputCheckCode;
    @InjectView(R.id.get_check_code)
    CountDownButton getCheckCode;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_show_error_number)
    TextView tvShowErrorNumber;
    @InjectView(R.id.tv_show_error_code)
    TextView tvShowErrorCode;
    private Toolbar toolbar;
    /**
     * Index of the input that last gained focus, 0 for the phone number and 1 for the check code;
     * onTextChanged uses it to decide which input to validate, and it starts at 0.
     */
    private int position;
    /**
     * Credentials from the launching Intent; they are sent with the bind request and reused for
     * the automatic login afterward.
     */
    private String userName;
    private String passWord;
    /**
     * Remember-password choice from the Intent; after login it decides whether the password is
     * written to preferences.
     */
    private boolean isChecked;
    /**
     * Indices line up with needCheck: 0 is the phone number and 1 is the check code, and the
     * confirm click reveals needCheck.get(i) for each false entry.
     */
    private boolean[] flag = {false, false};   //存储各个textview是否符合要求
    private List<TextView> needCheck = new ArrayList<>();//存放需要检测的Textview
    private String phoneNumber;
    private String checkCode;
    /**
     * Each request path has its own dialog: progressDialog for the login and permission chain,
     * progressDialog1 for the bind, progressDialog2 for sending the code; onDestroy dismisses
     * whichever were created.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;
    /**
     * Recomputed from flag on every confirm click and only read inside that click.
     */
    private boolean flagCanConfirm = false;
    /**
     * Main-thread handler that runs the delayed re-login; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone_number);
        // Must run after setContentView so the injected fields resolve against this layout.
        ButterKnife.inject(this);

        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);//设置导航按钮图标
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initListener();
        initData();
    }

    private void initData(){
        // Added in flag's index order, phone error view first and code error view second, so the
        // confirm loop can map flag[i] to its view.
        needCheck.add(tvShowErrorNumber);
        needCheck.add(tvShowErrorCode);
        // Missing extras give null strings and isChecked false.
        userName = getIntent().getStringExtra("userName");
        passWord = getIntent().getStringExtra("passWord");
        isChecked = getIntent().getBooleanExtra("isChecked",false);
    }

    private void initListener() {
        //焦点监听事件
        initFocus();
        //输入框内容变化监听
        initTextChangeListener();
    }

    /**
     * 输入框内容变化监听
     */
    private void initTextChangeListener() {
        // The activity itself watches both inputs, so onTextChanged cannot tell them apart by
        // argument and relies on position instead.
        edtInputPhoneNumber.addTextChangedListener(this);
        edtInputCheckCode.addTextChangedListener(this);
    }

    /**
     * 焦点监听事件
     */
    private void initFocus() {
        edtInputPhoneNumber.setOnFocusChangeListener(this);
        edtInputCheckCode.setOnFocusChangeListener(this);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.get_check_code, R.id.btn_confirm})
    public void onClick(View v) {
        // Both buttons reach this method through the listeners set up by the view injector.
        switch (v.getId()) {
            case R.id.get_check_code:
                // This local shadows the phoneNumber field and rereads the input instead of using
                // the value cached by onTextChanged.
                String phoneNumber = edtInputPhoneNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Only emptiness and a length of 11 after trimming are checked here; format
                    // checks happen in onTextChanged. Every rejected input and every failed or
                    // refused send calls reset on the button.
                    if (phoneNumber.length() == 11) {
                        progressDialog2 = UiUtils.progressDialogManger(this, "发送中...");
                        SelsalioAPIs.sendPhoneCode(progressDialog2, phoneNumber, "8", "{\"client\":\"android\",\"version\":\"v1.0.0\",\"language\":\"zh-CN\"}"
                                , new DataReceiveListener() {
                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            String code = jsonObject.getString("code");
                                            // The server's code is compared as a string here, and
                                            // "0" means the code was sent.
                                            if ("0".equals(code)) {
                                                Toast.makeText(MyApplication.getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // A refused send shows the server message in red
                                                // under the number field and clears flag[0], so
                                                // confirm stays blocked until the number is edited
                                                // and validated again.
                                                getCheckCode.reset();
                                                String msg = jsonObject.getString("msg");
                                                tvShowErrorNumber.setText(msg);
                                                tvShowErrorNumber.setVisibility(View.VISIBLE);
                                                tvShowErrorNumber.setTextColor(Color.rgb(243, 0, 40));
                                                flag[0] = false;
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                                            getCheckCode.reset();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String s) {
                                        Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                                        getCheckCode.reset();
                                    }
                                });
                    }else{
                        Toast.makeText(this,"手机号码位数不正确",Toast.LENGTH_SHORT).show();
                        getCheckCode.reset();
                    }
                }else{
                    Toast.makeText(this,"手机号码不能为空",Toast.LENGTH_SHORT).show();
                    getCheckCode.reset();
                }

                break;

            case R.id.btn_confirm:
                // Starts true and is cleared by any field whose flag is false; every failing
                // field's error view is shown, not just the first. Example: flag = {true, false}
                // reveals only tvShowErrorCode and skips the request.
                flagCanConfirm = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        flagCanConfirm = false;
                    }
                }
                if (flagCanConfirm) {
                    // Both values are read again from the inputs rather than from the phoneNumber
                    // and checkCode fields.
                    String phone = edtInputPhoneNumber.getText().toString().trim();
                    String code = edtInputCheckCode.getText().toString().trim();
                    progressDialog1 = UiUtils.progressDialogManger(this, "绑定中...");

                    SelsalioAPIs.UpdatePhone(progressDialog1, userName, passWord, phone, code, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Here code is read as an int, unlike the string comparison in the
                                // send-code callback.
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    getToMain();
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    tvShowErrorCode.setText(msg);
                                    tvShowErrorCode.setVisibility(View.VISIBLE);
                                    tvShowErrorCode.setTextColor(Color.rgb(243, 0, 40));
                                    // A rejected bind shows the server message and clears flag[1],
                                    // so another confirm is blocked until the code is edited
                                    // again.
                                    flag[1] = false;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            // Shows the failure text passed to the listener as is.
                            Toast.makeText(SetPhoneNumberActivity.this,s,Toast.LENGTH_SHORT).show();
                        }
                    });


                }

                break;
        }
    }

    /**
     * Shows the success bubble for 2000 ms and schedules the login after the same 2000 ms, so the
     * next step starts as the bubble ends.
     */
    private void getToMain(){
        LemonBubble.getRightBubbleInfo()
                .setTitle("手机号设置成功")
                .setTitleFontSize(12)
                .setTitleColor(Color.rgb(29, 137, 228))
                .setMaskColor(Color.argb(100, 0, 0, 0))
                .show(this, 2000);
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // Created here and dismissed later by getPermission or by the error branches
                // below; getPermission's callbacks dismiss it, so it must exist before that
                // request is made.
                progressDialog = UiUtils.progressDialogManger(SetPhoneNumberActivity.this, LanguageUtils.loadLanguageKey("loading"));
                User user = new User();
                user.setAccount(userName);
                user.setPwd(passWord);
                // The login body is the User bean serialised by fastjson with only account and pwd
                // set.
                String jsonUser = JSON.toJSONString(user);
                //登陆请求
                SelsalioAPIs.login(progressDialog, jsonUser, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String data = jsonObject.getString("data");
                            // The length of the whole response picks the branch. Under 100
                            // characters, data is parsed as an object carrying old_account; at 100
                            // or more, data is taken as the token string. Example: a 60-character
                            // reply goes to the first branch, a 300-character reply to the second.
                            if (s.length() < 100) {//登陆失败
                                JSONObject jsonObject1 = new JSONObject(data);
                                String OldAccount = jsonObject1.getString("old_account");
                                if (!TextUtils.isEmpty(OldAccount)) {//账号没有绑定手机号，要求去绑定
                                    // Reopens this screen with the same credentials but no
                                    // isChecked extra, so the new instance treats
                                    // remember-password as false.
                                    Intent intent = new Intent(SetPhoneNumberActivity.this, SetPhoneNumberActivity.class);
                                    intent.putExtra("userName",userName);
                                    intent.putExtra("passWord",passWord);
                                    startActivity(intent);
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(SetPhoneNumberActivity.this, jsonObject.optString("msg", getString(R.string.net_error)), Toast.LENGTH_SHORT).show();
                                }
                            } else if (s.length() >= 100) {
                                SPUtils.put(SetPhoneNumberActivity.this, "token", data);//将token存起来
                                // The token and login state are stored before the
                                // remember-password branch and before either follow-up request.
                                SPUtils.put(SetPhoneNumberActivity.this, "isLogined", true);
                                // With remember-password on, the password goes into both the
                                // history slots and the plain keys; with it off, the account is
                                // kept in history with an empty password and the plain keys are
                                // cleared.
                                if (isChecked) {
                                    saveAccountAndPsd(userName,passWord);
                                    SPUtils.put(SetPhoneNumberActivity.this, "isChecked", true);
                                    SPUtils.put(SetPhoneNumberActivity.this, "userName", userName);
                                    SPUtils.put(SetPhoneNumberActivity.this, "Psd", passWord);
                                } else {

                                    saveAccountAndPsd(userName,"");
                                    SPUtils.put(SetPhoneNumberActivity.this, "isChecked", false);
                                    SPUtils.put(SetPhoneNumberActivity.this, "userName", "");
                                    SPUtils.put(SetPhoneNumberActivity.this, "Psd", "");
                                }
                                // A package matching solar_portal_package_name goes through
                                // getUserConfig, which ends in getPermission; every other package
                                // calls getPermission directly with the token.
                                String packageName = UiUtils.getPackageName(SetPhoneNumberActivity.this);
                                if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                                    //功能列表服务
                                    getPermission(data);
                                } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                                    //换logo
                                    getUserConfig(data);
                                } else {
                                    getPermission(data);
                                }

                            } else {
                                //登录失败，要求去绑定手机号
                                Intent intent = new Intent(SetPhoneNumberActivity.this, SetPhoneNumberActivity.class);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(SetPhoneNumberActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailed(String s) {
                        // Shows the failure text as is; no screen change follows.
                        Toast.makeText(SetPhoneNumberActivity.this,s,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        },2000);
    }

    /**
     * Reads orgCode from the nested data object and picks an icon variant: one listed code gives
     * 1, another gives 2, and anything else gives 0. Any exception while parsing or changing the
     * icon is caught, and both success and failure go on to getPermission with the same token, so
     * the icon step does not stop navigation.
     */
    private void getUserConfig(String data) {
        SelsalioAPIs.getUserConfig(data, new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String dataOne = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(dataOne);
                    String orgCode = jsonObject1.getString("orgCode");
                    if ("D055056000".equals(orgCode)) {
                        new ChangeIconUtils().changeIcon(SetPhoneNumberActivity.this, 1);
                    } else if ("D550033000".equals(orgCode)) {
                        new ChangeIconUtils().changeIcon(SetPhoneNumberActivity.this, 2);
                    } else {
                        new ChangeIconUtils().changeIcon(SetPhoneNumberActivity.this, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getPermission(data);
            }

            @Override
            public void onFailed(String s) {
                getPermission(data);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Drops the delayed login if the screen is closed during the two-second wait.
        handler.removeCallbacksAndMessages(null);
        // Each dialog exists only if its request path was started, hence the null checks.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1!=null){
            progressDialog1.dismiss();
        }
        if (progressDialog2!=null){
            progressDialog2.dismiss();
        }
    }

    /**
     * 焦点改变监听
     * @param v
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus sets position so later edits validate that input. Losing focus with a
        // valid value blanks the success message, while an invalid value keeps its error text
        // visible.
        switch (v.getId()) {
            case R.id.edt_input_phone_number:
                if (hasFocus) {//获得焦点改变position
                    position = 0;

                } else {//失去焦点对状态进行判断
                    if(flag[0]){
                        tvShowErrorNumber.setText("");
                    }
                }
                break;
            case R.id.edt_input_check_code:
                if (hasFocus) {
                    position = 1;
                } else {
                    if (flag[1]) {
                        tvShowErrorCode.setText("");
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //关于输入框正确与否的提示
        switch (position) {
            // Each change revalidates the whole trimmed text through InputValUtils, whose result
            // is null when valid and an error message otherwise; the same view then shows red
            // error text or a green success string, and flag[0] records the verdict.
            case 0://手机号输入框

                phoneNumber = edtInputPhoneNumber.getText().toString().trim();
                String ErrorPhone = InputValUtils.isMobileNO(phoneNumber);
                if (ErrorPhone != null) {
                    tvShowErrorNumber.setVisibility(View.VISIBLE);
                    tvShowErrorNumber.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorNumber.setText(ErrorPhone);
                    flag[0] = false;
                } else {
                    tvShowErrorNumber.setVisibility(View.VISIBLE);
                    tvShowErrorNumber.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorNumber.setText(getString(R.string.submitted_successfully));
                    flag[0] = true;
                }
                break;
            case 1://验证码输入框
                // Same pattern for the check code, writing its verdict to flag[1].
                checkCode = edtInputCheckCode.getText().toString().trim();
                String IsCheckCode = InputValUtils.isCheckCode(checkCode);
                if (IsCheckCode != null) {
                    tvShowErrorCode.setVisibility(View.VISIBLE);
                    tvShowErrorCode.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorCode.setText(IsCheckCode);
                    flag[1] = false;
                } else {
                    tvShowErrorCode.setVisibility(View.VISIBLE);
                    tvShowErrorCode.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorCode.setText(getString(R.string.submitted_successfully));
                    flag[1] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 获取权限列表，判断走哪个具体的模块
     * @param data
     */
    private void getPermission(String data) {
        // Dismisses the login dialog on either outcome, stores the permission data under
        // Jurisdiction, and opens a screen for the first permission key found, in the order
        // checked; the org-list and owner-list keys both open MainActivity.
        SelsalioAPIs.getPermissionList(data, new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        SPUtils.put(SetPhoneNumberActivity.this, "Jurisdiction", data);
                        // These are substring checks on the raw data text; if none match, or code
                        // is not "0", no screen opens and this one stays.
                        if (data.contains("android_login_powerstation_list_org")) {
                            Intent intent = new Intent(SetPhoneNumberActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_list_owner")) {
                            Intent intent = new Intent(SetPhoneNumberActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_single")) {
                            Intent intent = new Intent(SetPhoneNumberActivity.this, MainActivityByOwnerSingle.class);
                            startActivity(intent);
                            finish();
                        } else if (data.contains("android_login_powerstation_create")) {
                            Intent intent = new Intent(SetPhoneNumberActivity.this, MainActivityByOwnerCreateStation.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 保存三个账号和三个密码
     */
    private void saveAccountAndPsd(String account, String psd) {
        // Keeps a most-recent-first history of up to three accounts in slots 0 to 2, each with its
        // password; the first empty account slot shows how many are filled, and empty strings are
        // the defaults.
        String accountSaved0 = (String) SPUtils.get(this, "account0", "");//上一个记住密码的账号
        String accountSaved1 = (String) SPUtils.get(this, "account1", "");//倒数第二个账号
        String accountSaved2 = (String) SPUtils.get(this, "account2", "");//倒数第三个账号
        String passwordSaved0 = (String) SPUtils.get(this, "password0", "");//上一个记住密码的账号对应密码
        String passwordSaved1 = (String) SPUtils.get(this, "password1", "");//倒数第二个账号对应密码
        String passwordSaved2 = (String) SPUtils.get(this, "password2", "");//倒数第三个账号对应密码
        if (TextUtils.isEmpty(accountSaved0)) {    //说明1,2为空
            SPUtils.put(this, "account0", account);
            SPUtils.put(this, "password0", psd);
        } else if (TextUtils.isEmpty(accountSaved1)) {//说明2为空,分4个小情况
            // Example: history [A] and login B gives [B, A], with slot 1 taking A's old password.
            if (!account.equals(accountSaved0)) {//登录账号和记住的账号不同时（情况1，2）
                SPUtils.put(this, "account0", account);
                SPUtils.put(this, "password0", psd);
                SPUtils.put(this, "account1", accountSaved0);
                SPUtils.put(this, "password1", passwordSaved0);
            } else {//当记住密码的这个账号和指定账号相同时（情况3，4）
                // For the same account the password changes only when remember-password flips: it
                // is set when it was empty and psd is not, and cleared when it was set and psd is
                // empty; a new non-empty password over an old non-empty one is left as it was.
                if (TextUtils.isEmpty(passwordSaved0)) {//记住密码为空（情况3）
                    if (!TextUtils.isEmpty(psd)) {//新勾选记住密码
                        SPUtils.put(this, "password0", psd);
                    }
                } else {
                    if (TextUtils.isEmpty(psd)) {//取消记住密码（存空）情况4
                        SPUtils.put(this, "password0", psd);//空
                    }
                }
            }
        } else if (TextUtils.isEmpty(accountSaved2)) {//说明3为空,讨论5种情况
            // Example: history [A, B] and login B gives [B, A], with the passwords swapped to
            // match.
            if (account.equals(accountSaved1)) {//登录账号和倒数第二个账号相同时(情况6)
                SPUtils.put(this, "account0", account);
                SPUtils.put(this, "account1", accountSaved0);
                SPUtils.put(this, "password0", psd);
                SPUtils.put(this, "password1", passwordSaved0);
            } else if (account.equals(accountSaved0)) {//登陆账号和记住密码账号相同时（情况 7，8）
                if (TextUtils.isEmpty(passwordSaved0)) {//记住的那个为空（情况7）且勾选
                    if (!TextUtils.isEmpty(psd)) {//勾选
                        SPUtils.put(this, "password0", psd);
                    }
                } else {//记住的那个不为空（情况8 ） 且取消勾选
                    if (TextUtils.isEmpty(psd)) {//取消记住密码
                        SPUtils.put(this, "password0", psd);//空
                    }
                }
            } else {//登录账号和三个帐号都不同时（情况9）
                // Example: history [A, B] and login C gives [C, A, B].
                SPUtils.put(this, "account0", account);
                SPUtils.put(this, "password0", psd);
                SPUtils.put(this, "account1", accountSaved0);
                SPUtils.put(this, "password1", passwordSaved0);
                SPUtils.put(this, "account2", accountSaved1);
                SPUtils.put(this, "password2", passwordSaved1);
            }
        } else {
            // Full history: an empty account leaves all slots unchanged.
            if (!TextUtils.isEmpty(account)) {//登陆账号不为空的三种情况
                // Example: history [A, B, C] and login B gives [B, A, C]; slot 2 is rewritten with
                // its own values.
                if (account.equals(accountSaved1)) {//账号和倒数第二个相同
                    SPUtils.put(this, "account0", account);
                    SPUtils.put(this, "account1", accountSaved0);
                    SPUtils.put(this, "account2", accountSaved2);
                    SPUtils.put(this, "password0", psd);
                    SPUtils.put(this, "password1", passwordSaved0);
                    SPUtils.put(this, "password2", passwordSaved2);

                } else if (account.equals(accountSaved2)) {//和倒数第三个相同
                    // Example: history [A, B, C] and login C gives [C, A, B].
                    SPUtils.put(this, "account0", account);
                    SPUtils.put(this, "account1", accountSaved0);
                    SPUtils.put(this, "account2", accountSaved1);
                    SPUtils.put(this, "password0", psd);
                    SPUtils.put(this, "password1", passwordSaved0);
                    SPUtils.put(this, "password2", passwordSaved1);
                } else if (account.equals(accountSaved0)) {//和最上一个相同
                    // Same account as slot 0: only the remember-password flip changes the stored
                    // password.
                    if (TextUtils.isEmpty(passwordSaved0)) {//如果密码为空 新勾选了记住密码
                        if (!TextUtils.isEmpty(psd)) {//点击勾选
                            SPUtils.put(this, "password0", psd);
                        }
                    } else {
                        if (TextUtils.isEmpty(psd)) {//取消掉了是否记住密码，存空
                            SPUtils.put(this, "password0", psd);//空
                        }
                    }
                } else {//和三个都不一样
                    // Example: history [A, B, C] and login D gives [D, A, B]; C and its password
                    // are dropped.
                    SPUtils.put(this, "account0", account);
                    SPUtils.put(this, "account1", accountSaved0);
                    SPUtils.put(this, "account2", accountSaved1);
                    SPUtils.put(this, "password0", psd);
                    SPUtils.put(this, "password1", passwordSaved0);
                    SPUtils.put(this, "password2", passwordSaved1);
                }
            }
        }

    }


}
