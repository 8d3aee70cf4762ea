/*
 * Binds PDRetrievalBySNActivity's view fields to views in its layout and wires their clicks, then
 * lets those fields be cleared again. inject looks up fifteen views through the finder by resource
 * id, casts each to the field's type and stores it on the target. Three of them, ll_email,
 * btn_next and btn_confirm, also get a listener that hands every click to target.onViewClicked.
 * reset nulls the same fifteen fields, so the two methods must list the same fields.
 */
package com.selsalio.semsportal.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selsalio.semsportal.R;
import com.selsalio.view.MyListView;

/**
 * 通过SN找回密码时的ViewInjector类，一定要写在和Activity相同的包路径下面，且其名称是：Activity类名+$$ViewInjector
 */
public class PDRetrievalBySNActivity$$ViewInjector {

    /**
     * @param finder 用于查找控件（相当于findViewById）
     * @param target 要注入控件的Activity，finder调用findRequiredView获取控件后，将控件的引用赋值给target对应的字段，
     *               例如：将获取到的tv_email赋值给tvEmail；
     * @param source 查找控件的来源
     */
    public static void inject(final ButterKnife.Finder finder, final PDRetrievalBySNActivity target, Object source) {
        // The third argument of findRequiredView only describes the field, and the handler method
        // where there is one, for the error reported when the id is not found in source.
        target.tvEmail = (TextView) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");

        // view is reused for each view that needs both a typed field and a click listener, because
        // the listener is set on the plain View while the field gets the cast copy.
        View view;
        view = finder.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onViewClicked'");
        target.llEmail = (LinearLayout) view;
        // The listener captures target, which is why the parameter is final, and passes the
        // clicked View along so onViewClicked can tell the three sources apart by id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShowErrorSN = (TextView) finder.findRequiredView(source, R.id.tv_show_error_sn, "field 'tvShowErrorSN'");
        target.tvShowErrorCheckCode = (TextView) finder.findRequiredView(source, R.id.tv_show_error_check_code, "field 'tvShowErrorCheckCode'");
        target.tvHintContact = (TextView) finder.findRequiredView(source, R.id.tv_hint_contact, "field 'tvHintContact'");
        target.tvHintSelectEmail = (TextView) finder.findRequiredView(source, R.id.tv_hint_select_email, "field 'tvHintSelectEmail'");
        target.tvSN = (TextView) finder.findRequiredView(source, R.id.tv_sn, "field 'tvSN'");
        // Next button: stored as a field and routed to the same shared click handler as the email
        // row.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerifySn = (LinearLayout) finder.findRequiredView(source, R.id.ll_verify_sn, "field 'llVerifySn'");
        target.llChooseEmail = (LinearLayout) finder.findRequiredView(source, R.id.ll_choose_email, "field 'llChooseEmail'");
        target.lvChooseEmail = (MyListView) finder.findRequiredView(source, R.id.lv_choose_email, "field 'lvChooseEmail'");
        target.edtInputSn = (EditText) finder.findRequiredView(source, R.id.edt_input_sn, "field 'edtInputSn'");
        target.edtInputCheckCode = (EditText) finder.findRequiredView(source, R.id.edt_input_check_code, "field 'edtInputCheckCode'");
        // Confirm button: routed to onViewClicked as well, where it sends the reset request for
        // the chosen email.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLogo = (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    }

    /**
     * Counterpart of inject: after it runs, any use of these fields on the target throws a
     * NullPointerException.
     */
    public static void reset(PDRetrievalBySNActivity target) {
        target.tvEmail = null;
        target.llEmail = null;
        target.tvShowErrorSN = null;
        target.tvShowErrorCheckCode = null;
        target.tvHintContact = null;
        target.tvHintSelectEmail = null;
        target.tvSN = null;
        target.btnNext = null;
        target.llVerifySn = null;
        target.llChooseEmail = null;
        target.lvChooseEmail = null;
        target.edtInputSn = null;
        target.edtInputCheckCode = null;
        target.btnConfirm = null;
        target.ivLogo = null;
    }
}
