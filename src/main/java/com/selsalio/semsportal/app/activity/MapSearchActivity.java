/*
 * Lets the user pick a location on a Google map and returns the chosen point, its region names and
 * codes, and time-zone data to the calling activity. Moving the camera, choosing an autocomplete
 * place or pressing the locate button reverse-geocodes the new center on a pool thread, and
 * `handler` posts the address back to the edit box. Confirming first asks the server for the time
 * zone at `nowLatitude`/`nowLongitude`, then asks it for the region of that point. `mHandler`
 * fills the region fields from that reply and `getData` packs the result and finishes. Map setup
 * needs both the `onMapReady` callback and a connected `GoogleApiClient`, whichever comes last.
 */
package com.selsalio.semsportal.app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.bean.MapSearchResultBean;
import com.selsalio.semsportal.app.bean.TimezoneBean;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.semsportal.fcm.MyNavigationService;
import com.selsalio.semsportal.listener.DataReceiveListener;
import com.selsalio.utils.DialogUtils;
import com.selsalio.utils.SelsalioAPIs;
import com.selsalio.utils.InputValUtils;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.LocationUtil;
import com.selsalio.utils.PermissionUtils;
import com.selsalio.utils.ProgressDialogManager;
import com.selsalio.utils.SPUtils;
import com.selsalio.utils.ThreadPool;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocompleteFragment;
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click and GoogleApiClient callbacks itself, so `initListener` registers `this`
 * for the site, locate and confirm buttons, and `onCreate` passes `this` to the client builder.
 */
