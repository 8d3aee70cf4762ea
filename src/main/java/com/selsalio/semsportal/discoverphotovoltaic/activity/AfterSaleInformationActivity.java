/*
 * Shows a page of after-sales contact entries and turns a tap on an entry into an email draft or a
 * prefilled dial. onCreate inflates the layout and binds the views, then setLocalLanguage fills
 * them from LanguageUtils keys. compatibleNeutralVersion then compares the running package name
 * with three string resources and leaves exactly one of four containers visible. Taps arrive in
 * onViewClicked, which either builds the intent itself from a view's text or hands an address or a
 * freshly loaded phone value to sendEmail or makePhone. The bound views are valid from inject in
 * onCreate until reset in onDestroy.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the inherited setSupportActionBar and getSupportActionBar so the layout's toolbar can
 * act as the action bar. The fields below hold no data of their own; they only point at views of
 * activity_after_sale_information, and all text reaches them through setLocalLanguage.
 */
public class AfterSaleInformationActivity extends BaseActivity {

    @InjectView(R.id.tv_title_myqrcode)
    TextView tvTitleMyqrcode;
    /**
     * tvMailbox and tvPhone receive the SelsaLio_Germany_Email and SelsaLio_Germany_Phone values
     * through plain setText. The rl_mailbox and rl_phone cases read that text back into mailto:
     * and tel: URIs unchanged, so nothing else may be appended to these two views or the URIs
     * would carry it too.
     */
    @InjectView(R.id.tv_mailbox)
    TextView tvMailbox;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @InjectView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * The Lg, Lg2 and Lg3 groups take the Germany, Austria and Switzerland keys in that order.
     * Their phone views hold the bare number, so the rl_phone_lg, rl_phone_lg2 and rl_phone_lg3
     * cases can dial the view text directly without reloading a key.
     */
    @InjectView(R.id.tv_title_lg)
    TextView tvTitleLg;
    @InjectView(R.id.tv_mailbox_lg)
    TextView tvMailboxLg;
    @InjectView(R.id.tv_hint_lg)
    TextView tvHintLg;
    @InjectView(R.id.rl_mailbox_lg)
    RelativeLayout rlMailboxLg;
    @InjectView(R.id.tv_phone_lg)
    TextView tvPhoneLg;
    @InjectView(R.id.rl_phone_lg)
    RelativeLayout rlPhoneLg;
    @InjectView(R.id.tv_title_lg2)
    TextView tvTitleLg2;
    @InjectView(R.id.tv_mailbox_lg2)
    TextView tvMailboxLg2;
    @InjectView(R.id.tv_hint_lg2)
    TextView tvHintLg2;
    @InjectView(R.id.tv_phone_lg2)
    TextView tvPhoneLg2;
    @InjectView(R.id.tv_title_lg3)
    TextView tvTitleLg3;
    @InjectView(R.id.tv_mailbox_lg3)
    TextView tvMailboxLg3;
    @InjectView(R.id.tv_hint_lg3)
    TextView tvHintLg3;
    @InjectView(R.id.tv_phone_lg3)
    TextView tvPhoneLg3;
    /**
     * One of the four containers compatibleNeutralVersion switches between; it is a LinearLayout,
     * while svNonLg, svSemsPortal and svGE are ScrollViews, and only visibility is ever changed on
     * it.
     */
    @InjectView(R.id.ll_lg)
    LinearLayout llLg;
    /**
     * The seven tvHintClick views all receive the same click_to_dial text, each through its own
     * setText line, so a new hint row needs both a new field here and a new line in
     * setLocalLanguage.
     */
    @InjectView(R.id.tv_hint_click1)
    TextView tvHintClick1;
    @InjectView(R.id.tv_hint_click2)
    TextView tvHintClick2;
    @InjectView(R.id.tv_hint_click3)
    TextView tvHintClick3;
    @InjectView(R.id.tv_hint_click4)
    TextView tvHintClick4;
    @InjectView(R.id.tv_hint_click5)
    TextView tvHintClick5;
    @InjectView(R.id.tv_hint_click6)
    TextView tvHintClick6;
    @InjectView(R.id.tv_hint_click7)
    TextView tvHintClick7;
    /**
     * These six title views each take one SelsaLio country key. The one bound to
     * tv_hint_selsalio_italy is reached through the field tvHintGoodweitaly, so search by the id
     * when tracing it.
     */
    @InjectView(R.id.tv_hint_selsalio_netherlands)
    TextView tvHintSelsalioNetherlands;
    @InjectView(R.id.tv_hint_selsalio_uk)
    TextView tvHintSelsalioUk;
    @InjectView(R.id.tv_hint_selsalio_italy)
    TextView tvHintGoodweitaly;
    @InjectView(R.id.tv_hint_selsalio_tuikey)
    TextView tvHintSelsalioTuikey;
    @InjectView(R.id.tv_hint_selsalio_india)
    TextView tvHintSelsalioIndia;
    @InjectView(R.id.tv_hint_selsalio_australia)
    TextView tvHintSelsalioAustralia;
    @InjectView(R.id.tv_SelsaLio_Germany)
    TextView tvSelsaLioGermany;
    /**
     * From Netherlands through Australia, each country repeats the tvMailbox and tvPhone pattern:
     * a bare address and a bare number set from SelsaLio_<Country>_Email and _Phone, then read
     * back by the matching rl_mailbox_* and rl_phone_* cases of the switch.
     */
    @InjectView(R.id.tv_mailbox_netherlands)
    TextView tvMailboxNetherlands;
    @InjectView(R.id.tv_phone_netherlands)
    TextView tvPhoneNetherlands;
    @InjectView(R.id.rl_mailbox_netherlands)
    RelativeLayout rlMailboxNetherlands;
    @InjectView(R.id.rl_phone_netherlands)
    RelativeLayout rlPhoneNetherlands;
    @InjectView(R.id.tv_mailbox_uk)
    TextView tvMailboxUk;
    @InjectView(R.id.rl_mailbox_uk)
    RelativeLayout rlMailboxUk;
    @InjectView(R.id.tv_phone_uk)
    TextView tvPhoneUk;
    @InjectView(R.id.rl_phone_uk)
    RelativeLayout rlPhoneUk;
    @InjectView(R.id.tv_mailbox_italy)
    TextView tvMailboxItaly;
    @InjectView(R.id.rl_mailbox_italy)
    RelativeLayout rlMailboxItaly;
    @InjectView(R.id.tv_phone_italy)
    TextView tvPhoneItaly;
    @InjectView(R.id.rl_phone_italy)
    RelativeLayout rlPhoneItaly;
    @InjectView(R.id.tv_mailbox_tuikey)
    TextView tvMailboxTuikey;
    @InjectView(R.id.rl_mailbox_tuikey)
    RelativeLayout rlMailboxTuikey;
    @InjectView(R.id.tv_phone_tuikey)
    TextView tvPhoneTuikey;
    @InjectView(R.id.rl_phone_tuikey)
    RelativeLayout rlPhoneTuikey;
    @InjectView(R.id.tv_mailbox_india)
    TextView tvMailboxIndia;
    @InjectView(R.id.rl_mailbox_india)
    RelativeLayout rlMailboxIndia;
    @InjectView(R.id.tv_phone_india)
    TextView tvPhoneIndia;
    @InjectView(R.id.rl_phone_india)
    RelativeLayout rlPhoneIndia;
    @InjectView(R.id.tv_mailbox_australia)
    TextView tvMailboxAustralia;
    @InjectView(R.id.rl_mailbox_australia)
    RelativeLayout rlMailboxAustralia;
    @InjectView(R.id.tv_phone_australia)
    TextView tvPhoneAustralia;
    @InjectView(R.id.rl_phone_australia)
    RelativeLayout rlPhoneAustralia;
    /**
     * The container the final else branch of compatibleNeutralVersion shows, when the package name
     * matches none of the three package-name resources.
     */
    @InjectView(R.id.sv_non_lg)
    ScrollView svNonLg;
    /**
     * From here down to tvHeadquarterPhone the fields follow a second pattern: a title, an email
     * view holding only the address, and a phone view filled through UiUtils.setPhone with the
     * number, any description and the dial hint joined into one string. Because that phone text is
     * more than a number, the matching tap cases reload the phone key instead of reading the view.
     */
    @InjectView(R.id.tv_SelsaLio_Argentina_sems)
    TextView tvSelsaLioArgentinaSems;
    @InjectView(R.id.tv_Argentina_email)
    TextView tvArgentinaEmail;
    @InjectView(R.id.tv_Argentina_phone)
    TextView tvArgentinaPhone;
    @InjectView(R.id.tv_SelsaLio_Australia_sems)
    TextView tvSelsaLioAustraliaSems;
    @InjectView(R.id.tv_Australia_email)
    TextView tvAustraliaEmail;
    @InjectView(R.id.tv_Australia_phone)
    TextView tvAustraliaPhone;
    @InjectView(R.id.tv_SelsaLio_Brazil_sems)
    TextView tvSelsaLioBrazilSems;
    @InjectView(R.id.tv_Brazil_email)
    TextView tvBrazilEmail;
    @InjectView(R.id.tv_Brazil_phone)
    TextView tvBrazilPhone;
    @InjectView(R.id.tv_SelsaLio_Belgium_sems)
    TextView tvSelsaLioBelgiumSems;
    @InjectView(R.id.tv_Belgium_email)
    TextView tvBelgiumEmail;
    /**
     * Belgium has two phone rows. Each row's text is built from its own Phone1 or Phone2 key plus
     * a matching _desc key, and each tap case dials only the PhoneN value, never the description.
     */
    @InjectView(R.id.tv_Belgium_phone1)
    TextView tvBelgiumPhone1;
    @InjectView(R.id.tv_Belgium_phone2)
    TextView tvBelgiumPhone2;
    /**
     * The EU phone text likewise appends SelsaLio_EU_Phone_desc straight after the number, so the
     * EU row shows more than it dials.
     */
    @InjectView(R.id.tv_SelsaLio_EU_sems)
    TextView tvSelsaLioEUSems;
    @InjectView(R.id.tv_EU_email)
    TextView tvEUEmail;
    @InjectView(R.id.tv_EU_phone)
    TextView tvEUPhone;
    @InjectView(R.id.tv_SelsaLio_France_sems)
    TextView tvSelsaLioFranceSems;
    @InjectView(R.id.tv_France_email)
    TextView tvFranceEmail;
    @InjectView(R.id.tv_France_phone)
    TextView tvFrancePhone;

