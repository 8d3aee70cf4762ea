package com.selsalio.utils;

import android.app.ProgressDialog;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoInverterRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleBySnRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.TigoModuleRequestBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one POST and report the outcome through DataReceiveListener. Every
 * path calls exactly one of onSuccess or onFailed. Whenever a ProgressDialog is passed, it may be
 * null, so every dismiss is guarded.
 */
public class SelsalioAPIs {

    /**
     * Base URL for every call except getApis. Paths such as "v1/", "v2/", "Tigo", "Lang" and
     * "Portal" are appended directly, so the trailing slash is required. The field is public,
     * static and non-final, so reassigning it redirects all later requests.
     */
    public static String HOST = "https://portal-api.example/api/";
    /**
     * getApis builds its URL from this base instead of HOST.
     */
    public static String HOST_114 = "http://192.168.1.114:8080/api/";

    /**
     * Client descriptor sent as the "token" header by calls that carry no user token. It is built
     * once when the class loads, so it holds the version read at that moment and always asks for
     * language "en".
     */
    public static String token1 = "{\"client\":\"android\",\"version\":\""+ UiUtils.getVersion()+"\",\"language\":\"en\"}";

    /**
     * Sends powerStationId and date as form parameters. The response's code field is not inspected
     * here, so a reply reporting a server error still arrives through onSuccess.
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
                        // On success this call leaves mProgressDialog showing. Only the error path
                        // dismisses it, so it stays up unless the listener closes it.
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Sends powerStationId, type and date as form parameters. The dialog is dismissed on both
     * outcomes, and the raw response goes to the listener.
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
     * Sends sn and date as form parameters. Note that token comes after sn and date in this
     * signature, unlike the neighbouring chart calls.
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
                        // As in getPowerCharts, the dialog is dismissed only on error; success
                        // leaves it showing.
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Sends sn, type and date as form parameters. The raw response is passed on without a code
     * check.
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
                        // Success does not dismiss the dialog here; only onError does.
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * batteryCapacity is sent exactly as given, with no parsing or range check before the request.
     * The dialog is dismissed on both outcomes.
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
     * Sends sn and checkCode as form parameters with the token1 header. The dialog is dismissed on
     * both outcomes.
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
     * Fetches the API list from HOST_114 with the token1 header. The dialog is dismissed on both
     * outcomes, and the raw response is passed on unchecked.
     */
    public static void getApis(ProgressDialog mProgressDialog, final DataReceiveListener listener) {
        OkHttpUtils.post().url(HOST_114+"v2/Common/GetApis")
                .addHeader("token", token1)
                .addHeader("neutral", Constants.NEUTRAL)
                .build()
                .execute(new InterceptorCallBack() {
                    @Override
                    public void onError(Call call, Exception arg1, int arg2) {
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        // This failure text is a fixed literal rather than a LanguageUtils key, so
                        // it is the same whatever language is selected.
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
     * Sends no parameters, only the token and neutral headers. The raw response goes to onSuccess.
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
     * Sends sn as a form parameter. The dialog is dismissed on both outcomes.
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
     * Tigo calls post a JSON body as application/json instead of form parameters, and their path
     * has no version segment. Here the body is {"plantId": ..., "sn": ...}.
     */
    public static void getTigoTime(ProgressDialog mProgressDialog, String token, String plantId, String sn, final DataReceiveListener listener) {

        Map map = new HashMap();
        map.put("plantId", plantId);
        map.put("sn", sn);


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
                            // getString throws JSONException when "code" is absent, so such a
                            // reply lands in the catch below as net_error. A numeric 0 comes back
                            // as the string "0", so both forms count as success.
                            String msgCode = mJSONObject.getString("code");
                            // Only code "0" counts as success. Any other code reaches the listener
                            // as the generic net_error text, and the server's message is dropped.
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
     * Serializes the whole request bean with Gson as the JSON body. Success depends on code "0",
     * as in getTigoTime.
     */
    public static void getTigoInverter(ProgressDialog mProgressDialog, String token, TigoInverterRequestBean bean, final DataReceiveListener listener) {
        // This empty string is what gets sent if serialization below throws.
        String content="";

        try{
            Gson gson=new Gson();
            // If Gson throws, content stays "" and the request is still sent with an empty JSON
            // body.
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
     * Same pattern as getTigoInverter, using the module-by-inverter bean and path.
     */
    public static void getTigoModuleInfoByInverterSn(ProgressDialog mProgressDialog, String token, TigoModuleBySnRequestBean bean, final DataReceiveListener listener) {
        String content="";

        try{
            Gson gson=new Gson();
            // If Gson throws, content stays "" and the request still goes out with an empty body.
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
     * Same pattern as getTigoInverter, using the module request bean and path.
     */
    public static void getTigoModule(ProgressDialog mProgressDialog, String token, TigoModuleRequestBean bean, final DataReceiveListener listener) {
        String content="";

        try{
            // If Gson throws, content stays "" and the request still goes out with an empty body.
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
     * The JSON body is {"sn": ..., "plantId": ...}. Replies are handled as in getTigoTime.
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
     * Asks for the supported languages using token1 and the short timeouts below. The dialog is
     * dismissed on both outcomes.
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
     * Downloads the language package with token1. It takes no dialog and uses a plain
     * StringCallback rather than InterceptorCallBack. The raw response goes to onSuccess without a
     * code check.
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
     * All four values go as form-parameter strings. range and chartIndexId are passed through
     * unchanged, and the raw response goes to onSuccess.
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
     * Sends plantId as a form parameter. The dialog is dismissed on both outcomes.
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
     * Posts {"id": id} as JSON. Unlike the Tigo calls, it uses InterceptorCallBack yet still
     * checks "code" itself.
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
                        // This failure text comes from the app's string resources through
                        // R.string, not from LanguageUtils.loadLanguageKey as in the other calls.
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
                            // "msg" is read before the code is checked. A reply that lacks "msg"
                            // throws here even when code is "0", and the caller gets the generic
                            // net_error failure instead of success.
                            String msg = mJSONObject.getString("msg");
                            if (("0").equals(msgCode)) {
                                listener.onSuccess(response);
                            } else {
                                // A non-zero code passes the server's own message to the listener.
                                // The Tigo calls always report the fixed net_error text instead.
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
     * Same body and reply handling as scanEquipment, sent to the AddScanEquipment path.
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
                        // The failure text comes from R.string, as in scanEquipment.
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
                            // As in scanEquipment, a reply without "msg" ends up as the net_error
                            // failure even when code is "0".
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
     * Fetches the period data with token1. There is no dialog, and the raw response is passed on
     * without a code check.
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
}
