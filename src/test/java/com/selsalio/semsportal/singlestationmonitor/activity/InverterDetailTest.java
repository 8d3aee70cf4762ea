package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.highsoft.highcharts.Common.HIChartsClasses.HIOptions;
import com.highsoft.highcharts.Core.HIChartView;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.DayHightChartByInverterFragment;
import com.selsalio.testsupport.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An inverter's live data, its charts in the page and full screen, its current alarms, its parallel slaves, its Tigo modules. */
@RunWith(RobolectricTestRunner.class)
public class InverterDetailTest {

    static final String WORKSHOP = PlantEditTest.WORKSHOP;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    static RealTimeDeviceActivity open(Context app, String sn) {
        return open(app, WORKSHOP, sn);
    }

    static RealTimeDeviceActivity open(Context app, String plant, String sn) {
        return shown(app, plant, sn).get();
    }

    /** The inverter's page as it opens, once its live data shows. */
    static ActivityController<RealTimeDeviceActivity> shown(Context app, String plant, String sn) {
        Intent i = new Intent(app, RealTimeDeviceActivity.class).putExtra("inver_id", sn).putExtra("pw_id", plant)
                .putExtra("dateFormat", "dd/MM/yyyy").putExtra("unit", "EUR").putExtra("stationType", 0);
        ActivityController<RealTimeDeviceActivity> shown = AppRunner.launch(RealTimeDeviceActivity.class, i);
        ListView params = shown.get().findViewById(R.id.real_text_list);
        AppRunner.waitUntil(() -> params.getAdapter().getCount() > 0, 10000);
        return shown;
    }