    @InjectView(R.id.tv_SelsaLio_Germany_sems)
    TextView tvSelsaLioGermanySems;
    @InjectView(R.id.tv_Germany_email)
    TextView tvGermanyEmail;
    @InjectView(R.id.tv_Germany_phone)
    TextView tvGermanyPhone;

    @InjectView(R.id.tv_SelsaLio_Austria_sems)
    TextView tvSelsaLioAustriaSems;
    @InjectView(R.id.tv_Austria_email)
    TextView tvAustriaEmail;
    @InjectView(R.id.tv_Austria_phone)
    TextView tvAustriaPhone;
    @InjectView(R.id.tv_SelsaLio_Switzerland_sems)
    TextView tvSelsaLioSwitzerlandSems;
    @InjectView(R.id.tv_Switzerland_email)
    TextView tvSwitzerlandEmail;
    @InjectView(R.id.tv_Switzerland_phone)
    TextView tvSwitzerlandPhone;
    @InjectView(R.id.tv_SelsaLio_Czech_sems)
    TextView tvSelsaLioCzechSems;
    @InjectView(R.id.tv_Czech_email)
    TextView tvCzechEmail;
    @InjectView(R.id.tv_Czech_phone)
    TextView tvCzechPhone;
    @InjectView(R.id.tv_SelsaLio_Greece_sems)
    TextView tvSelsaLioGreeceSems;
    @InjectView(R.id.tv_Greece_email)
    TextView tvGreeceEmail;
    @InjectView(R.id.tv_Greece_phone)
    TextView tvGreecePhone;
    @InjectView(R.id.tv_SelsaLio_India_sems)
    TextView tvSelsaLioIndiaSems;
    @InjectView(R.id.tv_India_email)
    TextView tvIndiaEmail;
    @InjectView(R.id.tv_India_phone)
    TextView tvIndiaPhone;
    @InjectView(R.id.tv_SelsaLio_Italy_sems)
    TextView tvSelsaLioItalySems;
    @InjectView(R.id.tv_Italy_email)
    TextView tvItalyEmail;
    @InjectView(R.id.tv_Italy_phone)
    TextView tvItalyPhone;
    @InjectView(R.id.tv_SelsaLio_Korea_sems)
    TextView tvSelsaLioKoreaSems;
    @InjectView(R.id.tv_Korea_email)
    TextView tvKoreaEmail;
    @InjectView(R.id.tv_Korea_phone)
    TextView tvKoreaPhone;
    @InjectView(R.id.tv_SelsaLio_Mexcio_sems)
    TextView tvSelsaLioMexcioSems;
    @InjectView(R.id.tv_Mexcio_email)
    TextView tvMexcioEmail;

