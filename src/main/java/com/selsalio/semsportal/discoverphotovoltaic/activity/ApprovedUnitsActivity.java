/*
 * Lists the user's warranty-registered units page by page from the server in a pull-to-refresh
 * list, and opens a detail screen for a tapped unit. Titles, hint texts and help-screen contents
 * come from language keys passed in the starting Intent. Pulling down resets to page 1 and
 * replaces the list, and pulling up asks for the next page and appends it. Both go through
 * getWarrantyListFromServer, whose reply updates snItemLists, the expiry bar and the date format
 * handed to the detail screen. The bottom text carries a clickable contact part whose target
 * depends on the app's package name.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.ApprovedUnitsAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyListResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.selsalio.view.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ApprovedUnitsActivity extends BaseActivity {


    @InjectView(R.id.lv_approved_units)
    ListView lvApprovedUnits;
    @InjectView(R.id.tv_bottom_warranty)
    TextView tvBottomWarranty;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_top_hint)
    TextView tvTopHint;
    @InjectView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @InjectView(R.id.sl_list)
    SmartRefreshLayout slList;
    @InjectView(R.id.rl_bottom_warranty)
    RelativeLayout rlBottomWarranty;
    private ApprovedUnitsAdapter approvedUnitsAdapter;
    private ProgressDialog progressDialog;
    private String token;
    /**
     * 1-based number of the last requested page. Load-more raises it before the request, and a
     * failure or an empty page lowers it back.
     */
    private int initIndex = 1;
    /**
     * Number of items requested per page.
     */
    private int pageSize = 50;
    /**
     * Date-format value from the last reply, passed on to the detail screen as the dateFormat
     * extra.
     */
    private String date_format;
    /**
     * Rows currently shown. Item clicks index into this list by position, so it must match what
     * the adapter displays.
     */
    List<WarrantyListResultBean.DataBean.SnListBean> snItemLists = new ArrayList<>();
    /**
     * True when the current request came from onCreate or a pull-down, telling the reply handler
     * to replace the list rather than append to it.
     */
    private boolean isRefresh = true;
    private int activityType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_units);
        ButterKnife.inject(this);

        slList.setRefreshHeader(new ClassicsHeader(this));
        slList.setRefreshFooter(new ClassicsFooter(this));
        initToolbar();
        setLocalLanguage();
        // The key comes from the starting Intent and is passed unchanged to the adapter.
        String unitWarrantyInfoKey = getIntent().getStringExtra("unitWarrantyInfoKey");
        approvedUnitsAdapter = new ApprovedUnitsAdapter(this, unitWarrantyInfoKey);
        lvApprovedUnits.setAdapter(approvedUnitsAdapter);

        // LinkMovementMethod routes taps on the TextView to the ClickableSpan inside its text;
        // without it, the contact part would not respond.
        tvBottomWarranty.setText(getClickableSpan());
        tvBottomWarranty.setMovementMethod(LinkMovementMethod.getInstance());


        // When no token is stored, an empty string is sent.
        token = (String) SPUtils.get(this, "token", "");
        // The first load runs with initIndex 1 and isRefresh true, so it replaces the list just
        // like a pull-down refresh.
        getWarrantyListFromServer();

        initListener();
    }


    private void initListener() {

        slList.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {                      //加载监听

                // The page number goes up before the call; on failure or an empty page it is
                // lowered again, so the next pull-up retries the same page.
                initIndex++;
                isRefresh = false;
                getWarrantyListFromServer();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initIndex = 1;
                isRefresh = true;
                getWarrantyListFromServer();
            }
        });

        lvApprovedUnits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ApprovedUnitsActivity.this, WarrantyDetailsActivity.class);
                // position indexes snItemLists directly, which relies on the adapter having been
                // given this same list.
                String invertersn = snItemLists.get(position).getSn();
                String endDate1 = snItemLists.get(position).getEndDate();
                String endDate2 = snItemLists.get(position).getEndDate2();
                intent.putExtra("InverterSN", invertersn);
                intent.putExtra("endDate1", endDate1);
                intent.putExtra("endDate2", endDate2);
                intent.putExtra("dateFormat", date_format);
                startActivity(intent);
            }
        });

    }

    private void getWarrantyListFromServer() {
        // A new progress dialog is created for each request and handed to the API call together
        // with the token and paging values.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getWarrantyList(progressDialog, token, initIndex, pageSize, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("TAG", "" + response);
                try {
                    // Both indicators are ended as successful once the response has parsed. So a
                    // non-"0" response still stops the spinner, and parse exceptions end them as
                    // failed below.
                    WarrantyListResultBean warrantyListResultBean = JSON.parseObject(response, WarrantyListResultBean.class);

                    String code = warrantyListResultBean.getCode();
                    //流水号名称显示哪个时间类型
                    date_format = warrantyListResultBean.getData().getDate_format();
                    // The expiry bar is shown or hidden before the code check, so any reply that
                    // parses updates it.
                    boolean isExpired = warrantyListResultBean.getData().isIs_expired();
                    if (isExpired) {
                        rlBottomWarranty.setVisibility(View.VISIBLE);
                    } else {
                        rlBottomWarranty.setVisibility(View.GONE);
                    }
                    List<WarrantyListResultBean.DataBean.SnListBean> snList = warrantyListResultBean.getData().getSnList();
                    finishLoadmoreTrue();

                    if ("0".equals(code)) {

                        // Example: pages 1 and 2 are loaded, a pull-up asks for page 3 and gets
                        // nothing, so initIndex returns to 2 and the list stays as it is. An empty
                        // page 1 instead clears the list.
                        if ((snList == null || snList.size() == 0) && initIndex > 1) {
                            initIndex--;
                        }else if((snList == null || snList.size() == 0) && initIndex == 1){
                            snItemLists.clear();
                        } else {
                            if (isRefresh) {
                                // On refresh the field takes the parsed list object itself, and
                                // later pages are appended into that object.
                                snItemLists = snList;
                            } else {
                                snItemLists.addAll(snList);
                            }
                        }

                        // Runs for every "0" reply, including the no-more-data case, so the
                        // adapter is always redrawn from snItemLists.
                        initData(snItemLists);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "getWarrantyList parse error", e);
                    // Only a load-more above page 1 rolls the page back; a refresh already sits at
                    // page 1.
                    if (!isRefresh && initIndex > 1) {
                        initIndex--;
                    }
                    finishLoadmoreFalse();
                }
            }

            @Override
            public void onFailed(String message) {
                // Same rollback as on a parse error, after which the server's message is shown as
                // a toast.
                if (!isRefresh && initIndex > 1) {
                    initIndex--;
                }
                finishLoadmoreFalse();
                Toast.makeText(ApprovedUnitsActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ends both the load-more and the refresh indicator as failed, since the handler does not
     * track which gesture started the request.
     */
    public void finishLoadmoreFalse() {
        slList.finishLoadmore(false);
        slList.finishRefresh(false);

    }

    public void finishLoadmoreTrue() {
        slList.finishLoadmore(true);
        slList.finishRefresh(true);
    }


    private void initData(List<WarrantyListResultBean.DataBean.SnListBean> snItemList) {
        approvedUnitsAdapter.setData(snItemList);
        approvedUnitsAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the expired text, a bar and the contact text into one string, gives the whole string
     * a background colour, and puts a clickable span over the part after the bar. Example: if the
     * expired text is "Expired" (7 characters), the bar is at index 8 and the clickable span runs
     * from index 10 to the end, skipping the bar and the space after it.
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = UiUtils.getPackageName(ApprovedUnitsActivity.this);
                // The target depends on which app package is running: one package opens the in-app
                // web page, one opens an external contact page in a browser, and every other
                // package, including the second one named, opens AfterSaleInformationActivity.
                if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                    AfterSaleInformationH5Activity.start(ApprovedUnitsActivity.this);
                } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                    startActivity(new Intent(ApprovedUnitsActivity.this, AfterSaleInformationActivity.class));

                } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
                    Uri uri = Uri.parse("https://www.partner.example/contact.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(ApprovedUnitsActivity.this, AfterSaleInformationActivity.class));
                }
            }
        };

        String text = LanguageUtils.loadLanguageKey("proExpired") + " | " + LanguageUtils.loadLanguageKey("contactUs");

        SpannableString spannableString = new SpannableString(text);

        int colorRed = UiUtils.getColor(R.color.color_CC000000);
        /*
         * 背景颜色
         * what 参数:指定相关属性的对象，可以是text字符串样式
         * start 参数:标记起始位置
         * end 参数:标记结束位置
         * flag 参数:标记如何插入相邻的文本，制定相关的模式
         */
        spannableString.setSpan(new BackgroundColorSpan(colorRed), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf finds the first bar, so this relies on the expired text containing no bar of its
        // own.
        int index = text.indexOf("|");
        spannableString.setSpan(new Clickable(listener), index + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Wraps a plain click listener as a ClickableSpan; updateDrawState draws the span text in a
     * fixed blue with no underline, replacing the default link look.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.rgb(29, 137, 228));
            ds.setUnderlineText(false);
        }
    }


    @OnClick(R.id.iv_help)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_help: {


                // The help screen gets the same presentation extras this screen was started with;
                // missing ones default to false, 0 or null.
                boolean hasPlusLogo = getIntent().getBooleanExtra("hasPlusLogo", false);
                int backgroundPic = getIntent().getIntExtra("backgroundPic", 0);
                String keyForTitle = getIntent().getStringExtra("keyForTitle");
                String keyForContent = getIntent().getStringExtra("keyForContent");
                String keyForContact = getIntent().getStringExtra("keyForContact");

                Intent intent = new Intent(this, WarrantyHelpActivity.class);
                intent.putExtra("hasPlusLogo", hasPlusLogo);
                intent.putExtra("backgroundPic", backgroundPic);
                intent.putExtra("keyForTitle", keyForTitle);
                intent.putExtra("keyForContent", keyForContent);
                intent.putExtra("keyForContact", keyForContact);

                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the injected view fields back to null once the activity is torn down.
        ButterKnife.reset(this);
    }

    /**
     * Each text is looked up through LanguageUtils using a key the caller put in the Intent, so
     * callers decide which strings appear.
     */
    private void setLocalLanguage() {
        String titApprovedKey = getIntent().getStringExtra("titApprovedKey");
        String nodevHELPKey = getIntent().getStringExtra("nodevHELPKey");
        String unit10WarrantyKey = getIntent().getStringExtra("unit10WarrantyKey");
        tvTitle.setText(LanguageUtils.loadLanguageKey(titApprovedKey));
        tvTopHint.setText(LanguageUtils.loadLanguageKey(nodevHELPKey));
        tvSubTitle.setText(LanguageUtils.loadLanguageKey(unit10WarrantyKey));
    }

    /**
     * Blank title, back icon and toolbar colour; tapping the navigation icon just finishes this
     * screen.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        //添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置返回点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovedUnitsActivity.this.finish();
            }
        });
    }
}
