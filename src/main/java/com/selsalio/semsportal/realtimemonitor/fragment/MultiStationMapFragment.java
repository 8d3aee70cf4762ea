package com.selsalio.semsportal.realtimemonitor.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.realtimemonitor.customview.MyBaseFragment;
import com.selsalio.semsportal.realtimemonitor.zinterface.MultiStationMapImpl;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The map tab of the plant list: one marker per listed plant that has coordinates, opening the
 * plant from its info window. A tap on the map or the location button reports a location, and
 * the nearby box switches the nearby search. Plants given before the map is ready are kept and
 * drawn once it is.
 */
public class MultiStationMapFragment extends MyBaseFragment {

    private static MultiStationMapFragment instance;
    private final List<FullMapStationsBean.DataBean> stations = new ArrayList<>();
    private MapView mapView;
    private GoogleMap googleMap;
    private View btnLocation;
    private CheckBox cbNearby;
    private boolean locationBtnShown = true;
    private MultiStationMapImpl mapImpl;

    public static MultiStationMapFragment getInstance() {
        if (instance == null) {
            instance = new MultiStationMapFragment();
        }
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    public void setMultiStationImpl(MultiStationMapImpl mapImpl) {
        this.mapImpl = mapImpl;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multistation_map, container, false);
        btnLocation = view.findViewById(R.id.btn_map_location);
        cbNearby = view.findViewById(R.id.cb_map_nearby);
        btnLocation.setVisibility(locationBtnShown ? View.VISIBLE : View.GONE);
        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLng here = lastLocation();
                if (here != null) {
                    reportLocation(here);
                }
            }
        });
        cbNearby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mapImpl != null) {
                    mapImpl.onSwitchNearby(isChecked);
                }
            }
        });
        mapView = view.findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        reportLocation(latLng);
                    }
                });
                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        openStation((FullMapStationsBean.DataBean) marker.getTag());
                    }
                });
                drawMarkers();
            }
        });
        return view;
    }

    /** Adds the plants of one page of the list to the map. */
    public void addMarkerToMap(FullMapStationsBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        stations.addAll(bean.getData());
        drawMarkers();
    }

    /** Removes every plant from the map. */
    public void cleanMaker() {
        stations.clear();
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    public void hidLocationBtn() {
        locationBtnShown = false;
        if (btnLocation != null) {
            btnLocation.setVisibility(View.GONE);
        }
    }

    public void showLocationBtn() {
        locationBtnShown = true;
        if (btnLocation != null) {
            btnLocation.setVisibility(View.VISIBLE);
        }
    }

    private void drawMarkers() {
        if (googleMap == null) {
            return;
        }
        googleMap.clear();
        LatLng first = null;
        for (FullMapStationsBean.DataBean station : stations) {
            LatLng position = toLatLng(station);
            if (position == null) {
                continue;
            }
            Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(station.getStationname()));
            marker.setTag(station);
            if (first == null) {
                first = position;
            }
        }
        if (first != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(first));
        }
    }

    /** The plant's coordinates, or null when they are missing or not numbers. */
    static LatLng toLatLng(FullMapStationsBean.DataBean station) {
        try {
            return new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    private void reportLocation(LatLng latLng) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        if (mapImpl != null) {
            mapImpl.onLocation(latLng);
        }
    }

    /** The device's last known position, or null without one or without the permission. */
    private LatLng lastLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    private void openStation(FullMapStationsBean.DataBean station) {
        if (station == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), PlantDetailsActivity.class);
        intent.putExtra("pw_id", station.getPowerstation_id());
        intent.putExtra("is_Stored", station.isIs_stored());
        intent.putExtra("powerstation_type", station.getPowerstation_type());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        googleMap = null;
    }
}
