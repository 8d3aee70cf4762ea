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

/**
 * Static wrappers for the server's web API requests.
 */
public class SelsalioAPIs {
    private static final String TAG = "SelsalioAPIs";
    /**
     * HOST is public and mutable, and every call reads it at request time, so reassigning it
     * redirects later requests. register and registerForZone read HOST_DEFAULT instead and are
     * never affected by such a change.
     */
    public static String HOST = "https://site-one.example/api/";
    public static String HOST_DEFAULT = "https://site-one.example/api/";
    public static String HOST_114 = "http://192.168.1.114:8080/api/";
    public static String HOST_WEB = "https://www.site-one.example/";

    public static String MICRO_INVERSION_HOST = "https://www.site-one.example/";
    public static final String BATTERY_LIST_HOST = "https://battery.site-one.example/api";


    /**
     * Picks the remote-control base address from the running app's package name, so one build
     * serves several portal variants. Each branch compares a package-name string resource with the
     * actual package. Any package that matches none of them gets the same host as the first
     * branch.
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
     * Same package-to-host mapping as getRemoteControlHost, but two variants and the fallback
     * resolve to LAN addresses. The other two keep their public hosts. Keep the branch order and
     * the resource keys in step with getRemoteControlHost.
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

    public static String REMOTE_CONTROL_HOST = "https://www.site-one.example/";

    /**
     * Built once when the class is first initialized. The version is read a single time and the
     * language is fixed to "en". Any request that sends token1 therefore carries the values from
     * class load, not current ones.
     */
    public static String token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion() + "\",\"language\":\"en\"}";
    /**
     * Also evaluated once during static initialization. MyApplication.getInstance() must already
     * return a usable instance the first time this class is touched, or initialization fails. A
     * language change made afterwards is not reflected in this string.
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

                    // The dialog is dismissed before the listener runs on both paths, so the
                    // listener may show new UI without the progress dialog still on screen.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    // The raw response is passed on without checking its code. Deciding between
                    // success and a server-side error is left to the listener.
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
        Log.e("TAG", "login==" + token1);
        // Uses the static client header, like login.
        OkHttpUtils
                .postString()
                .url(HOST + "v2/Common/CrossLogin")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    // Only the error path dismisses the dialog. On success the response goes
                    // straight to the listener, and closing the dialog is left to the caller.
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
        // Form-encoded post. The caller supplies the token header instead of the static client
        // token.
        OkHttpUtils
                .post()
                .url(HOST + "Account/SendPhoneCode")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new InterceptorCallBack() {

                    // cancel() rather than dismiss(): on an Android Dialog this also fires any
                    // OnCancelListener attached to the dialog before dismissing it. Keep that in
                    // mind before switching to dismiss().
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
        // Same form as sendPhoneCode but sent to the endpoint that expects a session token.
        OkHttpUtils
                .post()
                .url(HOST + "Account/SendPhoneCodeHasToken")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new InterceptorCallBack() {

                    // The error path only shows a toast and never calls the listener, so callers
                    // waiting on onFailed will not hear about network errors from this request.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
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
        // Registration always goes to HOST_DEFAULT, whatever HOST has been set to.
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
        // Like register, this always posts to HOST_DEFAULT, and it additionally sends zone_code.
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
        // Sends the credentials as form fields and decides success from the reply's code field.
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

                        // The reply must carry both "code" and "msg". Because msg is read before
                        // code is checked, a reply with code "0" but no msg still ends in
                        // JSONException and is reported as net_error. Success means code equals
                        // the string "0".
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
        // The server checks the current pwd together with email and display_name before accepting
        // new_pwd.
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
                        // Unlike checkUserName, a non-zero code reports the generic net_error text
                        // rather than the server's msg. A reply that fails to parse passes the
                        // exception's own message instead. Callers cannot rely on the failure text
                        // being localized.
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
        // Exchanges the JSON in the body for a new token, using the static client header rather
        // than a session token.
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
                        // Same parsing rule as checkUserName: both code and msg are required, and
                        // only code "0" counts as success.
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
     * The bean is sent as a JSON body serialized with a fresh Gson instance, so field names follow
     * Gson's default mapping.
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
                        // Here code is read as an int, so the comparisons are numeric. The
                        // listener hears only about success or a parse failure. Code 100104 shows
                        // a dedicated localized toast, and any other non-zero code shows the
                        // server's msg as a toast. In both of those cases no listener method is
                        // called.
                        try {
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
        // Form-encoded post whose result is read from the reply's "data" field.
        OkHttpUtils
                .post()
                .url(HOST + "Org/GetYieldRate")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("org_cod", org_code)
                .build()
                .execute(new InterceptorCallBack() {

                    // Dialog handling uses dismiss(), so no cancel listener fires here.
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
                        // Success hands the listener only the "data" field, not the whole reply.
                        // An empty data value returns without any callback. A non-zero code only
                        // shows a toast. In both cases the caller is never told the request
                        // finished.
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
        // No dialog handling. The raw response goes to the listener unchanged, and failures report
        // the localized net_error text.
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
        // Uses 30 s read and connect timeouts, longer than the library default, for this detail
        // query. The fixed "version" parameter "v4" is sent with every call.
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
                    // Failure passes the exception's own message, not the localized net_error
                    // text, and that message may be null.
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
        // The station id is sent under the parameter name "pw_id".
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
        // Failures pass the exception's message. Success passes the raw response without checking
        // its code.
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
        // Sends the bean as a JSON body and takes no dialog. The raw reply and the raw exception
        // message are forwarded unchanged.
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
        Log.e("TAG", new Gson().toJson(bean));
        // The equipment list is sent as one JSON body. Errors report the exception message rather
        // than localized text.
        OkHttpUtils
                .postString()
                .url(HOST + "v2/PwInventers/AddPowerStationEquipmentsList")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .build()
                .execute(new InterceptorCallBack() {

                    // Dialog handling matches the other list requests: it is dismissed on both
                    // paths.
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

        // Uses the same bean type and serialization as addPowerStationOwner but posts to the
        // update endpoint.
        OkHttpUtils
                .postString()
                .url(HOST + "PowerStation/UpdatePowerStation")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .content(new Gson().toJson(bean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new InterceptorCallBack() {

                    // The error path reports the localized net_error text after dismissing the
                    // dialog.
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
                        // Exceptions thrown inside the listener's own onSuccess are caught here
                        // and turned into onFailed. A listener that partly handled the success can
                        // therefore also receive a failure.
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
     * Plain GET with no token or neutral header, so the url must be fetchable without
     * authentication.
     */
    public static void UrlToBitmap(String url, final DataReceiveGenericListener<Bitmap> listener) {
        /**
         * 根据的url加载bitmap
         */
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new BitmapCallback() {
                    // On failure the listener gets the exception message and a net_error toast is
                    // shown as well, so listeners should not show a second toast of their own.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        listener.onFailed(e.getMessage());
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"),
                                Toast.LENGTH_SHORT).show();
                    }

                    // The decoded Bitmap is handed over directly.
                    @Override
                    public void onResponse(Bitmap bitmap, int i) {
                        listener.onSuccess(bitmap);
                    }
                });
    }

}
