/*
 * Screen for editing the signed-in user's account. onCreate loads the profile with the stored
 * token, fills the inputs and caches the raw data. Each input is then checked on every keystroke,
 * and confirm sends an update. Focus changes set position, which picks the field that
 * onTextChanged checks. onTextChanged writes each field's result into flag, and confirm reads flag
 * to decide whether to send. Server rejections also clear the matching flag slot.
 * ButterKnife.inject must run before any view field is used.
 */
package com.selsalio.semsportal.myhome.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.CountDownButton;
import com.selsalio.view.MyDialog;
import com.selsalio.view.MyEditText;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the TextWatcher and focus listener for all seven inputs, so one callback
 * serves every field and relies on position to know which one changed.
 */
public class MyAccountActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    /**
     * These fields are filled by ButterKnife.inject in onCreate. They are null before that call
     * and again after the injector's reset.
     */
    @InjectView(R.id.edt_name)
    MyEditText edtName;
    @InjectView(R.id.tv_hint_name)
    TextView tvHintName;
    @InjectView(R.id.edt_username)
    MyEditText edtDisplayName;
    @InjectView(R.id.tv_hint_username)
    TextView tvHintUsername;
    @InjectView(R.id.edt_phoneNumber)
    MyEditText edtPhoneNumber;
    @InjectView(R.id.tv_hint_phoneNumber)
    TextView tvHintPhoneNumber;
    @InjectView(R.id.edt_input_check_code)
    MyEditText edtInputCheckCode;
    @InjectView(R.id.tv_hint_check_code)
    TextView tvHintCheckCode;
    @InjectView(R.id.get_check_code)
    CountDownButton getCheckCode;
    @InjectView(R.id.edt_input_email)
    MyEditText edtInputEmail;
    @InjectView(R.id.tv_hint_email)
    TextView tvHintEmail;
    @InjectView(R.id.edt_input_psd)
    MyEditText edtInputPsd;
    @InjectView(R.id.tv_hint_password)
    TextView tvHintPassword;
    @InjectView(R.id.edt_input_psd_again)
    MyEditText edtInputPsdAgain;
    @InjectView(R.id.tv_hint_repassword)
    TextView tvHintRepassword;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_cancellation)
    TextView tvCancellation;

    /**
     * onTextChanged sets these from the focused input. The confirm branch of onClick declares
     * locals with the same names that shadow them, so the update request reads fresh text, not
     * these fields.
     */
    private String displayName;
    private String userName;
    private String phoneNumber;
    private String checkCode;
    private String email;
    private String psd;

    //判断输入框的有效性 0 代表名字输入框 1 代表昵称输入框 2 代表电话输入框 3 代表验证码输入框 4 代表邮箱输入框 5 代表密码输入框 6代表确认密码输入框
    private Boolean[] flag = new Boolean[]{false, false, false, false, false, false, false};
    /**
     * Index of the input that last gained focus, -1 until any has. Text set while it is -1, such
     * as profile values arriving before the user taps a field, matches no case in onTextChanged
     * and is not validated.
     */
    private int position = -1;
    /**
     * Becomes 1 on the first text change in the confirm-password field. From then on, editing the
     * password field also re-checks the match and updates flag[6].
     */
    private int index = -1;
    /**
     * Runs the delayed finish after a successful update. Its callbacks are cleared before each new
     * post and in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Read from SPUtils in onCreate and sent with the profile load and the update request.
     */
    private String tokenInLoacal;
    /**
     * These four hold the server's profile values. org.json getString returns the text "null" for
     * a JSON null, which is why the code compares with that string. Confirm treats a field equal
     * to its server value as unchanged.
     */
    private String userNameFromNet;
    private String phoneFromNet;
    private String displayNameFromNet;
    private String emailFromNet;
    /**
     * Phone number as shown after loading. If the server phone was "null" this stays null, so
     * equals always fails and confirm always demands a check code.
     */
    private String phoneNumberPre;
    /**
     * Starts empty and is replaced in onCreate. Only its substring content is tested.
     */
    private String jurisdiction = "";
    private String orgCode;
    private Toolbar toolbar;
    /**
     * progressDialog covers code sending, progressDialog1 covers the profile load and
     * progressDialog2 covers the update. Each is kept so onDestroy can dismiss whichever exists.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        // Must come before the tvCancellation access below, or that field is still null.
        ButterKnife.inject(this);

        // Both prefs reads default to an empty string, so the contains call below cannot meet
        // null.
        tokenInLoacal = (String) SPUtils.get(this, "token", "");
        jurisdiction = (String) SPUtils.get(this, "Jurisdiction", "");
        orgCode = getIntent().getStringExtra("orgCode");
        // The cancellation entry shows only when there is no orgCode extra and the jurisdiction
        // string lacks that marker. INVISIBLE keeps its layout space.
        if (TextUtils.isEmpty(orgCode) && !jurisdiction.contains("app_user_org_type")) {
            tvCancellation.setVisibility(View.VISIBLE);
        } else {
            tvCancellation.setVisibility(View.INVISIBLE);
        }

        // initView and initListener run after the load request is issued. Any response that fills
        // the inputs while position is still -1 triggers no validation.
        getDataFromNet();
        initView();
        initListener();
    }

    /**
     * 从网络获取数据
     */
    private void getDataFromNet() {
        // The dialog is passed to the API call and kept in a field so onDestroy can dismiss it.
        progressDialog1 = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getUser(progressDialog1, tokenInLoacal, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObjectTitle = new JSONObject(response);
                    // Only code "0" fills the form. Any other code is dropped with no message to
                    // the user.
                    String code = jsonObjectTitle.getString("code");
                    if ("0".equals(code)) {
                        String data = jsonObjectTitle.getString("data");
                        JSONObject jsonObjectData = new JSONObject(data);
                        // A missing key makes getString throw. The catch then skips the rest, so
                        // no inputs are filled and userInfo is not cached.
                        userNameFromNet = jsonObjectData.getString("user_name");
                        phoneFromNet = jsonObjectData.getString("phone");
                        displayNameFromNet = jsonObjectData.getString("display_name");
                        emailFromNet = jsonObjectData.getString("email");
                        if (!(userNameFromNet.equals("null"))) {
                            edtName.setText(userNameFromNet);
                        }
                        if (!(phoneFromNet.equals("null"))) {
                            edtPhoneNumber.setText(phoneFromNet);
                            // Read back from the field after trimming, so a server value of " 123
                            // " is stored as "123" and matches the trimmed text confirm reads.
                            phoneNumberPre = edtPhoneNumber.getText().toString().trim();
                        }
                        if (!(displayNameFromNet.equals("null"))) {
                            edtDisplayName.setText(displayNameFromNet);
                        }
                        if (!(emailFromNet.equals("null"))) {
                            edtInputEmail.setText(emailFromNet);
                        }
                        // The raw data JSON text is cached under "userInfo", and only when code is
                        // "0".
                        SPUtils.put(MyAccountActivity.this, "userInfo",data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(MyAccountActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Both registrations use this activity, so onTextChanged and onFocusChange see every
        // input.
        initFocus();
        initTextChangeListener();
    }

    // 输入框的监听器
    private void initTextChangeListener() {
        edtName.addTextChangedListener(this);
        edtDisplayName.addTextChangedListener(this);
        edtPhoneNumber.addTextChangedListener(this);
        edtInputCheckCode.addTextChangedListener(this);
        edtInputEmail.addTextChangedListener(this);
        edtInputPsd.addTextChangedListener(this);
        edtInputPsdAgain.addTextChangedListener(this);
    }


    /**
     * 初始化焦点
     */
    private void initFocus() {
        edtName.setOnFocusChangeListener(this);
        edtDisplayName.setOnFocusChangeListener(this);
        edtPhoneNumber.setOnFocusChangeListener(this);
        edtInputCheckCode.setOnFocusChangeListener(this);
        edtInputEmail.setOnFocusChangeListener(this);
        edtInputPsd.setOnFocusChangeListener(this);
        edtInputPsdAgain.setOnFocusChangeListener(this);
    }

    // 对toolBar的一些处理
    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the title before the toolbar becomes the action bar, so no default title is
        // shown.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the screen, just like the cancel button.
                finish();
            }
        });
    }

    /**
     * Also wired by the view injector. Every branch is chosen by the id of the clicked view.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.get_check_code, R.id.tv_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // Name input text goes into the local displayName and the edtDisplayName text into
                // userName. They are passed to updateMyAccount in that order.
                String displayName = edtName.getText().toString().trim();
                String userName = edtDisplayName.getText().toString().trim();
                String phoneNumber = edtPhoneNumber.getText().toString().trim();
                // The check code is checked here only when the phone differs from the loaded one.
                // For example, with loaded "13800000000" and the same text now, this is skipped;
                // with any other text, isCheckCode must return null or the hint is shown and the
                // method returns with no request.
                if (!(phoneNumber.equals(phoneNumberPre))) {
                    String hint = InputValUtils.isCheckCode(edtInputCheckCode.getText().toString().trim());
                    if (hint != null) {
                        tvHintCheckCode.setVisibility(View.VISIBLE);
                        tvHintCheckCode.setTextColor(Color.rgb(243, 0, 40));
                        tvHintCheckCode.setText(hint);
                        flag[3] = false;
                        return;
                    }
                }
                String checkCode = edtInputCheckCode.getText().toString().trim();
                String email = edtInputEmail.getText().toString().trim();
                // The password sent is the confirm-password field's text.
                String psd = edtInputPsdAgain.getText().toString().trim();
                // && binds tighter than ||, so each line is its own test. A field blocks the
                // update only if it differs from the server value, or for check code and password
                // is non-empty, and its flag is false. If either password field is non-empty,
                // both flag[5] and flag[6] must be true.
                if ((!TextUtils.isEmpty(displayName)) && (!(displayName.equals(userNameFromNet))) && (!flag[0]) || (!(userName.equals(displayNameFromNet))) && (!flag[1])
                        || (!(phoneNumber.equals(phoneFromNet))) && (!flag[2])
                        || (!TextUtils.isEmpty(checkCode)) && (!flag[3])
                        || ((!TextUtils.isEmpty(email)) && (!(email.equals(emailFromNet))) && (!flag[4]))
                        || ((!TextUtils.isEmpty(psd)) || (!TextUtils.isEmpty(edtInputPsd.getText().toString().trim()))) && ((!flag[5]) || (!flag[6]))) {
                    // Because of the empty tests, clearing the name or the email field never
                    // blocks here. Both fail the first test of their line, whatever their flag
                    // says.
                    Toast.makeText(MyAccountActivity.this, getString(R.string.please_input_correct_information), Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog2 = UiUtils.progressDialogManger(MyAccountActivity.this, getString(R.string.modifying));
                    SelsalioAPIs.updateMyAccount(progressDialog2, displayName, userName, phoneNumber, checkCode, email, psd, tokenInLoacal, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObjectTitle = new JSONObject(response);
                                String code = jsonObjectTitle.getString("code");
                                //修改成功
                                if ("0".equals(code)) {
                                    // The result is set before the success bubble, so it is in
                                    // place when the delayed finish closes the screen.
                                    setResult(30000);
                                    showHintDialog();
                                }
                                //验证码错误
                                else if ("100012".equals(code)) {
                                    String msg = jsonObjectTitle.getString("msg");
                                    tvHintCheckCode.setText(msg);
                                    tvHintCheckCode.setVisibility(View.VISIBLE);
                                    tvHintCheckCode.setTextColor(Color.rgb(243, 0, 40));
                                    flag[3] = false;
                                }
                                //邮箱错误
                                else if ("100015".equals(code)) {
                                    String msg = jsonObjectTitle.getString("msg");
                                    tvHintEmail.setText(msg);
                                    tvHintEmail.setVisibility(View.VISIBLE);
                                    tvHintEmail.setTextColor(Color.rgb(243, 0, 40));
                                    flag[4] = false;
                                }
                                // 名字错误
                                else if ("100018".equals(code)) {
                                    String msg = jsonObjectTitle.getString("msg");
                                    tvHintName.setText(msg);
                                    tvHintName.setVisibility(View.VISIBLE);
                                    tvHintName.setTextColor(Color.rgb(243, 0, 40));
                                    flag[0] = false;
                                } else {
                                    // Other codes just toast the server message. A response with
                                    // no msg throws, and the catch then shows the network-error
                                    // toast.
                                    String msg = jsonObjectTitle.getString("msg");
                                    Toast.makeText(MyAccountActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Uses the application context.
                                Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(MyAccountActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            //正在发送验证码
            case R.id.get_check_code:
                // reset is called on each local rejection and on a non-zero server code. It is not
                // called on success, on a transport failure or on a parse error.
                String phone = edtPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, getString(R.string.phoneno_cannot_empty), Toast.LENGTH_SHORT).show();
                    getCheckCode.reset();
                    return;
                } else if (phone.length() != 11) {
                    Toast.makeText(this, getString(R.string.number_phone_incorrect), Toast.LENGTH_SHORT).show();
                    getCheckCode.reset();
                    return;
                }
                // Re-reads the token from prefs instead of using tokenInLoacal.
                String token = (String) SPUtils.get(MyAccountActivity.this, "token", "");
                progressDialog = UiUtils.progressDialogManger(this, getString(R.string.sending));
                SelsalioAPIs.sendPhoneCodeHasToken(progressDialog, phone, "3", token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            String code = jsonObject.getString("code");
                            if ("0".equals(code)) {
                                Toast.makeText(MyApplication.getContext(), getString(R.string.send_success), Toast.LENGTH_SHORT).show();
                            } else {
                                getCheckCode.reset();
                                String msg = jsonObject.getString("msg");
                                tvHintPhoneNumber.setText(msg);
                                tvHintPhoneNumber.setVisibility(View.VISIBLE);
                                tvHintPhoneNumber.setTextColor(Color.rgb(243, 0, 40));
                                // Marks the phone as invalid, so confirm blocks while the phone
                                // differs from phoneFromNet, until the number is edited and passes
                                // isMobileNO.
                                flag[2] = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailed(String error) {
                        Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.tv_cancellation:
                showHint();
                break;
        }
    }

    /*窗口跳出*/
    private void showHintDialog() {
        // The bubble shows for 3000 ms, and the runnable below finishes the activity after the
        // same delay.
        LemonBubble.getRightBubbleInfo()
                .setTitle(getString(R.string.account_modify_success))
                .setTitleFontSize(12)
                .setTitleColor(Color.BLUE)
                .setMaskColor(Color.argb(100, 0, 0, 0))
                .show(MyAccountActivity.this, 3000);
        // Drops any pending finish first, so a repeated success leaves only one scheduled finish.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    /**
     * Asks the user to confirm leaving the account. The dialog can't be dismissed by back or an
     * outside touch, only by its two buttons.
     */
    private void showHint() {
        final MyDialog dialog = new MyDialog(MyAccountActivity.this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.logon_logon);
        Button btnCancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_org_confirm);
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
                // Records ExitedByOwner, then starts the login screen with NEW_TASK and
                // CLEAR_TASK, which clears the current task including this activity. isLogined is
                // written as false only after startActivity.
                SPUtils.put(MyAccountActivity.this,"ExitedByOwner",true);
                Intent intent = new Intent(MyAccountActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SPUtils.put(MyAccountActivity.this, "isLogined", false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * Required by TextWatcher. This method and afterTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the focused input's full text again instead of using s. A null hint shows the success
     * text in green and sets the flag slot true. A non-null hint shows the hint in red and sets it
     * false. position -1 matches no case.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String hint;
        switch (position) {
            case 0:
                // Writes the field, not a local, unlike the confirm branch.
                displayName = edtName.getText().toString().trim();
                hint = InputValUtils.valUserEmpty(displayName);
                if (hint != null) {
                    tvHintName.setVisibility(View.VISIBLE);
                    tvHintName.setTextColor(Color.rgb(243, 0, 40));
                    tvHintName.setText(hint);
                    flag[0] = false;
                } else {
                    tvHintName.setVisibility(View.VISIBLE);
                    tvHintName.setTextColor(Color.rgb(32, 193, 0));
                    tvHintName.setText(getString(R.string.submitted_successfully));
                    flag[0] = true;
                }
                break;
            case 1:
                userName = edtDisplayName.getText().toString().trim();
                hint = InputValUtils.valUserName(userName);
                if (hint != null) {
                    tvHintUsername.setVisibility(View.VISIBLE);
                    tvHintUsername.setTextColor(Color.rgb(243, 0, 40));
                    tvHintUsername.setText(hint);
                    flag[1] = false;
                } else {
                    tvHintUsername.setVisibility(View.VISIBLE);
                    tvHintUsername.setTextColor(Color.rgb(32, 193, 0));
                    tvHintUsername.setText(getString(R.string.submitted_successfully));
                    flag[1] = true;
                }
                break;

            case 2:
                phoneNumber = edtPhoneNumber.getText().toString().trim();
                hint = InputValUtils.isMobileNO(phoneNumber);
                if (hint != null) {
                    tvHintPhoneNumber.setVisibility(View.VISIBLE);
                    tvHintPhoneNumber.setTextColor(Color.rgb(243, 0, 40));
                    tvHintPhoneNumber.setText(hint);
                    flag[2] = false;
                } else {
                    tvHintPhoneNumber.setVisibility(View.VISIBLE);
                    tvHintPhoneNumber.setTextColor(Color.rgb(32, 193, 0));
                    tvHintPhoneNumber.setText(getString(R.string.submitted_successfully));
                    flag[2] = true;
                }
                break;
            case 3:
                checkCode = edtInputCheckCode.getText().toString().trim();
                hint = InputValUtils.isCheckCodeEmpty(checkCode);
                if (hint != null) {
                    tvHintCheckCode.setVisibility(View.VISIBLE);
                    tvHintCheckCode.setTextColor(Color.rgb(243, 0, 40));
                    tvHintCheckCode.setText(hint);
                    flag[3] = false;

                } else {
                    tvHintCheckCode.setVisibility(View.VISIBLE);
                    tvHintCheckCode.setTextColor(Color.rgb(32, 193, 0));
                    tvHintCheckCode.setText(getString(R.string.submitted_successfully));
                    flag[3] = true;
                }
                break;
            case 4:
                email = edtInputEmail.getText().toString().trim();
                hint = InputValUtils.valEmail(email);
                if (hint != null) {
                    tvHintEmail.setVisibility(View.VISIBLE);
                    tvHintEmail.setTextColor(Color.rgb(243, 0, 40));
                    tvHintEmail.setText(hint);
                    flag[4] = false;
                } else {
                    tvHintEmail.setVisibility(View.VISIBLE);
                    tvHintEmail.setTextColor(Color.rgb(32, 193, 0));
                    tvHintEmail.setText(getString(R.string.submitted_successfully));
                    flag[4] = true;
                }
                break;
            case 5:
                // The password is read untrimmed, while the confirm text is trimmed before the
                // match check.
                psd = edtInputPsd.getText().toString();
                hint = InputValUtils.valPsdEmpty(psd);

                String password = edtInputPsdAgain.getText().toString().trim();
                // The match is re-checked only after the confirm field has been typed in. For
                // example, typing the password first sets only flag[5]; typing the confirm field
                // then sets index and flag[6]; a later password edit recomputes flag[6].
                if (index == 1) {
                    String hint3 = InputValUtils.valPsdAgain(psd, password);
                    if (hint3 != null) {
                        tvHintRepassword.setVisibility(View.VISIBLE);
                        tvHintRepassword.setTextColor(Color.rgb(243, 0, 40));
                        tvHintRepassword.setText(hint3);
                        flag[6] = false;
                    } else {
                        tvHintRepassword.setVisibility(View.VISIBLE);
                        tvHintRepassword.setTextColor(Color.rgb(32, 193, 0));
                        tvHintRepassword.setText(getString(R.string.submitted_successfully));
                        flag[6] = true;
                    }
                }
                if (hint != null) {
                    tvHintPassword.setVisibility(View.VISIBLE);
                    tvHintPassword.setTextColor(Color.rgb(243, 0, 40));
                    tvHintPassword.setText(hint);
                    flag[5] = false;
                } else {
                    tvHintPassword.setVisibility(View.VISIBLE);
                    tvHintPassword.setTextColor(Color.rgb(32, 193, 0));
                    tvHintPassword.setText(getString(R.string.submitted_successfully));
                    flag[5] = true;
                }
                break;
            case 6:
                index = 1;
                // This is the first place index is set, which enables the match re-check in case
                // 5.
                String hint2 = InputValUtils.valPsdAgain(edtInputPsd.getText().toString().trim(), edtInputPsdAgain.getText().toString());
                if (hint2 != null) {
                    tvHintRepassword.setVisibility(View.VISIBLE);
                    tvHintRepassword.setTextColor(Color.rgb(243, 0, 40));
                    tvHintRepassword.setText(hint2);
                    flag[6] = false;

                } else {
                    tvHintRepassword.setVisibility(View.VISIBLE);
                    tvHintRepassword.setTextColor(Color.rgb(32, 193, 0));
                    tvHintRepassword.setText(getString(R.string.submitted_successfully));
                    flag[6] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        switch (v.getId()) {
            case R.id.edt_name:
                if (hasFocus) {
                    position = 0;
                } else {
                    if (flag[0]) {
                        tvHintName.setText("");
                    }
                }
                break;
            case R.id.edt_username:
                if (hasFocus) {
                    position = 1;
                } else {
                    if (flag[1]) {
                        tvHintUsername.setText("");
                    }
                }
                break;
            case R.id.edt_phoneNumber:
                if (hasFocus) {
                    position = 2;
                } else {
                    if (flag[2]) {
                        tvHintPhoneNumber.setText("");
                    }
                }
                break;
            case R.id.edt_input_check_code:
                if (hasFocus) {
                    position = 3;
                } else {
                    if (flag[3]) {
                        tvHintCheckCode.setText("");
                    }
                }
                break;
            case R.id.edt_input_email:
                if (hasFocus) {
                    position = 4;
                } else {
                    if (flag[4]) {
                        tvHintEmail.setText("");
                    }
                }
                break;
            case R.id.edt_input_psd:
                if (hasFocus) {
                    position = 5;
                } else {
                    if (flag[5]) {
                        tvHintPassword.setText("");
                    }
                }
                break;
            case R.id.edt_input_psd_again:
                if (hasFocus) {
                    position = 6;
                } else {
                    if (flag[6]) {
                        tvHintRepassword.setText("");
                    }
                }
                break;

        }

    }

    //当Activity被销毁的时候调用
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed finish and dismisses any dialog that was created, so none of
        // them outlives the activity.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog!=null)
        progressDialog.dismiss();
        if (progressDialog1!=null)
        progressDialog1.dismiss();
        if (progressDialog2!=null)
        progressDialog2.dismiss();
    }

}
