/*
 * Lets the user add an account, by email, as an owner of the station whose id arrives in the
 * "stationID" extra. While the email field has focus, each edit is checked with
 * InputValUtils.valEmail, which recolours the hint below the field and sets flag[0]. Confirm only
 * goes ahead when every entry in flag is true. It then asks the server whether the email exists. A
 * usable email is added at once, while an unregistered one first needs the user to accept a notice
 * dialog. addOwner sends the station id and a one-entry owner list as fastjson text with the
 * stored token, and on success returns a result code and closes the screen.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.AddOwnerBean;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//添加雇主界面
public class AddOwnerActivity extends BaseActivity implements TextWatcher,View.OnFocusChangeListener{

    @InjectView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @InjectView(R.id.edt_input_owner_name)
    EditText edtInputOwnerName;
    @InjectView(R.id.tv_hint_ownername)
    TextView tvHintOwnername;
    @InjectView(R.id.tv_title_addowner)
    TextView tvTitleAddowner;
    @InjectView(R.id.btn_cancel)
    Button btnCancel;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Dialog for the add request only. It is kept as a field so onDestroy can close it if the
     * screen goes away mid-request. The dialog used while checking the email is a separate local.
     */
    private ProgressDialog progressDialog;
    /**
     * Read once in initData. String.valueOf turns the stored value, or the "" default, into text.
     */
    private String token;
    /**
     * One entry per hint in needCheck: flag[i] pairs with needCheck.get(i), so the two must stay
     * the same length. Only onTextChanged sets flag[0].
     */
    private boolean[] flag = {false};//输入框校验条件
    /**
     * Recomputed from flag on every confirm click.
     */
    private boolean flagCanAdd;//是否可以添加人
    private List<TextView> needCheck = new ArrayList<>();//需要验证的输入框对应提示文字的TextView
    /**
     * Stays -1 until the email field first gains focus, so edits made before that are not
     * validated. Nothing sets it back.
     */
    private int position = -1;//焦点位置

    private Toolbar toolbar;
    /**
     * Overwritten in initData by the "stationID" extra, which is null if the caller did not supply
     * it.
     */
    private String stationID = "";
    @InjectView(R.id.tv_hint_add_visitor)
    TextView tvHintAddVisitor;
    @InjectView(R.id.tv_hint_add_visitor2)
    TextView tvHintAddVisitor2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_owner);
        // Must run before initData, because setLocalLanguage and needCheck use the injected views,
        // which are null until now.
        ButterKnife.inject(this);
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
        initListener();
    }
    /**
     * The email hint starts with the "empty_email" text, so it already says the right thing if
     * confirm is pressed before anything is typed.
     */
    private void setLocalLanguage() {
        tvTitleAddowner.setText(LanguageUtils.loadLanguageKey("add_owner"));
        tvOwnerName.setText(LanguageUtils.loadLanguageKey("hint_title_email"));
        tvHintAddVisitor.setText(LanguageUtils.loadLanguageKey("hint_add_visitor1"));
        tvHintAddVisitor2.setText(LanguageUtils.loadLanguageKey("hint_add_visitor2"));
        btnCancel.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("confirm"));
        tvHintOwnername.setText(LanguageUtils.loadLanguageKey("empty_email"));
        edtInputOwnerName.setHint(LanguageUtils.loadLanguageKey("hint_email_address"));
    }
    private void initListener() {
        initTextChangeListener();
        initFocus();
    }

    private void initTextChangeListener() {
        edtInputOwnerName.addTextChangedListener(this);
    }

    private void initFocus() {
        edtInputOwnerName.setOnFocusChangeListener(this);
    }

    private void initData() {
        setLocalLanguage();
        // Clearing first keeps needCheck at exactly one entry, matching the one-element flag
        // array.
        needCheck.clear();
        needCheck.add(tvHintOwnername);
        stationID = getIntent().getStringExtra("stationID");
        //初始化token值
        token = String.valueOf(SPUtils.get(this, "token", ""));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel://取消
                finish();
                break;
            case R.id.btn_confirm://确认添加
                // Assume the add is allowed, then let any failed check block it and reveal its
                // hint. Example: pressing confirm without typing leaves flag[0] false, so the
                // empty-email hint appears and no request is sent.
                flagCanAdd = true;
                for (int i = 0; i < flag.length; i++) {
                    if (!flag[i]) {
                        flagCanAdd = false;
                        needCheck.get(i).setVisibility(View.VISIBLE);
                    }
                }
                if (flagCanAdd) {
                    // The text is trimmed here just as it is in onTextChanged, so the server
                    // checks the same string that passed local validation.
                    verifyEmail(edtInputOwnerName.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one owner entry with the email and owner type "2", wraps it with the station id, and
     * serialises it with fastjson before posting with the token.
     */
    private void addOwner(String edtEmail) {
        AddOwnerBean ownerBean = new AddOwnerBean();
        ArrayList<AddOwnerBean.ListPwownerBean> arrayList = new ArrayList<>();
        AddOwnerBean.ListPwownerBean bean = new AddOwnerBean.ListPwownerBean();
        bean.setOwner_email(edtEmail);
        bean.setOwner_type("2");
        arrayList.add(bean);
        ownerBean.setId(stationID);
        ownerBean.setList_pwowner(arrayList);
        String jsonString = JSON.toJSONString(ownerBean);
        // Assigned to the field before the request starts so onDestroy can dismiss it.
        progressDialog = ProgressDialogManager.getProgressDialog(AddOwnerActivity.this, getString(R.string.adding));
        SelsalioAPIs.addPowerstationOwner(progressDialog, jsonString, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                String msg;
                Log.e("TAG", "result==" + result);
                try {
                    // Here the code is compared as the string "0". Any JSONException, such as a
                    // missing "code" or "msg", is only printed, and no message reaches the user.
                    JSONObject object = new JSONObject(result);
                    String code = object.getString("code");
                    msg = object.getString("msg");
                    if ("0".equals(code)) {//添加成功
                        Toast.makeText(AddOwnerActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // 定义返回值
                        setResult(8888);
                        finish();
                    } else {////添加失败
                        Toast.makeText(AddOwnerActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(AddOwnerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dispatches on the integer code from the existence check. 0 adds directly, 100070 shows a
     * format-error dialog, 100071 asks for confirmation before adding, and any other code shows
     * the server's msg.
     */
    private void verifyEmail(final String edtEmail) {
        // Local dialog handed to the API helper; it is separate from the progressDialog field.
        ProgressDialog progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.ValidateEmailExists(progressDialog, edtEmail, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                String msg;
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    msg = object.getString("msg");
                    if (code == 0) {//邮箱有效、可用
                        addOwner(edtEmail);
                    } else if (code == 100070) {//邮箱无效
                        DialogUtils.getDailog(AddOwnerActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));
                    } else if (code == 100071) {//邮箱未注册
                        showAddEmailSuccessDialog(edtEmail);
                    } else {
                        Toast.makeText(AddOwnerActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(AddOwnerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Shows a notice that cannot be closed with back or by touching outside, so only its two
     * buttons end it. Accept goes on to addOwner with the same email; decline just closes the
     * dialog.
     */
    private void showAddEmailSuccessDialog(String edtEmail) {
        final MyDialog dialog = new MyDialog(AddOwnerActivity.this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_add_vistor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView content4 = (TextView) view.findViewById(R.id.tv_content4);
        TextView content5 = (TextView) view.findViewById(R.id.tv_content5);
        Button btnAccept = (Button) view.findViewById(R.id.btn_accept);
        Button btnNotAccept = (Button) view.findViewById(R.id.btn_not_accept);
        tvTitle.setText(LanguageUtils.loadLanguageKey("important_notice"));
        content4.setText(LanguageUtils.loadLanguageKey("hint_bind_email_one"));
        content5.setText(LanguageUtils.loadLanguageKey("Notice2OfAddVisitor"));
        btnAccept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btnNotAccept.setText(LanguageUtils.loadLanguageKey("cancel"));
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice is dismissed before addOwner opens its own progress dialog.
                dialog.dismiss();
                addOwner(edtEmail);
            }
        });
        btnNotAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected views.
        ButterKnife.reset(this);
        // The field is still null if confirm never reached addOwner.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * valEmail returns null for a valid address, otherwise a message to show. Example: "a@" gives
     * a message, so the hint turns red with that text and flag[0] becomes false. Completing it to
     * a valid address turns the hint green with the success text and sets flag[0] true.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (position == 0) {
            String msg = InputValUtils.valEmail(edtInputOwnerName.getText().toString().trim());
            if (msg != null) {
                tvHintOwnername.setVisibility(View.VISIBLE);
                tvHintOwnername.setTextColor(Color.rgb(243, 0, 40));
                tvHintOwnername.setText(msg);
                flag[0] = false;
            } else {
                tvHintOwnername.setVisibility(View.VISIBLE);
                tvHintOwnername.setTextColor(Color.rgb(32, 193, 0));
                tvHintOwnername.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                flag[0] = true;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {


    }


    /**
     * Gaining focus enables validation in onTextChanged. Losing focus with valid input empties the
     * hint text but leaves the view visible, while invalid input keeps its red message.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.edt_input_owner_name:
                if (b) {
                    position = 0;
                } else {
                    if (flag[0]) {
                        //失去焦点且校验通过，清除提示文本
                        tvHintOwnername.setText("");
                    }
                }
                break;

            default:
                break;

        }

    }
}
