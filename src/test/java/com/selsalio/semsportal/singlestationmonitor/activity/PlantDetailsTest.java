package com.selsalio.semsportal.singlestationmonitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.highsoft.highcharts.Core.HIChartView;
import com.selsalio.semsportal.R;
import com.selsalio.view.GestureLayout;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.TimeZone;

/** The installer's plant detail page and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PlantDetailsTest {

    static final String DEMO = "7f6a1c0e-0000-4000-8000-000000000001";
    static final String WORKSHOP = "7f6a1c0e-0000-4000-8000-000000000002";
    private final Context app = RuntimeEnvironment.getApplication();

    /** The row of the page's device list that shows device i (the list's first row is the page's header). */
    static View device(RecyclerView list, int i) {
        return AppRunner.bind(list, i + 1);
    }

    /** The row of device i as the page shows it, scrolled into view. */
    static View shown(RecyclerView list, int i) {
        list.scrollToPosition(i + 1);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        AppRunner.waitUntil(() -> (row[0] = list.findViewHolderForAdapterPosition(i + 1)) != null && !list.isLayoutRequested(), 5000);
        return row[0].itemView;
    }

    /** A finger's tap at x, y of a view that the page shows. */
    static void tap(View v, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger's swipe across a view, at height 100, from x0 to x1. */
    static void swipe(View v, float x0, float x1) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * 0.4f, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x1, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x1, 100, 0));
    }

    /** The view of the page's chart fragment of that class. */
    static View chart(androidx.fragment.app.FragmentActivity page, String fragment) {
        View chart = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            chart = f.getClass().getSimpleName().equals(fragment) ? f.getView() : chart;
        }
        return chart;
    }

    /** Opens a plant's page as the plant list does and waits for its figures. */
    static PlantDetailsActivity open(Context app, String plant) {
        PlantDetailsActivity page = AppRunner.launch(PlantDetailsActivity.class,
                new Intent(app, PlantDetailsActivity.class).putExtra("pw_id", plant)).get();
        TextView total = page.findViewById(R.id.tv_total_generation_value);
        AppRunner.waitUntil(() -> total.getText().length() > 0, 10000);
        return page;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Before
    public void signIn() {
        AppRunner.login(app, "installer@portal.example", "Install3r!");
    }

    @Test
    public void pageShowsFiguresAndDevicesAndSwipesToTheNextPlant() {
        PlantDetailsActivity page = open(app, DEMO);
        assertEquals("Demo Plant", text(page, R.id.tv_title_myaccount));
        assertEquals("MWh", text(page, R.id.tv_total_generation_company));
        assertTrue(Double.parseDouble(text(page, R.id.tv_total_generation_value)) > 0);
        assertTrue(Double.parseDouble(text(page, R.id.tv_month_generation_value)) > 0);
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        assertEquals(3, devices.getAdapter().getItemCount());
        assertEquals("5010KDNS20A0001", ((TextView) device(devices, 0).findViewById(R.id.tv_inv_name)).getText().toString());
        assertTrue(((TextView) device(devices, 0).findViewById(R.id.tv_input_power)).getText().toString().endsWith("W"));
        assertTrue(((TextView) device(devices, 0).findViewById(R.id.tv_today_energy)).getText().toString().endsWith("kWh"));

        View swipe = plantSwipe(page.getWindow().getDecorView());
        swipe(swipe, 300, 50);
        AppRunner.waitUntil(() -> !"Demo Plant".equals(text(page, R.id.tv_title_myaccount)), 10000);
    }

    /** A storage plant opened from the plant list (which passes no storage flag) still offers a battery to add. */
    @Test
    public void storagePlantOffersABatteryToAdd() {
        PlantDetailsActivity page = open(app, WORKSHOP);
        page.findViewById(R.id.rl_add_device).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.ListView) popup.getContentView().findViewById(R.id.wheelview_ele_appliances)).performItemClick(null, 4, 4);
        popup.getContentView().findViewById(R.id.tv_appele_confirm).performClick();
        assertEquals(AddBatteryActivity.class.getName(), AppRunner.nextStarted(page, 5000).getComponent().getClassName());
    }

    /** The page's own swipe area (the charts below it have swipe areas of their own). */
    private static View plantSwipe(View v) {
        if (v.getClass() == GestureLayout.class && v.getId() != R.id.fl_type_date) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && v.getId() != R.id.fl_type_date && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = plantSwipe(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void monthAndYearChartsAgreeWithThePagesFigures() {
        PlantDetailsActivity page = open(app, DEMO);
        double month = Double.parseDouble(text(page, R.id.tv_month_generation_value));
        page.findViewById(R.id.btn_month).performClick();
        List<Number> months = series(page, "MonthHightChartFragment");
        assertEquals(month, months.get(months.size() - 1).doubleValue(), 0.01);
        page.findViewById(R.id.btn_year).performClick();
        List<Number> years = series(page, "YearHightChartFragment");
        assertTrue(years.get(years.size() - 1).doubleValue() >= month);
        page.findViewById(R.id.btn_day).performClick();
        assertTrue(series(page, "DayHightChartFragment").size() > 0);
    }

    /** The chart area keeps one today chart, not one more for each load of the page. */
    @Test
    public void chartAreaHoldsOneTodayChart() {
        PlantDetailsActivity page = open(app, DEMO);
        series(page, "TodayHightChartFragment");
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("TodayHightChartFragment")).count());
    }

    @Test
    public void swipingTheTodayChartShowsTheDayBefore() {
        PlantDetailsActivity page = open(app, DEMO);
        series(page, "TodayHightChartFragment");
        View chart = chart(page, "TodayHightChartFragment");
        TextView day = chart.findViewById(R.id.tv_date);
        View swipe = chart.findViewById(R.id.gesturelayout);
        swipe(swipe, 50, 300);
        assertEquals(java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                day.getText().toString());
        // A past day's curve runs to its last hour.
        HIChartView hc = chart.findViewById(R.id.hc);
        AppRunner.waitUntilInRealTime(() -> hc.getOptions().getSeries().get(0).getData().size() == 24, 10000);
        assertEquals(" 23:00", hc.getOptions().getXAxis().get(0).getCategories().get(23));
    }

    @Test
    public void swipingTheDayChartShowsTheWeekBefore() {
        PlantDetailsActivity page = open(app, DEMO);
        page.findViewById(R.id.btn_day).performClick();
        series(page, "DayHightChartFragment");
        View chart = chart(page, "DayHightChartFragment");
        HIChartView hc = chart.findViewById(R.id.hc);
        View swipe = chart.findViewById(R.id.gesturelayout);
        swipe(swipe, 50, 300);
        // the stand-in answers 30 days: the swipe shows the 7 before the newest 7
        assertEquals(LocalDate.now().minusDays(13).getDayOfMonth(),
                Integer.parseInt(hc.getOptions().getXAxis().get(0).getCategories().get(0).replaceAll("\\D", "")));
    }

    @Test
    public void leavingWhileTheYearChartLoadsKeepsTheAppRunning() {
        org.robolectric.android.controller.ActivityController<PlantDetailsActivity> shown = AppRunner.launch(PlantDetailsActivity.class,
                new Intent(app, PlantDetailsActivity.class).putExtra("pw_id", DEMO));
        TextView total = shown.get().findViewById(R.id.tv_total_generation_value);
        AppRunner.waitUntil(() -> total.getText().length() > 0, 10000);
        shown.get().findViewById(R.id.btn_year).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shown.pause().stop().destroy();
        // the year's answer arrives, and is drawn a second later, after the page has gone
        long gone = System.currentTimeMillis();
        AppRunner.waitUntilInRealTime(() -> System.currentTimeMillis() - gone > 3000, 10000);
    }

    @SuppressWarnings("unchecked")
    private static List<Number> series(PlantDetailsActivity page, String chart) {
        HIChartView[] view = new HIChartView[1];
        AppRunner.waitUntilInRealTime(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(chart) && f.getView() != null) {
                    view[0] = f.getView().findViewById(R.id.hc);
                }
            }
            return view[0] != null && view[0].getOptions() != null && view[0].getOptions().getSeries() != null;
        }, 10000);
        System.out.println(chart + " " + view[0].getOptions().getSeries().get(0).getData());
        return view[0].getOptions().getSeries().get(0).getData();
    }

    @Test
    public void fullScreenChartOpensWithThePlant() {
        PlantDetailsActivity page = open(app, DEMO);
        page.findViewById(R.id.iv_change_fullscreen).performClick();
        Intent next = AppRunner.nextStarted(page, 5000);
        assertEquals(HorizontalCurveActivity.class.getName(), next.getComponent().getClassName());
        HorizontalCurveActivity chart = AppRunner.launch(HorizontalCurveActivity.class, next).get();
        System.out.println(AppRunner.describe(chart));
        // the chart types on the left; "Generation" shows its own indicators on the right, the first one picked
        ViewGroup types = chart.findViewById(R.id.ll_normal), labels = chart.findViewById(R.id.ll_right);
        AppRunner.waitUntil(() -> types.getChildCount() > 1 && labels.getChildCount() > 0, 10000);
        types.getChildAt(1).performClick();
        TextView first = ((ViewGroup) labels.getChildAt(0)).findViewById(R.id.tv_right_label);
        assertEquals(android.graphics.Color.rgb(29, 137, 228), first.getCurrentTextColor());
    }

    @Test
    public void periodTabsOpenWithTheShownOneMarked() {
        PlantDetailsActivity page = open(app, DEMO);
        marked(page.findViewById(R.id.btn_today_data), R.drawable.btn_checked, Color.rgb(0, 149, 219));
        marked(page.findViewById(R.id.btn_total_data), R.drawable.btn_unchecked, Color.rgb(191, 191, 191));
        marked(page.findViewById(R.id.btn_today), R.drawable.btn_checked, Color.rgb(0, 149, 219));
        marked(page.findViewById(R.id.btn_year), R.drawable.btn_unchecked, Color.rgb(191, 191, 191));
        HorizontalCurveActivity chart = generationChart(page);
        marked(chart.findViewById(R.id.btn_day), R.drawable.btn_blue, Color.WHITE);
        marked(chart.findViewById(R.id.btn_month), R.drawable.btn_unchecked, Color.rgb(138, 138, 138));
    }

    /** The full-screen "Generation" chart keeps, for each period tab, the date its arrows went to. */
    @Test
    public void periodTabsKeepTheDateTheArrowsWentTo() {
        PlantDetailsActivity page = open(app, DEMO);
        HorizontalCurveActivity chart = generationChart(page);
        View tabs = chart(chart, "GenAndYieldFragment");
        TextView date = tabs.findViewById(R.id.tv_choose_date);
        tabs.findViewById(R.id.btn_month).performClick();
        String month = date.getText().toString();
        tabs.findViewById(R.id.iv_before).performClick();
        String before = date.getText().toString();
        assertTrue(month + " " + before, !month.equals(before));
        tabs.findViewById(R.id.btn_day).performClick();
        tabs.findViewById(R.id.btn_month).performClick();
        assertEquals(before, date.getText().toString());
    }

    /** The page's full-screen chart with its "Generation" type picked and its period tabs shown. */
    private static HorizontalCurveActivity generationChart(PlantDetailsActivity page) {
        page.findViewById(R.id.iv_change_fullscreen).performClick();
        HorizontalCurveActivity chart = AppRunner.launch(HorizontalCurveActivity.class, AppRunner.nextStarted(page, 5000)).get();
        ViewGroup types = chart.findViewById(R.id.ll_normal);
        AppRunner.waitUntil(() -> types.getChildCount() > 1, 10000);
        types.getChildAt(1).performClick();
        AppRunner.waitUntil(() -> chart.findViewById(R.id.btn_day) != null, 5000);
        return chart;
    }

    private static void marked(View tab, int look, int color) {
        assertEquals(look, shadowOf(tab.getBackground()).getCreatedFromResId());
        assertEquals(color, ((TextView) tab).getCurrentTextColor());
    }

    @Test
    public void figuresStandUnderTheirCaptionsAndTheDailyLabelsShow() {
        PlantDetailsActivity page = open(app, DEMO);
        assertEquals("[][][][][]", order(page, R.id.tv_grid_time, R.id.tv_today_generation_title)
                + order(page, R.id.tv_station_capacity, R.id.tv_month_generation_title) + order(page, R.id.title2, R.id.title6, R.id.tv_tree)
                + order(page, R.id.title1, R.id.title7, R.id.tv_co2) + order(page, R.id.title4, R.id.title3, R.id.tv_coal));
        View label = page.findViewById(R.id.tv_today_generation_title);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(label.getGlobalVisibleRect(shown) && shown.height() == label.getHeight());
    }

    private static String order(android.app.Activity page, int... ids) {
        return AppRunner.outOfOrder(java.util.Arrays.stream(ids).mapToObj(page::findViewById).toArray(View[]::new)).toString();
    }

    @Test
    public void weatherShowsTodaysForecast() {
        PlantDetailsActivity page = open(app, DEMO);
        page.findViewById(R.id.rl_weather).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView temp = sheet.findViewById(R.id.tv_today_temp);
        assertEquals("9/2°", temp.getText().toString());
        assertEquals(LanguageUtils.loadLanguageKey("Today"), ((TextView) sheet.findViewById(R.id.tv_today)).getText().toString());
        android.widget.GridView days = sheet.findViewById(R.id.gv_weather);
        assertTrue(days.getCount() > 0);
        assertEquals(days.getCount(), days.getChildCount());
        assertEquals("[]", AppRunner.hidden(sheet).toString());
    }

    @Test
    public void navigateHandsThePlantsPlaceToMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        PlantDetailsActivity page = open(app, DEMO);
        page.findViewById(R.id.rl_address).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_Google_maps).performClick();
        Intent go = shadowOf(page).getNextStartedActivity();
        assertEquals("google.navigation:q=47.999,7.8421", go.getDataString());
        assertEquals("com.google.android.apps.maps", go.getPackage());
    }

    /** Each figure on an energy flow reads on its picture and stands clear of the flow's arrows (shown or not) and other figures. */
    private static void figuresReadClearOfArrows(View picture) {
        ViewGroup flow = (ViewGroup) picture.getParent();
        Bitmap drawn = Bitmap.createBitmap(flow.getWidth(), flow.getHeight(), Bitmap.Config.ARGB_8888);
        flow.draw(new Canvas(drawn));
        for (int i = 0; i < flow.getChildCount(); i++) {
            View t = flow.getChildAt(i);
            if (t instanceof TextView && t.isShown() && ((TextView) t).length() > 0) {
                Rect box = new Rect(t.getLeft(), t.getTop(), t.getRight(), t.getBottom());
                float words = 1, behind = Color.luminance(drawn.getPixel(box.left + 1, box.top + 1));
                for (int x = box.left; x < box.right; x++) {
                    for (int y = box.top; y < box.bottom; y++) {
                        words = Math.min(words, Color.luminance(drawn.getPixel(x, y)));
                    }
                }
                assertTrue(((TextView) t).getText() + " reads", AppRunner.contrast(words, behind) >= 4.5);
                for (int j = 0; j < flow.getChildCount(); j++) {
                    View arrow = flow.getChildAt(j);
                    boolean figure = arrow != t && arrow instanceof TextView && arrow.isShown() && ((TextView) arrow).length() > 0;
                    assertTrue(((TextView) t).getText() + " clear", arrow == picture || !(arrow instanceof ImageView || figure) || arrow.getVisibility() == View.GONE
                            || !Rect.intersects(box, new Rect(arrow.getLeft(), arrow.getTop(), arrow.getRight(), arrow.getBottom())));
                }
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void workshopRoofShowsItsBatterysFlowAndTheChargersSnOnOneLineAndEachDeviceRowOpensItsPage() {
        TimeZone machine = TimeZone.getDefault();
        PlantDetailsActivity page;
        try {
            TimeZone.setDefault(at(10));
            page = open(app, WORKSHOP);
            // the storage flow at 10 h: E0002 charges; grid = load + charging - PV < 0, power sold
            assertTrue("the storage flow", page.findViewById(R.id.rl_without_homekit).isShown());
            assertEquals("720.0(W)", text(page, R.id.left_bottom_tv));
            ImageView charging = page.findViewById(R.id.left_arrow_bottom), sold = page.findViewById(R.id.right_arrow_center_house);
            assertEquals(R.drawable.arrow_1, charging.isShown() ? shadowOf(charging.getDrawable()).getCreatedFromResId() : 0);
            assertEquals(R.drawable.arrow_1, sold.isShown() ? shadowOf(sold.getDrawable()).getCreatedFromResId() : 0);
            java.util.function.ToDoubleFunction<Integer> watts = id -> Double.parseDouble(text(page, id).replace("(W)", ""));
            assertEquals(watts.applyAsDouble(R.id.center_tv) + watts.applyAsDouble(R.id.left_bottom_tv) - watts.applyAsDouble(R.id.left_top_tv),
                    -watts.applyAsDouble(R.id.right_tv), 0.5);
            View soc = page.findViewById(R.id.tv_soc_number);
            assertTrue("SOC by the battery", soc.isShown() && soc.getRight() <= ((View) soc.getParent()).getWidth() / 2);
            figuresReadClearOfArrows(page.findViewById(R.id.energyflow_image));
        } finally {
            TimeZone.setDefault(machine);
        }
        figuresReadClearOfArrows(page.findViewById(R.id.energyflow_image_ezcharger));
        assertEquals("EVC0000000F0001", text(page, R.id.tv_ecsn_value));
        assertEquals("SN on one line", 1, ((TextView) page.findViewById(R.id.tv_ecsn_value)).getLineCount());
        assertEquals(LanguageUtils.loadLanguageKey("EVCharger_Info_Mode_Type1"), text(page, R.id.tv_cm_value));
        RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
        java.util.Map<String, Class<?>> pages = new java.util.HashMap<>();
        pages.put("5080KDTU20D0001", RealTimeDeviceActivity.class);
        pages.put("EVC0000000F0001", EvChargerDetailActivity.class);
        pages.put("BAT00000000E0002", RealTimeBatteryActivity.class);
        Intent charger = null;
        for (int i = 0; i + 1 < devices.getAdapter().getItemCount(); i++) {
            View row = shown(devices, i);
            Class<?> expected = pages.get(((TextView) row.findViewById(R.id.tv_inv_name)).getText().toString());
            if (expected == null) {
                continue;
            }
            // as a user sees the row: its views have a size, the menu's words too
            View bound = device(devices, i);
            bound.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bound.layout(0, 0, bound.getMeasuredWidth(), bound.getMeasuredHeight());
            assertEquals(expected.getSimpleName(), "[]", AppRunner.hidden(bound, bound.getWidth(), bound.getHeight()).toString());
            tap(row, row.getWidth() / 2f, row.getHeight() / 2f);
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(expected.getName(), next.getComponent().getClassName());
            charger = expected == EvChargerDetailActivity.class ? next : charger;
            pages.remove(((TextView) row.findViewById(R.id.tv_inv_name)).getText().toString());
        }
        assertTrue(pages.toString(), pages.isEmpty());
        EvChargerDetailActivity web = AppRunner.launch(EvChargerDetailActivity.class, charger).get();
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains("SN=EVC0000000F0001"));
        // the page carries the user's token: over https only
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://"));
        // the flow without a battery, on Demo Plant: PV (the page's power), load and grid
        PlantDetailsActivity demo = open(app, DEMO);
        for (int id : new int[]{R.id.rl_with_homekit, R.id.left_middle_tv_homekit, R.id.center_tv_homekit, R.id.right_tv_homekit}) {
            assertTrue(demo.getResources().getResourceEntryName(id), demo.findViewById(id).isShown());
        }
        assertEquals(Double.parseDouble(text(demo, R.id.tv_generation_power).split(" ")[0]) * 1000,
                Double.parseDouble(text(demo, R.id.left_middle_tv_homekit).replace("(W)", "")), 0.5);
        figuresReadClearOfArrows(demo.findViewById(R.id.energyflow_image_homekit));
    }

    /**
     * A zone in which it is now about half past hour h of the day whose readings the stand-in seeded ("0": the machine's date
     * at its start), so that the hour holds while a test runs across the machine's turn of the hour. The offset is
     * h:30 + z - (the machine's time), z the machine's offset from UTC: for h = 10 it stays within the +-18 h a ZoneOffset
     * allows at any hour on a machine at UTC-4 to UTC+7 (CI runs at UTC).
     */
    static TimeZone at(int h) {
        LocalDateTime utc = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
        return TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 * (int) ChronoUnit.MINUTES.between(utc, LocalDate.now().atTime(h, 30))));
    }

    /**
     * Storage plants made from the seed's storage inverters and batteries, at 10 h: each flow shows its own battery's SOC on
     * the battery's (left) side of the picture; the last one's battery charges, and its figures are the seed's at 10 h.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachStoragePlantShowsItsOwnBatterysSocAndThisHoursFlow() throws Exception {
        TimeZone machine = TimeZone.getDefault();
        try {
            TimeZone.setDefault(at(10));
            PlantDetailsActivity page = null;
            // the second plant holds an unwired battery (50 %) too: the panel shows the one on its storage inverter
            for (String[] plant : new String[][]{{"95000SIM00000001", "SIM001", "BAT00000000E0004", "40%"},
                    {"5030KETU20B0002", "B0002", "BAT00000000E0003,BAT00000000E0005", "90%"}}) {
                String id = AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", plant[1])
                        .put("pw_capacity", "5").put("pw_type", "residential")).getJSONObject("data").getString("id");
                AppRunner.call(app, "v2/PwInventers/AddPowerStationEquipments", new JSONObject().put("pw_id", id)
                        .put("it_sn", plant[0]).put("it_checkcode", plant[1]).put("battery_capacity", "10"));
                for (String battery : plant[2].split(",")) {
                    AppRunner.call(app, "v3/Battery/ManualAddBattery?pwId=" + id + "&batterySn=" + battery + "&moduleNum=2", new JSONObject());
                }
                page = open(app, id);
                View figure = page.findViewById(R.id.tv_soc_number);
                assertTrue("SOC by the battery", figure.isShown() && figure.getRight() <= ((View) figure.getParent()).getWidth() / 2);
                assertEquals(plant[3], text(page, R.id.tv_soc_number));
                figuresReadClearOfArrows(page.findViewById(R.id.energyflow_image));
                RecyclerView devices = page.findViewById(R.id.rcv_inverter_list);
                String soc = null;
                for (int i = 0; i + 1 < devices.getAdapter().getItemCount(); i++) {
                    View row = shown(devices, i);
                    soc = plant[0].contentEquals(((TextView) row.findViewById(R.id.tv_inv_name)).getText())
                            ? ((TextView) row.findViewById(R.id.tv_soc)).getText().toString() : soc;
                }
                assertEquals(plant[3], soc);
            }
            // seed.json, 5030KETU20B0002 with BAT00000000E0003/5 at 10 h: PV 2.08 kW, load 0.6, batteries charging 0.37 + 0.74,
            // grid 0.6 + 1.11 - 2.08 = -0.37 (sold)
            ImageView charging = page.findViewById(R.id.left_arrow_bottom);
            assertTrue(charging.isShown());
            assertEquals(R.drawable.arrow_1, shadowOf(charging.getDrawable()).getCreatedFromResId());
            // the arrow by the grid figure: power sold
            ImageView sold = page.findViewById(R.id.right_arrow_center_house);
            assertEquals(R.drawable.arrow_1, sold.isShown() ? shadowOf(sold.getDrawable()).getCreatedFromResId() : 0);
            assertEquals("1110.0(W)", text(page, R.id.left_bottom_tv));
            assertEquals("600.0(W)", text(page, R.id.center_tv));
            assertEquals("370.0(W)", text(page, R.id.right_tv));
            // 0-10 h: bought at 0-6 h (the load 0.4 + 0.35 + 0.3 * 3 + 0.35 + 0.6) and 7 h (0.9 - 0.62); sold 0.1 + 0.25 + 0.37 at 8-10 h
            assertEquals("0.72 kWh", text(page, R.id.tv_sell_yield));
            assertEquals("2.88 kWh", text(page, R.id.tv_buy_yield));
            // at 7 h the grid supplies what the PV (0.62 kW) leaves of the load (0.9): 0.28 kW bought
            TimeZone.setDefault(at(7));
            page = open(app, page.getIntent().getStringExtra("pw_id"));
            ImageView bought = page.findViewById(R.id.right_arrow_center_house);
            assertEquals(R.drawable.arrow_2, bought.isShown() ? shadowOf(bought.getDrawable()).getCreatedFromResId() : 0);
            assertEquals("280.0(W)", text(page, R.id.right_tv));
        } finally {
            TimeZone.setDefault(machine);
        }
    }

    /** A PV inverter beside the parallel ones gives the panel's PV figure its arrow by day (the stand-in's 07-17 h). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void parallelInvertersOpenTheEnergyFlowPage() throws Exception {
        String id = AppRunner.call(app, "PowerStation/AddPowerStation", new JSONObject().put("pw_name", "Barn")
                .put("pw_capacity", "6").put("pw_type", "Residential")).getJSONObject("data").getString("id");
        for (String sn : new String[]{"5030KETU20P00001", "5030KETU20P00002", "5036KSSU20C0001"}) {
            AppRunner.call(app, "v2/PwInventers/AddPowerStationEquipments", new JSONObject().put("pw_id", id)
                    .put("it_sn", sn).put("it_checkcode", sn.substring(10)).put("battery_capacity", "10"));
        }
        PlantDetailsActivity page = open(app, id);
        figuresReadClearOfArrows(page.findViewById(R.id.energyflow_image));
        page.findViewById(R.id.ll_light_storage).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(EnergyFlowDetailActivity.class.getName(), next.getComponent().getClassName());
        EnergyFlowDetailActivity flow = AppRunner.launch(EnergyFlowDetailActivity.class, next).get();
        assertTrue(shadowOf((android.webkit.WebView) flow.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("Home/AppSelsalioBatteryFlow"));
    }
}
