/*
 * Collects a Wi-Fi password for a network name passed in the launching intent and hands both to an
 * APLinkManager to configure a device. onCreate binds the views, sets localised text and registers
 * the manager's listener before any configuration can start. The connect button checks the input
 * and calls wifiConfig, which shows a progress dialog and starts the manager. The listener's
 * callbacks close that shared progress dialog and then open the success screen, show a toast or a
 * network picker, or open a full-screen help popup. A "WiFiConfigError" event-bus message with
 * type "1" opens the same popup.
 */
package com.selsalio.wifi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.semsportal.singlestationmonitor.minterface.storage.APLinkListener;
import com.selsalio.wifi.APLinkManager;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.WiFiModuleItem;
import com.selsalio.wifi.bean.WIFiItem;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * progressDialog is shared by every configuration and scan path. Each callback or branch that
 * closes it also sets it to null, so a later close sees null and skips it.
 */
public class SetWifiPassWordActivity extends BaseActivity {

    private static final String TAG = "SetWifiPassWordActivity";
    /**
     * These fields are left package-private so the generated injector can assign them. They are
     * filled in onCreate and cleared in onDestroy.
     */
    @InjectView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @InjectView(R.id.editText_password)
    EditText editTextPassword;
    @InjectView(R.id.iv_showpassword)
    ImageView ivShowpassword;
    @InjectView(R.id.btn_send)
    TextView btnSend;
    @InjectView(R.id.tv_hint_enter_password)
    TextView tvHintEnterPassword;
    @InjectView(R.id.tv_hint_pwd)
    TextView tvHintPwd;

    // 显示密码标志
    private boolean iv_showpassword_Flag = false;
    /**
     * Holds the "WifiName" intent extra. It is null if the extra was absent, and the connect
     * button checks for this before validating.
     */
    private String wifiName;
    private APLinkManager mApManager;
    /**
     * Cleared and refilled from each network list received in onNetworkList.
     */
    private List<WIFiItem> wiFiItems = new ArrayList<>();
    private DialogUtils dialogUtRange;
    private ProgressDialog progressDialog;
    private Handler handlerPost = new Handler();
    /**
     * Holds the popup that is currently shown, or null. Each popup action dismisses it and clears
     * this field, so a second tap finds null and does nothing.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wifi_pass_word);
        // Registers this screen with the app-wide AppManager.
        AppManager.addActivity(this);
        // Appends "5" to a shared marker string each time this screen is created. For example, two
        // creations add "55".
        Constants.wifiConfigViewMark += "5";
        // This must follow setContentView, because injection looks up the views in the layout that
        // was just set.
        ButterKnife.inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The manager is created before initListener, which attaches the callbacks to it.
        mApManager = new APLinkManager(this);

        // This uses the injected views, so it has to run after ButterKnife.inject.
        setLocalLanguage();

        initListener();
        // Starts the field in the same input type as the hide branch of onViewClicked, so the
        // password is masked at first. The typeface is then reset because changing the input type
        // can change the field's font.
        editTextPassword.setInputType(129);
        editTextPassword.setTypeface(Typeface.DEFAULT);
        // getStringExtra returns null when the extra is missing, and setText then shows no text.
        wifiName = getIntent().getStringExtra("WifiName");
        tvWifiName.setText(wifiName);
    }

    /**
     * Every visible string here comes from a LanguageUtils key and not from string resources.
     */
    private void setLocalLanguage() {
        tvHintEnterPassword.setText(LanguageUtils.loadLanguageKey("enter_password"));
        tvHintPwd.setText(LanguageUtils.loadLanguageKey("Please_enter_the_password_of_1"));
        btnSend.setText(LanguageUtils.loadLanguageKey("connect"));
        editTextPassword.setHint(LanguageUtils.loadLanguageKey("hint_login_password"));
    }

