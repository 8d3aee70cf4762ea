/*
 * Lets the user enter a new Wi-Fi password twice and send it to a Wi-Fi module as a framed AT
 * command. onCreate binds the views, localises the texts, shows both fields in visible form and
 * wires the clear icons. Submission goes through onClick: the passwords must match, be 8 to 12
 * characters long and pass StringUtils.validatePwd. A one-element reply to the change request
 * triggers resetWifiModule, and a one-element reply to that request opens a dialog that leads to
 * the system Wi-Fi settings or to WifiConfigNextActivity. Both requests register in the shared
 * CompositeDisposable, which onDestroy clears.
 */
package com.selsalio.wifi.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.StringUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 修改Wi-Fi密码
 */
public class ModifyWifiPasswordActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.et_input_pwd)
    EditText etInputPwd;
    @InjectView(R.id.iv_delete)
    ImageView ivDelete;
    @InjectView(R.id.iv_show_new)
    ImageView ivShowNew;
    @InjectView(R.id.et_re_input_pwd)
    EditText etReinputPwd;
    @InjectView(R.id.iv_delete2)
    ImageView ivDelete2;
    @InjectView(R.id.iv_show_renew)
    ImageView ivShowRenew;
    @InjectView(R.id.btn_commit)
    TextView btnCommit;

    /**
     * A flag is true while its field shows its text in visible form; onClick reads it to choose
     * the next mode and then flips it.
     */
    private boolean ivShowNewFlag = true;
    private boolean ivShowRenewFlag = true;

    /**
     * Holds the subscriptions of the change and reload requests so that both can be disposed
     * together when the activity is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing the pending requests here keeps their onNext and onError callbacks from
        // showing toasts or dialogs for an activity that is already gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before inject, because inject looks the views up in it, and the
        // init methods then rely on the injected fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_wifi_password);
        ButterKnife.inject(this);
        initToolbar();
        initData();
        initListener();
    }

    /**
     * 多语言适配
     */
    private void setLocalLanguage() {
        // Each text comes from LanguageUtils by key, so the labels follow the app's chosen
        // language rather than fixed layout strings.
        tv_title.setText(LanguageUtils.loadLanguageKey("semsportal_setpassword"));
        etInputPwd.setHint(LanguageUtils.loadLanguageKey("semsportal_enter_password"));
        etReinputPwd.setHint(LanguageUtils.loadLanguageKey("semsportal_enter_password_again"));
        btnCommit.setText(LanguageUtils.loadLanguageKey("semsportal_summit"));
    }

    private void initToolbar() {
        //标题居中
        setTitle("");
        // Clearing the title first keeps the toolbar from showing the activity's default title
        // once it becomes the action bar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just closes the screen and sends nothing to the device.
                finish();
            }
        });
    }

    private void initData() {
        setLocalLanguage();
        // Both fields start with visible text, which matches the initial true values of the two
        // flags, so the first tap on a toggle hides the text.
        ivShowNew.setImageResource(R.drawable.login_icon_visible_pre);
        etInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        ivShowRenew.setImageResource(R.drawable.login_icon_visible_pre);
        etReinputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        //软键盘
        showSoftInputFromWindow(etInputPwd);
    }

    private void initListener() {
        etInputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The length is taken after trimming, so the cursor moves to the end of the
                    // trimmed text; for "abc  " it lands at 3, before the spaces, and a field
                    // holding only spaces keeps its clear icon hidden on focus.
                    int length = etInputPwd.getText().toString().trim().length();
                    if (length > 0) {
                        etInputPwd.setSelection(length);
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                }
            }
        });
        etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown for any non-empty text, spaces included, and hidden once
                // the field is empty.
                if (s.toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the watcher above, which then hides this icon.
                etInputPwd.setText("");
            }
        });
        // The second field gets the same focus, watcher and clear behaviour as the first, with
        // ivDelete2 as its clear icon.
        etReinputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int length = etReinputPwd.getText().toString().trim().length();
                    if (length > 0) {
                        etReinputPwd.setSelection(length);
                        ivDelete2.setVisibility(View.VISIBLE);
                    } else {
                        ivDelete2.setVisibility(View.GONE);
                    }
                }
            }
        });
        etReinputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelete2.setVisibility(View.VISIBLE);
                } else {
                    ivDelete2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etReinputPwd.setText("");
            }
        });
    }


    @OnClick({R.id.iv_show_new, R.id.iv_show_renew, R.id.btn_commit})
    public void onClick(View view) {
        // Clicks from the two visibility toggles and the commit button all arrive here and are
        // told apart by view id.
        switch (view.getId()) {
            case R.id.iv_show_new:
                //显示密码
                if (ivShowNewFlag) {
                    ivShowNew.setImageResource(R.drawable.login_icon_visible);
                    etInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivShowNew.setImageResource(R.drawable.login_icon_visible_pre);
                    etInputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can change the field's font, so it is reset to the
                // default to look the same in both modes.
                etInputPwd.setTypeface(Typeface.DEFAULT);
                int textLength = etInputPwd.getText().toString().length();
                if (textLength > 0) {
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // any text.
                    etInputPwd.setSelection(textLength);
                }
                // Flipping the flag after the switch keeps it in step with the mode just applied.
                ivShowNewFlag = !ivShowNewFlag;
                break;
            case R.id.iv_show_renew:
                //显示密码
                if (ivShowRenewFlag) {
                    ivShowRenew.setImageResource(R.drawable.login_icon_visible);
                    etReinputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivShowRenew.setImageResource(R.drawable.login_icon_visible_pre);
                    etReinputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                if (etReinputPwd.getText().toString().length() > 0) {
                    etReinputPwd.setSelection(etReinputPwd.getText().toString().length());
                }
                etReinputPwd.setTypeface(Typeface.DEFAULT);
                int textLength1 = etReinputPwd.getText().toString().length();
                if (textLength1 > 0) {
                    etReinputPwd.setSelection(textLength1);
                }
                ivShowRenewFlag = !ivShowRenewFlag;
                break;
            case R.id.btn_commit:
                // pwd1 is final because it is read again inside the request built below.
                final String pwd1 = etInputPwd.getText().toString();
                String pwd2 = etReinputPwd.getText().toString();
                // Empty or unequal entries only show a toast and then break, so no request is
                // sent.
                if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2) || !pwd2.equals(pwd1)) {
                    ToastUtils.showLong(LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_limit"));
                } else if (pwd1.length() < 8 || pwd1.length() > 12) {
                    ToastUtils.showLongCenter(LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_limit"));
                    return;
                } else {
                    // The command is built only when StringUtils.validatePwd returns 1 or more;
                    // otherwise the limit message is shown.
                    if (StringUtils.validatePwd(pwd1) >= 1) {
                        // With the 21-character prefix and an 8-character ASCII password such as
                        // "abcd1234", cmd is 29 characters and gives 29 bytes.
                        String cmd = StringUtils.concat("AT+WAKEY=WPA2PSK,AES,", pwd1);
                        byte[] cmd_tt = cmd.getBytes();
                        // The length prefix counts the command bytes plus the two terminator bytes
                        // appended below, so for the 29-byte example it encodes 31.
                        byte[] cmd_length=NumberUtils.int2Bytes(cmd_tt.length+2);
                        byte[] cmd_tmp=NumberUtils.concatArray(cmd_length,cmd_tt);
                        byte[] cmd_End={0x0d,0x0a};
                        // The final frame is the length prefix, then the command bytes, then CR
                        // and LF.
                        byte[] cmd_final=NumberUtils.concatArray(cmd_tmp,cmd_End);
                        // The wait dialog stays up until onNext or onError dismisses it.
                        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
                        // The request runs on an IO thread and its results come back on the main
                        // thread, where the UI is updated.
                        DataCollectUtil.changeWifiModelParam(cmd_final).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<byte[]>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registering the subscription lets onDestroy dispose it if the
                                // activity closes while the request is still pending.
                                disposables.add(d);

                            }

                            @Override
                            public void onNext(List<byte[]> list) {
                                MyApplication.dismissDialog();

                                // Only a non-null reply list with exactly one element counts as
                                // success; null, empty or longer lists all show the failure toast.
                                if (list != null && list.size() == 1) {
                                    resetWifiModule();

                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request dismisses the wait dialog just as onNext does,
                                // so the dialog is never left showing after either callback.
                                MyApplication.dismissDialog();

                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                    } else {
                        ToastUtils.showLongCenter(LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_limit"));
                        return;
                    }
                }
                break;

        }
    }

    /**
     * 显示软键盘
     */
    private void showSoftInputFromWindow(EditText editText) {
        // The field is made focusable in both modes before requesting focus, and then the window's
        // soft input state asks for the keyboard to stay visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void resetWifiModule() {
        // This second request runs only after the password change succeeds, with the same
        // threading and disposal as the first, but it shows no wait dialog.
        DataCollectUtil.reLoadWifiModule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<byte[]>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(List<byte[]> list) {
                // As with the change request, only a one-element reply list counts as success and
                // opens the two-button notice dialog.
                if (list != null && list.size() == 1) {
                    DialogUtils dialog = new DialogUtils();
                    dialog.getDailogWithTitleAndTwo(ModifyWifiPasswordActivity.this,
                            LanguageUtils.loadLanguageKey("notice"),
                            LanguageUtils.loadLanguageKey("semsportal_update_wifi_password_success"),
                            LanguageUtils.loadLanguageKey("semsportal_go_connect"),LanguageUtils.loadLanguageKey("semsportal_go_configpage"));
                    dialog.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override
                        public void onConfrim() {
                            //跳转Wi-Fi设置界面
                            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                            startActivity(intent);
                            ModifyWifiPasswordActivity.this.finish();
                        }
                    });

                    dialog.setOnCancelListener(new DialogUtils.OnCancel() {
                        @Override
                        public void onCancel() {
                            // The dialog's other button leads on to WifiConfigNextActivity.
                            goNextActivity();
                        }
                    });
                } else {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void goNextActivity() {
        Intent intent = new Intent(this, WifiConfigNextActivity.class);
        // CLEAR_TOP makes an instance of WifiConfigNextActivity already in the task come to the
        // front with the activities above it removed, and this screen then finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
