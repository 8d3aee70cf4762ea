package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.GatewayResultBean;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.utils.UnitUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

public class PlantDetailsActivity extends BaseActivity implements View.OnClickListener {
	private String token;

	private ProgressDialog progressDialog;
	private ProgressDialog progressDialog1;
	private ProgressDialog progressDialog2;
	private ProgressDialog progressDialog3;
	private ProgressDialog progressDialog4;
	private ProgressDialog progressDialog5;
	private ProgressDialog progressDialog6;
	private ProgressDialog progressDialog7;
	public String stationID = "";
	private String stationname = "";
	public String dateFormat = "yyyy/MM/dd";
	/**
	 * 报表日期格式
	 */
	public String dateFormatYm = "yyyy/MM";
	public String dateFormatYYYY = "yyyy";

	private PWStationDetailBean stationDetail;
	private List<PWStationDetailBean.DataBean.EquipmentBean> equipmentBean;
	private boolean isCanAdd;
	private String permissions;
	private Dialog dialog;
	private RefreshPlantList refreshPlantList;
	private String realPhone;
	private String batterySN;
	private boolean isCheckTodayOrTotal = true;

	List<BaseFragment> fragments;
	private Button btnToday;
	private Button btnDay;
	private Button btnMonth;
	private Button btnYear;
	private Button btnTodayData;
	private Button btnTotalData;
	private int position;

	private TextView tv_pv_yield_num;
	private TextView tv_con_of_load;
	private TextView tv_sell_yield;
	private TextView tv_buy_yield;

	/**
	 * Tigo 实时刷新时间间隔
	 */
	private int tigoIntervalTimeMinute = 1;

	private Context mContext;

	Button btn_micro_inversion;
	RelativeLayout rl_micro_inversion;

