/*
 * Lets the user read and change how the Wi-Fi module at IP and PORT connects to a router, using
 * UDP request and reply packets. On every resume, three worker tasks read the current IP settings,
 * the router connection status and the Wi-Fi/LAN connection type. Each task posts a message to
 * handler, which fills the form on the main thread. Pressing Set validates the form, builds a
 * length-prefixed IP payload and a length-prefixed SSID/encryption/password block, and settingWifi
 * sends them. The handler then chains setConnectType when the Wi-Fi/LAN switch is supported, and
 * resetWifiModule after that. Worker threads write shared fields such as the reply lists and
 * connectType just before posting, and the handler reads them only after the message arrives.
 */
package com.selsalio.wifi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.base.BaseToolbarActivity;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.ThreadPool;
import com.selsalio.view.BottomSelectPopupWindow;
import com.selsalio.wifi.bean.ItemBottomPickerBean;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.udp.UdpUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens to checked changes itself so the DHCP switch can enable or disable the static-address
 * fields.
 */
public class InverterRouterSettingActivity extends BaseToolbarActivity implements CompoundButton.OnCheckedChangeListener {


    /**
     * Message codes for handler. The worker tasks post these and handleMessage dispatches on them,
     * so each value must stay distinct from 10, 11 and 12 declared below.
     */
    private static final int GET_WIFI_PARAM = 0;//读取局域网参数
    private static final int GET_WIFI_PARAM_FAILED = 1;//读取局域网参数失败
    private static final int GET_ROUTER_CONNECT_STATUS = 2;//读取路由器连接状态
    private static final int GET_ROUTER_CONNECT_STATUS_FAILED = 3;//读取路由器连接状态失败
    private static final int GET_WIFI_LIST = 4;//读取WiFi列表
    private static final int GET_WIFI_LIST_FAILED = 5;//读取WiFi列表失败
    private static final int GET_WIFI_PARAM_AND_PWD = 6;//Wifi配置
    private static final int GET_WIFI_PARAM_AND_PWD_FAILED = 7;//Wifi配置失败
    private static final int GET_RELOAD_WIFI_MODEL = 8;//重启Wifi模块
    private static final int GET_RELOAD_WIFI_MODEL_FAILED = 9;//重启Wifi模块失败

    /**
     * Intent extra keys. A caller passing ROUTER_CONNECT_STATUS as 1 has initData prefill the SSID
     * and the encryption from ROUTER_SSID and ENCRYPT_TYPE. CONFIG_TYPE carries connectType to
     * WifiConfigSuccessActivity.
     */
    public static final String ROUTER_CONNECT_STATUS = "ROUTER_CONNECT_STATUS";//是否连接路由器
    public static final String ROUTER_SSID = "ROUTER_SSID";//路由器名称
    public static final String ENCRYPT_TYPE = "ENCRYPT_TYPE";//加密方式
    public static final String MODBUS_ADDRESS = "MODBUS_ADDRESS";//ModBus地址
    public static final String CONFIG_TYPE = "CONFIG_TYPE";//连接方式

    /**
     * GET_CONNECT_TYPE carries its outcome in arg1: 1 when two bytes were read and connectType was
     * updated, 2 when the read failed. SET_WIFI_PARAM_AND_PWD and SET_CONNECT_TYPE use arg1 0 for
     * success and 1 for failure.
     */
    public static final int GET_CONNECT_TYPE = 10;//读取连接方式
    private static final int SET_WIFI_PARAM_AND_PWD = 11;//Wifi配置
    private static final int SET_CONNECT_TYPE = 12;//设置连接方式


    /**
     * Each annotated field is filled by ButterKnife.inject in onCreate and is null before that
     * call.
     */
    @InjectView(R.id.sb_router_connect_status)
    SwitchButton sbRouterConnectStatus;
    @InjectView(R.id.et_network_name)
    EditText etNetworkName;
    @InjectView(R.id.tv_encrypt_info)
    TextView tvEncryptInfo;
    @InjectView(R.id.edt_password)
    EditText edtPassword;
    @InjectView(R.id.sb_dhcp)
    SwitchButton sbDhcp;
    @InjectView(R.id.et_ip_address)
    EditText etIpAddress;
    @InjectView(R.id.et_mask)
    EditText etMask;
    @InjectView(R.id.et_gateway)
    EditText etGateway;
    @InjectView(R.id.et_dns)
    EditText etDns;
    @InjectView(R.id.tv_hint_select)
    TextView tvHintSelect;
    @InjectView(R.id.tv_encrypt_method_label)
    TextView tvEncryptMethodLabel;
    @InjectView(R.id.tv_password_label)
    TextView tvPasswordLabel;
    @InjectView(R.id.tv_hint_dhcp_tip)
    TextView tvHintDhcpTip;
    @InjectView(R.id.tv_ip_label)
    TextView tvIpLabel;
    @InjectView(R.id.tv_mask_label)
    TextView tvMaskLabel;
    @InjectView(R.id.tv_gateway_label)
    TextView tvGatewayLabel;
    @InjectView(R.id.tv_first_choice_dns_label)
    TextView tvFirstChoiceDnsLabel;
    @InjectView(R.id.tv_network_name_label)
    TextView tvNetWorkNameLabel;
    @InjectView(R.id.tv_send_cmd)
    TextView tvSendCmd;
    @InjectView(R.id.rl_connect_to_router)
    RelativeLayout rlConnectToRouter;
    @InjectView(R.id.rl_hint_select_router)
    RelativeLayout rlHintSelectRouter;
    @InjectView(R.id.iv_goto1)
    ImageView ivGoto1;
    @InjectView(R.id.rl_encrypt_method)
    RelativeLayout rlEncryptMethod;
    @InjectView(R.id.iv_password)
    ImageView ivPassword;
    @InjectView(R.id.rl_password)
    RelativeLayout rlPassword;
    @InjectView(R.id.rl_dhcp)
    RelativeLayout rlDhcp;
    @InjectView(R.id.rl_ip)
    RelativeLayout rlIp;
    @InjectView(R.id.rl_mask)
    RelativeLayout rlMask;
    @InjectView(R.id.rl_gateway)
    RelativeLayout rlGateway;
    @InjectView(R.id.rl_first_choice_dns)
    RelativeLayout rlFirstChoiceDns;
    @InjectView(R.id.iv_wifi_list)
    ImageView ivWifiList;
    @InjectView(R.id.rl_network_name)
    RelativeLayout rlNetworkName;
    @InjectView(R.id.activity_inverter_router_setting)
    RelativeLayout activityInverterRouterSetting;
    @InjectView(R.id.tv_connect_type_label)
    TextView tvConnectTypeLabel;
    @InjectView(R.id.iv_connect_type)
    ImageView ivConnectType;
    @InjectView(R.id.tv_connect_type)
    TextView tvConnectType;
    @InjectView(R.id.rl_switch_wifilan)
    RelativeLayout rlSwitchWifilan;
    @InjectView(R.id.tv_hint_select_connection)
    TextView tvHintSelectConnection;
    @InjectView(R.id.rl_hint_select_connection)
    RelativeLayout rlHintSelectConnection;

