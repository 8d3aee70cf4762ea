package com.selsalio.semsportal.singlestationmonitor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

/**
 * Class that uses static code generation rather than process reflection for
 * target object member population. The class is introspected for annotations
 * and generates a class using the same name and package with {@code $$ViewInjector} appended to
 * the end. This companion class is then invoked transparently via
 * {@link AddOwnerActivity}.
 */
public class AddOwnerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddOwnerActivity target, Object source) {
    View view;
    target.tvOwnerName = (TextView) finder.findRequiredView(source, R.id.tv_owner_name, "field 'tvOwnerName'");
    target.edtInputOwnerName = (EditText) finder.findRequiredView(source, R.id.edt_input_owner_name, "field 'edtInputOwnerName'");
    target.tvHintOwnername = (TextView) finder.findRequiredView(source, R.id.tv_hint_ownername, "field 'tvHintOwnername'");
    target.tvTitleAddowner = (TextView) finder.findRequiredView(source, R.id.tv_title_addowner, "field 'tvTitleAddowner'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tvHintAddVisitor = (TextView) finder.findRequiredView(source, R.id.tv_hint_add_visitor, "field 'tvHintAddVisitor'");
    target.tvHintAddVisitor2 = (TextView) finder.findRequiredView(source, R.id.tv_hint_add_visitor2, "field 'tvHintAddVisitor2'");
  }

  public static void reset(AddOwnerActivity target) {
    target.tvOwnerName = null;
    target.edtInputOwnerName = null;
    target.tvHintOwnername = null;
    target.tvTitleAddowner = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvHintAddVisitor = null;
    target.tvHintAddVisitor2 = null;
  }
}
