/*
 * Drives sign-up for an end user: the user types an email and a password twice, picks a server
 * region, ticks the agreement and confirms. Focus and text callbacks validate whichever field last
 * took focus and record the outcome in three flags (password, confirmation, email) that register
 * checks before anything goes to the network. Confirm shows a region notice dialog, or for the
 * lg_package_name variant an agreement screen whose result re-enters register, then the email is
 * checked with the server, a notice dialog asks for acceptance, and registerAccount submits email,
 * password and region code. On success a bubble appears and, after a delay, the login screen
 * replaces the task.
 */
package com.selsalio.semsportal.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.adapter.StationTypePopAdapter;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerRegisterActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {
    /**
     * index becomes 1 once the confirmation field has been edited, after which password edits also
     * re-check the confirmation; positon tells onTextChanged which field to validate (0 password,
     * 1 confirmation, 2 email) and starts at 2 for the email field.
     */
    private int index, positon = 2;
    /**
     * Last password read by onTextChanged case 0 and the value registerAccount submits; it stays
     * null until the password field changes while focused.
     */
    private String psd;
    /**
     * Bound to the looper of the thread that builds the activity; used only for the delayed jump
     * to login, and onDestroy clears its pending posts.
     */
    private Handler handler = new Handler();
    private String packageName;
    /**
     * Created on the first confirm click and reused on later clicks.
     */
    private DialogUtils dialogUt;
    /**
     * Validity of password, confirmation and email, in that order; entry i matches needCheck entry
     * i, and register goes no further while any entry is false.
     */
    private Boolean[] flag = new Boolean[]{false, false, false};
    /**
     * Error labels in the same order as flag, filled by initData, so register can reveal the label
     * of each failing field by index.
     */
    private List<TextView> needCheck = new ArrayList<>();

    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.rl_notice)
    RelativeLayout RlNotice;
    @InjectView(R.id.edt_username)
    EditText edtUsername;
    @InjectView(R.id.rl_username)
    RelativeLayout rlUsername;
    @InjectView(R.id.ll_userName)
    LinearLayout llUserName;
    @InjectView(R.id.tv_show_error_name)
    TextView tvShowErrorName;
    @InjectView(R.id.rl_input_password)
    RelativeLayout rlInputPassword;
    @InjectView(R.id.ll_input_password)
    LinearLayout llInputPassword;
    @InjectView(R.id.tv_show_error_psd)
    TextView tvShowErrorPsd;
    @InjectView(R.id.edt_input_psd_again)
    EditText edtInputPsdAgain;
    @InjectView(R.id.rl_input_psd_again)
    RelativeLayout rlInputPsdAgain;
    @InjectView(R.id.ll_input_psd_again)
    LinearLayout llInputPsdAgain;
    @InjectView(R.id.tv_show_error_psd_again)
    TextView tvShowErrorPsdAgain;
    @InjectView(R.id.activity_register)
    RelativeLayout activityRegister;
    @InjectView(R.id.edt_input_psd)
    EditText edtInputPsd;
    @InjectView(R.id.check_agree)
    AppCompatCheckBox checkAgree;
    @InjectView(R.id.tv_hint2)
    TextView tvHint2;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_hint_register)
    TextView tvHintRegister;
    @InjectView(R.id.tv_title_end_user)
    TextView tvTitleEndUser;
    @InjectView(R.id.tv_psd_rule)
    TextView tvPsdRule;
    @InjectView(R.id.tv_server_type)
    TextView tvServerType;
    /**
     * Region labels shown in the popup; their positions map to zone_code in the item click handler
     * set up in onCreate.
     */
    private List<String> serverType;
    private ListView mListView;
    private StationTypePopAdapter popMenuListAdapter;
    private PopupWindow popupWindow;
    /**
     * Recomputed from flag on every register call.
     */
    private boolean flagCanRegister = true;
    /**
     * Empty until a region is picked; the checkbox and popup handlers enable the confirm button
     * only once it is non-empty.
     */
    private String zone_code = "";
    @InjectView(R.id.rl_select_server)
    RelativeLayout rlSelectServer;
    /**
     * Trimmed email captured by register and sent by registerAccount, so the address checked by
     * verifyEmail is the one that gets registered.
     */
    private String registerEmail;
    private int state_back = 0;
    private Toolbar toolbar;

    /**
     * Fills the labels, hints and initial error texts from the language table; it touches injected
     * views, so it must run after injection, and initData calls it first.
     */
    private void setLocalLanguage() {
        tvTitleEndUser.setText(LanguageUtils.loadLanguageKey("end_user"));
        // Html.fromHtml turns the u tag into an underline span around the translated title.
        tvHintRegister.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("CompanyTitle") + "</u>"));

        tvShowErrorName.setText(LanguageUtils.loadLanguageKey("empty_email"));
        tvShowErrorPsd.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvShowErrorPsdAgain.setText(LanguageUtils.loadLanguageKey("empty_psd"));
        tvPsdRule.setText(LanguageUtils.loadLanguageKey("hint_psd_rule"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("btn_register"));

        edtUsername.setHint(LanguageUtils.loadLanguageKey("hint_email_address"));
        edtInputPsd.setHint(LanguageUtils.loadLanguageKey("password"));
        edtInputPsdAgain.setHint(LanguageUtils.loadLanguageKey("confirm_password"));
        tvServerType.setText(LanguageUtils.loadLanguageKey("selectAreaTip"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner);
        // Injection must come before compatibleNeutralVersion and every later step, because they
        // all read the injected fields.
        ButterKnife.inject(this);
        // Runs before initData, which reads the packageName stored here to decide how many regions
        // to offer.
        compatibleNeutralVersion();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title leaves the toolbar showing only the back icon.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up navigation does not finish this screen; it starts login with a cleared task, as the
        // back key does in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OwnerRegisterActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // initMenuList wraps the ListView that initData creates, and the item listener below needs
        // the adapter initData builds, so these calls and the listener registration must keep this
        // order.
        initListener();
        initData();
        initMenuList();

        popMenuListAdapter.setOnItemClickListener(new StationTypePopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes serverType, so the shown label is the one the user tapped.
                tvServerType.setText(serverType.get(position));
                tvServerType.setTextColor(Color.BLACK);
                popMenuListAdapter.setSelectPos(position);
                popupWindow.dismiss();

                // 0 Oceania 1 Europe 2 northAmerica 3 Other
                if (position == 0) {
                    zone_code = "au";
                } else if (position == 1) {
                    zone_code = "eu";
                } else if (position == 2) {
                    zone_code = "NAme";
                } else {
                    zone_code = "hk";
                }
                // Every branch above assigns zone_code, so here only the checkbox decides whether
                // confirm is enabled.
                if (checkAgree.isChecked() && !TextUtils.isEmpty(zone_code)) {

                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                    btnConfirm.setEnabled(false);
                }
            }
        });
    }

    /**
     * Chooses the logo by comparing the running package name with four string resources, falling
     * back to a default; every branch shows the region selector, and the lg_package_name variant
     * also hides the notice row and pre-ticks the agreement box. setChecked does not fire the
     * click listener, so confirm becomes enabled later, when a region is picked.
     */
    private void compatibleNeutralVersion() {
        // Stored for initData and onClick, which branch on the same package comparison.
        packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            //        中性版本适配, sems
            ivLogo.setBackgroundResource(R.drawable.login_logo);
            rlSelectServer.setVisibility(View.VISIBLE);
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            //        solar 中性版本适配
            ivLogo.setImageResource(R.drawable.regist_img_logo);
            rlSelectServer.setVisibility(View.VISIBLE);
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            //        ge 中性版本适配
            ivLogo.setImageResource(R.drawable.regist_ge_logo);
            rlSelectServer.setVisibility(View.VISIBLE);
        } else if (getString(R.string.lg_package_name).equals(packageName)) {
            //        lg 中性版本适配
            ivLogo.setImageResource(R.drawable.regist_lg_logo);
            rlSelectServer.setVisibility(View.VISIBLE);
            RlNotice.setVisibility(View.GONE);
            checkAgree.setChecked(true);
        } else {
            // 默认适配
            rlSelectServer.setVisibility(View.VISIBLE);
            ivLogo.setImageResource(R.drawable.login_logo);
        }
    }


    /**
     * Builds the region list (three entries for the lg_package_name variant, four otherwise), the
     * popup's ListView and adapter, the tappable agreement text, and the error-label list aligned
     * with flag.
     */
    private void initData() {
        setLocalLanguage();
        serverType = new ArrayList<>();
        if (getString(R.string.lg_package_name).equals(packageName)) {
            serverType.add(LanguageUtils.loadLanguageKey("oceania"));
            serverType.add(LanguageUtils.loadLanguageKey("europe"));
            serverType.add(LanguageUtils.loadLanguageKey("northAmerica"));
        } else {
            serverType.add(LanguageUtils.loadLanguageKey("oceania"));
            serverType.add(LanguageUtils.loadLanguageKey("europe"));
            serverType.add(LanguageUtils.loadLanguageKey("northAmerica"));
            serverType.add(LanguageUtils.loadLanguageKey("other"));
        }
        // The list is built in code rather than inflated; initMenuList wraps it in the popup.
        mListView = new ListView(this);
        mListView.setDividerHeight(0);
        mListView.setBackgroundColor(Color.WHITE);

        popMenuListAdapter = new StationTypePopAdapter(this, serverType);
        mListView.setAdapter(popMenuListAdapter);

        tvHint2.setText(getClickableSpan());
        // LinkMovementMethod routes taps on the text to its ClickableSpans; without it the links
        // are drawn but never react. If getClickableSpan returned null, the label is left empty.
        tvHint2.setMovementMethod(LinkMovementMethod.getInstance());

        // Clearing first keeps the list at exactly three entries if initData runs again; the order
        // must match flag indices 0 to 2.
        needCheck.clear();
        needCheck.add(tvShowErrorPsd);
        needCheck.add(tvShowErrorPsdAgain);
        needCheck.add(tvShowErrorName);
    }

    private SpannableString getClickableSpan() {
        String dataProtection = "";
        String webUrl = "";

        View.OnClickListener listener_selsalio_terms = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OwnerRegisterActivity.this, SelsalioUserTermsActivity.class));
            }
        };

        View.OnClickListener listener_data_protection = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OwnerRegisterActivity.this, GoodewePortalDataProtectionActivity.class));
            }
        };

        String loadLanguageKey = LanguageUtils.loadLanguageKey("CookieSet_agree");
        int index_selsalio_term1 = loadLanguageKey.indexOf("[DATA]");
        if (index_selsalio_term1 == -1) {
            // Not found
            return null;
        }
        // indexOf finds the first closing tag, which pairs with the first opening tag found above.
        int index_selsalio_term2 = loadLanguageKey.indexOf("[/DATA]");
        if (index_selsalio_term2 == -1) {
            // Not found
            return null;
        }
        // 包含最后一个“]”
        index_selsalio_term2 = index_selsalio_term2 + 7;
        try {
            // rep1 runs from the opening tag through the closing tag (its end index was moved 7
            // past the start of "[/DATA]"); the key lies 6 characters after the start, the length
            // of "[DATA]", and 7 before the end, the length of "[/DATA]".
            String rep1 = loadLanguageKey.substring(index_selsalio_term1, index_selsalio_term2);
            webUrl = loadLanguageKey.substring(index_selsalio_term1 + 6, index_selsalio_term2 - 7);

            webUrl = LanguageUtils.loadLanguageKey(webUrl);
            // String.replace swaps every occurrence of rep1, so identical marker pairs would all
            // be replaced in this first pass.
            loadLanguageKey = loadLanguageKey.replace(rep1, webUrl);

        } catch (IndexOutOfBoundsException e) {
            // Reached when the closing tag comes before the opening one; the template is then kept
            // unchanged and webUrl stays empty.
            e.printStackTrace();
        }

        // lastIndexOf picks the final marker pair, which after the first replacement is the second
        // pair of the template.
        int index_data_protection1 = loadLanguageKey.lastIndexOf("[DATA]");
        if (index_data_protection1 == -1) {
            // Not found
            return null;
        }

        int index_data_protection2 = loadLanguageKey.lastIndexOf("[/DATA]");
        if (index_data_protection2 == -1) {
            // Not found
            return null;
        }
        // 包含结尾的“]”
        index_data_protection2 = index_data_protection2 + 7;
        try {
            String rep2 = loadLanguageKey.substring(index_data_protection1, index_data_protection2);
            // Same arithmetic as the first pass: 6 past the opening tag and 7 before the end of
            // the closing tag isolates the key.
            dataProtection = loadLanguageKey.substring(index_data_protection1 + 6, index_data_protection2 - 7);

            dataProtection = LanguageUtils.loadLanguageKey(dataProtection);
            loadLanguageKey = loadLanguageKey.replace(rep2, dataProtection);

        } catch (IndexOutOfBoundsException e) {
            // On the same out-of-order case the text keeps this marker pair and dataProtection
            // stays empty.
            e.printStackTrace();
        }


        //        设置背景
        SpannableString spannableString = new SpannableString(loadLanguageKey);
        BackgroundColorSpan span = new BackgroundColorSpan(Color.WHITE);
        // A white background span covers the whole text, from index 0 to its length.
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//        将文本转化为可以点击的url
        try {
            // Each link covers the first place its inserted text occurs in the final string; if
            // indexOf returns -1, setSpan throws IndexOutOfBoundsException, caught below, and any
            // span not yet set is skipped.
            spannableString.setSpan(new Clickable(listener_selsalio_terms), loadLanguageKey.indexOf(webUrl), loadLanguageKey.indexOf(webUrl) + webUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new Clickable(listener_data_protection), loadLanguageKey.indexOf(dataProtection), loadLanguageKey.indexOf(dataProtection) + dataProtection.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    //     实现可点击的URL
    class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Wraps a plain click listener so it can run as a text span; ClickableSpan.onClick
         * receives the TextView that was tapped and passes it on.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super.updateDrawState is not called, so the link uses this fixed blue with an
            // underline instead of the TextView's link colour.
            ds.setColor(Color.rgb(29, 137, 228));
            ds.setUnderlineText(true);
        }
    }

    /**
     * The activity is both focus and text listener: focus sets positon, and the text watcher reads
     * it.
     */
    private void initListener() {
        initFocus();
        initTextChangeListener();

    }

    private void initTextChangeListener() {
        // One watcher serves all three fields, so onTextChanged cannot tell from its arguments
        // which field changed and relies on positon instead.
        edtUsername.addTextChangedListener(this);
        edtInputPsd.addTextChangedListener(this);
        edtInputPsdAgain.addTextChangedListener(this);
    }


    private void initFocus() {
        edtUsername.setOnFocusChangeListener(this);
        edtInputPsd.setOnFocusChangeListener(this);
        edtInputPsdAgain.setOnFocusChangeListener(this);
    }

    /**
     * Handles the four views the injector wires, distinguished by view id.
     */
    @OnClick({R.id.tv_server_type, R.id.btn_confirm, R.id.check_agree, R.id.tv_hint_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The lg_package_name variant shows an agreement screen with request code 200
                // instead of the region dialog; onActivityResult calls register when it returns
                // result 300.
                if (getString(R.string.lg_package_name).equals(packageName)) {
                    Intent intent = new Intent(this, LgAgreementActivity.class);
                    startActivityForResult(intent, 200);
                    return;
                }
                if (dialogUt == null) {
                    dialogUt = new DialogUtils();
                }
                // register runs only after the user confirms the region dialog; cancelling does
                // nothing.
                dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        register();
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {

                    }
                });
                // The message puts the chosen region label in brackets between two translated
                // tips, so the user sees which server the account will be created on; the cancel
                // label is a fixed English string.
                dialogUt.getDailogWithTitleAndTwo(this, LanguageUtils.loadLanguageKey("notice"), (LanguageUtils.loadLanguageKey("areaTip1") + "[" + tvServerType.getText().toString().trim() + "]." + LanguageUtils.loadLanguageKey("areaTip2")), LanguageUtils.loadLanguageKey("string_confirm"), "Cancel");
                break;
            case R.id.check_agree:
                // Same enabling rule as the region picker: confirm is active only with the box
                // ticked and a region chosen.
                if (checkAgree.isChecked() && !TextUtils.isEmpty(zone_code)) {
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray);
                    btnConfirm.setEnabled(false);
                }
                break;
            case R.id.tv_hint_register:
                DialogUtils.getDailogWithTitleAndButton(this, LanguageUtils.loadLanguageKey("notice"), LanguageUtils.loadLanguageKey("hint_register_msg"), LanguageUtils.loadLanguageKey("ok"));
                break;
            case R.id.tv_server_type:
                // The popup is sized to the region field's width, and each row to the field's
                // height, before it is shown directly below the field.
                int width = tvServerType.getWidth();
                int height = tvServerType.getHeight();
                popMenuListAdapter.setItemHeight(height);
                popupWindow.setWidth(width);
                popupWindow.showAsDropDown(tvServerType, 0, (0));
                break;
        }
    }

    /**
     * Checks the three validation flags before any server call: each false flag reveals the
     * matching label from needCheck, and only when all are true is the email passed to
     * verifyEmail. Example: a valid email and password with an untouched confirmation field leave
     * flag[1] false, so tvShowErrorPsdAgain appears with its initial text from setLocalLanguage
     * and nothing is sent.
     */
    private void register() {
        // Captured before the flag check so registerAccount later submits this same trimmed value.
        registerEmail = edtUsername.getText().toString().trim();
        flagCanRegister = true;
        for (int i = 0; i < flag.length; i++) {
            if (!flag[i]) {
                flagCanRegister = false;
                needCheck.get(i).setVisibility(View.VISIBLE);
            }
        }
        if (flagCanRegister) {
            // 注册前验证 email 是否存在
            verifyEmail(registerEmail);
        }
    }

    /**
     * Must run after initData, which creates mListView; the popup's width is set again at each
     * show from the region field.
     */
    private void initMenuList() {
        popupWindow = new PopupWindow(mListView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopWindow透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }


    /**
     * 验证邮箱
     */
    private void verifyEmail(final String edtEmail) {
        // Asks the server whether the email can be registered and branches on the reply's code: 0
        // shows that it is already registered, 100070 a format error, 100071 leads to the
        // acceptance dialog and then registerAccount, 100068 a closed account with its closing
        // date, and any other code shows the server's msg.
        ProgressDialog progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.ValidateEmailExists(progressDialog, edtEmail, new DataReceiveListener() {

            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);
                try {
                    // A reply that is not JSON or lacks code or msg throws JSONException, which is
                    // only logged, so the user gets no message.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");

                    if (code == 0) { // code==0 验证失败,email 存在   //弹窗提示
                        DialogUtils.getDailog(OwnerRegisterActivity.this, LanguageUtils.loadLanguageKey("email_registered"));
                    } else if (code == 100070) {//无效的电子邮件
                        DialogUtils.getDailog(OwnerRegisterActivity.this, LanguageUtils.loadLanguageKey("email_format_error"));//邮箱格式错误
                    } else if (code == 100071) { // code==100071  验证成功，当前email 可以注册
                        showAddEmailSuccessDialog(edtEmail);
                    } else if (code == 100068) { // 注销账号
                        // data holds a JSON string, parsed a second time to reach close_time.
                        String data = jsonObject.getString("data");
                        String close_time = new JSONObject(data).getString("close_time");
                        String account_cancellation_hint1 = LanguageUtils.loadLanguageKey("account_cancellation_hint1");
                        String account_cancellation_hint2 = LanguageUtils.loadLanguageKey("account_cancellation_hint2");

                        // Only the first ten characters of close_time are shown; example: a
                        // 19-character value becomes its first 10 characters, while an empty value
                        // or one of at most 9 characters is used whole.
                        String content = account_cancellation_hint1 + (TextUtils.isEmpty(close_time) || close_time.length() <= 9 ? close_time : close_time.substring(0, 10)) + account_cancellation_hint2;
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.getDailogWithTwo(OwnerRegisterActivity.this, content, LanguageUtils.loadLanguageKey("send_email"), LanguageUtils.loadLanguageKey("ok"));
                        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                            @Override
                            public void onConfrim() {
                                // ACTION_SENDTO with a mailto URI opens a mail composer for the
                                // service mailbox with an empty subject and body.
                                Intent data = new Intent(Intent.ACTION_SENDTO);
                                data.setData(Uri.parse("mailto:service@vendor.example"));
                                data.putExtra(Intent.EXTRA_SUBJECT, "");
                                data.putExtra(Intent.EXTRA_TEXT, "");
                                startActivity(data);
                            }
                        });
                        dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                            @Override
                            public void onCancel() {
                            }
                        });
                    } else { // 其他情况,弹出 toast
                        Toast.makeText(OwnerRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request only shows the error text as a toast; the form stays as it was.
            @Override
            public void onFailed(String errMsg) {
                // 其他情况,弹出 toast
                Toast.makeText(OwnerRegisterActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }


        });
    }

    private void showAddEmailSuccessDialog(final String email) {
        // Shows the email to be bound in a notice that back presses and outside taps cannot close;
        // accepting closes it and calls registerAccount, declining only closes it.
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View view = UiUtils.getView(R.layout.important_notice_add_emial);
        ((TextView) view.findViewById(R.id.tv_email)).setText(email);
        final Button btn_accept = (Button) view.findViewById(R.id.btn_accept);
        final Button btn_not_accept = (Button) view.findViewById(R.id.btn_not_accept);
        ((TextView) view.findViewById(R.id.tv_title)).setText(LanguageUtils.loadLanguageKey("important_notice"));
        ((TextView) view.findViewById(R.id.tv_content1)).setText(LanguageUtils.loadLanguageKey("hint_bind_email1"));
        ((TextView) view.findViewById(R.id.tv_content3)).setText(LanguageUtils.loadLanguageKey("hint_bind_email2"));
        ((TextView) view.findViewById(R.id.tv_content4)).setText(LanguageUtils.loadLanguageKey("hint_bind_email3"));
        ((TextView) view.findViewById(R.id.tv_content5)).setText(LanguageUtils.loadLanguageKey("hint_bind_email4"));
        btn_accept.setText(LanguageUtils.loadLanguageKey("confirm"));
        btn_not_accept.setText(LanguageUtils.loadLanguageKey("cancel"));
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                registerAccount();
            }
        });
        btn_not_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /***************************************
     * 注册行为
     ***************************************/
    private ProgressDialog progressDialog1;

    private void registerAccount() {
        // Kept in a field so onDestroy can dismiss it if the activity ends while the request is
        // still pending.
        progressDialog1 = UiUtils.progressDialogManger(this, getString(R.string.loading));

        // psd is the untrimmed password last validated in onTextChanged, and zone_code the region
        // picked in the popup.
        SelsalioAPIs.registerForZone(progressDialog1, registerEmail,
                "0", "", psd, zone_code, new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("TAG", "result==" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String data = jsonObject.getString("data");
                            String msg = jsonObject.getString("msg");
                            // Only code 0 with a non-empty "data" other than the "psd" marker counts as success.
                            if (jsonObject.getInt("code") == 0 && !TextUtils.isEmpty(data) && !data.equals("psd")) {
                                loadDialog();
                            } else {
                                // A data value of "psd" means the server rejected the password:
                                // its message goes into the password label and flag[0] is cleared,
                                // so later register calls stop at validation until the password is
                                // edited again.
                                if (data.equals("psd")) {
                                    tvShowErrorPsd.setText(msg);
                                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                                    tvShowErrorPsd.setTextColor(Color.rgb(243, 0, 40));
                                    flag[0] = false;
                                } else {
                                    // Any other non-success reply, including code 0 with empty
                                    // data, shows the server's msg.
                                    Toast.makeText(OwnerRegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFailed(String errMsg) {
                        // 其他情况,弹出 toast
                        Toast.makeText(OwnerRegisterActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示注册成功的弹窗
     */
    private void loadDialog() {
        // The bubble stays for 3000 ms and the jump to login is posted for 3500 ms, so it fires
        // 500 ms after the bubble's time ends.
        LemonBubble.getRightBubbleInfo()
                .setTitle(LanguageUtils.loadLanguageKey("registration_successful"))
                .setTitleFontSize(12)
                .setTitleColor(Color.BLUE)
                .setMaskColor(Color.argb(100, 0, 0, 0))
                .show(this, 3000);

        // Dropping earlier posts first means repeated successes schedule only one navigation.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(OwnerRegisterActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 3500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the injector's reset, nulling the injected view fields.
        ButterKnife.reset(this);
        // Removing pending posts stops the delayed jump to login from firing after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Closes the registration progress dialog if a request was still pending when the activity
        // ends.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Highlights the focused field's frame and points positon at it so the shared text watcher
        // validates that field; on leaving a field whose flag is true its success text is cleared,
        // while an error text stays.
        switch (view.getId()) {
            case R.id.edt_username:
                if (hasFocus) {
                    rlUsername.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape_focus));
                    // Email is index 2 in flag and needCheck, so positon uses the same numbering.
                    positon = 2;
                } else {
                    rlUsername.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[2]) {
                        tvShowErrorName.setText("");
                    }
                }
                break;
            case R.id.edt_input_psd:
                if (hasFocus) {
                    rlInputPassword.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape_focus));
                    positon = 0;
                } else {
                    rlInputPassword.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[0]) {
                        tvShowErrorPsd.setText("");
                    }
                }
                break;

            case R.id.edt_input_psd_again:
                if (hasFocus) {
                    rlInputPsdAgain.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape_focus));
                    positon = 1;
                } else {
                    rlInputPsdAgain.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.layout_shape));
                    if (flag[1]) {
                        tvShowErrorPsdAgain.setText("");
                    }
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition for the screen change that caused
        // the pause.
        overridePendingTransition(0, 0);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validates only the field positon points at, shows the outcome in its label (red with the
        // error text, green with a success text) and stores it in flag. Example: once the
        // confirmation field has been edited, index is 1, so changing the password afterwards
        // re-checks the pair and clears flag[1] if they no longer match.
        switch (positon) {
            case 0:
                // The password and the confirmation are both compared untrimmed.
                psd = edtInputPsd.getText().toString();
                // A null result from valPsd counts as valid; any other value is the error text to
                // show.
                String resultPsd = InputValUtils.valPsd(psd);
                String psdAgain = edtInputPsdAgain.getText().toString();

                // Only case 1 sets index, so before the confirmation is first edited, password
                // edits leave flag[1] untouched.
                if (index == 1) {
                    String result = InputValUtils.valPsdAgain(psd, psdAgain);
                    if (result != null) {
                        tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                        tvShowErrorPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                        tvShowErrorPsdAgain.setText(result);
                        flag[1] = false;
                    } else {
                        tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                        tvShowErrorPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                        tvShowErrorPsdAgain.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                        flag[1] = true;
                    }
                }
                if (resultPsd != null) {
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorPsd.setText(resultPsd);
                    flag[0] = false;
                } else {
                    tvShowErrorPsd.setVisibility(View.VISIBLE);
                    tvShowErrorPsd.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorPsd.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[0] = true;
                }
                break;
            case 1:
                // Marks the confirmation as edited, which turns on the cross-check in case 0.
                index = 1;
                // As in case 0, both sides are compared untrimmed.
                String psdStr = edtInputPsd.getText().toString();
                String edtPsdAgain = edtInputPsdAgain.getText().toString();
                String result = InputValUtils.valPsdAgain(psdStr, edtPsdAgain);
                if (result != null) {
                    tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                    tvShowErrorPsdAgain.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorPsdAgain.setText(result);
                    flag[1] = false;
                } else {
                    tvShowErrorPsdAgain.setVisibility(View.VISIBLE);
                    tvShowErrorPsdAgain.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorPsdAgain.setText(LanguageUtils.loadLanguageKey("submitted_successfully"));
                    flag[1] = true;
                }
                break;
            case 2:
                // Trimmed before checking, matching the value register captures for sending.
                String email = edtUsername.getText().toString().trim();
                String resultEmail = InputValUtils.valEmail(email);
                if (resultEmail != null) {
                    tvShowErrorName.setVisibility(View.VISIBLE);
                    tvShowErrorName.setTextColor(Color.rgb(243, 0, 40));
                    tvShowErrorName.setText(resultEmail);
                    flag[2] = false;
                } else {
                    tvShowErrorName.setVisibility(View.VISIBLE);
                    tvShowErrorName.setTextColor(Color.rgb(32, 193, 0));
                    tvShowErrorName.setText(LanguageUtils.loadLanguageKey("符合规则"));
                    flag[2] = true;
                }
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back replaces the task with login, as the toolbar's up arrow does; super is not called
        // for this key, so the default back handling does not start from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(OwnerRegisterActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the agreement screen started from confirm; result 300 goes straight to
        // register, which still checks the three flags.
        if (requestCode == 200 && resultCode == 300) {
            register();
        }
    }
}
