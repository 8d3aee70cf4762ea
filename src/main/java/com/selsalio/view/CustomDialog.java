/*
 * Shows a loading dialog that cannot be cancelled, using the load_dialog layout with msg as its
 * label and sized to wrap its content.
 */
package com.selsalio.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.utils.UiUtils;

/**
 * 自定义加载框
 */
public class CustomDialog extends ProgressDialog {

    private String msg;

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * msg is read only when the dialog is created, so it must be passed here; the one-argument
     * constructor leaves it null.
     */
    public CustomDialog(Context context, int theme, String msg) {
        super(context, theme);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context mContext = getContext();
        // init runs from onCreate, so the layout, label and size take effect on the first show,
        // not at construction.
        init(mContext);
    }

    private void init(Context context) {
        setCancelable(false);// 设置是否可以通过点击Back键取消
        setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        View view = UiUtils.getView(R.layout.load_dialog);
        TextView loadingTextView = (TextView) view.findViewById(R.id.tv_load_dialog);
		loadingTextView.setText(msg);
		setContentView(view);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
	}

    @Override
    public void show() {
        super.show();
    }
}
