package com.selsalio.semsportal.discoverphotovoltaic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.scanner.ScanerActivity;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** Warranty look-up (U3), its certificate (U4), the approved units (U5) and the warranty help (U6). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WarrantyTest {

    private static final String SN = "5010KDNS20A0001";

    private static QualityQueryActivity warrantyScreen(String user, String password) {
        AppRunner.login(RuntimeEnvironment.getApplication(), user, password);
        return AppRunner.launch(QualityQueryActivity.class, new Intent()).get();
    }

    private static void waitForTypes(QualityQueryActivity q) {
        ListView types = q.findViewById(R.id.lv_warranty_type_list);
        AppRunner.waitUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2, 10000);
        assertEquals(SN, ((TextView) q.findViewById(R.id.tv_sn)).getText().toString());
        View standard = types.getAdapter().getView(0, null, types);
        assertEquals(LanguageUtils.loadLanguageKey("validTill") + " 04/30/2029", ((TextView) standard.findViewById(R.id.tv_warranty_date)).getText().toString());
    }

    @Test
    public void typedSerialNumberShowsItsWarrantyTypesAndAnUnknownOneShowsNone() {
        QualityQueryActivity q = warrantyScreen("installer@portal.example", "Install3r!");
        EditText sn = q.findViewById(R.id.serialNo);
        sn.setText(SN);
        q.findViewById(R.id.search).performClick();
        waitForTypes(q);

        sn.setText("0000000000000000");
        q.findViewById(R.id.search).performClick();
        AppRunner.waitUntil(() -> q.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void scannedSerialNumberShowsItsWarrantyTypes() throws Exception {
        QualityQueryActivity q = warrantyScreen("installer@portal.example", "Install3r!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        q.findViewById(R.id.scan_zhibao).performClick();
        Intent toScanner = shadowOf(q).getNextStartedActivityForResult().intent;
        ScanerActivity scanner = AppRunner.launch(ScanerActivity.class, toScanner).get();

        // The user picks a photo of the label's QR code from the gallery.
        BitMatrix m = new QRCodeWriter().encode(SN, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap label = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                label.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        label.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(scanner.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        scanner.findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        AppRunner.waitUntil(scanner::isFinishing, 10000);

        shadowOf(q).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitForTypes(q);
    }

    @Test
    public void certificateIsFetchedAsPdfAndDownloaded() throws Exception {
        QualityQueryActivity q = warrantyScreen("installer@portal.example", "Install3r!");
        ((EditText) q.findViewById(R.id.serialNo)).setText(SN);
        q.findViewById(R.id.search).performClick();
        waitForTypes(q);
        q.findViewById(R.id.rl_warranty_certification).performClick();
        WarrantyPdfActivity pdf = AppRunner.launch(WarrantyPdfActivity.class, AppRunner.nextStarted(q, 5000)).get();
        assertEquals(SN, ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        File file = new File(pdf.getExternalCacheDir() + "/temp", "wpdf.pdf");
        AppRunner.waitUntil(() -> file.length() > 0, 10000);
        String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF") && text.contains(SN));

        pdf.findViewById(R.id.iv_down_load).performClick();
        DownloadManager dm = (DownloadManager) pdf.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null; id++) {
            request = shadowOf(dm).getRequest(id);
        }
        assertEquals(SN + ".pdf", shadowOf(request).getTitle().toString());
        assertTrue(shadowOf(request).getUri().toString().contains("sn=" + SN));
    }

    @Test
    public void approvedUnitsListTheDevicesAndOpenOnesWarranty() {
        QualityQueryActivity q = warrantyScreen("installer@portal.example", "Install3r!");
        AppRunner.waitUntil(() -> q.findViewById(R.id.rl_quality_bottom_hint).getVisibility() == View.VISIBLE, 10000);
        q.findViewById(R.id.rl_quality_bottom_hint).performClick();
        Intent next = AppRunner.nextStarted(q, 5000);
        assertEquals(ApprovedUnitsActivity.class.getName(), next.getComponent().getClassName());
        ApprovedUnitsActivity units = AppRunner.launch(ApprovedUnitsActivity.class, next).get();
        ListView list = units.findViewById(R.id.lv_approved_units);
        AppRunner.waitUntil(() -> list.getAdapter().getCount() >= 2, 10000);
        list.performItemClick(null, 0, 0);
        Intent details = AppRunner.nextStarted(units, 5000);
        WarrantyDetailsActivity d = AppRunner.launch(WarrantyDetailsActivity.class, details).get();
        ListView types = d.findViewById(R.id.lv_warranty_type_list);
        AppRunner.waitUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2, 10000);
        assertEquals(details.getStringExtra("InverterSN"), ((TextView) d.findViewById(R.id.tv_sn)).getText().toString());
    }

    @Test
    public void anOwnerWithoutDevicesGetsTheWarrantyHelpAndItsContact() {
        QualityQueryActivity q = warrantyScreen("owner@portal.example", "Owner2024!");
        AppRunner.waitUntil(() -> q.findViewById(R.id.rl_quality_bottom_hint).getVisibility() == View.VISIBLE, 10000);
        q.findViewById(R.id.rl_quality_bottom_hint).performClick();
        Intent next = AppRunner.nextStarted(q, 5000);
        assertEquals(WarrantyHelpActivity.class.getName(), next.getComponent().getClassName());
        WarrantyHelpActivity help = AppRunner.launch(WarrantyHelpActivity.class, next).get();
        assertEquals("Register your devices to get a free extended warranty.", ((TextView) help.findViewById(R.id.tv_warranty_content)).getText().toString());
        help.findViewById(R.id.tv_contact).performClick();
        assertEquals(AfterSaleInformationH5Activity.class.getName(), AppRunner.nextStarted(help, 5000).getComponent().getClassName());
    }
}
