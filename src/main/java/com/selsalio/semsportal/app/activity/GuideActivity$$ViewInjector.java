/*
 * Binds the guide screen's pager and the indicator dot container (layout id ll) from the source,
 * requiring both to exist, and nulls both fields again on reset.
 */
package com.selsalio.semsportal.app.activity;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GuideActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GuideActivity target, Object source) {
    target.viewpageGuide = (ViewPager) finder.findRequiredView(source, R.id.viewpage_guide, "field 'viewpageGuide'");
    target.llPointGroup = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'llPointGroup'");
  }

  public static void reset(GuideActivity target) {
    target.viewpageGuide = null;
    target.llPointGroup = null;
  }
}