	/**
	 * Reloads the station when the plant list refresh broadcast arrives; every other action is
	 * ignored.
	 */
	public class RefreshPlantList extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.refresh.plant.list".equals(intent.getAction())) {
				try {
					// The flag is set before the reload starts so requestStationInfo sees that
					// this refresh came from the broadcast. Any exception from the reload is
					// dropped.
					isFromBroadcast = true;
					requestStationInfo();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Builds the battery screen intent (moveType 4) first, then opens it with request code 200
	 * only when no permission is outstanding.
	 */
	private void checkBatteryPermission() {
		List<String> mPermissionList = new ArrayList<>();
		Intent intent = new Intent(this, AddBatteryModuleActivity.class);
		intent.putExtra("moveType", 4);
		intent.putExtra("batterySN", batterySN);
		intent.putExtra("isCanAdd", isCanAdd);
		// Below API 23 there are no runtime permissions, so the battery screen opens directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				mPermissionList.add(Manifest.permission.CAMERA);
			}
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
				mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
			}
			// On API 33 and above READ_MEDIA_IMAGES is always added, so this list is never empty
			// there and the request with code 101 is always made.
			if (mPermissionList.size() == 0){//未授予的权限为0，表示所有权限都已授权
				startActivityForResult(intent, 200);
			}else {//请求权限方法
				requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 101);
			}
		}else {
			startActivityForResult(intent, 200);
		}
	}

	/**
	 * On code 0 it shows a success toast and sends message 604 to mHandler; any other code shows
	 * the server's msg. A failed call shows nothing, and malformed JSON is only logged.
	 */
	private void changeNameFromNet(String name, String station, String psId, String plantId) {
		progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));

		SelsalioAPIs.updatePowerStationEquipments(progressDialog1, token, stationID, station, name, psId, plantId, new DataReceiveListener() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObj = new JSONObject(result);
					int code = jsonObj.getInt("code");
					String msg = jsonObj.getString("msg");

					if (code == 0) {
						Toast.makeText(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
						mHandler.sendEmptyMessage(604);
					} else {
						Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(String result) {
			}
		});
	}

	/**
	 * idx must be a valid index into equipmentBean. No request is made when the relation id is
	 * empty, and getType() is sent as the serial number argument.
	 */
	private void DelInventerFromServer(int idx) {
		String inverter_id = equipmentBean.get(idx).getRelationId();
		String inverter_sn = equipmentBean.get(idx).getType();

		if (!TextUtils.isEmpty(inverter_id)) {
			progressDialog2 = ProgressDialogManager.getProgressDialog(this,"努力删除中...");

			SelsalioAPIs.RemovePowerStationEquipments(progressDialog2, inverter_id, inverter_sn, token, new DataReceiveListener() {
				@Override
				public void onSuccess(String result) {
					try {
						JSONObject jsonObj = new JSONObject(result);
						String ret = jsonObj.getString("code");

						// The code is read as a string here, so a numeric 0 and "0" both match.
						if ("0".equals(ret)) {
							requestStationInfo();
						} else {
							Toast.makeText(PlantDetailsActivity.this, "failed", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailed(String result) {
					Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	// 解除电池绑定
	private void DelBatteryFromServer(int idx) {
		String BatSN = equipmentBean.get(idx).getBatterySN();

		if (!TextUtils.isEmpty(BatSN)) {
			progressDialog2 = ProgressDialogManager.getProgressDialog(this,"努力删除中...");
			SelsalioAPIs.batteryDelete(progressDialog2, BatSN, token, new DataReceiveListener() {
				@Override
				public void onSuccess(String result) {
					try {
						JSONObject jsonObj = new JSONObject(result);
						String retCode = jsonObj.getString("code");
						String msg = jsonObj.getString("msg");

						if ("0".equals(retCode)) {
							requestStationInfo();
						} else {
							LemonBubble.showError(PlantDetailsActivity.this, LanguageUtils.loadLanguageKey(msg), 3000);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailed(String result) {
					Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}


	/**
	 * Every progress dialog that was ever created is dismissed so none outlives the window. The
	 * receiver is unregistered only if it was created.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (progressDialog1 != null) {
			progressDialog1.dismiss();
		}
		if (progressDialog2 != null) {
			progressDialog2.dismiss();
		}
		if (progressDialog3 != null) {
			progressDialog3.dismiss();
		}
		if (progressDialog4 != null) {
			progressDialog4.dismiss();
		}
		if (progressDialog5 != null) {
			progressDialog5.dismiss();
		}
		if (progressDialog6 != null) {
			progressDialog6.dismiss();
		}
		if (progressDialog7 != null) {
			progressDialog7.dismiss();
		}
		if (dialog != null) {
			dialog.dismiss();
		}
		if (refreshPlantList != null){
			unregisterReceiver(refreshPlantList);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_micro_inversion:
				progressDialog7 = UiUtils.progressDialogManger(this, getString(R.string.loading));

				SelsalioAPIs.getTokenByRemote(progressDialog7, token, new DataReceiveListener() {
					@Override
					public void onSuccess(String result) {
						try {
							JSONObject jsonObj = new JSONObject(result);

							int code = jsonObj.getInt("code");
							String msg = jsonObj.getString("msg");

							if (code == 0) {
								String data = jsonObj.getString("data");
								String deviceLanguage = (String) SPUtils.get(PlantDetailsActivity.this, "Language_Portal", "");

								// An empty language stays empty, which leaves an empty path
								// segment in the URL below.
								String language = !TextUtils.isEmpty(deviceLanguage) ?
										deviceLanguage.toLowerCase() : deviceLanguage;

								Intent micro_intent = new Intent(PlantDetailsActivity.this, PvMonitorActivity.class);
								String sems_api= (String) SPUtils.get(PlantDetailsActivity.this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
								// Station id, the token returned in data, and the stored API host
								// (or HOST_DEFAULT) are passed to the web page in the URL
								// fragment.
								micro_intent.putExtra("micro_inversion_url", SelsalioAPIs.MICRO_INVERSION_HOST +
										"remote/index/" + language + "#/Configure?pid=" + stationID + "&token=" + data +
										"&navh=56&pageUrl=PvMonitoring&apiUrl=" +sems_api);

								PlantDetailsActivity.this.startActivity(micro_intent);
							} else {
								Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailed(String result) {
						Toast.makeText(PlantDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
					}
				});
				break;
			case R.id.rl_address_only_bpu:
				// Both address rows open the map only when the Google Maps package is installed;
				// otherwise a download tip is shown.
				if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
					showWindow();
				} else {
					new DialogUtils().getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("downloadTip"), LanguageUtils.loadLanguageKey("hint_i_know"));
				}
				break;
			case R.id.rl_address:// 看地图
				if (isAvilible(PlantDetailsActivity.this, "com.google.android.apps.maps")) {
					showWindow();
				} else {
					new DialogUtils().getDialogWithTitle(mContext, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("downloadTip"), LanguageUtils.loadLanguageKey("hint_i_know"));
				}
				break;
			case R.id.iv_edit:// 点击电站头部编辑页面跳转
				// The permission string is matched by substring, and EDIT or VIEW is checked
				// before UNBIND. The editor opens with request code 1001 only once station info
				// has loaded.
				if (!TextUtils.isEmpty(permissions) && (permissions.contains("EDIT") || permissions.contains("VIEW"))) {
					if (stationDetail != null && stationDetail.getData() != null && stationDetail.getData().getInfo() != null) {
						String stationId = stationDetail.getData().getInfo().getPowerstation_id();
						Intent intent = new Intent(this, EditorStationActivity.class);
						intent.putExtra("permissions", permissions);
						intent.putExtra("stationId", stationId);
						startActivityForResult(intent, 1001);
					} else {
						showDialog();
					}
				} else if (!TextUtils.isEmpty(permissions) && permissions.contains("UNBIND")) {
					showMyDialog();
				} else {
					showDialog();
				}
				break;
			case R.id.tv_phone:
				// ACTION_DIAL only fills in the dialer and does not place the call, so no call
				// permission is needed. Nothing happens without a number.
				if (!TextUtils.isEmpty(realPhone)){
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:" + realPhone));
					startActivity(intent);
				}
				break;
			case R.id.rl_weather://点击天气
				showWeatherDialog(PlantDetailsActivity.this);
				break;
			case R.id.rl_add_device://绑定设备
				addDevice(v);
				break;
			case R.id.iv_change_fullscreen://横屏显示
				Intent intent = new Intent(this, HorizontalCurveActivity.class);
				intent.putExtra("stationName", stationname);
				intent.putExtra("dateFormat", dateFormat);
				intent.putExtra("dateFormatYm", dateFormatYm);
				intent.putExtra("dateFormatYYYY", dateFormatYYYY);
				intent.putExtra("stationIdChart", stationID);
				startActivity(intent);
				// Zero animations make the switch to the landscape chart immediate.
				overridePendingTransition(0,0);

				break;

			case R.id.btn_inverter://tigo 详情

				Intent intent18 = new Intent(this, TigoInverterExActivity.class);
				intent18.putExtra("pw_id", stationID);
				intent18.putExtra("tigoIntervalTimeMinute", tigoIntervalTimeMinute); // 添加时间间隔  以分钟为单位
				intent18.putExtra("stationName", stationname);
				intent18.putExtra("dateFormat", dateFormat);
				startActivity(intent18);

				break;
			case R.id.btn_today_data:
				// The flag records which tab is shown; the colors mark the selected tab as blue
				// and the other as grey.
				isCheckTodayOrTotal = true;
				btnTodayData.setBackgroundResource(R.drawable.btn_checked);
				btnTodayData.setTextColor(Color.rgb(0, 149, 219));
				btnTotalData.setBackgroundResource(R.drawable.btn_unchecked);
				btnTotalData.setTextColor(Color.rgb(191, 191, 191));
			setTodayData();
				break;
			case R.id.btn_total_data:
				isCheckTodayOrTotal = false;
				btnTodayData.setBackgroundResource(R.drawable.btn_unchecked);
				btnTodayData.setTextColor(Color.rgb(191, 191, 191));
				btnTotalData.setBackgroundResource(R.drawable.btn_checked);
				btnTotalData.setTextColor(Color.rgb(0, 149, 219));
			setTotalData();
				break;
			case R.id.btn_today:
				// position indexes fragments as 0 today, 1 day, 2 month, 3 year, so the list must
				// hold at least four entries.
				position = 0;
				switchFragment(fragments.get(position));
				btnToday.setBackgroundResource(R.drawable.btn_checked);
				btnToday.setTextColor(Color.rgb(0, 149, 219));
				initOthers();
				break;
			case R.id.btn_day:
				position = 1;
				switchFragment(fragments.get(position));
				btnDay.setBackgroundResource(R.drawable.btn_checked);
				btnDay.setTextColor(Color.rgb(0, 149, 219));
				initOthers();
				break;
			case R.id.btn_month:
				position = 2;
				switchFragment(fragments.get(position));
				btnMonth.setBackgroundResource(R.drawable.btn_checked);
				btnMonth.setTextColor(Color.rgb(0, 149, 219));
				initOthers();
				break;
			case R.id.btn_year:
				position = 3;
				switchFragment(fragments.get(position));
				btnYear.setBackgroundResource(R.drawable.btn_checked);
				btnYear.setTextColor(Color.rgb(0, 149, 219));
				initOthers();
				break;
			case R.id.btn_micro_inversion:
				getGatewayFromServer();
				break;
			default:
				break;
		}
	}

	private void getGatewayFromServer() {
		progressDialog6 = UiUtils.progressDialogManger(this, getString(R.string.loading));

		SelsalioAPIs.queryDataloggerBystationId(progressDialog6, stationID, token, new DataReceiveListener() {
			@Override
			public void onSuccess(String result) {
				try {
					GatewayResultBean resultBean = JSON.parseObject(result, GatewayResultBean.class);
					int code = resultBean.getCode();
					String msg = resultBean.getMsg();

					if (code == 0) {
						List<String> data = resultBean.getData();
						// An empty gateway list shows a toast and opens nothing; otherwise the
						// list goes to auto-detection with request code 1234.
						if (resultBean.getData().size() == 0) {
							Toast.makeText(PlantDetailsActivity.this, "No gateway!", Toast.LENGTH_SHORT).show();
						} else {
							Intent intent = new Intent(PlantDetailsActivity.this, AutoDectingActivity.class);
							intent.putExtra("gatewayList", (Serializable) data);
							intent.putExtra("stationId", stationID);
							startActivityForResult(intent, 1234);
						}
					} else {
						Toast.makeText(PlantDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailed(String result) {
			}
		});
	}

	/**
	 * Fills the four energy rows and both rates from the lifetime totals. If stationDetail or the
	 * totals are still null, the exception is swallowed and the views keep their previous text.
	 */
	private void setTotalData() {
		try {
			double selfUseRate = stationDetail.getData().getEnergeStatisticsTotals().getSelfUseRate();
			double contribut_rate = stationDetail.getData().getEnergeStatisticsTotals().getContributingRate();

			// Turns a fraction into a percentage with one decimal, e.g. 0.4567 * 100 * 10 = 456.7,
			// rounded to 457, then / 10.0 gives 45.7.
			selfUseRate = Math.round(selfUseRate * 100 * 10) / 10.0; // 保留1位小数
			contribut_rate = Math.round(contribut_rate * 100 * 10) / 10.0; // 保留1位小数


			setSelfUseRate(selfUseRate);
			setContributionRate(contribut_rate);

			tv_pv_yield_num.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getSelfUseOfPv())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_con_of_load.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getConsumptionOfLoad())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_sell_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getSell())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_buy_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsTotals().getBuy())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
		} catch (Exception e) {
		}
	}

	/**
	 * Same as setTotalData, but reads the chart statistics behind the "today" tab; it fails
	 * silently the same way before station data arrives.
	 */
	private void setTodayData() {
		try {
			double selfUseRate = stationDetail.getData().getEnergeStatisticsCharts().getSelfUseRate();
			double contribut_rate = stationDetail.getData().getEnergeStatisticsCharts().getContributingRate();

			selfUseRate = Math.round(selfUseRate * 100 * 10) / 10.0; // 保留1位小数
			contribut_rate = Math.round(contribut_rate * 100 * 10) / 10.0; // 保留1位小数


			setSelfUseRate(selfUseRate);
			setContributionRate(contribut_rate);

			tv_pv_yield_num.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getSelfUseOfPv())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_con_of_load.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getConsumptionOfLoad())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_sell_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getSell())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
			tv_buy_yield.setText(UnitUtils.keepTwoDecDig(stationDetail.getData().getEnergeStatisticsCharts().getBuy())
					+ " " + LanguageUtils.loadLanguageKey("kwh")
			);
		} catch (Exception e) {
		}
	}
}
