/*
 * Assigns the image view and the two title TextViews of DiscoverAdapter.ViewHolder from a row by
 * resource id in inject, and clears those three references in reset.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class DiscoverAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id must be present in the row, since findRequiredView fails when it is absent.
   */
  public static void inject(ButterKnife.Finder finder, final DiscoverAdapter.ViewHolder target, Object source) {
    target.ivImage = (ImageView) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitleSecond = (TextView) finder.findRequiredView(source, R.id.tv_title_second, "field 'tvTitleSecond'");
  }

  public static void reset(DiscoverAdapter.ViewHolder target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
  }
}
