/*
 * Lets the user change their password by entering the current password, a new one and the new one
 * again, validating each field as it is typed and submitting only when all three pass. The
 * activity is both the focus listener and the text watcher for all three inputs: onFocusChange
 * records the focused input in position, and onTextChanged uses position to pick which check to
 * run and which slot of flag to set. onViewClicked reveals the error view for each false slot;
 * when none is false it calls SelsalioAPIs.updatePwdByAccount. A zero reply code shows a success
 * bubble, and 2.5 seconds later the stored login data is cleared and the screen closes.
 */
package com.selsalio.semsportal.myhome.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPassWordActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {


    @InjectView(R.id.edt_login_psd)
    EditText edtLoginPsd;
    @InjectView(R.id.edt_input_new_psd)
    EditText edtInputNewPsd;
    @InjectView(R.id.edt_input_new_psd_again)
    EditText edtInputNewPsdAgain;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;
    @InjectView(R.id.tv_show_error_new_psd)
    TextView tvShowErrorNewPsd;
    @InjectView(R.id.tv_error_new_psd_again)
    TextView tvErrorNewPsdAgain;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_current)
    TextView tvCurrent;
    @InjectView(R.id.tv_password)
    TextView tvPassword;
    @InjectView(R.id.tv_confirm)
    TextView tvConfirm;
    @InjectView(R.id.tv_psd_hint)
    TextView tvPsdHint;


    /**
     * Index 0, 1 or 2 of the input that last gained focus; it starts at 0, so edits made before
     * any focus event are treated as edits to the current-password field.
     */
    private int position;
    /**
     * Validity of the three inputs, in the same order as needCheck; all start false, so submitting
     * untouched fields reveals all three error views.
     */
    private Boolean[] flag = new Boolean[]{false, false, false};
    /**
     * Becomes 1 the first time the confirmation input is edited and is never reset; from then on,
     * editing the new password also rechecks the confirmation.
     */
    private int index;//标志对象
    private String nowEmail;   //当前账户
    /**
     * Filled in initData in the same order as flag, so flag[i] and needCheck.get(i) refer to the
     * same input.
     */
    private List<TextView> needCheck = new ArrayList<>();//需要检查的错误框
    /**
     * Set back to true on every click and then cleared by any false flag.
     */
    private boolean flagCanModfiy = true;//检测是否满足修改密码要求
    private Handler handler = new Handler();

    /**
     * Every text comes from LanguageUtils; the three error views start with the "empty_psd" text,
     * which is what submit reveals for fields that were never edited.
     */
    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("change_password"));
        tvCurrent.setText(LanguageUtils.loadLanguageKey("current_account"));
        tvShowErrorPsd.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvPassword.setText(LanguageUtils.loadLanguageKey("new_psd"));
        tvShowErrorNewPsd.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        tvErrorNewPsdAgain.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvPsdHint.setText(LanguageUtils.loadLanguageKey("hint_psd_rule"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
        edtLoginPsd.setHint(LanguageUtils.loadLanguageKey("hint_login_current_psd"));
        edtInputNewPsd.setHint(LanguageUtils.loadLanguageKey("hint_login_new_psd"));
        edtInputNewPsdAgain.setHint(LanguageUtils.loadLanguageKey("hint_confirm_new_password"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass_word);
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
        // setLocalLanguage and initData both use views bound by ButterKnife.inject above, so they
        // must come after it.
        setLocalLanguage();
        initData();
        initListener();
    }

    private void initListener() {
        initTextChangeListener();
        initFocus();
    }

    private void initFocus() {
        edtLoginPsd.setOnFocusChangeListener(this);
        edtInputNewPsd.setOnFocusChangeListener(this);
        edtInputNewPsdAgain.setOnFocusChangeListener(this);
    }

    //监听edittext的输入框内容改变
    private void initTextChangeListener() {
        edtLoginPsd.addTextChangedListener(this);
        edtInputNewPsd.addTextChangedListener(this);
        edtInputNewPsdAgain.addTextChangedListener(this);
    }

    private void initData() {
        nowEmail = getIntent().getStringExtra("nowEmail");
        needCheck.add(tvShowErrorPsd);
        needCheck.add(tvShowErrorNewPsd);
        needCheck.add(tvErrorNewPsdAgain);

        edtLoginPsd.setTypeface(Typeface.DEFAULT);
        edtLoginPsd.setTransformationMethod(new PasswordTransformationMethod());//设置密文显示
        edtInputNewPsd.setTypeface(Typeface.DEFAULT);
        edtInputNewPsd.setTransformationMethod(new PasswordTransformationMethod());
        edtInputNewPsdAgain.setTypeface(Typeface.DEFAULT);
        edtInputNewPsdAgain.setTransformationMethod(new PasswordTransformationMethod());
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Both values are trimmed before sending; the confirmation text itself is never
                // sent, and only its flag is checked.
                String oldPsd = edtLoginPsd.getText().toString().trim();
                String newPsd = edtInputNewPsd.getText().toString().trim();
                flagCanModfiy = true;
                // Example: flag {true, false, true} reveals only tvShowErrorNewPsd and blocks the
                // request; {true, true, true} sends it.
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {   //如果其中一个check为false,则说明输入框有错误
                        needCheck.get(i).setVisibility(View.VISIBLE);
                        flagCanModfiy = false;
                    }
                }
                if (flagCanModfiy) {
                    // Arguments are the account, then the old password, then the new one.
                    SelsalioAPIs.updatePwdByAccount(UiUtils.progressDialogManger(this, this.getString(R.string.loading)), nowEmail, oldPsd, newPsd, new DataReceiveListener() {

                        @Override
                        public void onSuccess(String result) {
                            Log.e("TAG", "result==" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 0) {
                                    LemonBubble.getRightBubbleInfo().setTitle(LanguageUtils.loadLanguageKey("psd_set_success")).setTitleFontSize(10)
                                            .setTitleColor(Color.rgb(29, 137, 228)).setMaskColor(Color.argb(100, 0, 0, 0)).show(ModifyPassWordActivity.this, 2000);
                                    //注销
                                    handler.removeCallbacksAndMessages(null);
                                    // Pending callbacks are removed first, so a second success
                                    // reply does not queue a second logout. The 2500 ms delay is
                                    // longer than the 2000 ms bubble, so the message is seen
                                    // before the screen closes.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //清除token
                                            SPUtils.remove(ModifyPassWordActivity.this, "token");
                                            // "isChecked", "userName" and "Psd" are removed and
                                            // then written back as false and empty strings, so
                                            // later reads find empty values rather than missing
                                            // keys; "token" stays removed.
                                            SPUtils.remove(ModifyPassWordActivity.this, "isChecked");
                                            SPUtils.remove(ModifyPassWordActivity.this, "userName");
                                            SPUtils.remove(ModifyPassWordActivity.this, "Psd");
                                            SPUtils.put(ModifyPassWordActivity.this, "isChecked", false);
                                            SPUtils.put(ModifyPassWordActivity.this, "userName", "");
                                            SPUtils.put(ModifyPassWordActivity.this, "Psd", "");
                                            finish();
                                        }
                                    }, 2500);
                                } else {  //失败
                                    // A non-zero code shows the server's "msg"; a reply without
                                    // "code" or "msg" goes to the catch, which toasts the raw
                                    // body.
                                    Toast.makeText(ModifyPassWordActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ModifyPassWordActivity.this, result, Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailed(String result) {
                            // The failure text is shown exactly as received.
                            Toast.makeText(ModifyPassWordActivity.this, result, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Losing focus clears an error view's text only when that input's flag is true, so an
        // invalid input keeps its message.
        switch (view.getId()) {
            case R.id.edt_login_psd:
                if (b) {
                    // Gaining focus only records the index; the field is checked only once its
                    // text changes.
                    position = 0;
                } else {
                    if (flag[0])   //只有密码检测正确的时候才清除错误提示框
                        tvShowErrorPsd.setText("");
                }
                break;
            case R.id.edt_input_new_psd:
                if (b) {
                    position = 1;
                } else {
                    if (flag[1])   //只有密码检测正确的时候才清除错误提示框
                        tvShowErrorNewPsd.setText("");
                }
                break;
            case R.id.edt_input_new_psd_again:
                if (b) {
                    position = 2;
                } else {
                    if (flag[2])   //只有密码检测正确的时候才清除错误提示框
                        tvErrorNewPsdAgain.setText("");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The branch is chosen by the focused input, not by s; only case 0 reads s, while cases 1
        // and 2 read the fields directly.
        switch (position) {
            // An edit marks the old password valid only when it leaves it non-empty.
            case 0: //对旧密码的改变进行监听
                // The error is hidden while typing and reappears only on submit, and only if
                // flag[0] is still false.
                tvShowErrorPsd.setVisibility(View.INVISIBLE);
                flag[0] = s.toString().trim().length() > 0;
                break;
            case 1:   //对新密码的改变进行监听
                String newPsd = edtInputNewPsd.getText().toString().trim();
                String newPsdAgain = edtInputNewPsdAgain.getText().toString().trim();
                // InputValUtils returns null when the value passes and a message otherwise, so
                // null turns the view green with "submitted_successfully" and non-null turns it
                // red with that message.
                String msgNewPsd = InputValUtils.valPsd(newPsd);
                // Until the confirmation has been edited, changes here leave flag[2] and its view
                // alone, so an untouched confirmation still counts as invalid on submit.
                if (index == 1) {   //如果再次输入密码的输入框内容已经修改过，就对一直变化的新密码对比；
                    String msgNewPsdAgain = InputValUtils.valPsdAgain(newPsd, newPsdAgain);
                    if (msgNewPsdAgain != null) { //msgNewPsdAgain有错误提示信息
                        tvErrorNewPsdAgain.setVisibility(View.VISIBLE);
                        // Errors use red (243, 0, 40) and passes use green (32, 193, 0), the same
                        // pair used for the new-password view.
                        tvErrorNewPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                        tvErrorNewPsdAgain.setText(msgNewPsdAgain);
                        flag[2] = false;
                    } else {
                        tvErrorNewPsdAgain.setVisibility(View.VISIBLE);
                        tvErrorNewPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                        tvErrorNewPsdAgain.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        flag[2] = true;
                    }
                }
                if (msgNewPsd != null) { //msgNewPsd有错误提示信息
                    tvShowErrorNewPsd.setVisibility(View.VISIBLE);
                    tvShowErrorNewPsd.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorNewPsd.setText(msgNewPsd);
                    flag[1] = false;
                } else {
                    tvShowErrorNewPsd.setVisibility(View.VISIBLE);
                    tvShowErrorNewPsd.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorNewPsd.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[1] = true;
                }
                break;
            case 2: //对确认新密码的改变进行监听
                // Set before validating; once it is 1, case 1 rechecks the confirmation as well.
                index = 1;
                String msgNewPsdAgain = edtInputNewPsdAgain.getText().toString().trim();
                // The new password is read from its own field, so both typing orders are covered:
                // this check runs when the confirmation changes, and the index == 1 block runs
                // when the new password changes.
                String msgOldPsdAgain = InputValUtils.valPsdAgain(edtInputNewPsd.getText().toString().trim(), msgNewPsdAgain);
                if (msgOldPsdAgain != null) { //msgOldPsdAgain有错误提示信息
                    tvErrorNewPsdAgain.setVisibility(View.VISIBLE);
                    tvErrorNewPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                    tvErrorNewPsdAgain.setText(msgOldPsdAgain);
                    flag[2] = false;
                } else {
                    tvErrorNewPsdAgain.setVisibility(View.VISIBLE);
                    tvErrorNewPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                    tvErrorNewPsdAgain.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[2] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
