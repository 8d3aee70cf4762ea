/*
 * Binds the password-retrieval screen's views and click handlers. `inject` looks up each required
 * view by id in `source` through the finder and casts it into the matching field of `target`. For
 * the next button, the image-code view and the SN row, it also attaches a listener that forwards
 * the click to `target.onClick`. `reset` nulls the same fields so the screen's views are no longer
 * held.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class PassWordRetrievalActivity$$ViewInjector {
    /**
     * ButterKnife's finder throws when a required id is absent from the inflated layout. The
     * description string names the field, and the method where there is one, so the failure points
     * at the binding that broke.
     */
    public static void inject(ButterKnife.Finder finder, final PassWordRetrievalActivity target, Object source) {
        target.edtInputNumber = (EditText) finder.findRequiredView(source, R.id.edt_input_number, "field 'edtInputNumber'");
        target.rlInputPhonenumber = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_phonenumber, "field 'rlInputPhonenumber'");
        target.edtInputCheckCode = (EditText) finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
        target.rlInputCheckCode = (RelativeLayout) finder.findRequiredView(source, R.id.rl_input_check_code, "field 'rlInputCheckCode'");
        // The single local `view` is reused for every id that also needs a listener. Each
        // cast-and-assign and its `setOnClickListener` must stay together before `view` is
        // reassigned.
        View view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = (Button) view;
        // All three listeners route into the one `target.onClick`, which tells the views apart by
        // their id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShowErrorNumber = (TextView) finder.findRequiredView(source, R.id.tv_show_error_number, "field 'tvShowErrorNumber'");
        target.tvShowErrorCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_show_error_check_code, "field 'tvShowErrorCheckCode'");
        view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onClick'");
        target.ivCode = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSn = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
        view = finder.findRequiredView(source, R.id.ll_sn, "field 'llSN', field 'llSn', and method 'onClick'");
        // Two fields are declared for `R.id.ll_sn`, so both receive the same `LinearLayout`
        // instance in one chained assignment.
        target.llSn = target.llSN = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmail = (TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    }

    /**
     * Clears every field that `inject` set, including both `ll_sn` aliases. The activity calls
     * this from `onDestroy`, and the fields are null afterwards.
     */
    public static void reset(PassWordRetrievalActivity target) {
        target.edtInputNumber = null;
        target.rlInputPhonenumber = null;
        target.edtInputCheckCode = null;
        target.rlInputCheckCode = null;
        target.btnNext = null;
        target.tvShowErrorNumber = null;
        target.tvShowErrorCheckCode = null;
        target.ivCode = null;
        target.tvSn = null;
        target.llSN = target.llSn = null;
        target.tvEmail = null;
        target.ivLogo = null;
    }
}
