/*
 * Shows a screen of GDPR contact details: a data protection officer, an EU representative, a
 * supervisory authority, and an alternate pair of blocks for the lg package. All of its texts come
 * from LanguageUtils keys. onCreate sets the layout and lets ButterKnife fill the view fields. It
 * then loads the localized texts and chooses which groups are visible by comparing the running
 * package name with four configured package names. Phone and email texts are underlined and
 * clickable; tapping one reads the text currently shown and hands it to the dialer or to a mailto
 * handler. The view fields are shared state that every later step relies on, so injection has to
 * run first.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

/**
 * The view fields are package-private so that GDPRActivity$$ViewInjector, in the same package, can
 * assign and clear them directly.
 */
public class GDPRActivity extends BaseActivity{
    /**
     * Looked up with findViewById rather than injected, and used only in onCreate to set up the
     * app bar.
     */
    private Toolbar toolbar;
    @InjectView(R.id.ll_dpo_phone)
    LinearLayout llDpoPhone;
    @InjectView(R.id.ll_dpo_address)
    LinearLayout llDpoAddress;
    @InjectView(R.id.ll_non_lg)
    LinearLayout llNonLg;
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;
    @InjectView(R.id.tv_hint_dpo)
    TextView tvHintDpo;
    @InjectView(R.id.dpo_name)
    TextView dpoName;
    @InjectView(R.id.gdpr_phone_No)
    TextView gdprPhoneNo;
    @InjectView(R.id.gdpr_eamil)
    TextView gdprEamil;
    @InjectView(R.id.dpo_address)
    TextView dpoAddress;
    @InjectView(R.id.tv_hint_representativeofeu)
    TextView tvHintRepresentativeofeu;
    @InjectView(R.id.roe_name)
    TextView roeName;
    @InjectView(R.id.gdpr_phone_eu)
    TextView gdprPhoneEu;
    @InjectView(R.id.gdpr_eamil_eu)
    TextView gdprEamilEu;
    @InjectView(R.id.roe_address)
    TextView roeAddress;
    @InjectView(R.id.tv_hint_supervisoryauthority)
    TextView tvHintSupervisoryauthority;
    @InjectView(R.id.sa_name)
    TextView saName;
    @InjectView(R.id.sa_phone)
    TextView saPhone;
    @InjectView(R.id.sa_email)
    TextView saEmail;
    @InjectView(R.id.sa_address)
    TextView saAddress;
    @InjectView(R.id.tv_jap)
    TextView tvJap;
    @InjectView(R.id.tv_hint_dpo_lg)
    TextView tvHintDpoLg;
    @InjectView(R.id.dpo_name_lg)
    TextView dpoNameLg;
    @InjectView(R.id.gdpr_phone_No_lg)
    TextView gdprPhoneNoLg;
    @InjectView(R.id.ll_dpo_phone_lg)
    LinearLayout llDpoPhoneLg;
    @InjectView(R.id.gdpr_eamil_lg)
    TextView gdprEamilLg;
    @InjectView(R.id.dpo_address_lg)
    TextView dpoAddressLg;
    @InjectView(R.id.ll_dpo_address_lg)
    LinearLayout llDpoAddressLg;
    @InjectView(R.id.tv_hint_representativeofeu_lg)
    TextView tvHintRepresentativeofeuLg;
    @InjectView(R.id.roe_name_lg)
    TextView roeNameLg;
    @InjectView(R.id.gdpr_phone_eu_lg)
    TextView gdprPhoneEuLg;
    @InjectView(R.id.gdpr_eamil_eu_lg)
    TextView gdprEamilEuLg;
    @InjectView(R.id.roe_address_lg)
    TextView roeAddressLg;
    @InjectView(R.id.ll_lg_add)
    LinearLayout llLgAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        // Fills every @InjectView field through the generated injector. Each call below
        // dereferences those fields, so moving this line after them would throw a
        // NullPointerException.
        ButterKnife.inject(this);
        setLocalLanguage();
        // Runs after setLocalLanguage. It fills the two non-lg email texts, which setLocalLanguage
        // leaves unset, and decides which groups stay visible.
        compatibleNeutralVersion();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the action bar from showing the activity label; the screen's
        // heading comes from tvTitleMyaccount instead.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // Only valid after setSupportActionBar; before that call getSupportActionBar would return
        // null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow simply finishes this screen rather than navigating to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GDPRActivity.this.finish();
            }
        });
        initview();
    }

    /**
     * Picks one of five visibility setups by comparing the package name with string resources. For
     * the solar or power package, llNonLg shows but the DPO phone and address rows are hidden. For
     * the lg package, llNonLg is hidden and llLgAdd shows. Every branch sets the same two email
     * texts, so those do not vary by package; only visibility does.
     */
    private void compatibleNeutralVersion() {
        String packageName = UiUtils.getPackageName(this);
        //sems
        if (getString(R.string.sems_portal_package_name).equals(packageName)) {
            llNonLg.setVisibility(View.VISIBLE);
            llDpoPhone.setVisibility(View.VISIBLE);
            llDpoAddress.setVisibility(View.VISIBLE);
            llLgAdd.setVisibility(View.GONE);
            gdprEamil.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_email"));
            gdprEamilEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_email"));
        }
        //solar
        else if (getString(R.string.solar_portal_package_name).equals(packageName)) {
            llNonLg.setVisibility(View.VISIBLE);
            llDpoPhone.setVisibility(View.GONE);
            llDpoAddress.setVisibility(View.GONE);
            llLgAdd.setVisibility(View.GONE);
            gdprEamil.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_email"));
            gdprEamilEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_email"));
        }
        //power
        else if (getString(R.string.power_sight_package_name).equals(packageName)) {
            llNonLg.setVisibility(View.VISIBLE);
            llDpoPhone.setVisibility(View.GONE);
            llDpoAddress.setVisibility(View.GONE);
            llLgAdd.setVisibility(View.GONE);
            gdprEamil.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_email"));
            gdprEamilEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_email"));
        }
        //lg
        else if (getString(R.string.lg_package_name).equals(packageName)) {
            llNonLg.setVisibility(View.GONE);
            llDpoPhone.setVisibility(View.VISIBLE);
            llDpoAddress.setVisibility(View.VISIBLE);
            llLgAdd.setVisibility(View.VISIBLE);
            gdprEamil.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_email"));
            gdprEamilEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_email"));
        }
        //neutral
        else {
            // Fallback for any package name that matches none of the four strings. Its visibility
            // matches the sems branch: all non-lg rows shown, lg group hidden.
            llNonLg.setVisibility(View.VISIBLE);
            llDpoPhone.setVisibility(View.VISIBLE);
            llDpoAddress.setVisibility(View.VISIBLE);
            llLgAdd.setVisibility(View.GONE);
            gdprEamil.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_email"));
            gdprEamilEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_email"));
        }
    }

    /**
     * Underlines the ten texts that are wired to onClick. Paint.setFlags replaces the whole flag
     * set, which drops anti-aliasing, so each call is followed by setAntiAlias(true) to turn it
     * back on. Swapping the two calls would leave the text underlined but unsmoothed.
     */
    private void initview() {
        gdprPhoneNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprPhoneNo.getPaint().setAntiAlias(true);
        gdprEamil.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprEamil.getPaint().setAntiAlias(true);
        gdprPhoneEu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprPhoneEu.getPaint().setAntiAlias(true);
        gdprEamilEu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprEamilEu.getPaint().setAntiAlias(true);
        saPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        saPhone.getPaint().setAntiAlias(true);
        saEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        saEmail.getPaint().setAntiAlias(true);
        gdprEamilLg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprEamilLg.getPaint().setAntiAlias(true);
        gdprEamilEuLg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprEamilEuLg.getPaint().setAntiAlias(true);
        gdprPhoneNoLg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprPhoneNoLg.getPaint().setAntiAlias(true);
        gdprPhoneEuLg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        gdprPhoneEuLg.getPaint().setAntiAlias(true);

    }

    /**
     * Loads each label from LanguageUtils by key and fills every text except gdprEamil and
     * gdprEamilEu, which compatibleNeutralVersion sets. The phone and email values set here are
     * exactly what onClick later passes on, so whatever a key holds flows straight into the tel:
     * or mailto: URI.
     */
    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("GDPRcontacts"));
        tvHintDpo.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_DPO"));
        tvHintRepresentativeofeu.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_EU"));
        tvHintSupervisoryauthority.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_SA"));
        tvJap.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_onlyEu"));
        dpoName.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_name"));
        dpoAddress.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_addr"));
        roeName.setText(LanguageUtils.loadLanguageKey("gdpr_EU_name"));
        roeAddress.setText(LanguageUtils.loadLanguageKey("gdpr_EU_addr"));
        saName.setText(LanguageUtils.loadLanguageKey("gdpr_SA_name"));
        saAddress.setText(LanguageUtils.loadLanguageKey("gdpr_SA_addr"));
        gdprPhoneNo.setText(LanguageUtils.loadLanguageKey("gdpr_DPO_phone"));
        gdprPhoneEu.setText(LanguageUtils.loadLanguageKey("gdpr_EU_phone"));
        saPhone.setText(LanguageUtils.loadLanguageKey("gdpr_SA_phone"));
        saEmail.setText(LanguageUtils.loadLanguageKey("gdpr_SA_email"));

        //lg
        tvHintDpoLg.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_SA"));
        // The lg group takes its first block (tvHintDpoLg, dpoNameLg, dpoAddressLg, gdprPhoneNoLg,
        // gdprEamilLg) from the gdpr_SA_ keys. Its second block comes from the gdpr_NorthA_ keys.
        // As a result, the DPO-named lg views show the same supervisory-authority data as the
        // non-lg sa views.
        tvHintRepresentativeofeuLg.setText(LanguageUtils.loadLanguageKey("gdpr_contacts_NorthA"));
        dpoNameLg.setText(LanguageUtils.loadLanguageKey("gdpr_SA_name"));
        dpoAddressLg.setText(LanguageUtils.loadLanguageKey("gdpr_SA_addr"));
        roeNameLg.setText(LanguageUtils.loadLanguageKey("gdpr_NorthA_name"));
        roeAddressLg.setText(LanguageUtils.loadLanguageKey("gdpr_NorthA_addr"));
        gdprPhoneNoLg.setText(LanguageUtils.loadLanguageKey("gdpr_SA_phone"));
        gdprPhoneEuLg.setText(LanguageUtils.loadLanguageKey("gdpr_NorthA_phone"));
        gdprEamilLg.setText(LanguageUtils.loadLanguageKey("gdpr_SA_email"));
        gdprEamilEuLg.setText(LanguageUtils.loadLanguageKey("gdpr_NorthA_email"));


    }

    /**
     * Receives taps from the listeners the injector attaches to the same ten ids listed in the
     * annotation. Each case reads the text the tapped view shows at that moment and sends email
     * ids to openEmail and phone ids to phoneCall. An id with no case falls through the switch and
     * nothing happens. Emails are wrapped in a one-element array because openEmail takes an array
     * and reads only index 0.
     */
    @OnClick({R.id.gdpr_phone_No, R.id.gdpr_eamil_eu, R.id.gdpr_phone_eu, R.id.gdpr_eamil, R.id.gdpr_eamil_eu_lg, R.id.gdpr_phone_eu_lg, R.id.sa_phone, R.id.sa_email, R.id.gdpr_phone_No_lg, R.id.gdpr_eamil_lg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gdpr_eamil_eu:
                // 创建点击邮件地址后的操作
                openEmail(new String[]{gdprEamilEu.getText().toString()});
                break;
            case R.id.gdpr_eamil_eu_lg:
                openEmail(new String[]{gdprEamilEuLg.getText().toString()});
                break;
            case R.id.gdpr_eamil:
                openEmail(new String[]{gdprEamil.getText().toString()});
                break;
            case R.id.gdpr_eamil_lg:
                openEmail(new String[]{gdprEamilLg.getText().toString()});
                break;
            case R.id.sa_email:
                openEmail(new String[]{saEmail.getText().toString()});
                break;
            case R.id.gdpr_phone_No:
                phoneCall(gdprPhoneNo.getText().toString());
                break;
            case R.id.gdpr_phone_No_lg:
                phoneCall(gdprPhoneNoLg.getText().toString());
                break;
            case R.id.gdpr_phone_eu:
                phoneCall(gdprPhoneEu.getText().toString());
                break;
            case R.id.gdpr_phone_eu_lg:
                phoneCall(gdprPhoneEuLg.getText().toString());
                break;
            case R.id.sa_phone:
                phoneCall(saPhone.getText().toString());
                break;
        }
    }

    /**
     * Builds a mailto: intent from the first array element only. For example, a shown text of a@b
     * gives the data URI mailto:a@b, and the empty subject and body extras make the composer open
     * blank. ACTION_SENDTO with a mailto: URI lets only apps that handle that scheme respond.
     */
    private void openEmail(String[] email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email[0]));//设置邮件格式
        intent.putExtra(Intent.EXTRA_SUBJECT, ""); // 主题
        intent.putExtra(Intent.EXTRA_TEXT, ""); // 正文
        // If no installed app handles mailto:, the address is shown in a toast instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, email[0], Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the dialer with the number filled in. For a shown text of 123, the URI is tel:123.
     * ACTION_DIAL does not place the call itself, so no call permission is involved.
     */
    private void phoneCall(String phone) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.toString()));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task rather than on top of this
        // activity's back stack.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }
}
