/*
 * Validates an email address and a drawn image code as the user types, then asks the server to
 * send a password-reset email. `onCreate` binds the views, draws the first image code and
 * registers the activity as focus listener and text watcher on both edits. Focus sets `positon`,
 * which decides which field `onTextChanged` checks. Each check stores its result in `flag[0]` or
 * `flag[1]`. The submit click reads both flags, shows the error view of each failing entry through
 * `needCheck`, and only when both pass calls `applyResetPassword` and branches on the response
 * code. The SN row opens the SN-based retrieval screen, and a new intent carrying `clearData`
 * resets the form.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.CodeUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码页面(PassWordRetrievalActivity)<p>
 *
 */

public class PassWordRetrievalActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {

    @InjectView(R.id.edt_input_number)
    EditText edtInputNumber;
    @InjectView(R.id.rl_input_phonenumber)
    RelativeLayout rlInputPhonenumber;
    @InjectView(R.id.edt_input_check_code)
    EditText edtInputCheckCode;
    @InjectView(R.id.rl_input_check_code)
    RelativeLayout rlInputCheckCode;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.tv_show_error_number)
    TextView tvShowErrorNumber;
    @InjectView(R.id.tv_show_error_check_code)
    TextView tvShowErrorCheckCode;
    @InjectView(R.id.iv_code)
    ImageView ivCode;
    @InjectView(R.id.tv_sn)
    TextView tvSn;
    @InjectView(R.id.ll_sn)
    LinearLayout llSN;
    @InjectView(R.id.tv_email)
    TextView tvEmail;
    @InjectView(R.id.ll_sn)
    LinearLayout llSn;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Trimmed email text, refreshed on each checked edit of the email field and read again just
     * before submitting.
     */
    private String emailNumber;
    /**
     * Recomputed on every submit click. It is true only when every entry of `flag` is true.
     */
    private boolean flagPSDReback;
    /**
     * Text of the image code now shown, taken from `CodeUtils` each time `initCode` runs. The
     * user's entry is compared against it.
     */
    private String code;
    private String checkCode;
    /**
     * Created on each submit that passes validation and handed to the API call. `onDestroy`
     * dismisses it if one was ever created.
     */
    private ProgressDialog progressDialog;
    //各输入项是否校验通过
    private Boolean[] flag = new Boolean[]{false, false};
    /**
     * Index of the edit that last gained focus: 0 for email, 1 for image code, -1 before any
     * focus. `onTextChanged` checks only this field, so text changes before either edit gains
     * focus update nothing.
     */
    private int positon = -1;
    /**
     * Error views in the same order as `flag`, filled by `initData`. On submit, a false `flag[i]`
     * makes `needCheck.get(i)` visible, so both must keep two entries in matching order.
     */
    private List<TextView> needCheck = new ArrayList<>();

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `ButterKnife.inject` must run before `compatibleNeutralVersion` and `initCode`, which
        // use `ivLogo` and `ivCode`.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_word_retrieval);
        AppManager.addActivity(this);
        //初始Android-ButterKnife
        ButterKnife.inject(this);
        //根据包名设置Logo
        compatibleNeutralVersion();
        //初始化图形验证码
        initCode();
        //设置toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back icon finishes this activity directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化监听
        initListener();
        //初始化数据
        initData();
    }

    /**
     * @Description:根据包名设置Logo
     */
    private void compatibleNeutralVersion() {
        // Compares the app's package name with four package-name string resources to pick the
        // logo. An unmatched name falls back to the same `login_logo` as the first case.
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.login_logo);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_img_logo);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_ge_logo);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_lg_logo);
        } else {
            ivLogo.setImageResource(R.drawable.login_logo);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // `setIntent` replaces the stored intent so `getIntent` returns the new one. The form is
        // cleared only when the caller sets the boolean extra `clearData`, which defaults to
        // false.
        setIntent(intent);
        clearData(getIntent().getBooleanExtra("clearData", false));
    }

    /**
     * Resets both flags so submit is blocked again, then empties both edits. `setText` fires
     * `onTextChanged` for the focused field, which reruns its check. The visibility calls come
     * afterwards, so both messages end hidden.
     */
    private void clearData(boolean b) {
        if (b) {
            for (int i = 0; i < flag.length; i++) {
                flag[i] = false;
            }
            edtInputNumber.setText("");
            edtInputCheckCode.setText("");
            tvShowErrorNumber.setVisibility(View.INVISIBLE);
            tvShowErrorCheckCode.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @Description:初始化验证码
     */
    private void initCode() {
        // Draws a new bitmap and then reads its code text from the same `CodeUtils` instance, so
        // `code` matches the image just shown. Any earlier entry is now compared against the new
        // code.
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        code = CodeUtils.getInstance().getCode();
        ivCode.setImageBitmap(bitmap);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Clearing first keeps the list at exactly two entries, in the order of `flag`, if this
        // runs again.
        needCheck.clear();
        needCheck.add(tvShowErrorNumber);
        needCheck.add(tvShowErrorCheckCode);
        //设置本地语言
        setLocalLanguage();
    }

    /**
     * @Description:设置本地语言
     */
    private void setLocalLanguage() {
        // Labels, hints and the default error messages all come from `LanguageUtils` keys.
        // Validation later overwrites the error texts with its own hint or success text.
        btnNext.setText(LanguageUtils.loadLanguageKey("submit"));
        tvEmail.setText(LanguageUtils.loadLanguageKey("Email_one"));
        edtInputNumber.setHint(LanguageUtils.loadLanguageKey("hint_email_address"));
        edtInputCheckCode.setHint(LanguageUtils.loadLanguageKey("identifying_code"));
        tvShowErrorNumber.setText(LanguageUtils.loadLanguageKey("empty_email"));
        tvShowErrorCheckCode.setText(LanguageUtils.loadLanguageKey("code_error"));
        tvSn.setText(LanguageUtils.loadLanguageKey("SN"));
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The activity itself is both focus listener and text watcher for the two edits. The
        // shared callbacks tell the fields apart by view id in `onFocusChange` and by `positon` in
        // `onTextChanged`.
        initFocus();
        initTextChangeListener();
    }

    /**
     * 初始化文本变化监听
     */
    private void initTextChangeListener() {
        edtInputNumber.addTextChangedListener(this);
        edtInputCheckCode.addTextChangedListener(this);
    }

    /**
     * 初始化焦点
     */
    private void initFocus() {
        edtInputNumber.setOnFocusChangeListener(this);
        edtInputCheckCode.setOnFocusChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `ButterKnife.reset` nulls the injected view fields. The dialog is dismissed only if a
        // submit created one.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus swaps the row background to the focus shape and records `positon`. Losing
        // focus restores the plain shape and, only if that field already passed, blanks its
        // message text.
        switch (v.getId()) {
            case R.id.edt_input_number:
                if (hasFocus) { // 此处为得到焦点时的处理内容
                    rlInputPhonenumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                    positon = 0;
                } else { // 此处为失去焦点时的处理内容
                    rlInputPhonenumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[0]) {
                        tvShowErrorNumber.setText("");
                    }
                }
                break;
            case R.id.edt_input_check_code:
                if (hasFocus) { // 此处为得到焦点时的处理内容
                    rlInputCheckCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                    positon = 1;
                } else { // 此处为失去焦点时的处理内容
                    rlInputCheckCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[1]) {
                        tvShowErrorCheckCode.setText("");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.btn_next, R.id.iv_code, R.id.ll_sn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Starts true and drops to false for each failing entry, making that entry's error
                // view visible. Both failures are shown in one click; the loop does not stop at
                // the first.
                flagPSDReback = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        flagPSDReback = false;
                        needCheck.get(i).setVisibility(View.VISIBLE);
                    }
                }
                if (flagPSDReback) {

                    // The email is read again from the edit at submit time.
                    emailNumber = edtInputNumber.getText().toString().trim();
                    //初始化加载动画
                    progressDialog = UiUtils.progressDialogManger(this, LanguageUtils.loadLanguageKey("loading"));
                    //验证通过后，向服务器发送重置密码的请求
                    SelsalioAPIs.applyResetPassword(progressDialog, emailNumber, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject json = new JSONObject(response);
                                int code = json.getInt("code");
                                if (code == 0) {

                                    showMyDialog();
                                } else if (code == 100071) {//邮箱不存在
                                    DialogUtils.getDailog(PassWordRetrievalActivity.this, LanguageUtils.loadLanguageKey("hint_email_not_registered"));
                                } else if (code == 100075) {//邮箱已经发送
                                    DialogUtils.getDailog(PassWordRetrievalActivity.this, LanguageUtils.loadLanguageKey("hint_email_has_been_send")).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    });
                                } else if (code == 100068) {//注销申请中

                                    // For this code, `data` is read as a string and parsed as its
                                    // own object to get `closed_time`. That value is placed
                                    // between two localized halves of the message.
                                    String data = json.getString("data");
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    String closed_time = jsonObject1.getString("closed_time");
                                    DialogUtils dialogUtils = new DialogUtils();
                                    dialogUtils.getDailogWithTwo(PassWordRetrievalActivity.this, LanguageUtils.loadLanguageKey("account_cancellation_hint1") + closed_time + LanguageUtils.loadLanguageKey("account_cancellation_hint2"),
                                            LanguageUtils.loadLanguageKey("send_email"), LanguageUtils.loadLanguageKey("ok"));
                                    // Confirming opens a mail app through `ACTION_SENDTO` with a
                                    // `mailto` URI, an empty subject and an empty body.
                                    dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                        @Override
                                        public void onConfrim() {
                                            //用户点击发送邮件,跳转至邮件界面发送邮件给后台
                                            Intent emailIntent = new Intent(
                                                    android.content.Intent.ACTION_SENDTO);
                                            Uri emailUri = Uri.parse("mailto:service@support.example");
                                            emailIntent.setData(emailUri);
                                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ""); // 邮件标题
                                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, ""); // 邮件内容
                                            PassWordRetrievalActivity.this.startActivity(emailIntent);
                                        }
                                    });
                                    dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                                        /**
                                         * 用户点击了取消
                                         */
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
                }
                break;
            case R.id.iv_code:
                //初始化图形验证码
                initCode();
                checkCode = edtInputCheckCode.getText().toString().trim();
                String codeHint = InputValUtils.valCheckCode(checkCode, code);
                // A non-null hint means failure and is shown in red. A null hint with a non-empty
                // entry shows the success text in green. A null hint with an empty entry runs
                // neither branch, so `flag[1]` and the message stay as they were.
                if (codeHint != null) {
                    tvShowErrorCheckCode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckCode.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorCheckCode.setText(codeHint);
                    flag[1] = false;
                } else if (!TextUtils.isEmpty(checkCode)) {
                    tvShowErrorCheckCode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckCode.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorCheckCode.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[1] = true;
                }
                break;
            case R.id.ll_sn:
                //根据SN找回密码
                startActivity(new Intent(this, PDRetrievalBySNActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * @Description:提交成功，展示弹窗的方法
     */
    private void showMyDialog() {

        // Builds a dialog from the `hint_receive_psd` layout with a localized title, three content
        // lines and an accept button. Back presses and outside touches are both disabled, so the
        // button is the only way out.
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);//设置是否可以返回
        View view = UiUtils.getView(R.layout.hint_receive_psd);
        //设置我的dialog的每一个控件
        Button btn_accept = (Button) view.findViewById(R.id.btn_accept);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        TextView tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        tv_title.setText(LanguageUtils.loadLanguageKey("email_has_been_sent"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password1"));
        tv_content2.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password2"));
        tv_content3.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password3"));
        btn_accept.setText(LanguageUtils.loadLanguageKey("ok"));
        //接受按钮的设置点击事件
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting dismisses the dialog and finishes this activity, so a successful
                // request always leaves the screen.
                dialog.dismiss();

                finish();
            }
        });
        //点击其它地方dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        //给我的dialog设置对应的view的填充
        dialog.setContentView(view);
        //dialog显示出来
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both edits share this watcher, but the field checked is the one `positon` points to, not
        // necessarily the one that changed.
        switch (positon) {
            case 0:
                emailNumber = edtInputNumber.getText().toString().trim();
                // A null hint from `valEmail` counts as a pass: the success text turns green and
                // `flag[0]` becomes true. Any other hint is shown in red and `flag[0]` becomes
                // false.
                String numberHint = InputValUtils.valEmail(emailNumber);
                if (numberHint != null) {
                    tvShowErrorNumber.setVisibility(View.VISIBLE);
                    tvShowErrorNumber.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorNumber.setText(numberHint);
                    flag[0] = false;
                } else {
                    tvShowErrorNumber.setVisibility(View.VISIBLE);
                    tvShowErrorNumber.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorNumber.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[0] = true;
                }
                break;
            case 1:
                checkCode = edtInputCheckCode.getText().toString().trim();
                String codeHint = InputValUtils.valCheckCode(checkCode, code);
                // An empty `code` also counts as failure; the message then shows whatever
                // `codeHint` holds. As with the image tap, a null hint with an empty entry changes
                // neither `flag[1]` nor the message.
                if (codeHint != null || TextUtils.isEmpty(code)) {
                    tvShowErrorCheckCode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckCode.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorCheckCode.setText(codeHint);
                    flag[1] = false;
                } else if (!TextUtils.isEmpty(checkCode)) {
                    tvShowErrorCheckCode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckCode.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorCheckCode.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[1] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
