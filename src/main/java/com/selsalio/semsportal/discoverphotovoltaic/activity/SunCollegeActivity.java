/*
 * Shows the college screen: a vertical list built from a fixed two-item list, two pull-to-refresh
 * containers, a search entry and a favorites toggle. onCreate binds the views, installs the
 * toolbar and refresh listeners, and then builds the list. onClick either opens the search screen
 * or switches the header into favorites mode. In favorites mode the back arrow first restores the
 * normal header, and only a second press finishes the activity.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.adapter.SunCollegeAdapter;
import com.selsalio.utils.ToolBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SunCollegeActivity extends BaseActivity {
    @InjectView(R.id.suncollege_list)
    RecyclerView suncollege_list;
    @InjectView(R.id.sun_title)
    TextView sun_title;
    @InjectView(R.id.storeup)
    ImageView storeup;
    @InjectView(R.id.article_icon)
    ImageView article_icon;
    @InjectView(R.id.sun_no_data)
    LinearLayout sun_no_data;
    @InjectView(R.id.sun_college)
    LinearLayout sun_college;
    @InjectView(R.id.sun_refresh_task)
    SmartRefreshLayout sun_refresh_task;
    @InjectView(R.id.sun_refresh_nodata)
    SmartRefreshLayout sun_refresh_nodata;
    private Toolbar toolbar;
    private List<String> sunList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_college);
        // Injection follows setContentView, so the lookups search this layout. The listeners set
        // below depend on the injected refresh containers.
        ButterKnife.inject(this);
        setTitle("");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SunCollegeActivity.this.finish();
            }
        });
        // Refresh and load-more finish at once with success, since nothing is fetched. The refresh
        // callback also re-enables refreshing before it finishes.
        sun_refresh_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sun_refresh_task.setEnableRefresh(true);
                sun_refresh_task.finishRefresh(true);
            }
        });
        sun_refresh_task.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                sun_refresh_task.finishLoadmore(true);
            }
        });
        // The no-data container has its own refresh listener, which ends at once the same way.
        sun_refresh_nodata.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sun_refresh_nodata.finishRefresh(true);
            }
        });
        initview();
    }

    /**
     * Builds the adapter from two fixed entries, so the list shows two rows. sunList is the list
     * handed to the adapter.
     */
    private void initview() {
        sunList = new ArrayList<>();
        sunList.add("a");
        sunList.add("a");
        SunCollegeAdapter adapter = new SunCollegeAdapter(this, sunList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        suncollege_list.setLayoutManager(layoutManager);
        suncollege_list.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the injected views once the activity is destroyed.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.search_suncollege, R.id.storeup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_suncollege:
                startActivity(new Intent(this, SunSeachctivity.class));
                break;
            // Favorites mode changes the title, hides the storeup icon, swaps the empty-state
            // image and replaces the navigation listener. The replacement listener restores the
            // title, icon and image, then installs a listener that finishes the activity. So
            // leaving favorites takes two back presses: one to exit the mode and one to close the
            // screen.
            case R.id.storeup:
                sun_title.setText("收藏夹");
                storeup.setVisibility(View.GONE);
                article_icon.setImageDrawable(getResources().getDrawable(R.drawable.collect_empty));
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sun_title.setText("太阳能学院");
                        storeup.setVisibility(View.VISIBLE);
                        article_icon.setImageDrawable(getResources().getDrawable(R.drawable.article_empty));
                        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SunCollegeActivity.this.finish();
                            }
                        });
                    }
                });
                break;
        }
    }
}
