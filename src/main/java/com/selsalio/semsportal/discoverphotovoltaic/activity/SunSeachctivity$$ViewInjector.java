/*
 * Binds SunSeachctivity's three view fields by resource id through ButterKnife's Finder and sends
 * clicks on the delete, search and back views to the activity's single onClick. inject must run
 * after the layout is set, because findRequiredView fails when an id is missing and names the
 * field or method in its message. reset clears only the stored fields.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SunSeachctivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.activity.SunSeachctivity target, Object source) {
    target.key_search = (EditText) finder.findRequiredView(source, R.id.key_search, "field 'key_search'");
    View view;
    // One lookup serves both roles here: delete_icon is stored in a field and also given the click
    // listener.
    view = finder.findRequiredView(source, R.id.delete_icon, "field 'delete_icon' and method 'onClick'");
    target.delete_icon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.sun_search_title = (LinearLayout) finder.findRequiredView(source, R.id.sun_search_title, "field 'sun_search_title'");
    // search_btn and back_icon only get listeners and no field keeps them, which is why reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * After this runs, the activity's view fields are null, so any later code touching them must
   * check first.
   */
  public static void reset(com.selsalio.semsportal.discoverphotovoltaic.activity.SunSeachctivity target) {
    target.key_search = null;
    target.delete_icon = null;
    target.sun_search_title = null;
  }
}
