/*
 * Screen that reads a QR code, either live from the camera or from an image the user picks, and
 * returns the decoded text to its caller as the "data" extra with RESULT_OK. Views are injected in
 * onCreate, and only then are the toolbar and the localized labels set. The camera runs between
 * onResume and onPause, and onDestroy also stops it. A picked image arrives in onActivityResult
 * and is decoded on a background task. The back arrow and the hand-input button close the screen
 * without a result.
 */
package com.selsalio.semsportal.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.zxing.Result;

/**
 * 扫描页
 */
public class ScanerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    @InjectView(R.id.chang_zxingview)
    ZXingScannerView zxingview;
    @InjectView(R.id.ll_input_check_code)
    RelativeLayout llInputCheckCode;

    @InjectView(R.id.tv_photo)
    TextView tvPhoto;

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_scan_hint)
    TextView tvScanHint;
    @InjectView(R.id.bottom_line_input)
    View bottom_line_input;

    @InjectView(R.id.icon_flashlight)
    ImageView icon_flashlight;

    @InjectView(R.id.hand_input)
    TextView hand_input;

    @InjectView(R.id.hand_input)
    TextView handInput;

    @InjectView(R.id.ll_background)
    LinearLayout ll_background;

    //标题栏
    private Toolbar toolbar;
    /**
     * Ties the gallery pick back to this screen in onActivityResult; results carrying any other
     * request code are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * Most recent decode task, kept so onDestroy can cancel it.
     */
    private AsyncTask<Void, Void, String> execute;
    /**
     * Torch state that the icon mirrors; it starts false, so the first tap turns the torch on.
     */
    private Boolean isOpen = false;

    /**
     * Must run after ButterKnife.inject, because it writes into the injected TextViews.
     */
    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("scan_title"));
        tvPhoto.setText(LanguageUtils.loadLanguageKey("photo"));
        tvScanHint.setText(LanguageUtils.loadLanguageKey("scan_hint"));
        handInput.setText(LanguageUtils.loadLanguageKey("input_sn_manually"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaner);

        // Has to follow setContentView, because the views are looked up in the layout inflated
        // there.
        ButterKnife.inject(this);
        //添加标题栏
        initTitle();

        setLocalLanguage();
    }

    @Override
    public void handleResult(Result result) {
        // Live scan path: the text goes back under the same "data" key the gallery path uses, then
        // the screen closes.
        Intent intent = new Intent();
        intent.putExtra("data", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化标题栏的颜色，添加返回的事件
     */
    private void initTitle() {
        toolbar = findViewById(R.id.toolbar);

        //设置标题栏的颜色和样式（图标、下标的颜色）
        ToolBarUtils.setToolBarColor(toolbar);
        setTitle("");
        //添加返回箭头
        toolbar.setNavigationIcon(R.drawable.nav_back);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //为返回按钮设置点击监听事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is registered before the camera starts, so any result from this session
        // reaches handleResult.
        zxingview.setResultHandler(this); // Register ourselves as a handler for scan results.
        zxingview.startCamera(); // Start camera on resume
    }

    @Override
    protected void onPause() {
        super.onPause();
        zxingview.stopCamera(); // Stop camera on pause
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zxingview != null) {
            zxingview.stopCamera();
        }
        // cancel(true) may interrupt the decode; a cancelled AsyncTask skips onPostExecute, so no
        // result is set on a destroyed activity.
        if (execute != null) {
            execute.cancel(true);
        }
    }

    @OnClick({R.id.tv_photo, R.id.hand_input, R.id.icon_flashlight})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_photo://从图片库中选择二维码
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                break;
            case R.id.hand_input://手动输入
                // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
                // data.
                this.finish();
                break;
            case R.id.icon_flashlight://控制闪光灯
                // The flag and the icon change together before the new state goes to the scanner;
                // for example, the first tap sets true, shows icon_code_torch_1 and turns the
                // flash on.
                if (isOpen) {
                    isOpen = false;
                    icon_flashlight.setImageResource(R.drawable.icon_code_torch);
                } else {
                    isOpen = true;
                    icon_flashlight.setImageResource(R.drawable.icon_code_torch_1);
                }
                zxingview.setFlash(isOpen);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // data is only read once the result is OK, which is the case where a picked image's
            // Uri comes back; the image is compressed before decoding.
            final Bitmap bitmap = UiUtils.ImageSizeCompress(ScanerActivity.this, data.getData());
            execute = new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // Runs off the UI thread and returns the decoded text, or an empty value when
                    // no code is found.
                    return QRCodeDecoder.syncDecodeQRCode(bitmap);
                }

                @Override
                protected void onPostExecute(String result) {
                    // TextUtils.isEmpty treats both null and an empty string as a failed decode,
                    // which only shows a toast and leaves the scanner open.
                    if (TextUtils.isEmpty(result)) {
                        Toast.makeText(ScanerActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ScanerActivity.this, "识别成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("data", result);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            };

            execute.execute();

        }
    }

}
