/*
 * Shows the signed-in user's account settings. It masks the current email, shows or hides a
 * log-out link, and offers entry points to change the email or password, close the account, or add
 * or unbind a secondary account. onCreate binds views and reads orgCode and the email from the
 * launching intent before fetching the user from the network. That order matters: the network
 * callback uses orgCode to decide whether the master/sub-account row appears. The fetched user
 * JSON is cached under "userInfo" for other screens, and the fetch runs again whenever the add or
 * unbind screens return.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONException;
import org.json.JSONObject;

//我的外国账户 界面
public class MyForeignAccountActivity extends BaseActivity {

    @InjectView(R.id.rl_modify_email)
    RelativeLayout rlModifyEmail;
    @InjectView(R.id.rl_modify_psd)
    RelativeLayout rlModifyPsd;
    @InjectView(R.id.rl_close_account)
    RelativeLayout rlCloseAccount;
    @InjectView(R.id.tv_old_email)
    TextView tvOldEmail;
    @InjectView(R.id.tv_cancellation)
    TextView tvCancellation;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_hint_email_address)
    TextView tvHintEmailAddress;
    @InjectView(R.id.tv_hint_pwd)
    TextView tvHintPwd;
    @InjectView(R.id.tv_hint_close_account)
    TextView tvHintCloseAccount;
    private String nowEmail;//当前邮箱
    /**
     * Holds the email with characters 2 to 5 replaced by four asterisks. It stays null when the
     * intent email is missing or 6 characters or fewer.
     */
    private String oldEmail;//带*的邮箱
    private ProgressDialog progressDialog;
    /*所属组织*/
    private String orgCode;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_hint_master_sub_account)
    TextView tvHintMasterSubAccount;
    @InjectView(R.id.iv_add_or_unbind)
    ImageView ivAddOrUnbind;
    @InjectView(R.id.tv_master_sub_email)
    TextView tvMasterSubEmail;
    @InjectView(R.id.rl_master_sub_account)
    RelativeLayout rlMasterSubAccount;
    /**
     * Comes from the server's other_account field. When it is empty, tapping the row opens the add
     * screen instead of the unbind screen.
     */
    private String otherAccount; //二级账号
    /*当前账号类型*/
    private int currentAccountType;
    /**
     * These request codes tell onActivityResult that a return from the add or unbind screen needs
     * the user data fetched again.
     */
    public static final int UNBIND_ACCOUNT_REQUEST_CODE = 9002;
    public static final int ADD_ACCOUNT_REQUEST_CODE = 9003;

    private void setLoaclLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("my_account"));
        tvCancellation.setText(LanguageUtils.loadLanguageKey("Log_Out"));
        tvHintEmailAddress.setText(LanguageUtils.loadLanguageKey("hint_email_address"));
        tvHintPwd.setText(LanguageUtils.loadLanguageKey("password"));
        tvHintCloseAccount.setText(LanguageUtils.loadLanguageKey("close_the_account"));
        tvTips.setText(LanguageUtils.loadLanguageKey("masterSecondaryAccountsTip"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_foreign_account);
        // This must follow setContentView, because the injector looks views up in the layout just
        // set.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // initData() must run first so that orgCode is set before the network response reaches
        // initData(UserInfo).
        initData();
        getDataFromNet();
    }

    private void getDataFromNet() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The saved token is read from shared preferences and sent with the user request.
        String token = (String) SPUtils.get(this,"token","");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // Only a response code of "0" updates the screen. Any other code is ignored
                    // without a message.
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                        // Caches the raw data JSON under "userInfo". MyQRCodeActivity later parses
                        // this entry for the organisation name and code.
                        SPUtils.put(MyForeignAccountActivity.this, "userInfo", data);
                        // The response can arrive after onDestroy has reset the injected views to
                        // null. This check skips the UI update in that case, while the data is
                        // still cached.
                        if (rlMasterSubAccount != null) {
                            initData(userInfo);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed. The user sees no error and the row
                    // keeps its previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String err) {
                Toast.makeText(MyForeignAccountActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets up the master/sub-account row. When the account type is 0 or 1, the row shows the
     * secondary account and stays clickable. Otherwise the row shows the primary account, its
     * click listener is removed and the add/unbind icon is hidden.
     */
    private void initData(UserInfo userInfo) {
        otherAccount = userInfo.getOther_account();
        currentAccountType = userInfo.getCurrent_account_type();
        //无所属组织时隐藏主子账号入口
        if (TextUtils.isEmpty(orgCode)) {
            rlMasterSubAccount.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }else{
            rlMasterSubAccount.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            if(currentAccountType == 1 || currentAccountType == 0){
                tvMasterSubEmail.setText(otherAccount);
                tvHintMasterSubAccount.setText(LanguageUtils.loadLanguageKey("SecondaryAccount"));
            }else{
                rlMasterSubAccount.setOnClickListener(null);
                ivAddOrUnbind.setVisibility(View.INVISIBLE);
                tvMasterSubEmail.setText(otherAccount);
                tvHintMasterSubAccount.setText(LanguageUtils.loadLanguageKey("PrimaryAccount"));
            }
        }
    }

    /**
     * Applies the labels, then decides whether the log-out link shows. It is visible only when
     * orgCode is empty and the saved "Jurisdiction" string does not contain "app_user_org_type".
     * In every other case it is invisible but still takes up its space.
     */
    private void initData() {
        setLoaclLanguage();
        orgCode = getIntent().getStringExtra("orgCode");
        String jurisdiction = (String) SPUtils.get(this, "Jurisdiction", "");
        if ((TextUtils.isEmpty(orgCode)) && !jurisdiction.contains("app_user_org_type")) {
            tvCancellation.setVisibility(View.VISIBLE);
        } else {
            tvCancellation.setVisibility(View.INVISIBLE);
        }
        nowEmail = getIntent().getStringExtra("Email");
        if (!TextUtils.isEmpty(nowEmail)&&nowEmail.length()>6){
            oldEmail = nowEmail.substring(0,2)+"****"+nowEmail.substring(6,nowEmail.length());
            tvOldEmail.setText(oldEmail);
        }

    }


    /**
     * Routes clicks from the five bound views by their id. Only the email change and the
     * secondary-account actions wait for a result.
     */
    @OnClick({R.id.rl_modify_email, R.id.rl_modify_psd, R.id.rl_close_account, R.id.tv_cancellation,R.id.rl_master_sub_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_email: {
                Intent intent = new Intent(MyForeignAccountActivity.this,ChangeEmailAddressActivity.class);
                intent.putExtra("nowEmail",nowEmail);
                intent.putExtra("oldEmail",oldEmail);
                // Request code 2000 is paired with result 21000 in onActivityResult, which ends
                // this screen as well.
                startActivityForResult(intent,2000);
                break;
            }

            // Password change and account closing receive only the unmasked email. Their results
            // are not observed.
            case R.id.rl_modify_psd://更改密码
                Intent intent = new Intent(MyForeignAccountActivity.this, ModifyPassWordActivity.class);
                intent.putExtra("nowEmail",nowEmail);
                startActivity(intent);
                break;
            case R.id.rl_close_account: {//注销账户
                Intent intent1 = new Intent(MyForeignAccountActivity.this, CloseTheAccountActivity.class);
                intent1.putExtra("nowEmail", nowEmail);
                startActivity(intent1);
                break;
            }
            case R.id.tv_cancellation:
                showHint();
                break;
            case R.id.rl_master_sub_account://绑定解绑二级子账号
                // TextUtils.isEmpty treats both null and "" as no secondary account, so either
                // value leads to the add flow.
                if (TextUtils.isEmpty(otherAccount)) {
                    //无二级账号 做增加跳转动作
                    startActivityForResult(new Intent(this, AddSecondAccountActivity.class), ADD_ACCOUNT_REQUEST_CODE);
                } else {
                    //有二级账号 解绑
                    Intent intent1 = new Intent(this, UnbindSecondAccountActivity.class);
                    intent1.putExtra("otherAccount", otherAccount);
                    startActivityForResult(intent1, UNBIND_ACCOUNT_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Asks for confirmation before logging out, in a dialog that can be closed only with its
     * buttons. Cancel just dismisses it.
     */
    private void showHint() {
        //登出需要提示
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.logon_logon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent1 = (TextView) view.findViewById(R.id.tv_content1);
        Button btnOrgCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnOrgConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
        tvTitle.setText(LanguageUtils.loadLanguageKey("notice"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("hint_log_out"));
        btnOrgCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnOrgConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnOrgCancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 dialog.dismiss();
             }
         });
        btnOrgConfirm.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 dialog.dismiss();
                 // Records that the user left on purpose before switching to the login screen.
                 SPUtils.put(MyForeignAccountActivity.this,"ExitedByOwner",true);
                 Intent intent = new Intent(MyForeignAccountActivity.this, LoginActivity.class);
                 // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                 // so Back from the login screen cannot return here.
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                 startActivity(intent);
                // The logged-in flag is cleared after startActivity, still within this click
                // callback.
                SPUtils.put(MyForeignAccountActivity.this, "isLogined", false);
             }
         });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and nulls the view fields. That is what the null check
        // in the network callback relies on.
        ButterKnife.reset(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 21000 result from the email change is passed to this screen's caller as 30000, and
        // this screen closes. Returns from add or unbind refetch the user whatever their result
        // code, including cancellation.
        if(requestCode == 2000 && resultCode == 21000){
            setResult(30000);
            finish();
        } else if (requestCode == UNBIND_ACCOUNT_REQUEST_CODE || requestCode == ADD_ACCOUNT_REQUEST_CODE) {
            //绑定或解绑返回后刷新页面
            getDataFromNet();
        }
    }
}
