/*
 * Gates InverterListZhActivity.openScanDeviceActivity behind the CAMERA permission: the
 * WithPermissionCheck method opens it at once when already granted, otherwise asks the system with
 * request code 0, and the activity must forward its permission result to
 * onRequestPermissionsResult, which opens the scan screen only when the grant results verify as
 * granted.
 */
package com.selsalio.semsportal.evcharger.view;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InverterListZhActivityPermissionsDispatcher {

    private static final int REQUEST_OPENSCANDEVICEACTIVITY = 0;

    private static final String[] PERMISSION_OPENSCANDEVICEACTIVITY =
            new String[]{"android.permission.CAMERA"};


    private InverterListZhActivityPermissionsDispatcher() {
    }

    static void openScanDeviceActivityWithPermissionCheck(InverterListZhActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENSCANDEVICEACTIVITY)) {
            target.openScanDeviceActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENSCANDEVICEACTIVITY,
                    REQUEST_OPENSCANDEVICEACTIVITY);
        }
    }

    static void onRequestPermissionsResult(InverterListZhActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENSCANDEVICEACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openScanDeviceActivity();
                }
                break;
            default:
                // Results for any other request code are ignored.
                break;
        }
    }
}
