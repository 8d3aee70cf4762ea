/*
 * Binds the language name text of one row to its ViewHolder; reset clears it.
 */
package com.selsalio.semsportal.app.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class LanguageListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, LanguageListAdapter.ViewHolder target, Object source) {
        target.tvChooseLanguage = (TextView)finder.findRequiredView(source, R.id.tv_choose_language, "field \'tvChooseLanguage\'");
    }

    public static void reset(LanguageListAdapter.ViewHolder target) {
        target.tvChooseLanguage = null;
    }
}
