package com.selsalio.utils;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.taskmanage.bean.AddTaskSheets;
import com.selsalio.semsportal.taskmanage.bean.HandleRecord;
import com.selsalio.semsportal.taskmanage.bean.TaskInfo;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers, each sending one POST request through OkHttpUtils and returning before it
 * completes. Results arrive later through the listener, and any progress dialog passed in is
 * closed in the callback rather than here.
 */
public class SelsalioAPIs {

    /**
     * Not final, so every request reads whatever HOST points to at the moment it is built.
     * Reassigning it redirects all later calls that use HOST, but not those already sent.
     */
    public static String HOST = "https://portal-api.example/api/";
    /**
     * Also not final. ValidateEmailExists and applyResetPassword use this field instead of HOST,
     * so they keep hitting this base even after HOST is reassigned.
     */
    public static String HOST_DEFAULT = "https://portal-api.example/api/";

    /**
     * Built once, when the class is first loaded, so the version string is captured at that
     * moment. The account methods send this JSON text as the "token" header in place of a session
     * token.
     */
    public static String token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion() + "\",\"language\":\"en\"}";

    /**
     * Posts the task id and parses the whole reply, code and msg included, into a HandleRecord.
     * progressDialog is dismissed without a null check, so it must not be null. A nonzero code or
     * unparsable JSON only shows a toast and never calls the listener, so the caller gets neither
     * onSuccess nor onFailed in those cases.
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
            // Inside both callbacks, id is the request id passed by OkHttpUtils and shadows the
            // task id argument.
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
                        // Parses object.toString() rather than the raw response, so the text Gson
                        // sees has already been through JSONObject.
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
     * Same flow as requestHandleResultList, but fetches a TaskInfo. A nonzero code or bad JSON
     * shows a toast without notifying the listener, and progressDialog must be non-null.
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
     * Shares the AddTask endpoint with requestJieshou and requestQuestion. This variant sends form
     * fields and adds cancel_reason. On success the listener only receives an empty string, and
     * the response data is dropped.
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

                        // The caller learns only that code was 0; nothing from the reply is passed
                        // on.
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
     * Same as sheetBack but without cancel_reason. A nonzero code or bad JSON reaches only a
     * toast, never the listener.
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
     * Unlike the other AddTask calls, this one sends the AddTaskSheets object as a JSON body, and
     * it takes no progress dialog.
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
                // The error text comes from the Android string resource here, not from
                // LanguageUtils as in the catch block below.
                listener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // data is read before code is checked. A reply without a "data" key therefore
                    // throws and ends in the catch, reporting onFailed("") even when code is
                    // nonzero.
                    String data = object.getString("data");
                    if (code == 0) {
                        listener.onSuccess(data);
                    } else {
                        // The listener gets an empty message; the server msg goes only to the
                        // toast.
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
     * location1 is sent as Longitude, location2 as Latitude and area as Adcode. Swapping the
     * arguments swaps the coordinates on the server. The raw response is handed on unparsed, so a
     * nonzero code still arrives through onSuccess.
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
     * Returns the raw response string. Checking the code is left to the listener.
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
     * update_field is always "yield_rate", whatever currency is passed.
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
                // Passes the exception's string form, not a localized message as the other methods
                // do.
                listener.onFailed(e + "");
            }

            @Override
            public void onResponse(String response, int id) {
                listener.onSuccess(response);

            }
        });
    }

    /**
     * inverterid goes out under the key "id". The raw response is passed through unchecked.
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
     * The path carries a "v1/" prefix on top of HOST. The pd argument may be null.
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
                    // cancel() rather than dismiss(), so any cancel listener set on the dialog
                    // also fires on both success and failure.
                    pd.cancel();
                }
                // A fixed literal, not a LanguageUtils key, so this message is not translated.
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
     * Authenticates with token1 plus account and password instead of a session token. pd may be
     * null.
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
     * Built on HOST_DEFAULT, so it ignores a reassigned HOST. The raw response goes to onSuccess,
     * so whether the email exists has to be read from that string.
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
     * The email argument identifies the account. token1 is sent as the header, and pd may be null.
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
     * Uses HOST_DEFAULT, while applyResetPasswordById uses HOST for the same path.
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
     * The argument named email is sent under the key "id", not "email". This call goes to HOST,
     * not HOST_DEFAULT.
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
     * Note the argument order: pwd comes before email, and email is sent as "account".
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
     * uid is sent as the "token" header, so callers must pass the session token here.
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
     * report is sent as "value". As in getPushInfo, uid travels as the token header.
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
     * Parameter names differ from the keys sent: distact goes as adcode, grid_id as count, pager
     * as condition and vailStations as station_ids. Check the key before changing an argument.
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
     * Sends the station list under the same station_ids key that getAllStation uses to filter.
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
     * No dialog and no parsing; the listener receives the raw reply.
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
     * Uses dismiss(), not cancel(), so a dialog cancel listener does not fire here.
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
     * The path carries a "v2/" prefix on top of HOST. Failure text comes from the string resource
     * R.string.net_error.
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

}
