/*
 * Shows a finished task as two swipeable tabs, task information and completion feedback, under a
 * toolbar titled with the task number. initview builds both fragments with one shared argument
 * Bundle copied from the intent, hands them to TaskManageAdapter and links the pager to the tab
 * bar. Tapping chulijil opens HandleResultActivity for the same id.
 */
package com.selsalio.semsportal.taskmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.taskmanage.adapter.TaskManageAdapter;
import com.selsalio.semsportal.taskmanage.fragment.FeedbackFragment;
import com.selsalio.semsportal.taskmanage.fragment.TaskInformationFragment;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskFinishedActivity extends BaseActivity {


    @InjectView(R.id.tab_layout)
    TabLayout tablayout;
    @InjectView(R.id.viewpager)
    MyViewPager viewPager;
    @InjectView(R.id.bj_popur)
    public LinearLayout bj_popur;


    private List<BaseFragment> fragments;
    /**
     * The "sheettype" extra, 0 when absent; it is only passed on to the fragments.
     */
    private int type;
    private String id;
    private TextView alarm_title;
    private  Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_finished);
        ButterKnife.inject(this);
        setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        alarm_title = findViewById(R.id.task_finish_title);
        alarm_title.setText(getIntent().getStringExtra("taskNo"));

        initview();
    }

    private void initview() {
        fragments = new ArrayList<>();
        type = getIntent().getIntExtra("sheettype", 0);
        id = getIntent().getStringExtra("id");
        TaskInformationFragment taskInformationFragment = new TaskInformationFragment();
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        // One Bundle is given to both fragments, so they receive identical sheettype, pw_id, nn
        // and id arguments; a change here affects both tabs.
        Bundle bundle = new Bundle();
        bundle.putInt("sheettype", type);
        bundle.putString("pw_id", getIntent().getStringExtra("pw_id"));
        bundle.putInt("nn", getIntent().getIntExtra("nn", 0));
        bundle.putString("id", id);
        taskInformationFragment.setArguments(bundle);
        feedbackFragment.setArguments(bundle);

        // The two titles below are passed in the same order in which these pages are added.
        fragments.add(taskInformationFragment);
        fragments.add(feedbackFragment);
        //创建viewpager适配器
        TaskManageAdapter taskManageAdapter = new TaskManageAdapter(getSupportFragmentManager(), fragments, "任务信息", "完成反馈");
        // The adapter must be set before the tab bar is linked, since setupWithViewPager builds
        // its tabs from the adapter's page titles.
        viewPager.setAdapter(taskManageAdapter);
        //tablayout跟viewpager相关联
        tablayout.setupWithViewPager(viewPager);
        //如果多个tab，使用MODE_SCROLLABLE
        tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick({R.id.chulijil})
    public void onClick(View v) {
        //处理记录
        if (v.getId() == R.id.chulijil) {
            // Passes only the task id; the other extras this screen received are not forwarded.
            Intent intent = new Intent(this, HandleResultActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the injected view references so they are not held after destruction.
        ButterKnife.reset(this);
    }
}
