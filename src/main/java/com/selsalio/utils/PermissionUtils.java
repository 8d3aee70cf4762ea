package com.selsalio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.selsalio.semsportal.R;

/**
 * Tells the user that a refused permission is needed and offers the app's settings page.
 */
public class PermissionUtils {

    /** type: 0 location, 1 camera, 2 photos and storage. */
    public static void showSettingPermissionDialog(final Activity activity, int type) {
        String[] names = {"location", "camera", "storage"};
        String name = names[Math.max(0, Math.min(type, 2))];
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.core_permission_needed) + " " + name)
                .setNegativeButton(LanguageUtils.loadLanguageKey("cancel"), null)
                .setPositiveButton(LanguageUtils.loadLanguageKey("confirm"), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }
}
