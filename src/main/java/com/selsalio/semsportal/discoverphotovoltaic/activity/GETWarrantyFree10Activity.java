/*
 * Shows the 10-year warranty screen. onCreate inflates the layout, injects the views, sets up a
 * toolbar whose only action is back, fills the title and first paragraph from LanguageUtils keys,
 * and then picks the second paragraph from the isExpired intent extra. Tapping the underlined
 * contact text opens an after-sales destination, chosen by comparing the running package name with
 * three string resources. Views must be injected before initToolbar and the text setters run,
 * because those methods use the injected fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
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

public class GETWarrantyFree10Activity extends BaseActivity{

    @InjectView(R.id.tv_warranty_content1)
    TextView tvWarrantyContent1;
    @InjectView(R.id.tv_contact)
    TextView tvContact;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_warranty_content2)
    TextView tvWarrantyContent2;

    private String token;
    private boolean expired;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getwarranty_10_free);
        ButterKnife.inject(this);
        initToolbar();
        setLocalLanguage();
        token = (String) SPUtils.get(this, "token", "");
        // A missing isExpired extra counts as not expired, so the ten-year description is shown.
        expired = getIntent().getBooleanExtra("isExpired",false);
        getWarrantyFreeByTras();
    }
    /**
     * Chooses between the proExpired and proDesc_10y texts, so expired must already be read in
     * onCreate.
     */
    private void getWarrantyFreeByTras(){
        if (expired){
            tvWarrantyContent2.setText(LanguageUtils.loadLanguageKey("proExpired"));
        }
        else{
            tvWarrantyContent2.setText(LanguageUtils.loadLanguageKey("proDesc_10y"));
        }
    }

    private int compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            return 0;
        } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            return 1;
        } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            return 2;
        }
        return 1;
    }
    private void setLocalLanguage(){
        tvTitle.setText(LanguageUtils.loadLanguageKey("tit10Warranty"));
        tvWarrantyContent1.setText(LanguageUtils.loadLanguageKey("how2free_10y"));
        // Wrapping the text in u tags and passing it through Html.fromHtml underlines the contact
        // label so it reads as a link.
        tvContact.setText(Html.fromHtml("<u>"+LanguageUtils.loadLanguageKey("contactAftersales")+"</u>"));
    }
    private void initToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the toolbar from showing the activity label, so the layout's
        // tvTitle carries the heading instead.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The navigation icon only closes this screen.
                  finish();
              }
          });
    }

    @OnClick(R.id.tv_contact)
    public void onViewClicked(View view) {
        // Only tv_contact is handled; any other id falls through the switch with no action.
        switch (view.getId()) {
            case R.id.tv_contact:
                String packageName = UiUtils.getPackageName(this);
                // Packages are matched in order: the sems_portal resource opens the H5 after-sales
                // page, solar_portal opens AfterSaleInformationActivity, and power_sight opens an
                // external contact page in a browser; any other package falls back to
                // AfterSaleInformationActivity.
                if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                    AfterSaleInformationH5Activity.start(this);
                } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
                    Uri uri = Uri.parse("https://www.gesolarinverter.com/contact.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, AfterSaleInformationActivity.class));
                }
                break;
        }
    }
}
