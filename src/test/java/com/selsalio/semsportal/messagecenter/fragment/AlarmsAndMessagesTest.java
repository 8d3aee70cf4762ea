package com.selsalio.semsportal.messagecenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.discoverphotovoltaic.activity.QualityQueryActivity;
import com.selsalio.semsportal.messagecenter.activity.DeviceAlarmMessageActivity;
import com.selsalio.testsupport.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A plant's alarm in the Alarms tab and the message centre, read, and a warranty by SN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AlarmsAndMessagesTest {

    private static TextView unread(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_message_list);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_no_read);
    }

    @Test
    public void alarmShowsInAlarmsTabAndMessageCentreReadingClearsUnreadWarrantyBySn() {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = AppRunner.signIn(app, "service@portal.example", "Serv1ce!");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = AppRunner.launch(MainActivity.class, next).get();

        main.findViewById(R.id.rb_alarmmanage).performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(main).contains("Utility Loss"), 15000);
        assertTrue(AppRunner.describe(main), AppRunner.describe(main).contains("Workshop Roof"));

        main.findViewById(R.id.rb_message).performClick();
        AppRunner.waitUntilInRealTime(() -> ((RecyclerView) main.findViewById(R.id.rv_message_list)).getChildCount() > 0, 15000);
        assertEquals(android.view.View.VISIBLE, unread(main).getVisibility());
        View alarmsRow = ((RecyclerView) main.findViewById(R.id.rv_message_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Alarm messages", ((TextView) alarmsRow.findViewById(R.id.tv_message_title)).getText().toString());

        ((RecyclerView) main.findViewById(R.id.rv_message_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_message_details).performClick();
        Intent alarms = AppRunner.nextStarted(main, 5000);
        assertEquals(DeviceAlarmMessageActivity.class.getName(), alarms.getComponent().getClassName());
        DeviceAlarmMessageActivity list = AppRunner.launch(DeviceAlarmMessageActivity.class, alarms).get();
        assertEquals("Alarm messages", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(list).contains("Isolation Fault"), 15000);
        shadowOf(main).receiveResult(alarms, Activity.RESULT_CANCELED, null);
        AppRunner.waitUntilInRealTime(() -> ((RecyclerView) main.findViewById(R.id.rv_message_list)).getChildCount() > 0
                && unread(main).getVisibility() != android.view.View.VISIBLE, 15000);

        QualityQueryActivity query = AppRunner.launch(QualityQueryActivity.class, new Intent(app, QualityQueryActivity.class)).get();
        ((EditText) query.findViewById(R.id.serialNo)).setText("5080KDTU20D0001");
        query.findViewById(R.id.search).performClick();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(query).contains("Extended"), 15000);
        assertTrue(AppRunner.describe(query), AppRunner.describe(query).contains("Standard"));
    }
}
