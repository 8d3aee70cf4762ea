/*
 * Shows the details of one task sheet. It reads the sheet type, id and other values from the
 * fragment arguments, fetches the sheet from the server, then fills the bound text views and the
 * warning list. A broadcast receiver, registered in initView and unregistered in onDestroyView,
 * marks one device in that list as processed. Tapping image_dz opens a bottom popup offering
 * navigation in one of three map apps, each checked by package name before launch. While the popup
 * is up, the host activity's bj_popur view is shown. Tapping icon_station opens the plant details
 * screen.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.taskmanage.activity.TaskFinishedActivity;
import com.selsalio.semsportal.taskmanage.adapter.GaojingInfoAdapter;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务单-信息
 */

public class TaskInformationFragment extends BaseFragment {
    @InjectView(R.id.sheet_type)
    TextView sheet_type;
    @InjectView(R.id.alarmtitle)
    TextView alarmtitle;
    @InjectView(R.id.taskinfo_text)
    TextView taskinfo_text;
    @InjectView(R.id.taskinfo)
    TextView taskinfo;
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
    /**
     * taskadapter holds this same list, so rows appear only by changing it here and then calling
     * notifyDataSetChanged; the receiver indexes into it as well.
     */
    private List<TaskSheetDetail.DataBean.WarningListBean> warnlist;
    /**
     * Sheet type from the "sheettype" argument; 0 switches to the direct-dispatch form, both in
     * initView and when the detail arrives.
     */
    private int type;

    private GaojingInfoAdapter taskadapter;

    private RefreshBroadcastReciv refreshReceiv;
    @Override
    protected View initView() {
        View view= UiUtils.getView(R.layout.fragment_task_information);
        ButterKnife.inject(this, view);
        // Needs a non-null arguments Bundle. A missing "sheettype" key reads as 0 and so selects
        // the direct-dispatch form.
        type = getArguments().getInt("sheettype");
        // Only type 0 changes the layout; any other value keeps the visibility the layout file
        // sets.
        if (type==0) {
            sheet_type.setText("直派任务单");
            alarmtitle.setVisibility(View.GONE);
            taskinfo_text.setVisibility(View.VISIBLE);
            taskinfo.setVisibility(View.VISIBLE);
        }
        warnlist = new ArrayList<>();
        taskadapter = new GaojingInfoAdapter(getContext(), warnlist, 3);
        gaojing_listview.setAdapter(taskadapter);

        // Registered on the host context for the "com.refreshfault" action, the one
        // RefreshBroadcastReciv acts on.
        refreshReceiv = new RefreshBroadcastReciv();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refreshfault");
        getContext().registerReceiver(refreshReceiv, filter);
        return view;
    }

