package com.selsalio.semsportal.taskmanage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity.MainActivity;
import com.selsalio.semsportal.taskmanage.activity.AlarmFinishActivity;
import com.selsalio.semsportal.taskmanage.activity.AlarmUnansweredActivity;
import com.selsalio.semsportal.taskmanage.activity.BigImageActivity;
import com.selsalio.semsportal.taskmanage.activity.HandleResultActivity;
import com.selsalio.semsportal.taskmanage.activity.JiediStoppageActivity;
import com.selsalio.semsportal.taskmanage.activity.TaskFinishedActivity;
import com.selsalio.semsportal.taskmanage.activity.TuihuiActivity;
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

import java.io.FileOutputStream;
import java.io.OutputStream;

/** O&M tasks (T1-T6), opened from the task list of the main screen's Alarms tab: accept, return, feedback, close and the log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TaskTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> hostRun;
    private MainActivity host;
    private View page;

    /** The task list as a user reaches it: the main screen's Alarms tab, then "Tasks" in its title. */
    private void taskList() {
        hostRun = AppRunner.launch(MainActivity.class, AppRunner.signIn(app, "installer@portal.example", "Install3r!"));
        host = hostRun.get();
        AppRunner.waitUntilInRealTime(() -> ((RadioButton) host.findViewById(R.id.rb_realtime_monitor)).isChecked(), 15000);
        assertFalse(host.findViewById(R.id.tv_title2).isShown());
        host.findViewById(R.id.rb_alarmmanage).performClick();
        host.findViewById(R.id.tv_title2).performClick();
        AppRunner.waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("taskMangeFragment") != null, 5000);
        page = host.getSupportFragmentManager().findFragmentByTag("taskMangeFragment").getView();
    }

    /** Opens the task in the tab whose screen gets the given type extra. */
    private Intent open(int tab, String extra, int value) {
        page.findViewById(tab).performClick();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        for (int i = 0; ; i++) {
            int row = i;
            AppRunner.waitUntilInRealTime(() -> rows.getChildCount() > row, 15000);
            rows.getChildAt(i).performClick();
            Intent next = AppRunner.nextStarted(host, 5000);
            if (next.getIntExtra(extra, -1) == value) {
                return next;
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void finished(Activity screen) {
        AppRunner.waitUntilInRealTime(screen::isFinishing, 15000);
    }

    private static void answered() {
        AppRunner.waitUntil(() -> com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0, 15000);
    }

    /** Opens the screen and leaves it with Back at once, before its answer comes. */
    private static void leave(ActivityController<? extends Activity> screen) {
        screen.create().start().resume();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    /** The unaccepted task as the list opened it; the list opens it again with another type once its state moves. */
    private Intent first;

    private AlarmUnansweredActivity acceptAndReopen() {
        first = open(R.id.unaccepted, "type", 0);
        AlarmUnansweredActivity task = AppRunner.launch(AlarmUnansweredActivity.class, first).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(task).contains("installer@portal.example") || AppRunner.describe(task).contains("Demo installer"), 15000);
        // title, the sheet's details, then Return and Accept drawn as buttons
        assertEquals("[]", AppRunner.outOfOrder(task.findViewById(R.id.alarm_title), task.findViewById(R.id.sheet_type),
                task.findViewById(R.id.owner_telNo), task.findViewById(R.id.btn_back), task.findViewById(R.id.btn_receive)).toString());
        assertTrue(task.findViewById(R.id.btn_back).getBackground() != null && task.findViewById(R.id.btn_receive).getBackground() != null);
        task.findViewById(R.id.btn_receive).performClick();
        finished(task);
        AlarmUnansweredActivity accepted = AppRunner.launch(AlarmUnansweredActivity.class, new Intent(first).putExtra("type", 2)).get();
        AppRunner.waitUntilInRealTime(() -> ((ListView) accepted.findViewById(R.id.gaojing_listview)).getChildCount() > 0, 15000);
        return accepted;
    }

    /** On a phone's screen: the list fills the main screen's content in place of the alarm page, and "Alarms" brings that back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alarmTaskRowShowsItsPlantAndCause() {
        taskList();
        View alarms = host.getSupportFragmentManager().findFragmentByTag("alarmPageFragment").getView();
        assertEquals(R.id.fl_main, ((View) page.getParent()).getId());
        assertTrue(page.isShown() && !alarms.isShown());
        page.findViewById(R.id.unaccepted).performClick();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        AppRunner.waitUntilInRealTime(() -> rows.getChildCount() > 1, 15000);
        TextView badge = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            boolean found = "Workshop Roof".contentEquals(((TextView) row.findViewById(R.id.uf_powstation_name)).getText())
                    && "Utility Loss".contentEquals(((TextView) row.findViewById(R.id.uf_cause)).getText())
                    && row.findViewById(R.id.uf_cause).getVisibility() == View.VISIBLE;
            badge = found ? row.findViewById(R.id.uf_sheet_type) : badge;
        }
        // the alarm task's type badge reads on its red
        Bitmap drawn = Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(drawn));
        float words = 1, behind = Color.luminance(drawn.getPixel(1, 1));
        int top = drawn.getHeight(), bottom = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                float shade = Color.luminance(drawn.getPixel(x, y));
                words = Math.min(words, shade);
                top = shade < 0.05 ? Math.min(top, y) : top;
                bottom = shade < 0.05 ? Math.max(bottom, y) : bottom;
            }
        }
        assertTrue(AppRunner.contrast(words, behind) >= 4.5);
        // the badge wraps its word, whole on one line and in its middle
        assertTrue(badge.getWidth() < ((View) badge.getParent()).getWidth() / 2 && badge.getLineCount() == 1
                && badge.getLayout().getLineWidth(0) <= badge.getWidth() - badge.getTotalPaddingLeft() - badge.getTotalPaddingRight()
                && Math.abs(top + bottom - drawn.getHeight()) < drawn.getHeight() / 8);
        View window = host.getWindow().getDecorView();
        // "Filter" stands off the screen's edges
        TextView filter = page.findViewById(R.id.suaixuan);
        int[] at = new int[2];
        filter.getLocationInWindow(at);
        float room = 8 * filter.getResources().getDisplayMetrics().density, left = at[0] + filter.getTotalPaddingLeft();
        assertTrue(left + filter.getLayout().getLineLeft(0) >= room && left + filter.getLayout().getLineRight(0) <= window.getWidth() - room);
        assertEquals("[]", AppRunner.hidden(page, window.getWidth(), window.getHeight()).toString());
        // the Alarms tab keeps the list chosen in its title; "Alarms" there shows the alarm page again
        host.findViewById(R.id.rb_realtime_monitor).performClick();
        host.findViewById(R.id.rb_alarmmanage).performClick();
        AppRunner.waitUntil(() -> page.isShown() && !alarms.isShown(), 5000);
        host.findViewById(R.id.tv_title3).performClick();
        AppRunner.waitUntil(() -> alarms.isShown() && !page.isShown(), 5000);
    }

    /** The filter lists the tasks made in its range of days: one chosen in the date dialog, then this month. */
    @Test
    public void dateRangeListsOnlyItsTasks() {
        taskList();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        AppRunner.waitUntilInRealTime(() -> rows.getChildCount() == 2, 15000);
        page.findViewById(R.id.suaixuan).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // from and to the day the older task was made, 40 days ago
        java.time.LocalDate made = java.time.LocalDate.now().minusDays(40);
        filter.findViewById(R.id.time_from).performClick();
        android.app.Dialog days = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(days).toString());
        // Cancel and Confirm, drawn as buttons
        TextView cancel = days.findViewById(R.id.cancle_date), confirm = days.findViewById(R.id.confirm_date);
        assertEquals("Cancel Confirm", cancel.getText() + " " + confirm.getText());
        assertTrue(cancel.getBackground() != null && confirm.getBackground() != null);
        ((NumberPicker) days.findViewById(R.id.year)).setValue(made.getYear());
        ((NumberPicker) days.findViewById(R.id.month)).setValue(made.getMonthValue());
        ((NumberPicker) days.findViewById(R.id.day)).setValue(made.getDayOfMonth());
        confirm.performClick();
        filter.findViewById(R.id.time_to).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_date).performClick();
        filter.findViewById(R.id.sx_confirm).performClick();
        AppRunner.waitUntilInRealTime(() -> rows.getChildCount() == 1 && AppRunner.describe(host).contains("Isolation Fault"), 15000);
        page.findViewById(R.id.suaixuan).performClick();
        filter.findViewById(R.id.this_month).performClick();
        AppRunner.waitUntilInRealTime(() -> rows.getChildCount() == 1 && AppRunner.describe(host).contains("Utility Loss"), 15000);
    }

    @Test
    public void acceptThenReturnWithReasonShownInLog() {
        taskList();
        AlarmUnansweredActivity task = acceptAndReopen();
        task.findViewById(R.id.image_dz).performClick();
        View maps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRunner.waitUntil(() -> maps.getHeight() > 0, 5000);
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        maps.findViewById(R.id.rl_cancel).performClick();
        task.findViewById(R.id.gaojing_back).performClick();
        Intent back = AppRunner.nextStarted(task, 5000);
        TuihuiActivity returning = AppRunner.launch(TuihuiActivity.class, back).get();
        assertTrue(returning.findViewById(R.id.confirm_back).getBackground() != null);
        ((TextView) returning.findViewById(R.id.str_reason)).setText("Spare part missing");
        returning.findViewById(R.id.confirm_back).performClick();
        finished(returning);

        AlarmUnansweredActivity returned = AppRunner.launch(AlarmUnansweredActivity.class, new Intent(first).putExtra("type", 1)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(returned).contains("Spare part missing"), 15000);
        HandleResultActivity log = AppRunner.launch(HandleResultActivity.class, new Intent(app, HandleResultActivity.class)
                .putExtra("id", back.getStringExtra("id"))).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(log).contains("Spare part missing"), 15000);
    }

    /** Native graphics, so that the camera's photo is decoded from its file as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackThenCloseAsSolvedWithPhoto() throws Exception {
        taskList();
        AlarmUnansweredActivity task = acceptAndReopen();
        ListView warnings = task.findViewById(R.id.gaojing_listview);
        // The task's alarm is still active: unprocessed, not recovered.
        assertEquals("未处理", ((TextView) warnings.getChildAt(0).findViewById(R.id.is_handle)).getText().toString());
        assertEquals("Device feedback", ((TextView) warnings.getChildAt(0).findViewById(R.id.jjiedi_list)).getText().toString());
        warnings.getChildAt(0).findViewById(R.id.jjiedi_list).performClick();
        Intent fault = AppRunner.nextStarted(task, 5000);
        JiediStoppageActivity feedback = AppRunner.launch(JiediStoppageActivity.class, fault).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(feedback).contains("5010KDNS20A0002")
                || AppRunner.describe(feedback).contains("5080KDTU20D0001"), 15000);
        ((TextView) feedback.findViewById(R.id.feedback)).setText("Replaced the breaker");
        feedback.findViewById(R.id.btn_solved).performClick();
        finished(feedback);
        shadowOf(task).receiveResult(fault, shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
        assertTrue(task.findViewById(R.id.gaojing_solve).isClickable());

        task.findViewById(R.id.gaojing_solve).performClick();
        AlarmFinishActivity close = AppRunner.launch(AlarmFinishActivity.class, AppRunner.nextStarted(task, 5000)).get();
        // Confirm drawn as a button, as on the return form and the fault feedback
        assertTrue(close.findViewById(R.id.finished_sure).getBackground() != null);
        assertEquals("Software Hardware Installation User operation Transport Other", String.join(" ", text(close, R.id.check_rj),
                text(close, R.id.check_yj), text(close, R.id.check_az), text(close, R.id.check_yhcz), text(close, R.id.check_ys), text(close, R.id.check_qt)));
        ((CheckBox) close.findViewById(R.id.check_rj)).setChecked(true);
        assertTrue(close.findViewById(R.id.analysis_reason).onCheckIsTextEditor() && close.findViewById(R.id.unfinish_solution).onCheckIsTextEditor());
        ((TextView) close.findViewById(R.id.analysis_reason)).setText("Breaker worn out");
        ((TextView) close.findViewById(R.id.unfinish_solution)).setText("New breaker fitted");
        RecyclerView photos = close.findViewById(R.id.photo_tash);
        AppRunner.waitUntilInRealTime(() -> photos.getChildCount() > 0, 5000);
        photos.getChildAt(0).findViewById(R.id.photo_task).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(close).getNextStartedActivityForResult().intent;
        try (OutputStream photo = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(close).receiveResult(camera, Activity.RESULT_OK, null);
        AppRunner.waitUntilInRealTime(() -> photos.getChildCount() > 1
                && ((ImageView) photos.getChildAt(1).findViewById(R.id.photo_task)).getDrawable() instanceof BitmapDrawable, 15000);
        ImageView shot = photos.getChildAt(1).findViewById(R.id.photo_task);
        assertTrue(shot.getHeight() > 1 && shot.getDrawable().getIntrinsicHeight() == shot.getHeight());
        close.findViewById(R.id.finished_sure).performClick();
        finished(close);
        // the list fills whichever tab shows when an answer comes: the close's own refresh is answered first, as on a phone
        AppRunner.waitUntil(() -> com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0, 15000);
        page.findViewById(R.id.finished).performClick();
        RecyclerView done = page.findViewById(R.id.recyclerView);
        AppRunner.waitUntilInRealTime(() -> AppRunner.row(done, R.id.uf_sheet_state, "已解决-待确认") != null, 15000);

        TaskFinishedActivity closed = AppRunner.launch(TaskFinishedActivity.class, new Intent(first)
                .setClass(app, TaskFinishedActivity.class).putExtra("nn", 3)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(closed).contains("New breaker fitted"), 15000);
        // the handled device's own feedback, as the closed task's information shows it
        ListView devices = closed.findViewById(R.id.gaojing_listview);
        AppRunner.waitUntilInRealTime(() -> devices.getChildCount() > 0, 15000);
        devices.getChildAt(0).findViewById(R.id.jjiedi_list).performClick();
        JiediStoppageActivity handled = AppRunner.launch(JiediStoppageActivity.class, AppRunner.nextStarted(closed, 5000)).get();
        AppRunner.waitUntilInRealTime(() -> handled.findViewById(R.id.chuli_shuoming).isShown()
                && "Replaced the breaker".equals(text(handled, R.id.chuli_shuoming)), 15000);
        GridView taken = closed.findViewById(R.id.photo_tash_finished);
        AppRunner.waitUntilInRealTime(() -> taken.getChildCount() > 0, 15000);
        taken.getChildAt(0).findViewById(R.id.photo_task).performClick();
        Intent enlarge = AppRunner.nextStarted(closed, 5000);
        BigImageActivity big = AppRunner.launch(BigImageActivity.class, enlarge).get();
        assertTrue(AppRunner.describe(big), AppRunner.describe(big).contains(".jpg"));
        View pager = big.findViewById(R.id.image_viewpager);
        AppRunner.waitUntilInRealTime(() -> pager.getHeight() > 0 && big.findViewById(R.id.big_imageview).getHeight() == pager.getHeight(), 5000);
        // The photo is loaded from the portal, which serves the picture that was sent.
        String address = new org.json.JSONArray(enlarge.getStringExtra("mList")).getJSONObject(0).getString("file_name");
        assertTrue(address, address.startsWith(AppRunner.pointAppAtServer(app).webUrl()));
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        assertEquals(200, get.getResponseCode());
        assertTrue(get.getContentType(), get.getContentType().startsWith("image/"));
    }

    /** Feedback sent from a task's information page marks its device handled there once it closes. */
    @Test
    public void feedbackFromTaskInformationMarksItsDeviceHandled() {
        taskList();
        first = open(R.id.unaccepted, "type", 0);
        TaskFinishedActivity sheet = AppRunner.launch(TaskFinishedActivity.class, new Intent(first).setClass(app, TaskFinishedActivity.class)).get();
        ListView devices = sheet.findViewById(R.id.gaojing_listview);
        AppRunner.waitUntilInRealTime(() -> devices.getChildCount() > 0, 15000);
        devices.getChildAt(0).findViewById(R.id.jjiedi_list).performClick();
        JiediStoppageActivity feedback = AppRunner.launch(JiediStoppageActivity.class, AppRunner.nextStarted(sheet, 5000)).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(feedback).contains("5010KDNS20A0002")
                || AppRunner.describe(feedback).contains("5080KDTU20D0001"), 15000);
        ((TextView) feedback.findViewById(R.id.feedback)).setText("Replaced the breaker");
        feedback.findViewById(R.id.btn_solved).performClick();
        finished(feedback);
        AppRunner.waitUntilInRealTime(() -> "已处理".contentEquals(((TextView) devices.getChildAt(0).findViewById(R.id.is_handle)).getText()), 5000);
    }

    /** Tabs tapped in quick turn, the last one twice: every loading mark goes once its list comes, and the last tab stays marked. */
    @Test
    public void quickTabTapsLeaveNoLoadingMark() {
        taskList();
        answered();
        page.findViewById(R.id.unfinish).performClick();
        page.findViewById(R.id.finished).performClick();
        page.findViewById(R.id.finished).performClick();
        answered();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        assertEquals(app.getColor(R.color.colorAccent), ((TextView) page.findViewById(R.id.finished)).getCurrentTextColor());
    }

    /** Leaving a task's screens, and then the app, before their answers come: the answers find them gone and nothing breaks. */
    @Test
    public void leavingBeforeTheAnswersComeBreaksNothing() {
        taskList();
        first = open(R.id.unaccepted, "type", 0);
        AlarmUnansweredActivity task = AppRunner.launch(AlarmUnansweredActivity.class, first).get();
        ListView warnings = task.findViewById(R.id.gaojing_listview);
        AppRunner.waitUntilInRealTime(() -> warnings.getChildCount() > 0, 15000);
        warnings.getChildAt(0).findViewById(R.id.jjiedi_list).performClick();
        Intent fault = AppRunner.nextStarted(task, 5000);
        answered();
        leave(Robolectric.buildActivity(AlarmUnansweredActivity.class, first));
        leave(Robolectric.buildActivity(HandleResultActivity.class, new Intent(app, HandleResultActivity.class).putExtra("id", first.getStringExtra("id"))));
        leave(Robolectric.buildActivity(JiediStoppageActivity.class, fault));
        answered();
        page.findViewById(R.id.unfinish).performClick();
        hostRun.pause().stop().destroy();
        answered();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
