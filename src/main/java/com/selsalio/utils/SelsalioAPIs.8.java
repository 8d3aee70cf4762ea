package com.selsalio.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthListRequestBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.List;

import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrappers for the portal and battery HTTP endpoints. Every call is asynchronous and
 * reports back only through the DataReceiveListener it is given. Most success paths pass the raw
 * response body through unparsed, so callers must read the body's own status themselves.
 */
public class SelsalioAPIs {

    /**
     * Every endpoint built as HOST + path reads this field when the request is made. Because the
     * field is not final, a reassignment redirects all later calls. The battery calls use their
     * own absolute URLs and ignore it.
     */
    public static String HOST = "https://portal-api.example/api/";

    /**
     * Built once, when the class is first loaded. The language is read from MyApplication at that
     * moment, so a later language change does not reach this string. Any class load before the
     * application instance exists will fail here. It is sent as the token header by the Solargo
     * GET calls, in place of a per-user token.
     */
    public static String solargpToken = "{\"uid\": \"\",\"timestamp\": 0,\"token\": \"TOKEN_PLACEHOLDER\",\"client\": \"android\",\"version\": \"3.0.4\",\"language\": \"" + MyApplication.getInstance().getLanguage() + "\" ,\"projectname\":\"solargo\"}";

    /**
     * The only wrapper here that inspects the body before reporting success. The listener gets the
     * raw body only when the JSON "code" field equals "0".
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
                // Parse errors, a missing "code" key and any code other than "0" all produce the
                // same localized net_error message. The caller cannot tell these cases apart.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // The comparison is by string, so a numeric 0 in the JSON also passes.
                    // getString converts it to "0".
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
     * The account, password and unbind flag go out as form fields exactly as given. Whether the
     * relation succeeded has to be read from the body passed to onSuccess.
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
                // The dialog is optional. When one is given, it is closed before the listener runs
                // on both the error and success paths. A listener that shows another dialog
                // therefore does not have it dismissed here.
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                // Any HTTP response that reaches this callback counts as success, including
                // server-side error codes in the body.
                listener.onSuccess(response);
            }
        });
    }

    //get Installer's org code list
    public static void getInstallerOrgCodeList(ProgressDialog mProgressDialog, String token, final DataReceiveListener listener) {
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
     * Page index and size are sent as their decimal text, for example page 2 and size 20 become
     * "2" and "20". They are not range-checked here.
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
     * Returns the raw body as a string. Any PDF location or content has to be extracted by the
     * listener.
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
     * The serial number is sent under the key "inverterSn", not "sn" as in the warranty calls.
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
     * Only plantId varies between calls. displayName and userType are always the fixed values
     * below.
     */
    public static void saveThirdPartyPlantUser(ProgressDialog mProgressDialog, String token, String plantId,
                                               final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST + "v2/PlantManage/SavePlantUser")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("displayName", "integration@partner.example")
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
     * Connect and read timeouts are 10 * 60 * 1000 = 600000 ms, which is 10 minutes. A slow
     * response is waited on rather than failed at the library default. There is no dialog
     * parameter, so the caller owns any progress UI.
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
     * Uses the same 10-minute connect and read timeouts as getTigoSystemInfo, set here in the
     * opposite order. The order has no effect.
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
     * No progress dialog is involved. The listener gets net_error on failure or the raw body on
     * any response.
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
     * Unlike the other portal calls, this one posts a JSON body rather than form fields.
     */
    public static void queryThirdPartyAuthList(ProgressDialog mProgressDialog, QueryAuthListRequestBean queryAuthListRequestBean,
                                               String token, final DataReceiveListener listener) {
        // If Gson throws, the error is only logged. The request still goes out with this empty
        // string as its body, so the server's reply reaches the listener as usual.
        String jsonString = "";
        try {
            Gson gson = new Gson();
            jsonString = gson.toJson(queryAuthListRequestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // postString with an explicit media type sends the text as the request body. The charset
        // is declared so the server decodes it as UTF-8.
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
     * The status and id are forwarded as given. The meaning of each status value is defined by the
     * server.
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

    public static Observable judgmentDeviceType(Activity mActivity) {
        return Observable.create(new ObservableOnSubscribe<List<Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Integer>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getDevicePwd() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getBleDevicePwd() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getDeviceSN() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getBleFirmwareData() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getBleInverterSN() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public static Observable getWifiAvailable() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                e.onComplete();
            }
        });
    }


    /**
     * Talks to the storage host directly and carries no token or neutral header. It uses the plain
     * StringCallback rather than InterceptorCallBack. Connect, read and write timeouts are each
     * 5000 ms.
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
                        // The listener receives the exception's own message, which may be null. It
                        // does not get the localized net_error text.
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only the success path checks the activity. A response arriving after the
                        // activity is finishing or destroyed is dropped without any callback,
                        // while errors are still delivered.
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }


    /**
     * Uses the library's default timeouts, since none are set here.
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
                        // An empty or null body produces no callback at all. Code waiting on this
                        // listener must not rely on one of the two methods always being called.
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Same endpoint, parameter and handling as getBatteryVersion.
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
     * Posts to GetBatterysV6, while getBatterysV5 posts to GetBatterysV5. Only the path differs
     * between the two methods.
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
                        // An empty body is swallowed without calling either listener method.
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }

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
     * A GET request whose language goes in the query string. The activity is used as the request
     * tag so pending calls can be cancelled by tag. Connect, read and write timeouts are 30000 ms
     * each.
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
                        // The error message comes from string resources through the application
                        // context, so it does not depend on the activity still being alive.
                        listener.onFailed(MyApplication.getContext().getString(R.string.net_request_fail));
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * The language is appended to the query string without URL encoding. It is also sent as a
     * "language" header, read a second time from MyApplication.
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
                        // Both paths check the activity. If it is finishing or destroyed, neither
                        // listener method is called.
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
     * The language goes out twice, as the "language" header and as the "lang" query parameter. The
     * request uses the shared solargpToken and 5000 ms timeouts.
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
     * Here the language is sent as a "lang" header, not a query parameter. It uses the library's
     * default timeouts.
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
                        // An empty body produces no callback, so the listener stays silent.
                        if (!TextUtils.isEmpty(response)) {
                            listener.onSuccess(response);
                        }
                    }
                });
    }
}
