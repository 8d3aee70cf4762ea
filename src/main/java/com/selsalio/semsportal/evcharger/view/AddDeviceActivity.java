package com.selsalio.semsportal.evcharger.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.base.BaseActivity;
import com.selsalio.semsportal.evcharger.bean.InverterListBean;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import com.selsalio.semsportal.evcharger.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a remote device by its serial number and password. The device list saves it (or updates
 * the password of the device saved under that number).
 */
public class AddDeviceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evcharger_activity_add_device);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etSn = findViewById(R.id.et_sn);
        EditText etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String sn = etSn.getText().toString().trim();
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(sn)) {
                etSn.setError(getString(R.string.ev_sn));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(this, LanguageUtils.loadLanguageKey("pwd_cant_null"));
                return;
            }
            InverterListBean bean = new InverterListBean();
            bean.setInverterName(sn);
            bean.setPwd(pwd);
            bean.setType(3);
            EventBus.getDefault().post(bean);
            finish();
        });
    }
}
