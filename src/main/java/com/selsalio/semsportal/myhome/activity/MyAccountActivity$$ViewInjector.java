/*
 * Binds each view field of a MyAccountActivity to its layout view by id, and routes clicks on four
 * of those views to the activity's single onClick. inject looks every view up through the
 * ButterKnife finder, casts it to the field's declared type and stores it on the target; reset
 * sets the same fields back to null. inject has to run before the activity touches any of these
 * fields. Once reset runs, the fields are null again.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.CountDownButton;
import com.selsalio.view.MyEditText;

public class MyAccountActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from source.
   * A layout view of another widget type makes the following cast throw ClassCastException, so the
   * layout and these field types must stay in step.
   */
  public static void inject(ButterKnife.Finder finder, final MyAccountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_name, "field 'tvHintName'");
    target.tvHintName = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_username, "field 'edtDisplayName'");
    target.edtDisplayName = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_username, "field 'tvHintUsername'");
    target.tvHintUsername = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_phoneNumber, "field 'edtPhoneNumber'");
    target.edtPhoneNumber = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_phoneNumber, "field 'tvHintPhoneNumber'");
    target.tvHintPhoneNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
    target.edtInputCheckCode = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_check_code, "field 'tvHintCheckCode'");
    target.tvHintCheckCode = (TextView) view;
    // This entry also wires a click listener. The same pattern repeats for the cancel, confirm and
    // cancellation views, so all four clicks reach one method that tells them apart by view id.
    view = finder.findRequiredView(source, R.id.get_check_code, "field 'getCheckCode' and method 'onClick'");
    target.getCheckCode = (CountDownButton) view;
    // The anonymous listener holds the final target, so every click is forwarded to target.onClick
    // with the clicked view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_input_email, "field 'edtInputEmail'");
    target.edtInputEmail = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_email, "field 'tvHintEmail'");
    target.tvHintEmail = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_input_psd, "field 'edtInputPsd'");
    target.edtInputPsd = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_password, "field 'tvHintPassword'");
    target.tvHintPassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_input_psd_again, "field 'edtInputPsdAgain'");
    target.edtInputPsdAgain = (MyEditText) view;
    view = finder.findRequiredView(source, R.id.tv_hint_repassword, "field 'tvHintRepassword'");
    target.tvHintRepassword = (TextView) view;
    // Cancel is bound as a plain Button and sends its clicks to the same shared onClick.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cancellation entry is a TextView, yet it still gets a click listener that forwards to
    // the shared onClick.
    view = finder.findRequiredView(source, R.id.tv_cancellation, "field 'tvCancellation' and method 'onClick'");
    target.tvCancellation = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject assigned. It does not remove the click listeners that inject
   * set on the views.
   */
  public static void reset(MyAccountActivity target) {
    target.edtName = null;
    target.tvHintName = null;
    target.edtDisplayName = null;
    target.tvHintUsername = null;
    target.edtPhoneNumber = null;
    target.tvHintPhoneNumber = null;
    target.edtInputCheckCode = null;
    target.tvHintCheckCode = null;
    target.getCheckCode = null;
    target.edtInputEmail = null;
    target.tvHintEmail = null;
    target.edtInputPsd = null;
    target.tvHintPassword = null;
    target.edtInputPsdAgain = null;
    target.tvHintRepassword = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvCancellation = null;
  }
}
