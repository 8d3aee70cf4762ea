/*
 * First step of adding a third party to a station. It shows a titled toolbar and one tappable
 * field. Tapping the field lists the third parties, currently only "Solar Analytics". Picking one
 * closes this screen and opens AddThirdPartyActivityStep2 with the station id that start() placed
 * in the "stationId" extra.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;

import java.util.Objects;

public class AddThirdPartyActivityStep1 extends BaseActivity {

    private Toolbar toolbar;

    TextView tvTitle;
    TextView tvThirdPartyTitle;
    TextView tvThirdPartyValue;
    String stationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_third_party_step1);
        initView();
        // Read after initView, which is fine because stationId is only used later inside the
        // list's click callback.
        stationId = getIntent().getStringExtra("stationId");
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar; the setSupportActionBar call just above
        // is what supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.loadLanguageKey("PlantEdit_Title_3rdParty"));
        tvThirdPartyTitle = findViewById(R.id.tv_third_party_title);
        tvThirdPartyTitle.setText(LanguageUtils.loadLanguageKey("Add3rdpartt_Label_3rdParty"));
        tvThirdPartyValue = findViewById(R.id.tv_third_party_value);
        tvThirdPartyValue.setHint(LanguageUtils.loadLanguageKey("PlantEdit_Title_3rdParty"));

        tvThirdPartyValue.setOnClickListener(v -> {
            String[] thirdPartyNames = {"Solar Analytics"};
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            // The chosen index "which" is ignored, so any item leads to Step2. Calling finish
            // before starting Step2 means back from Step2 does not return to this screen.
            alert.setTitle("Third party list").setItems(thirdPartyNames, (DialogInterface.OnClickListener) (dialog, which) -> {
                finish();
                AddThirdPartyActivityStep2.start(this, stationId);
            }).create().show();
        });
    }

    public static void start (Context context, String stationId) {
        Intent intent = new Intent();
        intent.setClass(context, AddThirdPartyActivityStep1.class);
        intent.putExtra("stationId", stationId);
        context.startActivity(intent);
    }
}
