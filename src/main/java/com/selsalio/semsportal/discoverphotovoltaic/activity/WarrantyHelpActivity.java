/*
 * Shows a warranty help screen whose title, body and contact line come from language keys passed
 * in the launching Intent, with an optional logo and a choice of two banner images. onCreate sets
 * the layout, binds the views, prepares the toolbar and then fills the views. The binding has to
 * come before initView, because initView uses the bound fields. Tapping the contact line opens
 * after-sale information, and the target depends on the running app's package name.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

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
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

public class WarrantyHelpActivity extends BaseActivity {


    @InjectView(R.id.tv_contact)
    TextView tvContact;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_warranty_content)
    TextView tvWarrantyContent;
    @InjectView(R.id.iv_sems_plus)
    ImageView ivSemsPlusLogo;
    @InjectView(R.id.iv_sems_bg)
    ImageView ivSemsBgImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_help);
        ButterKnife.inject(this);
        initToolbar();
        initView();
    }

    private void initView() {
        // When an extra is missing, the defaults are false and 0. These hide the logo and leave
        // the banner as the layout defines it.
        boolean hasPlusLogo = getIntent().getBooleanExtra("hasPlusLogo", false);
        int backgroundPic = getIntent().getIntExtra("backgroundPic", 0);
        if (hasPlusLogo) {
            ivSemsPlusLogo.setVisibility(View.VISIBLE);
        } else {
            ivSemsPlusLogo.setVisibility(View.GONE);
        }
        // Only the values 1 and 2 replace the banner. Any other value, including the default 0,
        // leaves the image unchanged.
        if (backgroundPic == 1) {
            ivSemsBgImage.setImageResource(R.drawable.banner_10);
        } else if (backgroundPic == 2) {
            ivSemsBgImage.setImageResource(R.drawable.banner_upgraded);
        }

        // Each extra holds a key rather than display text, and LanguageUtils.loadLanguageKey turns
        // it into the text that is shown.
        String title = getIntent().getStringExtra("keyForTitle");
        String content = getIntent().getStringExtra("keyForContent");
        String contact = getIntent().getStringExtra("keyForContact");
        tvTitle.setText(LanguageUtils.loadLanguageKey(title));
        tvWarrantyContent.setText(LanguageUtils.loadLanguageKey(content));
        // The text is wrapped in <u> tags and parsed as HTML, so the contact line appears
        // underlined.
        tvContact.setText(Html.fromHtml("<u>" + LanguageUtils.loadLanguageKey(contact) + "</u>"));
    }


    @OnClick(R.id.tv_contact)
    public void onViewClicked(View view) {
        // Only tv_contact is bound to this handler, so this check passes for every tap that
        // reaches it.
        if (view.getId() == R.id.tv_contact) {
            String packageName = UiUtils.getPackageName(this);
            // The package name is compared against names held in string resources. The first
            // package gets the H5 after-sale page, the second the native page, and the third opens
            // an external contact page in the browser. Any other package also falls back to the
            // native page.
            if (getString(R.string.sems_portal_package_name).equals(packageName)) {
                AfterSaleInformationH5Activity.start(this);
            } else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
                startActivity(new Intent(this, AfterSaleInformationActivity.class));
            } else if (getString(R.string.power_sight_package_name).equals(packageName)) {
                Uri uri = Uri.parse("https://www.vendor.example/contact.html");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                startActivity(new Intent(this, AfterSaleInformationActivity.class));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that the bound view fields are cleared as the screen goes
        // away.
        ButterKnife.reset(this);
    }

    /**
     * Clears the default title and sets the back icon and the toolbar colour. It then installs the
     * toolbar as the action bar, and the navigation button finishes the activity.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
}
