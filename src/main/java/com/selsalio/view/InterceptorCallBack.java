/*
 * Parses each string response by reading the JSON envelope and recording the server's language.
 * When components carries a langVer newer than the stored one, it requests a language-package URL
 * and downloads that package on a pool thread, which stores it through SPUtils. It then returns
 * the body unchanged, or an empty string for the session error codes, which show a toast on the
 * main thread and restart at LoginActivity. Any failure while parsing also yields an empty string.
 */
package com.selsalio.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.app.bean.StringBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.UiUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拦截器 功能：（1）检查语言包版本并下载更新（2）处理100001，100002，100032错误码
 */
public abstract class InterceptorCallBack extends Callback<String> {


    @Override
    public String parseNetworkResponse(Response response, int id) {
        Log.e("TAG", "response==" + response);
        try {
            // A response body can be read only once, so json is kept and reused as the return
            // value.
            String json = response.body().string();
            JSONObject jsonObj = new JSONObject(json);
            // code, msg and components are required: if any is missing, getInt or getString
            // throws, and the outer catch makes the method return an empty string.
            int errorCode = jsonObj.getInt("code");
            String message = jsonObj.getString("msg");
            String components = jsonObj.getString("components");
            // language is optional. Without it the previous value is kept, and only a null value
            // becomes en.
            try {
                MyApplication.currentLanguang = jsonObj.getString("language");
            } catch (Exception e) {
                //获取不到服务器返回的国际化字段,本地默认返回英文
                if (MyApplication.currentLanguang == null) {
                    MyApplication.currentLanguang = "en";
                }
            }
            if (!TextUtils.isEmpty(components)) {
                JSONObject componentsObj = new JSONObject(components);
                int version = componentsObj.getInt("langVer");
                // currentLangVer takes the server's value as soon as it is read, before any
                // download succeeds.
                MyApplication.currentLangVer = version;
                // -1 remains only if reading the preference throws, in which case any non-negative
                // server version counts as newer.
                int prefVersion = -1;
                try {
                    String packageName = UiUtils.getPackageName(UiUtils.getContext());
                    // The fallback passed to SPUtils.get depends on the installed package name and
                    // applies only while no langVer has been stored: 43 and 70 for two packages,
                    // 179 otherwise.
                    if (UiUtils.getString(R.string.sems_portal_package_name).equals(packageName)) {
                        prefVersion = (int) SPUtils.get(MyApplication.getContext(), "langVer", 179);
                    } else if (UiUtils.getString(R.string.solar_portal_package_name).equals(packageName)) {
                        prefVersion = (int) SPUtils.get(MyApplication.getContext(), "langVer", 179);
                    } else if (UiUtils.getString(R.string.lg_package_name).equals(packageName)) {
                        prefVersion = (int) SPUtils.get(MyApplication.getContext(), "langVer", 43);
                    } else if (UiUtils.getString(R.string.power_sight_package_name).equals(packageName)) {
                        prefVersion = (int) SPUtils.get(MyApplication.getContext(), "langVer", 70);
                    } else {
                        prefVersion = (int) SPUtils.get(MyApplication.getContext(), "langVer", 179);
                    }
                } catch (Exception e) {

                }

                // Example: with nothing stored in the default branch, a server langVer of 180
                // beats 179 and starts a download, while 179 does not.
                if (version > prefVersion) {
                    // The method does not wait for the package here. If either the URL request or
                    // the download fails, the stored version stays unchanged, so a later response
                    // with the same langVer tries again.
                    SelsalioAPIs.getLangPackage(new DataReceiveListener() {
                        @Override
                        public void onSuccess(String result) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(result);
                                // Data is read as text and then parsed a second time to reach
                                // LangUrl.
                                String resultStr = jsonObject.getString("Data");
                                String finalLangUrl = new JSONObject(resultStr).getString("LangUrl");
                                // The blocking download runs on the global pool thread rather than
                                // inside this listener.
                                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.d("finalLangUrl", finalLangUrl);
                                            getLanguageFromUrl(finalLangUrl, version);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String error) {

                        }
                    });
                    // Error-code handling runs whether or not a download was started.
                    return removeByCode(errorCode, json, message);
                } else {
                    //本地有了不处理
                    return removeByCode(errorCode, json, message);
                }
            } else {
                return removeByCode(errorCode, json, message);
            }
        } catch (Exception e) {
            Log.e("TAG", "sfalasf" + e.getMessage());
            e.printStackTrace();
        }
        return "";
    }

    private void getLanguageFromNet() {
    }

    /**
     * 下载语言包，内容有效时保存语言包及其版本
     *
     * @param finalLangUrl
     * @throws IOException
     */
    private static synchronized void getLanguageFromUrl(String finalLangUrl, final int version) throws IOException {
        // Being static synchronized makes concurrent downloads take turns, so two responses that
        // announce a new version cannot interleave their writes of langVer and JsonLanguage.
        Log.e("TAG", "urlStr==" + finalLangUrl);
        URL url = new URL(finalLangUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String line = null;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            InputStream inputStream = connection.getInputStream();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                // readLine strips line breaks and none are added back; the JSON stays parseable
                // because breaks between tokens carry no meaning.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuffer.append(line);
                }
            } finally {
                bufferedReader.close();
            }
        } finally {
            // The finally blocks close the reader and then the connection even when reading
            // throws; the IOException still reaches the caller's catch.
            connection.disconnect();
        }

        StringBean languageBean = JSON.parseObject(stringBuffer.toString(), StringBean.class);
        Map<String, Map<String, String>> data = languageBean.Data;
        // The package and its version are stored together only when the body is non-empty and Data
        // has at least one entry. An empty download therefore leaves the old version in place, and
        // the next newer langVer triggers another attempt.
        if (!TextUtils.isEmpty(stringBuffer.toString()) && data != null && data.size() > 0) {
            //存版本
            SPUtils.put(MyApplication.getContext(), "langVer", version);
            SPUtils.put(MyApplication.getContext(), "JsonLanguage", stringBuffer.toString());
            // Raised only after both the version and the language text have been stored.
            Constants.LANGUAGE_IS_NEED_UPDATE = true;
        }
    }

    /**
     * Codes 100001, 100002 and 100032 each send the user to LoginActivity. FLAG_ACTIVITY_NEW_TASK
     * is required because the application context is not an activity, and CLEAR_TASK replaces the
     * existing task. These codes return an empty string instead of the body; any other code
     * returns json unchanged.
     */
    private String removeByCode(int errorCode, String json, String message) {
        switch (errorCode) {
            case 100001://跳到登录
                // This worker thread has no looper, which Toast needs, so the toast is shown on
                // the main thread.
                showMessage(message);
                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent);
                return "";
            case 100002://跳到登录
                showMessage(message);
                Intent intent2 = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent2);

                return "";
            case 100032:
                showMessage(message);
                Intent intent3 = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent3);

                return "";
            default:
                return json;
        }
    }

    private void showMessage(final String message) {
        // The toast is shown later from the main looper's queue, so a caller on any thread returns
        // at once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    //删除 fcmToken
    private void delFcmToken() {
        // Builds a request with saveType 0 and clientType 1 for this device's client token. It is
        // sent with the stored token, or with an empty string when none is saved.
        SaveFcmTokenBean saveFcmTokenBean = new SaveFcmTokenBean();
        saveFcmTokenBean.setClientToken(MyApplication.clientToken);
        saveFcmTokenBean.setClientType(1);
        saveFcmTokenBean.setPhoneUuid(UiUtils.getDeviceID());
        saveFcmTokenBean.setSaveType(0);
        SelsalioAPIs.saveFcmToken(saveFcmTokenBean, (String) SPUtils.get(MyApplication.getContext(), "token", ""), new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "saveFcmToken result" + result);
            }

            @Override
            public void onFailed(String error) {
                //失败不处理
            }
        });
    }

}
