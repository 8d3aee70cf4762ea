package com.selsalio.semsportal.evcharger.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.view.header.ClassicsHeader;
import com.selsalio.semsportal.evcharger.adapter.InverterListV2Adapter;
import com.selsalio.semsportal.evcharger.bean.InverterBean;
import com.selsalio.semsportal.evcharger.bean.InverterListBean;
import com.selsalio.semsportal.evcharger.bean.LanguageListBean;
import com.selsalio.semsportal.evcharger.bean.LoginBean;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.ble.observal.ObserverManager;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.eventmsg.BleStateChangeEvent;
import com.selsalio.semsportal.evcharger.greendao.DBManager;
import com.selsalio.semsportal.evcharger.receiver.BluetoothListenerReceiver;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.rxjava.RxJavaUtils;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.AppInfoUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.ClickEventUtils;
import com.selsalio.semsportal.evcharger.utils.Constants;
import com.selsalio.semsportal.evcharger.utils.DialogUtils;
import com.selsalio.semsportal.evcharger.utils.JsonUtils;
import com.selsalio.semsportal.evcharger.utils.LocaleUtil;
import com.selsalio.semsportal.evcharger.utils.LongClickUtils;
import com.selsalio.semsportal.evcharger.utils.MD5Util;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import com.selsalio.semsportal.evcharger.utils.MyUtil;
import com.selsalio.semsportal.evcharger.utils.NetUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.semsportal.evcharger.utils.ServerIPSearcher;
import com.selsalio.utils.ThreadPool;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;
import com.selsalio.semsportal.evcharger.utils.UpdateTools;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class InverterListZhActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "InverterListZhActivity";
    /**
     * 请求GPS权限
     */
    public static final int REQUEST_CODE_OPEN_GPS = 1;
    public static final int REQUEST_CODE_OPEN_BLUETOOTH = 2;
    public static final String USER_TYPE = "USER_TYPE";
    public static final String REMEMBER_PWD = "REMEMBER_PWD";
    public static final String DEVICE_PWD = "DEVICE_PWD";
    public static final String DEVICE_SN = "DEVICE_SN";
    public static final String SHOW_BT_SEARCH_DIALOG = "SHOW_BT_SEARCH_DIALOG";
    private String suPwd;
    /**
     * 输入的密码
     */
    private String inputPwd;
    /**
     * 用户密码
     */
    private String userPwd;
    /**
     * 安装师密码
     */
    private String installerPwd;

    public static final int SCAN_DEVICE = 100;

    public static final int REQUEST_SELECT_CODE = 0x101;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.ll_remote_control_tips)
    LinearLayout llRemoteControlTips;
    @InjectView(R.id.tv_device_list)
    TextView tvDeviceList;
    @InjectView(R.id.tv_refresh_reminder)
    TextView tvRefreshReminder;
    @InjectView(R.id.rv_device_list)
    RecyclerView rvDeviceList;
    @InjectView(R.id.iv_local_remote)
    ImageView ivLocalRemote;
    @InjectView(R.id.iv_add_device)
    ImageView ivAddDevice;
    @InjectView(R.id.tv_local_remote)
    TextView tvLocalRemote;
    @InjectView(R.id.ch_header)
    ClassicsHeader ch_header;
    @InjectView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.sv_no_device)
    ScrollView svNoDevice;
    @InjectView(R.id.tv_wifi_title)
    TextView tvWifiTitle;
    @InjectView(R.id.tv_wifi_tips)
    TextView tvWifiTips;
    @InjectView(R.id.tv_bluetooth_title)
    TextView tvBluetoothTitle;
    @InjectView(R.id.tv_bluetooth_tips)
    TextView tvBluetoothTips;
    @InjectView(R.id.tv_remote_control_title)
    TextView tvRemoteControlTitle;
    @InjectView(R.id.tv_remote_control_tips)
    TextView tvRemoteControlTips;
    @InjectView(R.id.tv_no_device)
    TextView tvNoDevice;
    @InjectView(R.id.ll_local_tips)
    LinearLayout llLocalTips;

    @InjectView(R.id.tv_bluetooth_connect_tips)
    TextView tvBluetoothConnectTips;
    @InjectView(R.id.iv_download_sems)
    ImageView ivDownloadSems;
    @InjectView(R.id.iv_select_lang)
    ImageView ivSelectLang;

    @InjectView(R.id.iv_no_device)
    ImageView ivNoDevice;

    @InjectView(R.id.tv_version_value)
    TextView tv_version_value;

    private List<InverterListBean> mInverterList = new ArrayList<>();
    private List<InverterListBean> mGprsModelList;
    private InverterListBean mInverter;
    private DialogFragment mDialog;
    private boolean isShowGprs = false;
    private List<BleDevice> mBluetoothDeviceList = new ArrayList<>();
    private InverterListV2Adapter mInverterListAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ServerIPSearcher searchThread;
    //是否可以刷新数据
    private boolean canRefresh = true;
    private long mExitTime;

    private boolean isClickLogin;//避免重复请求接口
    private int parallelNum = 0;


    private byte[] getSnCmd = ChargePileCmdUtils.createChargePileCmd(new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1}, new byte[]{0}, "0B00");

    //连续点击次数
    private static final int COUNTS = 7;//点击次数
    private static final long DURATION = 1500;//规定有效时间
    private long[] mHits = new long[COUNTS];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inverter_list_zh_new);
        ButterKnife.inject(this);
        ivLocalRemote.setBackgroundResource(R.mipmap.icon_local);
        //沉浸式statusBar
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_topBarColor), true);
        EventBus.getDefault().register(this);
        setLocalLanguage();
        ivBack.setOnClickListener(view -> finish());
        LongClickUtils.setLongClick(new Handler(), tv_version_value, 5 * 1000, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MyApplication.getInstance().setDemo(true);
                Intent intent = new Intent(InverterListZhActivity.this, LoginDemoActivity.class);
                startActivity(intent);
                return false;
            }
        });
        tvRefreshReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvDeviceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continuousClick();
            }
        });

        //初始化下拉刷新
        initSwipeRefreshLayout();
        if (BleManager.getInstance().isBlueEnable()) {
            tvBluetoothConnectTips.setVisibility(View.GONE);
        } else {
            tvBluetoothConnectTips.setVisibility(View.VISIBLE);
        }
        initData();

        bluetoothListenerReceiver = new BluetoothListenerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothListenerReceiver,filter);
    }

    //连续点击，显示修改时间
    private void continuousClick() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            mHits = new long[COUNTS];
            ToastUtils.showShort("2024-03-12 11:08:18");
        }
    }

    /**
     * 获取到sn，设置额定功率
     */
    private void initRatePower(String substring) {
        Log.e(TAG, "onNext: " + substring);
        if (substring.endsWith("K")) {
            int temp = Integer.parseInt(substring.substring(0, substring.length() - 1));
            temp = temp * 1000;
            MyApplication.getInstance().setRatedPower(temp);
        } else {
            if (substring.contains("K")) {
                boolean isEndwithNumber = false;
                try {
                    int endNum = Integer.parseInt(substring.substring(substring.length() - 1));
                    isEndwithNumber = true;
                } catch (NumberFormatException e) {
                    isEndwithNumber = false;
                    int temp2 = Integer.parseInt(substring.substring(0, 2));
                    MyApplication.getInstance().setRatedPower(temp2 * 1000);
                } finally {
                    if (isEndwithNumber) {
                        String firstTwo = substring.substring(0, 2);
                        String lastOne = substring.substring(substring.length() - 1);
                        int temp3 = Integer.parseInt(firstTwo + lastOne);
                        MyApplication.getInstance().setRatedPower(temp3 * 100);
                    }
                }
            } else {
                int temp5 = Integer.parseInt(substring);
                MyApplication.getInstance().setRatedPower(temp5);
            }
        }
        Log.e(TAG, "initRatePower: " + MyApplication.getInstance().getRatedPower());
    }

    private void setReminderText() {
        String tips = LanguageUtils.loadLanguageKey("we_list_new4");
        tvRefreshReminder.setText(tips);
        setBluetoothTips();
    }

    private void setBluetoothTips() {
        String str1 = LanguageUtils.loadLanguageKey("Charge_copywriting91");
        String str2 = LanguageUtils.loadLanguageKey("Charge_copywriting92");
        String content = str1 + str2;
        String underlineStr = LanguageUtils.loadLanguageKey("Charge_copywriting92");
        SpannableStringBuilder stylePrivacy = new SpannableStringBuilder(content);
        int startIndex = 0;
        int endIndex = 0;
        if (content.contains(underlineStr)) {
            startIndex = content.indexOf(underlineStr);
            endIndex = startIndex + underlineStr.length();
        }
        stylePrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!BleManager.getInstance().isSupportBle()) {
                    return;
                }
                if (!BleManager.getInstance().isBlueEnable()) {
                    // 引导用户打开蓝牙
                    Intent btIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    if (ActivityCompat.checkSelfPermission(InverterListZhActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivityForResult(btIntent, REQUEST_CODE_OPEN_BLUETOOTH);
                } else {
                    if ((Boolean) SPUtils.get(InverterListZhActivity.this, SHOW_BT_SEARCH_DIALOG, true)) {
                        showRefreshBTDialog();
                    } else {
                        swipeRefreshLayout.autoRefresh();
                    }
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#252631"));    //设置文件颜色
                ds.setUnderlineText(true);      //设置下划线
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBluetoothConnectTips.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明,否则会一直出现高亮
        tvBluetoothConnectTips.setText(stylePrivacy);
        tvBluetoothConnectTips.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
    }

    private boolean isJaJa() {
        String jsonStr = (String) SPUtils.get(MyApplication.getContext(),
                "currentLanguageChooseString", "");
        if (jsonStr == null) {
            return false;
        }
        if (jsonStr.equals("ja-ja")) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBleTipsEvent(BleStateChangeEvent event) {
        if (event != null) {
            if (event.isOn()) {
                tvBluetoothConnectTips.setVisibility(View.GONE);
            } else {
                tvBluetoothConnectTips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openPVMaster(String packageName) {
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(packageName, 0);
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(pi.packageName);
            List<ResolveInfo> apps = getPackageManager().queryIntentActivities(resolveIntent, 0);
            ResolveInfo ri = apps.iterator().next();

            if (ri != null) {
                String packName = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn = new ComponentName(packName, className);

                intent.setComponent(cn);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 初始化 下拉刷新
     */
    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setEnableAutoLoadmore(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                svNoDevice.setVisibility(View.GONE);
                rvDeviceList.setVisibility(View.VISIBLE);

                /**
                 * 邦定模式
                 */
                if (!isShowGprs) {
                    if (mGprsModelList != null) {
                        mGprsModelList.clear();
                    }
                    searchGateway();
                    return;
                    /**
                     * 远程模式
                     */
                } else {
                    if (mInverterList != null) {
                        mInverterList.clear();
                    }
                    if (mBluetoothDeviceList != null) {
                        mBluetoothDeviceList.clear();
                    }
                    if (mGprsModelList != null && mGprsModelList.size() > 0) {
                        mInverterListAdapter.setNewData(mGprsModelList);
                    } else {
                        rvDeviceList.setVisibility(View.GONE);
                    }
                    remoteNoDeviceTips();
                    finishRefresh();
                }
            }
        });
    }

    private void initData() {
        tv_version_value.setText(String.format("%s%s%s%s%S", getString(R.string.app_name), " ", "V",
                AppInfoUtils.getVerName(this), SelsalioAPIs.HOST.contains("192") ? "_Test" : ""));
        //线性布局管理器
        mLayoutManager = new LinearLayoutManager(InverterListZhActivity.this);
        rvDeviceList.setLayoutManager(mLayoutManager);
        mInverterListAdapter = new InverterListV2Adapter(mGprsModelList);
        initAdapterListener();
        rvDeviceList.setAdapter(mInverterListAdapter);
    }

    private void initAdapterListener() {
        mInverterListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //防止快速点击
        if (!ClickEventUtils.isFastClick()) {
            return;
        }
        Log.e(TAG, "onItemChildClick: ");
        /**
         * 删除按钮
         */
        if (view.getId() == R.id.ll_delete) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.getDialogWithTitle(this,
                    LanguageUtils.loadLanguageKey("reminder"),
                    LanguageUtils.loadLanguageKey("delete_tip"),
                    LanguageUtils.loadLanguageKey("btn_ok"));
            dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                @Override
                public void onConfirm() {
                    InverterListBean inverterListBean = (InverterListBean) adapter.getItem(position);
                    String sn = inverterListBean.getInverterName();
                    List<InverterBean> inverterBeans = DBManager.getInstance(InverterListZhActivity.this).queryUserList(sn);
                    if (inverterBeans == null || inverterBeans.size() == 0) {

                    } else {
                        DBManager.getInstance(InverterListZhActivity.this).deleteUser(inverterBeans.get(0));
                    }
                    mInverterListAdapter.remove(position);
                    remoteNoDeviceTips();
                }
            });


        } else {
            /**
             * 整快item相应事件
             */
            if (view.getId() == R.id.cl_root) {
                InverterListBean inverterListBean = mInverterListAdapter.getItem(position);
                if (inverterListBean == null) {
                    return;
                }
                mInverter = inverterListBean;

                /*
                  远程状态，点击接入
                 */
                if (isShowGprs) {
                    showGPRSLoginDialog(inverterListBean);
                    /*
                     * 设备绑定状态，点击接入
                     */
                } else {
                    int type = inverterListBean.getType();
                    MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("connection"));
                    if (type == 2) {//蓝牙
                        resetRetryConnectCount();
                        connectBleEx(inverterListBean);
                        MyApplication.getInstance().setClickType(2);
                    } else {//wifi
                        MyApplication.getInstance().setClickType(1);
                        ((MyApplication) getApplication()).setInverterIP(mInverterList.get(position).getIP());
                        Constant.TCP_SERVER_IP = mInverter.getIP();
                        Constant.INVERTER_TYPE = 1;
                        Constant.isManual = true;
                        //EZE、EZL 不显示修改 wifi 密码
                        Constant.show_modify_inverter_wifi_pwd = !mInverterList.get(position).getInverterName().contains("EZE") &&
                                !mInverterList.get(position).getInverterName().contains("EZL");

                        /**
                         * 判断设备类型
                         */
                        judgmentDeviceType(inverterListBean);
                    }
                }
                //保存mac地址到单例模式中

                MyApplication.getInstance().setInverterMac(mInverter.getMac());
            }
        }
    }

    private void runParallelThread(InverterListBean inverterListBean) {
        ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    parallelNum = DataCollectUtil.getParallelCode();

                    Message message = new Message();
                    message.obj = parallelNum;
                    message.what = 0x102;
                    mHandler.sendMessage(message);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void judgmentDeviceType(InverterListBean inverterListBean) {
        SelsalioAPIs.judgmentDeviceType(this)
                .compose(RxJavaUtils.applySchedulers())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null) {
                            if (bytes.length > 4) {
                                if (bytes[3] == (byte) 0x83) {
                                    Log.e(TAG, "onSuccess:  ht");
                                    getHTArmVersion();
                                    MyApplication.getInstance().setHtEquipment(true);
                                } else {
                                    Log.e(TAG, "onSuccess:  非HT");
                                    MyApplication.getInstance().setHtEquipment(false);
                                }
                                onLogin(true, inverterListBean);
                            } else {
                                runParallelThread(inverterListBean);
                            }
                        } else {
                            runParallelThread(inverterListBean);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        runParallelThread(inverterListBean);

                    }
                });
    }

    private void onLogin(boolean isUserClick, InverterListBean inverterListBean) {
        if (inverterListBean.getType() == 1) {
            //避免重复点击
            if (!isUserClick) {
                if (isClickLogin) {
                    return;
                } else {
                    getPassword(inverterListBean);
                }

            } else {
                isClickLogin = true;
                getPassword(inverterListBean);
            }
        } else {
            if (!isUserClick) {
                if (isClickLogin) {
                    return;
                } else {
                    getPasswordByBle(inverterListBean);
                }

            } else {
                isClickLogin = true;
                getPasswordByBle(inverterListBean);
            }
        }
    }

    /**
     * 获取到密码，展示对话登陆框
     */
    private void getPassword(InverterListBean inverterListBean) {
        SelsalioAPIs.getDevicePwd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<byte[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<byte[]> list) {
                        if (list != null && list.size() == 1) {
                            byte[] bytes = list.get(0);

                            byte[] bytes1 = NumberUtils.subArray(bytes, 0, 16);
                            byte[] bytes2 = NumberUtils.subArray(bytes, 16, 16);

                            StringBuffer userPwdString = new StringBuffer();
                            for (int i = 0; i < bytes1.length; i++) {
                                if (bytes[i] != 0) {
                                    userPwdString.append((char) bytes[i]);
                                }
                            }
                            userPwd = userPwdString.toString();
                            if (!TextUtils.isEmpty(userPwd) && userPwd.length() > 4) {
                                userPwd = userPwd.substring(0, 4);
                            }

                            StringBuffer installerPwdString = new StringBuffer();
                            for (int i = 0; i < bytes2.length; i++) {
                                if (bytes2[i] != 0) {
                                    installerPwdString.append((char) bytes2[i]);
                                }
                            }
                            installerPwd = installerPwdString.toString();
                            if (!TextUtils.isEmpty(installerPwd) && installerPwd.length() > 4) {
                                installerPwd = installerPwd.substring(0, 4);
                            }

                            getSuPwd();

                        } else {
                            //可能是EZE或者EZL类型设备
                            if (inverterListBean.getInverterName().contains("EZE") || inverterListBean.getInverterName().contains("EZL")) {
                                runParallelThread(inverterListBean);
                            } else {
                                ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("device_not_support"));
                                isClickLogin = false;
                                MyApplication.dismissDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isClickLogin = false;
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("device_not_support"));
                    }

                    @Override
                    public void onComplete() {
                        MyApplication.dismissDialog();
                    }
                });
    }

    private void getPasswordByBle(InverterListBean inverterListBean) {
        SelsalioAPIs.getBleDevicePwd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes == null) {
                            MyApplication.dismissDialog();
                            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("device_not_support"));
                            isClickLogin = false;
                        } else {
                            try {
                                byte[] bytes1 = NumberUtils.subArray(bytes, 0, 16);
                                byte[] bytes2 = NumberUtils.subArray(bytes, 16, 16);

                                StringBuffer userPwdString = new StringBuffer();
                                for (int i = 0; i < bytes1.length; i++) {
                                    if (bytes[i] != 0) {
                                        userPwdString.append((char) bytes[i]);
                                    }
                                }
                                userPwd = userPwdString.toString();
                                if (!TextUtils.isEmpty(userPwd) && userPwd.length() > 4) {
                                    userPwd = userPwd.substring(0, 4);
                                }

                                StringBuffer installerPwdString = new StringBuffer();
                                for (int i = 0; i < bytes2.length; i++) {
                                    if (bytes2[i] != 0) {
                                        installerPwdString.append((char) bytes2[i]);
                                    }
                                }
                                installerPwd = installerPwdString.toString();
                                if (!TextUtils.isEmpty(installerPwd) && installerPwd.length() > 4) {
                                    installerPwd = installerPwd.substring(0, 4);
                                }

                                getBleSuPwd(inverterListBean);
                            } catch (Exception e) {
                                if (inverterListBean.getInverterName().contains("CCM-BLE")) {
                                    runParallelThread(inverterListBean);
                                } else {
                                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("fail_to_get_pwd"));
                                }

                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        isClickLogin = false;
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("device_not_support"));
                    }
                });
    }

    /**
     * 返回的串数据中取出SN实现
     */
    private void getSuPwd() {
        SelsalioAPIs.getDeviceSN()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<byte[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<byte[]> list) {
                        MyApplication.dismissDialog();
                        if (list != null && list.size() == 1) {
                            byte[] bytes = list.get(0);
                            try {
                                String sn = null;
                                String model = null;

                                if (MyApplication.getInstance().isHtEquipment()) {
                                    sn = new String(bytes, 30, 16, "UTF-8");
                                    model = new String(bytes, 18, 10, "UTF-8");
                                } else {
                                    sn = new String(bytes, 6, 16, "UTF-8");
                                    model = new String(bytes, 22, 10, "UTF-8");

                                    String arm = NumberUtils.getDecimalForamt(
                                            NumberUtils.bytes2Int2(new byte[]{bytes[70], bytes[71]}), "00");
                                    MyApplication.getInstance().setArmVersionCode(Integer.parseInt(arm));
                                    String dsp = NumberUtils.getDecimalForamt(
                                            NumberUtils.bytes2Int2(new byte[]{bytes[66], bytes[67]}), "00");
                                    MyApplication.getInstance().setDspVersionCode(Integer.parseInt(dsp));
                                }

                                MyApplication.getInstance().setModelName(model.trim());
                                MyApplication.getInstance().setInverterSN(sn);

                                Log.e(TAG, "onNext: sn =  " + sn);
                                String tempStr = sn.substring(1, 5);
                                initRatePower(tempStr);
                                /**
                                 * 获取到额定功率后才展示对话框
                                 */
                                Log.e(TAG, "onNext:  ratedPower = " + MyApplication.getInstance().getRatedPower());
                                suPwd = getSuPwd(sn);
                                showLoginDialog();
                            } catch (Exception e) {
                                isClickLogin = false;
                                ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                            }
                        } else {
                            isClickLogin = false;
                            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isClickLogin = false;
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                    }

                    @Override
                    public void onComplete() {
                        MyApplication.dismissDialog();
                    }
                });
    }


    private void getHTArmVersion() {
        SelsalioAPIs.getBleFirmwareData()
                .compose(RxJavaUtils.applySchedulers())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<byte[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<byte[]> bytes) {
                        if (bytes.size() != 2) {
                            return;
                        }
                        updateData(bytes);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void updateData(@NonNull List<byte[]> dataList) {
        int dspVersion = 0;
        int armVersion = 0;
        byte[] respData = dataList.get(0);
        byte[] respData1 = dataList.get(1);
        if (respData.length == 12) {
            byte[] data = NumberUtils.subArray(respData, 0, 2);
            dspVersion = NumberUtils.bytes2Int2Unsigned(data);
            data = NumberUtils.subArray(respData, 2, 2);
            int version = NumberUtils.bytes2Int2Unsigned(data);
        }
        if (respData1.length == 106) {
            byte[] data = NumberUtils.subArray(respData1, 62, 2);
            armVersion = NumberUtils.bytes2Int2Unsigned(data);
        }
        MyApplication.getInstance().setDspVersionCode(dspVersion);
        MyApplication.getInstance().setArmVersionCode(armVersion);
    }


    private void getBleSuPwd(InverterListBean inverterListBean) {
        SelsalioAPIs.getBleInverterSN()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        MyApplication.dismissDialog();
                        if (bytes == null) {
                            isClickLogin = false;
                            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                        } else {
                            try {
                                String sn = null;
                                String model = null;

                                if (MyApplication.getInstance().isHtEquipment()) {
                                    sn = new String(bytes, 30, 16, "UTF-8");
                                    model = new String(bytes, 18, 10, "UTF-8");
                                } else {
                                    sn = new String(bytes, 6, 16, "UTF-8");
                                    model = new String(bytes, 22, 10, "UTF-8");
                                    String arm = NumberUtils.getDecimalForamt(
                                            NumberUtils.bytes2Int2(new byte[]{bytes[70], bytes[71]}), "00");
                                    MyApplication.getInstance().setArmVersionCode(Integer.parseInt(arm));
                                    String dsp = NumberUtils.getDecimalForamt(
                                            NumberUtils.bytes2Int2(new byte[]{bytes[66], bytes[67]}), "00");
                                    MyApplication.getInstance().setDspVersionCode(Integer.parseInt(dsp));
                                }
                                Log.e(TAG, "onNext: " + model);
                                Log.e(TAG, "onNext:  sn === " + sn);
                                MyApplication.getInstance().setInverterSN(sn);
                                MyApplication.getInstance().setModelName(model.trim());

                                String tempStr = sn.substring(1, 5);
                                initRatePower(tempStr);
                                /**
                                 * 获取到额定功率后才展示对话框
                                 */
                                Log.e(TAG, "onNext:  ratedPower = " + MyApplication.getInstance().getRatedPower());
                                suPwd = getSuPwd(sn);
                                showBleLoginDialog(inverterListBean);
                            } catch (Exception e) {
                                isClickLogin = false;
                                ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        isClickLogin = false;
                        ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("get_sn_fail"));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取该WiFi模块是否可用
     */
    private void getDeviceStatus() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_please_wait"));

        /**
         * 获取该WiFi模块是否可用
         */
        SelsalioAPIs.getWifiAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<byte[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<byte[]> list) {
                        MyApplication.dismissDialog();
                        if (list != null && list.size() == 1) {
                            byte by = list.get(0)[6];
                            //WiFi模块状态（0：可用、1：不可用）
                            int isAvailable = NumberUtils.byte2Int(by);
                            if (isAvailable == 1) {
                                ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("device_not_available"));
                            } else {
                                showLoginDialog();
                            }
                        } else {
                            //不支持该命令
                            isClickLogin = false;
                            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("wifi_module_not_support"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isClickLogin = false;
                        MyApplication.dismissDialog();
                        ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("fail_to_get_data"));
                    }

                    @Override
                    public void onComplete() {
                        MyApplication.dismissDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        /**
         * 该用户是否登陆过
         */
        boolean isLoginOut = (boolean) SPUtils.get(InverterListZhActivity.this, "LOGIN_OUT", false);
        if (!isLoginOut) {
            //登录过,获取登陆用户,并自动登陆
            List<InverterListBean> currentUser = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryCurrentUser());
            if (currentUser.size() > 0) {
                autoLogin(currentUser.get(0));
            } else {
                //远程
                if (isShowGprs) {
                    mGprsModelList = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryUserList());
                }
                mInverterListAdapter.setNewData(mGprsModelList);


            }
        } else {
            //远程
            if (isShowGprs) {
                mGprsModelList = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryUserList());
            }
            mInverterListAdapter.setNewData(mGprsModelList);
        }
        if (canRefresh) {
            autoRefresh();
        }

    }

    /*
     *搜索设备,开线程
     */
    private synchronized void searchGateway() {
        searchThread = new ServerIPSearcher() {
            @Override
            public void onSearchStart() {
                /**
                 * 这里不显示dialog，直接走刷新
                 */
            }

            @Override
            public void onSearchFinish(List<InverterListBean> mDatas) {
                if (!isShowGprs) {
                    MyApplication.dismissDialog();
                }
                mInverterList.clear();
                if (!isShowGprs) {
                    mInverterList.addAll(mDatas);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //remote
                        if (isShowGprs) {
                            return;
                        }
                        mInverterListAdapter.setNewData(mInverterList);
                        if (mInverterList.size() == 0) {
                            rvDeviceList.setVisibility(View.GONE);
                        } else {
                            rvDeviceList.setVisibility(View.VISIBLE);
                        }
                        localNoDeviceTips();

                        if (BleManager.getInstance().isBlueEnable()) {
                            searchBluetoothDevice();
                        } else {
                            finishRefresh();
                        }
                    }
                });
            }
        };
        searchThread.start();
    }

    /*
     *登陆Wifi设备，Dialog框
     */
    private AlertDialog alertDialog;
    private boolean iv_showpassword_Flag = true;

    private void showLoginDialog() {
        View view = View.inflate(this, R.layout.inverter_login_window, null);
        View ll_customer_type = view.findViewById(R.id.ll_customer_type);
        ImageView iv_user = (ImageView) view.findViewById(R.id.iv_user);
        TextView tv_user = (TextView) view.findViewById(R.id.tv_user);
        tv_user.setText(LanguageUtils.loadLanguageKey("owner"));
        ImageView iv_installer = (ImageView) view.findViewById(R.id.iv_installer);
        TextView tv_installer = (TextView) view.findViewById(R.id.tv_installer);
        tv_installer.setText(LanguageUtils.loadLanguageKey("installer"));
        ImageView iv_showpassword = (ImageView) view.findViewById(R.id.iv_showpassword);
        TextView editText_password = (TextView) view.findViewById(R.id.editText_password);
        editText_password.setHint(LanguageUtils.loadLanguageKey("hint_login_password"));
        AppCompatCheckBox cbRememberPwd = (AppCompatCheckBox) view.findViewById(R.id.checkbox_remember);
        cbRememberPwd.setText(LanguageUtils.loadLanguageKey("checkbox_remember"));
        boolean rememberPwd = (boolean) SPUtils.get(InverterListZhActivity.this, REMEMBER_PWD, false);

        user_click_mark = (boolean) SPUtils.get(InverterListZhActivity.this,
                USER_TYPE, false);

        if (user_click_mark) {
            iv_user.setImageResource(R.drawable.device_btn_user_pre);
            tv_user.setTextColor(getResources().getColor(R.color.colorPrimary));
            iv_installer.setImageResource(R.drawable.device_btn_installer);
            tv_installer.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            iv_user.setImageResource(R.drawable.device_btn_user);
            tv_user.setTextColor(getResources().getColor(R.color.color_666666));
            iv_installer.setImageResource(R.drawable.device_btn_installer_pre);
            tv_installer.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


        cbRememberPwd.setChecked(rememberPwd);
        if (rememberPwd) {
            String devicePwd = (String) SPUtils.get(InverterListZhActivity.this, DEVICE_PWD, "");
            if (!TextUtils.isEmpty(devicePwd)) {
                iv_showpassword_Flag = true;
                editText_password.setText(devicePwd);
                editText_password.setInputType(0x00000081);
                iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
            } else {
                iv_showpassword_Flag = false;
                editText_password.setInputType(0x00000091);
                iv_showpassword.setImageResource(R.drawable.login_ic_visible);
            }
        }

        LinearLayout loginBtn = (LinearLayout) view.findViewById(R.id.btn_login);
        TextView tv_login = (TextView) view.findViewById(R.id.tv_login);
        tv_login.setText(LanguageUtils.loadLanguageKey("login"));
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pwd = editText_password.getText().toString();
                if (cbRememberPwd.isChecked()) {
                    mRememberPwd = true;
                } else {
                    mRememberPwd = false;
                }
                if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
                    ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("pwd_match_fail"));
                } else {
                    /**
                     * 只取密码的前四位数
                     */
                    if (pwd.length() > 4) {
                        inputPwd = pwd.substring(0, 4);
                    } else {
                        inputPwd = pwd;
                    }
                    if (user_click_mark) {
                        MyApplication.getInstance().setUserType(1);
                    } else {
                        MyApplication.getInstance().setUserType(2);
                    }
                    checkPwd();
                }
            }
        });

        iv_showpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在输入框中显示文字或者隐藏
                iv_showpassword_Flag = iv_showpassword_Flag ? false : true;
                if (iv_showpassword_Flag == true) {
                    editText_password.setInputType(0x00000081);
                    iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
                } else {
                    editText_password.setInputType(0x00000091);
                    iv_showpassword.setImageResource(R.drawable.login_ic_visible);
                }
            }
        });
        ll_customer_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_click_mark = !user_click_mark;

                if (user_click_mark) {
                    iv_user.setImageResource(R.drawable.device_btn_user_pre);
                    tv_user.setTextColor(getResources().getColor(R.color.colorPrimary));
                    iv_installer.setImageResource(R.drawable.device_btn_installer);
                    tv_installer.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    iv_user.setImageResource(R.drawable.device_btn_user);
                    tv_user.setTextColor(getResources().getColor(R.color.gray));
                    iv_installer.setImageResource(R.drawable.device_btn_installer_pre);
                    tv_installer.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(InverterListZhActivity.this, R.style.BaseDialog);
        builder.setView(view);
        alertDialog = builder.create();

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isClickLogin = false;
            }
        });

        Display display = this.getWindowManager().getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth(); //宽度设置为屏幕
        alertDialog.getWindow().setAttributes(p);     //设置生效
        window.setGravity(Gravity.CENTER);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.show();
    }


    /*
     *登陆Ble设备，Dialog框
     */
    private boolean user_click_mark = false;

    private void showBleLoginDialog(InverterListBean bean) {
        View view = View.inflate(this, R.layout.inverter_login_window, null);
        View ll_customer_type = view.findViewById(R.id.ll_customer_type);
        ImageView iv_user = (ImageView) view.findViewById(R.id.iv_user);
        TextView tv_user = (TextView) view.findViewById(R.id.tv_user);
        tv_user.setText(LanguageUtils.loadLanguageKey("owner"));
        ImageView iv_installer = (ImageView) view.findViewById(R.id.iv_installer);
        TextView tv_installer = (TextView) view.findViewById(R.id.tv_installer);
        tv_installer.setText(LanguageUtils.loadLanguageKey("installer"));
        ImageView iv_showpassword = (ImageView) view.findViewById(R.id.iv_showpassword);
        TextView editText_password = (TextView) view.findViewById(R.id.editText_password);
        editText_password.setHint(LanguageUtils.loadLanguageKey("hint_login_password"));
        AppCompatCheckBox cbRememberPwd = (AppCompatCheckBox) view.findViewById(R.id.checkbox_remember);
        cbRememberPwd.setText(LanguageUtils.loadLanguageKey("checkbox_remember"));
        boolean rememberPwd = (boolean) SPUtils.get(InverterListZhActivity.this, REMEMBER_PWD, false);

        user_click_mark = (boolean) SPUtils.get(InverterListZhActivity.this,
                USER_TYPE, false);

        if (user_click_mark) {
            iv_user.setImageResource(R.drawable.device_btn_user_pre);
            tv_user.setTextColor(getResources().getColor(R.color.colorPrimary));
            iv_installer.setImageResource(R.drawable.device_btn_installer);
            tv_installer.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            iv_user.setImageResource(R.drawable.device_btn_user);
            tv_user.setTextColor(getResources().getColor(R.color.color_666666));
            iv_installer.setImageResource(R.drawable.device_btn_installer_pre);
            tv_installer.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


        cbRememberPwd.setChecked(rememberPwd);
        if (rememberPwd) {
            String devicePwd = (String) SPUtils.get(InverterListZhActivity.this, DEVICE_PWD, "");
            if (!TextUtils.isEmpty(devicePwd)) {
                iv_showpassword_Flag = true;
                editText_password.setText(devicePwd);
                editText_password.setInputType(0x00000081);
                iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
            } else {
                iv_showpassword_Flag = false;
                editText_password.setInputType(0x00000091);
                iv_showpassword.setImageResource(R.drawable.login_ic_visible);
            }
        }

        LinearLayout loginBtn = (LinearLayout) view.findViewById(R.id.btn_login);
        TextView tv_login = (TextView) view.findViewById(R.id.tv_login);
        tv_login.setText(LanguageUtils.loadLanguageKey("login"));
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pwd = editText_password.getText().toString();
                if (cbRememberPwd.isChecked()) {
                    mRememberPwd = true;
                } else {
                    mRememberPwd = false;
                }
                if (TextUtils.isEmpty(pwd) || pwd.length() < 4) {
                    ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("pwd_match_fail"));
                } else {
                    /**
                     * 只取密码的前四位数
                     */
                    if (pwd.length() > 4) {
                        inputPwd = pwd.substring(0, 4);
                    } else {
                        inputPwd = pwd;
                    }
                    if (user_click_mark) {
                        MyApplication.getInstance().setUserType(1);
                    } else {
                        MyApplication.getInstance().setUserType(2);
                    }
                    checkBlePwd(bean);
                }
            }
        });

        iv_showpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在输入框中显示文字或者隐藏
                iv_showpassword_Flag = iv_showpassword_Flag ? false : true;
                if (iv_showpassword_Flag == true) {
                    editText_password.setInputType(0x00000081);
                    iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
                } else {
                    editText_password.setInputType(0x00000091);
                    iv_showpassword.setImageResource(R.drawable.login_ic_visible);
                }
            }
        });
        ll_customer_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_click_mark = !user_click_mark;

                if (user_click_mark) {
                    iv_user.setImageResource(R.drawable.device_btn_user_pre);
                    tv_user.setTextColor(getResources().getColor(R.color.colorPrimary));
                    iv_installer.setImageResource(R.drawable.device_btn_installer);
                    tv_installer.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    iv_user.setImageResource(R.drawable.device_btn_user);
                    tv_user.setTextColor(getResources().getColor(R.color.gray));
                    iv_installer.setImageResource(R.drawable.device_btn_installer_pre);
                    tv_installer.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(InverterListZhActivity.this, R.style.BaseDialog);
        builder.setView(view);
        alertDialog = builder.create();

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isClickLogin = false;
            }
        });

        Display display = this.getWindowManager().getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth(); //宽度设置为屏幕
        alertDialog.getWindow().setAttributes(p);     //设置生效
        window.setGravity(Gravity.CENTER);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.show();
    }

    /*
     *登陆GPRS设备，Dialog框
     */
    private void showGPRSLoginDialog(final InverterListBean inverterGreendaoBean) {
        View view = View.inflate(this, R.layout.inverter_gprs_login_window, null);
        final ImageView iv_showpassword = (ImageView) view.findViewById(R.id.iv_showpassword);
        final TextView editText_password = (TextView) view.findViewById(R.id.editText_password);
        TextView tvGprsLogin = (TextView) view.findViewById(R.id.tv_gprs_login);
        tvGprsLogin.setText(LanguageUtils.loadLanguageKey("login"));
        editText_password.setHint(LanguageUtils.loadLanguageKey("hint_login_password"));
        LinearLayout loginBtn = (LinearLayout) view.findViewById(R.id.btn_login);
        editText_password.setInputType(0x00000091);
        String pwd = inverterGreendaoBean.getPwd();
        if (!TextUtils.isEmpty(pwd)) {
            pwd = pwd.replace("\n", "");
        }
        if (!TextUtils.isEmpty(pwd)) {
            iv_showpassword_Flag = true;
            if (pwd != null) {
                editText_password.setText(pwd);
            }

            editText_password.setInputType(0x00000081);
            iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
        } else {
            iv_showpassword_Flag = false;
            editText_password.setInputType(0x00000091);
            iv_showpassword.setImageResource(R.drawable.login_ic_visible);
        }

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String pwd = editText_password.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("pwd_cant_null"));
                } else {
                    inputPwd = pwd;
                    MyApplication.showDialog(InverterListZhActivity.this,
                            LanguageUtils.loadLanguageKey("dialog_please_wait"));

                    /**
                     * 远程登录接口
                     */
                    SelsalioAPIs.loginGprs(inverterGreendaoBean.getInverterName(), MD5Util.getMD5Str(pwd), new DataReceiveListener() {
                        @Override
                        public void onSuccess(String jsonStr) {
                            MyApplication.dismissDialog();
                            int code = JsonUtils.getResponseCode(jsonStr);
                            if (code == 0) {
                                SPUtils.put(InverterListZhActivity.this, "LOGIN_OUT", false);
                                //设置该用户与密码为当前登录的用户
                                List<InverterListBean> currentUser = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryUserList(inverterGreendaoBean.getInverterName()));
                                if (currentUser.size() > 0) {
                                    InverterListBean greenDaoBean = currentUser.get(0);
                                    greenDaoBean.setCurrentUser(true);
                                    greenDaoBean.setPwd(pwd);
                                    DBManager.getInstance(InverterListZhActivity.this).updateUser(bean2GreenDao(greenDaoBean));
                                }
                                LoginBean loginBean = JSON.parseObject(jsonStr, LoginBean.class);
                                MyApplication.getInstance().setInverterSN(inverterGreendaoBean.getInverterName());
                                MyApplication.getInstance().setDevicePwd(pwd);
                                MyApplication.getInstance().setToken(loginBean.getData().getToken());

                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                                startGprsActivity(inverterGreendaoBean.getInverterName());
                            } else {
                                ToastUtils.showShort(InverterListZhActivity.this, JsonUtils.getResponseMessage(jsonStr));
                            }
                        }

                        @Override
                        public void onFailed(String result) {
                            MyApplication.dismissDialog();
                            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("net_request_fail"));
                        }
                    });
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }

            }
        });
        iv_showpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_showpassword_Flag = iv_showpassword_Flag ? false : true;
                if (iv_showpassword_Flag == true) {
                    editText_password.setInputType(0x00000081);
                    iv_showpassword.setImageResource(R.drawable.login_ic_invisible);
                } else {
                    editText_password.setInputType(0x00000091);
                    iv_showpassword.setImageResource(R.drawable.login_ic_visible);
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(InverterListZhActivity.this, R.style.BaseDialog);
        builder.setView(view);
        alertDialog = builder.create();


        Display display = this.getWindowManager().getDefaultDisplay();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth(); //宽度设置为屏幕
        alertDialog.getWindow().setAttributes(p);     //设置生效
        window.setGravity(Gravity.CENTER);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.show();
    }

    /**
     * 跳转远程页面
     *
     * @param sn
     */
    private void startGprsActivity(String sn) {
        Intent intent;
        if (!ModelUtils.isGprsHt(sn)) {
            intent = new Intent(this, InverterGPRSActivity.class);
        } else {
            intent = new Intent(this, InverterGPRS_HTActivity.class);
        }
        startActivity(intent);
    }

    private void autoLogin(InverterListBean bean) {
        final String sn = bean.getInverterName();
        final String pwd = bean.getPwd();
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_please_wait"));
        /**
         * 远程登录接口
         */
        SelsalioAPIs.loginGprs(sn, MD5Util.getMD5Str(pwd), new DataReceiveListener() {
            @Override
            public void onSuccess(String jsonStr) {
                MyApplication.dismissDialog();
                int code = JsonUtils.getResponseCode(jsonStr);
                if (code == 0) {
                    SPUtils.put(InverterListZhActivity.this, "LOGIN_OUT", false);
                    //设置该用户与密码为当前登录的用户
                    List<InverterListBean> currentUser = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryUserList(sn));
                    if (currentUser.size() > 0) {
                        InverterListBean greenDaoBean = currentUser.get(0);
                        greenDaoBean.setCurrentUser(true);
                        greenDaoBean.setPwd(pwd);
                        DBManager.getInstance(InverterListZhActivity.this).updateUser(bean2GreenDao(greenDaoBean));
                    }
                    LoginBean loginBean = JSON.parseObject(jsonStr, LoginBean.class);
                    MyApplication.getInstance().setInverterSN(sn);
                    MyApplication.getInstance().setDevicePwd(pwd);
                    MyApplication.getInstance().setToken(loginBean.getData().getToken());
                    startGprsActivity(sn);
                } else {
                    ToastUtils.showShort(InverterListZhActivity.this, JsonUtils.getResponseMessage(jsonStr));
                }
            }

            @Override
            public void onFailed(String result) {
                MyApplication.dismissDialog();
                ToastUtils.showShort(InverterListZhActivity.this, result);
            }
        });
    }


    /**
     * 密码判断、跳转
     */
    private boolean mRememberPwd;//是否勾选记住密码

    private void checkPwd() {
        if ((user_click_mark ? userPwd : installerPwd).equals(inputPwd)
                || suPwd.equalsIgnoreCase(inputPwd)) {
            MyApplication.getInstance().setDevicePwd(inputPwd);
            Constants.Inverter_IP = mInverter.getIP();


            if (mRememberPwd) {
                SPUtils.put(InverterListZhActivity.this, REMEMBER_PWD, true);
                SPUtils.put(InverterListZhActivity.this, DEVICE_PWD, inputPwd);
                SPUtils.put(InverterListZhActivity.this, USER_TYPE, user_click_mark);
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
            Intent intent;
            if (MyApplication.getInstance().isHtEquipment()) {
                intent = new Intent(InverterListZhActivity.this, InverterBleActivity.class);
            } else {
                intent = new Intent(InverterListZhActivity.this, InverterActivity.class);
            }
            startActivity(intent);

            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else {
            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("pwd_match_fail"));
        }
    }


    /**
     * 密码判断、跳转，Ble
     */
    private void checkBlePwd(InverterListBean bean) {
        if ((user_click_mark ? userPwd : installerPwd).equals(inputPwd)
                || suPwd.equalsIgnoreCase(inputPwd)) {
            MyApplication.getInstance().setDevicePwd(inputPwd);
            Constants.Inverter_IP = mInverter.getIP();

            if (mRememberPwd) {
                SPUtils.put(InverterListZhActivity.this, REMEMBER_PWD, true);
                SPUtils.put(InverterListZhActivity.this, DEVICE_PWD, inputPwd);
                SPUtils.put(InverterListZhActivity.this, USER_TYPE, user_click_mark);
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            if (MyApplication.getInstance().isHtEquipment()) {
                startActivity(new Intent(InverterListZhActivity.this, InverterBleActivity.class));
            }else {
                startActivity(new Intent(InverterListZhActivity.this, InverterActivity.class));
            }

            isStartInverter = true;

        } else {
            ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("pwd_match_fail"));
        }
    }

    /**
     * 获取超级密码
     *
     * @param serialNo
     * @return
     */
    private String getSuPwd(String serialNo) {
        String key = "";
        byte bytes[] = serialNo.getBytes();
        NumberUtils.bytesToHexString(bytes);
        // SN 第 13~16 位数字
        int sumNo1 = (bytes[12] - '0') * 1000 + (bytes[13] - '0') * 100 + (bytes[14] - '0') * 10 + (bytes[15] - '0');
        int charCRC = CRC16.calcCrc16(bytes);

        String CRCstr = String.format("%04x", charCRC);
        // 高低字节交换
        String oneCRC;
        try {
            oneCRC = CRCstr.substring(2, 4) + CRCstr.substring(0, 2);
        } catch (Exception e) {
            e.printStackTrace();
            oneCRC = "";
        }
        int sumNo2;
        try {
            sumNo2 = Integer.parseInt(oneCRC, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sumNo2 = 0;
        }

        int sumNo = sumNo1 + sumNo2;
        String sumstr = String.valueOf(sumNo);
        if (sumstr.length() <= 4) {
            key = String.format("%04d", sumNo);
        } else {
            String tempstr = sumstr.substring(sumstr.length() - 4);
            key = tempstr;
        }
        return key;
    }

    @OnClick({R.id.iv_change, R.id.iv_add_device, R.id.iv_download_sems, R.id.iv_select_lang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_device:
                if (isShowGprs) {
                    startActivity(new Intent(this, AddDeviceActivity.class));
                } else {
                    startActivity(new Intent(this, HintAddDeviceActivity.class));
                }

                break;
            case R.id.iv_change:
                if (isShowGprs) {
                    tvLocalRemote.setText(LanguageUtils.loadLanguageKey("we_list_new2"));
                    ivLocalRemote.setBackgroundResource(R.mipmap.icon_local);
                    loadLocal();
                } else {
                    tvLocalRemote.setText(LanguageUtils.loadLanguageKey("we_list_new3"));
                    ivLocalRemote.setBackgroundResource(R.mipmap.icon_long_range);
                    loadRemote();
                }
                break;
            case R.id.iv_download_sems:
                downlaodOrOpenSems();
                break;
            case R.id.iv_select_lang:
                Intent intent0 = new Intent(this, SelectLangActivity.class);
                startActivityForResult(intent0, REQUEST_SELECT_CODE);
                break;
        }
    }

    private void downlaodOrOpenSems() {
        /**
         * 判断是否安装光伏智控大师
         */
        String packageName;
        if (LocaleUtil.isChineseEx()) {
            packageName = "com.selsalio.cloudview";
        } else {
            packageName = "com.selsalio.semsportal";
        }
        boolean isAvilible = isAvilible(this, packageName);
        if (isAvilible) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.getDialogWithoutTitleAndTwo(this,
                    LanguageUtils.loadLanguageKey("Solargo_xiaogu2"),
                    LanguageUtils.loadLanguageKey("Solargo_xiaogu4"),
                    LanguageUtils.loadLanguageKey("dialog_cancel"));
            dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                @Override
                public void onConfirm() {
                    openPVMaster(packageName);
                }
            });
        } else {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.getDialogWithoutTitleAndTwo(this,
                    LanguageUtils.loadLanguageKey("Solargo_xiaogu1"),
                    LanguageUtils.loadLanguageKey("Solargo_xiaogu3"),
                    LanguageUtils.loadLanguageKey("dialog_cancel"));
            dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                @Override
                public void onConfirm() {
                    downloadSemsEx();
                }
            });
        }
    }

    private void downloadSemsEx() {
        if (!MyUtil.isSolarWiFi(this)) {
            if (NetUtils.isNetWorkAvailable(InverterListZhActivity.this)) {
                UpdateTools.moveToGooglePlay(this, "com.selsalio.semsportal");
            } else {
                ToastUtils.showShort(LanguageUtils.loadLanguageKey("no_internet_access"));
            }
        } else {
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("no_internet_access"));
        }
    }

    private void loadLocal() {
        llLocalTips.setVisibility(View.VISIBLE);
        llRemoteControlTips.setVisibility(View.GONE);
        ch_header.setRefreshHeaderRefreshingTip(LanguageUtils.loadLanguageKey("trying_load"));
        swipeRefreshLayout.setRefreshHeader(ch_header);
        isShowGprs = false;
        rvDeviceList.setVisibility(View.GONE);
        svNoDevice.setVisibility(View.GONE);
        mInverterListAdapter.setSwipe(false);
        if (mGprsModelList != null) {
            mGprsModelList.clear();
        }

        autoRefresh();
    }

    private void loadRemote() {
        llLocalTips.setVisibility(View.GONE);
        llRemoteControlTips.setVisibility(View.VISIBLE);
        if (searchThread.isAlive()) {
            searchThread.interrupt();
        }
        finishRefresh();

        ch_header.setRefreshHeaderRefreshingTip(LanguageUtils.loadLanguageKey("trying_load"));
        swipeRefreshLayout.setRefreshHeader(ch_header);
        isShowGprs = true;
        if (mInverterList != null) {
            mInverterList.clear();
        }
        mGprsModelList = greenDao2BeanList(DBManager.getInstance(InverterListZhActivity.this).queryUserList());
        remoteNoDeviceTips();
        if (mGprsModelList != null && mGprsModelList.size() > 0) {
            rvDeviceList.setVisibility(View.VISIBLE);
            mInverterListAdapter.setSwipe(true);
            mInverterListAdapter.setNewData(mGprsModelList);
        } else {
            rvDeviceList.setVisibility(View.GONE);
        }
    }

    private void showRefreshBTDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.getDialogWithTitleAndTwo(this,
                LanguageUtils.loadLanguageKey("wifi_list_title_notice"),
                LanguageUtils.loadLanguageKey("bt_list_content"),
                LanguageUtils.loadLanguageKey("i_know"),
                LanguageUtils.loadLanguageKey("not_notice_anymore"));
        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfirm() {
                autoRefresh();
            }
        });
        dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
            @Override
            public void onCancel() {
                SPUtils.put(InverterListZhActivity.this, SHOW_BT_SEARCH_DIALOG,
                        false);
                autoRefresh();
            }
        });
    }

    private void autoRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    private void finishRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BleAPIs.disconnect(BleAPIs.getmBleDevice());
        mHandler.removeCallbacksAndMessages(null);
        if (bluetoothListenerReceiver != null) {
            unregisterReceiver(bluetoothListenerReceiver);
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void openScanDeviceActivity() {
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        InverterListZhActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_OPEN_GPS:
                autoRefresh();
                break;
            case REQUEST_CODE_OPEN_BLUETOOTH:
                tvBluetoothConnectTips.setVisibility(View.GONE);
                canRefresh = false;
                if ((Boolean) SPUtils.get(InverterListZhActivity.this, SHOW_BT_SEARCH_DIALOG, true)) {
                    showRefreshBTDialog();
                } else {
                    autoRefresh();
                }

                break;
            case REQUEST_SELECT_CODE:
                if (data != null) {
                    String lang = data.getStringExtra("currlang");
                    Log.e(TAG, "onActivityResult: " + lang);
                    LanguageUtils.currentLanguageChoose = lang;
                    SPUtils.put(InverterListZhActivity.this,
                            "currentLanguageChooseString", lang);
                    setLocalLanguage();
                }
                break;
            default:
                break;
        }

    }

    private void setLocalLanguage() {
        tvDeviceList.setText(LanguageUtils.loadLanguageKey("we_list_new1"));
        tvLocalRemote.setText(LanguageUtils.loadLanguageKey("we_list_new2"));
        tvRefreshReminder.setText(LanguageUtils.loadLanguageKey("we_list_new4"));
        tvWifiTitle.setText(LanguageUtils.loadLanguageKey("we_list_new5"));
        tvWifiTips.setText(LanguageUtils.loadLanguageKey("we_list_new6"));
        tvBluetoothTitle.setText(LanguageUtils.loadLanguageKey("we_list_new7"));
        tvBluetoothTips.setText(LanguageUtils.loadLanguageKey("we_list_new8"));
        tvRemoteControlTitle.setText(LanguageUtils.loadLanguageKey("we_list_new9"));
        tvRemoteControlTips.setText(LanguageUtils.loadLanguageKey("we_list_new10"));
        ch_header.setRefreshHeaderRefreshingTip(LanguageUtils.loadLanguageKey("trying_load"));
        tvNoDevice.setText(LanguageUtils.loadLanguageKey("we_list_new13"));

        try {
            setReminderText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getLangValue(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String langValue = "";
        List<LanguageListBean> languageList = new ArrayList<>();

        /**
         * 取本地json字符串,并解析成java类
         */
        String jsonStr = (String) SPUtils.get(InverterListZhActivity.this, "languageListKey", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                languageList = new Gson().fromJson(jsonStr, new TypeToken<List<LanguageListBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < languageList.size(); i++) {
            if (languageList.get(i).getCode().equalsIgnoreCase(code)) {
                langValue = languageList.get(i).getLabel();
                break;
            }
        }
        return langValue;
    }


    private void remoteNoDeviceTips() {
        if (mGprsModelList != null && mGprsModelList.size() > 0) {
            svNoDevice.setVisibility(View.GONE);
        } else {
            svNoDevice.setVisibility(View.VISIBLE);
        }
    }

    private void localNoDeviceTips() {
        if (mInverterList != null && mInverterList.size() > 0) {
            svNoDevice.setVisibility(View.GONE);
        } else {
            svNoDevice.setVisibility(View.VISIBLE);
        }
    }

    private void remoteReminderUI() {
        if (mGprsModelList != null && mGprsModelList.size() > 0) {
            tvRefreshReminder.setVisibility(View.VISIBLE);
        } else {
            tvRefreshReminder.setVisibility(View.GONE);
        }
    }

    private void localReminderUI() {
        if (mInverterList != null && mInverterList.size() > 0) {
            tvRefreshReminder.setVisibility(View.VISIBLE);
            tvRefreshReminder.setText(LanguageUtils.loadLanguageKey("click_to_get_device"));
        } else {
            tvRefreshReminder.setVisibility(View.GONE);
        }
    }

    //新增设备事件：已存在则更新密码，否则加入列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(InverterListBean bean) {
        InverterBean greenDao = DBManager.getInstance(InverterListZhActivity.this).queryInverterUnique(bean.getInverterName());
        if (greenDao != null) {
            //更新该设备的密码
            String newPwdStr = TextUtils.isEmpty(bean.getPwd()) ? greenDao.getPwd() : bean.getPwd();
            greenDao.setPwd(newPwdStr);
            DBManager.getInstance(InverterListZhActivity.this).updateUser(greenDao);
        } else {
            DBManager.getInstance(InverterListZhActivity.this).insertUser(bean2GreenDao(bean));
            mGprsModelList.add(bean);
            mInverterListAdapter.setSwipe(true);
            mInverterListAdapter.notifyDataSetChanged();
        }
    }


    public static InverterListBean greendao2Bean(InverterBean bean) {
        InverterListBean inverterListBean = new InverterListBean();
        inverterListBean.setCanConnect(bean.isCanConnect());
        inverterListBean.setCurrentUser(bean.isCurrentUser());
        inverterListBean.setId(bean.getId());
        inverterListBean.setInverterName(bean.getInverterName());
        inverterListBean.setIsOriginalPwd(bean.isOriginalPwd());
        inverterListBean.setIP(bean.getIP());
        inverterListBean.setPwd(bean.getPwd());
        inverterListBean.setOriginalPwd(bean.getIsOriginalPwd());
        inverterListBean.setType(3);

        return inverterListBean;
    }

    public static InverterBean bean2GreenDao(InverterListBean bean) {
        InverterBean inverterBean = new InverterBean();
        inverterBean.setCanConnect(bean.isCanConnect());
        inverterBean.setCurrentUser(bean.isCurrentUser());
        inverterBean.setId(bean.getId());
        inverterBean.setInverterName(bean.getInverterName());
        inverterBean.setIsOriginalPwd(bean.isOriginalPwd());
        inverterBean.setIP(bean.getIP());
        inverterBean.setPwd(bean.getPwd());
        inverterBean.setOriginalPwd(bean.getIsOriginalPwd());
        return inverterBean;
    }

    public static List<InverterBean> bean2GreenDaoList(List<InverterListBean> inverterListBean) {
        List<InverterBean> list = new ArrayList<>();
        for (InverterListBean bean : inverterListBean) {
            list.add(bean2GreenDao(bean));
        }
        return list;
    }

    public static List<InverterListBean> greenDao2BeanList(List<InverterBean> inverterBean) {
        List<InverterListBean> list = new ArrayList<>();
        for (InverterBean bean : inverterBean) {
            list.add(greendao2Bean(bean));
        }
        return list;
    }


    private void searchBluetoothDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkGPSIsOpen()) {
                new android.app.AlertDialog.Builder(this)
                        .setTitle(LanguageUtils.loadLanguageKey("reminder"))
                        .setMessage(LanguageUtils.loadLanguageKey("gpsNotifyMsg"))
                        .setNegativeButton(LanguageUtils.loadLanguageKey("string_cancel"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                        .setPositiveButton(LanguageUtils.loadLanguageKey("btn_ok"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                    }
                                })

                        .setCancelable(false)
                        .show();
            } else {
                BleManager.getInstance().scan(new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                        mBluetoothDeviceList.clear();
                        BleAPIs.disconnect(BleAPIs.getmBleDevice());
                    }

                    @Override
                    public void onLeScan(BleDevice bleDevice) {
                        super.onLeScan(bleDevice);
                    }

                    @Override
                    public void onScanning(BleDevice result) {
                        addBleDevice(result);

                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        finishRefresh();
                        canRefresh = true;
                        if (mInverterList.size() == 0) {
                            rvDeviceList.setVisibility(View.GONE);
                        } else {
                            rvDeviceList.setVisibility(View.VISIBLE);
                        }
                        localNoDeviceTips();
                    }
                });
            }
        } else {
            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    mBluetoothDeviceList.clear();
                    BleAPIs.disconnect(BleAPIs.getmBleDevice());
                }

                @Override
                public void onLeScan(BleDevice bleDevice) {
                    super.onLeScan(bleDevice);
                }

                @Override
                public void onScanning(BleDevice result) {
                    addBleDevice(result);

                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    finishRefresh();
                    canRefresh = true;
                    if (mInverterList.size() == 0) {
                        rvDeviceList.setVisibility(View.GONE);
                    } else {
                        rvDeviceList.setVisibility(View.VISIBLE);
                    }
                    localNoDeviceTips();
                }
            });
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        } else {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }

    private void addBleDevice(BleDevice result) {
        //重新搜索时，去除重复的蓝牙设备
        if (mBluetoothDeviceList.size() != 0) {
            for (int i = 0; i < mBluetoothDeviceList.size(); i++) {
                BleDevice device = mBluetoothDeviceList.get(i);
                if (result.getKey().equals(device.getKey())) {
                    mBluetoothDeviceList.remove(i);
                }
            }
        }
        if (addToDeviceList(result.getName())) {
            mBluetoothDeviceList.add(result);

            InverterListBean bean = new InverterListBean();
            bean.setBleDevice(result);
            bean.setType(2);
            bean.setMac(result.getMac());
            bean.setInverterName(result.getName());
            if (rvDeviceList != null) {
                rvDeviceList.setVisibility(View.VISIBLE);
            }
            if (svNoDevice != null) {
                svNoDevice.setVisibility(View.GONE);
            }
            if (!isShowGprs) {
                mInverterList.add(bean);
            }
            mInverterListAdapter.notifyDataSetChanged();

        }
    }

    private boolean addToDeviceList(String name) {
        return !TextUtils.isEmpty(name) && (name.contains("SOL") || name.contains("CCM-BLE")||name.contains("HCA"));
    }


    private int gRetryConnectCount;

    private boolean isStartInverter;

    private void connectBleEx(final InverterListBean bean) {
        BleManager.getInstance().connect(bean.getBleDevice(), new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.e(TAG, "onConnectFail: ");
                Log.e(TAG, "code:" + exception.getCode());
                Log.e(TAG, "description:" + exception.getDescription());
                if (exception.getCode() == 100) {
                    if (gRetryConnectCount > 0) {
                        connectBleEx(bean);
                    }
                    gRetryConnectCount--;
                } else {
                    MyApplication.dismissDialog();
                    resetRetryConnectCount();
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("connection_failed"));
                }

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e(TAG, "onConnectSuccess: ");
                Constant.INVERTER_TYPE = 2;
                resetRetryConnectCount();
                BleAPIs.setmBleDevice(bleDevice);
                if (setMtu(bleDevice)) {
                    BleManager.getInstance().setMtu(bleDevice, 256, new BleMtuChangedCallback() {
                        @Override
                        public void onSetMTUFailure(BleException exception) {
                        }

                        @Override
                        public void onMtuChanged(int mtu) {
                            if (!BleAPIs.initBle()) {
                                try {
                                    BleAPIs.disconnect(bleDevice);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                /*
                                连接的是充电桩
                                 */
                                if (ModelUtils.isChargePile(bleDevice)) {
                                    mInverterListAdapter.setOnItemChildClickListener(null);
                                    Constant.charge_pile_sn = bleDevice.getName();

                                    try {
                                        String tempStr = bleDevice.getName().substring(1, 5);
                                        Log.e(TAG, "onMtuChanged: " + tempStr);
                                        if (tempStr.endsWith("K")) {
                                            Constant.charge_pile_rated_power =
                                                    Float.parseFloat(tempStr.substring(0, tempStr.length() - 1));
                                        } else {
                                            Constant.charge_pile_rated_power =
                                                    Float.parseFloat(tempStr) / 1000;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    Log.e(TAG, "onMtuChanged: " + Constant.charge_pile_rated_power);
                                    Constant.charge_pile_su_pwd = getSuPwd(bleDevice.getName());

                                    isStartInverter = true;
                                    startActivity(new Intent(InverterListZhActivity.this, ChargePileLoginActivity.class));

                                    MyApplication.dismissDialog();

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mInverterListAdapter.setOnItemChildClickListener(InverterListZhActivity.this);
                                        }
                                    }, 500);
                                    /*
                                    连接的是逆变器
                                     */
                                } else {
                                    judgmentDeviceType(bean);
                                }
                            }
                        }
                    });
                } else {
                    if (!BleAPIs.initBle()) {
                        try {
                            BleAPIs.disconnect(bleDevice);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        judgmentDeviceType(bean);
                    }
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                MyApplication.dismissDialog();
                BleAPIs.setmBleDevice(null);
                if (!isActiveDisConnected) {
                    ToastUtils.showShort(LanguageUtils.loadLanguageKey("disconnect"));
                    ObserverManager.getInstance().notifyObserver(bleDevice);

                    if (isStartInverter) {
                        Intent intent = new Intent(InverterListZhActivity.this, InverterListZhActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        InverterListZhActivity.this.startActivity(intent);
                        isStartInverter = false;
                    }
                }
            }

        });
    }


    private void getChargePileSn() {
        DataProcessUtil.sendChargePileCmd(getSnCmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes == null || bytes.length != 38) {
                            chargePileConnectFail();
                        } else {
                            try {
                                byte[] temp0B80 = NumberUtils.subArray(bytes, 18, 2);
                                String temp0B80Str = NumberUtils.bytesToHexString(temp0B80);
                                if (!temp0B80Str.equalsIgnoreCase("0B80")) {
                                    chargePileConnectFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                chargePileConnectFail();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        chargePileConnectFail();
                    }
                });
    }

    private void chargePileConnectFail() {
        MyApplication.dismissDialog();
        ToastUtils.showShort(LanguageUtils.loadLanguageKey("connect_ble_fail"));
    }

    /**
     * 只有CCM-BLE 和充电桩型号需要修改Mtu，其余的不修改
     *
     * @param bleDevice
     * @return
     */
    private boolean setMtu(BleDevice bleDevice) {
        if (bleDevice == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(bleDevice.getName())) {
                return false;
            } else {
                if (bleDevice.getName().contains("CCM-BLE") || ModelUtils.isChargePile(bleDevice)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    private void resetRetryConnectCount() {
        gRetryConnectCount = 5;
    }

    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showShort(LanguageUtils.loadLanguageKey("ts_dpuble_press_exit"));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 蓝牙状态广播接收器
     */
    private BluetoothListenerReceiver bluetoothListenerReceiver = null;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x102) {
                Log.e(TAG, "handleMessage:  0x102");
                int parallelCode = (int) msg.obj;
                Log.e(TAG, "handleMessage: " + parallelCode);
                if (parallelCode < 0) {
                    MyApplication.dismissDialog();
                    ToastUtils.showShort(InverterListZhActivity.this, LanguageUtils.loadLanguageKey("connection_failed"));
                    return;
                }
                Intent intent;
                if (parallelCode == 1) {
                    intent = new Intent(InverterListZhActivity.this, SeriesNewActivity.class);
                } else {
                    intent = new Intent(InverterListZhActivity.this, SeriesActivity.class);
                }
                startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.dismissDialog();
                    }
                }, 500);
            }

        }
    };

}
