/*
 * Shows the income rule setup screen, where a currency unit is displayed with a per-kWh label and
 * can be chosen. On create it reads the saved token and requests the system settings; a success
 * with code "0" fills the unit text, otherwise the server message or a network error is shown.
 * Tapping the unit opens a bottom popup of currency choices; the list qus is fetched from the
 * server on a tap while it is empty and reused afterwards, and picking an entry copies it into the
 * unit text. The add view opens the time price screen.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.CoinBean;
import com.selsalio.semsportal.myhome.bean.SystemSetBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.StringUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.HouseAppliancePicturesPopwindow;
import com.selsalio.view.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeRuleActivity extends BaseActivity {

    @InjectView(R.id.incomerule_add)
    TextView incomerule_add;
    @InjectView(R.id.unit_money)
    TextView unit_money;
    @InjectView(R.id.rule_mylist)
    MyListView rule_mylist;


    /**
     * Session token read from preferences in initView; it is an empty string when none is saved,
     * and is passed as-is to both server requests.
     */
    private String token;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_rule);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        getProfit();
    }

    /**
     * Currency choices as display strings built from code plus "/" plus the kWh label; empty until
     * a currency request succeeds, after which it serves as the cache that skips further requests.
     */
    private List<String> qus;

    private void initView() {
        token = (String) SPUtils.get(this, "token", "");
        qus = new ArrayList<>();
    }

    @OnClick({R.id.incomerule_add, R.id.unit_money, R.id.submit_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.incomerule_add:
                startActivity(new Intent(IncomeRuleActivity.this, TimePriceActivity.class));
                break;
            case R.id.unit_money:
                // With choices already loaded the popup opens at once; otherwise getCurrency
                // fetches them and opens the popup when they arrive.
                if (qus.size() > 0) {
                    popupWindow1 = new HouseAppliancePicturesPopwindow(IncomeRuleActivity.this, qus) {
                        @Override
                        public void myonclik(int position) {
                            // Closes the popup and sets the window background alpha back to 1
                            // before showing the chosen entry.
                            if (popupWindow1 != null) {
                                popupWindow1.dismiss();
                                popupWindow1.backgroundAlpha(IncomeRuleActivity.this, 1f);
                            }
                            unit_money.setText(qus.get(position));
                            flag = 2;
                        }
                    };
                    // 设置好参数之后再show
                    popupWindow1.showAtLocation(unit_money, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    getCurrency();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset sets the bound views to null, which the server callbacks check before touching the
        // UI after the screen is gone.
        ButterKnife.reset(this);
    }

    /**
     * Set to 2 whenever a unit is shown from the server or picked from the popup; it stays 0
     * otherwise.
     */
    private int flag = 0;
    private HouseAppliancePicturesPopwindow popupWindow1;

    /**
     * 获取系统配置
     */
    private void getProfit() {
        // The loading dialog is dismissed first in both the success and the failure callback.
        final ProgressDialog dialog = UiUtils.progressDialogManger(IncomeRuleActivity.this, "loading...");

        SelsalioAPIs.getProfit(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                // A response arriving after onDestroy finds the views reset to null, so it stops
                // here.
                if (unit_money == null) {
                    return;
                }
                JSONObject jsonObject = null;
                Gson gson = new Gson();
                try {
                    jsonObject = new JSONObject(response.toString());
                    String code = jsonObject.getString("code");
                    // optString returns an empty string if "data" is missing.
                    String data = jsonObject.optString("data");
                    if ("0".equals(code)) {
                        // With code "0" but no data, the unit text keeps whatever it showed
                        // before.
                        if (!StringUtils.isEmpty(data)) {
                            SystemSetBean setBean = gson.fromJson(data, SystemSetBean.class);
                            // Example: currency "EUR" gives "EUR/" plus the localized kWh label; a
                            // blank currency gives "--/" plus the label and leaves flag unchanged.
                            if (TextUtils.isEmpty(setBean.getCurrency())) {
                                unit_money.setText("--" + "/" + LanguageUtils.loadLanguageKey("kwh"));
                            } else {
                                unit_money.setText(setBean.getCurrency() + "/" + LanguageUtils.loadLanguageKey("kwh"));
                                flag = 2;
                            }
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String response) {
                dialog.dismiss();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the currency list without a loading dialog; unlike getProfit it parses the whole
     * response as CoinBean, and it reads msg with optString, so a missing message shows an empty
     * toast.
     */
    private void getCurrency() {
        SelsalioAPIs.getCurrency(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                if (unit_money == null) {
                    return;
                }
                JSONObject jsonObject = null;
                Gson gson = new Gson();
                try {
                    jsonObject = new JSONObject(response.toString());
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        CoinBean data = gson.fromJson(response.toString(), CoinBean.class);
                        // An empty or missing list leaves qus and the popup untouched, so the next
                        // tap requests again.
                        if (data.getData() != null && data.getData().size() > 0) {
                            // Clearing first keeps entries from an earlier response from being
                            // duplicated.
                            qus.clear();
                            for (int i = 0; i < data.getData().size(); i++) {
                                qus.add(data.getData().get(i).getCode() + "/" + LanguageUtils.loadLanguageKey("kwh"));
                            }
                            popupWindow1 = new HouseAppliancePicturesPopwindow(IncomeRuleActivity.this, qus) {
                                @Override
                                public void myonclik(int position) {
                                    if (popupWindow1 != null) {
                                        popupWindow1.dismiss();
                                        popupWindow1.backgroundAlpha(IncomeRuleActivity.this, 1f);
                                    }
                                    unit_money.setText(qus.get(position));
                                    flag = 2;
                                }
                            };
                            popupWindow1.showAtLocation(unit_money, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        String msg = jsonObject.optString("msg");
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String response) {
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
