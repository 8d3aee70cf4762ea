/*
 * Lets the user pick which stations are in the push-notification range and saves that choice to
 * the server. onCreate injects the views, localizes the labels, builds the adapter over a shared
 * station list and loads the first station page. After that, user clicks drive the screen: select
 * all and clear all set the bound flag on every listed station, and the owned-plants row reloads
 * with a different page index. The search button opens StationTipsActivitiy, whose result reloads
 * the list. Save sends a comma-joined id string taken from the bulk action or from the adapter,
 * and the activity closes when the server returns code "0".
 */
package com.selsalio.semsportal.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.selsalio.semsportal.myhome.adapter.PlantItemAdapter;
import com.selsalio.semsportal.myhome.bean.AllStationBean;
import com.selsalio.semsportal.realtimemonitor.activity.StationTipsActivitiy;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushStationRangeActicity extends BaseActivity {

    public Toolbar toolbar;

    @InjectView(R.id.plant_title)
    TextView plant_title;

    @InjectView(R.id.push_save)
    TextView push_save;

    @InjectView(R.id.push_plant_search)
    TextView push_plant_search;

    @InjectView(R.id.select_plants)
    RecyclerView select_plants;

    @InjectView(R.id.title_image)
    ImageView title_image;

    @InjectView(R.id.ll_check_own)
    LinearLayout ll_check_own;

    @InjectView(R.id.text_check_bg)
    TextView text_check_bg;

    @InjectView(R.id.all_plants)
    TextView all_plants;

    @InjectView(R.id.own_palnt)
    TextView own_palnt;

    @InjectView(R.id.push_hint)
    TextView push_hint;

    @InjectView(R.id.push_hint2)
    TextView push_hint2;

    @InjectView(R.id.plant_hint)
    TextView plant_hint;

    @InjectView(R.id.push_hint1)
    TextView pushHint1;

    @InjectView(R.id.tv_hint_plant)
    TextView tvHintPlant;

    @InjectView(R.id.tv_hint_send_email)
    TextView tvHintSendEmail;

    @InjectView(R.id.select_all)
    TextView selectAll;

    @InjectView(R.id.clear_all)
    TextView clearAll;

    /**
     * The same list object is handed to the adapter in initview. getAllStation and the bulk
     * buttons change it in place and then call notifyDataSetChanged; they never replace it.
     */
    private List<AllStationBean.DataBean> list;
    /**
     * flag is set here and reset to 0 in onClick. flag1 starts at 1 and becomes 3 once the
     * owned-plants view is chosen. flag1 is sent to the search page and later picks the page index
     * used for the reload.
     */
    public int flag = 0;
    public int flag1 = 1;//所有电站

    private PlantItemAdapter plantAdapter;

    /**
     * Holds the adapter's last onStationChoose value. When true, push_save sends the adapter's own
     * sid string instead of building one from the whole list; select all and clear all set it back
     * to false.
     */
    private boolean isChooseListed;

    /**
     * Comma-joined id string that push_save rebuilds when select all was the last bulk action.
     */
    private String sid;

    /**
     * Fills each label by key from LanguageUtils, so it must run after ButterKnife.inject has set
     * the fields. initview then overwrites plant_title with the "allplants" text.
     */
    private void setLocalLanguage() {
        plant_title.setText(LanguageUtils.loadLanguageKey("plants_range"));
        push_save.setText(LanguageUtils.loadLanguageKey("save"));
        push_hint.setText(LanguageUtils.loadLanguageKey("push_plants_hint"));
        pushHint1.setText(LanguageUtils.loadLanguageKey("push_plants_hint2"));
        all_plants.setText(LanguageUtils.loadLanguageKey("allplants"));
        own_palnt.setText(LanguageUtils.loadLanguageKey("ownedplants"));
        plant_hint.setText(LanguageUtils.loadLanguageKey("nosubordinate_plants"));
        push_plant_search.setText(LanguageUtils.loadLanguageKey("edittext_search_hint"));
        tvHintPlant.setText(LanguageUtils.loadLanguageKey("station_name"));
        tvHintSendEmail.setText(LanguageUtils.loadLanguageKey("send_email"));
        selectAll.setText(LanguageUtils.loadLanguageKey("select_all"));
        clearAll.setText(LanguageUtils.loadLanguageKey("clear_all"));
        push_hint2.setText(LanguageUtils.loadLanguageKey("emailNotfitforsbp"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_station_range_acticity);

        // Injection needs the layout already set, and every call below uses injected fields, so
        // this order is required.
        ButterKnife.inject(this);

        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setLocalLanguage();
        // initview creates plantAdapter, so it must run before initListener, which calls a setter
        // on it.
        initview();
        initListener();
    }

    private void initListener() {
        plantAdapter.setOnStationChooseLisener(new PlantItemAdapter.OnStationChoose() {
            @Override
            public void onStationChoose(boolean isChoose) {
                isChooseListed = isChoose;
            }
        });
    }



    /**
     * True after select all and false after clear all; push_save sends every listed id only while
     * it is true.
     */
    private boolean selectOrClear = false;
    /**
     * Set by getAllStation when any loaded station is already bound. Nothing in this class sets it
     * back to false, so after such a load push_save always takes the adapter path.
     */
    private boolean hasChoose = false;

    private void initview() {
        list = new ArrayList<>();
        // Save starts grey and not clickable; getAllStation enables it when a loaded station is
        // already bound.
        push_save.setClickable(false);
        push_save.setTextColor(getResources().getColor(R.color.color_CACACA));
        plantAdapter = new PlantItemAdapter(this, list, push_save, push_hint, push_hint2);
        select_plants.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        select_plants.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        select_plants.setAdapter(plantAdapter);

        select_plants.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                push_hint.setVisibility(View.GONE);
                push_hint2.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed, so the list still scrolls; the
                // touch only hides the two hints.
                return false;
            }
        });

        plant_title.setText(LanguageUtils.loadLanguageKey("allplants"));
        // Initial load: page size "100", page index "1", and every other filter empty.
        getAllStation("", "", "", "100", "1", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }


    /**
     * One handler for all six ids, wired by the view injector and told apart by view id.
     */
    @OnClick({R.id.ll_title, R.id.push_save, R.id.push_plant_search, R.id.rl_own_plant, R.id.select_all, R.id.clear_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                selectOrClear = true;
                isChooseListed = false;
                push_hint.setVisibility(View.GONE);
                push_hint2.setVisibility(View.GONE);
                // Marks every listed station bound and redraws. The save then relies on
                // selectOrClear instead of the adapter's sid, because isChooseListed was just
                // cleared.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIs_bind(true);
                }
                plantAdapter.notifyDataSetChanged();
                break;
            case R.id.clear_all:
                selectOrClear = false;
                isChooseListed = false;
                if (plantAdapter != null) {
                    // Empties the adapter's id string so a later save through the adapter path
                    // starts from nothing.
                    plantAdapter.sid = "";
                }
                push_hint.setVisibility(View.GONE);
                push_hint2.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIs_bind(false);
                }
                plantAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_own_plant:
                // Switches to the owned-plants view: changes the arrow image and the title, hides
                // the chooser, reloads with page index "5" and records flag1 = 3 for the search
                // page.
                title_image.setImageDrawable(getResources().getDrawable(R.drawable.dropdown_1));
                plant_title.setText(LanguageUtils.loadLanguageKey("ownedplants"));
                text_check_bg.setVisibility(View.GONE);
                ll_check_own.setVisibility(View.GONE);
                getAllStation("", "", "", "100", "5", "", "");
                flag1 = 3;
                flag = 0;
                break;
            case R.id.push_save:
                push_hint.setVisibility(View.GONE);
                push_hint2.setVisibility(View.GONE);
                // If the adapter reported no row choice and no station was bound on load, the ids
                // come from the bulk action: every listed id after select all, otherwise an empty
                // string.
                if (!isChooseListed && !hasChoose) {
                    if (selectOrClear) {
                        sid = "";
                        for (int i = 0; i < list.size(); i++) {
                            // Each id gets a leading comma, so ids 7 and 9 give ",7,9" and
                            // substring(1) yields "7,9". An empty list leaves sid empty, and "" is
                            // sent.
                            sid += "," + list.get(i).getId();
                        }
                        if (!TextUtils.isEmpty(sid)) {
                            savePushStation(sid.substring(1));
                        } else {
                            savePushStation("");
                        }
                    } else {
                        savePushStation("");
                    }
                } else {
                    // The adapter path sends "" when its sid is empty and its flag is 1. Otherwise
                    // it drops the first character, matching the leading-comma format built above.
                    if(TextUtils.isEmpty(plantAdapter.sid) && plantAdapter.flag == 1){
                        savePushStation("");
                    }else {
                        savePushStation(plantAdapter.sid.substring(1));
                    }
                }
                break;
            case R.id.push_plant_search:
                push_hint.setVisibility(View.GONE);
                push_hint2.setVisibility(View.GONE);
                Intent intent = new Intent(this, StationTipsActivitiy.class);
                // flag1 tells the search page which station view the search came from.
                intent.putExtra("flag", flag1);
                intent.putExtra("isFromPushPage", true);
                // Request 1122 is matched in onActivityResult together with result code SEARCH_FOR_ACTIVITY_RESULT.
                startActivityForResult(intent, 1122);
                break;
            default:
                break;
        }
    }

    /**
     * 查询所有电站
     **/
    public void getAllStation(String searchKey, String area, String status, String pageSize, String pageIndex, String condition_value, String area_value) {
        // The stored token defaults to "" when none is saved. The response is handled only in the
        // callback below, after this method has returned.
        String token = (String) SPUtils.get(this, "token", "");
        SelsalioAPIs.getAllStation(UiUtils.progressDialogManger(this, getString(R.string.loading)), token, searchKey, area, status, pageSize, pageIndex, condition_value, area_value, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result==" + result);

                try {
                    Gson gson = new Gson();
                    JSONObject object = new JSONObject(result);
                    // getString throws JSONException when code or msg is missing; the catch then
                    // shows net_error.
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    if ("0".equals(code)) {
                        AllStationBean bean = gson.fromJson(result, AllStationBean.class);
                        // Contents are replaced, not appended, so each load, a search reload
                        // included, shows only the latest result.
                        list.clear();
                        list.addAll(bean.getData());
                        // Stops at the first bound station; finding one enables save and sets
                        // hasChoose to true.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            boolean is_bind = bean.getData().get(i).isIs_bind();
                            if(is_bind){
                                hasChoose = true;
                                break;
                            }
                        }
                        if(hasChoose){
                            push_save.setTextColor(getResources().getColor(R.color.color_12b9f9));
                            push_save.setClickable(true);
                        }
                        plantAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(PushStationRangeActicity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(PushStationRangeActicity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 保存推送电站范围
     **/
    public void savePushStation(String sidString) {
        String token = (String) SPUtils.get(this, "token", "");

        // sidString may be empty, because push_save passes "" in several cases.
        SelsalioAPIs.savePushStation(UiUtils.progressDialogManger(this, getString(R.string.loading)), token, sidString, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    // Code "0" shows a success toast and closes the activity; any other code shows
                    // the server msg and keeps the activity open.
                    if ("0".equals(code)) {
                        Toast.makeText(MyApplication.getContext(), LanguageUtils.loadLanguageKey("operate_success"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(PushStationRangeActicity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(PushStationRangeActicity.this, LanguageUtils.loadLanguageKey("net_error"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from StationTipsActivitiy under request 1122 with result SEARCH_FOR_ACTIVITY_RESULT reloads. Any
        // other result leaves the list as it is.
        if (requestCode == 1122 && resultCode == StationTipsActivitiy.SEARCH_FOR_ACTIVITY_RESULT) {
            String searchKey = data.getStringExtra("search_result");
            String condition_value = data.getStringExtra("search_type");
            // A missing search_type extra becomes "", so the request always gets a string.
            if(TextUtils.isEmpty(condition_value)){
                condition_value = "";
            }
            // Reloads with page size "500" and the search key. The page index stays "1" for the
            // all-stations view and is "5" once flag1 is no longer 1.
            if (flag1 == 1) {
                getAllStation(searchKey, "", "", "500", "1", condition_value, "");
            } else {
                getAllStation(searchKey, "", "", "500", "5", condition_value, "");
            }
        }
    }
}
