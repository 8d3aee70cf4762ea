/*
 * Binds the name, phone number, delete container and delete label views of an
 * OwnerInfoAdatper.ViewHolder by resource id, and reset sets all four back to null.
 * findRequiredView fails when any of these ids is missing from the source layout, with the quoted
 * field name in its message.
 */
package com.selsalio.semsportal.singlestationmonitor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class OwnerInfoAdatper$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OwnerInfoAdatper.ViewHolder target, Object source) {
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvPhoneNumber = (TextView) finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.llDel = (LinearLayout) finder.findRequiredView(source, R.id.ll_del, "field 'llDel'");
        target.tvDeleteVisitor = (TextView) finder.findRequiredView(source, R.id.tv_delete_visitor, "field 'tvDeleteVisitor'");
    }

    public static void reset(OwnerInfoAdatper.ViewHolder target) {
        target.tvName = null;
        target.tvPhoneNumber = null;
        target.llDel = null;
        target.tvDeleteVisitor = null;
    }
}
