/*
 * Binds the thirteen SEC detail widgets from the given source into the activity's fields: caption
 * labels, value fields, the monitoring list, the pull-to-refresh layout and the scroll view. reset
 * sets each of them back to null.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyCostomerScrollView;
import com.selsalio.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SECDetailActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, SECDetailActivity target, Object source) {
        // Each lookup is required, so a missing ID fails immediately with the quoted field name
        // rather than producing a null field later.
        target.tvHintCheckCode1 = (TextView)finder.findRequiredView(source, R.id.tv_hint_checkcode1, "field 'tvHintCheckCode1'");
        target.tvHintModel = (TextView)finder.findRequiredView(source, R.id.tv_hint_model, "field 'tvHintModel'");
        target.tvHintConnected1 = (TextView)finder.findRequiredView(source, R.id.tv_hint_connected1, "field 'tvHintConnected1'");
        target.tvHintStatus1 = (TextView)finder.findRequiredView(source, R.id.tv_hint_status1, "field 'tvHintStatus1'");
        target.tvSecTitle = (TextView)finder.findRequiredView(source, R.id.tv_sec_title, "field 'tvSecTitle'");
        target.tvSecNumber = (TextView)finder.findRequiredView(source, R.id.tv_sec_number, "field 'tvSecNumber'");
        target.tvCheckCode = (TextView)finder.findRequiredView(source, R.id.tv_check_code, "field 'tvCheckCode'");
        target.tvModel = (TextView)finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
        target.tvDate = (TextView)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvStatus = (TextView)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        // These three are cast to the custom list, SmartRefresh and custom scroll types, so the
        // layout must declare them with those classes.
        target.realTextList = (MyListView)finder.findRequiredView(source, R.id.real_text_list, "field 'realTextList'");
        target.refreshLayout = (SmartRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.scrollview = (MyCostomerScrollView)finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    }
    
    /**
     * Reached through ButterKnife.reset in the activity's onDestroy. Afterwards its network
     * callbacks find refreshLayout null and return early.
     */
    public static void reset(SECDetailActivity target) {
        target.tvHintCheckCode1 = null;
        target.tvHintModel = null;
        target.tvHintConnected1 = null;
        target.tvHintStatus1 = null;
        target.tvSecTitle = null;
        target.tvSecNumber = null;
        target.tvCheckCode = null;
        target.tvModel = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.realTextList = null;
        target.refreshLayout = null;
        target.scrollview = null;
    }
}
