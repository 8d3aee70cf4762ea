/*
 * Shows a paged list of third-party authorisation records requested with status 1, opens one
 * record's details in a bottom popup, and sends the user's agree or disagree choice back to the
 * server. onCreate inflates and binds the layout, builds the request bean and fetches page 1.
 * Load-more advances pageIndex and appends the next page. A broadcast on the waiting action resets
 * to page 1 and replaces the list. After a successful status update the fragment broadcasts to the
 * agree or disagree list and to itself, so its own receiver reloads the first page. pageIndex,
 * isRefresh and recordsDataList are shared by the load-more listener, the receiver and the
 * response callback.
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
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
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

public class WaitingFragment extends MBaseFragment {

    @InjectView(R.id.lv)
    ListView lv;
    @InjectView(R.id.sr_refresh)
    SmartRefreshLayout srRefresh;
    private View view;
    private AuthManageAdapter authManageAdapter;
    private QueryAuthListRequestBean queryAuthListRequestBean;
    /**
     * Backing list for the adapter. A refresh replaces it with the server's list object, load-more
     * appends the new page to it, and item clicks index into it by list position.
     */
    private List<QueryAuthListResultBean.DataBean.RecordsDataBean> recordsDataList;
    private String token;
    private PopupWindow mPopupWindow3;
    private DialogUtils dialogUt;
    private int pageSize=10;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again when that
     * page fails or comes back empty.
     */
    private int pageIndex=1;
    /**
     * Status filter sent with every list request; it is written into the bean once, in onCreate.
     */
    private int statusOfAuth=1;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialog1;
    private ProgressDialog progressDialog2;
    @InjectView(R.id.iv_no_date)
    ImageView ivNoDate;
    /**
     * True means the next successful response replaces the list, false means it is appended. Only
     * load-more clears it, and only the broadcast receiver sets it again.
     */
    private boolean isRefresh=true;
    /**
     * Registered in initDataFromLocal and unregistered in onDestroy.
     */
    private RefreshWaitingFragment refreshWaitingFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are inflated and injected here, before initDataFromLocal touches srRefresh and
        // before lv gets its adapter; initView only hands back this view.
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, R.layout.fragment_waiting, null);

        ButterKnife.inject(this,view);
        initDataFromLocal();
        queryAuthListRequestBean = new QueryAuthListRequestBean();
        queryAuthListRequestBean.setStatus_of_auth(statusOfAuth);
        queryAuthListRequestBean.setPageIndex(pageIndex);
        queryAuthListRequestBean.setPageSize(pageSize);
        getDataFromNet();
        authManageAdapter = new AuthManageAdapter(mContext);
        lv.setAdapter(authManageAdapter);

        initListener();
    }

    /**
     * Reads the saved token (an empty string when none is stored). It disables pull-to-refresh so
     * that only load-more remains, installs the footer, and registers the receiver that reloads
     * page 1.
     */
    private void initDataFromLocal() {
       token = (String) SPUtils.get(mContext,"token","");
       recordsDataList = new ArrayList<>();
        srRefresh.setEnableRefresh(false);
        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        srRefresh.setRefreshFooter(classicsFooter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh.waiting.fragment");
        refreshWaitingFragment = new RefreshWaitingFragment();
        getActivity().registerReceiver(refreshWaitingFragment,intentFilter);

    }

    /**
     * Sends queryAuthListRequestBean as it stands, so callers must write pageIndex into the bean
     * first. A code-0 response falls into one of three cases: an empty page after page 1, an empty
     * first page, or a page with data.
     */
    private void getDataFromNet() {
        progressDialog = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.queryThirdPartyAuthList(progressDialog, queryAuthListRequestBean,token, new DataReceiveListener() {
            @Override
            public void onSuccess(String resultBean) {
                // A null srRefresh means ButterKnife.reset has already run in onDestroy, so a late
                // response is dropped.
                if (srRefresh == null) {
                    return;
                }

                try {
                    QueryAuthListResultBean queryAuthListResultBean = JSON.parseObject(resultBean, QueryAuthListResultBean.class);
                    if (queryAuthListResultBean.getCode()==0){
                        List<QueryAuthListResultBean.DataBean.RecordsDataBean> data = queryAuthListResultBean.getData().getRecords_data();
                        // Empty later page: for example, if page 3 returns nothing, pageIndex goes
                        // back to 2, the footer finishes as successful and the shown list is left
                        // unchanged.
                        if (data.size()==0&&pageIndex>1){
                            pageIndex--;
                            finishLoadMoreTrue();
                        }else {
                            // An empty first page shows the no-data image and hides the list. The
                            // adapter is still given recordsDataList, which keeps whatever it held
                            // before.
                            if (data.size()==0&&pageIndex==1){
                                ivNoDate.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.INVISIBLE);
                            }else {
                                ivNoDate.setVisibility(View.GONE);
                                lv.setVisibility(View.VISIBLE);
                                if (isRefresh){
                                    // The list reference becomes the server's list object itself,
                                    // so later load-more pages are appended into that object.
                                    recordsDataList = data;
                                }else {
                                    //加载完成
                                    finishLoadMoreTrue();
                                    recordsDataList.addAll(data);
                                }
                            }
                        }
                        // Reached on every code-0 path, so the adapter is refreshed even when
                        // nothing new arrived.
                        authManageAdapter.setData(recordsDataList);
                        authManageAdapter.notifyDataSetChanged();
                    }
                    }catch (Exception e){
                    // A parse error or a missing data object lands here. The footer is finished as
                    // failed and the no-data image is shown, but the list is not hidden.
                    Log.e("TAG",e+"");
                    finishLoadMoreFalse();
                    ivNoDate.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFailed(String errorMsg) {
                // Rolls back the page that was just requested so the next load-more asks for it
                // again; for example, a failed page 2 leaves pageIndex at 1. A failed refresh
                // changes nothing, because pageIndex is already 1.
                if (!isRefresh&&pageIndex>1){
                    pageIndex--;
                }
                // The rollback runs before this check, so the counter stays in step even when the
                // views are already gone.
                if (srRefresh == null) {
                    return;
                }
                finishLoadMoreFalse();
            }
        });
    }

    /**
     * Ends the footer's loading state as failed (and finishLoadMoreTrue as succeeded); both need
     * srRefresh still bound.
     */
    public void finishLoadMoreFalse() {
        srRefresh.finishLoadmore(false);
    }

    public void finishLoadMoreTrue() {
        srRefresh.finishLoadmore(true);
    }

    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position indexes recordsDataList directly, which lines up with the rows
                    // because the adapter is always given this same list.
                    String authId = recordsDataList.get(position).getAuth_id();
                    // The clicked record is set to status 1 locally and redrawn before the detail
                    // request is sent.
                    recordsDataList.get(position).setStatus_of_auth(1);
                    authManageAdapter.setData(recordsDataList);
                    authManageAdapter.notifyDataSetChanged();
                    progressDialog1 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
                    SelsalioAPIs.queryThirdPartyAuthById(progressDialog1, authId, token, new DataReceiveListener() {
                        @Override
                        public void onSuccess(String resultData) {
                            try {
                                QueryAuthByIdBean queryAuthByIdBean = JSON.parseObject(resultData, QueryAuthByIdBean.class);
                                // Only a code-0 detail response opens the popup; a parse error is
                                // swallowed and nothing is shown.
                                if (queryAuthByIdBean.getCode()==0){
                                    QueryAuthByIdBean.DataBean data = queryAuthByIdBean.getData();
                                    showWaitingDetails(data);
                                }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
                        }
                    });
                }catch (Exception e){}

            }
        });

        srRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Triggered by the footer. pageIndex is raised and written into the bean before
                // the fetch because getDataFromNet sends the bean unchanged; for example, after
                // page 1 this requests page 2 and appends it.
                pageIndex++;
                isRefresh=false;
                queryAuthListRequestBean.setPageIndex(pageIndex);
                getDataFromNet();
            }
        });

    }

    /**
     * Dims the activity window to alpha 0.6 and fills the popup from one record's details. It
     * wires the close, agree and disagree actions, and the dismiss listener restores alpha 1.0.
     */
    private void showWaitingDetails(QueryAuthByIdBean.DataBean data) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.6f;
        window.setAttributes(layoutParams);
        // 获取自定义布局文件popup_waiting_details.xml的视图
        final View popupWindow_view = View.inflate(mContext,
                R.layout.popup_waiting_details, null);
        ImageView ivClose = popupWindow_view.findViewById(R.id.iv_close);//关闭

        final ImageView ivAgreedOrDisagreed = popupWindow_view.findViewById(R.id.iv_agreed_or_disagreed);//是否同意
        TextView tvAuthApp = popupWindow_view.findViewById(R.id.tv_auth_app);//标题：授权应用
        TextView tvTitle = popupWindow_view.findViewById(R.id.tv_title);//应称
        TextView tvTitleContent1 = popupWindow_view.findViewById(R.id.tv_title_content1);//应称/授权管理/贵司SEMS帐号内容1
        TextView tvTitleContent2 = popupWindow_view.findViewById(R.id.tv_title_content2);//应称/授权管理/权限转移
        TextView tvCompanyName = popupWindow_view.findViewById(R.id.tv_company_name);//标题：贵司名称：
        TextView tvDeviceName = popupWindow_view.findViewById(R.id.tv_device_name);//标题：设备序列号：
        TextView tvTermName = popupWindow_view.findViewById(R.id.tv_term_name);//标题：授权期限：
        TextView tvCompanyContent = popupWindow_view.findViewById(R.id.tv_company_content);//内容：贵司名称
        TextView tvSnContent = popupWindow_view.findViewById(R.id.tv_sn_content);//内容：设备序列号
        TextView tvTermDate = popupWindow_view.findViewById(R.id.tv_term_date);//内容：授权期限
        TextView tvAgreement = popupWindow_view.findViewById(R.id.tv_agreement);//标题：授权协议
        TextView tvAgreementContent = popupWindow_view.findViewById(R.id.tv_agreement_content);//内容：授权协议
        TextView tvDisAgree = popupWindow_view.findViewById(R.id.tv_disagree);//不同意
        TextView tvAgree = popupWindow_view.findViewById(R.id.tv_agree);//同意
        // All labels come from language keys at display time rather than from string resources.
        tvAuthApp.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthApp_Title"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("AuthManage_Appellative_text"));
        tvCompanyName.setText(LanguageUtils.loadLanguageKey("AuthManage_Thirdparty_text") + ":");
        tvDeviceName.setText(LanguageUtils.loadLanguageKey("AuthManage_SN_text") + ":");
        tvTermName.setText(LanguageUtils.loadLanguageKey("AuthManage_AuthTerm_text") + ":");
        tvAgreement.setText(LanguageUtils.loadLanguageKey("AuthManage_Agreement_Title"));

        tvDisAgree.setText(LanguageUtils.loadLanguageKey("AuthManage_Disagree_Btn"));
        tvAgree.setText(LanguageUtils.loadLanguageKey("AuthManage_Agree_Btn"));
        ivAgreedOrDisagreed.setVisibility(View.GONE);
        int statusOfAuth = data.getStatus_of_auth();
        // Status 6 or 7 hides the first content line and shows only the upgrade text. Every other
        // status shows both standard content lines.
        if (statusOfAuth==6||statusOfAuth==7){
            //权限转移
            tvTitleContent2.setText(LanguageUtils.loadLanguageKey("AuthManage_Upgrade_text"));
            tvTitleContent1.setVisibility(View.GONE);
        }else {
            //授权管理
            tvTitleContent1.setText(LanguageUtils.loadLanguageKey("AuthManage_Content1_text"));
            tvTitleContent2.setText(LanguageUtils.loadLanguageKey("AuthManage_Content2_text"));
            tvTitleContent1.setVisibility(View.VISIBLE);
        }
        String thirdParty = data.getThird_party();
        // A null or empty party name or serial number is shown as "-".
        tvCompanyContent.setText(TextUtils.isEmpty(thirdParty)?"-":thirdParty);
        String sn = data.getSn();
        tvSnContent.setText(TextUtils.isEmpty(sn)?"-":sn);

        String dateFormat = data.getDate_format();
        String authStartDate = data.getAuth_start_date();
        String authEndDate = data.getAuth_end_date();
        // Start and end dates are read as yyyy-MM-dd, reformatted into the server-supplied
        // date_format, and joined with "~".
        String result1 = DateConversionUtils.dateSpecifiedFormat(authStartDate, "yyyy-MM-dd", dateFormat);
        String result2 = DateConversionUtils.dateSpecifiedFormat(authEndDate, "yyyy-MM-dd", dateFormat);
        tvTermDate.setText(result1+"~"+result2);
        tvAgreementContent.setText(data.getAgreement());
        // Captured by both confirm handlers below and sent together with the chosen status.
        String authId = data.getAuth_id();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupWindow3 is assigned further down, before the popup is shown, so it is
                // already set when a click can arrive.
                mPopupWindow3.dismiss();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UiUtils.isFastClick()) {
                    return;
                }
                // A single DialogUtils instance is shared by both buttons. Its confirm and cancel
                // listeners are replaced on every tap, so the button tapped last decides which
                // status is sent.
                if (dialogUt == null) {
                    dialogUt = new DialogUtils();
                }
                dialogUt.setOnConfirmListener(new DialogUtils.OnConfirm() {
                    @Override
                    public void onConfrim() {
                        mPopupWindow3.dismiss();
                        // Closes the popup first and then sends status "3", which the update
                        // handler treats as agree.
                        updateStatusThirdPartyAuth(authId,"3");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {
                        return;
                    }
                });
                dialogUt.getDailogWithTitleAndTwo(mContext, LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title"),LanguageUtils.loadLanguageKey("AuthManage_Agree_Content"),LanguageUtils.loadLanguageKey("AuthManage_OK_Btn"),LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn"));


            }
        });

        tvDisAgree.setOnClickListener(new View.OnClickListener() {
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
                        // Closes the popup first and then sends status "2", which the update
                        // handler treats as disagree.
                        updateStatusThirdPartyAuth(authId,"2");
                    }
                });
                dialogUt.setOnCancelListener(new DialogUtils.OnCancel() {
                    @Override
                    public void onCancel() {
                        return;
                    }
                });
                dialogUt.getDailogWithTitleAndTwo(mContext, LanguageUtils.loadLanguageKey("AuthManage_Disagree_Title"),LanguageUtils.loadLanguageKey("AuthManage_Disagree_Content"),LanguageUtils.loadLanguageKey("AuthManage_OK_Btn"),LanguageUtils.loadLanguageKey("AuthManage_Cancel_Btn"));

            }
        });

        Display d = getActivity().getWindowManager().getDefaultDisplay();//获取屏幕的宽高
        // Popup height is 92% of the display height; for example, 1920 px gives 1766 after
        // truncating 1766.4. The width fills the parent, and the last constructor argument makes
        // the popup focusable.
        int height = (int) (d.getHeight() * 0.92);
        mPopupWindow3 = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        // 设置PopupWindow可响应触摸事件
        mPopupWindow3.setTouchable(true);
        // 设置为true则popupWindow以外的区域实现PopupWindow并可以响应它的OnTouchEvent等事件，未设置此属性则PopupWindow区域之外无法被点击
        mPopupWindow3.setOutsideTouchable(true);

        // 点击空白位置 PopupWindow消失
        mPopupWindow3.setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
        mPopupWindow3.showAtLocation(popupWindow_view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow3.update();

        // 下拉popwindow时，要把背景变回来
        mPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * Sends the new status for one record. On code 0 it broadcasts to the agree or disagree list
     * according to the status, then to the waiting action, which this fragment's own receiver
     * turns into a page-1 reload. A non-zero code shows the server's msg as a toast.
     */
    private void updateStatusThirdPartyAuth(String authId, final String statusOfAuth) {
        progressDialog2 = UiUtils.progressDialogManger(mContext, getString(R.string.loading));
        SelsalioAPIs.updateStatusThirdPartyAuth(progressDialog2, authId, statusOfAuth,token, new DataReceiveListener() {
            @Override
            public void onSuccess(String resultData) {
                try {
                    JSONObject jsonObject = new JSONObject(resultData);
                    int code = jsonObject.getInt("code");
                    // Both code and msg must be present. If either is missing, the JSONException
                    // is caught and nothing is broadcast or shown.
                    String msg = jsonObject.getString("msg");
                    if (code==0){
                        switch (statusOfAuth){
                            //同意
                            case "3":
                                Intent intent = new Intent();
                                intent.setAction("com.refresh.agree.fragment");
                                MyApplication.getContext().sendBroadcast(intent);
                                break;

                            //不同意
                            case "2":
                                Intent intent1 = new Intent();
                                intent1.setAction("com.refresh.disagree.fragment");
                                MyApplication.getContext().sendBroadcast(intent1);
                                break;
                            default:
                                break;
                        }
                        // Sent for every code-0 result, including a status other than "2" or "3".
                        Intent intent = new Intent();
                        intent.setAction("com.refresh.waiting.fragment");
                        MyApplication.getContext().sendBroadcast(intent);
                    }else {
                        Toast.makeText(MyApplication.getContext(),msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(mContext,errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected View initView() {
        // Returns the view already inflated and injected in onCreate.
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the injected views here is what makes srRefresh null for late responses. The
        // receiver is then unregistered, and any exception from doing so is ignored.
        super.onDestroy();
        ButterKnife.reset(this);
        try {
            if (refreshWaitingFragment!=null){
                getActivity().unregisterReceiver(refreshWaitingFragment);
            }

        }catch (Exception e){}
    }

    /**
     * Reacts only to the waiting action. It switches back to refresh mode and page 1, writes the
     * page into the bean and reloads, so the response replaces the whole list.
     */
    public class RefreshWaitingFragment extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.waiting.fragment".equals(intent.getAction())) {
                try {
                    isRefresh = true;
                    pageIndex = 1;
                    queryAuthListRequestBean.setPageIndex(pageIndex);
                    getDataFromNet();
                }catch (Exception e){
                }

            }
        }
    }
}
