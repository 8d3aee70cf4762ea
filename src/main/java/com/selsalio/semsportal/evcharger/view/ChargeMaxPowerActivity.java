/*
 * Lets the user set a charge pile's maximum charging power. The screen shows the current value
 * from the intent and the allowed range, and a tap on the image asks for confirmation before
 * sending. The entered value is parsed and checked against a lower bound chosen in initData and
 * the rated power in Constant. It is then scaled to tenths and sent as bytes through
 * DataProcessUtil.sendChargePileCmd. A wait dialog covers the request, the reply is checked on the
 * main thread, and the screen closes only when the reply reports success; minPower is the state
 * carried from setup to sending.
 */
package com.selsalio.semsportal.evcharger.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.StringUtil;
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

                                public class ChargeMaxPowerActivity extends AppCompatActivity {

                                    @InjectView(R.id.tv_title)
                                    TextView tvTitle;
                                    @InjectView(R.id.toolbar)
                                    Toolbar toolbar;
                                    @InjectView(R.id.tv_max_power_key)
                                    TextView tvMaxPowerKey;
                                    @InjectView(R.id.tv_max_power_range)
                                    TextView tvMaxPowerRange;
                                    @InjectView(R.id.img_max_power)
                                    ImageView imgMaxPower;
                                    @InjectView(R.id.et_max_power)
                                    EditText etMaxPower;
                                    @InjectView(R.id.con_max_power)
                                    ConstraintLayout conMaxPower;
                                    /**
                                     * Lower bound of the accepted range in kW, set only by
                                     * initData and read by setMaxpower; until initData runs it is
                                     * 0.0.
                                     */
                                    private double minPower;


                                    @Override
                                    protected void onCreate(@Nullable Bundle savedInstanceState) {
                                        // Order matters here: the layout must be set before
                                        // ButterKnife.inject looks up the views, and the init
                                        // methods run after injection because they write to the
                                        // bound fields.
                                        super.onCreate(savedInstanceState);
                                        setContentView(R.layout.activity_charge_max_power);
                                        ButterKnife.inject(this);
                                        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_FBFBFD), true);
                                        initToolBar();
                                        initView();
                                        initData();
                                    }

                                    private void initView() {
                                        // Label text is fetched from LanguageUtils by key, so the
                                        // words shown depend on the loaded language.
                                        tvMaxPowerKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting43"));
                                    }

                                    private void initToolBar() {
                                        tvTitle.setText(LanguageUtils.loadLanguageKey("Charge_copywriting99"));
                                        toolbar.setNavigationIcon(R.mipmap.icon_back);
                                        // The back arrow only closes the screen; nothing is sent
                                        // to the device.
                                        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                    }

                                    private void initData() {
                                        // The current limit comes from the launching intent; with
                                        // no "maxPower" extra it falls back to 0, which the input
                                        // then shows as "0.0".
                                        double maxPower = getIntent().getDoubleExtra("maxPower", 0);
                                        // Only a rated power of exactly 7 picks the 1.4 lower
                                        // bound; any other rating, e.g. 22, gets 4.2. The upper
                                        // bound is the rated power itself, so for a rating of 7
                                        // the label is the param_range text, then "[1.4, ", the
                                        // FormatFloat output for 7, "]" and the kW unit text.
                                        if (Constant.charge_pile_rated_power == 7) {
                                            minPower = 1.4;
                                            tvMaxPowerRange.setText(String.format("%s[1.4, %s]%s", LanguageUtils.loadLanguageKey("param_range"),
                                                    StringUtil.FormatFloat(Constant.charge_pile_rated_power), LanguageUtils.loadLanguageKey("power_unit_kw")));
                                        } else {
                                            minPower = 4.2;
                                            tvMaxPowerRange.setText(String.format("%s[4.2, %s]%s", LanguageUtils.loadLanguageKey("param_range"),
                                                    StringUtil.FormatFloat(Constant.charge_pile_rated_power), LanguageUtils.loadLanguageKey("power_unit_kw")));
                                        }
                                        // Rounded to the device's 0.1 kW step, so a raw 73 shows
                                        // "7.3". String.valueOf always prints a decimal part, so 7
                                        // becomes "7.0".
                                        etMaxPower.setText(String.valueOf(Math.round(maxPower * 10) / 10.0));
                                        // Moves the cursor after the last character so typing
                                        // continues at the end of the pre-filled value.
                                        etMaxPower.setSelection(etMaxPower.getText().toString().length());

                                    }


                                    /**
                                     * Reached through the injector's listener on img_max_power;
                                     * the soft keyboard is hidden first so it does not stay open
                                     * over the dialog.
                                     */
                                    @OnClick(R.id.img_max_power)
                                    public void onClick() {
                                        KeyboardUtils.hideSoftInput(etMaxPower);
                                        showClearReserveTimeTipsDialog();
                                    }

                                    /**
                                     * Only the confirm button calls setMaxpower, cancel has no
                                     * listener attached, and touches outside do not close the
                                     * dialog, so nothing is sent until the user confirms.
                                     */
                                    private void showClearReserveTimeTipsDialog() {
                                        new CircleDialog.Builder()
                                                .setTitle(LanguageUtils.loadLanguageKey("title_notice"))
                                                .configTitle(new ConfigTitle() {
                                                    @Override
                                                    public void onConfig(TitleParams params) {
                                                        //标题字体颜色
                                                        params.textColor = Color.parseColor("#000000");
                                                    }
                                                })
                                                .setText(LanguageUtils.loadLanguageKey("Charge_copywriting97"))
                                                .configText(new ConfigText() {
                                                    @Override
                                                    public void onConfig(TextParams params) {
                                                        //内容字体颜色
                                                        params.textColor = Color.parseColor("#000000");
                                                    }
                                                })
                                                .setPositive(LanguageUtils.loadLanguageKey("confirm"), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        setMaxpower();
                                                    }
                                                })
                                                .configPositive(new ConfigButton() {
                                                    @Override
                                                    public void onConfig(ButtonParams params) {
                                                        //确定按钮字体颜色
                                                        params.textColor = Color.parseColor("#0084EC");
                                                    }
                                                })
                                                .setNegative(LanguageUtils.loadLanguageKey("dialog_cancel"), null)
                                                .configNegative(new ConfigButton() {
                                                    @Override
                                                    public void onConfig(ButtonParams params) {
                                                        params.textColor = Color.parseColor("#0084EC");//取消按钮字体颜色
                                                    }
                                                })
                                                .setCanceledOnTouchOutside(false)
                                                .show(getSupportFragmentManager());
                                    }

                                    /**
                                     * Reads, validates, encodes and sends the entered limit;
                                     * invalid input ends with a toast of the range label, so the
                                     * user sees the allowed bounds and nothing is sent.
                                     */
                                    private void setMaxpower() {
                                        String value = etMaxPower.getText().toString();
                                        double inputPower;
                                        try {
                                            inputPower = Double.parseDouble(value);
                                        } catch (NumberFormatException e) {
                                            ToastUtils.showShort(tvMaxPowerRange.getText().toString());
                                            return;
                                        }
                                        // Both bounds are inclusive: with a rating of 7, inputs
                                        // 1.4 and 7 pass, while 1.3 and 7.1 are rejected. The
                                        // rating is read again from Constant here rather than
                                        // parsed back from the label.
                                        if (inputPower > Constant.charge_pile_rated_power || inputPower < minPower) {
                                            ToastUtils.showShort(tvMaxPowerRange.getText().toString());
                                            return;
                                        }
                                        // The wait dialog is shown only after validation passes,
                                        // and both observer callbacks below dismiss it.
                                        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
                                        // the device expects the power in units of 0.1 kW
                                        byte[] byteMaxPower = NumberUtils.intToByte((int) (inputPower * 10));
                                        // The request runs on the io scheduler and its result is
                                        // delivered on the main thread, which the callbacks need
                                        // because they touch dialogs and toasts and call finish.
                                        DataProcessUtil.sendChargePileCmd(byteMaxPower, "1700")
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new BaseObserver<byte[]>() {
                                                    @Override
                                                    public void onSuccess(byte[] bytes) {
                                                        MyApplication.dismissDialog();
                                                        // Only a reply of exactly 23 bytes is examined; the
                                                        // length check also keeps bytes[20] in range.
                                                        if (bytes != null && bytes.length == 23) {
                                                            try {
                                                                // The slice that subArray takes from the reply with
                                                                // 18 and 2 is turned into hex and must equal "1780"
                                                                // ignoring case; any other value counts as a failed
                                                                // setting.
                                                                String cmd = NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2));
                                                                if (cmd.equalsIgnoreCase("1780")) {
                                                                    // Byte 20 holds the result flag: 1 shows the success
                                                                    // text and closes the screen, and any other value
                                                                    // keeps the screen open with the failure text so the
                                                                    // user can try again.
                                                                    if (bytes[20] == 1) {
                                                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetSuccess"));
                                                                        finish();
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
                                                        } else {
                                                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                                        }
                                                    }

                                                    // Errors from the request itself also dismiss the
                                                    // wait dialog and leave the screen open with the
                                                    // failure text.
                                                    @Override
                                                    public void onFailure(Throwable e) {
                                                        MyApplication.dismissDialog();
                                                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                                                    }
                                                });
                                    }
                                }
