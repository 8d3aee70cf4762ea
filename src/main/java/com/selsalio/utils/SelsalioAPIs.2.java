package com.selsalio.utils;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;
import com.selsalio.semsportal.app.bean.StationOwnerBean;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlEsBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**********************
 * apis for selsalio
 ********************/
public class SelsalioAPIs {
    public static String HOST = "https://portal.example/api/";

    /**
     * Uploads an attachment by sending the whole bean as a JSON body. When the code is "0", the
     * server's copy is parsed from "data" and handed to the listener.
     */
    public static void addPWImage(final ProgressDialog progressDialog, String token, StationOwnerBean.ListAttachmentBean listAttachmentBean, final DataReceiveGenericListener<StationOwnerBean.ListAttachmentBean> dataReceiveGenericListener) {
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
                        // progressDialog is dismissed without a null check, so callers must pass a
                        // real dialog. It is dismissed before parsing, so it also closes when the
                        // body cannot be parsed.
                        progressDialog.dismiss();
                        dataReceiveGenericListener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    }

                    // OkHttpUtils delivers these callbacks on the main thread, and the dialog and
                    // Toast calls depend on that.
                    @Override
                    public void onResponse(String response, int id) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // The code is read with getString and compared to "0". This matches a
                            // JSON number 0 as well as a string "0", because org.json turns a
                            // number into its text. The getUser methods read the same field with
                            // getInt instead.
                            if ("0".equals(code)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // This local shadows the method parameter of the same name; the
                                // parameter's only use is building the request body.
                                StationOwnerBean.ListAttachmentBean listAttachmentBean = new Gson().fromJson(data.toString(), StationOwnerBean.ListAttachmentBean.class);
                                // The listener runs first, and then the server's success message
                                // is shown as well.
                                dataReceiveGenericListener.onSuccess(listAttachmentBean);
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            } else {
                                // With a non-zero code only the server's msg is shown, and the
                                // listener gets neither onSuccess nor onFailed. A body that is not
                                // valid JSON also ends with no callback.
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the attachment as form fields rather than JSON, and no progress dialog is handled
     * here. file_type is always sent as "4", whatever the bean holds.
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
                                // The result is the server's version of the attachment, parsed
                                // from "data", not the bean that was sent.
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
     * Removes an attachment by posting the whole bean as a JSON body. A non-zero code only shows
     * the server message.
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
                                // Success carries null instead of a bean, so listeners for this
                                // call must not dereference the result.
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
     * Fetches the current account. The dialog may be null. onSuccess receives the raw response
     * string only when the code is 0, and the caller parses it again.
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
                            // cancel() is used rather than dismiss(), so an OnCancelListener set
                            // on the dialog also runs.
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
                            // A code that is missing or not numeric throws JSONException and is
                            // reported through the catch below.
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                listener.onSuccess(response);
                            } else {
                                Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported with the same net_error text as a
                            // transport failure, so the listener cannot tell the two apart.
                            listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                        }
                    }
                });
    }
    /**
     * Same request and response handling as the overload above, for callers that show no progress
     * dialog.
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
     * Sends every account field as a form parameter. The response is passed through without
     * checking its code, so onSuccess also receives rejected updates and the caller must read the
     * code itself.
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
     * Fetches the latest disclaimer. As with the other pass-through calls, any response body
     * reaches onSuccess unparsed.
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
     * Has no dialog and no parsing. Any HTTP response body goes straight to onSuccess, and only a
     * transport failure reaches onFailed.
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
     * Search suggestions for stations. The count sent is always 5. key, isPushSetting, condition
     * and type are forwarded unchanged.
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
                            if (code == 0) {
                                // Only the stationName of each item is kept, in the order the
                                // server returns them. An empty data array gives onSuccess an
                                // empty list.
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
                            // Control ends here for a body that is not JSON or lacks code or msg.
                            // With code 0, it also ends here when the data array is missing.
                            listener.onFailed("No search results");
                        }
                    }
                });
    }

    /**
     * Records the user's answer to a disclaimer. id and isAgree are sent exactly as given.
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
                    // In both callbacks the int id parameter shadows the disclaimer id argument,
                    // so inside them id is the request id supplied by OkHttpUtils.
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
     * Pushes inverter settings as form fields. Each setting travels as a "...SettingMark" field
     * plus its value field or fields. Values are sent as given, with no checks here. The string
     * keys are the form field names, so editing one changes what the server receives.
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
                        // Every response body goes to onSuccess, so the caller must check the code
                        // before treating the settings as saved.
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Takes the same field set as saveRemoteControlInverter, with StationID sent right after
     * InverterSN. When a setting is added or renamed, keep the two parameter lists and key lists
     * in step.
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
     * Asks for the selectable configuration items for one device SN and inverter type. The
     * response is passed through unparsed.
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
                            // dismiss() is used here rather than the cancel() used by most methods
                            // in this class, so an OnCancelListener on the dialog does not run for
                            // this request.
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
     * Reads the current inverter parameters for one SN and type. The response is passed through
     * unparsed, and the dialog is closed with cancel().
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
        // This request and the next use a plain StringCallback rather than the InterceptorCallBack
        // used by the other methods here. The form field is "inverterSN", starting lowercase,
        // unlike the "InverterSN" key used by the other methods.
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
                        // The raw body is handed on whatever its code, so the caller decides
                        // whether the configuration was returned.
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
        // If Gson throws, s stays "" and the request below is still posted with that empty body. A
        // null esBean does not throw: Gson writes it as the text "null", and that text is posted.
        String s = "";
        try {
            s = new Gson().toJson(esBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The settings are posted as a JSON body built from the whole bean rather than as form
        // parameters. Every field Gson serializes from RemoteControlEsBean becomes part of the
        // request.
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
                        // As with the query above, any response body, including a rejected save,
                        // reaches onSuccess.
                        listener.onSuccess(response);

                    }
                });
    }

}
