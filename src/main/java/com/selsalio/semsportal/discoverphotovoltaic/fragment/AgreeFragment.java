/*
 * Shows the user's third-party authorizations with status 3 in a paged ListView, loading further
 * pages through the SmartRefreshLayout footer and reloading from page 1 when the
 * "com.refresh.agree.fragment" broadcast arrives. The list request, fetch-by-id and status update
 * go through SelsalioAPIs with the stored token, and each callback parses JSON and updates the
 * views. pageIndex, isRefresh and the single queryAuthListRequestBean are shared by the load-more
 * listener, the broadcast receiver and the response handler, which together decide whether a page
 * replaces or extends recordsDataList. Tapping a row fetches that authorization and shows its
 * details in a bottom popup that dims the activity window until it closes.
 */
package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.AuthManageAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthByIdBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthListRequestBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.QueryAuthListResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DateConversionUtils;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已同意
 */

public class AgreeFragment extends MBaseFragment {

    @InjectView(R.id.lv)
    ListView lv;
    @InjectView(R.id.sr_refresh)
    SmartRefreshLayout srRefresh;
    @InjectView(R.id.iv_no_date)
    ImageView ivNoDate;
    /**
     * Inflated once in onCreate; initView just hands this instance back.
     */
    private View view;
    private QueryAuthListRequestBean queryAuthListRequestBean;
    private String token;
    /**
     * Page numbers start at 1; each request asks for up to 10 records.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * The list is filtered by this status, which is the same value the agree button later sends as
     * "3".
     */
    private int statusOfAuth = 3;
    private ProgressDialog progressDialog;
    private List<QueryAuthListResultBean.DataBean.RecordsDataBean> recordsDataList;
    private AuthManageAdapter authManageAdapter;
    private ProgressDialog progressDialog1;
    private PopupWindow mPopupWindow3;
    /**
     * Decides how a successful page is merged: true replaces recordsDataList, false appends to it.
     * Load-more sets it to false and the broadcast receiver sets it back to true.
     */
    private boolean isRefresh = true;
    private ProgressDialog progressDialog2;
    private DialogUtils dialogUt;
    /**
     * Registered on the activity in initDataFromLocal and unregistered from it in onDestroy.
     */
    private RefreshAgreeFragment refreshAgreeFragment;

    @Override
    protected View initView() {

        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and injected first, because initDataFromLocal and the
        // adapter setup below use srRefresh and lv.
        view = View.inflate(mContext, R.layout.fragment_waiting, null);
        ButterKnife.inject(this, view);
        initDataFromLocal();

        // Built once and then only changed in place: load-more and the broadcast receiver move its
        // page index and resend it.
        queryAuthListRequestBean = new QueryAuthListRequestBean();
        queryAuthListRequestBean.setStatus_of_auth(statusOfAuth);
        queryAuthListRequestBean.setPageIndex(pageIndex);
        queryAuthListRequestBean.setPageSize(pageSize);

        // The response arrives through the callback and fills authManageAdapter with the records.
        getDataFromNet();

        authManageAdapter = new AuthManageAdapter(mContext);
        lv.setAdapter(authManageAdapter);

        initListener();
    }

    private void initDataFromLocal() {

        // Falls back to "" when no token is stored; every request in this class passes it on.
        token = (String) SPUtils.get(mContext, "token", "");
        recordsDataList = new ArrayList<>();

        // Pull-to-refresh is switched off, so the footer's load-more is the only gesture; a full
        // reload only happens through the broadcast.
        srRefresh.setEnableRefresh(false);
        srRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        //注册全局广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh.agree.fragment");
        refreshAgreeFragment = new RefreshAgreeFragment();
        // Registered on the activity rather than the fragment, so onDestroy must unregister it
        // from the same activity.
        getActivity().registerReceiver(refreshAgreeFragment, intentFilter);
    }

