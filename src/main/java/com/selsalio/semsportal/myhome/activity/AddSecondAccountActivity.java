/*
 * Screen that links a second account: the user enters an email and a password, and confirm sends
 * them with the stored token to the saveAccountRelation request. onCreate runs its steps in a
 * fixed order: layout, then view injection, then toolbar and label setup, because the later steps
 * use the injected fields. The token is read once in onCreate and reused on each submit. The
 * response code picks the outcome: success shows the server message and closes the screen, codes
 * 100004 and 100005 put the message under the password field, and any other code puts it under the
 * email field.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public class AddSecondAccountActivity extends BaseActivity {

    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_hint_email)
    TextView tvHintEmail;
    @InjectView(R.id.edt_input_email)
    EditText edtInputEmail;
    @InjectView(R.id.rl_show_error_email)
    RelativeLayout rlShowErrorEmail;
    @InjectView(R.id.tv_hint_password)
    TextView tvHintPassword;
    @InjectView(R.id.edt_input_login_psd)
    EditText edtInputLoginPsd;
    @InjectView(R.id.rl_show_error_psd)
    RelativeLayout rlShowErrorPsd;
    @InjectView(R.id.tv_show_error_email)
    TextView tvShowErrorEmail;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;

    /**
     * Holds the empty-string default given in onCreate when nothing is stored under "token".
     */
    private java.lang.String token;
    /**
     * Replaced on every submit and handed to the request call.
     */
    private ProgressDialog progressDialog;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_second_account);
        // Must follow setContentView so the ids can be found, and precede initToolbar and
        // setLocalLanguage, which dereference the injected fields.
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        token = (java.lang.String) SPUtils.get(this, "token", "");
    }

    private void setLocalLanguage() {
        // Keys are passed to loadLanguageKey exactly as written, including the one with a space
        // and mixed case.
        tvTitle.setText(LanguageUtils.loadLanguageKey("AddSecondary Account"));
        tvHintEmail.setText(LanguageUtils.loadLanguageKey("hint_email_address"));
        tvHintPassword.setText(LanguageUtils.loadLanguageKey("password"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));

    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the window title so the toolbar shows no label of its own.
        setTitle("");
        // 设置图标
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // 使用toolbar作为当前活动的ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen without sending anything.
                finish();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Both error lines are hidden first so only the outcome of this attempt is shown.
        tvShowErrorPsd.setVisibility(View.GONE);
        tvShowErrorEmail.setVisibility(View.GONE);
        progressDialog = UiUtils.progressDialogManger(AddSecondAccountActivity.this, getString(R.string.loading));
        // Both inputs are trimmed but not checked locally; empty values are sent as they are.
        String account = edtInputEmail.getText().toString().trim();
        String passWord = edtInputLoginPsd.getText().toString().trim();
        SelsalioAPIs.saveAccountRelation(progressDialog, token, account, passWord, "false", new DataReceiveListener() {

            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // The code is compared as text; Android's getString turns a numeric JSON value
                    // into its string, so a code of 0 still matches "0".
                    java.lang.String code = jsonObject.getString("code");
                    java.lang.String msg = jsonObject.getString("msg");
                    if ("0".equals(code)) {
                        Toast.makeText(AddSecondAccountActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (code.equals("100004") || code.equals("100005")) {
                        tvShowErrorPsd.setVisibility(View.VISIBLE);
                        tvShowErrorPsd.setText(msg);
                    } else {
                        tvShowErrorEmail.setVisibility(View.VISIBLE);
                        tvShowErrorEmail.setText(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setText(e.getMessage());
                }

            }

            @Override
            public void onFailed(java.lang.String meg) {
                // A failed request also uses the password error line, showing the failure text.
                tvShowErrorPsd.setVisibility(View.VISIBLE);
                tvShowErrorPsd.setText(meg);
            }
        });

    }
}
