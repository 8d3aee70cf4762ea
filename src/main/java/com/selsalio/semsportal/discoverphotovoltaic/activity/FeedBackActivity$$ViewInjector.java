/*
 * Binds each of FeedBackActivity's nine view fields to the view with the matching id, and sends
 * clicks on three of them to the activity's onClick. reset clears the same nine fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * findRequiredView in ButterKnife throws when source lacks the id, and the quoted text names the
   * field in that error. Each cast fails at runtime if the layout uses a different view class. The
   * layout must already be set on source when this runs.
   */
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
    // Reused for the three views that need both a field and a click listener, so each one is
    // looked up only once.
    View view;
    view = finder.findRequiredView(source, R.id.rl_qus_type, "field 'rlQusType' and method 'onClick'");
    target.rlQusType = (LinearLayout) view;
    // All three listeners pass the clicked view to the same target.onClick, which tells them apart
    // by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.edtInputFeedBack = (EditText) finder.findRequiredView(source, R.id.edt_input_feed_back, "field 'edtInputFeedBack'");
    target.tvShowErrorContent = (TextView) finder.findRequiredView(source, R.id.tv_show_error_content, "field 'tvShowErrorContent'");
    target.tvNumber = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumberImg = (TextView) finder.findRequiredView(source, R.id.tv_number_img, "field 'tvNumberImg'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.gvUploadPhoto = (GridView) finder.findRequiredView(source, R.id.gv_upload, "field 'gvUploadPhoto'");
    target.tvChooseQuestion = (TextView) finder.findRequiredView(source, R.id.tv_choose_question, "field 'tvChooseQuestion'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls exactly the fields that inject set, so the activity no longer holds its views. The click
   * listeners stay attached to the views.
   */
  public static void reset(FeedBackActivity target) {
    target.rlQusType = null;
    target.edtInputFeedBack = null;
    target.tvShowErrorContent = null;
    target.tvNumber = null;
    target.tvNumberImg = null;
    target.btnConfirm = null;
    target.gvUploadPhoto = null;
    target.tvChooseQuestion = null;
    target.tvPhone = null;
  }
}
