/*
 * Binds the after-sale contact screen's views into fields of an AfterSaleInformationActivity and
 * sends taps on its rows to one handler. inject asks the ButterKnife finder for each view by its
 * R.id in source, casts it to the field's declared type and stores it on target. For clickable
 * rows it also attaches a listener that calls target.onViewClicked with the tapped view. Every
 * lookup is required, so a layout that lacks one of these ids, or holds a view of another type
 * under it, makes inject throw partway through. reset clears the fields inject assigned, dropping
 * the activity's references to the views.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/**
 * Has only static methods and keeps no state of its own. Both methods read and write the
 * activity's fields directly, so each bound field must stay visible from this package. A rename on
 * the activity has to be made in inject and in reset alike.
 */
public class AfterSaleInformationActivity$$ViewInjector {
    /**
     * Steps run strictly in the written order, with no rollback. If the second lookup (rl_phone)
     * fails, for example, rlMailbox is already set and clickable while every field after it is
     * still unset. The finder chooses how source is searched, so source may be an Activity or a
     * View; target only receives results and is never searched. A null target throws
     * NullPointerException at the first field assignment.
     */
    public static void inject(final ButterKnife.Finder finder, final AfterSaleInformationActivity target, Object source) {
        // Scratch variable for blocks that need the found view twice, once for the field and once
        // for the listener. Each block reassigns it before use, so no block reads a view left over
        // from the block before.
        View view;
        // findRequiredView throws IllegalStateException when rl_mailbox is absent from source. The
        // third argument is only text for that message, naming the field and the handler that
        // depend on the view, so keep it in step if either is renamed.
        view = finder.findRequiredView(source, R.id.rl_mailbox, "field 'rlMailbox' and method 'onViewClicked'");
        // The cast is checked only at run time. If the element under rl_mailbox is not a
        // RelativeLayout or a subclass of it, ClassCastException is thrown after the lookup itself
        // succeeded, and rlMailbox stays unset.
        target.rlMailbox = (RelativeLayout) view;
        // A new anonymous listener is made for each row and none is shared, so replacing one row's
        // listener from the activity leaves the other rows untouched.
        view.setOnClickListener(
                new View.OnClickListener() {
                    // View.OnClickListener declares only onClick, so this method is all the
                    // anonymous class needs to supply.
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // target can be used here because the parameter is final. p0 is the view
                        // this listener was registered on, this RelativeLayout, not a child inside
                        // it. Every row forwards to the same onViewClicked, so that method can
                        // only tell rows apart by looking at p0, for example its id.
                        target.onViewClicked(p0);
                    }
                }
        );
        // Second row, handled the same way as the mailbox row. rlPhone and its listener are both
        // in place before tv_phone is looked up, so a failure on tv_phone still leaves this row
        // bound and clickable.
        view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // A tap here reaches the same handler as the mailbox row; only p0 differs,
                        // carrying the rl_phone layout instead of rl_mailbox.
                        target.onViewClicked(p0);
                    }
                }
        );
        // Plain text fields get no listener, so the found view is cast and stored at once without
        // going through view. A Button or an EditText under this id would also pass the cast,
        // because both extend TextView.
        target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        // Looked up after tvPhone. The order between independent lookups does not change the
        // result, only which fields are already set if a later lookup throws.
        target.tvMailbox = (TextView) finder.findRequiredView(source, R.id.tv_mailbox, "field 'tvMailbox'");
        // Starts six country pairs: Netherlands, Uk, Italy, Tuikey, India and Australia. Each pair
        // is a mailbox row then a phone row, both stored and made clickable. The text views for
        // these pairs are looked up only after all six pairs are bound.
        view = finder.findRequiredView(source, R.id.rl_mailbox_netherlands, "field 'rlMailboxNetherlands' and method 'onViewClicked'");
        // Stored as a RelativeLayout field, so the activity can reach the row directly and not
        // only through the click path.
        target.rlMailboxNetherlands = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // Like each listener here, this one keeps a reference to target, so the
                        // activity stays reachable from this row for as long as the listener stays
                        // set on it.
                        target.onViewClicked(p0);
                    }
                }
        );
        // The description names rlPhoneNetherlands. A mistyped name in that text would only make
        // the failure message misleading, because the assignment below is what actually sets the
        // field.
        view = finder.findRequiredView(source, R.id.rl_phone_netherlands, "field 'rlPhoneNetherlands' and method 'onViewClicked'");
        target.rlPhoneNetherlands = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // Clicks are delivered on the thread that dispatches input to this view,
                        // so onViewClicked runs there too; nothing here posts or defers the call.
                        target.onViewClicked(p0);
                    }
                }
        );
        // Ids come from the app's R class. Renaming rl_mailbox_uk in the layout resources without
        // changing this reference stops compilation. An id that exists but sits in a different
        // layout compiles, then fails this lookup at run time.
        view = finder.findRequiredView(source, R.id.rl_mailbox_uk, "field 'rlMailboxUk' and method 'onViewClicked'");
        target.rlMailboxUk = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // The search returns the first view carrying rl_phone_uk. If the layout repeated the id,
        // only that view would get the field and the listener, and the others would have no click
        // handler from this class.
        view = finder.findRequiredView(source, R.id.rl_phone_uk, "field 'rlPhoneUk' and method 'onViewClicked'");
        target.rlPhoneUk = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Italy's row id has the country name in lower case, unlike the capitalised ids of the
        // later country sections such as rl_Italy_email. Both spellings exist as separate ids, and
        // each is bound on its own.
        view = finder.findRequiredView(source, R.id.rl_mailbox_italy, "field 'rlMailboxItaly' and method 'onViewClicked'");
        target.rlMailboxItaly = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Phone row for Italy. Its text view tvPhoneItaly is bound further down with the other
        // country text fields, not next to this row.
        view = finder.findRequiredView(source, R.id.rl_phone_italy, "field 'rlPhoneItaly' and method 'onViewClicked'");
        target.rlPhoneItaly = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Tuikey is used as it stands in the id, the field and the description. The three must
        // keep the same spelling for the error text to point at the field being set.
        view = finder.findRequiredView(source, R.id.rl_mailbox_tuikey, "field 'rlMailboxTuikey' and method 'onViewClicked'");
        target.rlMailboxTuikey = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Phone row of the Tuikey pair. The later Turkey section uses separate ids such as
        // rl_Turkey_phone, so the two are distinct views in the layout.
        view = finder.findRequiredView(source, R.id.rl_phone_tuikey, "field 'rlPhoneTuikey' and method 'onViewClicked'");
        target.rlPhoneTuikey = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // India pair. The later capitalised India section binds tvIndiaEmail and tvIndiaPhone
        // under other ids, so these rows and those text fields do not share views.
        view = finder.findRequiredView(source, R.id.rl_mailbox_india, "field 'rlMailboxIndia' and method 'onViewClicked'");
        target.rlMailboxIndia = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_phone_india, "field 'rlPhoneIndia' and method 'onViewClicked'");
        target.rlPhoneIndia = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Last pair in this group. rlMailboxAustralia is distinct from the Australia views of the
        // later sections, which come from ids such as rl_Australia_email and
        // rl_Australia_email1_gwge.
        view = finder.findRequiredView(source, R.id.rl_mailbox_australia, "field 'rlMailboxAustralia' and method 'onViewClicked'");
        target.rlMailboxAustralia = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // With this row the six pairs make twelve clickable rows, fourteen counting rl_mailbox and
        // rl_phone. All of them are stored in fields and all forward to onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_phone_australia, "field 'rlPhoneAustralia' and method 'onViewClicked'");
        target.rlPhoneAustralia = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Text views for the six pairs, in the same country order and mailbox before phone in
        // each. They are only stored and get no listener of their own.
        target.tvMailboxNetherlands = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_netherlands, "field 'tvMailboxNetherlands'");
        target.tvPhoneNetherlands = (TextView) finder.findRequiredView(source, R.id.tv_phone_netherlands, "field 'tvPhoneNetherlands'");
        target.tvMailboxUk = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_uk, "field 'tvMailboxUk'");
        target.tvPhoneUk = (TextView) finder.findRequiredView(source, R.id.tv_phone_uk, "field 'tvPhoneUk'");
        target.tvMailboxItaly = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_italy, "field 'tvMailboxItaly'");
        target.tvPhoneItaly = (TextView) finder.findRequiredView(source, R.id.tv_phone_italy, "field 'tvPhoneItaly'");
        target.tvMailboxTuikey = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_tuikey, "field 'tvMailboxTuikey'");
        target.tvPhoneTuikey = (TextView) finder.findRequiredView(source, R.id.tv_phone_tuikey, "field 'tvPhoneTuikey'");
        target.tvMailboxIndia = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_india, "field 'tvMailboxIndia'");
        target.tvPhoneIndia = (TextView) finder.findRequiredView(source, R.id.tv_phone_india, "field 'tvPhoneIndia'");
        target.tvMailboxAustralia = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_australia, "field 'tvMailboxAustralia'");
        target.tvPhoneAustralia = (TextView) finder.findRequiredView(source, R.id.tv_phone_australia, "field 'tvPhoneAustralia'");
        // tvTitleMyqrcode is bound by id like the other text fields; nothing in this class ties it
        // to any row or listener.
        target.tvTitleMyqrcode = (TextView) finder.findRequiredView(source, R.id.tv_title_myqrcode, "field 'tvTitleMyqrcode'");
        // Seven numbered hint fields. Each field's numeral matches its id's numeral, from
        // tvHintClick1 with tv_hint_click1 through tvHintClick7 with tv_hint_click7.
        target.tvHintClick1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click1, "field 'tvHintClick1'");
        target.tvHintClick2 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click2, "field 'tvHintClick2'");
        target.tvHintClick3 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click3, "field 'tvHintClick3'");
        target.tvHintClick4 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click4, "field 'tvHintClick4'");
        target.tvHintClick5 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click5, "field 'tvHintClick5'");
        target.tvHintClick6 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click6, "field 'tvHintClick6'");
        target.tvHintClick7 = (TextView) finder.findRequiredView(source, R.id.tv_hint_click7, "field 'tvHintClick7'");
        // One hint text per country of the earlier pairs, in the order Netherlands, Uk, Italy,
        // Tuikey, India, Australia.
        target.tvHintSelsalioNetherlands = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_netherlands, "field 'tvHintSelsalioNetherlands'");
        target.tvHintSelsalioUk = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_uk, "field 'tvHintSelsalioUk'");
        // This field is named tvHintGoodweitaly while its id is tv_hint_selsalio_italy. Searching
        // the layout for the field's name finds nothing, so search for the id instead.
        target.tvHintGoodweitaly = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_italy, "field 'tvHintGoodweitaly'");
        target.tvHintSelsalioTuikey = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_tuikey, "field 'tvHintSelsalioTuikey'");
        target.tvHintSelsalioIndia = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_india, "field 'tvHintSelsalioIndia'");
        target.tvHintSelsalioAustralia = (TextView) finder.findRequiredView(source, R.id.tv_hint_selsalio_australia, "field 'tvHintSelsalioAustralia'");
        // tvSelsaLioGermany comes from tv_SelsaLio_Germany. That differs from
        // tv_SelsaLio_Germany_sems, which is bound later into tvSelsaLioGermanySems, so the two
        // fields hold different views.
        target.tvSelsaLioGermany = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Germany, "field 'tvSelsaLioGermany'");
        // Container views, cast to LinearLayout and ScrollView. This class only stores them; any
        // showing or hiding of these sections is left to the activity.
        target.llLg = (LinearLayout) finder.findRequiredView(source, R.id.ll_lg, "field 'llLg'");
        target.svNonLg = (ScrollView) finder.findRequiredView(source, R.id.sv_non_lg, "field 'svNonLg'");
        // Rows for the Lg section, bound with fields and listeners like the earlier pairs.
        view = finder.findRequiredView(source, R.id.rl_mailbox_lg, "field 'rlMailboxLg' and method 'onViewClicked'");
        target.rlMailboxLg = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // The rlPhoneLg field is set here. The rows rl_phone_lg2 and rl_phone_lg3 near the end of
        // inject get a listener but no field.
        view = finder.findRequiredView(source, R.id.rl_phone_lg, "field 'rlPhoneLg' and method 'onViewClicked'");
        target.rlPhoneLg = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Three groups of four text fields (title, mailbox, phone and hint) with no suffix, then
        // 2, then 3. Each field's suffix matches its id's suffix.
        target.tvTitleLg = (TextView) finder.findRequiredView(source, R.id.tv_title_lg, "field 'tvTitleLg'");
        target.tvMailboxLg = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_lg, "field 'tvMailboxLg'");
        target.tvPhoneLg = (TextView) finder.findRequiredView(source, R.id.tv_phone_lg, "field 'tvPhoneLg'");
        target.tvHintLg = (TextView) finder.findRequiredView(source, R.id.tv_hint_lg, "field 'tvHintLg'");
        target.tvTitleLg2 = (TextView) finder.findRequiredView(source, R.id.tv_title_lg2, "field 'tvTitleLg2'");
        target.tvMailboxLg2 = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_lg2, "field 'tvMailboxLg2'");
        target.tvPhoneLg2 = (TextView) finder.findRequiredView(source, R.id.tv_phone_lg2, "field 'tvPhoneLg2'");
        target.tvHintLg2 = (TextView) finder.findRequiredView(source, R.id.tv_hint_lg2, "field 'tvHintLg2'");
        target.tvTitleLg3 = (TextView) finder.findRequiredView(source, R.id.tv_title_lg3, "field 'tvTitleLg3'");
        target.tvMailboxLg3 = (TextView) finder.findRequiredView(source, R.id.tv_mailbox_lg3, "field 'tvMailboxLg3'");
        target.tvPhoneLg3 = (TextView) finder.findRequiredView(source, R.id.tv_phone_lg3, "field 'tvPhoneLg3'");
        target.tvHintLg3 = (TextView) finder.findRequiredView(source, R.id.tv_hint_lg3, "field 'tvHintLg3'");
        // Two more ScrollView containers, stored for the activity like svNonLg.
        target.svSemsPortal = (ScrollView) finder.findRequiredView(source, R.id.sv_sems_portal, "field 'svSemsPortal'");
        target.svGE = (ScrollView) finder.findRequiredView(source, R.id.sv_ge, "field 'svGE'");
        // Starts the capitalised country sections. Each binds a title field ending in Sems, then
        // its email and phone text fields. The clickable rows for these sections are wired only
        // after all these text fields, near the end of inject.
        target.tvSelsaLioArgentinaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Argentina_sems, "field 'tvSelsaLioArgentinaSems'");
        target.tvArgentinaEmail = (TextView) finder.findRequiredView(source, R.id.tv_Argentina_email, "field 'tvArgentinaEmail'");
        target.tvArgentinaPhone = (TextView) finder.findRequiredView(source, R.id.tv_Argentina_phone, "field 'tvArgentinaPhone'");
        target.tvSelsaLioAustraliaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Australia_sems, "field 'tvSelsaLioAustraliaSems'");
        target.tvAustraliaEmail = (TextView) finder.findRequiredView(source, R.id.tv_Australia_email, "field 'tvAustraliaEmail'");
        target.tvAustraliaPhone = (TextView) finder.findRequiredView(source, R.id.tv_Australia_phone, "field 'tvAustraliaPhone'");
        target.tvSelsaLioBrazilSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Brazil_sems, "field 'tvSelsaLioBrazilSems'");
        target.tvBrazilEmail = (TextView) finder.findRequiredView(source, R.id.tv_Brazil_email, "field 'tvBrazilEmail'");
        target.tvBrazilPhone = (TextView) finder.findRequiredView(source, R.id.tv_Brazil_phone, "field 'tvBrazilPhone'");
        // Belgium binds two phone text fields, tvBelgiumPhone1 and tvBelgiumPhone2. Each is
        // matched by name to its own row further down, rl_Belgium_phone1 and rl_Belgium_phone2.
        target.tvSelsaLioBelgiumSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Belgium_sems, "field 'tvSelsaLioBelgiumSems'");
        target.tvBelgiumEmail = (TextView) finder.findRequiredView(source, R.id.tv_Belgium_email, "field 'tvBelgiumEmail'");
        target.tvBelgiumPhone1 = (TextView) finder.findRequiredView(source, R.id.tv_Belgium_phone1, "field 'tvBelgiumPhone1'");
        target.tvBelgiumPhone2 = (TextView) finder.findRequiredView(source, R.id.tv_Belgium_phone2, "field 'tvBelgiumPhone2'");
        // EU is bound like a country, with title, email and phone fields, under ids that use EU as
        // it stands.
        target.tvSelsaLioEUSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_EU_sems, "field 'tvSelsaLioEUSems'");
        target.tvEUEmail = (TextView) finder.findRequiredView(source, R.id.tv_EU_email, "field 'tvEUEmail'");
        target.tvEUPhone = (TextView) finder.findRequiredView(source, R.id.tv_EU_phone, "field 'tvEUPhone'");
        target.tvSelsaLioFranceSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_France_sems, "field 'tvSelsaLioFranceSems'");
        target.tvFranceEmail = (TextView) finder.findRequiredView(source, R.id.tv_France_email, "field 'tvFranceEmail'");
        target.tvFrancePhone = (TextView) finder.findRequiredView(source, R.id.tv_France_phone, "field 'tvFrancePhone'");
        target.tvSelsaLioGermanySems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Germany_sems, "field 'tvSelsaLioGermanySems'");
        target.tvGermanyEmail = (TextView) finder.findRequiredView(source, R.id.tv_Germany_email, "field 'tvGermanyEmail'");
        target.tvGermanyPhone = (TextView) finder.findRequiredView(source, R.id.tv_Germany_phone, "field 'tvGermanyPhone'");
        target.tvSelsaLioAustriaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Austria_sems, "field 'tvSelsaLioAustriaSems'");
        target.tvAustriaEmail = (TextView) finder.findRequiredView(source, R.id.tv_Austria_email, "field 'tvAustriaEmail'");
        target.tvAustriaPhone = (TextView) finder.findRequiredView(source, R.id.tv_Austria_phone, "field 'tvAustriaPhone'");
        target.tvSelsaLioSwitzerlandSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Switzerland_sems, "field 'tvSelsaLioSwitzerlandSems'");
        target.tvSwitzerlandEmail = (TextView) finder.findRequiredView(source, R.id.tv_Switzerland_email, "field 'tvSwitzerlandEmail'");
        target.tvSwitzerlandPhone = (TextView) finder.findRequiredView(source, R.id.tv_Switzerland_phone, "field 'tvSwitzerlandPhone'");
        target.tvSelsaLioCzechSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Czech_sems, "field 'tvSelsaLioCzechSems'");
        target.tvCzechEmail = (TextView) finder.findRequiredView(source, R.id.tv_Czech_email, "field 'tvCzechEmail'");
        target.tvCzechPhone = (TextView) finder.findRequiredView(source, R.id.tv_Czech_phone, "field 'tvCzechPhone'");
        target.tvSelsaLioGreeceSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Greece_sems, "field 'tvSelsaLioGreeceSems'");
        target.tvGreeceEmail = (TextView) finder.findRequiredView(source, R.id.tv_Greece_email, "field 'tvGreeceEmail'");
        target.tvGreecePhone = (TextView) finder.findRequiredView(source, R.id.tv_Greece_phone, "field 'tvGreecePhone'");
        target.tvSelsaLioIndiaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_India_sems, "field 'tvSelsaLioIndiaSems'");
        target.tvIndiaEmail = (TextView) finder.findRequiredView(source, R.id.tv_India_email, "field 'tvIndiaEmail'");
        target.tvIndiaPhone = (TextView) finder.findRequiredView(source, R.id.tv_India_phone, "field 'tvIndiaPhone'");
        target.tvSelsaLioItalySems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Italy_sems, "field 'tvSelsaLioItalySems'");
        target.tvItalyEmail = (TextView) finder.findRequiredView(source, R.id.tv_Italy_email, "field 'tvItalyEmail'");
        target.tvItalyPhone = (TextView) finder.findRequiredView(source, R.id.tv_Italy_phone, "field 'tvItalyPhone'");
        target.tvSelsaLioKoreaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Korea_sems, "field 'tvSelsaLioKoreaSems'");
        target.tvKoreaEmail = (TextView) finder.findRequiredView(source, R.id.tv_Korea_email, "field 'tvKoreaEmail'");
        target.tvKoreaPhone = (TextView) finder.findRequiredView(source, R.id.tv_Korea_phone, "field 'tvKoreaPhone'");
        // Mexcio is used as it stands in every id and field of this section. The rows
        // rl_Mexcio_email and rl_Mexcio_phone below use the same spelling.
        target.tvSelsaLioMexcioSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Mexcio_sems, "field 'tvSelsaLioMexcioSems'");
        target.tvMexcioEmail = (TextView) finder.findRequiredView(source, R.id.tv_Mexcio_email, "field 'tvMexcioEmail'");
        target.tvMexcioPhone = (TextView) finder.findRequiredView(source, R.id.tv_Mexcio_phone, "field 'tvMexcioPhone'");
        // Netherlands, like Belgium, has two phone fields with suffixes 1 and 2, and each gets its
        // own row later.
        target.tvSelsaLioNetherlandsSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Netherlands_sems, "field 'tvSelsaLioNetherlandsSems'");
        target.tvNetherlandsEmail = (TextView) finder.findRequiredView(source, R.id.tv_Netherlands_email, "field 'tvNetherlandsEmail'");
        target.tvNetherlandsPhone1 = (TextView) finder.findRequiredView(source, R.id.tv_Netherlands_phone1, "field 'tvNetherlandsPhone1'");
        target.tvNetherlandsPhone2 = (TextView) finder.findRequiredView(source, R.id.tv_Netherlands_phone2, "field 'tvNetherlandsPhone2'");
        target.tvSelsaLioPolandSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Poland_sems, "field 'tvSelsaLioPolandSems'");
        target.tvPolandEmail = (TextView) finder.findRequiredView(source, R.id.tv_Poland_email, "field 'tvPolandEmail'");
        target.tvPolandPhone = (TextView) finder.findRequiredView(source, R.id.tv_Poland_phone, "field 'tvPolandPhone'");
        target.tvSelsaLioPortugalSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Portugal_sems, "field 'tvSelsaLioPortugalSems'");
        target.tvPortugalEmail = (TextView) finder.findRequiredView(source, R.id.tv_Portugal_email, "field 'tvPortugalEmail'");
        target.tvPortugalPhone = (TextView) finder.findRequiredView(source, R.id.tv_Portugal_phone, "field 'tvPortugalPhone'");
        target.tvSelsaLioSouthAfricaSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_South_Africa_sems, "field 'tvSelsaLioSouthAfricaSems'");
        target.tvSouthAfricaEmail = (TextView) finder.findRequiredView(source, R.id.tv_South_Africa_email, "field 'tvSouthAfricaEmail'");
        target.tvSouthAfricaPhone = (TextView) finder.findRequiredView(source, R.id.tv_South_Africa_phone, "field 'tvSouthAfricaPhone'");
        target.tvSelsaLioSpainSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Spain_sems, "field 'tvSelsaLioSpainSems'");
        target.tvSpainEmail = (TextView) finder.findRequiredView(source, R.id.tv_Spain_email, "field 'tvSpainEmail'");
        target.tvSpainPhone = (TextView) finder.findRequiredView(source, R.id.tv_Spain_phone, "field 'tvSpainPhone'");
        // Turkey's email field carries the suffix 1 and is the one Turkey email text bound in this
        // section. Its row, rl_Turkey_email1, keeps the suffix too.
        target.tvSelsaLioTurkeySems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Turkey_sems, "field 'tvSelsaLioTurkeySems'");
        target.tvTurkeyEmail1 = (TextView) finder.findRequiredView(source, R.id.tv_Turkey_email1, "field 'tvTurkeyEmail1'");
        target.tvTurkeyPhone = (TextView) finder.findRequiredView(source, R.id.tv_Turkey_phone, "field 'tvTurkeyPhone'");
        // Kingdom, Ireland, State and Headquarter follow with the same title, email and phone
        // triple, named as they stand.
        target.tvSelsaLioKingdomSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Kingdom_sems, "field 'tvSelsaLioKingdomSems'");
        target.tvKingdomEmail = (TextView) finder.findRequiredView(source, R.id.tv_Kingdom_email, "field 'tvKingdomEmail'");
        target.tvKingdomPhone = (TextView) finder.findRequiredView(source, R.id.tv_Kingdom_phone, "field 'tvKingdomPhone'");
        target.tvSelsaLioIrelandSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Ireland_sems, "field 'tvSelsaLioIrelandSems'");
        target.tvIrelandEmail = (TextView) finder.findRequiredView(source, R.id.tv_Ireland_email, "field 'tvIrelandEmail'");
        target.tvIrelandPhone = (TextView) finder.findRequiredView(source, R.id.tv_Ireland_phone, "field 'tvIrelandPhone'");
        target.tvSelsaLioStateSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_State_sems, "field 'tvSelsaLioStateSems'");
        target.tvStateEmail = (TextView) finder.findRequiredView(source, R.id.tv_State_email, "field 'tvStateEmail'");
        target.tvStatePhone = (TextView) finder.findRequiredView(source, R.id.tv_State_phone, "field 'tvStatePhone'");
        target.tvSelsaLioHeadquarterSems = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Headquarter_sems, "field 'tvSelsaLioHeadquarterSems'");
        target.tvHeadquarterEmail = (TextView) finder.findRequiredView(source, R.id.tv_Headquarter_email, "field 'tvHeadquarterEmail'");
        target.tvHeadquarterPhone = (TextView) finder.findRequiredView(source, R.id.tv_Headquarter_phone, "field 'tvHeadquarterPhone'");
        // The sections ending in GWGE bind their own ids, suffixed _gwge, with a varying number of
        // email and phone fields per country. Australia here has two emails and two phones.
        target.tvSelsaLioAustraliaSemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Australia_sems_gwge, "field 'tvSelsaLioAustraliaSemsGWGE'");
        target.tvAustraliaEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Australia_email1_gwge, "field 'tvAustraliaEmailGWGE1'");
        target.tvAustraliaEmailGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Australia_email2_gwge, "field 'tvAustraliaEmailGWGE2'");
        target.tvAustraliaPhoneGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Australia_phone1_gwge, "field 'tvAustraliaPhoneGWGE1'");
        target.tvAustraliaPhoneGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Australia_phone2_gwge, "field 'tvAustraliaPhoneGWGE2'");
        // Brazil in this set has two emails and one phone.
        target.tvSelsaLioBrazilSemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Brazil_sems_gwge, "field 'tvSelsaLioBrazilSemsGWGE'");
        target.tvBrazilEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Brazil_email1_gwge, "field 'tvBrazilEmailGWGE1'");
        target.tvBrazilEmailGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Brazil_email2_gwge, "field 'tvBrazilEmailGWGE2'");
        target.tvBrazilPhoneGWGE = (TextView) finder.findRequiredView(source, R.id.tv_Brazil_phone_gwge, "field 'tvBrazilPhoneGWGE'");
        // Poland in this set binds a title and two emails, and no phone field.
        target.tvSelsaLioPolandSemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Poland_sems_gwge, "field 'tvSelsaLioPolandSemsGWGE'");
        target.tvPolandEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Poland_email1_gwge, "field 'tvPolandEmailGWGE1'");
        target.tvPolandEmailGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Poland_email2_gwge, "field 'tvPolandEmailGWGE2'");
        // Turkey here has one email, suffixed 1, and one phone.
        target.tvSelsaLioTurkeySemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Turkey_sems_gwge, "field 'tvSelsaLioTurkeySemsGWGE'");
        target.tvTurkeyEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Turkey_email1_gwge, "field 'tvTurkeyEmailGWGE1'");
        target.tvTurkeyPhoneGWGE = (TextView) finder.findRequiredView(source, R.id.tv_Turkey_phone_gwge, "field 'tvTurkeyPhoneGWGE'");
        // Vietnam has two emails and two phones, each numbered.
        target.tvSelsaLioVietnamSemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_Vietnam_sems_gwge, "field 'tvSelsaLioVietnamSemsGWGE'");
        target.tvVietnamEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Vietnam_email1_gwge, "field 'tvVietnamEmailGWGE1'");
        target.tvVietnamEmailGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Vietnam_email2_gwge, "field 'tvVietnamEmailGWGE2'");
        target.tvVietnamPhoneGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_Vietnam_phone1_gwge, "field 'tvVietnamPhoneGWGE1'");
        target.tvVietnamPhoneGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_Vietnam_phone2_gwge, "field 'tvVietnamPhoneGWGE2'");
        // North_America keeps its underscore in field names and ids alike; it has two emails and
        // one phone.
        target.tvSelsaLioNorth_AmericaSemsGWGE = (TextView) finder.findRequiredView(source, R.id.tv_SelsaLio_North_America_sems_gwge, "field 'tvSelsaLioNorth_AmericaSemsGWGE'");
        target.tvNorth_AmericaEmailGWGE1 = (TextView) finder.findRequiredView(source, R.id.tv_North_America_email1_gwge, "field 'tvNorth_AmericaEmailGWGE1'");
        target.tvNorth_AmericaEmailGWGE2 = (TextView) finder.findRequiredView(source, R.id.tv_North_America_email2_gwge, "field 'tvNorth_AmericaEmailGWGE2'");
        target.tvNorth_AmericaPhoneGWGE = (TextView) finder.findRequiredView(source, R.id.tv_North_America_phone_gwge, "field 'tvNorth_AmericaPhoneGWGE'");
        // From here on, views are looked up only to attach the listener. The description names
        // just the method, nothing is stored on target, and reset has nothing to clear for them.
        // The activity meets these rows only as p0 in onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_phone_lg2, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // Even without a field, this listener holds target, just as the stored
                        // rows' listeners do.
                        target.onViewClicked(p0);
                    }
                }
        );
        // Same as rl_phone_lg2. The Lg3 group's text fields are stored above, while its row is
        // only made clickable.
        view = finder.findRequiredView(source, R.id.rl_phone_lg3, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Argentina's rows pair by name with tvArgentinaEmail and tvArgentinaPhone bound above.
        // Each is a separate lookup, so an id change on one does not affect the other.
        view = finder.findRequiredView(source, R.id.rl_Argentina_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Argentina_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Distinct from the Australia pair's rows and from the _gwge Australia rows. Each of these
        // Australia ids reaches onViewClicked as a separate p0.
        view = finder.findRequiredView(source, R.id.rl_Australia_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Australia_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Brazil_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Brazil_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Belgium has one email row here, and the next two blocks add its two phone rows, matching
        // tvBelgiumPhone1 and tvBelgiumPhone2.
        view = finder.findRequiredView(source, R.id.rl_Belgium_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Belgium_phone1, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Belgium_phone2, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // France, Germany, Greece, Italy, Korea and Mexcio follow, each as an email row then a
        // phone row.
        view = finder.findRequiredView(source, R.id.rl_France_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_France_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Germany_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Germany_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Greece_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Greece_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Italy's capitalised row, separate from rl_mailbox_italy bound near the start; both
        // forward to the same handler.
        view = finder.findRequiredView(source, R.id.rl_Italy_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Italy_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Korea_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Korea_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Mexcio_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Mexcio_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Netherlands takes three rows here: one email row and two numbered phone rows.
        view = finder.findRequiredView(source, R.id.rl_Netherlands_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Netherlands_phone1, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Netherlands_phone2, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Poland_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Poland_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Portugal_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Portugal_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // South_Africa's ids keep the underscore while its fields drop it, as in
        // tvSouthAfricaEmail, so match on the id when tracing a view from the layout.
        view = finder.findRequiredView(source, R.id.rl_South_Africa_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_South_Africa_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Spain_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Spain_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Turkey's email row keeps the suffix 1, like its text field.
        view = finder.findRequiredView(source, R.id.rl_Turkey_email1, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Turkey_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Kingdom, State and Headquarter follow, each as an email row then a phone row.
        view = finder.findRequiredView(source, R.id.rl_Kingdom_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Kingdom_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_State_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_State_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Headquarter_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Headquarter_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // India's email row is wired here, after the Headquarter rows and apart from the early
        // India pair.
        view = finder.findRequiredView(source, R.id.rl_India_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // From here the order switches. Phone rows for EU, Austria, Switzerland, Czech and Ireland
        // come first, and their email rows follow in the same country order.
        view = finder.findRequiredView(source, R.id.rl_EU_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Austria_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Switzerland_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Czech_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Ireland_phone, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Email rows for the same five, EU through Ireland, in the order of the phone rows above.
        view = finder.findRequiredView(source, R.id.rl_EU_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Austria_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Switzerland_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Czech_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Ireland_email, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // The _gwge rows start, and Australia's come as two phones then two emails. These ids
        // differ from the plain Australia rows, so the handler sees them as other views.
        view = finder.findRequiredView(source, R.id.rl_Australia_phone1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Australia_phone2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Australia_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Australia_email2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Brazil _gwge: one phone row, then two email rows, matching the fields bound for it
        // above.
        view = finder.findRequiredView(source, R.id.rl_Brazil_phone_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Brazil_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Brazil_email2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Poland _gwge has two email rows only, matching its fields.
        view = finder.findRequiredView(source, R.id.rl_Poland_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Poland_email2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Turkey _gwge: an email row with suffix 1, then a phone row.
        view = finder.findRequiredView(source, R.id.rl_Turkey_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Turkey_phone_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Vietnam _gwge: two phone rows, then two email rows.
        view = finder.findRequiredView(source, R.id.rl_Vietnam_phone1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Vietnam_phone2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Vietnam_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_Vietnam_email2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // North_America _gwge: the phone row, then two email rows.
        view = finder.findRequiredView(source, R.id.rl_North_America_phone_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_North_America_email1_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // Last lookup in inject. Returning normally means every listed view was found and matched
        // its cast, and each row received its listener.
        view = finder.findRequiredView(source, R.id.rl_North_America_email2_gwge, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
    }

    /**
     * Clears each field inject assigns, in the same order, so afterwards the activity holds no
     * reference to these views through its fields. The listeners are left in place, so each view
     * keeps its listener and, through it, the reference to target. Views that inject never stored
     * are not referenced here at all.
     */
    public static void reset(AfterSaleInformationActivity target) {
        // Any read of these fields after reset gets null, so activity code that may run later must
        // check before using them.
        target.rlMailbox = null;
        target.rlPhone = null;
        target.tvPhone = null;
        target.tvMailbox = null;
        target.rlMailboxNetherlands = null;
        target.rlPhoneNetherlands = null;
        target.rlMailboxUk = null;
        target.rlPhoneUk = null;
        target.rlMailboxItaly = null;
        target.rlPhoneItaly = null;
        target.rlMailboxTuikey = null;
        target.rlPhoneTuikey = null;
        target.rlMailboxIndia = null;
        target.rlPhoneIndia = null;
        target.rlMailboxAustralia = null;
        target.rlPhoneAustralia = null;
        // Text fields of the six country pairs, cleared in the order inject bound them.
        target.tvMailboxNetherlands = null;
        target.tvPhoneNetherlands = null;
        target.tvMailboxUk = null;
        target.tvPhoneUk = null;
        target.tvMailboxItaly = null;
        target.tvPhoneItaly = null;
        target.tvMailboxTuikey = null;
        target.tvPhoneTuikey = null;
        target.tvMailboxIndia = null;
        target.tvPhoneIndia = null;
        target.tvMailboxAustralia = null;
        target.tvPhoneAustralia = null;
        target.tvTitleMyqrcode = null;
        target.tvHintClick1 = null;
        target.tvHintClick2 = null;
        target.tvHintClick3 = null;
        target.tvHintClick4 = null;
        target.tvHintClick5 = null;
        target.tvHintClick6 = null;
        target.tvHintClick7 = null;
        target.tvHintSelsalioNetherlands = null;
        target.tvHintSelsalioUk = null;
        target.tvHintGoodweitaly = null;
        target.tvHintSelsalioTuikey = null;
        target.tvHintSelsalioIndia = null;
        target.tvHintSelsalioAustralia = null;
        target.tvSelsaLioGermany = null;
        // Containers are cleared like any other field. Only the reference is dropped; their child
        // views are not touched.
        target.llLg = null;
        target.svNonLg = null;
        target.rlMailboxLg = null;
        target.rlPhoneLg = null;
        target.tvTitleLg = null;
        target.tvMailboxLg = null;
        target.tvPhoneLg = null;
        target.tvHintLg = null;
        target.tvTitleLg2 = null;
        target.tvMailboxLg2 = null;
        target.tvPhoneLg2 = null;
        target.tvHintLg2 = null;
        target.tvTitleLg3 = null;
        target.tvMailboxLg3 = null;
        target.tvPhoneLg3 = null;
        target.tvHintLg3 = null;
        // The two ScrollView containers are cleared before the capitalised country fields, in the
        // same order inject set them.
        target.svSemsPortal = null;
        target.svGE = null;
        target.tvSelsaLioArgentinaSems = null;
        target.tvArgentinaEmail = null;
        target.tvArgentinaPhone = null;
        target.tvSelsaLioAustraliaSems = null;
        target.tvAustraliaEmail = null;
        target.tvAustraliaPhone = null;
        target.tvSelsaLioBrazilSems = null;
        target.tvBrazilEmail = null;
        target.tvBrazilPhone = null;
        target.tvSelsaLioBelgiumSems = null;
        target.tvBelgiumEmail = null;
        target.tvBelgiumPhone1 = null;
        target.tvBelgiumPhone2 = null;
        target.tvSelsaLioEUSems = null;
        target.tvEUEmail = null;
        target.tvEUPhone = null;
        target.tvSelsaLioFranceSems = null;
        target.tvFranceEmail = null;
        target.tvFrancePhone = null;
        target.tvSelsaLioGermanySems = null;
        target.tvGermanyEmail = null;
        target.tvGermanyPhone = null;
        target.tvSelsaLioAustriaSems = null;
        target.tvAustriaEmail = null;
        target.tvAustriaPhone = null;
        target.tvSelsaLioSwitzerlandSems = null;
        target.tvSwitzerlandEmail = null;
        target.tvSwitzerlandPhone = null;
        target.tvSelsaLioCzechSems = null;
        target.tvCzechEmail = null;
        target.tvCzechPhone = null;
        target.tvSelsaLioGreeceSems = null;
        target.tvGreeceEmail = null;
        target.tvGreecePhone = null;
        target.tvSelsaLioIndiaSems = null;
        target.tvIndiaEmail = null;
        target.tvIndiaPhone = null;
        target.tvSelsaLioItalySems = null;
        target.tvItalyEmail = null;
        target.tvItalyPhone = null;
        target.tvSelsaLioKoreaSems = null;
        target.tvKoreaEmail = null;
        target.tvKoreaPhone = null;
        target.tvSelsaLioMexcioSems = null;
        target.tvMexcioEmail = null;
        target.tvMexcioPhone = null;
        target.tvSelsaLioNetherlandsSems = null;
        target.tvNetherlandsEmail = null;
        target.tvNetherlandsPhone1 = null;
        target.tvNetherlandsPhone2 = null;
        target.tvSelsaLioPolandSems = null;
        target.tvPolandEmail = null;
        target.tvPolandPhone = null;
        target.tvSelsaLioPortugalSems = null;
        target.tvPortugalEmail = null;
        target.tvPortugalPhone = null;
        target.tvSelsaLioSouthAfricaSems = null;
        target.tvSouthAfricaEmail = null;
        target.tvSouthAfricaPhone = null;
        target.tvSelsaLioSpainSems = null;
        target.tvSpainEmail = null;
        target.tvSpainPhone = null;
        target.tvSelsaLioTurkeySems = null;
        target.tvTurkeyEmail1 = null;
        target.tvTurkeyPhone = null;
        target.tvSelsaLioKingdomSems = null;
        target.tvKingdomEmail = null;
        target.tvKingdomPhone = null;
        target.tvSelsaLioIrelandSems = null;
        target.tvIrelandEmail = null;
        target.tvIrelandPhone = null;
        target.tvSelsaLioStateSems = null;
        target.tvStateEmail = null;
        target.tvStatePhone = null;
        target.tvSelsaLioHeadquarterSems = null;
        target.tvHeadquarterEmail = null;
        target.tvHeadquarterPhone = null;
        // The GWGE fields are cleared last, in the same per-country order they were bound.
        target.tvSelsaLioAustraliaSemsGWGE = null;
        target.tvAustraliaEmailGWGE1 = null;
        target.tvAustraliaEmailGWGE2 = null;
        target.tvAustraliaPhoneGWGE1 = null;
        target.tvAustraliaPhoneGWGE2 = null;
        target.tvSelsaLioBrazilSemsGWGE = null;
        target.tvBrazilEmailGWGE1 = null;
        target.tvBrazilEmailGWGE2 = null;
        target.tvBrazilPhoneGWGE = null;
        target.tvSelsaLioPolandSemsGWGE = null;
        target.tvPolandEmailGWGE1 = null;
        target.tvPolandEmailGWGE2 = null;
        target.tvSelsaLioTurkeySemsGWGE = null;
        target.tvTurkeyEmailGWGE1 = null;
        target.tvTurkeyPhoneGWGE = null;
        target.tvSelsaLioVietnamSemsGWGE = null;
        target.tvVietnamEmailGWGE1 = null;
        target.tvVietnamEmailGWGE2 = null;
        target.tvVietnamPhoneGWGE1 = null;
        target.tvVietnamPhoneGWGE2 = null;
        target.tvSelsaLioNorth_AmericaSemsGWGE = null;
        target.tvNorth_AmericaEmailGWGE1 = null;
        target.tvNorth_AmericaEmailGWGE2 = null;
        // Last field cleared. reset never looks a view up, so it cannot fail on a missing id; only
        // a null target would throw, with NullPointerException at the first assignment.
        target.tvNorth_AmericaPhoneGWGE = null;
    }
}