    /**
     * Shows a cancellable progress dialog and then asks the manager to scan with fixed
     * credentials. The listener's scan callbacks close the dialog when results arrive.
     */
    private void getWiFiListFromRak() {
        progressDialog = new ProgressDialog(this, 0);
        progressDialog.setTitle("请稍候...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        mApManager.startScanNetwork("admin", "admin");
    }

    /**
     * APLink core interface callback response result, you need to register monitoring before calling
     */
    private void initListener() {
        // Registered once from onCreate. Most callbacks post their UI work through runOnUiThread
        // so it runs on the main thread whatever thread calls back.
        mApManager.setListener(new APLinkListener() {
            @Override
            public void onStart() {
                // Start configuring network
            }

            @Override
            public void onStartForReset() {
            }

            @Override
            public void onStop() {

            }

            /**
             * Configuration success callback
             */
            @Override
            public void onSuccess() {
                // Closes and forgets the shared dialog before the success screen is posted, so a
                // later close finds null.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    progressDialog = null;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the success screen without finishing this one, so back returns
                        // here.
                        Intent intent = new Intent(SetWifiPassWordActivity.this, WifiConfigSuccessActivity.class);
                        startActivity(intent);
                    }
                });
            }

            /**
             * After the device is restored to factory settings successfully, it returns to this method.
             */
            @Override
            public void onSuccessForReset() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reports a successful factory reset with a localised toast and then
                        // closes the progress dialog.
                        Toast.makeText(SetWifiPassWordActivity.this.getApplicationContext(), LanguageUtils.loadLanguageKey("toast_apreset_success"), Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = null;
                        }
                    }
                });
            }

            /**
             * Device scan callback.
             *
             * @param modules the modules found by the scan
             */
            @Override
            public void onScanDevice(final List<WiFiModuleItem> modules) {

                for (WiFiModuleItem item : modules) {
                }
                // Scan results are not shown here; the callback only closes the progress dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = null;
                        }
                    }
                });
            }


            @Override
            public void onNetworkList(ArrayList<String> ssids) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onNetworkList");
                        // An empty list takes the else branch, which shows a failure toast in
                        // place of a picker.
                        if (ssids.size() > 0) {
                            Log.d(TAG, "ssids:" + ssids.size() + "--" + ssids.toString());
                            AlertDialog.Builder builder = new AlertDialog.Builder(SetWifiPassWordActivity.this);
                            builder.setTitle(LanguageUtils.loadLanguageKey("title_apconfig_choose_wifi"));
                            String str[] = new String[ssids.size()];
                            // wiFiItems is cleared first so lists do not pile up. For example, two
                            // callbacks with 3 SSIDs each leave 3 items, not 6.
                            wiFiItems.clear();
                            // str and wiFiItems are filled in the same order, so picker index i
                            // matches wiFiItems.get(i).
                            for (int i = 0; i < ssids.size(); i++) {
                                str[i] = ssids.get(i).toString();
                                wiFiItems.add(new WIFiItem(ssids.get(i).toString()));
                            }
                            Log.d(TAG, "run: " + wiFiItems.toString() + "--" + wiFiItems.size());
                            builder.setItems(str, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Picking a network only dismisses the picker.
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                                progressDialog = null;
                            }

                        } else {
                            Toast.makeText(SetWifiPassWordActivity.this.getApplicationContext(), LanguageUtils.loadLanguageKey("toast_apconfig_get_network_fail"), Toast.LENGTH_SHORT).show();
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                                progressDialog = null;
                            }
                        }
                    }
                });

            }

            @Override
            public void onError(String msg) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A configuration failure opens the help popup, which offers a retry, a
                        // help page or cancel, and then closes the progress dialog.
                        showWindow();
                        Log.d(TAG, "run: 配置失败");
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = null;
                        }
                    }
                });
            }

            /**
             * Return failure in device factory reset mode
             *
             * @param msg the error message shown to the user
             */
            @Override
            public void onErrorForReset(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // msg is shown exactly as the manager supplied it.
                        Toast.makeText(SetWifiPassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = null;
                        }
                    }
                });
            }


        });
    }

    /**
     * Event-bus handler for the "WiFiConfigError" tag. Only type "1" opens the popup; any other
     * value is logged and ignored. type must not be null, because equals is called on it.
     */
    @Subscriber(tag = "WiFiConfigError")
    public void WiFiConfigError(String type) {
        Log.d(TAG, "reCollect: type:" + type);
        if (type.equals("1")) {
            Log.d(TAG, "WiFiConfigError: ");
            showWindow();

        }
    }

    /**
     * Dims this window to 60% opacity, inflates the tips layout with localised text, and shows it
     * full-screen. The popup's dismiss listener restores full opacity.
     */
    private void showWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is dimmed here, before the popup is built, and it stays dimmed until
        // onDismiss sets alpha back to 1.0.
        lp.alpha = 0.6f;
        window.setAttributes(lp);

        View contentView = View.inflate(this, R.layout.popup_wifi_config_clickme, null);
        LinearLayout ll_cancel = contentView.findViewById(R.id.ll_cancel);
        TextView tv_config_help = contentView.findViewById(R.id.tv_config_help);
        TextView tv_config_again = contentView.findViewById(R.id.tv_config_again);
        TextView tv_click_wifi_dialog_help = contentView.findViewById(R.id.tv_click_wifi_dialog_help);
        TextView tv_wifi_config_tips = contentView.findViewById(R.id.tv_wifi_config_tips);
        TextView tv_wifi_config_tips_1 = contentView.findViewById(R.id.tv_wifi_config_tips_1);
        TextView tv_wifi_config_tips_2 = contentView.findViewById(R.id.tv_wifi_config_tips_2);
        tv_click_wifi_dialog_help.setText(LanguageUtils.loadLanguageKey("click_wifi_dialog_help"));
        tv_wifi_config_tips.setText(LanguageUtils.loadLanguageKey("wifi_config_tips"));
        tv_wifi_config_tips_1.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_1"));
        tv_wifi_config_tips_2.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_2"));
        tv_config_again.setText(LanguageUtils.loadLanguageKey("configure_again"));
        tv_config_help.setText(LanguageUtils.loadLanguageKey("wifi_config_help"));
        tv_config_again.setVisibility(View.VISIBLE);
        // setFlags replaces all of the paint's flags, which is why anti-aliasing is switched on
        // again on the next line.
        tv_config_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_config_help.getPaint().setAntiAlias(true);//抗锯齿
        tv_config_again.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_config_again.getPaint().setAntiAlias(true);//抗锯齿

        // Retry closes the popup first and then runs wifiConfig again with the same name and the
        // current text of the password field.
        tv_config_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                wifiConfig();
            }
        });

        // Help closes the popup and opens the help screen on top of this one.
        tv_config_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                startActivity(new Intent(SetWifiPassWordActivity.this, WiFiHelpActivity.class));
            }
        });
        // Cancel only closes the popup, and the dismiss listener then clears the dimming.
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // Full-screen (the tips' panel on a dimmed frame) and focusable, so the popup takes input until it is dismissed.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // An empty drawable is still a non-null background, which lets touches outside the content
        // dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAtLocation(contentView,
                Gravity.CENTER, 0, 0);
        // This listener runs on every dismissal, whether from a button or an outside touch, and it
        // resets the window alpha that was changed above.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f;
                window.setAttributes(lp);
            }
        });
    }


    /**
     * Both ids are also wired by the injector's listeners. The handler branches on the id of the
     * view that was clicked.
     */
    @OnClick({R.id.iv_showpassword, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_showpassword:
                // The flag records whether the password is currently shown. Each branch applies
                // the opposite state, and then the flag is flipped. For example, from false the
                // first tap applies 145 and the open-eye icon, and the flag becomes true.
                if (iv_showpassword_Flag) {// 隐藏密码
                    editTextPassword.setInputType(129);
                    editTextPassword.setTypeface(Typeface.DEFAULT);
                    ivShowpassword.setImageResource(R.drawable.icon_eye);
                } else {// 显示密码
                    editTextPassword.setInputType(145);
                    ivShowpassword.setImageResource(R.drawable.icon_eye_1);
                }
                iv_showpassword_Flag = !iv_showpassword_Flag;
                break;
            case R.id.btn_send:
                // The password is trimmed only for validation; wifiConfig reads the untrimmed
                // field text.
                String password = editTextPassword.getText().toString().trim();
                // A null or empty name only shows the name-range dialog and never starts a
                // configuration.
                if (TextUtils.isEmpty(wifiName)) {
                    dialogUtRange = new DialogUtils();
                    dialogUtRange.getDailogWithTitle(SetWifiPassWordActivity.this, LanguageUtils.loadLanguageKey("router_name_range"), LanguageUtils.loadLanguageKey("hint_i_know"));
                } else {
                    String wifiNameMsg = InputValUtils.valWifi_Rule(wifiName);
                    String wifiPwdMsg = InputValUtils.valWifi_Rule(password);
                    // A non-null message from either check shows a warning. Its button still goes
                    // on to wifiConfig, so failing validation delays configuration but does not
                    // block it.
                    if (wifiNameMsg != null || wifiPwdMsg != null) {
                        showErrorDialog();
                    } else {
                        wifiConfig();
                    }
                }
                break;
        }
    }

    /**
     * Back and outside touches are both disabled, so the button is the only way out. It dismisses
     * the dialog and starts the configuration.
     */
    private void showErrorDialog() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View viewDia = UiUtils.getView(R.layout.dialog_my_simple);
        TextView tv_content1 = viewDia.findViewById(R.id.tv_content1);
        Button btn_accept = viewDia.findViewById(R.id.btn_accept);
        btn_accept.setText(LanguageUtils.loadLanguageKey("hint_i_know"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_before_connet_wifi"));
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                wifiConfig();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewDia);
        dialog.show();
    }

    /**
     * Stores a sent flag and shows a cancellable progress dialog, then starts the manager with the
     * name and the raw password text. The listener callbacks close the dialog later.
     */
    private void wifiConfig() {
        SPUtils.put(SetWifiPassWordActivity.this, "sendConfig", true);
        progressDialog = new ProgressDialog(SetWifiPassWordActivity.this, 0);
        progressDialog.setTitle(LanguageUtils.loadLanguageKey("dialog_configing"));
        progressDialog.setCancelable(true);
        progressDialog.show();
        String ssid = wifiName;
        String passwd = editTextPassword.getText().toString();
        // On the connect path, onViewClicked has already checked that the name is not empty. An
        // empty name here closes the dialog and shows the name-range message.
        if (ssid.length() != 0) {

            mApManager.start("admin", "admin", ssid, passwd, true);

            // Right after starting, two stored values are read. Only language "en" together with
            // code 404 also opens the error screen. For example, "en" with the default 0 (no
            // stored code) does nothing more.
            String language = (String) SPUtils.get(this, "wifiSetlanguage", "");
            int code = (int) SPUtils.get(this, "WiFiResponseCode", 0);
            if (language.equals("en") && code == 404) {
                startActivity(new Intent(this, WifiConfigErrorActivity.class));
            }

        } else {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                progressDialog = null;
            }
            dialogUtRange = new DialogUtils();
            dialogUtRange.getDailogWithTitle(SetWifiPassWordActivity.this, LanguageUtils.loadLanguageKey("router_name_range"), LanguageUtils.loadLanguageKey("hint_i_know"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the manager for the device status each time the screen resumes, including the first
        // time after onCreate.
        mApManager.getAPstatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields through the generated reset.
        ButterKnife.reset(this);
    }

}
