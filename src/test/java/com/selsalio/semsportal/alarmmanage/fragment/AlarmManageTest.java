package com.selsalio.semsportal.alarmmanage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The old alarm list (no caller): alarms by level, a row opened on its reason, followed and kept to its plant. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AlarmManageTest {

    @Test
    public void levelsAndAlarmReason() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlarmManageFragment page = new AlarmManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("Isolation Fault")
                && AppRunner.describe(host).contains("Utility Loss"), 15000);

        host.findViewById(R.id.rl_serious).performClick();
        AppRunner.waitUntilInRealTime(() -> !AppRunner.describe(host).contains("Isolation Fault")
                && AppRunner.describe(host).contains("Utility Loss"), 15000);
        View serious = ((RecyclerView) host.findViewById(R.id.rv_alarm_list)).getChildAt(0);
        assertEquals(LanguageUtils.loadLanguageKey("alarm_serious"), ((TextView) serious.findViewById(R.id.tv_expand_fail_level)).getText().toString());
        String at = ((TextView) serious.findViewById(R.id.tv_expand_rec_time)).getText().toString();
        assertTrue(at, at.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}"));
        host.findViewById(R.id.rl_serious).performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("Isolation Fault"), 15000);

        RecyclerView list = host.findViewById(R.id.rv_alarm_list);
        list.getChildAt(0).findViewById(R.id.linear_item_alarm).performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("The grid is not connected"), 15000);
        assertFalse(AppRunner.describe(host).contains("The fan stopped"));

        // the opened row holds its parts with a size; its follow and only-this-plant bars answer taps
        View row = list.getChildAt(0), window = host.getWindow().getDecorView();
        assertEquals("Alarm name", ((TextView) row.findViewById(R.id.expand_alarm_name)).getText().toString());
        assertEquals("[]", AppRunner.hidden(row, window.getWidth(), window.getHeight()).toString());
        assertEquals(LanguageUtils.loadLanguageKey("follow_alarm"), ((TextView) row.findViewById(R.id.layout_follow_alarm).findViewById(R.id.tv_alarm_follow)).getText().toString());
        row.findViewById(R.id.layout_follow_alarm).performClick();
        AppRunner.waitUntilInRealTime(() -> list.getChildAt(0).findViewById(R.id.iv_title_follow_star).isShown(), 15000);
        row = list.getChildAt(0);
        assertEquals(LanguageUtils.loadLanguageKey("only_show_this_station"), ((TextView) row.findViewById(R.id.layout_only_this_station).findViewById(R.id.tv_hint_only_show_this_stataion)).getText().toString());
        // the way back to all plants shows only once the list is kept to one plant
        View allPlants = host.findViewById(R.id.iv_obs_station);
        assertFalse(allPlants.isShown());
        row.findViewById(R.id.layout_only_this_station).performClick();
        AppRunner.waitUntilInRealTime(() -> !AppRunner.describe(host).contains("Isolation Fault")
                && AppRunner.describe(host).contains("Utility Loss"), 15000);
        assertTrue(allPlants.isShown());
        allPlants.performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("Isolation Fault"), 15000);
        assertFalse(allPlants.isShown());
    }

    @Test
    public void followThenLevelTabBeforeTheReply() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AlarmManageFragment()).commitNow();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("Isolation Fault"), 15000);
        RecyclerView list = host.findViewById(R.id.rv_alarm_list);
        // the Isolation Fault row is followed, and the list is cut to the one serious alarm before the answer comes
        AppRunner.row(list, R.id.tv_alarm_name, "Isolation Fault").findViewById(R.id.layout_follow_alarm).performClick();
        host.findViewById(R.id.rl_serious).performClick();
        AppRunner.waitUntilInRealTime(() -> !AppRunner.describe(host).contains("Isolation Fault")
                && AppRunner.describe(host).contains("Utility Loss"), 15000);
        host.findViewById(R.id.rl_serious).performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(host).contains("Isolation Fault"), 15000);
        assertTrue(AppRunner.row(list, R.id.tv_alarm_name, "Isolation Fault").findViewById(R.id.iv_title_follow_star).isShown());
    }
}
