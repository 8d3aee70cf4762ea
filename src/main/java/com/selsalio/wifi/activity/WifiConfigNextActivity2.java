/*
 * Wi-Fi setup screen: it shows localized hints and sends the user to the Wi-Fi settings, a help
 * screen or a help dialog. Pressing next starts a UDP read on a worker thread that tries up to
 * three times. The thread stores any reply in resultList1 and posts a result code to handler on
 * the main thread. The handler decodes text from the reply. If text is found it opens
 * InverterRouterSettingActivity with a boolean extra taken from that text. Otherwise, or on error,
 * it opens GetWiFiActivity or a settings prompt, based on a saved getStationWiFi flag. onDestroy
 * sets destroyed so that late results are ignored.
 */
package com.selsalio.wifi.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.APLinkManager;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.udp.UdpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wifi配置下一步
 */

public class WifiConfigNextActivity2 extends BaseActivity {


    private static final String TAG = WifiConfigNextActivity2.class.getSimpleName();
    @InjectView(R.id.iv_help)
    ImageView ivHelp;
    @InjectView(R.id.ll_config_help)
    LinearLayout llConfigHelp;
    @InjectView(R.id.ll_config_video)
    LinearLayout llConfigVideo;
    @InjectView(R.id.rl_dialogbox)
    RelativeLayout rlDialogbox;
    @InjectView(R.id.tv_gotoset)
    TextView tvGotoset;
    @InjectView(R.id.btn_next)
    TextView btnNext;
    @InjectView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @InjectView(R.id.tv_wlan_solar_wifi)
    TextView tvWlanSolarWifi;
    @InjectView(R.id.tv_wifi_pwd_hint)
    TextView tvWifiPwdHint;
    @InjectView(R.id.tv_wifi_help)
    TextView tvWifiHelp;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only by openSetWindow; its two buttons dismiss this dialog through the field.
     */
    private AlertDialog alertDialog;

    /**
     * Written by the worker thread just before it posts GET_MESSAGE_SUCCESS, then read by the
     * handler; it holds zero or one reply.
     */
    private List<byte[]> resultList1;
    private APLinkManager mApManager;
    /**
     * Read from preferences when next is pressed, before the worker starts; it decides which
     * fallback the handler takes.
     */
    private boolean getStationWiFi;
    /**
     * Intent extra key for the boolean passed to InverterRouterSettingActivity.
     */
    public static final String IS_SUPPORT_WIFILAN_SWITCH = "IS_SUPPORT_WIFILAN_SWITCH";

