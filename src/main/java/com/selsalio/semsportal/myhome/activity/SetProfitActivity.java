/*
 * Lets the user view and change a default revenue rate and the currency unit it is priced in.
 * onCreate binds the views, fills localized texts, registers the activity as text and focus
 * watcher on the rate field, then loads the saved rate and currency. The two validators set
 * inputValid. Loading a saved currency or choosing one sets flag to 2, and Submit sends only when
 * both hold. Tapping the unit opens a currency picker; on the first tap the list is empty, so
 * getCurrency fetches it and then opens the picker itself.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SetProfitActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener {

    @InjectView(R.id.shouyi_ratio)
    EditText shouyi_ratio;
    @InjectView(R.id.show_error_warn)
    TextView show_error_warn;
    @InjectView(R.id.revenue_unit)
    TextView revenue_unit;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private HouseAppliancePicturesPopwindow mPopwindow;
    /**
     * Picker entries of the form code + "/" + localized kwh text, filled by getCurrency. Until the
     * first successful fetch the list is empty, and a unit tap uses that to decide whether to
     * fetch.
     */
    private List<String> qus;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_default_revenue_rate)
    TextView tvDefaultRevenunRate;
    @InjectView(R.id.tv_hint)
    TextView tvHint;
    @InjectView(R.id.commit)
    TextView commit;
    @InjectView(R.id.tv_profit_ratio_tips)
    TextView tvProfitRatioTips;

    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("default_revenue_rate"));

        tvProfitRatioTips.setText(LanguageUtils.loadLanguageKey("tipPersonalSettingProfitratio"));
        tvHint.setText(LanguageUtils.loadLanguageKey("tipPersonalSettingProfitratio"));
        tvDefaultRevenunRate.setText(LanguageUtils.loadLanguageKey("default_revenue_rate"));
        revenue_unit.setText(LanguageUtils.loadLanguageKey("usd_kwh1"));
        show_error_warn.setText(LanguageUtils.loadLanguageKey("revenue_hint"));
        commit.setText(LanguageUtils.loadLanguageKey("submit"));

    }


    /**
     * Starts false, so Submit is ignored until the rate has been validated; the rate loaded in
     * getProfit is set through setText and so passes through onTextChanged too.
     */
    private boolean inputValid = false;
    /**
     * Set when a unit tap starts getCurrency, so that its callback opens the picker; the callback
     * clears it once the picker is shown.
     */
    private boolean isfirst = false;

    @OnClick({R.id.commit, R.id.revenue_unit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Both a valid rate and a known currency (flag 2) are needed; otherwise the tap
                // does nothing and shows no message.
                if (inputValid && flag == 2) {
                    String unit = this.revenue_unit.getText().toString();
                    // The label has the form "(code/unit)", so for "(USD/kWh)" substring(1, 4)
                    // yields "USD", the currency code sent with the rate.
                    commitProfit(shouyi_ratio.getText().toString(), unit.substring(1, unit.indexOf("/")));
                }

                break;
            case R.id.revenue_unit:
                // With no entries yet, the else branch fetches them, and getCurrency opens the
                // picker once they arrive.
                if (qus.size() > 0) {
                    int select = 0;
                    String currency = this.revenue_unit.getText().toString().trim();
                    if (!TextUtils.isEmpty(currency)) {
                        // Stripping the parentheses turns "(USD/kWh)" into "USD/kWh", the same
                        // form as the entries, so the current unit can be preselected; select
                        // stays 0 when nothing matches, as with the "--" placeholder.
                        String currentValue = currency.replace("(", "").replace(")", "");
                        if (!TextUtils.isEmpty(currentValue)) {
                            for (int i = 0; i < qus.size(); i++) {
                                String tempValue = qus.get(i);
                                if (currentValue.equals(tempValue)) {
                                    select = i;
                                    break;
                                }
                            }
                        }
                    }
                    // myonclik closes the popup, restores the window alpha, writes the chosen
                    // entry in parentheses into the label and marks the currency as known.
                    mPopwindow = new HouseAppliancePicturesPopwindow(SetProfitActivity.this, qus) {
                        @Override
                        public void myonclik(int i) {
                            if (mPopwindow != null) {
                                mPopwindow.dismiss();
                                mPopwindow.backgroundAlpha(SetProfitActivity.this, 1.0f);
                            }
                            //处理自己的逻辑，完成对应item的点击事件
                            revenue_unit.setText("(" + qus.get(i) + ")");

                            flag = 2;
                        }
                    };
                    //控制弹窗的显示位置 点击后显示在居中底部
                    mPopwindow.showAtLocation(revenue_unit,
                            Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                    // Highlights the matched entry once the popup is showing.
                    mPopwindow.setDefaultPostion(select);
                } else {
                    isfirst = true;
                    getCurrency();
                }
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_profit);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The default action-bar title is blanked; the visible title text comes from
        // setLocalLanguage.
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
        setLocalLanguage();

        // Validation runs both on every edit and when the field gains focus.
        shouyi_ratio.setOnFocusChangeListener(this);
        shouyi_ratio.addTextChangedListener(this);

        // Created before any load or click, because onClick reads its size.
        qus = new ArrayList<>();

        getProfit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the bound views, which the null check in getProfit's callback relies on.
        // Both dialogs are closed so none outlives the activity.
        ButterKnife.reset(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }


    private void getProfit() {
        // The session token comes from preferences, with an empty string when none is stored.
        String token = (String) SPUtils.get(this, "token", "");
        progressDialog = UiUtils.progressDialogManger(this, "loading...");
        SelsalioAPIs.getProfit(token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                // A response arriving after onDestroy finds the views already null and is dropped.
                if (revenue_unit == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String flag = jsonObject.getString("code");
                    String info = jsonObject.getString("data");
                    if ("0".equals(flag)) {
                        // A success code with an empty data string leaves the views unchanged.
                        if (!StringUtils.isEmpty(info)) {
                            SystemSetBean bean = gson.fromJson(info, SystemSetBean.class);
                            // With no saved currency, a "--" placeholder is shown and flag stays
                            // 1, so Submit stays inert until one is picked.
                            if (TextUtils.isEmpty(bean.getCurrency()))
                                revenue_unit.setText("(" + "--" + "/" + LanguageUtils.loadLanguageKey("kwh") + ")");
                            else {
                                revenue_unit.setText("(" + bean.getCurrency() + "/" + LanguageUtils.loadLanguageKey("kwh") + ")");
                                SetProfitActivity.this.flag = 2;
                            }
                            // Setting the text fires onTextChanged, which validates the loaded
                            // rate and sets inputValid.
                            shouyi_ratio.setText(bean.getYield_rate() + "");
                        }
                    } else {
                        // On a non-zero code, the server's own message is shown.
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable reply is reported with the same text as a network failure.
                    Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailed(String data) {
                progressDialog.dismiss();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the rate text as typed and the currency code. On a "0" code it shows a success message
     * and closes the screen; any other outcome leaves the screen open with a message.
     */
    private void commitProfit(String str, String currency) {
        String token = (String) SPUtils.get(this, "token", "");
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        progressDialog1.show();
        SelsalioAPIs.commitProfit(token, str, currency, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog1.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String flag = jsonObject.getString("code");
                    if ("0".equals(flag)) {
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("operate_success"), Toast.LENGTH_SHORT).show();
                        finish();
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
            public void onFailed(String data) {
                progressDialog1.dismiss();
                Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts 1 to 10 digits, or 1 to 7 integer digits with 1 to 4 decimal digits: "12.5" and
     * "1234567.1234" match, while "12.", ".5" and "12.34567" do not.
     */
    private Pattern decimalPattern = Pattern.compile("^(\\d{1,10}|\\d{1,7}\\.\\d{1,4})$");
    /**
     * 1 until a currency is known; set to 2 by a loaded currency or by a picker choice. Submit
     * requires 2.
     */
    private int flag = 1;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The whole field is re-read rather than using s, and surrounding spaces are trimmed
        // before checking.
        String input = shouyi_ratio.getText().toString().trim();

        double dbinput = 0;
        try {
            dbinput = Double.valueOf(input);
        } catch (NumberFormatException nfe) {
            // Unparsable text such as "" becomes 0, but it then fails the pattern anyway, so it is
            // still marked invalid.
            dbinput = 0;
        }

        // Valid means it matches the pattern and lies from 0 to 5000 inclusive: "5000.5" matches
        // the pattern but exceeds 5000, and an 11-digit number fails the pattern.
        if (!decimalPattern.matcher(input).matches() || dbinput < 0 || dbinput > 5000) {
            show_error_warn.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
            show_error_warn.setTextColor(getResources().getColor(R.color.check_red));
            inputValid = false;
        } else {
            show_error_warn.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
            show_error_warn.setTextColor(getResources().getColor(R.color.check_green));
            inputValid = true;
        }
    }

    /**
     * Required by TextWatcher; validation happens only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when the field gains focus; losing focus changes nothing.
        String sText = shouyi_ratio.getText().toString().trim();

        switch (v.getId()) {

            case R.id.shouyi_ratio:
                if (hasFocus) {

                    double dbinput = 0;
                    try {
                        dbinput = Double.valueOf(sText);
                    } catch (NumberFormatException nfe) {
                        dbinput = 0;
                    }

                    // The message view is made visible here, and the text watcher only updates it
                    // after that.
                    show_error_warn.setVisibility(View.VISIBLE);

                    // Here the rate must be above 0, so "0" is marked invalid on focus; the upper
                    // bound of 5000 and the pattern match the text watcher.
                    if (!decimalPattern.matcher(sText).matches() || dbinput <= 0 || dbinput > 5000) {
                        show_error_warn.setText(LanguageUtils.loadLanguageKey("input_bit_lt_4"));
                        show_error_warn.setTextColor(getResources().getColor(R.color.check_red));
                        inputValid = false;
                    } else {
                        show_error_warn.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        show_error_warn.setTextColor(getResources().getColor(R.color.check_green));
                        inputValid = true;
                    }
                }
                break;

        }
    }


    /**
     * 货币单位
     */
    private void getCurrency() {
        // Fetches the list of currency codes. The picker is opened only when isfirst is set;
        // failures are silent.
        SelsalioAPIs.getCurrency((String) SPUtils.get(this, "token", ""), new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {

                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String flag = jsonObject.getString("code");
                    if (flag.equals("0")) {
                        CoinBean bean = gson.fromJson(data, CoinBean.class);
                        // An empty or missing list returns early: qus keeps its old entries and
                        // isfirst stays set.
                        if (bean.getData() == null || bean.getData().size() <= 0)
                            return;
                        // Cleared before refilling, so repeated fetches do not duplicate entries.
                        qus.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // Entries use the same code + "/" + kwh text as the label, which the
                            // preselection match depends on.
                            qus.add(bean.getData().get(i).getCode() + "/" + LanguageUtils.loadLanguageKey("kwh"));
                        }
                        // The picker is shown only for a fetch started by a unit tap, with the
                        // same preselection and choice handling as in onClick.
                        if (isfirst && qus.size() > 0) {
                            int select = 0;
                            String currency = SetProfitActivity.this.revenue_unit.getText().toString().trim();
                            if (!TextUtils.isEmpty(currency)) {
                                String currentValue = currency.replace("(", "").replace(")", "");
                                if (!TextUtils.isEmpty(currentValue)) {
                                    for (int i = 0; i < qus.size(); i++) {
                                        String tempValue = qus.get(i);
                                        if (currentValue.equals(tempValue)) {
                                            select = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            isfirst = false;
                            mPopwindow = new HouseAppliancePicturesPopwindow(SetProfitActivity.this, qus) {
                                @Override
                                public void myonclik(int i) {
                                    if (mPopwindow != null) {
                                        mPopwindow.dismiss();
                                        mPopwindow.backgroundAlpha(SetProfitActivity.this, 1.0f);
                                    }
                                    //处理自己的逻辑，完成对应item的点击事件
                                    SetProfitActivity.this.revenue_unit.setText("(" + qus.get(i) + ")");

                                    SetProfitActivity.this.flag = 2;
                                }
                            };
                            //控制弹窗的显示位置 点击后显示在居中底部
                            mPopwindow.showAtLocation(SetProfitActivity.this.revenue_unit,
                                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                            mPopwindow.setDefaultPostion(select);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String data) {

            }
        });
    }
}
