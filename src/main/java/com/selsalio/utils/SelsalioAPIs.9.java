package com.selsalio.utils;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import com.selsalio.semsportal.bean.RecallBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryChangeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryModuleChangeBean;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryScanAddBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are static wrappers around the OkHttpUtils requests. Each method reports its result
 * through the DataReceiveListener passed in, and most of them also close an optional
 * ProgressDialog when the request ends.
 */
public class SelsalioAPIs {

    /**
     * Every endpoint is built as HOST plus a path, so the paths below must not start with "/".
     * HOST is not final, and reassigning it redirects every request made after that point.
     */
    public static String HOST = "https://api-host.example"+"/api/";

    /**
     * This header value is built once, when the class is first loaded, so the language read from
     * MyApplication at that moment stays fixed for every later request. Changing the app language
     * afterwards does not change what these calls send.
     */
    public static String solargpToken = "{\"uid\": \"\",\"timestamp\": 0,\"token\": \"TOKEN_PLACEHOLDER\",\"client\": \"android\",\"version\": \"3.0.4\",\"language\": \""+ MyApplication.getInstance().getLanguage() +"\" ,\"projectname\":\"solargo\"}";

    /**客服信息**/
    public static void getContactInfo(final DataReceiveListener listener) {
        OkHttpUtils
                .post()
                .url(HOST + "Contact/ContactInfo")
                .addHeader("token",solargpToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The exception message may be null, so onFailed can receive null here.
                        // The other methods send a fixed or localized text instead.
                        listener.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // An empty body is dropped. The listener then gets no callback at all,
                        // neither success nor failure, so a caller waiting for one of them will
                        // wait forever.
                        if (!TextUtils.isEmpty(s)) {
                            listener.onSuccess(s);
                        }
                    }
                });
    }

    /**获取一键诊断修复配置文件信息**/
    public static void getSupportDiagnosisInfo(final DataReceiveListener listener) {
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
        // The body is passed to the listener as a String, so this only suits text content. The
        // shared solargpToken header is sent to whatever url the caller passes, not only to HOST.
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
                        // cancel() runs the dialog's cancel listener before dismissing it, while
                        // later methods call dismiss(), which skips that listener. Switching
                        // between the two changes whether an OnCancelListener fires.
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
                        // Both "code" and "msg" must be present. msg is read before code is
                        // checked, so a reply with code "0" but no msg still throws and goes to
                        // the net_error failure. Android's getString turns a numeric code into
                        // text, so a numeric 0 also matches "0".
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if("0".equals(code)){//请求成功
                                listener.onSuccess(response);
                            }else{
                                // On failure the server's msg is not shown directly. It is used as
                                // a key for LanguageUtils, so the server must return a key the app
                                // knows.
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
        // This endpoint expects "batterySN", while the module calls use "BatterySn" or
        // "batterySn". Each name is sent exactly as written, with its casing kept.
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
                        // This failure text is a fixed Chinese string, not a LanguageUtils key, so
                        // it is not localized. Callers get different failure texts depending on
                        // which method they used.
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
        Gson gson = new Gson();
        gson.toJson(bean);

        Log.e("Gson==",new Gson().toJson(bean));
        // The request body is the bean serialized to JSON by Gson, so its field names are the wire
        // names. Renaming a field in BatteryChangeBean changes what the server receives.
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
        // The battery is sent as "BatterySn", with a capital B, next to "moduleSN". Keep both
        // names exactly as they are.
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

        // Here the module's serial and name go out as the generic "sn" and "name", not as moduleSN
        // or moduleName.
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
        Gson gson = new Gson();
        gson.toJson(bean);
        // This logs the full JSON payload at error level on every call.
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
        // Only the bean's Gson JSON is sent as the body. The field names of BatteryScanAddBean
        // decide the wire format.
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
        // batteryName is sent as the module's "name", and the parent battery as lower-case
        // "batterySn". This also differs from the casing used in the delete and modify calls.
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
                        // As in manualAddBattery, a reply succeeds only when both code and msg can
                        // be read and code equals "0". A parse error is reported with the
                        // net_error key.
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

                    // On success this version leaves the dialog showing, so the caller must close
                    // it. Only the error path dismisses it here, and the same holds for the month
                    // and year versions that take no date.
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
        // This overload sends id under the "sn" parameter, like the single-argument version above.
        // Its argument order is (id, date, count), while the month overload below takes (id,
        // count, date). All of these are Strings, so swapping them still compiles but sends the
        // values under the wrong names.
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
        // The argument order here is (id, count, date), which differs from the day overload.
        // Unlike the shorter month overload, this one also dismisses the dialog on success.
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
                        // This year overload dismisses the dialog on both paths, unlike the year
                        // version without a date.
                        if (null != mProgressDialog) mProgressDialog.dismiss();
                        listener.onSuccess(s);
                    }
                });
    }

    /** 并联查询下挂的所有机器*/
    public static void getInventerParallelsBySn(final ProgressDialog progressDialog, String pw_id, String sn,
                                              String token,
                                              final DataReceiveListener listener){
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
                        // progressDialog is used without a null check, so callers must always pass
                        // a dialog. The other methods in this class accept null.
                        progressDialog.dismiss();
                        listener.onFailed("网络连接失败！");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        progressDialog.dismiss();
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
        // An empty id returns at once, and the listener then gets neither onSuccess nor onFailed.
        // A caller waiting on a callback must check for an empty id itself.
        if (StringUtils.isEmpty(powerstationid))return;

        final Gson gson = new Gson();
        // recall_type is always "1" for this check.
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
                        // An empty body makes Gson return null, which is reported as a failure.
                        // Only a parsed bean whose getData() is true counts as a valid station.
                        RecallBean recallBean = gson.fromJson(s,RecallBean.class);
                        if (null == recallBean || !recallBean.getData()) {
                            listener.onFailed("网络连接失败！");
                        } else {
                            // Success carries an empty string and no data, because the caller only
                            // needs the yes or no result.
                            listener.onSuccess("");
                        }
                    }
                });
    }

    public static void loginGprs(String str, String price, final DataReceiveListener listener) {
    }

}
