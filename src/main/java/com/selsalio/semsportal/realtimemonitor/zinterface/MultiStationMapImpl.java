/*
 * Callbacks for the station map: a chosen location and the nearby toggle.
 */
package com.selsalio.semsportal.realtimemonitor.zinterface;

import com.google.android.gms.maps.model.LatLng;

public interface MultiStationMapImpl {
    void onLocation(LatLng latLng);

    void onSwitchNearby(boolean isOn);
}
