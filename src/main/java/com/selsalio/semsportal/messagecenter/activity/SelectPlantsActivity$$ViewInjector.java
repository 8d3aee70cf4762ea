/*
 * Binds the SelectPlantsActivity views by id and sends clicks on four of them (search field,
 * clear-all, push-setting hint and confirm button) to the activity's single onViewClicked handler,
 * which switches on the view id. reset nulls only the views stored in fields.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SelectPlantsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SelectPlantsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_plant_search, "field 'tvPlantSearch' and method 'onViewClicked'");
        target.tvPlantSearch = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvHintPlant = (TextView) finder.findRequiredView(source, R.id.tv_hint_plant, "field 'tvHintPlant'");
        target.selectPlants = (RecyclerView) finder.findRequiredView(source, R.id.select_plants, "field 'selectPlants'");
        view = finder.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onViewClicked'");
        target.clearAll = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The push-setting and confirm views are looked up only to attach the click listener. They
        // are not stored in fields, yet findRequiredView still requires them to exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.tv_push_setting, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Clears the four stored view fields; the listeners attached in inject stay on the views.
     */
    public static void reset(SelectPlantsActivity target) {
        target.tvPlantSearch = null;
        target.tvHintPlant = null;
        target.selectPlants = null;
        target.clearAll = null;
    }
}
