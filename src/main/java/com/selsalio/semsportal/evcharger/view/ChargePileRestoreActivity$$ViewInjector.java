/*
 * Binds the factory-reset screen's title, toolbar, image, question text and confirm button into
 * the activity's fields. Only the button gets a listener, which calls the no-argument onClick.
 * reset nulls all five fields.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

// Generated code from Butter Knife. Do not modify!
public class ChargePileRestoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargePileRestoreActivity target, Object source) {
    View view;
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.imgRestore = (ImageView) finder.findRequiredView(source, R.id.img_restore, "field 'imgRestore'");
    target.tvQuestion = (TextView) finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    // The listener drops the view argument because the target method takes none; this is the only
    // click binding on the screen.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
  }

  public static void reset(com.selsalio.semsportal.evcharger.view.ChargePileRestoreActivity target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.imgRestore = null;
    target.tvQuestion = null;
    target.btnSure = null;
  }
}
