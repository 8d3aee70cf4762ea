/*
 * Callbacks from the nearby station list, including switching to the full-map view.
 */
package com.selsalio.semsportal.realtimemonitor.zinterface;

public interface MultiStationNearListImpl {
    void vernier(float length, int toptitle);
    void showStationList(boolean changeFullmap);
}
