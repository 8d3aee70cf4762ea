package com.selsalio.semsportal.singlestationmonitor.activity;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.singlestationmonitor.adapter.HomepageWeatherAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.WeatherImageUtil;
import com.selsalio.view.ChoosePopwindow;
import com.selsalio.view.MyDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {
    public String stationID = "";


    private Context mContext;
    private double searchLat = 31.775144;
    private double searchLng = 119.928574;
    private int statType = 1;
    private ProgressDialog progressDialog3;
    private ProgressDialog progressDialog4;
    private boolean checked = false;
    private String jurisdiction = "";
    private String stationname = "";
    private String equipmentType = "5";
    private String batterySN;
    private Button btnDay;
    private Button btnMonth;
    private Button btnToday;
    private Button btnYear;
    private HomepageWeatherAdapter homepageWeatherAdapter;
    private boolean isCanAdd;
    private String permissions;
    private int position;
    private String powerstation_type;
    private String token;
    private List<PWStationDetailBean.DataBean.WeatherBean.HeWeather6Bean.DailyForecastBean> weatherList;

    private PopupWindow mPopupWindow;
    private ChoosePopwindow mPopwindow;

    private void addDevice(View v) {
        // The check is a substring match on the permission string, so any entry containing
        // "INVERTER_A" opens the device chooser. Everyone else gets showDialog() instead.
        if (!TextUtils.isEmpty(permissions) && permissions.contains("INVERTER_A")) {
            //初始化弹窗
            mPopwindow = new ChoosePopwindow(this, qus, itemsOnClick);

            //显示窗口
            mPopwindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showDialog();
        }
    }


    /**
     * The sheet is shown before its fields are filled. If weatherList is null or empty, or the
     * first forecast code is not numeric, the catch leaves the sheet open with only the title and
     * "Today" labels set.
     */
    void showWeatherDialog(final Context context) {

        View bottom = View.inflate(this, R.layout.weather_bottom_dialog, null);

        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(bottom, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // design_bottom_sheet is the Material container that wraps the content, so it can only be
        // found after setContentView. Making it transparent lets the inflated layout's own
        // background show through.
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        dialog.show();


        ImageView iv_weatherIcon = bottom.findViewById(R.id.iv_today_weather);
        TextView tv_temp = bottom.findViewById(R.id.tv_today_temp);
        TextView tv_title = bottom.findViewById(R.id.tv_weather_title);
        TextView tv_hainan = bottom.findViewById(R.id.tv_today);
        tv_title.setText(LanguageUtils.loadLanguageKey("titWeather"));
        tv_hainan.setText(LanguageUtils.loadLanguageKey("Today"));


        try {
            iv_weatherIcon.setImageDrawable(WeatherImageUtil.getWeatherImage(Integer.valueOf(weatherList.get(0).getCond_code_d()), 64));

            // For example, a max of "28" and a min of "19" display as "28/19°".
            tv_temp.setText(weatherList.get(0).getTmp_max() + "/" + weatherList.get(0).getTmp_min() + "°");

            GridView gv_weather = bottom.findViewById(R.id.gv_weather);

            homepageWeatherAdapter = new HomepageWeatherAdapter(context, weatherList);
            gv_weather.setAdapter(homepageWeatherAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }




    private void showMyDialog() {
        final MyDialog dialog = new MyDialog(mContext);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.del_station1);
        Button btn_org_cancel = view.findViewById(R.id.btn_org_cancel);
        Button btn_org_confirm = view.findViewById(R.id.btn_org_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        tv_title.setText(LanguageUtils.loadLanguageKey("notice"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("plant_delete_hint"));
        tv_content2.setText(LanguageUtils.loadLanguageKey("plant_delete_content"));
        btn_org_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_org_confirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        // This resets the flag on each confirmation prompt. delStation sends it as the text "true"
        // or "false".
        checked = false;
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
                delStation();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    private void delStation() {
        progressDialog3 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.removePowerStation(progressDialog3, stationID, checked + "", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String backData) {
                try {
                    JSONObject jsonObject = new JSONObject(backData);
                    // Only code "0" counts as success. Any other code, or a body that fails to
                    // parse, shows nothing and leaves the screen open.
                    if ("0".equals(jsonObject.getString("code"))) {
                        Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
                        // Accounts without the organisation station-list right recount their
                        // stations first, because removing the last one must send them back to
                        // login. Organisation accounts return to the caller directly.
                        if (!jurisdiction.contains("android_login_powerstation_list_org")) {
                            getStationNumberFromNet();
                        } else {
                            SPUtils.put(PlantDetailsActivity.this, "stationDeled", true);
                            // The caller receives result 8888, and the stored "stationDeled" flag
                            // is set to true before finishing.
                            setResult(8888);
                            finish();
                            AppManager.removeActivity(new PlantDetailsActivity());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getStationNumberFromNet() {
        QueryPwRequestBean pwRequestBean = new QueryPwRequestBean();
        pwRequestBean.setPage_index(1);
        pwRequestBean.setKey("");
        // Only the first page of up to 500 stations is fetched. The count only needs to tell
        // whether more than one station remains.
        pwRequestBean.setPage_size(500);
        progressDialog4 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        SelsalioAPIs.queryPowerStationMonitorForApp(token, pwRequestBean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean fullMapStationBean) {
                // The progress dialog is dismissed before the null check, so it closes even when
                // no bean arrives.
                progressDialog4.dismiss();
                if (fullMapStationBean == null) {
                    return;
                }
                List<?> fullMapStationsBeanList = fullMapStationBean.getData();
                // With zero or one station left, the user is sent to login with a cleared task,
                // which drops every screen on the back stack. "LoginAgain" is stored first so the
                // login screen can see why.
                if (fullMapStationsBeanList.size() <= 1) {
                    SPUtils.put(PlantDetailsActivity.this, "LoginAgain", true);
                    Intent gotoHome = new Intent(mContext, LoginActivity.class);
                    gotoHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotoHome);
                    overridePendingTransition(0, 0);
                } else {
                    SPUtils.put(PlantDetailsActivity.this, "stationDeled", true);
                    setResult(8888);
                    finish();
                    AppManager.removeActivity(new PlantDetailsActivity());
                }
            }

            @Override
            public void onFailed(String msg) {
                progressDialog4.dismiss();
                Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        Intent it = new Intent(PlantDetailsActivity.this, AddDeviceActivity.class);
        it.putExtra("station_ID", stationID);
        it.putExtra("powerstation_type", powerstation_type);
        // Below API 23 there are no runtime permissions, so the add-device screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                permissionList.add("android.permission.CAMERA");
            }
            // On API 33 and above the image permission is added without checking whether it is
            // granted. This means the request, and so onRequestPermissionsResult, always runs on
            // those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
            } else {
                startActivityForResult(it, 10);
            }
        } else {
            startActivityForResult(it, 10);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 leads to the add-device screen (result code 10). Request code 101 leads
        // to the battery-module screen (result code 200).
        if (requestCode == 100) {
            Intent it = new Intent(PlantDetailsActivity.this, AddDeviceActivity.class);
            it.putExtra("station_ID", stationID);
            it.putExtra("is_store", statType);
            it.putExtra("powerstation_type", powerstation_type);
            it.putExtra("equipmentType", equipmentType);
            it.putExtra("stationName", stationname);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The grant state is read from checkSelfPermission, not from grantResults. An
                // empty grantResults, as on an interrupted request, falls through to launching the
                // screen. The image permission is checked before the camera, so settings dialog 2
                // wins when both are denied.
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(it, 10);
                }
            } else {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(it, 10);
                }
            }
        } else if (requestCode == 101) {
            Intent intent = new Intent(PlantDetailsActivity.this, AddBatteryModuleActivity.class);
            intent.putExtra("moveType", 4);
            intent.putExtra("batterySN", batterySN);
            intent.putExtra("isCanAdd", isCanAdd);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent, 200);
                }
            } else {
                if (grantResults.length > 0
                        && checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else {
                    startActivityForResult(intent, 200);
                }
            }
        }
    }


    private void initOthers() {
        // position 0 to 3 stands for Today, Day, Month and Year. The other three buttons are
        // greyed (191, 191, 191) and the selected one is left as it is. Any other value changes
        // nothing.
        switch (position) {
            case 0:
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 1:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 2:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnYear.setBackgroundResource(R.drawable.btn_unchecked);
                btnYear.setTextColor(Color.rgb(191, 191, 191));
                break;
            case 3:
                btnToday.setBackgroundResource(R.drawable.btn_unchecked);
                btnToday.setTextColor(Color.rgb(191, 191, 191));
                btnDay.setBackgroundResource(R.drawable.btn_unchecked);
                btnDay.setTextColor(Color.rgb(191, 191, 191));
                btnMonth.setBackgroundResource(R.drawable.btn_unchecked);
                btnMonth.setTextColor(Color.rgb(191, 191, 191));
                break;
            default:
                break;
        }
    }


    private void showWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        // This dims the activity while the popup is up. Every exit path (the map click, cancel,
        // and the dismiss listener) sets alpha back to 1.
        wl.alpha = 0.6f;
        window.setAttributes(wl);
        View view = View.inflate(this, R.layout.window_goto, null);
        RelativeLayout rl_goto = view.findViewById(R.id.rl_Google_maps);
        RelativeLayout rl_cancel = view.findViewById(R.id.rl_cancel);
        TextView tv_gotoMap = view.findViewById(R.id.tv_googlemaps);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_gotoMap.setText(LanguageUtils.loadLanguageKey("googlemaps"));
        tv_cancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        rl_goto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The navigation intent is pinned to the Maps package. Without the installed
                // check, startActivity would throw when that app is missing.
                if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
                    // For example, with the default coordinates this gives
                    // "google.navigation:q=31.775144,119.928574".
                    Uri mUri = Uri.parse("google.navigation:q=" + searchLat + "," + searchLng);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                } else {
                    Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("hint_install_Google"), Toast.LENGTH_SHORT).show();
                }

                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    // Clearing the field lets window_cancel's null check skip a second dismiss.
                    mPopupWindow = null;
                }
                wl.alpha = 1f;
                window.setAttributes(wl);
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                window_cancel();
            }
        });

        // The popup is focusable (last argument true), so it takes key events, and together with
        // the background set below it closes on back.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // 点击窗口外部时关闭
        mPopupWindow.setOutsideTouchable(true);
        // 设置背景后才能响应back键
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener covers dismissals by outside touch and back, which bypass both click
        // handlers. It looks the window up again because the outer wl is local to showWindow.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * 检查是否安装了指定包名的应用
     *
     * @param packageName 应用的包名
     */
    private boolean isAvilible(Context context, String packageName) {
        // On newer Android versions this list holds only packages visible to this app. A target
        // app outside that visibility reads as not installed.
        final PackageManager packageManager = context.getPackageManager();
// 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();

// 用于存储所有已安装程序的包名
        if (pinfo != null) {
            // A null list is treated as having no packages installed, so the method returns false.
            for (int i = 0; i < pinfo.size(); i++) {

                pName.add(pinfo.get(i).packageName);
            }
        }

// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE

        return pName.contains(packageName);
    }

    /**
     * 打开高德地图
     */
    public static void startNative_Gaode(Context context,double lat,double lng,String ToAddr) {
        // If the target app is missing, the failure is caught and printed and the user sees
        // nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewReGeo?sourceApplication="
                    + "某某公司" + "&lat=" + lat
                    + "&lon=" + lng + "&dev=0"));
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开百度地图导航
     */
    public static void startNative_Baidu(Context context, double lat,
                                         double lng, String ToAddr) {
        try {
            // getIntent parses the "intent:" URI form, where the scheme and package come from the
            // text between "#Intent;" and "end". It throws URISyntaxException on a malformed
            // string, which the catch swallows.
            Intent intent = Intent
                    .getIntent("intent://map/direction?"
                            + "destination=" + ToAddr
                            + "&mode=transit&"
                            + "src=" + "某某公司" + "#Intent;"
                            + "scheme=bdapp;" + "package=com.baidu.BaiduMap;"
                            + "end");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This handles a null popup, so it can run after the popup was already dismissed. Either way
     * it restores full window alpha.
     */
    private void window_cancel() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 1f;
        getWindow().setAttributes(wl);
    }


}
