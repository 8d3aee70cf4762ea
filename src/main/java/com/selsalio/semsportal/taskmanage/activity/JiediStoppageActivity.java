/*
 * Shows the details of one device fault and, when the screen is opened for handling, lets the user
 * send written feedback on it. onCreate sets up the toolbar and ties the feedback box to the
 * submit button. initview then reads the intent extras, chooses which sections are visible and
 * starts requestFaultDetails. That request fills the text views and stores warningId, which
 * onClick needs before chuLiFanKui can send the text held in feedback. On success the result goes
 * back either by broadcast or by setResult, depending on the type extra, and the screen closes.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveGenericListener;
import com.selsalio.semsportal.taskmanage.bean.JieDiFault;
import com.selsalio.semsportal.taskmanage.bean.SubmitAdvise;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.AfterTextWatcher;

public class JiediStoppageActivity extends BaseActivity {

    @InjectView(R.id.fault_cause)
    TextView fault_cause;
    @InjectView(R.id.suggestion)
    TextView suggestion;
    @InjectView(R.id.feedback)
    EditText strfeedback;
    @InjectView(R.id.layout_edittext)
    LinearLayout layout_edittext;
    @InjectView(R.id.chuli_time)
    LinearLayout chuli_time;
    @InjectView(R.id.bitian)
    TextView bitian;
    @InjectView(R.id.chuli_shuoming)
    TextView chuli_shuoming;
    @InjectView(R.id.chulifankui)
    LinearLayout chulifankui;


    @InjectView(R.id.btn_solved)
    TextView btn_solved;
    @InjectView(R.id.invertername)
    TextView invertername;
    @InjectView(R.id.inverter_number)
    TextView inverter_number;
    @InjectView(R.id.guzhang_name)
    TextView guzhang_name;
    @InjectView(R.id.guzhang_time)
    TextView guzhang_time;

    /**
     * Read from shared preferences in initview and sent with both requests.
     */
    private String token;
    private String id;
    /**
     * Value of the "type" extra, 0 when absent. Type 0 hides the feedback sections, and type 3
     * makes the success path broadcast instead of calling setResult.
     */
    private int type;
    /**
     * Latest non-empty text of strfeedback, or empty; this is the content that chuLiFanKui sends.
     */
    private String feedback = "";
    private Toolbar toolbar;

    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    /**
     * Stays null until requestFaultDetails succeeds, so a tap before then sends nothing.
     */
    private String warningId;
    private TextView alarm_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiedi_stoppage);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        alarm_title = findViewById(R.id.alarm_title);
        alarm_title.setText(getIntent().getStringExtra("name"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must come after ButterKnife.inject, because attaching the click listener there makes the
        // button clickable; it stays disabled until text is typed.
        btn_solved.setClickable(false);
        strfeedback.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any change that empties the box, such as deleting the last character, greys the
                // button out again and clears feedback, so a tap cannot submit an empty box.
                if (s.length() > 0) {
                    btn_solved.setBackgroundResource(R.drawable.background_blue);
                    btn_solved.setClickable(true);
                    feedback = s.toString();
                } else {
                    btn_solved.setBackgroundResource(R.drawable.bg_light_blue);
                    btn_solved.setClickable(false);
                    feedback = "";
                }
            }
        });

        initview();
    }

    private void initview() {
        token = String.valueOf(SPUtils.get(this, "token", ""));
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        Log.e("type==", type + "==");
        // With type 0, which is also the default when the extra is missing, both the feedback
        // section and the input box are hidden and the screen only displays the fault.
        if (type == 0) {
            chulifankui.setVisibility(View.GONE);
            layout_edittext.setVisibility(View.GONE);
        } else {
            int status = getIntent().getIntExtra("status", 0);
            // Status 2 shows the handling time and description already recorded, in place of the
            // input box and its required marker; any other status keeps the layout's default
            // visibility.
            if (status == 2) {
                layout_edittext.setVisibility(View.GONE);
                bitian.setVisibility(View.GONE);
                chuli_time.setVisibility(View.VISIBLE);
                chuli_shuoming.setVisibility(View.VISIBLE);
            }
        }
        requestFaultDetails(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Dismisses any dialog still showing, so it does not outlive the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    @OnClick({R.id.btn_solved})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_solved && warningId != null) {
            chuLiFanKui(warningId, feedback);
        }
    }

    private void requestFaultDetails(String id) {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.requestFaultDetails(token, id, progressDialog, new DataReceiveGenericListener<JieDiFault>() {
            @Override
            public void onSuccess(JieDiFault jieDiFault) {
                // The reply may arrive after onDestroy, where ButterKnife.reset has nulled every
                // bound view; checking one of them skips the update in that case.
                if (invertername == null) {
                    return;
                }
                invertername.setText(jieDiFault.getData().getDeviceName());
                inverter_number.setText(jieDiFault.getData().getInventerSN());
                guzhang_name.setText(jieDiFault.getData().getErrorTitleCn());
                guzhang_time.setText(jieDiFault.getData().getCreationDate());
                fault_cause.setText(jieDiFault.getData().getSolution().getReason());
                suggestion.setText(jieDiFault.getData().getSolution().getSuggestion());
                // Stored for onClick, which submits with this ID rather than with the id extra.
                warningId = jieDiFault.getData().getWarningId();
                // This checks the "status" extra, as initview does when showing the description.
                if (getIntent().getIntExtra("status", 0) == 2) {
                    chuli_shuoming.setText(jieDiFault.getData().getFeedBack());
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void chuLiFanKui(String id, String content) {
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.chuLiFanKui(token, id, content, progressDialog1, new DataReceiveGenericListener<SubmitAdvise>() {
            @Override
            public void onSuccess(SubmitAdvise submitAdvise) {
                Intent intent = new Intent();
                // The "pozition" and "position" extras are both passed back unchanged, each
                // defaulting to 0, for the caller to read.
                int pozition = getIntent().getIntExtra("pozition", 0);
                int position = getIntent().getIntExtra("position", 0);
                intent.putExtra("pozition", pozition);
                intent.putExtra("position", position);
                // Only type 3 sends the "com.refreshfault" broadcast; every other type returns
                // result code 111 to the activity that started this one.
                if (type == 3) {//type 3 用广播通知，其他用 setResult 返回
                    intent.setAction("com.refreshfault");
                    sendBroadcast(intent);
                } else {
                    setResult(111, intent);
                }
                finish();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
