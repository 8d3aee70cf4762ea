/*
 * Shows an article detail screen with a message field and collect and share icons. onCreate
 * installs the layout, binds the views and sets up a toolbar whose back arrow finishes the
 * activity. onDestroy clears the view bindings.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.ToolBarUtils;

public class SunCollegeDetailActivity extends BaseActivity {
    @InjectView(R.id.sun_message)
    EditText sun_message;
    @InjectView(R.id.sun_collect)
    ImageView sun_collect;
    @InjectView(R.id.sun_share)
    ImageView sun_share;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_college_detail);
        // Injection follows setContentView, so the three fields find their views in this layout.
        ButterKnife.inject(this);
        setTitle("");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SunCollegeDetailActivity.this.finish();
            }
        });
        initview();
    }

    private void initview() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls sun_message, sun_collect and sun_share after the activity is destroyed.
        ButterKnife.reset(this);
    }
}
