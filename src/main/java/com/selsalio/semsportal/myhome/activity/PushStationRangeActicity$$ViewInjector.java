/*
 * Binds the activity's views once its layout is set. inject looks up each id through the
 * ButterKnife finder, casts the view to the field's widget type and stores it on the target. For
 * six ids it also attaches a listener that passes every click to the target's single onClick.
 * reset clears the same seventeen fields that inject filled, so the two calls are used as a pair.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class PushStationRangeActicity$$ViewInjector {
  /**
   * Runs once per target after the content view exists, and every lookup here is required. If the
   * view under an id has a different class from the cast type, this line fails with a
   * ClassCastException and the activity never gets the bad view. The quoted description names the
   * field or method that depends on each id, for the finder's own use.
   */
  public static void inject(ButterKnife.Finder finder, final PushStationRangeActicity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plant_title, "field 'plant_title'");
    target.plant_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.push_save, "field 'push_save' and method 'onClick'");
    target.push_save = (TextView) view;
    // The anonymous listener captures the final target, so clicks reach the activity's onClick,
    // which tells the buttons apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.push_plant_search, "field 'push_plant_search' and method 'onClick'");
    target.push_plant_search = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.select_plants, "field 'select_plants'");
    target.select_plants = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.title_image, "field 'title_image'");
    target.title_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_check_own, "field 'll_check_own'");
    target.ll_check_own = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text_check_bg, "field 'text_check_bg'");
    target.text_check_bg = (TextView) view;
    view = finder.findRequiredView(source, R.id.all_plants, "field 'all_plants'");
    target.all_plants = (TextView) view;
    view = finder.findRequiredView(source, R.id.own_palnt, "field 'own_palnt'");
    target.own_palnt = (TextView) view;
    view = finder.findRequiredView(source, R.id.push_hint, "field 'push_hint'");
    target.push_hint = (TextView) view;
    view = finder.findRequiredView(source, R.id.push_hint2, "field 'push_hint2'");
    target.push_hint2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.plant_hint, "field 'plant_hint'");
    target.plant_hint = (TextView) view;
    view = finder.findRequiredView(source, R.id.push_hint1, "field 'pushHint1'");
    target.pushHint1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_plant, "field 'tvHintPlant'");
    target.tvHintPlant = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint_send_email, "field 'tvHintSendEmail'");
    target.tvHintSendEmail = (TextView) view;
    view = finder.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClick'");
    target.clearAll = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // ll_title and rl_own_plant only get a click listener; no field keeps them, so reset has
    // nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_own_plant, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned, dropping the activity's references to the views; the
   * click listeners stay set on the views themselves.
   */
  public static void reset(PushStationRangeActicity target) {
    target.plant_title = null;
    target.push_save = null;
    target.push_plant_search = null;
    target.select_plants = null;
    target.title_image = null;
    target.ll_check_own = null;
    target.text_check_bg = null;
    target.all_plants = null;
    target.own_palnt = null;
    target.push_hint = null;
    target.push_hint2 = null;
    target.plant_hint = null;
    target.pushHint1 = null;
    target.tvHintPlant = null;
    target.tvHintSendEmail = null;
    target.selectAll = null;
    target.clearAll = null;
  }
}
