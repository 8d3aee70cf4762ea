/*
 * Asks the signed-in user for their login password and sends an account-closure request for the
 * account passed in the "nowEmail" intent extra. onViewClicked checks that the field is not empty
 * and then calls SelsalioAPIs.closeAccount with a progress dialog. onSuccess parses the JSON
 * reply; for a new closure or one already pending, it shows the scheduled closed time in a
 * two-button dialog. One button opens a mail composer; the other schedules toMain on the shared
 * handler one second later, which marks the user as logged out and restarts at the login screen.
 * onDestroy drops any pending handler callback.
 */
package com.selsalio.semsportal.myhome.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.LoginActivity;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseTheAccountActivity extends BaseActivity {

    @InjectView(R.id.edt_input_login_psd)
    EditText edtInputLoginPsd;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the intent in initData and sent as the account to the closure request; it is null
     * if the extra was not supplied.
     */
    private String nowEmail;   //当前账户
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread and may start activities.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_the_account);
        // Must follow setContentView, because the bindings look the views up in the layout just
        // set; until this runs, edtInputLoginPsd and btnConfirm are null.
        ButterKnife.inject(this);
        //设置toolbar相关属性
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(mToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after injection because it configures edtInputLoginPsd.
        initData();

    }

    private void initData() {
        nowEmail = getIntent().getStringExtra("nowEmail");
        // The typeface is set explicitly before masking is applied, so the masked field uses the
        // default font.
        edtInputLoginPsd.setTypeface(Typeface.DEFAULT);
        edtInputLoginPsd.setTransformationMethod(new PasswordTransformationMethod());//设置密文显示
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Trimmed, so a password made only of spaces counts as empty and stops the request
                // below.
                String edtLoginPsd = edtInputLoginPsd.getText().toString().trim();
                Log.e("TAG", "nowEmail==" + nowEmail);
                if (TextUtils.isEmpty(edtLoginPsd)) {
                    DialogUtils.getDailog(CloseTheAccountActivity.this, LanguageUtils.loadLanguageKey("empty_psd"));
                    return;
                }
                // The password comes before the account in the call; both are strings, so swapping
                // them would still compile.
                SelsalioAPIs.closeAccount(UiUtils.progressDialogManger(this, this.getString(R.string.loading)), edtLoginPsd, nowEmail, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Any JSONException (a body that is not JSON, a missing "code", or a
                        // missing "data" or "closed_time" on the branches that read them) is only
                        // printed, and the user sees no dialog. Codes other than 0, 100005 and
                        // 100068 also show nothing.
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            if (code == 0) {   //删除成功
                                // "data" is fetched as a string and parsed a second time to reach
                                // "closed_time"; for example, data {"closed_time":"X"} produces
                                // the message hint1 + "X" + hint2.
                                String data = json.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                String closedTime = jsonObject1.getString("closed_time");
                                DialogUtils dialogUtils = new DialogUtils();
                                dialogUtils.getDailogWithTitleAndTwo(CloseTheAccountActivity.this,
                                        LanguageUtils.loadLanguageKey("hint_title_account_close"),
                                        LanguageUtils.loadLanguageKey("account_cancellation_hint1") + closedTime + LanguageUtils.loadLanguageKey("account_cancellation_hint2"),
                                        LanguageUtils.loadLanguageKey("send_email"),
                                        LanguageUtils.loadLanguageKey("ok"));
                                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                    @Override
                                    public void onConfrim() {
                                        // Opens a mail app through a mailto URI with an empty
                                        // subject and body.
                                        Intent data = new Intent(Intent.ACTION_SENDTO);
                                        data.setData(Uri.parse("mailto:service@mail.example"));
                                        data.putExtra(Intent.EXTRA_SUBJECT, "");
                                        data.putExtra(Intent.EXTRA_TEXT, "");
                                        startActivity(data);
                                    }
                                });
                                dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                                    @Override
                                    public void onCancel() {
                                        // The one-second delay goes through the shared handler so
                                        // that onDestroy can cancel it if the screen closes first.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toMain();
                                            }
                                        }, 1000);
                                    }
                                });

                            } else if (code == 100005) {   //密码错误
                                DialogUtils.getDailog(CloseTheAccountActivity.this, LanguageUtils.loadLanguageKey("hint_psd_error"));

                            } else if (code == 100068) {  //用户已提出注销申请

                                // Parses the reply the same way as the success branch, but uses
                                // the dialog without a title; the scheduled time and the same two
                                // choices are shown again.
                                String data = json.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);
                                String closedTime = jsonObject1.getString("closed_time");
                                DialogUtils dialogUtils = new DialogUtils();
                                dialogUtils.getDailogWithTwo(CloseTheAccountActivity.this,
                                        LanguageUtils.loadLanguageKey("account_cancellation_hint1") + closedTime + LanguageUtils.loadLanguageKey("account_cancellation_hint2"), LanguageUtils.loadLanguageKey("send_email"), LanguageUtils.loadLanguageKey("ok"));
                                dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                    @Override
                                    public void onConfrim() {
                                        Intent data = new Intent(Intent.ACTION_SENDTO);
                                        data.setData(Uri.parse("mailto:service@mail.example"));
                                        data.putExtra(Intent.EXTRA_SUBJECT, "");
                                        data.putExtra(Intent.EXTRA_TEXT, "");
                                        startActivity(data);
                                    }
                                });
                                dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                                    @Override
                                    public void onCancel() {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                toMain();
                                            }
                                        }, 1000);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                    }
                });
                break;
        }
    }

    private void toMain() {
        // Stores true under "ExitedByOwner" before the login screen is started.
        SPUtils.put(this, "ExitedByOwner",true);
        Intent intent1 = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // this one, so Back from the login screen does not return here.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
        SPUtils.put(CloseTheAccountActivity.this, "isLogined", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the bound views to null, so nothing that runs after this may touch edtInputLoginPsd
        // or btnConfirm.
        ButterKnife.reset(this);
        if (handler != null) {
            // A null token matches every pending message, so a toMain posted by the dialog does
            // not run after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
