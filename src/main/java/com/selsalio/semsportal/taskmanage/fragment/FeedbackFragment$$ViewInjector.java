/*
 * Binds the five view fields of FeedbackFragment to views found by id in a given source, and
 * clears them again. inject casts each lookup to its field's type, and findRequiredView is passed
 * the field name for its error text. reset sets every field back to null.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyGridView;
import com.selsalio.view.MyListView;

// Generated code from Butter Knife. Do not modify!
public class FeedbackFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.taskmanage.fragment.FeedbackFragment target, Object source) {
        target.other_reason = (TextView) finder.findRequiredView(source, R.id.other_reason, "field 'other_reason'");
        target.reason_analysis = (TextView) finder.findRequiredView(source, R.id.reason_analysis, "field 'reason_analysis'");
        target.solution = (TextView) finder.findRequiredView(source, R.id.solution, "field 'solution'");
        // The photo_tash field is bound to the photo_tash_finished id, not to an id of its own
        // name.
        target.photo_tash = (MyGridView) finder.findRequiredView(source, R.id.photo_tash_finished, "field 'photo_tash'");
        target.mylist = (MyListView) finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    }

    /**
     * FeedbackFragment tests other_reason for null after this runs to tell that its views are
     * gone.
     */
    public static void reset(com.selsalio.semsportal.taskmanage.fragment.FeedbackFragment target) {
        target.other_reason = null;
        target.reason_analysis = null;
        target.solution = null;
        target.photo_tash = null;
        target.mylist = null;
    }
}
