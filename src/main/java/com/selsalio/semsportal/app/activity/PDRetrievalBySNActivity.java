/*
 * Runs password recovery by device serial number in two steps on one screen. The first step sends
 * the entered SN and check code, with the stored token, to getUserNameBySn. A reply with code "0"
 * fills data, and changePage replaces the SN form with a list of emails. Picking an entry stores
 * its index in realPositon and enables Confirm, which sends that entry's id to
 * applyResetPasswordById and shows a dialog chosen by the reply code. The toolbar arrow, the
 * hardware back key and the final notice's button all restart LoginActivity in a cleared task.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.adapter.ChooseEmailAdatper;
import com.selsalio.semsportal.app.bean.RetrievalBySNBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.selsalio.view.MyListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过sn找回密码
 */
public class PDRetrievalBySNActivity extends BaseActivity {


    @InjectView(R.id.tv_email)
    TextView tvEmail;
    @InjectView(R.id.ll_email)
    LinearLayout llEmail;
    @InjectView(R.id.tv_show_error_sn)
    TextView tvShowErrorSN;
    @InjectView(R.id.tv_show_error_check_code)
    TextView tvShowErrorCheckCode;
    @InjectView(R.id.tv_hint_contact)
    TextView tvHintContact;
    @InjectView(R.id.tv_hint_select_email)
    TextView tvHintSelectEmail;
    @InjectView(R.id.tv_sn)
    TextView tvSN;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.ll_verify_sn)
    LinearLayout llVerifySn;
    @InjectView(R.id.ll_choose_email)
    LinearLayout llChooseEmail;
    @InjectView(R.id.lv_choose_email)
    MyListView lvChooseEmail;

    /**
     * Entries from the last parsed SN lookup. They are shared by the list adapter, the item
     * listener and the confirm handler.
     */
    private List<RetrievalBySNBean.DataBean> data;
    private ChooseEmailAdatper chooseEmailAdatper;

    @InjectView(R.id.edt_input_sn)
    EditText edtInputSn;
    @InjectView(R.id.edt_input_check_code)
    EditText edtInputCheckCode;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Index into data of the chosen email; -1 means nothing has been chosen, and Confirm does
     * nothing while it stays -1.
     */
    private int realPositon = -1;
    /**
     * One progress dialog for the lookup and a second one for the reset request; each is handed to
     * its own API call.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private Toolbar toolbar;


    //适配中立化版本
    private void compatibleNeutralVersion() {
        // Chooses the logo by comparing the running package name with four package names kept in
        // string resources. Any other package gets login_logo, the same image as the first case.
        String packageName= UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.login_logo);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_img_logo);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_ge_logo);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            ivLogo.setImageResource(R.drawable.regist_lg_logo);
        } else {
            ivLogo.setImageResource(R.drawable.login_logo);
        }
    }

    /**
     * Sets every label, button text and hint from LanguageUtils keys, which replaces any text the
     * layout defines.
     */
    private void setLocalLanguage() {
        tvEmail.setText(LanguageUtils.loadLanguageKey("Email_one"));
        tvShowErrorSN.setText(LanguageUtils.loadLanguageKey("empty_sn"));
        tvShowErrorCheckCode.setText(LanguageUtils.loadLanguageKey("code_error"));
        tvHintContact.setText(LanguageUtils.loadLanguageKey("hint_contact"));
        btnNext.setText(LanguageUtils.loadLanguageKey("next"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
        tvHintSelectEmail.setText(LanguageUtils.loadLanguageKey("hint_select_email"));
        tvSN.setText(LanguageUtils.loadLanguageKey("SN"));
        edtInputSn.setHint(LanguageUtils.loadLanguageKey("sn"));
        edtInputCheckCode.setHint(LanguageUtils.loadLanguageKey("Check_Code"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdretrieval_by_sn);
        // Must follow setContentView so the views exist, and must come before
        // compatibleNeutralVersion and setLocalLanguage, since both read injected fields.
        ButterKnife.inject(this);
        compatibleNeutralVersion();
        toolbar = findViewById(R.id.toolbar);
        // The title is blanked so the toolbar shows only the back arrow. setSupportActionBar must
        // run before getSupportActionBar so that it returns this toolbar.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PDRetrievalBySNActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this screen and everything below it,
                // so login becomes the only screen left rather than an ordinary back step.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        setLocalLanguage();
    }


    /**
     * Called only from changePage, after the list has an adapter; each call replaces any earlier
     * item listener.
     */
    private void initlistener() {
        lvChooseEmail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Any tap on an entry enables Confirm, which was disabled and greyed when the list
                // first appeared.
                btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                btnConfirm.setEnabled(true);
                realPositon = position;
                data.get(position).setChecked(true);
                // Makes the tapped entry the only checked one. For example, tapping position 2 of
                // 3 leaves entries 0 and 1 unchecked, and notifyDataSetChanged then redraws the
                // rows.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(position).setChecked(true);
                    } else {
                        data.get(i).setChecked(false);
                    }
                }
                chooseEmailAdatper.notifyDataSetChanged();
            }
        });
    }

    /**
     * One handler for the three views the injector binds; the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_next, R.id.ll_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The request goes ahead only when isFastClick returns true; otherwise the tap is
                // dropped.
                if (!UiUtils.isFastClick()) {//屏蔽短时间多次点击
                    return;
                } else {
                    progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
                    // The token falls back to an empty string when none is stored. SN and check
                    // code are trimmed, so blank fields are sent as empty strings.
                    String token = (String) SPUtils.get(PDRetrievalBySNActivity.this, "token", "");
                    String sn = edtInputSn.getText().toString().trim();
                    String checkCode = edtInputCheckCode.getText().toString().trim();
                    SelsalioAPIs.getUserNameBySn(progressDialog, token, sn, checkCode, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                // Parsing and all of the handling below share one try, so any
                                // exception, such as one from a reply that cannot be parsed, ends
                                // in the net_error toast.
                                RetrievalBySNBean retrievalBySNBean = JSON.parseObject(data, RetrievalBySNBean.class);
                                // Assigned before the code is checked, so a failed lookup also
                                // replaces data.
                                PDRetrievalBySNActivity.this.data = retrievalBySNBean.getData();

                                // The code is compared as a string. "0" moves to the email step;
                                // anything else shows the server's msg in a dialog.
                                if ("0".equals(retrievalBySNBean.getCode())) {
                                    changePage();//切换页面
                                    // Confirm stays disabled and grey until an entry is tapped in
                                    // the list.
                                    btnConfirm.setEnabled(false);
                                    btnConfirm.setBackgroundColor(Color.rgb(185, 185, 185));
                                } else {
                                    String msg = retrievalBySNBean.getMsg();
                                    DialogUtils.getDailog(PDRetrievalBySNActivity.this, msg);
                                }
                            } catch (Exception e) {
                                Toast.makeText(PDRetrievalBySNActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(PDRetrievalBySNActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.ll_email:
                // Opens the email-based recovery screen with clearData set to true and no
                // transition animation.
                Intent intent = new Intent(PDRetrievalBySNActivity.this, PassWordRetrievalActivity.class);
                intent.putExtra("clearData", true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_confirm:
                // Protects data.get below, because realPositon only changes when a list entry is
                // tapped.
                if (realPositon != -1) {
                    progressDialog1 = UiUtils.progressDialogManger(PDRetrievalBySNActivity.this, getString(R.string.loading));
                    // The chosen entry's id is the only value sent with the reset request.
                    String id = data.get(realPositon).getId();
                    SelsalioAPIs.applyResetPasswordById(progressDialog1, id, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // getInt throws JSONException when code is missing or not a
                                // number, which leads to the catch below.
                                int code = jsonObject.getInt("code");
                                // Reply codes other than these four produce no visible response.
                                if (code == 0) {
                                    showMyDialog();
                                } else if (code == 100071) {//邮箱未被注册
                                    DialogUtils.getDailog(PDRetrievalBySNActivity.this, LanguageUtils.loadLanguageKey("hint_email_not_registered"));
                                } else if (code == 100075) {//找回密码邮件已发送过
                                    DialogUtils.getDailog(PDRetrievalBySNActivity.this, LanguageUtils.loadLanguageKey("hint_email_has_been_send")).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {

                                        }
                                    });

                                } else if (code == 100068) {//注销中
                                    // The data field is read as a string and parsed again as JSON
                                    // to get closed_time, which is placed between two localized
                                    // pieces of text.
                                    String data1 = jsonObject.getString("data");
                                    String closed_time = new JSONObject(data1).getString("closed_time");
                                    DialogUtils dialogUtils = new DialogUtils();
                                    dialogUtils.getDailogWithTwo(PDRetrievalBySNActivity.this, LanguageUtils.loadLanguageKey("account_cancellation_hint1")
                                                    + closed_time + LanguageUtils.loadLanguageKey("account_cancellation_hint2"),
                                            LanguageUtils.loadLanguageKey("send_email"),
                                            LanguageUtils.loadLanguageKey("ok"));
                                    // Confirming opens a mail composer for a fixed service
                                    // address, with an empty subject and body.
                                    dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                        @Override
                                        public void onConfrim() {
                                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                                            intent.setData(Uri.parse("mailto:service@company.example"));
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                                            intent.putExtra(Intent.EXTRA_TEXT, "");
                                            startActivity(intent);
                                        }
                                    });
                                    dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A reply that is not JSON, or lacks the fields read above, ends
                                // here with the net_error toast.
                                e.printStackTrace();
                                Toast.makeText(PDRetrievalBySNActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            // A failed request shows the error text from the listener exactly as
                            // received.
                            Toast.makeText(PDRetrievalBySNActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows the notice that the reset mail was sent. It is non-cancelable and ignores outside
     * taps, so its button is the only way out; the button dismisses it and restarts LoginActivity
     * in a cleared task.
     */
    private void showMyDialog() {
        final MyDialog dialog = new MyDialog(PDRetrievalBySNActivity.this);
        dialog.setCancelable(false);
        View hintView = UiUtils.getView(R.layout.hint_receive_psd);
        Button btnAccept = hintView.findViewById(R.id.btn_accept);
        TextView tvTitle = hintView.findViewById(R.id.tv_title);
        TextView tvContent1 = hintView.findViewById(R.id.tv_content1);
        TextView tvContent2 = hintView.findViewById(R.id.tv_content2);
        TextView tvContent3 = hintView.findViewById(R.id.tv_content3);
        tvTitle.setText(LanguageUtils.loadLanguageKey("email_has_been_sent"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password1"));
        tvContent2.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password2"));
        tvContent3.setText(LanguageUtils.loadLanguageKey("hint_Retrieve_the_password3"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("ok"));
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗并回到登录界面
                dialog.dismiss();
                Intent intent = new Intent(PDRetrievalBySNActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(hintView);
        dialog.show();
    }

    /**
     * Switches to the second step: shows the email list bound to data, hides the SN form and Next,
     * shows Confirm, then attaches the item listener. Each successful lookup builds a new adapter
     * over the current data.
     */
    private void changePage() {
        llChooseEmail.setVisibility(View.VISIBLE);

        chooseEmailAdatper = new ChooseEmailAdatper(PDRetrievalBySNActivity.this, data);
        lvChooseEmail.setAdapter(chooseEmailAdatper);

        llVerifySn.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.VISIBLE);

        initlistener();
    }

    //点击手机返回键，直接回到登录界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key restarts login in a cleared task and returns false without calling
        // super.onKeyDown. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(PDRetrievalBySNActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //页面销毁室释放ButterKnife资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected view fields after the base teardown, so no field may be used once
        // this has run.
        ButterKnife.reset(this);
    }
}
