/*
 * Shows the charger settings screen, with its labels loaded from LanguageUtils keys. On creation
 * it sends a firmware-version query to the charge pile on an IO thread and handles the reply on
 * the main thread. A wait dialog is shown before the send and dismissed on both success and
 * failure. The reply is used only when it is 26 bytes long and carries the 1180 code, and its four
 * data bytes become the version text. Three rows open the password, Wi-Fi and restore screens.
 */
package com.selsalio.semsportal.evcharger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ActivityManager;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充电桩设置界面
 */

public class ChargePileSetActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_modify_password_key)
    TextView tvModifyPasswordKey;
    @InjectView(R.id.tv_wifi_config_key)
    TextView tvWifiConfigKey;
    @InjectView(R.id.tv_firmware_version_key)
    TextView tvFirmwareVersionKey;
    @InjectView(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.tv_restore_factory_settings_key)
    TextView tvRestoreFactorySettingsKey;

    /**
     * Built once, when the activity object is created, from Constant.charge_pile_sn at that
     * moment, so the serial number has to be set before this screen starts. Group 0 and code
     * "1100" are what this screen sends to ask for the firmware version.
     */
    private byte[] queryFirmwareVersionCmd = ChargePileCmdUtils.createChargePileCmd(
            Constant.charge_pile_sn.getBytes(),//充电桩序列号
            new byte[]{0},//控制指令分组
            "1100");//控制指令

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.inject, which looks the fields up in this
        // layout. inject in turn has to come before the setText calls below, which would otherwise
        // hit null fields.
        setContentView(R.layout.activity_charge_pile_set);
        ActivityManager.getInstance().pushActivity(this);
        ButterKnife.inject(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_FBFBFD), true);
        tvModifyPasswordKey.setText(LanguageUtils.loadLanguageKey("modify_password"));
        tvWifiConfigKey.setText(LanguageUtils.loadLanguageKey("wifi_config"));
        tvFirmwareVersionKey.setText(LanguageUtils.loadLanguageKey("label_fireware_version"));
        tvRestoreFactorySettingsKey.setText(LanguageUtils.loadLanguageKey("Charge_copywriting94"));
        tvTitle.setText(LanguageUtils.loadLanguageKey("tabsetting"));
        initToolBar();
        initData();
    }

    private void initToolBar() {
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initData() {
        MyApplication.showDialog(this, LanguageUtils.loadLanguageKey("dialog_wait"));
        //获取固件版本号
        DataProcessUtil.sendChargePileCmd(queryFirmwareVersionCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        MyApplication.dismissDialog();
                        // Any other length is ignored, and the version text keeps its layout
                        // default. A 26-byte reply leaves room for four data bytes at offset 20.
                        if (bytes == null || bytes.length != 26) {
                            return;
                        }
                        // Any exception while slicing or parsing, such as a dataSize that runs
                        // past the end of the array, is printed and leaves the version unset.
                        try {
                            // Bytes 18 and 19 as hex must read 1180, the reply code to the 1100
                            // query. Byte 17 gives the length of the data that starts at offset
                            // 20.
                            if (NumberUtils.bytesToHexString(NumberUtils.subArray(bytes, 18, 2)).equalsIgnoreCase("1180")) {//查询固件版本代码
                                int dataSize = NumberUtils.byte2Int(bytes[17]);
                                byte[] data = NumberUtils.subArray(bytes, 20, dataSize);
                                if (data.length ==4) {//固件版本4个字节
                                    // The four bytes are read as characters and reversed, then
                                    // laid out as V, the first, a dot, the second, a dot, then the
                                    // third and fourth. For example, data "0321" reverses to
                                    // "1230" and becomes "V1.2.30".
                                    String version = new StringBuilder(new String(data)).reverse().toString();
                                    version ="V"+ version.charAt(0)+"."+version.charAt(1)+"."+version.charAt(2)+version.charAt(3);
                                    tvFirmwareVersion.setText(version);//固件版本号赋值
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MyApplication.dismissDialog();
                    }
                });
    }

    @OnClick({R.id.tv_modify_password_key, R.id.tv_wifi_config_key,R.id.tv_restore_factory_settings_key})
    public void onViewClicked(View view) {
        // The clicked view's id picks the screen to open, and ModifyAccountActivity gets the extra
        // "type" set to 1. Ids that are not listed do nothing.
        switch (view.getId()) {
            case R.id.tv_modify_password_key://修改密码
                startActivity(new Intent(this, ModifyAccountActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_wifi_config_key://WiFi配置
                startActivity(new Intent(this, ChargePileWifiActivity.class));
                break;
            case R.id.tv_restore_factory_settings_key://恢复出厂设置
                startActivity(new Intent(this, ChargePileRestoreActivity.class));
                break;
        }
    }
}
