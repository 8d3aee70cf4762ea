/*
 * Shows a paged list of third-party authorizations with status 2 fetched from the server, and
 * opens a detail popup when an entry is tapped. onCreate inflates and binds the layout, registers
 * a broadcast receiver and sends the first page request. Load-more and the receiver both change
 * the shared request bean, pageIndex and isRefresh before calling getDataFromNet. Its success
 * callback either replaces recordsDataList (refresh) or appends to it (load more) and hands it to
 * the adapter, while failures step pageIndex back. Tapping an item fetches that authorization by
 * id and builds a popup whose confirm dialogs send a status update.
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
 * Views are built in onCreate rather than in initView, so initView only returns the view that
 * already exists.
 */
public class DisAgreeFragment extends MBaseFragment {


    /**
     * These fields are filled by the generated injector and stay package-visible so it can assign
     * them; ButterKnife.reset in onDestroy sets them to null again.
     */
    @InjectView(R.id.lv)
    ListView lv;
    @InjectView(R.id.sr_refresh)
    SmartRefreshLayout srRefresh;
    @InjectView(R.id.iv_no_date)
    ImageView ivNoDate;
    private View view;
    private String token;

    private ProgressDialog progressDialog;
    private AuthManageAdapter authManageAdapter;
    /**
     * pageSize and pageIndex are copied into the request bean. pageIndex starts at 1, load-more
     * increases it, and it steps back when a later page comes back empty or fails.
     */
    private int pageSize=10;
    private int pageIndex=1;
    private QueryAuthListRequestBean queryAuthListRequestBean;
    private List<QueryAuthListResultBean.DataBean.RecordsDataBean> recordsDataList;
    /**
     * Status filter sent with every list request; this fragment only ever asks for status 2.
     */
    private int statusOfAuth=2;
    private ProgressDialog progressDialog1;
    private PopupWindow mPopupWindow3;
    /**
     * True for the first load and for broadcast refreshes, false after a load-more; getDataFromNet
     * uses it to choose between replacing and appending records.
     */
    private boolean isRefresh=true;
    private ProgressDialog progressDialog2;
    /**
     * Created on the first agree or disagree tap and reused after that. Each tap replaces its
     * confirm and cancel listeners, so confirming sends the authId of the popup that is currently
     * open.
     */
    private DialogUtils dialogUt;

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and injected here because initDataFromLocal and the adapter setup
        // below use srRefresh and lv, which would still be null otherwise.
        view = View.inflate(mContext, R.layout.fragment_waiting, null);
        ButterKnife.inject(this, view);
        initDataFromLocal();
        // The request bean is built once and kept; later calls change only its page index, so the
        // status and page size set here apply to every list request.
        queryAuthListRequestBean = new QueryAuthListRequestBean();
        queryAuthListRequestBean.setStatus_of_auth(statusOfAuth);
        queryAuthListRequestBean.setPageIndex(pageIndex);
        queryAuthListRequestBean.setPageSize(pageSize);
        // The first page is requested with pageIndex 1 and isRefresh true, so its records replace
        // the empty list.
        getDataFromNet();
        authManageAdapter = new AuthManageAdapter(mContext);
        lv.setAdapter(authManageAdapter);
        initListener();
    }

    /**
     * Kept in a field so that onDestroy can unregister this same receiver instance.
     */
    private RefreshDisAgreeFragment refreshDisAgreeFragment;
    private void initDataFromLocal() {
        // The token is read from shared preferences with an empty string as the default, and it is
        // passed to all three server calls in this class.
        token = (String) SPUtils.get(mContext, "token", "");
        recordsDataList = new ArrayList<>();
        // Pull-to-refresh is turned off, so the only user gesture is loading more at the bottom;
        // page 1 is reloaded only through the broadcast below.
        srRefresh.setEnableRefresh(false);
        srRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh.disagree.fragment");
        refreshDisAgreeFragment = new RefreshDisAgreeFragment();
        getActivity().registerReceiver(refreshDisAgreeFragment,intentFilter);
    }

    /**
     * Reloads page 1 when the action com.refresh.disagree.fragment is broadcast, and marks the
     * load as a refresh so the result replaces the list instead of being appended to it.
     */
    public class RefreshDisAgreeFragment extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.disagree.fragment".equals(intent.getAction())) {
                try {
                    // pageIndex is reset in both the field and the bean, because getDataFromNet
                    // sends the bean while its success handler checks the field.
                    isRefresh=true;
                    pageIndex=1;
                    queryAuthListRequestBean.setPageIndex(pageIndex);
                    getDataFromNet();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Sends the shared request bean, so its page index must already be set, and updates the list
     * from the reply. A new progress dialog is created for each call and handed to the API.
     */
    private void getDataFromNet() {
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.queryThirdPartyAuthList(progressDialog, queryAuthListRequestBean, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try{
                    QueryAuthListResultBean queryAuthListResultBean = JSON.parseObject(data, QueryAuthListResultBean.class);
                    if (queryAuthListResultBean.getCode() == 0) {
                        List<QueryAuthListResultBean.DataBean.RecordsDataBean> records_data = queryAuthListResultBean.getData().getRecords_data();
                        // An empty page after page 1 means there is no more data, so pageIndex
                        // steps back and the next load-more asks for that page again. For example,
                        // with pages 1 and 2 loaded, load-more sets pageIndex to 3; an empty reply
                        // sets it back to 2.
                        if (records_data.size() == 0 && pageIndex > 1) {
                            pageIndex--;
                            finishLoadMoreTrue();
                        } else if (records_data.size() == 0 && pageIndex == 1) {
                            // An empty first page shows the no-data image in place of the list.
                            ivNoDate.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.INVISIBLE);
                        } else {
                            ivNoDate.setVisibility(View.GONE);
                            lv.setVisibility(View.VISIBLE);
                            // On a refresh, the returned list itself becomes recordsDataList, so
                            // later load-more results are appended to that list.
                            if (isRefresh) {
                                recordsDataList = records_data;
                            } else {
                                finishLoadMoreTrue();
                                recordsDataList.addAll(records_data);
                            }
                        }
                        // Runs for every code-0 reply, including empty ones, so the adapter always
                        // receives the current list.
                        authManageAdapter.setData(recordsDataList);
                        authManageAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code only ends the load-more animation as failed.
                        finishLoadMoreFalse();
                    }
                }catch (Exception e){
                    // A parse or null error during load-more undoes the page increment, so a retry
                    // asks for the same page again. ivNoDate is null-checked because
                    // ButterKnife.reset in onDestroy clears it.
                    if (!isRefresh && pageIndex > 1) {
                        pageIndex--;
                    }
                    finishLoadMoreFalse();
                    if (ivNoDate != null) {
                        ivNoDate.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed request undoes the load-more increment; during a refresh pageIndex
                // stays at 1.
                if (!isRefresh && pageIndex > 1) {
                    pageIndex--;
                }
                finishLoadMoreFalse();
            }
        });
    }

    /**
     * srRefresh is null-checked because ButterKnife.reset clears it; the failure paths call this
     * method.
     */
    public void finishLoadMoreFalse(){
        if (srRefresh != null) {
            srRefresh.finishLoadmore(false);
        }
    }

    public void finishLoadMoreTrue(){
        srRefresh.finishLoadmore(true);
    }


    /**
     * Returns the view built in onCreate; nothing is inflated here.
     */
    @Override
    protected View initView() {
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Connects item taps to the detail request, and the bottom load-more gesture to the next page
     * request.
     */
    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The tapped position is used as an index into recordsDataList, which is the
                    // list last given to the adapter, so the rows and this list must stay in the
                    // same order.
                    String authId = recordsDataList.get(position).getAuth_id();
                    progressDialog1 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
                    SelsalioAPIs.queryThirdPartyAuthById(progressDialog1, authId, token, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                QueryAuthByIdBean queryAuthByIdBean = JSON.parseObject(data, QueryAuthByIdBean.class);
                                // Only a code-0 reply opens the popup; other codes and parse
                                // errors are ignored without any message.
                                if (queryAuthByIdBean.getCode() == 0) {
                                    QueryAuthByIdBean.DataBean queryAuthByIdBeanData = queryAuthByIdBean.getData();
                                    showWaitingDetails(queryAuthByIdBeanData);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            // A failed detail request shows the failure text as a toast, and no
                            // popup opens.
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                    });
                } catch (Exception e) {

                }
            }
        });

        srRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page and marks the load as an append. For example, with page 2
                // shown, the bean is set to page 3 before getDataFromNet sends it.
                pageIndex++;
                isRefresh = false;
                queryAuthListRequestBean.setPageIndex(pageIndex);
                getDataFromNet();
            }
        });
    }

    /**
     * Builds and shows a bottom popup with one authorization's details and dims the activity
     * window until the popup closes. The bottom bar is hidden and the disagreed badge is shown.
     * Each action button opens a confirm dialog that closes the popup and sends a status update.
     */
    private void showWaitingDetails(final QueryAuthByIdBean.DataBean queryAuthByIdBeanData) {
        final Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the whole activity behind the popup; the dismiss listener set at the end of this
        // method puts alpha back to 1.0.
        layoutParams.alpha = 0.6f;
        window.setAttributes(layoutParams);

        View view = View.inflate(mContext, R.layout.popup_waiting_details, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_auth_app = (TextView) view.findViewById(R.id.tv_auth_app);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_title_content1 = (TextView) view.findViewById(R.id.tv_title_content1);
        TextView tv_title_content2 = (TextView) view.findViewById(R.id.tv_title_content2);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_device_name = (TextView) view.findViewById(R.id.tv_device_name);
        TextView tv_term_name = (TextView) view.findViewById(R.id.tv_term_name);
        TextView tv_company_content = (TextView) view.findViewById(R.id.tv_company_content);
        TextView tv_sn_content = (TextView) view.findViewById(R.id.tv_sn_content);
        TextView tv_term_date = (TextView) view.findViewById(R.id.tv_term_date);
        TextView tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        TextView tv_agreement_content = (TextView) view.findViewById(R.id.tv_agreement_content);
        TextView tv_disagree = (TextView) view.findViewById(R.id.tv_disagree);
        TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);
        ImageView iv_agreed_or_disagreed = (ImageView) view.findViewById(R.id.iv_agreed_or_disagreed);
        ImageView iv_bottom = (ImageView) view.findViewById(R.id.iv_bottom);
        LinearLayout ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        iv_bottom.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        iv_agreed_or_disagreed.setImageResource(R.drawable.img_disagreed);
        iv_agreed_or_disagreed.setVisibility(View.VISIBLE);

        tv_auth_app.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthApp_Title"));
        tv_title.setText(LanguageUtils.loadLanguageKey("AuthManage_Appellative_text"));
        tv_company_name.setText(LanguageUtils.loadLanguageKey("AuthManage_Thirdparty_text"));
        tv_device_name.setText(LanguageUtils.loadLanguageKey("AuthManage_SN_text"));
        tv_term_name.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthTerm_text"));
        tv_agreement.setText(LanguageUtils.loadLanguageKey("AuthManage_Agreement_Title"));
        tv_disagree.setText(LanguageUtils.loadLanguageKey("AuthManage_Disagree_Btn"));
        tv_agree.setText(LanguageUtils.loadLanguageKey("AuthManage_Agree_Btn"));

        // Statuses 6 and 7 show only the upgrade line and hide the first content line; any other
        // status shows both content lines.
        int status_of_auth = queryAuthByIdBeanData.getStatus_of_auth();
        if (status_of_auth == 6 || status_of_auth == 7) {
            tv_title_content2.setText(LanguageUtils.loadLanguageKey("AuthManage_Upgrade_text"));
            tv_title_content1.setVisibility(View.INVISIBLE);
        } else {
            tv_title_content1.setText(LanguageUtils.loadLanguageKey("AuthManage_Content1_text"));
            tv_title_content2.setText(LanguageUtils.loadLanguageKey("AuthManage_Content2_text"));
            tv_title_content1.setVisibility(View.VISIBLE);
        }

        String third_party = queryAuthByIdBeanData.getThird_party();
        // An empty or null value is shown as a dash.
        tv_company_content.setText(TextUtils.isEmpty(third_party) ? "-" : third_party);
        String sn = queryAuthByIdBeanData.getSn();
        tv_sn_content.setText(TextUtils.isEmpty(sn) ? "-" : sn);
        String date_format = queryAuthByIdBeanData.getDate_format();
        String auth_start_date = queryAuthByIdBeanData.getAuth_start_date();
        String auth_end_date = queryAuthByIdBeanData.getAuth_end_date();
        // The start and end dates are parsed as yyyy-MM-dd, reformatted with the date_format sent
        // by the server, and joined with a tilde.
        tv_term_date.setText(DateConversionUtils.dateSpecifiedFormat(auth_start_date, "yyyy-MM-dd", date_format) + "~" + DateConversionUtils.dateSpecifiedFormat(auth_end_date, "yyyy-MM-dd", date_format));
        tv_agreement_content.setText(queryAuthByIdBeanData.getAgreement());

        // Declared final so the button listeners below can still send it when they run later.
        final String authId = queryAuthByIdBeanData.getAuth_id();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow3.dismiss();
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when UiUtils.isFastClick returns true, which filters out repeated
                // taps.
                if (!UiUtils.isFastClick()) {
                    return;
                }
                if (dialogUt == null) {
                    dialogUt = new DialogUtils();
                }

                // On confirm, the popup is dismissed first and then the update is sent with status
                // "3".
                dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        mPopupWindow3.dismiss();
                        updateStatusThirdPartyAuth(authId, "3");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {

                    }
                });
                dialogUt.getDailogWithTitleAndTwo(mContext, LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title"), LanguageUtils.loadLanguageKey("AuthManage_Disagree_Content"), "AuthManage_OK_Btn", LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn"));
            }
        });

        tv_disagree.setOnClickListener(new View.OnClickListener() {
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
                        // Confirming here sends status "2" for the same authId.
                        updateStatusThirdPartyAuth(authId, "2");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {
                    }
                });
                dialogUt.getDailogWithTitleAndTwo(mContext, LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title"), LanguageUtils.loadLanguageKey("AuthManage_Agree_Content"), "AuthManage_OK_Btn", LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn"));

            }
        });
        // The popup takes 92% of the display height; for example, a 2000-pixel display gives
        // (int)(2000 * 0.92) = 1840 pixels.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        mPopupWindow3 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.92), true);
        mPopupWindow3.setTouchable(true);
        mPopupWindow3.setOutsideTouchable(true);
        // The empty bitmap background works together with setOutsideTouchable so that a tap
        // outside the popup can close it.
        mPopupWindow3.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow3.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow3.update();
        // Every way of closing the popup (the close icon, a tap outside, or a confirm) goes
        // through this listener, so the window opacity is always restored.
        mPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                Window window1 = getActivity().getWindow();
                WindowManager.LayoutParams layoutParams = window1.getAttributes();
                layoutParams.alpha = 1.0f;
                window1.setAttributes(layoutParams);
            }
        });
    }


    /**
     * Sends a new status for one authorization. A code-0 reply does nothing more, any other code
     * shows the server's msg as a toast, and a failed request shows the failure text.
     */
    private void updateStatusThirdPartyAuth(String authId, String statusOfAuth){
        progressDialog2 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.updateStatusThirdPartyAuth(progressDialog2, authId, statusOfAuth, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    final JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    final String msg = jsonObject.getString("msg");
                    if (code == 0) {
                    }else{
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected views are cleared first, and then the receiver registered in
        // initDataFromLocal is unregistered; any exception from unregistering is ignored.
        ButterKnife.reset(this);
        try {
            if (null != refreshDisAgreeFragment) {
                getActivity().unregisterReceiver(refreshDisAgreeFragment);
            }
        } catch (Exception e) {

        }
    }
}
