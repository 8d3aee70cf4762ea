/*
 * Shows a screen of three tabs, each backed by a fragment in a swipeable pager, with a toolbar
 * whose back arrow closes it. onCreate sets the layout, binds the views, sets the title text,
 * builds the toolbar, creates an empty title list and only then builds the tabs. The order matters
 * because initTab appends to titleList and the adapter takes its page count from that list.
 * Selecting a tab moves the pager and sends a broadcast whose action names the fragment for that
 * tab.
 */
package com.selsalio.semsportal.discoverphotovoltaic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.AgreeFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.DisAgreeFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.MBaseFragment;
import com.selsalio.semsportal.discoverphotovoltaic.fragment.WaitingFragment;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权管理Activity (主)
 */
public class AuthManagementActivity extends BaseActivity {

    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.pagers)
    ViewPager pagers;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Tab titles, created in initData and filled in initTab; must hold one entry per fragment in
     * list, since getCount uses its size while getItem indexes list.
     */
    private List<String> titleList;

    /**
     * Fragments in tab order, WaitingFragment, AgreeFragment, DisAgreeFragment, kept parallel to
     * titleList so index i of both belongs to the same tab.
     */
    List<MBaseFragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_management);
        // Must follow setContentView so the views exist; every later step uses tvTitle, tabLayout
        // or pagers.
        ButterKnife.inject(this);

        setLocalLanguage();

        initToolbar();

        // Must run before initTab, or titleList is still null when initTab adds to it.
        initData();

        initTab();
    }

    private void setLocalLanguage(){
        tvTitle.setText(LanguageUtils.loadLanguageKey("AuthManage_Menu_Title"));
    }

    private void initData() {
        titleList = new ArrayList<>();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTab() {
        list.add(new WaitingFragment());
        titleList.add(LanguageUtils.loadLanguageKey("AuthManage_Waiting_Lab"));

        list.add(new AgreeFragment());
        titleList.add(LanguageUtils.loadLanguageKey("AuthManage_Agreed_Lab"));

        list.add(new DisAgreeFragment());
        titleList.add(LanguageUtils.loadLanguageKey("AuthManage_Disagreed_Lab"));

        // setupWithViewPager builds one tab per adapter page, labelled by getPageTitle, so the
        // lists above must be complete first.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        pagers.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(pagers);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                pagers.setCurrentItem(position);
                // Each position sends its own action; for example choosing the second tab,
                // position 1, sends com.refresh.agree.fragment. Positions outside 0 to 2 send
                // nothing.
                switch (position) {
                    case 0:
                        Intent intentWaiting = new Intent();
                        intentWaiting.setAction("com.refresh.waiting.fragment");
                        sendBroadcast(intentWaiting);
                        break;

                    case 1:
                        Intent intentAgree = new Intent();
                        intentAgree.setAction("com.refresh.agree.fragment");
                        sendBroadcast(intentAgree);
                        break;

                    case 2:
                        Intent intentDisAgree = new Intent();
                        intentDisAgree.setAction("com.refresh.disagree.fragment");
                        sendBroadcast(intentDisAgree);
                        break;

                    default:
                        break;
                }
            }

            // Unselecting or reselecting a tab sends no refresh broadcast.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * As an inner class it reads the activity's current list and titleList, so both must stay the
     * same length or getItem and getPageTitle go out of range.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public MBaseFragment getItem(int position) {
            // Hands back the stored instance; FragmentPagerAdapter calls this only when the
            // fragment manager holds no fragment yet for that position.
            return list.get(position);
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
