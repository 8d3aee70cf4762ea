package com.selsalio.semsportal.realtimemonitor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.realtimemonitor.bean.FullMapStationsBean;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** P1, P2, P4, P5, P6: the installer's plants tab on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlantListTest {

    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private MultiStationFragment tab;
    private RecyclerView list;

    @Before
    public void openPlantsTab() {
        // A fresh app process: no plants tab of an earlier screen is kept for reuse.
        MultiStationMapFragment.clear();
        MultiStationFullMapListFragment.clear();
        MultiStationFullMapTitleFragment.clear();
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        screen = AppRunner.launch(MainActivity.class, new Intent());
        main = screen.get();
        tab = (MultiStationFragment) main.getSupportFragmentManager().findFragmentByTag("multiStationFragment");
        list = tab.mFullMapListFragment.rvFullmapList;
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() > 0 && count(R.id.tv_off_line) >= 0, 15000);
    }

    @After
    public void closeMainScreen() {
        screen.pause().stop().destroy();
    }

    private int count(int tile) {
        CharSequence t = ((TextView) tab.mFullMapTitleFragment.getView().findViewById(tile)).getText();
        return t.length() == 0 ? -1 : Integer.parseInt(t.toString());
    }

    private static String text(View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) AppRunner.bind(list, i).findViewById(R.id.tv_station_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void statusTilesCountThePlantsAndFilterTheList() {
        int all = list.getAdapter().getItemCount();
        int faults = count(R.id.tv_stop);
        assertEquals(all, count(R.id.tv_power) + count(R.id.tv_await) + faults + count(R.id.tv_off_line));
        assertTrue(faults > 0);
        main.findViewById(R.id.rl_stop).performClick();
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == faults, 10000);
        main.findViewById(R.id.rl_stop).performClick();
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == all, 10000);
    }

    /** Whether the list shows all plants with their capacities in the given order (1 ascending, -1 descending). */
    private boolean byCapacity(int all, int order) {
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            double a = Double.parseDouble(((TextView) AppRunner.bind(list, i - 1).findViewById(R.id.tv_station_capacity)).getText().toString());
            double b = Double.parseDouble(((TextView) AppRunner.bind(list, i).findViewById(R.id.tv_station_capacity)).getText().toString());
            if (Double.compare(b, a) * order < 0) {
                return false;
            }
        }
        return list.getAdapter().getItemCount() == all;
    }

    @Test
    public void switchingNearbyOffBringsTheListBack() {
        int all = list.getAdapter().getItemCount();
        CheckBox nearby = MultiStationMapFragment.getInstance().getView().findViewById(R.id.cb_map_nearby);
        nearby.setChecked(true);
        AppRunner.waitUntil(() -> !tab.mFullMapListFragment.isVisible(), 10000);
        nearby.setChecked(false);
        AppRunner.waitUntil(() -> list.getAdapter().getItemCount() == all && tab.mFullMapListFragment.isVisible(), 10000);
    }

    @Test
    public void capacityHeaderSortsTheList() {
        int all = list.getAdapter().getItemCount();
        main.findViewById(R.id.ll_capacity).performClick();
        AppRunner.waitUntil(() -> byCapacity(all, 1), 10000);
        main.findViewById(R.id.ll_capacity).performClick();
        AppRunner.waitUntil(() -> byCapacity(all, -1), 10000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapGetsAMarkerForEachListedPlant() throws Exception {
        Field f = MultiStationMapFragment.class.getDeclaredField("stations");
        f.setAccessible(true);
        List<FullMapStationsBean.DataBean> markers = (List<FullMapStationsBean.DataBean>) f.get(MultiStationMapFragment.getInstance());
        List<String> names = new ArrayList<>();
        for (FullMapStationsBean.DataBean s : markers) {
            names.add(s.getStationname());
        }
        assertEquals(names(), names);
    }

    @Test
    public void summaryPanelShowsTheOrganisationsScaleAndYield() {
        TextView plants = tab.mFullMapTitleFragment.getView().findViewById(R.id.tv_inserted);
        TextView energy = tab.mFullMapTitleFragment.getView().findViewById(R.id.tv_total_energy);
        AppRunner.waitUntil(() -> plants.getText().length() > 0 && energy.getText().length() > 0, 10000);
        // The seed's organisation: two connected plants of 10 and 8 kW, one of 10 kW still being built.
        View panel = tab.mFullMapTitleFragment.getView();
        assertEquals("2", plants.getText().toString());
        assertEquals("18.0 (kW)", text(panel, R.id.tv_inserted_pw) + " " + text(panel, R.id.tv_company));
        assertEquals("1", text(panel, R.id.tv_build));
        assertEquals("10.0 (kW)", text(panel, R.id.tv_build_pw) + " " + text(panel, R.id.tv_company_build));
        assertEquals("28.0 (kW)", text(panel, R.id.tv_total_power) + " " + text(panel, R.id.tv_total_company));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(Double.parseDouble(energy.getText().toString()) > 0);

        // An owner of two plants sees the scale as the pager's first page, each row with its unit.
        closeMainScreen();
        MultiStationMapFragment.clear();
        MultiStationFullMapListFragment.clear();
        MultiStationFullMapTitleFragment.clear();
        AppRunner.login(RuntimeEnvironment.getApplication(), "owner@portal.example", "Owner2024!");
        try {
            AppRunner.call(RuntimeEnvironment.getApplication(), "PowerStation/AddPowerStation", new org.json.JSONObject()
                    .put("pw_name", "Garage").put("pw_capacity", "4").put("pw_type", "Residential"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        AppRunner.login(RuntimeEnvironment.getApplication(), "owner@portal.example", "Owner2024!");
        screen = AppRunner.launch(MainActivity.class, new Intent());
        View page = MultiStationFullMapTitleFragment.getInstance().getView();
        TextView unit = page.findViewById(R.id.tv_company_now);
        AppRunner.waitUntil(() -> unit.getText().toString().startsWith("("), 10000);
        for (int id : new int[]{R.id.tv_inserted_title, R.id.tv_company_now, R.id.tv_build_title, R.id.tv_company_build_top, R.id.tv_plan_title, R.id.tv_company_plan_top}) {
            View v = page.findViewById(id);
            assertTrue(v.getResources().getResourceEntryName(id), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                    && v.getBottom() <= ((View) v.getParent()).getHeight() && ((View) v.getParent()).getBottom() <= ((View) v.getParent().getParent()).getHeight());
        }
    }

    @Test
    public void tappingAPlantOpensItsDetailPage() {
        View[] row = new View[1];
        AppRunner.waitUntilInRealTime(() -> (row[0] = AppRunner.row(list, R.id.tv_station_name, "Demo Plant")) != null, 5000);
        // the plant is under output control: its row wears the badge with its word, its page shows the output-control row
        assertTrue(row[0].findViewById(R.id.rl_exert_control).isShown());
        assertEquals(LanguageUtils.loadLanguageKey("OutputControl_Label"), text(row[0], R.id.tv_exert_control));
        row[0].findViewById(R.id.layout_fullmap_list).performClick();
        Intent next = AppRunner.nextStarted(main, 5000);
        assertEquals(PlantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7f6a1c0e-0000-4000-8000-000000000001", next.getStringExtra("pw_id"));
        View control = AppRunner.launch(PlantDetailsActivity.class, next).get().findViewById(R.id.rl_exert_control);
        AppRunner.waitUntil(control::isShown, 10000);
    }

    /** List mode: the search hint reads on its box, each header unit follows its column's label, a row's name ends before its capacity. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchHintHeaderUnitsAndRowNamesReadApart() {
        main.findViewById(R.id.iv_switch_listormap).performClick();
        main.findViewById(R.id.iv_switch_listormap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView search = main.findViewById(R.id.tv_search);
        Bitmap box = Bitmap.createBitmap(search.getWidth(), search.getHeight(), Bitmap.Config.ARGB_8888);
        search.draw(new Canvas(box));
        float hint = Color.luminance(search.getCurrentHintTextColor()), behind = Color.luminance(box.getPixel(1, 1));
        assertTrue(AppRunner.contrast(hint, behind) >= 3);
        View header = tab.mFullMapListFragment.getView();
        assertEquals("[]", AppRunner.outOfOrder(header.findViewById(R.id.tv_hint_capacity), header.findViewById(R.id.tv_hint_company),
                header.findViewById(R.id.tv_sort_choose), header.findViewById(R.id.tv_company)).toString());
        View row = list.getChildAt(0);
        assertTrue(gap(header.findViewById(R.id.tv_hint_capacity), header.findViewById(R.id.tv_hint_company)) > 0
                && gap(header.findViewById(R.id.tv_sort_choose), header.findViewById(R.id.tv_company)) > 0
                && gap((View) row.findViewById(R.id.tv_station_name).getParent(), row.findViewById(R.id.tv_station_capacity)) > 0);
    }

    /** How far b starts to the right of where a ends, on the screen. */
    private static int gap(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return bt[0] - at[0] - a.getWidth();
    }
}
