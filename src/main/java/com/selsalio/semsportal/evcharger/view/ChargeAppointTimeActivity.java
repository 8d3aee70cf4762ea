/*
 * Lets the user set or clear a charging reservation, single or cyclic, with a start and an end
 * time, and sends it to the charge pile as a command. onCreate binds the views and labels them
 * from language keys, then reads startTime, endTime and reserveStatus from the launching Intent
 * and builds the hour and minute lists that the picker reads. Tapping a time label opens a bottom
 * hour:minute picker that writes back into tvStartTime or tvEndTime. Those labels are the only
 * store of the chosen times, and both save and clear parse them again. Save converts the span to
 * minutes, refuses anything over 720, and sends a five-byte body. Clear sends a three-byte body.
 * Either one closes the screen only on a success reply.
 */
package com.selsalio.semsportal.evcharger.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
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

/**
 * 预约充电设置
 */
public class ChargeAppointTimeActivity extends AppCompatActivity {

    /**
     * Filled by ChargeAppointTimeActivity$$ViewInjector.inject during onCreate. Each field must
     * keep at least package access so the injector can assign it.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_start_time_msg)
    TextView tvStartTimeMsg;
    @InjectView(R.id.tv_start_time)
    TextView tvStartTime;
    @InjectView(R.id.con_start_time)
    ConstraintLayout conStartTime;
    @InjectView(R.id.view_li1)
    View viewLi1;
    @InjectView(R.id.tv_end_time_msg)
    TextView tvEndTimeMsg;
    @InjectView(R.id.tv_end_time)
    TextView tvEndTime;
    @InjectView(R.id.con_end_time)
    ConstraintLayout conEndTime;
    @InjectView(R.id.view_li)
    View viewLi;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_single)
    TextView tvSingle;
    @InjectView(R.id.img_single)
    ImageView imgSingle;
    @InjectView(R.id.tv_cycle)
    TextView tvCycle;
    @InjectView(R.id.img_cycle)
    ImageView imgCycle;
    @InjectView(R.id.con_set)
    ConstraintLayout conSet;
    @InjectView(R.id.tv_delete)
    TextView tvDelete;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    //小时
    private List<String> hourList = new ArrayList<>();
    //每个小时对应的分钟
    private List<List<String>> minuteList = new ArrayList<>();
    //选择时间 时分
    private OptionsPickerView optionsPickerView;
    //预约开始/结束时间
    private String startTime, endTime;
    //预约类型，单次/循环
    private int reserveStatus;

    /**
     * Injection must come right after setContentView, because initToolBar, initView and initData
     * all write to the injected views. initData also needs changeImg's icons to exist before it
     * sets the mode.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_appoint_time);
        ButterKnife.inject(this);
        StatusBarCompat.setStatusBarColor(ChargeAppointTimeActivity.this, getResources().getColor(R.color.color_FBFBFD), true);
        initToolBar();
        initView();
        initData();
    }

    /**
     * Fills both time labels and the mode from the Intent, then builds the picker's option lists.
     */
    private void initData() {
        Intent intent = getIntent();
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // When the extra is absent the mode falls back to 1, the single mode, and the labels take
        // the startTime and endTime extras as they are.
        reserveStatus = intent.getIntExtra("reserveStatus", 1);
        // A status of 0 is shown as a fresh reservation: both labels reset to 00:00 and the mode
        // is forced to single. This keeps the mode at 1 or 2 afterwards.
        if (reserveStatus == 0) {
            tvStartTime.setText("00:00");
            tvEndTime.setText("00:00");
            reserveStatus = 1;
        } else {
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
        }
        // Must come after the zero check, so the icon shows the adjusted mode rather than 0.
        changeImg();
        // Minute strings are zero-padded to two digits, for example 7 becomes "07". This lets them
        // match the text split out of a label like "08:07".
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10)
                mList.add("0" + i);
            else
                mList.add(String.valueOf(i));
        }
        // Produces "00" to "23". Each hour gets a minute entry, so index i in minuteList belongs
        // to hourList index i.
        for (int i = 0; i < 24; i++) {
            if (i < 10)
                hourList.add("0" + i);
            else
                hourList.add(String.valueOf(i));
            // The same mList object is added for all 24 hours, so every hour offers 00 to 59.
            minuteList.add(mList);
        }
    }

    /**
     * 修改单次以及循环选项卡的图片
     */
    private void changeImg() {
        // Only modes 1 and 2 change the icons. Any other value leaves both icons as they were.
        if (reserveStatus == 1) {
            imgSingle.setImageResource(R.mipmap.icon_mode_checked);
            imgCycle.setImageResource(R.mipmap.icon_mode_not_checked);
        }
        if (reserveStatus == 2) {
            imgCycle.setImageResource(R.mipmap.icon_mode_checked);
            imgSingle.setImageResource(R.mipmap.icon_mode_not_checked);
        }
    }

    private void initView() {
        // Every visible string is looked up by key from LanguageUtils rather than taken from
        // resources.
        tvSave.setText(LanguageUtils.loadLanguageKey("save"));
        tvStartTimeMsg.setText(LanguageUtils.loadLanguageKey("start_time"));
        tvEndTimeMsg.setText(LanguageUtils.loadLanguageKey("Endtime"));
        tvStatus.setText(LanguageUtils.loadLanguageKey("repeat"));
        tvSingle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting51"));
        tvCycle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting52"));
        tvDelete.setText(LanguageUtils.loadLanguageKey("PvMaster_Set_LoadControl38"));
    }

    private void initToolBar() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting47"));
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // The back arrow only finishes the activity. Nothing chosen on this screen is sent or
        // kept.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeAppointTimeActivity.this.finish();
            }
        });
    }

    /**
     * Handles the eight ids bound by the injector. Mode taps only update reserveStatus and the
     * icons; nothing is sent until save.
     */
    @OnClick({R.id.img_single, R.id.tv_single, R.id.img_cycle, R.id.tv_cycle, R.id.tv_save, R.id.tv_delete, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_single:
            case R.id.img_single:
                reserveStatus = 1;
                changeImg();
                break;
            case R.id.tv_cycle:
            case R.id.img_cycle:
                reserveStatus = 2;
                changeImg();
                break;
            case R.id.tv_start_time:
                showChooseTimeDialog(0);
                break;
            case R.id.tv_end_time:
                showChooseTimeDialog(1);
                break;
            case R.id.tv_delete:
                showClearReserveTimeTipsDialog();
                break;
            case R.id.tv_save:
                // Both labels must hold hour:minute text. The split and the parse run with no
                // check, and the resulting numbers drive both the length check and the command
                // bytes.
                int startHour = Integer.parseInt(tvStartTime.getText().toString().split(":")[0]);
                int startMinute = Integer.parseInt(tvStartTime.getText().toString().split(":")[1]);
                int endHour = Integer.parseInt(tvEndTime.getText().toString().split(":")[0]);
                int endMinute = Integer.parseInt(tvEndTime.getText().toString().split(":")[1]);
                // An end time earlier than the start time is taken as the next day. For example,
                // 22:30 to 06:15 becomes 22:30 to 30:15, giving 1815 - 1350 = 465 minutes.
                if (startHour * 60 + startMinute > endHour * 60 + endMinute) {
                    endHour = endHour + 24;
                }
                // Span in minutes. For example, 08:00 to 20:00 gives 1200 - 480 = 720. Equal start
                // and end times give 0, because the next-day branch needs a strict greater-than.
                int sum = endHour * 60 + endMinute - (startHour * 60 + startMinute);
                // A span of 720 is still sent, while 08:00 to 20:01 gives 721 and only opens the
                // notice dialog.
                if (sum > 720) {
                    showBeyondTimeTipsDialog();
                    return;
                }
                // Body layout: mode (1 single, 2 cycle), then start minute, start hour, and the
                // two bytes of the span. clearReserveTime sends the same first three positions
                // with mode 0.
                byte[] cmdBody = new byte[5];
                cmdBody[0] = (byte) ((reserveStatus == 1) ? 1 : 2);
                cmdBody[1] = (byte) startMinute;
                cmdBody[2] = (byte) startHour;
                // Index 1 of intTo2Byte's result goes before index 0. For example, the 465-minute
                // span from the comment above occupies these two bytes as one value of at most
                // 720.
                cmdBody[3] = NumberUtils.intTo2Byte(sum)[1];
                cmdBody[4] = NumberUtils.intTo2Byte(sum)[0];
                // The hour and minute are passed as unpadded decimal strings, for example "8" and
                // "5", not "08" and "05".
                sendSetScheduledCmd(cmdBody, (reserveStatus == 1) ? 1 : 2, String.valueOf(startHour), String.valueOf(startMinute));
                break;
        }
    }

    /**
     * type 0 edits the start label, and any other value edits the end label. A new picker is built
     * on every call and kept in optionsPickerView, so the custom buttons act on the current one.
     */
    private void showChooseTimeDialog(int type) {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the hour index and options2 the minute index within that hour's
                // list. For example, 22 and 30 give "22:30".
                String txt2 = hourList.get(options1)
                        + ":" + minuteList.get(options1).get(options2);
                Log.e("zws", "onOptionsSelect: " + txt2);
                if (type == 0) {
                    tvStartTime.setText(txt2);
                } else {
                    tvEndTime.setText(txt2);
                }
            }
        }).setLayoutRes(R.layout.charge_pile_picker_time_newcustomer_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                final TextView tvSave = v.findViewById(R.id.tv_save);
                TextView tvSetTips = v.findViewById(R.id.tv_set_time_tips);
                tvSave.setText(LanguageUtils.loadLanguageKey("PvMaster_APN_set2"));
                tvSetTips.setText(LanguageUtils.loadLanguageKey("Charge_copywriting50"));
                // returnData makes the picker call onOptionsSelect with the current wheel
                // positions, which updates the label. Dismissing without it, as the cancel icon
                // does, leaves the label unchanged.
                tvSave.setOnClickListener(v1 -> {
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // Two linked levels: hourList for the first wheel and minuteList's entry at that hour for
        // the second. The cyclic flags make both wheels wrap around.
        optionsPickerView.setPicker(hourList, minuteList);//二级选择器
        String tvTime;
        String tvMin;
        if (type == 0) {
            tvTime = tvStartTime.getText().toString().split(":")[0];
            tvMin = tvStartTime.getText().toString().split(":")[1];
        } else {
            tvTime = tvEndTime.getText().toString().split(":")[0];
            tvMin = tvEndTime.getText().toString().split(":")[1];
        }
        // If a label's part matches no option, its wheel starts at index 0, that is 00.
        int j = 0, k = 0;
        for (int i = 0; i < hourList.size(); i++) {
            if (tvTime.equals(hourList.get(i))) {
                j = i;
                break;
            }
        }
        // Every hour's minute list is searched. Since all of them are the same list, k ends as the
        // label's minute index, for example 30 for "22:30".
        for (int i = 0; i < minuteList.size(); i++) {
            List<String> list = minuteList.get(i);
            for (int l = 0; l < list.size(); l++) {
                if (tvMin.equals(list.get(l))) {
                    k = l;
                    break;
                }
            }
        }
        optionsPickerView.setSelectOptions(j, k);
        // Only when the picker runs as a dialog: it is stretched to full width, pinned to the
        // bottom, given the slide animation, and the background is dimmed to 0.3.
        Dialog mDialog = optionsPickerView.getDialog();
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
                /*修改弹窗的位置*/
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        optionsPickerView.show();
    }

    /**
     * 设置预约时间
     *
     * @param cmdBody         命令内容
     * @param reservationMode 预约类型 单次 / 循环
     * @param hours           起始充电时间 时
     * @param minutes         起始充电时间 分
     */
    private void sendSetScheduledCmd(byte[] cmdBody, int reservationMode, String hours, String minutes) {
        // Shows a blocking wait dialog. Both observer callbacks dismiss it, so it closes on a
        // reply or on an error.
        MyApplication.showDialog(ChargeAppointTimeActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        byte[] cmd = ChargePileCmdUtils.createChargePileCmd(
                com.selsalio.semsportal.evcharger.common.Constant.charge_pile_sn.getBytes(),
                cmdBody, "0900");
        // The command is sent on an io thread and the reply is handled on the main thread, where
        // the toasts and finish run.
        DataProcessUtil.sendChargePileCmd(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] response) {
                        MyApplication.dismissDialog();
                        // Only a 23-byte reply is parsed. Anything else, including null, is shown
                        // as a failure.
                        if (response != null && response.length == 23) {
                            try {
                                // Bytes 18 and 19 of the reply are read as a hex string and must
                                // equal "0980" in any letter case.
                                byte[] bytes = NumberUtils.subArray(response, 18, 2);
                                String controlCode = NumberUtils.bytesToHexString(bytes);
                                if (controlCode.equalsIgnoreCase("0980")) {
                                    // Byte 20 equal to 0x01 is the only outcome that shows success
                                    // and closes the screen. Any other value leaves the user here
                                    // to try again.
                                    if (response[20] == 0x01) {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                        ChargeAppointTimeActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                    }
                                } else
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        } else
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                });
    }

    /**
     * Shown when the span exceeds 720 minutes. Both buttons only close the dialog, and nothing is
     * sent.
     */
    private void showBeyondTimeTipsDialog() {
        new CircleDialog.Builder()
                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setText(LanguageUtils.loadLanguageKey("Charge_copywriting96"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#000000");
                    }
                })
                .setPositive(LanguageUtils.loadLanguageKey("confirm"), null)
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
     * 清除预约充电时间
     */
    private void showClearReserveTimeTipsDialog() {
        // Asks for confirmation first. Only the positive button calls clearReserveTime, and a
        // touch outside does not close the dialog.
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
     * Sends the same command code as save, but with mode 0 and no span bytes. The start time is
     * still read from tvStartTime, so that label must hold hour:minute text. The reply is checked
     * exactly as in sendSetScheduledCmd.
     */
    private void clearReserveTime() {
        MyApplication.showDialog(ChargeAppointTimeActivity.this, LanguageUtils.loadLanguageKey("dialog_wait"));
        byte[] cmdBody = new byte[3];
        // Mode 0 in the first byte, where save uses 1 or 2.
        cmdBody[0] = (byte) 0;
        cmdBody[1] = (byte) Integer.parseInt(tvStartTime.getText().toString().split(":")[1]);
        cmdBody[2] = (byte) Integer.parseInt(tvStartTime.getText().toString().split(":")[0]);
        byte[] cmd = ChargePileCmdUtils.createChargePileCmd(
                Constant.charge_pile_sn.getBytes(),
                cmdBody, "0900");
        DataProcessUtil.sendChargePileCmd(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] response) {
                        MyApplication.dismissDialog();
                        // Same 23-byte, "0980" and byte-20 checks as a save reply. A successful
                        // clear also closes the screen.
                        if (response != null && response.length == 23) {
                            try {
                                byte[] bytes = NumberUtils.subArray(response, 18, 2);
                                String controlCode = NumberUtils.bytesToHexString(bytes);
                                if (controlCode.equalsIgnoreCase("0980")) {
                                    if (response[20] == 0x01) {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                        ChargeAppointTimeActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                    }
                                } else
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                            }
                        } else
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                });
    }
}
