package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.text.TextWatcher;
import android.widget.EditText;

import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlBpBean;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.RemoteControlEsBean;
import com.selsalio.semsportal.singlestationmonitor.view.CloudEditTextWacherLinsterEs;
import com.selsalio.utils.SelsalioAPIs;

/**
 * Cloud settings of an ES storage inverter: the BP form with the ES limits checked as typed,
 * posted with v1/Remote/PostConfigParamForRemoteESV5.
 */
public class EsCloudSettingActivity1 extends BpCloudSettingActivity1 {

    @Override
    protected TextWatcher newWatcher(EditText editText, int id) {
        return new CloudEditTextWacherLinsterEs(this, editText, id);
    }

    @Override
    protected RemoteControlBpBean newBean() {
        return new RemoteControlEsBean();
    }

    @Override
    protected void post(RemoteControlBpBean bean, DataReceiveListener listener) {
        SelsalioAPIs.saveStorageRemoteControlDataESEx(progressDialog, token, (RemoteControlEsBean) bean, listener);
    }
}
