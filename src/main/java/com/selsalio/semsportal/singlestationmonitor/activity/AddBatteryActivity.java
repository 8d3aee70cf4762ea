/*
 * Lets the user choose how to add a battery to a station. The station id is read from the
 * launching intent. Automatic detection opens straight away. Adding manually first checks camera
 * and, on API 33 and up, image permissions. Only then does it open the manual-add screen, either
 * at once or after the permission result arrives. All visible texts are loaded through language
 * keys rather than set in the layout.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.Constants;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBatteryActivity extends BaseActivity {

    /**
     * Each field is filled by the generated injector during ButterKnife.inject, so it is null
     * before onCreate reaches that call.
     */
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_automatic_detection)
    TextView tvAutomaticDetection;
    @InjectView(R.id.tv_automatic_detection_dsc)
    TextView tvAutomaticDetectionDsc;
    @InjectView(R.id.tv_add_manually)
    TextView tvAddManually;
    @InjectView(R.id.tv_add_manually_des)
    TextView tvAddManuallyDes;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_step1)
    TextView tvStep1;
    @InjectView(R.id.tv_step1_des)
    TextView tvStep1Des;
    @InjectView(R.id.tv_step2)
    TextView tvStep2;
    @InjectView(R.id.tv_step2_des)
    TextView tvStep2Des;
    @InjectView(R.id.tv_ins_videos)
    TextView tvInsVideos;

    /**
     * Passed unchanged to whichever screen comes next. It stays null if the intent has no such
     * extra.
     */
    private String stationID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because the injector looks views up in it.
        // setLocalLanguage must follow inject, because it writes to the injected fields.
        setContentView(R.layout.activity_add_battery);
        AppManager.addActivity(this);
        ButterKnife.inject(this);

        setLocalLanguage();
        initToolbar();
        initData();
    }

    private void initData() {
        // Called last in onCreate. stationID is therefore null while the language and toolbar
        // setup run, though neither of them reads it.
        stationID = getIntent().getStringExtra("stationID");
    }

    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("Batteryinfo_AddBattery"));
        tvAutomaticDetection.setText(LanguageUtils.loadLanguageKey("Device_Add_AutoDetect"));
        tvAutomaticDetectionDsc.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_AutoDetect_Note"));
        tvAddManually.setText(LanguageUtils.loadLanguageKey("AutoDetect_Result_AddManually"));
        tvAddManuallyDes.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Manually_Note"));
        tvTips.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips"));
        tvStep1.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step1"));
        // Two language entries are joined with a newline, so the description shows as two lines.
        tvStep1Des.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step1-1") + "\n" + LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step1-2"));
        tvStep2.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step2"));
        tvStep2Des.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step2-1") + "\n" + LanguageUtils.loadLanguageKey("Batteryinfo_Add_tips_step2-2"));
        tvInsVideos.setText(LanguageUtils.loadLanguageKey("Batteryinfo_Add_Instruction"));
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // An empty title keeps the action bar from showing its own text, and the visible heading
        // comes from tvTitle.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // After setSupportActionBar, getSupportActionBar returns that toolbar's action bar, so the
        // call does not hit null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.ll_add_manually, R.id.ll_automatic_detection})
    public void onClick(View view) {
        // Automatic detection needs no permission check and starts directly. Manual adding goes
        // through checkPermission.
        switch (view.getId()) {
            case R.id.ll_automatic_detection:
                Intent batteryAutoDetectingIntent = new Intent(this, BatteryAutoDetectingActivity.class);
                batteryAutoDetectingIntent.putExtra("stationID", stationID);
                startActivity(batteryAutoDetectingIntent);
                break;
            case R.id.ll_add_manually:
                checkPermission();
                break;
        }
    }

    /**
     * Builds the intent for the manual-add screen. If no permission needs requesting, it starts
     * the screen at once. Otherwise it requests the collected permissions under code 100 and
     * leaves the start to onRequestPermissionsResult.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<String>();
        Intent intent = new Intent(this, AddBatteryDeviceActivity.class);
        intent.putExtra("stationID", stationID);
        intent.putExtra("moveType", Constants.ADD_BATTERY_ACTIVITY);
        // Below API 23, permissions are not requested at runtime, so the screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera is added only when it is not already granted.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            // On API 33 and up, READ_MEDIA_IMAGES is added without checking its current state. On
            // those versions the list is never empty, so the start always passes through
            // onRequestPermissionsResult. For example, on API 34 with camera granted, the list is
            // [READ_MEDIA_IMAGES], its size is 1, and a request is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (permissionList.size() != 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                requestPermissions(permissions, 100);
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    /**
     * Builds the same intent as checkPermission, so keep the extras in step. Results are read back
     * through checkSelfPermission rather than grantResults. An empty grantResults leaves this screen
     * as it is.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(this, AddBatteryDeviceActivity.class);
        intent.putExtra("stationID", stationID);
        intent.putExtra("moveType", Constants.ADD_BATTERY_ACTIVITY);
        // Results for any other request code are passed only to the superclass.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Images are checked before camera. If both are denied, only the dialog with
                // argument 2 appears, and camera is asked about again on the next tap.
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 2);
                } else if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else if (grantResults.length > 0) {
                    startActivity(intent);
                }
            } else {
                // Below API 33, checkPermission requests only camera, so camera is the only
                // permission checked here.
                if (grantResults.length > 0 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(this, 1);
                } else if (grantResults.length > 0) {
                    startActivity(intent);
                }
            }
        }
    }

}
