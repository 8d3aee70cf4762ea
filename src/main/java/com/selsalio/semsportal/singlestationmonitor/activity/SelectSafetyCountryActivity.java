package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.SafetyCountryListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.SafetyCountryListBean;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONObject;

/**
 * Lists the safety countries by continent (PowerStation/SaftyCountry) with the inverter's current
 * one ticked. Tapping a country saves it for the one inverter or for every inverter of the plant,
 * as the remoteControlBean extra says, and returns RealTimeDeviceControlActivity.SETTING_SUCCESSED
 * with the country's name.
 */
public class SelectSafetyCountryActivity extends BaseActivity {
    private RemoteControlBean remoteControlBean;
    private SafetyCountryListBean countryListBean;
    private ExpandableListView elvCountry;
    private ProgressDialog progressDialog;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_safety_country);
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        token = (String) SPUtils.get(this, "token", "");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_myaccount)).setText(LanguageUtils.loadLanguageKey("modification_safety"));

        elvCountry = (ExpandableListView) findViewById(R.id.elv_country);
        elvCountry.setGroupIndicator(null);
        elvCountry.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            save(countryListBean.getData().getCountrys().get(groupPosition).getCountrys().get(childPosition));
            return true;
        });
        getCountries();
    }

    private void getCountries() {
        SelsalioAPIs.getSaftyCountry(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                countryListBean = JSON.parseObject(result, SafetyCountryListBean.class);
                if (countryListBean.getData() == null || countryListBean.getData().getCountrys() == null) {
                    return;
                }
                String current = String.valueOf(remoteControlBean.getSaftyCountry());
                for (SafetyCountryListBean.DataBean.CountrysBeanX continent : countryListBean.getData().getCountrys()) {
                    for (SafetyCountryListBean.DataBean.CountrysBeanX.CountrysBean country : continent.getCountrys()) {
                        country.setSelect(current.equals(country.getValue()));
                    }
                }
                elvCountry.setAdapter(new SafetyCountryListAdapter(SelectSafetyCountryActivity.this, countryListBean));
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(SelectSafetyCountryActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void save(final SafetyCountryListBean.DataBean.CountrysBeanX.CountrysBean country) {
        progressDialog = UiUtils.progressDialogManger(this, LanguageUtils.loadLanguageKey("loading"));
        DataReceiveListener listener = new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("0".equals(jsonObject.getString("code"))) {
                        Toast.makeText(SelectSafetyCountryActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("county_name", country.getSafecountry());
                        setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                        finish();
                    } else {
                        Toast.makeText(SelectSafetyCountryActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(SelectSafetyCountryActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        // Only SaftyCountrySettingMark and SaftyCountry are set; every other slot stays "0".
        if (remoteControlBean.isThisEqu()) {
            SelsalioAPIs.saveRemoteControlInverter(progressDialog, remoteControlBean.getInverterSN(), token,
                    remoteControlBean.getLastModifyDate(), "1", country.getValue(),
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", listener);
        } else {
            SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, remoteControlBean.getInverterSN(),
                    remoteControlBean.getStationID(), token, remoteControlBean.getLastModifyDate(), "1", country.getValue(),
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
