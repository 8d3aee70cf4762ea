package com.selsalio.wifi;

import android.content.Context;

import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.utils.MyUtil;
import com.selsalio.semsportal.singlestationmonitor.minterface.storage.APLinkListener;
import com.selsalio.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * AP-link set-up of an inverter's Wi-Fi module while the phone is joined to the module's own
 * access point. The module answers on its web server (http://Constant.TCP_SERVER_IP:webPort, basic
 * authentication):
 * <ul>
 * <li>GET /scan: the networks the module sees, one SSID a line.</li>
 * <li>POST /config (form fields ssid, key, restart 1/0): joins the module to that network; 200 means
 * the settings are taken.</li>
 * </ul>
 * Results come to the listener on a worker thread.
 */
public class APLinkManager {
    public static int webPort = 80;

    private final Context mContext;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    private APLinkListener listener;

    public APLinkManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setListener(APLinkListener listener) {
        this.listener = listener;
    }

    /** Stores at once (SP getStationWiFi) whether the phone is joined to a module's access point. */
    public void getAPstatus() {
        SPUtils.put(mContext, "getStationWiFi", MyUtil.isSolarWiFi(mContext));
    }

    public void startScanNetwork(final String user, final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> ssids = new ArrayList<>();
                Request request = new Request.Builder().url(baseUrl() + "/scan")
                        .header("Authorization", Credentials.basic(user, password)).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        for (String line : response.body().string().split("\n")) {
                            if (!line.trim().isEmpty()) {
                                ssids.add(line.trim());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onNetworkList(ssids);
                }
            }
        }).start();
    }

    /** Sends the router's name and password to the module; the outcome goes to onSuccess / onError. */
    public void start(final String user, final String password, final String ssid, final String key, final boolean restart) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                FormBody body = new FormBody.Builder().add("ssid", ssid).add("key", key == null ? "" : key)
                        .add("restart", restart ? "1" : "0").build();
                Request request = new Request.Builder().url(baseUrl() + "/config").post(body)
                        .header("Authorization", Credentials.basic(user, password)).build();
                String error;
                try (Response response = client.newCall(request).execute()) {
                    SPUtils.put(mContext, "WiFiResponseCode", response.code());
                    SPUtils.put(mContext, "wifiSetlanguage", "en");
                    error = response.isSuccessful() ? null : response.code() + " " + response.message();
                } catch (IOException e) {
                    error = e.toString();
                }
                if (listener != null) {
                    if (error == null) {
                        listener.onSuccess();
                    } else {
                        listener.onError(error);
                    }
                    listener.onStop();
                }
            }
        }).start();
    }

    private static String baseUrl() {
        return "http://" + Constant.TCP_SERVER_IP + ":" + webPort;
    }
}
