/*
 * Looks up views in a fragment layout by resource id, stores each in a field of
 * DisCoverPhotoVoltaicFragment, and attaches click listeners to the views that can be clicked.
 * ButterKnife's Finder resolves each id against a source object, so the same code serves whichever
 * kind of source the caller passes. inject must run before the fragment touches any of these
 * fields. reset sets the fields back to null once the views are no longer needed, and a later
 * inject can fill them again.
 */
package com.selsalio.semsportal.discoverphotovoltaic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyGridView;

/**
 * Holds only static helpers and no state of its own, so every binding is written straight into the
 * fragment passed in.
 */
public class DisCoverPhotoVoltaicFragment$$ViewInjector {
    /**
     * findRequiredView fails at once if an id is missing from the source, instead of leaving a
     * null field. The quoted description names the field and method so that failure points to the
     * right binding. Each cast assumes the layout declares that id with a matching widget type;
     * any other type throws ClassCastException here.
     */
    public static void inject(ButterKnife.Finder finder, final com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment target, Object source) {
        target.gvDiscover = (MyGridView) finder.findRequiredView(source, R.id.gv_discover, "field 'gvDiscover'");
        // A single local view is reused for every binding that needs both a field and a listener,
        // so it is reassigned before each setOnClickListener call.
        View view = finder.findRequiredView(source, R.id.up_location, "field 'up_location' and method 'onClick'");
        target.up_location = (LinearLayout) view;
        // The listener captures the final target and sends every click to the fragment's one
        // onClick method. That method has to tell the views apart by the clicked view's id.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only the container up_location takes clicks. This text view inside it is just stored so
        // the fragment can update it.
        target.up_location_isopen = (TextView) finder.findRequiredView(source, R.id.up_location_isopen, "field 'up_location_isopen'");
        target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvPhoneNumber = (TextView) finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.ivEdit = (ImageView) finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
        view = finder.findRequiredView(source, R.id.rl_edit_account, "field 'rlEditAccount' and method 'onClick'");
        target.rlEditAccount = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivQrcode = (ImageView) finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
        target.tvQrcode = (TextView) finder.findRequiredView(source, R.id.tv_qrcode, "field 'tvQrcode'");
        view = finder.findRequiredView(source, R.id.rl_my_qrcode, "field 'rlMyQrcode' and method 'onClick'");
        target.rlMyQrcode = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivVersion = (ImageView) finder.findRequiredView(source, R.id.iv_version, "field 'ivVersion'");
        target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
        target.rlVersion = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The exit text itself gets no listener. Taps are handled by its surrounding row
        // rlExitLogin, bound next.
        target.exitLogin = (TextView) finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin'");
        view = finder.findRequiredView(source, R.id.rl_exit_login, "field 'rlExitLogin' and method 'onClick'");
        target.rlExitLogin = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // set_shouyi and set_emailpush are LinearLayout rows, unlike the RelativeLayout rows
        // above. Changing their type in the layout would break these casts.
        view = finder.findRequiredView(source, R.id.set_shouyi, "field 'set_shouyi' and method 'onClick'");
        target.set_shouyi = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.set_emailpush, "field 'set_emailpush' and method 'onClick'");
        target.set_emailpush = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvHintPoweredBySelsalio = (TextView) finder.findRequiredView(source, R.id.tv_hint_powered_by_selsalio, "field 'tvHintPoweredBySelsalio'");
        target.tvHintEdit = (TextView) finder.findRequiredView(source, R.id.tv_hint_edit, "field 'tvHintEdit'");
        target.tvHintDistributorCode = (TextView) finder.findRequiredView(source, R.id.tv_hint_distributor_code, "field 'tvHintDistributorCode'");
        target.tvHintRevenueSetting = (TextView) finder.findRequiredView(source, R.id.tv_hint_revenue_setting, "field 'tvHintRevenueSetting'");
        target.tvHintPushSetting = (TextView) finder.findRequiredView(source, R.id.tv_hint_push_setting, "field 'tvHintPushSetting'");
        target.tvHintVersion = (TextView) finder.findRequiredView(source, R.id.tv_hint_version, "field 'tvHintVersion'");
        target.svContent = (ScrollView) finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
        target.tvNoRead = (TextView) finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'");
        target.rlBg = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
        target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvNoReadAm = (TextView) finder.findRequiredView(source, R.id.tv_no_read_am, "field 'tvNoReadAm'");
        target.tvHintAm = (TextView) finder.findRequiredView(source, R.id.tv_hint_am, "field 'tvHintAm'");
        view = finder.findRequiredView(source, R.id.rl_am, "field 'rlAm' and method 'onClick'");
        target.rlAm = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // viewAm is kept as a plain View with no cast, so any widget type at view_am is accepted.
        target.viewAm = finder.findRequiredView(source, R.id.view_am, "field 'viewAm'");
        // ll_date is never stored in a field; only its click listener is attached. For the same
        // reason reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears every field that inject assigned, so the fragment no longer holds views from a
     * discarded layout. It does not detach the listeners, which stay on the views themselves.
     */
    public static void reset(com.selsalio.semsportal.discoverphotovoltaic.fragment.DisCoverPhotoVoltaicFragment target) {
        target.gvDiscover = null;
        target.up_location = null;
        target.up_location_isopen = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvPhoneNumber = null;
        target.ivEdit = null;
        target.rlEditAccount = null;
        target.ivQrcode = null;
        target.tvQrcode = null;
        target.rlMyQrcode = null;
        target.ivVersion = null;
        target.tvVersion = null;
        target.rlVersion = null;
        target.exitLogin = null;
        target.rlExitLogin = null;
        target.set_shouyi = null;
        target.set_emailpush = null;
        target.tvHintPoweredBySelsalio = null;
        target.tvHintEdit = null;
        target.tvHintDistributorCode = null;
        target.tvHintRevenueSetting = null;
        target.tvHintPushSetting = null;
        target.tvHintVersion = null;
        target.svContent = null;
        target.tvNoRead = null;
        target.rlBg = null;
        target.tvDate = null;
        target.tvNoReadAm = null;
        target.tvHintAm = null;
        target.rlAm = null;
        // A field added to inject needs a matching null assignment here, or it keeps pointing at
        // the old view.
        target.viewAm = null;
    }
}
