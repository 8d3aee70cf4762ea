/*
 * Binds the station editor's two text views, tvHintQrCode and tishi0, from the source hierarchy
 * into the activity's fields on inject, and nulls both on reset; a missing id makes the required
 * lookup fail.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class EditorStationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.activity.EditorStationActivity target, Object source) {
    target.tvHintQrCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_qr_code, "field 'tvHintQrCode'");
    target.tishi0 = (TextView) finder.findRequiredView(source, R.id.tishi0, "field 'tishi0'");
  }

  public static void reset(com.selsalio.semsportal.singlestationmonitor.activity.EditorStationActivity target) {
    target.tvHintQrCode = null;

    target.tishi0 = null;

  }
}
