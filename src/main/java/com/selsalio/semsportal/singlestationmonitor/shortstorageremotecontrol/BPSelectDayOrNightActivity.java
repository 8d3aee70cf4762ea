/*
 * Lets the user pick one of two battery discharge modes: row 0 means mode 1 and row 1 means mode 2
 * in Constant.Bp_pvDischarge. onCreate binds the views, loads the localized labels, builds the
 * two-row list and checks the row that matches the current mode. A row tap shows a spinner kept in
 * MyApplication.progressDialog, sets the mode, disables the list and starts a worker thread that
 * calls DataCollectUtil.SetBPPvDischarge. The worker posts a Boolean back to the main-thread
 * handler. The handler closes the spinner and re-enables the list; on success it also stores the
 * mode and moves the check mark, and it toasts the outcome either way.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.utils.AppManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class BPSelectDayOrNightActivity extends AppCompatActivity {
    private static final String TAG = "BPSelectDayOrNightActivity";
    /**
     * Message what code that the worker thread and the handler share to mark the result of a
     * discharge mode change.
     */
    private static final int BP_PV_DISCHARGE =8;

    @InjectView(R.id.lv_bpbattery)
    ListView lvBpbattery;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.btn_prev)
    Button btnPrev;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.tv_label_bp_battery)
    Button tvLabelBpBattery;
    @InjectView(R.id.tv_help_battery_diacharge)
    Button tvHelpBatteryDiacharge;


    private listAdapter adapter;
    /**
     * Backing rows for the adapter: one map per mode, with the label under "bpbatterymode" and the
     * unchecked drawable id under "checkEnable".
     */
    private ArrayList<HashMap<String, Object>> arrayList = new ArrayList<HashMap<String, Object>>();
    /**
     * Index of the row drawn with the check mark. It is -1 until initData sets it to 0 or 1, and
     * after that it changes only when a change succeeds. The worker reads it to restore the mode
     * on failure.
     */
    private int curPosition = -1;
    private String[] bpbatterymodes;//the list of battery discharge modes

    /**
     * Prev closes this screen and next opens BPSelectBatteryActivity without extras; any other id
     * falls through the switch with no effect.
     */
    @OnClick({R.id.btn_prev, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_prev:
                finish();
                break;
            case R.id.btn_next:
                Intent intent = new Intent(BPSelectDayOrNightActivity.this, BPSelectBatteryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Created as a field, so it binds to the main thread's looper while the activity is built; the
     * worker thread uses it to get results back onto the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            //close the waitting dialog
            if (MyApplication.progressDialog != null) {
                if (MyApplication.progressDialog.isShowing()) {
                    MyApplication.progressDialog.cancel();
                }
                // The field is cleared even when the dialog had already stopped showing, so
                // MyApplication does not keep a dismissed dialog.
                MyApplication.progressDialog = null;
            }
            // Exceptions thrown while updating the list or showing a toast are logged and dropped;
            // the spinner has already been closed above.
            try {
                //back from the setting thread
                if (msg.what == BP_PV_DISCHARGE) {
                    // Re-enables the list that the tap disabled, whatever the outcome.
                    lvBpbattery.setEnabled(true);
                    //define if the set successful or failed

                     if ((boolean) msg.obj) {
                         // Mode 1 maps to row 0 and any other value maps to row 1; for example, a
                         // successful switch to night sets the mode to 2 and selects row 1.
                         if(Constant.Bp_pvDischarge == 1){
                             lvBpbattery.setEnabled(true);
                             lvBpbattery.setSelection(0);
                         }else{
                             lvBpbattery.setSelection(1);
                         }
                            //update the localstorage
                            PropertyUtil.SetValue(BPSelectDayOrNightActivity.this, "Bp_pvDischarge",
                                    "" + Constant.Bp_pvDischarge);
                             Log.d("20160122", "ToastOK");
                             // Records the outcome for other code to read: 1 after a success, 2
                             // after a failure.
                             Constant.BP_batteryDischargeWithPV_set_result = 1;
                            Toast toast = Toast.makeText(BPSelectDayOrNightActivity.this, LanguageUtils.loadLanguageKey("str_SetSuccess"), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // curPosition moves only here, so the check mark follows a confirmed
                            // change only; invalidating the adapter redraws both rows with the new
                            // mark.
                            if (Constant.Bp_pvDischarge == 1) {
                                curPosition = 0;
                            } else {
                                curPosition = 1;
                            }
                            adapter.notifyDataSetInvalidated();
                         } else {
                                //setting failed, keep the previous selection
                                 if(Constant.Bp_pvDischarge == 1){
                                     // The worker has already restored the mode of the checked
                                     // row, so that row stays selected.
                                     lvBpbattery.setSelection(0);
                                 }else{
                                     lvBpbattery.setSelection(1);
                                 }
                                // curPosition is left as it was, so the old row keeps its check
                                // mark.
                                Log.d("20160122", "ToastFail");
                                 Constant.BP_batteryDischargeWithPV_set_result = 2;
                                Toast toast = Toast.makeText(BPSelectDayOrNightActivity.this, LanguageUtils.loadLanguageKey("str_SetFail"), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }

                }
            } catch (Exception ex) {
                Log.e("AdvancedSet handler", ex.toString());
                Log.d("20160122","Handel error");
            }
        }
    };

    private void setLocalLanguage() {
        tvLabelBpBattery.setText(LanguageUtils.loadLanguageKey("label_bp_battery_discharge_mode"));
        tvHelpBatteryDiacharge.setText(LanguageUtils.loadLanguageKey("help_battery_diacharge_mode"));
        btnPrev.setText(LanguageUtils.loadLanguageKey("str_prev"));
        btnNext.setText(LanguageUtils.loadLanguageKey("str_next"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpselect_battery);
        // Injection has to come before setLocalLanguage and initData, which use the bound views.
        ButterKnife.inject(this);
        Toolbar  toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppManager.addActivity(this);
        setLocalLanguage();
        //localized names of the discharge modes
        bpbatterymodes = new String[]{LanguageUtils.loadLanguageKey("day_and_night"), LanguageUtils.loadLanguageKey("night_only")};
        // initData copies the mode labels into the rows, so it must run after they are filled;
        // initEvent then attaches the tap listener.
        initData();
        initEvent();
    }



    /**
     * Attaches the tap handler that starts a mode change. The list stays disabled until the
     * handler posts back, so further taps are ignored while a worker runs.
     */
    private void initEvent() {
        lvBpbattery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //show the wait dialog
                MyApplication.progressDialog = new ProgressDialog(BPSelectDayOrNightActivity.this, ProgressDialog.STYLE_SPINNER);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                // The user cannot cancel the spinner, so it stays until the handler closes it.
                MyApplication.progressDialog.setCancelable(false);
                MyApplication.progressDialog.show();
                // The mode is stored before the worker starts; for example, tapping row 1 stores 2
                // and calls setPVbatteryDischarge(false).
                if (position == 0) {
                    //day work
                    Constant.Bp_pvDischarge = 1;
                    setPVbatteryDischarge(true);
                } else {
                    //night work
                    Constant.Bp_pvDischarge = 2;
                    setPVbatteryDischarge(false);
                }
                lvBpbattery.setEnabled(false);
            }
        });
    }

    /**
     * Builds one row per mode label (two, as set in onCreate), attaches the adapter and picks the
     * checked row from the current mode: 1 gives row 0, while 2 or any other value gives row 1.
     */
    private void initData() {
        //add the data to the List
        for (int i = 0; i < bpbatterymodes.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("bpbatterymode", bpbatterymodes[i]);
            // Every row starts with the unchecked drawable; getView swaps in the checked one for
            // curPosition.
            hashMap.put("checkEnable", R.drawable.list_nocheck);
            arrayList.add(hashMap);
        }
        adapter = new listAdapter(this);
        lvBpbattery.setAdapter(adapter);
        //set only select one item
        lvBpbattery.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if (Constant.Bp_pvDischarge == 1) {
            curPosition = 0;
        } else {
            curPosition = 1;
        }
        // Redraws the rows so the check mark matches curPosition.
        adapter.notifyDataSetInvalidated();
    }

    /**
     * Calls DataCollectUtil.SetBPPvDischarge off the main thread and posts BP_PV_DISCHARGE with a
     * Boolean. setFlag true means mode 1. A failed call or an exception restores the mode of the
     * checked row and posts false.
     */
    private void setPVbatteryDischarge(final boolean setFlag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result;
                try {
                    result = DataCollectUtil.SetBPPvDischarge();
                    // On success the mode is set again from setFlag, which gives the same value
                    // the tap stored: true gives 1, false gives 2.
                    if (result) {
                        if (setFlag) {
                            Constant.Bp_pvDischarge = 1;
                        } else {
                            Constant.Bp_pvDischarge = 2;
                        }
                        Log.d("20160122", "success");
                        android.os.Message msg = new android.os.Message();
                        msg.what = BP_PV_DISCHARGE;
                        msg.obj = true;
                        // sendMessage queues the result on the main thread, where the handler
                        // touches the views.
                        handler.sendMessage(msg);
                    } else {
                        // Example: with row 0 checked, a failed switch to row 1 puts the mode back
                        // from 2 to 1, so the handler selects row 0 again.
                        Constant.Bp_pvDischarge = (curPosition == 0) ? 1 : 2;
                        Log.d("20160122", "fail");
                        android.os.Message msg = new android.os.Message();
                        msg.what = BP_PV_DISCHARGE;
                        msg.obj = false;
                        handler.sendMessage(msg);

                    }
                } catch (Exception e) {
                    Log.d("20160122", "error");
                    Constant.Bp_pvDischarge = (curPosition == 0) ? 1 : 2;
                    android.os.Message msg = new android.os.Message();
                    msg.what = BP_PV_DISCHARGE;
                    msg.obj = false;
                    handler.sendMessage(msg);
                }
            }
        }).start();

    }
    /**
     * Draws each mode row from arrayList and reads curPosition of the enclosing activity to decide
     * which row shows the check mark.
     */
    public class listAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        /**
         * Kept as the tag of each inflated row and read back when the row is reused.
         */
        class ViewHold {
    /*
     * class ViewHolder 用于缓存控件
     */
            private ImageView countryIco;
            private TextView countryName;
            private ImageView checkEnable;
        }

        /**
         * 获得LayoutInflater实例
         */
        public listAdapter(Context context) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Returns 0 when arrayList is null rather than failing.
            if (arrayList != null) {
                return arrayList.size();
            } else {
                return 0;
            }

        }

        @Override
        public Object getItem(int position) {
            // 返回HashMap中的数据
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold hold = new ViewHold();
            if (convertView == null) // 缓存convertView
            {
                // 获取 bp_battery_listview_item.xml视图
                convertView = inflater.inflate(R.layout.bp_battery_listview_item,
                        null, false);
                hold.countryIco = (ImageView) convertView
                        .findViewById(R.id.countryImage);
                hold.countryName = (TextView) convertView
                        .findViewById(R.id.countryName);
                hold.checkEnable = (ImageView) convertView
                        .findViewById(R.id.listSelectImage);

                // The tag lets the else branch reuse these lookups when the list hands this row
                // back.
                convertView.setTag(hold);
            } else {
                hold = (ViewHold) convertView.getTag();
            }
            hold.countryName.setText(arrayList.get(position).get("bpbatterymode")
                    .toString());
            // The row's stored unchecked image is applied first, which clears any check mark left
            // on a recycled row before the current row is tested.
            hold.checkEnable.setImageResource((Integer) arrayList.get(position).get(
                    "checkEnable"));
            // Only the row whose index equals curPosition gets the checked image; while
            // curPosition is -1, no row does.
            if (curPosition == position) {
                hold.checkEnable.setImageResource(R.drawable.list_check);
            } else {
                hold.checkEnable.setSelected(false);
            }
            return convertView;
        }
    }
}
