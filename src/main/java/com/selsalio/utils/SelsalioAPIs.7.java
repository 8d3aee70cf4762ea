package com.selsalio.utils;

import android.app.ProgressDialog;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.alarmmanage.bean.RequestFaultMessageSearchBean;
import com.selsalio.semsportal.alarmmanage.bean.SaveFcmTokenBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.messagecenter.bean.SaveMessageCenterSettingBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request helpers for the remote web API: inverter links, date formats, message center
 * and warning lookups. Each helper posts a request and reports success or failure to a listener.
 */
public class SelsalioAPIs {

    /**
     * Every request URL is this value plus a relative path with no leading slash, so it must end
     * with "/". It is public and mutable, so reassigning it redirects every request started
     * afterwards.
     */
    public static String HOST = "https://energy-cloud.example/api/";

    /**
     * Posts the serial number as a form field. The raw response goes to onSuccess without any
     * check of its "code", so the caller must check it. Only a transport error reaches onFailed.
     */
    public static void checkLinksTypeBySn(final ProgressDialog mProgressDialog, String sn, String token, DataReceiveListener dataReceiveListener) {

        OkHttpUtils.post().url(HOST + "v1/PwInventers/CheckLinksTypeBySn")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("sn", sn)
                .build().execute(new InterceptorCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is optional and may be null. On both paths it is dismissed before the
                // listener runs, so the listener always finds it already closed.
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
     * Sends no parameters, only the two headers. As in checkLinksTypeBySn, the response is passed
     * through unchecked and the caller must read its code.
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
     * Takes no dialog. A reply counts as success only when its "code" is "0". Every other outcome
     * reaches onFailed with the generic network message.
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
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when "code" is absent, and a body that is not
                    // a JSON object already fails at the constructor. Both cases land in the catch
                    // below, so the listener gets exactly one callback per request. A numeric 0
                    // also matches, because getString turns it into text.
                    String code = object.getString("code");
                    // Any other code, including a well-formed error reply from the server, is
                    // reported with the same text as a lost connection. The listener cannot tell
                    // the two apart.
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
     * Uses the same code check as getUserConfig. The optional dialog is dismissed before the reply
     * is parsed, so a parse failure still closes it.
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
     * The chosen setting id is posted as a form field named "id".
     */
    public static void saveDateFormatSetting(final ProgressDialog mProgressDialog, String token, String id, DataReceiveListener dataReceiveListener) {
        OkHttpUtils.post().url(HOST + "v2/Common/SaveDateFormatSetting")
                .addHeader("token", token)
                .addHeader("neutral", Constants.NEUTRAL)
                .addParams("id", id)
                .build().execute(new InterceptorCallBack() {
            // Inside these callbacks, id is the callback's own request number. It shadows the
            // setting id argument, which cannot be reached here.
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
     * Only the code is checked here. The caller reads the actual answer from the full response
     * passed to onSuccess.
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
     * The body is an empty string sent with a JSON content type, not "{}". The server receives
     * zero bytes.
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
     * Sends the same empty JSON-typed body as getMessageCenterList and applies the same code
     * check.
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
     * The settings bean is serialised with Gson into the JSON body.
     */
    public static void saveMessageCenterSetting(final ProgressDialog mProgressDialog, String token, SaveMessageCenterSettingBean bean, DataReceiveListener dataReceiveListener) {
        // If serialisation throws, this empty default is sent as the body and the request still
        // goes out. A null bean is written by Gson as the text "null", not left empty.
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
     * Sends an empty JSON-typed body, the same as the other message-center list requests.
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
     * Adding the headers in this order rather than the usual one has no effect on the request.
     * Otherwise it matches getWarningDetialList.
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
     * The body is a one-field JSON object. For example, type 2 sends {"type":2}. The meaning of
     * each type value is left to the server.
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
     * Uses the same body shape as removeMessage, {"type": n}, against a different endpoint.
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
     * The body is {"id": "..."}, with the id written as a JSON string.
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
            // The callback parameters are named i here, so they do not shadow the id argument.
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
     * The search bean is serialised the same way as in saveMessageCenterSetting. On a
     * serialisation error the request is still sent, with an empty body.
     */
    public static void getWarning(final ProgressDialog mProgressDialog, String token, RequestFaultMessageSearchBean requestParams, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";
        try {
            Gson gson = new Gson();
            JsonParams = gson.toJson(requestParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This request and getWarningStatistics are the only ones here that set their own
        // timeouts.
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
                        // The failure text comes from the app's string resource rather than
                        // LanguageUtils. It can therefore differ from the net_error text shown by
                        // the other helpers and by the parse-failure branch below.
                        dataReceiveListener.onFailed(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            // "msg" is read before the code check. A reply without "msg" therefore
                            // ends in the catch and reports net_error, even when its code is "0".
                            String msg = object.getString("msg");
                            if ("0".equals(code)) {
                                dataReceiveListener.onSuccess(response);
                            } else {
                                // Unlike most helpers in this class, this passes the server's own
                                // message to the listener instead of the generic text.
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
     * Same body, timeouts and error handling as getWarning, against the statistics endpoint.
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
                    // As in getWarning, a transport failure uses the string resource, while a
                    // parse failure uses the LanguageUtils key.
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
                            // Read before the code check, so a missing "msg" turns even a code-0
                            // reply into a failure.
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
     * Takes no dialog and does no code check. onSuccess receives whatever body the server
     * returned, and only a transport error reaches onFailed.
     */
    public static void saveFcmToken(SaveFcmTokenBean param, String token, DataReceiveListener dataReceiveListener) {
        String JsonParams = "";

        // On a serialisation error the request is still sent, with this empty default as the body.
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
     * Unlike the list requests, the body here is the JSON text of the map rather than an empty
     * string.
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
                        // Follows getWarning's pattern. A non-zero code passes the server's "msg"
                        // to the listener, while a parse failure uses the generic net_error text.
                        try {
                            JSONObject object = new JSONObject(response);
                            String code = object.getString("code");
                            // Read before the code check, so a reply lacking "msg" fails here even
                            // when its code is "0".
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
}
