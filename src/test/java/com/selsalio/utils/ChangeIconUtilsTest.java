package com.selsalio.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeIconUtilsTest {

    @Test
    public void changeIconEnablesOnlyTheChosenLauncherAlias() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ChangeIconUtils().changeIcon(activity, 2);
        PackageManager pm = activity.getPackageManager();
        String[] aliases = {"DefaultAlias", "OrganizationOneActivity", "OrganizationTwoActivity", "OrganizationThreeActivity"};
        for (int i = 0; i < aliases.length; i++) {
            int state = pm.getComponentEnabledSetting(new ComponentName(activity, "com.selsalio.activity." + aliases[i]));
            assertEquals(aliases[i], i == 2 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
    }

    @Test
    public void monthDayConversionsSwapTheSeparator() {
        assertEquals("05/06", DateConversionUtils.mD("05-06"));
        assertEquals("05-06", DateConversionUtils.mDReverse("05/06"));
    }

    @Test
    public void timeFormatLabelsTheNoonHourPm() {
        assertEquals("12:30:00PM", DateConversionUtils.timeFormat("12:30:00"));
    }
}
