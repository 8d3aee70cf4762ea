/*
 * Runs a step-by-step plant sync with a third-party account. A tap on the app icon fetches an
 * authorization URL, and a bottom popup loads it in a WebView. The page passes a result code back
 * through a JavaScript bridge, and that code is exchanged for a plant list and a sync key. After
 * the user confirms, the sync request runs and its totals are shown. Dialogs and three popups
 * chain into each other through click and dismiss listeners, while the verify popup stays open
 * underneath until an exit path dismisses it; fields carry token, URL, sync key and result between
 * steps.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.SynInfoListAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.SynStationResultAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.StationSynResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.TigoAuthUrlResultBean;
import com.selsalio.semsportal.discoverphotovoltaic.bean.TigoSystemInfoBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.SoftKeyBoardListener;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 选择同步的第三方和电站界面
 */

public class SynStationActivity extends BaseActivity {

    @InjectView(R.id.tv_hint)
    TextView tvHint;
    @InjectView(R.id.tv_select)
    TextView tvSelect;
    @InjectView(R.id.tv_verify)
    TextView tvVerify;
    @InjectView(R.id.tv_synchronize)
    TextView tvSynchronize;
    @InjectView(R.id.tv_select_party)
    TextView tvSelectParty;
    @InjectView(R.id.tv_third_party)
    TextView tvThirdParty;
    @InjectView(R.id.tv_tigo)
    TextView tvTigo;
    @InjectView(R.id.tv_bottom_hint)
    TextView tvBottomHint;
    @InjectView(R.id.tv_first_hint)
    TextView tvFirstHint;
    @InjectView(R.id.tv_second_hint)
    TextView tvSecondHint;

    /**
     * Set only by a successful auth-URL response. It is read when the verify page's WebView loads,
     * and showVerifyPage is only called right after it is set.
     */
    private String tigoAuthUrl = "";    //TIGO授权码链接
    /**
     * Written from the JavaScript bridge, then read back inside the Runnable posted to the UI
     * thread.
     */
    private String tigoResultCode;
    /**
     * Read once in onCreate from preferences, defaulting to an empty string, and sent with every
     * request in this screen.
     */
    private String token;
    private ProgressDialog progressDialog;
    /**
     * Sync key from a successful plant-list response. syncTigoSystem sends it, so a sync can only
     * start after that response has been handled.
     */
    private String semsCode;   //用于同步同步JSON
    /**
     * Together with pb and iv_success1 below, this refers to the current synchronizing dialog.
     * They are fields because the handler finishes them after a delay. Every call to
     * showSynchronizingDialog, including a retry, replaces all three.
     */
    private MyDialog dialog;
    private ProgressBar pb;
    private ImageView iv_success1;
    /**
     * Kept so the completed dialog can be rebuilt with the same totals when the result-list popup
     * closes.
     */
    private StationSynResultBean.DataBean tigoSynData;  //TIGO同步结果bean
    /**
     * mPopupWindow1 lists sync results, mPopupWindow2 lists the plants to sync, and mPopupWindow3
     * hosts the verify WebView. Each is recreated every time it is shown.
     */
    private PopupWindow mPopupWindow1;
    private PopupWindow mPopupWindow2;
    private PopupWindow mPopupWindow3;

