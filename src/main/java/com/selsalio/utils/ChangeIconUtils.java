/*
 * Switches which of four launcher components is enabled, keeping exactly one of them active for
 * indices 0 to 3. changeIcon first rebuilds the four component names and the PackageManager from
 * the given activity, then enables the chosen one and disables the other three. DONT_KILL_APP asks
 * the system not to stop the running app while the settings change.
 */
package com.selsalio.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

public class ChangeIconUtils {
    private ComponentName componentName1;//默认activity
    private ComponentName componentName2;//第一个机构的activity
    private ComponentName componentName3;//第二个机构的activity
    private ComponentName componentName4;//第三个机构的activity
    private PackageManager pm;

    /**
     * Called at the start of every changeIcon, so the fields always refer to the activity passed
     * last.
     */
    private void init(Activity activity) {
        componentName1 = new ComponentName(activity.getBaseContext(), "com.selsalio.activity.DefaultAlias");//默认activity
        componentName2 = new ComponentName(activity.getBaseContext(), "com.selsalio.activity.OrganizationOneActivity");
        componentName3 = new ComponentName(activity.getBaseContext(), "com.selsalio.activity.OrganizationTwoActivity");
        componentName4 = new ComponentName(activity.getBaseContext(), "com.selsalio.activity.OrganizationThreeActivity");
        pm = activity.getApplicationContext().getPackageManager();
    }

    public void changeIcon(Activity activity, int i) {
        init(activity);
        // For index 2 the third component is enabled and the first, second and fourth are
        // disabled; each valid index turns on exactly one.
        switch (i) {//唯一激活activity
            case 0:
                enableComponent(componentName1);
                disableComponent(componentName2);
                disableComponent(componentName3);
                disableComponent(componentName4);
                break;
            case 1:
                disableComponent(componentName1);
                enableComponent(componentName2);
                disableComponent(componentName3);
                disableComponent(componentName4);
                break;
            case 2:
                disableComponent(componentName1);
                disableComponent(componentName2);
                enableComponent(componentName3);
                disableComponent(componentName4);
                break;
            case 3:
                disableComponent(componentName1);
                disableComponent(componentName2);
                disableComponent(componentName3);
                enableComponent(componentName4);
                break;
            // Any other index, including negatives, leaves every component's state as it was.
            default:
                break;
        }
    }


    private void enableComponent(ComponentName activity) {
        // The setting is stored as the package's component state, outlasting restarts and
        // overriding the enabled value declared in the manifest.
        pm.setComponentEnabledSetting(activity, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private void disableComponent(ComponentName activity) {
        pm.setComponentEnabledSetting(activity, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
