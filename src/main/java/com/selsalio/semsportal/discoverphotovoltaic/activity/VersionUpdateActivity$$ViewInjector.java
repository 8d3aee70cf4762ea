/*
 * Binds twelve VersionUpdateActivity view fields by resource id through ButterKnife's Finder and
 * sends clicks on the update button to onViewClicked. inject must run after the layout is set,
 * because findRequiredView fails when an id is missing and names the field in its message. reset
 * nulls all twelve fields again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class VersionUpdateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.VersionUpdateActivity target, Object source) {
    target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvQr = (ImageView) finder.findRequiredView(source, R.id.tv_qr, "field 'tvQr'");
    target.tvScan1 = (TextView) finder.findRequiredView(source, R.id.tv_scan1, "field 'tvScan1'");
    target.tvDes = (TextView) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvFoundNewVersion = (TextView) finder.findRequiredView(source, R.id.tv_found_new_version, "field 'tvFoundNewVersion'");
    View view;
    // btn_update_immediately is the only view here that is both stored in a field and given a
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_update_immediately, "field 'btnUpdateImmediately' and method 'onViewClicked'");
    target.btnUpdateImmediately = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvWebsite = (TextView) finder.findRequiredView(source, R.id.tv_website, "field 'tvWebsite'");
    target.rlFoundNewVersion = (RelativeLayout) finder.findRequiredView(source, R.id.rl_found_new_version, "field 'rlFoundNewVersion'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvAppName = (TextView) finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
  }

  /**
   * The activity's network callback checks rlFoundNewVersion for null, so this reset is how a late
   * reply notices that the screen has gone.
   */
  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.VersionUpdateActivity target) {
    target.ivLogo = null;
    target.tvVersion = null;
    target.tvQr = null;
    target.tvScan1 = null;
    target.tvDes = null;
    target.tvFoundNewVersion = null;
    target.btnUpdateImmediately = null;
    target.tvContent = null;
    target.tvWebsite = null;
    target.rlFoundNewVersion = null;
    target.tvTitle = null;
    target.tvAppName = null;
  }
}
