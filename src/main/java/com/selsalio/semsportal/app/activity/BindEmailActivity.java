/*
 * Lets a user attach an email address to an account whose name and password arrive as intent
 * extras. onCreate injects views, draws a captcha image and localizes the texts; pressing confirm
 * checks both inputs and the captcha, then asks the server whether the address exists. Only reply
 * code 100071 opens a notice dialog, and accepting it sends the update; when the success dialog is
 * dismissed the activity returns result code 200 with the new email and the password, then
 * finishes. Tapping the captcha image draws a new one.
 */
package com.selsalio.semsportal.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.CodeUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class BindEmailActivity extends BaseActivity {

    @InjectView(R.id.edt_input_email)
    EditText edtInputEmail;
    @InjectView(R.id.edt_idf_code)
    EditText edtIdfCode;
    @InjectView(R.id.iv_code)
    ImageView ivCode;
    @InjectView(R.id.btn_add_email)
    Button btnAddEmail;
    @InjectView(R.id.tv_title_bind_email)
    TextView tvTitleBindEmail;
    @InjectView(R.id.tv_hint_email)
    TextView tvHintEmail;
    @InjectView(R.id.tv_hint_code)
    TextView tvHintCode;
    /**
     * Text of the captcha currently shown; replaced every time initCode runs.
     */
    private String code;
    private Handler handler = new Handler();
    /**
     * Both come from intent extras and are null when the caller omits them; they are sent
     * unchanged in updateEmail, and password is handed back in the result.
     */
    private String account;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        // Must run before initCode and initData, which both use injected fields such as ivCode and
        // tvTitleBindEmail.
        ButterKnife.inject(this);

        initCode();
        initData();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the toolbar finishes without setResult, so the caller gets the default
                // cancelled result and no extras.
                finish();
            }
        });
    }

    private void initData() {
        account = getIntent().getStringExtra("email_account");
        password = getIntent().getStringExtra("email_password");

        setLocalLanguage();
    }

    private void setLocalLanguage() {

        tvTitleBindEmail.setText(LanguageUtils.loadLanguageKey("add_email"));
        tvHintEmail.setText(LanguageUtils.loadLanguageKey("hint_email"));
        edtInputEmail.setHint(LanguageUtils.loadLanguageKey("hint_input_email"));
        tvHintCode.setHint(LanguageUtils.loadLanguageKey("hint_code"));
        edtIdfCode.setHint(LanguageUtils.loadLanguageKey("identifying_code"));
        btnAddEmail.setText(LanguageUtils.loadLanguageKey("confirm"));

    }

    /**
     * Stores the code right after drawing so the saved text matches the image on screen; called at
     * creation and on each tap of ivCode.
     */
    private void initCode() {
        //产生一个随机的验证码
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        code = CodeUtils.getInstance().getCode();
        ivCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.btn_add_email, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_email:
                String idfCode = edtIdfCode.getText().toString().trim();
                String newEmail = edtInputEmail.getText().toString().trim();
                // Inputs are trimmed first, so whitespace-only entries count as empty and get the
                // empty_email_code dialog.
                if (!TextUtils.isEmpty(idfCode) && !TextUtils.isEmpty(newEmail)) {
                    // Comparison ignores case, e.g. an image showing "aB3x" accepts typed "AB3X".
                    if (code.equalsIgnoreCase(idfCode)) {
                        //验证码正确
                        verifyEmail(newEmail);

                    } else {
                        DialogUtils.getDailog(BindEmailActivity.this, LanguageUtils.loadLanguageKey("code_error"));
                    }
                } else {
                    DialogUtils.getDailog(BindEmailActivity.this, LanguageUtils.loadLanguageKey("empty_email_code"));
                }
                break;
            case R.id.iv_code:
                initCode();
                break;
        }
    }

    //检测邮箱存在
    private void verifyEmail(final String edtEmail) {
        // Shows a progress dialog from UiUtils while the request runs and handles the JSON reply
        // in onSuccess; onFailed shows the string it receives as a toast.
        SelsalioAPIs.ValidateEmailExists(UiUtils.progressDialogManger(BindEmailActivity.this, getString(R.string.loading)), edtEmail, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // This local int shadows the captcha field code inside the callback, so the
                    // field is not touched here; a reply without "code" throws and ends in the
                    // net_error toast.
                    int code = json.getInt("code");
                    // optString gives an empty msg if "msg" is absent, so each code still gets its
                    // dialog or toast.
                    String msg = json.optString("msg");
                    // 0 and 100070 each show a fixed localized dialog, 100071 moves on to the
                    // notice, and every other code shows the server msg as a toast.
                    if (code == 0) {
                        //邮箱已注册
                        DialogUtils.getDailog(BindEmailActivity.this, LanguageUtils.loadLanguageKey("email_registered"));
                    } else if (code == 100070) {
                        //邮箱格式错误
                        DialogUtils.getDailog(BindEmailActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));
                    } else if (code == 100071) {
                        //邮箱可以注册
                        showAddEmailSuccessDialog(edtEmail);
                    }else{
                        Toast.makeText(BindEmailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BindEmailActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String result) {
                Toast.makeText(BindEmailActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //update邮箱
    private void updateEmail(final String edtEmail) {
        // Sends account, password and the new address; the reply is read like verifyEmail's, but
        // msg is fetched with getString, which throws when absent, and the catch here only prints
        // the trace.
        SelsalioAPIs.updateEmail(UiUtils.progressDialogManger(BindEmailActivity.this, getString(R.string.loading)), account, password, edtEmail, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    String msg = json.getString("msg");
                    if (code == 0) {
                        // The result is set inside the dismiss listener, so the caller receives it
                        // only after the user closes the success dialog.
                        DialogUtils.getDailog(BindEmailActivity.this, LanguageUtils.loadLanguageKey("success"))
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Intent intent = new Intent();
                                intent.putExtra("email_back",edtEmail);
                                intent.putExtra("psd_back",password);
                                // 200 is a custom result code rather than RESULT_OK (-1); the
                                // caller must check for 200 and read email_back and psd_back.
                                setResult(200,intent);
                                finish();
                            }
                        });
                    } else {
                        Toast.makeText(BindEmailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String result) {
                Toast.makeText(BindEmailActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //显示添加合法邮箱成功弹窗
    private void showAddEmailSuccessDialog(final String edtEmail) {
        // Not cancelable and not closed by outside touches, so only the two buttons dismiss it.
        final MyDialog dialog = new MyDialog(BindEmailActivity.this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_notice_add_emial);
        TextView tvEmail = (TextView) view.findViewById(R.id.tv_email);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent1 = (TextView) view.findViewById(R.id.tv_content1);
        TextView tvContent3 = (TextView) view.findViewById(R.id.tv_content3);
        TextView tvContent4 = (TextView) view.findViewById(R.id.tv_content4);
        TextView tvContent5 = (TextView) view.findViewById(R.id.tv_content5);
        Button btnAccept = (Button) view.findViewById(R.id.btn_accept);
        Button btnNotAccept = (Button) view.findViewById(R.id.btn_not_accept);
        //setlanguage
        tvTitle.setText(LanguageUtils.loadLanguageKey("important_notice"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("hint_bind_email1"));
        tvContent3.setText(LanguageUtils.loadLanguageKey("hint_bind_email2"));
        tvContent4.setText(LanguageUtils.loadLanguageKey("hint_bind_email3"));
        tvContent5.setText(LanguageUtils.loadLanguageKey("hint_bind_email4"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnNotAccept.setText(LanguageUtils.loadLanguageKey("cancel"));

        tvEmail.setText(edtEmail);
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept closes the notice first, then starts the update request; the other button
                // only closes it, leaving the account unchanged and the activity open.
                dialog.dismiss();
                updateEmail(edtEmail);
            }
        });
        btnNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }
}
