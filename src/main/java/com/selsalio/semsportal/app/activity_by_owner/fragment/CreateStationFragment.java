/*
 * Fragment that shows a prompt and a create-plant row. initView inflates the layout and binds the
 * views, and initData relies on those bound views. initData sets the localized texts, then reads a
 * permission string from shared preferences and hides the row unless that string contains
 * menu_powerstation_add. Tapping the row opens AddStationOwnerActivity, and onDestroyView releases
 * the bound views.
 */
package com.selsalio.semsportal.app.activity_by_owner.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.AddStationOwnerActivity;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.UiUtils;

/**
 * Create New Plant
 */
public class CreateStationFragment extends BaseFragment {

    @InjectView(R.id.rl_username)
    RelativeLayout rlUsername;
    @InjectView(R.id.tv_hint_create_station)
    TextView tvHintCreateStation;
    @InjectView(R.id.tv_create_station)
    TextView tvCreateStation;
    /**
     * Permission text read in initData; when the key is absent, the default holds no entries, so
     * the row is hidden.
     */
    private String jurisdiction;


    @Override
    protected View initView() {
        View inflate = UiUtils.getView(R.layout.fragment_create_station);
        ButterKnife.inject(this,inflate);
        return inflate;
    }

    @Override
    protected void initData() {
        //Localized language
        setLocalLanguage();
        //According to permission to hide the plant management page of the add plant interface
        jurisdiction = (String) SPUtils.get(mContext, "Jurisdiction", "");
        // contains is a substring match on the whole stored text, so the row stays visible
        // whenever this token appears anywhere in it.
        if (!jurisdiction.contains("menu_powerstation_add")){
            //Prohibit any plant from being added
            rlUsername.setVisibility(View.GONE);
        }
    }

    // Localized language
    private void setLocalLanguage() {
        // Texts come from the language table by key, so they follow the app's chosen language
        // rather than the layout's strings.
        tvHintCreateStation.setText(LanguageUtils.loadLanguageKey("hint_create_station"));
        tvCreateStation.setText(LanguageUtils.loadLanguageKey("Create_Immediately"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and clears the injected fields, so no destroyed views
        // are held.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.rl_username)
    public void onClick() {
        // intent plant management page, add plant
        startActivity(new Intent(mContext, AddStationOwnerActivity.class));
    }
}
