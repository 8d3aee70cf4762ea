/*
 * Shows the warranty PDF for an inverter serial number passed in the Intent and lets the user save
 * it. onCreate reads the serial and the stored token, then asks the server for the warranty
 * record. When the reply carries code "0", the preview URL, download URL and serial name are
 * stored, and the PDF is downloaded into the external cache. When that download finishes, the
 * callback renders the cached file in the PDFView. The download icon passes the stored URL to
 * DownloadUtils.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.bean.WarrantyPdfResultBean;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DownloadUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.lzy.okhttputils.request.GetRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class WarrantyPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {


    @InjectView(R.id.pdfView)
    PDFView pdfView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced when getPdfFromServer starts, so the download callback dismisses the dialog created
     * there.
     */
    private ProgressDialog progressDialog;
    private String inverterSN;
    private String token;
    private String previewUrl;
    private String downloadUrl;
    private String pdfName;
    private String snName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_pdf);
        ButterKnife.inject(this);
        initToolbar();
        inverterSN = getIntent().getStringExtra("inverterSN");
        // An empty string is passed as the default for when no token is stored.
        token = (String) SPUtils.get(this, "token", "");
        tvTitle.setText(inverterSN);

        getWarrantyPdfFromServer();

    }

    private void getWarrantyPdfFromServer() {
        progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getWarrantyPdf(progressDialog, token, inverterSN, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    WarrantyPdfResultBean result1 = JSON.parseObject(result, WarrantyPdfResultBean.class);
                    // Only code "0" counts as success, and any other code leaves the URLs null
                    // with nothing shown. A parse failure or a missing data object throws and ends
                    // in the catch below, which shows an error toast.
                    if ("0".equals(result1.getCode())) {
                        previewUrl = result1.getData().getPreviewUrl();
                        downloadUrl = result1.getData().getDownloadUrl();
                        snName = result1.getData().getSn();
                        getPdfFromServer(downloadUrl);
                    }
                } catch (Exception exception) {
                    Toast.makeText(WarrantyPdfActivity.this, "Error!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private void getPdfFromServer(String downloadUrl) {

        progressDialog = UiUtils.progressDialogManger(this, "loading...");

        GetRequest request = (GetRequest) OkHttpUtils
                .get(downloadUrl)
                .tag(this);

        // Saves to external cache/temp/wpdf.pdf. Both onResponse and display rebuild this
        // directory and file name, so the three places must stay in step.
        request.execute(new DownloadFileCallBack(getExternalCacheDir() + "/temp", "wpdf.pdf"));

    }

    @OnClick(R.id.iv_down_load)
    public void onViewClicked() {
        // The saved file is named after the serial from the server, so ABC123 becomes ABC123.pdf.
        // Without a serial, the name is a space followed by .pdf.
        if (!TextUtils.isEmpty(snName)) {
            new DownloadUtils(this,downloadUrl,snName+".pdf");
        } else {
            new DownloadUtils(this,downloadUrl," .pdf");
        }
    }

    /**
     * Receives the result of the cache download started in getPdfFromServer. Both onResponse and
     * onError close the progress dialog.
     */
    private class DownloadFileCallBack extends FileCallback {


        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onBefore(BaseRequest request) {
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // The dialog is closed first, and then pdfName is set to the cache directory that
            // display combines with wpdf.pdf. Any failure while rendering is swallowed.
            progressDialog.dismiss();
            pdfName = getExternalCacheDir() + "/temp";
            try {

                display(pdfName, false);
            } catch (Exception e) {

            }
        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // The superclass handler runs first, then the dialog is closed and a generic error
            // toast is shown.
            super.onError(isFromCache, call, response, e);
            progressDialog.dismiss();
            Toast.makeText(WarrantyPdfActivity.this, "Error!", Toast.LENGTH_SHORT).show();
        }
    }

    private void display(String path, boolean fromassets) {
        // When fromassets is true, path replaces pdfName and becomes the title. Otherwise path is
        // ignored, and the directory already stored in pdfName is used.
        if (fromassets) {
            pdfName = path;
            setTitle(path);
        }

        File file = new File(pdfName, "wpdf.pdf");

        // Opens the first page with annotations rendered, a scroll handle, 10 dp between pages and
        // pages fitted to both width and height. This activity receives the load, page-change and
        // page-error events.
        pdfView.fromFile(file)

                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)// in dp
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Same toolbar setup as the help screen: no title, a back icon, the app colour, and the
     * navigation button finishes the activity.
     */
    private void initToolbar() {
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

    }


    private void setLocalLanguage() {

    }


    /**
     * Load, page-change and page-error callbacks are required by the viewer's listener interfaces,
     * and all three do nothing here.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
