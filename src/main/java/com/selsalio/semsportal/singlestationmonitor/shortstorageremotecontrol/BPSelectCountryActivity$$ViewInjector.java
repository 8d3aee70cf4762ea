/*
 * Binds the next button, the country grid and the title of BPSelectCountryActivity by id, and
 * sends next-button clicks to the no-argument onViewClicked; reset nulls the same three fields.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BPSelectCountryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.BPSelectCountryActivity target, Object source) {
    View view;
    // findRequiredView fails here if btn_next is missing from source, before any field is set.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          // The clicked view is dropped because onViewClicked takes no argument.
          target.onViewClicked();
        }
      });
    target.CountryListView = (GridView) finder.findRequiredView(source, R.id.countrylist, "field 'CountryListView'");
    target.tvTitleSelectCountry = (TextView) finder.findRequiredView(source, R.id.tv_title_select_country, "field 'tvTitleSelectCountry'");
  }

  public static void reset(com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol.BPSelectCountryActivity target) {
    target.btnNext = null;
    target.CountryListView = null;
    target.tvTitleSelectCountry = null;
  }
}
