package com.selsalio.semsportal.app.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.bean.QueryPwRequestBean;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.semsportal.singlestationmonitor.bean.PWStationDetailBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONObject;

/**
 * Monitor tab of an owner with a single plant (extra pw_id of the host screen, else the account's
 * one plant from its plant list): loads the plant's detail, shows its name, status figures and
 * device count, opens the full plant page and removes the plant. The host reads stationname,
 * permissions and stationDetail, and is told when the detail and the device list have loaded.
 * The chart tabs read stationID, unitmoney, time and the date formats.
 */
public class SingleStationMonitorLightStorageFragment extends BaseFragment {

    public String stationname = "";
    public String permissions = "";
    public PWStationDetailBean stationDetail;
    public String stationID = "";
    public String unitmoney = "";
    public String time = "";
    public String dateFormat = "yyyy/MM/dd";
    public String dateFormatYm = "yyyy/MM";
    public String dateFormatYYYY = "yyyy";
    private OnLoadSuccessData onLoadSuccessData;
    private OnLoadSuccessList onLoadSuccessList;
    private TextView tvName;
    private TextView tvFigures;

    public interface OnLoadSuccessData {
        void OnLoadSuccessData(boolean sucess, String no_data, int count_Of_Device);
    }

    public interface OnLoadSuccessList {
        void onLoadSuccessList(boolean sucess);
    }

    public void setOnLoadSuccessDataListener(OnLoadSuccessData listener) {
        onLoadSuccessData = listener;
    }

    public void setOnloadSuccessListListener(OnLoadSuccessList listener) {
        onLoadSuccessList = listener;
    }

    @Override
    protected View initView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = UiUtils.dp2px(16);
        root.setPadding(pad, pad, pad, pad);
        tvName = new TextView(mContext);
        tvName.setTextSize(18);
        tvFigures = new TextView(mContext);
        tvFigures.setPadding(0, pad, 0, pad);
        Button btnDetail = new Button(mContext);
        btnDetail.setText(R.string.core_plant_details);
        btnDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlantDetailsActivity.class);
            intent.putExtra("pw_id", stationId());
            startActivity(intent);
        });
        root.addView(tvName);
        root.addView(tvFigures);
        root.addView(btnDetail);
        return root;
    }

    @Override
    protected void initData() {
        requestStationInfo();
    }

    /** The host's pw_id; without one (the sign-in passes none), the account's plant found by findAccountPlant. */
    private String stationId() {
        String id = getActivity() == null ? null : getActivity().getIntent().getStringExtra("pw_id");
        return id == null || id.isEmpty() ? stationID : id;
    }

    /** The single plant of the account: the first row of the account's plant list, then its detail. */
    private void findAccountPlant(String token) {
        QueryPwRequestBean bean = new QueryPwRequestBean();
        bean.setPage_index(1);
        bean.setPage_size(1);
        SelsalioAPIs.queryPowerStationMonitorForApp(token, bean, new DataReceiveGenericListener<FullMapStationsBean>() {
            @Override
            public void onSuccess(FullMapStationsBean plants) {
                if (plants != null && plants.getData() != null && !plants.getData().isEmpty()) {
                    stationID = plants.getData().get(0).getPowerstation_id();
                    requestStationInfo();
                } else {
                    notifyNoData();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                notifyNoData();
            }
        });
    }

    /** Tells the host that no plant detail could be loaded. */
    private void notifyNoData() {
        if (onLoadSuccessData != null) {
            onLoadSuccessData.OnLoadSuccessData(false, "no_data", 0);
        }
        if (onLoadSuccessList != null) {
            onLoadSuccessList.onLoadSuccessList(false);
        }
    }

    public void requestStationInfo() {
        String token = (String) SPUtils.get(mContext, "token", "");
        stationID = stationId();
        if (stationID.isEmpty()) {
            findAccountPlant(token);
            return;
        }
        ProgressDialog progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.getMonitorDetailByPowerstationId(progressDialog, token, stationID, new DataReceiveListener() {
            @Override
            public void onSuccess(String str) {
                boolean success = false;
                int count = 0;
                try {
                    JSONObject retJson = new JSONObject(str);
                    if (retJson.getInt("code") == 0) {
                        stationDetail = new Gson().fromJson(str, PWStationDetailBean.class);
                        permissions = String.valueOf(stationDetail.getFunction());
                        PWStationDetailBean.DataBean data = stationDetail.getData();
                        stationname = data.getInfo().getStationname();
                        time = data.getInfo().getTime();
                        if (data.getInfo().getDate_format() != null) {
                            dateFormat = data.getInfo().getDate_format();
                            dateFormatYYYY = StringUtils.getSubstringByLetter(dateFormat, 'y');
                        }
                        if (data.getInfo().getDate_format_ym() != null) {
                            dateFormatYm = data.getInfo().getDate_format_ym();
                        }
                        if (data.getKpi() != null) {
                            unitmoney = data.getKpi().getCurrency();
                        }
                        count = data.getInverter() == null ? 0 : data.getInverter().size();
                        show(data, count);
                        success = true;
                    } else {
                        Toast.makeText(mContext, retJson.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onLoadSuccessData != null) {
                    onLoadSuccessData.OnLoadSuccessData(success, success ? "" : "no_data", count);
                }
                if (onLoadSuccessList != null) {
                    onLoadSuccessList.onLoadSuccessList(success);
                }
            }

            @Override
            public void onFailed(String str) {
                Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
                if (onLoadSuccessData != null) {
                    onLoadSuccessData.OnLoadSuccessData(false, "no_data", 0);
                }
                if (onLoadSuccessList != null) {
                    onLoadSuccessList.onLoadSuccessList(false);
                }
            }
        });
    }

    /** Removes the plant; with no plant left the owner signs in again, as the plant page does. */
    public void delStation() {
        ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(mContext, getString(R.string.loading));
        String token = (String) SPUtils.get(mContext, "token", "");
        SelsalioAPIs.removePowerStation(progressDialog, stationId(), "false", token, new DataReceiveListener() {
            @Override
            public void onSuccess(String backData) {
                try {
                    if ("0".equals(new JSONObject(backData).getString("code"))) {
                        Toast.makeText(mContext, LanguageUtils.loadLanguageKey("operationSuccess"), Toast.LENGTH_SHORT).show();
                        SPUtils.put(mContext, "LoginAgain", true);
                        Intent gotoLogin = new Intent(mContext, LoginActivity.class);
                        gotoLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(gotoLogin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                Toast.makeText(mContext, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(PWStationDetailBean.DataBean data, int count) {
        tvName.setText(stationname);
        StringBuilder text = new StringBuilder();
        if (data.getKpi() != null) {
            text.append(getString(R.string.core_power)).append(": ").append(data.getKpi().getPac()).append(" W\n")
                    .append(getString(R.string.core_today_generation)).append(": ").append(data.getKpi().getPower()).append(" kWh\n")
                    .append(getString(R.string.core_total_generation)).append(": ").append(data.getKpi().getTotal_power()).append(" kWh\n");
        }
        text.append(getString(R.string.core_devices)).append(": ").append(count);
        tvFigures.setText(text);
    }
}
