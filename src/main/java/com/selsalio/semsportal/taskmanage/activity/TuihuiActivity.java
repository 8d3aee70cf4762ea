/*
 * Lets the user type a reason and send a task back. The confirm button is enabled only while the
 * reason box holds text, and the latest text is kept in msg. A tap calls sheetBack with the id
 * extra and status "2". When the request succeeds, a "com.refresh" broadcast carrying the type
 * extra as "flag" goes out and the screen closes.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.AfterTextWatcher;

public class TuihuiActivity extends BaseActivity {

    @InjectView(R.id.str_reason)
    EditText str_reason;
    @InjectView(R.id.confirm_back)
    TextView confirm_back;

    private ProgressDialog progressDialog;

    /**
     * Reason text sent with the request; it is empty whenever the box is empty.
     */
    private String msg = "";
    /**
     * Starts empty and is replaced by the "id" extra in initview.
     */
    private String id = "";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuihui);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called after ButterKnife.inject, whose click listener would otherwise leave the button
        // clickable before any reason is typed.
        confirm_back.setClickable(false);
        initview();
    }

    private void initview() {
        id = getIntent().getStringExtra("id");
        str_reason.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    confirm_back.setBackgroundResource(R.drawable.background_blue);
                    confirm_back.setClickable(true);
                    msg = s.toString();
                } else {
                    confirm_back.setBackgroundResource(R.drawable.bg_light_blue);
                    confirm_back.setClickable(false);
                    msg = "";
                }
            }
        });
    }

    @OnClick({R.id.confirm_back})
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_back) {
            // An empty id skips the request entirely, and the user gets no message.
            if (!"".equals(id)) {
                sheetBack(id, "2", msg);
            }
        }
    }

    private void sheetBack(String id, String status, String reason) {
        // The token is read from shared preferences on each submit and defaults to an empty string
        // when none is stored.
        String token = String.valueOf(SPUtils.get(TuihuiActivity.this, "token", ""));
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.sheetBack(token, id, status, reason, progressDialog, new DataReceiveGenericListener<String>() {
            @Override
            public void onSuccess(String s) {
                Intent intent = new Intent();
                // The "type" extra, 0 when absent, travels back as "flag" to whichever receiver
                // listens for "com.refresh".
                int type = getIntent().getIntExtra("type", 0);
                intent.putExtra("flag", type);
                intent.setAction("com.refresh");
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(String message) {

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog left open by an unfinished request, so it does not outlive the window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }



}
