/*
 * Callbacks for the full-map station list: paging, refresh, switching list views, and filtered
 * search.
 */
package com.selsalio.semsportal.realtimemonitor.zinterface;

public interface MultiStationFullMapListImpl {
    void onLoadmore();

    void onRefresh();

    void showStationList(boolean isFullmap);

    void onSearch(String StationName, String Capacity, boolean isOnline, boolean isExceptionn);
}