    private static final int GET_MESSAGE_SUCCESS = 1;
    private static final int GET_MESSAGE_FAILED = 2;
    /**
     * Set in onDestroy so that any message that still arrives is dropped by the handler.
     */
    private boolean destroyed;
    @InjectView(R.id.ll_clickme)
    LinearLayout llClickme;

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * touch views and start activities.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The worker thread can post after onDestroy has already cleared the queue; this check
            // drops such a late message.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case GET_MESSAGE_SUCCESS:
                    MyApplication.dismissDialog();
                    //解析数据
                    if (resultList1 != null && resultList1.size() == 1) {
                        // Reply layout as read here: two bytes at offset 4 give the text length,
                        // and the text starts at offset 6. For example, if the length decodes to
                        // 5, bytes 6 to 10 are decoded as UTF-8.
                        byte[] data = resultList1.get(0);
                        int length1 = NumberUtils.bytes2Int2(NumberUtils.subArray(data, 4, 2));
                        String ssid = "";
                        try {
                            // If the length reaches past the array or decoding fails, the
                            // exception is swallowed and ssid stays empty, which leads to the
                            // fallback branch below.
                            ssid = new String(data, 6, length1, "UTF-8");
                        } catch (Exception e) {
                        }
                        if (!TextUtils.isEmpty(ssid)) {
                            Intent intent = new Intent(WifiConfigNextActivity2.this, InverterRouterSettingActivity.class);
                            // The split is on a literal dot. For "V1.2.3", split[1] is "2", so the
                            // flag is true. For "V1.10", split[1] is "10", so it is false. For
                            // "V1.12" it is true, because contains matches any "2". Text with no
                            // dot gives false.
                            String[] split = ssid.split("\\.");
                            if (split.length >= 2) {
                                if (split[1].contains("2"))
                                    intent.putExtra(IS_SUPPORT_WIFILAN_SWITCH, true);
                                else
                                    intent.putExtra(IS_SUPPORT_WIFILAN_SWITCH, false);
                            } else {
                                intent.putExtra(IS_SUPPORT_WIFILAN_SWITCH, false);
                            }
                            startActivity(intent);
                        } else {
                            // Same fallback as the no-reply and failure cases: if the saved flag
                            // is set, open GetWiFiActivity; otherwise prompt the user to open the
                            // Wi-Fi settings.
                            if (getStationWiFi){
                                Intent intent = new Intent(WifiConfigNextActivity2.this, GetWiFiActivity.class);
                                startActivity(intent);

                            }else {
                                gotoWifiConfig();
                            }

                        }
                    } else {
                        // Reached when all three attempts returned null, which leaves the list
                        // empty, so it is still treated like a failure.
                        if (getStationWiFi){
                            Intent intent = new Intent(WifiConfigNextActivity2.this, GetWiFiActivity.class);
                            startActivity(intent);

                        }else {
                            gotoWifiConfig();
                        }
                    }
                    break;
                // Posted when the worker throws; the loading dialog is closed before the same
                // fallback runs.
                case GET_MESSAGE_FAILED:
                    MyApplication.dismissDialog();
                    if (getStationWiFi){
                        Intent intent = new Intent(WifiConfigNextActivity2.this, GetWiFiActivity.class);
                        startActivity(intent);

                    }else {
                        gotoWifiConfig();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_config2);
        // Must come after setContentView so the bound views exist. setLocalLanguage below depends
        // on these fields, so it must come after this call.
        ButterKnife.inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiConfigNextActivity2.this.finish();
            }
        });
        setLocalLanguage();
        mApManager = new APLinkManager(this);
        AppManager.addActivity(this);

        // Appends "2" to the stored mark on each creation. For example, a stored "1" becomes "12",
        // and an empty one becomes "2".
        SPUtils.put(WifiConfigNextActivity2.this, "wifiConfigViewMark", (String) SPUtils.get(WifiConfigNextActivity2.this, "wifiConfigViewMark", "") + "2");
    }

    /**
     * Fills the bound text views with localized strings; it needs the bound fields to be set
     * first.
     */
    private void setLocalLanguage() {
        tvHintTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        tvWlanSolarWifi.setText(LanguageUtils.loadLanguageKey("wlan_solar_wifi"));
        tvWifiPwdHint.setText(LanguageUtils.loadLanguageKey("wifi_pwd_hint"));
        tvGotoset.setText(LanguageUtils.loadLanguageKey("goto_wlan"));
        btnNext.setText(LanguageUtils.loadLanguageKey("str_next"));
        tvWifiHelp.setText(LanguageUtils.loadLanguageKey("wifi_help"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.iv_help, R.id.ll_config_help, R.id.ll_config_video, R.id.rl_dialogbox, R.id.tv_gotoset, R.id.btn_next, R.id.ll_clickme})
    public void onViewClicked(View view) {
        // Bound ids without a case here, such as ll_config_help, ll_config_video and rl_dialogbox,
        // fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_help:
                startActivity(new Intent(this, WiFiHelpActivity.class));
                break;
            case R.id.ll_clickme:
                showWindow();
                break;
            case R.id.tv_gotoset:
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.btn_next:
                mApManager.getAPstatus();
                // Read here, on the main thread, so the handler uses the value that was saved when
                // next was pressed.
                getStationWiFi = (boolean) SPUtils.get(this, "getStationWiFi", false);
                // The loading dialog stays up until the handler dismisses it for either result
                // code.
                MyApplication.showDialog(WifiConfigNextActivity2.this, getString(R.string.loading));

                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<byte[]> message = new ArrayList<>();
                            // The timeout applies to each attempt, so the worst case is three
                            // timeouts before a result is posted.
                            UdpUtils.getInstance().setTimeOut(2000);
                            // 最多尝试3次，收到第一个应答即停止
                            for (int i = 0; i < 3; i++) {
                                // A null result means no reply, so the next attempt follows. The
                                // first reply that is not null is kept and ends the loop.
                                byte[] result = UdpUtils.sendForWifiData(Constant.TCP_SERVER_IP, 8899, UdpPackageUtils.buildWifiPackage(UdpPackageUtils.READ_WIFI_MODULE_VERSION));
                                if (result == null) {
                                    continue;
                                }
                                message.add(result);
                                break;
                            }
                            // Assigned before the message is sent, so the handler sees the list
                            // once it runs.
                            resultList1 = message;
                            handler.sendEmptyMessage(GET_MESSAGE_SUCCESS);
                        } catch (IOException e) {
                            handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                        } catch (Exception e) {
                            handler.sendEmptyMessage(GET_MESSAGE_FAILED);
                        }
                    }
                });

                break;
        }
    }
    /**
     * Builds a notice dialog whose confirm button opens the system Wi-Fi settings; cancel has no
     * listener here.
     */
    private void gotoWifiConfig() {
        DialogUtils mDailogUtil = new DialogUtils();
        mDailogUtil.getDailogWithTitleAndTwo(WifiConfigNextActivity2.this,
                LanguageUtils.loadLanguageKey("dialog_title_notice"),
                LanguageUtils.loadLanguageKey("hint_connect_solarwifi"),
                LanguageUtils.loadLanguageKey("goto_setting"),
                LanguageUtils.loadLanguageKey("cancel"));
        mDailogUtil.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the click-me help dialog. It hides the configure-again option and gives an underlined
     * link that closes the dialog and opens WiFiHelpActivity.
     */
    private void showWindow() {

        final MyDialog dialog = new MyDialog(WifiConfigNextActivity2.this);

        View view = UiUtils.getView(R.layout.wifi_config_clickme_dialog);
        LinearLayout ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
        TextView tv_config_help = (TextView) view.findViewById(R.id.tv_config_help);
        TextView tv_config_again = (TextView) view.findViewById(R.id.tv_config_again);
        TextView tv_click_wifi_dialog_help = (TextView) view.findViewById(R.id.tv_click_wifi_dialog_help);
        TextView tv_wifi_config_tips = (TextView) view.findViewById(R.id.tv_wifi_config_tips);

        TextView tv_wifi_config_tips_1 = (TextView) view.findViewById(R.id.tv_wifi_config_tips_1);

        TextView tv_wifi_config_tips_2 = (TextView) view.findViewById(R.id.tv_wifi_config_tips_2);

        tv_click_wifi_dialog_help.setText(LanguageUtils.loadLanguageKey("click_wifi_dialog_help"));
        tv_wifi_config_tips.setText(LanguageUtils.loadLanguageKey("wifi_config_tips"));
        tv_wifi_config_tips_1.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_1"));
        tv_wifi_config_tips_2.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_2"));
        tv_config_again.setText(LanguageUtils.loadLanguageKey("configure_again"));
        tv_config_help.setText(LanguageUtils.loadLanguageKey("wifi_config_help"));

        tv_config_again.setVisibility(View.GONE);
        // setFlags replaces all paint flags, so anti-aliasing has to be switched back on after it.
        tv_config_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_config_help.getPaint().setAntiAlias(true);//抗锯齿


        tv_config_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    dialog.dismiss();
                startActivity(new Intent(WifiConfigNextActivity2.this, WiFiHelpActivity.class));
            }
        });




        ll_cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });


        // 点击窗体外部时窗体不消失
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside the dialog does not close it, so only the cancel row or the help link
        // close it.
        dialog.setContentView(view);
        dialog.show();

    }


    /**
     * Builds a custom AlertDialog whose two buttons dismiss it through the alertDialog field; the
     * go-config button then opens the Wi-Fi settings.
     */
    private void openSetWindow() {

        View view2 = View.inflate(WifiConfigNextActivity2.this, R.layout.wifi_config_tip_dialog, null);
        TextView cancel_content = (TextView) view2.findViewById(R.id.tv_cancel);
        TextView go_config_content = (TextView) view2.findViewById(R.id.tv_go_config);


        cancel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        go_config_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(WifiConfigNextActivity2.this);
        builder.setView(view2);

        alertDialog = builder.create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d(TAG, "onCancel: ");
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Stretches the dialog to the full width of the display and centers it.
        p.width = display.getWidth();//设置宽度
        alertDialog.getWindow().setAttributes(p);     //设置生效
        window.setGravity(Gravity.CENTER);

        // Asks for a window without a title, before show puts the content in place.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }

    /**
     * Closes this screen and then opens WifiConfigNextActivity in its place.
     */
    private void myGetAPStatus() {
        finish();
        startActivity(new Intent(this, WifiConfigNextActivity.class));
    }

    private void setNetwork(Context mContext) {
        Intent i;
        // Above API 10 it uses the standard wireless settings action; otherwise it names the
        // settings component directly.
        if (Build.VERSION.SDK_INT > 10) {
            i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            i = new Intent();
            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.WirelessSettings");
            i.setComponent(comp);
            i.setAction("android.intent.action.VIEW");
        }
        mContext.startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Clearing the queue removes pending results, and the flag catches a message the worker
        // thread may still post afterwards.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
