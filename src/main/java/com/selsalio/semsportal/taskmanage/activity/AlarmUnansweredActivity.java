/*
 * Shows the details of one task sheet and lets the user act on it. The sheet id, a display mode
 * (type) and a sheet kind come in as intent extras. onCreate binds views, reads the saved token
 * and calls initview. initview picks which controls to show and starts requestSheetDetails, whose
 * callback fills the text fields, the warning list shared with GaojingInfoAdapter, the station id
 * and the map coordinates. User actions all go through onClick: return the sheet, accept it, mark
 * it solved or unsolved, open the station, dial the dispatcher, or pick a map app from a bottom
 * popup. onActivityResult marks one device as processed and enables the solve button once every
 * device is processed.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.taskmanage.adapter.GaojingInfoAdapter;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警单详情
 */
public class AlarmUnansweredActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.inject in onCreate and set back to null by
     * ButterKnife.reset in onDestroy. Code that can run after destruction must check them before
     * use.
     */
    @InjectView(R.id.layout)
    LinearLayout layout;
    @InjectView(R.id.back_reason)
    TextView back_reason;
    @InjectView(R.id.text_reason)
    TextView text_reason;
    @InjectView(R.id.gaojing_back)
    TextView gaojing_back;
    @InjectView(R.id.gaojing_unsolve)
    TextView gaojing_unsolve;
    @InjectView(R.id.gaojing_solve)
    TextView gaojing_solve;
    @InjectView(R.id.sheet_type)
    TextView sheet_type;
    @InjectView(R.id.dispatch_time)
    TextView dispatch_time;
    @InjectView(R.id.sheet_state)
    TextView sheet_state;
    @InjectView(R.id.dispatcher_name)
    TextView dispatcher_name;
    @InjectView(R.id.phone_No)
    TextView phone_No;
    @InjectView(R.id.station_name)
    TextView station_name;
    @InjectView(R.id.warn_remark)
    TextView warn_remark;
    @InjectView(R.id.station_address)
    TextView station_address;
    @InjectView(R.id.owner_name)
    TextView owner_name;
    @InjectView(R.id.owner_telNo)
    TextView owner_telNo;
    @InjectView(R.id.gaojing_listview)
    MyListView gaojing_listview;
    @InjectView(R.id.alarmtitle)
    TextView alarmtitle;
    /**
     * A backdrop that is made visible when the map chooser opens and hidden again by the popup's
     * dismiss listener.
     */
    @InjectView(R.id.bj_pop)
    LinearLayout bj_pop;
    /**
     * These two views are looked up by hand in onCreate rather than injected, so reset does not
     * clear them.
     */
    private TextView alarm_title, chuli_jilu;
    /**
     * The same list instance is handed to the adapter. It must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<TaskSheetDetail.DataBean.WarningListBean> warnlist;
    private String token;
    private String sheetid;
    private GaojingInfoAdapter taskadapter;
    /**
     * progressDialog covers the detail load and progressDialog1 covers the accept request. Both
     * are dismissed in onDestroy if they were ever created.
     */
    private ProgressDialog progressDialog,progressDialog1;
    private Toolbar toolbar;
    /**
     * Stays null until the detail request succeeds, so opening the station before then passes a
     * null "pw_id" extra.
     */
    private String pw_id;
    /**
     * type comes from the intent (0 by default) and selects which controls initview shows.
     * sheettype only chooses the label text and is forwarded to AlarmFinishActivity.
     */
    private int type, sheettype;
    /**
     * A null value means showWindow must inflate and build a new popup. A non-null one is re-shown
     * as it is.
     */
    private PopupWindow mPopupWindow;
    private View window_goto;
    //需要调用第三方地图的纬度、经度、地址等。（通过接口调用服务器）
    private double searchLat = 31.775144;//纬度字段
    private double searchLng = 119.928574;//经度字段
    private String searchAddress = "示例能源";//地址字段

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_unanswered);
        // Injection has to follow setContentView so the views exist, and precede initview, which
        // writes to the injected fields.
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        alarm_title = (TextView) findViewById(R.id.alarm_title);
        chuli_jilu = (TextView) findViewById(R.id.chuli_jilu);
        // The header text is the "taskNo" intent extra; a missing extra leaves it null.
        alarm_title.setText(getIntent().getStringExtra("taskNo"));
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // sheetid is assigned in initview later in onCreate, so by the time a click can arrive it
        // holds the "id" extra.
        chuli_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlarmUnansweredActivity.this, HandleResultActivity.class);
                intent.putExtra("id", sheetid);
                startActivity(intent);
            }
        });

        // The token is read before initview because requestSheetDetails sends it with the first
        // request. If nothing is saved, the default "" is used.
        token = String.valueOf(SPUtils.get(this, "token", ""));
        initview();
    }

    /**
     * Reads the intent extras, sets up the controls for the current mode, attaches the adapter to
     * the empty list and then starts the detail request.
     */
    private void initview() {
        warnlist=new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        sheettype = getIntent().getIntExtra("sheettype", 0);
        sheetid = getIntent().getStringExtra("id");
        // Example: sheettype 0 shows "直派任务单:", and any other value, such as 1, shows "告警任务单:".
        if (sheettype == 0) {//直派任务单
            sheet_type.setText("直派任务单:");
        } else {//告警任务单
            sheet_type.setText("告警任务单:");
        }
        // Mode 0 keeps the layout as inflated. Mode 1 hides the action layout and shows the return
        // reason. Mode 2 swaps the action layout for the return, unsolved and solve buttons.
        switch (type) {
            case 0:
                break;
            case 1://已回退
                layout.setVisibility(View.GONE);
                back_reason.setVisibility(View.VISIBLE);
                text_reason.setVisibility(View.VISIBLE);
                break;
            case 2://待解决
                gaojing_back.setVisibility(View.VISIBLE);
                gaojing_unsolve.setVisibility(View.VISIBLE);
                gaojing_solve.setVisibility(View.VISIBLE);
                // Solve starts disabled. It is enabled only after the warning list shows every
                // device with processor status 1, either on load or in onActivityResult.
                gaojing_solve.setClickable(false);
                layout.setVisibility(View.GONE);
                break;
        }
        // The adapter also gets type, so the rows can differ by mode.
        taskadapter = new GaojingInfoAdapter(this, warnlist, type);
        gaojing_listview.setAdapter(taskadapter);
        requestSheetDetails(sheetid);
    }

    /**
     * Handles every click bound by the injector. btn_back and gaojing_back share one branch, and
     * each branch that hands the sheet to another screen finishes this activity.
     */
    @OnClick({R.id.btn_back, R.id.icon_station, R.id.btn_receive, R.id.phone_No, R.id.image_dz,
            R.id.gaojing_back,R.id.gaojing_solve,R.id.gaojing_unsolve})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
            // The return screen gets the sheet id and the current mode. This activity then closes,
            // so going back from that screen does not return here.
            case R.id.gaojing_back://回退
                intent = new Intent(AlarmUnansweredActivity.this,TuihuiActivity.class);
                intent.putExtra("id", sheetid);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            // Nothing is sent while the "id" extra is absent.
            case R.id.btn_receive://接收
                if (sheetid != null) {
                    requestJieshou(sheetid);
                }
                break;
            case R.id.icon_station://跳转电站详情
                intent = new Intent(this, PlantDetailsActivity.class);
                // pw_id is null until the detail request has succeeded.
                intent.putExtra("pw_id", pw_id);
                startActivity(intent);
                break;
            case R.id.image_dz://跳转第三方地图
                bj_pop.setVisibility(View.VISIBLE);
                // The popup field is set back to null whenever a map choice or cancel closes it;
                // in that case a fresh one is built. After an outside-touch dismiss it stays
                // non-null and is simply shown again over window_goto.
                if (mPopupWindow == null) {//如果更新数据后PopupWindow以及关闭，就重新弹出
                    //弹出popupWindow
                    showWindow();
                } else {
                    mPopupWindow.showAtLocation(window_goto, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.phone_No://拨打电话
                // From API 23, CALL_PHONE is checked at run time. Below 23, the dial intent is
                // sent straight away with the shown number.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // When the system says to show a rationale, the app opens its own settings
                        // page instead of asking again. Otherwise it requests the permission.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.CALL_PHONE)) {
                            Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent1.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent1);
                        } else {
                            // The result comes back in onRequestPermissionsResult under this same
                            // request code 111111. The dial is retried there if the permission was
                            // granted.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 111111);
                        }
                    } else {
                        Intent mIntent = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + phone_No.getText().toString()));
                        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task. The number is
                        // whatever text phone_No shows, which stays empty until the details load.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }

                } else {
                    Intent mIntent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + phone_No.getText().toString()));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                }
                break;
            case R.id.gaojing_solve:
                intent=new Intent(AlarmUnansweredActivity.this, AlarmFinishActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("id",this.sheetid);
                // sheettype travels as a String here. For example, 0 becomes "0", so the receiver
                // must read it with getStringExtra.
                intent.putExtra("sheettype",sheettype+"");
                startActivity(intent);
                finish();
                break;
            case R.id.gaojing_unsolve:
                intent=new Intent(AlarmUnansweredActivity.this, AlarmFinishActivity.class);
                // Unsolved sends type 1 and solved sends type 2 to the same finish screen, along
                // with the same id and sheet kind.
                intent.putExtra("type",1);
                intent.putExtra("id",this.sheetid);
                intent.putExtra("sheettype",sheettype+"");
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected views first. Callbacks that arrive later see dispatch_time as
        // null and skip their UI updates.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();

        }
    }

    /**
     * Shows a loading dialog and fetches the sheet by token and id. The dialog is dismissed on
     * both success and failure before anything else happens.
     */
    private void requestSheetDetails(String id) {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.queryTaskSheetDetails(token, id, new DataReceiveGenericListener<TaskSheetDetail>() {
            @Override
            public void onSuccess(TaskSheetDetail o) {
                progressDialog.dismiss();
                // A null field means onDestroy has already run reset. Writing to the views would
                // fail, so the response is dropped.
                if (dispatch_time == null) {
                    return;
                }
                dispatch_time.setText(o.getData().getCreateTime());
                sheet_state.setText(changState(o.getData().getStatus()));
                dispatcher_name.setText(o.getData().getDistributeName());
                phone_No.setText(o.getData().getDistributePhone());
                station_name.setText(o.getData().getPowerStationName());
                station_address.setText(o.getData().getAddress());
                owner_name.setText(o.getData().getOwnerName());
                owner_telNo.setText(o.getData().getOwnerPhone());
                warn_remark.setText(o.getData().getRemark());
                pw_id = o.getData().getPowerstation_id();//跳转电站详情
                // Coordinates arrive as strings and are parsed only when present. A missing value
                // keeps the previous default used by the map launchers.
                if (o.getData().getLatitude() != null) {
                    searchLat = Double.parseDouble(o.getData().getLatitude());
                }
                if (o.getData().getLongitude() != null) {
                    searchLng = Double.parseDouble(o.getData().getLongitude());
                }
                if (type == 1) {//回退的显示原因
                    text_reason.setText(o.getData().getCancel_reason());
                }
                // Warnings are appended to the shared list and the adapter is refreshed. b ends
                // true only if every device in every warning has processor status 1. Example:
                // statuses [1,1] and [1] give true, while [1,0] gives false. A list whose warnings
                // have no devices also gives true.
                if(o.getData().getWarningList().size()>0) {
                    warnlist.addAll(o.getData().getWarningList());
                    taskadapter.notifyDataSetChanged();
                    Boolean b=true;
                    for(int i=0;i<warnlist.size();i++){
                        for(int j=0;j<warnlist.get(i).getDeviceList().size();j++){
                            if(warnlist.get(i).getDeviceList().get(j).getProcessorStatus()==1) {
                                // This keeps b as it was. A status of 1 never resets a false found
                                // earlier, so the loop order does not matter.
                                b=((b==true)? true : false);
                            }else{
                                b=false;
                            }
                        }
                    }
                    if(b){
                        gaojing_solve.setClickable(true);
                        gaojing_solve.setBackgroundResource(R.drawable.round_blue_line);
                        gaojing_solve.setTextColor(getResources().getColor(R.color.color_alarm_title_line));
                    }

                }else {
                    // With no warnings, the warning section title is hidden and solve stays
                    // disabled.
                    alarmtitle.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(String str) {
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Sends the accept request with its own loading dialog, which is handed to the API call as
     * well. On success, a "com.refresh" broadcast carrying this screen's type as "flag" lets
     * listeners reload, and then this screen closes. Failure does nothing here.
     */
    private void requestJieshou(String id) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.requestJieshou(token, id, "4", progressDialog1, new DataReceiveGenericListener<String>() {
            @Override
            public void onSuccess(String o) {
                //发送广播刷新界面
                Intent intent = new Intent();
                intent.putExtra("flag", type);
                intent.setAction("com.refresh");
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(String str) {

            }
        });
    }

    /**
     * Maps the numeric sheet status to its display label. For example, 4 gives "未完成" and 7 gives
     * "确认已解决". Any value outside 1 to 8 returns "" and leaves the status text blank.
     */
    private String changState(int state) {
        String State = "";
        switch (state) {
            case 1:
                State = "未接单";
                break;
            case 2:
                State = "退回";
                break;
            case 3:
                State = "被撤回";
                break;
            case 4:
                State = "未完成";
                break;
            case 5:
                State = "已解决-待确认";
                break;
            case 6:
                State = "未解决-待确认";
                break;
            case 7:
                State = "确认已解决";
                break;
            case 8:
                State = "确认未解决";
                break;
        }
        return State;
    }

    /**
     * Inflates the map chooser, wires its four rows and shows it at the bottom of the screen. Each
     * map row checks that its app is installed, launches it or shows a toast, and then dismisses
     * and nulls the popup.
     */
    private void showWindow() {
        window_goto = View.inflate(this, R.layout.window_goto, null);
        RelativeLayout rl_gaode = (RelativeLayout) window_goto.findViewById(R.id.rl_gaode);
        RelativeLayout rl_baidu = (RelativeLayout) window_goto.findViewById(R.id.rl_baidu);
        RelativeLayout rl_Google = (RelativeLayout) window_goto.findViewById(R.id.rl_Google_maps);
        RelativeLayout rl_cancel = (RelativeLayout) window_goto.findViewById(R.id.rl_cancel);

        rl_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAvilible(AlarmUnansweredActivity.this, "com.autonavi.minimap")) {
                    startNative_Gaode(AlarmUnansweredActivity.this, searchLat, searchLng, searchAddress);
                } else {
                    Toast.makeText(AlarmUnansweredActivity.this, "Mobile phone does not install GAD map", Toast.LENGTH_SHORT)
                            .show();
                }
                // The field is set to null after dismissing so the next map click goes through
                // showWindow and builds a new popup.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAvilible(AlarmUnansweredActivity.this, "com.baidu.BaiduMap")) {
                    startNative_Baidu(AlarmUnansweredActivity.this, searchLat, searchLng, searchAddress);
                } else {
                    Toast.makeText(AlarmUnansweredActivity.this, "No Baidu map is installed on the phone", Toast.LENGTH_SHORT)
                            .show();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_Google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAvilible(AlarmUnansweredActivity.this, "com.google.android.apps.maps")) {
                    // Google Maps gets a navigation URI built from the coordinates. For example,
                    // 31.775144 and 119.928574 become "google.navigation:q=31.775144,119.928574".
                    Uri mUri = Uri.parse("google.navigation:q=" + searchLat + "," + searchLng);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                } else {
                    Toast.makeText(AlarmUnansweredActivity.this, "The mobile phone does not install Google map or the map version is too low", Toast.LENGTH_SHORT)
                            .show();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the popup, and that dismissal also fires the listener that
                // hides bj_pop.
                window_cancel();
            }
        });
        // The final true makes the popup focusable, so it takes key and touch focus while it is
        // shown.
        mPopupWindow = new PopupWindow(window_goto, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set, even one built from a null bitmap, so the popup can react
        // to outside touches and be dismissed by them.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setAnimationStyle(R.style.BottomToTopAnim);
        // Every dismissal path, whether a map row, cancel or an outside touch, hides the backdrop
        // that was shown in onClick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bj_pop.setVisibility(View.GONE);
            }
        });
        mPopupWindow.showAtLocation(window_goto, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Collects the package names of all installed packages and reports whether the given name is
     * among them. A null package list counts as nothing installed.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 调用高德地图
     */
    public static void startNative_Gaode(Context context, double slat, double slon, String sourceApplication) {
        // Opens the Gaode reverse-geocode view at the given coordinates in that app's package. Any
        // exception, such as no matching activity, is printed and the call returns.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://viewReGeo?sourceApplication=" + "某某公司" + "&lat=" + slat + "&lon="
                            + slon + "&dev=" + 1));
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用百度地图
     */
    public static void startNative_Baidu(Context context, double slat, double slon, String sourceApplication) {
        // Parses an intent URI that asks Baidu Map for a transit route to the given text, which
        // here is searchAddress rather than the coordinates. A parse or launch failure is caught
        // and printed.
        try {
            Intent intent = Intent
                    .getIntent("intent://map/direction?" + "destination=" + sourceApplication + "&mode=transit" + "&src="
                            + "某某公司" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and nulls the popup when present, then sets the window alpha back to fully opaque.
     */
    private void window_cancel() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//处理结果返回
        // Runs only when both the request code and the result code are 111. "pozition" indexes the
        // warning and "position" indexes the device inside it; that device is marked processed.
        // The same all-processed check as on load then decides whether solve becomes clickable.
        if(requestCode==111&&resultCode==111){//第一个111是请求码，第二个111是结果码
            int position=data.getIntExtra("position",0);
            int pozition=data.getIntExtra("pozition",0);
            warnlist.get(pozition).getDeviceList().get(position).setProcessorStatus(1);
            taskadapter.notifyDataSetChanged();
            Boolean b=true;
            for(int i=0;i<warnlist.size();i++){
                for(int j=0;j<warnlist.get(i).getDeviceList().size();j++){
                    if(warnlist.get(i).getDeviceList().get(j).getProcessorStatus()==1) {
                        b=((b==true)? true : false);
                    }else{
                        b=false;
                    }
                }
            }
            if(b){
                gaojing_solve.setClickable(true);
                gaojing_solve.setBackgroundResource(R.drawable.round_blue_line);
                gaojing_solve.setTextColor(getResources().getColor(R.color.color_alarm_title_line));
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // This matches the request code used in onClick. If the first result is a grant, the dial
        // is retried with the shown number; if it is denied or the result is empty, a toast asks
        // for the permission.
        if (requestCode == 111111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent mIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + phone_No.getText().toString()));
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            } else {
                Toast.makeText(this, "请给与权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
