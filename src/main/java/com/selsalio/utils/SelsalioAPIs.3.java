package com.selsalio.utils;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;
import com.selsalio.semsportal.alarmmanage.bean.RequestAlarmBean;
import com.selsalio.semsportal.app.bean.YieldCurveBean;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.PWScaleBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PwDistributionBean;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlBpBean;
import com.selsalio.view.InterceptorCallBack;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrappers around OkHttpUtils for the portal API. Each request carries the token and
 * neutral headers, and results are delivered only through the listener passed in.
 */
public class SelsalioAPIs {

	/**
	 * 电池紧急操作指令下发
	 */
	public static void saveStorageRemoteControlDataBPEx(final ProgressDialog mProgressDialog, String token,
										 RemoteControlBpBean remoteControlBpBean, final DataReceiveListener listener) {
		// json stays empty if Gson throws, and the request below is still posted, with an empty
		// body.
		String json = "";
		try {
			Gson mgson = new Gson();
			json = mgson.toJson(remoteControlBpBean);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// postString sends the JSON as the raw request body rather than as form fields, so the
		// media type must stay application/json.
		OkHttpUtils
				.postString()
				.url(HOST + "v1/Remote/PostConfigParamForRemoteBPV5")
				.addHeader("token", token)
				.addHeader("neutral",Constants.NEUTRAL)
				.content(json)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build()
				.execute(new StringCallback() {

					// This method uses StringCallback directly, while the other calls in this
					// class use InterceptorCallBack.
					@Override
					public void onError(Call call, Exception e, int i) {
						// The dialog is optional; passing null skips dismissal on both paths.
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
						// The raw response string is passed through unparsed; callers must check
						// the code field themselves.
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

		// adcode and township are always sent empty, so the request is never narrowed by district.
		OkHttpUtils.post().url(HOST + "BigScreen/GetPowerStationDistributionByDistrict")
				.addHeader("token", token)
				.addHeader("neutral",Constants.NEUTRAL)
				.addParams("adcode","")
				.addParams("township","")
				.build()
				.execute(new InterceptorCallBack() {
					// There is no dialog here, so failure handling is left entirely to the
					// listener.
					@Override
					public void onError(Call call, Exception e, int i) {
						listener.onFailed(LanguageUtils.loadLanguageKey("net_error"));
					}

					@Override
					public void onResponse(String s, int i) {
						try {
							JSONObject obj = new JSONObject(s);
							// getString throws JSONException when msg is absent, so a reply
							// without msg goes to the catch even when code is 0.
							String msg = obj.getString("msg");
							int code = obj.getInt("code");
							// Only code 0 reaches the listener, and the whole response, not just
							// data, is parsed into PwDistributionBean. For any other code the user
							// sees the server msg as a toast and the listener is never called
							// back.
							if(code == 0) {
								PwDistributionBean distributionBean = new Gson().fromJson(s, PwDistributionBean.class);
								listener.onSuccess(distributionBean);
							}else{
								Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							// On malformed JSON the user sees a toast but the listener is not
							// called, so a caller waiting on it gets no completion signal.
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
		// adcode and township are always sent empty, the same as in getPwDistribution.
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
						// A network error both notifies the listener and shows a toast, so the
						// listener should not show a second one.
						Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onResponse(String s, int i) {
						try {
							JSONObject obj = new JSONObject(s);
							String msg = obj.getString("msg");
							int code = obj.getInt("code");
							if(code ==0){
								// getJSONObject throws JSONException when data is absent or not an
								// object, which lands in the catch below rather than in the else
								// branch.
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
							// A parse failure reports onFailed with an empty message, while a
							// network error reports the localized net_error text.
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
							// object throws here even when code is non-zero. The catch below only
							// prints the trace, so the listener gets neither onSuccess nor
							// onFailed.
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
		// Logs the full request body at error level on every call.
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
						try {
							JSONObject obj = new JSONObject(s);
							int code = obj.getInt("code");
							String msg = obj.getString("msg");
							if(code == 0){
								// obj.toString() re-serialises the parsed response, so the bean is
								// built from the whole reply, not just its data field.
								FullMapStationsBean powerstationBean = new Gson().fromJson(obj.toString(), FullMapStationsBean.class);
								listener.onSuccess(powerstationBean);
							}else{
								// A non-zero code still reports onSuccess, but with null, so
								// callers must null-check the bean before use. A toast shows the
								// server message as well.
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
	 * This call sends token1, the static client descriptor, instead of a session token passed in
	 * by the caller.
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
							// cancel() also fires the dialog's OnCancelListener before dismissing,
							// unlike the dismiss() used elsewhere in this class.
							mProgressDialog.cancel();
						}
						// Reports the raw exception message rather than the localized text, and
						// that message may be null.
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
	 * Every endpoint path is appended without a leading slash, so this base must keep its trailing
	 * slash. The field is public and non-final, so reassigning it redirects every later request in
	 * the class.
	 */
	public static String HOST = "https://semsportal.com/api/";

	/**
	 * Built once when the class is initialised, so the version is read a single time and the
	 * language is always "en". With a version of "2.1.0" this is
	 * {"client":"android","version":"2.1.0","language":"en"}.
	 */
	public static String token1 = "{\"client\":\"android\",\"version\":\"" + UiUtils.getVersion()
			+ "\",\"language\":\"en\"}";


	/**
	 * 获取用户权限列表
	 *
	 * @param token
	 * @param listener
	 */
	public static void getPermissionList(final String token,
										 final DataReceiveListener listener) {
		OkHttpUtils.post().url(HOST + "Account/GetPermissionList")
				.addHeader("token", token)
				.addHeader("neutral",Constants.NEUTRAL)
				.build()
				.readTimeOut(15 * 1000)
				.connTimeOut(15 * 1000)
				.execute(new InterceptorCallBack() {
					@Override
					public void onError(Call call, Exception e, int i) {
						// Passes the exception message through as-is, which may be null, rather
						// than the localized net_error text.
						listener.onFailed(e.getMessage());
					}

					@Override
					public void onResponse(String s, int i) {
						listener.onSuccess(s);
					}
				});
	}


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
						// mp is dismissed without a null check, so callers of getAlarmReport must
						// pass a non-null dialog.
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
		// Success and failure both dismiss the optional dialog before the listener runs.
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

					// Both paths dismiss the dialog, so it never outlives the request.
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

					// Unlike onError, this path leaves the progress dialog showing, so the caller
					// must dismiss it after handling the result.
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

					// Success leaves the progress dialog showing; only the error path dismisses it
					// here.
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
		// This overload sends only powerstation_id; the overload below also sends date and count
		// to the same endpoint.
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

					// Success leaves the progress dialog showing; only the error path dismisses it
					// here.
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
		// Same endpoint as the shorter overload, with date and count added.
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
		// The monthly endpoint takes the station as id, while the daily one takes powerstation_id.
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

					// Success leaves the progress dialog showing; only the error path dismisses it
					// here.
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
	
					// Success leaves the progress dialog showing; only the error path dismisses it
					// here.
					@Override
					public void onResponse(String s, int i) {
						listener.onSuccess(s);
					}
				});
	}

	public static void getPowerStationPowerAndIncomeByYear(final ProgressDialog mProgressDialog,
														   String pId,
														   String date,
														   String token,
														   final DataReceiveListener listener) {
		// Same endpoint as the overload above, with date added.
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
	
}
