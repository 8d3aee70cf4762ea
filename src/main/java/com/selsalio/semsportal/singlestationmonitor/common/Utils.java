package com.selsalio.semsportal.singlestationmonitor.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsalio.semsportal.singlestationmonitor.bean.storage.BatteryModel;
import com.selsalio.utils.MyApplication;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the storage-inverter settings screens: the battery models an inverter takes, read from
 * the battery_models.json asset, and the drawable a model names for its icon.
 */
public class Utils {

    /**
     * Battery models a storage inverter takes, in the order the settings screens list them. Empty
     * when the asset can't be read.
     */
    public static List<BatteryModel> getBatteryMode(String inverterSn, Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("battery_models.json"), "UTF-8")) {
            List<BatteryModel> models = new Gson().fromJson(reader, new TypeToken<List<BatteryModel>>() {
            }.getType());
            if (models != null) {
                return models;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * The id of the drawable named name, or defaultId when there is none.
     */
    public static int getImageResourceId(String name, int defaultId) {
        if (name == null || name.isEmpty()) {
            return defaultId;
        }
        Context context = MyApplication.getContext();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? defaultId : id;
    }
}
