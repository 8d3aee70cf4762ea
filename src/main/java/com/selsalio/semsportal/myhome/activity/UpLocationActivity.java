/*
 * Screen that switches timed location uploading off or to 4, 6, 8 or 10 hours. onCreate reads the
 * user id, registers a receiver for the "com.refresh.location" broadcast and prepares the
 * LocationService intent. initview then restores the highlighted option and the auto-off text from
 * the "is_upload" extra and the stored "start_uplocation_time". A tap restarts or stops the
 * service, saves the end time, moves the highlight and reports the choice to the server through
 * upLocationInfo. The int field position (1 for off, 2 to 5 for the intervals) tells changbg which
 * row to un-highlight, so every handler updates it after calling changbg.
 */
package com.selsalio.semsportal.myhome.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.semsportal.myhome.location.LocationService;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.MyApplication;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.selsalio.view.MyDialog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/*定时上传位置的开关页面
 */

public class UpLocationActivity extends BaseActivity {

    /**
     * The image and label of each row are restyled together by changbg: the chosen row gets the
     * "hous_choose" drawable and select colour, and the previous one gets "kedu" and the normal
     * text colour.
     */
    @InjectView(R.id.close_image)
    ImageView close_image;
    @InjectView(R.id.close_text)
    TextView close_text;
    @InjectView(R.id.four_image)
    ImageView four_image;
    @InjectView(R.id.four_text)
    TextView four_text;
    @InjectView(R.id.six_image)
    ImageView six_image;
    @InjectView(R.id.six_text)
    TextView six_text;
    @InjectView(R.id.eight_image)
    ImageView eight_image;
    @InjectView(R.id.eight_text)
    TextView eight_text;
    @InjectView(R.id.ten_image)
    ImageView ten_image;
    @InjectView(R.id.ten_text)
    TextView ten_text;
    /**
     * Registered in onCreate and unregistered in onDestroy, so broadcasts only reach this screen
     * while it exists.
     */
    private LocationBroadcastReciver refreshReceiver;
    private Toolbar toolbar;
    private String id;
    /**
     * Built once in onCreate with the user id; each interval tap adds or overwrites its "time"
     * extra before starting the service.
     */
    private Intent intentService;
    /**
     * 1 = off row, 2 = 4h, 3 = 6h, 4 = 8h, 5 = 10h; this is the row that is currently highlighted.
     */
    private int position;
    @InjectView(R.id.on_off_info)
    TextView on_off_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_location);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id is copied both into the service intent and into every upLocationInfo request.
        id = getIntent().getStringExtra("userid");
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.refresh.location");
        refreshReceiver = new LocationBroadcastReciver();
        registerReceiver(refreshReceiver, myIntentFilter);
        // The service intent must exist before initview runs, since the stop, start and broadcast
        // paths all use this same instance.
        intentService = new Intent(this, LocationService.class);
        intentService.putExtra("userid", id);
        initview();
    }

    /**
     * Restores the highlight to match the interval the caller passes in "is_upload"; 0 or a
     * missing extra means off.
     */
    private void initview() {
        int is_upload = getIntent().getIntExtra("is_upload", 0);
        switch (is_upload) {
            // The off row needs no changbg call here, because it is taken to be highlighted
            // already by the layout. Values other than 0, 4, 6, 8 or 10 match no case, so position
            // keeps its default of 0.
            case 0:
                position = 1;
                break;
            case 4:
                // Passing 1 makes changbg clear the off row's highlight before this row is marked.
                changbg(four_image, four_text, 1);
                position = 2;
                break;
            case 6:
                changbg(six_image, six_text, 1);
                position = 3;
                break;
            case 8:
                changbg(eight_image, eight_text, 1);
                position = 4;
                break;
            case 10:
                changbg(ten_image, ten_text, 1);
                position = 5;
                break;
        }
        // The stored value has the form "hour/minute". The hour may go past 23 because
        // setOn_Off_Text saves it without wrapping.
        if (is_upload > 0) {
            String time = (String) SPUtils.get(this, "start_uplocation_time", "");
            if (!TextUtils.isEmpty(time)) {
                on_off_info.setVisibility(View.VISIBLE);
                // Example: "26/5" gives i=26 and j=5, so the text shows tomorrow 02:05. "9/30"
                // shows today 09:30.
                int i = Integer.parseInt(time.split("/")[0]);
                int j = Integer.parseInt(time.split("/")[1]);
                String minuteText = j < 10 ? "0" + j : "" + j;
                if (i > 23) {
                    int k = i - 24;
                    if (k < 10) {
                        on_off_info.setText("开关将于明天0" + k + ":" + minuteText + "自动关闭");
                    } else {
                        on_off_info.setText("开关将于明天" + k + ":" + minuteText + "自动关闭");
                    }
                } else {
                    if (i < 10) {
                        on_off_info.setText("开关将于今天0" + i + ":" + minuteText + "自动关闭");
                    } else {
                        on_off_info.setText("开关将于今天" + i + ":" + minuteText + "自动关闭");
                    }
                }
            }
        }
        // When the GPS provider is off, a dialog offers to open the location settings page; the
        // screen stays usable either way.
        if (!gpsIsOpen()) {
            showDelDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are cleared before the receiver is removed; any broadcast arriving after
        // unregisterReceiver is no longer delivered.
        ButterKnife.reset(this);
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    /**
     * Only the GPS provider is checked, so network-based location being on does not stop the
     * dialog from appearing.
     */
    private boolean gpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @OnClick({R.id.close_loc, R.id.four_loc, R.id.six_loc, R.id.eight_loc, R.id.ten_loc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_loc:
                // Turning off stops the service, clears the saved end time and hides the auto-off
                // text. It then sends time "0" with empty coordinates; upLocationInfo shows no
                // start toast and sends no broadcast for "0".
                stopService(intentService);
                SPUtils.put(this, "start_uplocation_time", "");
                // The check skips restyling when off is already selected, because changbg with
                // position 1 would otherwise un-highlight the row that was just marked.
                if (position != 1) {
                    changbg(close_image, close_text, position);
                    position = 1;
                }
                on_off_info.setVisibility(View.GONE);
                upLocationInfo("", "", "0", "", "");

                break;
            case R.id.four_loc:
                // Stopping before starting ends any running upload before the service is started
                // again with the intent carrying the new interval in "time".
                intentService.putExtra("time", 4);
                stopService(intentService);
                startService(intentService);
                // Shows and saves the end time before the highlight moves, so the text updates
                // even when the same row is tapped again.
                setOn_Off_Text(4);
                if (position != 2) {
                    changbg(four_image, four_text, position);
                    position = 2;
                }
                // The coordinate strings are fixed values passed as given; the interval goes as
                // the third argument.
                upLocationInfo("1.1", "1.1", "4","11","11");

                break;
            case R.id.six_loc:
                intentService.putExtra("time", 6);
                stopService(intentService);
                startService(intentService);
                setOn_Off_Text(6);
                if (position != 3) {
                    changbg(six_image, six_text, position);
                    position = 3;
                }
                upLocationInfo("1.1", "1.1", "6","11","11");
                break;
            case R.id.eight_loc:
                intentService.putExtra("time", 8);
                stopService(intentService);
                startService(intentService);
                setOn_Off_Text(8);
                if (position != 4) {
                    changbg(eight_image, eight_text, position);
                    position = 4;
                }
                upLocationInfo("1.1", "1.1", "8","11","11");
                break;
            case R.id.ten_loc:
                intentService.putExtra("time", 10);
                stopService(intentService);
                startService(intentService);
                setOn_Off_Text(10);
                if (position != 5) {
                    changbg(ten_image, ten_text, position);
                    position = 5;
                }
                upLocationInfo("1.1", "1.1", "10","11","11");
                break;
        }
    }

    /**
     * Marks the given row as chosen and resets the row whose number is passed in position. In
     * cases 2 to 5 the parameter's value is copied into the field, but every caller then assigns
     * the new position afterwards.
     */
    private void changbg(ImageView imageView, TextView textView, int position) {
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.hous_choose));
        textView.setTextColor(getResources().getColor(R.color.color_vernier_select));
        switch (position) {
            case 1:
                close_image.setImageDrawable(getResources().getDrawable(R.drawable.kedu));
                close_text.setTextColor(getResources().getColor(R.color.color_vernier_text));
                break;
            case 2:
                four_image.setImageDrawable(getResources().getDrawable(R.drawable.kedu));
                four_text.setTextColor(getResources().getColor(R.color.color_vernier_text));
                this.position = 2;
                break;
            case 3:
                six_image.setImageDrawable(getResources().getDrawable(R.drawable.kedu));
                six_text.setTextColor(getResources().getColor(R.color.color_vernier_text));
                this.position = 3;
                break;
            case 4:
                eight_image.setImageDrawable(getResources().getDrawable(R.drawable.kedu));
                eight_text.setTextColor(getResources().getColor(R.color.color_vernier_text));
                this.position = 4;
                break;
            case 5:
                ten_image.setImageDrawable(getResources().getDrawable(R.drawable.kedu));
                ten_text.setTextColor(getResources().getColor(R.color.color_vernier_text));
                this.position = 5;
                break;
        }
    }

    /**
     * Works out the end time as the current hour plus addtime hours with the same minute. It
     * stores this as "hour/minute" and shows it as today or tomorrow.
     */
    private void setOn_Off_Text(int addtime) {
        on_off_info.setVisibility(View.VISIBLE);
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // Example: at 22:07 with addtime 4, newhour is 26. "26/07" is stored, and 26-24=2 shows as
        // tomorrow at 02:07. At 09:05 with addtime 6, the text shows today at 15:05.
        int newhour = hour + addtime;
        String stringmintuer;
        if (minute < 10) {
            stringmintuer = "0" + minute;
        } else {
            stringmintuer = minute + "";
        }
        SPUtils.put(this, "start_uplocation_time", newhour + "/" + stringmintuer);
        String stringhour;
        if (newhour > 23) {
            int newHour = newhour - 24;
            if (newHour < 10) {
                stringhour = "0" + newHour;
            } else {
                stringhour = newHour + "";
            }
            on_off_info.setText("开关将于明天" + stringhour + ":" + stringmintuer + "自动关闭");
        } else {
            if (newhour < 10) {
                stringhour = "0" + newhour;
            } else {
                stringhour = newhour + "";
            }
            on_off_info.setText("开关将于今天" + stringhour + ":" + stringmintuer + "自动关闭");
        }

    }

    /**
     * The dialog cannot be dismissed by the back key or an outside touch, so only one of its two
     * buttons closes it.
     */
    private void showDelDialog() {
        final MyDialog dialog = new MyDialog(this);
        dialog.setCancelable(false);
        View dialogContent = UiUtils.getView(R.layout.uplocation_dialog);
        Button btn_cancel = (Button) dialogContent.findViewById(R.id.btn_org_cancel);
        Button btn_confirm = (Button) dialogContent.findViewById(R.id.btn_org_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The new-task flag lets the settings screen open in its own task. If no activity
                // handles the action, the exception is swallowed and the dialog still closes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // 没有位置设置页面时忽略
                }
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogContent);
        dialog.show();
    }

    /**
     * Reacts only to a "com.refresh.location" broadcast whose "time" is 0 or missing, and then
     * undoes the upload state the same way the off button does. Non-zero times, such as the one
     * upLocationInfo sends, change nothing here.
     */
    public class LocationBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh.location".equals(intent.getAction())) {
                int time = intent.getIntExtra("time", 0);
                if (time == 0) {
                    stopService(intentService);
                    on_off_info.setVisibility(View.GONE);
                    SPUtils.put(UpLocationActivity.this, "start_uplocation_time", "");
                    if (position != 1) {
                        changbg(close_image, close_text, position);
                        position = 1;
                    }
                }
            }
        }
    }

    /**
     * Sends the user's token and id with the chosen interval. A reply with code 0 and a time above
     * 0 broadcasts that time and shows a start toast; any other code shows the server's msg.
     */
    private void upLocationInfo(String lat,String lon, final String time,String googlat,String googlon) {

        // If no token is stored, the empty-string default is sent as the token.
        String token = String.valueOf(SPUtils.get(UpLocationActivity.this, "token", ""));
        SelsalioAPIs.upLocationInfo(token, id, lat, lon, time, googlat, googlon, new DataReceiveListener() {
            @Override
            public void onSuccess(String value) {
                JSONObject json;
                try {
                    json = new JSONObject(value);
                    int code = json.getInt("code");
                    String msg = json.getString("msg");
                    if (code == 0) {
                        // Every caller passes a numeric string, so parseInt does not fail here.
                        // "0" (off) skips both the broadcast and the toast.
                        if(Integer.parseInt(time)>0){
                            Intent intent=new Intent();
                            intent.setAction("com.refresh.location");
                            intent.putExtra("time",Integer.parseInt(time));
                            sendBroadcast(intent);
                            Toast.makeText(MyApplication.getContext(), "开始上传您的位置", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

}
