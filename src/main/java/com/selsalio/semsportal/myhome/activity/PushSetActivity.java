/*
 * Shows and changes the user's push report setting, stored on the server as 0 (off), 1 (daily), 2
 * (weekly) or 3 (monthly). onCreate sets the layout, binds the views, wires the toolbar back
 * arrow, fills all labels from language keys, then calls getPushInfo to load the current value.
 * The field pushstate holds the last value the server confirmed. getPushInfo sets it and
 * highlights the matching frequency; onClick reads it to choose what to send; pushInfosetting
 * sends the choice and, only when the reply code is "0", repaints the controls and updates
 * pushstate. Both requests send the token saved in SPUtils and show a progress dialog.
 */
package com.selsalio.semsportal.myhome.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.bean.PushInfoBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送设置界面
 */
public class PushSetActivity extends BaseActivity {

    @InjectView(R.id.is_receive_btn)
    ImageView is_receive_btn;
    @InjectView(R.id.daily)
    TextView daily;
    @InjectView(R.id.weekly)
    TextView weekly;
    @InjectView(R.id.monthly)
    TextView monthly;
    @InjectView(R.id.real_push)
    RelativeLayout real_push;
    @InjectView(R.id.push_title)
    TextView push_title;
    @InjectView(R.id.tv_title_pushsetting)
    TextView tvTitlePushsetting;
    @InjectView(R.id.range_email)
    TextView RangeEmail;
    @InjectView(R.id.tv_hint_open_push)
    TextView tvHintOpenPush;
    @InjectView(R.id.tv_push_hint)
    TextView tvPushHint;
    @InjectView(R.id.push_hint1)
    TextView pushHint1;
    @InjectView(R.id.tv_push_hint2)
    TextView tvPushHint2;
    /**
     * Looked up by hand in onCreate, not through ButterKnife.
     */
    public Toolbar toolbar;
    /**
     * Starts at 0 (off) until getPushInfo succeeds. It must match what the screen shows, because
     * onClick uses it to skip requests and pushInfosetting uses it to find the label to
     * un-highlight.
     */
    public int pushstate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_set);
        // Has to run after setContentView, because the bound views only exist once the layout is
        // inflated.
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // The navigation icon and colour are set before the toolbar becomes the action bar. The
        // back arrow just closes the screen.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Labels are filled from bound fields, so this comes after ButterKnife.inject.
        setLocalLanguage();
        getPushInfo();
    }

    /**
     * Every visible label is replaced with the text for a language key, so layout texts are only
     * placeholders.
     */
    private void setLocalLanguage() {
        tvTitlePushsetting.setText(LanguageUtils.loadLanguageKey("pushsetting"));
        RangeEmail.setText(LanguageUtils.loadLanguageKey("range"));
        tvHintOpenPush.setText(LanguageUtils.loadLanguageKey("open_push"));
        tvPushHint.setText(LanguageUtils.loadLanguageKey("push_hint"));
        pushHint1.setText(LanguageUtils.loadLanguageKey("push_plants_hint2"));
        tvPushHint2.setText(LanguageUtils.loadLanguageKey("emailNotfitforsbp"));
        push_title.setText(LanguageUtils.loadLanguageKey("pushfrequency"));
        daily.setText(LanguageUtils.loadLanguageKey("daily"));
        weekly.setText(LanguageUtils.loadLanguageKey("weekly"));
        monthly.setText(LanguageUtils.loadLanguageKey("monthly"));
    }

    /**
     * Switch taps toggle on and off, frequency taps pick a value, and the range label opens
     * another screen. Nothing changes locally here; the screen updates only when pushInfosetting
     * gets a successful reply.
     */
    @OnClick({R.id.is_receive_btn, R.id.daily, R.id.weekly, R.id.monthly, R.id.range_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.is_receive_btn:
                // Turning push on always asks for daily ("1"). Any non-zero state turns it off.
                // Example: pushstate 2, tap the switch, "0" is sent.
                if (pushstate == 0) {
                    pushInfosetting("1");
                } else {
                    pushInfosetting("0");
                }
                break;
            case R.id.daily:
                // Tapping the frequency that is already selected sends no request. The weekly and
                // monthly cases below follow the same rule.
                if (pushstate != 1) {
                    pushInfosetting("1");
                }
                break;
            case R.id.weekly:
                if (pushstate != 2) {
                    pushInfosetting("2");
                }
                break;
            case R.id.monthly:
                if (pushstate != 3) {
                    pushInfosetting("3");
                }
                break;
            case R.id.range_email:
                startActivity(new Intent(PushSetActivity.this, PushStationRangeActicity.class));
                break;
        }
    }


    /**
     * 获取推送信息
     */
    public void getPushInfo() {
        ProgressDialog pro = UiUtils.progressDialogManger(PushSetActivity.this, getString(R.string.loading));
        // If no token was saved, an empty string is sent.
        SelsalioAPIs.getPushInfo(pro, (String) SPUtils.get(PushSetActivity.this, "token", ""), new DataReceiveListener() {
            @Override
            public void onSuccess(String json) {
                String code;
                String msg;
                Gson gson = new Gson();
                try {
                    JSONObject root = new JSONObject(json);
                    // getString throws JSONException when "code" or "msg" is missing, which lands
                    // in the catch below and is shown as a network error.
                    code = root.getString("code");
                    msg = root.getString("msg");
                    if ("0".equals(code)) {
                        String data = root.getString("data");
                        PushInfoBean bean = gson.fromJson(data, PushInfoBean.class);
                        // The frequency row and title are shown only for values above 0. Only 1, 2
                        // and 3 highlight a label, so any other positive value shows the row with
                        // nothing selected.
                        pushstate = bean.getPush_report_setting();
                        if (pushstate > 0) {
                            real_push.setVisibility(View.VISIBLE);
                            push_title.setVisibility(View.VISIBLE);
                            is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.on));
                            if (pushstate == 1) {
                                daily.setBackgroundResource(R.drawable.background_blue);
                                daily.setTextColor(getResources().getColor(R.color.white));
                            } else if (pushstate == 2) {
                                weekly.setBackgroundResource(R.drawable.background_blue);
                                weekly.setTextColor(getResources().getColor(R.color.white));
                            } else if (pushstate == 3) {
                                monthly.setBackgroundResource(R.drawable.background_blue);
                                monthly.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else {
                            // State 0 or below only sets the switch image to off. Row visibility
                            // is left as the layout defines it.
                            is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.off));
                        }
                    } else {
                        // On an error code the server's message is shown, and pushstate keeps its
                        // previous value.
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                        is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.off));
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON is reported to the user the same way as a
                    // failed request.
                    Toast.makeText(PushSetActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                    is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.off));
                }
            }

            @Override
            public void onFailed(String error) {
                // The request failed, so the switch is shown as off even if the real setting is
                // on.
                Toast.makeText(PushSetActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.off));
            }
        });

    }

    /**
     * 推送设置
     * setvalue:0代表关闭推送，1代表每天推送，2每周推送，3每月推送
     */
    public void pushInfosetting(final String setvalue) {
        // setvalue must parse as an integer, since the success path calls Integer.parseInt on it.
        // onClick only passes "0" to "3".
        ProgressDialog pro = UiUtils.progressDialogManger(PushSetActivity.this, getString(R.string.loading));
        SelsalioAPIs.pushInfosetting(pro, (String) SPUtils.get(PushSetActivity.this, "token", ""), setvalue, new DataReceiveListener() {
            @Override
            public void onSuccess(String json) {
                String code;
                String msg;

                try {
                    JSONObject root = new JSONObject(json);
                    code = root.getString("code");
                    msg = root.getString("msg");
                    if ("0".equals(code)) {
                        // The label for the old pushstate is reset to white with grey text before
                        // the new one is highlighted. Example: pushstate 2, "3" sent; weekly turns
                        // white, then monthly turns blue and pushstate becomes 3.
                        if (pushstate == 1) {
                            daily.setBackgroundResource(R.drawable.background_white);
                            daily.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                        } else if (pushstate == 2) {
                            weekly.setBackgroundResource(R.drawable.background_white);
                            weekly.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                        } else if (pushstate == 3) {
                            monthly.setBackgroundResource(R.drawable.background_white);
                            monthly.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                        }
                        // Turning off also hides the frequency row and title, sets the switch
                        // image to off and resets pushstate to 0.
                        if (Integer.parseInt(setvalue) == 0) {
                            if (pushstate == 1) {
                                daily.setBackgroundResource(R.drawable.background_white);
                                daily.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                            } else if (pushstate == 2) {
                                weekly.setBackgroundResource(R.drawable.background_white);
                                weekly.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                            } else if (pushstate == 3) {
                                monthly.setBackgroundResource(R.drawable.background_white);
                                monthly.setTextColor(getResources().getColor(R.color.black_8a8a8a));
                            }
                            is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.off));
                            real_push.setVisibility(View.GONE);
                            push_title.setVisibility(View.GONE);
                            pushstate = 0;
                        } else if (Integer.parseInt(setvalue) == 1) {
                            // Daily is the value used when turning push on from the switch, so
                            // only this branch also shows the row and title and sets the switch
                            // image to on.
                            daily.setBackgroundResource(R.drawable.background_blue);
                            daily.setTextColor(getResources().getColor(R.color.white));
                            pushstate = 1;
                            real_push.setVisibility(View.VISIBLE);
                            push_title.setVisibility(View.VISIBLE);
                            is_receive_btn.setImageDrawable(getResources().getDrawable(R.drawable.on));
                        } else if (Integer.parseInt(setvalue) == 2) {
                            // Weekly and monthly change only the highlight and pushstate. The
                            // switch image and row visibility stay as they were.
                            weekly.setBackgroundResource(R.drawable.background_blue);
                            weekly.setTextColor(getResources().getColor(R.color.white));
                            pushstate = 2;
                        } else if (Integer.parseInt(setvalue) == 3) {
                            monthly.setBackgroundResource(R.drawable.background_blue);
                            monthly.setTextColor(getResources().getColor(R.color.white));
                            pushstate = 3;
                        }
                    } else {
                        // On an error code nothing is repainted and pushstate is unchanged, so the
                        // screen keeps showing the previous choice.
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed leaves the screen and pushstate unchanged.
                    Toast.makeText(PushSetActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                // The request failed, so nothing is repainted and the old choice stays selected.
                Toast.makeText(PushSetActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
