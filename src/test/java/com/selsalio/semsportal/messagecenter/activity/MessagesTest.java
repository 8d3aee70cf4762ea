package com.selsalio.semsportal.messagecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.messagecenter.adapter.GenerationReportListLessAdapter;
import com.selsalio.semsportal.messagecenter.bean.ResponseGenerationReportBean;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The message centre's pages (M2-M4): fault messages, generation reports, message settings and their plant range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MessagesTest {

    private final Context APP = RuntimeEnvironment.getApplication();

    private Intent messages(Class<?> page, int type) {
        return new Intent(APP, page).putExtra("messagetype", type);
    }

    private static View row(RecyclerView list, int id) {
        AppRunner.waitUntilInRealTime(() -> list.getChildCount() > 0, 15000);
        return list.getChildAt(list.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void faultMessagesOpenForOrganisationsAndClear() throws Exception {
        AppRunner.signIn(APP, "installer@portal.example", "Install3r!");
        // The account's date format as SettingDateActivity saves it: yyyy-MM-dd.
        AppRunner.call(APP, "v2/Common/SaveDateFormatSetting", new JSONObject().put("id", "3"));
        DeviceAlarmMessageActivity page = AppRunner.launch(DeviceAlarmMessageActivity.class, messages(DeviceAlarmMessageActivity.class, 1)).get();
        String time = ((TextView) row(page.findViewById(R.id.rv_message_list), R.id.tv_time)).getText().toString();
        row(page.findViewById(R.id.rv_message_list), R.id.ll_message_details).performClick();
        DeviceAlarmMessageDetailActivity detail = AppRunner.launch(DeviceAlarmMessageDetailActivity.class, AppRunner.nextStarted(page, 5000)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(detail).contains("Fan Fault"), 15000);
        assertTrue(AppRunner.describe(detail), AppRunner.describe(detail).contains("Demo Plant"));
        // The list and the detail show the alarm at the same local time, in the account's format.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        String occurred = ((TextView) detail.findViewById(R.id.tv_occurence_value)).getText().toString();
        assertTrue(occurred + " / " + time, occurred.startsWith(time));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_follow).getVisibility());

        AppRunner.signIn(APP, "demo@portal.example", "DEMO_ACCOUNT_PASSWORD");
        DeviceAlarmMessageActivity owners = AppRunner.launch(DeviceAlarmMessageActivity.class, messages(DeviceAlarmMessageActivity.class, 1)).get();
        row(owners.findViewById(R.id.rv_message_list), R.id.ll_message_details).performClick();
        assertEquals(null, shadowOf(owners).getNextStartedActivity());
        owners.findViewById(R.id.tv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept).performClick();
        AppRunner.waitUntilInRealTime(() -> owners.findViewById(R.id.iv_no_inverter).getVisibility() == View.VISIBLE, 15000);
        DeviceAlarmMessageActivity again = AppRunner.launch(DeviceAlarmMessageActivity.class, messages(DeviceAlarmMessageActivity.class, 1)).get();
        AppRunner.waitUntilInRealTime(() -> again.findViewById(R.id.iv_no_inverter).getVisibility() == View.VISIBLE, 15000);
    }

    @Test
    public void generationReportAndItsDetails() throws Exception {
        AppRunner.login(APP, "installer@portal.example", "Install3r!");
        AppRunner.call(APP, "v2/Common/SaveDateFormatSetting", new JSONObject().put("id", "2"));
        GenerationReportActivity page = AppRunner.launch(GenerationReportActivity.class, messages(GenerationReportActivity.class, 3)).get();
        row(page.findViewById(R.id.rv_message_list), R.id.rl_details).performClick();
        Intent open = AppRunner.nextStarted(page, 5000);
        assertEquals(GenerationReportDetailsActivity.class.getName(), open.getComponent().getClassName());
        GenerationReportDetailsActivity details = AppRunner.launch(GenerationReportDetailsActivity.class, open).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(details).contains("Workshop Roof"), 15000);
        assertTrue(AppRunner.describe(details), AppRunner.describe(details).contains("Demo Plant"));
        assertTrue(AppRunner.describe(details), AppRunner.describe(details).contains("[" + LanguageUtils.loadLanguageKey("totalGen") + "]"));
        assertEquals(LanguageUtils.loadLanguageKey("todayGen"), text(page, R.id.tv_today_generation));
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(page, R.id.tv_date));
    }

    @Test
    public void onePlantsReportShowsTheDayAndTheTotal() {
        AppRunner.login(APP, "demo@portal.example", "DEMO_ACCOUNT_PASSWORD");
        GenerationReportActivity page = AppRunner.launch(GenerationReportActivity.class, messages(GenerationReportActivity.class, 3)).get();
        assertEquals("Demo Plant", text(page, R.id.tv_station_name));
        assertEquals(LanguageUtils.loadLanguageKey("todayGen"), text(page, R.id.tv_today_generation));
        assertEquals(LanguageUtils.loadLanguageKey("totalGen"), text(page, R.id.tv_total_generation));
        assertTrue(Double.parseDouble(text(page, R.id.tv_total_generation_value)) > Double.parseDouble(text(page, R.id.tv_today_generation_value)));
        assertEquals("kWh", text(page, R.id.tv_total_generation_unit));
    }

    /** A row of the report list for few plants passes its tap on with its message's index. */
    @Test
    public void fewPlantsReportRowTapReachesItsListener() {
        ResponseGenerationReportBean.DataBean data = new Gson().fromJson("{\"userDateFormatSet\":{\"date_format\":\"dd/MM/yyyy\"},"
                + "\"listMessageEntity\":[{\"title\":\"titleDaygen\",\"stime\":{\"date_value\":\"2025-01-02 08:00:00\",\"date_start\":\"2025-01-01 00:00:00\"}}]}",
                ResponseGenerationReportBean.DataBean.class);
        GenerationReportListLessAdapter adapter = new GenerationReportListLessAdapter(APP);
        adapter.setDataList(data.getListMessageEntity(), data.getMessageFormatSetCollections(), data.getUserDateFormatSet());
        int[] tapped = {-1};
        adapter.setOnItemClickListener((v, position) -> tapped[0] = position);
        RecyclerView list = new RecyclerView(APP);
        list.setLayoutManager(new LinearLayoutManager(APP));
        list.setAdapter(adapter);
        AppRunner.bind(list, 1).findViewById(R.id.ll_message_details).performClick();
        assertEquals(0, tapped[0]);
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) row(page.findViewById(R.id.rv_message_list), id)).getText().toString();
    }

    @Test
    public void settingsWithPlantRangeAreSavedThenAllPlantsAgain() {
        AppRunner.login(APP, "owner@portal.example", "Owner2024!");
        ReceiveMessageSettingActivity settings = AppRunner.launch(ReceiveMessageSettingActivity.class, new Intent(APP, ReceiveMessageSettingActivity.class)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(settings).contains(LanguageUtils.loadLanguageKey("allplants")), 15000);
        settings.findViewById(R.id.rl_pop_up).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(ShadowDialog.getLatestDialog()).toString());
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.rl_range).performClick();
        Intent range = AppRunner.nextStarted(settings, 5000);
        assertEquals(PlantRangeSettingActivity.class.getName(), range.getComponent().getClassName());
        PlantRangeSettingActivity ranges = AppRunner.launch(PlantRangeSettingActivity.class, range).get();
        ranges.findViewById(R.id.tv_selected_plants).performClick();
        Intent chosen = AppRunner.nextStarted(ranges, 5000);
        SelectPlantsActivity plants = AppRunner.launch(SelectPlantsActivity.class, chosen).get();
        assertEquals("[]", AppRunner.outOfOrder(plants.findViewById(R.id.tv_title), plants.findViewById(R.id.tv_plant_search),
                plants.findViewById(R.id.tv_hint_plant), plants.findViewById(R.id.select_plants), plants.findViewById(R.id.tv_confirm)).toString());
        row(plants.findViewById(R.id.select_plants), R.id.plants_check).performClick();
        plants.findViewById(R.id.tv_confirm).performClick();
        shadowOf(ranges).receiveResult(chosen, shadowOf(plants).getResultCode(), shadowOf(plants).getResultIntent());
        shadowOf(settings).receiveResult(range, shadowOf(ranges).getResultCode(), shadowOf(ranges).getResultIntent());
        settings.findViewById(R.id.tv_save).performClick();
        AppRunner.waitUntilInRealTime(settings::isFinishing, 15000);

        ReceiveMessageSettingActivity again = AppRunner.launch(ReceiveMessageSettingActivity.class, new Intent(APP, ReceiveMessageSettingActivity.class)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(again).contains("[1]"), 15000);
        again.findViewById(R.id.rl_range).performClick();
        Intent back = AppRunner.nextStarted(again, 5000);
        PlantRangeSettingActivity all = AppRunner.launch(PlantRangeSettingActivity.class, back).get();
        all.findViewById(R.id.tv_all_plants).performClick();
        shadowOf(again).receiveResult(back, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        again.findViewById(R.id.tv_save).performClick();
        AppRunner.waitUntilInRealTime(again::isFinishing, 15000);

        ReceiveMessageSettingActivity third = AppRunner.launch(ReceiveMessageSettingActivity.class, new Intent(APP, ReceiveMessageSettingActivity.class)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(third).contains(LanguageUtils.loadLanguageKey("allplants")), 15000);
    }
}
