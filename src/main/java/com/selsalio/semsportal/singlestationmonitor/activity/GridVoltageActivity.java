/*
 * Lets the user set the minimum and maximum grid voltage and send them either to one inverter or
 * to a whole station. getData reads the RemoteControlBean and an isPercentGridVoltage flag from
 * the intent. setLocalLanguage then labels the bounds as percentage or voltage according to that
 * flag, and initData fills the fields from the bean. Submit opens a confirm dialog, and its
 * confirm path picks a SelsalioAPIs save call by isThisEqu. The call either returns
 * SETTING_SUCCESSED and closes the screen or shows the server message. A failed call or an
 * unreadable reply only closes the dialog.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import org.json.JSONObject;

public class GridVoltageActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_set_min_title)
    TextView tvSetMinTitle;
    @InjectView(R.id.edt_set_min_value)
    TextView edtSetMinValue;
    @InjectView(R.id.tv_set_max_title)
    TextView tvSetMaxTitle;
    @InjectView(R.id.edt_set_max_value)
    EditText edtSetMaxValue;
    @InjectView(R.id.tv_hint_min_msg)
    TextView tvHintMinMsg;
    @InjectView(R.id.tv_hint_max_msg)
    TextView tvHintMaxMsg;
    @InjectView(R.id.btn_submit)
    Button btnSubmit;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private String token;
    /**
     * Read from the "isPercentGridVoltage" extra and false when that extra is absent. It switches
     * only the two bound titles, not the values sent.
     */
    private boolean isPercentGridVoltages;
    private String lastModifyDate;
    private String stationID = "";
    private String inverterSN;
    private boolean isThisEqu;
    private RemoteControlBean remoteControlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_voltage);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getData runs before setLocalLanguage because the titles depend on isPercentGridVoltages.
        // Swapping the two calls would always show the voltage titles.
        getData();
        setLocalLanguage();
        initListener();
        initData();
    }

    private void initData() {
        // If getData found no bean, remoteControlBean is null here. The exception is caught, so
        // the fields keep their layout text and onCreate continues.
        try {
            edtSetMinValue.setText(UiUtils.doubleToString(remoteControlBean.getGvMin()));
            edtSetMaxValue.setText(UiUtils.doubleToString(remoteControlBean.getGvMax()));
        } catch (Exception e){
        }
    }

    private void getData() {
        // A missing bean throws at the first bean access and is swallowed. isPercentGridVoltages
        // is read before that access, so it is already set. stationID stays "", the other strings
        // stay null, and isThisEqu stays false, which selects the station call.
        try {
            remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
            isPercentGridVoltages = getIntent().getBooleanExtra("isPercentGridVoltage",false);
            lastModifyDate = remoteControlBean.getLastModifyDate();
            stationID = remoteControlBean.getStationID();
            inverterSN = remoteControlBean.getInverterSN();
            isThisEqu = remoteControlBean.isThisEqu();
            token = (String) SPUtils.get(this, "token", "");
        }catch (Exception e){

        }
    }


    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelGridV"));
        if (isPercentGridVoltages){
            tvSetMinTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMinP"));
            tvSetMaxTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMaxP"));
        }else {
            tvSetMinTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMinV"));
            tvSetMaxTitle.setText(LanguageUtils.loadLanguageKey("rmtPlabelMaxV"));
        }
        edtSetMinValue.setHint(LanguageUtils.loadLanguageKey("rmtPminGridV"));
        edtSetMaxValue.setHint(LanguageUtils.loadLanguageKey("rmtPmaxGridV"));
        btnSubmit.setText(LanguageUtils.loadLanguageKey("submit"));
    }


    private void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Hides the earlier server message, then asks for confirmation. The values are read only
        // once the user confirms.
        tvHintMaxMsg.setVisibility(View.GONE);
        tvHintMinMsg.setVisibility(View.GONE);
        new ControlDialog(GridVoltageActivity.this, LanguageUtils.loadLanguageKey("send_hints")) {
            @Override
            public void onConfirm(View view, MyDialog dialog) {
                // Both bounds go out as trimmed text with no numeric check, so an empty field is
                // sent as "".
                String trim = edtSetMinValue.getText().toString().trim();
                String maxvalue = edtSetMaxValue.getText().toString().trim();
                //等待框
                progressDialog = UiUtils.progressDialogManger(GridVoltageActivity.this, LanguageUtils.loadLanguageKey("loading"));
                // Only three slots carry data: after six "0" values comes "1", then maxvalue, then
                // the minimum. That places them earlier in the list than the frequency screen's
                // nine-zero offset.
                if (isThisEqu) {
                    SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token, lastModifyDate, "0", "0", "0", "0", "0", "0", "1", maxvalue, trim, "0", "0", "0", "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                        @Override
                        public void onSuccess(String result) {
                            dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Code "0" (getString also turns a numeric 0 into "0") returns
                                // SETTING_SUCCESSED and closes the screen. Any other code keeps
                                // the screen open and shows msg under the max field; for example,
                                // {"code":"1","msg":"x"} shows x.
                                String data = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                if ("0".equals(data)) {
                                    Toast.makeText(GridVoltageActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                    finish();
                                } else {
                                    tvHintMaxMsg.setVisibility(View.VISIBLE);
                                    tvHintMaxMsg.setText(msg);
                                }
                            } catch (Exception e) {
                                // A reply that is not JSON, or that lacks "code" or "msg", is only
                                // logged. The dialog is already closed and no toast appears.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailed(String e) {
                            // On a failed call the dialog closes and the error text is not shown.
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Used when isThisEqu is false, with stationID inserted after inverterSN. The
                    // reply handling below repeats the single-inverter branch.
                    SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token, lastModifyDate, "0", "0", "0", "0", "0", "0", "1", maxvalue, trim, "0", "0", "0", "0",
                            "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", new DataReceiveListener() {
                        @Override
                        public void onSuccess(String result) {
                            dialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String data = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                if ("0".equals(data)) {
                                    Toast.makeText(GridVoltageActivity.this, LanguageUtils.loadLanguageKey("setting_success"), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED, intent);
                                    finish();
                                } else {
                                    tvHintMaxMsg.setVisibility(View.VISIBLE);
                                    tvHintMaxMsg.setText(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String e) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onCancel(View view, MyDialog dialog) {
                // Cancel only closes the dialog; nothing is sent.
                dialog.dismiss();
            }

        };
    }

}
