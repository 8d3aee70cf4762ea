/*
 * Runs the battery auto-detection step for one station. onCreate builds the localized screen,
 * shows a still image, then reads the station id from the intent and the token from shared
 * preferences. Pressing Next swaps in an animated image and sends a scan request. A reply with
 * code "0" is parsed and handed, with the station id, to BatteryListActivity, and this screen
 * closes. Any other code shows a localized error bubble, and Cancel or the toolbar back arrow
 * closes the screen.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.BatteryAutoDetectResultBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import net.lemonsoft.lemonbubble.LemonBubble;

public class BatteryAutoDetectingActivity extends BaseActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.tv_hint_decting)
    TextView tvHintDecting;
    @InjectView(R.id.tv_hint_list)
    TextView tvHintList;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.btn_next)
    Button btnNext;
    private String stationID;
    private String token;
    private ProgressDialog progressDialog1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_auto_detecting);
        // Injection must come before setLocalLanguage and Glide, because both dereference the
        // injected view fields.
        ButterKnife.inject(this);
        setLocalLanguage();
        initToolbar();
        // Image loading errors are caught and logged so onCreate still reaches getData and
        // stationID gets set.
        try {
            Glide.with(this).load(R.drawable.img_checking).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The station id and token are only read by scanListFromServer, so it is enough to fetch
        // them at the end of onCreate.
        getData();
    }

    private void getData() {
        stationID = getIntent().getStringExtra("stationID");
        token = (String) SPUtils.get(this, "token", "");
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("AutoDetect_title"));
        tvHintDecting.setText(LanguageUtils.loadLanguageKey("AutoDetect_Description"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("AutoDetect_Cancel_button"));
        btnNext.setText(LanguageUtils.loadLanguageKey("AutoDetect_Next_button"));
        tvHintList.setText(LanguageUtils.loadLanguageKey("AutoDetect_Result_Tips"));
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the previous line, so the up arrow
        // shows on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /*点击返回图标的事件*/
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Ids outside the two cases match no branch and do nothing.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_next:
                // The animated image goes in before the request starts, so it plays while the scan
                // runs.
                showLoadingImg();
                scanListFromServer();
                break;
        }
    }

    private void scanListFromServer() {
        // The dialog is handed to batteryScanList together with the station id and token read in
        // getData.
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.batteryScanList(progressDialog1, stationID, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A malformed body makes parsing throw. The catch below then shows the
                    // exception message as a toast.
                    BatteryAutoDetectResultBean resultBean = JSON.parseObject(data, BatteryAutoDetectResultBean.class);
                    // Calling equals on the literal keeps a null code from throwing, so a null
                    // code simply takes the error branch.
                    if ("0".equals(resultBean.getCode())) {
                        Intent intent = new Intent(BatteryAutoDetectingActivity.this, BatteryListActivity.class);
                        // The whole parsed bean is passed as an extra; BatteryListActivity reads
                        // it back with getSerializableExtra and casts it.
                        intent.putExtra("BatteryAutoDetectResultBean", resultBean);
                        intent.putExtra("stationID", stationID);
                        startActivity(intent);
                        // Zero animation ids suppress the transition, and finish removes this
                        // screen so back from the list does not return here.
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        // The server message is used as a language key and the bubble shows for
                        // 3000 ms.
                        LemonBubble.showError(BatteryAutoDetectingActivity.this, LanguageUtils.loadLanguageKey(resultBean.getMsg()), 3000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BatteryAutoDetectingActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the raw error text is shown as is, not translated.
                Toast.makeText(BatteryAutoDetectingActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingImg() {
        try {
            Glide.with(this).asGif().load(R.drawable.checking).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields once the activity is destroyed.
        ButterKnife.reset(this);
    }
}
