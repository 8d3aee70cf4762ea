/*
 * Copies the tab bar, pager and title views out of the given source into AuthManagementActivity's
 * fields by id, and reset sets all three back to null.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.google.android.material.tabs.TabLayout;

public class AuthManagementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AuthManagementActivity target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the layout set before inject must hold all
    // three views; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    
    view = finder.findRequiredView(source, R.id.pagers, "field 'pagers'");
    target.pagers = (ViewPager) view;
    
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }
  
  public static void reset(AuthManagementActivity target) {
    target.tabLayout = null;
    target.pagers = null;
    target.tvTitle = null;
  }
}
