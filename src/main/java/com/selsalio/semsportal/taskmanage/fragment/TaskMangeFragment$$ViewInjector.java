/*
 * Binds the views of TaskMangeFragment's layout to its fields and sends clicks on the three tab
 * labels to the fragment's onClick. inject looks up each id in source through the Finder, casts
 * the view to the field's type and stores it. reset sets the same eight fields back to null, and
 * the fragment's async callbacks test for that null to learn the view is gone. inject must run
 * before any of those fields are used, and reset after the view is torn down.
 */
package com.selsalio.semsportal.taskmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskMangeFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.taskmanage.fragment.TaskMangeFragment target, Object source) {
		// findRequiredView fails with the given description when the id is absent from source, so
		// the layout must contain every id looked up here.
		target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		View view;
		view = finder.findRequiredView(source, R.id.unaccepted, "field 'unaccepted' and method 'onClick'");
		target.unaccepted = (TextView) view;
		// All three tab labels call the same target.onClick, so that method has to tell them apart
		// by the clicked view's id.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.unfinish, "field 'unfinish' and method 'onClick'");
		target.unfinish = (TextView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.finished, "field 'finished' and method 'onClick'");
		target.finished = (TextView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			});
		target.bottom_line = (ImageView) finder.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
		target.image_no_sheet = (ImageView) finder.findRequiredView(source, R.id.image_no_sheet, "field 'image_no_sheet'");
		target.refreshLayout_task = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout_task, "field 'refreshLayout_task'");
		target.refresh_task = (SmartRefreshLayout) finder.findRequiredView(source, R.id.refresh_task, "field 'refresh_task'");
	}

	public static void reset(com.selsalio.semsportal.taskmanage.fragment.TaskMangeFragment target) {
		target.recyclerView = null;
		target.unaccepted = null;
		target.unfinish = null;
		target.finished = null;
		target.bottom_line = null;
		target.image_no_sheet = null;
		target.refreshLayout_task = null;
		target.refresh_task = null;
	}
}
