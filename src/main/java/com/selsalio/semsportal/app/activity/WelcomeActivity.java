/*
 * Launch screen that routes the user on start-up. onCreate binds the root view and asks for the
 * notification permission where the platform needs it; either way initData then runs, which opens
 * a message screen directly when the launch extras carry a known page code. Otherwise it reads the
 * saved login flags, picks the splash background, stores the server period and asks the server
 * whether a newer version exists. The update-check outcomes lead to the store, the guide, the
 * login screen, or a token refresh followed by a permission fetch that chooses which main screen
 * to open.
 */
package com.selsalio.semsportal.app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerCreateStation;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.semsportal.app.bean.UpDateBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.activity.DeviceAlarmMessageActivity;
import com.selsalio.semsportal.messagecenter.activity.DeviceAlarmMessageDetailActivity;
import com.selsalio.semsportal.messagecenter.activity.GenerationReportActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.ChooseServerUitls;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SkipRuleEnum;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseCompatActivity {


    public static final int GET_LANGUAGE_SUCCESS = 0;
    /**
     * Page code taken from the launch extras under key "code"; it stays null when absent, which
     * sends goActivityByCode to the normal start-up flow.
     */
    private String code;
    private ProgressDialog progressDialog2;
    /**
     * Created on the main thread, so runnables posted to it from the download worker run on the
     * main thread; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Both are loaded from saved preferences before compatibleNeutralVersion and goToMian use
     * them; goToMian unboxes them, so they must be set first.
     */
    private Boolean isLogined,gotoLogin;
    /**
     * Alarm message id from the "alarm_id" extra, passed on to the fault detail screen.
     */
    private String id;

    /**
     * Root layout of the welcome screen; filled by ButterKnife.inject in onCreate and used to set
     * the splash background.
     */
    @InjectView(R.id.activity_welcome)
    RelativeLayout activityWelcome;

    public static final int GET_LANGUAGE_FAILED = 1;
    /**
     * Forced-update dialog, kept as a field so its click handler and onDestroy can dismiss it;
     * dialog2 is the optional-update dialog.
     */
    private MyDialog dialog1;
    private MyDialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Injection has to happen before checkPermission, because initData may reach
        // compatibleNeutralVersion, which sets a background on activityWelcome.
        ButterKnife.inject(this);
        checkPermission();
    }

    /**
     * From API 21 the decor view is laid out behind the status bar and the bar itself is painted
     * transparent; on API 19 and 20 only the translucent-status flag is available, and older
     * versions are left unchanged.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0(API)
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//SYSTEM_UI_FLAG_LAYOUT_STABLE这个参数表示让App背景应用到状态栏，这样状态栏不单独占一行了
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4(API)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Compares the code against the inside page numbers of three SkipRuleEnum entries; a match
     * opens that screen and finishes this one without any login or update check. A null, empty or
     * unknown code runs the same start-up steps as initData's no-extras branch.
     */
    public void goActivityByCode(String code, String id) {
        if (!TextUtils.isEmpty(code) && code.equals(WelcomeActivity.getPageNo(SkipRuleEnum.FAULT_DETAIL))) {
            Intent intent = new Intent(this, DeviceAlarmMessageDetailActivity.class);
            intent.putExtra("messageid", id);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(code) && code.equals(WelcomeActivity.getPageNo(SkipRuleEnum.MC_PLANT_FAULT_LIST))) {
            Intent intent = new Intent(this, DeviceAlarmMessageActivity.class);
            // Value 1 is passed as the message type for the plant fault list; the generation list
            // branch passes 3.
            intent.putExtra("messagetype", 1);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(code) && code.equals(WelcomeActivity.getPageNo(SkipRuleEnum.MC_GENERATION_LIST))) {
            Intent intent = new Intent(this, GenerationReportActivity.class);
            intent.putExtra("messagetype", 3);
            startActivity(intent);
            finish();
        } else {
            // Order matters: the saved flags must be read before compatibleNeutralVersion, which
            // may override gotoLogin, and before checkUpdate, whose callbacks end in goToMian.
            AppManager.addActivity(this);
            gotoLogin = (Boolean) SPUtils.get(WelcomeActivity.this, "goto_login", false);
            isLogined = (Boolean) SPUtils.get(WelcomeActivity.this, "isLogined", false);
            compatibleNeutralVersion();
            checkUpdate();
            getPeriod();
        }
    }

    /**
     * Returns the inside page number for the given rule; valueOf on the constant's own name yields
     * the same constant, so the result is that constant's getInsidePageNo value.
     */
    public static String getPageNo(SkipRuleEnum skipRule) {
        if (TextUtils.isEmpty(skipRule.name())) {
            return "";
        } else {
            return SkipRuleEnum.valueOf(skipRule.name()).getInsidePageNo();
        }
    }

    private void initData() {
        // Resets the stored "LastShowTime" to zero on every start.
        SPUtils.put(this, "LastShowTime", 0L);
        setStatusBarFullTransparent();
        if (getIntent().getExtras() != null) {
            // Scans every extra and keeps only non-empty values of "code" and "alarm_id"; for
            // example extras {code: X, alarm_id: 42} set code to X and id to "42" before the
            // routing call.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                if (value != null && !TextUtils.isEmpty(value.toString()) && "code".equals(key)) {
                    code = value.toString();
                }
                if (value != null && !TextUtils.isEmpty(value.toString()) && "alarm_id".equals(key)) {
                    id = value.toString();
                }
            }
            goActivityByCode(code, id);
        } else {
            AppManager.addActivity(this);
            gotoLogin = (Boolean) SPUtils.get(WelcomeActivity.this, "goto_login", false);
            isLogined = (Boolean) SPUtils.get(WelcomeActivity.this, "isLogined", false);
            compatibleNeutralVersion();
            checkUpdate();
            getPeriod();
        }
    }

    /**
     * Only API 33 and above adds POST_NOTIFICATIONS, so on all other versions the list stays empty
     * and initData runs at once. The request code 100 must match the check in
     * onRequestPermissionsResult.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
            }
            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // initData runs whatever the user chose, so a denied notification permission does not stop
        // start-up.
        if (requestCode == 100) {
            initData();
            if (Build.VERSION.SDK_INT >= 33) {
                if (grantResults.length > 0) {
                    checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }

    /**
     * Reads data.period from the response and saves it as "period"; if the body cannot be parsed
     * the stored value becomes 10080. A failed request leaves any earlier value in place.
     */
    private void getPeriod() {
        SelsalioAPIs.getPeriod(new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject2 = new JSONObject(data);
                    int period = jsonObject2.getInt("period");
                    SPUtils.put(WelcomeActivity.this, "period", period);
                } catch (Exception e) {
                    e.printStackTrace();
                    SPUtils.put(WelcomeActivity.this, "period", 10080);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }


    /**
     * Picks the splash background from the running package name. For two of the variants it also
     * forces gotoLogin to true, so goToMian skips the guide screen for them even when the saved
     * flag is false; unknown packages get the default background.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            activityWelcome.setBackgroundResource(R.drawable.start1);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            activityWelcome.setBackgroundResource(R.drawable.lg_launch);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            activityWelcome.setBackgroundResource(R.drawable.start_solar_portal);
            gotoLogin = true;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            activityWelcome.setBackgroundResource(R.drawable.launch_ge);
            gotoLogin = true;
        } else {
            activityWelcome.setBackgroundResource(R.drawable.start1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void checkUpdate() {
        // A saved server host replaces SelsalioAPIs.HOST only when it is non-empty and differs
        // from the default, so the upgrade check and later calls go to that server.
        String semsApiNew = (String) SPUtils.get(this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
        if (!TextUtils.isEmpty(semsApiNew) && !semsApiNew.equals(SelsalioAPIs.HOST_DEFAULT)) {
            SelsalioAPIs.HOST = semsApiNew;
        }
        ChooseServerUitls.chooseLanguage(this);
        String currentLanguageChooseString = (String) SPUtils.get(this, "currentLanguageChooseString", UiUtils.getLocalLanguage());
        // On API below 24 the language is applied to this activity; from 24 it is applied to the
        // application context instead.
        if (Build.VERSION.SDK_INT < 24) {
            LanguageUtils.selectLanguage(this, currentLanguageChooseString);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            LanguageUtils.selectLanguage(MyApplication.getContext(), currentLanguageChooseString);
        }
        boolean isOnLine = isOnLine();
        if (isOnLine) {
            SelsalioAPIs.checkUpgrade(getNowVersionCode(), new DataReceiveListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("msg");
                        // Only code "0" is examined further; any other code shows the server
                        // message and continues to goToMian, as do a JSON parse error and a failed
                        // request, so the check does not hold up start-up in those cases.
                        if ("0".equals(code)) {
                            final UpDateBean upDateBean = JSON.parseObject(response, UpDateBean.class);
                            if (upDateBean.getData() == null) {
                                goToMian();
                            } else {
                                // Saves the latest version code reported by the server as
                                // "versionCode".
                                SPUtils.put(WelcomeActivity.this, "versionCode", upDateBean.getData().getCode());
                                boolean isUpdate = upDateBean.getData().isIs_update();
                                if (isUpdate) {
                                    boolean isForce = upDateBean.getData().isIs_force();
                                    if (isForce) {
                                        showMyDialogByMustUPdata(upDateBean);
                                    } else {
                                        // The optional dialog appears once per new version: the
                                        // last shown code is read, then overwritten with the
                                        // server code before comparing. For example stored -1 and
                                        // server 57 shows the dialog and stores 57; on the next
                                        // launch 57 is not greater than 57, so the app goes
                                        // straight on.
                                        int isShowVersionCode = (int) SPUtils.get(WelcomeActivity.this, "isShowVersionDialog", -1);
                                        SPUtils.put(WelcomeActivity.this, "isShowVersionDialog", upDateBean.getData().getCode());
                                        if (upDateBean.getData().getCode() > isShowVersionCode) {
                                            showMyDialog(upDateBean);
                                        } else {
                                            goToMian();
                                        }
                                    }
                                } else {
                                    goToMian();
                                }
                            }
                        } else {
                            Toast.makeText(WelcomeActivity.this, msg, Toast.LENGTH_SHORT).show();
                            goToMian();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        goToMian();
                    }

                }

                @Override
                public void onFailed(String msg) {
                    goToMian();
                }
            });
        }
    }


    /**
     * 强制更新dialog
     */
    private void showMyDialogByMustUPdata(UpDateBean upDateBean) {
        // Non-cancelable, with no dismiss on outside touch and a single button, so the only way
        // forward is the store; goToMian is not reached from this dialog.
        dialog1 = new MyDialog(this);
        dialog1.setCancelable(false);
        View view = UiUtils.getView(R.layout.update_must_update);
        TextView tv_problem = (TextView) view.findViewById(R.id.tv_problem);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_accept = (Button) view.findViewById(R.id.btn_accept);
        tv_title.setText(LanguageUtils.loadLanguageKey("UpgradeNotice"));
        btn_accept.setText(LanguageUtils.loadLanguageKey("Upgrade"));
        tv_problem.setText(upDateBean.getData().getDesc());
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                moveToGooglePlay();
            }
        });
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setContentView(view);
        dialog1.show();
    }

    /**
     * 跳转的Google Play商店升级
     */
    private void moveToGooglePlay() {
        // The market URI is aimed at the store app by its package so the details page opens there;
        // if no activity resolves it, the same details page is opened as a web URL in any
        // ACTION_VIEW handler, and if that throws the user gets a toast and the login screen.
        final String appPackageName = "com.selsalio.semsportal";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        // Types 1 and 2 point at the two variant listings; type 0 uses the fixed package name.
        int type = compatibleNeutralVersionUpdateUrl();
        if (type == 1) {
            intent.setData(Uri.parse("market://details?id=com.selsalio.solarportal"));
        } else if (type == 2) {
            intent.setData(Uri.parse("market://details?id=com.selsalio.ge"));
        } else {
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            finish();
        } else {
            try {
                Uri uri = null;
                if (type == 1) {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selsalio.solarportal");
                } else if (type == 2) {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=com.selsalio.ge");
                } else {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                }
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.setData(uri);
                startActivity(intent1);
                finish();
            } catch (Exception exception) {
                Toast.makeText(this, "You haven't installed the application market, not even browsers.", Toast.LENGTH_SHORT).show();
                startLoginActivity();
            }
        }
    }

    /**
     * Maps the running package to a store listing: 1 and 2 for the two variants, 0 for the main
     * package and for any other package, including the one that only gets its own splash
     * background in compatibleNeutralVersion.
     */
    private int compatibleNeutralVersionUpdateUrl() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 自定义dialog
     */
    private void showMyDialog(UpDateBean upDateBean) {
        // Non-cancelable; cancel continues to goToMian, upgrade dismisses and opens the store.
        dialog2 = new MyDialog(this);
        dialog2.setCancelable(false);
        View view = UiUtils.getView(R.layout.update_by_choose);
        TextView tv_question = (TextView) view.findViewById(R.id.tv_question);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_no_update = (Button) view.findViewById(R.id.btn_no_update);
        Button btn_update = (Button) view.findViewById(R.id.btn_update);

        btn_no_update.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_update.setText(LanguageUtils.loadLanguageKey("Upgrade"));

        tv_title.setText(LanguageUtils.loadLanguageKey("UpgradeNotice"));
        tv_question.setText(upDateBean.getData().getDesc());
        btn_no_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                goToMian();
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
                moveToGooglePlay();
            }
        });
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setContentView(view);
        dialog2.show();
    }

    /**
     * Downloads the file at url on the global thread pool into update.apk while a horizontal
     * progress dialog shows, then hands it to the package installer one second later. A non-200
     * response continues to goToMian; both streams are closed in finally whether or not the copy
     * succeeded.
     */
    private void updateVerison(final String url) {
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置水平进度条
        progressDialog2.setCancelable(false);//设置进度条是否可以按返回键取消
        progressDialog2.show();
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            private FileOutputStream os;
            private InputStream inputStream;

            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    Log.e("TAG", "url1==" + url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        int fileLength = conn.getContentLength();
                        if (progressDialog2 != null) {
                            progressDialog2.setMax(100);
                        }
                        inputStream = conn.getInputStream();
                        File file = null;
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            // Uses the app's external files directory when external storage is
                            // mounted, otherwise the internal files directory.
                            file = getExternalFilesDir("");
                        } else {
                            file = getFilesDir();
                        }
                        final File tempFile = new File(file, "update.apk");
                        os = new FileOutputStream(tempFile);
                        long total = 0;//记录当前文件的总大小
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            total += length;
                            // Percentage of bytes read against the reported content length,
                            // computed in long before the cast: 512000 of 1024000 bytes gives 50.
                            int progress = (int) ((total * 100) / fileLength);
                            if (progressDialog2 != null) {
                                progressDialog2.setProgress(progress);
                            }
                            os.write(buffer, 0, length);
                        }
                        progressDialog2.dismiss();
                        // The install step is posted to the main-thread handler because it starts
                        // an activity; onDestroy removes it if the screen goes away within the
                        // delay.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // From API 24 a file URI cannot be handed to another app, so a
                                // FileProvider content URI with a read grant is used, and
                                // getUriForFile needs the authority to match a declared provider;
                                // older versions get a plain file URI with a new-task flag.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    Uri uri = FileProvider.getUriForFile(WelcomeActivity.this, "com.selsalio.semsportal.fileprovider", new File(tempFile.getAbsolutePath()));
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                } else {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setDataAndType(Uri.parse("file://" + tempFile.getAbsolutePath()), "application/vnd.android.package-archive");
                                }
                                startActivity(intent);
                                if (progressDialog2 != null) {
                                    progressDialog2.dismiss();
                                }
                                WelcomeActivity.this.finish();
                            }
                        }, 1000);
                    } else {
                        goToMian();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * 获取当前应用版本号
     */
    private String getNowVersionCode() {
        // Returns the installed versionCode as text for the upgrade request; if the package cannot
        // be found it falls back to "1".
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            return versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1";
        }
    }

    /*
     * 查询当前网络状态，结果不影响返回值，始终返回 true
     */
    private boolean isOnLine() {
        ConnectivityManager cm = (ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            networkInfo.isConnected();
        }
        return true;
    }

    /**
     * Routing after the update check: gotoLogin false opens the guide; gotoLogin true without a
     * saved login opens login; otherwise the saved token is refreshed and, if the server returns a
     * non-empty one, it is saved and used to load permissions.
     */
    private void goToMian() {
        if (gotoLogin) {
            if (isLogined) {
                String token = (String) SPUtils.get(WelcomeActivity.this, "token", "");
                SelsalioAPIs.updateToken(token, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String data = jsonObject.getString("data");
                            if (TextUtils.isEmpty(data)) {
                                startLoginActivity();
                            } else {
                                SPUtils.put(WelcomeActivity.this, "token", data);
                                getPermission(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            startLoginActivity();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Both branches open the login screen; only a message other than that
                        // exact text also shows the network error toast.
                        if (msg.equals("验证失败")) {
                            startLoginActivity();
                        } else {
                            startLoginActivity();
                            Toast.makeText(WelcomeActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                startLoginActivity();
            }
        } else {
            startGuideActivity();
        }
    }

    /**
     * 获取权限
     */
    private void getPermission(String s) {
        // Only code "0" with data other than "[]" goes on to moveToMain; any other code, parse
        // errors and failures fall back to login. The data string is saved as "Jurisdiction" and
        // the old "user_permission" is removed so moveToMain writes a fresh one.
        SelsalioAPIs.getPermissionList(s, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        String data = jsonObject.getString("data");
                        Log.e("TAG", "data==" + data);
                        if ("[]".equals(data) || data == null) {
                            startLoginActivity();
                        } else {
                            SPUtils.put(WelcomeActivity.this, "Jurisdiction", data);
                            SPUtils.remove(WelcomeActivity.this, "user_permission");
                            moveToMain(data);
                        }
                    } else {
                        startLoginActivity();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    startLoginActivity();
                }
            }

            @Override
            public void onFailed(String msg) {
                startLoginActivity();
            }
        });
    }

    /**
     * 适配 不同的角色
     */
    private void moveToMain(String data) {
        // Permissions are matched as substrings of the raw data text, so a key matches wherever it
        // appears. The three feature flags are stored as a marker or as an empty string, so a
        // previous session's value is always overwritten.
        if (TextUtils.isEmpty(data)) {
            startLoginActivity();
        } else {
            if (data.contains("menu_task_update")) {
                SPUtils.put(WelcomeActivity.this, "task_update", "task_update");
            } else {
                SPUtils.put(WelcomeActivity.this, "task_update", "");
            }
            if (data.contains("app_menu_task_view")) {
                SPUtils.put(WelcomeActivity.this, "task_view", "task_view");
            } else {
                SPUtils.put(WelcomeActivity.this, "task_view", "");
            }
            if (data.contains("menu_systemsetting_view")) {
                SPUtils.put(this, "menu_systemset_view", "menu_systemsetting_view");
            } else {
                SPUtils.put(this, "menu_systemset_view", "");
            }
            // The first matching key decides the main screen and the stored "user_permission"; if
            // data holds both the list_owner and single keys, list_owner wins. Data matching none
            // of them is treated as org_list.
            if (data.contains("app_user_org_type")) {
                SPUtils.put(WelcomeActivity.this, "user_permission", "org_list");
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else if (data.contains("android_login_powerstation_list_org")) {
                SPUtils.put(WelcomeActivity.this, "user_permission", "org_list");
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else if (data.contains("android_login_powerstation_list_owner")) {
                SPUtils.put(WelcomeActivity.this, "user_permission", "list_owner");
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else if (data.contains("android_login_powerstation_single")) {
                SPUtils.put(WelcomeActivity.this, "user_permission", "single");
                Intent intent = new Intent(WelcomeActivity.this, MainActivityByOwnerSingle.class);
                // "android_login_powerstation_single_1" also contains the single key, so it
                // reaches this branch and adds myStationType 1 to the intent.
                if (data.contains("android_login_powerstation_single_1")) {
                    intent.putExtra("myStationType", 1);
                }
                startActivity(intent);
            } else if (data.contains("android_login_powerstation_create")) {
                SPUtils.put(WelcomeActivity.this, "user_permission", "create");
                startActivity(new Intent(WelcomeActivity.this, MainActivityByOwnerCreateStation.class));
            } else {
                SPUtils.put(WelcomeActivity.this, "user_permission", "org_list");
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
            // Finishes after whichever screen was started, so back does not return to the splash.
            finish();
        }
    }

    /**
     * Both start helpers finish this activity right after starting the next screen, so it is left
     * off the back stack.
     */
    private void startGuideActivity() {
        startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
        finish();
    }

    private void startLoginActivity() {
        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending install runnable and dismisses any open dialog so none of them
        // outlives the activity.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        if (dialog1 != null) {
            dialog1.dismiss();
        }
    }
}