    /**
     * Completes a successful sync when message 10086 arrives, eight seconds after the sync
     * response. It swaps the spinner for the tick, closes the synchronizing dialog, broadcasts the
     * refresh action and opens the completed dialog. It is created with the activity on the main
     * thread, so it runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 10086) {
                // An exception at any step silently skips the rest of the block.
                try {
                    pb.setVisibility(View.INVISIBLE);
                    iv_success1.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("com.refresh.syn.station");
                    sendBroadcast(intent);
                    showSynCompletedDialog(tigoSynData);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syn_station);
        ButterKnife.inject(this);
        // Writes into the injected views, so it must come after ButterKnife.inject.
        setLocalLanguage();
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        token = (String) SPUtils.get(this, "token", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sync that finished during the eight-second wait still tells the plant list to reload.
        if (mHandler.hasMessages(10086)) {
            mHandler.removeMessages(10086);
            sendBroadcast(new Intent("com.refresh.syn.station"));
        }
        // After this the injected text views are null; nothing later in the flow touches them.
        ButterKnife.reset(this);
        // webView exists only once the verify page has opened. It is detached from its parent
        // before loading stops and it is destroyed. A failure in destroy is caught so onDestroy
        // still completes.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
        }
    }


    //TIGO请求授权码
    private void getSemsAuthUrlFromNet() {
        // A loading dialog is created here and handed to the request.
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getTigoAuthUrl(progressDialog, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    TigoAuthUrlResultBean authUrlResultBean = JSON.parseObject(result, TigoAuthUrlResultBean.class);
                    String msg = authUrlResultBean.getMsg();
                    // Code 0 carries the URL and opens the verify page. Any other code shows the
                    // server's msg as a toast, and the user stays on this screen.
                    if (authUrlResultBean.getCode() == 0) {
                        tigoAuthUrl = authUrlResultBean.getData();
                        showVerifyPage();
                    } else {
                        Toast.makeText(SynStationActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("TAG", "" + e.getMessage());
                    Toast.makeText(SynStationActivity.this, LanguageUtils.loadLanguageKey("TitleAbnormalOfDialog"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(SynStationActivity.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Every step label and hint comes from a language key rather than the layout text.
     */
    private void setLocalLanguage() {
        tvHint.setText(LanguageUtils.loadLanguageKey("WelcomeOfSyncPlant"));
        tvSelect.setText(LanguageUtils.loadLanguageKey("Stept1OfSyncPlant"));
        tvVerify.setText(LanguageUtils.loadLanguageKey("Step2OfSyncPlant"));
        tvSynchronize.setText(LanguageUtils.loadLanguageKey("Step3OfSyncPlant"));
        tvSelectParty.setText(LanguageUtils.loadLanguageKey("WelcomeOfThirdPartySelect"));
        tvThirdParty.setText(LanguageUtils.loadLanguageKey("DividingOfThirdPartySelect"));
        tvTigo.setText(LanguageUtils.loadLanguageKey("1stOfThirdParty"));
        tvBottomHint.setText(LanguageUtils.loadLanguageKey("ConfirmOfObtainPermission"));
        tvFirstHint.setText(LanguageUtils.loadLanguageKey("1stPermissionOfSyncPlant"));
        tvSecondHint.setText(LanguageUtils.loadLanguageKey("2ndPermissionOfSyncPlant"));
    }

