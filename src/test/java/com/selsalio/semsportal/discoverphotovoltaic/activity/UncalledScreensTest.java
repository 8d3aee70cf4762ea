package com.selsalio.semsportal.discoverphotovoltaic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.singlestationmonitor.view.MaxHeightWbView;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Screens nothing in the app starts: feedback, a manual by serial number, the warranty rule and free-warranty pages; and the
 * max-height web view that no screen uses. */
@RunWith(RobolectricTestRunner.class)
public class UncalledScreensTest {

    @Test
    public void feedbackWithAQuestionTypeIsSent() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "owner@portal.example", "Owner2024!");
        FeedBackActivity feedback = AppRunner.launch(FeedBackActivity.class, new Intent()).get();
        assertFalse(feedback.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) feedback.findViewById(R.id.edt_input_feed_back)).setText("The plant shows no power since Monday.");
        assertFalse(feedback.findViewById(R.id.btn_confirm).isEnabled());
        feedback.findViewById(R.id.rl_qus_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(popup).toString());
        ((ListView) popup.getContentView().findViewById(R.id.wheelview_ele_appliances)).performItemClick(null, 0, 0);
        popup.getContentView().findViewById(R.id.tv_appele_confirm).performClick();
        assertTrue(feedback.findViewById(R.id.btn_confirm).isEnabled());
        feedback.findViewById(R.id.btn_confirm).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept) != null, 10000);
        Dialog sent = ShadowDialog.getLatestDialog();
        // the thanks stand off the dialog's edges
        int[] at = new int[2];
        ((android.view.ViewGroup) sent.findViewById(R.id.btn_accept).getParent()).getChildAt(0).getLocationInWindow(at);
        assertTrue(at[0] > 0);
        sent.findViewById(R.id.btn_accept).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void manualOfATypedSerialNumberOpensAsPdf() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        ScanDeviceActivity scan = AppRunner.launch(ScanDeviceActivity.class, new Intent()).get();
        ((EditText) scan.findViewById(R.id.edt_input_sn)).setText("95000SIM00000001");
        scan.findViewById(R.id.btn_get_manual).performClick();
        Intent next = AppRunner.nextStarted(scan, 10000);
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GW5000-EH", next.getStringExtra("PDFTitle"));
        assertTrue(new File(scan.getExternalCacheDir() + "/temp", "qcl.pdf").length() > 0);
        PdfActivity pdf = AppRunner.launch(PdfActivity.class, next).get();
        assertEquals("GW5000-EH", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void photosOptionOpensTheImagePickerOnceTheCameraIsAllowed() {
        ScanDeviceActivity scan = AppRunner.launch(ScanDeviceActivity.class, new Intent()).get();
        scan.findViewById(R.id.tv_photo).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        scan.onRequestPermissionsResult(100, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(scan).getNextStartedActivity().getAction());
    }

    @Test
    public void warrantyRuleAndFreeWarrantyPagesLeadToAfterSales() {
        AppRunner.login(RuntimeEnvironment.getApplication(), "installer@portal.example", "Install3r!");
        WarrantyHelp10Activity rule = AppRunner.launch(WarrantyHelp10Activity.class, new Intent()).get();
        TextView content = rule.findViewById(R.id.tv_warranty_content);
        // The rule is a text of the app's language table, named by the portal.
        AppRunner.waitUntil(() -> LanguageUtils.loadLanguageKey("how2free_10y").equals(content.getText().toString()), 10000);
        rule.findViewById(R.id.tv_contact).performClick();
        assertEquals(AfterSaleInformationH5Activity.class.getName(), AppRunner.nextStarted(rule, 5000).getComponent().getClassName());

        GETWarrantyFree10Activity free = AppRunner.launch(GETWarrantyFree10Activity.class, new Intent()).get();
        assertEquals("[]", AppRunner.outOfOrder(free.findViewById(R.id.tv_title), free.findViewById(R.id.tv_warranty_content1),
                free.findViewById(R.id.tv_warranty_content2), free.findViewById(R.id.tv_contact)).toString());
        free.findViewById(R.id.tv_contact).performClick();
        assertEquals(AfterSaleInformationH5Activity.class.getName(), AppRunner.nextStarted(free, 5000).getComponent().getClassName());
    }

    @Test
    public void sunCollegeOpensAnArticleItsFavouritesAndItsSearch() {
        SunCollegeActivity college = AppRunner.launch(SunCollegeActivity.class, new Intent()).get();
        androidx.recyclerview.widget.RecyclerView articles = college.findViewById(R.id.suncollege_list);
        assertEquals(2, articles.getAdapter().getItemCount());
        articles.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        articles.layout(0, 0, 1080, 1920);
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SunCollegeDetailActivity.class.getName(), AppRunner.nextStarted(college, 5000).getComponent().getClassName());
        college.findViewById(R.id.storeup).performClick();
        assertEquals("\u6536\u85cf\u5939", ((TextView) college.findViewById(R.id.sun_title)).getText().toString());
        college.findViewById(R.id.search_suncollege).performClick();
        SunSeachctivity search = AppRunner.launch(SunSeachctivity.class, AppRunner.nextStarted(college, 5000)).get();
        ((EditText) search.findViewById(R.id.key_search)).setText("t");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[]", AppRunner.hidden(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).toString());
    }

    @Test
    public void maxHeightWebViewWithoutACapKeepsWithinAnAtMostHeight() {
        MaxHeightWbView web = new MaxHeightWbView(RuntimeEnvironment.getApplication());
        web.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
        assertTrue(web.getMeasuredHeight() <= 300);
    }

    @Test
    public void maxHeightWebViewKeepsAnExactHeightBelowItsCap() {
        MaxHeightWbView web = new MaxHeightWbView(RuntimeEnvironment.getApplication());
        web.setMaxHeight(500);
        web.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(300, web.getMeasuredHeight());
    }
}
