/*
 * Base screen that sets the activity_base layout and then styles the status bar. It sets a
 * near-white colour and calls two light-mode variants after the parent onCreate.
 */
package com.selsalio.semsportal.base;

import android.graphics.Color;
import android.os.Bundle;

import com.selsalio.semsportal.R;
import com.selsalio.utils.StatusBarUtil;

public class BaseActivity extends MyCustomBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        StatusBarUtil.setStatusBarColor(this, Color.rgb(0xf8, 0xf8, 0xf8));
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.statusBarLightMode(this, 3);
    }

    @Override
    protected void onDestroy() {
        // Only delegates. The parent class unregisters its broadcast receivers in its own
        // onDestroy.
        super.onDestroy();
    }
}
