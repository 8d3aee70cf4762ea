/*
 * Screen for replacing the account's email address. The activity itself is the text watcher and
 * the focus listener for both the password and the new-email fields: gaining focus sets position
 * to mark the field being edited, and each text change revalidates only that field into a pair of
 * flags. Pressing confirm shows the error line of each field whose flag is false, refuses a new
 * email equal to the current one, and otherwise asks the server whether the address is in use.
 * Only code 100071 opens a notice dialog whose confirm sends the update; a successful update sets
 * result code 21000 and closes the screen.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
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

public class ChangeEmailAddressActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {
    @InjectView(R.id.tv_old_email)
    TextView tvOldEmail;
    @InjectView(R.id.edt_input_login_psd)
    EditText edtInputLoginPsd;
    @InjectView(R.id.edt_input_new_email)
    EditText edtInputNewEmail;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;
    @InjectView(R.id.tv_show_error_new)
    TextView tvShowErrorNew;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_hint_current)
    TextView tvHintCurrent;
    @InjectView(R.id.tv_show_error_email)
    TextView tvShowErrorEmail;
    @InjectView(R.id.tv_hint_password)
    TextView tvHintPassword;
    @InjectView(R.id.tv_hint_new)
    TextView tvHintNew;
    /**
     * Error lines indexed in step with flag: index 0 is the password error and index 1 the
     * new-email error, the order initData adds them in.
     */
    private List<TextView> needCheck = new ArrayList<>();
    /**
     * flag[0] is true while the password field holds non-blank text, flag[1] while the new email
     * passes valEmail; both start false, so an untouched form fails the confirm check.
     */
    private Boolean[] flag = {false, false};
    /**
     * Set back to true on each confirm and cleared by any false flag, so it reflects only the
     * latest check.
     */
    private boolean flagCanModfiy = true;
    /**
     * Field that last gained focus, 0 for password and 1 for new email; it starts at 0 and
     * onTextChanged reads it to pick the field to revalidate.
     */
    private int position;
    /**
     * The address compared against and sent as current, taken from the nowEmail extra; when it is
     * null or empty the same-email check is skipped.
     */
    private String nowEmail;

    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("change_email_address"));
        tvHintCurrent.setText(LanguageUtils.loadLanguageKey("oEmail"));
        // The error lines get their empty-field texts here; onTextChanged later overwrites
        // tvShowErrorNew with validation text.
        tvShowErrorEmail.setText(LanguageUtils.loadLanguageKey("empty_email"));
        tvHintPassword.setText(LanguageUtils.loadLanguageKey("password"));
        tvShowErrorPsd.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvHintNew.setText(LanguageUtils.loadLanguageKey("new_account"));
        tvShowErrorNew.setText(LanguageUtils.loadLanguageKey("empty_email"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
        edtInputNewEmail.setHint(LanguageUtils.loadLanguageKey("hint_enter_new_email"));
        edtInputLoginPsd.setHint(LanguageUtils.loadLanguageKey("hint_login_psd"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email_address);
        ButterKnife.inject(this);
        //这是Toolbar的逻辑
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
                finish();
            }
        });
        // initData fills needCheck, which the confirm handler indexes, before the listeners are
        // attached.
        initData();
        initListener();
    }

    private void initListener() {
        initTextChangeListener();
        initFocus();
    }

    private void initFocus() {
        // Both fields share this activity as focus listener; onFocusChange tells them apart by
        // view id.
        edtInputLoginPsd.setOnFocusChangeListener(this);        //密码
        edtInputNewEmail.setOnFocusChangeListener(this);        //新邮箱。
    }

    private void initTextChangeListener() {
        // Both fields share one watcher as well, so text changes are routed by position rather
        // than by which field changed.
        edtInputLoginPsd.addTextChangedListener(this);              //登录密码
        edtInputNewEmail.addTextChangedListener(this);      //新邮箱
    }

    private void initData() {
        setLocalLanguage();

        // oldEmail is only displayed; nowEmail is the value compared and sent.
        java.lang.String oldEmail = getIntent().getStringExtra("oldEmail");
        nowEmail = getIntent().getStringExtra("nowEmail");

        //这是更改账号之前的
        if (!TextUtils.isEmpty(oldEmail)) {
            tvOldEmail.setText(oldEmail);
        }
        // Masks the typed characters; the typeface is set after the input type so the field keeps
        // the default font.
        edtInputLoginPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtInputLoginPsd.setTypeface(Typeface.DEFAULT);

        // Order matters: index 0 must be the password error and index 1 the new-email error to
        // line up with flag.
        needCheck.add(tvShowErrorPsd);
        needCheck.add(tvShowErrorNew);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Example: a password typed but an invalid new email gives flag {true, false}, so
                // only tvShowErrorNew is shown, flagCanModfiy ends false and no request is sent.
                flagCanModfiy = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        flagCanModfiy = false;
                    }
                }
                // The same-email check runs after the flag loop, so error lines may already be
                // visible when its dialog appears; a match returns before any request.
                java.lang.String edtEmail = edtInputNewEmail.getText().toString().trim();
                //邮箱更改不能一致.如果新邮箱与旧的邮箱一致.走这个逻辑
                if (!TextUtils.isEmpty(nowEmail) && nowEmail.equals(edtEmail)) {
                    DialogUtils.getDailog(this, LanguageUtils.loadLanguageKey("hint_same_email"));
                    return;
                }
                if (flagCanModfiy) {//验证新邮箱
                    ProgressDialog progressDialog = UiUtils.progressDialogManger(ChangeEmailAddressActivity.this, getString(R.string.loading));
                    // The new address is checked first; only this response decides whether the
                    // update can go ahead.
                    SelsalioAPIs.ValidateEmailExists(progressDialog, edtEmail, new DataReceiveListener() {

                        @Override
                        public void onSuccess(java.lang.String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Here code is read as an int; a non-numeric code raises
                                // JSONException, which is caught below and only printed.
                                int code = jsonObject.getInt("code");
                                java.lang.String msg = jsonObject.getString("msg");
                                // Code 0 is taken as the address already being registered and
                                // 100070 as a format error, each ending with a dialog; 100071 is
                                // the only code that leads on to the update.
                                if (code == 0) {
                                    DialogUtils.getDailog(ChangeEmailAddressActivity.this, LanguageUtils.loadLanguageKey("email_registered"));
                                } else if (code == 100070) {
                                    DialogUtils.getDailog(ChangeEmailAddressActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));
                                } else if (code == 100071) {
                                    showAddEmailSuccessDialog(edtEmail);
                                } else {
                                    // Any other code shows the server's msg as a toast.
                                    Toast.makeText(ChangeEmailAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(java.lang.String meg) {
                            Toast.makeText(ChangeEmailAddressActivity.this, meg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 绑定邮箱前的重要提示弹窗。
     */
    private void showAddEmailSuccessDialog(java.lang.String edtEmail) {
        // Back presses cannot cancel it, and outside touches are disabled further down, so the
        // user must press one of the two buttons.
        MyDialog dialog = new MyDialog(ChangeEmailAddressActivity.this);
        dialog.setCancelable(false);
        View aView = UiUtils.getView(R.layout.important_notice_add_emial);
        TextView tvEmail = (TextView) aView.findViewById(R.id.tv_email);
        tvEmail.setText(edtEmail);
        Button btn_confirm = (Button) aView.findViewById(R.id.btn_accept);
        Button btn_cancel = (Button) aView.findViewById(R.id.btn_not_accept);
        TextView tv_title = (TextView) aView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) aView.findViewById(R.id.tv_content1);
        TextView tv_content2 = (TextView) aView.findViewById(R.id.tv_content3);
        TextView tv_content3 = (TextView) aView.findViewById(R.id.tv_content4);
        TextView tv_content4 = (TextView) aView.findViewById(R.id.tv_content5);
        tv_title.setText(LanguageUtils.loadLanguageKey("important_notice"));
        // The four notice lines are filled in order from hint_bind_email1 to hint_bind_email4.
        tv_content.setText(LanguageUtils.loadLanguageKey("hint_bind_email1"));
        tv_content2.setText(LanguageUtils.loadLanguageKey("hint_bind_email2"));
        tv_content3.setText(LanguageUtils.loadLanguageKey("hint_bind_email3"));
        tv_content4.setText(LanguageUtils.loadLanguageKey("hint_bind_email4"));
        btn_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the update starts; edtEmail is the address validated
                // earlier, not the field's current text.
                dialog.dismiss();
                updateEmail(edtEmail);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(aView);
        dialog.show();
    }

    /**
     * 更改邮箱。
     *
     * @param edtEmail 新邮箱
     */
    private void updateEmail(java.lang.String edtEmail) {
        // The password is read from the field at this point, whereas the email was captured when
        // validation was requested.
        java.lang.String edtPsd = edtInputLoginPsd.getText().toString().trim();
        ProgressDialog progressDialog = UiUtils.progressDialogManger(ChangeEmailAddressActivity.this, getString(R.string.loading));
        // Sends the current email, the password and the new email.
        SelsalioAPIs.updateEmail(progressDialog, nowEmail, edtPsd, edtEmail, new DataReceiveListener() {

            @Override
            public void onSuccess(java.lang.String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    java.lang.String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        // Setting the result and finishing wait for the success dialog to be
                        // dismissed, so the screen stays open while the message is shown.
                        DialogUtils.getDailog(ChangeEmailAddressActivity.this, LanguageUtils.loadLanguageKey("email_address_is_changed")).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The caller can recognise a completed change by result code
                                // 21000.
                                setResult(21000);
                                ChangeEmailAddressActivity.this.finish();
                            }
                        });

                    } else {
                        Toast.makeText(ChangeEmailAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(java.lang.String meg) {
                Toast.makeText(ChangeEmailAddressActivity.this, meg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected views through the matching reset method.
        ButterKnife.reset(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: focusing the new-email field sets position 1, so typing there revalidates only
        // the email.
        switch (position) {
            case 0:
                // The password counts as filled only while the field holds non-blank text.
                tvShowErrorPsd.setVisibility(View.INVISIBLE);
                flag[0] = !TextUtils.isEmpty(edtInputLoginPsd.getText().toString().trim());
                break;
            case 1://新邮箱
                java.lang.String edtEmail = edtInputNewEmail.getText().toString().trim();
                // A null result from valEmail means the address passed; any other value is shown
                // as the error text.
                java.lang.String check1 = InputValUtils.valEmail(edtEmail);
                if (check1 != null) {
                    tvShowErrorNew.setVisibility(View.VISIBLE);
                    // Red text marks an invalid address; a valid one gets green text with the
                    // submitted_successfully label.
                    tvShowErrorNew.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorNew.setText(check1);
                    flag[1] = false;
                } else {//提交成功。
                    tvShowErrorNew.setVisibility(View.VISIBLE);
                    tvShowErrorNew.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorNew.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));

                    flag[1] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Gaining focus records which field onTextChanged should check; losing focus while that
     * field's flag is true empties its error line's text without changing its visibility.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_input_login_psd:
                if (hasFocus) {
                    position = 0;
                } else {
                    if (flag[0]) {
                        tvShowErrorPsd.setText("");
                    }
                }
                break;
            case R.id.edt_input_new_email:
                if (hasFocus) {
                    position = 1;
                } else {
                    if (flag[1]) {
                        tvShowErrorNew.setText("");
                    }
                }
                break;
        }
    }
}
