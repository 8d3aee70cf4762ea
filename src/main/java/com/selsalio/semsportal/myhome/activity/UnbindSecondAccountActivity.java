/*
 * Lets the user unbind a secondary account after confirming it with a password. onCreate injects
 * the views, sets up the toolbar and localized texts, masks the password field, reads the stored
 * token and shows the account from the "otherAccount" extra. The confirm button sends the token,
 * account, password and "true" through saveAccountRelation. A code of "0" toasts the message and
 * closes the screen, codes 100004 and 100005 show the message under the password field, and any
 * other code shows it under the email.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONObject;

public class UnbindSecondAccountActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint_email)
    TextView tvHintEmail;
    @InjectView(R.id.tv_hint_password)
    TextView tvHintPassword;
    @InjectView(R.id.edt_input_login_psd)
    EditText edtInputLoginPsd;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_email)
    TextView tvEmail;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;
    @InjectView(R.id.tv_show_error_email)
    TextView tvShowErrorEmail;

    private Toolbar toolbar;
    private String token;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_second_account);
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        edtInputLoginPsd.setTypeface(Typeface.DEFAULT);
        edtInputLoginPsd.setTransformationMethod(new PasswordTransformationMethod());
        // The cast requires the stored value to be a String; "" is the fallback passed for a
        // missing token.
        token = (String) SPUtils.get(this, "token", "");
        getData();
    }

    private void getData() {
        // A missing extra gives null, which TextView shows as empty text.
        String email = getIntent().getStringExtra("otherAccount");
        tvEmail.setText(email);
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("UnbindSecondary Account"));
        tvHintEmail.setText(LanguageUtils.loadLanguageKey("hint_email_address"));
        tvHintPassword.setText(LanguageUtils.loadLanguageKey("password"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("Unbind"));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }


    private void initToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; tapping it reaches the navigation listener below, which calls
        // finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //显示向左返回的箭头
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Both error labels are hidden before each attempt, so only the latest response's message
        // is visible.
        tvShowErrorPsd.setVisibility(View.GONE);
        tvShowErrorEmail.setVisibility(View.GONE);
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // The account is read back from the displayed label, not from the intent. Both values are
        // trimmed, so leading and trailing spaces are never sent.
        String otherAccount = tvEmail.getText().toString().trim();
        String password = edtInputLoginPsd.getText().toString().trim();
        SelsalioAPIs.saveAccountRelation(progressDialog,token, otherAccount,password,"true", new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                // If the fields were already nulled by ButterKnife.reset in onDestroy, a late
                // response returns here instead of touching released views.
                if (tvShowErrorPsd == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // org.json's getString converts a numeric value to text, so a code sent as the
                    // number 0 still matches "0".
                    String code = jsonObject.getString("code");
                    String unbindMsg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        Toast.makeText(UnbindSecondAccountActivity.this,unbindMsg,Toast.LENGTH_SHORT).show();
                        finish();

                    }
                    else if (code.equals("100004") || code.equals("100005")) {
                        tvShowErrorPsd.setVisibility(View.VISIBLE);
                        tvShowErrorPsd.setText(unbindMsg);
                    } else {
                        tvShowErrorEmail.setVisibility(View.VISIBLE);
                        tvShowErrorEmail.setText(unbindMsg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that is not JSON, or that lacks "code" or "msg", shows the
                    // exception message under the password field.
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setText(e.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                // This is the same guard as in onSuccess, for a failure that arrives after the
                // views are cleared.
                if (tvShowErrorPsd == null) {
                    return;
                }
                tvShowErrorPsd.setVisibility(View.VISIBLE);
                tvShowErrorPsd.setText(error);
            }
        });
    }
}
