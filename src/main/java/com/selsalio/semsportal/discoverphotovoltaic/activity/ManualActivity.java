/*
 * Lists inverter manuals in two grids and downloads the one a user taps. onCreate injects the
 * views, then initData sets up the toolbar and starts the Instructions request, whose success
 * handler fills gridTiedBean and byBridBean and attaches the adapters. initListener wires grid
 * taps that copy a manual's pdfUrl and fileName into snType and pdfTitle; getPdfFromNet then
 * downloads the file and DownloadFileCallBack opens PdfActivity. The scan icon checks the camera
 * permission and opens ScanDeviceActivity, and onDestroy cancels tagged downloads and dismisses
 * both dialogs.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.GridTiedAdapter;
import com.selsalio.semsportal.discoverphotovoltaic.bean.InstructionBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ManualUrlUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyGridView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.lzy.okhttputils.request.GetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ManualActivity extends BaseActivity {

    @InjectView(R.id.gv_grid_tied)
    MyGridView gvGridTied;

    /**
     * progressDialog covers a PDF download and is dismissed by DownloadFileCallBack;
     * progressDialog1 covers the manual list request.
     */
    private ProgressDialog progressDialog;
    /**
     * snType and pdfTitle carry the tapped item's values from the grid listener to getPdfFromNet
     * and the download callback; each new tap overwrites them.
     */
    private String snType;
    private String pdfTitle;

    private Toolbar toolbar;
    @InjectView(R.id.gv_bybrid)
    MyGridView gvBybrid;
    @InjectView(R.id.iv_scan)
    ImageView ivScan;

    private int[] idsGridTie = {R.drawable.manual_img_ns, R.drawable.manual_img_dns, R.drawable.manual_img_sdt, R.drawable.manual_img_dt, R.drawable.manual_img_mt};
    private String[] titleGridTied = {"NS (1-3kW)", "DNS (3.6-6kW)", "SDT（5-20kW)", "DT (17-25kW)", "MT (50-70kW)"};
    private int[] idsBybrid = {R.drawable.manual_img_sbp, R.drawable.manual_img_em, R.drawable.manual_img_es, R.drawable.manual_img_bp};
    private String[] titleBybrid = {"SBP (3.6-5kW)", "EM（3-5kW)", "ES (3.6-4.6kW)", "BP (2.5kW)"};
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_title_bybrid)
    TextView tvTitleBybrid;

    /**
     * Sets the three headings from LanguageUtils keys; after a successful list response, tvTitle
     * and tvTitleBybrid are overwritten with the server's type names.
     */
    private void setLocalLanguage(){
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("Manual"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("Grid_tied_inverter"));
        tvTitleBybrid.setText(LanguageUtils.loadLanguageKey("bybrid_inverter"));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        ButterKnife.inject(this);
        // initData must run before initListener, because initListener uses the toolbar field that
        // initData assigns.
        initData();
        initListener();
    }

    private void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvGridTied.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The lists stay null until the list request succeeds; a tap before then, or any
                // other failure here, is caught and the tap does nothing.
                try {
                    snType = gridTiedBean.get(position).getPdfUrl();
                    pdfTitle = gridTiedBean.get(position).getFileName();
                    getPdfFromNet();
                } catch (Exception e) {

                }
            }
        });
        gvBybrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    snType = byBridBean.get(position).getPdfUrl();
                    pdfTitle = byBridBean.get(position).getFileName();
                    getPdfFromNet();
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the request code passed by checkScanPermission.
        if (requestCode == 101) {
            // The settings dialog appears only if results arrived and the camera is still denied.
            // ScanDeviceActivity opens only when the camera is granted; empty grantResults do nothing.
            if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.showSettingPermissionDialog(this, 1);
            } else if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, ScanDeviceActivity.class));
            }
        }
    }

    private void getPdfFromNet() {
        // The dialog is kept in progressDialog so the callback and onDestroy can dismiss it.
        progressDialog = UiUtils.progressDialogManger(this, "loading...");
        // The URL stored in snType is passed through ManualUrlUtils.getUrlBySn to form the request
        // address.
        String zipFile = ManualUrlUtils.getUrlBySn(snType);
        GetRequest request = OkHttpUtils.get(zipFile);
        // Tagging the request with this lets onDestroy cancel the download; every file is written
        // to the same path, qcl.pdf under temp in the external cache directory.
        request.tag(this).execute(new DownloadFileCallBack(getExternalCacheDir() + "/temp", "qcl.pdf"));
    }

    @OnClick(R.id.iv_scan)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                checkScanPermission();
                break;
        }
    }

    /**
     * Only CAMERA can enter the list, so its size is 0 or 1. A size of 0 starts ScanDeviceActivity
     * at once; a size of 1 asks for the permission with code 101, and onRequestPermissionsResult
     * continues from there. Below API 23 permissions are granted at install, so the scanner opens
     * directly.
     */
    private void checkScanPermission() {
        List<String> permissionLists = new ArrayList<>();
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//安卓6.0 以上的水限添加
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(Manifest.permission.CAMERA);
            }
            if (permissionLists.size() != 0) {//获取权限不为零
                String[] p = new String[permissionLists.size()];
                requestPermissions(permissionLists.toArray(p), 101);
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    private void initData() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getdataFromNet();
        setLocalLanguage();

    }

    /**
     * Both grids use GridTiedAdapter, each fed its own list; the method needs both lists set, so
     * it is called only after onSuccess assigns them.
     */
    private void setAdatper() {

        GridTiedAdapter gridTiedAdapter = new GridTiedAdapter(this, gridTiedBean);
        gvGridTied.setAdapter(gridTiedAdapter);
        GridTiedAdapter byBridAdapter = new GridTiedAdapter(this, byBridBean);
        gvBybrid.setAdapter(byBridAdapter);
    }

    private List<InstructionBean.DataBean.InstructionModelsBean> gridTiedBean;
    private List<InstructionBean.DataBean.InstructionModelsBean> byBridBean;

    private void getdataFromNet() {
        progressDialog1 = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.Instructions(progressDialog1, token, new DataReceiveListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    InstructionBean instructionBean = JSONObject.parseObject(data, InstructionBean.class);
                    // A code of "0" means success; any other code shows the server's msg in a
                    // toast.
                    if ("0".equals(instructionBean.getCode())) {


                        // The first data entry is taken as the grid-tied group and the second as
                        // the hybrid group; a response with fewer than two entries throws, is
                        // caught below, and leaves the grids empty.
                        gridTiedBean = instructionBean.getData().get(0).getInstructionModels();
                        byBridBean = instructionBean.getData().get(1).getInstructionModels();

                        tvTitle.setText(instructionBean.getData().get(0).getTypeName());
                        tvTitleBybrid.setText(instructionBean.getData().get(1).getTypeName());
                        setAdatper();

                    } else {
                        Toast.makeText(ManualActivity.this, instructionBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(ManualActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private ProgressDialog progressDialog1;

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, such as a PDF download still in
        // progress.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
        // ButterKnife.reset nulls the injected view fields through
        // ManualActivity$$ViewInjector.reset.
        ButterKnife.reset(this);
        // Dismissing any open dialog here keeps it from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }

    }

    /**
     * Saves the downloaded PDF under the directory and name given to the constructor, and on
     * success opens PdfActivity with only pdfTitle passed as the PDFTitle extra.
     */
    private class DownloadFileCallBack extends FileCallback {

        public DownloadFileCallBack(String fileDir, String fileName) {
            super(fileDir, fileName);
        }

        /**
         * onBefore and downloadProgress are left empty, since getPdfFromNet already shows the
         * progress dialog.
         */
        @Override
        public void onBefore(BaseRequest request) {
        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // pdfTitle is read when the download completes, so it holds whichever item was tapped
            // last.
            progressDialog.dismiss();
            Intent intent = new Intent(ManualActivity.this, PdfActivity.class);
            intent.putExtra("PDFTitle", pdfTitle);
            startActivity(intent);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // super.onError runs the library's default handling before the dialog is closed and a
            // short Error! toast is shown.
            super.onError(isFromCache, call, response, e);
            progressDialog.dismiss();
            Toast.makeText(ManualActivity.this, "Error!", Toast.LENGTH_SHORT).show();
        }
    }
}
