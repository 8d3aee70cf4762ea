/*
 * Lets the user read and change a charge pile's Wi-Fi settings over two channels: framed
 * charge-pile commands sent through DataProcessUtil (code "1500" to read, "1400" to write), and
 * plain AT text commands written to a Bluetooth LE characteristic whose notifications are
 * collected into a shared buffer. onCreate turns notifications on before the first read, then
 * fills the form with the current settings. Picking a network writes a scan command and parses the
 * buffer six seconds later. Saving sends AT+CONFIG, reads back the module's resulting address
 * settings, then writes them with the SSID and password to the pile. realData, currentPackage and
 * writeSuccess are shared by the notify callback, the write callbacks and their readers, and each
 * BLE write resets them first.
 */
package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.selsalio.semsportal.evcharger.bean.ItemBottomPickerBean;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.semsportal.evcharger.view.dialog.BottomSelectPopupWindow;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.wifi.activity.InverterRouterSettingActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as its own OnCheckedChangeListener for the DHCP switch. Code that sets the switch
 * from device data detaches it first, so only user toggles reach onCheckedChanged.
 */
public class ChargePileWifiActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "ChargePileWifiActivity";

    /**
     * The annotated view fields are filled by ButterKnife.inject in onCreate and are null until
     * that call.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_save_param)
    TextView tvSaveParam;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.class_header)
    ClassicsHeader classHeader;
    @InjectView(R.id.tv_wifi_name_key)
    TextView tvWifiNameKey;
    @InjectView(R.id.et_wifi_ssid)
    EditText etWifiSsid;
    @InjectView(R.id.iv_choose_wifi)
    ImageView ivChooseWifi;
    @InjectView(R.id.rl_choose_wifi)
    RelativeLayout rlChooseWifi;
    @InjectView(R.id.tv_encrypt_key)
    TextView tvEncryptKey;
    @InjectView(R.id.tv_encrypt)
    TextView tvEncrypt;
    @InjectView(R.id.ll_encrypt_layout)
    LinearLayout llEncryptLayout;
    @InjectView(R.id.tv_wifi_pwd)
    TextView tvWifiPwd;
    @InjectView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @InjectView(R.id.tv_wifi_dhcp_key)
    TextView tvWifiDhcpKey;
    @InjectView(R.id.sw_wifi_dhcp)
    SwitchButton swWifiDhcp;
    @InjectView(R.id.tv_wifi_dhcp_tips)
    TextView tvWifiDhcpTips;
    @InjectView(R.id.tv_wifi_ip_key)
    TextView tvWifiIpKey;
    @InjectView(R.id.et_wifi_ip)
    EditText etWifiIp;
    @InjectView(R.id.tv_wifi_subnet_mask_key)
    TextView tvWifiSubnetMaskKey;
    @InjectView(R.id.et_wifi_subnet_mask)
    EditText etWifiSubnetMask;
    @InjectView(R.id.tv_wifi_gateway_key)
    TextView tvWifiGatewayKey;
    @InjectView(R.id.et_wifi_gateway)
    EditText etWifiGateway;
    @InjectView(R.id.tv_wifi_dns_key)
    TextView tvWifiDnsKey;
    @InjectView(R.id.et_wifi_dns)
    EditText etWifiDns;
    @InjectView(R.id.ll_wifi_param_layout)
    LinearLayout llWifiParamLayout;
    @InjectView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    /**
     * The read request is built once, when the instance is created, so it uses whatever
     * Constant.charge_pile_sn holds at that moment; its payload is the single byte 0x00.
     */
    private byte[] getWifiData = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), new byte[]{0x00}, "1500");
    /**
     * Kept across scans and cleared only when a scan reply arrives, so a failed scan can show the
     * previous list again.
     */
    private List<ItemBottomPickerBean> wifiList = new ArrayList<>();
    private BottomSelectPopupWindow mPopupWindow;
    /**
     * Reassembled BLE notification text: the first packet after a reset replaces it, and later
     * packets are appended to it.
     */
    private byte[] realData;
    /**
     * Counts the notification packets since the last reset; zero means the next packet starts a
     * new buffer.
     */
    private int currentPackage;
    /**
     * Set by the write callbacks; readers treat the buffer as a reply only when this is true.
     */
    private boolean writeSuccess;
    /**
     * These four hold the address settings parsed from the module's AT+CONFIG reply and are passed
     * on to saveWifiParamToChargePile.
     */
    private String chipIp;
    private String chipMask;
    private String chipGetWay;
    private String chipDns;
    /**
     * Mode parsed from that reply, true when its first field is "DHCP".
     */
    private boolean isDhcp;

    /**
     * The order matters. Views must be injected before initView uses them, and notifications must
     * be on before any write, or the replies to AT commands would be missed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_pile_wifi);
        ButterKnife.inject(this);
        // Sets a white status bar; the last argument asks for dark status-bar content so it stays
        // readable on white.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        initView();
        initToolBar();
        startNotify();
        initData();
        addListener();
    }

    private void initToolBar() {
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // The back arrow simply closes the screen; nothing in the form is saved.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Subscribes to notifications on the same characteristic that getWifiLit and sendSetWifiCmd
     * write to, so the answers to those AT commands arrive here. Each packet is added to realData
     * on the BLE callback thread, while other threads read the buffer.
     */
    private void startNotify() {
        BleManager.getInstance().notify(BleAPIs.getmBleDevice(), BleAPIs.mGetWifiListCharacteristic.getService().getUuid().toString(), BleAPIs.mGetWifiListCharacteristic.getUuid().toString(), new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.e(TAG, "onNotifySuccess: " );
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.e(TAG, "onNotifyFailure: " + exception.getDescription() );
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e(TAG, "onCharacteristicChanged: " + NumberUtils.bytesToHexString(data) );
                Log.e(TAG, "onCharacteristicChanged: " + new String(data) );
                // A reset sets currentPackage to 0. The first packet then replaces the old buffer
                // instead of being appended to it, so no stale reply text survives.
                if (currentPackage == 0) {
                    realData = data;
                } else {
                    realData = ArrayUtils.byteMergerAll(realData,data);
                }

                // Counts every packet, so only a new reset makes the next packet start a fresh
                // buffer.
                currentPackage ++;
            }
        });
    }

    /**
     * Fills labels and hints with localised strings looked up by key.
     */
    private void initView() {

        tvTitle.setText(LanguageUtils.loadLanguageKey("wifi_config"));
        tvSaveParam.setText(LanguageUtils.loadLanguageKey("save"));

        tvWifiNameKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication3"));
        etWifiSsid.setHint(LanguageUtils.loadLanguageKey("PvMaster_communication4"));

        tvWifiPwd.setText(LanguageUtils.loadLanguageKey("PvMaster_communication5"));
        etWifiPwd.setHint(LanguageUtils.loadLanguageKey("PvMaster_communication6"));

        tvWifiDhcpKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication7"));
        tvWifiDhcpTips.setText(LanguageUtils.loadLanguageKey("PvMaster_communication8"));
        tvWifiIpKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication9"));
        tvWifiSubnetMaskKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication10"));
        tvWifiGatewayKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication11"));
        tvWifiDnsKey.setText(LanguageUtils.loadLanguageKey("PvMaster_communication12"));
        tvEncryptKey.setText(LanguageUtils.loadLanguageKey("wifi_diagnosis_encrypt_method"));

        classHeader.setRefreshHeaderRefreshingTip(LanguageUtils.loadLanguageKey("progress_get_params"));
        classHeader.setEnableLastTime(false);
        // finishRefresh(2000) ends the pull-to-refresh animation after two seconds, whether or not
        // the request has finished. addListener registers another refresh listener on the same
        // layout later in onCreate.
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                getDataFromServer();
            }
        });
    }

    private void initData() {
        getDataFromServer();
    }

    /**
     * Reads the pile's current Wi-Fi settings with the prebuilt read command. The request runs on
     * an io thread and the result is delivered on the main thread, so the callbacks can touch
     * views directly.
     */
    private void getDataFromServer() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        DataProcessUtil.sendChargePileCmd(getWifiData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] response) {
                        MyApplication.dismissDialog();
                        // The reply must be longer than 19 bytes before its two-byte key at
                        // offsets 18 and 19 is read.
                        if (response != null && response.length > 19) {
                            try {
                                // Turns bytes 18 and 19 into hex text; only the key "1580" is
                                // accepted as a settings reply.
                                String key = NumberUtils.bytesToHexString(ArrayUtils.subArray(response, 18, 2));
                                if (key.equalsIgnoreCase("1580")) {
                                    // In this reply a flag of 0 means DHCP, so the switch is
                                    // checked only for 0, and the four address fields become
                                    // editable only when the flag is 1.
                                    int dhcpFlag = ArrayUtils.byte2Int(response[20]);
                                    // Detaches the listener so this programmatic change does not
                                    // fire onCheckedChanged; the enabled state of the fields is
                                    // set explicitly just below.
                                    swWifiDhcp.setOnCheckedChangeListener(null);
                                    swWifiDhcp.setChecked(dhcpFlag == 0);
                                    swWifiDhcp.setOnCheckedChangeListener(ChargePileWifiActivity.this);

                                    etWifiIp.setEnabled(dhcpFlag == 1);
                                    etWifiDns.setEnabled(dhcpFlag == 1);
                                    etWifiGateway.setEnabled(dhcpFlag == 1);
                                    etWifiSubnetMask.setEnabled(dhcpFlag == 1);

                                    // The four addresses are consecutive 4-byte blocks: IP at
                                    // 21–24, mask at 25–28, gateway at 29–32 and DNS at 33–36.
                                    // Each byte is converted and the four parts are joined with
                                    // dots.
                                    byte[] bytesHexStringIp = ArrayUtils.subArray(response, 21, 4);
                                    String ip = DataCollectUtil.byteToInt(bytesHexStringIp[0]) + "." + DataCollectUtil.byteToInt(bytesHexStringIp[1])+"."+ DataCollectUtil.byteToInt(bytesHexStringIp[2])+"."+DataCollectUtil.byteToInt(bytesHexStringIp[3]);
                                    etWifiIp.setText(ip);

                                    byte[] bytesHexStringSubNetMask = ArrayUtils.subArray(response, 25, 4);
                                    String netSubNetMask = DataCollectUtil.byteToInt(bytesHexStringSubNetMask[0]) + "." + DataCollectUtil.byteToInt(bytesHexStringSubNetMask[1])+"."+ DataCollectUtil.byteToInt(bytesHexStringSubNetMask[2])+"."+DataCollectUtil.byteToInt(bytesHexStringSubNetMask[3]);
                                    etWifiSubnetMask.setText(netSubNetMask);

                                    byte[] bytesHexStringGateWay = ArrayUtils.subArray(response, 29, 4);
                                    String gateWay = DataCollectUtil.byteToInt(bytesHexStringGateWay[0]) + "." + DataCollectUtil.byteToInt(bytesHexStringGateWay[1])+"."+ DataCollectUtil.byteToInt(bytesHexStringGateWay[2])+"."+DataCollectUtil.byteToInt(bytesHexStringGateWay[3]);
                                    etWifiGateway.setText(gateWay);

                                    byte[] bytesHexStringDns = ArrayUtils.subArray(response, 33, 4);
                                    String dns = DataCollectUtil.byteToInt(bytesHexStringDns[0]) + "." + DataCollectUtil.byteToInt(bytesHexStringDns[1])+"."+ DataCollectUtil.byteToInt(bytesHexStringDns[2])+"."+DataCollectUtil.byteToInt(bytesHexStringDns[3]);
                                    etWifiDns.setText(dns);

                                    // Byte 37 holds the SSID length n, and the SSID occupies bytes
                                    // 38 to 37+n.
                                    int wifiSSIDLength = ArrayUtils.byte2Int(response[37]);
                                    byte[] ssidBytes = ArrayUtils.subArray(response, 38, wifiSSIDLength);
                                    etWifiSsid.setText(new String(ssidBytes));

                                    // The password length follows the SSID at byte 38+n, and the
                                    // password starts at 39+n. For example, with n = 4 the length
                                    // is at byte 42 and the password starts at byte 43.
                                    int wifiWifiPWDLength = ArrayUtils.byte2Int(response[37 + wifiSSIDLength + 1]);
                                    Log.e(TAG, "onSuccess: " + wifiWifiPWDLength);
                                    byte[] wifiWifiPWDBytes = ArrayUtils.subArray(response, 37 + wifiSSIDLength + 2, wifiWifiPWDLength);
                                    etWifiPwd.setText(new String(wifiWifiPWDBytes));

                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                                }
                            } catch (Exception e) {
                                // A reply that is too short for the offsets above throws when
                                // indexed and ends up here, reported as a read failure.
                                e.printStackTrace();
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
     * Attaches the switch listener only after the initial state is set. Its refresh listener does
     * the same work as the one in initView, because initData just calls getDataFromServer.
     */
    private void addListener() {
        swWifiDhcp.setOnCheckedChangeListener(this);
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                initData();
            }
        });
    }

    /**
     * Handles the choose-Wi-Fi row and the save button; other ids fall through the switch
     * unhandled.
     */
    @OnClick({R.id.rl_choose_wifi, R.id.tv_save_param, R.id.tv_encrypt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_wifi: //选择wifi
                getWifiLit();
                break;
            case R.id.tv_save_param://保存配置
                String wifiSSID = etWifiSsid.getText().toString();
                String wifiPWD = etWifiPwd.getText().toString();
                // This local shadows the isDhcp field: here the switch's state decides what is
                // sent, while the field later holds the module's reported mode.
                boolean isDhcp = swWifiDhcp.isChecked();
                if (isDhcp) {
                    if (TextUtils.isEmpty(wifiSSID)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication4"));
                    } else {
                        StringBuilder builder = new StringBuilder();
                        // With DHCP on, only the SSID and password are sent, and an empty password
                        // is replaced by "none". For example, SSID "Home" with no password gives
                        // "AT+CONFIG=Home,none\r\n".
                        builder.append("AT+CONFIG=").append(wifiSSID).append(",").append(TextUtils.isEmpty(wifiPWD) ? "none" : wifiPWD).append("\r\n");
                        sendWriteSetCmd(wifiSSID,wifiPWD,builder.toString().getBytes());
                    }
                } else {
                    String ip = etWifiIp.getText().toString().trim();
                    String mask = etWifiSubnetMask.getText().toString().trim();
                    String gateway = etWifiGateway.getText().toString().trim();
                    String dns = etWifiDns.getText().toString().trim();
                    if (TextUtils.isEmpty(wifiSSID)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication4"));
                    } else if (!InverterRouterSettingActivity.isIP(ip)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication1") + LanguageUtils.loadLanguageKey("wrong_ip_format"));
                    } else if (!InverterRouterSettingActivity.isIP(mask)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication1") + LanguageUtils.loadLanguageKey("wrong_mask_format"));
                    } else if (!InverterRouterSettingActivity.isIP(gateway)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication1") + LanguageUtils.loadLanguageKey("wrong_gateway_format"));
                    } else if (!InverterRouterSettingActivity.isIP(dns)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("PvMaster_communication1") + LanguageUtils.loadLanguageKey("wrong_dns_format"));
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append("AT+CONFIG=").append(wifiSSID).append(",").append(TextUtils.isEmpty(wifiPWD) ? "none" : wifiPWD).append(",");
                        builder.append(ip).append(",").append(mask).append(",").append(gateway).append(",").append(dns).append("\r\n");
                        sendWriteSetCmd(wifiSSID,wifiPWD,builder.toString().getBytes());
                    }
                }
                break;
        }
    }

    /**
     * Saves in two steps. It sends the AT command and waits for the module's text reply, then
     * passes the mode and addresses found in that reply to saveWifiParamToChargePile together with
     * the SSID and password the user typed. On the success path the wait dialog stays open until
     * that second request completes.
     */
    private void sendWriteSetCmd(String wifiSSID, String wifiPwd, byte[] atBytes) {
        MyApplication.showDialog(this,LanguageUtils.loadLanguageKey("dialog_wait"));
        sendSetWifiCmd(atBytes).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
            @Override
            public void onSuccess(byte[] response) {
                // sendSetWifiCmd emits the one-byte array {0x00} when no reply arrives, and this
                // length check treats that as a failure. Parsing then reads the realData field,
                // which is the same array the check just accepted.
                if (response != null && response.length > 50) {
                    Log.e(TAG, "onSuccess: " + response.length);
                    try {
                        String tempString = new String(realData);
                        // Takes the text between the first "(" and the first ")". If there is no
                        // ")", substring is called with an end of -1 and throws, which the catch
                        // below reports as a failed save.
                        String realDataString = tempString.substring(tempString.indexOf("(") + 1, tempString.indexOf(")"));
                        Log.e(TAG, "run: realData =  " + realDataString);
                        String[] split = realDataString.split(",");
                        if (split.length == 5) {
                            isDhcp = split[0].equalsIgnoreCase("DHCP");
                            chipIp = split[1];
                            chipMask = split[2];
                            chipGetWay = split[3];
                            chipDns = split[4];
                            swWifiDhcp.setOnCheckedChangeListener(null);
                            swWifiDhcp.setChecked(isDhcp);
                            swWifiDhcp.setOnCheckedChangeListener(ChargePileWifiActivity.this);
                            etWifiIp.setEnabled(!isDhcp);
                            etWifiDns.setEnabled(!isDhcp);
                            etWifiGateway.setEnabled(!isDhcp);
                            etWifiSubnetMask.setEnabled(!isDhcp);

                            etWifiIp.setText(TextUtils.isEmpty(chipIp) ? "" : chipIp.trim());
                            etWifiSubnetMask.setText(TextUtils.isEmpty(chipMask) ? "" : chipMask.trim());
                            etWifiGateway.setText(TextUtils.isEmpty(chipGetWay) ? "" : chipGetWay.trim());
                            etWifiDns.setText(TextUtils.isEmpty(chipDns) ? "" : chipDns.trim());

                            // Any parsing exception from saveWifiParamToChargePile, such as an
                            // empty or malformed address, is caught by the surrounding try and
                            // reported as a failed save.
                            saveWifiParamToChargePile(isDhcp,wifiSSID.getBytes(),wifiPwd.getBytes(),chipIp.trim(),chipMask.trim(),chipGetWay.trim(),chipDns.trim());
                        } else {
                            MyApplication.dismissDialog();
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                } else {
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                MyApplication.dismissDialog();
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
            }
        });
    }

    /**
     * Returns a cold Observable: the write happens only on subscribe, on the io thread chosen by
     * the caller. The subscriber blocks for 7 s, then for up to another 8 s while resolverData
     * polls, before it emits the reply buffer or the single-byte placeholder.
     */
    private Observable sendSetWifiCmd(byte[] atBytes) {
        // The reset runs when the Observable is built, before the write, so the notify callback
        // starts a new buffer and resolverData cannot accept a previous reply.
        writeSuccess = false;
        realData = null;
        currentPackage = 0;
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    // The write is asynchronous. Its callback only flips writeSuccess, and the
                    // reply itself arrives through the notify callback set up in startNotify.
                    BleManager.getInstance().write(BleAPIs.getmBleDevice(), BleAPIs.mGetWifiListCharacteristic.getService().getUuid().toString(), BleAPIs.mGetWifiListCharacteristic.getUuid().toString(), atBytes, false, new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] data) {
                            Log.e(TAG, "onWriteSuccess: ");
                            writeSuccess = true;
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            Log.e(TAG, "onWriteFailure: ");
                            writeSuccess = false;
                        }
                    });

                    // Gives the module time to reply before resolverData starts polling the
                    // buffer.
                    Thread.sleep(7000);

                    // A null result means that neither a successful write nor any reply data was
                    // seen within the polling window.
                    byte[] realDataStr = resolverData();
                    if (realDataStr != null) {
                        emitter.onNext(realDataStr);
                    } else {
                        emitter.onNext(new byte[]{0x00});
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }

                emitter.onComplete();
            }
        });
    }

    //这里处理一下蓝牙数据
    private byte[] resolverData() {
        // Checks eight times, one second apart, and returns the buffer as soon as the write has
        // succeeded and at least one packet has arrived. It returns whatever has been assembled at
        // that moment, and null if both conditions never held within about eight seconds.
        int i = 0;
        while (i < 8) {
            if (realData != null && writeSuccess) {
                Log.e(TAG, "resolverData: " + new String(realData));
                return realData;
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            i++;
        }

        return null;
    }

    /**
     * Builds the binary write payload and sends it to the pile with code "1400". It parses each
     * dotted address itself, so a non-numeric part or fewer than four parts throws to the caller.
     */
    private void saveWifiParamToChargePile(boolean isDhcp,byte[] wifiSSIDBytes,byte[] wifiPWDBytes,String ip,String mask,String gateWay,String dns) {

        // Uses the same convention as the read reply: 0x00 means DHCP and 0x01 means static
        // addressing.
        byte[] enableDhcp;
        if (isDhcp) {
            enableDhcp = new byte[]{0x00};
        } else {
            enableDhcp = new byte[]{0x01};
        }

        String[] ips = ip.split("\\.");
        int intIp1 = Integer.parseInt(ips[0]);
        int intIp2 = Integer.parseInt(ips[1]);
        int intIp3 = Integer.parseInt(ips[2]);
        int intIp4 = Integer.parseInt(ips[3]);
        byte[] bytes1 = {DataCollectUtil.intToByte(intIp1), DataCollectUtil.intToByte(intIp2),DataCollectUtil.intToByte(intIp3),DataCollectUtil.intToByte(intIp4)};

        String[] masks = mask.split("\\.");
        int intMask1 = Integer.parseInt(masks[0]);
        int intMask2 = Integer.parseInt(masks[1]);
        int intMask3 = Integer.parseInt(masks[2]);
        int intMask4 = Integer.parseInt(masks[3]);
        byte[] bytes2 = {DataCollectUtil.intToByte(intMask1), DataCollectUtil.intToByte(intMask2),DataCollectUtil.intToByte(intMask3),DataCollectUtil.intToByte(intMask4)};

        String[] gateways = gateWay.split("\\.");
        int intGateway1 = Integer.parseInt(gateways[0]);
        int intGateway2 = Integer.parseInt(gateways[1]);
        int intGateway3 = Integer.parseInt(gateways[2]);
        int intGateway4 = Integer.parseInt(gateways[3]);
        byte[] bytes3 = {DataCollectUtil.intToByte(intGateway1), DataCollectUtil.intToByte(intGateway2),DataCollectUtil.intToByte(intGateway3),DataCollectUtil.intToByte(intGateway4)};

        String[] dnsStr = dns.split("\\.");
        int intDns1 = Integer.parseInt(dnsStr[0]);
        int intDns2 = Integer.parseInt(dnsStr[1]);
        int intDns3 = Integer.parseInt(dnsStr[2]);
        int intDns4 = Integer.parseInt(dnsStr[3]);
        byte[] bytes4 = {DataCollectUtil.intToByte(intDns1), DataCollectUtil.intToByte(intDns2),DataCollectUtil.intToByte(intDns3),DataCollectUtil.intToByte(intDns4)};

        // Payload layout: mode byte, four 4-byte addresses, SSID length byte, SSID, password
        // length byte, password and a trailing 0x00. For example, SSID "Home" and password "pw"
        // give 1+16+1+4+1+2+1 = 26 bytes. Each length is cast to a single byte.
        byte[] writeData = ArrayUtils.byteMergerAll(enableDhcp,bytes1,bytes2,bytes3,bytes4, new byte[]{(byte) wifiSSIDBytes.length}, wifiSSIDBytes, new byte[]{(byte) wifiPWDBytes.length}, wifiPWDBytes, new byte[]{0x00});

        if (writeData != null) {
            // Wraps the payload in the pile's command frame, addressed with the stored serial
            // number.
            byte[] sendByte = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(),writeData,"1400");
            DataProcessUtil.sendChargePileCmd(sendByte).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<byte[]>() {
                @Override
                public void onSuccess(byte[] response) {
                    MyApplication.dismissDialog();
                    // The write reply must be exactly 23 bytes, with key "1480" at bytes 18–19 and
                    // the status 0x01 at byte 20 for success; anything else is reported as a
                    // failure.
                    if (response != null && response.length == 23) {
                        try {
                            String key = NumberUtils.bytesToHexString(NumberUtils.subArray(response, 18, 2));
                            if (key.equalsIgnoreCase("1480")) {
                                if (response[20] == 0x01) {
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
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                }
            });
        } else {
            MyApplication.dismissDialog();
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
        }
    }

    /**
     * Asks the module to scan with an AT command, then reads the collected notification text six
     * seconds later on the main thread. Nothing cancels the delayed check, so it still runs if the
     * screen is closed first.
     */
    private void getWifiLit() {
        String getWiFiListString = "AT+WSCANS\r\n";
        // Resets the shared state so that only packets arriving after this write count as the scan
        // result.
        writeSuccess = false;
        realData = null;
        currentPackage = 0;
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        BleManager.getInstance().write(BleAPIs.getmBleDevice(), BleAPIs.mGetWifiListCharacteristic.getService().getUuid().toString(), BleAPIs.mGetWifiListCharacteristic.getUuid().toString(), getWiFiListString.getBytes(), false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] data) {
                Log.e(TAG, "onWriteSuccess: ");
                writeSuccess = true;
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.e(TAG, "onWriteFailure: ");
                writeSuccess = false;
            }
        });

        // A no-argument Handler posts to the looper of the current thread, which is the main
        // thread here because this runs from a click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Proceeds only if the write succeeded and at least one packet has arrived;
                // otherwise the else branch falls back to any earlier list.
                if (writeSuccess && realData != null && realData.length > 0) {
                    wifiList.clear();
                    currentPackage = 0;
                    Log.e(TAG, "getWifiLit:  --- ");
                    MyApplication.dismissDialog();
                    try {
                        String realDataStr = new String(realData);
                        // Records are separated by "\n\r". A non-empty text yields at least one
                        // element unless it consists only of separators, in which case split
                        // returns an empty array and the else branch reports failure.
                        String[] split = realDataStr.split("\n\r");
                        if (split.length > 0) {
                            for (String temp : split) {
                                String[] secondSplit = temp.split(",");
                                // Only records with exactly four comma fields are kept, using
                                // field 1 as the item text and field 3 as the signal strength. For
                                // example, "a,Home,b,-60" gives "Home" with strength "-60".
                                if (secondSplit.length == 4) {
                                    ItemBottomPickerBean itemBottomPickerBean = new ItemBottomPickerBean(0, secondSplit[1]);
                                    itemBottomPickerBean.setSignalStrength(secondSplit[3]);
                                    wifiList.add(itemBottomPickerBean);
                                }
                            }
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                            return;
                        }

                        if (wifiList.size() > 0) {
                            showWifiListNewDialog();
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                    }
                } else {
                    // Without a usable reply, the list from an earlier successful scan is shown
                    // again if there is one.
                    MyApplication.dismissDialog();
                    if (wifiList != null && wifiList.size() > 0) {
                        showWifiListNewDialog();
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("get_data_fail"));
                    }
                }
            }
        },6000);
    }

    /**
     * Creates a new popup for every call, over the shared wifiList. Confirming a choice copies its
     * text into the SSID field and moves the cursor to the end.
     */
    private void showWifiListNewDialog() {
        mPopupWindow = new BottomSelectPopupWindow(this,wifiList);
        mPopupWindow.setConfirmListener(new BottomSelectPopupWindow.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ItemBottomPickerBean item = mPopupWindow.getSelectedItem();
                etWifiSsid.setText(item.getItemText());
                etWifiSsid.setSelection(etWifiSsid.getText().toString().length());
                mPopupWindow.dismiss();
            }
        });

        // The delayed scan check can run after the activity is gone, and showing a popup on a
        // destroyed window would fail, so it stops here.
        if (isDestroyed()) {
            return;
        }

        // Uses the row only as the anchor whose window token is needed, and shows the popup
        // centred at the bottom of the screen.
        mPopupWindow.showAtLocation(rlChooseWifi, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A checked switch means DHCP, so the four address fields can be edited only while it is off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.sw_wifi_dhcp) {
            etWifiIp.setEnabled(!isChecked);
            etWifiDns.setEnabled(!isChecked);
            etWifiGateway.setEnabled(!isChecked);
            etWifiSubnetMask.setEnabled(!isChecked);
        }
    }

    /**
     * Turns notifications off when the screen goes away; pending delayed checks and running
     * subscriptions are not cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopNotify();
    }

    /**
     * Uses the same device, service and characteristic that startNotify subscribed to, so it
     * undoes exactly that subscription.
     */
    private void stopNotify() {
        BleManager.getInstance().stopNotify(BleAPIs.getmBleDevice(), BleAPIs.mGetWifiListCharacteristic.getService().getUuid().toString(), BleAPIs.mGetWifiListCharacteristic.getUuid().toString());
    }
}
