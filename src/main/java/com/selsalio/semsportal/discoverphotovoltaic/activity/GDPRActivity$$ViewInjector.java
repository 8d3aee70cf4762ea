/*
 * Binds GDPRActivity's views for the ButterKnife library. inject resolves each layout id in the
 * given source to a view, casts it and stores it in the matching field of the activity. For the
 * ten contact phone and email views it also attaches a click listener that forwards to the
 * activity's single onClick handler. reset is the counterpart: it clears every field inject fills,
 * so the activity holds no view references afterwards. inject must run after the layout has been
 * set on the source, since every lookup is required.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/*@from GDPRActivity*/
public class GDPRActivity$$ViewInjector {
  /**
   * Reached through ButterKnife.inject with the activity as both target and source; finder decides
   * how source is searched. Each findRequiredView call fails with an error when the id is missing,
   * and the quoted text names the field (and, for clickable views, the handler) so that error
   * points at what was being bound. Each cast assumes the layout declares that id with the
   * matching widget type; any other type fails at runtime with a ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final GDPRActivity target, Object source) {
    target.llDpoPhone = (LinearLayout) finder.findRequiredView(source, R.id.ll_dpo_phone, "field 'llDpoPhone'");
    target.llDpoAddress = (LinearLayout) finder.findRequiredView(source, R.id.ll_dpo_address, "field 'llDpoAddress'");
    target.llNonLg = (LinearLayout) finder.findRequiredView(source, R.id.ll_non_lg, "field 'llNonLg'");
    target.tvTitleMyaccount = (TextView) finder.findRequiredView(source, R.id.tv_title_myaccount, "field 'tvTitleMyaccount'");
    target.tvHintDpo = (TextView) finder.findRequiredView(source, R.id.tv_hint_dpo, "field 'tvHintDpo'");
    target.dpoName = (TextView) finder.findRequiredView(source, R.id.dpo_name, "field 'dpoName'");
    // One local holds each clickable view just long enough to store it in its field and attach a
    // listener; it is reassigned before each such view, so each listener is attached to the view
    // fetched just above it.
    View view;
    view = finder.findRequiredView(source, R.id.gdpr_phone_No, "field 'gdprPhoneNo' and method 'onClick'");
    target.gdprPhoneNo = (TextView) view;
    // The anonymous listener only calls target.onClick with the tapped view. The activity then
    // switches on getId to pick which text to dial or mail, so all ten listeners can share one
    // method. Any new clickable id must also get a case there, or its taps do nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.gdpr_eamil, "field 'gdprEamil' and method 'onClick'");
    target.gdprEamil = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    // Display-only fields are stored but get no listener; only the views named with "and method
    // 'onClick'" are wired.
    target.dpoAddress = (TextView) finder.findRequiredView(source, R.id.dpo_address, "field 'dpoAddress'");
    target.tvHintRepresentativeofeu = (TextView) finder.findRequiredView(source, R.id.tv_hint_representativeofeu, "field 'tvHintRepresentativeofeu'");
    target.roeName = (TextView) finder.findRequiredView(source, R.id.roe_name, "field 'roeName'");
    view = finder.findRequiredView(source, R.id.gdpr_phone_eu, "field 'gdprPhoneEu' and method 'onClick'");
    target.gdprPhoneEu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.gdpr_eamil_eu, "field 'gdprEamilEu' and method 'onClick'");
    target.gdprEamilEu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    target.roeAddress = (TextView) finder.findRequiredView(source, R.id.roe_address, "field 'roeAddress'");
    target.tvHintSupervisoryauthority = (TextView) finder.findRequiredView(source, R.id.tv_hint_supervisoryauthority, "field 'tvHintSupervisoryauthority'");
    target.saName = (TextView) finder.findRequiredView(source, R.id.sa_name, "field 'saName'");
    view = finder.findRequiredView(source, R.id.sa_phone, "field 'saPhone' and method 'onClick'");
    target.saPhone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.sa_email, "field 'saEmail' and method 'onClick'");
    target.saEmail = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    target.saAddress = (TextView) finder.findRequiredView(source, R.id.sa_address, "field 'saAddress'");
    target.tvJap = (TextView) finder.findRequiredView(source, R.id.tv_jap, "field 'tvJap'");
    // From here the _lg ids are bound as well. They are looked up whatever branch the activity
    // later shows, so the layout must contain both the lg and the non-lg views or inject fails.
    target.tvHintDpoLg = (TextView) finder.findRequiredView(source, R.id.tv_hint_dpo_lg, "field 'tvHintDpoLg'");
    target.dpoNameLg = (TextView) finder.findRequiredView(source, R.id.dpo_name_lg, "field 'dpoNameLg'");
    view = finder.findRequiredView(source, R.id.gdpr_phone_No_lg, "field 'gdprPhoneNoLg' and method 'onClick'");
    target.gdprPhoneNoLg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    // Lookups are independent of each other, so binding a container after a view inside it, as
    // here, gives the same result as the reverse order.
    target.llDpoPhoneLg = (LinearLayout) finder.findRequiredView(source, R.id.ll_dpo_phone_lg, "field 'llDpoPhoneLg'");
    view = finder.findRequiredView(source, R.id.gdpr_eamil_lg, "field 'gdprEamilLg' and method 'onClick'");
    target.gdprEamilLg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    target.dpoAddressLg = (TextView) finder.findRequiredView(source, R.id.dpo_address_lg, "field 'dpoAddressLg'");
    target.llDpoAddressLg = (LinearLayout) finder.findRequiredView(source, R.id.ll_dpo_address_lg, "field 'llDpoAddressLg'");
    target.tvHintRepresentativeofeuLg = (TextView) finder.findRequiredView(source, R.id.tv_hint_representativeofeu_lg, "field 'tvHintRepresentativeofeuLg'");
    target.roeNameLg = (TextView) finder.findRequiredView(source, R.id.roe_name_lg, "field 'roeNameLg'");
    view = finder.findRequiredView(source, R.id.gdpr_phone_eu_lg, "field 'gdprPhoneEuLg' and method 'onClick'");
    target.gdprPhoneEuLg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.gdpr_eamil_eu_lg, "field 'gdprEamilEuLg' and method 'onClick'");
    target.gdprEamilEuLg = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onClick(view);
        }
      });
    target.roeAddressLg = (TextView) finder.findRequiredView(source, R.id.roe_address_lg, "field 'roeAddressLg'");
    target.llLgAdd = (LinearLayout) finder.findRequiredView(source, R.id.ll_lg_add, "field 'llLgAdd'");
  }

  /**
   * Sets each of the 33 fields assigned by inject back to null, so the activity no longer
   * references its views. The click listeners set on the views themselves are left in place. Any
   * code that touches these fields after reset gets a NullPointerException.
   */
  public static void reset(GDPRActivity target) {
    target.llDpoPhone = null;
    target.llDpoAddress = null;
    target.llNonLg = null;
    target.tvTitleMyaccount = null;
    target.tvHintDpo = null;
    target.dpoName = null;
    target.gdprPhoneNo = null;
    target.gdprEamil = null;
    target.dpoAddress = null;
    target.tvHintRepresentativeofeu = null;
    target.roeName = null;
    target.gdprPhoneEu = null;
    target.gdprEamilEu = null;
    target.roeAddress = null;
    target.tvHintSupervisoryauthority = null;
    target.saName = null;
    target.saPhone = null;
    target.saEmail = null;
    target.saAddress = null;
    target.tvJap = null;
    target.tvHintDpoLg = null;
    target.dpoNameLg = null;
    target.gdprPhoneNoLg = null;
    target.llDpoPhoneLg = null;
    target.gdprEamilLg = null;
    target.dpoAddressLg = null;
    target.llDpoAddressLg = null;
    target.tvHintRepresentativeofeuLg = null;
    target.roeNameLg = null;
    target.gdprPhoneEuLg = null;
    target.gdprEamilEuLg = null;
    target.roeAddressLg = null;
    target.llLgAdd = null;
  }
}
