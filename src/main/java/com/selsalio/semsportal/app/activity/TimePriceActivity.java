/*
 * Holds two price text fields and a from/to time range. onCreate sets the layout, binds the fields
 * and installs a toolbar whose back arrow closes the screen. Tapping either range row opens a time
 * dialog tied to one end of the range, and cancel closes the screen. onDestroy clears the bindings
 * after the superclass has run.
 */
package com.selsalio.semsportal.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.view.TimeSelectDialog;

/**
 * 峰谷价
 */
public class TimePriceActivity extends BaseActivity {

    @InjectView(R.id.purchaseprice)
    TextView purchaseprice;
    @InjectView(R.id.sellprice)
    TextView sellprice;
    @InjectView(R.id.time_from)
    TextView time_from;
    @InjectView(R.id.time_to)
    TextView time_to;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_price);
        ButterKnife.inject(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);// 替换自定义ToolBar
        ToolBarUtils.setToolBarColor(toolbar);//设置toolBar颜色
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回箭头按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // 自定义的Toolbar设置返回事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.cancle_price, R.id.submit_price, R.id.rule_from, R.id.rule_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_price:
                finish();
                break;
            case R.id.rule_from:
                // Each dialog gets the text view it fills, the current text of the opposite end,
                // and 1 for the start or 2 for the end.
                showDateDialog(time_from, time_to.getText().toString(),1);
                break;
            case R.id.rule_to:
                showDateDialog(time_to, time_from.getText().toString(),2);
                break;
        }
    }

    private void showDateDialog(TextView time_from, String toString, int i) {
        new TimeSelectDialog(this,  time_from, toString, i).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, so nothing may use them once the activity is
        // destroyed.
        ButterKnife.reset(this);
    }
}
