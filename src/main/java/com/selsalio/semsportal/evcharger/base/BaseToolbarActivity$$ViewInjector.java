/*
 * Binds and unbinds the four toolbar views of a BaseToolbarActivity: inject looks each one up by
 * id in the given source and casts it into the matching field, and reset clears those fields
 * again. Each lookup is required, so the source layout must hold all four ids, and the quoted
 * field name labels the failure.
 */
package com.selsalio.semsportal.evcharger.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class BaseToolbarActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BaseToolbarActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = (ImageView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
    }

    public static void reset(BaseToolbarActivity target) {
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvRight = null;
        target.mToolbar = null;
    }
}
