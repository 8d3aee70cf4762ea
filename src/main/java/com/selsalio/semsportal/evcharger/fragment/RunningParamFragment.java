package com.selsalio.semsportal.evcharger.fragment;

import androidx.fragment.app.Fragment;

import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.utils.MyApplication;

/**
 * The inverter's running parameters. Its one member here names a safety country: the lists are
 * loaded from storage first, then the code is looked up (see DataUtils.getSaftyCountryParam).
 */
public class RunningParamFragment extends Fragment {

    public static String getSafeCountryStr(int safetyCountryIndex) {
        DataUtils.initSaftyCountryBean(MyApplication.getContext());
        return DataUtils.getSaftyCountryParam(safetyCountryIndex);
    }
}
