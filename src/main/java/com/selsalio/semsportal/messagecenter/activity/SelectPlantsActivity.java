/*
 * Lets the user pick plants from the full plant list and returns the chosen ids to the caller.
 * onCreate injects views, sets up the toolbar, looks up the remaining views and then loads data.
 * initData reads the already selected ids from the Intent, connects a RecyclerView to a
 * PlantListAdapter over the shared list, and requests all stations. Each successful response
 * replaces list and marks entries whose id is in selectPlantIdList. The search field opens a
 * keyword screen whose result starts a new filtered request, and confirm rebuilds
 * selectPlantIdList from the chosen entries and returns it with result code 2000.
 */
package com.selsalio.semsportal.messagecenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.adapter.PlantListAdapter;
import com.selsalio.semsportal.myhome.bean.AllStationBean;
import com.selsalio.semsportal.realtimemonitor.activity.StationTipsActivitiy;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPlantsActivity extends BaseActivity {


    /**
     * Request code for the keyword search screen. Its result is used only when it comes back with
     * result code StationTipsActivitiy.SEARCH_FOR_ACTIVITY_RESULT.
     */
    public static final int STATION_KEYWORD_SEARCH_REQUEST_CODE = 3000;

    private Context mContext;
    private TextView tvTips1;
    private TextView tvTips2;

    private Toolbar toolbar;
    private TextView tv_title;
    private TextView tv_confirm;
    @InjectView(R.id.tv_plant_search)
    TextView tvPlantSearch;
    @InjectView(R.id.tv_hint_plant)
    TextView tvHintPlant;
    @InjectView(R.id.select_plants)
    RecyclerView selectPlants;
    @InjectView(R.id.clear_all)
    TextView clearAll;
    /**
     * The adapter shares the list instance below, so each change to list is followed by
     * notifyDataSetChanged.
     */
    private PlantListAdapter plantAdapter;
    /**
     * Ids chosen before this screen opened, read from the Intent; confirm overwrites it with the
     * current selection.
     */
    private List<String> selectPlantIdList;

    private String token;
    private List<AllStationBean.DataBean> list;
    /**
     * Station type passed to each getAllStation call made from this screen.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_select_plants);
        mContext = this;
        ButterKnife.inject(this);
        initToolbar();
        initView();
        // initView must run before initData, because setLocalLanguage and the adapter use the
        // views it finds.
        initData();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);//设置返回键图标

        ToolBarUtils.setToolBarColor(toolbar);
        // 以下和ActionBar兼容
        setSupportActionBar(toolbar);
        // 如果ActionBar存在，显示导航按钮
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tvTips1 = (TextView) findViewById(R.id.tv_push_setting);
        tvTips2 = (TextView) findViewById(R.id.tv_select_plant_tips);
    }

    private void setLocalLanguage() {
        tv_title.setText(LanguageUtils.loadLanguageKey("allplants"));
        tv_confirm.setText(LanguageUtils.loadLanguageKey("string_confirm"));
        tvTips1.setText(LanguageUtils.loadLanguageKey("push_plants_hint"));
        tvTips2.setText(LanguageUtils.loadLanguageKey("emailNotfitforsbp"));
        tvPlantSearch.setHint(LanguageUtils.loadLanguageKey("edittext_search_hint"));
        tvHintPlant.setText(LanguageUtils.loadLanguageKey("station_name"));
        clearAll.setText(LanguageUtils.loadLanguageKey("clear_all"));
    }


    private void initData() {
        getToken();
        // Created before the adapter because the adapter keeps this same list object.
        list = new ArrayList<>();
        // 所有已经选中的电站
        selectPlantIdList = (List<String>) getIntent().getSerializableExtra("selectPlantIdList");

        setLocalLanguage();
        plantAdapter = new PlantListAdapter(this, list,tvTips1,tvTips2);

        //设置布局管理器

        selectPlants.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        selectPlants.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置adapter
        selectPlants.setAdapter(plantAdapter);
        //RecyclerView的触摸点击事件
        selectPlants.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                return false;
            }
        });


        // The initial load passes empty strings for every filter except type.
        getAllStation("","","","",type,"","");
    }




    /**
     * 按电站名称搜索电站
     */
    public void getAllStation(String keyword, String province, String city, String district, String type, String sortName, String sortOrder) {
        // Only a response whose "code" is "0" replaces the list; any other code shows the server's
        // msg as a toast. A JSON parse error, including a missing "code" or "msg", or a failed
        // request shows the localized network error and leaves the list unchanged.
        SelsalioAPIs.getAllStation(UiUtils.progressDialogManger(this, getString(R.string
                .loading)), token, keyword, province, city, district, type, sortName, sortOrder, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    if ("0".equals(code)) {
                        AllStationBean response = null;
                        response = gson.fromJson(result, AllStationBean.class);

                        // Clearing and refilling, rather than assigning a new list, keeps the
                        // adapter pointing at the same object.
                        list.clear();
                        list.addAll(response.getData());

                        // 设置都选中的值
                        setChooseStation();

                        plantAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    Toast.makeText(SelectPlantsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String str) {
                Toast.makeText(SelectPlantsActivity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Marks each loaded station whose id appears in selectPlantIdList, and only ever sets the flag
     * to true. With 3 stations and 2 saved ids it makes 6 comparisons.
     */
    private void setChooseStation() {
        for(int i = 0;i < list.size();i++){
            for(int j = 0; j < selectPlantIdList.size();j++){
                if(selectPlantIdList.get(j).equals(list.get(i).getId())){
                    list.get(i).setIs_choose(true);
                }
            }
        }
    }

    private void getToken() {
        // Reads the token stored under "token" in SPUtils, or an empty string when none is saved;
        // it is sent with each station request.
        token = (String) SPUtils.get(mContext, "token", "");
    }



    @OnClick({R.id.tv_plant_search, R.id.clear_all, R.id.tv_push_setting, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_plant_search:


                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                Intent intent = new Intent(SelectPlantsActivity.this, StationTipsActivitiy.class);
                // The current search text is passed to the keyword screen under "serachContent".
                intent.putExtra("serachContent", tvPlantSearch.getText().toString().trim());
                startActivityForResult(intent, STATION_KEYWORD_SEARCH_REQUEST_CODE);

                break;
            case R.id.clear_all:
                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                // Clears only the flags shown on screen; selectPlantIdList stays untouched until
                // confirm.
                for(int i = 0;i < list.size();i++){
                    list.get(i).setIs_choose(false);
                }
                plantAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_push_setting:
                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                tvTips1.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                // Rebuilt from scratch so that deselected plants drop out. Only plants in the
                // currently loaded list are kept, so after a keyword search a choice outside the
                // results is not returned. With 5 loaded stations of which 2 are chosen, the
                // result holds exactly those 2 ids.
                selectPlantIdList.clear();

                for(int i=0;i<list.size();i++){
                    if(list.get(i).isIs_choose()){
                        selectPlantIdList.add(list.get(i).getId());
                    }
                }
                Intent intent1 = new Intent();
                intent1.putExtra("selectPlantIdList", (Serializable) selectPlantIdList);
                // The caller receives the ids under "selectPlantIdList" with result code 2000.
                setResult(2000, intent1);
                finish();
                break;
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //按电站搜索
        if (requestCode == STATION_KEYWORD_SEARCH_REQUEST_CODE && resultCode == StationTipsActivitiy.SEARCH_FOR_ACTIVITY_RESULT) {
            String keyword = data.getStringExtra("search_result");
            tvPlantSearch.setText(keyword);
            getAllStation(keyword,"","","",type,"","");

        }
    }
}
