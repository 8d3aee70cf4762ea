/*
 * Lets the user change a charge pile's login user name or password, choosing the mode from the
 * integer intent extra "type". onCreate binds views, registers with ActivityManager and styles the
 * status bar, then sets up the toolbar, localized hints and the visible inputs. The save button
 * routes to one of two senders; each validates input, shows a wait dialog and sends a command
 * built from the stored pile serial, the new value and a command code off the main thread. The
 * reply is parsed on the main thread, and on success the app goes back to the charge pile login
 * screen.
 */
package com.selsalio.semsportal.evcharger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ActivityManager;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.MyUtil;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyAccountActivity extends AppCompatActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.et_user_name)
    ClearEditText etUserName;
    @InjectView(R.id.et_old_pwd)
    ClearEditText etOldPwd;
    @InjectView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @InjectView(R.id.et_again_new_pwd)
    ClearEditText etAgainNewPwd;
    @InjectView(R.id.ll_modify_user_pwd_layout)
    LinearLayout llModifyUserPwdLayout;

    /**
     * 0 means user-name mode and any other value password mode; read once in initView, then
     * consulted by setLocalText and onViewClicked.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_account);
        // Must follow setContentView so the injected fields find their views, and precede
        // initToolbar and initView, which use those fields.
        ButterKnife.inject(this);
        // Registers this screen with ActivityManager, whose finishAllActivity is called after a
        // successful change.
        ActivityManager.getInstance().pushActivity(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FBFBFD)
                .statusBarDarkFont(true)
                .init();

        initToolbar();
        initView();
        initData();

    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        etOldPwd.setHint(LanguageUtils.loadLanguageKey("Charge_copywriting74"));
        etNewPwd.setHint(LanguageUtils.loadLanguageKey("Charge_copywriting75"));
        etAgainNewPwd.setHint(LanguageUtils.loadLanguageKey("Charge_copywriting76"));
        tvSave.setText(LanguageUtils.loadLanguageKey("pvmaster_save_language"));

        // A missing extra defaults to 0, so the screen opens in user-name mode; either only the
        // user-name field or only the three password fields are shown.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {// 修改充电桩用户名
            etUserName.setVisibility(View.VISIBLE);
            llModifyUserPwdLayout.setVisibility(View.GONE);
        } else {// 修改充电桩密码
            etUserName.setVisibility(View.GONE);
            llModifyUserPwdLayout.setVisibility(View.VISIBLE);
        }
        setLocalText();
    }

    private void setLocalText() {
        if (type == 0) {// 修改充电桩用户名
            tvTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting68"));
        } else {// 修改充电桩密码
            tvTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting71"));
        }
    }

    private void initData() {

    }

    /**
     * Bound to tv_save by the injector; dispatches on the type read in initView.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        if (type == 0) {
            sendSetUserNameCmd();
        } else {
            sendSetUserPwdCmd();
        }
    }

    /**
     * 设置充电桩用户名
     */
    private void sendSetUserNameCmd() {
        String userName = etUserName.getText().toString();
        // An empty name is rejected with a toast and nothing is sent.
        if(TextUtils.isEmpty(userName)){
            // 用户名不能为空！
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("toast_login_input_name"));
        } else {
            MyApplication.showDialog(ModifyAccountActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
            // The command carries the bytes of Constant.charge_pile_sn and of the new name under
            // code 0E00, with getBytes using the platform default charset; sending runs on the io
            // scheduler and the callbacks on the main thread, where the dialog and toasts are
            // touched.
            DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(
                    Constant.charge_pile_sn.getBytes(), userName.getBytes(), "0E00")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
                @Override
                public void onSuccess(byte[] response) {
                    // The wait dialog is dismissed first in both callbacks, so it closes whatever
                    // the outcome.
                    MyApplication.dismissDialog();
                    // Only a 23-byte reply is parsed; anything else, including null, counts as
                    // failure.
                    if (response != null && response.length == 23) {
                        try {
                            // The two bytes from offset 18 form the reply code, for example 0x0E
                            // and 0x80 give "0E80", the answer to 0E00, compared ignoring case;
                            // byte 20 then holds the result, and only the value 1 means success.
                            String typeDes = NumberUtils.bytesToHexString(NumberUtils.subArray(response, 18, 2));
                            if (typeDes.equalsIgnoreCase("0E80")) {
                                if (response[20] == 1) {
                                    // On success the charge pile login screen is started before
                                    // finishAllActivity runs.
                                    startActivity(new Intent(ModifyAccountActivity.this, ChargePileLoginActivity.class));
                                    ActivityManager.getInstance().finishAllActivity();
                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                                }
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                        }
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                    }
                }
                @Override
                public void onFailure(Throwable e) {
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                }
            });
        }
    }

    /**
     * 设置充电桩登录密码
     */
    private void sendSetUserPwdCmd() {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String againNewPwd = etAgainNewPwd.getText().toString();

        // Checks run in order and stop at the first failure: each field non-empty, then the old
        // password, then the confirmation match, then the default-password rule, so one tap shows
        // at most one toast.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("hint_enter_old_pwd"));
        } else if(TextUtils.isEmpty(newPwd)){
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("pvmaster_enter_password"));
        } else if(TextUtils.isEmpty(againNewPwd)){
            // The old password is checked locally against the user or super password held in
            // Constant and is not part of the command.
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("pvmaster_enter_password_again"));
        } else if (!oldPwd.equals(Constant.charge_pile_user_pwd)
                && !oldPwd.equals(Constant.charge_pile_su_pwd)){
            // 旧密码错误
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_old_pwd_wrong"));
        } else if (!newPwd.equals(againNewPwd)){
            // "两次输入的密码不一致！"
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting73"));
        } else {
            // 新密码不能使用默认密码
            if(newPwd.equalsIgnoreCase("DEFAULT_PASSWORD_PLACEHOLDER")) {
                // A new password equal, ignoring case, to the fixed default string compared just
                // above is refused before any dialog or command.
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting93"));
                return;
            }
            MyApplication.showDialog(ModifyAccountActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
            // Same flow as the user-name command, but with code 0F00, the new password's bytes as
            // payload and 0F80 as the expected reply code.
            DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(
                    Constant.charge_pile_sn.getBytes(), newPwd.getBytes(), "0F00")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
                @Override
                public void onSuccess(byte[] response) {
                    MyApplication.dismissDialog();
                    if (response != null && response.length == 23) {
                        try {
                            String typeDes = NumberUtils.bytesToHexString(NumberUtils.subArray(response, 18, 2));
                            if (typeDes.equalsIgnoreCase("0F80")) {
                                if (response[20] == 1) {
                                    // Before going back to login, the stored preference entry
                                    // keyed by the pile serial is removed; the user-name path does
                                    // not do this.
                                    SPUtils.remove(ModifyAccountActivity.this, Constant.charge_pile_sn);
                                    startActivity(new Intent(ModifyAccountActivity.this, ChargePileLoginActivity.class));
                                    ActivityManager.getInstance().finishAllActivity();
                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                                }
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                        }
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                    }
                }
                @Override
                public void onFailure(Throwable e) {
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_modify_fail"));
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MyUtil.hideKeyboard(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

}