    private void getDataFromNet() {

        // Each request gets its own progress dialog, which is handed to the API helper together
        // with the request.
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        //请求返回的列表数据
        SelsalioAPIs.queryThirdPartyAuthList(progressDialog, queryAuthListRequestBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {

                // srRefresh becomes null after ButterKnife.reset in onDestroy, so a response that
                // arrives after that is dropped before it can touch the views.
                if (srRefresh == null) {
                    return;
                }
                try {
                    QueryAuthListResultBean authListResultBean = JSON.parseObject(response, QueryAuthListResultBean.class);
                    int code = authListResultBean.getCode();
                    if (code == 0) {
                        List<QueryAuthListResultBean.DataBean.RecordsDataBean> records_data = authListResultBean.getData().getRecords_data();
                        // Load-more hit the end: for example, if page 3 comes back empty,
                        // pageIndex returns to 2 and the footer ends as a success, so the next
                        // load-more asks for page 3 again.
                        if (records_data.size() == 0 && pageIndex > 1) {
                            pageIndex--;
                            finishLoadMoreTrue();
                        } else if (records_data.size() == 0 && pageIndex == 1) {
                            ivNoDate.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.INVISIBLE);
                        } else {
                            ivNoDate.setVisibility(View.GONE);
                            lv.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                // A refresh replaces the reference with the list parsed from the
                                // response, so later load-more pages are appended to that list.
                                recordsDataList = records_data;
                            } else {
                                finishLoadMoreTrue();
                                recordsDataList.addAll(records_data);
                            }
                        }
                        // The adapter is given the same list object that the item-click handler
                        // indexes, so row positions match the records.
                        authManageAdapter.setData(recordsDataList);
                        authManageAdapter.notifyDataSetChanged();
                    } else {
                        // A nonzero code ends the footer as a failure and leaves the list as it
                        // is.
                        finishLoadMoreFalse();
                    }

                } catch (Exception e) {
                    // Parse errors, including a missing data object, end up here: the footer stops
                    // and the no-data image is shown above whatever the list already holds.
                    finishLoadMoreFalse();
                    ivNoDate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed load-more steps pageIndex back, so the next load-more asks for the same page again.
                if (!isRefresh) {
                    pageIndex--;
                }
                if (srRefresh == null) {
                    return;
                }
                finishLoadMoreFalse();
            }
        });
    }

    public void finishLoadMoreFalse() {
        // The boolean tells the footer whether the load-more succeeded.
        srRefresh.finishLoadmore(false);
    }

    public void finishLoadMoreTrue() {
        srRefresh.finishLoadmore(true);
    }

    private void initListener() {
        //点击
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                try {
                    // The position maps straight into recordsDataList; any exception here, such as
                    // an index out of range, is swallowed and the tap does nothing.
                    String authId = recordsDataList.get(position).getAuth_id();

                    progressDialog1 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
                    SelsalioAPIs.queryThirdPartyAuthById(progressDialog1, authId, token, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                QueryAuthByIdBean authByIdBean = JSON.parseObject(response, QueryAuthByIdBean.class);
                                int code = authByIdBean.getCode();
                                // A nonzero code is ignored without a message, and the popup is
                                // not shown.
                                if (code == 0) {
                                    QueryAuthByIdBean.DataBean data = authByIdBean.getData();
                                    showWaitingDetails(data);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {

                }
            }
        });

        //加载下一页
        srRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // The page is advanced before the request goes out; if the request fails, onFailed
                // moves it back.
                pageIndex++;
                // Marks this response as one to append rather than replace.
                isRefresh = false;
                queryAuthListRequestBean.setPageIndex(pageIndex);
                getDataFromNet();
            }
        });
    }

    private void showWaitingDetails(QueryAuthByIdBean.DataBean data) {
        final Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener below puts alpha
        // back to 1.
        lp.alpha = 0.6f;
        window.setAttributes(lp);

        View popupView = View.inflate(mContext, R.layout.popup_waiting_details, null);

        ImageView ivClose = popupView.findViewById(R.id.iv_close);
        TextView tvAuthApp = popupView.findViewById(R.id.tv_auth_app);

        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        TextView tvTitleContent1 = popupView.findViewById(R.id.tv_title_content1);
        TextView tvTitleContent2 = popupView.findViewById(R.id.tv_title_content2);

        //tv_company_name
        TextView tvCompanyName = popupView.findViewById(R.id.tv_company_name);
        //tv_device_name
        TextView tvDeviceName = popupView.findViewById(R.id.tv_device_name);
        //tv_term_name
        TextView tvTermName = popupView.findViewById(R.id.tv_term_name);
        //tv_company_content
        TextView tvCompanyContent = popupView.findViewById(R.id.tv_company_content);
        //tv_sn_content
        TextView tvSnContent = popupView.findViewById(R.id.tv_sn_content);
        //tv_term_date
        TextView tvTermDate = popupView.findViewById(R.id.tv_term_date);

        //tv_agreement
        TextView tvAgreement = popupView.findViewById(R.id.tv_agreement);
        TextView tvAgreementContent = popupView.findViewById(R.id.tv_agreement_content);
        TextView tvDisagree = popupView.findViewById(R.id.tv_disagree);
        TextView tvAgree = popupView.findViewById(R.id.tv_agree);

        ImageView ivAgreedOrDisagreed = popupView.findViewById(R.id.iv_agreed_or_disagreed);
        ImageView ivBottom = popupView.findViewById(R.id.iv_bottom);
        LinearLayout llBottom = popupView.findViewById(R.id.ll_bottom);

        // The bottom action row is hidden and the status image is shown, so the agree and disagree
        // buttons wired below stay out of sight in this view.
        ivBottom.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        ivAgreedOrDisagreed.setVisibility(View.VISIBLE);

        tvAuthApp.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthApp_Title"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("AuthManage_Appellative_text"));
        tvCompanyName.setText(LanguageUtils.loadLanguageKey("AuthManage_Thirdparty_text"));
        tvDeviceName.setText(LanguageUtils.loadLanguageKey("AuthManage_SN_text"));
        tvTermName.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthTerm_text"));
        tvAgreement.setText(LanguageUtils.loadLanguageKey("AuthManage_Agreement_Title"));
        tvDisagree.setText(LanguageUtils.loadLanguageKey("AuthManage_Disagree_Btn"));
        tvAgree.setText(LanguageUtils.loadLanguageKey("AuthManage_Agree_Btn"));

        int status_of_auth = data.getStatus_of_auth();
        // Statuses 6 and 7 show only the upgrade text in the second line and hide the first line;
        // every other status shows both content lines.
        if (status_of_auth == 6 || status_of_auth == 7) {
            tvTitleContent2.setText(LanguageUtils.loadLanguageKey("AuthManage_Upgrade_text"));
            tvTitleContent1.setVisibility(View.INVISIBLE);
        } else {
            //顶部信息
            tvTitleContent1.setText(LanguageUtils.loadLanguageKey("AuthManage_Content1_text"));
            tvTitleContent2.setText(LanguageUtils.loadLanguageKey("AuthManage_Content2_text"));
            tvTitleContent1.setVisibility(View.VISIBLE);
        }

        String third_party = data.getThird_party();
        // A null or empty value is shown as "-"; the serial number below is handled the same way.
        tvCompanyContent.setText(TextUtils.isEmpty(third_party) ? "-" : third_party);
        String sn = data.getSn();
        tvSnContent.setText(TextUtils.isEmpty(sn) ? "-" : sn);

        String date_format = data.getDate_format();
        String auth_start_date = data.getAuth_start_date();
        String auth_end_date = data.getAuth_end_date();
        // Both dates are converted from yyyy-MM-dd into the date_format given by the server and
        // joined with "~".
        String dateStart = DateConversionUtils.dateSpecifiedFormat(auth_start_date, "yyyy-MM-dd", date_format);
        String dateEnd = DateConversionUtils.dateSpecifiedFormat(auth_end_date, "yyyy-MM-dd", date_format);
        String dateStr = dateStart + "~" + dateEnd;
        tvTermDate.setText(dateStr);

        tvAgreementContent.setText(data.getAgreement());

        // Final so that the confirm listeners below can capture it.
        final String authId = data.getAuth_id();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mPopupWindow3 is assigned later in this method, before the popup is shown, so it
                // is set by the time any click can happen.
                mPopupWindow3.dismiss();
            }
        });

        //不同意
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick returns false, the tap is dropped so that repeated taps do not
                // open more than one dialog.
                if (!UiUtils.isFastClick()) {
                    return;
                }
                // A single DialogUtils is reused; each click replaces its listeners, so the most
                // recently set confirm action is the one that runs.
                if (dialogUt == null) {
                    dialogUt = new DialogUtils();
                }
                dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {

                        mPopupWindow3.dismiss();
                        // "2" is the status sent on disagree; the agree button sends "3".
                        updateStatusThirdPartyAuth(authId, "2");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {

                    }
                });
                String title = LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title");
                String content = LanguageUtils.loadLanguageKey("AuthManage_Disagree_Content");
                String btnConfirm = LanguageUtils.loadLanguageKey("AuthManage_OK_Btn");
                String btnConfirmHint = LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn");
                dialogUt.getDailogWithTitleAndTwo(mContext, title, content, btnConfirm, btnConfirmHint);

            }
        });
        //同意
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UiUtils.isFastClick()) {
                    return;
                }
                if (dialogUt == null) {
                    dialogUt = new DialogUtils();
                }
                dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {

                        mPopupWindow3.dismiss();
                        // Sends status "3", the value this list is filtered by.
                        updateStatusThirdPartyAuth(authId, "3");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {

                    }
                });
                String title = LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title");
                String content = LanguageUtils.loadLanguageKey("AuthManage_Agree_Content");
                String btnConfirm = LanguageUtils.loadLanguageKey("AuthManage_OK_Btn");
                String btnConfirmHint = LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn");
                dialogUt.getDailogWithTitleAndTwo(mContext, title, content, btnConfirm, btnConfirmHint);
            }
        });

        //设置高度
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int height = defaultDisplay.getHeight();
        // The popup takes 92% of the screen height; for example, a 2000 px display gives a
        // popHeight of 1840.
        int popHeight = (int) (height * 0.92);
        mPopupWindow3 = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, true);
        mPopupWindow3.setTouchable(true);
        mPopupWindow3.setOutsideTouchable(true);
        // A non-null background drawable is set together with outside touch, which PopupWindow
        // uses to close the popup when the user touches outside it.
        mPopupWindow3.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow3.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation style is set after showAtLocation, and update() applies the changed
        // settings to the window that is already showing.
        mPopupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow3.update();
        mPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.6 dimming applied when the popup opened.
                final Window window = getActivity().getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    //更新第三方授权状态
    private void updateStatusThirdPartyAuth(String authId, String status) {

        // Sends the new status for one authorization; this callback does not reload the list.
        progressDialog2 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.updateStatusThirdPartyAuth(progressDialog2, authId, status, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("msg");
                    // Only a failure code produces a message, which shows the server's msg text
                    // using the application context.
                    if (code != 0) {
                        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sets the injected views to null; the null check on srRefresh in the list callback
        // depends on this.
        ButterKnife.reset(this);

        // Any exception from unregistering, for example when there is no activity, is swallowed.
        try {

            if (refreshAgreeFragment != null) {

                getActivity().unregisterReceiver(refreshAgreeFragment);
            }

        } catch (Exception e) {

        }
    }

    /**
     * An inner class, so a broadcast can reset this fragment's paging state and request the list
     * again.
     */
    public class RefreshAgreeFragment extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (("com.refresh.agree.fragment").equals(intent.getAction())) {

                try {
                    // Goes back to page 1 in replace mode so the reload overwrites recordsDataList
                    // instead of appending to it.
                    isRefresh = true;
                    pageIndex = 1;
                    queryAuthListRequestBean.setPageIndex(pageIndex);
                    getDataFromNet();

                } catch (Exception e) {

                }
            }
        }
    }
}
