/*
 * Lets the user pick or type a router network and password, then sends them to a Wi-Fi module
 * through APLinkManager. On creation it binds views, localizes texts and hooks an APLinkListener
 * whose callbacks switch back to the UI thread. Half a second later it asks the manager for the
 * module's network list, which fills the shared wiFiItems list shown by WiFiAdapter. Tapping a
 * network opens the password screen; the send button validates the typed values and calls
 * wifiConfig to start the transfer. Scans and configuration share one progressDialog field, which
 * dismissDialog closes and clears, and failures show a retry dialog built in showWindow.
 */
package com.selsalio.wifi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.selsalio.wifi.adapter.WiFiAdapter;
import com.selsalio.wifi.bean.WIFiItem;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GetWiFiActivity extends BaseActivity {

    private static final String TAG = "GetWiFiActivity";
    @InjectView(R.id.iv_help)
    ImageView ivHelp;
    @InjectView(R.id.hint_wifi_1)
    TextView hint_wifi_1;
    @InjectView(R.id.hint_wifi_2)
    TextView hint_wifi_2;
    @InjectView(R.id.imageView12)
    ImageView imageView12;
    @InjectView(R.id.editText_password)
    EditText editTextPassword;
    @InjectView(R.id.iv_showlist)
    ImageView ivShowlist;
    @InjectView(R.id.ll_refresh)
    LinearLayout llRefresh;
    /**
     * The adapter is given this same list instance, so the network callback edits it in place and
     * then notifies the adapter. Once a list has arrived, its last element is the refresh row.
     */
    private List<WIFiItem> wiFiItems = new ArrayList<>();
    private List<WIFiItem> wiFiItemsCopy = new ArrayList<>();
    private WiFiAdapter wiFiAdapter;
    private APLinkManager mApManager;
    /**
     * Holds the progress dialog opened most recently, by either a scan or a configuration.
     * dismissDialog sets it back to null.
     */
    private ProgressDialog progressDialog;
    @InjectView(R.id.iv_showpassword)
    ImageView ivShowpassword;
    @InjectView(R.id.activity_main)
    LinearLayout activityMain;
    @InjectView(R.id.et_wifi_name)
    EditText etWifiName;
    @InjectView(R.id.btn_send)
    TextView btnSend;
    @InjectView(R.id.ll_config_help)
    LinearLayout llConfigHelp;
    @InjectView(R.id.ll_config_video)
    LinearLayout llConfigVideo;
    @InjectView(R.id.rl_dialogbox)
    RelativeLayout rlDialogbox;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.title_wifi)
    TextView title_wifi;
    @InjectView(R.id.wifi_hint)
    TextView wifi_hint;
    @InjectView(R.id.tv_hint_get_wifi_again)
    TextView tvHintGetWifiAgain;
    @InjectView(R.id.enter_netname)
    LinearLayout enter_netname;
    private ListView listView;
    private DialogUtils dialogUt;
    private DialogUtils dialogUtRange;
    /**
     * False while the password is masked; each tap on the eye icon flips it.
     */
    private boolean iv_showpassword_Flag = false;
    /**
     * Starts true, so the first tap on the arrow hides the list and flips this flag.
     */
    private boolean iv_showlist_Flag = true;
    /**
     * Main-thread handler used for the delayed first scan; onDestroy clears its queue.
     */
    private Handler handlerPost = new Handler();

    /**
     * Reads the bound views, so it can only run after ButterKnife.inject in onCreate.
     */
    private void setLocalLanguage() {
        title_wifi.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
        wifi_hint.setText(LanguageUtils.loadLanguageKey("check_wifi_connect"));
        hint_wifi_1.setText(LanguageUtils.loadLanguageKey("notfind_right_wifi"));
        hint_wifi_2.setText(LanguageUtils.loadLanguageKey("wifi_hand_input"));
        btnSend.setText(LanguageUtils.loadLanguageKey("connect"));
        tvHintGetWifiAgain.setText(LanguageUtils.loadLanguageKey("get_wifi_again"));
        etWifiName.setHint(LanguageUtils.loadLanguageKey("input_wifi_name"));
        editTextPassword.setHint(LanguageUtils.loadLanguageKey("hint_login_password"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_wifi);
        // Fills the @InjectView fields through the generated injector. Every later use of those
        // fields depends on this call coming first.
        ButterKnife.inject(this);
        AppManager.addActivity(GetWiFiActivity.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetWiFiActivity.this.finish();
            }
        });
        setLocalLanguage();
        // Appends a marker for this screen to a stored string on each visit, so "" becomes "3" and
        // "3" becomes "33".
        String mark = (String) SPUtils.get(GetWiFiActivity.this, "wifiConfigViewMark", "");
        mark += "3";
        SPUtils.put(GetWiFiActivity.this, "wifiConfigViewMark", mark);
        // Registering lets WiFiConfigError receive tagged events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The field starts masked, which matches iv_showpassword_Flag being false. The typeface is
        // reset because the password variation otherwise switches the field to a monospace font.
        editTextPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        editTextPassword.setTypeface(Typeface.DEFAULT);
        listView = (ListView) findViewById(R.id.listView);
        mApManager = new APLinkManager(this);
        // Most of these callbacks wrap their UI work in runOnUiThread, so the manager can call
        // them off the main thread.
        mApManager.setListener(new APLinkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            // Reset results only show a toast and close the progress dialog.
            @Override
            public void onSuccessForReset() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                LanguageUtils.loadLanguageKey("toast_apreset_success"),
                                Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onErrorForReset(final String cause) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GetWiFiActivity.this, cause, Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
            }

            // Success closes the progress dialog and opens the success screen without finishing
            // this one.
            @Override
            public void onSuccess() {
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(GetWiFiActivity.this, WifiConfigSuccessActivity.class);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onStartForReset() {
            }


            // Turns the SSIDs into list rows. For two networks A and B, the list becomes A, B and
            // the localized refresh entry, three rows in all. An empty result only shows a failure
            // toast, and both paths close the progress dialog.
            @Override
            public void onNetworkList(final ArrayList<String> ssids) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onNetworkList");
                        if (ssids.size() > 0) {
                            Log.d(TAG, "ssids:" + ssids.size() + "--" + ssids.toString());
                            AlertDialog.Builder ssidListDia = new AlertDialog.Builder(GetWiFiActivity.this);
                            ssidListDia.setTitle(LanguageUtils.loadLanguageKey("title_apconfig_choose_wifi"));
                            final String wifiNames[] = new String[ssids.size()];
                            // Clearing first drops the rows from any earlier scan, so each refresh
                            // replaces the list instead of appending to it.
                            wiFiItems.clear();
                            for (int i = 0; i < ssids.size(); i++) {
                                wifiNames[i] = ssids.get(i).toString();
                                wiFiItems.add(new WIFiItem(ssids.get(i).toString()));
                            }
                            // last entry acts as the "refresh" row of the list
                            wiFiItems.add(new WIFiItem(LanguageUtils.loadLanguageKey("Refresh_network_list")));
                            Log.d(TAG, "run: " + wiFiItems.toString() + "--" + wiFiItems.size());
                            wiFiAdapter.notifyDataSetChanged();
                            ssidListDia.setItems(wifiNames, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            dismissDialog();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    LanguageUtils.loadLanguageKey("toast_apconfig_get_network_fail"),
                                    Toast.LENGTH_SHORT).show();
                            dismissDialog();
                        }
                    }
                });
            }

            @Override
            public void onScanDevice(List<WiFiModuleItem> devices) {
                for (WiFiModuleItem item : devices) {
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            // A manager error opens the retry dialog from showWindow and closes the progress
            // dialog.
            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWindow();
                        Log.d(TAG, "run: 配置失败");
                        dismissDialog();
                    }
                });
            }
        });

        // Delaying the first scan lets onCreate finish first. That way wiFiAdapter, which is
        // assigned at the end of this method, exists before the network callback notifies it.
        handlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                getWiFiListFromRak();
            }
        }, 500);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The final row is the refresh entry, so tapping it rescans. With rows A, B,
                // Refresh, position 2 rescans and position 0 opens the password screen for A.
                if (position == wiFiItems.size() - 1) {
                    getWiFiListFromRak();
                } else {
                    // Before the password screen opens, the chosen SSID and a flag naming this
                    // screen as the origin are saved. The SSID is also passed along as the
                    // WifiName extra.
                    SPUtils.put(GetWiFiActivity.this, "wifiSSID", wiFiItems.get(position).getSSID());
                    SPUtils.put(GetWiFiActivity.this, "fromGetWiFiActivity", true);
                    Intent intent = new Intent(GetWiFiActivity.this, SetWifiPassWordActivity.class);
                    intent.putExtra("WifiName", wiFiItems.get(position).getSSID());
                    startActivity(intent);
                }

            }
        });
        wiFiAdapter = new WiFiAdapter(GetWiFiActivity.this, wiFiItems);
        listView.setAdapter(wiFiAdapter);
    }

    /**
     * Replaces progressDialog with a new cancelable loading dialog. It then asks the manager, with
     * fixed login values, for the module's networks, which arrive through onNetworkList.
     */
    private void getWiFiListFromRak() {
        progressDialog = new ProgressDialog(GetWiFiActivity.this, 0);
        progressDialog.setTitle(LanguageUtils.loadLanguageKey("loading"));
        progressDialog.setCancelable(true);
        progressDialog.show();
        mApManager.startScanNetwork("admin", "admin");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries the module's state each time the screen comes back to the front.
        mApManager.getAPstatus();
    }


    public void manualInput(View view) {
        finish();
        dismissDialog();
    }


    /**
     * Cancels the dialog only if it is still on screen, then clears the field, so repeated calls
     * do nothing.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending first scan so it cannot run against a destroyed activity.
        handlerPost.removeCallbacksAndMessages(null);
        dismissDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives events posted with the WiFiConfigError tag. Only a type of "1" opens the retry
     * dialog; any other value is just logged.
     */
    @Subscriber(tag = "WiFiConfigError")
    public void WiFiConfigError(String type) {
        Log.d(TAG, "reCollect: type:" + type);
        if (type.equals("1")) {
            Log.d(TAG, "WiFiConfigError: ");
            showWindow();
        }
    }

    @OnClick({R.id.iv_help, R.id.btn_send, R.id.ll_refresh, R.id.iv_showlist, R.id.iv_showpassword, R.id.ll_config_help, R.id.ll_config_video})
    public void onViewClicked(View view) {
        // Every clickable view except the back icon lands here, and they are told apart by id.
        switch (view.getId()) {
            case R.id.iv_help:
                startActivity(new Intent(this, WiFiHelpActivity.class));
                break;
            case R.id.iv_showpassword:
                // If the password is shown, this masks it again and restores the default typeface;
                // if it is masked, it reveals it with the visible-password variation. Because the
                // flag starts false, the first tap reveals the password.
                if (iv_showpassword_Flag) {
                    editTextPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    editTextPassword.setTypeface(Typeface.DEFAULT);
                    ivShowpassword.setImageResource(R.drawable.icon_eye);
                } else {
                    editTextPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    ivShowpassword.setImageResource(R.drawable.icon_eye_1);
                }
                iv_showpassword_Flag = !iv_showpassword_Flag;
                break;
            case R.id.iv_showlist:
                // While the flag is true, the list and refresh row are hidden; otherwise they are
                // shown again.
                if (iv_showlist_Flag) {
                    ivShowlist.setImageResource(R.drawable.wifi_btn_down);
                    listView.setVisibility(View.GONE);
                    llRefresh.setVisibility(View.GONE);
                } else {
                    ivShowlist.setImageResource(R.drawable.wifi_btn_up);
                    listView.setVisibility(View.VISIBLE);
                    llRefresh.setVisibility(View.VISIBLE);
                }
                iv_showlist_Flag = !iv_showlist_Flag;
                break;
            case R.id.ll_refresh:
                getWiFiListFromRak();
                break;
            case R.id.btn_send:
                // Both values are trimmed only for validation; wifiConfig reads the fields again
                // without trimming.
                String wifi = etWifiName.getText().toString().trim();
                String password = editTextPassword.getText().toString().trim();
                // A name that is empty after trimming, such as three spaces, shows the name-range
                // notice and sends nothing.
                if (TextUtils.isEmpty(wifi)) {
                    dialogUtRange = new DialogUtils();
                    //点击弹窗
                    dialogUtRange.getDailogWithTitle(this, LanguageUtils.loadLanguageKey("router_name_range"), LanguageUtils.loadLanguageKey("hint_i_know"));
                } else {
                    // valWifi_Rule returning null counts as a pass. Both the name and the password
                    // must pass for the values to be sent right away.
                    if (InputValUtils.valWifi_Rule(wifi) == null && InputValUtils.valWifi_Rule(password) == null)
                        wifiConfig();
                    else {
                        dialogUt = new DialogUtils();
                        //点击弹窗
                        dialogUt.getDailogWithTitle(this, LanguageUtils.loadLanguageKey("hint_before_connet_wifi"), LanguageUtils.loadLanguageKey("hint_i_know"));
                    }
                }
                // The confirm listener goes on the most recent rule-warning dialog, if one has
                // been created. Confirming it still runs wifiConfig with the values as typed.
                if (dialogUt != null) {
                    dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                        @Override
                        public void onConfrim() {
                            wifiConfig();
                        }
                    });
                }
                break;
            case R.id.ll_config_help:
                break;
            case R.id.ll_config_video:
                break;
            default:
                break;
        }
    }

    /**
     * Marks a send in preferences and opens a cancelable configuring dialog. For a non-empty name,
     * it hands the name and password to the manager, and the outcome comes back through onSuccess
     * or onError.
     */
    private void wifiConfig() {
        SPUtils.put(GetWiFiActivity.this, "sendConfig", true);
        progressDialog = new ProgressDialog(GetWiFiActivity.this, 0);
        progressDialog.setTitle(LanguageUtils.loadLanguageKey("dialog_configing"));
        progressDialog.setCancelable(true);
        progressDialog.show();
        String ssid = etWifiName.getText().toString();
        String pwd = editTextPassword.getText().toString();
        // Only a zero-length name is refused here. A name made of spaces gets through when this is
        // reached from the retry dialog.
        if (ssid.length() != 0) {
            mApManager.start("admin", "admin", ssid, pwd, true);
            Log.d(TAG, "onClick: admin-admin-");
            // Right after starting, stored values decide whether to jump to the error screen. A
            // language of "en" together with a stored code of 404 opens it; any other pair, such
            // as "en" with the default 0, does not.
            String wifiSetlanguage = (String) SPUtils.get(GetWiFiActivity.this, "wifiSetlanguage", "");
            int responseCode = (int) SPUtils.get(GetWiFiActivity.this, "WiFiResponseCode", 0);
            if (wifiSetlanguage.equals("en") && responseCode == 404) {
                Intent wifiErrorInt = new Intent(GetWiFiActivity.this, WifiConfigErrorActivity.class);
                startActivity(wifiErrorInt);
            }
        } else {
            // Does the same steps as dismissDialog, inline, before showing the name-range notice.
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                progressDialog = null;
            }
            dialogUtRange = new DialogUtils();
            //点击弹窗
            dialogUtRange.getDailogWithTitle(GetWiFiActivity.this, LanguageUtils.loadLanguageKey("router_name_range"), LanguageUtils.loadLanguageKey("hint_i_know"));
        }
    }

    /**
     * Bound to the back icon; ends the screen without going through the id switch.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the failure dialog from its own layout, with localized texts and underlined help and
     * retry links.
     */
    private void showWindow() {
        MyDialog dialog = new MyDialog(GetWiFiActivity.this);
        View dialogView = UiUtils.getView(R.layout.wifi_config_clickme_dialog);
        LinearLayout llCancel = dialogView.findViewById(R.id.ll_cancel);
        TextView tvConfigHelp = dialogView.findViewById(R.id.tv_config_help);
        TextView tvConfigAgain = dialogView.findViewById(R.id.tv_config_again);
        TextView tvClickwifiHelp = dialogView.findViewById(R.id.tv_click_wifi_dialog_help);
        TextView tvClickwifiTips = dialogView.findViewById(R.id.tv_wifi_config_tips);
        TextView tvClickwifiTips1 = dialogView.findViewById(R.id.tv_wifi_config_tips_1);
        TextView tvClickwifiTips2 = dialogView.findViewById(R.id.tv_wifi_config_tips_2);
        tvClickwifiHelp.setText(LanguageUtils.loadLanguageKey("click_wifi_dialog_help"));
        tvClickwifiTips.setText(LanguageUtils.loadLanguageKey("wifi_config_tips"));
        tvClickwifiTips1.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_1"));
        tvClickwifiTips2.setText(LanguageUtils.loadLanguageKey("wifi_config_tips_2"));
        tvConfigAgain.setText(LanguageUtils.loadLanguageKey("configure_again"));
        tvConfigHelp.setText(LanguageUtils.loadLanguageKey("wifi_config_help"));
        tvConfigHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvConfigHelp.getPaint().setAntiAlias(true);
        tvConfigAgain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvConfigAgain.getPaint().setAntiAlias(true);
        // Retrying closes the dialog and runs wifiConfig again with whatever the fields hold now.
        tvConfigAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                wifiConfig();
            }
        });
        // Help closes the dialog and opens the same help screen as the help icon.
        tvConfigHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                startActivity(new Intent(GetWiFiActivity.this, WiFiHelpActivity.class));
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Touches outside the dialog are ignored. The cancel row closes it without taking any
        // further action.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }
}
