/*
 * Binds the home fragment's views and click handlers, and clears those bindings again.
 * ButterKnife.inject(this, view) in MyHomeFragment.initView runs inject here with the inflated
 * layout as the source, and ButterKnife.reset(this) in onDestroyView runs reset. inject writes the
 * fragment's package-private view fields. Seven clickable views get a listener that forwards to
 * the fragment's single onClick, which then branches on the view id. reset nulls the same fields,
 * so the fragment keeps no view references between destroying and re-creating its view.
 */
package com.selsalio.semsportal.myhome.framgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class MyHomeFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with an error quoting the given
   * description when the id is absent from the source. So any id dropped from fragment_my_home
   * breaks binding for the whole fragment, not just that one field.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.myhome.framgment.MyHomeFragment target, Object source) {
    View view;
    // up_location is both stored as a field and given a click listener, so its single lookup
    // result is reused for both jobs.
    view = finder.findRequiredView(source, R.id.up_location, "field 'up_location' and method 'onClick'");
    target.up_location = (LinearLayout) view;
    // Every listener here forwards the clicked view to target.onClick. A new clickable id
    // therefore also needs a matching case in the fragment's switch, or the click falls through to
    // its default branch and does nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Fields bound without a listener are display-only; the fragment sets their text or visibility
    // later.
    target.up_location_isopen = (TextView) finder.findRequiredView(source, R.id.up_location_isopen, "field 'up_location_isopen'");
    target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvPhoneNumber = (TextView) finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.ivEdit = (ImageView) finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    view = finder.findRequiredView(source, R.id.rl_edit_account, "field 'rlEditAccount' and method 'onClick'");
    target.rlEditAccount = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.ivQrcode = (ImageView) finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.tvQrcode = (TextView) finder.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode'");
    view = finder.findRequiredView(source, R.id.rl_my_qrcode, "field 'rlMyQrcode' and method 'onClick'");
    target.rlMyQrcode = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.ivVersion = (ImageView) finder.findRequiredView(source, R.id.iv_version, "field 'ivVersion'");
    target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.rlVersion = (RelativeLayout) finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion'");
    target.exitLogin = (TextView) finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin'");
    view = finder.findRequiredView(source, R.id.rl_exit_login, "field 'rlExitLogin' and method 'onClick'");
    target.rlExitLogin = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // set_shouyi is bound and clickable even when initView hides it; a GONE view receives no
    // clicks.
    view = finder.findRequiredView(source, R.id.set_shouyi, "field 'set_shouyi' and method 'onClick'");
    target.set_shouyi = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.set_emailpush, "field 'set_emailpush' and method 'onClick'");
    target.set_emailpush = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The hint labels bound from here on are filled with localized text by setLocalLanguage in the
    // fragment.
    target.tvHintPoweredBySelsalio = (TextView) finder.findRequiredView(source, R.id.tv_hint_powered_by_selsalio, "field 'tvHintPoweredBySelsalio'");
    target.tvHintEdit = (TextView) finder.findRequiredView(source, R.id.tv_hint_edit, "field 'tvHintEdit'");
    target.tvHintDistributorCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_distributor_code, "field 'tvHintDistributorCode'");
    target.tvHintRevenueSetting = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue_setting, "field 'tvHintRevenueSetting'");
    target.tvHintPushSetting = (TextView) finder.findRequiredView(source, R.id.tv_hint_push_setting, "field 'tvHintPushSetting'");
    target.tvHintVersion = (TextView) finder.findRequiredView(source, R.id.tv_hint_version, "field 'tvHintVersion'");
    target.tvHintSetDate = (TextView) finder.findRequiredView(source, R.id.tv_hint_set_date, "field 'tvHintSetDate'");
    // ll_set_date gets a listener but no field, so the fragment holds no reference to it and reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_set_date, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears exactly the fields inject assigned. The click listeners stay attached to the views but
   * are dropped along with the destroyed view tree.
   */
  public static void reset(com.selsalio.semsportal.myhome.framgment.MyHomeFragment target) {
    target.up_location = null;
    target.up_location_isopen = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.ivEdit = null;
    target.rlEditAccount = null;
    target.ivQrcode = null;
    target.tvQrcode = null;
    target.rlMyQrcode = null;
    target.ivVersion = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.exitLogin = null;
    target.rlExitLogin = null;
    target.set_shouyi = null;
    target.set_emailpush = null;
    target.tvHintPoweredBySelsalio = null;
    target.tvHintEdit = null;
    target.tvHintDistributorCode = null;
    target.tvHintRevenueSetting = null;
    target.tvHintPushSetting = null;
    target.tvHintVersion = null;
    target.tvHintSetDate = null;
  }
}
