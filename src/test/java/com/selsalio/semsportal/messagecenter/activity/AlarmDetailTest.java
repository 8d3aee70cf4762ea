package com.selsalio.semsportal.messagecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.singlestationmonitor.activity.PlantDetailsActivity;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An alarm's detail from the Alarms tab: its facts, follow and unfollow, and the way to its plant. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AlarmDetailTest {

    private static Intent openFirstAlarm(MainActivity main) {
        AppRunner.waitUntilInRealTime(() -> main.findViewById(R.id.rv_fault_message_list) != null
                && ((RecyclerView) main.findViewById(R.id.rv_fault_message_list)).getChildCount() > 0, 15000);
        ((RecyclerView) main.findViewById(R.id.rv_fault_message_list)).getChildAt(0).findViewById(R.id.ll_fault_message_item).performClick();
        return AppRunner.nextStarted(main, 5000);
    }

    private static int icon(DeviceAlarmMessageDetailActivity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailFollowUnfollowAndGoToPlant() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        MainActivity main = AppRunner.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        main.findViewById(R.id.rb_alarmmanage).performClick();
        Intent open = openFirstAlarm(main);
        assertEquals("0", open.getStringExtra("attention"));
        DeviceAlarmMessageDetailActivity detail = AppRunner.launch(DeviceAlarmMessageDetailActivity.class, open).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(detail).contains("The grid is not connected"), 15000);
        String shown = AppRunner.describe(detail);
        for (String fact : new String[]{"Workshop Roof", "5080KDTU20D0001", "Utility Loss"}) {
            assertEquals(shown, true, shown.contains(fact));
        }

        detail.findViewById(R.id.iv_follow).performClick();
        AppRunner.waitUntilInRealTime(() -> icon(detail) == R.drawable.warning_icon_follow, 15000);
        ((SmartRefreshLayout) main.findViewById(R.id.srl_fault_message)).autoRefresh();
        AppRunner.waitUntilInRealTime(() -> !((SmartRefreshLayout) main.findViewById(R.id.srl_fault_message)).isRefreshing(), 15000);
        assertEquals("1", openFirstAlarm(main).getStringExtra("attention"));
        detail.findViewById(R.id.iv_follow).performClick();
        AppRunner.waitUntilInRealTime(() -> icon(detail) == R.drawable.warning_icon_follow_pre, 15000);

        detail.findViewById(R.id.iv_detail).performClick();
        Intent plant = AppRunner.nextStarted(detail, 5000);
        assertEquals(PlantDetailsActivity.class.getName(), plant.getComponent().getClassName());
        assertEquals("7f6a1c0e-0000-4000-8000-000000000002", plant.getStringExtra("pw_id"));
    }
}
