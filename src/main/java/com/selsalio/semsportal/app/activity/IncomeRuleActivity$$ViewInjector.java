/*
 * Binds the income-rule screen's add and unit text views and the rule list, and routes clicks on
 * the add view, the unit view and the submit view to the target's single onClick, which tells them
 * apart by view id. Reset nulls the three fields but leaves the listeners in place.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

public class IncomeRuleActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final IncomeRuleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.incomerule_add, "field 'incomerule_add' and method 'onClick'");
    target.incomerule_add = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.unit_money, "field 'unit_money' and method 'onClick'");
    target.unit_money = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rule_mylist = (MyListView) finder.findRequiredView(source, R.id.rule_mylist, "field 'rule_mylist'");
    // The submit view only gets a listener and is not stored in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.submit_rule, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(IncomeRuleActivity target) {
    target.incomerule_add = null;
    target.unit_money = null;
    target.rule_mylist = null;
  }
}
