package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.CombinedData;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.base.BaseFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.DayChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.MonthChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.TodayChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.YearChartFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.DayChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.MonthChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.TodayChartByInverterFragment;
import com.selsalio.semsportal.singlestationmonitor.fragment.framgent_inverter.YearChartByInverterFragment;
import com.selsalio.testsupport.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy MPAndroidChart screens and inverter chart fragments (no caller): each opens and hands its data to its chart. */
@RunWith(RobolectricTestRunner.class)
public class LegacyChartTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final String now = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new java.util.Date());

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    private static void drawn(Activity a, int chart) {
        Chart<?> c = a.findViewById(chart);
        AppRunner.waitUntilInRealTime(() -> c.getData() instanceof CombinedData ? ((CombinedData) c.getData()).getBarData() != null
                : c.getData() != null && !c.getData().getDataSets().isEmpty(), 10000);
    }

    @Test
    public void stationAndInverterChartsGetTheirData() {
        drawn(AppRunner.launch(StationPowerChartActivity.class, new Intent(app, StationPowerChartActivity.class)
                .putExtra("stationIdChart", PlantEditTest.WORKSHOP).putExtra("stationName", "Workshop Roof")
                .putExtra("unit", "EUR").putExtra("stationTime", now)).get(), R.id.chart_today);
        drawn(AppRunner.launch(StationPowerIncomeChartActivity.class, new Intent(app, StationPowerIncomeChartActivity.class)
                .putExtra("stationIdChart", PlantEditTest.WORKSHOP).putExtra("stationName", "Workshop Roof")
                .putExtra("unit", "EUR").putExtra("stationTime", now)).get(), R.id.combined_chart_day);
        drawn(AppRunner.launch(InverterPowerChartActivity.class, new Intent(app, InverterPowerChartActivity.class)
                .putExtra("inverterSN", "5080KDTU20D0001").putExtra("inverterName", "DT").putExtra("unitmoney", "EUR")
                .putExtra("stationNowTime", now)).get(), R.id.chart_today);
        drawn(AppRunner.launch(InverterPowerIncomeChartActivity.class, new Intent(app, InverterPowerIncomeChartActivity.class)
                .putExtra("inverterSN", "5080KDTU20D0001").putExtra("inverterName", "DT").putExtra("unitmoney", "EUR")
                .putExtra("stationNowTime", now)).get(), R.id.combined_chart_day);
    }

    @Test
    public void storageChartTodayButtonShowsToday() {
        InverterLightStoragePowerActivity a = AppRunner.launch(InverterLightStoragePowerActivity.class, new Intent(app, InverterLightStoragePowerActivity.class)
                .putExtra("inverterSN", "5030KETU20B0001").putExtra("inverterName", "ES").putExtra("unitmoney", "EUR")
                .putExtra("stationNowTime", now).putExtra("dateFormat", "dd/MM/yyyy")).get();
        android.widget.TextView date = a.findViewById(R.id.tv_choose_date);
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        a.findViewById(R.id.iv_before).performClick();
        a.findViewById(R.id.btn_today).performClick();
        org.junit.Assert.assertEquals(today, date.getText().toString());
    }

    private static void host(androidx.fragment.app.FragmentActivity page, BaseFragment[] fragments, int... charts) {
        for (int i = 0; i < fragments.length; i++) {
            page.getSupportFragmentManager().beginTransaction().replace(R.id.fl_type_date, fragments[i]).commitNow();
            Chart<?> c = fragments[i].getView().findViewById(charts[i]);
            AppRunner.waitUntilInRealTime(() -> c.getData() instanceof CombinedData ? ((CombinedData) c.getData()).getBarData() != null
                    : c.getData() != null && !c.getData().getDataSets().isEmpty(), 10000);
        }
    }

    @Test
    public void inverterChartFragmentsGetTheirData() {
        host(InverterDetailTest.open(app, "5080KDTU20D0001"), new BaseFragment[]{new TodayChartByInverterFragment(),
            new DayChartByInverterFragment(), new MonthChartByInverterFragment(), new YearChartByInverterFragment()},
                R.id.chart_today, R.id.combined_chart_day1, R.id.combined_chart_month, R.id.combined_chart_year);
    }

    @Test
    public void plantChartFragmentsGetTheirData() {
        PlantDetailsActivity page = AppRunner.launch(PlantDetailsActivity.class,
                new Intent(app, PlantDetailsActivity.class).putExtra("pw_id", PlantEditTest.WORKSHOP)).get();
        AppRunner.waitUntil(() -> page.findViewById(R.id.fl_type_date) != null && !page.time.isEmpty(), 10000);
        host(page, new BaseFragment[]{new TodayChartFragment(), new DayChartFragment(), new MonthChartFragment(), new YearChartFragment()},
                R.id.chart_today, R.id.combined_chart_day, R.id.combined_chart_month, R.id.combined_chart_year);
    }
}
