/*
 * Single callback reporting whether the full-map title area is expanded.
 */
package com.selsalio.semsportal.realtimemonitor.zinterface;

public interface MultiStationFullMapTitleImpl {
    void isExpandSrcoll(boolean isExpand);
}
