/*
 * Binds the three text views of a SynStationResultAdapter.ViewHolder by resource id and can clear
 * them again. inject asks the finder for each required view on the given source, with a field
 * description for its error, and casts the result to TextView. reset sets the same three fields to
 * null so the holder stops holding the row's views.
 */
package com.selsalio.semsportal.discoverphotovoltaic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class SynStationResultAdapter$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final SynStationResultAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_system_id, "field 'tvSystemId'");
        target.tvSystemId = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_syn_result, "field 'tvSynResult'");
        target.tvSynResult = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_syn_msg, "field 'tvSynMsg'");
        target.tvSynMsg = (TextView) view;
    }

    public static void reset(SynStationResultAdapter.ViewHolder target) {

        target.tvSystemId = null;
        target.tvSynResult = null;
        target.tvSynMsg = null;
    }
}
