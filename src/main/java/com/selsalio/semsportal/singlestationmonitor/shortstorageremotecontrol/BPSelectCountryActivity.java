/*
 * Lets the user pick a safety country from a two-row grid and writes that choice to the inverter.
 * onCreate sets up the toolbar and the texts. initView then fills arrayList, but only when
 * Constant.Inverter_sn contains "BPU", sorts it by name and maps the stored index to the checked
 * row curPosition. Clicking a row after a touch shows the shared progress dialog and calls
 * setSaftyCountry, whose worker thread posts BP_COUNTRY_MSG to handler. handler closes the dialog;
 * on success it saves the new index and name and moves the check mark. Constant.SaftyCountryIndex
 * carries the chosen value between the click, the worker thread and handler.
 */
package com.selsalio.semsportal.singlestationmonitor.shortstorageremotecontrol;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.utils.AppManager;
import com.selsalio.semsportal.singlestationmonitor.utils.RefreshManager;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class BPSelectCountryActivity extends AppCompatActivity {
    private static final String TAG = "BPSelectCountryActivity";
    /**
     * Bound by ButterKnife.inject in onCreate, which also routes its clicks to onViewClicked.
     */
    @InjectView(R.id.btn_next)
    Button btnNext;
    /**
     * Grid of country rows fed by listAdapter; its item clicks start the safety-country write.
     */
    @InjectView(R.id.countrylist)
    GridView CountryListView;
    @InjectView(R.id.tv_title_select_country)
    TextView tvTitleSelectCountry;

    private CardView cardView;
    private RelativeLayout relativeLayout;
    private LinearLayout layoutPFLabel;
    private RelativeLayout relativeLayout1;
    private ScrollView scrollView;
    private ImageButton btn;
    private TextView txtCountry;
    private EditText etPF;
    private Button btnPF;
    private Toast mToast;
    private RelativeLayout rl_overload_clearance_time;
    private Button btn_overload_clearance_time;
    private RelativeLayout relative;
    private int screenHeight;
    private RefreshManager rm;
    private listAdapter adapter;


    private int setPFMsg = 2;
    private int OVERLOAD_CLEARANCE_TIME = 3;
    private Thread OverloadClearanceTimeThread = null;

    /**
     * Row models for listAdapter, one map per country with keys image, countryname and
     * checkEnable. It stays empty unless the serial contains BPU.
     */
    private ArrayList<HashMap<String, Object>> arrayList = new ArrayList<HashMap<String, Object>>();
    /**
     * Parallel to countryIco_bpu: entry i names the row whose icon is countryIco_bpu[i], so both
     * arrays must keep the same length and order.
     */
    private String[] country_bpu = {"Default", "Italy"};
    //add for BPU
    private int[] countryIco_bpu = {R.drawable.country_default_bpu, R.drawable.country_italy};
    /**
     * Row that shows the chosen check mark; it is -1 until initView maps the stored index, then 0
     * for Default or 1 for Italy.
     */
    private int curPosition = -1;
    /**
     * Message code that the worker thread in setSaftyCountry posts to handler.
     */
    private static final int BP_COUNTRY_MSG = 0;
    private Thread SetSaftyCountryThread = null;
    private int setCountryMsg = 1;
    private String countryTmp = "";

    Intent intent = new Intent();

    private static SimpleDateFormat sdf = new SimpleDateFormat(
            "yy-MM-dd HH:mm:ss");

    /**
     * Set by the grid's touch listener and cleared by handler after each result, so only item
     * clicks that follow a touch start a write.
     */
    private boolean isTouchMode = false;

    /**
     * Loads the title and button texts by key through LanguageUtils. The views must already be
     * bound, so onCreate calls this after ButterKnife.inject.
     */
    private void setLocalLanguage() {
        tvTitleSelectCountry.setText(LanguageUtils.loadLanguageKey("title_select_country"));
        btnNext.setText(LanguageUtils.loadLanguageKey("str_next"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpselect_country);
        // Binds the @InjectView fields and the btn_next click. The fields are null before this
        // call, so setLocalLanguage and initView must come after it.
        ButterKnife.inject(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.navigation_btn_back);
        setSupportActionBar(toolbar);
        //显示返回键；
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar back arrow only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this activity with AppManager.
        AppManager.addActivity(this);
        setLocalLanguage();
        initView();
    }

    private void initView() {
        // Cleared first so that running initView again does not duplicate rows.
        arrayList.clear();
        // Rows are added only for BPU serials; for any other serial the grid stays empty and no
        // item click can happen.
        if (Constant.Inverter_sn.contains("BPU")) {
            for (int i = 0; i < country_bpu.length; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("image", countryIco_bpu[i]);
                map.put("countryname", country_bpu[i]);
                map.put("checkEnable", R.drawable.countries_choose);
                arrayList.add(map);
            }
        }
        // Sorts by name with case-sensitive String.compareTo, which puts Default at position 0 and
        // Italy at position 1. The click mapping and the check mark below rely on that order.
        Collections.sort(arrayList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> object1, Map<String, Object> object2) {
                return ((String) object1.get("countryname")).compareTo((String) object2.get("countryname"));
            }
        });

        adapter = new listAdapter(BPSelectCountryActivity.this);
        CountryListView.setAdapter(adapter);
        CountryListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Scrolls the grid to the row at Constant.SaftyCountryIndex_Show; this does not fire the
        // item click listener.
        CountryListView.setSelection(Constant.SaftyCountryIndex_Show);
        Log.d("BPSelectCountryActivity", "initView: Constant.Inverter_safty_country_bp_Index:" + Constant.Inverter_safty_country_bp_Index);
        // Maps the stored index to a row: a stored 0 checks row 1 (Italy), and any other value,
        // such as 33, checks row 0 (Default).
        if (Constant.Inverter_safty_country_bp_Index == 0) {
            curPosition = 1;

        } else {
            curPosition = 0;

        }
        // Redraws the rows so getView shows the check mark at the new curPosition.
        adapter.notifyDataSetInvalidated();
        // Returning false lets the grid still handle the touch, so scrolling and clicks keep
        // working while the flag is recorded.
        CountryListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouchMode = true;
                return false;
            }
        });
        CountryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Clicks that did not follow a touch are ignored.
                if (!isTouchMode) {
                    return;
                }
                // The dialog is kept in MyApplication so handler can close it when the worker
                // thread reports back. It is not cancelable, so the user cannot dismiss it while
                // the write runs.
                MyApplication.progressDialog = new ProgressDialog(BPSelectCountryActivity.this, 0);
                MyApplication.progressDialog.setMessage(LanguageUtils.loadLanguageKey("setting_wait"));
                MyApplication.progressDialog.setCancelable(false);
                MyApplication.progressDialog.show();

                // Row 1 (Italy) is paired with index 0 and row 0 (Default) with 33. setFlag is
                // true only when Italy was chosen.
                if (position == 1) {
                    Constant.SaftyCountryIndex = 0;
                    setSaftyCountry(true);

                } else {
                    Constant.SaftyCountryIndex = 33;
                    setSaftyCountry(false);
                }


                isTouchMode = true;
            }
        });
    }

    /**
     * Runs the inverter write off the main thread and posts BP_COUNTRY_MSG with obj true or false.
     * After a failed write or an exception the index is set back to that of the checked row.
     */
    private void setSaftyCountry(final boolean setFlag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A true result means the write succeeded. The branch then sets the index
                    // again from setFlag, the same value the click set, so handler saves the
                    // chosen row.
                    boolean b = DataCollectUtil.setInventerSaftyCountry();
                    if (b) {
                        if (setFlag)
                            Constant.SaftyCountryIndex = 0;
                        else
                            Constant.SaftyCountryIndex = 33;

                        Log.d("20160122", "success");
                        Message msg = new Message();
                        msg.what = BP_COUNTRY_MSG;
                        // handler reads obj as a Boolean; true takes its success branch.
                        msg.obj = true;

                        handler.sendMessage(msg);
                    } else {
                        // Rolls back to the index of the row still checked: a curPosition of 1
                        // gives 0, and anything else gives 33. handler then re-selects that row.
                        Constant.SaftyCountryIndex = (curPosition == 1) ? 0 : 33;
                        Log.d("20160122", "fail");
                        Message msg = new Message();
                        msg.what = BP_COUNTRY_MSG;
                        msg.obj = false;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.d("20160122", "error");
                    Constant.SaftyCountryIndex = (curPosition == 1) ? 0 : 33;
                    Message msg = new Message();
                    msg.what = BP_COUNTRY_MSG;
                    msg.obj = false;
                    handler.sendMessage(msg);
                }

            }
        }).start();
    }


    /**
     * Created as a field while the activity is built on the main thread, so it runs there and may
     * touch views. It handles each message by first closing the shared progress dialog.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // The dialog is cancelled and cleared for any message code, including codes this
            // switch does not handle.
            if (MyApplication.progressDialog != null) {
                if (MyApplication.progressDialog.isShowing()) {
                    MyApplication.progressDialog.cancel();
                }
                MyApplication.progressDialog = null;
            }

            switch (msg.what) {

                case BP_COUNTRY_MSG:
                    Boolean setFlag = (Boolean) msg.obj;
                    try {
                        if (setFlag) {
                            // Branches on the index the worker thread left. 33 saves DEFAULT and
                            // any other value saves ITALY, each alongside the numeric index under
                            // Inverter_safty_country_bp_Index.
                            if (Constant.SaftyCountryIndex == 33) {
                                CountryListView.setEnabled(true);
                                // Clearing the flag means the next click needs a fresh touch.
                                isTouchMode = false;
                                CountryListView.setSelection(0);
                                Constant.Inverter_safty_country_bp_Index = 33;
                                PropertyUtil.SetValue(BPSelectCountryActivity.this, "Inverter_safty_country_bp_Index", "" + Constant.SaftyCountryIndex);

                                PropertyUtil.SetValue(BPSelectCountryActivity.this, "Inverter_safty_country_bp", "DEFAULT");

                            } else {
                                isTouchMode = false;
                                CountryListView.setSelection(1);
                                Constant.Inverter_safty_country_bp_Index = 0;
                                PropertyUtil.SetValue(BPSelectCountryActivity.this, "Inverter_safty_country_bp_Index", "" + Constant.SaftyCountryIndex);

                                PropertyUtil.SetValue(BPSelectCountryActivity.this, "Inverter_safty_country_bp", "ITALY");

                            }
                            Toast toast = Toast.makeText(BPSelectCountryActivity.this, LanguageUtils.loadLanguageKey("str_SetSuccess"), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // Recomputes the checked row with the same mapping as initView; for
                            // example, a saved 0 moves the check to row 1.
                            if (Constant.Inverter_safty_country_bp_Index == 0) {
                                curPosition = 1;
                            } else {
                                curPosition = 0;
                            }
                            adapter.notifyDataSetInvalidated();

                        } else {
                            // On failure curPosition is left as it was, so the check mark stays on
                            // the previous row and only the selection moves back to it.
                            if (Constant.SaftyCountryIndex == 33) {
                                isTouchMode = false;
                                CountryListView.setSelection(0);
                            } else {
                                isTouchMode = false;
                                CountryListView.setSelection(1);
                            }
                            Toast toast = Toast.makeText(BPSelectCountryActivity.this, LanguageUtils.loadLanguageKey("str_SetFail"), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }

        }
    };


    /**
     * Opens the day-or-night step. No extras are added, so the intent passes nothing from this
     * screen.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {


        Intent intent = new Intent(this, BPSelectDayOrNightActivity.class);
        startActivity(intent);
    }

    /**
     * Adapter over arrayList. getView reads curPosition, so the check mark follows it after each
     * notifyDataSetInvalidated.
     */
    public class listAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public listAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (arrayList != null) {
                return arrayList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // A new holder is made on every call, but it is replaced by the tagged one when a
            // recycled view is passed in.
            ViewHold viewHold = new ViewHold();
            // The three child views are found and cached only for new views; recycled views reach
            // them through the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.country_listview_item1, null,
                        false);
                viewHold.countryIco = (ImageView) convertView.findViewById(R.id.countryImage);
                viewHold.countryName = (TextView) convertView.findViewById(R.id.countryName);
                viewHold.checkEnable = (ImageView) convertView.findViewById(R.id.listSelectImage);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }

            viewHold.countryIco.setImageResource((Integer) arrayList.get(position).get("image"));
            viewHold.countryName.setText(arrayList.get(position).get("countryname").toString());
            // Each row first gets the plain check drawable, which resets a recycled view that last
            // showed the chosen one. Only the row at curPosition then gets countries_choose_pre.
            viewHold.checkEnable.setImageResource((Integer) arrayList.get(position).get("checkEnable"));
            if (curPosition == position) {
                viewHold.checkEnable.setImageResource(R.drawable.countries_choose_pre);
            } else {

                viewHold.checkEnable.setSelected(false);
            }


            return convertView;
        }

        class ViewHold {
            private ImageView countryIco;
            private TextView countryName;
            private ImageView checkEnable;
        }

    }
}
