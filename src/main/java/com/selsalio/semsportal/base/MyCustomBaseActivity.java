/*
 * Runs an in-app upgrade check each time the app comes back from the background. Two receivers,
 * registered once in onResume, set a shared flag on home key, recent apps, lock, assist or screen
 * on. The next onResume clears that flag and asks the server for upgrade info, sending the
 * installed versionCode. On success it saves the server code, sends refresh broadcasts, and may
 * show a forced or optional dialog that opens the store listing matching the package name. Dialogs
 * close on onStop and on screen off. Both receivers are unregistered in onDestroy.
 */
package com.selsalio.semsportal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.UpDateBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

public class MyCustomBaseActivity extends AppCompatActivity {

    /**
     * Set only by the two receivers and consumed by onResume. It starts false, so the first resume
     * of an activity does no upgrade check.
     */
    private boolean changeActivityBackGround;
    /**
     * Kept as fields so onStop and the screen-off receiver can dismiss them. Each show replaces
     * the stored dialog with a new one.
     */
    private MyDialog mustUpdateDialog;
    private MyDialog optionalUpdateDialog;
    /**
     * Non-null means registered. Unregistering does not reset these to null, so each activity
     * instance registers each receiver at most once.
     */
    private ScreenStatusReceiver mScreenStatusReceiver;
    private HomeWatcherReceiver mHomeKeyReceiver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here rather than in onCreate. The null checks turn every later resume into a
        // no-op.
        registerHomeKeyReceiver(this);
        registSreenStatusReceiver();
        if (changeActivityBackGround) {
            // Cleared before the check starts, so later resumes skip it until a receiver sets the
            // flag again.
            changeActivityBackGround = false;
            getNewVersionFromNet();
            Intent intent = new Intent();
            // Both actions are sent on every return from the background, whatever the upgrade
            // check returns, so any receiver listening for them can refresh.
            intent.setAction("com.refresh.auth.status");
            sendBroadcast(intent);
            Intent intent2 = new Intent();
            intent2.setAction("com.refresh.auth.management");
            sendBroadcast(intent2);


        }
    }

    private void registSreenStatusReceiver() {
        // 已注册过则不重复注册，onDestroy中统一注销
        if (mScreenStatusReceiver != null) {
            return;
        }
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    private void registerHomeKeyReceiver(Context context) {
        // 已注册过则不重复注册，onDestroy中统一注销
        if (mHomeKeyReceiver != null) {
            return;
        }
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    /**
     * Despite its name, it unregisters both receivers.
     */
    private void unregisterHomeKeyReceiver(Context context) {
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
        if (null != mScreenStatusReceiver) {
            context.unregisterReceiver(mScreenStatusReceiver);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // A dismissed forced dialog comes back only when a later return from the background
        // triggers a new check.
        if (mustUpdateDialog != null) {
            mustUpdateDialog.dismiss();
        }
        if (optionalUpdateDialog != null) {
            optionalUpdateDialog.dismiss();
        }

    }


    /**
     * 从网络获取当前应用最新版本的versioncode和versionname
     */
    private void getNewVersionFromNet() {
        // The installed versionCode as a string, or "1" if the package lookup fails.
        String version = getNowVersionCode();
        SelsalioAPIs.checkUpgrade(version, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                //解析result变量
                try {
                    // getString throws if "code" or "msg" is missing. The catch below swallows
                    // that, so a malformed reply shows nothing.
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // "0" means success. Any other code shows the server's msg as a toast.
                    if ("0".equals(code)) {
                        UpDateBean upDateBean = JSON.parseObject(result, UpDateBean.class);
                        if (upDateBean.getData() == null) {
                            return;
                        }
                        // The server's latest code is stored before any dialog logic, and the
                        // broadcast lets listeners read the new value.
                        SPUtils.put(MyCustomBaseActivity.this, "versionCode", upDateBean.getData().getCode());
                        Intent intent2 = new Intent();
                        intent2.setAction("com.refresh.read.version");
                        sendBroadcast(intent2);
                        // is_update decides whether any dialog appears. is_force then picks the
                        // dialog with no cancel button.
                        if (upDateBean.getData().isIs_update()) {
                            if (upDateBean.getData().isIs_force()) {
                                showMyDialogByMustUPdata(upDateBean);
                            } else {
                                // The optional dialog shows once per server code. For example,
                                // stored 120 and server 121 shows it and stores 121. A later reply
                                // of 121 fails 121 > 120... rather, fails 121 > 121, so nothing
                                // shows. The default -1 lets any code of 0 or more show the first
                                // time.
                                int code1 = (int) SPUtils.get(MyCustomBaseActivity.this, "isShowVersionDialog", -1);
                                SPUtils.put(MyCustomBaseActivity.this, "isShowVersionDialog", upDateBean.getData().getCode());
                                if (upDateBean.getData().getCode() > code1) {
                                    showMyDialog(upDateBean);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(MyCustomBaseActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any parsing or runtime error is only printed, and no dialog or toast
                    // appears.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String result) {
            }
        });
    }

    /**
     * 弹出对话框
     */
    private void showMyDialog(final UpDateBean data) {
        optionalUpdateDialog = new MyDialog(this);
        // With cancelable off and outside touches ignored, only the two buttons close the dialog,
        // apart from onStop and screen off.
        optionalUpdateDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.update_by_choose);
        TextView tvQuestion = view.findViewById(R.id.tv_question);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        Button btnNoUpdate = view.findViewById(R.id.btn_no_update);
        Button btnUpdate = view.findViewById(R.id.btn_update);
        // Button and title texts are looked up by key through LanguageUtils. The description comes
        // from the server reply.
        btnNoUpdate.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnUpdate.setText(LanguageUtils.loadLanguageKey("Upgrade"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("UpgradeNotice"));
        tvQuestion.setText(data.getData().getDesc());
        btnNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionalUpdateDialog.dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionalUpdateDialog.dismiss();
                // moveToGooglePlay finishes this activity when it manages to launch an intent.
                moveToGooglePlay();
            }
        });
        optionalUpdateDialog.setCanceledOnTouchOutside(false);
        optionalUpdateDialog.setContentView(view);
        optionalUpdateDialog.show();
    }

    /**
     * 弹出对话框 只有同意更新 一个选项
     */
    private void showMyDialogByMustUPdata(final UpDateBean data) {
        mustUpdateDialog = new MyDialog(this);
        // Back does not close it, and its single button leads to the store. The user can only
        // upgrade or leave the app.
        mustUpdateDialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.update_must_update);
        TextView tvProblem = view.findViewById(R.id.tv_problem);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        Button btnAccept = view.findViewById(R.id.btn_accept);
        tvTitle.setText(LanguageUtils.loadLanguageKey("UpgradeNotice"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("Upgrade"));
        tvProblem.setText(data.getData().getDesc());
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mustUpdateDialog.dismiss();
                moveToGooglePlay();
            }
        });
        mustUpdateDialog.setCanceledOnTouchOutside(false);
        mustUpdateDialog.setContentView(view);
        mustUpdateDialog.show();

    }


    /**
     * 获取当前应用的版本code
     */
    private String getNowVersionCode() {
        PackageManager manager = this.getPackageManager();
        String code = "1";
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            // The int versionCode is turned into a string for the request.
            code = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 跳转到google play商店
     */
    private void moveToGooglePlay() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pins the intent to the Play Store app. resolveActivity returns null when that app is
        // absent, which selects the web fallback below.
        intent.setPackage("com.android.vending");
        //设置更多应用版本的下载地址
        int number = compatibleNeutralVersionUpdateUrl();
        if (number == 1) {
            intent.setData(Uri.parse("market://details?id=com.selsalio.solarportal"));
        } else if (number == 2) {
            intent.setData(Uri.parse("market://details?id=com.selsalio.ge"));
        } else {
            intent.setData(Uri.parse("market://details?id=com.selsalio.semsportal"));
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            // The screen is finished after launching the store.
            finish();
        } else {
            try {
                Uri uri;
                if (number == 1) {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selsalio.solarportal");
                } else if (number == 2) {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selsalio.ge");
                } else {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selsalio.semsportal");
                }
                // The web URL has no package set, so any browser able to view it can handle it.
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setData(uri);
                startActivity(intent2);
                finish();
            } catch (Exception e) {
                Toast.makeText(this, "You haven't installed the application market, not even browsers.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 返回更新版本的标记
     * 0:标记为SEMS Portal
     * 1:标记为SolarPortal
     * 2:标记为PowerSight
     */
    private int compatibleNeutralVersionUpdateUrl() {
        // Compares the running package name against three string resources. For example, a match
        // on power_sight_package_name returns 2, which the store code maps to its second alternate
        // listing.
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return 2;
        } else {
            //默认按SEMS Portal处理
            return 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy while the context is still valid.
        unregisterHomeKeyReceiver(this);//取消注册home
        super.onDestroy();
    }

    /**
     * 监听是否点击了HOME键将客户端推到后台
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String LOG_TAG = "HomeReceiver";
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                Log.i(LOG_TAG, "reason: " + reason);
                // Each of the four reasons marks the app as sent to the background. Any other or
                // missing reason is only logged.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    // 短按Home键
                    changeActivityBackGround = true;
                    Log.i(LOG_TAG, SYSTEM_DIALOG_REASON_HOME_KEY);
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    //长按Home键或者activity切换键
                    changeActivityBackGround = true;
                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                    changeActivityBackGround = true;
                    //锁屏
                    Log.i(LOG_TAG, SYSTEM_DIALOG_REASON_LOCK);
                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                    changeActivityBackGround = true;
                    // samsung 长按Home键
                    Log.i(LOG_TAG, SYSTEM_DIALOG_REASON_ASSIST);
                }
            }
        }
    }

    /**
     * 屏幕亮灭的监听广播方法
     */
    class ScreenStatusReceiver extends BroadcastReceiver {
        /**
         * These strings equal Intent.ACTION_SCREEN_ON and ACTION_SCREEN_OFF, the two actions in
         * the registered filter.
         */
        String SCREEN_ON = "android.intent.action.SCREEN_ON";
        String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SCREEN_ON.equals(action)) { //开屏
                // Screen on marks a return from the background, so the next onResume re-runs the
                // upgrade check.
                changeActivityBackGround = true;
            } else if (SCREEN_OFF.equals(action)) { //锁屏

                //锁屏关闭弹窗
                if (mustUpdateDialog != null) {
                    mustUpdateDialog.dismiss();
                }
                if (optionalUpdateDialog != null) {
                    optionalUpdateDialog.dismiss();
                }

            }
        }
    }
}
