/*
 * Reacts to system broadcasts about Wi-Fi and connectivity. Wi-Fi on/off changes are only logged.
 * A connectivity change whose network info is not both connected and available shows a
 * network-error toast and opens the login page in a cleared task.
 */
package com.selsalio.semsportal.monitornetwork.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.widget.Toast;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.activity.WelcomeActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

public class NetWorkChangReceiver extends BroadcastReceiver {

    private String getConnectionType(int type) {
        // Maps a connectivity type to a localized label: mobile uses the network_3g key, Wi-Fi
        // uses network_wifi, and any other type gives an empty string.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = LanguageUtils.loadLanguageKey("network_3g");
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = LanguageUtils.loadLanguageKey("network_wifi");
        }
        return connType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is missing; the value is only logged.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }

        // 这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //获取联网状态的NetworkInfo对象
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                //如果当前的网络连接成功并且网络连接可用
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(info.getType()) + "连上");
                    }
                } else {
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                    // 通知框
                    Toast.makeText(context, MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    // 跳转登录页
                    Intent intent_login = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets a receiver context start an activity, and CLEAR_TASK removes
                    // the task's existing activities, so login becomes the only screen.
                    intent_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent_login);
                    AppManager.removeActivity(new WelcomeActivity());

                }
            }
        }
    }
}