    @InjectView(R.id.tv_Mexcio_phone)
    TextView tvMexcioPhone;
    @InjectView(R.id.tv_SelsaLio_Netherlands_sems)
    TextView tvSelsaLioNetherlandsSems;
    @InjectView(R.id.tv_Netherlands_email)
    TextView tvNetherlandsEmail;
    /**
     * The Netherlands has two phone rows built like Belgium's, each with its own number and _desc
     * key, and each tap case dials only its own number key.
     */
    @InjectView(R.id.tv_Netherlands_phone1)
    TextView tvNetherlandsPhone1;
    @InjectView(R.id.tv_Netherlands_phone2)
    TextView tvNetherlandsPhone2;
    @InjectView(R.id.tv_SelsaLio_Poland_sems)
    TextView tvSelsaLioPolandSems;
    @InjectView(R.id.tv_Poland_email)
    TextView tvPolandEmail;

    @InjectView(R.id.tv_Poland_phone)
    TextView tvPolandPhone;
    @InjectView(R.id.tv_SelsaLio_Portugal_sems)
    TextView tvSelsaLioPortugalSems;
    @InjectView(R.id.tv_Portugal_email)
    TextView tvPortugalEmail;
    @InjectView(R.id.tv_Portugal_phone)
    TextView tvPortugalPhone;
    @InjectView(R.id.tv_SelsaLio_South_Africa_sems)
    TextView tvSelsaLioSouthAfricaSems;
    @InjectView(R.id.tv_South_Africa_email)
    TextView tvSouthAfricaEmail;

    @InjectView(R.id.tv_South_Africa_phone)
    TextView tvSouthAfricaPhone;
    @InjectView(R.id.tv_SelsaLio_Spain_sems)
    TextView tvSelsaLioSpainSems;
    @InjectView(R.id.tv_Spain_email)
    TextView tvSpainEmail;
    @InjectView(R.id.tv_Spain_phone)
    TextView tvSpainPhone;
    @InjectView(R.id.tv_SelsaLio_Turkey_sems)
    TextView tvSelsaLioTurkeySems;
    /**
     * Turkey has one email row in this group; its id and field end in 1, and it shares the
     * SelsaLio_Turkey_Email1 key with tvTurkeyEmailGWGE1 below.
     */
    @InjectView(R.id.tv_Turkey_email1)
    TextView tvTurkeyEmail1;
    @InjectView(R.id.tv_Turkey_phone)
    TextView tvTurkeyPhone;
    /**
     * The Kingdom views are filled from the SelsaLio_UK keys and the State views from the
     * SelsaLio_US keys. The ids keep the Kingdom and State spelling, so the tap cases are
     * rl_Kingdom_* and rl_State_*.
     */
    @InjectView(R.id.tv_SelsaLio_Kingdom_sems)
    TextView tvSelsaLioKingdomSems;
    @InjectView(R.id.tv_Kingdom_email)
    TextView tvKingdomEmail;
    @InjectView(R.id.tv_Kingdom_phone)
    TextView tvKingdomPhone;
    @InjectView(R.id.tv_SelsaLio_Ireland_sems)
    TextView tvSelsaLioIrelandSems;
    @InjectView(R.id.tv_Ireland_email)
    TextView tvIrelandEmail;

    @InjectView(R.id.tv_Ireland_phone)
    TextView tvIrelandPhone;
    @InjectView(R.id.tv_SelsaLio_State_sems)
    TextView tvSelsaLioStateSems;
    @InjectView(R.id.tv_State_email)
    TextView tvStateEmail;
    @InjectView(R.id.tv_State_phone)
    TextView tvStatePhone;
    /**
     * The Headquarter views read the SelsaLio_HQ, SelsaLio_HQ_Email and SelsaLio_HQ_Phone keys.
     */
    @InjectView(R.id.tv_SelsaLio_Headquarter_sems)
    TextView tvSelsaLioHeadquarterSems;
    @InjectView(R.id.tv_Headquarter_email)
    TextView tvHeadquarterEmail;
    @InjectView(R.id.tv_Headquarter_phone)
    TextView tvHeadquarterPhone;
    /**
     * The container made visible only when the package name equals
     * R.string.sems_portal_package_name.
     */
    @InjectView(R.id.sv_sems_portal)
    ScrollView svSemsPortal;

    /**
     * The GWGE fields form a third set of entries, several with two email rows or two phone rows.
     * setLocalLanguage fills them at its end, and the switch handles them in the cases whose ids
     * end in _gwge.
     */
    @InjectView(R.id.tv_Australia_email1_gwge)
    TextView tvAustraliaEmailGWGE1;
    @InjectView(R.id.tv_Australia_email2_gwge)
    TextView tvAustraliaEmailGWGE2;
    @InjectView(R.id.tv_Australia_phone1_gwge)
    TextView tvAustraliaPhoneGWGE1;
    @InjectView(R.id.tv_Australia_phone2_gwge)
    TextView tvAustraliaPhoneGWGE2;
    @InjectView(R.id.tv_Brazil_email1_gwge)
    TextView tvBrazilEmailGWGE1;
    @InjectView(R.id.tv_Brazil_email2_gwge)
    TextView tvBrazilEmailGWGE2;
    @InjectView(R.id.tv_Brazil_phone_gwge)
    TextView tvBrazilPhoneGWGE;
    @InjectView(R.id.tv_Poland_email1_gwge)
    TextView tvPolandEmailGWGE1;
    @InjectView(R.id.tv_Poland_email2_gwge)
    TextView tvPolandEmailGWGE2;
    @InjectView(R.id.tv_Turkey_email1_gwge)
    TextView tvTurkeyEmailGWGE1;
    @InjectView(R.id.tv_Turkey_phone_gwge)
    TextView tvTurkeyPhoneGWGE;
    @InjectView(R.id.tv_Vietnam_email1_gwge)
    TextView tvVietnamEmailGWGE1;
    @InjectView(R.id.tv_Vietnam_email2_gwge)
    TextView tvVietnamEmailGWGE2;
    @InjectView(R.id.tv_Vietnam_phone1_gwge)
    TextView tvVietnamPhoneGWGE1;
    @InjectView(R.id.tv_Vietnam_phone2_gwge)
    TextView tvVietnamPhoneGWGE2;
    @InjectView(R.id.tv_North_America_email1_gwge)
    TextView tvNorth_AmericaEmailGWGE1;
    @InjectView(R.id.tv_North_America_email2_gwge)
    TextView tvNorth_AmericaEmailGWGE2;
    @InjectView(R.id.tv_North_America_phone_gwge)
    TextView tvNorth_AmericaPhoneGWGE;
    @InjectView(R.id.tv_SelsaLio_Poland_sems_gwge)
    TextView tvSelsaLioPolandSemsGWGE;
    @InjectView(R.id.tv_SelsaLio_Turkey_sems_gwge)
    TextView tvSelsaLioTurkeySemsGWGE;
    @InjectView(R.id.tv_SelsaLio_Vietnam_sems_gwge)
    TextView tvSelsaLioVietnamSemsGWGE;
    @InjectView(R.id.tv_SelsaLio_North_America_sems_gwge)
    TextView tvSelsaLioNorth_AmericaSemsGWGE;



