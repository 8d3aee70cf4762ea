/*
 * Runs the owner's main screen, where a bottom RadioGroup picks one of four fragments shown in a
 * single FrameLayout. Each tab also changes the toolbar title, the status bar and the setting link
 * to match. onCreate styles the status bar, binds the views, sets localised labels, reads the
 * stored token and starts several network requests. The fragments are built only after the
 * user-info request returns, whether it succeeds or fails. initFragments then checks the first
 * tab, and the tab listener passes the chosen fragment to switchFragment. The tab index kept in
 * position must match the order in which fragments are added to the list.
 */
package com.selsalio.semsportal.app.activity_by_owner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.selsalio.semsportal.app.activity_by_owner.fragment.CreateStationFragment;
import com.selsalio.semsportal.app.bean.CheckClientIpBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.ReceiveMessageSettingActivity;
import com.selsalio.semsportal.messagecenter.fragment.MessageCenterFragment;
import com.selsalio.semsportal.wifi.WifiFragment;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.OSUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StatusBarUtil;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.wifi.activity.WifiConfigNextActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MainActivityByOwnerCreateStation extends BaseActivity {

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
    @InjectView(R.id.rb_realtime_monitor)
    RadioButton rbRealtimeMonitor;
    @InjectView(R.id.rb_discoverphotovoltaic)
    RadioButton rbDiscoverphotovoltaic;
    @InjectView(R.id.rb_message)
    RadioButton rbMessage;
    @InjectView(R.id.tv_setting)
    TextView tvSetting;
    @InjectView(R.id.rb_wifi)
    RadioButton rbWifi;
    @InjectView(R.id.v_status)
    View vStatus;

    /**
     * The fragment last committed as visible. It is null until the first switch, and that null is
     * what tells switchFragment to hide any fragments the FragmentManager already holds.
     */
    private BaseFragment tempFragment;
    /**
     * Null until initFragments runs, and the tab listener skips switching while it is null or
     * empty. Index order: 0 create station, 1 Wi-Fi, 2 message center, 3 discover.
     */
    private List<BaseFragment> fragments;

    private CreateStationFragment createStationFragment;
    private WifiFragment wifiFragment;
    private MessageCenterFragment messageCenterFragment;
    private DisCoverPhotoVoltaicFragment disCoverFragment;
    private Toolbar toolbar;
    /**
     * Index into fragments set by the checked tab. A checked id outside the four cases keeps the
     * previous value.
     */
    private int position;

    private ProgressDialog progressDialog;
    /**
     * Filled by getToken. saveFcmToken and checkClientIpIsVN are called after getToken in
     * onCreate, so they see it; getUserInfo reads its own copy from SPUtils.
     */
    private String token;

    /**
     * Tab and logout labels come from LanguageUtils keys rather than string resources. tvTitle is
     * not set here; each tab case sets it instead.
     */
    private void setLocalLanguage() {

        rbRealtimeMonitor.setText(LanguageUtils.loadLanguageKey("plantMonitor"));

        rbDiscoverphotovoltaic.setText(LanguageUtils.loadLanguageKey("hint_discovery"));

        tvExitAccount.setText(LanguageUtils.loadLanguageKey("Log_Out"));

        rbMessage.setText(LanguageUtils.loadLanguageKey("titMessage"));

        rbWifi.setText(LanguageUtils.loadLanguageKey("Wi-Fi"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is set up twice; the second call turns on dark status-bar text.
        // StatusBarUtil then applies its light mode, with a variant chosen by ROM type.
        super.onCreate(savedInstanceState);
        //设置沉侵状态栏
        ImmersionBar.with(this).init();
        //设置黑色字体和黑色图标，默认是白色的，
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //设置状态栏的背景色
        StatusBarUtil.setStatusBarColor(MainActivityByOwnerCreateStation.this, Color.rgb(248, 248, 248));
        StatusBarUtil.statusBarLightMode(MainActivityByOwnerCreateStation.this);
        //6.0以上版本设置状态栏字体颜色
        switch (OSUtils.getRomType()) {
            // ROM types 0 and 1 select modes 1 and 2. Any other type uses mode 3, and only on API
            // 23 or higher; below that the extra call is skipped.
            case 0:
                StatusBarUtil.statusBarLightMode(MainActivityByOwnerCreateStation.this, 1);
                break;
            case 1:
                StatusBarUtil.statusBarLightMode(MainActivityByOwnerCreateStation.this, 2);
                break;
            default:
                // 6.0 以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.statusBarLightMode(MainActivityByOwnerCreateStation.this, 3);
                }
                break;
        }
        setContentView(R.layout.activity_main_by_owner);
        // Must follow setContentView, because inject looks the views up in that layout. Every
        // later step in onCreate uses the bound fields.
        ButterKnife.inject(this);
        AppManager.addActivity(this);
        //初始化toolbar
        initToolbar();
        //初始化数据
        initData();
        //监听
        initListener();
        //获得token
        getToken();
        //获得userInfo
        getUserInfo();
        //保存fcmToken
        saveFcmToken();
        //判断IP是否在越南
        if (!"vi".equals(Locale.getDefault().getLanguage())) {
            // The IP check runs only when the device language is not Vietnamese. Its answer is
            // then passed to UiUtils.setAppLocal.
            checkClientIpIsVN();
        }
    }

    /**
     * 保存fcmToken
     */
    private void saveFcmToken() {
        // The request carries the client token held in MyApplication, the device id, and fixed
        // type codes of 1. The result is only logged, and a failure is ignored.
        SaveFcmTokenBean saveFcmTokenBean = new SaveFcmTokenBean();
        saveFcmTokenBean.setClientToken(MyApplication.clientToken);
        saveFcmTokenBean.setClientType(1);
        saveFcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        saveFcmTokenBean.setSaveType(1);
        // Uses the token field, so getToken must already have run, as it does in onCreate.
        SelsalioAPIs.saveFcmToken(saveFcmTokenBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "saveFcmToken result" + result);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the activity title; the visible heading is tvTitle, which each tab sets.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_plus);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Home-as-up is turned on here, but every tab case turns it off again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon opens AddStationOwnerActivity instead of acting as a back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityByOwnerCreateStation.this, AddStationOwnerActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 从sp里面获得token
     */
    private void getToken() {
        // String.valueOf turns whatever SPUtils returns into a String, and the stored default is
        // used when no token was saved.
        token = String.valueOf(SPUtils.get(this, "token", ""));
    }

    /**
     * 访问接口
     * 判断ip是否在越南
     */
    private void checkClientIpIsVN() {
        // Any error in parsing the response, including a missing data object, is caught and
        // ignored, and the app locale stays as it was. A failed request also does nothing.
        SelsalioAPIs.checkClientIpIsVN(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    CheckClientIpBean checkClientIpBean =
                            JSON.parseObject(result, CheckClientIpBean.class);
                    boolean vietnam = checkClientIpBean.getData().isIs_vietnam();
                    UiUtils.setAppLocal(MainActivityByOwnerCreateStation.this, vietnam);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void initData() {
        // At this point initialisation only sets the localised labels; fragments are created
        // later, after the user-info request.
        setLocalLanguage();
    }

    private void initListener() {

        // Each case sets the title, hides the logout text and home-as-up, and sets position. Only
        // the message tab shows the setting link. Only the discover tab hides the toolbar and
        // status view and switches the status bar to light text.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_realtime_monitor:
                        tvTitle.setText(LanguageUtils.loadLanguageKey("plantMonitor"));
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        tvExitAccount.setVisibility(View.GONE);
                        // 0 is CreateStationFragment, the first item added in initFragments.
                        position = 0;
                        toolbar.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivityByOwnerCreateStation.this).statusBarDarkFont(true).init();
                        vStatus.setVisibility(View.VISIBLE);
                        //添加电站隐藏设置
                        invisibleSetting();
                        break;

                    case R.id.rb_wifi:
                        tvTitle.setText(LanguageUtils.loadLanguageKey("title_fragment_wifi_config1"));
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        tvExitAccount.setVisibility(View.GONE);
                        position = 1;
                        toolbar.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivityByOwnerCreateStation.this).statusBarDarkFont(true).init();
                        vStatus.setVisibility(View.VISIBLE);
                        invisibleSetting();
                        break;

                    case R.id.rb_message:
                        tvTitle.setText(LanguageUtils.loadLanguageKey("titMessage"));
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        tvExitAccount.setVisibility(View.GONE);
                        position = 2;
                        toolbar.setVisibility(View.VISIBLE);
                        ImmersionBar.with(MainActivityByOwnerCreateStation.this).statusBarDarkFont(true).init();
                        visibleSetting();
                        vStatus.setVisibility(View.VISIBLE);
                        break;

                    // The discover tab shows no toolbar or status view above its fragment. The
                    // title text is still updated.
                    case R.id.rb_discoverphotovoltaic:
                        toolbar.setVisibility(View.GONE);
                        tvTitle.setText(LanguageUtils.loadLanguageKey("hint_discovery"));
                        ImmersionBar.with(MainActivityByOwnerCreateStation.this).statusBarDarkFont(false).init();
                        vStatus.setVisibility(View.GONE);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        tvExitAccount.setVisibility(View.GONE);
                        position = 3;
                        invisibleSetting();
                        break;

                }
                // A tab checked before initFragments has run, while user info is still loading,
                // only updates the header. Example: tapping Wi-Fi after loading sets position to 1
                // and passes fragments.get(1), the WifiFragment, to switchFragment.
                if (fragments != null && fragments.size() > 0) {
                    BaseFragment to = fragments.get(position);
                    switchFragment(to);
                }
            }
        });

    }

    /**
     * 初始化fragment
     */
    private void initFragments() {

        // The user-info callback can arrive after onDestroy, when ButterKnife.reset has set rgMain
        // to null. This check stops initFragments in that case.
        if (rgMain == null) {
            return;
        }
        fragments = new ArrayList<>();
        // A fragment the FragmentManager already holds under its tag, for example after the
        // activity is recreated, is reused rather than added a second time. These tags must match
        // the ones switchFragment uses when it adds fragments.
        createStationFragment = (CreateStationFragment) getSupportFragmentManager().findFragmentByTag("createStationFragment");
        if (createStationFragment == null) {
            createStationFragment = new CreateStationFragment();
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

        fragments.add(createStationFragment);
        fragments.add(wifiFragment);
        fragments.add(messageCenterFragment);
        fragments.add(disCoverFragment);
        // Checking the first tab triggers the listener with position 0, which makes the first
        // switchFragment call.
        rgMain.check(R.id.rb_realtime_monitor);
    }


    /**
     * 得到用户信息
     */
    private void getUserInfo() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        // Reads the token from SPUtils again instead of using the token field.
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getUser(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Only a response whose code is "0" stores its data string as userInfo. Any
                    // other code, or a parsing error, leaves the stored value as it was.
                    if ("0".equals(object.getString("code"))) {
                        String data = object.getString("data");
                        SPUtils.put(MainActivityByOwnerCreateStation.this, "userInfo", data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called outside the try, so a malformed response still builds the fragments.
                // onFailed does the same, so either callback leads to the tabs being filled.
                initFragments();
            }

            @Override
            public void onFailed(String error) {
                initFragments();
            }

        });
    }

    /**
     * Shared by the three views given click listeners in the injector. It dispatches on the view
     * id.
     */
    @OnClick({R.id.tv_exit_account, R.id.iv_speech, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            // 退出
            case R.id.tv_exit_account:
                showHint();
                break;
            // 扬声器
            case R.id.iv_speech:
                DialogUtils dialog = new DialogUtils();
                // Only the confirm callback starts WifiConfigNextActivity.
                dialog.getDailogWithTitle(this, LanguageUtils.loadLanguageKey("hint_solar_wifi"), LanguageUtils.loadLanguageKey("hint_i_know"));
                dialog.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        startActivity(new Intent(MainActivityByOwnerCreateStation.this, WifiConfigNextActivity.class));
                    }
                });
                break;
            // 消息设置
            case R.id.tv_setting:
                startActivity(new Intent(this, ReceiveMessageSettingActivity.class));
                break;
        }
    }


    /**
     * 退出登陆
     */
    private void showHint() {
        final MyDialog dialog = new MyDialog(this);
        // Together with setCanceledOnTouchOutside(false), this means the dialog closes only
        // through the cancel or confirm button.
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.logon_logon);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        Button btn_org_cancel = (Button) view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = (Button) view.findViewById(R.id.btn_org_confirm);

        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("hint_log_out"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));

        btn_org_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_org_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On confirm, this sets ExitedByOwner, then starts LoginActivity with flags that
                // create a new task and clear the existing one. isLogined is set to false after
                // startActivity returns.
                SPUtils.put(MainActivityByOwnerCreateStation.this, "ExitedByOwner", true);
                Intent intent = new Intent(MainActivityByOwnerCreateStation.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SPUtils.put(MainActivityByOwnerCreateStation.this, "isLogined", false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * 隐藏设置选项
     */
    private void invisibleSetting() {
        // Called by every tab except messages, so the setting link appears only on the message
        // tab.
        tvSetting.setVisibility(View.GONE);
    }

    /**
     * 显示设置选项
     */
    private void visibleSetting() {
        tvSetting.setVisibility(View.VISIBLE);
        // The label is set each time the link is shown, taking the text from the current language
        // key.
        tvSetting.setText(LanguageUtils.loadLanguageKey("_lSetting"));
    }

    /**
     * Does nothing when the target is already showing. On the first call, tempFragment is null, so
     * it hides every other fragment already added, which covers fragments restored under their
     * tags. A target not yet added is added with its tag; one already added is shown. In both
     * cases the previous fragment is hidden. Example: on first launch nothing is added, so
     * CreateStationFragment is added under createStationFragment.
     */
    private void switchFragment(BaseFragment to) {

        if (to != tempFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (tempFragment == null) {
                for (BaseFragment f : fragments) {
                    if (f != to && f.isAdded()) {
                        ft.hide(f);
                    }
                }
            }
            if (!to.isAdded()) {
                if (tempFragment != null) {
                    ft.hide(tempFragment);
                }
                if (to instanceof CreateStationFragment) {
                    // initFragments looks fragments up later by these tags, so the two sets of
                    // tags must stay the same.
                    ft.add(R.id.fl_main, to, "createStationFragment");
                } else if (to instanceof MessageCenterFragment) {
                    ft.add(R.id.fl_main, to, "messageCenterFragment");
                } else if (to instanceof WifiFragment) {
                    ft.add(R.id.fl_main, to, "wifiFragment");
                } else if (to instanceof DisCoverPhotoVoltaicFragment) {
                    ft.add(R.id.fl_main, to, "disCoverFragment");
                }
            } else {
                if (tempFragment != null) {
                    ft.hide(tempFragment);
                }
                ft.show(to);
            }
            // Allowing state loss lets this run from the user-info callback after
            // onSaveInstanceState, where a plain commit throws.
            ft.commitAllowingStateLoss();
            // Recorded after the commit, so the next call knows which fragment to hide.
            tempFragment = to;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the bound views to null, which is why initFragments checks rgMain. The progress
        // dialog is dismissed so it is not left showing after this activity is destroyed.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