    /** The shown texts under v with a line that ends inside a word. */
    private static java.util.List<String> splitWords(View v, java.util.List<String> split) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getLayout() != null) {
            CharSequence t = ((TextView) v).getText();
            for (int l = 0; l < ((TextView) v).getLineCount() - 1; l++) {
                int end = ((TextView) v).getLayout().getLineEnd(l);
                if (Character.isLetterOrDigit(t.charAt(end - 1)) && Character.isLetterOrDigit(t.charAt(end))) {
                    split.add(t.toString());
                }
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                splitWords(((android.view.ViewGroup) v).getChildAt(i), split);
            }
        }
        return split;
    }

    /** Waits until a chart in the view has been given a series with data. */
    static HIOptions chart(View root) {
        HIOptions[] found = new HIOptions[1];
        AppRunner.waitUntilInRealTime(() -> (found[0] = drawn(root)) != null, 10000);
        return found[0];
    }

    private static HIOptions drawn(View v) {
        if (v instanceof HIChartView && v.isShown()) {
            HIOptions o = ((HIChartView) v).getOptions();
            return o != null && o.getSeries() != null && !o.getSeries().isEmpty() && o.getSeries().get(0).getData() != null ? o : null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                HIOptions o = drawn(((android.view.ViewGroup) v).getChildAt(i));
                if (o != null) {
                    return o;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveDataShowsTheInverter() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        assertEquals("5080KDTU20D0001", ((TextView) a.findViewById(R.id.tv_sn_number)).getText().toString());
        // the check code beside its label; no word of the page broken over two lines
        assertEquals("[]", AppRunner.outOfOrder(a.findViewById(R.id.tv_sn_number), a.findViewById(R.id.tv_hint_checkcode1),
                a.findViewById(R.id.tv_check_code)).toString());
        assertEquals("[]", splitWords(a.findViewById(R.id.scrollview), new java.util.ArrayList<>()).toString());
        assertEquals("8", ((TextView) a.findViewById(R.id.tv_capacity)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
                ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void chartsShowTodayAndTheMonth() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        chart(a.findViewById(R.id.fl_type_date));
        a.findViewById(R.id.btn_month).performClick();
        HIOptions month = chart(a.findViewById(R.id.fl_type_date));
        assertTrue(month.getSeries().get(0).getData().stream().anyMatch(v -> ((Number) v).doubleValue() > 0));
    }

    /** The day chart's bars stand on zero, and a swipe shows the week before. */
    @Test
    public void dayChartStartsAtZeroAndSwipesToTheWeekBefore() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        a.findViewById(R.id.btn_day).performClick();
        HIOptions day = chart(a.findViewById(R.id.fl_type_date));
        // the lowest day's bar rises from zero, not from the axis floor
        assertEquals(0, day.getYAxis().get(0).getMin().doubleValue(), 0);
        View chart = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DayHightChartByInverterFragment).findFirst().get().getView();
        PlantDetailsTest.swipe(chart.findViewById(R.id.gesturelayout), 50, 300);
        // the stand-in answers 30 days: the swipe shows the 7 before the newest 7
        HIChartView hc = chart.findViewById(R.id.hc);
        assertEquals(java.time.LocalDate.now().minusDays(13).getDayOfMonth(),
                Integer.parseInt(hc.getOptions().getXAxis().get(0).getCategories().get(0).replaceAll("\\D", "")));
    }

    @Test
    public void leavingWhileTheChartsLoadKeepsTheAppRunning() {
        ActivityController<RealTimeDeviceActivity> shown = shown(app, WORKSHOP, "5080KDTU20D0001");
        for (int tab : new int[] {R.id.btn_day, R.id.btn_month, R.id.btn_year}) {
            shown.get().findViewById(tab).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        shown.pause().stop().destroy();
        // the charts' answers arrive, and are drawn a second later, after the page has gone
        long gone = System.currentTimeMillis();
        AppRunner.waitUntilInRealTime(() -> System.currentTimeMillis() - gone > 3000, 10000);
    }

    @Test
    public void fullScreenChartShowsTheDay() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        a.findViewById(R.id.iv_change_fullscreen).performClick();
        Intent next = AppRunner.nextStarted(a, 5000);
        assertEquals(InverterPowerHightChartActivity.class.getName(), next.getComponent().getClassName());
        InverterPowerHightChartActivity full = AppRunner.launch(InverterPowerHightChartActivity.class, next).get();
        chart(full.getWindow().getDecorView());
    }

    @Test
    public void alarmListShowsTheCurrentAlarm() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        ListView params = a.findViewById(R.id.real_text_list);
        View row = params.getChildAt(0);
        assertTrue(row.findViewById(R.id.iv_error).isShown());
        row.findViewById(R.id.iv_error).performClick();
        Intent next = AppRunner.nextStarted(a, 5000);
        AlarmListActivity alarms = AppRunner.launch(AlarmListActivity.class, next).get();
        ListView list = alarms.findViewById(R.id.lv_alarm_list);
        AppRunner.waitUntil(() -> list.getAdapter().getCount() > 0, 10000);
        // the title bar on top, then the inverter, then its alarms
        assertEquals("[]", AppRunner.outOfOrder(alarms.findViewById(R.id.tv_title), alarms.findViewById(R.id.tv_inverter_name), list).toString());
        assertTrue(AppRunner.describe(alarms), AppRunner.describe(alarms).contains("Utility Loss"));
        // Shown in the page's date format (dd/MM/yyyy) with the time.
        String at = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_occurrence_date)).getText().toString();
        assertTrue(at, at.matches("\\d{2}/\\d{2}/\\d{4}  \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(at, at.startsWith(java.time.LocalDateTime.now().minusHours(3).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
    }

    @Test
    public void parallelMasterListsItsSlaves() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        a.findViewById(R.id.rl_view_slaves).performClick();
        ParallerSystemDetailsActivity slaves = AppRunner.launch(ParallerSystemDetailsActivity.class, AppRunner.nextStarted(a, 5000)).get();
        TextView count = slaves.findViewById(R.id.tv_slaves_num);
        AppRunner.waitUntil(() -> count.getText().length() > 0, 10000);
        assertEquals("1", count.getText().toString());
        assertTrue(AppRunner.describe(slaves), AppRunner.describe(slaves).contains("5080KDTU20D0002"));
    }

    @Test
    public void tigoModulesOfTheInverterAreListed() {
        RealTimeDeviceActivity a = open(app, "5080KDTU20D0001");
        a.findViewById(R.id.btn_inverter).performClick();
        TigoInverterModuleDetailsActivity modules = AppRunner.launch(TigoInverterModuleDetailsActivity.class, AppRunner.nextStarted(a, 5000)).get();
        androidx.recyclerview.widget.RecyclerView list = modules.findViewById(R.id.rv_module_detail_list);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        assertEquals(12, list.getAdapter().getItemCount());
        View window = modules.getWindow().getDecorView();
        assertEquals("[]", AppRunner.hidden(list, window.getWidth(), window.getHeight()).toString());
    }
}