    @Override
    protected void initData() {
      // A missing "id" argument gives null, which is passed on as the sheet id unchanged.
      id = getArguments().getString("id");
        requestSheetDetails(id);
    }
    private String id;
    private LinearLayout bj_popur;
    //获取任务单详情
    private void requestSheetDetails(String sheetId) {
        // The stored token is read with an empty-string default, so the request is still sent when
        // no token is stored.
        String token = String.valueOf(SPUtils.get(getContext(), "token", ""));
        // Kept in a field so onDestroyView can dismiss it if the view is torn down before the
        // callback runs.
        progressDialog = UiUtils.progressDialogManger(getContext(), getString(R.string.loading));
        progressDialog.show();
        SelsalioAPIs.queryTaskSheetDetails(token, sheetId, new DataReceiveGenericListener<TaskSheetDetail>() {
            @Override
            public void onSuccess(TaskSheetDetail taskSheetDetail) {
                // Dismissed before the context check, so the dialog closes even when the result is
                // thrown away.
                progressDialog.dismiss();
                // Nothing is shown once the screen has been left: the fragment then has no
                // context, and getResources below would throw.
                if (getContext() == null) {
                    return;
                }
                dispatch_time.setText(taskSheetDetail.getData().getCreateTime());//派单时间
                // changState turns the numeric status into its label; for example status 5 gives
                // 已解决-待确认, and an unknown status gives an empty string.
                sheet_state.setText(changState(taskSheetDetail.getData().getStatus()));//任务单状态
                // The colour follows the "nn" argument, not the fetched status. A value of 2 gives
                // red; anything else, including a missing key read as 0, gives green.
                if (getArguments().getInt("nn") == 2) {//红色
                    sheet_state.setTextColor(getResources().getColor(R.color.color_task_red));
                } else {//绿色
                    sheet_state.setTextColor(getResources().getColor(R.color.text_8cc44d));
                }
                dispatcher_name.setText(taskSheetDetail.getData().getDistributeName());//派单人
                phone_No.setText(taskSheetDetail.getData().getDistributePhone());//派单人电话
                station_name.setText(taskSheetDetail.getData().getPowerStationName());//电站名
                station_address.setText(taskSheetDetail.getData().getAddress());//电站地址
                owner_name.setText(taskSheetDetail.getData().getOwnerName());
                owner_telNo.setText(taskSheetDetail.getData().getOwnerPhone());
                warn_remark.setText(taskSheetDetail.getData().getRemark());
                if (type==0) {//如果是 直派任务单
                    taskinfo_text.setText(taskSheetDetail.getData().getInfo());//任务情况
                }
                // addAll appends to whatever the list already holds, so each successful response
                // adds its warnings after any existing rows.
                warnlist.addAll(taskSheetDetail.getData().getWarningList());
                taskadapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                // On failure only the dialog is closed, and the views keep their layout defaults.
                progressDialog.dismiss();
            }
        });
    }
    /**
     * fragment里面的点击事件
     */
    @OnClick({R.id.image_dz, R.id.icon_station})
    public void onClick(View view) {
        // Dispatches on view id, since one method serves both bound click targets.
        switch (view.getId()) {
            case R.id.image_dz:
                // bj_popur belongs to the host activity; the popup's dismiss listener hides it
                // again.
                bj_popur.setVisibility(View.VISIBLE);
                // The popup is built on first use. The option rows null it, so the next tap
                // rebuilds it. A popup closed by an outside touch stays non-null and is shown
                // again as it was.
                if (mPopupWindow == null) {
                    //创建PopupWindow里部局
                    showWindow();
                } else {
                    mPopupWindow.showAtLocation(window_goto, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.icon_station :
                Intent intent = new Intent(getContext(), PlantDetailsActivity.class);
                // pw_id is passed through from this fragment's arguments unchanged.
                intent.putExtra("pw_id", getArguments().getString("pw_id"));
                startActivity(intent);
                break;
        }
    }
    /**
     * These three values feed every map launch below.
     */
    private double searchLat = 31.775144;//要去的纬度
    private double searchLng = 119.928574;//要去的经度
    private String searchAddress = "示例电站";//要去的电站名称
    private PopupWindow mPopupWindow;
    private View window_goto;
    /**
     * Inflates the chooser layout, wires its four rows, then builds a full-width focusable popup
     * and shows it at the bottom. It assigns window_goto and mPopupWindow, which onClick reuses to
     * show the popup again.
     */
    private void showWindow() {
        window_goto = View.inflate(getContext(),
                R.layout.window_goto, null);
        RelativeLayout rl_gaode = (RelativeLayout) window_goto.findViewById(R.id.rl_gaode);
        RelativeLayout rl_baidu = (RelativeLayout) window_goto.findViewById(R.id.rl_baidu);
        RelativeLayout rl_Google_maps = (RelativeLayout) window_goto.findViewById(R.id.rl_Google_maps);
        RelativeLayout rl_cancel = (RelativeLayout) window_goto.findViewById(R.id.rl_cancel);
        rl_gaode.setOnClickListener(new View.OnClickListener() {//高德
            @Override
            public void onClick(View v) {
                // Each map row first checks that the app is installed. It then dismisses the popup
                // and drops it, whatever the outcome.
                if (isAvilible(getContext(), "com.autonavi.minimap")){//传入指定应用包名
                    startNative_Gaode(getContext(),searchLat, searchLng, searchAddress);//启动
                }else {
                    Toast.makeText(getContext(),"Mobile phone does not install GAD map",Toast.LENGTH_SHORT).show();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_baidu.setOnClickListener(new View.OnClickListener() {//百度
            @Override
            public void onClick(View v) {
                if (isAvilible(getContext(), "com.baidu.BaiduMap")){//传入指定应用包名
                    startNative_Baidu(getContext(),searchLat, searchLng, searchAddress);
                }else {
                    Toast.makeText(getContext(),"No Baidu map is installed on the phone",Toast.LENGTH_SHORT).show();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rl_Google_maps.setOnClickListener(new View.OnClickListener() {//谷歌
            @Override
            public void onClick(View view) {
                if(isAvilible(getContext(),"com.google.android.apps.maps")){
                    // With the field values above, this builds
                    // google.navigation:q=31.775144,119.928574.
                    Uri mUri = Uri.parse("google.navigation:q=" + searchLat + "," + searchLng);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    // setPackage limits the view intent to the maps app, so no other handler can
                    // take it.
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                }else{
                    Toast.makeText(getContext(),"The mobile phone does not install Google map or the map version is too low",Toast.LENGTH_SHORT).show();
                }
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
        // Cancel goes through window_cancel, which also resets the activity window's alpha to 1.
        rl_cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                window_cancel();
            }
        });

        // The final true makes the popup focusable, so it receives key input such as Back.
        mPopupWindow = new PopupWindow(window_goto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // On older Android versions a PopupWindow without a background ignores outside touches. A
        // drawable with no bitmap is enough to make those touches dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 设置popWindow的显示和消失动画
        mPopupWindow.setAnimationStyle(R.style.BottomToTopAnim);
        // Runs on every way of dismissing the popup (outside touch, Back or an explicit dismiss
        // call), so bj_popur is hidden in each case.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bj_popur.setVisibility(View.GONE);
            }
        });
        //在底部显示
        mPopupWindow.showAtLocation(window_goto,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * 判断是否安装目标应用
     *
     * @param context
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Collects the name of every installed package. A null list leaves the names empty, so
            // the answer is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 高德
     */
    public static void startNative_Gaode(Context context, double searchLat,
                                         double searchLng, String searchAddress) {
        try {
            StringBuilder builder = new StringBuilder();
            // The URI carries the latitude, the longitude and a dev value of 0.
            builder
                    .append("androidamap://viewReGeo?sourceApplication=")
                    .append("某某公司").append("&lat=").append(searchLat)
                    .append("&lon=").append(searchLng).append("&dev=")
                    .append(0);
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(builder.toString()));
            // The package and the default category send the view intent to that one app. If it
            // cannot be started, the exception is printed and the method returns normally.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度
     */
    public static void startNative_Baidu(Context context, double searchLat,
                                         double searchLng, String searchAddress) {
        try {
            Intent intent = null;
            // Intent.getIntent parses an intent: URI, taking the bdapp scheme and the Baidu
            // package from its trailer. Only the destination name and the transit mode reach the
            // app, not the coordinates. Parse and launch errors are caught and printed.
            intent = Intent
                    .getIntent("intent://map/direction?"
                            + "destination="
                            + searchAddress
                            + "&mode=transit&src=" + "某某公司#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"); //启动调用
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 取消背景渐变
     */
    private void window_cancel() {
        // Leaves the popup alone when it is already null, then sets the activity window back to
        // full opacity.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TaskFinishedActivity; any other activity makes this cast throw
        // ClassCastException. bj_popur is read once here, and onClick and the dismiss listener
        // show or hide it later.
        bj_popur = ((TaskFinishedActivity) context).bj_popur;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog exists only once a request has started, so it may still be null here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Nulling the field after unregistering stops a repeated call from unregistering twice,
        // which Android rejects with IllegalArgumentException.
        if (refreshReceiv != null) {
            getContext().unregisterReceiver(refreshReceiv);
            refreshReceiv = null;
        }

    }
    private ProgressDialog progressDialog;

    /**
     * Maps status codes 1 to 8 to display labels; any other code, including 0, gives an empty
     * string.
     */
    private String changState(int state) {
        String s = "";
        switch (state) {
            case 1:
                s = "未接单";
                break;
            case 2:
                s = "退回";
                break;
            case 3:
                s = "被撤回";
                break;
            case 4:
                s = "未完成";
                break;
            case 5:
                s = "已解决-待确认";
                break;
            case 6:
                s = "未解决-待确认";
                break;
            case 7:
                s = "确认已解决";
                break;
            case 8:
                s = "确认未解决";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }
    /**
     * Inner and non-static, so it can reach the warnlist and taskadapter of the fragment that
     * registered it.
     */
    public class RefreshBroadcastReciv extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refreshfault".equals(intent.getAction())) {
                // pozition picks the warning and position the device inside it, and each defaults
                // to 0 when its extra is missing. For example, pozition 1 and position 2 set
                // processor status 1 on device 2 of warning 1. The lookup expects warnlist to be
                // filled already.
                int position = intent.getIntExtra("position", 0);
                int pozition = intent.getIntExtra("pozition", 0);
                Log.e("==", position + "="+pozition + "");
                warnlist.get(pozition).getDeviceList().get(position).setProcessorStatus(1);
                taskadapter.notifyDataSetChanged();
            }
        }
    }

}
