/*
 * Controls one EV charge pile by exchanging byte frames with it through DataProcessUtil. A Timer
 * fires every 2.5 seconds and sends a status query. The main-thread observer decodes the 55-byte
 * reply into status text, layout visibility, energy, duration, reservation, current, power, charge
 * mode and max power. User actions (start, stop, the immediate-charge switch, charge mode, setting
 * or clearing a reservation, leaving aging mode) each send their own command frame, and each reply
 * is accepted only when bytes 18–19 echo that command code with 80 as the second byte. The shared
 * isPauseReadData flag is raised before a command is sent and lowered in both of its callbacks,
 * and is also toggled by onPause/onResume, so polled data cannot overwrite a change in flight.
 * Programmatic updates to the switch and radio group detach their listeners first so that they do
 * not send commands themselves.
 */
package com.selsalio.semsportal.evcharger.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ActivityManager;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.LongClickUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.StringUtil;
import com.selsalio.semsportal.evcharger.utils.StringUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the check-change listener both for the immediate-charge SwitchButton and for the
 * charge-mode RadioGroup; the two onCheckedChanged overloads are told apart by parameter type.
 */
public class ChargePileActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "ChargePileActivity";
    /**
     * ButterKnife fills these view fields in onCreate through ButterKnife.inject, so they are null
     * before that call and must not be used from field initializers.
     */
    @InjectView(R.id.tv_charge_pile_sn)
    TextView tvChargePileSn;
    @InjectView(R.id.tv_work_status)
    TextView tvWorkStatus;
    @InjectView(R.id.ll_charge_mode)
    LinearLayout llChargeMode;
    @InjectView(R.id.tv_total_charged)
    TextView tvTotalCharged;
    @InjectView(R.id.tv_charge_duration)
    TextView tvChargeDuration;
    @InjectView(R.id.tv_charge_current)
    TextView tvChargeCurrent;
    @InjectView(R.id.tv_charge_power)
    TextView tvChargePower;
    @InjectView(R.id.btn_start_charge)
    Button btnStartCharge;
    @InjectView(R.id.cl_charge_loading_layout)
    ConstraintLayout clChargeLoadingLayout;
    @InjectView(R.id.iv_charge_spin_loading)
    ImageView ivChargeSpinLoading;
    @InjectView(R.id.tv_standby_tips)
    TextView tvStandbyTips;
    @InjectView(R.id.tv_ready_tips)
    TextView tvReadyTips;
    @InjectView(R.id.ll_ready_layout)
    LinearLayout llReadyLayout;
    @InjectView(R.id.tv_multiple_tips_title)
    TextView tvMultipleTipsTitle;
    @InjectView(R.id.tv_multiple_tips_content)
    TextView tvMultipleTipsContent;
    @InjectView(R.id.ll_multiple_tips_layout)
    LinearLayout llMultipleTipsLayout;
    @InjectView(R.id.iv_charge_pile)
    ImageView ivChargePile;
    @InjectView(R.id.rb_fast)
    RadioButton rbFast;
    @InjectView(R.id.rb_pv)
    RadioButton rbPv;
    @InjectView(R.id.rb_pv_battery)
    RadioButton rbPvBattery;
    @InjectView(R.id.rg_charge_mode)
    RadioGroup rgChargeMode;
    @InjectView(R.id.tv_charged_key)
    TextView tvChargedKey;
    @InjectView(R.id.btn_stop_charge)
    Button btnStopCharge;
    @InjectView(R.id.tv_finished_charge)
    TextView tvFinishedCharge;
    @InjectView(R.id.tv_alarm_content)
    TextView tvAlarmContent;
    /**
     * The Wi-Fi and cloud indicator pairs are updated from bits of status byte 2 on every poll.
     */
    @InjectView(R.id.iv_wifi_connect_status)
    ImageView ivWifiConnectStatus;
    @InjectView(R.id.tv_wifi_connect_status_key)
    TextView tvWifiConnectStatusKey;
    @InjectView(R.id.iv_cloud_connect_status)
    ImageView ivCloudConnectStatus;
    @InjectView(R.id.tv_cloud_connect_status_key)
    TextView tvCloudConnectStatusKey;
    /**
     * Its listener is this activity, so any programmatic setChecked must detach the listener
     * first, or it would send an immediate-charge command to the pile.
     */
    @InjectView(R.id.sb_immediately_charge)
    SwitchButton sbImmediatelyCharge;
    @InjectView(R.id.iv_clear_reserve_time)
    ImageView ivClearReserveTime;
    @InjectView(R.id.tv_start_charge_time)
    TextView tvStartChargeTime;
    @InjectView(R.id.ll_stop_charge_layout)
    LinearLayout llStopChargeLayout;
    @InjectView(R.id.tv_settings_key)
    TextView tvSettingsKey;
    @InjectView(R.id.tv_alarm_record_key)
    TextView tvAlarmRecordKey;
    /**
     * Row for the configured max power, visible only while chargeMode is 0; tapping it opens
     * ChargeMaxPowerActivity.
     */
    @InjectView(R.id.con_max_power)
    ConstraintLayout conMaxPower;

    @InjectView(R.id.tv_scheduled_charge_key)
    TextView tvScheduledChargeKey;
    @InjectView(R.id.tv_immediately_charge_key)
    TextView tvImmediatelyChargeKey;
    @InjectView(R.id.tv_charge_mode_key)
    TextView tvChargeModeKey;
    @InjectView(R.id.tv_charge_duration_key)
    TextView tvChargeDurationKey;
    @InjectView(R.id.tv_charge_current_key)
    TextView tvChargeCurrentKey;
    @InjectView(R.id.tv_charge_power_key)
    TextView tvChargePowerKey;
    @InjectView(R.id.tv_max_power_key)
    TextView tvMaxPowerKey;
    @InjectView(R.id.tv_max_power_range)
    TextView tvMaxPowerRange;
    @InjectView(R.id.tv_max_power_value)
    TextView tvMaxPowerValue;
    @InjectView(R.id.tv_wifi_key)
    TextView tvWifiKey;
    @InjectView(R.id.tv_cloud_key)
    TextView tvCloudKey;
    @InjectView(R.id.ll_charge_data)
    LinearLayout llChargeData;
    /**
     * Hour labels "00" to "23", filled by initData and used as the first picker column.
     */
    private List<String> hourList = new ArrayList<>();

    /**
     * One minute list per hour, shaped for a two-column linked picker; initData adds the same
     * 60-entry list object to every row.
     */
    private List<List<String>> minuteList = new ArrayList<>();
    /**
     * reserveStatus is 0 for no reservation; the picker treats 1 as a single reservation and 2 as
     * a repeating one. reserveTimeM/H hold the reservation start as last reported by the pile.
     */
    private int reserveStatus, reserveTimeM, reserveTimeH;
    /**
     * Polling timer and its task. Both are created in initTimerTask and cancelled and nulled in
     * cancelTimer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * These fixed frames are built once, when the instance is created, from the serial number in
     * Constant.charge_pile_sn at that moment. Each carries a single zero payload byte, and the
     * four-hex-digit string is the command code.
     */
    private byte[] queryStatusCmd = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "0800");
    private byte[] startChargeCmd = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "0500");
    private byte[] stopChargeCmd = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "0600");
    private byte[] exitExitAgingModeCmd = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0}, "1200");
    private boolean isDisconnect = true;
    /**
     * Hour and minute last chosen in the time picker. They are sent by the scheduling command and
     * also by clearReserveTime.
     */
    private int chooseTimeH, chooseTimeM;
    private OptionsPickerView optionsPickerView;
    /**
     * Read on the Timer thread and written on the main thread. While it is true, poll ticks and
     * late poll replies are dropped, and setModeRgStatus does nothing.
     */
    private boolean isPauseReadData;
    /**
     * Max power in kW, decoded from the poll at 0.1 kW per unit and passed to
     * ChargeMaxPowerActivity.
     */
    private double maxPower;
    /**
     * Mode reported by the pile. The radio mapping sends 0 for fast, 1 for PV and 2 for PV plus
     * battery.
     */
    private int chargeMode;
    /**
     * Reservation end time computed for display in the poll handler.
     */
    int endTimeM, endTimeH;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_pile);
        ButterKnife.inject(this);
        ActivityManager.getInstance().pushActivity(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();

        initView();
        initData();
        initTimerTask();
    }

    /**
     * The TimerTask runs on the Timer's own background thread. It only starts the request; the
     * reply is handled on the main thread by the observer in getDataFromService.
     */
    private void initTimerTask() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Skips this tick while a command is in progress or the screen is paused. The next
                // tick, 2.5 s later, tries again.
                if (isPauseReadData)
                    return;
                getDataFromService();
            }
        };
        // The first run has no delay, and later runs follow every 2500 ms until cancelTimer is
        // called in onDestroy.
        mTimer.schedule(mTimerTask, 0, 2500);

    }

    /**
     * Sets the localized texts and initial placeholders, and may open the change-password prompt
     * before any data arrives.
     */
    private void initView() {
        // The check is case-insensitive, against the literal stored as the pile user password. On
        // a match the user is asked to open ModifyAccountActivity.
        if (Constant.charge_pile_user_pwd.equalsIgnoreCase("DEFAULT_PILE_PASSWORD")) {
            showModifyPwdDialog();
        }

        tvAlarmContent.setVisibility(View.GONE);
        sbImmediatelyCharge.setOnCheckedChangeListener(this);
        // Shows "0" with the kWh unit in a large and a small font until the first poll replaces it
        // with the real total.
        tvTotalCharged.setText(StringUtils.createDoubleFontSizeString("0", getResources().getDimensionPixelSize(R.dimen.xsp_45),
                LanguageUtils.loadLanguageKey("power_unit_kWh"), getResources().getDimensionPixelSize(R.dimen.xsp_20)));


        tvScheduledChargeKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting47"));
        tvImmediatelyChargeKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting53"));


        rbPv.setText(LanguageUtils.loadLanguageKey("Charge_copywriting45"));
        rbFast.setText(LanguageUtils.loadLanguageKey("Charge_copywriting44"));
        rbPvBattery.setText(LanguageUtils.loadLanguageKey("Charge_copywriting46"));
        tvChargeDurationKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting41"));
        tvChargeCurrentKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting42"));
        tvChargePowerKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting43"));
        btnStartCharge.setText(LanguageUtils.loadLanguageKey("Charge_copywriting29"));
        tvStartChargeTime.setText(LanguageUtils.loadLanguageKey("Charge_copywriting28"));
        tvChargeModeKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting31"));
        tvStandbyTips.setText(LanguageUtils.loadLanguageKey("Charge_copywriting34"));
        tvReadyTips.setText(LanguageUtils.loadLanguageKey("Charge_copywriting33"));
        tvChargedKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting58"));
        btnStopCharge.setText(LanguageUtils.loadLanguageKey("Charge_copywriting35"));
        tvFinishedCharge.setText(LanguageUtils.loadLanguageKey("Charge_copywriting4"));
        tvSettingsKey.setText(LanguageUtils.loadLanguageKey("tabsetting"));
        tvAlarmRecordKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting80"));

        tvWifiKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting86"));
        tvCloudKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting87"));
        // Both connection labels start with the same text that the poll uses for the not-connected
        // state, until status byte 2 is decoded.
        tvWifiConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting89"));
        tvCloudConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting89"));
        tvMaxPowerKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting43"));
        // The range label ends with the pile's rated power from Constant, formatted by
        // StringUtil.FormatFloat, followed by the kW unit.
        tvMaxPowerRange.setText(String.format("%s %s%s", LanguageUtils.loadLanguageKey("Charge_copywriting98"),
                StringUtil.FormatFloat(Constant.charge_pile_rated_power), LanguageUtils.loadLanguageKey("power_unit_kw")));

        // Registers a long-press handler on the status text through LongClickUtils with a 5000
        // argument. When it fires, it asks whether to leave aging mode.
        LongClickUtils.setLongClick(new Handler(), tvWorkStatus, 5000, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showExitAgingModeTips();
                // Returning false tells Android that the long click was not consumed.
                return false;
            }
        });


    }

    /**
     * Confirmation dialog for leaving aging mode. Its body text is a fixed literal rather than a
     * language key, and only the positive button sends a command.
     */
    private void showExitAgingModeTips() {
        new CircleDialog.Builder()
                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setText("是否退出老化模式?")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setPositive(LanguageUtils.loadLanguageKey("confirm"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The command is sent only after the user confirms. Cancel just closes the
                        // dialog.
                        exitExitAgingMode();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setNegative(LanguageUtils.loadLanguageKey("dialog_cancel"), null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Sends command 1200 with the polling flag raised, so that a status reply cannot redraw the
     * screen while the request is pending. Both callbacks dismiss the wait dialog and lower the
     * flag.
     */
    private void exitExitAgingMode() {
        isPauseReadData = true;
        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(exitExitAgingModeCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                MyApplication.dismissDialog();
                // Replies to set-type commands are 23 bytes long. Anything else, including null,
                // counts as failure.
                if (null == value || value.length != 23) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                } else {
                    try {
                        // Bytes 18 and 19 must read 12 80, the sent code with 80 as the second
                        // byte, to confirm that this reply answers this command.
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("1280")) {
                            // Byte 20 is the result flag, and 0x01 means success. Any other value
                            // is reported as a failed setting.
                            if (value[20] == (byte) 0x01) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));

                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }
                // The flag is lowered here, after every branch, so polling resumes whatever the
                // outcome.
                isPauseReadData = false;
            }

            @Override
            public void onFailure(Throwable e) {
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                isPauseReadData = false;
            }
        });

    }

    /**
     * Cannot be dismissed by touching outside. Confirming opens the account screen with type 1,
     * and cancelling leaves the default password in place.
     */
    private void showModifyPwdDialog() {
        new CircleDialog.Builder()
                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setText(LanguageUtils.loadLanguageKey("Charge_copywriting79"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setPositive(LanguageUtils.loadLanguageKey("confirm"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ChargePileActivity.this, ModifyAccountActivity.class)
                                .putExtra("type", 1));
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setNegative(LanguageUtils.loadLanguageKey("dialog_cancel"), null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setCanceledOnTouchOutside(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Populates the picker data once, in onCreate. Calling it again would append a second set of
     * hours and rows, because the lists are never cleared.
     */
    private void initData() {
        // Sets a process-wide value in Constant that other screens can read. It is not scoped to
        // this activity.
        Constant.INVERTER_TYPE = 2;
        // The serial number is shown once and is not refreshed by the poll.
        tvChargePileSn.setText(Constant.charge_pile_sn);
        List<String> allMinuteList = new ArrayList<>();
        // 给时、分设置数据
        for (int i = 0; i < 60; i++) {
            // Values below 10 are zero-padded, so 5 becomes "05". This keeps every label two
            // characters wide, and the labels can still be parsed back with Integer.parseInt.
            if (i < 10) {
                allMinuteList.add("0" + i);
            } else {
                allMinuteList.add(String.valueOf(i));

            }
        }
        for (int j = 0; j < 24; j++) {
            if (j < 10) {
                hourList.add("0" + j);
            } else {
                hourList.add(String.valueOf(j));
            }
            // The same allMinuteList object is added 24 times, so a change to one row would appear
            // in every hour.
            minuteList.add(allMinuteList);
        }
    }


    /**
     * Sends one status query and, on the main thread, decodes the reply into every status field on
     * screen. It is called from the Timer every 2.5 s.
     */
    private void getDataFromService() {
        Log.e(TAG, "getDataFromService: ");


        DataProcessUtil.sendChargePileCmd(queryStatusCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                // Only a full 55-byte frame is decoded. Other lengths are ignored without a
                // message, and the screen keeps its last values.
                if (null != value && value.length == 55) {
                    // Checked again here because a command may have started, or the screen may
                    // have paused, while this query was in flight. This stops a stale reply from
                    // overwriting the change.
                    if (isPauseReadData)
                        return;
                    try {
                        // Bytes 18–19 must be 08 80, which marks the reply to query 0800.
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0880")) {
                            // Byte 17 gives the data length, and the data starts at byte 20. A
                            // length of 33 ends the data at byte 52, leaving two trailing bytes in
                            // the 55-byte frame.
                            byte[] dataRegion = NumberUtils.subArray(value, 20, NumberUtils.byte2Int(value[17]));
                            // Only a 33-byte data region is decoded. Every index used below, up to
                            // 32, depends on this length.
                            if (dataRegion.length == 33) {
                                NumberUtils.byte2Int(dataRegion[0]);
                                // Byte 1 is the device status code. It drives the layout switch in
                                // updatePileStatus, which handles codes 0 to 9.
                                int deviceStatus = NumberUtils.byte2Int(dataRegion[1]);
                                updatePileStatus(deviceStatus);
                                // The bit string of byte 2 is reversed, so index 0 is the last
                                // character of byteToBit's output and index 1 is the one before
                                // it. Index 0 drives the Wi-Fi indicator and index 1 drives the
                                // cloud indicator.
                                StringBuilder craftStatus = new StringBuilder(ArrayUtils.byteToBit(dataRegion[2])).reverse();
                                String wifiAndCloudConnectStatus = craftStatus.toString();
                                // Guards the charAt calls. A bit string of three characters or
                                // fewer leaves both indicators unchanged.
                                if (wifiAndCloudConnectStatus.length() > 3) {
                                    if (wifiAndCloudConnectStatus.charAt(0) == '1') {
                                        tvWifiConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting88"));
                                        ivWifiConnectStatus.setImageResource(R.drawable.shape_ev_charge_record_indicator);
                                    } else {
                                        tvWifiConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting89"));
                                        ivWifiConnectStatus.setImageResource(R.drawable.shape_not_connected_indicator);
                                    }
                                    if (wifiAndCloudConnectStatus.charAt(1) == '1') {
                                        tvCloudConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting88"));
                                        ivCloudConnectStatus.setImageResource(R.drawable.shape_ev_charge_record_indicator);
                                    } else {
                                        tvCloudConnectStatusKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting89"));
                                        ivCloudConnectStatus.setImageResource(R.drawable.shape_not_connected_indicator);
                                    }
                                }

                                // Byte 3 equal to 1 means immediate charging is on.
                                int immediatelyChargeStatus = NumberUtils.byte2Int(dataRegion[3]);

                                // The listener is detached so that showing the polled state does
                                // not fire setImmediatelyCharge and send command 0700 back to the
                                // pile. It is reattached right after.
                                sbImmediatelyCharge.setOnCheckedChangeListener(null);
                                sbImmediatelyCharge.setChecked(immediatelyChargeStatus == 1);
                                sbImmediatelyCharge.setOnCheckedChangeListener(ChargePileActivity.this);


                                long totalChargedKw = ArrayUtils.bytes2Long4(new byte[]{dataRegion[7], dataRegion[6], dataRegion[5], dataRegion[4]});
                                // Bytes 8–9 are passed high index first, as with every two-byte
                                // field below, and scaled by 0.1 kWh. For example, a raw value of
                                // 125 is shown as 12.5 kWh.
                                double totalCharged = ArrayUtils.bytes2Int2(new byte[]{dataRegion[9], dataRegion[8]}) * 0.1;
                                tvTotalCharged.setText(StringUtils.createDoubleFontSizeString(ArrayUtils.getDecimalFormat(totalCharged, "0.0"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_45),
                                        LanguageUtils.loadLanguageKey("power_unit_kWh"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_20)));
                                // Bytes 10–11 hold the charging time in minutes. For example, 45
                                // is shown as "45 min", and 135 falls to the else branch as 2 h 15
                                // min.
                                int chargeTimeMinutes = ArrayUtils.bytes2Int2(new byte[]{dataRegion[11], dataRegion[10]});
                                if (chargeTimeMinutes < 60) {
                                    tvChargeDuration.setText(StringUtils.
                                            createDoubleFontSizeString(String.valueOf(chargeTimeMinutes),
                                                    getResources().getDimensionPixelSize(R.dimen.xsp_20),
                                                    "min",
                                                    getResources().getDimensionPixelSize(R.dimen.xsp_13)));
                                } else {

                                    // Splits the minutes into whole hours and the remainder: 135 /
                                    // 60 = 2 and 135 % 60 = 15.
                                    int h = chargeTimeMinutes / 60;
                                    int m = chargeTimeMinutes % 60;
                                    tvChargeDuration.setText(StringUtils
                                            .createTimeFontSizeString(String.valueOf(h), "h",
                                                    String.valueOf(m), "min",
                                                    getResources().getDimensionPixelSize(R.dimen.xsp_20),
                                                    getResources().getDimensionPixelSize(R.dimen.xsp_13)));
                                }

                                // Bytes 16–17 give the reservation status. The value is stored in
                                // the field, because the picker, the clear dialog and the
                                // appointment screen read it later.
                                reserveStatus = ArrayUtils.bytes2Int2(new byte[]{dataRegion[17], dataRegion[16]});
                                Log.e(TAG, "onSuccess: reserveStatus = " + reserveStatus);
                                // Byte 18 is the start minute and byte 19 is the start hour, the
                                // same minute-then-hour order used in the scheduling payload.
                                reserveTimeM = ArrayUtils.byte2Int(dataRegion[18]);
                                reserveTimeH = ArrayUtils.byte2Int(dataRegion[19]);

                                // Bytes 29–30 hold a length in minutes, which is added to the
                                // start time to get the end time shown below.
                                int endTime = ArrayUtils.bytes2Int2(new byte[]{dataRegion[30], dataRegion[29]});
                                // With no reservation, the clear icon is hidden and the default
                                // grey prompt text is shown.
                                if (reserveStatus == 0) {
                                    ivClearReserveTime.setVisibility(View.GONE);
                                    tvStartChargeTime.setTextColor(Color.parseColor("#BBC6D1"));
                                    tvStartChargeTime.setText(LanguageUtils.loadLanguageKey("Charge_copywriting28"));
                                } else {
                                    ivClearReserveTime.setVisibility(View.VISIBLE);
                                    tvStartChargeTime.setTextColor(getResources().getColor(R.color.color_778CA2));
                                    // For example, a start of 23:50 with endTime 130 gives h=2 and
                                    // m=10. The minute sum 60 wraps to 0 and adds one hour, and
                                    // 23+3=26 wraps to 2, so the display is "23:50-02:00".
                                    int h = endTime / 60;
                                    int m = endTime % 60;

                                    endTimeM = reserveTimeM + m;
                                    if (endTimeM >= 60) {
                                        endTimeM -= 60;
                                        h += 1;
                                    }
                                    endTimeH = reserveTimeH + h;
                                    // Only one day is subtracted. Sums of 48 or more are not
                                    // wrapped a second time.
                                    if (endTimeH >= 24) {
                                        endTimeH -= 24;
                                    }
                                    // Builds "HH:MM-HH:MM", padding each part below 10 with a
                                    // leading zero. The click handler on this view later splits
                                    // this text on "-".
                                    tvStartChargeTime.setText(String.format("%s:%s-%s:%s",
                                            com.selsalio.utils.StringUtils.concat(String.valueOf(reserveTimeH < 10 ? ("0" + reserveTimeH) : reserveTimeH)),
                                            com.selsalio.utils.StringUtils.concat(String.valueOf(reserveTimeM < 10 ? ("0" + reserveTimeM) : reserveTimeM)),
                                            com.selsalio.utils.StringUtils.concat(String.valueOf(endTimeH < 10 ? ("0" + endTimeH) : endTimeH)),
                                            com.selsalio.utils.StringUtils.concat(String.valueOf(endTimeM < 10 ? ("0" + endTimeM) : endTimeM))));
                                }
                                // Bytes 20–21 hold the current at 0.1 A per unit. For example, a
                                // raw value of 160 is shown as 16.0.
                                double chargeCurrent = ArrayUtils.bytes2Int2(new byte[]{dataRegion[21], dataRegion[20]}) * 0.1;
                                tvChargeCurrent.setText(StringUtils.createDoubleFontSizeString(ArrayUtils.getDecimalFormat(chargeCurrent, "0.0"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_20), LanguageUtils.loadLanguageKey("Current_unit"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_13)));
                                double outputPowerKw = ArrayUtils.bytes2Int2(new byte[]{dataRegion[23], dataRegion[22]}) * 0.01;
                                double chargePowerKw = ArrayUtils.bytes2Int2(new byte[]{dataRegion[25], dataRegion[24]}) * 0.01;
                                // The power shown comes from bytes 26–27 at 0.1 kW per unit. The
                                // two fields before it use 0.01 kW per unit and are not shown.
                                double realChargePowerKw = ArrayUtils.bytes2Int2(new byte[]{dataRegion[27], dataRegion[26]}) * 0.1;

                                tvChargePower.setText(StringUtils.createDoubleFontSizeString(ArrayUtils.getDecimalFormat(realChargePowerKw, "0.0"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_20),
                                        LanguageUtils.loadLanguageKey("power_unit_kw"),
                                        getResources().getDimensionPixelSize(R.dimen.xsp_13)));
                                // Byte 28 is the charge mode. setModeRgStatus applies it to the
                                // radio group and to the max-power row, unless the flag is raised.
                                chargeMode = ArrayUtils.byte2Int(dataRegion[28]);
                                Log.e(TAG, "onSuccess:   chargeMode = " + chargeMode);
                                setModeRgStatus();
                                // Bytes 31–32 give the max power at 0.1 kW per unit. It is kept in
                                // the field so that the max-power screen opens with it.
                                maxPower = ArrayUtils.bytes2Int2(new byte[]{dataRegion[32], dataRegion[31]}) * 0.1;
                                tvMaxPowerValue.setText(ArrayUtils.getDecimalFormat(maxPower, "0.0") + LanguageUtils.loadLanguageKey("power_unit_kw"));

                            }

                        }

                    } catch (Exception e) {
                        // A decoding error here is only printed. Views updated before the error
                        // keep their new values, and the rest keep their old ones.
                        e.printStackTrace();
                    }


                }


            }

            // Query failures are ignored without a message. The next timer tick simply retries.
            @Override
            public void onFailure(Throwable e) {

            }
        });


    }

    /**
     * Turns a bit array into a list of alarm texts, one line for each set bit, and puts it in the
     * alarm view.
     */
    private void parseErrorCode(byte[] error) {
        int[] errorCodeArr = DataCollectUtil.byteTobit(error);
        StringBuilder errorMessage = new StringBuilder();

        // The bit index is the code passed to getErrorMessage. For example, with bits 1 and 3 set,
        // the view shows the texts for codes 1 and 3 on two lines.
        for (int i = 0; i < errorCodeArr.length; i++) {
            if (errorCodeArr[i] == 1) {
                errorMessage.append(getErrorMessage(i)).append("\n");
            }
        }
        // trim drops the trailing newline added after the last message.
        tvAlarmContent.setText(errorMessage.toString().trim());
    }

    /**
     * Maps an alarm bit index (1–17) to its localized text. Index 0, or any value outside 1–17,
     * returns an empty string.
     */
    public static String getErrorMessage(int errorCode) {
        String errorMessage = "";
        switch (errorCode) {
            case 1:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting10");
                break;
            case 2:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting11");
                break;
            case 3:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting12");
                break;
            case 4:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting13");
                break;
            case 5:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting14");
                break;
            case 6:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting15");
                break;
            case 7:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting16");
                break;
            // From code 8 onward the key number is the code plus 10, not plus 9 as for codes 1–7.
            // Key 17 is not reached from this table.
            case 8:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting18");
                break;
            case 9:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting19");
                break;
            case 10:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting20");
                break;
            case 11:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting21");
                break;
            case 12:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting22");
                break;
            case 13:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting23");
                break;
            case 14:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting24");
                break;
            case 15:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting25");
                break;
            case 16:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting26");
                break;
            case 17:
                errorMessage = LanguageUtils.loadLanguageKey("Charge_copywriting27");
                break;

            default:
                break;
        }
        return errorMessage;
    }

    /**
     * Shows the layout for one device status code by setting the status text, the pile image and
     * which panels are visible. Codes outside 0–9 leave the screen unchanged.
     */
    private void updatePileStatus(int deviceStatus) {

        switch (deviceStatus) {
            // Status 0 shows the standby tip and the mode choice, and hides the charging, loading,
            // stop and tip panels.
            case 0:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting0"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.VISIBLE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.VISIBLE);
                break;
            // Status 1 shows the ready panel and the mode choice. Unlike most other cases, it
            // leaves llChargeData as it was.
            case 1:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting1"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.VISIBLE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.VISIBLE);
                break;
            // Status 2 shows the loading panel and starts the spinner. Because every poll in this
            // status calls startAnimation, the spin is restarted every 2.5 s.
            case 2:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting2"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.VISIBLE);
                startAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.GONE);
                break;
            // Status 3 uses the charging image and shows the stop button and the live charge data.
            // It is the only case that shows llChargeData.
            case 3:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting3"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_charging);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.VISIBLE);
                btnStopCharge.setVisibility(View.VISIBLE);
                tvFinishedCharge.setVisibility(View.GONE);
                llChargeData.setVisibility(View.VISIBLE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.GONE);
                break;
            // Status 4 keeps the stop panel but replaces the stop button with the finished text.
            case 4:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting4"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.VISIBLE);
                btnStopCharge.setVisibility(View.GONE);
                tvFinishedCharge.setVisibility(View.VISIBLE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.GONE);
                break;
            // Status 5 builds its text from a different prefix key, with no colon separator, and
            // shows the tip panel with only a title and the maintenance icon. The mode choice
            // stays visible.
            case 5:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("pvmaster_safety_new7") + LanguageUtils.loadLanguageKey("Charge_copywriting5"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_warn);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.VISIBLE);
                tvMultipleTipsTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting40"));
                tvMultipleTipsContent.setVisibility(View.GONE);
                // The content is also cleared, so text left by status 7 or 8 does not reappear if
                // the panel is shown again.
                tvMultipleTipsContent.setText("");
                setMultipleTipsTitleDrawable(R.mipmap.icon_equipment_maintenance);

                llChargeMode.setVisibility(View.VISIBLE);
                break;
            // Status 6 shows only the mode choice, with every status-specific panel hidden.
            case 6:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting6"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.VISIBLE);
                break;
            // Status 7 shows the warning image and a tip panel with both title and content. The
            // alarm text and the mode choice are hidden.
            case 7:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting7"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_warn);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.VISIBLE);
                tvMultipleTipsTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting38"));
                tvMultipleTipsContent.setVisibility(View.VISIBLE);
                tvMultipleTipsContent.setText(LanguageUtils.loadLanguageKey("Charge_copywriting39"));
                setMultipleTipsTitleDrawable(R.mipmap.icon_equipment_maintenance);
                tvAlarmContent.setVisibility(View.GONE);
                llChargeMode.setVisibility(View.GONE);
                break;
            // Status 8 is like status 7, but with its own texts and the failed-charge icon.
            case 8:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting8"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_warn);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.VISIBLE);
                tvMultipleTipsTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting36"));
                tvMultipleTipsContent.setVisibility(View.VISIBLE);
                tvMultipleTipsContent.setText(LanguageUtils.loadLanguageKey("Charge_copywriting37"));
                setMultipleTipsTitleDrawable(R.mipmap.icon_failed_charge);
                tvAlarmContent.setVisibility(View.GONE);

                llChargeMode.setVisibility(View.GONE);
                break;
            // Status 9 hides every panel. The tip icon is set even though its layout is hidden.
            case 9:
                tvWorkStatus.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_status") + "：" + LanguageUtils.loadLanguageKey("Charge_copywriting9"));
                ivChargePile.setImageResource(R.mipmap.charge_pile_standby);
                tvStandbyTips.setVisibility(View.GONE);
                llReadyLayout.setVisibility(View.GONE);
                clChargeLoadingLayout.setVisibility(View.GONE);
                ivChargeSpinLoading.clearAnimation();
                llStopChargeLayout.setVisibility(View.GONE);
                llChargeData.setVisibility(View.GONE);
                llMultipleTipsLayout.setVisibility(View.GONE);
                setMultipleTipsTitleDrawable(R.mipmap.icon_equipment_maintenance);
                tvAlarmContent.setVisibility(View.GONE);

                llChargeMode.setVisibility(View.GONE);

                break;

        }
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to its
     * minimum size first. A missing resource leaves the current icon in place.
     */
    private void setMultipleTipsTitleDrawable(int imgId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), imgId, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMultipleTipsTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Receives changes from the immediate-charge switch. Programmatic changes reach it only when
     * the listener has not been detached.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_immediately_charge:

                setImmediatelyCharge(isChecked);
                break;

        }
    }

    /**
     * Loads the rotation from resources and replaces its interpolator with a linear one, for a
     * constant spin speed. Each call starts the animation afresh.
     */
    private void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.charge_loading_animation);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        ivChargeSpinLoading.startAnimation(animation);
    }


    /**
     * Sends command 0700 for the new switch position. If the reply does not confirm the change,
     * the switch is flipped back without triggering this method again.
     */
    private void setImmediatelyCharge(boolean isSwitchOn) {
        isPauseReadData = true;
        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        // The single payload byte is 0x10 to switch immediate charging on and 0x11 to switch it
        // off.
        DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(
                Constant.charge_pile_sn.getBytes(), isSwitchOn ? new byte[]{0x10} : new byte[]{0x11}, "0700"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                // Unlike the aging-mode and reservation-clear handlers, this one lowers the flag
                // before it decodes the reply.
                isPauseReadData = false;
                MyApplication.dismissDialog();
                if (null == value || value.length != 23) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    // Restores the previous position, the opposite of the requested one, through
                    // resetSwitchStatus, which keeps the listener detached while it does so.
                    resetSwitchStatus(sbImmediatelyCharge, !isSwitchOn);
                } else {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0780")) {
                            if (value[20] == (byte) 0x01) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                // On success the reservation display is reset to the grey prompt
                                // with no clear icon. reserveStatus itself is left for the next
                                // poll to update.
                                ivClearReserveTime.setVisibility(View.GONE);
                                tvStartChargeTime.setTextColor(Color.parseColor("#BBC6D1"));
                                tvStartChargeTime.setText(LanguageUtils.loadLanguageKey("Charge_copywriting28"));
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                resetSwitchStatus(sbImmediatelyCharge, !isSwitchOn);
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            resetSwitchStatus(sbImmediatelyCharge, !isSwitchOn);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        resetSwitchStatus(sbImmediatelyCharge, !isSwitchOn);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                resetSwitchStatus(sbImmediatelyCharge, !isSwitchOn);
            }
        });
    }

    /**
     * One ButterKnife click handler for all the tappable views, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_start_charge, R.id.btn_stop_charge,
            R.id.iv_clear_reserve_time, R.id.tv_start_charge_time,
            R.id.tv_settings_key, R.id.tv_alarm_record_key, R.id.con_max_power})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon goes through the same exit confirmation as the hardware back key.
                showExitTipsDialog();
                break;
            case R.id.btn_start_charge:
                sendStartChargeCmd();
                break;
            case R.id.btn_stop_charge:
                sendStopChargeCmd();
                break;
            case R.id.iv_clear_reserve_time:
                showClearReserveTimeTipsDialog();
                break;

            case R.id.tv_start_charge_time:

                // Passes the current reservation status. For a nonzero status it also passes the
                // start and end text, split from the label.
                Intent intent = new Intent(ChargePileActivity.this, ChargeAppointTimeActivity.class);
                intent.putExtra("reserveStatus", reserveStatus);
                if (reserveStatus != 0) {
                    // Relies on the label having the "HH:MM-HH:MM" form written by the poll
                    // handler: index 0 is the start and index 1 is the end.
                    intent.putExtra("startTime", tvStartChargeTime.getText().toString().split("-")[0]);
                    intent.putExtra("endTime", tvStartChargeTime.getText().toString().split("-")[1]);
                }
                startActivity(intent);
                break;
            case R.id.tv_settings_key:
                startActivity(new Intent(ChargePileActivity.this, ChargePileSetActivity.class));
                break;
            case R.id.tv_alarm_record_key:
                startActivity(new Intent(ChargePileActivity.this, ChargePileAlarmRecordActivity.class));
                break;
            case R.id.con_max_power:
                // maxPower is sent as a double extra under the key "maxPower".
                Intent intent2 = new Intent(this, ChargeMaxPowerActivity.class);
                intent2.putExtra("maxPower", maxPower);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Leaving this screen requires confirmation, and touching outside the dialog does not dismiss
     * it.
     */
    private void showExitTipsDialog() {
        new CircleDialog.Builder()
                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setText(LanguageUtils.loadLanguageKey("Charge_copywriting85"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setPositive(LanguageUtils.loadLanguageKey("confirm"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming finishes the activity, clears the global serial number and
                        // disconnects the current BLE device. Polling stops when onDestroy cancels
                        // the timer.
                        finish();
                        Constant.charge_pile_sn = "";
                        BleAPIs.disconnect(BleAPIs.getmBleDevice());
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setNegative(LanguageUtils.loadLanguageKey("dialog_cancel"), null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setCanceledOnTouchOutside(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Asks for confirmation before clearing the reservation. Only the positive button calls
     * clearReserveTime.
     */
    private void showClearReserveTimeTipsDialog() {
        new CircleDialog.Builder()
                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setText(LanguageUtils.loadLanguageKey("Charge_copywriting78"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setPositive(LanguageUtils.loadLanguageKey("confirm"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearReserveTime();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setNegative(LanguageUtils.loadLanguageKey("dialog_cancel"), null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#0084EC");
                    }
                })
                .setCanceledOnTouchOutside(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Sends command 0900 with status byte 0, which the reply handler treats as clearing the
     * reservation. The flag is lowered after every outcome.
     */
    private void clearReserveTime() {
        isPauseReadData = true;
        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        // The layout is status, minute, hour, the same as the scheduling payload. The minute and
        // hour come from the last picker choice and are cast to single bytes.
        byte[] data = new byte[]{0, (byte) chooseTimeM, (byte) chooseTimeH};
        DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(
                Constant.charge_pile_sn.getBytes(), data, "0900"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                MyApplication.dismissDialog();
                if (null == value || value.length != 23) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                } else {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0980")) {
                            if (value[20] == (byte) 0x01) {
                                // On success reserveStatus is set to 0 at once, so the appointment
                                // screen sees no reservation before the next poll arrives.
                                reserveStatus = 0;
                                ivClearReserveTime.setVisibility(View.GONE);
                                tvStartChargeTime.setText(LanguageUtils.loadLanguageKey("Charge_copywriting28"));
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));

                            } else {

                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }

                isPauseReadData = false;
            }

            @Override
            public void onFailure(Throwable e) {
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                isPauseReadData = false;
            }
        });
    }

    /**
     * Sends the fixed start frame 0500 and shows a toast chosen by the verification byte of the
     * 25-byte reply.
     */
    private void sendStartChargeCmd() {
        isPauseReadData = true;

        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(startChargeCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                // Start and stop replies are 25 bytes, two more than the set replies, to carry
                // error bytes 21–22. Any other length only dismisses the dialog.
                if (null != value && value.length == 25) {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0580")) {
                            // Byte 20 selects the outcome. Values 0 and 1 each show a fixed text,
                            // and 2 decodes the error bits that follow. Other values show nothing.
                            int verification = NumberUtils.byte2Int(value[20]);
                            if (verification == 0) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting81"));
                            } else if (verification == 1) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting84"));
                            } else if (verification == 2) {
                                // The bit strings of bytes 21 and 22 are joined. Positions 1 to 8
                                // are checked, so the first character and the second byte are not
                                // used here.
                                String errorCode = ArrayUtils.byteToBit(value[21]) + ArrayUtils.byteToBit(value[22]);
                                // Positions 1–7 map to keys 10–16 and position 8 maps to key 17.
                                // Several set bits each queue their own toast.
                                if (errorCode.charAt(1) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting10"));

                                }
                                if (errorCode.charAt(2) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting11"));

                                }
                                if (errorCode.charAt(3) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting12"));

                                }
                                if (errorCode.charAt(4) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting13"));

                                }
                                if (errorCode.charAt(5) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting14"));

                                }
                                if (errorCode.charAt(6) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting15"));

                                }
                                if (errorCode.charAt(7) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting16"));

                                }
                                if (errorCode.charAt(8) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting17"));

                                }
                            }

                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
            }
        });
    }

    /**
     * Same flow as sendStartChargeCmd, for stop command 0600, with its own success texts for
     * verification 0 and 1.
     */
    private void sendStopChargeCmd() {
        isPauseReadData = true;

        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(stopChargeCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                if (null != value && value.length == 25) {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0680")) {
                            int verification = NumberUtils.byte2Int(value[20]);
                            if (verification == 0) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting82"));
                            } else if (verification == 1) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting83"));
                            } else if (verification == 2) {
                                // The error positions map to the same keys as in
                                // sendStartChargeCmd.
                                String errorCode = ArrayUtils.byteToBit(value[21]) + ArrayUtils.byteToBit(value[22]);
                                if (errorCode.charAt(1) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting10"));

                                }
                                if (errorCode.charAt(2) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting11"));

                                }
                                if (errorCode.charAt(3) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting12"));

                                }
                                if (errorCode.charAt(4) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting13"));

                                }
                                if (errorCode.charAt(5) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting14"));

                                }
                                if (errorCode.charAt(6) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting15"));

                                }
                                if (errorCode.charAt(7) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting16"));

                                }
                                if (errorCode.charAt(8) == '1') {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("Charge_copywriting17"));

                                }
                            }

                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
            }
        });
    }


    /**
     * Builds a bottom-sheet hour and minute picker, preset to the reported reservation time.
     * Saving sends a scheduling command with the chosen time and the single or repeat option.
     */
    private void showChooseTimeDialog() {

        //条件选择器初始化
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 indexes the hour and option2 indexes a minute in that hour's row, which
                // is the same 60-entry list for every hour.
                String time = hourList.get(options1) + ":" +
                        minuteList.get(options1).get(option2);
                Log.e(TAG, "onOptionsSelect: " + time);
                // The zero-padded labels parse back to numbers, so "07" becomes 7.
                chooseTimeH = Integer.parseInt(hourList.get(options1));
                chooseTimeM = Integer.parseInt(minuteList.get(options1).get(option2));

            }
        })
                .setLayoutRes(R.layout.charge_pile_picker_time_customer_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        final TextView tvSave = (TextView) v.findViewById(R.id.tv_save);
                        final TextView tvSetTimeTips = (TextView) v.findViewById(R.id.tv_set_time_tips);

                        final TextView tvRepeat = (TextView) v.findViewById(R.id.tv_repeat);
                        final RadioButton rbSingle = (RadioButton) v.findViewById(R.id.rb_single);
                        final RadioButton rbRepeat = (RadioButton) v.findViewById(R.id.rb_repeat);
                        Log.e(TAG, "showChooseTimeDialog: " + reserveStatus);
                        tvSave.setText(LanguageUtils.loadLanguageKey("PvMaster_APN_set2"));
                        tvSetTimeTips.setText(LanguageUtils.loadLanguageKey("Charge_copywriting50"));
                        rbSingle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting51"));
                        rbRepeat.setText(LanguageUtils.loadLanguageKey("Charge_copywriting52"));
                        tvRepeat.setText(LanguageUtils.loadLanguageKey("repeat"));
                        // The current reservation type preselects the matching radio button. For
                        // status 0 neither is checked, so saving then sends repeat (0x02).
                        if (reserveStatus == 1) {
                            rbSingle.setChecked(true);
                        }
                        if (reserveStatus == 2) {
                            rbRepeat.setChecked(true);
                        }
                        //完成
                        tvSave.setOnClickListener(view -> {
                            // returnData runs the select listener above, which updates
                            // chooseTimeH/M. It must come before the data array is built, or the
                            // previous choice would be sent.
                            optionsPickerView.returnData();
                            optionsPickerView.dismiss();
                            // The flag is raised here, not in sendSetScheduledCmd, which only
                            // lowers it in its callbacks.
                            isPauseReadData = true;
                            // The payload is 0x01 for single or 0x02 for repeat, then the minute,
                            // then the hour. For example, a single reservation at 07:30 gives {1,
                            // 30, 7}.
                            byte[] data = new byte[]{
                                    (byte) (rbSingle.isChecked() ? 0x01 : 0x02),
                                    (byte) chooseTimeM, (byte) chooseTimeH};
                            // The hour and minute are passed as unpadded strings, so 7:05 appears
                            // as "7" and "5" in the confirmation label.
                            sendSetScheduledCmd(data, rbSingle.isChecked() ? 1 : 2, String.valueOf(chooseTimeH)
                                    , String.valueOf(chooseTimeM));

                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .isDialog(true)
                .setOutSideCancelable(true)
                .setCyclic(true, true, false)
                .build();

        //设置条件选择器的数据
        optionsPickerView.setPicker(hourList, minuteList);
        // Finds the picker row whose label parses to the reported hour. For example, reserveTimeH
        // = 7 gives position 7. If there is no match, it stays at 0.
        int hourPosition = 0;
        for (int i = 0; i < hourList.size(); i++) {
            if (reserveTimeH == Integer.parseInt(hourList.get(i))) {
                hourPosition = i;
                break;
            }
        }
        int minutePosition = 0;
        // The outer loop visits all 24 rows, but every row is the same list, so each pass finds
        // the same index. For example, reserveTimeM = 30 gives position 30.
        for (int j = 0; j < minuteList.size(); j++) {
            List<String> minutes = minuteList.get(j);
            for (int k = 0; k < minutes.size(); k++) {
                if (reserveTimeM == Integer.parseInt(minutes.get(k))) {
                    minutePosition = k;
                    break;
                }
            }
        }
        // The hour and minute columns are preset before show, so the picker opens at the reported
        // reservation time.
        optionsPickerView.setSelectOptions(hourPosition, minutePosition);

        //底部弹出样式
        Dialog mDialog = optionsPickerView.getDialog();
        // Pins the picker container to the bottom with full width, and gives the dialog window a
        // slide animation and a 0.3 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
        optionsPickerView.show();
    }

    /**
     * Sends command 0900 with the payload built by the picker. On a confirmed reply it updates the
     * label and turns the immediate-charge switch off without sending command 0700.
     */
    private void sendSetScheduledCmd(byte[] data, int setType, String hour, String minute) {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(
                Constant.charge_pile_sn.getBytes(), data, "0900"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                if (null == value || value.length != 23) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                } else {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("0980")) {
                            if (value[20] == (byte) 0x01) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                // setType is 1 or 2 and matches the first payload byte. It is
                                // stored so that the picker and the appointment screen see the new
                                // type.
                                reserveStatus = setType;
                                ivClearReserveTime.setVisibility(View.VISIBLE);
                                tvStartChargeTime.setTextColor(getResources().getColor(R.color.color_778CA2));
                                // A single reservation shows "H:M" with the start text. A
                                // repeating one puts another localized prefix before the time.
                                if (setType == 0x01) {
                                    tvStartChargeTime.setText(String.format("%s:%s %s",
                                            com.selsalio.utils.StringUtils.concat(hour),
                                            com.selsalio.utils.StringUtils.concat(minute),
                                            LanguageUtils.loadLanguageKey("Charge_copywriting29")));
                                } else {
                                    tvStartChargeTime.setText(String.format("%s %s:%s %s",
                                            LanguageUtils.loadLanguageKey("Charge_copywriting30"),
                                            com.selsalio.utils.StringUtils.concat(hour),
                                            com.selsalio.utils.StringUtils.concat(minute),
                                            LanguageUtils.loadLanguageKey("Charge_copywriting29")));
                                }
                                //是否立刻充电开关状态要改成false
                                sbImmediatelyCharge.setOnCheckedChangeListener(null);
                                // The switch is set off with its listener detached, so this update
                                // does not send an immediate-charge command.
                                sbImmediatelyCharge.setChecked(false);
                                sbImmediatelyCharge.setOnCheckedChangeListener(ChargePileActivity.this);
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
            }
        });
    }


    /**
     * Stopping the timer here ends polling. Otherwise the TimerTask would keep sending queries
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    /**
     * Safe to call more than once: each field is checked for null and then nulled after it is
     * cancelled.
     */
    private void cancelTimer() {
        Log.e(TAG, "cancelTimer: ");
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Detaching the listener around setChecked keeps this programmatic change from calling
     * onCheckedChanged and sending another command.
     */
    private void resetSwitchStatus(SwitchButton switchButton, boolean isSwitchOn) {
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(isSwitchOn);
        switchButton.setOnCheckedChangeListener(this);
    }

    /**
     * Maps the checked radio button to a mode code: PV is 1, fast is 0 and PV plus battery is 2.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_pv:
                setChargeMode(1);
                break;
            case R.id.rb_fast:
                setChargeMode(0);
                break;
            case R.id.rb_pv_battery:
                setChargeMode(2);
                break;
            default:
                break;
        }
    }

    /**
     * Sends command 1000 with the mode as payload. On any failure it restores the radio group to
     * the last polled chargeMode.
     */
    private void setChargeMode(int mode) {
        isPauseReadData = true;

        MyApplication.showDialog(ChargePileActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        // NumberUtils.intToByte produces the payload bytes for the mode value 0, 1 or 2.
        DataProcessUtil.sendChargePileCmd(ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(),
                NumberUtils.intToByte(mode), "1000"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {


            @Override
            public void onSuccess(byte[] value) {
                // The flag must be lowered before any setModeRgStatus call below. That method
                // returns early while the flag is raised, and the rollback would be skipped.
                isPauseReadData = false;
                MyApplication.dismissDialog();
                if (null != value && value.length == 23) {
                    try {
                        String checkHeader = NumberUtils.bytesToHexString(NumberUtils.subArray(value, 18, 2));
                        if (checkHeader.equalsIgnoreCase("1080")) {
                            // On success chargeMode is not updated here. The next poll reports the
                            // new mode and shows or hides the max-power row.
                            if (value[20] == (byte) 0x01) {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                            } else {
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                setModeRgStatus();
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            setModeRgStatus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        setModeRgStatus();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isPauseReadData = false;
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                setModeRgStatus();
            }
        });
    }

    /**
     * Shows chargeMode on the radio group and the max-power row, unless the flag is raised. A mode
     * outside 0–2 leaves both unchanged.
     */
    private void setModeRgStatus() {
        if (isPauseReadData) {
            return;
        }
        // Detaching the group listener stops setChecked from calling setChargeMode and echoing the
        // mode back to the pile.
        rgChargeMode.setOnCheckedChangeListener(null);
        // Only fast mode (0) shows the max-power row. Modes 1 and 2 hide it.
        if (chargeMode == 0) {
            rbFast.setChecked(true);
            conMaxPower.setVisibility(View.VISIBLE);
        }
        if (chargeMode == 1) {
            rbPv.setChecked(true);
            conMaxPower.setVisibility(View.GONE);
        }
        if (chargeMode == 2) {
            rbPvBattery.setChecked(true);
            conMaxPower.setVisibility(View.GONE);
        }
        rgChargeMode.setOnCheckedChangeListener(this);


    }

    /**
     * Raises the flag so that timer ticks stop sending queries while the screen is hidden. The
     * timer itself keeps running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        isPauseReadData = true;
    }

    /**
     * Lowers the flag, which also ends any pause still held by an unfinished command.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        isPauseReadData = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key press shows the exit confirmation and is consumed by returning true. Other
        // keys, and other actions of the back key, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitTipsDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
