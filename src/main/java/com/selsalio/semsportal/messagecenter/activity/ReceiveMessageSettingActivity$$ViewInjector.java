/*
 * Binds the views of ReceiveMessageSettingActivity's layout to its package-visible fields and
 * wires four of them to the activity's single onClick handler. inject looks up each id in source
 * through the supplied ButterKnife.Finder, casts the view to the field's type and stores it on
 * target. reset sets the same 30 fields back to null. The activity reaches inject through
 * ButterKnife.inject right after setContentView in onCreate, and reset through ButterKnife.reset
 * in onDestroy. The fields therefore hold views only between those two calls.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;

public class ReceiveMessageSettingActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with an error carrying its quoted description if the id is
     * absent from source, so every id here must exist in the layout the activity inflates. Each
     * cast also needs the layout's view to be of that type or a subclass, or a ClassCastException
     * follows. The steps are independent of one another, and their order has no effect on the
     * result.
     */
    public static void inject(final ButterKnife.Finder finder, final ReceiveMessageSettingActivity target, Object source) {

        // One local is reused for every lookup. Each listener below calls target, not this
        // variable, so later reassignments of view do not change which handler runs.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = (TextView) view;
        // tv_save, rl_pop_up, rl_frequency and rl_range all forward to target.onClick, which
        // switches on the clicked view's id. A newly wired id needs a matching case there, or it
        // falls to default and does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_notification_preference, "field 'tvNotificationPreference'");
        target.tvNotificationPreference = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.tvEmail = (TextView) view;

        view = finder.findRequiredView(source, R.id.cb_email, "field 'cbEmail'");
        target.cbEmail = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.tv_email_notice, "field 'tvEmailNotice'");
        target.tvEmailNotice = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_message_center, "field 'tvMessageCenter'");
        target.tvMessageCenter = (TextView) view;

        view = finder.findRequiredView(source, R.id.cb_message_center, "field 'cbMessageCenter'");
        target.cbMessageCenter = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.rl_pop_up, "field 'rlPopUp' and method 'onClick'");
        target.rlPopUp = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pop_up, "field 'tvPopUp'");
        target.tvPopUp = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_pop_up_dialog, "field 'tvPopUpDialog'");
        target.tvPopUpDialog = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_app_value, "field 'tvAppValue'");
        target.tvAppValue = (TextView) view;

        view = finder.findRequiredView(source, R.id.iv_pop_up, "field 'ivPopUp'");
        target.ivPopUp = (ImageView) view;

        view = finder.findRequiredView(source, R.id.tv_message_type, "field 'tvMessageType'");
        target.tvMessageType = (TextView) view;

        view = finder.findRequiredView(source, R.id.rl_message_type, "field 'rlMessageType'");
        target.rlMessageType = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.tv_alarm_message, "field 'tvAlarmMessage'");
        target.tvAlarmMessage = (TextView) view;

        view = finder.findRequiredView(source, R.id.cb_alarm_message, "field 'cbAlarmMessage'");
        target.cbAlarmMessage = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.tv_generation_report, "field 'tvGenerationReport'");
        target.tvGenerationReport = (TextView) view;

        view = finder.findRequiredView(source, R.id.cb_generation_report, "field 'cbGenerationReport'");
        target.cbGenerationReport = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.v_owner, "field 'vOwner'");
        // vOwner and vLine3 are typed as plain View, so any view class in the layout passes the
        // cast.
        target.vOwner = (View) view;

        view = finder.findRequiredView(source, R.id.rl_frequency, "field 'rlFrequency' and method 'onClick'");
        target.rlFrequency = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_frequency, "field 'tvFrequency'");
        target.tvFrequency = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_frequency_value, "field 'tvFrequencyValue'");
        target.tvFrequencyValue = (TextView) view;

        view = finder.findRequiredView(source, R.id.iv_frequency, "field 'iv_frequency'");
        target.iv_frequency = (ImageView) view;

        view = finder.findRequiredView(source, R.id.rl_range, "field 'rlRange' and method 'onClick'");
        target.rlRange = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_range, "field 'tvRange'");
        target.tvRange = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_range_value, "field 'tvRangeValue'");
        target.tvRangeValue = (TextView) view;

        view = finder.findRequiredView(source, R.id.iv_range, "field 'iv_range'");
        target.iv_range = (ImageView) view;

        view = finder.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
        target.vLine3 = (View) view;

        view = finder.findRequiredView(source, R.id.tv_hint_range, "field 'tvHintRange'");
        target.tvHintRange = (TextView) view;

    }

    /**
     * Drops the activity's references to its views. It does not detach the click listeners
     * attached in inject, and any field read after this call is null.
     */
    public static void reset(ReceiveMessageSettingActivity target) {
        target.tvTitle = null;
        target.tvSave = null;
        target.tvNotificationPreference = null;
        target.tvEmail = null;
        target.cbEmail = null;
        target.tvEmailNotice = null;
        target.tvMessageCenter = null;
        target.cbMessageCenter = null;
        target.rlPopUp = null;
        target.tvPopUp = null;
        target.tvPopUpDialog = null;
        target.tvAppValue = null;
        target.ivPopUp = null;
        target.tvMessageType = null;
        target.rlMessageType = null;
        target.tvAlarmMessage = null;
        target.cbAlarmMessage = null;
        target.tvGenerationReport = null;
        target.cbGenerationReport = null;
        target.vOwner = null;
        target.rlFrequency = null;
        target.tvFrequency = null;
        target.tvFrequencyValue = null;
        target.iv_frequency = null;
        target.rlRange = null;
        target.tvRange = null;
        target.tvRangeValue = null;
        target.iv_range = null;
        target.vLine3 = null;
        target.tvHintRange = null;
    }

}
