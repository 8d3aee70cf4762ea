/*
 * Binds the tab layout, pager and bj_popur views of TaskFinishedActivity by resource ID, and
 * clears them again in reset.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public class TaskFinishedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TaskFinishedActivity target, Object source) {
    // A missing ID makes findRequiredView fail with the quoted description.
    target.tablayout = (TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'tablayout'");
    target.bj_popur = (LinearLayout) finder.findRequiredView(source, R.id.bj_popur, "field 'bj_popur'");
    target.viewPager = (MyViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    View view;
    // chulijil gets only a click listener that forwards to the activity's onClick and has no
    // field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.chulijil, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  public static void reset(TaskFinishedActivity target) {
    target.tablayout = null;
    target.bj_popur = null;
    target.viewPager = null;
  }
}
