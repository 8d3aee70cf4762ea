/*
 * Wraps the server's HTTP endpoints in static methods. Most of them build one OkHttpUtils request,
 * attach a token header plus the neutral header from Constants, and report the outcome through a
 * DataReceiveListener or a typed DataReceiveGenericListener. Nearly every path is appended to
 * HOST, a public mutable base URL read at the moment each request is built, while a few account
 * calls use HOST_DEFAULT and the battery and APN lookups use fixed hosts. A caller may pass a
 * ProgressDialog that the callbacks close when the request ends, and some methods parse the JSON
 * envelope's code and msg to choose between success, failure and a toast. The last group returns
 * RxJava Observables that exchange byte packets with a device through UdpUtils or BleAPIs instead
 * of HTTP.
 */
package com.selsalio.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.AddEquipmentsListRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.ScanMicroInverterRequestBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlEsBean;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import com.selsalio.semsportal.alarmmanage.bean.RequestAlarmBean;
import com.selsalio.semsportal.app.bean.YieldCurveBean;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.PWScaleBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PwDistributionBean;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlBpBean;
import com.selsalio.semsportal.singlestationmonitor.bean.ChangBean;
import com.selsalio.semsportal.taskmanage.bean.JieDiFault;
import com.selsalio.semsportal.taskmanage.bean.SubmitAdvise;
import com.selsalio.semsportal.taskmanage.bean.TaskBillList;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;
import com.selsalio.semsportal.taskmanage.bean.AddTaskSheets;
import com.selsalio.semsportal.taskmanage.bean.HandleRecord;
import com.selsalio.semsportal.taskmanage.bean.TaskInfo;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoInverterRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleBySnRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleRequestBean;
import java.util.HashMap;
import java.util.Map;
import com.selsalio.semsportal.alarmmanage.bean.RequestFaultMessageSearchBean;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.messagecenter.bean.SaveMessageCenterSettingBean;
import android.app.Activity;
import android.text.TextUtils;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthListRequestBean;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.selsalio.semsportal.bean.RecallBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryChangeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryModuleChangeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryScanAddBean;

/**
 * Static wrappers for the server's web API requests.
 */
public class SelsalioAPIs {
    private static final String TAG = "SelsalioAPIs";
    /**
     * Base URL put in front of most endpoint paths when a request is built. Assigning a new value
     * affects every request created afterwards but not one already in flight. Paths are appended
     * with no separator, so the value must keep its trailing slash: HOST plus "Auth/GetToken"
     * gives the full login address.
     */
    public static String HOST = "https://site-one.example/api/";
    /**
     * Fixed base used by register, registerForZone, ValidateEmailExists and applyResetPassword.
     * Those calls keep going to this host even after HOST has been reassigned, so a host switch
     * has to update this field as well if they should follow it.
     */
    public static String HOST_DEFAULT = "https://site-one.example/api/";
    /**
     * Fallback base for getApis, used only when SPUtils has no value saved under "sems_api_114".
     * Like HOST it must end with a slash, because "v2/Common/GetApis" is appended to it directly.
     */
    public static String HOST_114 = "http://192.168.1.114:8080/api/";
    public static String HOST_WEB = "https://www.site-one.example/";

    public static String MICRO_INVERSION_HOST = "https://www.site-one.example/";
    public static final String BATTERY_LIST_HOST = "https://battery.site-one.example/api";


    /**
     * Chooses a base URL for the running build by comparing UiUtils.getPackageName with four
     * package-name string resources in a fixed order. The first resource that equals the package
     * name decides, and a package that matches none of them gets the same host as the first
     * branch. Every comparison calls getString on MyApplication.getContext(), so it relies on that
     * context already being available when the method runs.
     */
    private static String getRemoteControlHost() {
        Context ctx = MyApplication.getContext();
        String packageName = UiUtils.getPackageName(ctx);

        if (ctx.getString(R.string.sems_portal_package_name).equals(packageName)) {
            return "https://www.site-one.example/";
        } else if (ctx.getString(R.string.solar_portal_package_name).equals(packageName)) {
            return "https://www.site-two.example/";
        } else if (ctx.getString(R.string.power_sight_package_name).equals(packageName)) {
            return "https://app.site-three.example/";
        } else if (ctx.getString(R.string.lg_package_name).equals(packageName)) {
            return "https://www.site-four.example/";
        }
        return "https://www.site-one.example/";
    }

    /**
     * Runs the same four package checks in the same order as getRemoteControlHost. The first and
     * fourth branches and the fallback return local-network hosts with explicit ports, while the
     * second and third branches return the same public hosts as the other method. An unmatched
     * package therefore resolves to the local host of the first branch, not to a public one.
     */
    private static String getRemoteControlHostLocal() {
        Context ctx = MyApplication.getContext();
        String packageName = UiUtils.getPackageName(ctx);

        if (ctx.getString(R.string.sems_portal_package_name).equals(packageName)) {
            return "http://192.168.1.114:8059/";
        } else if (ctx.getString(R.string.solar_portal_package_name).equals(packageName)) {
            return "https://www.site-two.example/";
        } else if (ctx.getString(R.string.power_sight_package_name).equals(packageName)) {
            return "https://app.site-three.example/";
        } else if (ctx.getString(R.string.lg_package_name).equals(packageName)) {
            return "http://192.168.1.114:8041/";
        }
        return "http://192.168.1.114:8059/";
    }

    /**
     * Plain initializer holding the same value that getRemoteControlHost returns for its first
     * branch and its fallback. It does not call either host-selection method, so it does not
     * follow the running package.
     */
    public static String REMOTE_CONTROL_HOST = "https://www.site-one.example/";

    /**
     * Built once when the class is initialised, so the version is read a single time and the
     * language is always "en". With a version of "2.1.0" this is
     * {"client":"android","version":"2.1.0","language":"en"}.
     */
    //客户端信息token
    public static String token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion() + "\",\"language\":\"en\"}";
    /**
     * Second client-info header, sent as the token by getFlashFileCheckList, getApnCountrys,
     * getSafetyCountryList, getContactInfo, getSupportDiagnosisInfo and downloadFile. The string
     * is built once in the static initializer, so MyApplication.getInstance().getLanguage() is
     * read only when the class first loads and later language switches do not change it. The uid
     * is blank, the timestamp is 0 and the version is a fixed literal rather than the
     * UiUtils.getVersion() value that token1 embeds.
     */
    public static String solargpToken = "{\"uid\": \"\",\"timestamp\": 0,\"token\": \"TOKEN_PLACEHOLDER\",\"client\": \"android\",\"version\": \"3.0.4\",\"language\": \"" + MyApplication.getInstance().getLanguage() + "\" ,\"projectname\":\"solargo\"}";


