/*
 * Binds the battery detail screen's view fields, and clears them again. Each id is looked up in
 * the given source through ButterKnife's Finder and cast to the field's declared type. inject must
 * run after the layout is set on the source, and reset undoes it field by field. The activity
 * triggers both through ButterKnife.inject in onCreate and ButterKnife.reset in onDestroy.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyDistributeRecyclerView;
import com.selsalio.view.MyListView;

/**
 * Holds only static methods. Its name pairs it with RealTimeBatteryActivity, and the injection
 * library locates it by that name, so it must stay in the same package as the activity.
 */
public class RealTimeBatteryActivity$$ViewInjector {
    /**
     * Assigns every injected field of target by resolving each id against source. The quoted
     * string in each call names the field for the error that findRequiredView raises when the id
     * is absent. A layout missing any of these ids therefore fails here, not later as a null
     * field.
     */
    public static void inject(final ButterKnife.Finder finder, final RealTimeBatteryActivity target, Object source) {
        target.tvSnNumber = (TextView) finder.findRequiredView(source, R.id.tv_sn_number, "field 'tvSnNumber'");
        target.tvHintModel = (TextView) finder.findRequiredView(source, R.id.tv_hint_model, "field 'tvHintModel'");
        target.tvHintBrand = (TextView) finder.findRequiredView(source, R.id.tv_hint_brand, "field 'tvHintBrand'");
        target.tvHintStatus1 = (TextView) finder.findRequiredView(source, R.id.tv_hint_status1, "field 'tvHintStatus1'");
        target.tvModel = (TextView) finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
        target.tvBrand = (TextView) finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
        target.inverterTitle = (TextView) finder.findRequiredView(source, R.id.inverter_title, "field 'inverterTitle'");
        target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvHintOperationData = (TextView) finder.findRequiredView(source, R.id.tv_hint_operation_data, "field 'tvHintOperationData'");
        target.tvRealTimeObserver = (TextView) finder.findRequiredView(source, R.id.tv_real_time_observer, "field 'tvRealTimeObserver'");
        target.tvBatteryModule = (TextView) finder.findRequiredView(source, R.id.tv_battery_module, "field 'tvBatteryModule'");
        target.tvAddModule = (TextView) finder.findRequiredView(source, R.id.tv_add_module, "field 'tvAddModule'");
        target.tvHintModuleNum = (TextView) finder.findRequiredView(source, R.id.tv_hint_module_num, "field 'tvHintModuleNum'");
        target.tvModuleNum = (TextView) finder.findRequiredView(source, R.id.tv_module_num, "field 'tvModuleNum'");
        target.tvHintAdded = (TextView) finder.findRequiredView(source, R.id.tv_hint_added, "field 'tvHintAdded'");
        target.tvAddedNum = (TextView) finder.findRequiredView(source, R.id.tv_added_num, "field 'tvAddedNum'");
        target.tvAddModuleTips = (TextView) finder.findRequiredView(source, R.id.tv_add_module_tips, "field 'tvAddModuleTips'");
        // The cast decides the view type, so the layout must declare an ImageView, or a subclass
        // of it, at iv_inverter, or this line throws a ClassCastException.
        target.ivInverter = (ImageView) finder.findRequiredView(source, R.id.iv_inverter, "field 'ivInverter'");
        target.tvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.llBatteryModule = (LinearLayout) finder.findRequiredView(source, R.id.ll_battery_module, "field 'llBatteryModule'");
        target.llTips = (LinearLayout) finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
        target.rlNoData = (RelativeLayout) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
        target.llMonitoring = (LinearLayout) finder.findRequiredView(source, R.id.ll_monitoring, "field 'llMonitoring'");
        target.llModule = (LinearLayout) finder.findRequiredView(source, R.id.ll_module, "field 'llModule'");
        target.llStatus = (LinearLayout) finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
        // Both custom list types must match the layout declarations exactly, or be subclasses of
        // them, for these casts to succeed.
        target.rcvBatteryList = (MyDistributeRecyclerView) finder.findRequiredView(source, R.id.rcv_battery_list, "field 'rcvBatteryList'");
        // The field name differs from its id real_text_list. Only the id decides which view gets
        // bound, so renaming the field does not change the binding.
        target.lvLightStorageParam = (MyListView) finder.findRequiredView(source, R.id.real_text_list, "field 'lvLightStorageParam'");
    }

    /**
     * Nulls every field that inject set, in the same order, so the activity keeps no view
     * references after teardown. Any field added to inject needs a matching line here, or it
     * outlives the view hierarchy.
     */
    public static void reset(RealTimeBatteryActivity target) {

        target.tvSnNumber = null;
        target.tvHintModel = null;
        target.tvHintBrand = null;
        target.tvHintStatus1 = null;
        target.tvModel = null;
        target.tvBrand = null;
        target.inverterTitle = null;
        target.tvStatus = null;
        target.tvTitle = null;
        target.tvHintOperationData = null;
        target.tvRealTimeObserver = null;
        target.tvBatteryModule = null;
        target.tvAddModule = null;
        target.tvHintModuleNum = null;
        target.tvModuleNum = null;
        target.tvHintAdded = null;
        target.tvAddedNum = null;
        target.tvAddModuleTips = null;
        target.ivInverter = null;
        target.tvNoData = null;
        target.llBatteryModule = null;
        target.llTips = null;
        target.rlNoData = null;
        target.llMonitoring = null;
        target.llModule = null;
        target.llStatus = null;
        target.rcvBatteryList = null;
        target.lvLightStorageParam = null;
    }
}
