package com.selsalio.utils;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.ChangBean;
import com.selsalio.semsportal.taskmanage.bean.JieDiFault;
import com.selsalio.semsportal.taskmanage.bean.SubmitAdvise;
import com.selsalio.semsportal.taskmanage.bean.TaskBillList;
import com.selsalio.semsportal.taskmanage.bean.TaskSheetDetail;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrappers around the server's HTTP endpoints. Each method starts one asynchronous request
 * to HOST plus a path and reports the result through the listener it is given. Every request
 * carries a "token" header and a "neutral" header. Methods return before any response arrives.
 */
public class SelsalioAPIs {

   /**
    * Paths are appended with no separator, so HOST must keep its trailing slash. For example, HOST
    * + "AppUpgrade/CheckUpgrade" gives ".../api/AppUpgrade/CheckUpgrade". Some paths add their own
    * "v1/" segment.
    */
   public static String HOST = "https://solar-monitor.example/api/";

   //客户端信息token
   public static String token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion() + "\",\"language\":\"en\"}";

   //检查新版本
   public static void checkUpgrade(String code, final DataReceiveListener listener) {
      // This is the only request here with explicit 5000 ms connect and read timeouts; the others
      // use the client defaults. It sends the client descriptor token1 in place of a session
      // token.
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
                    // The exception is dropped, and the listener gets only the localized
                    // "net_error" text.
                    listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                 }

                 @Override
                 public void onResponse(String s, int i) {
                    // The raw response body is passed on unparsed, and the server's code field is
                    // not checked. The listener has to tell success from failure itself.
                    listener.onSuccess(s);
                 }
              });
   }

   //获取某一天的逆变器功率
   public static void getInverterPacByDayForApp(ProgressDialog loadingDialog, String date, String id, String token, final DataReceiveListener listener) {
      // On success the loading dialog is not dismissed here, so the caller must dismiss it. On
      // error it is dismissed if it is non-null.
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
                    // loadingDialog may be null in this method and in the others that test for it.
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
      // This overload sends only id. On success it leaves the dialog to the caller. The overload
      // that also takes date dismisses the dialog itself.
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
    * This overload adds a date parameter and dismisses the dialog on both success and error.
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
      // This overload sends only id and leaves the dialog open on success.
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
    * Parameter order here is (id, count, date). The ByDay overload takes (sn, date, count), so
    * check the argument order when calling either one.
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
      // Keyed by sn, not id, unlike the ByYear and ByMonth calls.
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
    * Argument order is date then count, the reverse of the ByMonth overload. Form fields are
    * matched by name, so the order of the addParams calls does not matter.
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
      // content is sent verbatim as a JSON request body, so the caller must pass text that is
      // already serialized.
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


   public static void getInverterKvBySnForApp(ProgressDialog loadingDialog, String sn, String ignored, String token, final DataReceiveListener listener) {
      // Only sn is sent to the server.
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
      // Paging and the time range are sent as strings exactly as given; no defaults are filled in.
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
                    // On a network error the listener gets the message and a toast is shown as
                    // well, so callers should not show a second toast.
                    listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
                    // Toasts and dialog dismissal in these callbacks rely on OkHttpUtils
                    // delivering callbacks on the main thread.
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                 }

                 @Override
                 public void onResponse(String s, int i) {
                    try {
                       JSONObject jsonObject = new JSONObject(s);
                       // getInt and getString throw if "code" or "msg" is missing. Such a response
                       // falls into the catch block and is reported as a failure, even when code
                       // is 0.
                       int code = jsonObject.getInt("code");
                       String msg = jsonObject.getString("msg");
                       // A code of 0 is the only value treated as success.
                       if (code == 0) {
                          Gson gson = new Gson();
                          // The whole response, including code and msg, is mapped onto the bean,
                          // so TaskBillList field names must match the response keys.
                          TaskBillList taskBillList = gson.fromJson(jsonObject.toString(), TaskBillList.class);
                          listener.onSuccess(taskBillList);
                       } else {
                          // For a server-side failure the listener gets an empty string, and the
                          // server's msg is shown only in the toast.
                          listener.onFailed("");
                          Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                       }

                    } catch (JSONException e) {
                       e.printStackTrace();
                       // A response that is not valid JSON is reported the same way: the listener
                       // gets an empty string and a "net_error" toast is shown.
                       listener.onFailed("");
                       Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }
                 }
              });
   }

   //查询单据详情
   public static void queryTaskSheetDetails(String token, String id, final DataReceiveGenericListener<TaskSheetDetail> listener) {
      // Same response handling as queryTaskSheetlist: success only when code is 0, and an
      // empty-string onFailed plus a toast otherwise.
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
      // progressDialog is dismissed without a null check, so it must not be null.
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
                    // Dismissed before parsing, so the dialog closes whatever the body contains.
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
                          // When code is not 0 the listener is never called; only the toast is
                          // shown. Callers cannot rely on onFailed to end a pending state in this
                          // case.
                          Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                       }

                    } catch (JSONException e) {
                       e.printStackTrace();
                       // A parse failure also leaves the listener uncalled.
                       Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }
                 }
              });
   }

   //处理反馈
   public static void chuLiFanKui(String token, String id, String feedBack, final ProgressDialog progressDialog, final DataReceiveGenericListener<SubmitAdvise> listener) {
      // progressDialog must not be null, because both callbacks dismiss it unconditionally.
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
                          // The server's msg from the parsed bean is toasted before the listener
                          // runs.
                          Toast.makeText(MyApplication.getContext(), submitAdvise.getMsg(), Toast.LENGTH_SHORT).show();
                          listener.onSuccess(submitAdvise);
                       } else {
                          // When code is not 0, or when parsing fails below, only a toast is shown
                          // and the listener is not called.
                          Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                       }
                    } catch (JSONException e) {
                       e.printStackTrace();
                       Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    }
                 }
              });
   }

   public static void getPowerstationStatusForApp(String key, String token, final DataReceiveListener listener) {
      // There is no dialog to manage here. On error the listener is called and a toast is shown.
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
      // pw_isnoticemsg is forwarded as the caller's string, unchanged.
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
      // content must already be JSON text; it is posted as the body with a UTF-8 JSON media type.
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
      // The request body is the Gson serialization of bean, so ChangBean field names become the
      // JSON keys the server sees.
      Gson gson = new Gson();
      gson.toJson(bean);
      // Logs the full request JSON at error level on every call.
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
      // equipment_type is forwarded as given, together with the id of the equipment to remove.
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
                    // This failure text is a fixed literal rather than a value looked up through
                    // LanguageUtils.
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


}
