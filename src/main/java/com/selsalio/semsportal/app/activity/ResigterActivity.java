/*
 * Runs a registration form of four text fields: dealer code, password, password confirmation and
 * email. Each field is checked live as it is typed, and a camera scan can fill the dealer code.
 * The four fields share one TextWatcher and one focus listener: onFocusChange records the focused
 * field in position, and onTextChanged validates the field that position names, storing pass or
 * fail in flag and colouring the matching message view. The confirm click needs all four flags
 * true, then asks the server whether the email exists. Only the reply that opens the notice dialog
 * leads, on accept, to the register request, and success there sends the user to LoginActivity.
 */
package com.selsalio.semsportal.app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as watcher and focus listener for all four edit texts, so a field is
 * identified by position, not by the CharSequence passed in.
 */
public class ResigterActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Request code for ScanerActivity; onActivityResult only reads results under it, while the
     * permission request uses its own code 100.
     */
    private static final int SCAN_REQUEST = 10;
    @InjectView(R.id.edt_input_email)
    EditText edtInputEmail;
    @InjectView(R.id.rl_username)
    RelativeLayout rlUsername;
    @InjectView(R.id.tv_show_error_name)
    TextView tvShowErrorName;
    @InjectView(R.id.edt_dealer_code)
    EditText edtDealerCode;
    @InjectView(R.id.rl_dealer_code)
    RelativeLayout rlDealerCode;
    @InjectView(R.id.btn_qr_code)
    Button btnQrCode;
    @InjectView(R.id.ll_dealer_code)
    LinearLayout llDealerCode;
    @InjectView(R.id.tv_show_error_checkcode)
    TextView tvShowErrorCheckcode;
    @InjectView(R.id.edt_input_psd)
    EditText edtInputPsd;
    @InjectView(R.id.rl_input_password)
    RelativeLayout rlInputPassword;
    @InjectView(R.id.ll_input_password)
    LinearLayout llInputPassword;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;
    @InjectView(R.id.edt_input_psd_again)
    EditText edtInputPsdAgain;
    @InjectView(R.id.rl_input_psd_again)
    RelativeLayout rlInputPsdAgain;
    @InjectView(R.id.ll_input_psd_again)
    LinearLayout llInputPsdAgain;
    @InjectView(R.id.tv_show_error_psd_again)
    TextView tvShowErrorPsdAgain;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.check_agree)
    AppCompatCheckBox checkAgree;
    @InjectView(R.id.tv_hint2)
    TextView tvHint2;
    private androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Index of the field that onTextChanged validates: 0 dealer code, 1 password, 2 confirmation,
     * 3 email. Starting at 3 means typing before any focus event is checked as email.
     */
    private int position = 3;//代表四个输入框
    /**
     * psd is the password last read in case 1 of onTextChanged, and registerEmail is the trimmed
     * email read at confirm; register sends both.
     */
    private String psd, registerEmail;
    /**
     * Stays 0 until the confirmation field is first edited; after that, editing the first password
     * also rechecks the match.
     */
    private int index;
    /**
     * Pass or fail per field, in the same index order as position. register can set entries 0 and
     * 1 back to false after a server rejection.
     */
    private Boolean[] flag = new Boolean[]{false, false, false, false};
    /**
     * verifyEmail and register each replace this, so onDestroy dismisses only the latest dialog.
     */
    private ProgressDialog progressDialog1;
    private String dealerCode;
    /**
     * Message views in flag order, so needCheck.get(i) is the view to reveal when flag[i] is
     * false; reordering either breaks that pairing.
     */
    private List<TextView> needCheck = new ArrayList<>();
    private boolean flagCanRegister = true;

    /**
     * Injection must follow setContentView because the injector finds views in the inflated
     * layout, and initData and initListener both use injected fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        initData();
        initToolbar();
        initListener();
    }

    private void initData() {
        // setText gets null when getClickableSpan finds fewer than four double quotes.
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        tvHint2.setText(getClickableSpan());
        tvHint2.setMovementMethod(LinkMovementMethod.getInstance());
        // Cleared and refilled so the list holds exactly the four views in flag order.
        needCheck.clear();
        needCheck.add(tvShowErrorCheckcode);
        needCheck.add(tvShowErrorPsd);
        needCheck.add(tvShowErrorPsdAgain);
        needCheck.add(tvShowErrorName);
    }

    private void initListener() {
        initTextChangeListener();
        initFocus();
    }

    /**
     * Links the two quoted parts of the localized terms text: the first pair of double quotes
     * opens the user terms screen, the second the data protection screen. For A "B" C "D",
     * index0=2 and index1=4 link B (3 to 4), and index2=8 and index3=10 link D (9 to 10). The
     * quote marks stay unlinked, and any missing quote returns null.
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener termsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResigterActivity.this, SelsalioUserTermsActivity.class));
            }
        };
        View.OnClickListener ProtectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResigterActivity.this, GoodewePortalDataProtectionActivity.class));
            }
        };
        String str = LanguageUtils.loadLanguageKey("selsalio_user_terms_content");
        SpannableString spannableString = new SpannableString(str);
        // -1 is 0xFFFFFFFF, opaque white in ARGB, laid over the whole text.
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(-1);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index0 = str.indexOf("\"");
        if (index0 == -1) return null;
        int index1 = str.indexOf("\"", index0 + 1);
        if (index1 == -1) return null;
        spannableString.setSpan(new Clickable(termsListener), index0 + 1, index1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int index2 = str.indexOf("\"", index1 + 1);
        if (index2 == -1) return null;
        int index3 = str.indexOf("\"", index2 + 1);
        if (index3 == -1) return null;
        spannableString.setSpan(new Clickable(ProtectionListener), index2 + 1, index3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Span that hands taps to a supplied listener and draws its text in a fixed blue with an
     * underline instead of the theme link colour.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.rgb(29, 137, 228));//设置启动颜色
            ds.setUnderlineText(true);    //设置显示下划线
        }
    }

    /**
     * All four fields feed the same watcher; only position tells onTextChanged which one to check.
     */
    private void initTextChangeListener() {
        edtInputPsd.addTextChangedListener(this);
        edtInputPsdAgain.addTextChangedListener(this);
        edtDealerCode.addTextChangedListener(this);
        edtInputEmail.addTextChangedListener(this);
    }

    /**
     * Without these focus callbacks position would never change from 3, and every edit would be
     * checked as email.
     */
    private void initFocus() {
        edtInputEmail.setOnFocusChangeListener(this);
        edtInputPsd.setOnFocusChangeListener(this);
        edtInputPsdAgain.setOnFocusChangeListener(this);
        edtDealerCode.setOnFocusChangeListener(this);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * setIntent makes getIntent return the new intent, so the clearData extra is the one just
     * delivered; it defaults to false, which leaves the form untouched.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        clearData(getIntent().getBooleanExtra("clearData", false));
    }

    /**
     * Flags are reset before the fields are emptied. Each setText can fire the watcher for the
     * field position names, which may show a message view again, so the four hide calls come last.
     */
    private void clearData(boolean is) {
        if (is) {
            for (int i = 0; i < flag.length; i++) {
                flag[i] = false;
            }
            edtInputEmail.setText("");
            edtDealerCode.setText("");
            edtInputPsd.setText("");
            edtInputPsdAgain.setText("");
            tvShowErrorName.setVisibility(View.INVISIBLE);
            tvShowErrorCheckcode.setVisibility(View.INVISIBLE);
            tvShowErrorPsd.setVisibility(View.INVISIBLE);
            tvShowErrorPsdAgain.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_owner_station, R.id.btn_confirm, R.id.btn_qr_code, R.id.check_agree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_owner_station:
                startActivity(new Intent(this, OwnerRegisterActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_confirm:
                // The email is read at the click, so the value verified and later registered is
                // what the field holds now. Example: with flag {true,false,true,true}, only
                // needCheck.get(1), the password message, is shown and no request is sent.
                registerEmail = edtInputEmail.getText().toString().trim();
                flagCanRegister = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        flagCanRegister = false;
                    }
                }
                if (flagCanRegister) {
                    verifyEmail(registerEmail);
                }
                break;
            case R.id.btn_qr_code:
                //启动扫描
                checkPermission();
                break;
            case R.id.check_agree:
                // The checkbox has already toggled when its click listener runs. Checked enables
                // confirm with the blue background; unchecked disables it with the grey one.
                if (checkAgree.isChecked()) {
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                    btnConfirm.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Branches on the code in the JSON reply: 0 shows the email_registered message, 100070 the
     * email_format_error message, 100071 opens the notice dialog that can lead to register, and
     * 100068 shows a dialog built from data.close_time. Any other code toasts msg. A reply lacking
     * code or msg throws JSONException, which is only printed.
     */
    private void verifyEmail(String edtEmail) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.ValidateEmailExists(progressDialog1, edtEmail, new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        DialogUtils.getDailog(ResigterActivity.this, getString(R.string.email_registered));
                    } else if (code == 100070) {
                        DialogUtils.getDailog(ResigterActivity.this, getString(R.string.email_format_error));
                    } else if (code == 100071) {
                        showAddEmailSuccessDialog(edtEmail);
                    } else if (code == 100068) {
                        String data = jsonObject.getString("data");
                        String close_time = new JSONObject(data).getString("close_time");
                        DialogUtils dialogUtils = new DialogUtils();
                        // A close_time longer than nine characters is cut to its first ten, so a
                        // 19-character value shows 10; empty or shorter values are used whole.
                        String date = (!TextUtils.isEmpty(close_time) && close_time.length() > 9) ? close_time.substring(0, 10) : close_time;
                        dialogUtils.getDailogWithTwo(ResigterActivity.this, getString(R.string.account_cancellation_hint1) + date + getString(R.string.account_cancellation_hint2),
                                getString(R.string.send_email), getString(R.string.ok));
                        // Confirm opens an email composer through ACTION_SENDTO with an empty
                        // subject and body.
                        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                            @Override
                            public void onConfrim() {
                                Intent data = new Intent(Intent.ACTION_SENDTO);
                                data.setData(Uri.parse("mailto:support@vendor.example"));
                                data.putExtra(Intent.EXTRA_SUBJECT, "");
                                data.putExtra(Intent.EXTRA_TEXT, "");
                                startActivity(data);
                            }
                        });
                        dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        Toast.makeText(ResigterActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(ResigterActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Modal notice showing the email and four localized hint lines; with back and outside touches
     * disabled, its two buttons are the only way out. Accept calls register, which reads the
     * fields registerEmail, dealerCode and psd as they stand then.
     */
    private void showAddEmailSuccessDialog(String edtEmail) {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_notice_add_emial);
        TextView tv_email = (TextView) view.findViewById(R.id.tv_email);
        tv_email.setText(edtEmail);
        Button btn_accept = (Button) view.findViewById(R.id.btn_accept);
        Button btn_not_accept = (Button) view.findViewById(R.id.btn_not_accept);
        ((TextView) view.findViewById(R.id.tv_title)).setText(LanguageUtils.loadLanguageKey("important_notice"));
        ((TextView) view.findViewById(R.id.tv_content1)).setText(LanguageUtils.loadLanguageKey("hint_bind_email1"));
        ((TextView) view.findViewById(R.id.tv_content3)).setText(LanguageUtils.loadLanguageKey("hint_bind_email2"));
        ((TextView) view.findViewById(R.id.tv_content4)).setText(LanguageUtils.loadLanguageKey("hint_bind_email3"));
        ((TextView) view.findViewById(R.id.tv_content5)).setText(LanguageUtils.loadLanguageKey("hint_bind_email4"));
        btn_accept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_not_accept.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                register();
            }
        });
        btn_not_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Code 0 with data equal to "psd" shows msg in red under the password and resets flag[1]; code
     * 100013 does the same for the dealer code with flag[0]. Either reset means that field must be
     * edited again before confirm passes. Other codes, and code 0 with empty data, show nothing.
     */
    private void register() {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.register(progressDialog1, registerEmail, "1", dealerCode, psd, new DataReceiveListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("data");
                    String msg = jsonObject.getString("msg");
                    int code = jsonObject.getInt("code");
                    // Only code 0 with non-empty data other than the "psd" marker counts as success.
                    if (code == 0) {
                        if (!TextUtils.isEmpty(data) && !data.equals("psd")) {
                            //注册成功
                            showMyDialog();
                        } else if (data.equals("psd")) {
                            //密码错误
                            tvShowErrorPsd.setText(msg);
                            tvShowErrorPsd.setVisibility(View.VISIBLE);
                            tvShowErrorPsd.setTextColor(Color.rgb(243, 0, 40));
                            flag[1] = false;

                        }
                    } else if (code == 100013) {
                        //经销商代码错误
                        tvShowErrorCheckcode.setText(msg);
                        tvShowErrorCheckcode.setVisibility(View.VISIBLE);
                        tvShowErrorCheckcode.setTextColor(Color.rgb(243, 0, 40));
                        flag[0] = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(ResigterActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // On API 23 and later, the scanner starts at once only if camera permission is held;
        // otherwise it is requested under code 100 and onRequestPermissionsResult launches the
        // scanner. Older versions grant permissions at install, so the scanner starts directly.
        Intent intent3 = new Intent(ResigterActivity.this, ScanerActivity.class);
        List<String> mPermissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (mPermissionList.size() != 0) {
                //请求权限方法
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 100);
            } else
                //启动扫描页面
                startActivityForResult(intent3, SCAN_REQUEST);
        } else {
            //启动扫描页面
            startActivityForResult(intent3, SCAN_REQUEST);
        }
    }

    /**
     * Rechecks the camera permission itself rather than reading grantResults. If the permission is
     * still missing, PermissionUtils shows a settings prompt.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.CAMERA)) {
                Intent intent = new Intent(ResigterActivity.this, ScanerActivity.class);
                startActivityForResult(intent, SCAN_REQUEST);
            } else {
                PermissionUtils.showSettingPermissionDialog(ResigterActivity.this, 1);
            }
        }
    }

    /**
     * Shown after a successful registration. Its button opens LoginActivity with NEW_TASK and
     * CLEAR_TASK, which clears this task, so back cannot return to the form.
     */
    private void showMyDialog() {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.wait_for_review);

        Button btn_accept = (Button) view.findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ResigterActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * reset nulls the injected views, and any progress dialog still showing is dismissed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns off the transition animation when this activity is left, as onClick does when
        // opening OwnerRegisterActivity.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a result with no intent are ignored, as is a result without the
        // data extra.
        if (requestCode == SCAN_REQUEST && data != null) {
            String dealerCode = data.getStringExtra("data");
            if (dealerCode == null) {
                return;
            }
            // position is forced to 0 so the watcher fired by setText checks the text as a dealer
            // code and fills dealerCode. It is then restored for the focused field. Example: with
            // focus on email (position 3), skipping this would run the email check on the scanned
            // code.
            int oldPosition = position;
            position = 0;
            edtDealerCode.setText(dealerCode);
            position = oldPosition;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Ignores s and reads the fields directly. Each branch shows its message view, in red with the
     * validator's message when the validator returns non-null, or in green with
     * submitted_successfully when it returns null, and sets the matching flag.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (position) {
            case 0: {
                dealerCode = edtDealerCode.getText().toString();
                String checkStr = InputValUtils.isDealerCode(dealerCode);//检测经销商代码
                if (checkStr != null) {
                    tvShowErrorCheckcode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckcode.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorCheckcode.setText(checkStr);
                    flag[0] = false;
                } else {
                    tvShowErrorCheckcode.setVisibility(View.VISIBLE);
                    tvShowErrorCheckcode.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorCheckcode.setText(getString(R.string.submitted_successfully));
                    flag[0] = true;
                }
            }
            break;
            case 1: {
                // Keeps psd current for register. The match check runs only once index is 1, so a
                // password typed before the confirmation was ever edited doesn't flag a mismatch.
                psd = edtInputPsd.getText().toString();
                String psd2 = edtInputPsdAgain.getText().toString();
                if (index == 1) {
                    String pws = InputValUtils.valPsdAgain(psd, psd2);
                    if (pws != null) {
                        tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                        tvShowErrorPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                        tvShowErrorPsdAgain.setText(pws);
                        flag[2] = false;
                    } else {
                        tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                        tvShowErrorPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                        tvShowErrorPsdAgain.setText(getString(R.string.submitted_successfully));
                        flag[2] = true;
                    }
                }
                String str4 = InputValUtils.valPsd(psd);
                if (str4 != null) {
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorPsd.setText(str4);
                    flag[1] = false;
                } else {
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorPsd.setText(getString(R.string.submitted_successfully));
                    flag[1] = true;
                }
            }
            break;
            // Compares the raw first password with the raw confirmation.
            case 2: {
                // From here on, edits to the first password also recheck the match.
                index = 1;
                String passWord = edtInputPsd.getText().toString();//第一次密码
                String inputPassword = edtInputPsdAgain.getText().toString();//第二次密码
                String str = InputValUtils.valPsdAgain(passWord, inputPassword);//对比两次密码
                if (str != null) {
                    tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                    tvShowErrorPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorPsdAgain.setText(str);
                    flag[2] = false;
                } else {
                    tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                    tvShowErrorPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorPsdAgain.setText(getString(R.string.submitted_successfully));
                    flag[2] = true;
                }
            }

            break;
            case 3: {
                // Trimmed the same way as at confirm, so the checked value is the one that will be
                // sent.
                String email = edtInputEmail.getText().toString().trim();
                String str1 = InputValUtils.valEmail(email);
                if (str1 != null) {
                    tvShowErrorName.setVisibility(View.VISIBLE);
                    tvShowErrorName.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorName.setText(str1);
                    flag[3] = false;
                } else {
                    tvShowErrorName.setVisibility(View.VISIBLE);
                    tvShowErrorName.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorName.setText(getString(R.string.submitted_successfully));
                    flag[3] = true;
                }
            }
            break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sets position for the newly focused field and swaps the outline drawable. On focus loss a
     * passing field's message text is blanked while its view stays visible, and a failing field
     * keeps its red message.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_input_email:
                if (hasFocus) {
                    rlUsername.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                    position = 3;
                } else {
                    rlUsername.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[3]) {
                        tvShowErrorName.setText("");
                    }
                }
                break;
            case R.id.edt_input_psd:
                if (hasFocus) {
                    position = 1;
                    rlInputPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                } else {
                    rlInputPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[1]) {
                        tvShowErrorPsd.setText("");
                    }
                }
                break;
            case R.id.edt_input_psd_again:
                if (hasFocus) {
                    rlInputPsdAgain.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                    position = 2;
                } else {
                    rlInputPsdAgain.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[2]) {
                        tvShowErrorPsdAgain.setText("");
                    }
                }
                break;
            case R.id.edt_dealer_code:
                if (hasFocus) {
                    rlDealerCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape_focus));
                    position = 0;
                } else {
                    rlDealerCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[0]) {
                        tvShowErrorCheckcode.setText("");
                    }
                }
                break;
        }
    }
}
