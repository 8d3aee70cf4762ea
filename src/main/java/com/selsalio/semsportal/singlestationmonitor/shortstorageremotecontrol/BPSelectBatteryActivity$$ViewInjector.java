/*
 * Binds the views of BPSelectBatteryActivity to its fields and wires its clickable views to
 * onViewClicked. inject looks up each view by id through the ButterKnife Finder and casts it to
 * the field's type. For each clickable view it also adds a listener that forwards the clicked
 * view. reset sets every field inject assigned back to null. Most entries come in trios named
 * iv...Show, ll... and lv..., with the alpha trio near the end.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

@SuppressWarnings("ALL")
public class BPSelectBatteryActivity$$ViewInjector {
  /**
   * Every listed id must exist in source: findRequiredView fails when one is missing, and the last
   * string argument names the field or method in that failure. Each cast fails if the layout holds
   * a different view type at that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.BPSelectBatteryActivity target, Object source) {
    // This is the first lookup, so if it fails no field on target is assigned.
    target.ivBydShow = (ImageView) finder.findRequiredView(source, R.id.iv_byd_show, "field 'ivBydShow'");
    // Holds the current clickable view so the field can be assigned before its listener is
    // attached.
    View view;
    // The ll... rows pass the clicked view to onViewClicked, so that one method serves every
    // clickable view here and must tell them apart from its argument.
    view = finder.findRequiredView(source, R.id.ll_byd, "field 'llByd' and method 'onViewClicked'");
    target.llByd = (LinearLayout) view;
    // target is final so each anonymous listener can capture it and call back into the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The lists and show icons get no listener here; in this class only the ll... rows and btnSet
    // are clickable.
    target.lvByd = (ListView) finder.findRequiredView(source, R.id.lv_byd, "field 'lvByd'");
    target.ivGclShow = (ImageView) finder.findRequiredView(source, R.id.iv_gcl_show, "field 'ivGclShow'");
    view = finder.findRequiredView(source, R.id.ll_gcl, "field 'llGcl' and method 'onViewClicked'");
    target.llGcl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvGcl = (ListView) finder.findRequiredView(source, R.id.lv_gcl, "field 'lvGcl'");
    target.ivLgShow = (ImageView) finder.findRequiredView(source, R.id.iv_lg_show, "field 'ivLgShow'");
    view = finder.findRequiredView(source, R.id.ll_lg, "field 'llLg' and method 'onViewClicked'");
    target.llLg = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvLg = (ListView) finder.findRequiredView(source, R.id.lv_lg, "field 'lvLg'");
    target.ivPylonShow = (ImageView) finder.findRequiredView(source, R.id.iv_pylon_show, "field 'ivPylonShow'");
    view = finder.findRequiredView(source, R.id.ll_pylon, "field 'llPylon' and method 'onViewClicked'");
    target.llPylon = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvPylon = (ListView) finder.findRequiredView(source, R.id.lv_pylon, "field 'lvPylon'");
    target.ivHoppeckeShow = (ImageView) finder.findRequiredView(source, R.id.iv_hoppecke_show, "field 'ivHoppeckeShow'");
    view = finder.findRequiredView(source, R.id.ll_hoppecke, "field 'llHoppecke' and method 'onViewClicked'");
    target.llHoppecke = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvHoppecke = (ListView) finder.findRequiredView(source, R.id.lv_hoppecke, "field 'lvHoppecke'");
    target.ivDefaultShow = (ImageView) finder.findRequiredView(source, R.id.iv_default_show, "field 'ivDefaultShow'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault' and method 'onViewClicked'");
    target.llDefault = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvDefault = (ListView) finder.findRequiredView(source, R.id.lv_default, "field 'lvDefault'");
    target.ivSelfDefineShow = (ImageView) finder.findRequiredView(source, R.id.iv_self_define_show, "field 'ivSelfDefineShow'");
    view = finder.findRequiredView(source, R.id.ll_self_define, "field 'llSelfDefine' and method 'onViewClicked'");
    target.llSelfDefine = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvSelfDefine = (ListView) finder.findRequiredView(source, R.id.lv_self_define, "field 'lvSelfDefine'");
    // btnNext, btnStart and btnLeft are bound without listeners, so this class adds no click
    // handling for them.
    target.btnNext = (Button) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnStart = (Button) finder.findRequiredView(source, R.id.btn_start, "field 'btnStart'");
    target.btnLeft = (Button) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    // btnSet shares onViewClicked with the rows, passing itself as the clicked view.
    view = finder.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // These plain fields are only looked up and cast, with no listener attached.
    target.spinnerBatteryMode = (Spinner) finder.findRequiredView(source, R.id.spinner_battery_mode, "field 'spinnerBatteryMode'");
    target.txtCountryLabel = (TextView) finder.findRequiredView(source, R.id.txt_country_label, "field 'txtCountryLabel'");
    target.layout = (RelativeLayout) finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.textView24 = (TextView) finder.findRequiredView(source, R.id.textView24, "field 'textView24'");
    target.ivAlphaShow = (ImageView) finder.findRequiredView(source, R.id.iv_alpha_show, "field 'ivAlphaShow'");
    // The alpha row is wired like the earlier rows, with the same onViewClicked target.
    view = finder.findRequiredView(source, R.id.ll_alpha, "field 'llAlpha' and method 'onViewClicked'");
    target.llAlpha = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    target.lvAlpha = (ListView) finder.findRequiredView(source, R.id.lv_alpha, "field 'lvAlpha'");
    target.tvTitleSelectBattery = (TextView) finder.findRequiredView(source, R.id.tv_title_select_battery, "field 'tvTitleSelectBattery'");
  }

  /**
   * Nulls the same 33 fields that inject assigns, so the activity drops its view references. It
   * does not remove the click listeners already set on the views.
   */
  public static void reset(com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.BPSelectBatteryActivity target) {
    target.ivBydShow = null;
    target.llByd = null;
    target.lvByd = null;
    target.ivGclShow = null;
    target.llGcl = null;
    target.lvGcl = null;
    target.ivLgShow = null;
    target.llLg = null;
    target.lvLg = null;
    target.ivPylonShow = null;
    target.llPylon = null;
    target.lvPylon = null;
    target.ivHoppeckeShow = null;
    target.llHoppecke = null;
    target.lvHoppecke = null;
    target.ivDefaultShow = null;
    target.llDefault = null;
    target.lvDefault = null;
    target.ivSelfDefineShow = null;
    target.llSelfDefine = null;
    target.lvSelfDefine = null;
    target.btnNext = null;
    target.btnStart = null;
    target.btnLeft = null;
    target.btnSet = null;
    target.spinnerBatteryMode = null;
    target.txtCountryLabel = null;
    target.layout = null;
    target.textView24 = null;
    target.ivAlphaShow = null;
    target.llAlpha = null;
    target.lvAlpha = null;
    target.tvTitleSelectBattery = null;
  }
}
