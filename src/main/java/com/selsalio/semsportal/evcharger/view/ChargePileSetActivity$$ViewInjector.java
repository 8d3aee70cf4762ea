/*
 * Binds the views of ChargePileSetActivity by id into its fields and wires its click handling, and
 * reset clears those fields again. inject must run after the activity's layout is set, since every
 * view is looked up in source. The three clickable rows all forward to the same
 * target.onViewClicked, which tells them apart by view id.
 */
package com.selsalio.semsportal.evcharger.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ChargePileSetActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id in source and fails with the quoted field
   * description when the view is absent. A layout missing any of these seven ids therefore stops
   * injection at that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.evcharger.view.ChargePileSetActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_modify_password_key, "field 'tvModifyPasswordKey' and method 'onViewClicked'");
    target.tvModifyPasswordKey = (TextView) view;
    // The listener holds the final target and passes the clicked view on unchanged, so
    // onViewClicked gets this TextView and can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wifi_config_key, "field 'tvWifiConfigKey' and method 'onViewClicked'");
    target.tvWifiConfigKey = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_firmware_version_key, "field 'tvFirmwareVersionKey'");
    target.tvFirmwareVersionKey = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'");
    target.tvFirmwareVersion = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_restore_factory_settings_key, "field 'tvRestoreFactorySettingsKey' and method 'onViewClicked'");
    target.tvRestoreFactorySettingsKey = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the seven fields that inject set, so target no longer points at the old views.
   */
  public static void reset(com.selsalio.semsportal.evcharger.view.ChargePileSetActivity target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.tvModifyPasswordKey = null;
    target.tvWifiConfigKey = null;
    target.tvFirmwareVersionKey = null;
    target.tvFirmwareVersion = null;
    target.tvRestoreFactorySettingsKey = null;
  }
}
