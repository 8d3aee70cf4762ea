/*
 * Connects the location-upload screen's widgets to its fields and click handler. inject looks up
 * each required view by resource id and stores it in the matching field of the target. It gives
 * the five row containers a click listener that forwards to the target's single onClick, which
 * then branches on the view id. reset clears the stored view fields.
 */
package com.selsalio.semsportal.myhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class UpLocationActivity$$ViewInjector {
  /**
   * Each lookup passes a description such as "field 'close_image'", which the finder uses to name
   * the missing binding if the id is absent from source; the cast then assumes the layout's view
   * type matches the field type.
   */
  public static void inject(ButterKnife.Finder finder, final UpLocationActivity target, Object source) {
    target.close_image = (ImageView) finder.findRequiredView(source, R.id.close_image, "field 'close_image'");
    target.close_text = (TextView) finder.findRequiredView(source, R.id.close_text, "field 'close_text'");
    target.four_image = (ImageView) finder.findRequiredView(source, R.id.four_image, "field 'four_image'");
    target.four_text = (TextView) finder.findRequiredView(source, R.id.four_text, "field 'four_text'");
    target.six_image = (ImageView) finder.findRequiredView(source, R.id.six_image, "field 'six_image'");
    target.six_text = (TextView) finder.findRequiredView(source, R.id.six_text, "field 'six_text'");
    target.eight_image = (ImageView) finder.findRequiredView(source, R.id.eight_image, "field 'eight_image'");
    target.eight_text = (TextView) finder.findRequiredView(source, R.id.eight_text, "field 'eight_text'");
    target.ten_image = (ImageView) finder.findRequiredView(source, R.id.ten_image, "field 'ten_image'");
    target.ten_text = (TextView) finder.findRequiredView(source, R.id.ten_text, "field 'ten_text'");
    target.on_off_info = (TextView) finder.findRequiredView(source, R.id.on_off_info, "field 'on_off_info'");
    // All five rows share one handler, so target.onClick must tell them apart by view.getId();
    // adding a row here also needs a matching case there.
    finder.findRequiredView(source, R.id.close_loc, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.onClick(view);
        }
      }
    );
    finder.findRequiredView(source, R.id.four_loc, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.onClick(view);
        }
      }
    );
    finder.findRequiredView(source, R.id.six_loc, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.onClick(view);
        }
      }
    );
    finder.findRequiredView(source, R.id.eight_loc, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.onClick(view);
        }
      }
    );
    finder.findRequiredView(source, R.id.ten_loc, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view
        ) {
          target.onClick(view);
        }
      }
    );
  }

  /**
   * Only the view fields are set to null here; the click listeners set in inject stay attached to
   * their views.
   */
  public static void reset(UpLocationActivity target) {
    target.close_image = null;
    target.close_text = null;
    target.four_image = null;
    target.four_text = null;
    target.six_image = null;
    target.six_text = null;
    target.eight_image = null;
    target.eight_text = null;
    target.ten_image = null;
    target.ten_text = null;
    target.on_off_info = null;
  }
}
