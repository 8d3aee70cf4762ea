/*
 * Connects BigImageActivity's image pager and file-name label by id through the finder. It sets no
 * click listeners, and reset sets both fields back to null.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BigImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BigImageActivity target, Object source) {
    target.image_viewpager = (ViewPager) finder.findRequiredView(source, R.id.image_viewpager, "field 'image_viewpager'");
    target.iamge_name = (TextView) finder.findRequiredView(source, R.id.iamge_name, "field 'iamge_name'");
  }

  public static void reset(BigImageActivity target) {
    target.image_viewpager = null;
    target.iamge_name = null;
  }
}