    /**
     * 登录接口
     *
     * @param json
     * @param listener
     */
    public static void login(final ProgressDialog progressDialog, String json,
                             final DataReceiveListener listener) {
        // Sends the caller's JSON credentials as the raw body of a POST to Auth/GetToken. The
        // header is the static token1 client string, because no user token exists yet, and the log
        // line prints that header. The dialog is dismissed before either callback reaches the
        // listener. The body is passed on unparsed, so the listener must check the envelope's code
        // itself, and a transport failure arrives as the net_error text from LanguageUtils.
        Log.e("TAG", "login==" + token1);
        OkHttpUtils
                .postString()
                .url(HOST + "Auth/GetToken")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    // Reached when the request cannot complete, for example on a timeout or with
                    // no connection. The exception is dropped and only the generic net_error text
                    // reaches the listener, so the cause is not visible to callers.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onSuccess(s);

                    }


                });
    }


    /**
     * 跨 站点 id 登录
     */


    public static void crossLogin(final ProgressDialog progressDialog, String json,
                                  final DataReceiveListener listener) {
        // Cross-site login with the same JSON body, token1 header and media type as login, posted
        // to v2/Common/CrossLogin instead. The raw response goes to onSuccess without any check of
        // its code field, so a rejected login also arrives as success and the listener has to read
        // the envelope.
        Log.e("TAG", "login==" + token1);
        OkHttpUtils
                .postString()
                .url(HOST + "v2/Common/CrossLogin")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    // A transport failure closes the dialog when one was given and reports the
                    // net_error text instead of the exception's message.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }


                });
    }


    /**
     * 发送验证码
     *
     * @param progressDialog
     * @param phone
     * @param type
     * @param listener
     */
    public static void sendPhoneCode(final ProgressDialog progressDialog,
                                     String phone, String type, String token,
                                     final DataReceiveListener listener) {
        // Requests a verification code by form-posting phone and type with the caller's token, not
        // token1. The dialog is closed with cancel(), which on Android also fires any
        // OnCancelListener the caller registered before it dismisses. Both outcomes reach the
        // listener, and a success carries the unparsed body.
        OkHttpUtils
                .post()
                .url(HOST + "Account/SendPhoneCode")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onSuccess(s);
                    }

                });
    }

    /**
     * 发送验证码
     *
     * @param progressDialog
     * @param phone
     * @param listener
     */
    public static void sendPhoneCodeHasToken(final ProgressDialog progressDialog,
                                             String phone, String type, String token,
                                             final DataReceiveListener listener) {
        // Variant of sendPhoneCode that targets Account/SendPhoneCodeHasToken with the same phone,
        // type and token fields. Only a response reaches the listener, and its body is passed on
        // unparsed.
        OkHttpUtils
                .post()
                .url(HOST + "Account/SendPhoneCodeHasToken")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // On a transport failure the user sees a net_error toast and the listener
                        // receives no callback at all, so the caller's failure handling does not
                        // run for this method.
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onSuccess(s);
                    }

                });
    }


    /**
     * 注册
     *
     * @param progressDialog
     * @param email
     * @param org_type
     * @param org_code
     * @param password       密码
     * @param listener
     */
    public static void register(final ProgressDialog progressDialog,
                                String email, String org_type, String org_code, String password,
                                final DataReceiveListener listener) {
        // Registration form post sent to HOST_DEFAULT rather than HOST, with the token1 client
        // header and four fields: email, org_type, org_code and password. The response is passed
        // on unparsed, so the listener decides from the envelope's code whether registration
        // succeeded. The dialog is cancelled on both outcomes before the listener is called.
        OkHttpUtils
                .post()
                .url(HOST_DEFAULT + "Account/Register")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .addParams("org_type", org_type)
                .addParams("org_code", org_code)
                .addParams("password", password)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onSuccess(s);
                    }

                });
    }


    /**
     * 注册
     *
     * @param progressDialog
     * @param email
     * @param org_type
     * @param org_code
     * @param password       密码
     * @param zone_code
     * @param listener
     */
    public static void registerForZone(final ProgressDialog progressDialog,
                                       String email, String org_type, String org_code, String password, String zone_code,
                                       final DataReceiveListener listener) {
        // Same request as register with one extra zone_code field, also posted to HOST_DEFAULT
        // with token1. The dialog is cancelled on both outcomes, and the body reaches the listener
        // without any check of its code.
        OkHttpUtils
                .post()
                .url(HOST_DEFAULT + "Account/RegisterForZone")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .addParams("org_type", org_type)
                .addParams("org_code", org_code)
                .addParams("password", password)
                .addParams("zone_code", zone_code)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onSuccess(s);
                    }

                });
    }

    /**
     * 校验用户名；code 为 "0" 时成功，否则回调服务器返回的 msg
     *
     * @param progressDialog
     * @param email
     * @param pwd
     * @param displayName
     * @param listener
     */
    public static void checkUserName(final ProgressDialog progressDialog,
                                     String email, String pwd, String displayName,
                                     final DataReceiveListener listener) {
        // Checks an account against Account/CheckUserName by posting email, pwd and display_name
        // with token1. Unlike the plain wrappers it unpacks the envelope: a code of "0" forwards
        // the whole body to onSuccess, and any other code forwards the server's msg to onFailed. A
        // transport failure gives net_error.
        OkHttpUtils
                .post()
                .url(HOST + "Account/CheckUserName")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .addParams("pwd", pwd)
                .addParams("display_name", displayName)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }

                        // Both code and msg are read before branching, so a body missing either
                        // key throws and ends in the net_error branch even when the code is 0.
                        // getString converts a numeric code to text, so {"code":0,"msg":"ok"}
                        // gives "0" and reaches onSuccess, while {"code":1,"msg":"bad"} sends
                        // "bad" to onFailed.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                listener.onSuccess(s);
                            } else {
                                listener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }


                });
    }

    /**
     * 根据用户名修改密码
     *
     * @param progressDialog
     * @param email
     * @param pwd
     * @param displayName
     * @param new_pwd
     * @param change_org_type
     * @param listener
     */
    public static void updatePwdByName(final ProgressDialog progressDialog, String email,
                                       String pwd, String displayName, String new_pwd, boolean change_org_type,
                                       final DataReceiveListener listener) {
        // Changes a password for an account identified by name. It posts email, pwd, display_name,
        // new_pwd and change_org_type with token1. The boolean is sent through String.valueOf, so
        // true goes out as "true" and false as "false".
        OkHttpUtils
                .post()
                .url(HOST + "Account/UpdatePwdByName")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .addParams("pwd", pwd)
                .addParams("display_name", displayName)
                .addParams("new_pwd", new_pwd)
                .addParams("change_org_type", String.valueOf(change_org_type))
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // Only code "0" counts as success, and it hands over the whole body. Any
                        // other code reports the generic net_error text rather than the server's
                        // msg. A body that is not JSON or has no code reports the JSONException's
                        // own message, so this method's failure text can be either localized or
                        // technical.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if ("0".equals(code)) {
                                listener.onSuccess(s);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(e.getMessage());
                        }

                    }

                });
    }


    /**
     * 换 token
     *
     * @param json
     * @param listener
     */
    public static void updateToken(String json, final DataReceiveListener listener) {
        // Exchanges credentials for a new token at Auth/UpdateToken, posting the caller's JSON as
        // the body with token1. Connect and read timeouts are set to 5000 ms each, so a slow
        // server turns into onFailed after about five seconds. No dialog is involved, which lets
        // it run without any visible progress UI.
        OkHttpUtils
                .postString()
                .url(HOST + "Auth/UpdateToken")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut(5000)
                .readTimeOut(5000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Applies the same envelope rule as checkUserName: code "0" passes the
                        // whole body on, any other code passes msg, and a missing code or msg key
                        // or unparsable text gives net_error.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                listener.onSuccess(s);
                            } else {
                                listener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Creates a station by posting the StationOwnerBean as Gson JSON to
     * PowerStation/AddPowerStation with the caller's token. The bean is logged and then serialized
     * again for the body, so both show the same JSON as long as the bean does not change in
     * between. Only code 0 reaches onSuccess. Code 100104 shows the PlantInfo_NMI_Message text in
     * a toast, any other code shows the server's msg in a toast, and neither of those calls the
     * listener. A body that does not parse reports net_error through onFailed.
     */
    public static void addPowerStationOwner(final ProgressDialog progressDialog,
                                            StationOwnerBean bean, String token, final DataReceiveListener listener) {
        new Gson().toJson(bean);
        Log.e("TAG", "222222222222" + new Gson().toJson(bean));
        OkHttpUtils
                .postString()
                .url(HOST + "PowerStation/AddPowerStation")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        try {
                            // getInt accepts a numeric string as well as a number, so "0" and 0
                            // both match the first branch. The msg key is read before the code is
                            // compared, so a body without msg throws even when its code is 0.
                            JSONObject jsonObject = new JSONObject(s.toString());
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                listener.onSuccess(s);
                            } else if (code == 100104) {
                                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("PlantInfo_NMI_Message"),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }

                });
    }

    /**
     * 获取电站回报率
     *
     * @param progressDialog
     * @param token
     * @param org_code
     * @param listener
     */
    public static void getYieldRate(final ProgressDialog progressDialog,
                                    String token, String org_code, final DataReceiveGenericListener listener) {
        // Fetches a yield rate, sending the organisation code under the form field name "org_cod".
        // The generic listener receives only the data member as a string, not the whole envelope,
        // so callers parse that member themselves.
        OkHttpUtils
                .post()
                .url(HOST + "Org/GetYieldRate")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("org_cod", org_code)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // On code "0" the text of data is passed on. When StringUtils.isEmpty
                        // accepts that text the method returns early and neither onSuccess nor
                        // onFailed runs. Any other code shows msg in a toast without calling the
                        // listener. A missing code or msg, or a missing data key on success, ends
                        // in net_error.
                        try {
                            JSONObject jsonObject = new JSONObject(s.toString());
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                String data = jsonObject.getString("data");
                                if (StringUtils.isEmpty(data)) {
                                    return;
                                }

                                listener.onSuccess(data);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }

                });
    }


    /**
     * 查询单个电站的详情
     *
     * @param token
     * @param powerStationId
     * @param listener
     */
    public static void getPowerStationByID(String token, String powerStationId, final DataReceiveListener listener) {
        // Looks up one station by id at PowerStation/GetPowerStationByID with the caller's token
        // and no dialog. The body goes to onSuccess unread, and a transport failure gives
        // net_error.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStation/GetPowerStationByID")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", powerStationId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 查询单个电站监控信息明细
     *
     * @param progressDialog
     * @param powerStationId
     * @param listener
     */
    public static void getMonitorDetailByPowerstationId(final ProgressDialog progressDialog, String token, String powerStationId,
                                                        final DataReceiveListener listener) {
        // Loads the monitor detail for one station from the v3 path. It sends powerStationId
        // together with a fixed version field of "v4". Read and connect timeouts are each set to
        // 30000 ms, three times the five-second limit used by updateToken.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetMonitorDetailByPowerstationId")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerStationId", powerStationId)
                .addParams("version", "v4")
                .build()
                .readTimeOut(30000)
                .connTimeOut(30000)
                .execute(new InterceptorCallBack() {
                    // Unlike most wrappers, the failure path passes the exception's own message
                    // rather than the localized net_error text. That message can be null in Java,
                    // so listeners should accept a null string here.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                        // The response is logged only after the listener has run, so an exception
                        // thrown from onSuccess skips the log line.
                        Log.e("获取电站监控明细", response);
                    }
                });
    }


    /**
     * 查询电站组件状态
     *
     * @param token
     * @param powerStationId
     * @param listener
     */
    public static void queryPanelStatus(final ProgressDialog progressDialog, String token, String powerStationId,
                                        final DataReceiveListener listener) {
        // Queries panel status for one station, sending the id under the field pw_id. A failure
        // passes the exception's message and a success passes the raw body. When a dialog is given
        // it is dismissed before either callback.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Layout/QueryPanelStatus")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("pw_id", powerStationId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }


    /**
     * 根据电站id查询所有log
     */
    public static void queryDataloggerBystationId(final ProgressDialog progressDialog, String stationId, String token, final DataReceiveListener listener) {
        // Lists the dataloggers of one station, sent under the field stationId. It follows the
        // same pattern of dismissing first and then reporting, with the exception's message on
        // failure and the raw body on success.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Layout/QueryDataloggerBystationId")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("stationId", stationId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }


    /**
     * 扫码识别微逆
     */
    public static void scanMicroInverter(String token, ScanMicroInverterRequestBean bean, final DataReceiveListener listener) {
        // Identifies a scanned micro inverter by posting the ScanMicroInverterRequestBean as Gson
        // JSON to the v3 Layout path. There is no dialog, and the listener gets either the raw
        // body or the exception's message.
        OkHttpUtils
                .postString()
                .url(HOST + "v3/Layout/ScanMicroInverter")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }


    /**
     * 添加电站设备列表
     *
     * @param progressDialog
     * @param token
     * @param listener
     */
    public static void addPowerStationEquipmentsList(final ProgressDialog progressDialog,
                                                     String token, AddEquipmentsListRequestBean bean,
                                                     final DataReceiveListener listener) {
        // Adds several devices to a station in one call by posting the
        // AddEquipmentsListRequestBean as JSON to the v2 path, after logging the same JSON. The
        // response is not inspected, so a non-zero code still arrives through onSuccess and the
        // listener must read it.
        Log.e("TAG", new Gson().toJson(bean));
        OkHttpUtils
                .postString()
                .url(HOST + "v2/PwInventers/AddPowerStationEquipmentsList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }

                });
    }


    /**
     * 修改电站信息
     *
     * @param progressDialog
     * @param bean
     * @param token
     * @param listener
     */

    public static void UpDataStation(final ProgressDialog progressDialog,
                                     StationOwnerBean bean, String token, final DataReceiveListener listener) {
        new Gson().toJson(bean);

        // Updates station details by posting the StationOwnerBean as JSON to
        // PowerStation/UpdatePowerStation. The dialog is dismissed on both outcomes before the
        // listener is called.
        OkHttpUtils
                .postString()
                .url(HOST + "PowerStation/UpdatePowerStation")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The try block wraps the listener call itself. If onSuccess throws, the
                        // exception is printed and the same listener then receives onFailed with
                        // net_error, so a single response can reach both of its callbacks.
                        try {
                            listener.onSuccess(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }

                });
    }


    /**
     * Downloads an image from any absolute URL with a plain GET that carries no token or neutral
     * header, and lets BitmapCallback decode the body into a Bitmap for the typed listener. A
     * failure is reported twice: the listener gets the exception's message and the user also sees
     * a net_error toast.
     */
    public static void UrlToBitmap(String url, final DataReceiveGenericListener<Bitmap> listener) {
        /**
         * 根据的url加载bitmap
         */
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Bitmap bitmap, int i) {
                        listener.onSuccess(bitmap);
                    }
                });
    }

    /**********************
     * apis for selsalio
     ********************/

    public static void addPWImage(final ProgressDialog progressDialog, String token, StationOwnerBean.ListAttachmentBean listAttachmentBean, final DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean> dataReceiveGenericListener) {
        // Uploads a station attachment by posting the ListAttachmentBean as JSON to
        // PowerStation/AddAttachment. The dialog is dismissed without a null check in both
        // callbacks, so callers must always pass a real dialog or the callback throws.
        OkHttpUtils.postString()
                .content(new Gson().toJson(listAttachmentBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(HOST + "PowerStation/AddAttachment")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        dataReceiveGenericListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        progressDialog.dismiss();
                        // Code "0" parses the data object back into a new ListAttachmentBean for
                        // the listener and also toasts msg. Any other code only toasts msg. A
                        // JSONException is printed and nothing reaches the listener, so the caller
                        // gets no callback when the body or its data object is malformed.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                StationOwnerBean.ListAttachmentBean listAttachmentBean = new Gson().fromJson(data.toString(), StationOwnerBean.ListAttachmentBean.class);
                                dataReceiveGenericListener.onSuccess(listAttachmentBean);
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Replaces an existing attachment with a form post built from the bean's file_name, base64, id
     * and object_id, plus a fixed file_type of "4". The whole encoded image travels as one form
     * field. On code "0" the returned data object is parsed into a new ListAttachmentBean for the
     * listener and msg is toasted. Any other code only toasts msg, and a parse failure is printed
     * without any callback.
     */
    public static void ReplacePWImage(String token, StationOwnerBean.ListAttachmentBean listAttachmentBean, final DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean> dataReceiveGenericListener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/ReplaceAttachment")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("file_name", listAttachmentBean.getFile_name())
                .addParams("base64", listAttachmentBean.getBase64())
                .addParams("id", listAttachmentBean.getId())
                .addParams("object_id", listAttachmentBean.getObject_id())
                .addParams("file_type", "4")
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dataReceiveGenericListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                StationOwnerBean.ListAttachmentBean listAttachmentBean = new Gson().fromJson(data.toString(), StationOwnerBean.ListAttachmentBean.class);
                                dataReceiveGenericListener.onSuccess(listAttachmentBean);
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes an attachment by posting the bean as JSON. Success carries no payload: the listener
     * gets onSuccess(null) on code "0". Any other code toasts msg, and a JSONException is caught
     * with an empty handler, so the listener hears nothing in either of those two cases.
     */
    public static void RemovePWImage(String token, StationOwnerBean.ListAttachmentBean listAttachmentBean, final DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean> dataReceiveGenericListener) {
        OkHttpUtils.postString()
                .content(new Gson().toJson(listAttachmentBean))
                .url(HOST + "PowerStation/RemoveAttachment")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dataReceiveGenericListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if ("0".equals(code)) {
                                dataReceiveGenericListener.onSuccess(null);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    /**
     * Fetches the signed-in account from Account/GetUser with the caller's token, cancelling the
     * dialog first on both outcomes. Code 0 forwards the whole body. Any other code toasts msg
     * without calling the listener, and a malformed body reports net_error.
     */
    public static void getUser(final ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "Account/GetUser")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        try {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                listener.onSuccess(response);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }
    /**
     * Same request and envelope handling as the overload above, without a dialog. getInt accepts a
     * numeric string, so a code of "0" counts as success here too, while a non-zero code ends in a
     * toast of msg only.
     */
    public static void getUser(String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST+"Account/GetUser")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                listener.onSuccess(response);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                        }
                    }
                });
    }

    /**
     * Updates account details by form-posting user_name, display_name, phone, check_code, email
     * and password under the caller's token. The dialog is cancelled on both outcomes and the body
     * reaches the listener unparsed.
     */
    public static void updateMyAccount(final ProgressDialog mProgressDialog, String userName, String displayName, String phone, String checkCode, String email, String password, String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "Account/UpdateMyAccountByApp")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("user_name", userName)
                .addParams("display_name", displayName)
                .addParams("phone", phone)
                .addParams("check_code", checkCode)
                .addParams("email", email)
                .addParams("password", password)
                .build()
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Retrieves the latest disclaimer with no parameters beyond the token. The raw body goes to
     * onSuccess whatever its code, and a transport failure gives net_error.
     */
    public static void getLastOneDisclaimer(final ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/GetLastOneDisclaimer")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Posts to BigScreen/GetPowerStationTotalData with only the token header. There is no dialog
     * and no parsing, so the listener receives the raw envelope.
     */
    public static void GetPowerStationTotalData(String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "BigScreen/GetPowerStationTotalData")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Fetches station tips by posting key, is_pushsetting, a fixed count of "5", condition and
     * type. The typed listener receives only a list of station names rather than the raw body.
     */
    public static void getPowerStationTips(String token, String isPushSetting, String key, String condition, String type, final DataReceiveGenericListener<List<String>> listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/GetPowerStationTips")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("key", key)
                .addParams("is_pushsetting", isPushSetting)
                .addParams("count", "5")
                .addParams("condition", condition)
                .addParams("type", type)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // On code 0 each element of the data array contributes its stationName
                            // in array order, so data [{"stationName":"A"},{"stationName":"B"}]
                            // becomes ["A","B"] and an empty array gives an empty list. Any other
                            // code toasts msg. A missing data array or envelope key reports "No
                            // search results".
                            if (code == 0) {
                                List<String> datalist = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    try {
                                        datalist.add(jsonObject2.getString("stationName"));
                                    } catch (Exception e) {
                                        listener.onFailed("No search results");
                                    }
                                }
                                listener.onSuccess(datalist);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed("No search results");
                        }
                    }
                });
    }

    /**
     * Records whether the user agreed to a disclaimer by posting its id and is_agree. Inside the
     * callbacks the int parameter named id shadows the id argument, so code added there that reads
     * id gets the request id from the library, not the disclaimer id.
     */
    public static void saveDisclaimerLog(final ProgressDialog mProgressDialog, String id, String isAgree, String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/SaveDisclaimerLog")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("is_agree", isAgree)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);

                    }
                });
    }

    /**
     * Pushes remote settings for one inverter as a single form post in which each value travels
     * beside its ...SettingMark field, and every field takes its parameter's name. All parameters
     * are Strings, so swapping two arguments still compiles and sends each value under the other's
     * name. The response body is passed on unparsed and the dialog is cancelled on both outcomes.
     */
    public static void saveRemoteControlInverter(final ProgressDialog mProgressDialog,
                                                 String inverterSN,
                                                 String token,
                                                 String InverterRemotingLastSetDate,
                                                 String SaftyCountrySettingMark,
                                                 String SaftyCountry,
                                                 String PVStartVoltageSettingMark,
                                                 String PVStartVoltage,
                                                 String ReConnectTimeSettingMark,
                                                 String ReConnectTime,
                                                 String GridVoltageSettingMark,
                                                 String GridVoltageMax,
                                                 String GridVoltageMin,
                                                 String GridFrequencySettingMark,
                                                 String GridFrequencyMax,
                                                 String GridFrequencyMin,
                                                 String ReducedLoadParamSettingMark,
                                                 String OverFrequencyReducedLoadPoint,
                                                 String OverFrequencyReducedLoadSlope,
                                                 String LessFrequencyReducedLoadPoint,
                                                 String LessFrequencyReducedLoadSlope,
                                                 String ReactivePowerSettingMark,
                                                 String ReactivePower,
                                                 String ActivePowerLimitSettingMark,
                                                 String ActivePowerLimit,
                                                 String PowerFactorSettingMark,
                                                 String PowerFactor,
                                                 String StandardReactivePowerCurveSettingMark,
                                                 String StandardReactivePowerCurve,
                                                 String ISOLimitSettingMark,
                                                 String ISOLimit,
                                                 String InverterStatusSettingMark,
                                                 String InverterStatus,
                                                 String ShadowScanSettingMark,
                                                 String ShadowScan,
                                                 String GridPowerLimitSettingMark,
                                                 String GridPowerLimit,
                                                 String SendIntervalMark,
                                                 String SendInterval,
                                                 final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/SaveRemoteControlInverter")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("InverterSN", inverterSN)
                .addParams("InverterRemotingLastSetDate", InverterRemotingLastSetDate)
                .addParams("SaftyCountrySettingMark", SaftyCountrySettingMark)
                .addParams("SaftyCountry", SaftyCountry)
                .addParams("PVStartVoltageSettingMark", PVStartVoltageSettingMark)
                .addParams("PVStartVoltage", PVStartVoltage)
                .addParams("ReConnectTimeSettingMark", ReConnectTimeSettingMark)
                .addParams("ReConnectTime", ReConnectTime)
                .addParams("GridVoltageSettingMark", GridVoltageSettingMark)
                .addParams("GridVoltageMax", GridVoltageMax)
                .addParams("GridVoltageMin", GridVoltageMin)
                .addParams("GridFrequencySettingMark", GridFrequencySettingMark)
                .addParams("GridFrequencyMax", GridFrequencyMax)
                .addParams("GridFrequencyMin", GridFrequencyMin)
                .addParams("ReducedLoadParamSettingMark", ReducedLoadParamSettingMark)
                .addParams("OverFrequencyReducedLoadPoint", OverFrequencyReducedLoadPoint)
                .addParams("OverFrequencyReducedLoadSlope", OverFrequencyReducedLoadSlope)
                .addParams("LessFrequencyReducedLoadPoint", LessFrequencyReducedLoadPoint)
                .addParams("LessFrequencyReducedLoadSlope", LessFrequencyReducedLoadSlope)
                .addParams("ReactivePowerSettingMark", ReactivePowerSettingMark)
                .addParams("ReactivePower", ReactivePower)
                .addParams("ActivePowerLimitSettingMark", ActivePowerLimitSettingMark)
                .addParams("ActivePowerLimit", ActivePowerLimit)
                .addParams("PowerFactorSettingMark", PowerFactorSettingMark)
                .addParams("PowerFactor", PowerFactor)
                .addParams("StandardReactivePowerCurveSettingMark", StandardReactivePowerCurveSettingMark)
                .addParams("StandardReactivePowerCurve", StandardReactivePowerCurve)
                .addParams("ISOLimitSettingMark", ISOLimitSettingMark)
                .addParams("ISOLimit", ISOLimit)
                .addParams("InverterStatusSettingMark", InverterStatusSettingMark)
                .addParams("InverterStatus", InverterStatus)
                .addParams("ShadowScanSettingMark", ShadowScanSettingMark)
                .addParams("InverterStatus", InverterStatus)
                .addParams("ShadowScan", ShadowScan)
                .addParams("GridPowerLimitSettingMark", GridPowerLimitSettingMark)
                .addParams("GridPowerLimit", GridPowerLimit)
                .addParams("SendIntervalMark", SendIntervalMark)
                .addParams("SendInterval", SendInterval)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Same settings form as saveRemoteControlInverter with an extra StationID field, posted to the
     * endpoint that applies the settings by station. As there, the long run of String parameters
     * must be passed in the declared order because the compiler cannot catch a swap.
     */
    public static void saveRemoteControlALLInverterByStationID(final ProgressDialog mProgressDialog,
                                                               String inverterSN,
                                                               String StationID,
                                                               String token,
                                                               String InverterRemotingLastSetDate,
                                                               String SaftyCountrySettingMark,
                                                               String SaftyCountry,
                                                               String PVStartVoltageSettingMark,
                                                               String PVStartVoltage,
                                                               String ReConnectTimeSettingMark,
                                                               String ReConnectTime,
                                                               String GridVoltageSettingMark,
                                                               String GridVoltageMax,
                                                               String GridVoltageMin,
                                                               String GridFrequencySettingMark,
                                                               String GridFrequencyMax,
                                                               String GridFrequencyMin,
                                                               String ReducedLoadParamSettingMark,
                                                               String OverFrequencyReducedLoadPoint,
                                                               String OverFrequencyReducedLoadSlope,
                                                               String LessFrequencyReducedLoadPoint,
                                                               String LessFrequencyReducedLoadSlope,
                                                               String ReactivePowerSettingMark,
                                                               String ReactivePower,
                                                               String ActivePowerLimitSettingMark,
                                                               String ActivePowerLimit,
                                                               String PowerFactorSettingMark,
                                                               String PowerFactor,
                                                               String StandardReactivePowerCurveSettingMark,
                                                               String StandardReactivePowerCurve,
                                                               String ISOLimitSettingMark,
                                                               String ISOLimit,
                                                               String InverterStatusSettingMark,
                                                               String InverterStatus,
                                                               String ShadowScanSettingMark,
                                                               String ShadowScan,
                                                               String GridPowerLimitSettingMark,
                                                               String GridPowerLimit,
                                                               String SendIntervalMark,
                                                               String SendInterval,
                                                               final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/SaveRemoteControlALLInverterByStationID")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("InverterSN", inverterSN)
                .addParams("StationID", StationID)
                .addParams("InverterRemotingLastSetDate", InverterRemotingLastSetDate)
                .addParams("SaftyCountrySettingMark", SaftyCountrySettingMark)
                .addParams("SaftyCountry", SaftyCountry)
                .addParams("PVStartVoltageSettingMark", PVStartVoltageSettingMark)
                .addParams("PVStartVoltage", PVStartVoltage)
                .addParams("ReConnectTimeSettingMark", ReConnectTimeSettingMark)
                .addParams("ReConnectTime", ReConnectTime)
                .addParams("GridVoltageSettingMark", GridVoltageSettingMark)
                .addParams("GridVoltageMax", GridVoltageMax)
                .addParams("GridVoltageMin", GridVoltageMin)
                .addParams("GridFrequencySettingMark", GridFrequencySettingMark)
                .addParams("GridFrequencyMax", GridFrequencyMax)
                .addParams("GridFrequencyMin", GridFrequencyMin)
                .addParams("ReducedLoadParamSettingMark", ReducedLoadParamSettingMark)
                .addParams("OverFrequencyReducedLoadPoint", OverFrequencyReducedLoadPoint)
                .addParams("OverFrequencyReducedLoadSlope", OverFrequencyReducedLoadSlope)
                .addParams("LessFrequencyReducedLoadPoint", LessFrequencyReducedLoadPoint)
                .addParams("LessFrequencyReducedLoadSlope", LessFrequencyReducedLoadSlope)
                .addParams("ReactivePowerSettingMark", ReactivePowerSettingMark)
                .addParams("ReactivePower", ReactivePower)
                .addParams("ActivePowerLimitSettingMark", ActivePowerLimitSettingMark)
                .addParams("ActivePowerLimit", ActivePowerLimit)
                .addParams("PowerFactorSettingMark", PowerFactorSettingMark)
                .addParams("PowerFactor", PowerFactor)
                .addParams("StandardReactivePowerCurveSettingMark", StandardReactivePowerCurveSettingMark)
                .addParams("StandardReactivePowerCurve", StandardReactivePowerCurve)
                .addParams("ISOLimitSettingMark", ISOLimitSettingMark)
                .addParams("ISOLimit", ISOLimit)
                .addParams("InverterStatusSettingMark", InverterStatusSettingMark)
                .addParams("InverterStatus", InverterStatus)
                .addParams("ShadowScanSettingMark", ShadowScanSettingMark)
                .addParams("InverterStatus", InverterStatus)
                .addParams("ShadowScan", ShadowScan)
                .addParams("GridPowerLimitSettingMark", GridPowerLimitSettingMark)
                .addParams("GridPowerLimit", GridPowerLimit)
                .addParams("SendIntervalMark", SendIntervalMark)
                .addParams("SendInterval", SendInterval)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Fetches remote-configuration select list items for a device by DeviceSN and InverterType,
     * logging both inputs first. The dialog is dismissed on both outcomes and the body is passed
     * on unparsed.
     */
    public static void getRemotingConfigSelectListItem(final ProgressDialog mProgressDialog, String DeviceSN, String InverterType, String token, final DataReceiveListener listener) {
        Log.e("TAG", "deviceSN==" + DeviceSN);
        Log.e("TAG", "inverterType==" + InverterType);
        OkHttpUtils.post()
                .url(HOST + "PowerStation/GetRemotingConfigSelectListItem")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("DeviceSN", DeviceSN)
                .addParams("InverterType", InverterType)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Queries the current remote-control parameters of a device, using the same DeviceSN and
     * InverterType fields as getRemotingConfigSelectListItem. It cancels the dialog instead of
     * dismissing it, so a registered OnCancelListener also runs.
     */
    public static void remoteControlDataInverterParaQueryBySN(final ProgressDialog mProgressDialog, String DeviceSN, String InverterType, String token, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST + "PowerStation/RemoteControlDataInverterParaQueryBySN")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("DeviceSN", DeviceSN)
                .addParams("InverterType", InverterType)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * 获取储能设备的远程配置数据
     */
    public static void obtainStorageRemoteControlQueryBySN(final ProgressDialog mProgressDialog, String token, String InverterSN, final DataReceiveListener listener) {
        // Reads the storage remote-configuration parameters for one inverter, sent as inverterSN,
        // from the v1 Remote path. It uses a plain StringCallback rather than InterceptorCallBack,
        // so the response does not pass through that class before reaching the listener.
        OkHttpUtils.post()
                .url(HOST + "v1/Remote/GetConfigParamForRemoteV3")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("inverterSN", InverterSN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);

                    }
                });
    }


    /**
     * 保存储能设备远程操作的配置
     */
    public static void saveStorageRemoteControlDataESEx(final ProgressDialog mProgressDialog,
                                                        String token,
                                                        RemoteControlEsBean esBean,
                                                        final DataReceiveListener listener) {
        // Serializes the RemoteControlEsBean to JSON for the ES save endpoint. If Gson throws, the
        // exception is printed and the request is still sent with the blank initial body, so a
        // serialization failure never reaches the listener as such.
        String s = "";
        try {
            s = new Gson().toJson(esBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted as application/json with a StringCallback. The response is passed on without a
        // code check, and the dialog is dismissed first when one was given.
        OkHttpUtils.postString()
                .url(HOST + "v1/Remote/PostConfigParamForRemoteESV5")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);

                    }
                });
    }


    /**
     * 电池紧急操作指令下发
     */
    public static void saveStorageRemoteControlDataBPEx(final ProgressDialog mProgressDialog, String token,
                                         RemoteControlBpBean remoteControlBpBean, final DataReceiveListener listener) {
        // Same pattern for battery commands: the RemoteControlBpBean becomes the JSON body for the
        // BP endpoint, and a serialization failure is printed while the request still goes out
        // with the blank initial body.
        String json = "";
        try {
            Gson mgson = new Gson();
            json = mgson.toJson(remoteControlBpBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils
                .postString()
                .url(HOST + "v1/Remote/PostConfigParamForRemoteBPV5")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog != null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String resultString, int i) {
                        if(mProgressDialog != null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(resultString);
                    }
                });
    }

    /**
     * 获取所有电站的按行政区划聚合的信息
     *
     * @param token
     */
    public static void getPwDistribution(String token, final DataReceiveGenericListener<PwDistributionBean> listener) {

        // Loads station counts grouped by district, sending adcode and township as empty strings.
        // On code 0 the entire body, not just its data member, is parsed into PwDistributionBean,
        // so the bean's fields have to match the full envelope.
        OkHttpUtils.post().url(HOST + "BigScreen/GetPowerStationDistributionByDistrict")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("adcode","")
                .addParams("township","")
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // A non-zero code and a parse failure both end in a toast only. The
                        // listener's onFailed is reached solely by transport errors, so callers
                        // cannot tell those first two cases from a request still in progress.
                        try {
                            JSONObject obj = new JSONObject(s);
                            String msg = obj.getString("msg");
                            int code = obj.getInt("code");
                            if(code == 0) {
                                PwDistributionBean distributionBean = new Gson().fromJson(s, PwDistributionBean.class);
                                listener.onSuccess(distributionBean);
                            }else{
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 往sems上添加逆变器or电池的信息
     *
     * @param pwId
     * @param itSn  逆变器或电池 sn
     * @param itCheckCode
     * @param itName  设备铭牌
     * @param token
     */
    public static void addPowerStationEquipments_V2(final ProgressDialog mProgressDialog, String pwId, String itSn, String itCheckCode, String itName, String token, String batteryCapacity, final DataReceiveListener listener) {
        // Adds one inverter or battery to a station by form-posting pw_id, it_sn, it_checkcode,
        // it_name and battery_capacity. The form field names are snake_case while the arguments
        // are camelCase. The body comes back unparsed and the dialog is dismissed on both
        // outcomes.
        OkHttpUtils.post().url(HOST + "v2/PwInventers/AddPowerStationEquipments")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("pw_id", pwId)
                .addParams("it_sn", itSn)
                .addParams("it_checkcode", itCheckCode)
                .addParams("it_name", itName)
                .addParams("battery_capacity",batteryCapacity)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog != null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(mProgressDialog != null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 电站容量比例信息（电站总数，电站总装机容量，电站总发电功率）
     *
     * @param token
     * @param listener
     */
    public static void getPowerStationScaleForApp(String token, final DataReceiveGenericListener<PWScaleBean> listener) {
        // Fetches station-scale totals with empty adcode and township fields, like
        // getPwDistribution. A transport failure is reported twice, to onFailed and as a net_error
        // toast.
        OkHttpUtils.post().url(HOST + "PowerStationMonitor/GetPowerStationScaleForApp")
                .addHeader("token",token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("adcode","")
                .addParams("township","")
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Only the data object is mapped into PWScaleBean, not the whole envelope.
                        // On code 0 getJSONObject throws when data is missing, so that case lands
                        // in the catch and onFailed receives an empty string. A non-zero code only
                        // toasts msg.
                        try {
                            JSONObject obj = new JSONObject(s);
                            String msg = obj.getString("msg");
                            int code = obj.getInt("code");
                            if(code ==0){
                                JSONObject jsonObject = obj.getJSONObject("data");
                                if(jsonObject != null){
                                    PWScaleBean powerStation = new Gson().fromJson(jsonObject.toString(), PWScaleBean.class);
                                    listener.onSuccess(powerStation);
                                }else {
                                    Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed("");
                        }
                    }
                });
    }

    /**
     * 首页 - 年产能曲线 数据
     *
     * @param token
     * @param site_id 电站ID
     * @param listener
     */
    public static void getYieldCurveData(String token, String site_id, final DataReceiveGenericListener<YieldCurveBean> listener) {
        // Requests the StatMonth12 statistics for one site id and maps the data object into
        // YieldCurveBean for the typed listener. A transport failure notifies the listener and
        // also shows a toast, while a non-zero code that still carries data only toasts msg.
        OkHttpUtils.post().url(HOST + "BigScreen/StatMonth12")
                .addHeader("token",token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id",site_id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            // data is read before code is checked, so a response without a data
                            // object throws here even when code is non-zero. The catch below
                            // reports it to the listener through onFailed.
                            JSONObject jsonObject = obj.getJSONObject("data");
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if(code == 0){
                                YieldCurveBean yieldCurveBean = new Gson().fromJson(jsonObject.toString(),YieldCurveBean.class);
                                listener.onSuccess(yieldCurveBean);
                            }else{
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * 查询设备电站的数量和实时功率
     * @param token
     * @param bean
     * @param listener
     */
    public static void queryPowerStationMonitorForApp(String token, QueryPwRequestBean bean, final DataReceiveGenericListener<FullMapStationsBean> listener) {
        // Queries station monitor data by posting QueryPwRequestBean as JSON, logging the same
        // JSON first. Connect and read timeouts are 30 * 1000 = 30000 ms each.
        Log.e("TAG", "9999999999" + new Gson().toJson(bean));
        OkHttpUtils
                .postString()
                .url(HOST + "PowerStationMonitor/QueryPowerStationMonitorForApp")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i1) {
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i1) {
                        // Code 0 maps the whole envelope into FullMapStationsBean. A non-zero code
                        // calls onSuccess with null before toasting msg, so the listener's success
                        // path must accept a null bean. Only a parse failure or a transport error
                        // reaches onFailed.
                        try {
                            JSONObject obj = new JSONObject(s);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if(code == 0){
                                FullMapStationsBean powerstationBean = new Gson().fromJson(obj.toString(), FullMapStationsBean.class);
                                listener.onSuccess(powerstationBean);
                            }else{
                                listener.onSuccess(null);
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Changes the phone number of an account identified by account and password plus a check_code,
     * sent with the token1 client header rather than a user token. A transport failure is reported
     * twice: the exception's message goes to the listener and a net_error toast is shown.
     */
    public static void UpdatePhone(final ProgressDialog mProgressDialog,String account,String password,String phone,String check_code,final DataReceiveListener listener){

        OkHttpUtils.post()
                .addHeader("token", token1)
                .addHeader("neutral",Constants.NEUTRAL)
                .url(HOST + "Account/UpdatePhone")
                .addParams("account", account)
                .addParams("password", password)
                .addParams("phone", phone)
                .addParams("check_code", check_code)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(e.getMessage());
                        Toast.makeText(MyApplication.getContext(),LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(s);
                    }

                });

    }


    /**
     * 获取用户权限列表
     *
     * @param token
     * @param listener
     */
    public static void getPermissionList(final String token,
                                         final DataReceiveListener listener) {
        // Fetches the permission list for the token with 15 * 1000 = 15000 ms connect and read
        // timeouts. A failure passes the exception's message and a success passes the unparsed
        // body, with no dialog.
        OkHttpUtils.post().url(HOST + "Account/GetPermissionList")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .build()
                .readTimeOut(15 * 1000)
                .connTimeOut(15 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }


    /**
     * Searches alarms by posting RequestAlarmBean as JSON with 20-second connect and read
     * timeouts. The dialog mp is dismissed with no null check in both callbacks, so a dialog must
     * always be supplied.
     */
    public static void getAlarmReport(final ProgressDialog mp,final String token,
                                      final RequestAlarmBean requestWariningBean,
                                      final DataReceiveListener listener) {
        OkHttpUtils
                .postString()
                .url(HOST + "SmartOperateMaintenance/GetPowerStationWariningInfoByMultiConditionForMobile")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .content(new Gson().toJson(requestWariningBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .readTimeOut(20 * 1000)
                .connTimeOut(20 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mp.dismiss();
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        mp.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * Counts warnings matching warninglevel, status, stationid and orgid, all form fields passed
     * through as given. The raw body reaches the listener and a transport failure gives net_error.
     */
    public static void getPowerStationWariningCountForMobile(String token,
                                                             String warninglevel,
                                                             String status,
                                                             String stationid,
                                                             String orgid,
                                                             final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST
                        + "SmartOperateMaintenance/GetPowerStationWariningCountForMobile")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("warninglevel", warninglevel)
                .addParams("status", status)
                .addParams("stationid", stationid)
                .addParams("orgid", orgid)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 请求告警详情
     *
     * @param stationId
     * @param warningid
     * @param devicesn
     * @param listener
     */
    public static void getPowerStationWariningDetailInfo(String token,
                                                         String stationId, String warningid, String devicesn,
                                                         final DataReceiveListener listener) {

        // Loads the detail of one warning for a station by warningid and devicesn. The stationId
        // argument is sent under the lowercase field stationid. The body is passed on unparsed.
        OkHttpUtils
                .post()
                .url(HOST
                        + "SmartOperateMaintenance/GetPowerStationWariningDetailInfo")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("stationid", stationId)
                .addParams("warningid", warningid).addParams("devicesn", devicesn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });

    }

    /**
     * 查看用户是否有数据存在
     *
     * @param pId
     * @param listener
     */
    public static void checkPowerStationOwner(final ProgressDialog mProgressDialog,String token,String pId,
                                              final DataReceiveListener listener) {
        // Posts a station id, as the field id, to PowerStationMonitor/CheckPowerStationOwner. The
        // listener gets the raw body, or the exception's message on a transport failure, after the
        // dialog is dismissed.
        OkHttpUtils.post().url(HOST + "PowerStationMonitor/CheckPowerStationOwner").addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", pId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        if (mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }

                        listener.onSuccess(s);
                    }
                });
    }


    /**
     * Sets the attention value of a warning. The powerstation_id argument goes out as stationid,
     * and attention is passed through verbatim, so the caller chooses its encoding.
     */
    public static void setPowerStationWariningAttention(String token,
                                                        String powerstation_id, String warningid, String attention,
                                                        final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST
                        + "SmartOperateMaintenance/SetPowerStationWariningAttention")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("stationid", powerstation_id)
                .addParams("warningid", warningid)
                .addParams("attention", attention).build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 电站log
     *
     * @param mProgressDialog
     * @param id
     * @param day
     * @param listener
     */

    public static void getPowerStationPacByDayForHorizontal(final ProgressDialog mProgressDialog, String id, String day,String token,
                                                            final DataReceiveListener listener) {
        // Fetches a station's day power data from GetPowerStationPacByDayForHorizontal. The day
        // argument is sent under the field name date and the station under id.
        OkHttpUtils
                .post()
                .url(HOST
                        + "PowerStationMonitor/GetPowerStationPacByDayForHorizontal")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("date", day)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 装置log
     *
     * @param listener
     */
    public static void getInverterPacByDayForHorizontal(final ProgressDialog mProgressDialog, String powerStationId,
                                                        String day,
                                                        String token, final DataReceiveListener listener) {
        // Per-inverter counterpart of the method above, with the same id and date fields sent to
        // GetInverterPacByDayForHorizontal. The powerStationId argument is what goes out as id.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStationMonitor/GetInverterPacByDayForHorizontal")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", powerStationId)
                .addParams("date", day)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 电站指定日的功率信息
     *
     * @param mProgressDialog
     * @param stationId
     * @param date
     * @param token
     * @param listener
     */
    public static void getPowerStationVerticalScreenForApp(final ProgressDialog mProgressDialog, String stationId, String date,
                                                           String token, final DataReceiveListener listener) {
        // Fetches one station's power data for a given date, sending id and date, with 30-second
        // connect and read timeouts.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStationMonitor/" +
                        "GetPowerStationVerticalScreenForApp")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", stationId)//电站ID
                .addParams("date", date)//指定日期
                .build()
                .readTimeOut(30 * 1000)
                .connTimeOut(30 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 按天的发电量信息
     *
     * @param mProgressDialog
     * @param powerstation_id
     * @param listener
     */
    public static void getPowerStationPowerAndIncomeByDay(final ProgressDialog mProgressDialog,
                                                          String powerstation_id, String token,
                                                          final DataReceiveListener listener) {
        // Daily generation and income for a station, sending only powerstation_id. No date or
        // count is sent, unlike the overload below.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStationMonitor/GetPowerStationPowerAndIncomeByDay")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("powerstation_id", powerstation_id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 按天的发电量信息
     *
     * @param mProgressDialog
     * @param powerstation_id
     * @param date
     * @param count
     * @param token
     * @param listener
     */
    public static void getPowerStationPowerAndIncomeByDay(final ProgressDialog mProgressDialog,
                                                          String powerstation_id,
                                                          String date,
                                                          String count,
                                                          String token,
                                                          final DataReceiveListener listener) {
        // Same endpoint as the overload above with explicit count and date fields. The dialog is
        // dismissed on both outcomes.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStationMonitor/GetPowerStationPowerAndIncomeByDay")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("powerstation_id", powerstation_id)
                .addParams("count", count)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 按月的发电量信息
     *
     * @param mProgressDialog
     * @param id
     * @param token
     * @param listener
     */
    public static void getPowerStationPowerAndIncomeByMonth(final ProgressDialog mProgressDialog, String id,
                                                            String token,
                                                            final DataReceiveListener listener) {
        // Monthly generation and income for a station id, with no date or count.
        OkHttpUtils
                .post()
                .url(HOST
                        + "PowerStationMonitor/GetPowerStationPowerAndIncomeByMonth")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 按月的发电量信息
     *
     * @param mProgressDialog
     * @param id
     * @param count
     * @param date
     * @param token
     * @param listener
     */
    public static void getPowerStationPowerAndIncomeByMonth(final ProgressDialog mProgressDialog, String id,
                                                            String count,
                                                            String date,
                                                            String token,
                                                            final DataReceiveListener listener) {
        // Monthly overload that adds count and date to the id. The dialog is dismissed on both
        // outcomes here.
        OkHttpUtils
                .post()
                .url(HOST + "PowerStationMonitor/GetPowerStationPowerAndIncomeByMonth")
                .addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("count", count)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * 按年的发电量信息
     *
     * @param pId
     * @param listener
     */
    public static void getPowerStationPowerAndIncomeByYear(final ProgressDialog mProgressDialog, String pId,
                                                           String token,
                                                           final DataReceiveListener listener) {
        // Yearly generation and income for a station id, with no date.
        OkHttpUtils.post().url(HOST + "PowerStationMonitor/GetPowerStationPowerAndIncomeByYear").addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", pId).build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**
     * Yearly overload that adds a date field next to the id. The dialog is dismissed on both
     * outcomes.
     */
    public static void getPowerStationPowerAndIncomeByYear(final ProgressDialog mProgressDialog,
                                                           String pId,
                                                           String date,
                                                           String token,
                                                           final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "PowerStationMonitor/GetPowerStationPowerAndIncomeByYear").addHeader("token", token)
                .addHeader("neutral",Constants.NEUTRAL)
                .addParams("id", pId).addParams("date",date).build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils
                                .loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(s);
                    }
                });
    }


    //检查新版本
    public static void checkUpgrade(String code, final DataReceiveListener listener) {
        // Checks for an app upgrade by posting the code argument with token1 and 5000 ms connect
        // and read timeouts. There is no dialog, and the body is passed on unparsed.
        OkHttpUtils
                  .post()
                  .url(HOST + "AppUpgrade/CheckUpgrade")
                  .addHeader("token", token1)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("code", code)
                  .build()
                  .readTimeOut(5000)
                  .connTimeOut(5000)
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    //获取某一天的逆变器功率
    public static void getInverterPacByDayForApp(ProgressDialog loadingDialog, String date, String id, String token, final DataReceiveListener listener) {
        // Fetches one inverter's power for a date. The dialog parameter is not declared final,
        // which Java allows because it is effectively final when the anonymous callback captures
        // it; assigning to it anywhere in the method would stop this compiling.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPacByDayForApp")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("date", date)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    //逆变器发电、收益一年内统计时间按照年份统计
    public static void getInverterPowerAndIncomeByYear(ProgressDialog loadingDialog, String id, String token, final DataReceiveListener listener) {
        // Yearly inverter generation and income by id, with no date.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByYear")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    /**
     * Yearly inverter overload with a date field. The dialog is dismissed on both outcomes.
     */
    public static void getInverterPowerAndIncomeByYear(ProgressDialog loadingDialog, String id, String date, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByYear")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("date", date)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //逆变器发电、收益一个月内统计时间按照月份统计，
    public static void getInverterPowerAndIncomeByMonth(ProgressDialog loadingDialog, String id, String token, final DataReceiveListener listener) {
        // Monthly inverter generation and income by id, with no date or count.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByMonth")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    /**
     * Monthly inverter overload that adds count and date.
     */
    public static void getInverterPowerAndIncomeByMonth(ProgressDialog loadingDialog, String id, String count, String date, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByMonth")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("count", count)
                  .addParams("date", date)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //逆变器发电、收益一天内按照天计算
    public static void getInverterPowerAndIncomeByDay(ProgressDialog loadingDialog, String sn, String token, final DataReceiveListener listener) {
        // Daily inverter generation and income, keyed by serial number under the field sn rather
        // than an id.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByDay")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("sn", sn)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    /**
     * Daily inverter overload. The argument order is sn, date, count, while the form fields are
     * added as sn, count, date, so callers must follow the declared order and not the field order.
     */
    public static void getInverterPowerAndIncomeByDay(ProgressDialog loadingDialog, String sn, String date, String count, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetInverterPowerAndIncomeByDay")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("sn", sn)
                  .addParams("count", count)
                  .addParams("date", date)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    //发送意见反馈
    public static void addFeedBack(ProgressDialog loadingDialog, String content, String token, final DataReceiveListener listener) {
        // Submits feedback. The content argument is sent verbatim as a JSON body, so the caller
        // must serialize it before calling.
        OkHttpUtils
                  .postString()
                  .url(HOST + "Feedback/AddFeedBack")
                  .mediaType(MediaType.parse("application/json; charset=utf-8"))
                  .content(content)
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }


    /**
     * Reads key values for an inverter by serial number from the v1 path. The third argument,
     * named ignored, is not added to the request.
     */
    public static void getInverterKvBySnForApp(ProgressDialog loadingDialog, String sn, String ignored, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "v1/PowerStation/GetInverterKvBySnForApp")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("sn", sn)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    /**
     * Reads values by serial number from GetSecKvBySnForApp on the v1 path, sending only sn. The
     * dialog is dismissed on both outcomes.
     */
    public static void getSecKvBySnForApp(ProgressDialog loadingDialog, String sn, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "v1/PowerStation/GetSecKvBySnForApp")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("sn", sn)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //查询电站单据列表
    public static void queryTaskSheetlist(String token, String status, String startTime, String endTime, String pageIndex, String pageSize, final DataReceiveGenericListener<TaskBillList> listener) {
        // Lists maintenance task sheets. page_index and page_size select the page, while status,
        // starttime and endtime filter it, all sent as strings.
        OkHttpUtils
                  .post()
                  .url(HOST + "SmartOperateMaintenance/GetIntelligenceOperationsTaskList")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("page_index", pageIndex)
                  .addParams("page_size", pageSize)
                  .addParams("status", status)
                  .addParams("starttime", startTime)
                  .addParams("endtime", endTime)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                          Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          // Code 0 maps the whole envelope into TaskBillList. A non-zero code
                          // calls onFailed with an empty string and toasts msg, so the failure
                          // argument carries no text in that case. A parse failure does the same
                          // with a net_error toast.
                          try {
                              JSONObject jsonObject = new JSONObject(s);
                              int code = jsonObject.getInt("code");
                              String msg = jsonObject.getString("msg");
                              if (code == 0) {
                                  Gson gson = new Gson();
                                  TaskBillList taskBillList = gson.fromJson(jsonObject.toString(), TaskBillList.class);
                                  listener.onSuccess(taskBillList);
                              } else {
                                  listener.onFailed("");
                                  Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                              }

                          } catch (JSONException e) {
                              e.printStackTrace();
                              listener.onFailed("");
                              Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                          }
                      }
                  });
    }

    //查询单据详情
    public static void queryTaskSheetDetails(String token, String id, final DataReceiveGenericListener<TaskSheetDetail> listener) {
        // Loads one task sheet by id and maps the entire envelope into TaskSheetDetail. Failure
        // handling matches queryTaskSheetlist: onFailed("") plus a toast of either msg or
        // net_error.
        OkHttpUtils
                  .post()
                  .url(HOST + "SmartOperateMaintenance/GetIntelligenceOperationsTaskDetails")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                          Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          try {
                              JSONObject jsonObject = new JSONObject(s);
                              int code = jsonObject.getInt("code");
                              String msg = jsonObject.getString("msg");
                              if (code == 0) {
                                  Gson gson = new Gson();
                                  TaskSheetDetail taskSheetDetail = gson.fromJson(jsonObject.toString(), TaskSheetDetail.class);
                                  listener.onSuccess(taskSheetDetail);
                              } else {
                                  listener.onFailed("");
                                  Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                              }

                          } catch (JSONException e) {
                              e.printStackTrace();
                              listener.onFailed("");
                              Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                          }

                      }

                  });

    }

    //查询故障详情
    public static void requestFaultDetails(String token, String id, final ProgressDialog progressDialog, final DataReceiveGenericListener<JieDiFault> listener) {
        // Loads the error details of a task by id into JieDiFault. The dialog is dismissed without
        // a null check, so it must be non-null. A non-zero code or a parse failure only toasts and
        // never calls the listener, while a transport failure does both.
        OkHttpUtils
                  .post()
                  .url(HOST + "SmartOperateMaintenance/GetIntelligenceOperationsTaskErrorDetails")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          progressDialog.dismiss();
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                          Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          progressDialog.dismiss();
                          try {
                              JSONObject jsonObject = new JSONObject(s);
                              int code = jsonObject.getInt("code");
                              String msg = jsonObject.getString("msg");
                              if (code == 0) {
                                  Gson gson = new Gson();
                                  JieDiFault jieDiFault = gson.fromJson(jsonObject.toString(), JieDiFault.class);
                                  listener.onSuccess(jieDiFault);
                              } else {
                                  Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                              }

                          } catch (JSONException e) {
                              e.printStackTrace();
                              Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                          }
                      }
                  });
    }

    //处理反馈
    public static void chuLiFanKui(String token, String id, String feedBack, final ProgressDialog progressDialog, final DataReceiveGenericListener<SubmitAdvise> listener) {
        // Posts a feedBack text for a task id. On code 0 the envelope is mapped into SubmitAdvise,
        // its getMsg() is toasted, and the bean then reaches the listener. Other outcomes follow
        // requestFaultDetails, including the need for a non-null dialog.
        OkHttpUtils
                  .post()
                  .url(HOST + "SmartOperateMaintenance/SetDisposeFeedBack")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("feedBack", feedBack)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          progressDialog.dismiss();
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                          Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          progressDialog.dismiss();
                          try {
                              JSONObject jsonObject = new JSONObject(s);
                              int code = jsonObject.getInt("code");
                              String msg = jsonObject.getString("msg");
                              if (code == 0) {
                                  Gson gson = new Gson();
                                  SubmitAdvise submitAdvise = gson.fromJson(jsonObject.toString(), SubmitAdvise.class);
                                  Toast.makeText(MyApplication.getContext(), submitAdvise.getMsg(), Toast.LENGTH_SHORT).show();
                                  listener.onSuccess(submitAdvise);
                              } else {
                                  Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                              }
                          } catch (JSONException e) {
                              e.printStackTrace();
                              Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                          }
                      }
                  });
    }

    /**
     * Queries GetPowerstationStatusForApp with a key field. A transport failure reaches both the
     * listener and a toast, and a response goes on unparsed.
     */
    public static void getPowerstationStatusForApp(String key, String token, final DataReceiveListener listener) {
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStationMonitor/GetPowerstationStatusForApp")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("key", key)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                          Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          listener.onSuccess(s);
                      }
                  });
    }

    //删除电站
    public static void removePowerStation(ProgressDialog loadingDialog, String id, String isNoticeMsg, String token, final DataReceiveListener listener) {
        // Removes a station by id. pw_isnoticemsg carries the caller's isNoticeMsg value as given.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStation/RemovePowerStation")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("pw_isnoticemsg", isNoticeMsg)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //移除所有者
    public static void removePowerstationOwner(ProgressDialog loadingDialog, String ownerId, String token, final DataReceiveListener listener) {
        // Removes a station owner by owner_id, dismissing the dialog on both outcomes.
        OkHttpUtils
                  .post()
                  .url(HOST + "PowerStation/RemovePowerstationOwner")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("owner_id", ownerId)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //添加所有者
    public static void addPowerstationOwner(ProgressDialog loadingDialog, String content, String token, final DataReceiveListener listener) {
        // Adds an owner by posting content as a ready-made JSON body. It differs from
        // addPowerStationOwner, which builds its body from a bean and targets AddPowerStation.
        OkHttpUtils
                  .postString()
                  .url(HOST + "PowerStation/AddPowerstationOwner")
                  .mediaType(MediaType.parse("application/json; charset=utf-8"))
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .content(content)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }

    //变更设备
    public static void changePowerStationEquipments(ProgressDialog loadingDialog, String token, ChangBean bean, final DataReceiveListener listener) {
        Gson gson = new Gson();
        gson.toJson(bean);
        // Replaces station devices by posting ChangBean as JSON to the v1 path. The same JSON is
        // logged before it is serialized again for the body, and the response is passed on
        // unparsed.
        Log.e("Gson==", gson.toJson(bean));
        OkHttpUtils
                  .postString()
                  .mediaType(MediaType.parse("application/json; charset=utf-8"))
                  .url(HOST + "v1/PwInventers/ChangePowerStationEquipments")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .content(gson.toJson(bean))
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });

    }

    //移除电站下的设备
    public static void RemovePowerStationEquipments(ProgressDialog loadingDialog, String id, String equipmentType, String token, final DataReceiveListener listener) {
        // Removes a device from a station by id and equipment_type. Its failure text is a fixed
        // Chinese-language literal instead of a LanguageUtils lookup, so it does not follow the
        // app's language setting.
        OkHttpUtils
                  .post()
                  .url(HOST + "v1/PwInventers/RemovePowerStationEquipments")
                  .addHeader("token", token)
                  .addHeader("neutral", Constants.NEUTRAL)
                  .addParams("id", id)
                  .addParams("equipment_type", equipmentType)
                  .build()
                  .execute(new InterceptorCallBack() {
                      @Override
                      public void onError(Call call, Exception e, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onFailed("网络连接失败！");
                      }

                      @Override
                      public void onResponse(String s, int i) {
                          if (loadingDialog != null) {
                              loadingDialog.dismiss();
                          }
                          listener.onSuccess(s);
                      }
                  });
    }


    /**
     * Loads the handling log of a task and maps the whole envelope into HandleRecord. The dialog
     * must be non-null. Inside the callbacks id is the library's callback parameter, which shadows
     * the id argument.
     */
    public static void requestHandleResultList(String token, String id, final ProgressDialog progressDialog,
                                               final DataReceiveGenericListener<HandleRecord> listener) {
        OkHttpUtils
                .post()
                .url(HOST + "SmartOperateMaintenance/GetTaskLog")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0) {
                        HandleRecord handleRecord = new Gson().fromJson(object.toString(), HandleRecord.class);
                        listener.onSuccess(handleRecord);
                    } else {

                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads task info by id into TaskInfo, with the same dialog requirement and the same
     * toast-only handling of non-zero codes as requestHandleResultList.
     */
    public static void requestFeedback(String token, String id, final ProgressDialog progressDialog, final DataReceiveGenericListener<TaskInfo> listener) {
        OkHttpUtils
                .post()
                .url(HOST + "SmartOperateMaintenance/GetTaskInfo")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0) {
                        TaskInfo task = new Gson().fromJson(object.toString(), TaskInfo.class);
                        listener.onSuccess(task);
                    } else {

                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends a status change with a cancel_reason to SmartOperateMaintenance/AddTask. Success
     * carries no data: onSuccess receives an empty string on code 0, while other codes and parse
     * failures only toast.
     */
    public static void sheetBack(String token, String id, String status, String cancel_reason, final ProgressDialog progressDialog, final DataReceiveGenericListener<String> listener) {
        OkHttpUtils
                .post()
                .url(HOST + "SmartOperateMaintenance/AddTask")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("status", status)
                .addParams("cancel_reason", cancel_reason)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0) {

                        listener.onSuccess("");
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same AddTask endpoint as sheetBack with only id and status, so no cancel_reason
     * field is sent. Success again yields onSuccess with an empty string.
     */
    public static void requestJieshou(String token, String id, String status, final ProgressDialog progressDialog, final DataReceiveGenericListener<String> listener) {
        OkHttpUtils
                .post()
                .url(HOST + "SmartOperateMaintenance/AddTask")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("status", status)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                progressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0) {

                        listener.onSuccess("");
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates a task by posting AddTaskSheets as JSON to the AddTask endpoint that sheetBack and
     * requestJieshou use with form fields. Transport failures use the R.string.net_error resource
     * rather than LanguageUtils.
     */
    public static void requestQuestion(String token, AddTaskSheets addTaskSheets, final DataReceiveListener listener) {
        OkHttpUtils
                .postString()
                .url(HOST + "SmartOperateMaintenance/AddTask")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addTaskSheets))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // data is read before the code is checked, so a response without data fails into
                // the catch even when its code is non-zero. On code 0 only the text of data
                // reaches onSuccess. A non-zero code gives onFailed("") and a toast of msg.
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    String data = object.getString("data");
                    if (code == 0) {
                        listener.onSuccess(data);
                    } else {
                        listener.onFailed("");
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    listener.onFailed("");
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uploads a maintenance position: location1 is sent as Longitude, location2 as Latitude and
     * area as Adcode, so callers must pass longitude first. For example location1 "113.9" and
     * location2 "22.5" post Longitude=113.9 and Latitude=22.5.
     */
    public static void upLocationInfo(String token, String id, String location1, String location2, String is_upload, String area, String address, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "SmartOperateMaintenance/UpdateMaintenancePosition")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("ID", id)
                .addParams("Longitude", location1)
                .addParams("Latitude", location2)
                .addParams("is_upload", is_upload)
                .addParams("Address", address)
                .addParams("Adcode", area)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Reads the user's system settings from Org/GetSystemSettingByUserId. The raw body goes to the
     * listener, and commitProfit writes the yield rate part back.
     */
    public static void getProfit(String token, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Org/GetSystemSettingByUserId")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Saves yield_rate and currency with update_field fixed to "yield_rate". A failure passes e +
     * "", the exception's toString, for example "java.net.SocketTimeoutException: timeout", rather
     * than a localized text.
     */
    public static void commitProfit(String token, String rate, String currency, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Org/SaveSystemSetting")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("yield_rate", rate)
                .addParams("currency", currency)
                .addParams("update_field", "yield_rate")
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(e + "");
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Loads warranty data for an inverter id from PwInventers/GetWarrantyByID and passes the body
     * on unparsed.
     */
    public static void getQualityInfo(String token, String inverterid, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "PwInventers/GetWarrantyByID")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", inverterid)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Edits one device on a station, sending id, pw_id, it_name, it_sn and equipment_type. The
     * dialog is cancelled on both outcomes, and the failure text is a fixed Chinese-language
     * literal.
     */
    public static void updatePowerStationEquipments(final ProgressDialog pd, String token, String pw_id, String id, String it_name, String it_sn, String equipment_type, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/PwInventers/UpdatePowerStationEquipments")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("pw_id", pw_id)
                .addParams("it_name", it_name)
                .addParams("it_sn", it_sn)
                .addParams("equipment_type", equipment_type)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed("网络连接失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Changes an account's email, sending account, password and email with token1 rather than a
     * user token. The dialog is cancelled on both outcomes.
     */
    public static void updateEmail(final ProgressDialog pd, String account, String psw, String email, final DataReceiveListener listener) {

        OkHttpUtils
                .post()
                .url(HOST + "Account/UpdateEmail")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("account", account)
                .addParams("password", psw)
                .addParams("email", email)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Posts an email to Account/ValidateEmailExists. Like register it goes to HOST_DEFAULT with
     * token1, so it keeps that host when HOST changes.
     */
    public static void ValidateEmailExists(final ProgressDialog pd, String email, final DataReceiveListener listener) {

        OkHttpUtils
                .post()
                .url(HOST_DEFAULT + "Account/ValidateEmailExists")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Changes a password given email, oldpwd and new_pwd, sent with token1. The body is passed on
     * without checking its code.
     */
    public static void updatePwdByAccount(final ProgressDialog pd, String email, String oldpwd, String new_pwd, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Account/UpdatePwdByAccount")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .addParams("oldpwd", oldpwd)
                .addParams("new_pwd", new_pwd)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Starts a password reset for an email, posted to HOST_DEFAULT with token1.
     */
    public static void applyResetPassword(final ProgressDialog pd, String email, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST_DEFAULT + "Account/ApplyResetPassword")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("email", email)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }


    /**
     * Same endpoint path as applyResetPassword but on HOST, and the argument named email is sent
     * under the field id.
     */
    public static void applyResetPasswordById(final ProgressDialog pd, String email, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Account/ApplyResetPassword")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", email)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Closes an account. The email argument is sent as account and pwd as password, with token1.
     */
    public static void closeAccount(final ProgressDialog pd, String pwd, String email, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Account/CloseAccount")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("account", email)
                .addParams("password", pwd)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Posts to the same Account/GetUser endpoint as getUser, with uid as the token header. It
     * returns the body without the code check that getUser applies.
     */
    public static void getPushInfo(final ProgressDialog pd, String uid, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Account/GetUser")
                .addHeader("token", uid)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Saves the push report setting: report is sent as value, with uid as the token header.
     */
    public static void pushInfosetting(final ProgressDialog pd, String uid, String report, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Account/PushReportSetting")
                .addHeader("token", uid)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("value", report)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Lists stations for mail binding. Several arguments travel under other field names: distact
     * as adcode, grid_id as count, pager as condition and vailStations as station_ids, while key,
     * org_id and type keep their names. Passing pager "1" therefore posts condition=1.
     */
    public static void getAllStation(final ProgressDialog pd, String uid, String key, String distact, String org_id, String grid_id, String type, String pager, String vailStations, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "PowerStation/GetBindMailUserPowerStation")
                .addHeader("token", uid)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("key", key)
                .addParams("adcode", distact)
                .addParams("org_id", org_id)
                .addParams("count", grid_id)
                .addParams("type", type)
                .addParams("condition", pager)
                .addParams("station_ids", vailStations)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Saves the bound station list, sent as station_ids, with uid as the token header.
     */
    public static void savePushStation(final ProgressDialog pd, String uid, String stations, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "PowerStation/BindMailUserPowerStation")
                .addHeader("token", uid)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("station_ids", stations)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.cancel();
                }
                listener.onSuccess(response);

            }
        });
    }

    /**
     * Reads the currency list from Org/GetCurrencies with uid as the token header and no dialog.
     */
    public static void getCurrency(String uid, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Org/GetCurrencies")
                .addHeader("token", uid)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Resolves an address for a location. The center argument is sent as Center, and the dialog is
     * dismissed on both outcomes.
     */
    public static void getHfAddressByLocation(final ProgressDialog pd, final String token, String center, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "District/GetHfAddressByLocation")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("Center", center)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.dismiss();
                }
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.dismiss();
                }
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Looks up plant time zones for a coordinate, sending lon, lat and a pageNow page index. A
     * failure uses the R.string.net_error resource.
     */
    public static void getPlantTimezone(final ProgressDialog pd, final String token, String lon, String lat, String pageNow, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v2/PlantManage/GetPlantTimezone")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("lon", lon)
                .addParams("lat", lat)
                .addParams("pageNow", pageNow)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (pd != null) {
                    pd.dismiss();
                }
                listener.onFailed(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                if (pd != null) {
                    pd.dismiss();
                }
                listener.onSuccess(response);
            }
        });
    }


    /**
     * Power chart data for a station on a date from the v1 path.
     */
    public static void getPowerCharts(ProgressDialog mProgressDialog, String token, String powerStationId, String date, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/" + "PowerStation/GetPowerCharts")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerStationId", powerStationId)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Yield-ratio chart for a station with date and type. The dialog is dismissed on both
     * outcomes.
     */
    public static void getYieldRatioCharts(ProgressDialog mProgressDialog, String token, String powerStationId, String date,String type, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/" + "PowerStation/GetYieldRatioCharts")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerStationId", powerStationId)
                .addParams("type",type)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Inverter power chart by serial number and date. Here sn comes before date and the token is
     * last, unlike getYieldRatioCharts, where the token comes right after the dialog.
     */
    public static void getInverterPowerChartsBySn(ProgressDialog mProgressDialog, String sn, String date, String token, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/" + "PowerStation/GetInverterPowerChartsBySn")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Inverter yield-ratio chart by sn, date and type, with the token second in the argument list.
     */
    public static void getInverterYieldRatioChartsBySn(ProgressDialog mProgressDialog, String token, String sn, String date,String type, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/" + "PowerStation/GetInverterYieldRatioChartsBySn")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .addParams("type",type)
                .addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Updates a station for an inverter: powerStationId, inverterSn and batteryCapacity are sent
     * as given, and the dialog is dismissed on both outcomes.
     */
    public static void updateCapacity(ProgressDialog mProgressDialog, String token, String powerStationId, String inverterSn, String batteryCapacity, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v1/" + "PowerStation/UpdatePowerStationByPowerStationId")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerStationId", powerStationId)
                .addParams("inverterSn", inverterSn)
                .addParams("batteryCapacity", batteryCapacity)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Looks up a user name from a device sn and checkCode. The header is token1, not the token
     * argument, which is not sent.
     */
    public static void getUserNameBySn(ProgressDialog mProgressDialog,String token, String sn, String checkCode, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST+"v2/Common/GetUserNameBySn")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .addParams("checkCode", checkCode)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Fetches the API list from HOST_114 (or the saved "sems_api_114") with the token1 header. The
     * dialog is dismissed on both outcomes, and the raw response is passed on unchecked.
     */
    public static void getApis(ProgressDialog mProgressDialog, final DataReceiveListener listener) {
        // SPUtils.get returns an Object, and string concatenation turns it into text before the
        // path is added, so a saved value also needs its trailing slash.
        OkHttpUtils.post().url(SPUtils.get(MyApplication.getContext(), "sems_api_114", HOST_114)+"v2/Common/GetApis")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed("网络连接失败!");
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Posts to v2/Instructions/Instructions with only the token and returns the raw body.
     */
    public static void Instructions(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST+"v2/"+"Instructions/Instructions")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Fetches the instructions for one device sn from v2/Instructions/GetInstructions.
     */
    public static void getInstructions(ProgressDialog mProgressDialog, String sn, String token, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST+"v2/"+"Instructions/GetInstructions")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Gets the current time for a plant and device by posting a JSON object with plantId and sn
     * built from a raw HashMap. A StringCallback is used, and only code "0" counts as success. Any
     * other code and any parse failure report net_error.
     */
    public static void getTigoTime(ProgressDialog mProgressDialog, String token, String plantId, String sn, final DataReceiveListener listener) {

        Map map = new HashMap();
        map.put("plantId", plantId);
        map.put("sn", sn);


        // JSONObject(Map) copies the map's entries. Their order in the text follows the HashMap's
        // iteration, not the order of the put calls.
        String content= new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(HOST + "Tigo" + "/GetCurrentTime")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response,int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }

                    }
                });
    }

    /**
     * Posts TigoInverterRequestBean as JSON to GetInverterPower. A serialization failure is
     * printed and the request still goes out with the blank initial body. Only code "0" reaches
     * onSuccess.
     */
    public static void getTigoInverter(ProgressDialog mProgressDialog, String token, TigoInverterRequestBean bean, final DataReceiveListener listener) {
        String content="";

        try{
            Gson gson=new Gson();
            content=gson.toJson(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkHttpUtils
                .postString()
                .url(HOST + "Tigo" + "/GetInverterPower")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response,int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }

                    }
                });
    }

    /**
     * Same pattern with TigoModuleBySnRequestBean for GetModuleInfoByInverterSn: code "0" gives
     * the body, anything else gives net_error.
     */
    public static void getTigoModuleInfoByInverterSn(ProgressDialog mProgressDialog, String token, TigoModuleBySnRequestBean bean, final DataReceiveListener listener) {
        String content="";

        try{
            Gson gson=new Gson();
            content=gson.toJson(bean);
        }catch (Exception e){
            e.printStackTrace();
        }

        OkHttpUtils
                .postString()
                .url(HOST + "Tigo" + "/GetModuleInfoByInverterSn")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response,int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                        }

                    }
                });
    }

    /**
     * Same pattern with TigoModuleRequestBean for GetModuleInfo.
     */
    public static void getTigoModule(ProgressDialog mProgressDialog, String token, TigoModuleRequestBean bean, final DataReceiveListener listener) {
        String content="";

        try{
            Gson gson=new Gson();
            content=gson.toJson(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkHttpUtils
                .postString()
                .url(HOST + "Tigo" + "/GetModuleInfo")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response,int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                        }

                    }
                });
    }

    /**
     * Builds a JSON object with sn and plantId from a HashMap and posts it to GetSNTips, applying
     * the same code-"0" rule.
     */
    public static void getTigoSnTips(ProgressDialog mProgressDialog, String token, String sn, String plantId, final DataReceiveListener listener) {
        Map map = new HashMap();
        map.put("sn", sn);
        map.put("plantId", plantId);

        String content= new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(HOST + "Tigo" + "/GetSNTips")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response,int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }

                    }
                });
    }

    /**
     * Posts to Lang/GetSupport with token1 and 5-second connect and read timeouts, dismissing the
     * dialog on both outcomes.
     */
    public static void getSupport(ProgressDialog mProgressDialog, final DataReceiveListener listener) {
        OkHttpUtils.post()
                .url(HOST+"Lang/GetSupport")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .readTimeOut(5 * 1000)
                .connTimeOut(5 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String paramResponse, int paramInt) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(paramResponse);
                    }
                });
    }


    /**
     * Posts to Lang/GetLangPackage with token1 through a plain StringCallback. There is no dialog,
     * and the body is passed on unparsed.
     */
    public static void getLangPackage(final DataReceiveListener listener){
        OkHttpUtils
                .post()
                .url(HOST+"Lang/GetLangPackage")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Chart data for a plant, sending id, date, range and chartIndexId. The dialog is dismissed on
     * both outcomes.
     */
    public static void getChartByPlant(ProgressDialog mProgressDialog, String token, String id, String date, String range, String chartIndexId, final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "v2/" + "Charts/GetChartByPlant")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .addParams("date", date)
                .addParams("range", range)
                .addParams("chartIndexId", chartIndexId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Lists the chart types available for a plantId from v2/Charts.
     */
    public static void getChartsTypesByPlant(ProgressDialog mProgressDialog,String plantId, String token, final DataReceiveListener listener) {

        OkHttpUtils.post().url(HOST+"v2/Charts/GetChartsTypesByPlant")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("plantId", plantId)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int arg1) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);

                    }
                });
    }

    /**
     * Posts a JSON object with the id to v1 PwInventers/ScanEquipment. Code "0" passes the body on
     * and any other code passes the server's msg. A transport failure uses R.string.net_error.
     */
    public static void scanEquipment(ProgressDialog mProgressDialog, String token, String id, final DataReceiveListener listener) {
        Map map = new HashMap();
        map.put("id", id);

        String content= new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(HOST + "v1/" + "PwInventers/ScanEquipment")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            String msg = mJSONObject.getString("msg");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Same request shape and envelope rule as scanEquipment, sent to AddScanEquipment.
     */
    public static void addScanEquipment(ProgressDialog mProgressDialog, String token, String id, final DataReceiveListener listener) {

        Map map = new HashMap();
        map.put("id", id);

        String content= new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(HOST + "v1/" + "PwInventers/AddScanEquipment")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        try {
                            org.json.JSONObject mJSONObject = new org.json.JSONObject(response);
                            String msgCode = mJSONObject.getString("code");
                            String msg = mJSONObject.getString("msg");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailed(msg);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Posts to Portal/GetPeriod with token1 and no parameters.
     */
    public static void getPeriod(final DataReceiveListener listener) {

        OkHttpUtils
                .post()
                .url(HOST + "Portal/GetPeriod")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Request helpers for the remote web API: inverter links, date formats, message center
     * and warning lookups. Each helper posts a request and reports success or failure to a listener.
     */

    public static void checkLinksTypeBySn(final ProgressDialog mProgressDialog, String sn, String token, DataReceiveListener dataReceiveListener) {

        // Posts a device sn to v1 PwInventers/CheckLinksTypeBySn. The listener parameter is not
        // declared final, which Java accepts because it is effectively final when the callbacks
        // capture it.
        OkHttpUtils.post().url(HOST + "v1/PwInventers/CheckLinksTypeBySn")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onSuccess(response);
            }
        });
    }

    /**
     * Posts to Auth/GetTokenByRemote with the given token as its only input and returns the raw
     * body.
     */
    public static void getTokenByRemote(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {

        OkHttpUtils.post().url(HOST + "Auth/GetTokenByRemote")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onSuccess(response);
            }
        });
    }

    /**
     * Fetches the user config. Code "0" passes the body on, and any other code or unparsable text
     * gives net_error rather than the server's msg.
     */
    public static void getUserConfig(String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.post().url(HOST + "Account/GetUserConfig")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                // getString converts a numeric code to text, so both 0 and "0" pass; a body
                // without code throws and becomes net_error.
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Lists the date-format settings with the same code-"0" envelope rule, dismissing the dialog
     * first.
     */
    public static void getDateFormatSettingList(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.post().url(HOST + "v2/Common/GetDateFormatSettingList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Saves the chosen date-format id. Inside the callbacks id is the library's callback
     * parameter, which shadows the argument.
     */
    public static void saveDateFormatSetting(final ProgressDialog mProgressDialog, String token, String id, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.post().url(HOST + "v2/Common/SaveDateFormatSetting")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Posts to v2/Common/CheckClientIpIsVN with the shared code-"0" rule, without a dialog.
     */
    public static void checkClientIpIsVN(String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.post().url(HOST + "v2/Common/CheckClientIpIsVN")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Posts an empty string as the application/json body, so the token header is the only input.
     * Code "0" passes the body on and anything else gives net_error.
     */
    public static void getMessageCenterList(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.postString().url(HOST + "MessageCenter/GetMessageCenterList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Same empty-body request and code rule, sent to GetMessageCenterSettingList.
     */
    public static void getMessageCenterSettingList(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.postString().url(HOST + "MessageCenter/GetMessageCenterSettingList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Serializes SaveMessageCenterSettingBean as the JSON body. A Gson failure is printed and the
     * blank initial body is sent instead.
     */
    public static void saveMessageCenterSetting(final ProgressDialog mProgressDialog, String token, SaveMessageCenterSettingBean bean, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";
        try {
            Gson gson = new Gson();
            JsonParams = gson.toJson(bean);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        OkHttpUtils.postString().url(HOST + "MessageCenter/SaveMessageCenterSetting")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Empty-body request to MessageCenter/GetWarningDetialList with the shared code-"0" rule.
     */
    public static void getWarningDetialList(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.postString().url(HOST + "MessageCenter/GetWarningDetialList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Same as the method above for GetGenerationDetialList. The token header is added after the
     * body here, which does not change the request.
     */
    public static void getGenerationDetialList(final ProgressDialog mProgressDialog, String token, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.postString().url(HOST + "MessageCenter/GetGenerationDetialList")
                .addHeader("neutral", Constants.NEUTRAL)
                .content("")
                .addHeader("token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Sends the type as a JSON number: type 3 gives the body {"type":3}. The response follows the
     * code-"0" rule.
     */
    public static void removeMessage(final ProgressDialog mProgressDialog, String token, int type, DataReceiveListener dataReceiveListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String JsonParams = new JSONObject(map).toString();
        OkHttpUtils.postString().url(HOST + "MessageCenter/RemoveMessage")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Same body shape as removeMessage, for example {"type":1}, sent to MessageCenter/ReadMessage.
     */
    public static void readMessage(final ProgressDialog mProgressDialog, String token, int type, DataReceiveListener dataReceiveListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String JsonParams = new JSONObject(map).toString();
        OkHttpUtils.postString().url(HOST + "MessageCenter/ReadMessage")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Sends a JSON object with the warning id to GetWariningDetailByID, applying the code-"0"
     * rule.
     */
    public static void getWariningDetailByID(final ProgressDialog mProgressDialog, String token, String id, DataReceiveListener dataReceiveListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String JsonParams = new JSONObject(map).toString();

        OkHttpUtils.postString().url(HOST + "MessageCenter/GetWariningDetailByID")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int i) {
                if (mProgressDialog != null) mProgressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        dataReceiveListener.onSuccess(response);
                    } else {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Searches warnings by posting RequestFaultMessageSearchBean as JSON with 25 * 1000 = 25000 ms
     * timeouts. A non-zero code passes the server's msg to onFailed.
     */
    public static void getWarning(final ProgressDialog mProgressDialog, String token, RequestFaultMessageSearchBean requestParams, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";
        try {
            Gson gson = new Gson();
            JsonParams = gson.toJson(requestParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        OkHttpUtils.postString().url(HOST + "v2/PlantSearch/GetWarning")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut((long) 25 * 1000)
                .readTimeOut((long) 25 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        dataReceiveListener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                dataReceiveListener.onSuccess(response);
                            } else {
                                dataReceiveListener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Same body, timeouts and msg-forwarding rule as getWarning, for the statistics endpoint.
     */
    public static void getWarningStatistics(final ProgressDialog mProgressDialog, String token, RequestFaultMessageSearchBean requestParams, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";
        try {
            Gson gson = new Gson();
            JsonParams = gson.toJson(requestParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        OkHttpUtils.postString().url(HOST + "v2/PlantSearch/GetWarningStatistics")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .connTimeOut((long) 25 * 1000)
                .readTimeOut((long) 25 * 1000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        dataReceiveListener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                dataReceiveListener.onSuccess(response);
                            } else {
                                dataReceiveListener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**
     * Posts SaveFcmTokenBean as JSON. The body reaches the listener without a code check, and a
     * Gson failure sends the blank initial body.
     */
    public static void saveFcmToken(SaveFcmTokenBean param, String token, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";

        try {
            Gson gson = new Gson();
            JsonParams = gson.toJson(param);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        OkHttpUtils.postString().url(HOST + "MessageCenter/SaveFcmToken")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dataReceiveListener.onSuccess(response);
                    }
                });
    }

    /**
     * Posts a one-entry JSON object built from a map. Code "0" passes the body on and any other
     * code passes msg.
     */
    public static void getUnreadCount(String token, DataReceiveListener dataReceiveListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("", "");
        String JsonParams = new JSONObject(map).toString();
        OkHttpUtils.postString().url(HOST + "MessageCenter/GetUnreadCount")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(JsonParams)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                dataReceiveListener.onSuccess(response);
                            } else {
                                dataReceiveListener.onFailed(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataReceiveListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }


    /**
     * Fetches the safety-country list. Code "0" returns early after onSuccess, and every other
     * path ends in onFailed with net_error.
     */
    public static void getSaftyCountry(String token, DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "PowerStation/SaftyCountry")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        listener.onSuccess(response);
                        return;
                    }

                    listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                }
            }
        });
    }

    /**
     * Saves an account relation with account, password and is_unbind. The dialog is dismissed on
     * both outcomes.
     */
    public static void saveAccountRelation(ProgressDialog mProgressDialog, String token, String account, String password, String isUnbind, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "Account/SaveAccountRelation")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("account", account)
                .addParams("password", password)
                .addParams("is_unbind", isUnbind)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    //get Installer's org code list
    public static void getInstallerOrgCodeList(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        // Fetches the installer's organisation code list with only the token and returns the raw
        // body.
        OkHttpUtils.post().url(HOST + "v2/PlantManage/GetInstallerOrgCodeList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * get warranty promotion page
     */
    public static void getWarrantyPage(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        // Fetches the warranty promotion page from the v3 path.
        OkHttpUtils.post().url(HOST + "v3/Warranty/GetWarrantyPromotion")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * get warranty rule
     */
    public static void getWarrantyRule(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        // Fetches the warranty rule from the v2 path.
        OkHttpUtils.post().url(HOST + "v2/Warranty/GetWarrantyRule")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Requests one page of warranties. The int arguments become strings, so page 2 with pageSize
     * 20 posts pageIndex=2 and pageSize=20.
     */
    public static void getWarrantyList(ProgressDialog mProgressDialog, String token, int page, int pageSize, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v3/Warranty/GetWarrantyList")
                .addHeader("token", token)
                .addParams("pageIndex", page + "")
                .addParams("pageSize", pageSize + "")
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Looks up warranty data by serial number on the v3 path.
     */
    public static void getWarrantyBySN(ProgressDialog mProgressDialog, String token, String sn, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v3/Warranty/GetWarrantyBySn")
                .addHeader("token", token)
                .addParams("sn", sn)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Requests the warranty PDF data by sn. The body is handed over as a string like the other
     * responses.
     */
    public static void getWarrantyPdf(ProgressDialog mProgressDialog, String token, String sn, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v3/Warranty/GetWarrantyPdf")
                .addHeader("token", token)
                .addParams("sn", sn)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Lists current warnings for an inverter, with the sn argument sent as inverterSn.
     */
    public static void getInverterCurrentWarnList(ProgressDialog mProgressDialog, String token, String sn,
                                                  final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v1/PowerStation/GetInverterCurrentWarnList")
                .addHeader("token", token)
                .addParams("inverterSn", sn)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Adds a user to a plant with a fixed displayName literal and userType "2", so only plantId
     * varies between calls.
     */
    public static void saveThirdPartyPlantUser(ProgressDialog mProgressDialog, String token, String plantId,
                                               final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v2/PlantManage/SavePlantUser")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("displayName", "thirdparty@partner.example")
                .addParams("userType", "2")
                .addParams("plantId", plantId)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Fetches an authorization URL with only the token.
     */
    public static void getTigoAuthUrl(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v1/Tigo/GetTigoAuthUrl")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Requests system info for the code argument, sent as tigo_code. Connect and read timeouts are
     * 10 * 60 * 1000 = 600000 ms, ten minutes each, so a failure may take that long to arrive.
     */
    public static void getTigoSystemInfo(String token, String tigoCode, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v1/Tigo/GetTigoSystemInfo")
                .addHeader("token", token)
                .addParams("tigo_code", tigoCode)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .connTimeOut(10 * 60 * 1000)
                .readTimeOut(10 * 60 * 1000)
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Starts a system sync for semsCode, sent as semscode, with the same ten-minute timeouts.
     */
    public static void syncTigoSystem(String token, String semsCode, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v1/Tigo/SyncTigoSystem")
                .addHeader("token", token)
                .addParams("semscode", semsCode)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .readTimeOut(10 * 60 * 1000)
                .connTimeOut(10 * 60 * 1000)
                .execute(new InterceptorCallBack() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Lists unauthorized remote-auth records with only the token.
     */
    public static void queryWaitingRecords(String token, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "RemoteAuth/QueryUnauthorizedRecords")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Posts QueryAuthListRequestBean as JSON. A Gson failure is printed and the blank initial body
     * is sent.
     */
    public static void queryThirdPartyAuthList(ProgressDialog mProgressDialog, QueryAuthListRequestBean queryAuthListRequestBean,
                                               String token, final DataReceiveListener listener) {
        String jsonString = "";
        try {
            Gson gson = new Gson();
            jsonString = gson.toJson(queryAuthListRequestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(HOST + "RemoteAuth/QueryThirdpartyAuthList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Fetches one third-party authorization by auth_list_id.
     */
    public static void queryThirdPartyAuthById(ProgressDialog mProgressDialog, String auth_list_id, String token,
                                               final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "RemoteAuth/QueryThirdpartyAuthById")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("auth_list_id", auth_list_id)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Sets status_of_auth for the authorization with the given auth_list_id.
     */
    public static void updateStatusThirdPartyAuth(ProgressDialog mProgressDialog, String auth_list_id, String status_of_auth,
                                                  String token, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "RemoteAuth/UpdateStatusThirdpartyAuth")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("status_of_auth", status_of_auth)
                .addParams("auth_list_id", auth_list_id)
                .build().execute(new InterceptorCallBack() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Returns a raw Observable that sends the device-type probe and emits the reply bytes, or
     * errors with "no device type" when none arrives. The send runs synchronously inside
     * subscribe, so it runs on whichever thread subscribes unless the caller uses subscribeOn. The
     * mActivity argument is not used.
     */
    public static Observable judgmentDeviceType(Activity mActivity) {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                // The device-type probe 7F: an HT inverter answers with function byte 0x83.
                byte[] request = com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("7F", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.JUDGMENT_DEVICE_TYPE);
                byte[] reply;
                // Constant.INVERTER_TYPE 2 selects the BleAPIs path. Any other value sends over
                // UdpUtils to Constant.TCP_SERVER_IP on port 8899.
                if (com.selsalio.semsportal.evcharger.common.Constant.INVERTER_TYPE == 2) {
                    reply = com.selsalio.semsportal.evcharger.ble.BleAPIs.sendForNotifyData(request);
                } else {
                    com.selsalio.semsportal.evcharger.udp.UdpUtils.getInstance();
                    reply = com.selsalio.semsportal.evcharger.udp.UdpUtils.sendForJudgmentDeviceTypeData(com.selsalio.semsportal.evcharger.common.Constant.TCP_SERVER_IP, 8899, request);
                }
                if (reply != null) {
                    e.onNext(reply);
                } else {
                    e.onError(new Exception("no device type"));
                }
                // After onError, RxJava 2 disposes the emitter, so this onComplete has no effect
                // on the failure path.
                e.onComplete();
            }
        });
    }

    /**
     * Reads the device password block over UDP and emits a list that holds either that block or
     * nothing. A missing reply never becomes an error, so subscribers must check for an empty
     * list.
     */
    public static Observable getDevicePwd() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                // 16 bytes of user password, then 16 of installer password.
                com.selsalio.semsportal.evcharger.udp.UdpUtils.getInstance();
                byte[] data = com.selsalio.semsportal.evcharger.udp.UdpUtils.sendForData(com.selsalio.semsportal.evcharger.common.Constant.TCP_SERVER_IP, 8899,
                        com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375300010", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_DEVICE_PWD));
                List<byte[]> list = new ArrayList<>();
                // Only a reply of exactly 32 bytes is kept. A null or shorter reply leaves the
                // list empty.
                if (data != null && data.length == 32) {
                    list.add(data);
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    /**
     * Reads the password over the BleAPIs link. A reply is emitted only when
     * CRC16.isCrcCheckPassed accepts it, and then only the part ArrayUtils.getRealData returns.
     * Otherwise the Observable errors with "no password".
     */
    public static Observable getBleDevicePwd() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                byte[] reply = com.selsalio.semsportal.evcharger.ble.BleAPIs.sendForNotifyData(com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375300010", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_BLE_PASSWORD));
                if (reply != null && com.selsalio.semsportal.evcharger.utils.CRC16.isCrcCheckPassed(reply)) {
                    e.onNext(com.selsalio.semsportal.evcharger.utils.ArrayUtils.getRealData(reply));
                } else {
                    e.onError(new Exception("no password"));
                }
                e.onComplete();
            }
        });
    }

    /**
     * Reads the inverter information block over UDP and emits a list that holds it only when the
     * reply is exactly 72 bytes, otherwise an empty list.
     */
    public static Observable getDeviceSN() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                // Inverter information: serial number at 6, model at 22, DSP and ARM versions at 66 and 70.
                com.selsalio.semsportal.evcharger.udp.UdpUtils.getInstance();
                byte[] data = com.selsalio.semsportal.evcharger.udp.UdpUtils.sendForData(com.selsalio.semsportal.evcharger.common.Constant.TCP_SERVER_IP, 8899,
                        com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375400024", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.INVERTER_OVERVIEW_INFO));
                List<byte[]> list = new ArrayList<>();
                if (data != null && data.length == 72) {
                    list.add(data);
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    /**
     * Sends two read requests in sequence and emits the replies that arrived, so the list can hold
     * zero, one or two entries. When the first request fails, the second reply ends up at index 0,
     * so position alone does not identify the block.
     */
    public static Observable getBleFirmwareData() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                // The DSP firmware block (12 bytes), then the ARM block (106 bytes).
                List<byte[]> list = new ArrayList<>();
                for (byte[] request : new byte[][]{
                        com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375640006", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_BLE_DSP_FIRMWARE_INFO),
                        com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375700035", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_ARM_MCU)}) {
                    // Constant.INVERTER_TYPE 2 uses BleAPIs, and other values use
                    // sendForDataWithClose over UDP to TCP_SERVER_IP port 8899.
                    byte[] reply = com.selsalio.semsportal.evcharger.common.Constant.INVERTER_TYPE == 2 ? com.selsalio.semsportal.evcharger.ble.BleAPIs.sendForNotifyData(request)
                            : com.selsalio.semsportal.evcharger.udp.UdpUtils.sendForDataWithClose(com.selsalio.semsportal.evcharger.common.Constant.TCP_SERVER_IP, 8899, request);
                    // Only the BleAPIs reply is CRC-checked and trimmed with getRealData. A failed
                    // check turns it into null so it is skipped, while UDP replies are kept as
                    // received.
                    if (reply != null && com.selsalio.semsportal.evcharger.common.Constant.INVERTER_TYPE == 2) {
                        reply = com.selsalio.semsportal.evcharger.utils.CRC16.isCrcCheckPassed(reply) ? com.selsalio.semsportal.evcharger.utils.ArrayUtils.getRealData(reply) : null;
                    }
                    if (reply != null) {
                        list.add(reply);
                    }
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }

    /**
     * Reads the serial number over BleAPIs. A CRC-valid reply is trimmed with getRealData and
     * emitted; otherwise the Observable errors with "no serial number".
     */
    public static Observable getBleInverterSN() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                byte[] reply = com.selsalio.semsportal.evcharger.ble.BleAPIs.sendForNotifyData(com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildPackage("F70375400024", com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_BLE_DEVICE_SN));
                if (reply != null && com.selsalio.semsportal.evcharger.utils.CRC16.isCrcCheckPassed(reply)) {
                    e.onNext(com.selsalio.semsportal.evcharger.utils.ArrayUtils.getRealData(reply));
                } else {
                    e.onError(new Exception("no serial number"));
                }
                e.onComplete();
            }
        });
    }

    /**
     * Sends the Wi-Fi list request built by buildWifiPackage over UDP and emits a list holding the
     * reply, or an empty list when none arrives.
     */
    public static Observable getWifiAvailable() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                com.selsalio.semsportal.evcharger.udp.UdpUtils.getInstance();
                List<byte[]> list = new ArrayList<>();
                byte[] reply = com.selsalio.semsportal.evcharger.udp.UdpUtils.sendForWifiData(com.selsalio.semsportal.evcharger.common.Constant.TCP_SERVER_IP, 8899, com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.buildWifiPackage(com.selsalio.semsportal.evcharger.udp.UdpPackageUtils.READ_WIFI_AVAILABLE));
                if (reply != null) {
                    list.add(reply);
                }
                e.onNext(list);
                e.onComplete();
            }
        });
    }


    /**
     * Fetches APN countries from a fixed storage host with no token header, using 5000 ms connect,
     * read and write timeouts. Success is delivered only while the activity is neither destroyed
     * nor finishing, while failure always reaches the listener.
     */
    public static void getApnList(Activity activity, final DataReceiveListener listener) {
        OkHttpUtils.post().url("https://storage-api.example/api/Battery/GetApnCountrys")
                .build()
                .connTimeOut(5000)
                .readTimeOut(5000)
                .writeTimeOut(5000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }


    /**
     * Posts Type to a fixed storage host. An empty response is dropped with no callback, so the
     * listener receives either a non-empty body or an error message.
     */
    public static void getBatteryVersion(String Type, final DataReceiveListener listener) {
        OkHttpUtils.post().url("https://storage-api.example/api/Battery/GetVersion")
                .addParams("Type", Type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Same endpoint, Type field and empty-response rule as getBatteryVersion.
     */
    public static void getEIJBatteryVersion(String Type, final DataReceiveListener listener) {
        OkHttpUtils.post().url("https://storage-api.example/api/Battery/GetVersion")
                .addParams("Type", Type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Posts Type to the GetBatterysV6 endpoint on the fixed storage host. Empty responses are
     * dropped.
     */
    public static void getEIJBatterys(String Type, final DataReceiveListener listener) {
        OkHttpUtils.post().url("https://storage-api.example/api/Battery/GetBatterysV6")
                .addParams("Type", Type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Same as getEIJBatterys for the V5 endpoint.
     */
    public static void getBatterysV5(String Type, final DataReceiveListener listener) {
        OkHttpUtils.post().url("https://storage-api.example/api/Battery/GetBatterysV5")
                .addParams("Type", Type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * GETs the flash file check list with solargpToken and a language query parameter, with 30000
     * ms timeouts. tag(activity) marks the request so OkHttpUtils can cancel it by that tag.
     */
    public static void getFlashFileCheckList(Activity activity, final DataReceiveListener listener) {
        OkHttpUtils.get().url(HOST + "Solargo/GetFlashFileCheckList")
                .tag(activity)
                .addHeader("token", solargpToken)
                .addParams("language", MyApplication.getInstance().getLanguage())
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_request_fail));
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Checks for an app update. The language goes into the URL query, with type fixed, and into a
     * language header. Both callbacks run only while the activity is alive.
     */
    public static void getAppVersion(Activity activity, String code, final DataReceiveListener listener) {
        String language = MyApplication.getInstance().getLanguage();
        OkHttpUtils.post().url(HOST + "Solargo/CheckUpgrade?type=solargo_android&lang=" + language)
                .addHeader("language", MyApplication.getInstance().getLanguage())
                .addParams("code", code)
                .build()
                .connTimeOut(5000)
                .readTimeOut(5000)
                .writeTimeOut(5000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            listener.onFailed(MyApplication.getContext().getString(R.string.net_request_fail));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * GETs APN countries from HOST with solargpToken, sending the language both as a header and as
     * the lang parameter, with 5-second timeouts.
     */
    public static void getApnCountrys(Activity activity, final DataReceiveListener listener) {
        OkHttpUtils.get().url(HOST + "Solargo/GetApnCountrys")
                .tag(activity)
                .addHeader("token", solargpToken)
                .addHeader("language", MyApplication.getInstance().getLanguage())
                .addParams("lang", MyApplication.getInstance().getLanguage())
                .build()
                .connTimeOut(5000)
                .readTimeOut(5000)
                .writeTimeOut(5000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_request_fail));
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * GETs the safety-country list with solargpToken and a lang header. An empty response is
     * dropped without a callback.
     */
    public static void getSafetyCountryList(final DataReceiveListener listener) {
        OkHttpUtils.get().url(HOST + "Solargo/GetSaftyCountrysV2")
                .addHeader("token", solargpToken)
                .addHeader("lang", MyApplication.getInstance().getLanguage())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }


    /**客服信息**/
    public static void getContactInfo(final DataReceiveListener listener) {
        // Fetches contact info with solargpToken and no neutral header. An empty response gives no
        // callback.
        OkHttpUtils
                .post()
                .url(HOST + "Contact/ContactInfo")
                .addHeader("token",solargpToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (!TextUtils.isEmpty(s)) {
                            listener.onSuccess(s);
                        }
                    }
                });
    }

    /**获取一键诊断修复配置文件信息**/
    public static void getSupportDiagnosisInfo(final DataReceiveListener listener) {
        // Fetches the one-click diagnosis configuration with solargpToken, applying the same
        // empty-response rule.
        OkHttpUtils
                .post()
                .url(HOST + "IvFunction/GetOneClickDiagnosis")
                .addHeader("token",solargpToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (!TextUtils.isEmpty(s)) {
                            listener.onSuccess(s);
                        }
                    }
                });
    }

    /**下载文件**/
    public static void downloadFile(String url, final DataReceiveListener listener) {
        // GETs any URL with solargpToken and delivers the body as a String, so the content must be
        // text. An empty body gives no callback.
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("token",solargpToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (!TextUtils.isEmpty(s)) {
                            listener.onSuccess(s);
                        }
                    }
                });
    }



    /**获取电池详情List**/
    public static void batteryDetailsGet(final ProgressDialog mProgressDialog, String powerStationId, String sn, String token,
                                         final DataReceiveListener listener){
        // Fetches battery details for a station and sn, cancelling the dialog on both outcomes.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/GetBatteryDetailsApp")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerStationId", powerStationId).addParams("sn", sn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String t, int i) {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        listener.onSuccess(t);
                    }
                });
    }

    /**按列获取逆变器数据**/
    public static void getInverterDataByColumn(final ProgressDialog mProgressDialog, String date, String column, String id,
                                         String token,
                                         final DataReceiveListener listener){
        // Fetches inverter data for a date, column and id, cancelling the dialog on both outcomes.
        OkHttpUtils.post()
                .url(HOST + "PowerStationMonitor/GetInverterDataByColumn")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("date", date).addParams("column", column).addParams("id", id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String t, int i) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        listener.onSuccess(t);
                    }
                });
    }

    /**手动添加电池的接口**/
    public static void manualAddBattery(final ProgressDialog mProgressDialog, String pwId, String batterySn, String batteryName, String moduleNum,
                                         String token,
                                         final DataReceiveListener listener){
        // Manually adds a battery with pwId, batterySn, batteryName and moduleNum, all passed as
        // strings.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/ManualAddBattery")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("pwId", pwId).addParams("batterySn", batterySn).addParams("batteryName", batteryName).addParams("moduleNum", moduleNum)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) mProgressDialog.cancel();
                        // A non-zero code treats the server's msg as a LanguageUtils key, so the
                        // listener gets the translated text for that key rather than msg itself.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if("0".equals(code)){//请求成功
                                listener.onSuccess(response);
                            }else{
                                listener.onFailed(LanguageUtils.loadLanguageKey(msg));//msg作为多语言key转换
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }

    /**删除电池的接口**/
    public static void batteryDelete(final ProgressDialog mProgressDialog, String batterySn,
                                        String token,
                                        final DataReceiveListener listener){
        // Deletes a battery, sent as batterySN. A failure uses a fixed Chinese-language literal.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryDelete")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("batterySN", batterySn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /**修改电池的接口**/
    public static void batteryModify(final ProgressDialog mProgressDialog, String batterySn, String batteryName, String moduleNum,
                                     String token,
                                     final DataReceiveListener listener){
        // Modifies a battery's name and module count by batterySN.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryModify")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("batterySN", batterySn).addParams("batteryName", batteryName).addParams("moduleNum", moduleNum)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });

    }


    /**电池更换功能实现**/
    public static void batteryReplace(final ProgressDialog mProgressDialog, String token,
                                      BatteryChangeBean bean,
                                      final DataReceiveListener listener){
        // Replaces a battery by posting BatteryChangeBean as JSON, after logging the same JSON.
        Gson gson = new Gson();
        gson.toJson(bean);

        Log.e("Gson==",new Gson().toJson(bean));
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(HOST + "v3/Battery/BatteryReplace")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String t, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(t);
                    }
                });
    }


    /**删除子电池模块**/
    public static void batteryModuleDelete(final ProgressDialog mProgressDialog, String moduleSN,
                                           String batterySN,
                                           String token,
                                           final DataReceiveListener listener){
        // Deletes a battery module, sending moduleSN and the battery as BatterySn with a capital
        // B.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryModuleDelete")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("moduleSN", moduleSN).addParams("BatterySn", batterySN)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });

    }


    /**修改子电池模块**/
    public static void batteryModuleModify(final ProgressDialog mProgressDialog, String moduleSN, String moduleName, String batterySN,
                                           String token,
                                           final DataReceiveListener listener){

        // Renames a module: moduleSN goes out as sn, moduleName as name and batterySN as
        // BatterySn.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryModuleModify")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", moduleSN).addParams("name", moduleName).addParams("BatterySn", batterySN)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /**子电池更换模块**/
    public static void batteryModuleReplace(final ProgressDialog mProgressDialog, String token,
                                            BatteryModuleChangeBean bean,
                                            final DataReceiveListener listener){
        // Replaces a module by posting BatteryModuleChangeBean as JSON, after logging it.
        Gson gson = new Gson();
        gson.toJson(bean);
        Log.e("Gson==",new Gson().toJson(bean));
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(HOST + "v3/Battery/BatteryModuleReplace")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));

                    }

                    @Override
                    public void onResponse(String t, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(t);
                    }
                });
}

    /**电池扫描List**/
    public static void batteryScanList(final ProgressDialog mProgressDialog, String pWid,
                                       String token,
                                       final DataReceiveListener listener){
        // Lists scanned batteries for a station, with pWid sent as Pwid.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryScanList")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("Pwid", pWid)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /**扫描添加电池**/
    public static void batteryScanAdd(final ProgressDialog mProgressDialog, String token,
                                      BatteryScanAddBean bean,
                                      final DataReceiveListener listener){
        Gson gson = new Gson();
        gson.toJson(bean);
        // Posts BatteryScanAddBean as JSON to BatteryScanAdd and passes the body on unparsed.
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(HOST + "v3/Battery/BatteryScanAdd")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String t, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onSuccess(t);
                    }
                });
    }

    /**子电池添加**/
    public static void batteryModuleAdd(final ProgressDialog mProgressDialog, String moduleSN, String batteryName, String batterySN,
                                        String token,
                                        final DataReceiveListener listener){
        // Adds a module: moduleSN is sent as sn, batteryName as name and batterySN as batterySn.
        OkHttpUtils
                .post()
                .url(HOST + "v3/Battery/BatteryModuleAdd")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", moduleSN).addParams("name", batteryName).addParams("batterySn", batterySN)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        listener.onFailed("网络连接失败！");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        // As in manualAddBattery, a non-zero code translates msg as a language key
                        // before onFailed.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if("0".equals(code)){//请求成功
                                listener.onSuccess(response);
                            }else{
                                listener.onFailed(LanguageUtils.loadLanguageKey(msg));//msg作为多语言key转换
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }

                    }
                });
    }



    /**获取逆变器当天发电功率和收益**/
    public static void getInverterPowerAndIncomeByDayNew(final ProgressDialog mProgressDialog, String sn,
                                         String token,
                                         final DataReceiveListener listener){
        // v3 version of the daily inverter figures, keyed by sn.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByDay")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }
    /**获取逆变器按月发电功率和收益**/
    public static void getInverterPowerAndIncomeByMonthNew(final ProgressDialog mProgressDialog, String id,
                                         String token,
                                         final DataReceiveListener listener){
        // v3 monthly inverter figures by id.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByMonth")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**获取逆变器按年发电功率和收益**/
    public static void getInverterPowerAndIncomeByYearNew(final ProgressDialog mProgressDialog, String id,
                                          String token,
                                          final DataReceiveListener listener){
        // v3 yearly inverter figures by id.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByYear")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }

    /**根据天的日期获取逆变器发电功率和收益**/
    public static void getInverterPowerAndIncomeByDayNew(final ProgressDialog mProgressDialog, String id, String date, String count,
                                                               String token,
                                                               final DataReceiveListener listener){
        // The id argument is sent under the field sn, along with count and date.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByDay")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", id).addParams("count", count).addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        listener.onSuccess(s);
                    }
                });
    }
    /**根据月份获取逆变器发电功率和收益**/
    public static void getInverterPowerAndIncomeByMonthNew(final ProgressDialog mProgressDialog, String id, String count, String date,
                                                           String token,
                                                            final DataReceiveListener listener){
        // v3 monthly overload with id, count and date.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByMonth")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id).addParams("count", count).addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }
    /**根据年份获取逆变器发电功率和收益**/
    public static void getInverterPowerAndIncomeByYearNew(final ProgressDialog mProgressDialog, String id, String date,
                                                          String token,
                                                           final DataReceiveListener listener){
        // v3 yearly overload with id and date.
        OkHttpUtils
                .post()
                .url(HOST + "v3/PowerStation/GetInverterPowerAndIncomeByYear")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id).addParams("date", date)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /** 并联查询下挂的所有机器*/
    public static void getInventerParallelsBySn(final ProgressDialog progressDialog, String pw_id, String sn,
                                              String token,
                                              final DataReceiveListener listener){
        // Lists the parallel machines under a station's sn. The dialog is dismissed without a null
        // check, so it must be non-null.
        OkHttpUtils
                .post()
                .url(HOST + "PwInventers/GetInventerParallelsBySn")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("pw_id", pw_id)
                .addParams("sn", sn)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        progressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        progressDialog.dismiss();
                        // A non-zero code translates msg as a language key. A parse failure gives
                        // net_error.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");

                            if("0".equals(code)){//请求成功
                                listener.onSuccess(s);
                            }else{
                                listener.onFailed(LanguageUtils.loadLanguageKey(msg));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }


                    }
                });
    }

    /**查询电站是否有效*/
    public static void checkPowerStation(String token, String powerstationid, final DataReceiveListener listener){
        // An empty powerstationid returns at once with no request and no callback. Otherwise it
        // posts with recall_type fixed to "1" and interprets the body through RecallBean.
        if (StringUtils.isEmpty(powerstationid))return;

        final Gson gson = new Gson();
        OkHttpUtils
                .post()
                .url(HOST + "PowerStation/GetPowerStationMsReCallSn")
                .addHeader("token",token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("powerstation_id", powerstationid)
                .addParams("recall_type","1")
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        listener.onFailed("网络连接失败！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Gson returns null for an empty body, which takes the failure branch.
                        // Success passes an empty string, because only the data flag matters.
                        RecallBean recallBean = gson.fromJson(s,RecallBean.class);
                        if (null == recallBean || !recallBean.getData()) {
                            listener.onFailed("网络连接失败！");
                        } else {
                            listener.onSuccess("");
                        }
                    }
                });
    }

    /**
     * Posts sn and pwd for a remote device login with a language header and 5-second timeouts. The
     * listener receives the raw body or the net_request_fail text.
     */
    public static void loginGprs(String str, String price, final DataReceiveListener listener) {
        // Remote login to a saved device: its serial number and the MD5 of its password. The body,
        // {code, msg, data: {token}}, goes to the listener.
        OkHttpUtils.post().url(HOST + "Solargo/DeviceLogin")
                .addHeader("language", MyApplication.getInstance().getLanguage())
                .addParams("sn", str)
                .addParams("pwd", price)
                .build()
                .connTimeOut(5000)
                .readTimeOut(5000)
                .writeTimeOut(5000)
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_request_fail));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }


    /**
     * Faults of a storage inverter of a plant. The raw body, {code, result: [...]}, goes to the
     * listener whatever its code; a plant with no faults answers with an empty result.
     */
    public static void getErrorListByPowerStationId(final ProgressDialog mProgressDialog, String inverterSN, String stationId,
                                                    final com.selsalio.semsportal.singlestationmonitor.minterface.storage.DataReceiveListener listener) {
        // The token header is read from SPUtils under "token" at call time, with an empty default,
        // rather than taken as an argument. The listener is the storage package's
        // DataReceiveListener type.
        OkHttpUtils.post()
                .url(HOST + "PowerStation/GetErrorListByPowerStationId")
                .addHeader("token", (String) SPUtils.get(MyApplication.getContext(), "token", ""))
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("InverterSN", inverterSN)
                .addParams("PowerStationId", stationId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        listener.onSuccess(response);
                    }
                });
    }

}