    /**
     * Looked up with findViewById in onCreate rather than injected, so ButterKnife.reset does not
     * clear it. It is read only while onCreate sets up the action bar.
     */
    private Toolbar toolbar;
    /**
     * The container made visible only when the package name equals
     * R.string.power_sight_package_name.
     */
    @InjectView(R.id.sv_ge)
    ScrollView svGE;
    @InjectView(R.id.tv_SelsaLio_Brazil_sems_gwge)
    TextView tvSelsaLioBrazilSemsGWGE;
    @InjectView(R.id.tv_SelsaLio_Australia_sems_gwge)
    TextView tvSelsaLioAustraliaSemsGWGE;


    /**
     * Copies text from LanguageUtils.loadLanguageKey into the bound views, without checking which
     * container compatibleNeutralVersion will show, so every group holds text whichever one
     * becomes visible. It must run after ButterKnife.inject, because each line dereferences an
     * injected field and would throw a NullPointerException before it. It runs once per onCreate,
     * so a language change shows only when the activity is created again. Each key is looked up
     * again on every use, click_to_dial included, so the same text is fetched many times over.
     */
    private void setLocalLanguage() {
        tvTitleMyqrcode.setText(LanguageUtils.loadLanguageKey("after_sales1"));
        tvHintClick1.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick2.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick3.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick4.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick5.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick6.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvHintClick7.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        // Titles for the country entries whose phone views hold bare numbers. Each key is used as
        // given, and a key the language data lacks yields whatever loadLanguageKey returns for it.
        tvHintSelsalioNetherlands.setText(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands"));
        tvHintSelsalioUk.setText(LanguageUtils.loadLanguageKey("SelsaLio_UK"));
        tvHintGoodweitaly.setText(LanguageUtils.loadLanguageKey("SelsaLio_Italy"));
        tvHintSelsalioTuikey.setText(LanguageUtils.loadLanguageKey("SelsaLio_Tuikey"));
        tvHintSelsalioIndia.setText(LanguageUtils.loadLanguageKey("SelsaLio_India"));
        tvHintSelsalioAustralia.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia"));
        tvSelsaLioGermany.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany"));
        // Plain setText keeps these two views holding exactly the address and the number, which is
        // what the rl_mailbox and rl_phone cases put into their URIs.
        tvMailbox.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Email"));
        tvPhone.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Phone"));
        tvMailboxNetherlands.setText(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Email"));
        tvPhoneNetherlands.setText(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone"));
        tvMailboxUk.setText(LanguageUtils.loadLanguageKey("SelsaLio_UK_Email"));
        tvPhoneUk.setText(LanguageUtils.loadLanguageKey("SelsaLio_UK_Phone"));
        tvMailboxItaly.setText(LanguageUtils.loadLanguageKey("SelsaLio_Italy_Email"));
        tvPhoneItaly.setText(LanguageUtils.loadLanguageKey("SelsaLio_Italy_Phone"));
        tvMailboxTuikey.setText(LanguageUtils.loadLanguageKey("SelsaLio_Tuikey_Email"));
        tvPhoneTuikey.setText(LanguageUtils.loadLanguageKey("SelsaLio_Tuikey_Phone"));
        tvMailboxIndia.setText(LanguageUtils.loadLanguageKey("SelsaLio_India_Email"));
        tvPhoneIndia.setText(LanguageUtils.loadLanguageKey("SelsaLio_India_Phone"));
        tvMailboxAustralia.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Email"));
        tvPhoneAustralia.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone"));
        ///..............................German.....
        tvTitleLg.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany"));
        // The Lg group reuses the Germany keys that tvMailbox and tvPhone already received, so
        // both groups show and dial the same Germany values.
        tvMailboxLg.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Email"));
        tvPhoneLg.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Phone"));
        tvHintLg.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        // The Lg2 views take the Austria keys and the Lg3 views the Switzerland keys. The phone is
        // set before the mailbox here, but each view is independent, so the order of these lines
        // has no effect.
        tvTitleLg2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Austria"));
        tvPhoneLg2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Austria_Phone"));
        tvMailboxLg2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Austria_Email"));
        tvHintLg2.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvTitleLg3.setText(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland"));
        tvPhoneLg3.setText(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland_Phone"));
        tvMailboxLg3.setText(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland_Email"));
        tvHintLg3.setText(LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioArgentinaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Argentina"));
        tvArgentinaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Argentina_Email"));
        // UiUtils.setPhone gets one string: the phone value, three spaces, then the click_to_dial
        // text. If the phone key yields P and the hint yields H, the argument is "P   H", so the
        // view shows more than the number. That is why rl_Argentina_phone reloads the key instead
        // of reading the view.
        UiUtils.setPhone(tvArgentinaPhone, LanguageUtils.loadLanguageKey("SelsaLio_Argentina_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioAustraliaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia"));
        tvAustraliaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Email"));
        UiUtils.setPhone(tvAustraliaPhone, LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioBrazilSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Brazil"));
        tvBrazilEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Email"));
        UiUtils.setPhone(tvBrazilPhone, LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioBelgiumSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Belgium"));
        tvBelgiumEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Email"));
        // The number and description are joined with nothing between them; only the three-space
        // gap before the hint is added here. For values P, D and H the argument is "PD   H", so
        // any spacing before the description has to come from the _desc value itself.
        UiUtils.setPhone(tvBelgiumPhone1, LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone1") + LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone1_desc") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        UiUtils.setPhone(tvBelgiumPhone2, LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone2") + LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone2_desc") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioEUSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_EU"));
        tvEUEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_EU_Email"));
        UiUtils.setPhone(tvEUPhone, LanguageUtils.loadLanguageKey("SelsaLio_EU_Phone") + LanguageUtils.loadLanguageKey("SelsaLio_EU_Phone_desc") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioFranceSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_France"));
        tvFranceEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_France_Email"));
        UiUtils.setPhone(tvFrancePhone, LanguageUtils.loadLanguageKey("SelsaLio_France_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // Germany's keys fill a third set of views here, after tvMailbox and tvPhone and the Lg
        // group; all three show the same address and number.
        tvSelsaLioGermanySems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany"));
        tvGermanyEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Email"));
        UiUtils.setPhone(tvGermanyPhone, LanguageUtils.loadLanguageKey("SelsaLio_Germany_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioAustriaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Austria"));
        tvAustriaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Austria_Email"));
        UiUtils.setPhone(tvAustriaPhone, LanguageUtils.loadLanguageKey("SelsaLio_Austria_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioSwitzerlandSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland"));
        tvSwitzerlandEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland_Email"));
        UiUtils.setPhone(tvSwitzerlandPhone, LanguageUtils.loadLanguageKey("SelsaLio_Switzerland_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioCzechSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Czech"));
        tvCzechEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Czech_Email"));
        UiUtils.setPhone(tvCzechPhone, LanguageUtils.loadLanguageKey("SelsaLio_Czech_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioGreeceSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Greece"));
        tvGreeceEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Greece_Email"));
        UiUtils.setPhone(tvGreecePhone, LanguageUtils.loadLanguageKey("SelsaLio_Greece_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioIndiaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_India"));
        tvIndiaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_India_Email"));
        tvSelsaLioItalySems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Iatly"));
        tvItalyEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Italy_Email"));
        UiUtils.setPhone(tvItalyPhone, LanguageUtils.loadLanguageKey("SelsaLio_Italy_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioKoreaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Korea"));
        tvKoreaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Korea_Email"));
        UiUtils.setPhone(tvKoreaPhone, LanguageUtils.loadLanguageKey("SelsaLio_Korea_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioMexcioSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Mexcio"));
        tvMexcioEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Mexico_Email"));
        UiUtils.setPhone(tvMexcioPhone, LanguageUtils.loadLanguageKey("SelsaLio_Mexcio_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioNetherlandsSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands"));
        tvNetherlandsEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Email"));
        UiUtils.setPhone(tvNetherlandsPhone1, LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone1") + LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone1_desc") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        UiUtils.setPhone(tvNetherlandsPhone2, LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone2") + LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone2_desc") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioPolandSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Poland"));
        tvPolandEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Poland_Email"));
        UiUtils.setPhone(tvPolandPhone, LanguageUtils.loadLanguageKey("SelsaLio_Poland_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioPortugalSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Portugal"));
        tvPortugalEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Portugal_Email"));
        UiUtils.setPhone(tvPortugalPhone, LanguageUtils.loadLanguageKey("SelsaLio_Portugal_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // The South Africa keys are spelled SouthAfrica without an underscore, while the view ids
        // use South_Africa; the key and the id are matched only by these lines and the tap case.
        tvSelsaLioSouthAfricaSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_SouthAfrica"));
        tvSouthAfricaEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_SouthAfrica_Email"));
        UiUtils.setPhone(tvSouthAfricaPhone, LanguageUtils.loadLanguageKey("SelsaLio_SouthAfrica_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioSpainSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Spain"));
        tvSpainEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Spain_Email"));
        UiUtils.setPhone(tvSpainPhone, LanguageUtils.loadLanguageKey("SelsaLio_Spain_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioTurkeySems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Turkey"));
        tvTurkeyEmail1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Email1"));
        UiUtils.setPhone(tvTurkeyPhone, LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // The Kingdom views are filled from the SelsaLio_UK keys, the same ones that tvMailboxUk
        // and tvPhoneUk received above.
        tvSelsaLioKingdomSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_UK"));
        tvKingdomEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_UK_Email"));
        UiUtils.setPhone(tvKingdomPhone, LanguageUtils.loadLanguageKey("SelsaLio_UK_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioIrelandSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_Ireland"));
        tvIrelandEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_Ireland_Email"));
        UiUtils.setPhone(tvIrelandPhone, LanguageUtils.loadLanguageKey("SelsaLio_Ireland_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // The State views are filled from the SelsaLio_US keys and the Headquarter views from the
        // SelsaLio_HQ keys, each phone built with the same three-space hint suffix.
        tvSelsaLioStateSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_US"));
        tvStateEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_US_Email"));
        UiUtils.setPhone(tvStatePhone, LanguageUtils.loadLanguageKey("SelsaLio_US_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioHeadquarterSems.setText(LanguageUtils.loadLanguageKey("SelsaLio_HQ"));
        tvHeadquarterEmail.setText(LanguageUtils.loadLanguageKey("SelsaLio_HQ_Email"));
        UiUtils.setPhone(tvHeadquarterPhone, LanguageUtils.loadLanguageKey("SelsaLio_HQ_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // The last block fills the GWGE views. Entries with two email rows or two phone rows use
        // keys ending in 1 and 2, and each view gets its own key, so the two rows can show
        // different values.
        tvSelsaLioAustraliaSemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia"));
        tvAustraliaEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Email1"));
        tvAustraliaEmailGWGE2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Email2"));
        UiUtils.setPhone(tvAustraliaPhoneGWGE1, LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone1") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        UiUtils.setPhone(tvAustraliaPhoneGWGE2, LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone2") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // The GWGE Brazil phone uses SelsaLio_Brazil_Phone, the same key as tvBrazilPhone, and
        // rl_Brazil_phone_gwge dials that key too, so both Brazil phone rows show and dial the
        // same number.
        tvSelsaLioBrazilSemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_Brazil"));
        tvBrazilEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Email1"));
        tvBrazilEmailGWGE2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Email2"));
        UiUtils.setPhone(tvBrazilPhoneGWGE, LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // Poland in this block has two email rows, each with its own key, and no phone view among
        // the bound fields.
        tvSelsaLioPolandSemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_Poland"));
        tvPolandEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Poland_Email1"));
        tvPolandEmailGWGE2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Poland_Email2"));
        tvSelsaLioTurkeySemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_Turkey"));
        tvTurkeyEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Email1"));
        // This phone key contains a hyphen, unlike the other keys here. rl_Turkey_phone_gwge
        // reloads the same hyphenated key, so the shown and dialed numbers agree only while both
        // strings stay identical.
        UiUtils.setPhone(tvTurkeyPhoneGWGE, LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Phone-gwge") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        tvSelsaLioVietnamSemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_Vietnam"));
        tvVietnamEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Email1"));
        tvVietnamEmailGWGE2.setText(LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Email2"));
        UiUtils.setPhone(tvVietnamPhoneGWGE1, LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Phone1") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        UiUtils.setPhone(tvVietnamPhoneGWGE2, LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Phone2") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));
        // North America's keys use NorthAmerica without an underscore, while the fields and ids
        // use North_America.
        tvSelsaLioNorth_AmericaSemsGWGE.setText(LanguageUtils.loadLanguageKey("SelsaLio_NorthAmerica"));
        tvNorth_AmericaEmailGWGE1.setText(LanguageUtils.loadLanguageKey("SelsaLio_NorthAmerica_Email1"));
        tvNorth_AmericaEmailGWGE2.setText(LanguageUtils.loadLanguageKey("SelsaLio_NorthAmerica_Email2"));
        UiUtils.setPhone(tvNorth_AmericaPhoneGWGE, LanguageUtils.loadLanguageKey("SelsaLio_NorthAmerica_Phone") + "   " + LanguageUtils.loadLanguageKey("click_to_dial"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject looks up every
        // @InjectView id in the inflated content; if it ran first, the lookups would find nothing.
        setContentView(R.layout.activity_after_sale_information);
        ButterKnife.inject(this);
        // The toolbar is not among the injected fields, so it is fetched by id here. The cast
        // assumes that R.id.toolbar in this layout is an androidx Toolbar; any other type would
        // throw ClassCastException.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the activity title so the action bar installed below shows no default label; the
        // after_sales1 text goes to tvTitleMyqrcode instead.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run, so this
        // line must stay below it. Enabling home-as-up shows the navigation icon set above as the
        // back control.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // AppCompat installs its own navigation listener in setSupportActionBar. Setting this one
        // afterwards replaces it, so a tap on the icon calls finish directly; if it were set
        // before setSupportActionBar, it would be overwritten.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after inject so every field it writes is bound. It fills all groups before any
        // container is hidden.
        setLocalLanguage();

        // Runs last; it changes only visibility, so the texts already set survive whichever
        // container ends up shown.
        compatibleNeutralVersion();

    }

    /**
     * 适配中立版，非LG版，SemsPortal
     */
    private void compatibleNeutralVersion() {
        // Chooses the visible container from the running package name. Each branch sets all four
        // containers, one VISIBLE and three GONE, so exactly one shows whatever the layout's
        // starting visibility was. The checks run in order and the first match wins. equals is
        // called on the resource string, so a null package name matches nothing and falls through
        // to the last branch, which shows svNonLg.
        String packageName = UiUtils.getPackageName(this);
        // A match with R.string.lg_package_name shows llLg. Tested first, so it would win if
        // another resource held the same string.
        if (getString(R.string.lg_package_name).equals(packageName)) {// LG版本
            llLg.setVisibility(View.VISIBLE);
            svNonLg.setVisibility(View.GONE);
            svSemsPortal.setVisibility(View.GONE);
            svGE.setVisibility(View.GONE);
        } else if (getString(R.string.sems_portal_package_name).equals(packageName)) {// SemsPortal版本
            llLg.setVisibility(View.GONE);
            svNonLg.setVisibility(View.GONE);
            svSemsPortal.setVisibility(View.VISIBLE);
            svGE.setVisibility(View.GONE);
        }else if (getString(R.string.power_sight_package_name).equals(packageName)){//PowerSight
            llLg.setVisibility(View.GONE);
            svNonLg.setVisibility(View.GONE);
            svSemsPortal.setVisibility(View.GONE);
            svGE.setVisibility(View.VISIBLE);

        }else{//非LG版本非SemsPortal，中立版
            // Reached when the name equals none of the three resources, for example any package
            // name the resources do not list; svNonLg is then the only container shown.
            llLg.setVisibility(View.GONE);
            svNonLg.setVisibility(View.VISIBLE);
            svSemsPortal.setVisibility(View.GONE);
            svGE.setVisibility(View.GONE);
        }
    }

    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    public static void startNative_Baidu(Context context, String address) {
        try {
            Intent intent = Intent.getIntent("intent://map/direction?destination=" + address + "&mode=transit&src=某某公司#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife binds this method to every id in the list during inject, and every tap on one of
     * those rows calls it with the tapped view. A new row needs its id both here and as a case in
     * the switch; an id listed here but missing from the switch matches no case, and the tap does
     * nothing.
     */
    @OnClick({R.id.rl_phone_lg, R.id.rl_phone_lg2, R.id.rl_phone_lg3, R.id.rl_mailbox_lg, R.id.rl_mailbox, R.id.rl_phone,
            R.id.rl_mailbox_netherlands, R.id.rl_phone_netherlands, R.id.rl_mailbox_uk, R.id.rl_phone_uk,
            R.id.rl_mailbox_italy, R.id.rl_phone_italy, R.id.rl_mailbox_tuikey, R.id.rl_phone_tuikey,
            R.id.rl_mailbox_india, R.id.rl_phone_india, R.id.rl_mailbox_australia, R.id.rl_phone_australia,
            R.id.rl_Argentina_email, R.id.rl_Argentina_phone, R.id.rl_Australia_email, R.id.rl_Australia_phone,
            R.id.rl_Brazil_email, R.id.rl_Brazil_phone, R.id.rl_Belgium_email, R.id.rl_Belgium_phone1,
            R.id.rl_Belgium_phone2, R.id.rl_France_email, R.id.rl_France_phone, R.id.rl_Germany_email,
            R.id.rl_Germany_phone, R.id.rl_Greece_email, R.id.rl_Greece_phone, R.id.rl_Italy_email,
            R.id.rl_Italy_phone, R.id.rl_Korea_email, R.id.rl_Korea_phone, R.id.rl_Mexcio_email, R.id.rl_Mexcio_phone,
            R.id.rl_Netherlands_email, R.id.rl_Netherlands_phone1, R.id.rl_Netherlands_phone2, R.id.rl_Poland_email,
            R.id.rl_Poland_phone, R.id.rl_Portugal_email, R.id.rl_Portugal_phone, R.id.rl_South_Africa_email,
            R.id.rl_South_Africa_phone, R.id.rl_Spain_email, R.id.rl_Spain_phone, R.id.rl_Turkey_email1,
            R.id.rl_Turkey_phone, R.id.rl_Kingdom_email, R.id.rl_Kingdom_phone, R.id.rl_State_email,
            R.id.rl_State_phone, R.id.rl_Headquarter_email, R.id.rl_Headquarter_phone, R.id.rl_India_email,
            R.id.rl_EU_phone, R.id.rl_Austria_phone, R.id.rl_Switzerland_phone, R.id.rl_Czech_phone,
            R.id.rl_Ireland_phone, R.id.rl_EU_email, R.id.rl_Austria_email, R.id.rl_Switzerland_email,
            R.id.rl_Czech_email, R.id.rl_Ireland_email, R.id.rl_Australia_phone1_gwge, R.id.rl_Australia_phone2_gwge,
            R.id.rl_Australia_email1_gwge, R.id.rl_Australia_email2_gwge, R.id.rl_Brazil_phone_gwge,
            R.id.rl_Brazil_email1_gwge, R.id.rl_Brazil_email2_gwge, R.id.rl_Poland_email1_gwge,
            R.id.rl_Poland_email2_gwge, R.id.rl_Turkey_email1_gwge, R.id.rl_Turkey_phone_gwge,
            R.id.rl_Vietnam_phone1_gwge, R.id.rl_Vietnam_phone2_gwge, R.id.rl_Vietnam_email1_gwge,
            R.id.rl_Vietnam_email2_gwge, R.id.rl_North_America_phone_gwge, R.id.rl_North_America_email1_gwge,
            R.id.rl_North_America_email2_gwge})
    public void onViewClicked(View view) {
        // Shared by the early cases; each of them assigns a fresh Intent before using it, so
        // nothing carries over from one tap to the next.
        Intent intent;
        // Two styles of handler share this switch. The earlier cases build the URI from the view's
        // text and call startActivity directly; the try around the switch prints the failure when
        // no app answers, as sendEmail and makePhone do for the later ones. Email cases read the
        // view because those views hold only the address. Later phone cases pass the same language
        // key that filled the view, because the view itself holds the combined text. If the two
        // keys drift apart, the dialed number no longer matches the one shown.
        try {
        switch (view.getId()) {
            case R.id.rl_mailbox:
                // ACTION_SENDTO with a mailto: URI limits the handlers to apps that accept mail
                // addresses. The subject and body extras are empty strings, so the draft opens
                // blank. The address is the view's text exactly as shown; an empty view gives
                // "mailto:" with no recipient.
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailbox.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;

            case R.id.rl_phone:
                // ACTION_DIAL opens the dialer with the number filled in and waits for the user,
                // so no call-placing permission is needed. The tel: URI takes the view's full
                // text, which works because tvPhone was given only the number.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date = Uri.parse("tel:" + tvPhone.getText().toString());
                intent.setData(date);
                startActivity(intent);
                break;
            case R.id.rl_mailbox_lg:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxLg.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            // The country mailbox cases repeat the rl_mailbox steps with their own view rather
            // than calling sendEmail, so each new case of this kind must copy all five steps.
            case R.id.rl_mailbox_netherlands:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxNetherlands.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            case R.id.rl_mailbox_uk:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxUk.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            case R.id.rl_mailbox_italy:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxItaly.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            case R.id.rl_mailbox_tuikey:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxTuikey.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            case R.id.rl_mailbox_india:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxIndia.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            case R.id.rl_mailbox_australia:
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + tvMailboxAustralia.getText().toString()));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
                break;
            // Dials the text of tvPhoneLg, which setLocalLanguage filled with the bare Germany
            // phone value.
            case R.id.rl_phone_lg:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date2 = Uri.parse("tel:" + tvPhoneLg.getText().toString());
                intent.setData(date2);
                startActivity(intent);
                break;

            // The country phone cases repeat the rl_phone steps with their own view; each works
            // only because setLocalLanguage gave that view the bare number through plain setText.
            case R.id.rl_phone_netherlands:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date3 = Uri.parse("tel:" + tvPhoneNetherlands.getText().toString());
                intent.setData(date3);
                startActivity(intent);
                break;
            case R.id.rl_phone_tuikey:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date4 = Uri.parse("tel:" + tvPhoneTuikey.getText().toString());
                intent.setData(date4);
                startActivity(intent);
                break;
            case R.id.rl_phone_uk:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date5 = Uri.parse("tel:" + tvPhoneUk.getText().toString());
                intent.setData(date5);
                startActivity(intent);
                break;
            case R.id.rl_phone_italy:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date6 = Uri.parse("tel:" + tvPhoneItaly.getText().toString());
                intent.setData(date6);
                startActivity(intent);
                break;
            case R.id.rl_phone_india:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date7 = Uri.parse("tel:" + tvPhoneIndia.getText().toString());
                intent.setData(date7);
                startActivity(intent);
                break;

            case R.id.rl_phone_australia:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date8 = Uri.parse("tel:" + tvPhoneAustralia.getText().toString());
                intent.setData(date8);
                startActivity(intent);
                break;
            // rl_phone_lg3 and rl_phone_lg2 have no RelativeLayout field of their own, only
            // entries in the @OnClick list; the binding needs nothing more to reach these cases.
            case R.id.rl_phone_lg3:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date16 = Uri.parse("tel:" + tvPhoneLg3.getText().toString());
                intent.setData(date16);
                startActivity(intent);
                break;
            case R.id.rl_phone_lg2:
                intent = new Intent(Intent.ACTION_DIAL);
                Uri date13 = Uri.parse("tel:" + tvPhoneLg2.getText().toString());
                intent.setData(date13);
                startActivity(intent);
                break;
            // From here on the cases delegate: email rows pass the view's text to sendEmail, and
            // phone rows pass a freshly loaded key value to makePhone, which catches its own
            // failures.
            case R.id.rl_Argentina_email://阿根廷
                sendEmail(tvArgentinaEmail.getText().toString());
                break;
            case R.id.rl_Argentina_phone:
                // Example: if SelsaLio_Argentina_Phone yields P and click_to_dial yields H, the
                // row shows "P   H", but this case builds only "tel:P".
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Argentina_Phone"));
                break;
            case R.id.rl_Australia_email:
                sendEmail(tvAustraliaEmail.getText().toString());
                break;
            case R.id.rl_Australia_email1_gwge:
                sendEmail(tvAustraliaEmailGWGE1.getText().toString());
                break;
            case R.id.rl_Australia_email2_gwge:
                sendEmail(tvAustraliaEmailGWGE2.getText().toString());
                break;
            case R.id.rl_Australia_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone"));
                break;
            case R.id.rl_Australia_phone1_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone1"));
                break;
            case R.id.rl_Australia_phone2_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Australia_Phone2"));
                break;
            case R.id.rl_Brazil_email:
                sendEmail(tvBrazilEmail.getText().toString());
                break;
            case R.id.rl_Brazil_email1_gwge:
                sendEmail(tvBrazilEmailGWGE1.getText().toString());
                break;
            case R.id.rl_Brazil_email2_gwge:
                sendEmail(tvBrazilEmailGWGE2.getText().toString());
                break;
            case R.id.rl_Brazil_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Phone"));
                break;
            // Reuses SelsaLio_Brazil_Phone, the same key as rl_Brazil_phone, so both Brazil phone
            // rows dial the same number.
            case R.id.rl_Brazil_phone_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Brazil_Phone"));
                break;
            case R.id.rl_Belgium_email:
                sendEmail(tvBelgiumEmail.getText().toString());
                break;
            // Dials only the Phone1 value; the _desc text shown in the row is not part of the tel:
            // URI, and the same holds for rl_Belgium_phone2 below.
            case R.id.rl_Belgium_phone1:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone1"));
                break;
            case R.id.rl_Belgium_phone2:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Belgium_Phone2"));
                break;
            case R.id.rl_EU_email:
                sendEmail(tvEUEmail.getText().toString());
                break;
            case R.id.rl_EU_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_EU_Phone"));
                break;
            case R.id.rl_France_email:
                sendEmail(tvFranceEmail.getText().toString());
                break;
            case R.id.rl_France_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_France_Phone"));
                break;
            case R.id.rl_Germany_email:
                sendEmail(tvGermanyEmail.getText().toString());
                break;
            case R.id.rl_Germany_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Germany_Phone"));
                break;
            case R.id.rl_Austria_email:
                sendEmail(tvAustriaEmail.getText().toString());
                break;
            case R.id.rl_Austria_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Austria_Phone"));
                break;
            case R.id.rl_Switzerland_email:
                sendEmail(tvSwitzerlandEmail.getText().toString());
                break;
            case R.id.rl_Switzerland_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Switzerland_Phone"));
                break;
            case R.id.rl_Czech_email:
                sendEmail(tvCzechEmail.getText().toString());
                break;
            case R.id.rl_Czech_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Czech_Phone"));
                break;
            case R.id.rl_Greece_email:
                sendEmail(tvGreeceEmail.getText().toString());
                break;
            case R.id.rl_Greece_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Greece_Phone"));
                break;
            case R.id.rl_India_email:
                sendEmail(tvIndiaEmail.getText().toString());
                break;
            case R.id.rl_Italy_email:
                sendEmail(tvItalyEmail.getText().toString());
                break;
            case R.id.rl_Italy_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Italy_Phone"));
                break;
            case R.id.rl_Korea_email:
                sendEmail(tvKoreaEmail.getText().toString());
                break;
            case R.id.rl_Korea_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Korea_Phone"));
                break;
            case R.id.rl_Mexcio_email:
                sendEmail(tvMexcioEmail.getText().toString());
                break;
            case R.id.rl_Mexcio_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Mexcio_Phone"));
                break;
            case R.id.rl_Netherlands_email:
                sendEmail(tvNetherlandsEmail.getText().toString());
                break;
            // As with Belgium, the Netherlands phone cases dial only their number key and leave
            // out the _desc text the row shows.
            case R.id.rl_Netherlands_phone1:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone1"));
                break;
            // The North America cases sit between the two Netherlands cases; every case ends in
            // break, so the order of cases in this switch has no effect.
            case R.id.rl_North_America_email1_gwge:
                sendEmail(tvNorth_AmericaEmailGWGE1.getText().toString());
                break;
            case R.id.rl_North_America_email2_gwge:
                sendEmail(tvNorth_AmericaEmailGWGE2.getText().toString());
                break;
            case R.id.rl_North_America_phone_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_NorthAmerica_Phone"));
                break;
            case R.id.rl_Netherlands_phone2:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Netherlands_Phone2"));
                break;
            case R.id.rl_Poland_email:
                sendEmail(tvPolandEmail.getText().toString());
                break;
            case R.id.rl_Poland_email1_gwge:
                sendEmail(tvPolandEmailGWGE1.getText().toString());
                break;
            case R.id.rl_Poland_email2_gwge:
                sendEmail(tvPolandEmailGWGE2.getText().toString());
                break;
            case R.id.rl_Poland_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Poland_Phone"));
                break;
            case R.id.rl_Portugal_email:
                sendEmail(tvPortugalEmail.getText().toString());
                break;
            case R.id.rl_Portugal_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio__Portugal_Phone"));
                break;
            case R.id.rl_South_Africa_email:
                sendEmail(tvSouthAfricaEmail.getText().toString());
                break;
            case R.id.rl_South_Africa_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_SouthAfrica_Phone"));
                break;
            case R.id.rl_Spain_email:
                sendEmail(tvSpainEmail.getText().toString());
                break;
            case R.id.rl_Spain_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Spain_Phone"));
                break;
            case R.id.rl_Turkey_email1:
                sendEmail(tvTurkeyEmail1.getText().toString());
                break;
            case R.id.rl_Turkey_email1_gwge:
                sendEmail(tvTurkeyEmailGWGE1.getText().toString());
                break;
            case R.id.rl_Turkey_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Phone"));
                break;
            // Uses the same hyphenated key as setLocalLanguage, so the shown and dialed numbers
            // stay paired only while these two strings match.
            case R.id.rl_Turkey_phone_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Turkey_Phone-gwge"));
                break;
            case R.id.rl_Vietnam_email1_gwge:
                sendEmail(tvVietnamEmailGWGE1.getText().toString());
                break;
            case R.id.rl_Vietnam_email2_gwge:
                sendEmail(tvVietnamEmailGWGE2.getText().toString());
                break;
            case R.id.rl_Vietnam_phone1_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Phone1"));
                break;
            case R.id.rl_Vietnam_phone2_gwge:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Vietnam_Phone2"));
                break;
            case R.id.rl_Kingdom_email:
                sendEmail(tvKingdomEmail.getText().toString());
                break;
            // The Kingdom row dials the SelsaLio_UK_Phone value, the key setLocalLanguage used for
            // tvKingdomPhone.
            case R.id.rl_Kingdom_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_UK_Phone"));
                break;
            case R.id.rl_Ireland_email:
                sendEmail(tvIrelandEmail.getText().toString());
                break;
            case R.id.rl_Ireland_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_Ireland_Phone"));
                break;
            case R.id.rl_State_email:
                sendEmail(tvStateEmail.getText().toString());
                break;
            // The State row dials the SelsaLio_US_Phone value, matching the key used for
            // tvStatePhone.
            case R.id.rl_State_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_US_Phone"));
                break;
            case R.id.rl_Headquarter_email:
                sendEmail(tvHeadquarterEmail.getText().toString());
                break;
            // The Headquarter row dials the SelsaLio_HQ_Phone value, the key used for
            // tvHeadquarterPhone.
            case R.id.rl_Headquarter_phone:
                makePhone(LanguageUtils.loadLanguageKey("SelsaLio_HQ_Phone"));
                break;
        }
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, which startActivity throws when no
            // installed app handles the intent; any other runtime exception still leaves the click
            // handler. The helper-based cases never reach this catch, since their helpers catch
            // everything themselves.
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialer prefilled with "tel:" plus the argument, used as given, so callers pass the
     * raw phone value rather than a view's combined text. Any exception from startActivity, such
     * as no dialer on a device without telephony, is printed and swallowed, so the tap then has no
     * visible effect. A null argument becomes "tel:null" through string concatenation.
     */
    private void makePhone(String phoneNum) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri date = Uri.parse("tel:" + phoneNum);
            intent.setData(date);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same intent as the inline mailbox cases: ACTION_SENDTO, a mailto: URI from the
     * argument, empty subject and body, then startActivity. Without a mail app the
     * ActivityNotFoundException is printed here and never reaches the catch in onViewClicked.
     */
    private void sendEmail(String email) {
        try {
            Intent  intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and sets the injected view fields back to null, so
        // the finished activity stops holding its views; code that touches one of these fields
        // later would see null.
        ButterKnife.reset(this);
    }
}
