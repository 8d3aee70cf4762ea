/*
 * Binds ScanerActivity's view fields to views found by id in source, and routes clicks on three of
 * them to the activity's onClick; reset clears the same fields. Each lookup is required, so inject
 * must run after a layout holding all these ids has been set. A missing id fails at that lookup,
 * with the quoted description naming the field, rather than later as a null field.
 */
package com.selsalio.semsportal.scanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ScanerActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ScanerActivity target, Object source) {
        target.zxingview = (ZXingScannerView) finder.findRequiredView(source, R.id.chang_zxingview, "field 'zxingview'");
        target.llInputCheckCode = (RelativeLayout) finder.findRequiredView(source, R.id.ll_input_check_code, "field 'llInputCheckCode'");
        View view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
        target.tvPhoto = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvScanHint = (TextView) finder.findRequiredView(source, R.id.tv_scan_hint, "field 'tvScanHint'");
        // One view fills both handInput and hand_input, so both fields point to the same TextView
        // and both get the click listener.
        view = finder.findRequiredView(source, R.id.hand_input, "field 'handInput', field 'hand_input', and method 'onClick'");
        target.hand_input = (TextView) view;
        target.handInput = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.icon_flashlight, "field 'icon_flashlight' and method 'onClick'");
        target.icon_flashlight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_background = (LinearLayout) finder.findRequiredView(source, R.id.ll_background, "field 'll_background'");
        target.bottom_line_input = finder.findRequiredView(source, R.id.bottom_line_input, "field 'bottom_line_input'");
    }

    /**
     * Nulls every field that inject sets, both names for the hand-input view included, so the
     * activity stops holding references to these views.
     */
    public static void reset(ScanerActivity target) {
        target.zxingview = null;
        target.llInputCheckCode = null;
        target.tvPhoto = null;
        target.tvTitle = null;
        target.tvScanHint = null;
        target.handInput = null;
        target.hand_input = null;
        target.icon_flashlight = null;
        target.ll_background = null;
        target.bottom_line_input = null;
    }
}
