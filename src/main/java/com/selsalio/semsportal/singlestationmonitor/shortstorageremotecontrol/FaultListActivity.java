/*
 * Fetches the fault list for the current inverter and station, shows it, and opens a detail page
 * for a tapped fault. onCreate binds the views, registers with EventBus and starts the request;
 * SelsalioAPIs receives the spinner and reports back through DataReceiveListener. A reply that is
 * null, empty, the text "null" or an empty result list counts as no faults. In that case a
 * recovered toast is shown, a refresh is signalled depending on Constants.comeFrom, and the
 * activity finishes one second later through the shared handler. onDestroy clears that handler so
 * a pending finish does not run afterward.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.adapter.storage.FaultListAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.FaultListBean;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.singlestationmonitor.minterface.storage.DataReceiveListener;
import com.selsalio.semsportal.evcharger.utils.Constants;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.semsportal.evcharger.utils.MyUtil;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.wifi.APLinkManager;

import org.simple.eventbus.EventBus;

public class FaultListActivity extends AppCompatActivity {
    private static final String TAG = "FaultListActivity";
    @InjectView(R.id.lv_fault_list)
    ListView lvFaultList;
    @InjectView(R.id.tv_tittle)
    TextView tvTittle;

    private Toolbar toolbar;
    /**
     * Used only for the delayed finish after a no-faults reply; onDestroy removes its pending
     * callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Set from the parsed reply and null until a reply is parsed; its result list backs both the
     * adapter and the tap lookup.
     */
    private FaultListBean faultListBean;
    private APLinkManager mApManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_list);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setLocalLanguage();
        EventBus.getDefault().register(this);
        mApManager = new APLinkManager(this);
        EventBus.getDefault().register(this);
        getDataFromNet();
        initListener();

    }

    private void setLocalLanguage() {
        tvTittle.setText(LanguageUtils.loadLanguageKey("fault_list"));
    }

    private void initListener() {
        lvFaultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are refused with a toast when there is no network or MyUtil.isSolarWiFi
                // reports true.
                if (!MyUtil.isNetworkAvailable(FaultListActivity.this) || MyUtil.isSolarWiFi(FaultListActivity.this)) {
                    Toast.makeText(FaultListActivity.this, LanguageUtils.loadLanguageKey("Please_check_network"), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(FaultListActivity.this, BreakdownDetailsActivity.class);
                // Row positions index the same result list that was given to the adapter. If no
                // reply has been parsed yet, the detail screen starts without extras.
                if (faultListBean != null) {
                    intent.putExtra("InverterSN", faultListBean.getResult().get(position).getInventerSN());
                    // Appending "" stores the code as a String, which BreakdownDetailsActivity
                    // needs because it reads it with getStringExtra.
                    intent.putExtra("ErrorCode", faultListBean.getResult().get(position).getErrorCode() + "");
                }
                startActivity(intent);
            }
        });
    }

    private void getDataFromNet() {
        // Cancelable spinner handed to SelsalioAPIs along with the request.
        final ProgressDialog progressDialog = new ProgressDialog(FaultListActivity.this, ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(LanguageUtils.loadLanguageKey("dialog_loading"));
        // Cancelable, so the user can dismiss the spinner while the request runs.
        progressDialog.setCancelable(true);
        progressDialog.show();
        SelsalioAPIs.getErrorListByPowerStationId(progressDialog, Constant.inventerSN, Constants.stationId , new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: result:" + result);
                // Any of these three forms means no faults remain.
                if (result == null || "".equals(result) || (result.equals("null"))) {
                    Toast.makeText(FaultListActivity.this, LanguageUtils.loadLanguageKey("recovered"), Toast.LENGTH_SHORT).show();
                    // Only a caller from StationDevicesFragment gets the EventBus post "1"; the
                    // home refresh flag is set in the delayed task for every caller.
                    if (Constants.comeFrom.equals("StationDevicesFragment")) {
                        EventBus.getDefault().post("1", "FaultListActivity_back_refesh");
                    }
                    // Finishing waits 1000 ms on the shared handler, so onDestroy can cancel it if
                    // the activity goes away first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Constants.refreshHomeFragmentmark = true;
                            finish();
                        }
                    }, 1000);
                } else {
                    // A parsed reply with an empty result list is handled like no reply, except
                    // that the home flag is set only for HomeFragment and StationHomeFragment gets
                    // the post "2".
                    faultListBean = JSON.parseObject(result, FaultListBean.class);
                    if (faultListBean.getResult().size() <= 0) {
                        Toast.makeText(FaultListActivity.this, LanguageUtils.loadLanguageKey("recovered"), Toast.LENGTH_SHORT).show();
                        if (Constants.comeFrom.equals("StationDevicesFragment")) {
                            EventBus.getDefault().post("1", "FaultListActivity_back_refesh");
                        }
                        if (Constants.comeFrom.equals("HomeFragment")) {
                            Constants.refreshHomeFragmentmark = true;
                        }
                        if (Constants.comeFrom.equals("HomeFragment")) {
                            Constants.refreshHomeFragmentmark = true;
                        }
                        if (Constants.comeFrom.equals("StationHomeFragment")) {
                            EventBus.getDefault().post("2", "FaultListActivity_back_refesh");
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                    // Runs for every parsed reply, so an empty list is shown until the delayed
                    // finish.
                    setAdapter();
                }

            }

            @Override
            public void onFailed(String error) {
                // On failure the error text is toasted and the activity stays open with no adapter
                // set.
                Toast.makeText(FaultListActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter() {
        // Needs faultListBean to be set; it is called only after a reply is parsed.
        FaultListAdapter adapter = new FaultListAdapter(this, faultListBean.getResult());
        lvFaultList.setAdapter(adapter);
        // A divider height of 0 hides the lines between rows.
        lvFaultList.setDividerHeight(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the injected views; removing all callbacks cancels a pending delayed finish
        // and its flag update.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }
}
