/*
 * Runs the password login step for a charge pile identified by the serial in
 * Constant.charge_pile_sn. On create it sends a password-query command whose reply stores the
 * pile's user password in Constant, and it pre-fills the field from a password remembered under
 * that serial. Login compares the typed text case-insensitively with the user and su passwords
 * held in Constant. On a match it sends a time-sync command built from the phone clock; only an
 * acknowledged reply opens ChargePileActivity and saves or clears the remembered password. The
 * back icon and the back key both clear the serial, disconnect the BLE device and close the
 * screen, and every request shows a wait dialog that its callbacks dismiss.
 */
package com.selsalio.semsportal.evcharger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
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

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChargePileLoginActivity extends AppCompatActivity {
    private static final String TAG = "ChargePileLoginActivity";

    /**
     * Remembered password read from SPUtils under the pile serial as key; empty means nothing is
     * remembered.
     */
    private String chargePilePwd;

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_login_key)
    TextView tvLoginKey;
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.tv_login)
    TextView tvLogin;
    @InjectView(R.id.tv_user_name_pwd_tips)
    TextView tvUserNamePwdTips;
    @InjectView(R.id.iv_password_hide)
    ImageView ivPasswordHide;
    @InjectView(R.id.cb_remember_pwd)
    CheckBox cbRememberPwd;

    /**
     * True while the password is masked; initView and the eye-icon toggle keep the icon and the
     * input type in step with it.
     */
    private boolean passwordFlag = true;

    //query user name
    private byte[] queryUserNameParam = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "0C00");
    //query password
    private byte[] queryPwdParam = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "0D00");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which looks the views up in it; initView and
        // initData come last because they use the injected fields.
        setContentView(R.layout.activity_charge_pile_login);

        ButterKnife.inject(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();

        initView();
        initData();
    }

    private void initView() {
        tvLoginKey.setText(LanguageUtils.loadLanguageKey("btn_login"));
        etPwd.setHint(LanguageUtils.loadLanguageKey("Charge_copywriting62"));
        tvLogin.setText(LanguageUtils.loadLanguageKey("btn_login"));
        tvUserNamePwdTips.setText(LanguageUtils.loadLanguageKey("Charge_copywriting64"));
        cbRememberPwd.setText(LanguageUtils.loadLanguageKey("checkbox_remember"));

        // Applies the starting masked or visible state so it matches passwordFlag.
        if (passwordFlag) {
            ivPasswordHide.setImageResource(R.mipmap.icon_invisible);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivPasswordHide.setImageResource(R.mipmap.icon_visible);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    private void initData() {
        //获得密码
        queryPwd();

        // The default "" makes the cast to String work when nothing is stored, and it sends the
        // code to the unchecked branch.
        chargePilePwd = (String) SPUtils.get(this, Constant.charge_pile_sn, "");
        if (!TextUtils.isEmpty(chargePilePwd)) {
            cbRememberPwd.setChecked(true);
            etPwd.setText(chargePilePwd);
            // Moves the cursor to the end of the pre-filled text.
            etPwd.setSelection(etPwd.getText().toString().length());
        } else {
            cbRememberPwd.setChecked(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.iv_password_hide})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view, since all three bindings call this one method.
        switch (view.getId()) {
            case R.id.iv_back:
                // Clearing the serial before disconnecting matches the back-key path in onKeyDown.
                Constant.charge_pile_sn = "";
                BleAPIs.disconnect(BleAPIs.getmBleDevice());
                finish();
                break;
            case R.id.tv_login:
                String password = etPwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("toast_login_input_password"));
                } else {
                    // The password is checked only locally against the values in Constant, and a
                    // null value there simply fails to match; the device sees no password, only
                    // the time-sync command.
                    if (password.equalsIgnoreCase(Constant.charge_pile_user_pwd) || password.equalsIgnoreCase(Constant.charge_pile_su_pwd)) {
                        syncTime(password);
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("Password_Error"));
                    }
                }
                break;
            case R.id.iv_password_hide:
                if (passwordFlag) {
                    passwordFlag = false;
                    ivPasswordHide.setImageResource(R.mipmap.icon_visible);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordFlag = true;
                    ivPasswordHide.setImageResource(R.mipmap.icon_invisible);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end; the
                // guard skips the call when the field is empty.
                int length = etPwd.getText().toString().length();
                if (length > 0) {
                    etPwd.setSelection(length);
                }
                break;
        }
    }

    /**
     * Builds an 8-byte clock payload, sends it as command 0400 with the pile serial, and treats
     * the acknowledgement as a successful login.
     */
    private void syncTime(String pwd) {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));

        // The dash pattern yields six numeric fields: year, month, day, hour, minute and second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        String time = simpleDateFormat.format(new Date());
        try {
            String[] tempTime = time.split("-");
            // The four-digit year is split into two bytes of two decimal digits each, so a year
            // with digits 19 99 becomes bytes 19 and 99.
            byte[] timeParams = new byte[]{ChargePileCmdUtils.int2Byte(Integer.parseInt(tempTime[0].substring(0, 2))), ChargePileCmdUtils.int2Byte(Integer.parseInt(tempTime[0].substring(2, 4)))};
            // Adds one byte each for month, day, hour, minute and second, giving 2 + 5 = 7 bytes.
            for (int i = 1; i < tempTime.length; i++) {
                timeParams = ArrayUtils.concatArray(timeParams, new byte[]{ChargePileCmdUtils.int2Byte(Integer.parseInt(tempTime[i]))});
            }
            //不足8个字节时用0xFF补齐
            if (timeParams.length < 8) {
                // With 7 bytes this appends a single 0xFF, so the payload is always 8 bytes.
                for (int i = timeParams.length; i < 8; i++) {
                    timeParams = ArrayUtils.concatArray(timeParams, new byte[]{ChargePileCmdUtils.int2Byte(255)});
                }
            }
            Log.e(TAG, "syncTime: " + NumberUtils.bytesToHexString(timeParams));
            byte[] syncTimeCmd = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), timeParams, "0400");
            DataProcessUtil.sendChargePileCmd(syncTimeCmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<byte[]>() {
                        @Override
                        public void onSuccess(byte[] response) {
                            MyApplication.dismissDialog();
                            // An acknowledgement is exactly 23 bytes, with the two-byte command
                            // code at offsets 18 and 19; 0480 answers the 0400 request.
                            if (response != null && response.length == 23) {
                                try {
                                    String cmd = NumberUtils.bytesToHexString(NumberUtils.subArray(response, 18, 2));
                                    if (cmd.equalsIgnoreCase("0480")) {
                                        //校准时间成功，跳转页面
                                        Intent intent = new Intent(ChargePileLoginActivity.this, ChargePileActivity.class);
                                        startActivity(intent);

                                        // The password is remembered, or forgotten, only after the
                                        // device acknowledges, and it is keyed by the pile serial
                                        // so each pile keeps its own.
                                        if (cbRememberPwd.isChecked()) {
                                            SPUtils.put(ChargePileLoginActivity.this, Constant.charge_pile_sn, pwd);
                                        } else {
                                            SPUtils.remove(ChargePileLoginActivity.this, Constant.charge_pile_sn);
                                        }

                                        // Closing the login screen means back from
                                        // ChargePileActivity does not return here.
                                        finish();
                                    } else {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                                }
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // A transport failure only closes the dialog and shows no toast,
                            // unlike the query methods.
                            MyApplication.dismissDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends command 0C00 and, on a 0C80 reply, stores the user name in Constant and then runs
     * queryPwd. On that path it leaves the dialog open, and queryPwd's callbacks dismiss it.
     */
    private void queryUserName() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(queryUserNameParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        // More than 19 bytes guarantees that offsets 18 and 19, the reply code,
                        // exist.
                        if (bytes != null && bytes.length > 19) {
                            try {
                                String cmd = NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2));
                                if (cmd.equalsIgnoreCase("0C80")) {
                                    // Byte 17 holds the payload length, and the text starts at
                                    // offset 20 right after the code: a length of 5 reads bytes 20
                                    // to 24.
                                    int length = NumberUtils.byte2Int(bytes[17]);
                                    Constant.charge_pile_user_name = new String(NumberUtils.subArray(bytes, 20, length), StandardCharsets.UTF_8);

                                    //获取用户密码
                                    queryPwd();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyApplication.dismissDialog();
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                            }
                        } else {
                            MyApplication.dismissDialog();
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                    }
                });
    }

    /**
     * Sends command 0D00 and, on a 0D80 reply, stores the pile's user password in
     * Constant.charge_pile_user_pwd for the login check. Any other code leaves the stored value as
     * it was and shows no toast.
     */
    private void queryPwd() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(queryPwdParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        MyApplication.dismissDialog();
                        if (bytes != null && bytes.length > 19) {
                            try {
                                String cmd = NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2));
                                if (cmd.equalsIgnoreCase("0D80")) {
                                    // Same layout as the user-name reply: byte 17 gives the
                                    // length, and the UTF-8 text starts at offset 20.
                                    int length = NumberUtils.byte2Int(bytes[17]);
                                    Constant.charge_pile_user_pwd = new String(NumberUtils.subArray(bytes, 20, length), StandardCharsets.UTF_8);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down it passes the event and the focused view to MyUtil.hideKeyboard
        // before normal dispatch, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            MyUtil.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back like the back icon, clearing the serial and disconnecting, and returns true
        // so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            Constant.charge_pile_sn = "";
            BleAPIs.disconnect(BleAPIs.getmBleDevice());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