    /**
     * The icon starts the whole authorization flow. The back row just closes the screen.
     */
    @OnClick({R.id.iv_appicon_tigo, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_appicon_tigo:  //    tigo
                getSemsAuthUrlFromNet();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Summary dialog that cannot be cancelled. Its exits are OK, which closes the verify popup too
     * and broadcasts the refresh action, and the result link, which swaps this dialog for the
     * per-plant list. The local dialog shadows the field, so the synchronizing dialog is not
     * affected.
     */
    private void showSynCompletedDialog(StationSynResultBean.DataBean data) {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View contentView = UiUtils.getView(R.layout.dialog_show_syn_completed);
        TextView tvContent1 = contentView.findViewById(R.id.tv_content1);
        TextView tvSuccess = contentView.findViewById(R.id.tv_success);
        TextView tvFailed = contentView.findViewById(R.id.tv_failed);
        TextView tvContent2 = contentView.findViewById(R.id.tv_content2);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvSynResult = contentView.findViewById(R.id.tv_syn_result);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_ok);
        TextView tv_success_value = (TextView) contentView.findViewById(R.id.tv_success_value);
        TextView tv_failed_value = (TextView) contentView.findViewById(R.id.tv_failed_value);

        tvTitle.setText(LanguageUtils.loadLanguageKey("TitleCompleteOfDialog"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("ContentCompleteOfSyncPlant"));
        tvSuccess.setText(LanguageUtils.loadLanguageKey("LabelResultSOfSyncPlant") + ":");
        tvFailed.setText(LanguageUtils.loadLanguageKey("LabelResultFOfSyncPlant") + ":");
        tvContent2.setText(LanguageUtils.loadLanguageKey("ContentCompleteOfSyncResult"));
        tvSynResult.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("LinkOfSyncResult") + "</u>"));
        btn_cancel.setText(LanguageUtils.loadLanguageKey("ActiveCloseOnebtnOfDialog"));

        // If data or its total is null, or anything else throws, the two value views keep their
        // inflated text.
        try {
            tv_success_value.setText(data.getTotal().getSuccess());
            tv_failed_value.setText(data.getTotal().getFailed());
        } catch (Exception e) {
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPopupWindow3.dismiss();
                // This refresh broadcast is sent here as well as by the handler.
                Intent intent = new Intent();
                intent.setAction("com.refresh.syn.station");
                sendBroadcast(intent);
            }
        });

        tvSynResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing this dialog matters because the list popup's dismiss listener opens a
                // fresh summary, which keeps only one on screen.
                showSynStationResult(data.getDetail());
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * Asks whether to sync the listed plants. Refuse closes the dialog and the verify popup.
     * Accept starts the sync with the stored semsCode. The info link opens the plant list, and
     * closing that list brings this dialog back with the same plants.
     */
    private void showSynConfirmDialog(List<TigoSystemInfoBean.DataBean.PlantsBean> tigoSystemInfoData) {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View contentView = UiUtils.getView(R.layout.dialog_show_syn_confirm);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent1 = contentView.findViewById(R.id.tv_content1);
        TextView tvContent2 = contentView.findViewById(R.id.tv_content2);
        TextView tvSynInfo = contentView.findViewById(R.id.tv_syn_info);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvTitle.setText(LanguageUtils.loadLanguageKey("TitleConfirmOfDialog"));
        tvContent1.setText(LanguageUtils.loadLanguageKey("ContentConfirmOfSyncPlant") + "\n" + LanguageUtils.loadLanguageKey("ContentConfirmOfSyncNow"));
        tvContent2.setText(LanguageUtils.loadLanguageKey("ContentConfirmOfSyncInfo"));
        tvSynInfo.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey("LinkOfSyncInfo") + "</u>"));
        tvCancel.setText(LanguageUtils.loadLanguageKey("ActiveRefuseOfDialog"));
        tvOk.setText(LanguageUtils.loadLanguageKey("ActiveAcceptOfDialog"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPopupWindow3.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showSynchronizingDialog();
            }
        });

        tvSynInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showSynStationInfo(tigoSystemInfoData);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }


    /**
     * Bottom popup listing per-plant results. The activity window is dimmed to 0.6 alpha while it
     * is up and restored to 1.0 on dismiss. Closing it by the X or an outside tap returns to the
     * summary dialog.
     */
    private void showSynStationResult(List<StationSynResultBean.DataBean.DetailBean> detail) {
        //设置contentView
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.6f;
        window.setAttributes(lp);
        View contentView = View.inflate(this, R.layout.popup_syn_result, null);
        TextView tvSynResult = contentView.findViewById(R.id.tv_syn_result);
        TextView tvPlantId = contentView.findViewById(R.id.tv_plant_id);
        TextView tvResult = contentView.findViewById(R.id.tv_result);
        tvSynResult.setText(LanguageUtils.loadLanguageKey("LinkOfSyncResult"));
        tvPlantId.setText(LanguageUtils.loadLanguageKey("PlantIDOfSyncPlant"));
        tvResult.setText(LanguageUtils.loadLanguageKey("LabelResultOfSyncPlant"));
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        ListView lv_syn_result = (ListView) contentView.findViewById(R.id.lv_syn_result);
        SynStationResultAdapter adapter = new SynStationResultAdapter(SynStationActivity.this, detail);
        lv_syn_result.setAdapter(adapter);

        //隐藏popup
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow1.dismiss();
            }
        });

        // Popup height is 92% of the display height, truncated by the int cast. For example, 2000
        // px gives 1840 px.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.92);
        // The final true makes the popup focusable, so it takes touches and the back key ahead of
        // the activity.
        mPopupWindow1 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow1.setTouchable(true);
        mPopupWindow1.setOutsideTouchable(true);
        // A background drawable, even around a null bitmap, lets outside touches dismiss the popup
        // on platform versions before API 23.
        mPopupWindow1.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow1.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow1.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow1.update();

        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                showSynCompletedDialog(tigoSynData);
            }
        });
    }


    /**
     * Same popup pattern as the result list, but it shows the plants that the sync would cover.
     * Its dismiss listener always reopens the confirm dialog with the same list.
     */
    private void showSynStationInfo(List<TigoSystemInfoBean.DataBean.PlantsBean> plants) {
        //设置contentView
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.6f;
        window.setAttributes(lp);
        View contentView = View.inflate(this, R.layout.popup_syn_info, null);
        TextView tvSynInfo = contentView.findViewById(R.id.tv_syn_info);
        TextView tvHintAddVisitor1 = contentView.findViewById(R.id.tv_hint_add_visitor1);
        TextView tvHintAddVisitor2 = contentView.findViewById(R.id.tv_hint_add_visitor2);
        TextView tvPlantId = contentView.findViewById(R.id.tv_plant_id);
        TextView tvUserAccess = contentView.findViewById(R.id.tv_user_access);
        tvSynInfo.setText(LanguageUtils.loadLanguageKey("LinkOfSyncInfo"));
        tvHintAddVisitor1.setText("* " + LanguageUtils.loadLanguageKey("Notice1OfAddVisitor"));
        tvHintAddVisitor2.setText("* " + LanguageUtils.loadLanguageKey("Notice2OfAddVisitor"));
        tvPlantId.setText(LanguageUtils.loadLanguageKey("PlantIDOfSyncPlant"));
        tvUserAccess.setText(LanguageUtils.loadLanguageKey("UserAccessOfSyncPlant"));
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        ListView lv_syn_info = (ListView) contentView.findViewById(R.id.lv_syn_info);
        SynInfoListAdapter adapter = new SynInfoListAdapter(SynStationActivity.this);
        adapter.setData(plants);
        lv_syn_info.setAdapter(adapter);

        //隐藏popup
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow2.dismiss();
            }
        });

        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.92);
        mPopupWindow2 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow2.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow2.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow2.update();

        mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                showSynConfirmDialog(plants);
            }
        });

    }

    /**
     * Shown as soon as the web page returns its code. It exchanges the code for the plant list and
     * the sync key. Its cancel button closes the dialog and the verify popup.
     */
    private void showGetStationInfoDialog(String resultCode) {
        MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View contentView = UiUtils.getView(R.layout.dialog_show_station_info);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content1 = contentView.findViewById(R.id.tv_content1);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        ProgressBar pb = (ProgressBar) contentView.findViewById(R.id.pb);
        ImageView iv_success = (ImageView) contentView.findViewById(R.id.iv_success);
        tv_title.setText(LanguageUtils.loadLanguageKey("TitleInfoOfDialog"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("ContentInfoOfObtainPlant") + "\n" + LanguageUtils.loadLanguageKey("ContentInfoOfWait"));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();

        //请求同步的JSON
        SelsalioAPIs.getTigoSystemInfo(token, resultCode, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    pb.setVisibility(View.INVISIBLE);
                    iv_success.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    TigoSystemInfoBean tigoSystemInfoBean = JSON.parseObject(result, TigoSystemInfoBean.class);
                    int returnCode = tigoSystemInfoBean.getCode();
                    // A null plant list shows a no-plant notice, and confirming it ends the flow.
                    // A non-null list, even an empty one, saves semsCode and goes on to the
                    // confirm dialog.
                    if (returnCode == 0) {
                        List<TigoSystemInfoBean.DataBean.PlantsBean> plants = tigoSystemInfoBean.getData().getPlants();
                        if (plants == null) {
                            DialogUtils dialogUtils = new DialogUtils();
                            dialogUtils.getDailogWithTitle(SynStationActivity.this, LanguageUtils.loadLanguageKey("ContentNoticeOfNoPlant"), LanguageUtils.loadLanguageKey("ActiveCloseOnebtnOfDialog"));
                            dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                                @Override
                                public void onConfrim() {
                                    mPopupWindow3.dismiss();
                                }
                            });
                        } else {
                            semsCode = tigoSystemInfoBean.getData().getSemsCode();
                            showSynConfirmDialog(plants);
                        }
                    } else if (returnCode == 100102) {
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.getDailogWithTitle(SynStationActivity.this, LanguageUtils.loadLanguageKey("ContentNoticeOfSynced"), LanguageUtils.loadLanguageKey("ActiveCloseOnebtnOfDialog"));
                        dialogUtils.setOnConfirmListener(new DialogUtils.OnConfirm() {
                            @Override
                            public void onConfrim() {
                                mPopupWindow3.dismiss();
                            }
                        });

                    } else {
                        synStationError();
                    }
                } catch (Exception e) {
                    Log.e("TAG", "" + e.getMessage());
                    synStationError();
                }
            }

            @Override
            public void onFailed(String error) {
                pb.setVisibility(View.INVISIBLE);
                iv_success.setVisibility(View.VISIBLE);
                dialog.dismiss();
                synStationError();
                Toast.makeText(SynStationActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPopupWindow3.dismiss();
            }
        });

    }


    /**
     * Error prompt for the plant-list step. However it is dismissed, the verify popup closes with
     * it, so the user must start again from the icon.
     */
    private void synStationError() {
        DialogUtils.getDailogWithTitleAndButton(SynStationActivity.this, LanguageUtils.loadLanguageKey("TitleAbnormalOfDialog"), LanguageUtils.loadLanguageKey("ContentAbnormalOfObtainPlant"), LanguageUtils.loadLanguageKey("ActiveCancelOfDialog"))
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPopupWindow3.dismiss();
            }
        });
    }


    /**
     * Shows the progress dialog and sends the sync request with token and semsCode. It stores the
     * dialog and its spinner and tick in fields so the handler or the failure paths can finish
     * them later.
     */
    private void showSynchronizingDialog() {
        dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View contentView = UiUtils.getView(R.layout.dialog_show_synchronizing);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content1 = contentView.findViewById(R.id.tv_content1);
        pb = (ProgressBar) contentView.findViewById(R.id.pb);
        iv_success1 = (ImageView) contentView.findViewById(R.id.iv_success);
        tv_title.setText(LanguageUtils.loadLanguageKey("TitleSyncPlantOfDialog"));
        tv_content1.setText(LanguageUtils.loadLanguageKey("ContentInfoOfSyncPlant") + "\n" + LanguageUtils.loadLanguageKey("ContentInfoOfWait"));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();

        //执行同步
        SelsalioAPIs.syncTigoSystem(token, semsCode, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    StationSynResultBean stationSynResultBean = JSON.parseObject(result, StationSynResultBean.class);
                    int code = stationSynResultBean.getCode();
                    // On success only the result is stored now. The dialog stays open until the
                    // handler fires 8000 ms later.
                    if (code == 0) {
                        tigoSynData = stationSynResultBean.getData();   //保存同步结果
                        mHandler.sendEmptyMessageDelayed(10086, 8000);
                    } else {
                        pb.setVisibility(View.INVISIBLE);
                        iv_success1.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        synTigoError();
                    }
                } catch (Exception e) {
                    synTigoError();
                }
            }

            @Override
            public void onFailed(String error) {
                pb.setVisibility(View.INVISIBLE);
                iv_success1.setVisibility(View.VISIBLE);
                dialog.dismiss();
                synTigoError();
            }
        });
    }

    /**
     * Retry reruns the sync with the same semsCode and a new dialog. Cancel closes the verify
     * popup and ends the flow.
     */
    private void synTigoError() {
        DialogUtils dailog = new DialogUtils();
        dailog.getDailogWithTitleAndTwo(SynStationActivity.this, LanguageUtils.loadLanguageKey("TitleAbnormalOfDialog"), LanguageUtils.loadLanguageKey("ContentAbnormalOfSyncPlant"), LanguageUtils.loadLanguageKey("ActiveRetryOfDialog"), LanguageUtils.loadLanguageKey("ActiveCancelOfDialog"));
        dailog.setOnConfirmListener(new DialogUtils.OnConfirm() {
            @Override
            public void onConfrim() {
                showSynchronizingDialog();
            }
        });
        dailog.setOnCancelListener(new DialogUtils.OnCancel() {
            @Override
            public void onCancel() {
                mPopupWindow3.dismiss();
            }
        });
    }


    /**
     * Bottom popup hosting the third-party sign-in page. The later dialogs' exit paths dismiss
     * mPopupWindow3, which this creates. Its dismiss listener only restores window alpha; nothing
     * reopens.
     */
    private void showVerifyPage() {
        //设置contentView
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.6f;
        window.setAttributes(lp);
        View contentView = View.inflate(this, R.layout.popup_verify_page, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvVerifyAccount = contentView.findViewById(R.id.tv_verify_account);
        tvVerifyAccount.setText(LanguageUtils.loadLanguageKey("WebPageOfVerifyAccount"));
        tvCancel.setText(LanguageUtils.loadLanguageKey("ActiveCloseOfWebPage"));
        // Kept in the field so onDestroy can tear it down. Opening the page again replaces it.
        webView = (WebView) contentView.findViewById(R.id.webView);
        initViewWebSetting(webView);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow3.dismiss();
            }
        });


        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.92);
        mPopupWindow3 = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        mPopupWindow3.setTouchable(true);
        mPopupWindow3.setOutsideTouchable(true);
        mPopupWindow3.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow3.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow3.update();

        mPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Holds only the most recent verify-page WebView.
     */
    private WebView webView;

    /**
     * JavaScript and DOM storage are turned on so the page runs. The nativeCode bridge is the only
     * path the page uses to hand back its result.
     */
    private void initViewWebSetting(WebView webView) {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidtoJs(), "nativeCode");   //第二个参数为注入到js的方法对应的类名
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // setMixedContentMode exists only from API 21. It stops secure pages from loading
        // plain-HTTP content.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        // No cache is used, so each open fetches the page fresh.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(tigoAuthUrl);

        // When the keyboard opens, the WebView's bottom margin becomes the keyboard height so
        // input fields stay visible. It returns to 0 when the keyboard closes. The casts require
        // the WebView's parent in the popup layout to be a LinearLayout.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.bottomMargin = height;
                webView.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.bottomMargin = 0;
                webView.setLayoutParams(layoutParams);
            }
        });


    }


    public class AndroidtoJs {
        @JavascriptInterface
        public void sendAuth(String resultCode) {
            tigoResultCode = resultCode;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showGetStationInfoDialog(tigoResultCode);
                }
            });
        }
    }


}
