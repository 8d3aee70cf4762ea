package com.selsalio.semsportal.messagecenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;

/**
 * Plant range of the message settings, as ReceiveMessageSettingActivity reads it: all plants comes
 * back with result 3000; chosen plants are picked in SelectPlantsActivity (with the caller's
 * "selectPlantIdList" and "selectedCount") and come back with result 2000 and that list.
 */
public class PlantRangeSettingActivity extends BaseActivity {

    private static final int SELECT_PLANTS_REQUEST_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_range_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(LanguageUtils.loadLanguageKey("plants_range"));
        TextView all = (TextView) findViewById(R.id.tv_all_plants);
        TextView chosen = (TextView) findViewById(R.id.tv_selected_plants);
        all.setText(LanguageUtils.loadLanguageKey("allplants"));
        chosen.setText(LanguageUtils.loadLanguageKey("hint_plants") + ": [" + getIntent().getIntExtra("selectedCount", 0) + "]");
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(3000);
                finish();
            }
        });
        chosen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlantRangeSettingActivity.this, SelectPlantsActivity.class);
                intent.putExtras(getIntent());
                startActivityForResult(intent, SELECT_PLANTS_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PLANTS_REQUEST_CODE && resultCode == 2000) {
            setResult(2000, data);
            finish();
        }
    }
}