    private UdpUtils udpUtils;
    /**
     * Shared by every bottom picker. Each click replaces it, and the confirm listeners read the
     * selection back through this field, so only the most recently opened picker is reachable.
     */
    private BottomSelectPopupWindow mPopupWindow;
    /**
     * Every UDP request goes to this host and PORT. Each retry loop below tries up to three times
     * and stops at the first non-null reply.
     */
    private final String IP = Constant.TCP_SERVER_IP;
    private static final int PORT = 8899;
    /**
     * Reply lists are written on worker threads and read by the handler. Each holds at most one
     * reply per command, so a size of 1 (or 2 for the parameter plus password commands) means
     * every command answered.
     */
    private List<byte[]> wifeParamList;
    private byte[] readRouterConnectStatus;
    private int routerConnectFlag;
    private String routerName;
    private String encryptInfo;
    private List<byte[]> wifiList;
    /**
     * Anchor for the Wi-Fi list popup. It is saved on click because the list is shown later, from
     * the handler, once the UDP reply arrives.
     */
    private View clickedView;
    private List<byte[]> resultWifiPramAndPwdList;
    private List<byte[]> reloadWifiResultList;
    private DialogUtils dialogUt;
    private String routerSSID;
    private String IP1;
    private String mask;
    private String gateway;
    private String dns;
    /**
     * Read once from the IS_SUPPORT_WIFILAN_SWITCH extra in onCreate. It decides whether Set goes
     * through setConnectType, and whether the success screen is opened after the module reload.
     */
    private boolean isShowConnectType;//是否支持连接类型切换
    /**
     * Picker labels use '/' while the payload sent to the module uses ','. The send path swaps the
     * separator, so 'WPA2PSK/AES' goes out as 'WPA2PSK,AES'.
     */
    private String[] encryptTypes = new String[]{"OPEN/NONE", "WPA2PSK/AES", "WPAPSK/AES", "WPA2PSK/TKIP", "WPAPSK/TKIP"};
    private String encryptType;
    private String encryptAlgorithm;
    private String getIPMode;

    /**
     * Localized labels. The switch picker maps a chosen label back to connectType by comparing it
     * with these two entries, with index 0 meaning Wi-Fi and index 1 meaning LAN.
     */
    private String[] connectTypes = new String[]{LanguageUtils.loadLanguageKey("Wi-Fi"), LanguageUtils.loadLanguageKey("LAN")};//Wifi/LAN
    /**
     * 0 is Wi-Fi, 1 is LAN, and 100 means not read. The send path builds the wired payload for
     * every value other than 0, including 100; with the switch shown, 100 is refused with a failure
     * toast until a type is chosen.
     */
    private int connectType = 100;//要设置的连接方式

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity; every view update below happens there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_WIFI_PARAM:
                    MyApplication.dismissDialog();
                    // Exactly one reply is expected, since the read loop stops after the first
                    // non-null answer. An empty list means all three attempts returned null.
                    if (wifeParamList.size() != 1) {
                        break;
                    }
                    updateData(wifeParamList);
                    break;

                case GET_WIFI_PARAM_FAILED:
                    MyApplication.dismissDialog();
                    break;

