/*
 * Shows the user's organisation name and code together with a black QR code. The QR code encodes
 * the organisation code as text, or a fixed web address as a URI when the code is empty. The data
 * comes from the "userInfo" JSON cached in shared preferences by MyForeignAccountActivity's user
 * fetch. There is no network call here. onCreate binds views, then sets up the toolbar, fills the
 * data and finally attaches the back listener.
 */
package com.selsalio.semsportal.myhome.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.UserInfo;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.encode.QREncode;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.google.zxing.client.result.ParsedResultType;

//我的二维码 界面
public class MyQRCodeActivity extends BaseActivity{
    @InjectView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * Set in initView and then used by initListener, so initView must run first.
     */
    private Toolbar toolbar;
    @InjectView(R.id.tv_title_myqrcode)
    TextView tvTitleMyqrcode;
    @InjectView(R.id.tv_company_name)
    TextView tvCompanyName;
    @InjectView(R.id.tv_company_code)
    TextView tvCompanyCode;
    @InjectView(R.id.tv_hint_code)
    TextView tvHintCode;

    private void setLocalLanguage() {
        tvTitleMyqrcode.setText(LanguageUtils.loadLanguageKey("my_qr_code"));
        tvHintCode.setText(LanguageUtils.loadLanguageKey("Code"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.inject(this);
        initView();
        initData();
        initListener();

    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Expects a "userInfo" entry to be cached already. The org code and name are read from that
     * parsed object.
     */
    private void initData() {
        setLocalLanguage();
        String userInfo = (String) SPUtils.get(this, "userInfo", "");
        UserInfo userInfo1 = JSON.parseObject(userInfo, UserInfo.class);
        String org_code = userInfo1.getOrg_code();
        String org_name = userInfo1.getOrg_name();
        tvCompanyCode.setText(org_code);
        tvCompanyName.setText(org_name);
        // The content type and contents switch together on whether org_code is empty, so the URI
        // type always goes with the web address and TEXT with the code.
        Bitmap bitmap = new QREncode.Builder(this)
                .setColor(getResources().getColor(R.color.colorblack))
                .setParsedResultType(TextUtils.isEmpty(org_code)?ParsedResultType.URI:ParsedResultType.TEXT)
                .setContents(TextUtils.isEmpty(org_code)?"www.company.example":org_code)
                .build().encodeAsBitmap();
        ivQrcode.setImageBitmap(bitmap);
    }

    /**
     * The navigation icon closes this screen. The toolbar field must already be set by initView.
     */
    private void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
