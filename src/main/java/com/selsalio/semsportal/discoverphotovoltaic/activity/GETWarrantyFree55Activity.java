/*
 * Shows the 55 warranty screen, following the same flow as the 10-year screen but with its own
 * layout and text keys, plus a choice of warranty image. onCreate injects the views, sets up the
 * toolbar and texts, reads the isExpired extra and fills the second paragraph. It then uses
 * compatibleNeutralVersion to show one of two images. The contact text routes to an after-sales
 * destination picked by package name.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

public class GETWarrantyFree55Activity extends BaseActivity{

    @InjectView(R.id.tv_warranty_content1)
    TextView tvWarrantyContent1;
    @InjectView(R.id.tv_contact)
    TextView tvContact;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_warranty_content2)
    TextView tvWarrantyContent2;
    @InjectView(R.id.iv_warranty)
    ImageView ivWarranty;
    @InjectView(R.id.iv_warranty_10)
    ImageView ivWarranty10;

    private String token;
    private boolean expired;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getwarranty_55_free);
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        token = (String) SPUtils.get(this, "token", "");
        // An absent extra means false, so the proDesc text appears.
        expired = getIntent().getBooleanExtra("isExpired",false);
        getWarrantyFreeByTras();
        // Type 1 leaves both images as the layout declares them; only 0 and 2 change visibility.
        int type = compatibleNeutralVersion();
        if (0 == type) {
            // Example: running under the package named by sems_portal_package_name gives 0, so
            // ivWarranty10 shows and ivWarranty is gone; lg_package_name gives 2, which reverses
            // this.
            ivWarranty10.setVisibility(View.VISIBLE);
            ivWarranty.setVisibility(View.GONE);
        } else if (2 == type) {
            ivWarranty10.setVisibility(View.GONE);
            ivWarranty.setVisibility(View.VISIBLE);
        }

    }
    private void getWarrantyFreeByTras(){
        if (expired){
            tvWarrantyContent2.setText(LanguageUtils.loadLanguageKey("proExpired"));
        }
        else{
            tvWarrantyContent2.setText(LanguageUtils.loadLanguageKey("proDesc"));
        }
    }

    /**
     * Maps the running package name to 0, 1 or 2 by comparing it against string resources in
     * order. power_sight and lg both map to 2, and an unmatched name defaults to 1, the same as
     * solar_portal.
     */
    private int compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return 2;
        }else if (getString(R.string.lg_package_name).equals(packageName)) {
            return 2;
        }
        return 1;
    }


    private void setLocalLanguage(){
        tvTitle.setText(LanguageUtils.loadLanguageKey("tit55Warranty"));
        tvWarrantyContent1.setText(LanguageUtils.loadLanguageKey("how2free"));
        // The u tags passed through Html.fromHtml underline the label so it reads as a link.
        tvContact.setText(Html.fromHtml("<u>"+LanguageUtils.loadLanguageKey("contactAftersales")+"</u>"));
    }
    private void initToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title hides the activity label, leaving tvTitle as the visible heading.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  finish();
              }
          });
    }

    @OnClick(R.id.tv_contact)
    public void onViewClicked(View view) {
        // Only tv_contact is handled. Unlike compatibleNeutralVersion, this method does not test
        // lg_package_name, so that package reaches the final else and opens
        // AfterSaleInformationActivity.
        switch (view.getId()) {
            case R.id.tv_contact:
                String packageName = UiUtils.getPackageName(this);
                if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                    AfterSaleInformationH5Activity.start(this);
                } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
                    Uri uri = Uri.parse("https://www.gesolarinverter.com/contact.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                }
                break;
        }
    }
}