                case GET_ROUTER_CONNECT_STATUS:
                    // readRouterConnectStatus is reset to null at the start of each read, so null
                    // here means no attempt got a reply.
                    if (readRouterConnectStatus == null) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("system_err"));
                        break;
                    }
                    // Parsing indexes into the reply by fixed offsets, so a short or malformed
                    // buffer throws and is turned into the same system error toast.
                    try {
                        initWifiStatus(readRouterConnectStatus);
                    } catch (Exception e) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("system_err"));
                    }
                    break;

                case GET_WIFI_LIST:
                    MyApplication.dismissDialog();
                    // A null list or a count other than one leaves the loading dialog closed
                    // without showing any picker.
                    if (wifiList == null || wifiList.size() != 1) {
                        break;
                    }
                    createWifiListDialog(clickedView, wifiList.get(0));
                    break;

                case GET_WIFI_LIST_FAILED:
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("system_err"));
                    break;

                case GET_WIFI_PARAM_AND_PWD:
                    // Two replies are required here: one for the IP parameters and one for the
                    // SSID/password block.
                    if (resultWifiPramAndPwdList == null || resultWifiPramAndPwdList.size() != 2) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        break;
                    }
                    resetWifiModule();
                    break;

                case GET_RELOAD_WIFI_MODEL:
                    MyApplication.dismissDialog();
                    if (reloadWifiResultList == null || reloadWifiResultList.size() != 1) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        break;
                    }
                    // Without the Wi-Fi/LAN switch this is the last step of Set. With it, the
                    // SET_CONNECT_TYPE case opens the success screen itself, so the screen is not
                    // opened twice.
                    Intent intent = new Intent(InverterRouterSettingActivity.this, WifiConfigSuccessActivity.class);
                    if (!isShowConnectType) {
                        startActivity(intent);
                    }
                    break;

                case GET_RELOAD_WIFI_MODEL_FAILED:
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    break;

                case GET_WIFI_PARAM_AND_PWD_FAILED:
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    break;

                case GET_CONNECT_TYPE:
                    // updateConnectTypeUI reads connectType, which the worker set before posting,
                    // so the value seen here is the one just read.
                    int resultCode = msg.arg1;
                    MyApplication.dismissDialog();
                    updateConnectTypeUI(resultCode);
                    break;

                case SET_WIFI_PARAM_AND_PWD:
                    MyApplication.dismissDialog();
                    int result = msg.arg1;
                    // Second step of Set. With the switch supported, the connection type is
                    // written next and the module is reloaded only after that; without it, the
                    // module is reloaded straight away.
                    if (isShowConnectType) {
                        if (result == 0) {
                            //进行设置连接方式操作
                            setConnectType();
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    } else {
                        if (result == 0) {
                            resetWifiModule();
                        } else {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                        }
                    }
                    break;

                case SET_CONNECT_TYPE:
                    MyApplication.dismissDialog();
                    if (msg.arg1 == 0) {
                        // The reload runs on a worker thread, so the success screen opens at once
                        // without waiting for its reply. CONFIG_TYPE passes 0 for Wi-Fi or 1 for
                        // LAN.
                        resetWifiModule();
                        Intent intent1 = new Intent(InverterRouterSettingActivity.this, WifiConfigSuccessActivity.class);
                        intent1.putExtra(CONFIG_TYPE, connectType);
                        startActivity(intent1);
                    } else {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("str_SetFail"));
                    }
                    break;
                default:
                    break;
            }
        }
    };


    //更新连接方式的UI
    private void updateConnectTypeUI(int resultCode) {
        // resultCode 1 means the type was read. Then 0 shows the router fields, 1 (LAN) hides the
        // SSID, encryption and password rows, and any other value such as 100 hides the selection
        // hint but keeps the Wi-Fi rows. Any other code means the read failed; Wi-Fi is then
        // assumed by setting connectType to 0, so Set sends the SSID block. Both branches make the
        // Wi-Fi/LAN row visible, whatever onCreate set from isShowConnectType.
        if (resultCode == 1) {
            rlSwitchWifilan.setVisibility(View.VISIBLE);
            rlHintSelectConnection.setVisibility(View.VISIBLE);
            if (connectType == 0) {
                rlHintSelectRouter.setVisibility(View.VISIBLE);
                rlNetworkName.setVisibility(View.VISIBLE);
                rlEncryptMethod.setVisibility(View.VISIBLE);
                rlPassword.setVisibility(View.VISIBLE);
                tvConnectType.setText(connectTypes[0]);
            } else if (connectType == 1) {
                rlHintSelectRouter.setVisibility(View.GONE);
                rlNetworkName.setVisibility(View.GONE);
                rlEncryptMethod.setVisibility(View.GONE);
                rlPassword.setVisibility(View.GONE);
                tvConnectType.setText(connectTypes[1]);
            } else {
                rlHintSelectConnection.setVisibility(View.GONE);
                rlNetworkName.setVisibility(View.VISIBLE);
                rlEncryptMethod.setVisibility(View.VISIBLE);
                rlPassword.setVisibility(View.VISIBLE);
            }
        } else {
            connectType = 0;
            rlSwitchWifilan.setVisibility(View.VISIBLE);
            rlHintSelectConnection.setVisibility(View.VISIBLE);
            rlNetworkName.setVisibility(View.VISIBLE);
            rlEncryptMethod.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            tvConnectType.setText(connectTypes[0]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inverter_router_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initToolBar() {
        // The right-hand toolbar text opens WifiDiagnosisActivity; mTvRight comes from the base
        // toolbar class.
        setToolBarTitleTextSize(20);
        setToolBarTitle(LanguageUtils.loadLanguageKey("connect_to_router_setting"));
        setRightText(LanguageUtils.loadLanguageKey("diagnosis"));
        setRightTextVisible(true);
        mTvRight.setTextColor(getResources().getColor(R.color.black));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InverterRouterSettingActivity.this, WifiDiagnosisActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Labels are set first. Then an intent with ROUTER_CONNECT_STATUS 1 prefills the SSID and
        // the encryption text, turning the stored ',' separator into '/' for display.
        setLocalLanguage();
        Intent intent = getIntent();
        int wifiStatus = intent.getIntExtra(ROUTER_CONNECT_STATUS, 0);
        if (wifiStatus == 1) {
            routerConnectFlag = 1;
            routerSSID = intent.getStringExtra(ROUTER_SSID);
            encryptInfo = getIntent().getStringExtra(ENCRYPT_TYPE);
            etNetworkName.setText(routerSSID);
            tvEncryptInfo.setText(encryptInfo.replaceAll(",", "/"));
            sbRouterConnectStatus.setChecked(true);
        } else {
            sbRouterConnectStatus.setChecked(false);
        }
        sbDhcp.setOnCheckedChangeListener(this);
    }

    private void setLocalLanguage() {
        tvHintSelect.setText(LanguageUtils.loadLanguageKey("selectWiFiNetworkTip"));
        tvEncryptMethodLabel.setText(LanguageUtils.loadLanguageKey("Encryption"));
        tvPasswordLabel.setText(LanguageUtils.loadLanguageKey("Password"));
        tvHintDhcpTip.setText(LanguageUtils.loadLanguageKey("DHCPTip"));
        tvIpLabel.setText(LanguageUtils.loadLanguageKey("IP_Address"));
        tvMaskLabel.setText(LanguageUtils.loadLanguageKey("Subnet_Mask"));
        tvGatewayLabel.setText(LanguageUtils.loadLanguageKey("Gateway_Address"));
        tvFirstChoiceDnsLabel.setText(LanguageUtils.loadLanguageKey("Dns_server"));
        tvNetWorkNameLabel.setText(LanguageUtils.loadLanguageKey("wifi_network"));
        tvSendCmd.setText(LanguageUtils.loadLanguageKey("Set"));
        edtPassword.setHint(LanguageUtils.loadLanguageKey("Input_Password"));
        etNetworkName.setHint(LanguageUtils.loadLanguageKey("please_select_router"));
        tvConnectTypeLabel.setText(LanguageUtils.loadLanguageKey("wifilan"));
        tvHintSelectConnection.setText(LanguageUtils.loadLanguageKey("selectInternetAccessPort"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        // Appends a marker to a shared static string each time this screen is created.
        Constants.wifiConfigViewMark += "4";
        isShowConnectType = getIntent().getBooleanExtra("IS_SUPPORT_WIFILAN_SWITCH", false);
        // Must run before the visibility calls below, because they use fields it fills in.
        ButterKnife.inject(this);
        //根据是否支持连接方式切换来显示界面
        if (isShowConnectType) {
            rlSwitchWifilan.setVisibility(View.VISIBLE);
            rlHintSelectConnection.setVisibility(View.VISIBLE);
        } else {
            rlSwitchWifilan.setVisibility(View.GONE);
            rlHintSelectConnection.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads all three readings on every resume, including after returning from the diagnosis
        // screen, so form edits not yet sent are overwritten when the replies arrive.
        getDataFromServer();
    }

    @OnClick({R.id.iv_wifi_list, R.id.tv_send_cmd, R.id.rl_encrypt_method, R.id.rl_switch_wifilan, R.id.rl_network_name})
    public void onViewClicked(View view) {
        byte[] sendParam = null;
        byte[] sendPwd = null;
        switch (view.getId()) {

            case R.id.iv_wifi_list:
                // The dialog opened here is closed by the handler on GET_WIFI_LIST or on its
                // failure code.
                MyApplication.showDialog(this, getString(R.string.loading));
                clickedView = view;
                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            wifiList = new ArrayList<>();
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_LIST));
                                if (readValue != null) {
                                    wifiList.add(readValue);
                                    break;
                                }
                            }
                            handler.sendEmptyMessage(GET_WIFI_LIST);
                        } catch (IOException e) {
                            handler.sendEmptyMessage(GET_WIFI_LIST_FAILED);
                        } catch (Exception e) {
                            handler.sendEmptyMessage(GET_WIFI_LIST_FAILED);
                        }
                    }
                });
                break;

            case R.id.rl_encrypt_method:
                // The picker offers the five fixed encryption labels. On confirm, the label is
                // shown as picked; it is converted to the ',' form only when Set is pressed.
                mPopupWindow = new BottomSelectPopupWindow(InverterRouterSettingActivity.this, getEncryptTypes());
                mPopupWindow.setConfirmListener(new BottomSelectPopupWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ItemBottomPickerBean bean = mPopupWindow.getSelectedItem();
                        encryptInfo = bean.getItemText();
                        tvEncryptInfo.setText(encryptInfo.replaceAll(",", "/"));
                        mPopupWindow.dismiss();
                    }
                });
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mPopupWindow.setSelection(encryptType);
                break;

            case R.id.rl_switch_wifilan:
                //切换连接类型
                mPopupWindow = new BottomSelectPopupWindow(this, getConnectType());
                mPopupWindow.setConfirmListener(new BottomSelectPopupWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ItemBottomPickerBean bean = mPopupWindow.getSelectedItem();
                        String beanStr = bean.getItemText();
                        //根据item的值设置要修改的类型
                        if (beanStr.equals(connectTypes[0])) {
                            connectType = 0;
                        } else if (beanStr.equals(connectTypes[1])) {
                            connectType = 1;
                        } else {
                            connectType = 0;
                        }
                        tvConnectType.setText(beanStr);
                        mPopupWindow.dismiss();
                        updateConnectTypeUI(1);
                    }
                });
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // While connectType is still 100 no label matches, so the picker gets an empty
                // selection string.
                int currentType = connectType;
                String sectionStr = "";
                if (currentType == 0) {
                    sectionStr = connectTypes[0];
                } else if (currentType == 1) {
                    sectionStr = connectTypes[1];
                }
                mPopupWindow.setSelection(sectionStr);
                break;

            case R.id.tv_send_cmd:
                // The IP payload is a length prefix from NumberUtils.int2Bytes followed by the
                // text. For example, DHCP mode sends the prefix for 4 and then 'DHCP'.
                if (sbDhcp.isChecked()) {//dhcp
                    String paramStr = "DHCP";
                    byte[] paramBytes = paramStr.getBytes();
                    byte[] paramLengthBytes = NumberUtils.int2Bytes(paramBytes.length);
                    sendParam = NumberUtils.concatArray(paramLengthBytes, paramBytes);
                } else {
                    // Static mode checks each of the four fields with isIP and stops at the first
                    // bad one. It shows that field's own message and sends nothing.
                    IP1 = etIpAddress.getText().toString();
                    if (!isIP(IP1)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("wrong_ip_format"));
                        break;
                    }
                    mask = etMask.getText().toString();
                    if (!isIP(mask)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("wrong_mask_format"));
                        break;
                    }
                    gateway = etGateway.getText().toString();
                    if (!isIP(gateway)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("wrong_gateway_format"));
                        break;
                    }
                    dns = etDns.getText().toString();
                    if (!isIP(dns)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("wrong_dns_format"));
                        break;
                    }
                    // The five comma-joined fields mirror what updateData parses from the module:
                    // mode, IP, mask, gateway and DNS.
                    String paramStr = "static" + "," + IP1 + "," + mask + "," + gateway + "," + dns;
                    byte[] paramBytes = paramStr.getBytes();
                    byte[] paramLengthBytes = NumberUtils.int2Bytes(paramBytes.length);
                    sendParam = NumberUtils.concatArray(paramLengthBytes, paramBytes);
                }
                //如果连接类型为WiFi继续进行下面的配置
                if (connectType == 0) {
                    routerSSID = etNetworkName.getText().toString();
                    encryptInfo = tvEncryptInfo.getText().toString();
                    // SSID length is checked in characters, from 1 to 32; the TextUtils check also
                    // covers an empty field.
                    if (TextUtils.isEmpty(routerSSID) || routerSSID.length() > 32 || routerSSID.length() < 1) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("router_name_range"));
                        break;
                    }

                    if (TextUtils.isEmpty(encryptInfo)) {
                        ToastUtils.showShort(LanguageUtils.loadLanguageKey("please_choose_encrypt_type"));
                        break;
                    }
                    encryptInfo = encryptInfo.replaceAll("/", ",");
                    String password = edtPassword.getText().toString();
                    // The comparison is against 'OPEN,NONE' because the separator was already
                    // swapped above. An open network sends an empty password; otherwise 8 to 64
                    // characters are required.
                    if (encryptInfo.equals(encryptTypes[0].replaceAll("/", ","))) {//OPEN/NONE,不用输入密码
                        password = "";
                    } else {
                        if (TextUtils.isEmpty(password) || password.length() > 64 || password.length() < 8) {
                            ToastUtils.showShort(LanguageUtils.loadLanguageKey("router_pwd_range"));
                            break;
                        }
                    }
                    // Each part gets a one-byte length from getDataBytesWithLength, and the whole
                    // block gets another prefix from int2Bytes. Example: SSID 'home',
                    // 'WPA2PSK,AES' and an 8-character ASCII password give 5 + 12 + 9 = 26 bytes
                    // after the prefix for 26.
                    byte[] routerNameBytes = getDataBytesWithLength(routerSSID.getBytes());
                    byte[] encryptInfoBytes = getDataBytesWithLength(encryptInfo.getBytes());
                    byte[] passwordBytes = getDataBytesWithLength(password.getBytes());

                    byte[] wifiPwd = NumberUtils.concatArray(NumberUtils.concatArray(routerNameBytes, encryptInfoBytes), passwordBytes);
                    sendPwd = NumberUtils.concatArray(NumberUtils.int2Bytes(wifiPwd.length), wifiPwd);
                } else {
                    //选择有线就不管什么密码了，直接发送就行了
                    sendPwd = new byte[1];
                }
                final byte[] finalSendParam = sendParam;
                final byte[] finalSendPwd = sendPwd;
                // The rule check runs on the raw field texts, not on the encoded payloads. If
                // either text fails, a notice dialog is shown and the same payloads are sent only
                // after the user confirms it.
                String netWorkName = etNetworkName.getText().toString();
                String passWord = edtPassword.getText().toString();
                if (InputValUtils.valWifi_Rule(passWord) == null && InputValUtils.valWifi_Rule(netWorkName) == null)
                    settingWifi(finalSendParam, finalSendPwd);
                else {
                    dialogUt = new DialogUtils();
                    dialogUt.getDailogWithTitle(this, LanguageUtils.loadLanguageKey("hint_before_connet_wifi"), LanguageUtils.loadLanguageKey("hint_i_know"));
                    dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override
                        public void onConfrim() {
                            settingWifi(finalSendParam, finalSendPwd);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Runs the send on a worker thread and reports through SET_WIFI_PARAM_AND_PWD. arg1 is 0 only
     * when every command it sent got a reply within three tries each. The IP command goes before
     * the password command.
     */
    private void settingWifi(final byte[] finalSendParam, final byte[] finalSendPwd) {
        MyApplication.showDialog(this, getString(R.string.loading));
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    resultWifiPramAndPwdList = new ArrayList<>();
                    resultWifiPramAndPwdList.clear();
                    //如果支持连接方式切换就根据连接方式单独给指令
                    if (isShowConnectType) {
                        Message message;
                        boolean isSetRouterName;
                        boolean isSetWifiPwd;
                        if (connectType == 0) {//如果设置   WiFi
                            //先设置ip地址
                            isSetRouterName = false;
                            // A missing IP reply does not stop the password attempt; both results
                            // are combined into arg1 afterwards.
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiSettingPackage(UdpPackageUtils.SETTING_WIFI_MODULE_PRAM, finalSendParam));
                                if (readValue != null) {
                                    isSetRouterName = true;
                                    resultWifiPramAndPwdList.add(readValue);
                                    break;
                                }
                            }
                            isSetWifiPwd = false;
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue1 = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiSettingPackage(UdpPackageUtils.SETTING_WIFI_MODULE_PWD, finalSendPwd));
                                if (readValue1 != null) {
                                    isSetWifiPwd = true;
                                    resultWifiPramAndPwdList.add(readValue1);
                                    break;
                                }
                            }
                            message = handler.obtainMessage();
                            message.what = SET_WIFI_PARAM_AND_PWD;
                            if (isSetRouterName && isSetWifiPwd) {
                                message.arg1 = 0;
                            } else {
                                message.arg1 = 1;
                            }
                            handler.sendMessage(message);

                        } else if (connectType == 1) {
                            //先设置ip地址
                            isSetRouterName = false;
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiSettingPackage(UdpPackageUtils.SETTING_WIFI_MODULE_PRAM, finalSendParam));
                                if (readValue != null) {
                                    isSetRouterName = true;
                                    resultWifiPramAndPwdList.add(readValue);
                                    break;
                                }
                            }
                            message = handler.obtainMessage();
                            message.what = SET_WIFI_PARAM_AND_PWD;
                            if (isSetRouterName) {
                                message.arg1 = 0;
                            } else {
                                message.arg1 = 1;
                            }
                            handler.sendMessage(message);
                        } else {
                            handler.sendEmptyMessage(GET_WIFI_PARAM_AND_PWD_FAILED);
                        }
                    } else {
                        // Without the switch, the send ignores connectType and sends both
                        // commands.
                        try {
                            //先设置ip地址
                            boolean isSetRouterName = false;
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiSettingPackage(UdpPackageUtils.SETTING_WIFI_MODULE_PRAM, finalSendParam));
                                if (readValue != null) {
                                    isSetRouterName = true;
                                    resultWifiPramAndPwdList.add(readValue);
                                    break;
                                }
                            }
                            boolean isSetWifiPwd = false;
                            for (int i = 0; i < 3; i++) {
                                byte[] readValue1 = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiSettingPackage(UdpPackageUtils.SETTING_WIFI_MODULE_PWD, finalSendPwd));
                                if (readValue1 != null) {
                                    isSetWifiPwd = true;
                                    resultWifiPramAndPwdList.add(readValue1);
                                    break;
                                }
                            }
                            Message message = handler.obtainMessage();
                            message.what = SET_WIFI_PARAM_AND_PWD;
                            if (isSetRouterName && isSetWifiPwd) {
                                message.arg1 = 0;
                            } else {
                                message.arg1 = 1;
                            }
                            handler.sendMessage(message);
                        } catch (IOException e) {
                            handler.sendEmptyMessage(GET_WIFI_PARAM_AND_PWD_FAILED);
                        }
                    }
                } catch (Exception e) {
                    // The inner and outer catches post the same failure code, so any exception
                    // during the send closes the dialog with the failure toast.
                    handler.sendEmptyMessage(GET_WIFI_PARAM_AND_PWD_FAILED);
                }
            }
        });
    }

    /**
     * Sends the reload command up to three times and posts GET_RELOAD_WIFI_MODEL on the first
     * reply, otherwise the failure code. It shows no loading dialog of its own.
     */
    private void resetWifiModule() {
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isSetWifiPwd;
                    reloadWifiResultList = new ArrayList<>();
                    isSetWifiPwd = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] readValue1 = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.SETTING_RELOAD_WIFI_MODULE));
                        if (readValue1 != null) {
                            isSetWifiPwd = true;
                            reloadWifiResultList.add(readValue1);
                            break;
                        }
                    }
                    if (isSetWifiPwd) {
                        handler.sendEmptyMessage(GET_RELOAD_WIFI_MODEL);
                    } else {
                        handler.sendEmptyMessage(GET_RELOAD_WIFI_MODEL_FAILED);
                    }
                } catch (IOException e) {
                    handler.sendEmptyMessage(GET_RELOAD_WIFI_MODEL_FAILED);
                } catch (Exception e) {
                    handler.sendEmptyMessage(GET_RELOAD_WIFI_MODEL_FAILED);
                }
            }
        });
    }

    /**
     * Prefixes data with its length in one byte. The cast keeps only the low eight bits, so the
     * prefix is exact only for up to 255 bytes. Example: 'home' becomes five bytes, 4 followed by
     * the four characters.
     */
    private byte[] getDataBytesWithLength(byte[] dataBytes) {
        byte[] lengthBytes = new byte[1];
        lengthBytes[0] = (byte) dataBytes.length;
        return NumberUtils.concatArray(lengthBytes, dataBytes);
    }

    /**
     * Any parse error from getWifiList, such as a reply shorter than its counts claim, is caught
     * here and shown as a system error instead of a picker.
     */
    private void createWifiListDialog(View view, byte[] readValue) {
        try {
            mPopupWindow = new BottomSelectPopupWindow(this, getWifiList(readValue));
            mPopupWindow.setConfirmListener(new BottomSelectPopupWindow.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    ItemBottomPickerBean bean = mPopupWindow.getSelectedItem();
                    routerSSID = bean.getItemText();
                    etNetworkName.setText(routerSSID);
                    // The scanned type and algorithm codes are turned into the ',' form by
                    // getEncryptInfo and then displayed with '/'.
                    encryptInfo = getEncryptInfo(bean.getEncryptType(), bean.getEncryptAlgorithm());
                    tvEncryptInfo.setText(encryptInfo.replaceAll(",", "/"));
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("system_err"));
        }
    }

    /**
     * The first constructor argument is 2 here, 1 for scanned networks and 3 for connection types.
     */
    private List<ItemBottomPickerBean> getEncryptTypes() {
        List<ItemBottomPickerBean> list = new ArrayList<>();
        for (int i = 0; i < encryptTypes.length; i++) {
            list.add(new ItemBottomPickerBean(2, encryptTypes[i]));
        }
        return list;
    }

    private List<ItemBottomPickerBean> getConnectType() {
        List<ItemBottomPickerBean> list = new ArrayList<>();
        for (int i = 0; i < connectTypes.length; i++) {
            list.add(new ItemBottomPickerBean(3, connectTypes[i]));
        }
        return list;
    }

    /**
     * Parses the scan reply after a six-byte header. There is one count byte, then per network a
     * name-length byte, the UTF-8 name, and one byte each for encryption type, algorithm and
     * signal. Signal maps to a level: 0 stays 0, 1 to 33 gives 1, 34 to 66 gives 2 and anything
     * else gives 3, so for example 50 gives 2.
     */
    private List<ItemBottomPickerBean> getWifiList(byte[] readValue) {
        List<ItemBottomPickerBean> list = new ArrayList<>();
        int startIndex = 3 + 1 + 2;
        byte wifiNumberByte = readValue[startIndex++];
        int wifiNumber = NumberUtils.byte2Int(wifiNumberByte);
        // A count of zero returns an empty list, which still opens an empty picker.
        if (wifiNumber == 0) {
            return list;
        }
        for (int i = 0; i < wifiNumber; i++) {
            byte wifiNameLengthByte = readValue[startIndex++];
            int wifiNameLength = NumberUtils.byte2Int(wifiNameLengthByte);
            String wifiName = "";
            try {
                wifiName = new String(readValue, startIndex, wifiNameLength, "utf-8");
            } catch (Exception e) {
                // A decoding failure puts the exception message in the list as the name. Parsing
                // continues at the next field, because the offset still advances by the stated
                // length.
                wifiName = e.getMessage();
            }
            startIndex += wifiNameLength;
            byte encryptTypeByte = readValue[startIndex++];
            int encryptType = NumberUtils.byte2Int(encryptTypeByte);
            byte encryptAlgorithmByte = readValue[startIndex++];
            int encryptAlgorithm = NumberUtils.byte2Int(encryptAlgorithmByte);
            byte signalStrengthByte = readValue[startIndex++];
            int signalStrength = NumberUtils.byte2Int(signalStrengthByte);
            int signalStrengthId = 0;
            if (signalStrength == 0) {
                signalStrengthId = 0;
            } else if (signalStrength > 0 && signalStrength <= 33) {
                signalStrengthId = 1;
            } else if (signalStrength > 33 && signalStrength <= 66) {
                signalStrengthId = 2;
            } else {
                signalStrengthId = 3;
            }
            list.add(new ItemBottomPickerBean(1, wifiName, signalStrengthId, encryptType, encryptAlgorithm));
        }
        return list;
    }

    /**
     * Starts three independent worker reads that do not wait for one another, so their handler
     * messages can arrive in any order. The loading dialog opened here is closed by the first
     * parameter or connection-type message.
     */
    private void getDataFromServer() {
        MyApplication.showDialog(this, getString(R.string.loading));
        /**获取wifi参数信息**/
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {//10.10.100.253
                try {
                    wifeParamList = new ArrayList<>();
                    //DHCP	 IP         掩码             网关          DNS
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_PARAM));
                            if (readValue != null) {
                                wifeParamList.add(readValue);
                                break;
                            }
                        }
                        handler.sendEmptyMessage(GET_WIFI_PARAM);
                    } catch (IOException e) {
                        handler.sendEmptyMessage(GET_WIFI_PARAM_FAILED);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(GET_WIFI_PARAM_FAILED);
                }
                handler.sendEmptyMessage(GET_WIFI_PARAM_FAILED);
            }
        });
        /**获取路由器连接状态**/
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {//10.10.100.253
                try {
                    readRouterConnectStatus = null;
                    for (int i = 0; i < 3; i++) {
                        // The loop assigns the field directly, so after three null replies it is
                        // still null and the failure code is posted.
                        readRouterConnectStatus = UdpUtils.sendForWifiData(IP, PORT, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_ROUTER_CONNECT_STATUS));
                        if (readRouterConnectStatus != null) {
                            break;
                        }
                    }
                    if (readRouterConnectStatus != null) {
                        handler.sendEmptyMessage(GET_ROUTER_CONNECT_STATUS);
                    } else {
                        handler.sendEmptyMessage(GET_ROUTER_CONNECT_STATUS_FAILED);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(GET_ROUTER_CONNECT_STATUS_FAILED);
                }
                handler.sendEmptyMessage(GET_ROUTER_CONNECT_STATUS_FAILED);
            }
        });
        getConnectTypeFromInverter();
    }

    /**
     * Reads the type through DataCollectUtil rather than the UDP helper used elsewhere. A two-byte
     * reply decoded to 4 means Wi-Fi and 5 means LAN, the same codes setConnectType writes. Any
     * other value leaves connectType at 100, which is still reported with arg1 1.
     */
    private void getConnectTypeFromInverter() {
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] readData = DataCollectUtil.readConnectType();
                    //连接方式不为空并且长度为两个字节
                    if (readData != null && readData.length == 2) {
                        //解析出两个字节的值，根据不同的值来确定不同的连接方式
                        int resultValue = NumberUtils.bytes2Int2(readData);
                        if (resultValue == 4) {
                            connectType = 0;
                        } else if (resultValue == 5) {
                            connectType = 1;
                        } else {
                            connectType = 100;//都没有读到
                        }
                        Message message = handler.obtainMessage();
                        message.what = GET_CONNECT_TYPE;
                        message.arg1 = 1;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = GET_CONNECT_TYPE;
                        message.arg1 = 2;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    Message message = handler.obtainMessage();
                    message.what = GET_CONNECT_TYPE;
                    message.arg1 = 2;
                    handler.sendMessage(message);
                }
            }
        });
    }

    //读取wifi连接状态
    private void initWifiStatus(byte[] readRouterConnectStatus) {
        // Reads a router status reply after the same six-byte header. It holds a name-length byte,
        // where 0 means not connected, then the SSID, then one length-prefixed field that is
        // skipped, then the length-prefixed encryption text in ',' form. Example: lengths 4, 3 and
        // 11 put the encryption text at offset 6 + 1 + 4 + 1 + 3 + 1 = 16.
        int index = 3 + 1 + 2;
        int nameLength = NumberUtils.byte2Int(readRouterConnectStatus[index++]);
        if (nameLength == 0) {
            sbRouterConnectStatus.setChecked(false);
        } else {
            sbRouterConnectStatus.setChecked(true);
            routerConnectFlag = 1;
            String deviceName = "";
            try {
                deviceName = new String(readRouterConnectStatus, index, nameLength, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                deviceName = "";
            }
            routerName = deviceName;
            etNetworkName.setText(deviceName);
            index += nameLength;
            //跳过一个带长度的字段
            int encryptLength = NumberUtils.byte2Int(readRouterConnectStatus[index++]);
            index += encryptLength;
            encryptLength = NumberUtils.byte2Int(readRouterConnectStatus[index++]); //加密的类型
            try {
                encryptInfo = new String(readRouterConnectStatus, index, encryptLength, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encryptInfo = "";
            }
            tvEncryptInfo.setText(encryptInfo.replaceAll(",", "/"));
        }
        // The switch only displays the status, so it is disabled after every read whatever the
        // result.
        sbRouterConnectStatus.setEnabled(false);
    }

    /**
     * Decodes the parameter reply: a two-byte length at offsets 4 and 5, then that many UTF-8
     * bytes from offset 6. These are split on ',' into exactly five fields: mode, IP, mask,
     * gateway and DNS. A mode of 'DHCP' checks the switch and locks the address fields, while any
     * other mode unlocks them; the four addresses are shown either way.
     */
    private void updateData(List<byte[]> wifeParamList) {
        if (wifeParamList == null || wifeParamList.size() != 1) {
            return;
        }
        int index = 4;
        byte[] readValue = wifeParamList.get(0);
        byte[] sumLengthBytes = NumberUtils.subArray(readValue, index, 2);
        int sumLength = NumberUtils.bytes2Int2(sumLengthBytes);
        index += 2;
        String deviceInfos = "";
        try {
            deviceInfos = new String(readValue, index, sumLength, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        String[] infos = deviceInfos.split(",");
        // Any field count other than five leaves the form unchanged. For example, 'DHCP,,,,'
        // splits into one field, because split drops trailing empty strings.
        if (infos.length != 5) {
            return;
        }
        if (infos[0].equals("DHCP")) {
            sbDhcp.setChecked(true);
            etIpAddress.setEnabled(false);
            etMask.setEnabled(false);
            etGateway.setEnabled(false);
            etDns.setEnabled(false);
            etIpAddress.setEnabled(false);
        } else {
            sbDhcp.setChecked(false);
            etIpAddress.setEnabled(true);
            etMask.setEnabled(true);
            etGateway.setEnabled(true);
            etDns.setEnabled(true);
            etIpAddress.setEnabled(true);
        }
        etIpAddress.setText(infos[1]);
        etMask.setText(infos[2]);
        etGateway.setText(infos[3]);
        etDns.setText(infos[4]);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the DHCP switch is handled. Checking it disables the four address fields; Set sends
        // 'DHCP' while the switch is checked and ignores those fields.
        if (buttonView.getId() == R.id.sb_dhcp) {
            if (isChecked) {
                etIpAddress.setEnabled(false);
                etMask.setEnabled(false);
                etGateway.setEnabled(false);
                etDns.setEnabled(false);
                etIpAddress.setEnabled(false);
            } else {
                etIpAddress.setEnabled(true);
                etMask.setEnabled(true);
                etGateway.setEnabled(true);
                etDns.setEnabled(true);
                etIpAddress.setEnabled(true);
            }
        }
    }

    public static boolean isIP(String str) {
        if (str.length() < 7 || str.length() > 15 || "".equals(str)) {
            return false;
        }
        String regex = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        boolean isIp = m.find();
        if (isIp) {
            String[] ips = str.split("\\.");
            if (ips.length != 4) {
                return false;
            }
            try {
                for (String ip : ips) {
                    if (Integer.parseInt(ip) < 0 || Integer.parseInt(ip) > 255) {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            }
            //符合格式
            return true;
        } else {
            return isIp;
        }
    }

    /**
     * Maps the scan codes to the ',' text form with defaults. Type 0 gives OPEN, 1 WPA2PSK, 2
     * WPAPSK and anything else WPA2PSK; algorithm 0 gives NONE, 1 WEP, 2 TKIP and anything else
     * AES. Example: type 2 with algorithm 3 gives 'WPAPSK,AES'.
     */
    private String getEncryptInfo(int encryptType, int encryptAlgorithm) {

        String typeString = "WPA2PSK";
        String algorithmString = "AES";
        if (encryptType == 0) {
            typeString = "OPEN";
        } else if (encryptType == 1) {
            typeString = "WPA2PSK";
        } else if (encryptType == 2) {
            typeString = "WPAPSK";
        }

        if (encryptAlgorithm == 0)
            algorithmString = "NONE";
        else if (encryptAlgorithm == 1)
            algorithmString = "WEP";
        else if (encryptAlgorithm == 2)
            algorithmString = "TKIP";
        return typeString + "," + algorithmString;
    }

    //设置连接方式
    private void setConnectType() {
        // Writes 4 for Wi-Fi or 5 for LAN through DataCollectUtil, with up to three tries. It
        // reports through SET_CONNECT_TYPE with arg1 0 on success and 1 on failure or exception.
        // Any other connectType returns before anything is sent and posts no message.
        MyApplication.showDialog(InverterRouterSettingActivity.this, getString(R.string.loading));
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    resultWifiPramAndPwdList = new ArrayList<>();
                    resultWifiPramAndPwdList.clear();
                    byte[] paramBytes = null;
                    if (connectType == 0) {
                        paramBytes = ArrayUtils.int2Bytes2(4);
                    } else {
                        if (connectType == 1) {
                            paramBytes = ArrayUtils.int2Bytes2(5);
                        } else {
                            return;
                        }
                    }
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        result = DataCollectUtil.setETUConnectType(paramBytes);
                        if (result) {
                            break;
                        }
                    }
                    Message message = handler.obtainMessage();
                    message.what = SET_CONNECT_TYPE;
                    if (result) {
                        message.arg1 = 0;
                    } else {
                        message.arg1 = 1;
                    }
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = handler.obtainMessage();
                    message.what = SET_CONNECT_TYPE;
                    message.arg1 = 1;
                    handler.sendMessage(message);
                }
            }
        });
    }
}
