/*
 * Shows a grid of safety-regulation entries passed in by the launching screen. When one is tapped,
 * it sends the matching setting code to the server, either for a single inverter or through a
 * station-level call. onCreate wires the views, fills the adapter from intent extras, then
 * attaches listeners. The click handler builds the request from the fields initData copied out of
 * the RemoteControlBean and from the stored token. A reply with code "0" hands the chosen entry's
 * name back to the caller as the activity result and closes the screen; other replies show the
 * server message.
 */
package com.selsalio.semsportal.singlestationmonitor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.RemoteControlBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.singlestationmonitor.adapter.SafetyRegulationsAdapter;
import com.selsalio.semsportal.singlestationmonitor.bean.SafetyCountyBean;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SafetyRegulationsActivity extends BaseActivity{

    /**
     * Bound by the generated ViewInjector through ButterKnife.inject in onCreate, so it is null
     * until that call.
     */
    @InjectView(R.id.tv_title_myaccount)
    TextView tvTitleMyaccount;

    private Context mContext;
    private Toolbar toolbar;
    private GridView gvCountry;
    private SafetyRegulationsAdapter mSafetyAdapter;
    /**
     * Comes from the intent extra and is also the adapter's backing list; the tapped position
     * indexes into it to report the chosen name.
     */
    private List<SafetyCountyBean> safetyCountyList;
    /**
     * A new dialog is built on each tap and handed to the API call; onDestroy dismisses the most
     * recent one.
     */
    private ProgressDialog progressDialog;
    private String token;
    /**
     * Source of lastModifyDate, stationID, inverterSN and isThisEqu, which initData copies out
     * once.
     */
    private RemoteControlBean remoteControlBean;
    private String lastModifyDate;
    /**
     * True routes a tap to the single-inverter request, false to the call that also carries
     * stationID.
     */
    private boolean isThisEqu;
    private String inverterSN;
    private String stationID = "";
    /**
     * Code string sent as the safety setting, picked from the tapped position.
     */
    private String safetySetting;

    /**
     * Sets the title from the language table key rather than a fixed string, so tvTitleMyaccount
     * must already be injected.
     */
    private void setLocalLanguage() {
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("modification_safety"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_safety_regulations);
        // Must run right after setContentView so tvTitleMyaccount exists before setLocalLanguage
        // uses it.
        ButterKnife.inject(this);
        mContext = this;

        // Order matters: initView finds gvCountry, which initData attaches the adapter to, and
        // initListener registers on the adapter that initData creates.
        initView();
        setLocalLanguage();
        initData();
        initListener();
    }

    private void initData() {
        safetyCountyList = new ArrayList<>();
        // The list arrives serialized in the intent under "safetyCountyList"; the adapter below
        // shows this same list.
        safetyCountyList = (List<SafetyCountyBean>) getIntent().getSerializableExtra("safetyCountyList");
        // Precondition: the intent must carry "remoteControlBean", because the next lines call its
        // getters directly.
        remoteControlBean = (RemoteControlBean) getIntent().getSerializableExtra("remoteControlBean");
        lastModifyDate = remoteControlBean.getLastModifyDate();
        stationID = remoteControlBean.getStationID();
        inverterSN = remoteControlBean.getInverterSN();
        isThisEqu = remoteControlBean.isThisEqu();
        // Empty string when no token has been saved.
        token = (String) SPUtils.get(this, "token", "");
        mSafetyAdapter = new SafetyRegulationsAdapter(mContext, safetyCountyList);
        gvCountry.setAdapter(mSafetyAdapter);
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        gvCountry = (GridView) findViewById(R.id.gv_country);
    }

    private void addSafetyCountyBeanData() {
        String name = getIntent().getStringExtra("name");
        String[] names = UiUtils.getStringArrary(R.array.county_name);
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.county_icon);
        for (int i=0;i < names.length;i++) {
            SafetyCountyBean safetyCountyBean = new SafetyCountyBean();
            String countyName = names[i];
            if (countyName.equals(name)){
                safetyCountyBean.setSelected(true);
            }
            safetyCountyBean.setCountyIcon(ta.getResourceId(i,0));
            safetyCountyBean.setCountyName(countyName);
            safetyCountyList.add(safetyCountyBean);
        }
        mSafetyAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // The back arrow closes the screen without calling setResult.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // position is final so the request callbacks below can still read it when the network
        // reply arrives.
        mSafetyAdapter.setOnItemClickListener(new SafetyRegulationsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Maps the tapped grid position to the setting code; for example, tapping the
                // third entry (position 2) sends "39".
                if (position == 0){
                    safetySetting = "11";
                }else if (position == 1){
                    safetySetting = "22";
                }else if (position == 2){
                    safetySetting = "39";
                }else if (position == 3){
                    safetySetting = "36";
                }
                // The reference is kept in a field so onDestroy can dismiss the dialog if the
                // activity goes away mid-request.
                progressDialog = UiUtils.progressDialogManger(SafetyRegulationsActivity.this, LanguageUtils.loadLanguageKey("loading"));
                // isThisEqu picks the request: this branch sends the inverter serial number, and
                // the else branch also sends stationID to a separate station-level call.
                if (isThisEqu){
                    // Arguments are positional: "1", then the chosen code, then fixed values.
                    // Their count and order must match the SelsalioAPIs signature.
                    SelsalioAPIs.saveRemoteControlInverter(progressDialog, inverterSN, token,
                            lastModifyDate, "1", safetySetting,"0","0","0","0","0","0","0"
                            ,"0","0","0","0","0","0","0","0","0","0","0","0","0"
                            ,"0","0","0","0","0","0","0","0","0","0","0","0","0",new DataReceiveListener() {
                                @Override
                                public void onSuccess(String data) {
                                    // A malformed reply, or one missing the "code" or "msg" key,
                                    // throws here and is reported with the operationFailed text.
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        // Code "0" is success: the tapped entry's county name is
                                        // returned under "county_name" with result
                                        // SETTING_SUCCESSED, then the screen closes.
                                        if ("0".equals(code)){
                                            Toast.makeText(SafetyRegulationsActivity.this,LanguageUtils.loadLanguageKey("setting_success"),Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            intent.putExtra("county_name",safetyCountyList.get(position).getCountyName());
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED,intent);
                                            finish();
                                        }else {
                                            // Any other code shows the server's msg text and
                                            // leaves the screen open.
                                            Toast.makeText(SafetyRegulationsActivity.this,msg,Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(SafetyRegulationsActivity.this,LanguageUtils.loadLanguageKey("operationFailed"),Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {

                                }
                            });
                }else {
                    // Same argument layout as the single-inverter call, with stationID inserted
                    // after inverterSN; the fixed trailing values differ in a few places ("1",
                    // "2"), so keep each position when editing.
                    SelsalioAPIs.saveRemoteControlALLInverterByStationID(progressDialog, inverterSN, stationID, token,
                            lastModifyDate, "1", safetySetting,"0","0","0","0","0","0","0"
                            ,"0","0","0","0","0","0","0","0","0","0","0","0"
                            ,"0","0","0","0","0","0","1","2","0","0","0"
                            ,"0","0","0", new DataReceiveListener() {
                                @Override
                                public void onSuccess(String data) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        String code = jsonObject.getString("code");
                                        String msg = jsonObject.getString("msg");
                                        // Success handling mirrors the single-inverter branch;
                                        // both must change together if the result contract
                                        // changes.
                                        if ("0".equals(code)){
                                            Toast.makeText(SafetyRegulationsActivity.this,LanguageUtils.loadLanguageKey("setting_success"),Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent();
                                            intent.putExtra("county_name",safetyCountyList.get(position).getCountyName());
                                            setResult(RealTimeDeviceControlActivity.SETTING_SUCCESSED,intent);
                                            finish();
                                        }else {
                                            Toast.makeText(SafetyRegulationsActivity.this,msg,Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(SafetyRegulationsActivity.this,LanguageUtils.loadLanguageKey("operationFailed"),Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {

                                }
                            });
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing from a pending request so it is not left attached to a
        // destroyed window.
        if (progressDialog!=null)
            progressDialog.dismiss();
    }
}
