/*
 * Binds and unbinds the seven TextView fields of GenerationReportDetailsAdapter.ViewHolder. inject
 * looks up each view by resource id in the given source and casts it to TextView. reset clears the
 * same fields, so the holder drops its view references.
 */
package com.selsalio.semsportal.messagecenter.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class GenerationReportDetailsAdapter$ViewHolder$$ViewInjector {
    /**
     * Sets every bound field to null. The holder must be injected again before any of these fields
     * is read, or it will hit a NullPointerException.
     */
    public static void reset(GenerationReportDetailsAdapter.ViewHolder target) {
        target.tvPlantName = null;
        target.tvGenerationKey = null;
        target.tvGenerationUnit = null;
        target.tvGenerationValue = null;
        target.tvTotalGenerationKey = null;
        target.tvTotalGenerationUnit = null;
        target.tvTotalGenerationValue = null;
    }

    /**
     * Uses ButterKnife's findRequiredView, which fails with an error naming the field if the id is
     * absent from source. The cast fails if that id belongs to a view that is not a TextView.
     */
    public static void inject(ButterKnife.Finder finder, GenerationReportDetailsAdapter.ViewHolder target, Object source) {
        target.tvPlantName = (TextView)finder.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName'");
        target.tvGenerationKey = (TextView)finder.findRequiredView(source, R.id.tv_generation_key, "field 'tvGenerationKey'");
        target.tvGenerationUnit = (TextView)finder.findRequiredView(source, R.id.tv_generation_unit, "field 'tvGenerationUnit'");
        target.tvGenerationValue = (TextView)finder.findRequiredView(source, R.id.tv_generation_value, "field 'tvGenerationValue'");
        target.tvTotalGenerationKey = (TextView)finder.findRequiredView(source, R.id.tv_total_generation_key, "field 'tvTotalGenerationKey'");
        target.tvTotalGenerationUnit = (TextView)finder.findRequiredView(source, R.id.tv_total_generation_unit, "field 'tvTotalGenerationUnit'");
        target.tvTotalGenerationValue = (TextView)finder.findRequiredView(source, R.id.tv_total_generation_value, "field 'tvTotalGenerationValue'");
    }
}
