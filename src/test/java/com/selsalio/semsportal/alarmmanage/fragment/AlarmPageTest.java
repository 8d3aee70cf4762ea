package com.selsalio.semsportal.alarmmanage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.realtimemonitor.activity.StationTipsActivitiy;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Alarms tab: status tabs, happen-time sort, paging and the search by plant. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AlarmPageTest {

    static MainActivity alarmsTab() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        MainActivity main = AppRunner.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.rb_alarmmanage).performClick();
        shows(main, "Isolation Fault");
        return main;
    }

    /** The Alarms tab's own views (the plant list behind it has views of the same ids). */
    static android.view.View page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("alarmPageFragment").getView();
    }

    static void shows(MainActivity main, String text) {
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(main).contains(text), 15000);
    }

    private static String firstRow(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_fault_message_list);
        return list.getChildCount() == 0 ? "" : String.valueOf(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_fault_name)).getText());
    }

    @Test
    public void statusTabsSortAndPaging() {
        MainActivity main = alarmsTab();
        assertFalse(AppRunner.describe(main).contains("Fan Fault"));

        main.findViewById(R.id.rl_recover).performClick();
        shows(main, "Fan Fault");
        assertFalse(AppRunner.describe(main).contains("Isolation Fault"));
        main.findViewById(R.id.rl_all).performClick();
        shows(main, "Utility Loss");
        assertTrue(AppRunner.describe(main).contains("Fan Fault"));
        assertEquals("Utility Loss", firstRow(main));
        // Three hours ago, in the account's date format (MM/dd/yyyy) with the time of day.
        String at = String.valueOf(((android.widget.TextView) ((RecyclerView) main.findViewById(R.id.rv_fault_message_list))
                .getChildAt(0).findViewById(R.id.tv_happen_time)).getText());
        assertTrue(at, at.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}"));
        assertTrue(at, at.startsWith(java.time.LocalDateTime.now().minusHours(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))));

        main.findViewById(R.id.ll_happen_time_sort).performClick();
        AppRunner.waitUntilInRealTime(() -> "Fan Fault".equals(firstRow(main)), 15000);
        main.findViewById(R.id.ll_happen_time_sort).performClick();
        AppRunner.waitUntilInRealTime(() -> "Utility Loss".equals(firstRow(main)), 15000);

        RecyclerView list = main.findViewById(R.id.rv_fault_message_list);
        SmartRefreshLayout refresh = main.findViewById(R.id.srl_fault_message);
        refresh.autoLoadmore();
        AppRunner.waitUntilInRealTime(() -> !refresh.isLoading(), 15000);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The chosen status tab's words read on a colour that differs from the other tabs' (native graphics draw the placeholders). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenStatusTabReadsOnAColourOfItsOwn() {
        MainActivity main = alarmsTab();
        page(main).findViewById(R.id.rl_recover).performClick();
        int chosen = background(page(main).findViewById(R.id.rl_recover));
        int other = background(page(main).findViewById(R.id.rl_all));
        assertTrue(chosen != other);
        float words = Color.luminance(((TextView) page(main).findViewById(R.id.tv_recover)).getCurrentTextColor());
        float behind = Color.luminance(chosen);
        assertTrue(AppRunner.contrast(words, behind) >= 3);
    }

    private static int background(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(1, 1);
    }

    @Test
    public void leavingWhileTheAlarmsLoad() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AlarmPageFragment()).commitNow();
        Dialog loading = ShadowDialog.getLatestDialog();
        // the user leaves before the first alarms arrive; their answer then reaches a page without views
        screen.pause().stop().destroy();
        AppRunner.waitUntilInRealTime(() -> !loading.isShowing(), 15000);
    }

    @Test
    public void searchAlarmsByPlant() {
        MainActivity main = alarmsTab();
        page(main).findViewById(R.id.tv_search).performClick();
        Intent tipsIntent = AppRunner.nextStarted(main, 5000);
        assertEquals(StationTipsActivitiy.class.getName(), tipsIntent.getComponent().getClassName());
        StationTipsActivitiy tips = AppRunner.launch(StationTipsActivitiy.class, tipsIntent).get();
        ((EditText) tips.findViewById(R.id.et_search)).setText("Workshop");
        tips.findViewById(R.id.iv_search).performClick();
        shadowOf(main).receiveResult(tipsIntent, shadowOf(tips).getResultCode(), shadowOf(tips).getResultIntent());

        AppRunner.waitUntilInRealTime(() -> !AppRunner.describe(main).contains("Isolation Fault")
                && AppRunner.describe(main).contains("Utility Loss"), 15000);
        page(main).findViewById(R.id.iv_clean).performClick();
        shows(main, "Isolation Fault");
    }
}
