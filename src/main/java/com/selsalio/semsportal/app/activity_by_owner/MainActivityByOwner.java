/*
 * Runs the owner's main screen: a toolbar, a bottom radio group of four tabs, and a frame that
 * shows one tab fragment at a time. onCreate binds the views, sets localized labels, reads the
 * stored token and permissions and installs the tab listener, then starts the network calls. When
 * the user-info request finishes, on success or failure, the four fragments are built and the
 * first tab is selected, which leads the listener into switchFragment. The listener and
 * switchFragment share position, the fragments list and tempFragment to choose the next fragment
 * and hide the last one. Toolbar buttons open the add-plant, Wi-Fi and message-setting screens,
 * and log-out returns to the login screen.
 */
package com.selsalio.semsportal.app.activity_by_owner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.app.activity.AddStationOwnerActivity;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.app.fragment.MultiStationOwnerFragment;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.ReceiveMessageSettingActivity;
import com.selsalio.semsportal.messagecenter.fragment.MessageCenterFragment;
import com.selsalio.semsportal.wifi.WifiFragment;
import com.selsalio.utils.Constants;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.activity.WifiConfigNextActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 主页面
 */

public class MainActivityByOwner extends BaseActivity {


    @InjectView(R.id.fl_main)
    FrameLayout flMain;
    @InjectView(R.id.rg_main)
    RadioGroup rgMain;
    @InjectView(R.id.iv_speech)
    ImageView ivSpeech;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_exit_account)
    TextView tvExitAccount;
    @InjectView(R.id.activity_main_by_owner)
    LinearLayout activityMainByOwner;
    @InjectView(R.id.iv_share)
    public ImageView ivShare;


    @InjectView(R.id.rb_realtime_monitor)
    RadioButton rbRealtimeMonitor;
    @InjectView(R.id.rb_discoverphotovoltaic)
    RadioButton rbDiscoverphotovoltaic;
    @InjectView(R.id.rb_message)
    RadioButton rbMessage;
    @InjectView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * 第一个Tab的fragment
     */
    private MultiStationOwnerFragment multiStationFragment;
    /**
     * 第四个Tab的fragment
     */
    private DisCoverPhotoVoltaicFragment disCoverFragment;
    /**
     * 第三个Tab的fragment
     */
    private MessageCenterFragment messageCenterFragment;
    /**
     * 第二个Tab的fragment
     */
    private WifiFragment wifiFragment;
    private Toolbar toolbar;
    /**
     * 上次切换的Fragment
     */
    private BaseFragment tempFragment;
    /**
     * Holds the tabs in index order: 0 plants, 1 Wi-Fi, 2 messages, 3 discovery. The radio
     * listener reads this list by position, so the add order in initFragments must match the
     * position each case sets.
     */
    private List<BaseFragment> fragments;
    /**
     * 选中的Fragment的对应的位置
     */
    private int position;
    private ProgressDialog progressDialog;


    @InjectView(R.id.rb_wifi)
    RadioButton rbWifi;

    /**
     * Filled once by getToken. saveFcmToken and checkClientIpIsVN send this field, so getToken
     * must run before them in onCreate.
     */
    private String token;
    /**
     * Filled in initToolbar from the stored Jurisdiction value. The plants tab checks it again for
     * menu_powerstation_add each time it is selected, to decide whether the add button shows.
     */
    private String jurisdiction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_by_owner);
        // Must come before the helpers below, which all use the bound views.
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        getToken();
        // The tab listener is installed before getUserInfo starts. That way the tab selection made
        // in initFragments, after the request returns, is handled by the listener and shows a
        // fragment.
        initListener();
        getUserInfo();
        saveFcmToken();
        checkClient();
    }

    private void setLocalLanguage() {
        rbRealtimeMonitor.setText(LanguageUtils.loadLanguageKey("hint_plants"));
        rbDiscoverphotovoltaic.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
        tvExitAccount.setText(LanguageUtils.loadLanguageKey("Log_Out"));
        rbMessage.setText(LanguageUtils.loadLanguageKey("titMessage"));
        rbWifi.setText(LanguageUtils.loadLanguageKey("Wi-Fi"));

    }

    private void checkClient() {
        // Skips the IP lookup when the device language is already Vietnamese; otherwise the
        // server's answer decides the app locale.
        if (!"vi".equals(Locale.getDefault().getLanguage())) {
            checkClientIpIsVN();
        }
    }

    private void saveFcmToken() {
        // Registers this device's push token with the server, sending client type 1 and save type
        // 1. The reply is only logged and a failure is ignored.
        SaveFcmTokenBean saveFcmTokenBean = new SaveFcmTokenBean();
        saveFcmTokenBean.setClientToken(MyApplication.clientToken);
        saveFcmTokenBean.setClientType(1);
        saveFcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        saveFcmTokenBean.setSaveType(1);
        SelsalioAPIs.saveFcmToken(saveFcmTokenBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "saveFcmToken result" + result);
            }

            @Override
            public void onFailed(String result) {
            }
        });

    }

    /**
     * The navigation icon works as an add-plant button, shown only when the stored permissions
     * contain menu_powerstation_add. Its result comes back to onActivityResult under request code
     * 10001.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_plus);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        jurisdiction = (String) SPUtils.get(this, "Jurisdiction", "");
        if (jurisdiction.contains("menu_powerstation_add")) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        //监听左侧按钮点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivityByOwner.this, AddStationOwnerActivity.class);
                startActivityForResult(intent, 10001);
            }
        });
    }

    private void getToken() {
        token = String.valueOf(SPUtils.get(this, "token", ""));
    }


    private void checkClientIpIsVN() {
        SelsalioAPIs.checkClientIpIsVN(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A parse error or a missing data section is swallowed before setAppLocal
                    // runs, leaving the locale as it was.
                    CheckClientIpBean checkClientIpBean = JSON.parseObject(result, CheckClientIpBean.class);
                    boolean vietnam = checkClientIpBean.getData().isIs_vietnam();
                    UiUtils.setAppLocal(MainActivityByOwner.this, vietnam);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(final String result) {
            }
        });
    }

    /**
     * Rebuilds the four-tab list. It reuses any fragment the fragment manager still holds under
     * the matching tag, for example after the activity is recreated, so the same tab is not added
     * twice.
     */
    private void initFragments() {
        // Runs from a network callback, which can arrive after onDestroy has reset the bound
        // views. This check stops it in that case.
        if (rgMain == null) {
            return;
        }

        // Clearing rather than replacing keeps the list object the listener already reads from.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        multiStationFragment = (MultiStationOwnerFragment) getSupportFragmentManager().findFragmentByTag("multiStationOwnerFragment");
        if (multiStationFragment == null) {
            multiStationFragment = new MultiStationOwnerFragment();
        }
        wifiFragment = (WifiFragment) getSupportFragmentManager().findFragmentByTag("wifiFragment");
        if (wifiFragment == null) {
            wifiFragment = new WifiFragment();
        }
        messageCenterFragment = (MessageCenterFragment) getSupportFragmentManager().findFragmentByTag("messageCenterFragment");
        if (messageCenterFragment == null) {
            messageCenterFragment = new MessageCenterFragment();
        }
        disCoverFragment = (DisCoverPhotoVoltaicFragment) getSupportFragmentManager().findFragmentByTag("disCoverFragment");
        if (disCoverFragment == null) {
            disCoverFragment = new DisCoverPhotoVoltaicFragment();
        }

        fragments.add(multiStationFragment);
        fragments.add(wifiFragment);
        fragments.add(messageCenterFragment);
        fragments.add(disCoverFragment);
        // Selecting the first tab goes through the radio listener, which sets position 0 and
        // switches to the plants fragment. This is what first fills the frame.
        rgMain.check(R.id.rb_realtime_monitor);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Kept in a field so onDestroy can dismiss it if the activity closes while the request is
        // still running.
        progressDialog = UiUtils.progressDialogManger(this, this.getString(R.string.loading));
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String code = jsonObject.getString("code");
                    // Only a code of "0" stores the data section under userInfo. Any other code or
                    // a parse error leaves the earlier stored value in place.
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        SPUtils.put(MainActivityByOwner.this, "userInfo", data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The fragments are built whether or not the user info arrived, so the screen
                // still opens after a failed request.
                initFragments();
            }

            @Override
            public void onFailed(String result) {
                initFragments();
            }
        });
    }


    private void initListener() {

        // Each case sets the title, toolbar and status-bar look for its tab and records a
        // position; the code after the switch then picks fragments.get(position). For example,
        // tapping messages sets position 2, shows the settings text and switches to
        // messageCenterFragment.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_realtime_monitor:
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_plants"));
                        toolbar.setVisibility(View.VISIBLE);
                        UiUtils.setStatusBarTransparent(MainActivityByOwner.this, false);
                        tvExitAccount.setVisibility(View.GONE);
                        if (jurisdiction.contains("menu_powerstation_add")) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        } else {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        }
                        if (multiStationFragment != null && multiStationFragment.mFullMapTitleOwnerFragment != null) {
                            if (multiStationFragment.mFullMapTitleOwnerFragment.isExpand) {
                                ivShare.setVisibility(View.INVISIBLE);
                            } else {
                                ivShare.setVisibility(View.INVISIBLE);
                            }
                        }
                        position = 0;
                        invisibleSetting();
                        break;
                    case R.id.rb_wifi:
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        toolbar.setVisibility(View.VISIBLE);
                        UiUtils.setStatusBarTransparent(MainActivityByOwner.this, false);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
                        tvExitAccount.setVisibility(View.GONE);
                        position = 1;
                        invisibleSetting();
                        break;
                    case R.id.rb_message:
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        toolbar.setVisibility(View.VISIBLE);
                        UiUtils.setStatusBarTransparent(MainActivityByOwner.this, false);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("titMessage"));
                        tvExitAccount.setVisibility(View.GONE);
                        position = 2;
                        visibleSetting();
                        break;
                    case R.id.rb_discoverphotovoltaic:
                        // The discovery tab alone hides the toolbar, makes the status bar
                        // transparent and shows the log-out text.
                        toolbar.setVisibility(View.GONE);
                        UiUtils.setStatusBarTransparent(MainActivityByOwner.this, true);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        tvExitAccount.setVisibility(View.VISIBLE);
                        position = 3;
                        invisibleSetting();
                        break;

                }
                // Until initFragments has run the list is empty, so a tab tapped early changes
                // only the header and no fragment is shown.
                if (fragments == null || fragments.size() == 0) {
                    return;
                }
                //根据位置得到对应的Fragment
                BaseFragment to = fragments.get(position);
                switchFragment(to);
            }
        });
    }


    private void invisibleSetting() {
        tvSetting.setVisibility(View.GONE);
    }

    /**
     * Only the messages tab shows this settings text; tapping it opens
     * ReceiveMessageSettingActivity through onClick.
     */
    private void visibleSetting() {
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(LanguageUtils.loadLanguageKey("_lSetting"));
    }

    /**
     * 添加或者显示碎片
     */
    private void switchFragment(BaseFragment to) {
        // Nothing changes when the chosen tab is already the one shown.
        if (to != tempFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // On the first switch there is no previous fragment. Any already-added fragment other
            // than the target, such as one the fragment manager restored, is hidden here so only
            // the target stays visible.
            if (tempFragment == null) {
                for (BaseFragment f : fragments) {
                    if (f != to && f.isAdded()) {
                        transaction.hide(f);
                    }
                }
            }
            // Each fragment is added once, under the tag initFragments searches for. Later
            // switches only hide the previous fragment and show this one.
            if (!to.isAdded()) {//先判断是否被add过
                if (tempFragment != null) {
                    transaction.hide(tempFragment);//隐藏当前的fragment
                }
                if (to instanceof MultiStationOwnerFragment) {
                    transaction.add(R.id.fl_main, to, "multiStationOwnerFragment");
                } else if (to instanceof DisCoverPhotoVoltaicFragment) {
                    transaction.add(R.id.fl_main, to, "disCoverFragment");
                } else if (to instanceof MessageCenterFragment) {
                    transaction.add(R.id.fl_main, to, "messageCenterFragment");
                } else if (to instanceof WifiFragment) {
                    transaction.add(R.id.fl_main, to, "wifiFragment");
                }
            } else {
                if (tempFragment != null) {
                    transaction.hide(tempFragment);
                }
                transaction.show(to);//显示
            }
            // commitAllowingStateLoss() is asynchronous, but tempFragment is updated right away so
            // the next switch hides the right fragment.
            transaction.commitAllowingStateLoss();

            tempFragment = to;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This nulls the bound views, which is why initFragments checks rgMain before using it.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_exit_account, R.id.iv_speech, R.id.iv_share, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_account:
                showHint();
                break;
            case R.id.iv_speech:
                // The speech icon shows a hint dialog; confirming it opens the Wi-Fi configuration
                // screen.
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.getDailogWithTitle(this, LanguageUtils.loadLanguageKey("hint_solar_wifi"),
                        LanguageUtils.loadLanguageKey("hint_i_know"));
                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        startActivity(new Intent(MainActivityByOwner.this, WifiConfigNextActivity.class));
                    }
                });
                break;
            case R.id.tv_setting:
                Intent intent = new Intent(MainActivityByOwner.this, ReceiveMessageSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for confirmation before logging out. The dialog is set not to cancel on back or on an
     * outside touch, so it closes only through its two buttons.
     */
    private void showHint() {

        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.logon_logon);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);

        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content.setText(LanguageUtils.loadLanguageKey("hint_log_out"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));


        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Records that the owner logged out on purpose, then starts login in a new,
                // cleared task so this screen and its back stack are gone. The logged-in flag is
                // cleared afterwards.
                SPUtils.put(MainActivityByOwner.this, "ExitedByOwner", true);
                Intent toTop = new Intent(MainActivityByOwner.this, LoginActivity.class);
                toTop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(toTop);
                SPUtils.put(MainActivityByOwner.this, "isLogined", false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 from the add-plant screen, started under 10001, sets the refresh flag
        // to -1 and reloads the plant list. If the fragment was never built there is nothing to
        // reload.
        if (requestCode == 10001 && resultCode == 1002) {
            Constants.FlagIsRefresh = -1;
            if (multiStationFragment == null) {
                return;
            }
            multiStationFragment.requestStationListMethod();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Boolean stationDeled = false;
        // The stored stationDeled flag is cleared and the list reloaded only while FlagIsRefresh
        // is 0. With any other value the flag stays set and is checked again on a later resume.
        if ((Boolean) SPUtils.get(this, "stationDeled", stationDeled) == true) {
            if (Constants.FlagIsRefresh == 0) {
                SPUtils.put(this, "stationDeled", false);
                if (multiStationFragment == null) {
                    return;
                }
                multiStationFragment.requestStationListMethod();
            }
        }
    }

}