public class MapSearchActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private TextView tvCity,tvDistrict,tvProvince,tvSite,tvSearchSite;
    private EditText edtSearchAddress;
    private ImageButton btnLocation;
    private Button btnConfirm;
    private ImageView ivPin;
    /**
     * Device position taken from the fused provider in `setUpMap`; it stays null until a fix
     * arrives, and the locate button relies on that null to fall into its GPS path.
     */
    private LatLng currentLocation;
    private Intent intentService;
    private AsyncTask<Void, Void, String> execute;

    /**
     * Message codes for `mHandler`, sent by `getLocationFromNet` from its network callbacks.
     */
    private static final int MAP_SEARCH_SUCCESS=2201;
    private static final int MAP_SEARCH_FAILED=2202;

    private TextView tvTitleMyaccount;

    private static final int TO_MAP_SEARCH_REQUEST=1201;
    private String locationString;
    private Toolbar toolbar;

    /**
     * The selected point that `getData` returns; it is changed by camera moves, place picks, the
     * locate button and `setUpMap`.
     */
    private double latitude;
    private double longitude;
    /**
     * Time-zone values filled from the server reply in the confirm flow and passed back unchanged
     * in the result intent.
     */
    private double dstOffset;
    private double timespan;
    /**
     * Codes for `handler`; `getLocation` sends one of them after each reverse-geocode attempt.
     */
    public static final int GET_SEARCH_ADDRESS_SUCCESS=0;
    public static final int GET_SEARCH_ADDRESS_FAILED=1;
    /**
     * Used as the result code, not a request code, in `setResult` inside `getData`.
     */
    public static final int GET_SITE_SUCCESS = 1202;
    private double longitudeGPS;
    private double latitudeGPS;
    private LinearLayout ll_search_address;
    /**
     * Written by `getLocation` on a pool thread and read on the main thread when `handler` handles
     * `GET_SEARCH_ADDRESS_SUCCESS`.
     */
    private String address;
    /**
     * Comma-separated codes from the region lookup; `getData` returns a result only when this is
     * non-empty.
     */
    private String areaCode;
    private String mType = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    private String searchAddress;
    /*地图界面*/
    private GoogleMap mGoogleMap;
    /**
     * Point sent to the time-zone and region APIs on confirm. `getLatAndLongByAPI` overwrites
     * these defaults in `onCreate`, and every later map or location change keeps them equal to the
     * selected point.
     */
    private double nowLatitude=32.1145657;
    private double nowLongitude=115.99125499999998;

    //获取当前位置
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // `setText` fires the TextWatcher, which may grey the button, but the success branch
            // then enables it again, so a geocoded address always leaves confirm usable.
            switch (msg.what){
                case GET_SEARCH_ADDRESS_SUCCESS:
                    edtSearchAddress.setText(address);
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setClickable(true);
                    break;
                case GET_SEARCH_ADDRESS_FAILED:
                    edtSearchAddress.setText("" );
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray_);
                    btnConfirm.setClickable(false);
                    break;
            }
        }
    };
    /**
     * Handles the server's region lookup; on success it shows the split names and then tries to
     * finish through `getData`.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MAP_SEARCH_SUCCESS:
                    Log.e("TAG","locationString=="+locationString);
                    tvSite.setText("");
                    tvProvince.setText("");
                    tvCity.setText("");
                    tvDistrict.setText("");
                    if (!TextUtils.isEmpty(locationString)) {
                        // For example "A,B,C" shows province A, city B, district C and leaves the
                        // site empty, because all four fields were cleared just above.
                        String[] split = locationString.split(",");
                        if(split.length==1){
                            tvProvince.setText(split[0]);
                        }else if(split.length==2){
                            tvProvince.setText(split[0]);
                            tvCity.setText(split[1]);
                        }else if(split.length==3){
                            tvProvince.setText(split[0]);
                            tvCity.setText(split[1]);
                            tvDistrict.setText(split[2]);
                        }else {
                            tvProvince.setText(split[0]);
                            tvCity.setText(split[1]);
                            tvDistrict.setText(split[2]);
                            tvSite.setText(split[3]);
                        }
                    }
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setClickable(true);
                    //返回选择的地址
                    getData();
                    break;
                case MAP_SEARCH_FAILED:
                    tvProvince.setText(LanguageUtils.loadLanguageKey("unable_get_location"));
                    tvCity.setText("");
                    tvDistrict.setText("");
                    tvSite.setText("");
                    break;
            }
            // Returning false lets the Handler's own `handleMessage` run as well; it has no
            // override here.
            return false;
        }
    });

    private void initView() {
        tvSearchSite = (TextView) findViewById(R.id.tv_search_site);
        tvProvince = (TextView) findViewById(R.id.tv_province);
        tvCity = (TextView) findViewById(R.id.tv_city);
        tvDistrict = (TextView) findViewById(R.id.tv_district);
        tvSite = (TextView) findViewById(R.id.tv_site);
        btnLocation = findViewById(R.id.btn_location);
        btnConfirm = findViewById(R.id.btn_confirm);
        edtSearchAddress= (EditText) findViewById(R.id.edt_search_address);
        ll_search_address = (LinearLayout) findViewById(R.id.ll_search_address);
        tvTitleMyaccount= (TextView) findViewById(R.id.tv_title_myaccount);
    }

    private void setLocalLanguage() {
        edtSearchAddress.setHint(LanguageUtils.loadLanguageKey("pls_input_location"));
        tvTitleMyaccount.setText(LanguageUtils.loadLanguageKey("select_addrss"));
        btnConfirm.setText(LanguageUtils.loadLanguageKey("submit"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before `checkLocationPermission`, which may start this service right away when
        // permission is already held.
        intentService=new Intent(this, MyNavigationService.class);
        checkLocationPermission();
        setContentView(R.layout.activity_map_search);
        // Sets the fallback center from the saved API host before the map loads, so `setUpMap` has
        // a point even without a fix or passed coordinates.
        getLatAndLongByAPI();

        toolbar = findViewById(R.id.toolbar);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        initData();
        initListener();
        // The client connects in `onStart`, and its `onConnected` calls `setUpMap`.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        mGoogleMapView=findViewById(R.id.mapview);
        // The MapView must get `onCreate` with the saved state before `getMapAsync`; `onResume` is
        // called here as well as in the activity's own `onResume`.
        mGoogleMapView.onCreate(savedInstanceState);
        mGoogleMapView.onResume();
        mGoogleMapView.getMapAsync(onMapReadyCallback);

        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.setHint(LanguageUtils.loadLanguageKey("please_input_address"));
        // A picked place moves the camera to zoom 13 and becomes the selected point; its address
        // is then looked up off the main thread.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                latitude = place.getLatLng().latitude;
                longitude = place.getLatLng().longitude;
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));
                nowLatitude=latitude;
                nowLongitude=longitude;
                // `Geocoder.getFromLocation` blocks on I/O, so it runs on the shared pool thread
                // and reports back through `handler`.
                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        getLocation(longitude,latitude);
                    }
                });
            }
            @Override
            public void onError(Status status) {
                Log.e("TAG", "An error occurred: " + status);
            }
        });
    }

    /**
     * Picks a default center from the stored API host string: a host containing "eu", then one
     * containing "au", and any other or empty value falls to the last branch.
     */
    private void getLatAndLongByAPI(){
        String sems_api= (String) SPUtils.get(this, "sems_api_new", SelsalioAPIs.HOST_DEFAULT);
        if(!TextUtils.isEmpty(sems_api) && sems_api.contains("eu")){//eu
            nowLatitude=52.385899;
            nowLongitude=4.972794;
        }else if(!TextUtils.isEmpty(sems_api) && sems_api.contains("au")){//au
            nowLatitude=-32.1145657;
            nowLongitude=115.99125499999998;
        }else {//cn
            nowLatitude=22.32922;
            nowLongitude=114.05391;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a late geocode or network reply from touching views after
        // the activity is gone.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        // Stops the service that the permission paths may have started; stopping a service that is
        // not running does nothing.
        if(intentService!=null){
            stopService(intentService);
        }
        mGoogleMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGoogleMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGoogleMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mGoogleMapView.onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The site, locate and confirm buttons are the only views registered with this listener.
        switch (view.getId()){
            case R.id.tv_search_site://选择站点
                String city = tvCity.getText().toString().trim();
                Intent toMapSearch = new Intent(MapSearchActivity.this, MapSearchListActivity.class);
                // A blank city still sends an empty "city" extra, so the list screen always
                // receives the key.
                if(!TextUtils.isEmpty(city)){
                    toMapSearch.putExtra("city",city);
                }else{
                    toMapSearch.putExtra("city","");
                }
                startActivityForResult(toMapSearch,TO_MAP_SEARCH_REQUEST);
                break;
            case R.id.btn_location://重新定位
                // Uses the last fused-provider fix. If `currentLocation` or the map is still null,
                // the resulting exception sends control to the catch block, which asks for
                // permission or a fresh GPS fix.
                try {
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.latitude,currentLocation.longitude), 13));
                    latitude=currentLocation.latitude;
                    longitude=currentLocation.longitude;
                    nowLatitude=latitude;
                    nowLongitude=longitude;
                    ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            getLocation(currentLocation.longitude,currentLocation.latitude);
                        }
                    });
                } catch (Exception e) {
                    if (ContextCompat.checkSelfPermission(MapSearchActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MapSearchActivity.this,
                                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                123);
                    }else{
                        startService(intentService);
                        //获取当前的位置
                        LocationUtil.getCurrentLocation(MapSearchActivity.this, new LocationUtil.LocationCallBack() {
                            @Override
                            public void onSuccess(Location location) {
                                latitudeGPS=location.getLatitude();
                                longitudeGPS=location.getLongitude();
                                nowLatitude= latitudeGPS;
                                nowLongitude= longitudeGPS;
                                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLocation(longitudeGPS,latitudeGPS);
                                    }
                                });
                            }
                            @Override
                            public void onFail(String message) {
                            }
                        });
                    }
                }
                break;
            // Confirm runs two server calls in sequence: the time zone for the point, then the
            // region lookup, whose success handler finishes the activity.
            case R.id.btn_confirm:
                long currentTime = System.currentTimeMillis();
                ProgressDialog progressDialog = ProgressDialogManager.getProgressDialog(this, getString(R.string.loading));
                // Coordinates and the current epoch milliseconds go as strings, longitude first,
                // for example "114.05391" and "22.32922".
                SelsalioAPIs.getPlantTimezone(progressDialog, (String) SPUtils.get(this, "token", ""),nowLongitude+"",  nowLatitude+"", currentTime + "", new DataReceiveListener() {
                    @Override
                    public void onSuccess(String result) {
                        progressDialog.dismiss();
                        try {
                            TimezoneBean timezoneBean = JSON.parseObject(result, TimezoneBean.class);
                            // These must be set before `getLocationFromNet`, because `getData`
                            // later copies them into the result.
                            dstOffset=timezoneBean.getData().getDstOffset();
                            timespan=timezoneBean.getData().getTimespan();
                            // When the server flags a tip, the region lookup continues only from
                            // the dialog's cancel callback; without a tip it goes ahead at once.
                            if(timezoneBean.getData().isHasTips()){
                                DialogUtils dialogUtils = new DialogUtils();
                                dialogUtils.getDailogWithTitleAndTwo(MapSearchActivity.this, LanguageUtils.loadLanguageKey("Tips"), LanguageUtils.loadLanguageKey("PVPlantTime1_a") + timezoneBean.getData().getHm() + LanguageUtils.loadLanguageKey("PVPlantTime1_b") + "\n" + LanguageUtils.loadLanguageKey("PVPlantTime2"), LanguageUtils.loadLanguageKey("Change_address"), LanguageUtils.loadLanguageKey("Ignore"));
                                dialogUtils.setOnCancelListener(new DialogUtils.OnCancel() {
                                    @Override
                                    public void onCancel() {
                                        getLocationFromNet(nowLongitude+","+ nowLatitude);
                                    }
                                });
                            }else{
                                getLocationFromNet(nowLongitude+","+ nowLatitude);
                            }
                        }catch (Exception e){
                            getLocationFromNet(nowLongitude+","+ nowLatitude);
                        }
                    }
                    @Override
                    public void onFailed(String message) {
                        progressDialog.dismiss();
                        Toast.makeText(MapSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Builds the result from the displayed names, the selected point, the time-zone values and the
     * address text, then maps the `areaCode` parts to code extras.
     */
    private void getData() {
        Intent intent = new Intent();
        intent.putExtra("province",tvProvince.getText().toString());
        intent.putExtra("city",tvCity.getText().toString());
        intent.putExtra("district",tvDistrict.getText().toString());
        intent.putExtra("longitude",longitude);
        intent.putExtra("latitude",latitude);
        intent.putExtra("dstOffset",dstOffset);
        intent.putExtra("timespan",timespan);
        intent.putExtra("edtSearchAddress", edtSearchAddress.getText().toString().trim());
        // With no area code nothing is returned and the activity stays open.
        if(!TextUtils.isEmpty(areaCode)){
            String[] areaStr=areaCode.split(",");
            String  provinceCode,cityCode,countryCode;
            // Split keeps leading empty parts but drops trailing ones. "P,," gives ["P"], so
            // provinceCode is P and both other codes are "".
            if(areaStr.length==1){
                provinceCode=areaStr[0];
                cityCode="";
                countryCode="";
            }else if(areaStr.length==2){
                provinceCode=areaStr[0];
                cityCode=areaStr[1];
                countryCode="";
            }else if(areaStr.length==3){
                provinceCode=areaStr[0];
                cityCode=areaStr[1];
                countryCode=areaStr[2];
            }else{
                provinceCode=areaStr[0];
                cityCode=areaStr[1];
                countryCode=areaStr[2];
            }
            // `countryCode` is the third part; the switch decides which extra key it lands in.
            switch (provinceCode){
                // An empty first part, as from ",C,D", sends D as `provinceCode` and C as
                // `cityCode`, with no `districtCode` extra.
                case "":
                    intent.putExtra("provinceCode",countryCode);
                    intent.putExtra("cityCode",cityCode);
                    break;
                // For these two province codes the third part is sent as `cityCode`, and no
                // `districtCode` is added.
                case "810000"://香港
                    intent.putExtra("provinceCode",provinceCode);
                    intent.putExtra("cityCode",countryCode);
                    break;
                case "820000"://澳门
                    intent.putExtra("provinceCode",provinceCode);
                    intent.putExtra("cityCode",countryCode);
                    break;
                // For example "P,C,D" gives provinceCode P, cityCode C and districtCode D; two
                // parts give an empty districtCode.
                default://其它
                    intent.putExtra("provinceCode",provinceCode);
                    intent.putExtra("cityCode",cityCode);
                    intent.putExtra("districtCode",countryCode);
                    break;
            }
            // The caller sees result code 1202 rather than `RESULT_OK`.
            setResult(GET_SITE_SUCCESS,intent);
            finish();
        }
    }

    /**
     * Sends "longitude,latitude" to the server and turns the reply into a `mHandler` message; the
     * handler then shows it and may finish the activity.
     */
    private void getLocationFromNet(String location){
        ProgressDialog progressDialog = UiUtils.progressDialogManger(this, getString(R.string.loading));
        SelsalioAPIs.getHfAddressByLocation(progressDialog, (String) SPUtils.get(this, "token", ""), location, new DataReceiveListener() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG", "result=="+result );
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    int code= jsonObject.getInt("code");
                    String data= jsonObject.getString("data");
                    JSONObject jsonObject2=new JSONObject(data);
                    // `area_code` is read before `code` is checked, so a reply without `data` or
                    // `area_code` throws and is reported as a failure even when `code` is 0.
                    areaCode = jsonObject2.getString("area_code");
                    // Only code 0 counts as success, and then the full reply is parsed again with
                    // fastjson to get the location string.
                    if(code==0){//成功
                        MapSearchResultBean mapSearchResultBean = JSON.parseObject(result, MapSearchResultBean.class);
                        MapSearchResultBean.DataBean data1 = mapSearchResultBean.getData();
                        locationString = data1.getLocation();
                        mHandler.sendEmptyMessage(MAP_SEARCH_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(MAP_SEARCH_FAILED);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MAP_SEARCH_FAILED);
                }
            }
            @Override
            public void onFailed(String message) {
                Toast.makeText(MapSearchActivity.this, message, Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessage(MAP_SEARCH_FAILED);
            }
        });
    }

    /**
     * Labels are set first, then the coordinates passed in by the caller are read.
     */
    private void initData() {
        setLocalLanguage();
        //获取传递过来的经纬度
        Bundle bundle = getIntent().getExtras();
        // Missing extras default to 0, and `setUpMap` treats either coordinate being 0 as "no
        // position passed".
        longitude = bundle.getDouble("longitude",0);
        latitude = bundle.getDouble("latitude",0);
    }

    private void initListener() {
        tvSearchSite.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //监听地址是否变化
        edtSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据地址是否有效切换提交按钮状态
                searchAddress=edtSearchAddress.getText().toString().trim();
                // A non-null message means the text is invalid, so confirm is greyed and made
                // unclickable.
                if(InputValUtils.valSelectAddress(searchAddress)!=null){//不正确
                    btnConfirm.setBackgroundResource(R.drawable.btn_gray_);
                    btnConfirm.setClickable(false);
                }else{
                    btnConfirm.setBackgroundResource(R.drawable.btn_blue);
                    btnConfirm.setClickable(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Fine-location permission is required before `MyNavigationService` is started; otherwise it
     * is requested with code 123, and the result comes back in `onRequestPermissionsResult`.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    123);
        } else {
            startService(intentService);
        }
    }


    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles both the 123 requests from this class and the 9999 request made by `setUpMap`.
        if (requestCode == 123 || requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array means the request was interrupted, and nothing is done.
            if (grantResults.length > 0) {
                //用户拒绝了权限
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.showSettingPermissionDialog(MapSearchActivity.this, 0);
                } else {
                    startService(intentService);
                    // After a grant the map is set up only if the client is already connected;
                    // otherwise `onConnected` will do it.
                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                        setUpMap();
                    }
                }
            }
        }
    }

    /**
     * Goolge Play service 相关部分
     */

    private LatLng mapCenterLatLngGoogle;//用于保存地图的位置
    /**
     * Must get every lifecycle call passed through, as the overrides here do for resume, pause,
     * low memory, save state and destroy.
     */
    private MapView mGoogleMapView;
    /**
     * Connected in `onStart` and disconnected in `onStop`; the fused-location calls in `setUpMap`
     * need it connected.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last fused-provider fix, used by `setUpMap` to set `currentLocation`.
     */
    private Location mLastLocation;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own camera and state in the activity's bundle.
        mGoogleMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // `setUpMap` returns early if the map is not ready yet, and `onMapReady` then calls it
        // again.
        setUpMap();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Stores the map, turns off the zoom and toolbar buttons, adds the camera listener, and runs
     * `setUpMap` if the client has already connected.
     */
    protected OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mGoogleMap = googleMap;
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);  //右下角的缩放按钮开关
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true); //显示默认的定位按钮默认为false
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);//屏蔽原生的按钮
            initGoogleListener();
            // Together with `onConnected`, this makes setup run once both the map and the client
            // are ready, in either order.
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                setUpMap();
            }
        }
    };

    /**
     * Every camera change, including the moves made by `setUpMap`, place picks and the locate
     * button, makes the map center the selected point and geocodes it again.
     */
    private void initGoogleListener() {
        //地图位置变化时获取中心点的地址
        mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Holds the new center. The background task reads this shared field when it runs,
                // so a later move may change what it geocodes.
                mapCenterLatLngGoogle = cameraPosition.target; //拖动地图时取得中心点经纬度

                longitude = mapCenterLatLngGoogle.longitude;
                latitude = mapCenterLatLngGoogle.latitude;
                nowLatitude=latitude;
                nowLongitude=longitude;
                //地址获取前提交按钮不可用
                btnConfirm.setBackgroundResource(R.drawable.btn_gray_);
                btnConfirm.setClickable(false);
                // Confirm stays disabled until `handler` receives the geocode result from this
                // task.
                ThreadPool.getInatance().getGlobalThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        getLocation(mapCenterLatLngGoogle.longitude,mapCenterLatLngGoogle.latitude);
                    }
                });
            }
        });
    }

    /**
     * Runs on a pool thread: it asks the platform geocoder for at most one address, stores one
     * line of it in `address`, and signals `handler`.
     */
    private void getLocation(double lon, double lat){
        Geocoder geocoder = new Geocoder(MapSearchActivity.this, Locale.getDefault());
        try {
            //以经纬度获取位置
            List<Address> addresses = geocoder.getFromLocation(
                    lat, lon, 1);
            String systemModel = UiUtils.GetSystemModel();
            if(!TextUtils.isEmpty( systemModel)&& systemModel.contains("OPPO")){//OPPO
                address = addresses.get(0).getAddressLine(1);
            }else if(!TextUtils.isEmpty(systemModel)&& systemModel.contains("FRD-AL")){
                address = addresses.get(0).getAddressLine(0);
            }else{
                address = addresses.get(0).getAddressLine(0);
            }
            // The message only signals; `handler` reads `address` itself on the main thread.
            handler.sendEmptyMessage(GET_SEARCH_ADDRESS_SUCCESS);
        } catch (Exception e) {
            // An empty result list makes `get(0)` throw, and a geocoder I/O error also lands here;
            // both clear the address box and disable confirm.
            e.printStackTrace();
            handler.sendEmptyMessage(GET_SEARCH_ADDRESS_FAILED);
        }
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
    @Override
    public void onStart() {
        super.onStart();
        // A successful connection calls back to `onConnected`, which sets up the map.
        mGoogleApiClient.connect();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting in `onStop` means a restart reconnects in `onStart`, and `setUpMap` runs
        // again.
        mGoogleApiClient.disconnect();
    }
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 9999;
    /**
     * Puts the camera at the start point. Coordinates passed in win over the device fix, the fix
     * wins over the regional default, and zoom is 13 when a fix is available or 0 otherwise.
     */
    private void setUpMap() {
        if (mGoogleMap == null) {
            return;
        }
        // Without permission it asks with code 9999 and stops; `onRequestPermissionsResult` calls
        // this method again after a grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有权限去获取
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                    , LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        // Shows the blue-dot layer and the built-in locate button, which `onMapReady` enabled.
        mGoogleMap.setMyLocationEnabled(true);
        LocationAvailability locationAvailability = LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient);
        // When location is available but `getLastLocation` returns null, the camera is left where
        // it is.
        if (locationAvailability != null && locationAvailability.isLocationAvailable()) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                    mGoogleApiClient);
            if (mLastLocation != null) {
                // With a passed point the camera goes there, but `currentLocation` still records
                // the device fix for the locate button.
                if(longitude!=0&&latitude!=0){
                    mGoogleMap.moveCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 13));
                    currentLocation = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                }else{
                    currentLocation = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    longitude = mLastLocation.getLongitude();
                    latitude = mLastLocation.getLatitude();
                    mGoogleMap.moveCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude()), 13));
                }
            }
        } else {
            // With no usable fix it zooms fully out on the passed point, or else on the regional
            // default from `getLatAndLongByAPI`.
            if(longitude!=0&&latitude!=0){
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 0));
            }else{
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(nowLatitude,nowLongitude), 0));
            }
        }
    }

}
