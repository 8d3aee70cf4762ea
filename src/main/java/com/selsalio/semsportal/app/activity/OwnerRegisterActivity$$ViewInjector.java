/*
 * Binds the registration screen's views to the activity's fields and wires their clicks, then
 * releases those fields again. inject looks up each view by resource id through the given finder,
 * casts it to the field's declared type and stores it on the target. Four of the views (agreement
 * checkbox, confirm button, register hint and server-type text) also get a listener that forwards
 * each click to the target's single onClick, which tells them apart by view id. reset sets every
 * field that inject assigns back to null.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class OwnerRegisterActivity$$ViewInjector {
    /**
     * The finder abstracts where views are searched, and source is the object it searches, so the
     * same lookups serve any root the caller passes; every field here is required, so none may be
     * absent from the inflated layout.
     */
    public static void inject(ButterKnife.Finder finder, final OwnerRegisterActivity target, Object source) {
        // findRequiredView fails instead of returning null when the id is not found, and the
        // quoted description names the field in that failure so a layout mismatch points to the
        // right member.
        target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.edtUsername = (EditText) finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'");
        target.rlUsername = (RelativeLayout) finder.findRequiredView(source, R.id.rl_username, "field 'rlUsername'");
        target.llUserName = (LinearLayout) finder.findRequiredView(source, R.id.ll_userName, "field 'llUserName'");
        target.tvShowErrorName = (TextView) finder.findRequiredView(source, R.id.tv_show_error_name, "field 'tvShowErrorName'");
        target.rlInputPassword = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_password, "field 'rlInputPassword'");
        target.rlSelectServer = (RelativeLayout) finder.findRequiredView(source, R.id.rl_select_server, "field 'rlSelectServer'");
        target.llInputPassword = (LinearLayout) finder.findRequiredView(source, R.id.ll_input_password, "field 'llInputPassword'");
        target.tvShowErrorPsd = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd, "field 'tvShowErrorPsd'");
        target.edtInputPsdAgain = (EditText) finder.findRequiredView(source, R.id.edt_input_psd_again, "field 'edtInputPsdAgain'");
        target.rlInputPsdAgain = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_psd_again, "field 'rlInputPsdAgain'");
        target.llInputPsdAgain = (LinearLayout) finder.findRequiredView(source, R.id.ll_input_psd_again, "field 'llInputPsdAgain'");
        target.tvShowErrorPsdAgain = (TextView) finder.findRequiredView(source, R.id.tv_show_error_psd_again, "field 'tvShowErrorPsdAgain'");
        target.activityRegister = (RelativeLayout) finder.findRequiredView(source, R.id.activity_register, "field 'activityRegister'");
        target.edtInputPsd = (EditText) finder.findRequiredView(source, R.id.edt_input_psd, "field 'edtInputPsd'");
        // The same local view is reused for each clickable widget, so one lookup supplies both the
        // field value and the view that gets the listener.
        View view = finder.findRequiredView(source, R.id.check_agree, "field 'checkAgree' and method 'onClick'");
        target.checkAgree = (AppCompatCheckBox) view;
        // The listener only forwards to target.onClick, so all click behaviour lives in the
        // activity's switch on view id; target is declared final so these anonymous classes can
        // capture it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHint2 = (TextView) finder.findRequiredView(source, R.id.tv_hint2, "field 'tvHint2'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hint_register, "field 'tvHintRegister' and method 'onClick'");
        target.tvHintRegister = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleEndUser = (TextView) finder.findRequiredView(source, R.id.tv_title_end_user, "field 'tvTitleEndUser'");
        target.tvPsdRule = (TextView) finder.findRequiredView(source, R.id.tv_psd_rule, "field 'tvPsdRule'");
        view = finder.findRequiredView(source, R.id.tv_server_type, "field 'tvServerType' and method 'onClick'");
        target.tvServerType = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.RlNotice = (RelativeLayout) finder.findRequiredView(source, R.id.rl_notice, "field 'RlNotice'");
    }

    /**
     * Called through ButterKnife.reset from the activity's onDestroy; nulling the fields drops the
     * activity's references to the view tree, while the click listeners set in inject stay
     * attached to the views.
     */
    public static void reset(OwnerRegisterActivity target) {
        target.ivLogo = null;
        target.edtUsername = null;
        target.rlUsername = null;
        target.llUserName = null;
        target.tvShowErrorName = null;
        target.rlInputPassword = null;
        target.rlSelectServer = null;
        target.llInputPassword = null;
        target.tvShowErrorPsd = null;
        target.edtInputPsdAgain = null;
        target.rlInputPsdAgain = null;
        target.llInputPsdAgain = null;
        target.tvShowErrorPsdAgain = null;
        target.activityRegister = null;
        target.edtInputPsd = null;
        target.checkAgree = null;
        target.tvHint2 = null;
        target.btnConfirm = null;
        target.tvHintRegister = null;
        target.tvTitleEndUser = null;
        target.tvPsdRule = null;
        target.tvServerType = null;
        target.RlNotice = null;
    }
}
