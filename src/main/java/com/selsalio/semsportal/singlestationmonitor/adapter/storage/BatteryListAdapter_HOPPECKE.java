package com.selsalio.semsportal.singlestationmonitor.adapter.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Battery choices of one group on the battery screen: the same rows and keys as
 * BatteryListAdapter_SELF_DEFINE, with the checked row chosen by position.
 */
public class BatteryListAdapter_HOPPECKE extends BatteryListAdapter_SELF_DEFINE {

    public BatteryListAdapter_HOPPECKE(Context context, ArrayList<HashMap<String, Object>> lists, int position) {
        super(context, lists, position);
    }
}
