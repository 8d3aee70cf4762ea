/*
 * Wires BindEmailActivity's annotated view fields to views found in a source, and detaches them
 * again. inject looks up each required view through ButterKnife's Finder, casts it into the
 * matching field and, for the captcha image and the confirm button, installs a click listener that
 * forwards to onViewClicked; reset sets all seven fields back to null.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BindEmailActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; a missing required view makes
   * findRequiredView throw, naming the field in the description string.
   */
  public static void inject(ButterKnife.Finder finder, final BindEmailActivity target, Object source) {
    target.edtInputEmail = (EditText) finder.findRequiredView(source, R.id.edt_input_email, "field 'edtInputEmail'");
    target.edtIdfCode = (EditText) finder.findRequiredView(source, R.id.edt_idf_code, "field 'edtIdfCode'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_email, "field 'btnAddEmail' and method 'onViewClicked'");
    target.btnAddEmail = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    target.tvTitleBindEmail = (TextView) finder.findRequiredView(source, R.id.tv_title_bind_email, "field 'tvTitleBindEmail'");
    target.tvHintEmail = (TextView) finder.findRequiredView(source, R.id.tv_hint_email, "field 'tvHintEmail'");
    target.tvHintCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_code, "field 'tvHintCode'");
  }

  /**
   * Clears only the fields; the click listeners stay attached to the views themselves.
   */
  public static void reset(BindEmailActivity target) {
    target.edtInputEmail = null;
    target.edtIdfCode = null;
    target.ivCode = null;
    target.btnAddEmail = null;
    target.tvTitleBindEmail = null;
    target.tvHintEmail = null;
    target.tvHintCode = null;
  }
}
