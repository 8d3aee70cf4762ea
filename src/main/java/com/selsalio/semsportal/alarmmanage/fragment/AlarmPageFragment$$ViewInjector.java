/*
 * Binds the AlarmPageFragment layout's views to the fragment's fields and wires its click
 * handling. inject looks up each view by id in source through the finder, casts it to the field's
 * type and stores it on the target. Six of the views (rlAll, rlHappen, rlRecover,
 * llHappenTimeSort, tvSearch and ivClean) also get a listener that forwards to
 * target.onViewClicked, so a single method handles every click by checking the view id. reset
 * nulls the same nineteen fields, so inject must run before the fragment reads any of them.
 */
package com.selsalio.semsportal.alarmmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmPageFragment$$ViewInjector {
    /**
     * Each lookup writes the field straight away, so the target ends up with every bound field set
     * or, if one id is missing, with only the earlier ones set. The statement order matches the
     * fragment's field order.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.alarmmanage.fragment.AlarmPageFragment target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the
        // description string names the field and the method in that error. The cast that follows
        // throws ClassCastException if the layout's view under this id has another type.
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
        target.rlAll = (RelativeLayout) view;
        // Each listener captures the final target and passes the clicked view on unchanged.
        // onViewClicked tells the sources apart by view id, for example R.id.rl_all against
        // R.id.rl_happen, and not by which listener fired.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_happen, "field 'rlHappen' and method 'onViewClicked'");
        target.rlHappen = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.rl_recover, "field 'rlRecover' and method 'onViewClicked'");
        target.rlRecover = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ll_happen_time_sort, "field 'llHappenTimeSort' and method 'onViewClicked'");
        target.llHappenTimeSort = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        // From here on the views are bound to fields only, with no listener, because their ids are
        // not in the onViewClicked list. Taps on them reach the fragment only through whatever
        // other listeners it sets.
        view = finder.findRequiredView(source, R.id.srl_fault_message, "field 'srlFaultMessage'");
        target.srlFaultMessage = (SmartRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'");
        target.tvAllNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_happen, "field 'tvHappen'");
        target.tvHappen = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hanppen_num, "field 'tvHanppenNum'");
        target.tvHanppenNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_recover, "field 'tvRecover'");
        target.tvRecover = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_recover_num, "field 'tvRecoverNum'");
        target.tvRecoverNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_fault_message_list, "field 'rvFaultMessageList'");
        target.rvFaultMessageList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_no_station, "field 'ivNoStation'");
        target.ivNoStation = (ImageView) view;
        // ivClean is the last view to get a click listener. ivSort, which is bound next, is only
        // updated by the sort branch of onViewClicked and has no click handler of its own.
        view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
        target.ivSort = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_hint_station_name, "field 'tvHintStationName'");
        target.tvHintStationName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hint_alarm, "field 'tvHintAlarm'");
        target.tvHintAlarm = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_hint_rm_happentime, "field 'tvHintRmHappentime'");
        target.tvHintRmHappentime = (TextView) view;
    }

    /**
     * Sets every field that inject assigned back to null, one for one. The fragment calls this
     * from onDestroyView, so callbacks that arrive later see null views, and AlarmPageFragment's
     * network callbacks check srlFaultMessage for that reason. The listeners set on the views are
     * not removed here.
     */
    public static void reset(com.selsalio.semsportal.alarmmanage.fragment.AlarmPageFragment target) {
        target.rlAll = null;
        target.rlHappen = null;
        target.rlRecover = null;
        target.llHappenTimeSort = null;
        target.srlFaultMessage = null;
        target.tvAll = null;
        target.tvAllNum = null;
        target.tvHappen = null;
        target.tvHanppenNum = null;
        target.tvRecover = null;
        target.tvRecoverNum = null;
        target.rvFaultMessageList = null;
        target.tvSearch = null;
        target.ivNoStation = null;
        target.ivClean = null;
        target.ivSort = null;
        target.tvHintStationName = null;
        target.tvHintAlarm = null;
        target.tvHintRmHappentime = null;
    }
}
